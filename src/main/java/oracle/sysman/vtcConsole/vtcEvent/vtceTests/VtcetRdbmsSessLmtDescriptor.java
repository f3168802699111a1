package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsSessLmtDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsSessLmtDescriptor()
  {
    facility = "VtceTests";
    displayName = "3108";
    description = "3107";
    formatString = "3109";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsSessLmt";
    helpId = "SessionLimit";
  }
}
