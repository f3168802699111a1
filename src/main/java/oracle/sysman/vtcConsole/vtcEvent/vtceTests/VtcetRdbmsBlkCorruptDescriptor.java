package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsBlkCorruptDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsBlkCorruptDescriptor()
  {
    facility = "VtceTests";
    displayName = "3217";
    description = "3216";
    formatString = "3218";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsBlkCorrupt";
    helpId = "DataBlockCorruption";
  }
}
