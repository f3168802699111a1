/*
 * Creates the configuration, channel and last-used-configuration tables once in a repository
 * session shared by the class, then runs named statements from VborBackupConfigSQLList and from
 * the job and recover statement lists against them. Each statement is looked up by name and filled
 * by doSubs from a VdbParamList in list order. A configuration is saved with 28 substituted values
 * and two passwords bound as byte arrays, and is then read back by column index. Rows stay in the
 * shared tables for the rest of the class, so a later query can see data that an earlier statement
 * left behind.
 */
package oracle.sysman.vbo.vbor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The backup configuration library in the repository, through the statements of
 * VborBackupConfigSQLList as VborBackupConfigImpl fills them: a configuration saved with its
 * values in the order the object gives them (and its two passwords bound) reads back column for
 * column, its channels too, and the last configuration used for a target is kept and replaced.
 */
class VborBackupConfigSQLListTest
{
  @TempDir
  static Path s_dir;

  /**
   * Opened in repository() and closed in close(), so both tests run on the same session and the
   * same tables.
   */
  private static VdbAutoCommitSession s_rep;
  /**
   * One statement list for all tests; its items are fetched by name with getSQLItem.
   */
  private static final VborBackupConfigSQLList SQL = new VborBackupConfigSQLList();

  @BeforeAll
  static void repository() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    s_rep = new VdbSessionFactory(false, false).getNewAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:OEMREP", "NORMAL", "en_US"));
    // Thirty columns: the two password columns, RCPASSWORD and PREFPASSWORD, are BLOBs at
    // positions 6 and 10 and are filled by binding; the other 28 are filled by substitution.
    s_rep.executeDDL("CREATE TABLE SMP_VBOR_BACKUP_CONFIGURATION (CONFIGNAME VARCHAR2(128) PRIMARY KEY, "
      + "DESCRIPTION VARCHAR2(512), CONFIGTYPE VARCHAR2(16), USERC VARCHAR2(3), RCUSERNAME VARCHAR2(30), "
      + "RCPASSWORD BLOB, RCSERVICE VARCHAR2(256), OVERRIDEPREFCRED VARCHAR2(3), PREFUSERNAME VARCHAR2(30), "
      + "PREFPASSWORD BLOB, OVERRIDERMANDEF VARCHAR2(3), USEFILESPERSETDF VARCHAR2(3), MAXFILESPERSETDF NUMBER, "
      + "USEBACKUPSETSIZEDF VARCHAR2(3), USEBACKUPSETSIZEAL VARCHAR2(3), MAXBACKUPSETSIZEDF NUMBER, "
      + "MAXBACKUPSETSIZEAL NUMBER, COPYINITFILE VARCHAR2(3), COPYFROMDEFLOCATION VARCHAR2(3), "
      + "PFILESOURCELOCATION VARCHAR2(512), PFILEBACKUPLOCATION VARCHAR2(512), OWNER VARCHAR2(30), "
      + "PERMISSION VARCHAR2(16), USEFILESPERSETAL VARCHAR2(3), MAXFILESPERSETAL NUMBER, "
      + "ISAPPLIANCEDATABASE VARCHAR2(3), NSRSERVER VARCHAR2(256), PROXYUSAGE VARCHAR2(16), USENEWRC VARCHAR2(3), "
      + "NEWRCTRIPLET VARCHAR2(512))");
    // Not keyed on CONFIGNAME, so one configuration can hold several channel rows, and a row can
    // name a configuration that has no configuration row.
    s_rep.executeDDL("CREATE TABLE SMP_VBOR_CHANNELS_INFORMATION (CONFIGNAME VARCHAR2(128), "
      + "CHANNELNAME VARCHAR2(128), CHANNELTYPE VARCHAR2(4), FORMAT VARCHAR2(512), DESTINATION VARCHAR2(512), "
      + "OVERRIDECAPACITY VARCHAR2(3), MAXCAPACITY NUMBER, OVERRIDEREADRATE VARCHAR2(3), MAXREADRATE NUMBER, "
      + "OVERRIDEOPENFILES VARCHAR2(3), MAXOPENFILES NUMBER)");
    // Holds the last configuration used for a target, with its DBID and autobackup format.
    s_rep.executeDDL("CREATE TABLE SMP_VBOR_DEFAULT_CONFIG (CONFIGNAME VARCHAR2(128), DBID NUMBER, "
      + "AUTOBACKUPFORMAT VARCHAR2(512), DESCRIPTION VARCHAR2(512), TARGETNAME VARCHAR2(256))");
  }

  @AfterAll
  static void close() throws Exception
  {
    s_rep.close();
  }

  /**
   * Adds the values in argument order, empty strings included; the order has to match the
   * placeholders of the statement the list fills.
   */
  private static VdbParamList params(String... values)
  {
    VdbParamList p = new VdbParamList();
    for (String v : values)
      p.addItem(v);
    return p;
  }

  // The 28 values in VborBackupConfigImpl's order (the passwords are bound apart).
  private static VdbParamList config(String name, String description)
  {
    // Trace: with the passwords at columns 6 and 10, the 11th value "4" lands in column 13 and the
    // 15th value "2048" in column 17, as the reads below expect.
    return params(name, description, "BACKUPSET", "YES", "rman", "RCAT", "NO", "scott", "YES",
      "YES", "4", "NO", "YES", "0", "2048", "NO", "YES", "/u01/init.ora", "/backup/init.ora", "oracle",
      "640", "YES", "8", "NO", "", "NO", "NO", "");
  }

  @Test
  void configurationReadsBackColumnForColumn() throws Exception
  {
    VdbStatement st = s_rep.createStatement(SQL.getSQLItem("BackupConfigurationCreate").doSubs(
      config("NIGHTLY", "Every night")));
    // Bound in order, after substitution: the first array goes to column 6 and the second to
    // column 10.
    st.bindParameter(new byte[] { 1, 2, 3 });
    st.bindParameter(new byte[] { 4, 5 });
    s_rep.executeDML(st);
    st.close();

    // Reads the row back with columns in table order, so rs indices match the positions in the
    // CREATE TABLE above.
    st = s_rep.createStatement(SQL.getSQLItem("getConfigInformation").doSubs(params("NIGHTLY")));
    VdbResultSet rs = s_rep.executeQuery(st);
    assertTrue(rs.next());
    assertEquals("Every night", rs.getString(2));
    assertEquals("BACKUPSET", rs.getString(3));
    assertEquals("YES", rs.getString(4));
    assertEquals("rman", rs.getString(5));
    assertArrayEquals(new byte[] { 1, 2, 3 }, rs.getBytes(6));
    assertEquals("RCAT", rs.getString(7));
    assertEquals("scott", rs.getString(9));
    assertArrayEquals(new byte[] { 4, 5 }, rs.getBytes(10));
    assertEquals(4, rs.getInt(13));
    assertEquals(2048, rs.getInt(17));
    assertEquals("/backup/init.ora", rs.getString(21));
    assertEquals("640", rs.getString(23));
    assertEquals(8, rs.getInt(25));
    assertEquals("NO", rs.getString(29));
    st.close();

    // altered: the same values with the name last
    VdbParamList alter = config("NIGHTLY", "Every night, at two");
    // The name is appended as a 29th item, after the 28 new values.
    alter.addItem("NIGHTLY");
    st = s_rep.createStatement(SQL.getSQLItem("BackupConfigurationAlter").doSubs(alter));
    // The passwords are bound again, because the alter rewrites them with new bytes.
    st.bindParameter(new byte[] { 9 });
    st.bindParameter(new byte[] { 8 });
    // Exactly one row updated, the NIGHTLY row that the create above inserted.
    assertEquals(1, s_rep.executeDML(st));
    st.close();
    String[][] rows = s_rep.executeQuery("SELECT DESCRIPTION FROM SMP_VBOR_BACKUP_CONFIGURATION WHERE CONFIGNAME = 'NIGHTLY'");
    assertEquals("Every night, at two", rows[0][0]);

    // the configurations of the library, and those using the recovery catalog
    String[][] all = s_rep.executeQuery(new oracle.sysman.vbo.vbor.VborCreateJobObjectSQLList()
      .getSQLItem("getAllConfigurations").getStatement());
    assertEquals(1, all.length);
    assertEquals("YES", all[0][1]);
    // Filled with the name NIGHTLY, this statement returns one row.
    all = s_rep.executeQuery(new VborCreateJobObjectSQLList().getSQLItem("isUseRCInBackupConfiguration")
      .doSubs(params("NIGHTLY")));
    assertEquals(1, all.length);
  }

  @Test
  void channelsAndLastUsedConfiguration() throws Exception
  {
    // Eleven values, in the column order of the channel table, for a channel of WEEKLY, which has
    // no configuration row.
    s_rep.executeDML(SQL.getSQLItem("channelCreate").doSubs(params("WEEKLY", "ch1", "DISK", "%U",
      "/backup", "YES", "1024", "NO", "0", "YES", "16")));
    VdbStatement st = s_rep.createStatement(SQL.getSQLItem("getChannelsInformation").doSubs(params("WEEKLY")));
    VdbResultSet rs = s_rep.executeQuery(st);
    assertTrue(rs.next());
    assertEquals("ch1", rs.getString(2));
    assertEquals("DISK", rs.getString(3));
    assertEquals("/backup", rs.getString(5));
    assertEquals(1024, rs.getInt(7));
    assertEquals(16, rs.getInt(11));
    // Only the one channel exists for WEEKLY.
    assertFalse(rs.next());
    st.close();
    // The image-copy base location is the destination of WEEKLY's channel.
    String[][] base = s_rep.executeQuery(new VborCreateJobObjectSQLList().getSQLItem("getImagecopyBaseLocation")
      .doSubs(params("WEEKLY")));
    assertEquals("/backup", base[0][0]);
    s_rep.executeDML(SQL.getSQLItem("deleteChannels").doSubs(params("WEEKLY")));
    // After deleteChannels, the same query returns no rows.
    assertEquals(0, s_rep.executeQuery(SQL.getSQLItem("getChannelsInformation").doSubs(params("WEEKLY"))).length);

    // A row for target ORCL is inserted with an empty format first; the update that follows
    // changes this row to NIGHTLY with a format.
    s_rep.executeDML(SQL.getSQLItem("insertLastUsedConfiguration").doSubs(params("WEEKLY", "1234", "", "ORCL")));
    s_rep.executeDML(SQL.getSQLItem("updateLastUsedConfigurationWithFormat").doSubs(
      params("NIGHTLY", "1234", "/cf/%F", "ORCL")));
    // The first row for ORCL names NIGHTLY, so the update changed the row the insert made.
    String[][] last = s_rep.executeQuery(SQL.getSQLItem("getLastUsedConfiguration").doSubs(params("ORCL")));
    assertEquals("NIGHTLY", last[0][0]);
    // getDBIDFromRepository takes the target name as a bound parameter and returns the DBID and
    // the autobackup format set by the update.
    st = s_rep.createStatement(new VborRecoverObjectSQLList().getSQLItem("getDBIDFromRepository").getStatement());
    st.bindParameter("ORCL");
    rs = s_rep.executeQuery(st);
    assertTrue(rs.next());
    assertEquals(1234L, rs.getLong(1));
    assertEquals("/cf/%F", rs.getString(2));
    st.close();
  }
}
