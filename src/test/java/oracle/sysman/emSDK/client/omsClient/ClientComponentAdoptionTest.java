/*
 * Starts a management server in a child JVM, logs a console client on to it as sysman, and
 * launches a ClientComponent whose LaunchContext carries that client. The component must reuse the
 * console's session key object rather than log in again. It must also report the console's user,
 * domain and superuser status, and leave the session valid on the server after its own logout.
 * Validity is read from the backend security service, which must still name SYSMAN as the
 * principal of the console's key both before and after that logout.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An application launched from a console with the console's logged-in client takes the
 * console's session: the same key, which stays valid on the server while and after the
 * application uses it.
 */
class ClientComponentAdoptionTest
{
  @TempDir
  static Path s_dir;

  @Test
  void launchedApplicationKeepsTheConsolesSession() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The boot port given to the child, 17885, must equal the oem.BootPort set below for this JVM.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=17885",
                                        "-Doms.services=vds vdu vdn crypto", "-Doms.objects=",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      System.setProperty("oem.BootPort", "17885");
      EMClient console = new EMClient(new ApplicationName("OEM", "Console"), false);
      // Login is retried while the server starts. NoDomainException and ServiceInitException each
      // wait 300 ms, for at most 100 tries; any other exception ends the test.
      for (int i = 0; i < 100 && !console.isLoggedIn(); i++)
      {
        try
        {
          console.silentLogin("sysman", "OEM_TEMP", "localhost");
        }
        catch (NoDomainException e)
        {
          Thread.sleep(300);
        }
        catch (ServiceInitException e)
        {
          Thread.sleep(300);
        }
      }
      // A server that never came up fails here rather than inside the launch.
      assertTrue(console.isLoggedIn());

      LaunchContext context = new LaunchContext();
      context.client = console;
      ClientComponent app = new ClientComponent(null, null, context,
                                                new ApplicationName("OEM", "App"), null);
      app.launch();
      // assertSame checks identity: the app holds the console's very key object, not one from a
      // second login.
      assertSame(console.getSessionKey(), app.getSessionKey());
      assertFalse(app.wasAlternateLogin());
      assertEquals("sysman", app.getCredential().getUsername());
      assertEquals("localhost", app.getDomainName());
      assertTrue(app.isSuperUser());
      assertEquals("SYSMAN",
                   Client.getBackendSecurityService().getCurrentPrincipalDetails(console.getSessionKey()).name);

      // Logging the app out must not end the shared session: the console stays logged in, and the
      // server still resolves its key to SYSMAN.
      app.logout();
      assertTrue(console.isLoggedIn());
      assertEquals("SYSMAN",
                   Client.getBackendSecurityService().getCurrentPrincipalDetails(console.getSessionKey()).name);
    }
    finally
    {
      server.destroy();
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }
}
