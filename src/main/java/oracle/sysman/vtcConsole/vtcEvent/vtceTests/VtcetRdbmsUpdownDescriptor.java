package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetRdbmsUpdownDescriptor extends EventTestDescriptor
{

  public VtcetRdbmsUpdownDescriptor()
  {
    facility = "VtceTests";
    displayName = "2018";
    description = "2017";
    formatString = "2019";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUpdown";
    helpId = "DatabaseUpDown";
  }
}
