package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsFreeBufDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsFreeBufDescriptor()
  {
    facility = "VtceTests";
    displayName = "3204";
    description = "3203";
    formatString = "3205";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsFreeBuf";
    helpId = "FreeBufferWaits";
  }
}
