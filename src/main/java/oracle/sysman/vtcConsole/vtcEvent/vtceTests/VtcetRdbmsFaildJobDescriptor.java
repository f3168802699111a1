package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsFaildJobDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsFaildJobDescriptor()
  {
    facility = "VtceTests";
    displayName = "2042";
    description = "2041";
    formatString = "2043";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsFaildJob";
    helpId = "FailedJobs";
  }
}
