/*
 * Puts a control file under a temporary ORACLE_HOME, creates a base repository for scott, adds
 * workbench-named tables and a sequence plus one unrelated table, and runs a DROP through
 * RepositoryManagerImpl. It then counts in the data dictionary what is left. The control file must
 * exist before the drop reads it, and ORACLE_HOME is put back after all tests because system
 * properties are shared by the whole JVM.
 */
package oracle.sysman.vdkb.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManager;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * P4's drop of a repository that holds the workbench's product: the repository manager runs the
 * product's drop action from its control file, which removes the workbench's VDK_ and XP_ tables
 * and sequences of the repository user and leaves the user's other objects.
 */
class VdkbDropRepositoryTest
{
  @TempDir
  static Path s_dir;

  /**
   * The previous ORACLE_HOME, or null when it was unset, in which case tearDown clears the
   * property.
   */
  private static String s_oracleHome;

  @BeforeAll
  static void setUp() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    s_oracleHome = System.getProperty("ORACLE_HOME");
    Path admin = Files.createDirectories(s_dir.resolve("home/sysman/admin"));
    System.setProperty("ORACLE_HOME", s_dir.resolve("home").toString());
    // The control file lists a first product with create scripts and one drop script, then VDK at
    // version 1, whose drop action is the VdkbDropRepository class.
    Files.writeString(admin.resolve("vdk.vte"),
      "control_version(2);\n"
      + "product(\"/com/oracle/Sysman/EM/EMSystem\");\n"
      + "sql_script(create, oracle/sysman/vxa/omsrepository.sql);\n"
      + "sql_script(create, oracle/sysman/vxa/vdnrepository.sql);\n"
      + "sql_script(create, oracle/sysman/vxa/vdvrepository.sql);\n"
      + "sql_script(create, oracle/sysman/vbo/vboe/repmgr/emsystem.sql);\n"
      + "sql_script(drop, oracle/sysman/vbo/vboe/repmgr/emsystemdrp.sql);\n"
      + "product(VDK);\n"
      + "version(1);\n"
      + "java_class(drop, oracle.sysman.vdkb.admin.VdkbDropRepository);\n");
  }

  @AfterAll
  static void tearDown()
  {
    if (s_oracleHome == null)
      System.clearProperty("ORACLE_HOME");
    else
      System.setProperty("ORACLE_HOME", s_oracleHome);
  }

  /**
   * Opens a new scott session for each statement and closes it in finally, even when the statement
   * fails; a SELECT returns its rows as strings and any other statement runs as DDL and returns
   * null.
   */
  private static String[][] run(String sql) throws Exception
  {
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(
      new VxxTargetCredentials("scott", "tiger", "localhost:1521:ORCL", "NORMAL", "en_US"));
    try
    {
      // The check is case-sensitive, so a query written in lower case would be sent to executeDDL.
      if (sql.startsWith("SELECT"))
        return s.executeQuery(sql);
      s.executeDDL(sql);
      return null;
    }
    finally
    {
      s.close();
    }
  }

  @Test
  void dropRemovesTheWorkbenchObjects() throws Exception
  {
    // The base repository comes first so the drop has a repository of this user to act on.
    RepositoryManager.createRepository(null, "scott/tiger@localhost:1521:ORCL", false);
    // Unquoted names are stored in upper case, so VDK_OBJECT, XP_JOURNAL and VDK_JOURNAL_SEQ match
    // the LIKE patterns below.
    run("CREATE TABLE vdk_object (vdk_id NUMBER, vdk_type NUMBER, vdk_name VARCHAR2(30))");
    run("CREATE TABLE xp_journal (xp_id NUMBER)");
    run("CREATE SEQUENCE vdk_journal_seq");
    run("CREATE TABLE keep_me (id NUMBER)");

    RepositoryManagerImpl m = new RepositoryManagerImpl();
    m.setRepositoryUserName("SCOTT");
    m.setRepositoryUserPassword("tiger");
    m.setService("localhost:1521:ORCL");
    m.setOperationType(RepositoryManagerImpl.DROP_OPERATION);
    m.performOperation();

    // Counts come back as strings; a KEEP_ME count of "1" shows the drop left objects outside the
    // VDK and XP prefixes.
    assertEquals("0", run("SELECT COUNT(*) FROM user_tables WHERE table_name LIKE 'VDK%' OR table_name LIKE 'XP%'")[0][0]);
    assertEquals("0", run("SELECT COUNT(*) FROM user_sequences WHERE sequence_name LIKE 'VDK%'")[0][0]);
    assertEquals("1", run("SELECT COUNT(*) FROM user_tables WHERE table_name = 'KEEP_ME'")[0][0]);
  }
}
