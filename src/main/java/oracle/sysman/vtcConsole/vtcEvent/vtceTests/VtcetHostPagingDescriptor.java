package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetHostPagingDescriptor extends EventTestDescriptor
{

  public VtcetHostPagingDescriptor()
  {
    facility = "VtceTests";
    displayName = "3034";
    description = "3033";
    formatString = "3035";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostPaging";
    helpId = "CPUPaging";
  }
}
