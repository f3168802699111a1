package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetHostDiskFullDescriptor extends EventTestDescriptor
{

  public VtcetHostDiskFullDescriptor()
  {
    facility = "VtceTests";
    displayName = "2004";
    description = "2003";
    formatString = "2005";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDiskFull";
    helpId = "DiskFull";
  }
}
