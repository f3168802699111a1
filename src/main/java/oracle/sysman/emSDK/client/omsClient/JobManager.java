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
      addIDs(ids, rs.getRows(0, rs.getNumRows()), nameID, 2);
      vdj.releaseJobNormResultSet(m_client.getSessionKey(), rs);
      rs = vdj.getJobLibResultSet(m_client.getSessionKey());
      addIDs(ids, rs.getRows(0, rs.getNumRows()), nameID, 1);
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

  private static void addIDs(java.util.Vector ids, String[][] rows, NameID nameID, int ownerColumn)
  {
    for (int i = 0; i < rows.length; i++)
    {
      if (nameID.getName().equals(rows[i][0])
          && (nameID.getOwner() == null || nameID.getOwner().equalsIgnoreCase(rows[i][ownerColumn])))
      {
        ObjectID id = new ObjectID(rows[i][3]);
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
    try
    {
      return new Job(m_client, mas, VdjJobHelper.narrow(
        mas.getExistingObject(JOB_CLASS, m_client.getSessionKey(), id.getID(), 3, m_client.getSessionUsername())));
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

  private VdjJobManager service()
    throws InternalException
  {
    VdjJobManager vdj = EMClient.getBackendJobManager();
    if (vdj == null)
      throw new InternalException("The management server has no job service");
    return vdj;
  }
}
