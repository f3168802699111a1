package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsArchFullDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsArchFullDescriptor()
  {
    facility = "VtceTests";
    displayName = "2027";
    description = "2026";
    formatString = "3321";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsArchFull";
    helpId = "ArchiveFull";
  }
}
