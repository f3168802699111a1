package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsProbeDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsProbeDescriptor()
  {
    facility = "VtceTests";
    displayName = "2022";
    description = "2021";
    formatString = "2023";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsProbe";
    helpId = "Probe";
  }
}
