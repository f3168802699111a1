package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsDiskIODescriptor extends EventTestDescriptor
{

  public VtcetRdbmsDiskIODescriptor()
  {
    facility = "VtceTests";
    displayName = "3062";
    description = "3061";
    formatString = "3063";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDiskIO";
    helpId = "DiskIO";
  }
}
