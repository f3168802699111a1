package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsArchHungDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsArchHungDescriptor()
  {
    facility = "VtceTests";
    displayName = "3214";
    description = "3213";
    formatString = "3215";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsArchHung";
    helpId = "ArchiverHung";
  }
}
