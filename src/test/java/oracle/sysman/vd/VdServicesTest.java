/*
 * Starts the management server as a separate JVM with this test's class path, then logs a client
 * into it, retrying while the server is still starting. With the client logged in, the test checks
 * that the reporting manager starts unconfigured, gives it a publishing configuration and reads
 * that back. It then opens an explain session for a repository target, sets and reads its SQL
 * text, and closes it. The server process is destroyed and waited for in finally, so a failed
 * assertion does not leave it running.
 */
package oracle.sysman.vd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vd.reporting.ReportingManager;
import oracle.sysman.vd.sqlExplain.SqlExplainRemoteServiceStub;
import oracle.sysman.vd.sqlExplain.SqlExplainSession;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * P1's services of the vd folders, started by the management server from its properties and used
 * by a logged-in client: the reporting service keeps the web publishing configuration in the
 * repository, and the SQL explain service opens a client's explain session, keeps its settings and
 * closes it.
 */
class VdServicesTest
{
  @TempDir
  static Path s_dir;

  @Test
  void reportingAndExplainServicesServeAClient() throws Exception
  {
    // Uses the same java executable as the test's JVM, so the child process runs on the same
    // runtime.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // oms.services names the services the child starts, including the reporting and sqlexplain
    // services used below. The boot port must match the oem.BootPort set for the client.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=17951",
                                        "-Doms.services=vds vdu crypto reporting sqlexplain",
                                        "-Doms.objects=",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      // The client finds the server through this port.
      System.setProperty("oem.BootPort", "17951");
      EMClient client = new EMClient(new ApplicationName("OEM", "VdServicesTest"));
      // Allows up to 100 tries with a 300 ms sleep after each failure, about 30 seconds in all.
      // NoDomainException and ServiceInitException are treated as the server not being ready yet.
      for (int i = 0; i < 100 && !client.isLoggedIn(); i++)
      {
        try
        {
          client.silentLogin("sysman", "OEM_TEMP", "localhost");
        }
        catch (NoDomainException | ServiceInitException e)
        {
          Thread.sleep(300);
        }
      }
      // If every try fails, the test stops here rather than in a service call.
      assertTrue(client.isLoggedIn());

      ReportingManager reporting = EMClient.getBackendReportingManager();
      // The repository starts with no publishing configuration, so isConfigured is false before
      // the call below.
      assertFalse(reporting.getPublishingConfig().isConfigured);
      reporting.configureAtRepository(new PublishingConfig("omshost", "reports.example", 3339, 0, "/hist", true));
      PublishingConfig config = reporting.getPublishingConfig();
      assertTrue(config.isConfigured);
      assertEquals("reports.example", config.webServerName);
      assertEquals(3339, config.webServerPort);
      assertEquals("/hist", config.historicalLocation);

      // The stub is bound to the logged-in client's session key.
      SqlExplainRemoteServiceStub explain = new SqlExplainRemoteServiceStub(client.getSessionKey());
      VdnTargetItem target = new VdnTargetItem("OEMREP", "oracle_sysman_database", "localhost",
                                               "localhost:1521:OEMREP", "", new VxxNameValuePair[0],
                                               new VxxNameValuePair[0]);
      VxxTargetCredentials credentials = new VxxTargetCredentials("scott", "tiger", "localhost:1521:OEMREP",
                                                                  "NORMAL", "en_US");
      // The lambda chooses the first of the choices it is offered.
      SqlExplainSession session = explain.openSession(choices -> choices[0], target, credentials);
      session.sqlText("SELECT * FROM dual");
      assertEquals("SELECT * FROM dual", session.sqlText());
      assertEquals("scott", session.credentials().username);
      // The session is closed before the client logs out.
      explain.closeSession(session);
      client.logout();
    }
    finally
    {
      // Calling waitFor after destroy makes sure the child has exited before the test returns.
      server.destroy();
      server.waitFor();
    }
  }
}
