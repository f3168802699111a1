package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsTbspFullDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsTbspFullDescriptor()
  {
    facility = "VtceTests";
    displayName = "2045";
    description = "2044";
    formatString = "2046";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsTbspFull";
    helpId = "TablespaceFull";
  }
}
