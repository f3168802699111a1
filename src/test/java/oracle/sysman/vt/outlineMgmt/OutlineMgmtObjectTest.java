package oracle.sysman.vt.outlineMgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.outline.OutlinesVbo;
import oracle.sysman.vbo.outline.OutlinesVboHelper;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The outline manager started alone on a database: its object of the database's stored outlines,
 * got from the object server as the manager's component gets it, with the logon of the database
 * launch context (system/manager on ORCL, role NORMAL), lists the outlines (none on a new
 * database) and gives the release the manager reads its version from.
 */
class OutlineMgmtObjectTest
{
  @TempDir
  static Path s_dir;

  @Test
  void listsTheOutlinesOfTheDatabase() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VboDBServerTemp server = new VboDBServerTemp();
    OutlinesVbo outlines = OutlinesVboHelper.narrow(server.getExistingObject(
      "oracle.sysman.vbo.outline.OutlinesVbo",
      new VxxTargetCredentials("system", "manager", "ORCL", "NORMAL", "en_US"), "", 1));
    assertEquals(0, outlines.getOutlineList().length);
    assertTrue(outlines.getDBVersion().startsWith("9.2."), outlines.getDBVersion());
  }
}
