package oracle.sysman.vt.sqlExplain.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SQL explain tool started from a context file, as the launcher starts it: its init() sets
 * the frame's size and centres the frame from it, so the window opens whole in the middle of the
 * screen. It needs a display.
 */
class SqlExplainAppTest
{
  @Test
  void opensCentredAtTheSizeItSets(@TempDir Path dir) throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    System.setProperty(OracleDriver.DIR_PROPERTY, dir.toString());
    Path context = Files.writeString(dir.resolve("explain.properties"),
                                     "ExplainPlanBean.target.username=SYSTEM\n"
                                     + "ExplainPlanBean.target.password=MANAGER\n"
                                     + "ExplainPlanBean.target.service=orcl\n"
                                     + "ExplainPlanBean.target.role=NORMAL\n"
                                     + "ExplainPlanBean.target.name=orcl\n"
                                     + "ExplainPlanBean.sql.text=select username from sys.dba_users\n");
    LaunchComponent launcher = LaunchComponent.getDefault();
    // a container it is launched from, so that its end does not end the test's program
    launcher.setContainer(new WebApplication());
    FutureTask<Launchable> started = new FutureTask<>(
      () -> launcher.launchApplication(SqlExplainApp.class.getName(), new String[] {"-context=" + context}));
    EventQueue.invokeLater(started);
    Frame frame = ((WebApplication)started.get(60, TimeUnit.SECONDS)).getFrame();
    try
    {
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      assertEquals(new Rectangle((screen.width - 640) / 2, (screen.height - 480) / 2, 640, 480),
                   frame.getBounds());
    }
    finally
    {
      EventQueue.invokeAndWait(frame::dispose);
      OracleDriver.shutdown(dir.toString());
    }
  }
}
