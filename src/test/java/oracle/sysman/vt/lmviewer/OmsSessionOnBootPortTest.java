/*
 * Starts a management server in its own JVM on boot port 17820 and, from the test's process,
 * checks logon, a log viewer database session and error reporting against it. The saved client
 * configuration lists the server on the default port while the oem.BootPort property names 17820.
 * It then launches the log viewer with repository credentials, expects a never-logged-on
 * alternate-login client to fail a target lookup, and expects the diagnostics console to name an
 * unreachable host. The server process is destroyed in the finally block.
 */
package oracle.sysman.vt.lmviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A management server on a boot port other than the default one: a client started with that port
 * logs on to it although the client configuration keeps the server on another port, a server
 * the Management Servers dialog adds is kept on the client's port, the diagnostics tools name the
 * server they can't reach, and the log viewer's database sessions, made by its first-commit
 * component with no key source, connect with the key of the session they were made for.
 */
class OmsSessionOnBootPortTest
{
  /**
   * Static so one directory serves the whole class; it holds the server's database files and is
   * used as ORACLE_HOME.
   */
  @TempDir
  static Path s_dir;

  @Test
  void logonAndDatabaseSessionOnAnotherBootPort() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The server shares this test's class path but runs in a separate JVM, with its database
    // directory, boot port and service list given as system properties.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir.resolve("db"),
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=17820",
                                        "-Doms.services=vds vdu vdn vdv crypto",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      // Set before the Domain and clients below are made; the new Domain's master port comes out
      // as 17820 from it.
      System.setProperty("oem.BootPort", "17820");
      System.setProperty("ORACLE_HOME", s_dir.toString());
      ObjectRegistry config = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
      Domain added = new Domain("localhost", "localhost", "localhost");
      assertEquals("17820", added.getMasterPort());
      // Stored with the default port instead, so the saved configuration disagrees with the port
      // the server listens on.
      added.setMasterPort(Domain.DEFAULT_PORT);
      config.putObject(added);
      config.saveRegistry();

      EMClient console = new EMClient(new ApplicationName("OEM", "Console"), false);
      // The server starts on its own; login is retried up to 100 times, 300 ms apart (about 30
      // seconds), while it reports no domain or services not yet initialised.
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
      assertTrue(console.isLoggedIn());

      CredentialRegistry credentials = new CredentialRegistry(null);
      credentials.setDBCredential("OEMREP", new DatabaseCredentials("system", "manager", "NORMAL"));
      LaunchContext context = new LaunchContext();
      context.client = console;
      OMSClientComponent viewer = new OMSClientComponent(null, null, context,
                                                         new ApplicationName("OEM", "LogMiner"),
                                                         false, null, false, credentials);
      viewer.launch();
      assertNotNull(viewer.getDbSessionManager().getTargetSession("OEMREP"));

      EMClient standalone = new EMClient(new ApplicationName("OEM", "TopSessions"), false);
      standalone.setAlternateLogin(true);
      // This client has set alternate login but never logged on, and the lookup is expected to
      // throw InternalException.
      assertThrows(InternalException.class, () -> standalone.getTargetManager()
                     .getNode(new Target("ORCL", "oracle_sysman_database")));

      VtdConsole.setOMSUsername("sysman");
      VtdConsole.setOMSPassword("OEM_TEMP");
      VtdConsole.setOMSDomain("nosuchhost.invalid");
      // Names under the .invalid top-level domain never resolve, so the connect fails and the
      // message has to name that host.
      String message = assertThrows(VtdException.class, VtdConsole::connectReturningCredentials).getMessage();
      assertTrue(message.startsWith("Unable to log on to Management Server nosuchhost.invalid."), message);
    }
    finally
    {
      server.destroy();
      // The wait is bounded so that a server that does not exit cannot hang the test run.
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }
}
