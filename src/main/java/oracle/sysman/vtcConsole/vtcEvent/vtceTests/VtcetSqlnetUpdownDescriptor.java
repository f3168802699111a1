package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetSqlnetUpdownDescriptor extends EventTestDescriptor
{

  public VtcetSqlnetUpdownDescriptor()
  {
    facility = "VtceTests";
    displayName = "3132";
    description = "3131";
    formatString = "3133";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetSqlnetUpdown";
    helpId = "ListenerUpDown";
  }
}
