/*
 * Starts the management server in a child JVM with the test's own classpath, its database files
 * under the temporary folder and boot port 18461, logs in as sysman once it answers, and checks
 * that notification settings round-trip through it. The e-mail and page fields are written through
 * one VtcvEncUserInfo and read through a new one built from the current user. A paging server with
 * one carrier is then added, read back as a tree and removed. The child process is destroyed in
 * finally whatever the assertions do.
 */
package oracle.sysman.vtcv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An administrator's notification settings as the console's user pages keep them, against a
 * management server started on the database stand-in: e-mail and page preferences and formats
 * written and read back, and the paging servers and carriers of the paging configuration.
 */
class VtcvNotificationSettingsTest
{
  @TempDir
  static Path s_dir;

  @Test
  void settingsKeptOnTheServer() throws Exception
  {
    // The child runs on the same java binary as the test.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=18461",
                                        "-Doms.services=vds vdu vdn vdv crypto", "-Doms.objects=",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      // The client finds the server through this property, which must match the BOOTPORT handed to
      // the child.
      System.setProperty("oem.BootPort", "18461");
      EMClient client = new EMClient(new ApplicationName("OEM", "VtcvNotificationSettingsTest"));
      // Tries up to 100 times, 300 ms apart (about 30 seconds), while the server is still
      // starting: NoDomainException and ServiceInitException are taken as not ready yet, and any
      // other exception fails the test.
      for (int i = 0; i < 100 && !client.isLoggedIn(); i++)
      {
        try
        {
          client.silentLogin("sysman", "OEM_TEMP", "localhost");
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

      VtcvEncUserInfo info = new VtcvEncUserInfo(client.getUserManager().getCurrentUser());
      info.setEmailID("dba@example.com");
      info.setPrefix("[EM]");
      info.setEmailBodyFormat("%N on %TN");
      info.setAddJobOutputToEmail(true);
      info.setEmailBodyTitle(false);
      info.setPageToEmail(true);
      info.setPageEmailID("pager@example.com");
      // update() sends the setters' values, so the reads below go through a new object built from
      // the current user, not through this one.
      info.update();

      VtcvEncUserInfo again = new VtcvEncUserInfo(client.getUserManager().getCurrentUser());
      assertEquals("dba@example.com", again.getEmailID());
      assertEquals("[EM]", again.getPrefix());
      assertEquals("%N on %TN", again.getEmailBodyFormat());
      assertTrue(again.isAddJobOutputToEmailEnabled());
      assertFalse(again.isEmailBodyTitleEnabled());
      assertTrue(again.isPageToEmail());
      assertEquals("pager@example.com", again.getPageEmailID());

      VtcvPEConfigHelper paging = new VtcvPEConfigHelper(client.getUserManager().getCurrentUser());
      paging.addPagingServer("pagehost");
      // The carrier's type "Numeric" is the value the tree row is checked to show next to its
      // server.
      paging.addPagingCarrier("pagehost", new PagingCarrierInfo("", 0, "Numeric", 0, "", 60, 5, 1, 650,
                                                                "5551234", ""));
      // Each element of the tree is a Vector holding the server's name at 0 and the carrier's type
      // at 1, as the assertions read it.
      Vector tree = paging.getDynamicTree();
      assertEquals(1, tree.size());
      assertEquals("pagehost", ((Vector)tree.elementAt(0)).elementAt(0));
      assertEquals("Numeric", ((Vector)tree.elementAt(0)).elementAt(1));
      // Removing the server leaves no row, so its carrier goes with it.
      paging.removePagingServer("pagehost");
      assertEquals(0, paging.getDynamicTree().size());
    }
    finally
    {
      server.destroy();
      // A bounded wait, so a child that doesn't exit can't hang the test.
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }
}
