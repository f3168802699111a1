/*
 * Writes a fixit job, one recorded run with its output, and an event that uses the job straight
 * into the repository. It then checks how the job manager shows that data after a server start.
 * The checks go through the active list, the fixit lookup, a refused removal, the history, start
 * info and progress. Removing the history comes last because it empties what the earlier checks
 * read.
 */
package oracle.sysman.vdj;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Locale;

import oracle.jdbc.OracleDriver;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The job system of a management server started against the database stand-in, as the console's
 * job pane reaches it: the active jobs and the history it lists, the progress of a job, a fixit
 * job that an event uses (kept when removed), and the removal of the history.
 */
class VdjJobServiceTest
{
  /**
   * One directory for the whole class holds the driver's data for this run.
   */
  @TempDir
  static Path s_dir;

  /** Starts or stops the server as its main does. */
  static void run(VxaAppServer server, String step) throws Exception
  {
    // Reflection reaches start and shutdown even when they are not public.
    Method m = VxaAppServer.class.getDeclaredMethod(step);
    m.setAccessible(true);
    try
    {
      m.invoke(server);
    }
    catch (InvocationTargetException e)
    {
      // Passes the server's own exception on in place of the reflection wrapper.
      throw (Exception)e.getCause();
    }
  }

  /**
   * One test covers the whole pane, since every check reads the same seeded rows.
   */
  @Test
  void jobPaneJobs() throws Exception
  {
    System.setProperty(OracleDriver.DIR_PROPERTY, s_dir.toString());
    // Each server test in the package tree uses its own boot port.
    System.setProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", "18211");
    System.setProperty("oem.BootHost", "localhost");
    // Only the vde and vdj services need named implementation classes here.
    System.setProperty("oms.services", "vds vdu vde vdj");
    System.setProperty("oms.service.vde", VdeEventManagerImpl.class.getName());
    System.setProperty("oms.service.vdj", VdjJobManagerImpl.class.getName());
    System.setProperty("oms.objects", "");
    VxaAppServer server = new VxaAppServer(1);
    VxaAppServer.m_appServer = server;
    run(server, "start");
    try
    {
      // A fixit job of SYSMAN on the repository database that an event uses, and what an agent
      // would have reported of its first run.
      VdbAutoCommitSession repository = new VdbAutoCommitSession(
        new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:OEMREP", "NORMAL", Locale.getDefault().toString()), true);
      // The id 3 links the job's list, target and execution rows and is the event's fixit_job_id;
      // later calls name it as "3" and 3.
      repository.executeDML("INSERT INTO smp_vdj_job_list (id, name, owner, target_type, is_fixit) VALUES (3, 'Restart', 'SYSMAN', 'oracle_sysman_database', 1)");
      repository.executeDML("INSERT INTO smp_vdj_job_target (job_id, target_name, target_type) VALUES (3, 'OEMREP', 'oracle_sysman_database')");
      // Run number 1 is what getJobStartInfo reports and what removeJobLogs names; status 9
      // returns as the progress column, and output_id 1 points at the output row inserted next.
      repository.executeDML("INSERT INTO smp_vdj_job_execution (job_id, target_name, target_type, exec_num, status, start_time, finish_time, output_id) VALUES (3, 'OEMREP', 'oracle_sysman_database', 1, 9, '2026-12-15 01:00:00', '2026-12-15 01:00:05', 1)");
      repository.executeDML("INSERT INTO smp_vdj_job_output (id, output) VALUES (1, 'restarted')");
      // Event 7, named "DB down", is the one the refused removal must report.
      repository.executeDML("INSERT INTO smp_vde_event_list (id, name, owner, target_type, fixit_job_id) VALUES (7, 'DB down', 'SYSMAN', 'oracle_sysman_database', 3)");
      repository.close();

      VxxoEMORB orb = new VxxoEMORB(true, "OEM");
      VxxOEMKey key = VduHelper.narrow(orb.bind(new VxxoLooseName("vdu"))).login("sysman", "OEM_TEMP", "en_US");
      VdjJobManager jobs = VdjJobManagerHelper.narrow(orb.bind(new VxxoLooseName("vdj")));

      VdbCachedResultSet active = jobs.getJobResultSet(key);
      // The first six columns of the seeded job's active row are checked, and column 8 must hold
      // the job id.
      assertArrayEquals(new String[] {"Restart", "OEMREP", "oracle_sysman_database", "SYSMAN", "2", "1"},
                        java.util.Arrays.copyOf(active.getRows(0, 1)[0], 6));
      assertEquals("3", active.getRows(0, 1)[0][8]);
      // Released after it is read; active is not used again.
      jobs.releaseJobResultSet(key, active);

      VdnTarget db = new VdnTarget("OEMREP", "oracle_sysman_database");
      // Fixit jobs are looked up by target type and target list; getFixitTargets then gives the
      // targets stored for the first one found.
      VdeFixitJob[] fixits = jobs.getFixitJobs(key, "oracle_sysman_database", new VdnTarget[] {db});
      assertEquals("Restart", fixits[0].name);
      assertEquals("OEMREP", jobs.getFixitTargets(key, fixits[0])[0].name);
      // The removal is refused because event 7 uses job 3; the exception carries both the kept job
      // ids and the event names.
      VdjIncompleteRemovalException kept = assertThrows(VdjIncompleteRemovalException.class,
        () -> jobs.removeActiveJobsAgainstAllTargets(key, new String[] {"3"}));
      assertArrayEquals(new int[] {3}, kept.activeFixitJobIdArray);
      assertArrayEquals(new String[] {"DB down"}, kept.eventsThatUseFixits);
      // After the refusal the job is still in the active list and is the first row of the norm
      // result set.
      assertEquals(1, jobs.getJobResultSet(key).getNumRows());
      assertEquals("Restart", jobs.getJobNormResultSet(key).getRows(0, 1)[0][0]);

      // With false the history is empty; with true it holds the one seeded run, whose columns 1
      // and 2 are the job name and target.
      assertEquals(0, jobs.getJobLogResultSet(key, false).getNumRows());
      VdbCachedResultSet history = jobs.getJobLogResultSet(key, true);
      assertArrayEquals(new String[] {"Restart", "OEMREP"}, java.util.Arrays.copyOfRange(history.getRows(0, 1)[0], 1, 3));
      assertEquals("1", history.getRows(0, 1)[0][9]);
      // Asked with "%" as the target argument, the single seeded run gives execNum 1 and a
      // progress row whose column 1 is the status 9 written above.
      VdjJobStartItem[] starts = jobs.getJobStartInfo(key, 3, "%");
      assertEquals(1, starts[0].execNum);
      assertEquals("9", jobs.getJobProgressResultSet(key, 3, "%", -1).getRows(0, 1)[0][1]);

      // The log item names job 3 of SYSMAN on OEMREP, run 1, which is the only history row, so the
      // full history is empty afterwards.
      VdjActiveJobItem onDb = new VdjActiveJobItem(new VdjJobItem("3", "SYSMAN"), "OEMREP");
      jobs.removeJobLogs(key, new VdjJobLogItem[] {new VdjJobLogItem(onDb, 1)});
      assertEquals(0, jobs.getJobLogResultSet(key, true).getNumRows());
    }
    finally
    {
      run(server, "shutdown");
    }
  }
}
