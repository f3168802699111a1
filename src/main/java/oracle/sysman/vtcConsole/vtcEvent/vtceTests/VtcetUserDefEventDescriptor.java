package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetUserDefEventDescriptor extends EventTestDescriptor
{

  public VtcetUserDefEventDescriptor()
  {
    facility = "VtceTests";
    displayName = "2056";
    description = "2055";
    formatString = "2057";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetUserDefEventDisplay";
    taskClassName = "oracle.sysman.emSDK.common.testLibrary.host.UserDefEvent";
    helpId = "UserDefinedEvent";
  }
}
