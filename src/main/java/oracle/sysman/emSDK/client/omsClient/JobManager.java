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

  private EMClient m_client;

  JobManager(EMClient client)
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
  static org.omg.CORBA.Object createObject(EMClient client, VdiMasServer mas, String className)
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
}
