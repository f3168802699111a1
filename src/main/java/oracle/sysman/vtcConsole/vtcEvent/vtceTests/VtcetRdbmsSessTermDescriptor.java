package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsSessTermDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsSessTermDescriptor()
  {
    facility = "VtceTests";
    displayName = "1001";
    description = "1000";
    formatString = "1002";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsSessTerm";
    helpId = "SessionTerminated";
  }
}
