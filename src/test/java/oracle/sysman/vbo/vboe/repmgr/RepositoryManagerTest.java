package oracle.sysman.vbo.vboe.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSQLScriptExecutor;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The repository manager's job: a repository created in a user's schema by the products of the
 * control files (here ORACLE_HOME/sysman/admin's, the management server's and the log miner
 * viewer's SQL scripts), validated, dropped again with what the server made in it, and made anew.
 */
class RepositoryManagerTest
{
  @TempDir
  static Path s_dir;

  private static String s_oracleHome;

  private static final String SCOTT = "scott/tiger@localhost:1521:ORCL";

  @BeforeAll
  static void setUp() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    s_oracleHome = System.getProperty("ORACLE_HOME");
    Path admin = Files.createDirectories(s_dir.resolve("home/sysman/admin"));
    System.setProperty("ORACLE_HOME", s_dir.resolve("home").toString());
    String dir = "oracle/sysman/vbo/vboe/repmgr/";
    Files.writeString(admin.resolve("test.vte"),
      "control_version(2);\n"
      + "product(\"/com/oracle/Sysman/EM/EMSystem\");\n"
      + "sql_script(create, oracle/sysman/vxa/omsrepository.sql);\n"
      + "sql_script(create, oracle/sysman/vxa/vdnrepository.sql);\n"
      + "sql_script(create, oracle/sysman/vxa/vdvrepository.sql);\n"
      + "sql_script(create, " + dir + "emsystem.sql);\n"
      + "sql_script(drop, " + dir + "emsystemdrp.sql);\n"
      + "product(LMViewer);\n"
      + "version(1);\n"
      + "sql_script(create, " + dir + "lmviewer.sql);\n"
      + "sql_script(drop, " + dir + "lmviewerdrp.sql);\n"
      + "product(BackupManager);\n"
      + "sql_script(create, " + dir + "vbor.sql);\n"
      + "sql_script(drop, " + dir + "vbordrp.sql);\n"
      + "product(VTM);\n"
      + "version(3);\n"
      + "sql_script(create, oracle/sysman/vtd/vtmrepository.sql);\n"
      + "sql_script(drop, oracle/sysman/vtd/vtmrepositorydrp.sql);\n");
  }

  @AfterAll
  static void tearDown()
  {
    if (s_oracleHome == null)
      System.clearProperty("ORACLE_HOME");
    else
      System.setProperty("ORACLE_HOME", s_oracleHome);
  }

  private static String[][] query(String sql) throws Exception
  {
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(
      new VxxTargetCredentials("scott", "tiger", "localhost:1521:ORCL", "NORMAL", "en_US"));
    try
    {
      return s.executeQuery(sql);
    }
    finally
    {
      s.close();
    }
  }

  /**
   * Create, validate (and re-create) and drop of a repository, and the validations' answers on
   * each side.
   */
  @Test
  void createValidateDrop() throws Exception
  {
    String system = RepositoryManagerImpl.SYSTEM_PRODUCT;
    assertThrows(RepositoryNotFoundException.class,
                 () -> RepositoryManager.validateProduct(SCOTT, system, false, false));

    assertNull(RepositoryManager.createRepository(null, SCOTT, false));

    RepositoryManager.validateProduct(SCOTT, system, false, false);
    RepositoryManager.validateProduct(SCOTT, "LMViewer", false, false);
    RepositoryManager.validateProduct(SCOTT, false);
    assertEquals("1", query("SELECT COUNT(*) FROM smp_vbo_slr_attr")[0][0]);
    RepositoryManager.validateProduct(SCOTT, "BackupManager", false, false);
    assertEquals("0", query("SELECT COUNT(*) FROM smp_vbor_backup_configuration")[0][0]);
    RepositoryManager.validateProduct(SCOTT, "VTM", 3, false, false);
    assertEquals("0", query("SELECT COUNT(*) FROM smp_vtm_recording_data WHERE interval > 0")[0][0]);
    assertEquals("2", query("SELECT version FROM smp_vds_repos_version WHERE app_name = '" + system + "'")[0][0]);
    // a later version is asked for: the repository needs an upgrade; an earlier one: it is too new
    assertThrows(OldRepositoryFoundException.class,
                 () -> RepositoryManager.validateProduct(SCOTT, system, 3, false, false));
    assertThrows(RepositoryValidationException.class,
                 () -> RepositoryManager.validateProduct(SCOTT, system, 1, false, false));
    // validated with drop and re-create, the system product is made anew; the others keep theirs
    RepositoryManager.validateProduct(SCOTT, system, 3, false, true);
    RepositoryManager.validateProduct(SCOTT, false);

    // what the management server makes at its first start: the registry, the reporting views
    new VdrRegistryImpl("scott", "tiger", "localhost:1521:ORCL", "NORMAL").closeRegistry();
    VdbSQLScriptExecutor reporting = new VdbSQLScriptExecutor(
      getClass().getResource("/oracle/sysman/vd/reporting/vdreporting.sql").getPath(),
      new PrintWriter(System.out), new PrintWriter(System.err));
    reporting.connect("scott", "tiger", "localhost:1521:ORCL", "NORMAL");
    reporting.executeScript(false, false);

    RepositoryManagerImpl m = new RepositoryManagerImpl();
    m.setRepositoryUserName("SCOTT");
    m.setRepositoryUserPassword("tiger");
    m.setService("localhost:1521:ORCL");
    m.setOperationType(RepositoryManagerImpl.DROP_OPERATION);
    m.performOperation();

    assertThrows(RepositoryNotFoundException.class,
                 () -> RepositoryManager.validateProduct(SCOTT, "LMViewer", true, false));
    assertEquals("0", query("SELECT COUNT(*) FROM user_objects WHERE object_name LIKE 'SMP_%'")[0][0]);
    // made again as on a new database
    assertNull(RepositoryManager.createRepository(null, SCOTT, false));
    RepositoryManager.validateProduct(SCOTT, false);
  }

  /** The wizard keeps the repository user quoted (SelectRepositoryPage); its logon takes the name. */
  @Test
  void quotedRepositoryUserLogsOn() throws Exception
  {
    RepositoryManagerImpl m = new RepositoryManagerImpl();
    m.pushConnect("\"SCOTT\"", "tiger", "localhost:1521:ORCL", "NORMAL");
    try
    {
      assertEquals("SCOTT", m.getRepositorySession().executeQuery("SELECT USER FROM DUAL")[0][0]);
    }
    finally
    {
      m.popConnect();
    }
  }

  /**
   * The wizard's quoted lower-case repository user that exists, without a repository, can't be
   * created again: the manager asks whether to use it.
   */
  @Test
  void existingQuotedLowerCaseRepositoryUser() throws Exception
  {
    RepositoryManagerImpl m = new RepositoryManagerImpl();
    m.connect("system", "manager", "localhost:1521:ORCL", "NORMAL");
    try
    {
      m.getRepositorySession().executeDDL("CREATE USER \"oem\" IDENTIFIED BY oem");
      RepositoryValidationException e = assertThrows(RepositoryValidationException.class,
        () -> m.isValidRepositoryUser("\"oem\"", RepositoryManagerImpl.CREATE_OPERATION));
      assertTrue(e.isContinuable());
    }
    finally
    {
      m.disconnectAll();
    }
  }

  /** Names that can't hold a repository are refused before anything runs. */
  @Test
  void repositoryUserNames() throws Exception
  {
    RepositoryManagerImpl m = new RepositoryManagerImpl();
    m.checkValidRepositoryName("oem_repository");
    m.checkValidRepositoryName("\"Oem\"");
    assertThrows(RepositoryValidationException.class, () -> m.checkValidRepositoryName(""));
    assertThrows(RepositoryValidationException.class, () -> m.checkValidRepositoryName("1OEM"));
    assertThrows(RepositoryValidationException.class, () -> m.checkValidRepositoryName("dbsnmp"));
    assertThrows(RepositoryValidationException.class,
                 () -> m.checkValidRepositoryName("A234567890123456789012345678901"));
  }
}
