package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetEMDUpDownDescriptor extends EventTestDescriptor
{

  public VtcetEMDUpDownDescriptor()
  {
    facility = "VtceTests";
    displayName = "5001";
    description = "5002";
    formatString = "5003";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetEMDUpDown";
    helpId = "EMWebsiteUpDown";
  }
}
