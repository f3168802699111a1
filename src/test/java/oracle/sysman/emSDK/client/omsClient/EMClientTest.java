/*
 * Two end-to-end tests, each starting its own management server in a child JVM, with its own boot
 * port and data directory, and destroying it in finally. The first takes one client through login,
 * logout and a failed login. It then reads targets with their node and TNS address, and
 * round-trips the current user's preferred credentials and named preferences. The second creates
 * and commits a job on the one database target, finds it again by name and owner, sees it as the
 * only active job and cancels it. Managers are handed out only while the client is logged in;
 * after logout each getter throws InitException.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.common.target.Target;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A client's session with a management server started against the database stand-in: the
 * login, the targets through the target manager, and the administrator's preferred credentials
 * and named preferences through the user manager.
 */
class EMClientTest
{
  @TempDir
  static Path s_dir;

  @Test
  void sessionTargetsAndPreferences() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The server runs only the services listed in oms.services. The temporary directory is the
    // value of OracleDriver.DIR_PROPERTY, and boot port 18431 must match the oem.BootPort set
    // below.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=18431",
                                        "-Doms.services=vds vdu vdn vdv crypto", "-Doms.objects=",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      System.setProperty("oem.BootPort", "18431");
      EMClient client = new EMClient(new ApplicationName("OEM", "EMClientTest"));
      // Up to 100 attempts, 300 ms apart, while the server starts. Only NoDomainException and
      // ServiceInitException are retried.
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
      assertTrue(client.isLoggedIn());
      // After logout the client has no session, so asking for a manager throws InitException.
      client.logout();
      assertThrows(InitException.class, () -> client.getTargetManager());
      // A wrong password throws InvalidLoginCredentialsException; the correct one makes
      // silentLogin return true and restores the session.
      assertThrows(InvalidLoginCredentialsException.class,
                   () -> client.silentLogin("sysman", "wrong", "localhost"));
      assertTrue(client.silentLogin("sysman", "OEM_TEMP", "localhost"));

      TargetManager tm = client.getTargetManager();
      // The server holds exactly one database target, OEMREP on node localhost. Its TNS address
      // joins host, port 1521 and SID: localhost:1521:OEMREP.
      Target[] dbs = tm.getTargets("oracle_sysman_database");
      assertEquals(1, dbs.length);
      assertEquals("OEMREP", dbs[0].name);
      assertEquals("localhost:1521:OEMREP", tm.getTNSAddress(dbs[0]));
      Target node = tm.getNode(dbs[0]);
      assertEquals("localhost", node.name);
      // Asked with a null type and false, the node holds one target, the database.
      assertEquals(1, tm.getTargets(null, node, false).length);
      assertEquals("OEMREP", tm.getTargetInfo(dbs[0]).name);
      Target unknown = new Target("NOSUCH", "oracle_sysman_database");
      // An unknown target gives null from getTargetInfo, but TargetNotExistException from
      // removeTargets.
      assertNull(tm.getTargetInfo(unknown));
      assertThrows(TargetNotExistException.class, () -> tm.removeTargets(new Target[] {unknown}));

      User user = client.getUserManager().getCurrentUser();
      // With nothing stored yet, a credential object still comes back, but its user name is null.
      assertNull(user.getPreferredCredential(dbs[0]).getUsername());
      user.setPreferredCredential(new PreferredCredential(dbs[0], "scott", "tiger", "SYSDBA"));
      // After commit, the read returns the user name, password and target data as they were set.
      user.commit();
      PreferredCredential pc = user.getPreferredCredential(dbs[0]);
      assertEquals("scott", pc.getUsername());
      assertEquals("tiger", pc.getPassword());
      assertEquals("SYSDBA", pc.getTargetData());

      user.setNamedPreference("color", "blue");
      assertEquals("blue", user.getNamedPreference("color"));
      // "color" was set as a user preference, not a system one, so the system lookup throws
      // BadParameterException.
      assertThrows(BadParameterException.class, () -> user.getNamedSystemPreference("color"));
      // The User object is released before the client logs out below.
      user.release();

      client.logout();
      assertThrows(InitException.class, () -> client.getUserManager());
    }
    finally
    {
      server.destroy();
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }

  /**
   * A job made and submitted through the job manager, as the tools submit theirs: found by its
   * name and owner, opened again, and active on its target until it is cancelled.
   */
  @Test
  void jobSubmitted() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // This server gets a data directory of its own under the temporary directory and port 18441.
    // It runs the job and event services, with the implementing classes of mas, vde and vdj named
    // explicitly.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir.resolve("jobs"),
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=18441",
                                        "-Doms.services=vds vdu vdn mas vde vdj", "-Doms.objects=",
                                        "-Doms.service.mas=oracle.sysman.vde.VdeMasServerImpl",
                                        "-Doms.service.vde=oracle.sysman.vde.VdeEventManagerImpl",
                                        "-Doms.service.vdj=oracle.sysman.vdj.VdjJobManagerImpl",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      System.setProperty("oem.BootPort", "18441");
      EMClient client = new EMClient(new ApplicationName("OEM", "EMClientTest"));
      // Same retry as above. No assertion follows it here, so a failed login surfaces at the first
      // getJobManager call.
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
      Job job = client.getJobManager().createNewJob();
      job.setName("Nightly");
      job.setDescription("Runs every night");
      job.setTargetType("oracle_sysman_database");
      Target db = new Target("OEMREP", "oracle_sysman_database");
      job.setTargets(new Target[] {db});
      job.setCommitMode(true);
      job.commit();
      assertEquals("OEMREP", job.getTargets()[0].name);
      job.release();

      // The owner is matched as upper-case SYSMAN, although the login used sysman.
      ObjectID[] ids = client.getJobManager().getIDs(new NameID("Nightly", "SYSMAN"));
      assertEquals(1, ids.length);
      Job again = client.getJobManager().getExistingJob(ids[0]);
      assertEquals("Runs every night", again.getDescription());
      again.release();

      ActiveJobsResultEnumeration active = client.getJobManager().getActiveJobs();
      // nextElement is called without a hasMoreElements check, because exactly one active job is
      // expected: the one just committed, on OEMREP.
      ActiveJobInfo info = active.nextElement();
      assertEquals("Nightly", info.getJobName());
      assertEquals("OEMREP", info.getID().getTarget().name);
      assertFalse(active.hasMoreElements());

      // Cancelling by the instance ID taken from the active list leaves no active job.
      client.getJobManager().cancelActiveJobs(new InstanceID[] {info.getID()});
      assertFalse(client.getJobManager().getActiveJobs().hasMoreElements());
    }
    finally
    {
      server.destroy();
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }
}
