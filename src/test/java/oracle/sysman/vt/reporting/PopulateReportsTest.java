package oracle.sysman.vt.reporting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManager;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * P4's create with the control file the repository manager ships: its create actions include the
 * report population job, which leaves the predefined reports, with their elements and the type of
 * target each reports on, in the new repository.
 */
class PopulateReportsTest
{
  @TempDir
  static Path s_dir;

  @Test
  void createPopulatesTheReports() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.resolve("db").toString());
    System.setProperty("ORACLE_HOME", s_dir.resolve("home").toString());
    assertNull(RepositoryManager.createRepository(null, "scott/tiger@localhost:1521:ORCL", false));
    VdbAutoCommitSession s = new VdbSessionFactory(false, false).getNewAutoCommitSession(
      new VxxTargetCredentials("scott", "tiger", "localhost:1521:ORCL", "NORMAL", "en_US"));
    try
    {
      // one definition for each report the job writes, each with its elements
      assertEquals("49", s.executeQuery("SELECT COUNT(*) FROM smp_vbo_reports")[0][0]);
      assertEquals("0", s.executeQuery("SELECT COUNT(*) FROM smp_vbo_reports r WHERE NOT EXISTS "
                                       + "(SELECT 1 FROM smp_vbo_report_elements e WHERE e.report_id = r.report_id)")[0][0]);
      assertEquals("oracle_sysman_report_all_targets",
                   s.executeQuery("SELECT MIN(report_type) FROM smp_vbo_reports")[0][0]);
    }
    finally
    {
      s.close();
    }
  }
}
