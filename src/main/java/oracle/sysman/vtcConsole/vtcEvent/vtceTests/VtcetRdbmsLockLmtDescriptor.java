package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsLockLmtDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsLockLmtDescriptor()
  {
    facility = "VtceTests";
    displayName = "3098";
    description = "3097";
    formatString = "3099";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsLockLmt";
    helpId = "LockLimit";
  }
}
