package oracle.sysman.emSDK.client.omsClient;

import org.omg.CORBA.SystemException;

import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdj.VdjJobHelper;
import oracle.sysman.vdj.VdjJobManager;

/**
 * JobManager - the jobs of the management server, as the session of a client sees them: new
 * jobs are made by the server's object server (the job service hands it out) and submitted or
 * saved to the library by their commit.
 */
public class JobManager
{
  /** The class of the server's job objects. */
  static final String JOB_CLASS = "oracle.sysman.vdj.VdjJob";

  private Client m_client;

  JobManager(Client client)
  {
    m_client = client;
  }

  /**
   * Returns the object server that makes the job and event objects (the job service hands it
   * out).
   */
  static VdiMasServer getObjectServer()
    throws InternalException
  {
    VdjJobManager vdj = EMClient.getBackendJobManager();
    VdiMasServer mas = (vdj == null) ? null : vdj.getMasObjectServer("JOB");
    if (mas == null)
      throw new InternalException("The management server has no job service");
    return mas;
  }

  /**
   * Makes a new object of the class with the object server.
   */
  static org.omg.CORBA.Object createObject(Client client, VdiMasServer mas, String className)
    throws AuthorizationException, InternalException
  {
    try
    {
      return mas.getObjectForCreate(className, client.getSessionKey());
    }
    catch (oracle.sysman.vxx.VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vxx.VxxIllegalAccessException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vbo.VboInitFailureException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vxx.VxxClassNotFoundException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vxx.VxxInstantiationException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  /**
   * Makes a new job; set its values, then commit it.
   *
   * @exception AuthorizationException the session may not make jobs
   * @exception InternalException the server can't make the job
   */
  public Job createNewJob()
    throws AuthorizationException, InternalException
  {
    VdiMasServer mas = getObjectServer();
    return new Job(m_client, mas, VdjJobHelper.narrow(createObject(m_client, mas, JOB_CLASS)));
  }

  /**
   * Returns the jobs submitted on their targets, one element a job on a target.
   *
   * @exception AuthorizationException the server refused the session
   * @exception InternalException the jobs can't be read
   */
  public ActiveJobsResultEnumeration getActiveJobs()
    throws AuthorizationException, InternalException
  {
    VdjJobManager vdj = service();
    try
    {
      oracle.sysman.vdb.VdbCachedResultSet rs = vdj.getJobResultSet(m_client.getSessionKey());
      String[][] rows = rs.getRows(0, rs.getNumRows());
      vdj.releaseJobResultSet(m_client.getSessionKey(), rs);
      ActiveJobInfo[] jobs = new ActiveJobInfo[rows.length];
      for (int i = 0; i < rows.length; i++)
      {
        // name, target, target type, owner, status, next execution, its time, 0, job id
        InstanceID id = new InstanceID(new ObjectID(rows[i][8]),
                                       new oracle.sysman.emSDK.common.target.Target(rows[i][1], rows[i][2]));
        jobs[i] = new ActiveJobInfo(id, rows[i][0], Integer.parseInt(rows[i][4]));
      }
      return new ActiveJobsResultEnumeration(jobs);
    }
    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdj.VdjJobManagerException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  /**
   * Returns the executions of the jobs that ended, the latest first.
   *
   * @exception AuthorizationException the server refused the session
   * @exception InternalException the history can't be read
   */
  public JobHistoryResultEnumeration getJobHistory()
    throws AuthorizationException, InternalException
  {
    VdjJobManager vdj = service();
    try
    {
      oracle.sysman.vdb.VdbCachedResultSet rs = vdj.getJobLogResultSet(m_client.getSessionKey(), false);
      String[][] rows = rs.getRows(0, rs.getNumRows());
      vdj.releaseJobLogResultSet(m_client.getSessionKey(), rs);
      JobHistoryInfo[] runs = new JobHistoryInfo[rows.length];
      for (int i = 0; i < rows.length; i++)
      {
        // 0, name, target, target type, owner, status, finish time, job id, execution, output
        InstanceID id = new InstanceID(new ObjectID(rows[i][7]),
                                       new oracle.sysman.emSDK.common.target.Target(rows[i][2], rows[i][3]));
        runs[i] = new JobHistoryInfo(id, rows[i][1], Integer.parseInt(rows[i][5]));
      }
      return new JobHistoryResultEnumeration(runs);
    }
    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdj.VdjJobManagerException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  /**
   * Returns the ids of the jobs of the name and owner, submitted or in the library.
   *
   * @exception BadParameterException no name is given
   * @exception InternalException the jobs can't be read
   */
  public ObjectID[] getIDs(NameID nameID)
    throws InternalException, BadParameterException
  {
    if (nameID == null || nameID.getName() == null)
      throw new BadParameterException("No job name");
    VdjJobManager vdj = service();
    java.util.Vector ids = new java.util.Vector();
    try
    {
      // submitted jobs: name, target type, owner, id; library jobs: name, owner, description, id
      oracle.sysman.vdb.VdbCachedResultSet rs = vdj.getJobNormResultSet(m_client.getSessionKey());
      addIDs(ids, rs.getRows(0, rs.getNumRows()), nameID, 0, 2, 3);
      vdj.releaseJobNormResultSet(m_client.getSessionKey(), rs);
      rs = vdj.getJobLibResultSet(m_client.getSessionKey());
      addIDs(ids, rs.getRows(0, rs.getNumRows()), nameID, 0, 1, 3);
      vdj.releaseJobLibResultSet(m_client.getSessionKey(), rs);
    }
    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e)
    {
      throw new InternalException("The management server refused the session: " + e.reason);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdj.VdjJobManagerException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
    ObjectID[] result = new ObjectID[ids.size()];
    ids.copyInto(result);
    return result;
  }

  static void addIDs(java.util.Vector ids, String[][] rows, NameID nameID, int nameColumn, int ownerColumn,
                     int idColumn)
  {
    for (int i = 0; i < rows.length; i++)
    {
      if (nameID.getName().equals(rows[i][nameColumn])
          && (nameID.getOwner() == null || nameID.getOwner().equalsIgnoreCase(rows[i][ownerColumn])))
      {
        ObjectID id = new ObjectID(rows[i][idColumn]);
        if (!ids.contains(id))
          ids.addElement(id);
      }
    }
  }

  /**
   * Opens the job of the id.
   *
   * @exception AuthorizationException the session may not open it
   * @exception InternalException there is no such job
   */
  public Job getExistingJob(ObjectID id)
    throws AuthorizationException, InternalException
  {
    VdiMasServer mas = getObjectServer();
    return new Job(m_client, mas, VdjJobHelper.narrow(existingObject(m_client, mas, JOB_CLASS, id)));
  }

  /**
   * Opens the object of the class and id with the object server.
   */
  static org.omg.CORBA.Object existingObject(Client client, VdiMasServer mas, String className, ObjectID id)
    throws AuthorizationException, InternalException
  {
    try
    {
      return mas.getExistingObject(className, client.getSessionKey(), id.getID(), 3, client.getSessionUsername());
    }
    catch (oracle.sysman.vxx.VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vxx.VxxIllegalAccessException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vbo.VboInitFailureException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vxx.VxxClassNotFoundException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vxx.VxxInstantiationException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  /**
   * Returns the names and owners of the jobs of the library.
   *
   * @exception AuthorizationException the server refused the session
   * @exception InternalException the library can't be read
   */
  public LibraryResultEnumeration getJobLibrary()
    throws AuthorizationException, InternalException
  {
    VdjJobManager vdj = service();
    try
    {
      oracle.sysman.vdb.VdbCachedResultSet rs = vdj.getJobLibResultSet(m_client.getSessionKey());
      String[][] rows = rs.getRows(0, rs.getNumRows());
      vdj.releaseJobLibResultSet(m_client.getSessionKey(), rs);
      NameID[] jobs = new NameID[rows.length];
      for (int i = 0; i < rows.length; i++)
        jobs[i] = new NameID(rows[i][0], rows[i][1]);   // name, owner, description, id
      return new LibraryResultEnumeration(jobs);
    }
    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdj.VdjJobManagerException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  /**
   * Takes the jobs off the targets they were submitted on.
   *
   * @exception AuthorizationException the session may not
   * @exception InternalException some can't be taken off
   */
  public void cancelActiveJobs(InstanceID[] jobs)
    throws AuthorizationException, InternalException
  {
    oracle.sysman.vdj.VdjActiveJobItem[] items = new oracle.sysman.vdj.VdjActiveJobItem[jobs.length];
    for (int i = 0; i < jobs.length; i++)
    {
      oracle.sysman.vdj.VdjJobItem job = new oracle.sysman.vdj.VdjJobItem();
      job.id = jobs[i].getID().getID();
      job.owner = m_client.getSessionUsername();
      items[i] = new oracle.sysman.vdj.VdjActiveJobItem(job, jobs[i].getTarget().name);
    }
    try
    {
      service().removeActiveJobs(m_client.getSessionKey(), items);
    }
    catch (oracle.sysman.vdj.VdjIncompleteRemovalException e)
    {
      throw new InternalException("Some of the jobs can't be cancelled");
    }
    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdj.VdjJobManagerException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  /**
   * Returns the output of a run of a job on a target.
   *
   * @exception AuthorizationException the server refused the session
   * @exception InternalException the run has no output (the message starts with VD-3006) or it
   *            can't be read
   */
  public String getJobOutput(ExecutionID id)
    throws AuthorizationException, InternalException
  {
    String[][] rows = progress(id.getObjectID(), id.getTarget().name, id.getExecutionNumber());
    if (rows.length == 0 || rows[0][4] == null || rows[0][4].length() == 0)
      throw new InternalException("VD-3006: The run " + id.getExecutionNumber() + " of the job on "
                                  + id.getTarget().name + " has no output");
    Job job = getExistingJob(id.getObjectID());
    try
    {
      return job.getOutput(Integer.parseInt(rows[0][4]));
    }
    finally
    {
      job.release();
    }
  }

  /**
   * Returns the output of the run of a job that a notification tells of.
   *
   * @exception AuthorizationException the server refused the session
   * @exception InternalException the run has no output or it can't be read
   */
  public String getJobOutput(JobNotification notification)
    throws AuthorizationException, InternalException
  {
    return getJobOutput(new ExecutionID(notification.getID(), notification.getTarget(),
                                        notification.getExecutionNumber()));
  }

  /**
   * Returns the progress of a job on a target, one element (a JobProgressInfo: status, time,
   * output) a step of each of its runs.
   *
   * @exception AuthorizationException the server refused the session
   * @exception InternalException the progress can't be read
   */
  public JobProgressEnumeration getJobProgress(InstanceID id)
    throws AuthorizationException, InternalException
  {
    String[][] rows = progress(id.getID(), id.getTarget().name, -1);
    JobProgressInfo[] steps = new JobProgressInfo[rows.length];
    Job job = null;
    try
    {
      for (int i = 0; i < rows.length; i++)
      {
        // time zone, status, target, time, output id
        String output = "";
        if (rows[i][4] != null && rows[i][4].length() > 0)
        {
          if (job == null)
            job = getExistingJob(id.getID());
          output = job.getOutput(Integer.parseInt(rows[i][4]));
        }
        steps[i] = new JobProgressInfo(Integer.parseInt(rows[i][1]), rows[i][3], output);
      }
    }
    finally
    {
      if (job != null)
        job.release();
    }
    return new JobProgressEnumeration(steps);
  }

  /**
   * Reads the runs of a job on a target (all runs for -1): time zone, status, target, time,
   * output id.
   */
  private String[][] progress(ObjectID id, String target, int execution)
    throws AuthorizationException, InternalException
  {
    VdjJobManager vdj = service();
    try
    {
      oracle.sysman.vdb.VdbCachedResultSet rs = vdj.getJobProgressResultSet(
        m_client.getSessionKey(), Integer.parseInt(id.getID()), target, execution);
      String[][] rows = rs.getRows(0, rs.getNumRows());
      vdj.releaseJobProgressResultSet(m_client.getSessionKey(), rs);
      return rows;
    }
    catch (NumberFormatException e)
    {
      throw new InternalException("Not a job id: " + id.getID());
    }
    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdj.VdjJobManagerException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  /**
   * Takes the job off all the targets it was submitted on.
   *
   * @return whether it was taken off
   * @exception AuthorizationException the session may not
   * @exception InternalException the job can't be taken off
   */
  public boolean deleteJob(ObjectID id)
    throws AuthorizationException, InternalException
  {
    remove(REMOVE_ACTIVE, new String[] {id.getID()}, null, null);
    return true;
  }

  /**
   * Removes the jobs from the job library.
   *
   * @exception AuthorizationException the session may not
   * @exception InternalException some can't be removed (events use them as fixit jobs, or they
   *            are another administrator's)
   */
  public void removeLibraryJobs(ObjectID[] ids)
    throws AuthorizationException, InternalException
  {
    oracle.sysman.vdj.VdjJobItem[] jobs = new oracle.sysman.vdj.VdjJobItem[ids.length];
    for (int i = 0; i < ids.length; i++)
      jobs[i] = new oracle.sysman.vdj.VdjJobItem(ids[i].getID(), m_client.getSessionUsername());
    remove(REMOVE_LIBRARY, null, jobs, null);
  }

  /**
   * Removes the runs from the job history.
   *
   * @exception AuthorizationException the session may not
   * @exception InternalException some can't be removed
   */
  public void removeExecutionsFromHistory(ExecutionID[] ids)
    throws AuthorizationException, InternalException
  {
    oracle.sysman.vdj.VdjJobLogItem[] logs = new oracle.sysman.vdj.VdjJobLogItem[ids.length];
    for (int i = 0; i < ids.length; i++)
    {
      oracle.sysman.vdj.VdjJobItem job =
        new oracle.sysman.vdj.VdjJobItem(ids[i].getObjectID().getID(), m_client.getSessionUsername());
      logs[i] = new oracle.sysman.vdj.VdjJobLogItem(
        new oracle.sysman.vdj.VdjActiveJobItem(job, ids[i].getTarget().name), ids[i].getExecutionNumber());
    }
    remove(REMOVE_HISTORY, null, null, logs);
  }

  /**
   * Removes all the runs of the session's jobs (of all jobs for a super administrator) from the
   * job history.
   *
   * @exception AuthorizationException the session may not
   * @exception InternalException the history can't be removed
   */
  public void clearHistory()
    throws AuthorizationException, InternalException
  {
    remove(CLEAR_HISTORY, null, null, null);
  }

  private static final int REMOVE_ACTIVE = 0;
  private static final int REMOVE_LIBRARY = 1;
  private static final int REMOVE_HISTORY = 2;
  private static final int CLEAR_HISTORY = 3;

  private void remove(int what, String[] ids, oracle.sysman.vdj.VdjJobItem[] jobs,
                      oracle.sysman.vdj.VdjJobLogItem[] logs)
    throws AuthorizationException, InternalException
  {
    VdjJobManager vdj = service();
    try
    {
      if (what == REMOVE_ACTIVE)
        vdj.removeActiveJobsAgainstAllTargets(m_client.getSessionKey(), ids);
      else if (what == REMOVE_LIBRARY)
        vdj.removeLibJobs(m_client.getSessionKey(), jobs);
      else if (what == REMOVE_HISTORY)
        vdj.removeJobLogs(m_client.getSessionKey(), logs);
      else
        vdj.removeAllJobLogs(m_client.getSessionKey());
    }
    catch (oracle.sysman.vdj.VdjIncompleteRemovalException e)
    {
      if (e.noPermJobIdArray != null && e.noPermJobIdArray.length > 0)
        throw new AuthorizationException("The session may not remove some of the jobs");
      throw new InternalException("Some of the jobs are fixit jobs of events and can't be removed");
    }
    catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdj.VdjJobManagerException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  private VdjJobManager service()
    throws InternalException
  {
    VdjJobManager vdj = EMClient.getBackendJobManager();
    if (vdj == null)
      throw new InternalException("The management server has no job service");
    return vdj;
  }
}
