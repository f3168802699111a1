package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsMaxExtDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsMaxExtDescriptor()
  {
    facility = "VtceTests";
    displayName = "3129";
    description = "3128";
    formatString = "3130";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsMaxExt";
    helpId = "MaximumExtents";
  }
}
