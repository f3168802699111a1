/*
 * Describes the chained-row event test to the console. It names its message bundle and keys, the
 * display class and the task class VtcetRdbmsChainRow, and it reshapes the results passed to the
 * base formatter.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class VtcetRdbmsChainRowDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsChainRowDescriptor()
  {
    facility = "VtceTests";
    displayName = "3050";
    description = "3049";
    formatString = "3051";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsChainRow";
    helpId = "ContinuedRow";
  }

  public String getResultString(int returnCode, String[] results)
  {
    // Return codes 15 and 18 pass the results through unchanged. Any other code, such as 0 with
    // results {"a","b"}, passes a one-element array built by toStringList.
    if (returnCode == 15 || returnCode == 18)
      return super.getResultString(returnCode, results);
    else
      return super.getResultString(returnCode, new String[]{toStringList(results)});
  }

}
