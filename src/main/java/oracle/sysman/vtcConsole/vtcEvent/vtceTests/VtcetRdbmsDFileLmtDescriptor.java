package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsDFileLmtDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsDFileLmtDescriptor()
  {
    facility = "VtceTests";
    displayName = "3093";
    description = "3092";
    formatString = "3094";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDFileLmt";
    helpId = "DatafileLimit";
  }
}
