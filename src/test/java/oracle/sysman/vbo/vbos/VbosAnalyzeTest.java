package oracle.sysman.vbo.vbos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * What the analyze wizard of the database manager does on a database it reaches directly (no
 * management server): the object runs the statistics call it builds for a table, and the table
 * is then analyzed.
 */
class VbosAnalyzeTest
{
  @TempDir
  static Path s_dir;

  @Test
  void directAnalyzeGathersTheTablesStatistics() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VxxTargetCredentials creds = new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US");
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(creds);
    try
    {
      s.executeDDL("CREATE TABLE SYSTEM.DEPT (DEPTNO NUMBER(4) PRIMARY KEY)");

      VbosAnalyze analyze = (VbosAnalyze) new VboDBServerTemp()
        .getObjectForCreate("oracle.sysman.vbo.vbos.VbosAnalyze", creds);
      analyze.setUseDbmsStats(true);
      analyze.setDirectExecuteMode(true);
      analyze.setListOfAnalyzeElementNamesAndTypes(new String[] { "SYSTEM.DEPT" }, new short[] { 1 });
      assertEquals(1, analyze.getNumAnalyzeObjects());
      analyze.executeAnalyzeStatementForIndex(0);

      assertNotNull(s.executeQuery("SELECT LAST_ANALYZED FROM SYS.DBA_TABLES WHERE OWNER = 'SYSTEM' "
                                   + "AND TABLE_NAME = 'DEPT'")[0][0]);
    }
    finally
    {
      s.close();
    }
  }
}
