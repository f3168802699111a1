package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;

/**
 * Job - a job of the management server: its name, description, target type and targets, its
 * tasks and their order, and its schedule. commit() submits it on its targets (commit mode
 * true) or keeps it in the job library (false). A Job holds a server object: release() it.
 */
public class Job extends MasAgentObject
{
  private VdjJob m_vdjJob;

  Job(Client client, VdiMasServer server, VdjJob job)
  {
    super(client, server, job);
    m_vdjJob = job;
  }

  /**
   * Has the server notify the session's administrator of each change of state of the job as it
   * happens (on), or not (off).
   *
   * @exception AuthorizationException the session may not change the job
   * @exception BadAttributeException the server knows no such administrator
   */
  public void setImmediateNotificationMode(boolean on)
    throws AuthorizationException, BadAttributeException
  {
    try
    {
      setNotifyPermissions(new NotifyPermission[] {new NotifyPermission(getClient().getSessionUsername(), on)});
    }
    catch (BadParameterException e)
    {
      throw new BadAttributeException(e.getMessage());
    }
  }

  /**
   * Makes the job a fixit job (run when an event triggers) or an ordinary one.
   *
   * @exception AuthorizationException the session may not change the job
   */
  public void setFixit(boolean fixit)
    throws AuthorizationException
  {
    try
    {
      m_vdjJob.setIsFixit(fixit);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  /**
   * Returns the tasks of the job, each made of the class the client registry names for it.
   *
   * @exception SecureCommException the tasks can't be decrypted
   * @exception InternalException a task's class is unknown or can't be made
   */
  public Task[] getTasks()
    throws InternalException, SecureCommException
  {
    VniTaskInfo[] infos;
    try
    {
      infos = m_vdjJob.getTasks();
      // one crypto context (a round trip to the server's crypto port) for all the tasks
      VxxdClientCryptoContext crypto = (infos == null || infos.length == 0)
        ? null : EMClient.getClientCryptoContext(getClient().getSessionKey());
      for (int i = 0; infos != null && i < infos.length; i++)
        infos[i].parameter = crypto.decrypt(infos[i].parameter);
    }
    catch (VxxCryptoException e)
    {
      throw new SecureCommException("The tasks can't be decrypted: " + e.reason);
    }
    catch (VxxdCryptoSessionException e)
    {
      throw new SecureCommException("The tasks can't be decrypted");
    }
    Task[] tasks = new Task[(infos == null) ? 0 : infos.length];
    for (int i = 0; i < tasks.length; i++)
    {
      String className = infos[i].taskName.fileName;
      try
      {
        if (infos[i].taskName.company.length() > 0)
        {
          className = EMClientRegistry.getDefaultRegistry().getAgentTaskDefn(
            infos[i].taskName.company + "/" + infos[i].taskName.organization + "/"
            + infos[i].taskName.product + "/" + infos[i].taskName.fileName).getTaskClass();
        }
        tasks[i] = (Task)Class.forName(className).newInstance();
        tasks[i].setTaskInfo(infos[i]);
      }
      catch (RegistryException e)
      {
        throw new InternalException("The tasks can't be read: " + e.getMessage());
      }
      catch (oracle.sysman.vdrRegistry.VdrNoSuchTaskException e)
      {
        throw new InternalException("No task " + className + " is registered");
      }
      catch (Exception e)
      {
        throw new InternalException("The task " + className + " can't be made: " + e);
      }
    }
    return tasks;
  }

  /**
   * Sets the node credentials the job runs with instead of the administrators' preferred ones
   * (null for none); they are sent encrypted with the session's key.
   *
   * @exception SecureCommException they can't be encrypted
   */
  public void setOverridingNodeCreds(NodeCredentials credentials)
    throws SecureCommException
  {
    try
    {
      m_vdjJob.setOverridingNodeCreds((credentials == null) ? new byte[0]
        : EMClient.getClientCryptoContext(getClient().getSessionKey()).encrypt(credentials.getCredential()));
    }
    catch (VxxdCryptoSessionException e)
    {
      throw new SecureCommException("The credentials can't be encrypted");
    }
  }

  /**
   * Returns the node credentials the job runs with instead of the administrators' preferred
   * ones, or null.
   *
   * @exception SecureCommException they can't be decrypted
   */
  public NodeCredentials getOverridingNodeCreds()
    throws SecureCommException
  {
    byte[] encrypted = m_vdjJob.getOverridingNodeCreds();
    if (encrypted == null || encrypted.length == 0)
      return null;
    NodeCredentials credentials = new NodeCredentials();
    try
    {
      credentials.setCredential(EMClient.getClientCryptoContext(getClient().getSessionKey()).decrypt(encrypted));
    }
    catch (VxxdCryptoSessionException e)
    {
      throw new SecureCommException("The credentials can't be decrypted");
    }
    return credentials;
  }

  /**
   * Returns the output of a run of the job (by its output id).
   */
  String getOutput(int outputID)
    throws InternalException
  {
    try
    {
      return m_vdjJob.getJobOutput(outputID);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException e)
    {
      throw new InternalException(e.reason);
    }
  }
}
