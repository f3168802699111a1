package oracle.sysman.vtaGallery.dbConnect;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Keeps the sessions to target databases of one application, keyed by target name (case is
 * ignored). <code>getTargetSession</code> returns the cached session of a target, or connects to
 * it (preferred credentials first, then the connect dialog) and caches the new session. The
 * listeners are told of each session added, removed or replaced. The manager of an application
 * is published in its client runtime as <code>DB_SESSION_MGR_RSC</code>.
 */
public class VtaDbSessionManager
{
  /** Number of SQL statements logged per session when SQL logging is on. */
  private static final short SQL_LOG_SIZE = 100;

  private Hashtable m_sessionTable = new Hashtable();
  private Vector m_listeners = new Vector();

  protected VdbIDLSessionFactory m_sqlEngine;
  protected VdvUser m_vdvUser;
  protected VxxOEMKeySource m_oemKeySource;
  protected BufferedFrame m_frame;
  protected ImageLoader m_imgLoader;

  /** True while a connect to a database is in progress; no second one is started. */
  protected boolean m_connectingToDB = false;
  protected boolean m_SQLLoggingOn = false;
  private boolean m_checkSysPrivs = false;
  private boolean m_alwaysAdd = false;

  private VdbIDLSession m_repositorySession = null;
  private VxxOEMKey m_repositoryKey = null;

  /**
   * @param sqlEngine the factory of sessions; null disables connecting
   * @param vdvUser the repository user whose preferred credentials are tried first; may be null
   * @param oemKeySource the source of the key of the user's OMS session; may be null
   * @param frame the parent of the connect dialog
   * @param imgLoader the image loader of the application
   */
  public VtaDbSessionManager(VdbIDLSessionFactory sqlEngine, VdvUser vdvUser,
                             VxxOEMKeySource oemKeySource, BufferedFrame frame,
                             ImageLoader imgLoader)
  {
    m_sqlEngine = sqlEngine;
    m_vdvUser = vdvUser;
    m_oemKeySource = oemKeySource;
    m_frame = frame;
    m_imgLoader = imgLoader;
  }

  /**
   * The session manager published in the runtime, or null.
   */
  public static VtaDbSessionManager getInstance(ClientRuntime runtime)
  {
    if (runtime == null)
      return null;
    Object mgr = runtime.getResource("DB_SESSION_MGR_RSC");
    return (mgr instanceof VtaDbSessionManager) ? (VtaDbSessionManager)mgr : null;
  }

  public void setSQLLoggingOn(boolean loggingOn)
  {
    m_SQLLoggingOn = loggingOn;
  }

  public boolean getCheckSysPrivs()
  {
    return m_checkSysPrivs;
  }

  /**
   * When set, a new session whose user lacks the system privileges the tools need is refused.
   */
  public void setCheckSysPrivs(boolean flag)
  {
    m_checkSysPrivs = flag;
  }

  public void setConnectingToDB(boolean connectingToDB)
  {
    m_connectingToDB = connectingToDB;
  }

  /**
   * When set, addVdbSession replaces a session already cached for the target; otherwise the
   * cached one is kept and the new one closed.
   */
  public void setAlwaysAdd(boolean alwaysAdd)
  {
    m_alwaysAdd = alwaysAdd;
  }

  /**
   * The key of the user's OMS session: the key source's; without one, the key of the session of
   * the runtime's client, the session the manager was made for (null after an alternate login).
   */
  public VxxOEMKey getOEMKey()
  {
    if (m_oemKeySource != null)
      return m_oemKeySource.getOEMKey();
    Object client = ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    return (client instanceof Client && !((Client)client).wasAlternateLogin())
      ? ((Client)client).getSessionKey() : null;
  }

  public VdvUser getVdvUser()
  {
    return m_vdvUser;
  }

  public VdbIDLSession findSessionByTarget(String targetName)
  {
    if (targetName == null)
      return null;
    return (VdbIDLSession)m_sessionTable.get(targetName.toUpperCase());
  }

  public boolean isExistingSession(String targetName)
  {
    return findSessionByTarget(targetName) != null;
  }

  /**
   * The cached session of the target, else a new one (which is cached); null when no connection
   * could be made.
   */
  public VdbIDLSession getTargetSession(String targetName)
  {
    return getTargetSession(targetName, false);
  }

  /**
   * As getTargetSession(String); with silent set the cached session and the preferred
   * credentials are passed by and the connect dialog is shown at once.
   */
  public synchronized VdbIDLSession getTargetSession(String targetName, boolean silent)
  {
    VdbIDLSession sess = null;
    if (!silent)
    {
      sess = findSessionByTarget(targetName);
      if (sess != null)
        return sess;
    }
    if (m_sqlEngine == null || m_connectingToDB || targetName == null)
      return null;
    setConnectingToDB(true);
    try
    {
      sess = VtaDbConnectCommandHandler.doConnect(targetName, m_vdvUser, getOEMKey(), m_frame,
                                                  m_imgLoader, m_sqlEngine, this, silent);
    }
    finally
    {
      setConnectingToDB(false);
    }
    if (sess != null)
    {
      addVdbSession(sess);
      sess = findSessionByTarget(sess.getService());
    }
    return sess;
  }

  /**
   * As getTargetSession(String): the connect dialog, where shown, is modal in either case.
   */
  public VdbIDLSession getTargetSessionModalConnect(String targetName)
  {
    return getTargetSession(targetName, false);
  }

  /**
   * A new session to the target, not cached: on the credentials of the cached session, if any,
   * else as for getTargetSession.
   */
  public synchronized VdbIDLSession getNewTargetSession(String targetName)
  {
    return getNewTargetSession(targetName, false, m_frame);
  }

  public synchronized VdbIDLSession getNewTargetSession(String targetName, boolean silent,
                                                        BufferedFrame frame)
  {
    if (m_sqlEngine == null || targetName == null)
      return null;
    VdbIDLSession cached = findSessionByTarget(targetName);
    if (cached != null && !silent)
    {
      VdbIDLSession sess = VtaDbConnectCommandHandler.connect(cached.getCredentials(), getOEMKey(),
                                                              frame, m_imgLoader, m_sqlEngine,
                                                              this);
      if (sess != null)
        return sess;
    }
    return VtaDbConnectCommandHandler.doConnect(targetName, m_vdvUser, getOEMKey(), frame,
                                                m_imgLoader, m_sqlEngine, this, silent);
  }

  public void addVtaDbSessionListener(VtaDbSessionListener listener)
  {
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public void removeVtaDbSessionListener(VtaDbSessionListener listener)
  {
    m_listeners.removeElement(listener);
  }

  /**
   * Caches the session under its service and tells the listeners.
   */
  public void addVdbSession(VdbIDLSession session)
  {
    if (session == null)
      return;
    String target = session.getService();
    VdbIDLSession old = findSessionByTarget(target);
    if (old != null && old != session && !m_alwaysAdd)
    {
      closeSession(session);
      return;
    }
    if (m_SQLLoggingOn)
      session.setSQLLoggingOn(SQL_LOG_SIZE);
    m_sessionTable.put(target.toUpperCase(), session);
    if (old != null && old != session)
      closeSession(old);
    VtaDbSessionEvent event = new VtaDbSessionEvent(this, target, session);
    Enumeration e = ((Vector)m_listeners.clone()).elements();
    while (e.hasMoreElements())
      ((VtaDbSessionListener)e.nextElement()).addVdbSession(event);
  }

  /**
   * Tells the listeners, then closes the session of the target and forgets it.
   */
  public void removeVdbSession(String targetName)
  {
    VdbIDLSession session = findSessionByTarget(targetName);
    if (session == null)
      return;
    fireRemove(new VtaDbSessionEvent(this, targetName, null));
    m_sessionTable.remove(targetName.toUpperCase());
    closeSession(session);
  }

  /**
   * Tells the listeners that the connect to the target was given up, unless a session to it is
   * cached.
   */
  public void cancelConnectingToDB(String targetName)
  {
    setConnectingToDB(false);
    if (targetName != null && findSessionByTarget(targetName) == null)
      fireRemove(new VtaDbSessionEvent(this, targetName, null));
  }

  /**
   * Puts the session in the place of the one of oldTargetName, which is closed.
   */
  public void replaceVdbSession(VdbIDLSession session, String oldTargetName)
  {
    VdbIDLSession old = (VdbIDLSession)m_sessionTable.remove(oldTargetName.toUpperCase());
    if (old != null && old != session)
      closeSession(old);
    if (m_SQLLoggingOn)
      session.setSQLLoggingOn(SQL_LOG_SIZE);
    String target = session.getService();
    m_sessionTable.put(target.toUpperCase(), session);
    VtaDbSessionEvent event = new VtaDbSessionEvent(this, target, session);
    Enumeration e = ((Vector)m_listeners.clone()).elements();
    while (e.hasMoreElements())
      ((VtaDbSessionListener)e.nextElement()).replaceVdbSession(event, oldTargetName);
  }

  private void fireRemove(VtaDbSessionEvent event)
  {
    Enumeration e = ((Vector)m_listeners.clone()).elements();
    while (e.hasMoreElements())
      ((VtaDbSessionListener)e.nextElement()).removeVdbSession(event);
  }

  private static void closeSession(VdbIDLSession session)
  {
    try
    {
      session.close();
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  /**
   * The session to the repository, when the factory is the OMS's object server and the user has a
   * session with the OMS (none after an alternate login, whose key is null); opened again when the
   * key of the OMS session changed.
   */
  public synchronized VdbIDLSession getRepositorySession()
  {
    if (!(m_sqlEngine instanceof VboDBServer))
      return null;
    VxxOEMKey key = getOEMKey();
    if (m_repositorySession != null && m_repositoryKey != key)
      releaseRepositorySession();
    if (m_repositorySession == null && key != null)
    {
      try
      {
        m_repositorySession =
          new VdbIDLSession(((VboDBServer)m_sqlEngine).getRepositorySession(key));
        m_repositoryKey = key;
      }
      catch (VxxInvalidOEMKeyException e)
      {
        VxxtTRACE.out("VxxInvalidOEMKeyException: " + e);
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);
      }
    }
    return m_repositorySession;
  }

  private void releaseRepositorySession()
  {
    try
    {
      if (m_repositorySession != null)
        ((VboDBServer)m_sqlEngine).releaseRepositorySession(m_repositorySession.getCORBASession());
    }
    catch (VdbSQLException e)
    {
    }
    catch (VdbLostConnectionException e)
    {
    }
    m_repositorySession = null;
    m_repositoryKey = null;
  }

  /**
   * Closes every cached session and releases the repository session.
   */
  public void doCleanup()
  {
    Enumeration e = m_sessionTable.elements();
    while (e.hasMoreElements())
      closeSession((VdbIDLSession)e.nextElement());
    m_sessionTable.clear();
    if (m_sqlEngine instanceof VboDBServer)
      releaseRepositorySession();
  }
}
