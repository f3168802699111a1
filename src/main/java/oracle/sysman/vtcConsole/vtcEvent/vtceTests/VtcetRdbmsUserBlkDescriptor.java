package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsUserBlkDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsUserBlkDescriptor()
  {
    facility = "VtceTests";
    displayName = "3038";
    description = "3037";
    formatString = "3039";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUserBlk";
    helpId = "UserBlocks";
  }

  /**
   * Return codes 15 and 18 pass results through unchanged; any other code gets all results joined
   * by toStringList into a single element.
   */
  public String getResultString(int returnCode, String[] results)
  {
    if (returnCode == 15 || returnCode == 18)
      return super.getResultString(returnCode, results);
    else
      return super.getResultString(returnCode, new String[]{toStringList(results)});
  }
}
