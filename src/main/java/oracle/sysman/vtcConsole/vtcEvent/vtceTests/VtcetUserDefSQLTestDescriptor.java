package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of this event test; the name, description and format are
 * message ids of the VtceTests facility.
 */
public class VtcetUserDefSQLTestDescriptor extends EventTestDescriptor
{

  public VtcetUserDefSQLTestDescriptor()
  {
    facility = "VtceTests";
    displayName = "3243";
    description = "3244";
    formatString = "3258";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetUserDefSQLTestDisplay";
    taskClassName = "oracle.sysman.emSDK.common.testLibrary.database.UserDefSQLTest";
    helpId = "UserDefinedSQLTest";
  }
}
