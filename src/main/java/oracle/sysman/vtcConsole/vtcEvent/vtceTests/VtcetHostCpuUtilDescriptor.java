package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetHostCpuUtilDescriptor extends EventTestDescriptor
{

  public VtcetHostCpuUtilDescriptor()
  {
    facility = "VtceTests";
    displayName = "3028";
    description = "3027";
    formatString = "3029";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostCpuUtil";
    helpId = "CPUUtilization";
  }
}
