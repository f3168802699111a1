package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsDdCacheDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsDdCacheDescriptor()
  {
    facility = "VtceTests";
    displayName = "3056";
    description = "3055";
    formatString = "3057";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDdCache";
    helpId = "DataDictionaryMiss";
  }
}
