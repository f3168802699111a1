/*
 * Creates export objects through the object server, sets the export type and dump file, and checks
 * the parameter text that generateParameterCmdFile builds and the summary. One test types the
 * files in parentheses with a space after the comma; the other gives a user id with its password.
 * A session on the same credentials is opened around each object and closed in finally.
 */
package oracle.sysman.vbo.vbon;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The parameter file the export wizard's job gets: several dump files typed with a space after
 * each comma are each written once, by name; a user id given with its password is written to it,
 * and the summary lists it without the password.
 */
class VbonExportTest
{
  @TempDir
  static Path s_dir;

  @Test
  void dumpFilesTypedWithASpaceAfterTheCommaAreWrittenByName() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds);
    try
    {
      VbonExport export = (VbonExport) new VboDBServerTemp()
        .getObjectForCreate("oracle.sysman.vbo.vbon.VbonExport", creds);
      export.setExportType("DATABASE");
      // The files are typed in parentheses with a space after the comma.
      export.setExportFile("(exp1.dmp, exp2.dmp)");
      export.setExportFileSize("100M");
      export.generateParameterCmdFile();

      String parameters = export.getParameterCmdFile();
      // The expected text drops the parentheses and the space, writes each file once, and puts
      // FILESIZE right after FILE; each entry ends with a space.
      assertTrue(parameters.contains("FILE=exp1.dmp,exp2.dmp FILESIZE=100M "), parameters);
    }
    finally
    {
      s.close();
    }
  }

  @Test
  void theSummaryListsTheUserIdWithoutItsPassword() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds);
    try
    {
      VbonExport export = (VbonExport) new VboDBServerTemp()
        .getObjectForCreate("oracle.sysman.vbo.vbon.VbonExport", creds);
      export.setExportType("DATABASE");
      export.setExportFile("exp.dmp");
      // The user id carries the password after the slash and a service after @.
      export.setUserID("scott/tiger@orcl");
      export.generateParameterCmdFile();

      // The full id, password included, goes into the parameter file.
      assertTrue(export.getParameterCmdFile().contains("USERID=scott/tiger@orcl "), export.getParameterCmdFile());
      String summary = export.getSummary();
      // The summary keeps the user name and the slash, but no text of the password.
      assertTrue(summary.contains("USERID=scott/"), summary);
      assertFalse(summary.contains("tiger"), summary);
    }
    finally
    {
      s.close();
    }
  }
}
