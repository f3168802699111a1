/*
 * Exercises the session layer against databases kept in a temporary folder. It covers auto-commit
 * and transaction sessions from VdbSessionFactory, bound statements built from substituted SQL
 * items, error numbers and SQL text carried on VdbSQLException, and a script run that stops at
 * EXIT. It also covers a session reached through a second ORB and the static version and
 * connect-string helpers. Each test opens its own sessions and closes them in finally. The folder
 * is set once before any test, since every session is opened with the driver's directory property
 * already set.
 */
package oracle.sysman.vdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.ORB;

/**
 * The session layer against the database stand-in: queries, statements with binds, transactions,
 * and a session used across the ORB as the server hands it to clients.
 */
class VdbSessionTest
{
  @TempDir
  static Path s_dir;

  @BeforeAll
  static void databases()
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
  }

  /**
   * All tests share one service and locale and vary only the user and password, which lets the
   * logon test pass a wrong password.
   */
  private static VxxTargetCredentials creds(String user, String password)
  {
    return new VxxTargetCredentials(user, password, "localhost:1521:ORCL", "NORMAL", "en_US");
  }

  /** A statement with a bind and a substituted SQL item, as the server objects run them. */
  @Test
  void queryWithBindsAndSubstitutions() throws Exception
  {
    VdbSQLList list = new VdbSQLList();
    // doSubs fills %s from the parameter list while ? stays a bind. With "=" the query becomes
    // WHERE username = ? and the bound value SYSTEM selects one row.
    list.addSQLItem("Users", "SELECT username FROM dba_users WHERE username %s ? ORDER BY 1");
    VdbParamList subs = new VdbParamList();
    subs.addItem("=");
    // Both factory flags are false here; only the ORB test below sets the second one, the only
    // test that asks the session for a tie object.
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getAutoCommitSession(creds("system", "manager"));
    try
    {
      VdbStatement stmt = s.createStatement(list.getSQLItem("Users").doSubs(subs));
      stmt.bindParameter("SYSTEM");
      VdbResultSet rs = s.executeQuery(stmt);
      assertTrue(rs.next());
      assertEquals("SYSTEM", rs.getString(1));
      Vdb.forceStatementClose(stmt);
      // A positive result means the session reports a version later than 8.1.7.
      assertTrue(s.compareDatabaseProductVersionTo("8.1.7") > 0);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  void databaseErrorsKeepTheirNumbers() throws Exception
  {
    // The wrong password must fail in the factory itself, before any session exists, and the
    // exception carries the number 1017.
    VdbSQLException logon = assertThrows(VdbSQLException.class,
      () -> new VdbSessionFactory(false, false).getAutoCommitSession(creds("system", "wrong")));
    assertEquals(1017, logon.oracleError);
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getAutoCommitSession(creds("system", "manager"));
    try
    {
      VdbSQLException missing = assertThrows(VdbSQLException.class, () -> s.executeQuery("SELECT * FROM no_such_view"));
      assertEquals(942, missing.oracleError);
      // The failing statement's text is kept on the exception along with its number 942.
      assertEquals("SELECT * FROM no_such_view", missing.sqlStmt);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  void transactionsCommitOrRollBack() throws Exception
  {
    VdbSessionFactory f = new VdbSessionFactory(false, false);
    // Both sessions come from one factory. Rows inserted through the transaction session are
    // counted through the auto-commit session, so a count shows only committed work.
    VdbAutoCommitSession ac = f.getAutoCommitSession(creds("system", "manager"));
    VdbTransactionSession ts = f.getTransactionSession(creds("system", "manager"));
    try
    {
      ac.executeDDL("CREATE TABLE vdb_test_t (n NUMBER)");
      VdbReadWriteTransaction t = ts.startReadWriteTransaction();
      t.executeDML("INSERT INTO vdb_test_t VALUES (1)");
      // A second read-write transaction on the same session is refused while t is still open.
      assertThrows(VdbTransactionException.class, () -> ts.startReadWriteTransaction());
      t.executeRollback();
      // Once rolled back, t is finished, so committing it throws.
      assertThrows(VdbTransactionException.class, () -> t.executeCommit());
      // A count of 0 shows the rolled-back insert never reached the table.
      assertEquals(0, ac.executeSingletonIntQuery("SELECT COUNT(*) FROM vdb_test_t"));
      VdbReadWriteTransaction t2 = ts.startReadWriteTransaction();
      // The statement is created on the session, not on the transaction, yet it runs inside t2.
      // executeDML returns the row count 1, and after the commit the count seen from the other
      // session is 1.
      VdbStatement ins = ts.createStatement("INSERT INTO vdb_test_t VALUES (?)");
      ins.bindParameter(2);
      assertEquals(1, t2.executeDML(ins));
      t2.executeCommit();
      assertEquals(1, ac.executeSingletonIntQuery("SELECT COUNT(*) FROM vdb_test_t"));
    }
    finally
    {
      ac.close();
      ts.close();
    }
  }

  /** EXIT in a script that another calls ends the whole run, as SQL*Plus ends. */
  @Test
  void exitInACalledScriptEndsTheRun() throws Exception
  {
    Files.writeString(s_dir.resolve("called.sql"), "CREATE TABLE vdb_called_t (n NUMBER);\nEXIT\n");
    // main.sql calls called.sql as @called without a suffix, and after that call it would create a
    // second table.
    Path main = Files.writeString(s_dir.resolve("main.sql"), "@called\nCREATE TABLE vdb_after_exit_t (n NUMBER);\n");
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getAutoCommitSession(creds("system", "manager"));
    try
    {
      VdbSQLScriptExecutor script = new VdbSQLScriptExecutor(main.toString(), null, null);
      script.connect(s);
      script.executeScript(false, false);
      // Only the CREATE in called.sql is counted. The table named after the @called line must not
      // exist, which shows EXIT ended main.sql too.
      assertEquals(1, script.getStatementCount());
      assertEquals(0, s.executeSingletonIntQuery(
        "SELECT COUNT(*) FROM all_tables WHERE table_name = 'VDB_AFTER_EXIT_T'"));
    }
    finally
    {
      s.close();
    }
  }

  /** The server hands a session's CORBA object to a client, which runs it through VdbIDLSession. */
  @Test
  void sessionAcrossTheOrb() throws Exception
  {
    VdbAutoCommitSession s = new VdbSessionFactory(false, true).getAutoCommitSession(creds("system", "manager"));
    Properties props = new Properties();
    VxxoEMORB.setORBClassProperties(props);
    // A separate client ORB turns the IOR string from the server's default ORB back into a
    // reference, as a remote client would.
    ORB client = ORB.init(new String[0], props);
    try
    {
      String ior = VxxoEMORB.getDefaultORB().object_to_string(s.getTieObject());
      VdbIDLSession remote = new VdbIDLSession(VdbCORBASessionHelper.narrow(client.string_to_object(ior)));
      VdbStringResultSet rs = new VdbStringResultSet(
        remote.executeQueryWithBinds("SELECT username FROM dba_users WHERE username = ?", new String[] {"SCOTT"}));
      assertEquals(1, rs.getNumRows());
      assertEquals("SCOTT", rs.getItem(0, 0));
      VdbSQLException e = assertThrows(VdbSQLException.class, () -> remote.executeQuery("SELECT x FROM no_such_view"));
      assertEquals(942, e.oracleError);
      VdbCachedResultSet cached = remote.executeCachedQuery("SELECT username FROM dba_users WHERE username LIKE 'S%' ORDER BY 1");
      // Cached rows are read by start row and count. With 3 rows, getRows(1, 1) gives the second
      // row, SYS, and getRows(2, 5) asks past the end and gets only 1 row.
      assertEquals(3, cached.getNumRows());
      assertEquals("SYS", cached.getRows(1, 1)[0][0]);
      assertEquals(1, cached.getRows(2, 5).length);
      cached.release();
    }
    finally
    {
      // The client ORB is shut down without waiting for pending requests, and the server-side
      // session is closed after it.
      client.shutdown(false);
      s.close();
    }
  }

  @Test
  void versionsAndConnectStrings()
  {
    // The expectations show versions compared by numeric parts. 8.1.7 sorts before 10.2, which a
    // plain string compare would reverse, and trailing zeros make 9.2 equal 9.2.0.0.
    assertTrue(VdbUtil.compareVersion("8.1.7", "10.2") < 0);
    assertEquals(0, VdbUtil.compareVersion("9.2", "9.2.0.0"));
    // A host:port:sid triplet is turned into a descriptor, and extracting from it must give back
    // the three parts in order. The fourth slot of parts is not checked.
    String desc = VdbUtil.buildConnectDescriptor("db1:1521:orcl");
    String[] parts = new String[4];
    VdbUtil.extractTripletFromDescriptor(desc, parts);
    assertEquals("db1", parts[0]);
    assertEquals("1521", parts[1]);
    assertEquals("orcl", parts[2]);
    // A single quote is doubled for use inside a SQL string literal.
    assertEquals("O''Brien", VdbSQLItem.fixQuotes("O'Brien"));
  }
}
