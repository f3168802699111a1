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
    String[][] rows = rows(ACTIVE, null, null, 0);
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

  /**
   * Returns the executions of the jobs that ended, the latest first.
   *
   * @exception AuthorizationException the server refused the session
   * @exception InternalException the history can't be read
   */
  public JobHistoryResultEnumeration getJobHistory()
    throws AuthorizationException, InternalException
  {
    String[][] rows = rows(HISTORY, null, null, 0);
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
    java.util.Vector ids = new java.util.Vector();
    try
    {
      // submitted jobs: name, target type, owner, id; library jobs: name, owner, description, id
      addIDs(ids, rows(SUBMITTED, null, null, 0), nameID, 0, 2, 3);
      addIDs(ids, rows(LIBRARY, null, null, 0), nameID, 0, 1, 3);
    }
    catch (AuthorizationException e)
    {
      throw new InternalException("The management server refused the session: " + e.getMessage());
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
    String[][] rows = rows(LIBRARY, null, null, 0);
    NameID[] jobs = new NameID[rows.length];
    for (int i = 0; i < rows.length; i++)
      jobs[i] = new NameID(rows[i][0], rows[i][1]);   // name, owner, description, id
    return new LibraryResultEnumeration(jobs);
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
    final oracle.sysman.vdj.VdjActiveJobItem[] items = new oracle.sysman.vdj.VdjActiveJobItem[jobs.length];
    for (int i = 0; i < jobs.length; i++)
    {
      oracle.sysman.vdj.VdjJobItem job = new oracle.sysman.vdj.VdjJobItem();
      job.id = jobs[i].getID().getID();
      job.owner = m_client.getSessionUsername();
      items[i] = new oracle.sysman.vdj.VdjActiveJobItem(job, jobs[i].getTarget().name);
    }
    call(new Call()
      {
        String[][] run(VdjJobManager vdj) throws Exception
        {
          vdj.removeActiveJobs(m_client.getSessionKey(), items);
          return null;
        }
      });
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
    try
    {
      return rows(PROGRESS, Integer.valueOf(id.getID()), target, execution);
    }
    catch (NumberFormatException e)
    {
      throw new InternalException("Not a job id: " + id.getID());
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
    final String[] ids = {id.getID()};
    call(new Call()
      {
        String[][] run(VdjJobManager vdj) throws Exception
        {
          vdj.removeActiveJobsAgainstAllTargets(m_client.getSessionKey(), ids);
          return null;
        }
      });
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
    final oracle.sysman.vdj.VdjJobItem[] jobs = new oracle.sysman.vdj.VdjJobItem[ids.length];
    for (int i = 0; i < ids.length; i++)
      jobs[i] = new oracle.sysman.vdj.VdjJobItem(ids[i].getID(), m_client.getSessionUsername());
    call(new Call()
      {
        String[][] run(VdjJobManager vdj) throws Exception
        {
          vdj.removeLibJobs(m_client.getSessionKey(), jobs);
          return null;
        }
      });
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
    final oracle.sysman.vdj.VdjJobLogItem[] logs = new oracle.sysman.vdj.VdjJobLogItem[ids.length];
    for (int i = 0; i < ids.length; i++)
    {
      oracle.sysman.vdj.VdjJobItem job =
        new oracle.sysman.vdj.VdjJobItem(ids[i].getObjectID().getID(), m_client.getSessionUsername());
      logs[i] = new oracle.sysman.vdj.VdjJobLogItem(
        new oracle.sysman.vdj.VdjActiveJobItem(job, ids[i].getTarget().name), ids[i].getExecutionNumber());
    }
    call(new Call()
      {
        String[][] run(VdjJobManager vdj) throws Exception
        {
          vdj.removeJobLogs(m_client.getSessionKey(), logs);
          return null;
        }
      });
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
    call(new Call()
      {
        String[][] run(VdjJobManager vdj) throws Exception
        {
          vdj.removeAllJobLogs(m_client.getSessionKey());
          return null;
        }
      });
  }

  /** The status of each job on its targets and of each run at the last newJobNotifications. */
  private java.util.Hashtable m_lastStates = null;

  /**
   * Returns the changes of the jobs since the last call (none at the first): a job newly
   * submitted on a target or whose status there changed, and a run that started or changed its
   * status (which tells the change of its job on the target too), as JobNotifications.
   *
   * @exception AuthorizationException the server refused the session
   * @exception InternalException the jobs can't be read
   */
  synchronized Notification[] newJobNotifications()
    throws AuthorizationException, InternalException
  {
    java.util.Hashtable current = new java.util.Hashtable();
    java.util.Hashtable rowOf = new java.util.Hashtable();
    // name, target, target type, owner, status, next execution, its time, 0, job id
    String[][] active = rows(ACTIVE, null, null, 0);
    for (int i = 0; i < active.length; i++)
    {
      String key = active[i][8] + "\t" + active[i][1];
      current.put(key, active[i][4]);
      rowOf.put(key, new String[] {active[i][8], active[i][0], active[i][3], active[i][4], active[i][1],
                                   active[i][2], active[i][5]});
    }
    // 0, name, target, target type, owner, status, finish time, job id, execution, output id
    String[][] runs = rows(HISTORY, null, null, 0);
    for (int i = 0; i < runs.length; i++)
    {
      String key = runs[i][7] + "\t" + runs[i][2] + "\t" + runs[i][8];
      current.put(key, runs[i][5]);
      rowOf.put(key, new String[] {runs[i][7], runs[i][1], runs[i][4], runs[i][5], runs[i][2], runs[i][3],
                                   runs[i][8]});
    }
    java.util.Vector changes = new java.util.Vector();
    if (m_lastStates != null)
    {
      java.util.Date now = new java.util.Date();
      for (java.util.Enumeration e = current.keys(); e.hasMoreElements(); )
      {
        Object key = e.nextElement();
        if (current.get(key).equals(m_lastStates.get(key)) || runChanged(current, (String)key))
          continue;
        // job id, name, owner, status, target, target type, execution
        String[] r = (String[])rowOf.get(key);
        oracle.sysman.emSDK.common.target.Target target = new oracle.sysman.emSDK.common.target.Target(r[4], r[5]);
        changes.addElement(new JobNotification(new ObjectID(r[0]), r[1], r[2], number(r[3]),
                                               nodeOf(m_client, target), target, now, number(r[6])));
      }
    }
    m_lastStates = current;
    Notification[] result = new Notification[changes.size()];
    changes.copyInto(result);
    return result;
  }

  /**
   * Whether the key is a job's on a target and a run of the job there changed since the last
   * look: the run's notification tells that change, once.
   */
  private boolean runChanged(java.util.Hashtable current, String key)
  {
    if (key.split("\t").length != 2)
      return false;
    for (java.util.Enumeration e = current.keys(); e.hasMoreElements(); )
    {
      String run = (String)e.nextElement();
      if (run.startsWith(key + "\t") && !current.get(run).equals(m_lastStates.get(run)))
        return true;
    }
    return false;
  }

  static int number(String text)
  {
    try
    {
      return Integer.parseInt(text.trim());
    }
    catch (RuntimeException e)
    {
      return 0;
    }
  }

  /**
   * Returns the name of the node of the target, or null when the server can't tell.
   */
  static String nodeOf(Client client, oracle.sysman.emSDK.common.target.Target target)
  {
    try
    {
      return client.targetManager().getNode(target).name;
    }
    catch (InternalException e)
    {
      return null;
    }
  }

  private static final int ACTIVE = 0;
  private static final int HISTORY = 1;
  private static final int SUBMITTED = 2;
  private static final int LIBRARY = 3;
  private static final int PROGRESS = 4;

  /**
   * Reads one of the job service's result sets (the progress of a job on a target, of a run or
   * of all runs for -1).
   */
  private String[][] rows(final int which, final Integer jobID, final String target, final int execution)
    throws AuthorizationException, InternalException
  {
    return call(new Call()
      {
        String[][] run(VdjJobManager vdj) throws Exception
        {
          oracle.sysman.vxx.VxxOEMKey key = m_client.getSessionKey();
          oracle.sysman.vdb.VdbCachedResultSet rs;
          String[][] rows;
          switch (which)
          {
            case ACTIVE:
              rs = vdj.getJobResultSet(key);
              rows = rs.getRows(0, rs.getNumRows());
              vdj.releaseJobResultSet(key, rs);
              return rows;
            case HISTORY:
              rs = vdj.getJobLogResultSet(key, false);
              rows = rs.getRows(0, rs.getNumRows());
              vdj.releaseJobLogResultSet(key, rs);
              return rows;
            case SUBMITTED:
              rs = vdj.getJobNormResultSet(key);
              rows = rs.getRows(0, rs.getNumRows());
              vdj.releaseJobNormResultSet(key, rs);
              return rows;
            case LIBRARY:
              rs = vdj.getJobLibResultSet(key);
              rows = rs.getRows(0, rs.getNumRows());
              vdj.releaseJobLibResultSet(key, rs);
              return rows;
            default:
              rs = vdj.getJobProgressResultSet(key, jobID.intValue(), target, execution);
              rows = rs.getRows(0, rs.getNumRows());
              vdj.releaseJobProgressResultSet(key, rs);
              return rows;
          }
        }
      });
  }

  /**
   * A call of the job service.
   */
  private abstract static class Call
  {
    abstract String[][] run(VdjJobManager vdj) throws Exception;
  }

  /**
   * Makes the call, giving the job service's failures as the client's: a refused session, or
   * jobs of another administrator, as AuthorizationException, the others as InternalException.
   */
  private String[][] call(Call call)
    throws AuthorizationException, InternalException
  {
    try
    {
      return call.run(service());
    }
    catch (InternalException e)
    {
      throw e;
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
      Client.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
    catch (Exception e)
    {
      throw new InternalException(e.toString());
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
