package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsDumpFullDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsDumpFullDescriptor()
  {
    facility = "VtceTests";
    displayName = "2032";
    description = "2031";
    formatString = "2033";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDumpFull";
    helpId = "DumpFull";
  }
}
