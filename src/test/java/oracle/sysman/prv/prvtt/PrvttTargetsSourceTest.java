/*
 * Starts a management server in a child JVM on boot port 18113 with its database under the JUnit
 * temp dir. It logs a client in against it and registers that client in the default ClientRuntime
 * as EMSDK_CLIENT_RSC. It then inserts two target types straight into the repository over JDBC and
 * adds a parallel server and one of its instances. A preferred credential is stored for the
 * parallel server only, and an ADDED notification for the instance goes to
 * PrvtcnOPSInstListDSource. The instance's credential is read afterwards. The server is destroyed
 * in finally whatever the outcome.
 */
package oracle.sysman.prv.prvtt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.emSDK.client.omsClient.TargetNotification;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.prv.prvtcConsole.prvtcn.PrvtcnOPSInstListDSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A parallel server instance that the management server tells of as created takes the preferred
 * credential of its parallel server.
 */
class PrvttTargetsSourceTest
{
  @TempDir
  static Path s_dir;

  @Test
  void newInstanceTakesTheCredentialOfItsParallelServer() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The server gets this JVM's classpath, the temp dir as its database directory and boot port
    // 18113; inheritIO sends its output to the test's own.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=18113",
                                        "-Doms.services=vds vdu vdn vdv crypto", "-Doms.objects=",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      System.setProperty("oem.BootPort", "18113");
      EMClient client = new EMClient(new ApplicationName("OEM", "PrvttTargetsSourceTest"));
      // Up to 100 attempts are made, waiting 300 ms after NoDomainException or
      // ServiceInitException, about 30 seconds in all while the server starts. Any other exception
      // ends the test.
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
      ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", client);

      // the parallel server's target types, which a new repository does not list
      System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
      // The property set just above points this JVM's driver at the same database directory the
      // server was started with.
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:OEMREP", "SYSTEM", "MANAGER");
           Statement st = c.createStatement())
      {
        st.execute("INSERT INTO smp_vdn_target_type_defn VALUES (5, 'oracle_sysman_ops')");
        st.execute("INSERT INTO smp_vdn_target_type_defn VALUES (6, 'oracle_sysman_opsinst')");
      }
      TargetInfo ops = new TargetInfo("oracle_sysman_ops", "OPS1", "dbhost.example", "", "");
      // The instance's last field names OPS1 and dbhost.example, the name and node of ops.
      TargetInfo inst = new TargetInfo("oracle_sysman_opsinst", "OPS1_1", "dbhost.example", "", "OPS1,dbhost.example");
      client.getTargetManager().addManualTargets(new TargetInfo[] {ops, inst});
      User user = client.getUserManager().getCurrentUser();
      user.setPreferredCredential(new PreferredCredential(ops, "scott", "tiger", "NORMAL"));
      user.commit();
      user.release();

      new PrvtcnOPSInstListDSource().notify(new TargetNotification(TargetNotification.ADDED, inst, "dbhost.example", 0, new Date()));

      // A fresh User is fetched so the credential is read after the notification.
      user = client.getUserManager().getCurrentUser();
      assertEquals("scott", user.getPreferredCredential(inst).getUsername());
      user.release();
      client.logout();
    }
    finally
    {
      server.destroy();
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }
}
