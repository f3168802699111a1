package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsChunkSmlDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsChunkSmlDescriptor()
  {
    facility = "VtceTests";
    displayName = "3121";
    description = "3120";
    formatString = "3122";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsChunkSml";
    helpId = "ChunkSmall";
  }
}
