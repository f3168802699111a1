package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetHostDGUpDownDescriptor extends EventTestDescriptor
{

  public VtcetHostDGUpDownDescriptor()
  {
    facility = "VtceTests";
    displayName = "3232";
    description = "3231";
    formatString = "3233";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDGUpDown";
    helpId = "DataGathererUpDown";
  }
}
