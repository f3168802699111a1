package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsUnschdJobDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsUnschdJobDescriptor()
  {
    facility = "VtceTests";
    displayName = "3237";
    description = "3236";
    formatString = "3238";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUnschdJob";
    helpId = "UnscheduledJobs";
  }
}
