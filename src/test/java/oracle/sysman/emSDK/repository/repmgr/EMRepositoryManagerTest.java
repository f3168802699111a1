/*
 * Creates a repository under a JUnit temp directory from a control file it writes, then runs
 * EMRepositoryManager.main on it and searches what main prints. The driver's database directory
 * and ORACLE_HOME are set as system properties first. The control file goes under the home's
 * sysman/admin. Standard output is swapped for a buffer only around main.
 */
package oracle.sysman.emSDK.repository.repmgr;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * P4's validation from the command line (credentials, product, version): EMRepositoryManager
 * connects to the repository and reports a product that the repository manager created as valid.
 */
class EMRepositoryManagerTest
{
  @TempDir
  static Path s_dir;

  @Test
  void validateCreatedProduct() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    Path admin = Files.createDirectories(s_dir.resolve("home/sysman/admin"));
    System.setProperty("ORACLE_HOME", s_dir.resolve("home").toString());
    // Path prefix of the two repmgr scripts named in the control file.
    String dir = "oracle/sysman/vbo/vboe/repmgr/";
    Files.writeString(admin.resolve("test.vte"),
      "control_version(2);\n"
      + "product(\"/com/oracle/Sysman/EM/EMSystem\");\n"
      + "sql_script(create, oracle/sysman/vxa/omsrepository.sql);\n"
      + "sql_script(create, " + dir + "emsystem.sql);\n"
      + "product(LMViewer);\n"
      + "version(1);\n"
      + "sql_script(create, " + dir + "lmviewer.sql);\n");
    String scott = "scott/tiger@localhost:1521:ORCL";
    assertNull(RepositoryManager.createRepository(null, scott, false));

    PrintStream out = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    System.setOut(new PrintStream(text, true));
    try
    {
      // The product and version match product(LMViewer) and version(1) in the control file.
      EMRepositoryManager.main(new String[] {scott, "LMViewer", "1"});
    }
    finally
    {
      // Restored in finally, so a main that throws still leaves System.out as it was.
      System.setOut(out);
    }
    assertTrue(text.toString().contains("Product 'LMViewer' is VALID"), text.toString());
  }
}
