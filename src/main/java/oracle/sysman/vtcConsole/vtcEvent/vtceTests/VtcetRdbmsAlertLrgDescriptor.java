package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsAlertLrgDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsAlertLrgDescriptor()
  {
    facility = "VtceTests";
    displayName = "3188";
    description = "3187";
    formatString = "3189";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsAlertLrg";
    helpId = "AlertFileLarge";
  }
}
