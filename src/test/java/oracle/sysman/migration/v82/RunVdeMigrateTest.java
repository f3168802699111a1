package oracle.sysman.migration.v82;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManager;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The upgrade action of the events of an earlier repository, run by the repository manager's
 * upgrade: an event repeated every so many hours and minutes gets a minute more (to the hour, and
 * no later than 23:59), other schedules stay; the events' test ids move up by one, but not -1.
 */
class RunVdeMigrateTest
{
  @TempDir
  static Path s_dir;

  @Test
  void eventsUpgraded() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    Path admin = Files.createDirectories(s_dir.resolve("home/sysman/admin"));
    System.setProperty("ORACLE_HOME", s_dir.resolve("home").toString());
    String system = "control_version(2);\n"
      + "product(\"/com/oracle/Sysman/EM/EMSystem\");\n"
      + "sql_script(create, oracle/sysman/vxa/omsrepository.sql);\n"
      + "sql_script(create, oracle/sysman/vbo/vboe/repmgr/emsystem.sql);\n"
      + "product(VDE);\n"
      + "sql_script(create, vde.sql);\n";
    Files.writeString(admin.resolve("vde.sql"),
      "CREATE TABLE smp_vde_event (id NUMBER, schedule VARCHAR2(256));\n"
      + "CREATE TABLE smp_vde_event_details (event_id NUMBER, test_id NUMBER);\n"
      + "CREATE TABLE smp_vde_event_target_details (event_test_id NUMBER);\n"
      + "CREATE TABLE smp_vde_event_occur_details (event_test_id NUMBER);\n"
      + "CREATE TABLE smp_vde_event_log (event_test_id NUMBER);\n"
      + "CREATE TABLE smp_vde_event_target_info (event_id NUMBER, agent_status NUMBER);\n"
      + "CREATE TABLE smp_vdi_pos (id NUMBER, taskid NUMBER, type VARCHAR2(16), data BLOB);\n");
    Files.writeString(admin.resolve("test.vte"), system + "version(1);\n");
    String scott = "scott/tiger@localhost:1521:ORCL";
    assertNull(RepositoryManager.createRepository(null, scott, false));

    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(
      new VxxTargetCredentials("scott", "tiger", "localhost:1521:ORCL", "NORMAL", "en_US"));
    try
    {
      String[] schedules = {"/R=H/F=00:15:00", "/REPEAT=H/FREQUENCY=02:59:00/S=1", "/R=H/F=23:59:00",
                            "/R=H/F=00:15:30", "/R=D/F=00:15:00"};
      for (int i = 0; i < schedules.length; i++)
        s.executeDML("INSERT INTO smp_vde_event VALUES (" + i + ", '" + schedules[i] + "')");
      s.executeDML("INSERT INTO smp_vde_event_details VALUES (0, 4)");
      s.executeDML("INSERT INTO smp_vde_event_details VALUES (1, -1)");

      Files.writeString(admin.resolve("test.vte"), system + "version(2);\n"
                        + "java_class(upgrade, oracle.sysman.migration.v82.RunVdeMigrate, 1, 2);\n");
      assertNull(RepositoryManager.upgradeRepository(null, scott, false));

      String[][] rows = s.executeQuery("SELECT schedule FROM smp_vde_event ORDER BY id");
      assertArrayEquals(new String[] {"/R=H/F=00:16:00", "/REPEAT=H/FREQUENCY=03:00:00/S=1", "/R=H/F=23:59:00",
                                      "/R=H/F=00:15:30", "/R=D/F=00:15:00"},
                        new String[] {rows[0][0], rows[1][0], rows[2][0], rows[3][0], rows[4][0]});
      rows = s.executeQuery("SELECT test_id FROM smp_vde_event_details ORDER BY event_id");
      assertArrayEquals(new String[] {"5", "-1"}, new String[] {rows[0][0], rows[1][0]});
    }
    finally
    {
      s.close();
    }
  }
}
