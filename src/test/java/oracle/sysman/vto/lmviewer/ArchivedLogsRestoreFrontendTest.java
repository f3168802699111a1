package oracle.sysman.vto.lmviewer;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Restoring archived logs by SCN: the restore job carries its SCNs as 32-bit numbers, so an SCN
 * beyond them is refused rather than passed on as another number.
 */
class ArchivedLogsRestoreFrontendTest
{
  @TempDir
  static Path s_dir;

  @Test
  void scnBeyondTheJobsRangeIsRefused() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getAutoCommitSession(creds);
    try
    {
      // the backup library of the repository, as the repository manager makes it
      String script = new String(getClass().getResourceAsStream("/oracle/sysman/vbo/vboe/repmgr/vbor.sql")
                                   .readAllBytes(), StandardCharsets.UTF_8);
      for (String ddl : script.replaceAll("--[^\n]*", "").split(";"))
        if (ddl.trim().length() > 0)
          s.executeDDL(ddl);
      VboDBServerTemp server = new VboDBServerTemp();
      server.setRepositoryCredentials(creds);
      ArchivedLogsRestoreFrontend restore =
        new ArchivedLogsRestoreFrontend(new VdbIDLSession(s.getTieObject()), server, null);
      assertThrows(ArithmeticException.class,
                   () -> restore.initializeJobSCNRange(2147483648L, 2147483649L, "/tmp", "", false));
    }
    finally
    {
      s.close();
    }
  }
}
