package oracle.sysman.vbo.vboq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Explain plan's data manager on a database session: EXPLAIN runs with the plan table's owner as
 * the current schema, and the session's own schema is current again afterwards, also when the
 * plan cannot be made.
 */
class VboqDataManagerTest
{
  @TempDir
  static Path s_dir;

  @Test
  void aFailedExplainLeavesTheSessionInItsOwnSchema() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    VdbAutoCommitSession session = new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US"));
    try
    {
      session.executeDDL("CREATE TABLE SYSTEM.PETS (ID NUMBER, NAME VARCHAR2(20))");
      session.executeDML("INSERT INTO SYSTEM.PETS VALUES (1, 'cat')");
      VboqDataManager manager = new VboqDataManager(null, "SELECT NAME FROM PETS", "8.1", null, null, null);
      manager.setIDLConnection(session);

      // SCOTT has no plan table, so EXPLAIN fails there
      assertThrows(VboqException.class, () -> manager.fetchExplainPlanData("SYSTEM", "SCOTT"));
      // an unqualified name is SYSTEM's again
      assertEquals("cat", session.executeQuery("SELECT NAME FROM PETS")[0][0]);
    }
    finally
    {
      session.close();
    }
  }
}
