package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsDefTranDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsDefTranDescriptor()
  {
    facility = "VtceTests";
    displayName = "3225";
    description = "3224";
    formatString = "3226";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsDefTran";
    helpId = "DeferredTransactions";
  }
}
