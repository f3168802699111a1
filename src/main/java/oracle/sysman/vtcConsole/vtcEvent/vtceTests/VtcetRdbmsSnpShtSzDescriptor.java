package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsSnpShtSzDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsSnpShtSzDescriptor()
  {
    facility = "VtceTests";
    displayName = "3185";
    description = "3184";
    formatString = "3186";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsSnpShtSz";
    helpId = "SnapshotLogFull";
  }
}
