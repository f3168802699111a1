package oracle.sysman.emSDK.client.omsClient;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.SystemException;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.emSDK.common.target.TargetProperty;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdn.BlackoutPeriodStruct;
import oracle.sysman.vdn.VdnAdminACL;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnGroup;
import oracle.sysman.vdn.VdnGroupHelper;
import oracle.sysman.vdn.VdnNodeInfo;
import oracle.sysman.vdn.VdnNodeStatus;
import oracle.sysman.vdn.TargetManagerErr;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetHasNoAgentException;
import oracle.sysman.vdn.VdnTargetInfoWithACL;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetState;
import oracle.sysman.vdn.VdnTypeException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * TargetManager - the targets the management server knows (databases, nodes, listeners,
 * groups...), as the session of a client sees them, through the server's target service.
 * A type "null" stands for every type.
 */
public class TargetManager
{
  /** The client runtime resource of the target manager of the program. */
  public static final String RESOURCE = "EMSDK_TGT_MGR_RSC";

  /** The target type of every type. */
  private static final String ALL_TYPES = "null";

  /** How long a listener is given to answer (ms). */
  private static final int LISTENER_TIMEOUT = 5000;

  /** The target type of nodes. */
  private static final String NODE_TYPE = "oracle_sysman_node";

  /** The region of a node the repository gives no region. */
  private static final String DEFAULT_REGION = "DEFAULT";

  /** The class of the groups of the object server. */
  private static final String GROUP_CLASS = "oracle.sysman.vdn.VdnGroup";

  /** The target type of groups. */
  private static final String GROUP_TYPE = "oracle_sysman_group";

  private Client m_client;
  /** The states of the targets at the last newTargetNotifications. */
  private Hashtable m_lastStates = null;

  TargetManager(Client client)
  {
    m_client = client;
  }

  /**
   * Returns the target manager of the runtime: its resource, else that of the client of the
   * runtime (null without a session).
   */
  public static TargetManager getInstance(ClientRuntime rt)
  {
    Object tm = rt.getResource(RESOURCE);
    if (tm instanceof TargetManager)
      return (TargetManager)tm;
    Object client = rt.getResource("EMSDK_CLIENT_RSC");
    if (!(client instanceof Client))
      client = EMClient.getEMClient();
    if (client == null)
      return null;
    TargetManager manager = ((Client)client).targetManager();
    rt.setResource(RESOURCE, manager);
    return manager;
  }

  /**
   * Returns the target service of the server, for a client with a session.
   */
  private Vdn service() throws InternalException
  {
    if (m_client.getSessionKey() == null)
      throw new InternalException("No session with the management server");
    Vdn vdn = EMClient.getBackendTargetService();
    if (vdn == null)
      throw new InternalException("The management server has no target service");
    return vdn;
  }

  private InternalException failure(Exception e)
  {
    if (e instanceof SystemException)
      EMClient.corbaExceptionEncountered((SystemException)e);
    if (e instanceof VdnException)
      return new InternalException(((VdnException)e).reason);
    if (e instanceof VxxSecurityException)
      return new InternalException("The management server refused the session");
    return new InternalException("The management server can't be reached: " + e);
  }

  private static Target[] toTargets(VdnTarget[] targets)
  {
    Target[] result = new Target[(targets == null) ? 0 : targets.length];
    for (int i = 0; i < result.length; i++)
      result[i] = new Target(targets[i]);
    return result;
  }

  /**
   * Returns the targets of the type.
   */
  public Target[] getTargets(String type)
    throws InternalException
  {
    try
    {
      return toTargets(service().getTargets(m_client.getSessionKey(), typeOf(type)));
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (VxxSecurityException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Returns the targets of the types.
   */
  public Target[] getTargets(String[] types)
    throws InternalException
  {
    try
    {
      return toTargets(service().getTargetsForMultipleTypes(m_client.getSessionKey(), types));
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (VxxSecurityException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Returns the targets of the type on the node given as location (every target of the type
   * without one); includeLocation adds the node itself.
   */
  public Target[] getTargets(String type, Target location, boolean includeLocation)
    throws InternalException
  {
    if (location == null)
      return getTargets(type);
    try
    {
      return toTargets(service().getTargetsAtLocation(m_client.getSessionKey(), typeOf(type),
                                                      location.toVdn(), includeLocation));
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (VxxSecurityException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Returns the targets of the type that were configured by hand rather than discovered by an
   * agent.
   */
  public Target[] getManualTargets(String type)
    throws InternalException
  {
    Target[] targets = getTargets(type);
    Vector manual = new Vector();
    try
    {
      for (int i = 0; i < targets.length; i++)
      {
        if (service().isTargetManuallyConfigured(m_client.getSessionKey(), targets[i].toVdn()))
          manual.addElement(targets[i]);
      }
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (VxxSecurityException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
    Target[] result = new Target[manual.size()];
    manual.copyInto(result);
    return result;
  }

  /**
   * Returns the targets of the group and of the groups in it.
   */
  public Target[] getGroupTargets(Target group)
    throws InternalException
  {
    try
    {
      return toTargets(service().flattenTargetList(m_client.getSessionKey(),
                                                   new VdnTarget[] {group.toVdn()}, ALL_TYPES));
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (VxxSecurityException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Returns the targets and groups in the group (not the members of its groups).
   */
  public Target[] getGroupContents(Target group)
    throws InternalException
  {
    try
    {
      return toTargets(service().getGroupMembers(m_client.getSessionKey(), group.toVdn()));
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (VxxSecurityException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Returns the targets of the type and the groups that hold one (every target and group for
   * "null").
   */
  public Target[] getTargetsAndGroups(String type)
    throws InternalException
  {
    Target[] targets = getTargets(type);
    Target[] groups = getGroups(type);
    Vector all = new Vector();
    for (int i = 0; i < targets.length; i++)
      all.addElement(targets[i]);
    for (int i = 0; i < groups.length; i++)
    {
      if (!all.contains(groups[i]))
        all.addElement(groups[i]);
    }
    Target[] result = new Target[all.size()];
    all.copyInto(result);
    return result;
  }

  /**
   * Returns the group of the name and owner, as the object server hands it out.
   *
   * @exception AuthorizationException the administrator may not see the group
   * @exception InternalException the server has no such group
   */
  public Group getExistingGroup(NameID group)
    throws AuthorizationException, InternalException
  {
    VdiMasServer server = m_client.getMasServer();
    if (server == null)
      throw new InternalException("The management server has no object server");
    try
    {
      return new Group(m_client, server, VdnGroupHelper.narrow(
        server.getExistingObject(GROUP_CLASS, m_client.getSessionKey(), group.getOwner(), 0, group.getName())),
                       group.getName());
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VxxIllegalAccessException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VboInitFailureException e)
    {
      throw new InternalException(e.reason);
    }
    catch (VxxClassNotFoundException e)
    {
      throw new InternalException(e.reason);
    }
    catch (VxxInstantiationException e)
    {
      throw new InternalException(e.reason);
    }
    catch (VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Makes a new group of the name, owned by the administrator of the session, as the object
   * server hands it out; commit() keeps it.
   *
   * @exception AuthorizationException the administrator may not make groups
   * @exception InternalException the server can't make it
   */
  public Group createNewGroup(String name)
    throws AuthorizationException, InternalException
  {
    VdiMasServer server = m_client.getMasServer();
    if (server == null)
      throw new InternalException("The management server has no object server");
    VdnGroup group = VdnGroupHelper.narrow(JobManager.createObject(m_client, server, GROUP_CLASS));
    try
    {
      group.setName(name);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
    return new Group(m_client, server, group, name);
  }

  /**
   * Removes the group of the name and owner from the management server.
   */
  public void deleteGroup(NameID group)
    throws AuthorizationException, InternalException
  {
    Group existing = getExistingGroup(group);
    try
    {
      existing.remove();
    }
    finally
    {
      existing.release();
    }
  }

  /**
   * Returns the groups that hold a target of the type (every group for "null").
   */
  public Target[] getGroups(String type)
    throws InternalException
  {
    Target[] groups = getTargets(GROUP_TYPE);
    if (type == null || ALL_TYPES.equals(type))
      return groups;
    Vector with = new Vector();
    for (int i = 0; i < groups.length; i++)
    {
      Target[] members = getGroupTargets(groups[i]);
      for (int j = 0; j < members.length; j++)
      {
        if (type.equals(members[j].type))
        {
          with.addElement(groups[i]);
          break;
        }
      }
    }
    Target[] result = new Target[with.size()];
    with.copyInto(result);
    return result;
  }

  /**
   * Returns the types of target the server knows.
   */
  public String[] getTargetTypes()
    throws InternalException
  {
    try
    {
      return service().getTargetTypes(m_client.getSessionKey());
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (VxxSecurityException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Returns those of the types that have a target.
   */
  public String[] getTargetTypesWithTarget(String[] types)
    throws InternalException
  {
    Vector with = new Vector();
    for (int i = 0; i < types.length; i++)
    {
      if (getTargets(types[i]).length > 0)
        with.addElement(types[i]);
    }
    String[] result = new String[with.size()];
    with.copyInto(result);
    return result;
  }

  /**
   * Returns those of the types that have a target on the node.
   */
  public String[] getTargetTypesWithTargetAtLocation(String[] types, Target location)
    throws InternalException
  {
    Vector with = new Vector();
    for (int i = 0; i < types.length; i++)
    {
      if (getTargets(types[i], location, false).length > 0)
        with.addElement(types[i]);
    }
    String[] result = new String[with.size()];
    with.copyInto(result);
    return result;
  }

  /**
   * Returns those of the nodes that have a target of the type.
   */
  public Target[] getNodesWithTargetType(Target[] nodes, String type)
    throws InternalException
  {
    Vector with = new Vector();
    for (int i = 0; i < nodes.length; i++)
    {
      if (getTargets(type, nodes[i], false).length > 0)
        with.addElement(nodes[i]);
    }
    Target[] result = new Target[with.size()];
    with.copyInto(result);
    return result;
  }

  /**
   * Has the management server discover the node: it keeps the node under the canonical name of
   * its host.
   *
   * @return the canonical name, and whether the server knew the node already
   * @exception NodeNotResolvedException the host can't be resolved
   * @exception AuthorizationException the server refuses the session
   * @exception InternalException the server can't keep the node
   */
  public DiscoveryResult discoverNode(Target node, boolean refresh)
    throws AuthorizationException, InternalException, NodeNotResolvedException,
           ManuallyConfiguredException, DiscoveryRefreshException, DiscoveryException
  {
    VdnTargetDiscovery discovery = discovery();
    Target[] known = getTargets(NODE_TYPE);
    String name;
    try
    {
      name = discovery.discoverNode(m_client.getSessionKey(), node.toVdn(), refresh);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdnException e)
    {
      if (e.exceptionId == TargetManagerErr._TargetNotExistsErr)
        throw new NodeNotResolvedException(e.reason);
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
    boolean refreshed = false;
    for (int i = 0; i < known.length && !refreshed; i++)
      refreshed = known[i].name.equalsIgnoreCase(name);
    return new DiscoveryResult(name, refreshed);
  }

  /**
   * Has the management server keep the targets as configured by hand (with their nodes).
   *
   * @exception TargetAlreadyExistException the server knows one of the targets
   */
  public void addManualTargets(TargetInfo[] targets)
    throws AuthorizationException, InternalException, TargetAlreadyExistException
  {
    for (int i = 0; i < targets.length; i++)
    {
      if (getTargetInfo(targets[i]) != null)
        throw new TargetAlreadyExistException("The target " + targets[i].name + " exists");
    }
    try
    {
      discovery().addManualTargets(m_client.getSessionKey(), toItems(targets));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Has the management server keep the new node, address and user data of the targets
   * configured by hand.
   *
   * @exception TargetNotExistException the server does not know one of the targets
   */
  public void updateManualTargets(TargetInfo[] targets)
    throws AuthorizationException, InternalException, TargetNotExistException,
           NodeNotExistException, NotManuallyConfiguredException
  {
    try
    {
      discovery().updateManualTargets(m_client.getSessionKey(), toItems(targets));
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdnException e)
    {
      if (e.exceptionId == TargetManagerErr._TargetNotExistsErr)
        throw new TargetNotExistException(e.reason);
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  private static VdnTargetItem[] toItems(TargetInfo[] targets)
  {
    VdnTargetItem[] items = new VdnTargetItem[targets.length];
    for (int i = 0; i < items.length; i++)
    {
      TargetInfo t = targets[i];
      items[i] = new VdnTargetItem(t.name, t.type, text(t.nodeName), text(t.address), text(t.userData),
                                   new VxxNameValuePair[0], new VxxNameValuePair[0]);
    }
    return items;
  }

  private static String text(String s)
  {
    return (s == null) ? "" : s;
  }

  private static VdnTargetDiscovery discovery()
    throws InternalException
  {
    VdnTargetDiscovery discovery = EMClient.getBackendTargetDiscovery();
    if (discovery == null)
      throw new InternalException("The management server has no target discovery service");
    return discovery;
  }

  /**
   * Returns the node the target is on.
   */
  public Target getNode(Target target)
    throws InternalException
  {
    try
    {
      VdnTarget node = service().getNode(m_client.getSessionKey(), target.toVdn());
      return new Target(node.name, node.type);
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (VxxSecurityException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Returns what the server knows of the target: its node, net address, user data and the
   * properties of the target and of its node; null when the server no longer knows the target
   * or refuses the session. A server that can't be reached raises the call's SystemException.
   */
  public TargetInfo getTargetInfo(Target target)
  {
    Vdn vdn = EMClient.getBackendTargetService();
    if (vdn == null)
      return null;
    VdnTargetItem item;
    try
    {
      item = vdn.getTargetInfo(m_client.getSessionKey(), target.toVdn());
    }
    catch (VdnException e)
    {
      return null;
    }
    catch (VxxSecurityException e)
    {
      return null;
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw e;
    }
    TargetInfo info = new TargetInfo(item.targetType, item.targetName, item.nodeName,
                                     item.tnsAddress, item.userData);
    VxxNameValuePair[] props = item.targetProperties;
    for (int i = 0; props != null && i < props.length; i++)
      info.addTargetProperty(new TargetProperty(props[i].name, props[i].value));
    props = item.nodeProperties;
    for (int i = 0; props != null && i < props.length; i++)
      info.setNodeProperty(props[i].name, props[i].value);
    return info;
  }

  /**
   * Returns the user data kept with the target.
   */
  public String getUserData(Target target)
    throws InternalException
  {
    try
    {
      return service().getUserData(m_client.getSessionKey(), target.toVdn());
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (VxxSecurityException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Returns the net address (connect descriptor) of the target.
   */
  public String getTNSAddress(Target target)
    throws InternalException
  {
    try
    {
      return service().getTNSAddress(target.toVdn());
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }


  /**
   * Returns the state of each target of the type as its events report it: the highest severity
   * of the outstanding occurrences of the events registered on it (TargetState.WARNING...), or
   * TargetState.UP when none is outstanding.
   *
   * @exception NotFoundException the type, or the session, is not known to the server
   */
  public TargetState[] getTargetEventStates(String type)
    throws NotFoundException
  {
    return getTargetEventStates(type, null, false);
  }

  /**
   * As getTargetEventStates(type), for the targets of the type on the node given as location;
   * includeLocation adds the node itself.
   */
  public TargetState[] getTargetEventStates(String type, Target location, boolean includeLocation)
    throws NotFoundException
  {
    Target[] targets;
    try
    {
      targets = getTargets(type, location, includeLocation);
    }
    catch (InternalException e)
    {
      throw new NotFoundException(e.getMessage());
    }
    return getStates(targets);
  }

  /**
   * Returns the state of the target as its events report it (see getTargetEventStates).
   */
  public int getTargetEventState(Target target)
    throws NotFoundException
  {
    return getStates(new Target[] {target})[0].getState();
  }

  /**
   * Returns the state of each target of the type (that of its events: see
   * getTargetEventStates).
   */
  public TargetState[] getTargetStates(String type)
    throws NotFoundException
  {
    return getTargetEventStates(type);
  }

  /**
   * As getTargetStates(type), for the targets of the type on the node given as location;
   * includeLocation adds the node itself.
   */
  public TargetState[] getTargetStates(String type, Target location, boolean includeLocation)
    throws NotFoundException
  {
    return getTargetEventStates(type, location, includeLocation);
  }

  /**
   * Returns the state of the target (that of its events: see getTargetEventStates).
   */
  public int getTargetState(Target target)
    throws NotFoundException
  {
    return getTargetEventState(target);
  }

  private TargetState[] getStates(Target[] targets)
    throws NotFoundException
  {
    VdnTargetState[] states;
    try
    {
      states = service().getTargetStates(m_client.getSessionKey(), Target.toVdnArray(targets));
    }
    catch (InternalException e)
    {
      throw new NotFoundException(e.getMessage());
    }
    catch (VdnException e)
    {
      throw new NotFoundException(e.reason);
    }
    catch (VxxSecurityException e)
    {
      throw new NotFoundException("The management server refused the session");
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw e;
    }
    TargetState[] result = new TargetState[states.length];
    for (int i = 0; i < result.length; i++)
    {
      int state = (states[i].state > 0) ? states[i].state : TargetState.UP;
      result[i] = new TargetState(states[i].target.name, states[i].target.type, state);
    }
    return result;
  }

  /**
   * Returns the changes of the targets since the last call: those added and removed, and those
   * whose state changed (none at the first call, which records them).
   */
  synchronized Notification[] newTargetNotifications()
    throws NotFoundException, InternalException
  {
    TargetState[] states = getStates(getTargets(ALL_TYPES));
    Hashtable current = new Hashtable();
    for (int i = 0; i < states.length; i++)
      current.put(new Target(states[i].name, states[i].type), new Integer(states[i].getState()));
    Vector changes = new Vector();
    Date now = new Date();
    if (m_lastStates != null)
    {
      for (Enumeration e = current.keys(); e.hasMoreElements(); )
      {
        Target target = (Target)e.nextElement();
        Integer state = (Integer)current.get(target);
        Integer last = (Integer)m_lastStates.get(target);
        if (last == null || !last.equals(state))
          changes.addElement(new TargetNotification((last == null) ? TargetNotification.ADDED
                                                                   : TargetNotification.STATE_CHANGED,
                                                    target, nodeName(target), state.intValue(), now));
      }
      for (Enumeration e = m_lastStates.keys(); e.hasMoreElements(); )
      {
        Target target = (Target)e.nextElement();
        if (!current.containsKey(target))
          changes.addElement(new TargetNotification(TargetNotification.REMOVED, target, null,
                                                    ((Integer)m_lastStates.get(target)).intValue(), now));
      }
    }
    m_lastStates = current;
    Notification[] result = new Notification[changes.size()];
    changes.copyInto(result);
    return result;
  }

  /**
   * Returns the name of the node of the target, or null when it has none (a group).
   */
  private String nodeName(Target target)
  {
    try
    {
      return getNode(target).name;
    }
    catch (InternalException e)
    {
      return null;
    }
  }

  /**
   * Tells whether the paging and e-mail notifications of the target are blacked out
   * altogether.
   *
   * @exception AuthorizationException the server refuses the session
   * @exception InternalException the server can't tell
   */
  public boolean isTotalBlackout(Target target)
    throws InternalException, AuthorizationException
  {
    try
    {
      return service().isTotalBlackout(m_client.getSessionKey(), target.toVdn());
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Blacks out the paging and e-mail notifications of the target altogether, or ends that.
   *
   * @exception AuthorizationException the administrator may not (a super administrator's change)
   * @exception InternalException the server can't keep it
   */
  public void setTotalBlackout(Target target, boolean total)
    throws InternalException, AuthorizationException
  {
    try
    {
      service().setTotalBlackout(m_client.getSessionKey(), target.toVdn(), total);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Returns the blackout of the target (without schedules when it has none), as an array of
   * one.
   */
  public BlackoutPeriod[] getBlackoutPeriod(Target target)
    throws InternalException, AuthorizationException
  {
    return new BlackoutPeriod[] {createBlackoutPeriod(target)};
  }

  /**
   * Returns the blackout of the target to change and commit: the one it has, or a new one.
   */
  public BlackoutPeriod createBlackoutPeriod(Target target)
    throws InternalException, AuthorizationException
  {
    try
    {
      BlackoutPeriod period =
        new BlackoutPeriod(service().getBlackoutPeriod(m_client.getSessionKey(), target.toVdn()));
      period.setClient(m_client);
      return period;
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Keeps the blackout on the server.
   */
  void commitBlackoutPeriod(BlackoutPeriodStruct period)
    throws InternalException, AuthorizationException
  {
    try
    {
      service().setBlackoutPeriod(m_client.getSessionKey(), period);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Pings the agent of the node and returns the state of the node.
   *
   * @exception TargetHasNoAgentException no agent runs on the node
   * @exception AuthorizationException the server refuses the session
   * @exception InternalException the server can't reach the node
   */
  public NodeStatusDetails pingAgent(Target node)
    throws TargetHasNoAgentException, InternalException, AuthorizationException
  {
    VdnTargetDiscovery discovery = EMClient.getBackendTargetDiscovery();
    if (discovery == null)
      throw new InternalException("The management server has no target discovery service");
    VdnNodeInfo info;
    try
    {
      info = discovery.pingAgent(m_client.getSessionKey(), node.toVdn());
    }
    catch (VdnTargetHasNoAgentException e)
    {
      throw new TargetHasNoAgentException(e.reason);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
    int status;
    switch (info.nodeStatus.value())
    {
      case VdnNodeStatus._VDN_STATUS_NODE_UP:
        status = NodeStatusDetails.UP;
        break;
      case VdnNodeStatus._VDN_STATUS_NODE_DOWN:
        status = NodeStatusDetails.AGENT_DOWN;
        break;
      default:
        status = NodeStatusDetails.UNREACHABLE;
    }
    return new NodeStatusDetails(status, null, true, 0, -1);
  }

  /**
   * Returns the status of the listener: whether the address the management server keeps for it
   * accepts connections.
   *
   * @exception OperationFailedException the listener does not answer at its address
   * @exception InternalException the server can't give its address
   */
  public String listenerStatus(Target listener)
    throws InternalException, OperationFailedException
  {
    String address = getTNSAddress(listener);
    String[] parts = new String[4];
    VdbUtil.extractTripletFromDescriptor(address, parts);
    if (parts[0] == null || parts[1] == null)
      throw new OperationFailedException("The listener " + listener.name + " has no address: " + address);
    Socket socket = new Socket();
    try
    {
      socket.connect(new InetSocketAddress(parts[0], Integer.parseInt(parts[1].trim())), LISTENER_TIMEOUT);
      return "The listener " + listener.name + " accepts connections at " + parts[0] + ":" + parts[1] + ".";
    }
    catch (IOException e)
    {
      throw new OperationFailedException("The listener " + listener.name + " does not answer at "
                                         + parts[0] + ":" + parts[1] + ": " + e.getMessage());
    }
    catch (NumberFormatException e)
    {
      throw new OperationFailedException("The listener " + listener.name + " has no port: " + address);
    }
    finally
    {
      try
      {
        socket.close();
      }
      catch (IOException e)
      {
      }
    }
  }

  /**
   * Returns the management regions as the repository keeps them (a node no region names is in
   * the default region); the management server of the session runs.
   *
   * @exception AuthorizationException the server refuses the session
   * @exception InternalException the repository can't be read
   */
  public ManagementRegions getRegionList()
    throws AuthorizationException, InternalException
  {
    String[][] regions;
    String[][] servers;
    String[][] nodeRegions;
    VboDBServer server = repositoryServer();
    VdbCORBASession session = repositorySession(server);
    try
    {
      regions = session.executeQuery("SELECT region_name FROM smp_vdp_regions ORDER BY region_name");
      servers = session.executeQuery("SELECT oms_name, region_name FROM smp_vdp_oms_regions ORDER BY oms_name");
      nodeRegions = session.executeQuery("SELECT node_name, region_name FROM smp_vdp_node_regions");
    }
    catch (VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new InternalException(e.reason);
    }
    finally
    {
      releaseRepositorySession(server, session);
    }
    String[] names = new String[regions.length];
    for (int i = 0; i < names.length; i++)
      names[i] = regions[i][0];
    Target[] nodes = getTargets(NODE_TYPE);
    ManagementRegionNodeAssoc[] nodeAssocs = new ManagementRegionNodeAssoc[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      String region = DEFAULT_REGION;
      for (int r = 0; r < nodeRegions.length; r++)
      {
        if (nodeRegions[r][0].equalsIgnoreCase(nodes[i].name))
          region = nodeRegions[r][1];
      }
      nodeAssocs[i] = new ManagementRegionNodeAssoc(nodes[i].name, region);
    }
    ManagementRegionOMSAssoc[] serverAssocs = new ManagementRegionOMSAssoc[servers.length];
    String thisServer = VxxHost.GetCanonicalHostName(System.getProperty("oem.BootHost", "localhost"));
    Vector active = new Vector();
    for (int i = 0; i < servers.length; i++)
    {
      serverAssocs[i] = new ManagementRegionOMSAssoc(servers[i][0], servers[i][1]);
      if (servers[i][0].equalsIgnoreCase(thisServer))
        active.addElement(servers[i][0]);
    }
    String[] activeServers = new String[active.size()];
    active.copyInto(activeServers);
    return new ManagementRegions(names, nodeAssocs, serverAssocs, activeServers);
  }

  /**
   * Keeps the management regions in the repository; a super administrator's change.
   *
   * @exception AuthorizationException the administrator of the session is not a super
   *            administrator, or the server refuses the session
   * @exception InternalException the repository can't keep them
   */
  public void updateRegionList(ManagementRegions regions)
    throws AuthorizationException, InternalException
  {
    if (!m_client.isSuperUser())
      throw new AuthorizationException("Only a super administrator changes the management regions");
    VboDBServer server = repositoryServer();
    VdbCORBASession session = repositorySession(server);
    try
    {
      String[] names = regions.getRegionNames();
      session.executeDMLWithBinds("DELETE FROM smp_vdp_regions", new String[0]);
      for (int i = 0; i < names.length; i++)
        session.executeDMLWithBinds("INSERT INTO smp_vdp_regions (region_name) VALUES (?)", new String[] {names[i]});
      ManagementRegionOMSAssoc[] servers = regions.getRegionOMSAssocs();
      session.executeDMLWithBinds("DELETE FROM smp_vdp_oms_regions", new String[0]);
      for (int i = 0; i < servers.length; i++)
        session.executeDMLWithBinds("INSERT INTO smp_vdp_oms_regions (oms_name, region_name) VALUES (?, ?)",
                                    new String[] {servers[i].getOMSName(), servers[i].getRegionName()});
      ManagementRegionNodeAssoc[] nodes = regions.getRegionNodeAssocs();
      session.executeDMLWithBinds("DELETE FROM smp_vdp_node_regions", new String[0]);
      for (int i = 0; i < nodes.length; i++)
        session.executeDMLWithBinds("INSERT INTO smp_vdp_node_regions (node_name, region_name) VALUES (?, ?)",
                                    new String[] {nodes[i].getNodeName(), nodes[i].getRegionName()});
    }
    catch (VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new InternalException(e.reason);
    }
    finally
    {
      releaseRepositorySession(server, session);
    }
  }

  private VboDBServer repositoryServer()
    throws InternalException
  {
    VboDBServer server = EMClient.getBackendVboDBServer();
    if (server == null)
      throw new InternalException("The management server can't be reached");
    return server;
  }

  private VdbCORBASession repositorySession(VboDBServer server)
    throws AuthorizationException, InternalException
  {
    try
    {
      return server.getRepositorySession(m_client.getSessionKey());
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  private static void releaseRepositorySession(VboDBServer server, VdbCORBASession session)
  {
    try
    {
      server.releaseRepositorySession(session);
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  /**
   * Returns the state of the node: NodeStatusDetails.NOT_MONITORED for a node added by hand
   * (or whose agent does not run), else what its agent answers to a ping.
   *
   * @exception AuthorizationException the server refuses the session
   * @exception InternalException the server can't tell
   */
  public NodeStatusDetails getNodeState(Target node)
    throws InternalException, AuthorizationException
  {
    try
    {
      if (service().isTargetManuallyConfigured(m_client.getSessionKey(), node.toVdn()))
        return new NodeStatusDetails(NodeStatusDetails.NOT_MONITORED, null, true, -1, -1);
      return pingAgent(node);
    }
    catch (TargetHasNoAgentException e)
    {
      return new NodeStatusDetails(NodeStatusDetails.NOT_MONITORED, null, true, -1, -1);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Returns every target (each with the index of its node) and the targets each administrator
   * who is not a super administrator may see.
   *
   * @exception AuthorizationException the server refuses the session
   * @exception InternalException the server can't read them
   */
  public VdnTargetInfoWithACL getAllTargetPermissions()
    throws AuthorizationException, UserIsSuperUserException, NodeNotExistException, InternalException
  {
    return getTargetPermissions(new String[0], new String[0]);
  }

  /**
   * As getAllTargetPermissions, for the administrators given.
   */
  public VdnTargetInfoWithACL getTargetPermissionsForUsers(String[] users)
    throws AuthorizationException, UserIsSuperUserException, NodeNotExistException, InternalException
  {
    return getTargetPermissions(users, new String[0]);
  }

  /**
   * As getAllTargetPermissions, for the targets on the nodes given.
   */
  public VdnTargetInfoWithACL getTargetPermissionsOnNodes(String[] nodes)
    throws AuthorizationException, UserIsSuperUserException, NodeNotExistException, InternalException
  {
    return getTargetPermissions(new String[0], nodes);
  }

  private VdnTargetInfoWithACL getTargetPermissions(String[] users, String[] nodes)
    throws AuthorizationException, InternalException
  {
    try
    {
      return service().getTargetPermissions(m_client.getSessionKey(), users, nodes);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  /**
   * Grants or revokes the administrators' permissions on the targets (by their index among the
   * targets); a super administrator's change.
   *
   * @exception AuthorizationException the administrator of the session may not
   * @exception InternalException the server can't keep them
   */
  public void setTargetPermissions(VdnTarget[] targets, VdnAdminACL[] adminsWithACL)
    throws NodeNotExistException, AuthorizationException, UserIsSuperUserException,
           InternalException, BadParameterException
  {
    try
    {
      service().setTargetPermissions(m_client.getSessionKey(), targets, adminsWithACL);
    }
    catch (VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdnException e)
    {
      throw failure(e);
    }
    catch (SystemException e)
    {
      throw failure(e);
    }
  }

  private static String typeOf(String type)
  {
    return (type == null) ? ALL_TYPES : type;
  }
  /**
   * Removes the targets from the management server, each with what it holds (a node with its
   * targets).
   *
   * @exception AuthorizationException the server refuses the session
   * @exception TargetNotExistException a target, or its type, is not known to the server
   * @exception TargetRemovalException events are registered or jobs submitted on a target
   * @exception InternalException the server can't remove them
   */
  public void removeTargets(Target[] targets)
    throws AuthorizationException, TargetNotExistException, InternalException, TargetRemovalException
  {
    VdnTargetDiscovery discovery = EMClient.getBackendTargetDiscovery();
    if (discovery == null)
      throw new InternalException("The management server has no target discovery service");
    for (int i = 0; i < targets.length; i++)
    {
      try
      {
        discovery.removeTarget(m_client.getSessionKey(), targets[i].toVdn());
      }
      catch (VxxSecurityException e)
      {
        throw new AuthorizationException("The management server refused the session");
      }
      catch (VdnTypeException e)
      {
        throw new TargetNotExistException(e.reason);
      }
      catch (VdnTargetRemovalException e)
      {
        String[] errors = new String[e.reasons.length];
        for (int j = 0; j < errors.length; j++)
          errors[j] = e.reasons[j].reason;
        throw new TargetRemovalException(targets[i].name, errors);
      }
      catch (VdnException e)
      {
        if (e.exceptionId == TargetManagerErr._TargetNotExistsErr)
          throw new TargetNotExistException(e.reason);
        throw new InternalException(e.reason);
      }
      catch (SystemException e)
      {
        throw failure(e);
      }
    }
  }
}
