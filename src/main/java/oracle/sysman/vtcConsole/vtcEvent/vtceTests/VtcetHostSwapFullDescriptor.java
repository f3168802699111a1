package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetHostSwapFullDescriptor extends EventTestDescriptor
{

  public VtcetHostSwapFullDescriptor()
  {
    facility = "VtceTests";
    displayName = "2009";
    description = "2008";
    formatString = "2010";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostSwapFull";
    helpId = "SwapFull";
  }
}
