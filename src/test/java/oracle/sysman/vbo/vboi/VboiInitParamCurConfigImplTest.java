/*
 * Tests the current parameter configuration in three ways: read with mode 0 and a changed value
 * applied to the running instance, a changed value saved as the default configuration into a
 * stored-configuration table, and the static builder alterSystemSQL together with its isQuoted
 * test. The first two open sessions on the database under the driver directory. The third calls
 * the static methods and needs no database.
 */
package oracle.sysman.vbo.vboi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The statements the current configuration runs for a changed parameter: text parameters (as
 * VboiInitParamCategory lists them) are quoted item by item, others are set as they are.
 */
class VboiInitParamCurConfigImplTest
{
  @TempDir
  static Path s_dir;

  /** The instance's Configuration node reads the object with mode 0: it lists the parameters, and Apply sets a changed one. */
  @Test
  void configurationListsAndApplies() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VboiInitParamCurConfig config = (VboiInitParamCurConfig) new VboDBServerTemp().getExistingObject(
        "oracle.sysman.vbo.vboi.VboiInitParamCurConfig", creds, "Initialization Parameters", 0);
    // The list read with mode 0 must hold at least one parameter.
    assertTrue(config.getParameters().length > 0);
    config.setParameterValue("job_queue_processes", "4");
    // After Apply, the new value is read back from v$parameter as text, so the expected value is
    // the string "4".
    config.updateDataSource(false);
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds);
    try
    {
      assertEquals("4", s.executeQuery("SELECT value FROM v$parameter WHERE name = 'job_queue_processes'")[0][0]);
    }
    finally
    {
      s.close();
    }
  }

  /** The default configuration keeps the values the instance runs with, not one changed and not yet applied. */
  @Test
  void defaultConfigKeepsRunningValues() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds);
    try
    {
      // The test creates the stored-configuration table itself, with target, configuration name,
      // parameter name and value columns, before the object is read.
      s.executeDDL("CREATE TABLE smp_vboi_stored_config (target_name VARCHAR2(256) NOT NULL, config_name VARCHAR2(256) "
                   + "NOT NULL, parameter_name VARCHAR2(64) NOT NULL, parameter_value VARCHAR2(4000))");
      VboDBServerTemp server = new VboDBServerTemp();
      // The repository credentials name the same database in which the table was just made, so the
      // saved rows can be queried through s.
      server.setRepositoryCredentials(creds);
      VboiInitParamCurConfig config = (VboiInitParamCurConfig) server.getExistingObject(
          "oracle.sysman.vbo.vboi.VboiInitParamCurConfig", creds, "Initialization Parameters", 0);
      // The value is changed on the object but never applied to the instance.
      config.setParameterValue("processes", "300");
      config.saveDefaultConfig(true);
      // The saved Default row holds 150, the value the instance runs with, not the unapplied 300.
      assertEquals("150", s.executeQuery("SELECT parameter_value FROM smp_vboi_stored_config WHERE config_name = 'Default' "
                                         + "AND parameter_name = 'processes'")[0][0]);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  void alterSystemQuotesTextParameters()
  {
    // The name is matched without regard to case: LOG_ARCHIVE_DEST_1 in upper case counts as a
    // text parameter, and processes does not.
    assertTrue(VboiInitParamCurConfigImpl.isQuoted("LOG_ARCHIVE_DEST_1"));
    assertFalse(VboiInitParamCurConfigImpl.isQuoted("processes"));
    // A parameter that is not quoted is trimmed and set bare: " 200 " becomes 200.
    assertEquals("ALTER SYSTEM SET processes = 200", VboiInitParamCurConfigImpl.alterSystemSQL("processes", " 200 "));
    // A comma-separated value is split and each item quoted on its own, and the items are joined
    // with ", ".
    assertEquals("ALTER SYSTEM SET control_files = '/u01/c1.ctl', '/u02/c2.ctl'",
                 VboiInitParamCurConfigImpl.alterSystemSQL("control_files", "/u01/c1.ctl,/u02/c2.ctl"));
    // A quote inside the value is doubled: it's becomes 'it''s'.
    assertEquals("ALTER SYSTEM SET db_domain = 'it''s'", VboiInitParamCurConfigImpl.alterSystemSQL("db_domain", "it's"));
    // A value that already arrives in quotes is not quoted a second time.
    assertEquals("ALTER SYSTEM SET dispatchers = '(PROTOCOL=TCP)'",
                 VboiInitParamCurConfigImpl.alterSystemSQL("dispatchers", "'(PROTOCOL=TCP)'"));
    // An empty value of a text parameter gives a pair of empty quotes rather than nothing.
    assertEquals("ALTER SYSTEM SET log_archive_dest = ''", VboiInitParamCurConfigImpl.alterSystemSQL("log_archive_dest", ""));
  }
}
