package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsBrknJobDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsBrknJobDescriptor()
  {
    facility = "VtceTests";
    displayName = "3221";
    description = "3220";
    formatString = "3222";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetPrefCredTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsBrknJob";
    helpId = "BrokenJobs";
  }
}
