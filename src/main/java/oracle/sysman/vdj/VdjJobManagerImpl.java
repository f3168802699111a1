package oracle.sysman.vdj;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEventManagerImpl;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdg.VdgAgentGateway;
import oracle.sysman.vdiBaseComps.VdiManagerOperations;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiMasServerHelper;
import oracle.sysman.vdiBaseComps._tie_VdiManager;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vni.VniTargetInfo;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdjJobManagerImpl - the job system of the management server, registered on the ORB as "vdj"
 * (VdjJobManager). Jobs, the targets they are submitted on, their executions (the history and
 * progress, with their output) are kept in the repository tables of vdjrepository.sql, made when
 * the service starts in a repository that has none. A job submitted on a target is handed to the
 * agent of the target's node (its agent gateway), which runs it and reports its executions to the
 * service's callback (a VdiManager); where no agent is found it stays scheduled. Each status of an
 * execution is notified to the administrators the job notifies (the notification system, vdm). An administrator removes what is his; a super administrator anything.
 */
public class VdjJobManagerImpl extends VxaMASServiceImpl implements VdjJobManagerOperations, VdiManagerOperations
{
  private static final String SCRIPT = "oracle/sysman/vdj/vdjrepository.sql";
  /** The status of an execution that started and has not ended. */
  private static final int STARTED = 4;

  private VdsImpl m_vds = null;
  private VduImpl m_vdu = null;
  private _tie_VdjJobManager m_tie = null;
  private VxxoName m_name = null;
  private _tie_VdiManager m_callback = null;

  public VdjJobManagerImpl()
  {
  }

  public boolean startService() throws VxaStartupException
  {
    m_vds = (VdsImpl)myAppServer.getReference("vds");
    m_vdu = (VduImpl)myAppServer.getReference("vdu");
    if (m_vds == null || m_vdu == null)
    {
      return false;
    }
    VdeEventManagerImpl.createTables(m_vds, SCRIPT, "SMP_VDJ_JOB_LIST");
    return true;
  }

  public boolean exportServices()
  {
    try
    {
      m_tie = new _tie_VdjJobManager(this);
      m_name = VxaAppServer.ORB().register("vdj", m_tie);
      m_callback = new _tie_VdiManager(this);
      VxaAppServer.ORB().register(m_callback);
      return true;
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return false;
    }
  }

  public void killService()
  {
    try
    {
      if (m_name != null)
      {
        VxaAppServer.ORB().deregister(m_name, m_tie);
      }
    }
    catch (Exception e)
    {
    }
  }

  public String displayableName(Locale locale)
  {
    return "Jobs";
  }

  // VdjJobManager

  /**
   * The object server of the management server (MAS_SERVER_RSC of the console, registered as
   * "VdiMasServer") gives the jobs.
   */
  public VdiMasServer getMasObjectServer(String objectType)
  {
    try
    {
      return VdiMasServerHelper.narrow(VxaAppServer.ORB().bind(new VxxoLooseName("VdiMasServer")));
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return null;
    }
  }

  /**
   * The active jobs: job name, target, target type, owner, status, number of the next execution,
   * its time, time zone and job id. A one-time job (immediate or once) whose run on the target
   * ended (completed 9 to expired 15) is history only; a repeating job stays.
   */
  public VdbCachedResultSet getJobResultSet(VxxOEMKey key)
    throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
  {
    m_vdu.checkKey(key);
    return cached("SELECT j.name job_name, t.target_name, t.target_type, j.owner, t.status, t.next_exec_num, " +
                  "t.next_exec_time, 0, j.id FROM smp_vdj_job_list j, smp_vdj_job_target t " +
                  "WHERE t.job_id = j.id AND NOT (t.status BETWEEN ? AND ? AND (j.schedule LIKE ? OR j.schedule LIKE ?)) " +
                  "ORDER BY j.name, t.target_name", new String[] {"9", "15", "IMMEDIATE;%", "ONCE;%"});
  }

  public void releaseJobResultSet(VxxOEMKey key, VdbCachedResultSet rs)
  {
    VdeEventManagerImpl.release(rs);
  }

  /**
   * The submitted jobs (on a target still), one row a job: name, target type, owner, id.
   */
  public VdbCachedResultSet getJobNormResultSet(VxxOEMKey key)
    throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
  {
    m_vdu.checkKey(key);
    return cached("SELECT j.name job_name, j.target_type, j.owner, j.id FROM smp_vdj_job_list j WHERE j.is_lib = 0 " +
                  "AND EXISTS (SELECT 1 FROM smp_vdj_job_target t WHERE t.job_id = j.id) ORDER BY j.name", new String[0]);
  }

  public void releaseJobNormResultSet(VxxOEMKey key, VdbCachedResultSet rs)
  {
    VdeEventManagerImpl.release(rs);
  }

  /**
   * The job history (of the fixit jobs or of the others): time zone, job name, target, target
   * type, owner, status, finish time, job id, execution number, output id.
   */
  public VdbCachedResultSet getJobLogResultSet(VxxOEMKey key, boolean fixitJobs)
    throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
  {
    m_vdu.checkKey(key);
    return cached("SELECT 0, j.name job_name, x.target_name, x.target_type, j.owner, x.status, x.finish_time, j.id, " +
                  "x.exec_num, x.output_id FROM smp_vdj_job_list j, smp_vdj_job_execution x " +
                  "WHERE x.job_id = j.id AND j.is_fixit = ? ORDER BY x.finish_time DESC",
                  new String[] {fixitJobs ? "1" : "0"});
  }

  public void releaseJobLogResultSet(VxxOEMKey key, VdbCachedResultSet rs)
  {
    VdeEventManagerImpl.release(rs);
  }

  /**
   * The job library: name, owner, description, id.
   */
  public VdbCachedResultSet getJobLibResultSet(VxxOEMKey key)
    throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
  {
    m_vdu.checkKey(key);
    return cached("SELECT name, owner, description, id FROM smp_vdj_job_list WHERE is_lib = 1 ORDER BY name",
                  new String[0]);
  }

  public void releaseJobLibResultSet(VxxOEMKey key, VdbCachedResultSet rs)
  {
    VdeEventManagerImpl.release(rs);
  }

  /**
   * The progress of a job on the targets that match the name (a LIKE pattern), of one execution
   * or of all (-1): time zone, status, target, time, output id.
   */
  public VdbCachedResultSet getJobProgressResultSet(VxxOEMKey key, int jobID, String targetName, int execNum)
    throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
  {
    m_vdu.checkKey(key);
    return cached("SELECT 0, status, target_name, NVL(finish_time, start_time) time_stamp, output_id FROM smp_vdj_job_execution " +
                  "WHERE job_id = ? AND target_name LIKE ? AND (exec_num = ? OR ? = -1) ORDER BY exec_num, target_name",
                  new String[] {Integer.toString(jobID), targetName, Integer.toString(execNum), Integer.toString(execNum)});
  }

  public void releaseJobProgressResultSet(VxxOEMKey key, VdbCachedResultSet rs)
  {
    VdeEventManagerImpl.release(rs);
  }

  /**
   * The executions of the job on the targets that match the name, with their start times.
   */
  public VdjJobStartItem[] getJobStartInfo(VxxOEMKey key, int jobID, String targetName)
    throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
  {
    m_vdu.checkKey(key);
    String[][] rows = rows("SELECT exec_num, MIN(start_time) FROM smp_vdj_job_execution WHERE job_id = ? " +
                           "AND target_name LIKE ? GROUP BY exec_num ORDER BY exec_num",
                           new String[] {Integer.toString(jobID), targetName});
    VdjJobStartItem[] items = new VdjJobStartItem[rows.length];
    for (int i = 0; i < rows.length; i++)
    {
      items[i] = new VdjJobStartItem(Integer.parseInt(rows[i][0]), rows[i][1]);
    }
    return items;
  }

  public void removeLibJobs(VxxOEMKey key, VdjJobItem[] jobs)
    throws VdjIncompleteRemovalException, VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
  {
    Removal r = new Removal(key);
    for (int i = 0; i < jobs.length; i++)
    {
      if (r.mayRemove(jobs[i].id) && !r.usedByEvents(jobs[i].id))
      {
        dml("DELETE FROM smp_vdj_job_list WHERE id = ? AND is_lib = 1", new String[] {jobs[i].id});
      }
    }
    r.finish();
  }

  public void removeActiveJobs(VxxOEMKey key, VdjActiveJobItem[] jobs)
    throws VdjIncompleteRemovalException, VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
  {
    Removal r = new Removal(key);
    for (int i = 0; i < jobs.length; i++)
    {
      if (r.mayRemove(jobs[i].job.id) && !r.usedByEvents(jobs[i].job.id))
      {
        cancel(key, jobs[i].job.id, jobs[i].target);
        dml("DELETE FROM smp_vdj_job_target WHERE job_id = ? AND target_name = ?",
            new String[] {jobs[i].job.id, jobs[i].target});
      }
    }
    r.finish();
  }

  public void removeActiveJobsAgainstAllTargets(VxxOEMKey key, String[] jobIds)
    throws VdjIncompleteRemovalException, VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
  {
    Removal r = new Removal(key);
    for (int i = 0; i < jobIds.length; i++)
    {
      if (r.mayRemove(jobIds[i]) && !r.usedByEvents(jobIds[i]))
      {
        cancel(key, jobIds[i], null);
        dml("DELETE FROM smp_vdj_job_target WHERE job_id = ?", new String[] {jobIds[i]});
      }
    }
    r.finish();
  }

  public void removeJobLogs(VxxOEMKey key, VdjJobLogItem[] logs)
    throws VdjIncompleteRemovalException, VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
  {
    Removal r = new Removal(key);
    for (int i = 0; i < logs.length; i++)
    {
      VdjActiveJobItem active = logs[i].activeJob;
      if (r.mayRemove(active.job.id))
      {
        r.removeExecutions("job_id = ? AND target_name = ? AND exec_num = ?",
                           new String[] {active.job.id, active.target, Integer.toString(logs[i].execNum)});
      }
    }
    r.finish();
  }

  public void removeAllJobLogs(VxxOEMKey key)
    throws VdjIncompleteRemovalException, VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
  {
    Removal r = new Removal(key);
    if (r.m_superUser)
    {
      r.removeExecutions("1 = 1", new String[0]);
    }
    else
    {
      r.removeExecutions("job_id IN (SELECT id FROM smp_vdj_job_list WHERE UPPER(owner) = UPPER(?))",
                         new String[] {key.username});
    }
  }

  /**
   * The fixit jobs of the target type submitted on every target given.
   */
  public VdeFixitJob[] getFixitJobs(VxxOEMKey key, String targetType, VdnTarget[] targets)
    throws VxxInvalidOEMKeyException, VdjJobManagerException
  {
    m_vdu.checkKey(key);
    try
    {
      String[][] rows = rows("SELECT id, name, owner FROM smp_vdj_job_list WHERE is_fixit = 1 AND is_lib = 0 " +
                             "AND target_type = ? ORDER BY name", new String[] {targetType});
      Vector fixits = new Vector();
      for (int i = 0; i < rows.length; i++)
      {
        boolean onAll = true;
        for (int t = 0; t < targets.length && onAll; t++)
        {
          onAll = rows("SELECT 1 FROM smp_vdj_job_target WHERE job_id = ? AND UPPER(target_name) = UPPER(?)",
                       new String[] {rows[i][0], targets[t].name}).length > 0;
        }
        if (onAll)
        {
          fixits.addElement(new VdeFixitJob(Integer.parseInt(rows[i][0]), rows[i][1], rows[i][2]));
        }
      }
      VdeFixitJob[] result = new VdeFixitJob[fixits.size()];
      fixits.copyInto(result);
      return result;
    }
    catch (VdbSQLException e)
    {
      throw new VdjJobManagerException(e.reason);
    }
  }

  /**
   * The targets the fixit job is submitted on.
   */
  public VdnTarget[] getFixitTargets(VxxOEMKey key, VdeFixitJob job)
    throws VxxInvalidOEMKeyException, VdbSQLException, VdjJobManagerException
  {
    m_vdu.checkKey(key);
    String[][] rows = rows("SELECT target_name, target_type FROM smp_vdj_job_target WHERE job_id = ? ORDER BY target_name",
                           new String[] {Integer.toString(job.id)});
    VdnTarget[] targets = new VdnTarget[rows.length];
    for (int i = 0; i < rows.length; i++)
    {
      targets[i] = new VdnTarget(rows[i][0], rows[i][1]);
    }
    return targets;
  }

  // VdiManager: the callback of the agents

  /**
   * An agent's report of an execution of the job (the identifier) on the target: kept in the
   * history, with its output once it ended, and as the job's status on the target.
   */
  public synchronized void statusChanged(String identifier, VniTargetInfo ti, int execNum, int status, String output)
  {
    try
    {
      String outputId = "0";
      if (output.length() > 0)
      {
        outputId = rows("SELECT NVL(MAX(id), 0) + 1 FROM smp_vdj_job_output", new String[0])[0][0];
        dml("INSERT INTO smp_vdj_job_output (id, output) VALUES (?, ?)", new String[] {outputId, output});
      }
      String now = VdeEventManagerImpl.now();
      String[] run = {Integer.toString(status), (status == STARTED) ? null : now, outputId, identifier, ti.targetName,
                      ti.targetType, Integer.toString(execNum)};
      if (dml("UPDATE smp_vdj_job_execution SET status = ?, finish_time = ?, output_id = ? WHERE job_id = ? " +
              "AND target_name = ? AND target_type = ? AND exec_num = ?", run) == 0)
      {
        dml("INSERT INTO smp_vdj_job_execution (status, finish_time, output_id, job_id, target_name, target_type, " +
            "exec_num, start_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new String[] {run[0], run[1], run[2], run[3], run[4],
                                                                           run[5], run[6], now});
      }
      dml("UPDATE smp_vdj_job_target SET status = ?, next_exec_num = ? WHERE job_id = ? AND target_name = ? " +
          "AND target_type = ?", new String[] {run[0], run[6], run[3], run[4], run[5]});
      VdeEventManagerImpl.notifyAdministrators(myAppServer, 1, identifier, ti, status, output);
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  /**
   * Hands the job on the target to the agent of the target's node (none when the node has no
   * agent).
   */
  void submit(VxxOEMKey key, VdjJobImpl job, VdnTarget target)
  {
    VdgAgentGateway agent = VdeEventManagerImpl.gateway(myAppServer.getReference("vdn"), key, target);
    try
    {
      if (agent != null)
      {
        agent.submitJob(new byte[0], job.getName(), VdeEventManagerImpl.callbackInfo(Integer.toString(job.getID()), m_callback),
                        "", job.getSchedule(), new VniTargetInfo(target.name, target.type), job.getOwner(),
                        VdeEventManagerImpl.instructions(myAppServer.getReference("vdn"), target), job.getCurrentTasks(),
                        job.getTaskTree() != null && job.getTaskTree().haltFlag, 0);
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  /**
   * Takes the job off the agents of the targets of the name (all for null) it is submitted on.
   */
  void cancel(VxxOEMKey key, String jobId, String targetName)
  {
    try
    {
      String[][] targets = rows("SELECT target_name, target_type FROM smp_vdj_job_target WHERE job_id = ? " +
                                "AND (target_name = ? OR ? IS NULL)", new String[] {jobId, targetName, targetName});
      for (int i = 0; i < targets.length; i++)
      {
        VdgAgentGateway agent = VdeEventManagerImpl.gateway(myAppServer.getReference("vdn"), key,
                                                            new VdnTarget(targets[i][0], targets[i][1]));
        if (agent != null)
        {
          agent.cancelJob(new byte[0], jobId, false, "", new VniTargetInfo(targets[i][0], targets[i][1]));
        }
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  // Helpers

  private String[][] rows(String sql, String[] binds) throws VdbSQLException, VdjJobManagerException
  {
    try
    {
      return VdeEventManagerImpl.rows(m_vds, sql, binds);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VdjJobManagerException(e.reason);
    }
  }

  private int dml(String sql, String[] binds) throws VdbSQLException, VdjJobManagerException
  {
    try
    {
      return VdeEventManagerImpl.dml(m_vds, sql, binds);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VdjJobManagerException(e.reason);
    }
  }

  private VdbCachedResultSet cached(String sql, String[] binds) throws VdbSQLException, VdjJobManagerException
  {
    try
    {
      return VdeEventManagerImpl.cached(m_vds, sql, binds);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VdjJobManagerException(e.reason);
    }
  }

  private static int[] ints(Vector v)
  {
    int[] a = new int[v.size()];
    for (int i = 0; i < a.length; i++)
    {
      a[i] = ((Integer)v.elementAt(i)).intValue();
    }
    return a;
  }

  /**
   * One removal request: the jobs the user may not remove, and the fixit jobs events still use.
   */
  private class Removal
  {
    private VxxOEMKey m_key;
    boolean m_superUser;
    private Vector m_noPerm = new Vector();
    private Vector m_usedFixits = new Vector();
    private Vector m_events = new Vector();

    Removal(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdjJobManagerException
    {
      m_key = key;
      try
      {
        m_superUser = m_vdu.isSuperUser(key);
      }
      catch (VdbLostConnectionException e)
      {
        throw new VdjJobManagerException(e.reason);
      }
    }

    /** Whether the job is the user's (or the user a super administrator); a job that is not there is none to remove. */
    boolean mayRemove(String jobId) throws VdbSQLException, VdjJobManagerException
    {
      String[][] rows = rows("SELECT owner FROM smp_vdj_job_list WHERE id = ?", new String[] {jobId});
      if (rows.length == 0)
      {
        return false;
      }
      if (!m_superUser && !rows[0][0].equalsIgnoreCase(m_key.username))
      {
        m_noPerm.addElement(Integer.valueOf(jobId));
        return false;
      }
      return true;
    }

    /** Whether events use the job as their fixit job (noted with their names). */
    boolean usedByEvents(String jobId)
    {
      Object events = myAppServer.getReference("vde");
      if (!(events instanceof VdeEventManagerImpl))
      {
        return false;
      }
      String[] names = ((VdeEventManagerImpl)events).getEventsUsingFixitJob(Integer.parseInt(jobId));
      if (names.length == 0)
      {
        return false;
      }
      m_usedFixits.addElement(Integer.valueOf(jobId));
      for (int i = 0; i < names.length; i++)
      {
        m_events.addElement(names[i]);
      }
      return true;
    }

    /** Removes the executions that match, with their output. */
    void removeExecutions(String where, String[] binds) throws VdbSQLException, VdjJobManagerException
    {
      dml("DELETE FROM smp_vdj_job_output WHERE id IN (SELECT output_id FROM smp_vdj_job_execution WHERE " +
          where + ")", binds);
      dml("DELETE FROM smp_vdj_job_execution WHERE " + where, binds);
    }

    void finish() throws VdjIncompleteRemovalException
    {
      if (m_noPerm.size() > 0 || m_usedFixits.size() > 0)
      {
        String[] events = new String[m_events.size()];
        m_events.copyInto(events);
        throw new VdjIncompleteRemovalException("Some jobs were not removed", ints(m_noPerm), ints(m_usedFixits), events);
      }
    }
  }
}
