package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsRedoLogDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsRedoLogDescriptor()
  {
    facility = "VtceTests";
    displayName = "3197";
    description = "3196";
    formatString = "3198";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsRedoLog";
    helpId = "RedoLogAllocation";
  }
}
