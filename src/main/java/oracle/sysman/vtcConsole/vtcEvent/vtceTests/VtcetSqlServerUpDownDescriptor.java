package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

/**
 * Names the display and the test class of the SQL Server up/down event test; the name,
 * description and format are message ids of the VtcSqlServer facility.
 */
public class VtcetSqlServerUpDownDescriptor extends EventTestDescriptor
{
  public VtcetSqlServerUpDownDescriptor()
  {
    facility = "VtcSqlServer";
    displayName = "10";
    description = "11";
    formatString = "12";
    className = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay";
    taskClassName = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetSqlServerUpDown";
    helpId = "SqlServerUpDown";
  }
}
