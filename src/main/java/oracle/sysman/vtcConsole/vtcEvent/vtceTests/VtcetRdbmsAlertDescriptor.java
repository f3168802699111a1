/*
 * Registers the alert event test with the console. It names VtcetTaskDisplay as the editor and
 * VtcetRdbmsAlert as the task, and takes its display name, description and format string from keys
 * in the VtceTests message facility.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsAlertDescriptor extends EventTestDescriptor {

  public VtcetRdbmsAlertDescriptor () {
    facility  = "VtceTests";
    displayName = "2012";
    description = "2011";
    formatString = "2013";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsAlert";
    helpId = "Alert";
  }

  public String getResultString(int resId, String[] resArgs) {
    // result codes 15 and 18 keep their arguments as given
    if (  resId == 15 || resId == 18) {
      return super.getResultString(resId,resArgs);
    }
    else {
      // For any other code, every argument is collapsed into one string by toStringList. For
      // example, three arguments reach the inherited formatter as a one-element array.
      String[] ra = new String[1];
      ra[0] = toStringList(resArgs);
      return super.getResultString(resId, ra);
    }
  }
}
