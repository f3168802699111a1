package oracle.sysman.vt.sqlExplain.xPlanBean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import oracle.ewt.lwAWT.LWContainer;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SQL explain tool's plan, as SqlExplainApp gets it with no management server: the launch
 * context names the statement and carries the user, password and service, and the local explain
 * service explains the statement on the database.
 */
class ClientDataMgrTest
{
  /** The databases of the test's temporary folder are shut down before JUnit deletes it. */
  @AfterEach
  void shutDown() throws Exception
  {
    OracleDriver.shutdown(System.getProperty(OracleDriver.DIR_PROPERTY));
  }

  private static ClientDataMgr explain(String sql, String[] credentials)
  {
    LaunchContext ctx = new LaunchContext();
    ctx.credentials = credentials;
    ctx.targetType = "oracle_sysman_database";
    ctx.selectionType = "oracle_sysman_sql";
    ctx.selectionIdentifier = sql;
    ClientDataMgr mgr = new ClientDataMgr(new LWContainer());
    mgr.setLaunchCtx(ctx);
    return mgr;
  }

  @Test
  void explainsTheStatementOfTheLaunchContext(@TempDir Path dir) throws Exception
  {
    System.setProperty("oracle.jdbc.dbdir", dir.toString());
    ClientDataMgr mgr = explain("select username from sys.dba_users",
                                new String[] {"SYSTEM", "MANAGER", "orcl", "NORMAL"});
    mgr.fetchExplainPlanData();

    ClientDataStore plan = mgr.getClientDataStore();
    RowSourceData last = plan.stepNumberToNode(plan.getNumSteps() - 1);
    assertEquals("SELECT STATEMENT", last.getOperation());
    assertEquals(null, last.getParent());
    assertEquals("TABLE ACCESS", ((RowSourceData)last.getChildren().elementAt(0)).getOperation());
    assertEquals("select username from sys.dba_users", mgr.getPrettySqlText());
  }

  @Test
  void aContextWithoutPasswordIsRefused(@TempDir Path dir)
  {
    System.setProperty("oracle.jdbc.dbdir", dir.toString());
    ClientDataMgr mgr = explain("select * from dual", new String[] {"SYSTEM", "", "orcl"});
    SystemException e = assertThrows(SystemException.class, mgr::fetchExplainPlanData);
    assertEquals(1507, e.m_errorCode);
  }
}
