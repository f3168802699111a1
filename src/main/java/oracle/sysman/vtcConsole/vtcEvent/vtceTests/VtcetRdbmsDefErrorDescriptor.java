package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsDefErrorDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsDefErrorDescriptor()
  {
    facility = "VtceTests";
    displayName = "3229";
    description = "3228";
    formatString = "3230";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDefError";
    helpId = "ErrorTransactions";
  }
}
