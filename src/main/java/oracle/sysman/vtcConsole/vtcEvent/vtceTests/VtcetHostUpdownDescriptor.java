package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetHostUpdownDescriptor extends EventTestDescriptor
{

  public VtcetHostUpdownDescriptor()
  {
    facility = "VtceTests";
    displayName = "2015";
    description = "2014";
    formatString = "2016";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostUpdown";
    helpId = "NodeUpDown";
  }
}
