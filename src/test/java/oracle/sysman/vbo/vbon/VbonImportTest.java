package oracle.sysman.vbo.vbon;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The import wizard's job: a user id given with its password goes to the import's parameter file,
 * and the summary shown before the job is submitted lists it without the password.
 */
class VbonImportTest
{
  @TempDir
  static Path s_dir;

  @Test
  void theSummaryListsTheUserIdWithoutItsPassword() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VbonImport imp = (VbonImport) new VboDBServerTemp()
      .getObjectForCreate("oracle.sysman.vbo.vbon.VbonImport", creds);
    imp.setImportFile("exp.dmp");
    imp.setUserID("scott/tiger@orcl");
    imp.generateParameterCmdFile();

    assertTrue(imp.getParameterCmdFile().contains("USERID=scott/tiger@orcl "), imp.getParameterCmdFile());
    String summary = imp.getSummary();
    assertTrue(summary.contains("USERID=scott/"), summary);
    assertFalse(summary.contains("tiger"), summary);
  }
}
