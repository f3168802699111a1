package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetUnsolicitedEventDescriptor extends EventTestDescriptor
{

  public VtcetUnsolicitedEventDescriptor()
  {
    facility = "VtceTests";
    displayName = "3164";
    description = "3163";
    formatString = "3165";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetUnsolicitedEventDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetUnsolicitedEvent";
    helpId = "UnsolicitedEvent";
  }
}
