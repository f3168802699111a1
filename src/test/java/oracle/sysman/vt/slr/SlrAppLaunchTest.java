package oracle.sysman.vt.slr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import oracle.ewt.alert.Alert;
import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The service level report wizard launched as the console's drawer launches it, on a repository
 * with no report definitions: its alert says so, and once it is closed no window of the
 * application is left (the container shows no frame for an application that supports none); a
 * second launch shows the alert again. It needs a display (its alert is a window).
 */
class SlrAppLaunchTest
{
  @TempDir
  static Path s_dir;

  @Test
  void noReportsLeavesNoWindowAndALaunchAgainAlertsAgain() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // P4's create: the repository with the diagnostics product VTM, no report definitions
    assertEquals(0, new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                       "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir, "-DORACLE_HOME=" + s_dir,
                                       "oracle.sysman.emSDK.repository.repmgr.RepositoryManager",
                                       "system/manager@localhost:1521:OEMREP", "CREATE")
                 .inheritIO().start().waitFor());
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=18040",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      System.setProperty("oem.BootPort", "18040");
      System.setProperty("ORACLE_HOME", s_dir.toString());
      // the management server the application logs on to, as its Management Servers dialog adds it
      Path config = Files.createDirectories(s_dir.resolve("sysman/config"));
      Files.writeString(config.resolve("ClientConfig.properties"),
                        "/com/oracle/sysman/em/domains/localhost/masterhost=localhost\n"
                        + "/com/oracle/sysman/em/domains/localhost/masterport=18040\n"
                        + "/com/oracle/sysman/em/domains/localhost/servername=localhost\n");
      EMClient client = new EMClient(new ApplicationName("OEM", "SlrAppLaunchTest"));
      for (int i = 0; i < 100 && !client.isLoggedIn(); i++)
      {
        try
        {
          client.silentLogin("sysman", "OEM_TEMP", "localhost");
        }
        catch (Exception e)
        {
          Thread.sleep(300);
        }
      }
      LaunchContext context = new LaunchContext();
      context.client = client;
      context.credentials = client.getCredential();
      LaunchComponent launcher = LaunchComponent.getDefault();
      launcher.setLaunchContext(context);
      // the console it is launched from, which runs on when it ends
      launcher.setContainer(new WebApplication());

      for (int launch = 0; launch < 2; launch++)
      {
        // a click in the drawer: the launch runs on the event thread, where the alert waits
        FutureTask<Object> started = new FutureTask<>(() -> launcher.launchApplication(SlrApp.class.getName()));
        EventQueue.invokeLater(started);
        assertEquals(SlrStr.getMessage("5301"), closeAlert());
        started.get(60, TimeUnit.SECONDS);
        EventQueue.invokeAndWait(() -> { });
        for (Window window : Window.getWindows())
          assertFalse(window.isShowing(), window.toString());
      }
    }
    finally
    {
      server.destroy();
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }

  /**
   * Waits for the alert to show, closes it on the event thread (which runs its modal loop) and
   * returns its message.
   */
  private static String closeAlert()
  {
    for (int i = 0; i < 600; i++)
    {
      for (Window window : Window.getWindows())
      {
        if (window instanceof Alert && window.isShowing())
        {
          String message = ((Alert)window).getMessage();
          EventQueue.invokeLater(() -> window.setVisible(false));
          return message;
        }
      }
      try
      {
        Thread.sleep(100);
      }
      catch (InterruptedException e)
      {
        return null;
      }
    }
    return null;
  }
}
