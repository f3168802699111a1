package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsLibCacheDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsLibCacheDescriptor()
  {
    facility = "VtceTests";
    displayName = "3068";
    description = "3067";
    formatString = "3069";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsLibCache";
    helpId = "LibraryCacheMiss";
  }
}
