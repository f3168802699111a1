package oracle.jdbc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.vbo.vboe.VboeDomainSQLList;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbOraInitializationParams;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The server's statement forms the driver stand-in rewrites for H2, sent as the code sends them:
 * the repository manager's (VboeDomainSQLList, through the session layer as VboeDomainImpl runs
 * them), the fail-over service's, the sequence object's and the security manager's.
 */
class OracleRewriterTest
{
  @TempDir
  static Path s_dir;

  private static final VboeDomainSQLList SQL = new VboeDomainSQLList();

  @BeforeAll
  static void databases() throws SQLException
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    DriverManager.registerDriver(new OracleDriver());
  }

  private static VxxTargetCredentials creds(String user, String password)
  {
    return new VxxTargetCredentials(user, password, "emrep", "", "");
  }

  /** A statement of VboeDomainSQLList with its values put in. */
  private static String sql(String name, String... values)
  {
    VdbParamList params = new VdbParamList();
    for (String value : values)
      params.addItem(value);
    return SQL.getSQLItem(name).doSubs(params);
  }

  private static String first(VdbSession session, String sql) throws Exception
  {
    String[][] rows = session.executeQuery(sql);
    return rows.length == 0 ? null : rows[0][0];
  }

  @Test
  void repositoryManagerMakesAndDropsItsDomain() throws Exception
  {
    VdbAutoCommitSession dba = new VdbAutoCommitSession(creds("system", "manager"), true);
    try
    {
      assertEquals("1", first(dba, sql("DoesSessionHaveDBAPrivs?")));
      dba.executeDDL(sql("CreateDefaultTablespace", "OEM_REPOSITORY", s_dir.resolve("oem_repository.dbf").toString()));
      dba.executeDDL(sql("CreateTemporaryTablespace", "OEM_TEMP", s_dir.resolve("oem_temp.dbf").toString()));
      assertEquals("OEM_REPOSITORY", first(dba, sql("GetOEMRepositoryTablespace")));
      // The wizard offers the tablespaces only where a rollback segment besides SYSTEM is online.
      assertTrue(Integer.parseInt(first(dba, sql("GetNonSystemRollbackSegmentCount"))) > 0);

      // checkFreeSpace: free blocks (or the autoextend maximum) times db_block_size, at least 5000000.
      long free = Long.parseLong(first(dba, sql("GetTablespaceFreeSpace", "OEM_REPOSITORY")));
      long autoextend = Long.parseLong(first(dba, sql("GetV8AutoExtentSize", "OEM_REPOSITORY")));
      Long blockSize = (Long)new VdbOraInitializationParams(dba).getParamData("db_block_size").getValue();
      assertEquals(10 * 1024 * 1024, Math.max(free, autoextend) * blockSize);

      // createDomainUser quotes every name.
      dba.executeDDL(sql("CreateDomainUser", "\"OEMREP\"", "\"oempw\"", "\"OEM_REPOSITORY\"", "\"OEM_REPOSITORY\"",
                         "\"OEM_TEMP\"", "\"OEM_TEMP\""));
      dba.executeDDL(sql("GrantDomainUserPrivs", "\"OEMREP\""));
      assertEquals("1", first(dba, sql("DoesUserHaveDomainPrivs?", "OEMREP")));
      assertEquals("OEM_REPOSITORY", first(dba, sql("GetUserTablespace", "OEMREP")));

      // The domain user logs on (passwords are not case-sensitive) and makes its tables.
      VdbAutoCommitSession owner = new VdbAutoCommitSession(creds("oemrep", "OEMPW"), true);
      owner.executeDDL("create table smp_vds_repos_version (app_name varchar2(128), upd_in_progress number)");
      owner.close();
      assertEquals("1", first(dba, sql("IsPossibleSMPV2Schema?", "OEMREP")));

      VdbSQLException e = assertThrows(VdbSQLException.class, () -> dba.executeDDL(sql("DropDomainUser", "\"OEMREP\"")));
      assertEquals("1", first(dba, sql("DoesSchemaExist?", "OEMREP")), e.reason);
      dba.executeDDL(sql("DropDomainUserCascade", "\"OEMREP\""));
      assertEquals("0", first(dba, sql("DoesSchemaExist?", "OEMREP")));
      assertEquals("0", first(dba, sql("IsPossibleSMPV2Schema?", "OEMREP")));

      dba.executeDDL(sql("DropTemporaryTablespace", "OEM_TEMP"));
      dba.executeDDL(sql("DropDefaultTablespace", "OEM_REPOSITORY"));
      assertEquals("SYSTEM", first(dba, sql("GetPermanentTablespaceNames")));
      assertEquals(1, dba.executeQuery("select file_name from sys.dba_data_files").length);
    }
    finally
    {
      dba.close();
    }
  }

  @Test
  void ddlOfTheDomainNeedsAnAdministrator() throws Exception
  {
    VdbAutoCommitSession scott = new VdbAutoCommitSession(creds("scott", "tiger"), true);
    try
    {
      for (String ddl : new String[] {sql("CreateDefaultTablespace", "SCOTT_TS", "scott.dbf"),
                                      sql("CreateDomainUser", "X", "Y", "SYSTEM", "SYSTEM", "TEMP", "TEMP"),
                                      sql("GrantDomainUserPrivs", "SCOTT")})
      {
        VdbSQLException e = assertThrows(VdbSQLException.class, () -> scott.executeDDL(ddl), ddl);
        assertEquals(1031, e.oracleError, ddl);
      }
      assertEquals("0", first(scott, sql("DoesUserHaveDomainPrivs?", "SCOTT")));
    }
    finally
    {
      scott.close();
    }
  }

  /** VdfMASFailOverService.performInitialization's statements. */
  private static void registerServer(VdbTransactionSession session, String name) throws Exception
  {
    VdbReadWriteTransaction trans = session.startReadWriteTransaction();
    trans.executeDML("LOCK TABLE smp_vdf_maslist IN EXCLUSIVE MODE");
    try
    {
      trans.executeDML("INSERT INTO smp_vdf_maslist VALUES ('" + name + "', SYSDATE)");
    }
    catch (VdbSQLException unqe)
    {
      if (unqe.oracleError != 1)
        throw unqe;
      trans.executeDML("UPDATE smp_vdf_maslist SET timestamp = SYSDATE WHERE mas_name = '" + name + "'");
    }
    trans.executeCommit();
  }

  @Test
  void failOverServiceLocksItsListWhileItRegisters() throws Exception
  {
    VdbTransactionSession first = new VdbTransactionSession(creds("system", "manager"), true);
    VdbTransactionSession second = new VdbTransactionSession(creds("system", "manager"), true);
    try
    {
      first.executeDDL("CREATE TABLE smp_vdf_maslist (mas_name VARCHAR2(256) PRIMARY KEY, timestamp DATE)");
      registerServer(first, "oms1");
      // Registered again after a restart: the unique key error leads to the update.
      registerServer(first, "oms1");
      assertEquals(1, first.executeQuery("select mas_name from smp_vdf_maslist").length);

      VdbReadWriteTransaction holder = first.startReadWriteTransaction();
      holder.executeDML("LOCK TABLE smp_vdf_maslist IN EXCLUSIVE MODE");
      VdbReadWriteTransaction waiter = second.startReadWriteTransaction();
      assertThrows(VdbSQLException.class, () -> waiter.executeDML("LOCK TABLE smp_vdf_maslist IN EXCLUSIVE MODE NOWAIT"));
      waiter.executeRollback();
      holder.executeCommit();
      registerServer(second, "oms2");
      assertEquals(2, second.executeQuery("select mas_name from smp_vdf_maslist").length);
    }
    finally
    {
      first.close();
      second.close();
    }
  }

  @Test
  void sequenceObjectsDefaultBoundsAreTaken() throws SQLException
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@emrep", "scott", "tiger");
         Statement s = c.createStatement())
    {
      // As VbosSequenceImpl writes a new sequence with VbosSequenceAttributes' defaults.
      s.execute("CREATE SEQUENCE \"SCOTT\".\"UP\" INCREMENT BY 1 START WITH 1 MAXVALUE 1.0E28 MINVALUE 1 NOCYCLE CACHE 20 NOORDER");
      s.execute("CREATE SEQUENCE \"SCOTT\".\"DOWN\" INCREMENT BY -1 START WITH -1 MAXVALUE -1 MINVALUE -1.0E28 NOCYCLE NOCACHE ORDER");
      s.execute("ALTER SEQUENCE \"SCOTT\".\"UP\" INCREMENT BY 2 NOORDER");
      long[] values = new long[3];
      for (int i = 0; i < values.length; i++)
      {
        ResultSet r = s.executeQuery(i < 2 ? "SELECT up.nextval FROM dual" : "SELECT down.nextval FROM dual");
        r.next();
        values[i] = r.getLong(1);
      }
      assertArrayEquals(new long[] {1, 3, -1}, values);
      // VbosSequenceSQLList's Get1SequenceDetails.
      ResultSet r = s.executeQuery("SELECT min_value, max_value, increment_by, last_number, cycle_flag, order_flag, cache_size "
                         + "FROM sys.dba_sequences WHERE sequence_owner = 'SCOTT' AND sequence_name = 'UP'");
      r.next();
      assertEquals("1 2 5 N 20", r.getString(1) + " " + r.getString(3) + " " + r.getString(4) + " "
                                 + r.getString(5) + " " + r.getString(7));
    }
  }

  private static List<String> column(Statement s, String sql, String... binds) throws SQLException
  {
    List<String> values = new ArrayList<String>();
    try (PreparedStatement p = s.getConnection().prepareStatement(sql))
    {
      for (int i = 0; i < binds.length; i++)
        p.setString(i + 1, binds[i]);
      ResultSet r = p.executeQuery();
      while (r.next())
      {
        StringBuilder row = new StringBuilder(r.getString(1));
        for (int i = 2; i <= r.getMetaData().getColumnCount(); i++)
          row.append('|').append(r.getString(i));
        values.add(row.toString());
      }
    }
    return values;
  }

  @Test
  void storageAndSchemaManagersOuterJoinsKeepTheUnmatchedRows() throws SQLException
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@navigator", "system", "manager");
         Statement s = c.createStatement())
    {
      s.execute("create tablespace USERS datafile 'users01.dbf' size 1M, 'users02.dbf' size 512K");
      // VttgTablespacesProxy: TEMP has no data file and stays in the list.
      List<String> tablespaces = column(s,
        "SELECT t.tablespace_name \"Name\", NLS_INITCAP(t.status) \"Status\", NLS_INITCAP(t.contents) \"Contents\", "
        + "NVL(ROUND(SUM(f.bytes) / 1048576, 2), 0) \"Size (MB)\" FROM sys.dba_tablespaces t, sys.dba_data_files f "
        + "WHERE t.tablespace_name = f.tablespace_name(+) GROUP BY t.tablespace_name, t.status, t.contents ORDER BY 1");
      assertEquals(List.of("TEMP|Online|Temporary|0", "USERS|Online|Permanent|1.50"), tablespaces.subList(1, 3));
      // VttgRollbackSegmentsProxy: no statistics of H2's undo, so no extents.
      assertEquals(List.of("SYSTEM|0", "_SYSSMU1$|0"), column(s,
        "SELECT s.segment_name \"Name\", NVL(r.extents, 0) \"Extents\" FROM sys.dba_rollback_segs s, v$rollstat r "
        + "WHERE s.segment_id = r.usn(+) ORDER BY 1"));

      s.execute("create table scott.emp (empno number primary key)");
      s.execute("create synonym scott.staff for scott.emp");
      // VtsSchemaSource's schemas, VttsObjectsSource's synonyms with the Java long names joined.
      assertTrue(column(s, "SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u WHERE o.owner# = u.user#").contains("SCOTT"));
      assertEquals(List.of("STAFF"), column(s,
        "SELECT NVL(l.longname, s.synonym_name) FROM sys.dba_synonyms s, javasnm l WHERE s.synonym_name = l.short(+) "
        + "and s.owner = ? ORDER BY 1", "SCOTT"));
      // A marked condition under OR is no outer join the rewriting can state: H2 refuses it.
      assertThrows(SQLException.class, () -> column(s,
        "SELECT s.synonym_name FROM sys.dba_synonyms s, javasnm l WHERE s.synonym_name = l.short(+) or s.owner = 'X'"));
    }
  }

  @Test
  void instanceManagerSeesTheSessionsAndTheirLocks() throws SQLException
  {
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@navigator", "system", "manager");
         Connection other = DriverManager.getConnection("jdbc:oracle:thin:@navigator", "scott", "tiger");
         Statement s = c.createStatement(); Statement o = other.createStatement())
    {
      o.execute("create table held (id number)");
      other.setAutoCommit(false);
      o.executeUpdate("insert into held values (1)");
      // VttiSessionsProxy and VttiLockProxy.
      assertTrue(column(s, "SELECT sid || ',' || serial# \"SID\", NVL(username, program) \"Username\", "
                           + "NLS_INITCAP(status) \"Status\", terminal \"Terminal\", program \"Program\" "
                           + "FROM v$session ORDER BY sid").stream().anyMatch(row -> row.contains(",1|SCOTT|Inactive|")));
      assertTrue(column(s, "SELECT l.type \"Type\", s.username \"Username\", l.sid \"SID\", l.lmode \"Mode Held\", "
                           + "l.request \"Mode Requested\" FROM v$lock l, v$session s WHERE l.sid = s.sid ORDER BY 3")
                   .stream().anyMatch(row -> row.startsWith("TM|SCOTT|") && row.endsWith("|3|0")));
      other.rollback();
    }
  }

  @Test
  void securityManagersAccountCommandsGovernTheLogon() throws Exception
  {
    VdbAutoCommitSession dba = new VdbAutoCommitSession(creds("system", "manager"), true);
    try
    {
      dba.executeDDL("create user \"ANNE\" identified by \"one\"");
      dba.executeDDL("grant connect to \"ANNE\"");
      String[] commands = {"ACCOUNT LOCK", "PASSWORD EXPIRE", "ACCOUNT UNLOCK", "IDENTIFIED BY two"};
      String[] states = {"LOCKED", "EXPIRED & LOCKED", "EXPIRED", "OPEN"};
      int[] refusals = {28000, 28000, 28001, 1017};
      for (int i = 0; i < commands.length; i++)
      {
        // VttyCommandHandler's form.
        dba.executeDDL("ALTER USER \"ANNE\" " + commands[i]);
        assertEquals(states[i], first(dba, "SELECT account_status FROM sys.dba_users WHERE username = 'ANNE'"));
        SQLException e = assertThrows(SQLException.class,
                                      () -> DriverManager.getConnection("jdbc:oracle:thin:@emrep", "anne", "one"));
        assertEquals(refusals[i], e.getErrorCode(), commands[i]);
      }
      DriverManager.getConnection("jdbc:oracle:thin:@emrep", "anne", "TWO").close();
      dba.executeDDL("REVOKE \"CONNECT\" FROM \"ANNE\"");
      assertEquals(0, dba.executeQuery("SELECT granted_role FROM sys.dba_role_privs WHERE grantee = 'ANNE'").length);
      // An object grant is H2's own.
      dba.executeDDL("GRANT SELECT ON sys.dba_users TO \"ANNE\"");
    }
    finally
    {
      dba.close();
    }
  }
}
