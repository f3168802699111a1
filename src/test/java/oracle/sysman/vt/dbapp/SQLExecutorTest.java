package oracle.sysman.vt.dbapp;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.nio.file.Path;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SQL Scratchpad in the database manager started alone (no console, so no preference registry of
 * a console's): it opens as the tool's command handler opens it, on a new session of the
 * database, and a changed auto-commit setting is kept at its next opening. It needs a display.
 */
class SQLExecutorTest
{
  @Test
  void inAToolStartedAloneItOpensAndKeepsItsAutoCommit(@TempDir Path dir) throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    System.setProperty(OracleDriver.DIR_PROPERTY, dir.toString());
    System.setProperty("ORACLE_HOME", dir.toString());
    System.setProperty("username", "system");
    System.setProperty("password", "manager");
    System.setProperty("service", "ORCL");
    LaunchComponent launcher = LaunchComponent.getDefault();
    // a container it is launched from, so that its end does not end the test's program
    launcher.setContainer(new WebApplication());
    FutureTask<Launchable> started = new FutureTask<>(
      () -> launcher.launchApplication("oracle.sysman.vth.VthDbmgrApp"));
    EventQueue.invokeLater(started);
    WebApplication app = (WebApplication)started.get(120, TimeUnit.SECONDS);
    try
    {
      VTADbComponent tool = (VTADbComponent)app.getDisplayableComponent();
      VtaDbSessionManager sessions = tool.getClientComponent().getDbSessionManager();
      FutureTask<SQLExecutor> first = new FutureTask<>(() -> open(tool, sessions));
      EventQueue.invokeAndWait(first);
      SQLExecutor scratchpad = first.get();
      assertTrue(scratchpad.autoCommitToggleButton.getState());
      // Ctrl+A turns auto-commit off
      EventQueue.invokeAndWait(() -> scratchpad.keyPressed(
        new KeyEvent(tool.getFrame(), KeyEvent.KEY_PRESSED, 0, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_A, 'a')));
      FutureTask<SQLExecutor> second = new FutureTask<>(() -> open(tool, sessions));
      EventQueue.invokeAndWait(second);
      assertFalse(second.get().autoCommitToggleButton.getState());
    }
    finally
    {
      EventQueue.invokeAndWait(() -> {
        for (Window window : Window.getWindows())
          window.dispose();
      });
      OracleDriver.shutdown(dir.toString());
    }
  }

  /** Opens the scratchpad as the command handler's SQL Scratchpad does. */
  private static SQLExecutor open(VTADbComponent tool, VtaDbSessionManager sessions)
  {
    SQLExecutor scratchpad = new SQLExecutor(sessions.getNewTargetSession("ORCL"), tool,
                                             tool.getFrame(), sessions, tool.getObjectServer());
    scratchpad.init();
    return scratchpad;
  }
}
