package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsDumpFullPctDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsDumpFullPctDescriptor()
  {
    facility = "VtceTests";
    displayName = "2053";
    description = "2031";
    formatString = "2054";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDumpFullPct";
    helpId = "DumpFullPct";
  }
}
