package oracle.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.sql.CLOB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The driver stand-in reached as the code reaches it: connections made as in
 * vt.audmgr.DataAccess.Conn and vto.standby.DGTestApp, running the code's own dictionary queries.
 */
class OracleDriverTest
{
  @TempDir
  static Path s_dir;

  @BeforeAll
  static void databases()
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
  }

  /** Logs on as vt.audmgr.DataAccess.Conn does. */
  private static Connection conn(String tns, String user, String password, String internalLogon)
    throws SQLException
  {
    DriverManager.registerDriver(new OracleDriver());
    Properties p = new Properties();
    p.put("database", tns);
    p.put("user", user);
    p.put("password", password);
    if (!internalLogon.equals(""))
      p.put("internal_logon", internalLogon);
    return DriverManager.getConnection("jdbc:oracle:oci:@", p);
  }

  private static List<String> column(Connection c, String sql) throws SQLException
  {
    List<String> values = new ArrayList<String>();
    try (Statement s = c.createStatement(); ResultSet r = s.executeQuery(sql))
    {
      while (r.next())
        values.add(r.getString(1));
    }
    return values;
  }

  @Test
  void auditManagerLogonReadsTheVersionOfTheInstance() throws SQLException
  {
    try (Connection c = conn("orcl", "system", "manager", "sysdba"))
    {
      // Conn.setDbVersion's query and parse; the audit pages compare the number with 90000.
      List<String> version = column(c, "select replace(version, '.','') version from v$instance");
      assertEquals(1, version.size());
      assertTrue(Integer.parseInt(version.get(0)) > 90000);
    }
  }

  @Test
  void usersPageListsTheAccounts() throws SQLException
  {
    try (Connection c = conn("orcl", "SYSTEM", "MANAGER", ""))
    {
      List<String> users = column(c,
        "select * from (SELECT DISTINCT username, account_status, expiry_date, default_tablespace, "
        + "temporary_tablespace, profile, created FROM dba_users "
        + "union select 'PUBLIC', 'OPEN', TO_DATE(null), '', '', '', TO_DATE(null) from dual) "
        + "ORDER BY initcap(username)");
      assertEquals(List.of("PUBLIC", "SCOTT", "SYS", "SYSTEM"), users);
    }
  }

  @Test
  void repositoryManagerFindsDbaPrivilegesOnlyInADbaSession() throws SQLException
  {
    // VboeDomainSQLList's "DoesSessionHaveDBAPrivs?".
    String sql = "select count(*) from session_privs where privilege = 'SELECT ANY TABLE'";
    try (Connection c = conn("orcl", "system", "manager", ""))
    {
      assertEquals(List.of("1"), column(c, sql));
    }
    try (Connection c = conn("orcl", "scott", "tiger", ""))
    {
      assertEquals(List.of("0"), column(c, sql));
    }
  }

  @Test
  void everyConnectStringFormPicksTheDatabaseBySidOrService() throws SQLException
  {
    DriverManager.registerDriver(new OracleDriver());
    String[] urls = {
      "jdbc:oracle:oci8:@orcl",
      "jdbc:oracle:thin:@dbhost:1521:orcl",
      "jdbc:oracle:thin:@//dbhost:1521/orcl.world",
      // DGTestApp's descriptor, and VtdConsole's.
      "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(HOST=db1)(PROTOCOL=tcp)(PORT=1521))(CONNECT_DATA=(SID=orcl)))",
      "jdbc:oracle:oci8:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=db1)(Port=1521))(CONNECT_DATA=(SERVICE_NAME=emrep)))",
    };
    String[] names = {"ORCL", "ORCL", "ORCL", "ORCL", "EMREP"};
    for (int i = 0; i < urls.length; i++)
    {
      // DGTestApp casts the connection to the driver's type.
      try (OracleConnection c = (OracleConnection)DriverManager.getConnection(urls[i], "scott", "tiger"))
      {
        assertEquals(List.of(names[i]), column(c, "select instance_name from v$instance"), urls[i]);
      }
    }
    try (Connection c = DriverManager.getConnection("jdbc:oracle:oci8:scott/tiger@orcl"))
    {
      assertEquals(List.of("SCOTT"), column(c, "select user from dual"));
    }
  }

  @Test
  void refusalsComeBackAsTheServersErrors() throws SQLException
  {
    SQLException e = assertThrows(SQLException.class, () -> conn("orcl", "scott", "lion", ""));
    assertEquals(1017, e.getErrorCode());
    e = assertThrows(SQLException.class, () -> conn("orcl", "scott", "tiger", "sysdba"));
    assertEquals(1031, e.getErrorCode());
    try (Connection c = conn("orcl", "scott", "tiger", ""))
    {
      // VtdCPSession tells a missing view by the message's start.
      e = assertThrows(SQLException.class, () -> column(c, "select * from v$nosuch"));
      assertTrue(e.getMessage().startsWith("ORA-00942"), e.getMessage());
    }
    assertThrows(SQLException.class, () -> DriverManager.getConnection("jdbc:oracle:oci8:orcl", "scott", "tiger"));
    assertThrows(SQLException.class,
                 () -> conn("(DESCRIPTION=(ADDRESS=(HOST=db1)(PORT=1521)))", "scott", "tiger", ""));
  }

  @Test
  void largeObjectsCastToTheDriversTypes() throws SQLException
  {
    try (Connection c = conn("orcl", "scott", "tiger", ""); Statement s = c.createStatement())
    {
      s.execute("create table notes (id number primary key, text clob)");
      s.execute("insert into notes values (1, 'a note')");
      try (ResultSet r = s.executeQuery("select text from notes"))
      {
        r.next();
        // As VbosXMLSchemaImpl and VbosObjectBaseImpl read a CLOB.
        CLOB clob = (CLOB)r.getClob(1);
        assertEquals("a note", clob.getSubString(1, (int)clob.length()));
      }
      assertEquals(List.of("NOTES"), column(c, "select table_name from user_tables"));
    }
  }
}
