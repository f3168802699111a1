/*
 * Creates workspace WS1 with child WS2 through DBMS_WM over plain JDBC. WS1 is then opened as a
 * console object on an auto-commit session. The test checks the remove warning, removes the
 * workspace, and counts the workspaces left on a new connection.
 */
package oracle.sysman.vto.verWkspc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Remove on a workspace's pop-up menu, as the object command handler runs it: the confirmation
 * names the workspace and tells that its child workspaces go too, and removing it removes them.
 */
class VtoVerWkspcRemoveTest
{
  @TempDir
  static Path s_dir;

  @Test
  void removeTakesTheChildWorkspaces() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL", "system", "manager");
         Statement s = c.createStatement())
    {
      // WS2 is created after moving into WS1, so it is made as WS1's child; that child is what the
      // warning must mention.
      s.execute("BEGIN DBMS_WM.CreateWorkspace('WS1', ''); END;");
      s.execute("BEGIN DBMS_WM.GotoWorkspace('WS1'); END;");
      s.execute("BEGIN DBMS_WM.CreateWorkspace('WS2', ''); END;");
    }
    VdbIDLSession session = new VdbIDLSession(new VdbSessionFactory(false, false).getAutoCommitSession(
      new VxxTargetCredentials("system", "manager", "localhost:1521:ORCL", "NORMAL", "en_US")).getTieObject());
    VtoVerWkspc ws = new VtoVerWkspc("WS1", session, 0, new VboDBServerTemp());

    String warning = ws.getBackendObj().getRemoveWarning();
    // Both conditions share one assertion, and the warning itself is the failure message, so a
    // mismatch shows the full text.
    assertTrue(warning.contains("child workspaces") && warning.endsWith("Remove workspace WS1?"), warning);
    ws.removeFromDataSource();
    // A separate connection reads the state after the remove made through the session.
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:ORCL", "system", "manager");
         ResultSet r = c.createStatement().executeQuery("SELECT COUNT(*) FROM SYS.ALL_WORKSPACES"))
    {
      r.next();
      // One row remains once WS1 and its child WS2 are both gone.
      assertEquals(1, r.getInt(1));
    }
  }
}
