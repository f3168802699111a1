/*
 * Checks the repository manager's product handling against control files. setUp writes a control
 * file listing the system product and LMViewer, each with create and drop scripts, and copies
 * those scripts under ORACLE_HOME/sysman/admin. dropProduct creates the repository, drops LMViewer
 * through the command line and counts tables in SCOTT's schema. unknownScriptOperation reads a
 * second control file directly with VboeControlFileReader and inspects the parsed product.
 */
package oracle.sysman.vbo.vboe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManager;
import oracle.sysman.vbo.vboe.repmgr.RepositoryNotFoundException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The repository manager's command line (user/password@service DROP product): the products and
 * their scripts come from the control files of ORACLE_HOME/sysman/admin, and the product's drop
 * script runs in the repository and leaves no version of the product; the other products stay.
 */
class VboeRepositoryManagerImplTest
{
  @TempDir
  static Path s_dir;

  private static String s_oracleHome;

  private static final String SCOTT = "scott/tiger@localhost:1521:ORCL";

  private static final String DIR = "oracle/sysman/vbo/vboe/repmgr/";

  @BeforeAll
  static void setUp() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    s_oracleHome = System.getProperty("ORACLE_HOME");
    Path admin = Files.createDirectories(s_dir.resolve("home/sysman/admin"));
    System.setProperty("ORACLE_HOME", s_dir.resolve("home") + "/");
    // The system product has no version line, while LMViewer declares version 1. Each sql_script
    // line pairs an operation with a script path relative to this admin directory.
    Files.writeString(admin.resolve("test.vte"),
      "control_version(2);\n"
      + "product(\"/com/oracle/Sysman/EM/EMSystem\");\n"
      + "sql_script(create, " + DIR + "emsystem.sql);\n"
      + "sql_script(drop, " + DIR + "emsystemdrp.sql);\n"
      + "product(LMViewer);\n"
      + "version(1);\n"
      + "sql_script(create, " + DIR + "lmviewer.sql);\n"
      + "sql_script(drop, " + DIR + "lmviewerdrp.sql);\n");
    // the scripts beside the control files, where the manager's actions find them
    for (String script : new String[] { "emsystem.sql", "emsystemdrp.sql", "lmviewer.sql", "lmviewerdrp.sql" })
    {
      // createDirectories does not fail when the directory already exists, so repeating it on
      // every pass is harmless.
      Path file = Files.createDirectories(admin.resolve(DIR)).resolve(script);
      Files.copy(VboeRepositoryManagerImplTest.class.getClassLoader().getResourceAsStream(DIR + script), file);
    }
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
   * Returns "1" or "0" as text. Callers pass upper-case names, matching how the dictionary holds
   * unquoted ones.
   */
  private static String count(String table) throws Exception
  {
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(
      new VxxTargetCredentials("scott", "tiger", "localhost:1521:ORCL", "NORMAL", "en_US"));
    try
    {
      return s.executeQuery("SELECT COUNT(*) FROM user_tables WHERE table_name = '" + table + "'")[0][0];
    }
    finally
    {
      s.close();
    }
  }

  @Test
  void dropProduct() throws Exception
  {
    // Creating the repository runs every product's create script, so LMViewer's table exists
    // before the drop.
    RepositoryManager.createRepository(null, SCOTT, false);
    assertEquals("1", count("SMP_LMV_SEARCH_OBJECT"));

    // The arguments are logon, operation, then product.
    VboeRepositoryManagerImpl.main(new String[] { SCOTT, "DROP", "LMViewer" });

    assertEquals("0", count("SMP_LMV_SEARCH_OBJECT"));
    assertThrows(RepositoryNotFoundException.class,
                 () -> RepositoryManager.validateProduct(SCOTT, "LMViewer", false, false));
    // This table does not come from LMViewer's scripts, so the drop must leave it.
    assertEquals("1", count("SMP_VBO_SLR_ATTR"));
  }

  /** A script line of an unknown operation (here misspelled) is left out; the others are read. */
  @Test
  void unknownScriptOperation() throws Exception
  {
    // This control file gets its own directory, so it is not read together with the admin one.
    Path dir = Files.createDirectories(s_dir.resolve("misspelled"));
    Files.writeString(dir.resolve("test.vte"),
      "control_version(2);\n"
      + "product(LMViewer);\n"
      + "version(1);\n"
      + "sql_script(create, " + DIR + "lmviewer.sql);\n"
      + "sql_script(crate, " + DIR + "lmviewer.sql);\n");
    VboeRepositoryManagerImpl r = new VboeRepositoryManagerImpl();
    // read scans the given directory and fills the product list of r, the manager the reader was
    // built on.
    new VboeControlFileReader(r).read(dir.toString(), null);

    // The file names one product, so the first element is LMViewer.
    VboeRepositoryProduct product = (VboeRepositoryProduct) r.getProductEnum().nextElement();
    // There are two sql_script lines but one action: the "crate" line was skipped and the create
    // line kept.
    assertEquals(1, product.getActions().size());
    assertEquals(VboeRepositoryAction.OP_CREATE,
                 ((VboeRepositoryAction) product.getActions().elementAt(0)).getOperation());
  }
}
