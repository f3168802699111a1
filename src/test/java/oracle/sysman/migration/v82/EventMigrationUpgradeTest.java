package oracle.sysman.migration.v82;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManager;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The repository manager's upgrade, by its shipped control file, of a repository whose
 * management server product is at version 3 (an earlier release's) runs the upgrade actions of
 * its events and of the agent gateway's event map. An event repeated every so many hours and
 * minutes gets a minute more (to the hour, and no later than 23:59), other schedules stay; the
 * events' test ids move up by one, but not -1. The arguments of unsolicited events, kept
 * encrypted under the repository user's name, are kept plain, those of other events are cleared,
 * and the map's event indexes move up by one.
 */
class EventMigrationUpgradeTest
{
  @TempDir
  static Path s_dir;

  @Test
  void eventsUpgraded() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    System.setProperty("ORACLE_HOME", Files.createDirectories(s_dir.resolve("home")).toString());
    String scott = "scott/tiger@localhost:1521:ORCL";
    assertNull(RepositoryManager.createRepository(null, scott, false));

    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(
      new VxxTargetCredentials("scott", "tiger", "localhost:1521:ORCL", "NORMAL", "en_US"));
    try
    {
      // the tables of the earlier release's events and event map
      String[] tables = {
        "smp_vde_event (id NUMBER, schedule VARCHAR2(256))", "smp_vde_event_details (event_id NUMBER, test_id NUMBER)",
        "smp_vde_event_target_details (event_test_id NUMBER)", "smp_vde_event_occur_details (event_test_id NUMBER)",
        "smp_vde_event_log (event_test_id NUMBER)", "smp_vde_event_target_info (event_id NUMBER, agent_status NUMBER)",
        "smp_vdi_pos (id NUMBER, taskid NUMBER, type VARCHAR2(16), data BLOB)",
        "smp_vdg_eventid_map (nodename VARCHAR2(256), targetname VARCHAR2(256), masid NUMBER,"
        + " agentid NUMBER, eventargs VARCHAR2(4000), eventname VARCHAR2(256), event_index NUMBER)"};
      for (int i = 0; i < tables.length; i++)
        s.executeDDL("CREATE TABLE " + tables[i]);
      String[] schedules = {"/R=H/F=00:15:00", "/REPEAT=H/FREQUENCY=02:59:00/S=1", "/R=H/F=23:59:00",
                            "/R=H/F=00:15:30", "/R=D/F=00:15:00"};
      for (int i = 0; i < schedules.length; i++)
        s.executeDML("INSERT INTO smp_vde_event VALUES (" + i + ", '" + schedules[i] + "')");
      s.executeDML("INSERT INTO smp_vde_event_details VALUES (0, 4)");
      s.executeDML("INSERT INTO smp_vde_event_details VALUES (1, -1)");
      String args = VxxxString.byteArrayToAsciiString(
        new VxxdCrypt().encryptAsByteArray("disk /u01 full".getBytes("UTF8"), VxxxString.getBytes("SCOTT")));
      s.executeDML("INSERT INTO smp_vdg_eventid_map VALUES ('node1', 'node1', 1, 1, '" + args
                   + "', '/oracle/host/unsolicited_event/unsolicited_event', 0)");
      s.executeDML("INSERT INTO smp_vdg_eventid_map VALUES ('node1', 'orcl', 1, 2, 'x', '/oracle/rdbms/alert', 4)");
      s.executeDML("INSERT INTO smp_vdg_eventid_map VALUES ('node2', 'orcl2', 1, 3, NULL, '/oracle/rdbms/alert', -1)");
      s.executeDML("UPDATE smp_vds_repos_version SET version = '3' WHERE app_name = '/com/oracle/Sysman/EM/EMSystem'");

      assertNull(RepositoryManager.upgradeRepository(null, scott, false));

      String[][] rows = s.executeQuery("SELECT schedule FROM smp_vde_event ORDER BY id");
      assertArrayEquals(new String[] {"/R=H/F=00:16:00", "/REPEAT=H/FREQUENCY=03:00:00/S=1", "/R=H/F=23:59:00",
                                      "/R=H/F=00:15:30", "/R=D/F=00:15:00"},
                        new String[] {rows[0][0], rows[1][0], rows[2][0], rows[3][0], rows[4][0]});
      rows = s.executeQuery("SELECT test_id FROM smp_vde_event_details ORDER BY event_id");
      assertArrayEquals(new String[] {"5", "-1"}, new String[] {rows[0][0], rows[1][0]});
      // (the session reads a cleared value as "")
      rows = s.executeQuery("SELECT eventargs, event_index FROM smp_vdg_eventid_map ORDER BY agentid");
      assertArrayEquals(new String[] {"disk /u01 full", "1"}, rows[0]);
      assertArrayEquals(new String[] {"", "5"}, rows[1]);
      assertArrayEquals(new String[] {"", "-1"}, rows[2]);
      RepositoryManager.validateProduct(scott, "/com/oracle/Sysman/EM/EMSystem", 5, false, false);
    }
    finally
    {
      s.close();
    }
  }

  /**
   * Two tests of a registered event whose rows come back in another order than its stored tasks,
   * and two event map rows of one agent that differ only in their event name: each stored task
   * gets its own test's shifted id, and each map row keeps its own arguments.
   */
  @Test
  void eventsSharingTheirKeysUpgradedApart() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db2").toString());
    System.setProperty("ORACLE_HOME", Files.createDirectories(s_dir.resolve("home2")).toString());
    String scott = "scott/tiger@localhost:1521:ORCL";
    assertNull(RepositoryManager.createRepository(null, scott, false));

    Connection c = new OracleDriver().connect("jdbc:oracle:thin:" + scott, new Properties());
    try
    {
      String[] tables = {
        "smp_vde_event (id NUMBER, schedule VARCHAR2(256))", "smp_vde_event_details (event_id NUMBER, test_id NUMBER)",
        "smp_vde_event_target_details (event_test_id NUMBER)", "smp_vde_event_occur_details (event_test_id NUMBER)",
        "smp_vde_event_log (event_test_id NUMBER)", "smp_vde_event_target_info (event_id NUMBER, agent_status NUMBER)",
        "smp_vdi_pos (id NUMBER, taskid NUMBER, type VARCHAR2(16), data BLOB)",
        "smp_vdg_eventid_map (nodename VARCHAR2(256), targetname VARCHAR2(256), masid NUMBER,"
        + " agentid NUMBER, eventargs VARCHAR2(4000), eventname VARCHAR2(256), event_index NUMBER)"};
      for (int i = 0; i < tables.length; i++)
        c.createStatement().execute("CREATE TABLE " + tables[i]);
      c.createStatement().execute("INSERT INTO smp_vde_event VALUES (7, NULL)");
      c.createStatement().execute("INSERT INTO smp_vde_event_target_info VALUES (7, 205)");
      // the event's tests, the second one first
      c.createStatement().execute("INSERT INTO smp_vde_event_details VALUES (7, 11)");
      c.createStatement().execute("INSERT INTO smp_vde_event_details VALUES (7, 10)");
      VniTaskInfo[] tasks = {new VniTaskInfo(null, new String[] {"cpu"}, new byte[0], 10),
                             new VniTaskInfo(null, new String[] {"disk"}, new byte[0], 11)};
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(tasks);
      out.close();
      PreparedStatement insert = c.prepareStatement("INSERT INTO smp_vdi_pos VALUES (7, 1, 'EVENT', ?)");
      insert.setBytes(1, bytes.toByteArray());
      insert.executeUpdate();
      insert.close();
      String args = VxxxString.byteArrayToAsciiString(
        new VxxdCrypt().encryptAsByteArray("disk /u02 full".getBytes("UTF8"), VxxxString.getBytes("SCOTT")));
      c.createStatement().execute("INSERT INTO smp_vdg_eventid_map VALUES ('node3', 'node3', 1, 4, '" + args
                                  + "', '/oracle/host/unsolicited_event/unsolicited_event', 0)");
      c.createStatement().execute("INSERT INTO smp_vdg_eventid_map VALUES ('node3', 'node3', 1, 4, 'y', '/oracle/rdbms/alert', 1)");
      c.createStatement().execute("UPDATE smp_vds_repos_version SET version = '3' WHERE app_name = '/com/oracle/Sysman/EM/EMSystem'");

      assertNull(RepositoryManager.upgradeRepository(null, scott, false));

      ResultSet rs = c.createStatement().executeQuery("SELECT data FROM smp_vdi_pos WHERE id = 7");
      rs.next();
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(rs.getBytes(1)));
      tasks = (VniTaskInfo[]) in.readObject();
      in.close();
      rs.close();
      assertEquals("cpu 11, disk 12", tasks[0].systemParameterList[0] + " " + tasks[0].taskId + ", "
                                      + tasks[1].systemParameterList[0] + " " + tasks[1].taskId);
      rs = c.createStatement().executeQuery("SELECT eventargs, event_index FROM smp_vdg_eventid_map ORDER BY event_index");
      rs.next();
      assertArrayEquals(new String[] {"disk /u02 full", "1"}, new String[] {rs.getString(1), rs.getString(2)});
      rs.next();
      assertArrayEquals(new String[] {null, "2"}, new String[] {rs.getString(1), rs.getString(2)});
      rs.close();
    }
    finally
    {
      c.close();
    }
  }
}
