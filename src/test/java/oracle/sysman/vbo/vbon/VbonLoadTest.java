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
 * The load wizard's job: a user id given with its password goes to the loader's parameter file,
 * and the summary shown before the job is submitted lists it without the password.
 */
class VbonLoadTest
{
  @TempDir
  static Path s_dir;

  @Test
  void theSummaryListsTheUserIdWithoutItsPassword() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VbonLoad load = (VbonLoad) new VboDBServerTemp()
      .getObjectForCreate("oracle.sysman.vbo.vbon.VbonLoad", creds);
    load.setControlFile("emp.ctl");
    load.setUserID("scott/tiger@orcl");
    load.generateParameterCmdFile();

    assertTrue(load.getParameterCmdFile().contains("USERID=scott/tiger@orcl "), load.getParameterCmdFile());
    String summary = load.getSummary();
    assertTrue(summary.contains("USERID=scott/"), summary);
    assertFalse(summary.contains("tiger"), summary);
  }
}
