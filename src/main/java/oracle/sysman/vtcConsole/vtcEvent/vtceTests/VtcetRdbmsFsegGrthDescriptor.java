package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsFsegGrthDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsFsegGrthDescriptor()
  {
    facility = "VtceTests";
    displayName = "3177";
    description = "3176";
    formatString = "3178";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsFsegGrth";
    helpId = "FastSegmentGrowth";
  }
}
