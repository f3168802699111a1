package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsSysStatADescriptor extends EventTestDescriptor
{

  public VtcetRdbmsSysStatADescriptor()
  {
    facility = "VtceTests";
    displayName = "3081";
    description = "3080";
    formatString = "3082";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsSysStatA";
    helpId = "SysStatTable";
  }
}
