package oracle.sysman.emSDK.client.omsClient;

import org.omg.CORBA.SystemException;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;

/**
 * MasAgentObject - what jobs and events share: an object of the management server's object
 * server with a name, description, target type and targets, tasks and their order, and a
 * schedule. commit() submits it on its targets (commit mode true) or keeps it in the library
 * (false). It holds a server object: release() it.
 */
abstract class MasAgentObject
{
  private Client m_client;
  private VdiMasServer m_server;
  private VdiMasAgentObject m_job;

  MasAgentObject(Client client, VdiMasServer server, VdiMasAgentObject object)
  {
    m_client = client;
    m_server = server;
    m_job = object;
  }

  /**
   * Returns the id of the object (its number on the server).
   */
  public ObjectID getID()
  {
    return new ObjectID(Integer.toString(m_job.getID()));
  }

  public void setName(String name)
    throws AuthorizationException, AttrNotModifyableException
  {
    try
    {
      m_job.setDisplayName(name);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  public void setDescription(String description)
    throws AuthorizationException
  {
    try
    {
      m_job.setDescription(description);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  public void setTargetType(String targetType)
    throws AttrNotModifyableException, AuthorizationException
  {
    try
    {
      m_job.setTargetType(targetType);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  public void setTargets(Target[] targets)
    throws NotYetSupportedException, AuthorizationException
  {
    try
    {
      m_job.setTargetList(Target.toVdnArray(targets));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  /**
   * Returns the targets the object runs on.
   */
  public Target[] getTargets()
  {
    VdnTarget[] vdn = m_job.getTargetList();
    Target[] targets = new Target[(vdn == null) ? 0 : vdn.length];
    for (int i = 0; i < targets.length; i++)
      targets[i] = new Target(vdn[i].name, vdn[i].type);
    return targets;
  }

  public String getTargetType()
  {
    return m_job.getTargetType();
  }

  public String getDescription()
  {
    return m_job.getDescription();
  }

  /**
   * Returns the administrator who changed the object last.
   */
  public String getLastModifiedBy()
  {
    return m_job.getLastModifiedBy();
  }

  /**
   * Tells whether the object is one of the library's.
   */
  public boolean isFromLibrary()
  {
    return m_job.getIsLib();
  }

  /**
   * Returns the targets of the target type the object may run on.
   *
   * @exception InternalException the targets can't be read
   */
  public Target[] getAvailableTargets()
    throws InternalException
  {
    try
    {
      VdnTarget[] vdn = m_job.getAllTargets();
      Target[] targets = new Target[(vdn == null) ? 0 : vdn.length];
      for (int i = 0; i < targets.length; i++)
        targets[i] = new Target(vdn[i].name, vdn[i].type);
      return targets;
    }
    catch (oracle.sysman.vdn.VdnException e)
    {
      throw new InternalException(e.reason);
    }
  }

  /**
   * Returns the types of the targets the object may run on (none when they can't be read).
   */
  public String[] getAvailableTargetTypes()
  {
    java.util.Vector types = new java.util.Vector();
    try
    {
      Target[] targets = getAvailableTargets();
      for (int i = 0; i < targets.length; i++)
      {
        if (!types.contains(targets[i].type))
          types.addElement(targets[i].type);
      }
    }
    catch (InternalException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
    }
    String[] result = new String[types.size()];
    types.copyInto(result);
    return result;
  }

  /**
   * Sets the tasks, in the form the server carries them.
   */
  public void setTasks(Task[] tasks)
    throws AttrNotModifyableException, AuthorizationException, SecureCommException
  {
    VniTaskInfo[] infos = new VniTaskInfo[tasks.length];
    for (int i = 0; i < tasks.length; i++)
      infos[i] = tasks[i].getTaskInfo();
    try
    {
      // one crypto context (a round trip to the server's crypto port) for all the tasks
      VxxdClientCryptoContext crypto = (tasks.length == 0)
        ? null : EMClient.getClientCryptoContext(getClient().getSessionKey());
      for (int i = 0; i < tasks.length; i++)
        infos[i].parameter = crypto.encrypt(infos[i].parameter);
      m_job.setTasks(infos);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VxxCryptoException e)
    {
      throw new SecureCommException("The tasks can't be encrypted: " + e.reason);
    }
    catch (VxxdCryptoSessionException e)
    {
      throw new SecureCommException("The tasks can't be encrypted");
    }
  }

  /**
   * Sets the order the tasks run in: one after the other (single), or as a tree of tasks each
   * run when its parent succeeded or failed.
   */
  public void setTaskDependencies(TaskDependencies dependencies)
    throws AttrNotModifyableException, BadParameterException, AuthorizationException
  {
    VdiTaskNode[] nodes;
    if (dependencies == null)
      throw new BadParameterException("No task dependencies");
    TreeTaskDependency tree = dependencies.getTreeTaskDependency();
    if (tree != null)
    {
      TreeTaskDependencyNode[] deps = tree.getNodes();
      nodes = new VdiTaskNode[deps.length];
      for (int i = 0; i < deps.length; i++)
        nodes[i] = new VdiTaskNode(i, deps[i].isOnSuccess(), deps[i].getTask(), deps[i].getParent());
    }
    else
    {
      VniTaskInfo[] tasks;
      try
      {
        tasks = m_job.getTasks();
      }
      catch (VxxCryptoException e)
      {
        throw new BadParameterException("The tasks can't be read: " + e.reason);
      }
      nodes = new VdiTaskNode[(tasks == null) ? 0 : tasks.length];
      for (int i = 0; i < nodes.length; i++)
        nodes[i] = new VdiTaskNode(i, true, i, i - 1);
    }
    try
    {
      m_job.setTaskTree(new VdiTaskTree(nodes, false));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VxxValidationException e)
    {
      throw new BadParameterException(e.reason);
    }
  }

  public void setSchedule(Schedule schedule)
    throws AuthorizationException, NotYetSupportedException
  {
    try
    {
      m_job.setSchedule(new EMSchedule(schedule.getDetails()).getScheduleToken());
    }
    catch (InternalException e)
    {
      throw new NotYetSupportedException(e.getMessage());
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  /**
   * Returns the schedule (null when there is none the client can read).
   */
  public Schedule getSchedule()
  {
    String token = m_job.getSchedule();
    if (token == null || token.length() == 0)
      return null;
    try
    {
      return new EMSchedule(token);
    }
    catch (InternalException e)
    {
      return null;
    }
  }

  /**
   * Sets what commit does: submit on the targets (true) or save to the library. An object the
   * library keeps (e.g. committed there before) is submitted as a new one: the library keeps it.
   */
  public void setCommitMode(boolean submit)
  {
    try
    {
      if (submit && m_job.getIsLib() && m_job.getState().value() != VdiMasAgentObjectState._NEW)
        m_job.setState(VdiMasAgentObjectState.NEW);
      m_job.setToSubmit(submit);
      m_job.setSaveToLib(!submit);
    }
    catch (VxxSecurityException e)
    {
      throw new IllegalStateException(e.reason);
    }
  }

  /**
   * Submits or saves to the library, as the commit mode says.
   *
   * @return the id of the object on the server
   * @exception AuthorizationException the session may not
   * @exception BadAttributeException a value is not valid
   * @exception PreferredCredentialsNotSetException credentials that are needed are not set
   * @exception InternalException the server can't keep the object
   */
  public int commit()
    throws AuthorizationException, InternalException, BadAttributeException,
           PreferredCredentialsNotSetException
  {
    try
    {
      m_job.commit(true);
      return m_job.getID();
    }
    catch (ValidateException e)
    {
      throw new BadAttributeException(e.reason);
    }
    catch (DataSourceUpdateException e)
    {
      throw new InternalException(e.reason);
    }
    catch (InsufficientInitException e)
    {
      throw new InternalException(e.getMessage());
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  /**
   * Returns the name and owner of the object.
   */
  public NameID getNameID()
  {
    return new NameID(m_job.getDisplayName(), m_job.getOwner());
  }

  /**
   * Returns the permissions the administrators were given on the object.
   *
   * @exception AuthorizationException the session may not read them
   */
  public Permission[] getPermissions()
    throws AuthorizationException
  {
    try
    {
      VdiPermission[] vdi = m_job.getPermissions();
      Permission[] permissions = new Permission[(vdi == null) ? 0 : vdi.length];
      for (int i = 0; i < permissions.length; i++)
        permissions[i] = new Permission(vdi[i].userName, vdi[i].permission);
      return permissions;
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  /**
   * Returns the permission of the administrator on the object (FULL for its owner, NONE when
   * none was given).
   *
   * @exception BadParameterException no administrator is named
   * @exception AuthorizationException the session may not read it
   */
  public Permission getSinglePermission(String user)
    throws AuthorizationException, BadParameterException
  {
    if (user == null || user.length() == 0)
      throw new BadParameterException("No administrator");
    try
    {
      VdiPermission vdi = m_job.getPermission(user);
      return new Permission(vdi.userName, vdi.permission);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  /**
   * Gives the administrators their permissions (NONE, VIEW, MODIFY or FULL) on the object; the
   * others keep theirs.
   *
   * @exception BadParameterException an administrator or a level is missing or unknown
   * @exception AuthorizationException the session may not change them
   */
  public void setPermissions(Permission[] permissions)
    throws BadParameterException, AuthorizationException
  {
    if (permissions == null)
      throw new BadParameterException("No permissions");
    for (int i = 0; i < permissions.length; i++)
    {
      String level = (permissions[i] == null) ? null : permissions[i].getLevel();
      if (level == null || permissions[i].getUser() == null || permissions[i].getUser().length() == 0
          || !(level.equals("NONE") || level.equals("VIEW") || level.equals("MODIFY") || level.equals("FULL")))
        throw new BadParameterException("Not a permission: " + level);
    }
    try
    {
      for (int i = 0; i < permissions.length; i++)
        m_job.setPermission(new VdiPermission(permissions[i].getUser(), permissions[i].getLevel()));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
  }

  /**
   * Returns whom the server notifies of the object's changes of state.
   *
   * @exception AuthorizationException the session may not read it
   */
  public NotifyPermission[] getNotifyPermissions()
    throws AuthorizationException
  {
    VdiNotificationPref[] prefs = m_job.getNotificationPrefs();
    NotifyPermission[] result = new NotifyPermission[(prefs == null) ? 0 : prefs.length];
    for (int i = 0; i < result.length; i++)
      result[i] = new NotifyPermission(prefs[i].userName, prefs[i].notifyState);
    return result;
  }

  /**
   * Returns whether the administrator is notified of the object's changes of state.
   *
   * @exception BadParameterException no such administrator
   * @exception AuthorizationException the session may not read it
   */
  public NotifyPermission getSingleNotifyPermission(String user)
    throws AuthorizationException, BadParameterException
  {
    if (user == null || user.length() == 0)
      throw new BadParameterException("No administrator");
    try
    {
      VdiNotificationPref pref = m_job.getNotificationPref(user);
      return new NotifyPermission(pref.userName, pref.notifyState);
    }
    catch (VduNoSuchPrincipalException e)
    {
      throw new BadParameterException(e.reason);
    }
  }

  /**
   * Sets whether the administrators are notified of the object's changes of state; the others
   * keep their settings.
   *
   * @exception BadParameterException an administrator is missing or unknown
   * @exception AuthorizationException the session may not change them
   */
  public void setNotifyPermissions(NotifyPermission[] permissions)
    throws BadParameterException, AuthorizationException
  {
    if (permissions == null)
      throw new BadParameterException("No notify permissions");
    java.util.Vector prefs = new java.util.Vector();
    VdiNotificationPref[] old = m_job.getNotificationPrefs();
    for (int i = 0; old != null && i < old.length; i++)
      prefs.addElement(old[i]);
    for (int i = 0; i < permissions.length; i++)
    {
      if (permissions[i] == null || permissions[i].getUser() == null || permissions[i].getUser().length() == 0)
        throw new BadParameterException("No administrator");
      for (int j = prefs.size() - 1; j >= 0; j--)
      {
        if (((VdiNotificationPref)prefs.elementAt(j)).userName.equalsIgnoreCase(permissions[i].getUser()))
          prefs.removeElementAt(j);
      }
      prefs.addElement(new VdiNotificationPref(permissions[i].getUser(), permissions[i].isNotify()));
    }
    VdiNotificationPref[] result = new VdiNotificationPref[prefs.size()];
    prefs.copyInto(result);
    try
    {
      m_job.setNotificationPrefs(result);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VduNoSuchPrincipalException e)
    {
      throw new BadParameterException(e.reason);
    }
  }

  /**
   * Returns the server object.
   */
  VdiMasAgentObject getServerObject()
  {
    return m_job;
  }

  Client getClient()
  {
    return m_client;
  }

  /**
   * Lets the server drop its object.
   */
  public void release()
  {
    try
    {
      m_server.release(m_job);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
    }
  }
}
