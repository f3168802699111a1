package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsProcLmtDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsProcLmtDescriptor()
  {
    facility = "VtceTests";
    displayName = "3103";
    description = "3102";
    formatString = "3104";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsProcLmt";
    helpId = "ProcessLimit";
  }
}
