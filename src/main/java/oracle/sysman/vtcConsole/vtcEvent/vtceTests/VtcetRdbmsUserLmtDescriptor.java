package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsUserLmtDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsUserLmtDescriptor()
  {
    facility = "VtceTests";
    displayName = "3113";
    description = "3112";
    formatString = "3114";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUserLmt";
    helpId = "UserLimit";
  }
}
