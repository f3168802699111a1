package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsMultExtDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsMultExtDescriptor()
  {
    facility = "VtceTests";
    displayName = "3180";
    description = "3179";
    formatString = "3181";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsMultExt";
    helpId = "MultipleExtents";
  }
}
