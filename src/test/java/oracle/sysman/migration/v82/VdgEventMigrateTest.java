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
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The upgrade action of the agent gateway's event map, run by the repository manager's upgrade: the
 * arguments of unsolicited events, kept encrypted under the repository user's name, are kept
 * plain, those of other events are cleared, and the events' indexes move up by one.
 */
class VdgEventMigrateTest
{
  @TempDir
  static Path s_dir;

  @Test
  void eventMapUpgraded() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    Path admin = Files.createDirectories(s_dir.resolve("home/sysman/admin"));
    System.setProperty("ORACLE_HOME", s_dir.resolve("home").toString());
    String system = "control_version(2);\n"
      + "product(\"/com/oracle/Sysman/EM/EMSystem\");\n"
      + "sql_script(create, oracle/sysman/vxa/omsrepository.sql);\n"
      + "sql_script(create, oracle/sysman/vbo/vboe/repmgr/emsystem.sql);\n"
      + "product(VDG);\n"
      + "sql_script(create, vdg.sql);\n";
    Files.writeString(admin.resolve("vdg.sql"),
      "CREATE TABLE smp_vdg_eventid_map (nodename VARCHAR2(256), targetname VARCHAR2(256), masid NUMBER,"
      + " agentid NUMBER, eventargs VARCHAR2(4000), eventname VARCHAR2(256), event_index NUMBER);\n");
    Files.writeString(admin.resolve("test.vte"), system + "version(1);\n");
    String scott = "scott/tiger@localhost:1521:ORCL";
    assertNull(RepositoryManager.createRepository(null, scott, false));

    String args = VxxxString.byteArrayToAsciiString(
      new VxxdCrypt().encryptAsByteArray("disk /u01 full".getBytes("UTF8"), VxxxString.getBytes("SCOTT")));
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(
      new VxxTargetCredentials("scott", "tiger", "localhost:1521:ORCL", "NORMAL", "en_US"));
    try
    {
      s.executeDML("INSERT INTO smp_vdg_eventid_map VALUES ('node1', 'node1', 1, 1, '" + args
                   + "', '/oracle/host/unsolicited_event/unsolicited_event', 0)");
      s.executeDML("INSERT INTO smp_vdg_eventid_map VALUES ('node1', 'orcl', 1, 2, 'x', '/oracle/rdbms/alert', 4)");
      s.executeDML("INSERT INTO smp_vdg_eventid_map VALUES ('node2', 'orcl2', 1, 3, NULL, '/oracle/rdbms/alert', -1)");

      Files.writeString(admin.resolve("test.vte"), system + "version(2);\n"
                        + "java_class(upgrade, oracle.sysman.migration.v82.VdgEventMigrate, 1, 2);\n");
      assertNull(RepositoryManager.upgradeRepository(null, scott, false));

      // (the session reads a cleared value as "")
      String[][] rows = s.executeQuery("SELECT eventargs, event_index FROM smp_vdg_eventid_map ORDER BY agentid");
      assertArrayEquals(new String[] {"disk /u01 full", "1"}, rows[0]);
      assertArrayEquals(new String[] {"", "5"}, rows[1]);
      assertArrayEquals(new String[] {"", "-1"}, rows[2]);
    }
    finally
    {
      s.close();
    }
  }
}
