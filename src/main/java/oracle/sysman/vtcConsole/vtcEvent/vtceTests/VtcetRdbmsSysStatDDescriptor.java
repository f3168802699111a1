package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsSysStatDDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsSysStatDDescriptor()
  {
    facility = "VtceTests";
    displayName = "3088";
    description = "3087";
    formatString = "3089";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsSysStatD";
    helpId = "SysStatTableDelta";
  }
}
