/*
 * Builds a repository from a control file that puts LMViewer at version 1, then rewrites the
 * control file with LMViewer at version 3, three upgrade scripts and a new BackupManager product,
 * runs the upgrade and checks the result. The driver directory and ORACLE_HOME are both set as
 * system properties before any repository call, because the database lives under db and the
 * control file and scripts under home/sysman/admin in the temporary directory. The create must run
 * before the rewrite, since the upgrade starts from the version the create recorded.
 */
package oracle.sysman.vbo.vboe.repmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * P4's upgrade: after the control files name a later version of a product, the repository manager
 * runs the product's upgrade actions from its version in the repository on (those from an earlier
 * version are left out), records the new version, and creates a product the repository lacks.
 */
class RepositoryUpgradeTest
{
  @TempDir
  static Path s_dir;

  private static final String SCOTT = "scott/tiger@localhost:1521:ORCL";

  @Test
  void upgradeRunsTheLaterActionsAndCreatesNewProducts() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    Path admin = Files.createDirectories(s_dir.resolve("home/sysman/admin"));
    System.setProperty("ORACLE_HOME", s_dir.resolve("home").toString());
    String dir = "oracle/sysman/vbo/vboe/repmgr/";
    // The product lines both control files share; between the two files only the LMViewer version,
    // its upgrade scripts and the BackupManager product differ.
    String system = "control_version(2);\n"
      + "product(\"/com/oracle/Sysman/EM/EMSystem\");\n"
      + "sql_script(create, oracle/sysman/vxa/omsrepository.sql);\n"
      + "sql_script(create, " + dir + "emsystem.sql);\n"
      + "product(LMViewer);\n";
    // First control file: LMViewer at version 1, the version the create records in the repository.
    Files.writeString(admin.resolve("test.vte"), system
      + "version(1);\n"
      + "sql_script(create, " + dir + "lmviewer.sql);\n");
    // The test reads a null return as success, both here and for the upgrade below.
    assertNull(RepositoryManager.createRepository(null, SCOTT, false));

    // up0.sql is named in the new control file but never written, so the upgrade can only pass if
    // it skips the 0-to-1 action when starting from the recorded version 1.
    Files.writeString(admin.resolve("up1.sql"), "CREATE TABLE lm_up1 (x NUMBER);\n");
    Files.writeString(admin.resolve("up2.sql"), "CREATE TABLE lm_up2 (x NUMBER);\n");
    Files.writeString(admin.resolve("test.vte"), system
      + "version(3);\n"
      + "sql_script(create, " + dir + "lmviewer.sql);\n"
      + "sql_script(upgrade, up0.sql, 0, 1);\n"
      + "sql_script(upgrade, up1.sql, 1, 2);\n"
      + "sql_script(upgrade, up2.sql, 2, 3);\n"
      + "product(BackupManager);\n"
      + "sql_script(create, " + dir + "vbor.sql);\n");
    // From recorded version 1, only up1.sql and up2.sql are expected to run, and BackupManager is
    // created from vbor.sql.
    assertNull(RepositoryManager.upgradeRepository(null, SCOTT, false));

    // The extra argument 3 checks that the recorded LMViewer version is now the one in the new
    // control file.
    RepositoryManager.validateProduct(SCOTT, "LMViewer", 3, false, false);
    RepositoryManager.validateProduct(SCOTT, "BackupManager", false, false);
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(
      new VxxTargetCredentials("scott", "tiger", "localhost:1521:ORCL", "NORMAL", "en_US"));
    try
    {
      // A count of 2 shows that both later scripts ran; the names are compared in upper case
      // because the scripts create the tables with unquoted names.
      assertEquals("2", s.executeQuery("SELECT COUNT(*) FROM user_tables WHERE table_name IN ('LM_UP1', 'LM_UP2')")[0][0]);
    }
    finally
    {
      s.close();
    }
  }
}
