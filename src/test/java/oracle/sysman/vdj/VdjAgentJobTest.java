/*
 * Starts an application server with job, event and related services, runs the agent's main on a
 * daemon thread, and drives the job and event managers over the ORB. Three jobs go to the
 * localhost node: one immediate, whose run and output are checked; one scheduled an hour ahead and
 * then removed; and one repeating, which must be the only active job left. An event on the
 * repository database is then created and its target status and occurrence checked. submit
 * encrypts each task parameter with the login's crypto context before setting the tasks, and
 * waitFor polls the job history. The finally block stops the agent thread before the server.
 */
package oracle.sysman.vdj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.jdbc.OracleDriver;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeEventHelper;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vde.VdeEventManagerHelper;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vde.VdeMasServerImpl;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs and events handed by the server's job and event services to the agent of their node (the
 * agent stand-in): a job submitted at once reaches its final state with its output, one scheduled
 * later and cancelled is reported deleted, a one-time job that ran leaves the active jobs while a
 * repeating one that ran stays, and an event registered on the repository database is
 * registered there with the state the agent observed.
 */
class VdjAgentJobTest
{
  @TempDir
  static Path s_dir;

  @Test
  void jobsAndEventsReachTheAgent() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "17900");
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oms.services", "vds vdu vdn mas vde vdj crypto");
    System.setProperty("oms.service.mas", VdeMasServerImpl.class.getName());
    System.setProperty("oms.service.vde", VdeEventManagerImpl.class.getName());
    System.setProperty("oms.service.vdj", VdjJobManagerImpl.class.getName());
    System.setProperty("oms.objects", "");
    // Set before the agent thread is started below.
    System.setProperty("agent.interval", "1");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    server.start();
    // Interruption ends the agent quietly, since interrupting it in finally is how the test stops
    // it. Any other failure is rethrown unchecked and ends only this thread.
    Thread standIn = new Thread(() -> {
      try
      {
        agent.Agent.main(new String[0]);
      }
      catch (InterruptedException e)
      {
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
    // Daemon, so an agent still running after the join timeout cannot keep the JVM alive.
    standIn.setDaemon(true);
    standIn.start();
    try
    {
      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      VdjJobManager jobs = VdjJobManagerHelper.narrow(orb.bind(new VxxoLooseName("vdj")));
      VdiMasServer objects = jobs.getMasObjectServer("JOB");
      RunOSCommand task = new RunOSCommand();
      task.setCommand("ls");
      task.setParameters("-l");
      VdnTarget node = new VdnTarget("localhost", "oracle_sysman_node");
      // Gives the agent time to start before the first job is submitted.
      Thread.sleep(2000);

      // This is expected to become job 1, which makes the next job id 2, the id the removal below
      // uses.
      VdjJob now = submit(objects, key, "List", "IMMEDIATE;0;UTC;1;0;", node, task.getTaskInfo());
      String[] run = waitFor(jobs, key, "9");
      assertEquals("List", run[1]);
      assertEquals("1", run[8]);
      // run[9] is parsed as the number passed to getJobOutput. The output must name the
      // oracle/host path and the argument list [ls, -l].
      String output = now.getJobOutput(Integer.parseInt(run[9]));
      assertTrue(output.contains("oracle/host/") && output.contains("[ls, -l]"), output);

      // Scheduled 3600000 ms, one hour, ahead so it cannot run before being removed.
      submit(objects, key, "Later", "ONCE;" + (System.currentTimeMillis() + 3600000) + ";UTC;1;0;", node, task.getTaskInfo());
      jobs.removeActiveJobsAgainstAllTargets(key, new String[] {"2"});
      // The removed job's run must show up in history with the status waited for here.
      assertEquals("Later", waitFor(jobs, key, "14")[1]);

      submit(objects, key, "Hourly", "INTERVAL;" + System.currentTimeMillis() + ";UTC;-1;0;60", node, task.getTaskInfo());
      String[][] active = new String[0][];
      // Polls up to 50 times, 200 ms apart, about 10 s in all, until exactly one active job
      // remains with column 4 equal to "9". The assertions after the loop fail if that never
      // happens.
      for (int i = 0; i < 50 && !(active.length == 1 && active[0][4].equals("9")); i++)
      {
        Thread.sleep(200);
        VdbCachedResultSet rs = jobs.getJobResultSet(key);
        active = rs.getRows(0, rs.getNumRows());
      }
      assertEquals(1, active.length);
      assertEquals("Hourly", active[0][0]);

      VdeEventManager events = VdeEventManagerHelper.narrow(orb.bind(new VxxoLooseName("vde")));
      VdeEvent event = VdeEventHelper.narrow(events.getMasObjectServer("EVENT").getObjectForCreate(VdeEvent.class.getName(), key));
      event.setDisplayName("Repository up");
      event.setTargetType("oracle_sysman_database");
      event.setTargetList(new VdnTarget[] {new VdnTarget("OEMREP", "oracle_sysman_database")});
      // setToSubmit is called before updateDataSource, in the same order as in submit.
      event.setToSubmit(true);
      event.updateDataSource(true);
      // Polls on the same 50 by 200 ms budget until the event's first occurrence appears.
      for (int i = 0; i < 50 && events.getEventOccurrenceSummaryForConsole(key).getNumRows() == 0; i++)
      {
        Thread.sleep(200);
      }
      assertEquals(205, event.getTargetStatus()[0].status);
      assertEquals("15", events.getEventOccurrenceSummaryForConsole(key).getRows(0, 1)[0][1]);
    }
    finally
    {
      // Interrupts the agent and waits up to 10 s for it to end, and only then shuts the server
      // down.
      standIn.interrupt();
      standIn.join(10000);
      server.shutdown();
    }
  }

  /**
   * Builds a job with one target and one task, with the target type taken from the target. The
   * task's parameter is replaced in place on the passed task info before the tasks are set.
   */
  private static VdjJob submit(VdiMasServer objects, VxxOEMKey key, String name, String schedule, VdnTarget target,
                               VniTaskInfo task) throws Exception
  {
    VdjJob job = VdjJobHelper.narrow(objects.getObjectForCreate(VdjJob.class.getName(), key));
    job.setDisplayName(name);
    job.setTargetType(target.type);
    job.setTargetList(new VdnTarget[] {target});
    task.parameter = oracle.sysman.emSDK.client.omsClient.EMClient.getClientCryptoContext(key).encrypt(task.parameter);
    job.setTasks(new VniTaskInfo[] {task});
    job.setSchedule(schedule);
    job.setToSubmit(true);
    job.updateDataSource(true);
    return job;
  }

  /** The first run of the job history (0, name, target, type, owner, status, ...) in the status. */
  private static String[] waitFor(VdjJobManager jobs, VxxOEMKey key, String status) throws Exception
  {
    // Reads the whole history on each pass and returns the first run whose column 5 equals status.
    // After 50 passes 200 ms apart it fails with an AssertionError naming the status.
    for (int i = 0; i < 50; i++)
    {
      VdbCachedResultSet history = jobs.getJobLogResultSet(key, false);
      String[][] runs = history.getRows(0, history.getNumRows());
      for (String[] run : runs)
      {
        if (run[5].equals(status))
        {
          return run;
        }
      }
      Thread.sleep(200);
    }
    throw new AssertionError("No run in the status " + status);
  }
}
