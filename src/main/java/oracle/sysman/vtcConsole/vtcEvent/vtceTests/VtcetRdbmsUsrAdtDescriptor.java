package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsUsrAdtDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsUsrAdtDescriptor()
  {
    facility = "VtceTests";
    displayName = "3241";
    description = "3240";
    formatString = "3242";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUsrAdt";
    helpId = "UserAudit";
  }
}
