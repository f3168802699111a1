package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsRollBackDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsRollBackDescriptor()
  {
    facility = "VtceTests";
    displayName = "3194";
    description = "3193";
    formatString = "3195";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsRollBack";
    helpId = "RollbackContention";
  }
}
