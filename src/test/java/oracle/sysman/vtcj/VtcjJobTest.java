/*
 * Starts a management server as a child process with its data in a temporary directory, logs in
 * and makes a job on the server's JOB object server. Through the job's server object it checks
 * that the owner is SYSMAN and that, once the node type is set, exactly one target is listed,
 * named localhost. cleanup runs twice on the same job, and the client must not have met a fatal
 * exception.
 */
package oracle.sysman.vtcj;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A new job of the console's Create Job, made as its job command handler makes it, against a
 * management server: the general page reads the job's owner, then the targets of the type chosen.
 */
class VtcjJobTest
{
  @TempDir
  static Path s_dir;

  @Test
  void aNewJobHasItsOwnerAndTheTargetsOfItsType() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // The boot port must match oem.BootPort set below; each test in these files uses its own port.
    Process server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                        "-D" + OracleDriver.DIR_PROPERTY + "=" + s_dir,
                                        "-DOEM.MANAGEMENT_SERVER.BOOTPORT=17980",
                                        "-Doms.services=vds vdu vdn mas vde vdj", "-Doms.objects=",
                                        "oracle.sysman.vxa.VxaAppServer").inheritIO().start();
    try
    {
      System.setProperty("oem.BootPort", "17980");
      EMClient client = new EMClient(new ApplicationName("OEM", "VtcjJobTest"));
      // Up to 100 tries, 300 ms apart, while the child server starts; the loop ends once logged
      // in.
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
      VtcjJob job = new VtcjJob(VdjJob.class.getName(), client.getSessionKey(),
                                EMClient.getBackendJobManager().getMasObjectServer("JOB"), null, null);
      // the general page's view of the job
      VdiMasAgentObject page = ((VtcxClient)job).m_serverObj;
      assertEquals("SYSMAN", page.getOwner());
      // The type is set first, and getAllTargets then lists the targets of that type.
      page.setTargetType("oracle_sysman_node");
      VdnTarget[] nodes = page.getAllTargets();
      assertEquals(1, nodes.length);
      assertEquals("localhost", nodes[0].name);
      job.doCleanUp();
      // A second cleanup on the same job must not leave the client with a fatal exception.
      job.doCleanUp();
      assertEquals(false, client.wasFatalExceptionEncountered());
    }
    finally
    {
      server.destroy();
      // Waits at most 20 seconds for the server to exit.
      server.waitFor(20, TimeUnit.SECONDS);
    }
  }
}
