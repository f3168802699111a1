package oracle.sysman.vbo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdb._tie_VdbCORBASession;
import oracle.sysman.vdc.VdcCryptoServiceInt;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUserManagerOperations;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/******************************************************************************
 * The database object server: it creates the server object of an interface
 * (the class named by the interface name plus "Impl"), initializes it on a
 * session, and hands out its tie object. A session comes either from the
 * caller, or is opened here from credentials and closed when the object is
 * released. It also hands out sessions: on the repository, whose credentials
 * it is given with setRepositoryCredentials, and on targets.
 ******************************************************************************/
public class VboDBServerTemp extends _VboDBServerImplBase
{
  private VxxTargetCredentials m_repositoryCredentials = null;
  private VdbAutoCommitSession m_repositorySession = null;
  private final VdbSessionFactory m_sessionFactory = new VdbSessionFactory(false, true);

  /** The implementation behind each tie handed out. */
  private final Hashtable m_objects = new Hashtable();
  /** The sessions opened here for an object, closed when it is released. */
  private final Hashtable m_ownSessions = new Hashtable();
  /** The sessions opened here, by session id, for SQL logging. */
  private final Hashtable m_sessionsById = new Hashtable();

  private boolean m_keepObjects = true;
  private boolean m_sqlLogEnabled = false;
  private int m_sqlLogMaxRows = 0;
  private int m_sqlLogType = 0;

  public VboDBServerTemp()
  {
  }

  /**
   * keepObjects false makes a server that does not keep the objects it hands
   * out, for a caller that does not release them: release then only closes
   * the sessions opened for them.
   */
  public VboDBServerTemp(boolean keepObjects)
  {
    m_keepObjects = keepObjects;
  }

  public void setRepositoryCredentials(VxxTargetCredentials creds)
  {
    m_repositoryCredentials = creds;
  }

  public VxxTargetCredentials getRepositoryCredentials()
  {
    return m_repositoryCredentials;
  }

  //---------------------------------------------------------------------------
  // Objects
  //---------------------------------------------------------------------------

  /**
   * A new implementation of the interface className, made with this server
   * when it has such a constructor.
   */
  protected VboObjectImpl createImpl(String className)
      throws VxxClassNotFoundException, VxxIllegalAccessException, VxxInstantiationException
  {
    try
    {
      Class c = Class.forName(className + "Impl");
      VboObjectImpl impl;
      Constructor withServer = null;
      try
      {
        withServer = c.getConstructor(new Class[] { VboDBServerTemp.class });
      }
      catch (NoSuchMethodException e)
      {
        withServer = null;
      }
      if (withServer != null)
        impl = (VboObjectImpl) withServer.newInstance(new Object[] { this });
      else
        impl = (VboObjectImpl) c.newInstance();
      impl.setDBServer(this);
      return impl;
    }
    catch (ClassNotFoundException e)
    {
      throw new VxxClassNotFoundException(e.getMessage());
    }
    catch (IllegalAccessException e)
    {
      throw new VxxIllegalAccessException(e.getMessage());
    }
    catch (InstantiationException e)
    {
      throw new VxxInstantiationException(e.getMessage());
    }
    catch (InvocationTargetException e)
    {
      throw new VxxInstantiationException(String.valueOf(e.getTargetException()));
    }
    catch (ClassCastException e)
    {
      throw new VxxInstantiationException(className + ": " + e.getMessage());
    }
  }

  /**
   * Makes an implementation and initializes it: to be created when name is
   * null, to be created like the existing object name when like is set,
   * otherwise as the existing object name read with initMask.
   */
  protected VboDBObject makeObject(String className, VdbAutoCommitSession session, Locale locale,
                                 String name, boolean like, int initMask)
      throws VboInitFailureException, VxxClassNotFoundException, VxxIllegalAccessException,
             VxxInstantiationException
  {
    VboObjectImpl impl = createImpl(className);
    if (!(impl instanceof VboDBObjectImpl))
      throw new VxxInstantiationException(className + " is not a database object");
    VboDBObjectImpl dbImpl = (VboDBObjectImpl) impl;
    if (name == null)
    {
      dbImpl.initCreating(locale, session);
    }
    else
    {
      dbImpl.initExisting(locale, session, name, initMask);
      if (like)
      {
        dbImpl.setCreating(true);
        dbImpl.createLikeInit();
      }
    }
    VboObject tie = (VboObject) handOut(impl.getTieObject());
    if (m_keepObjects)
      m_objects.put(tie, impl);
    return (VboDBObject) tie;
  }

  /**
   * An object this server hands to its clients: connected to the ORB this server is served on,
   * as the clients reach it there (an object of a server made in-process stays as it is).
   */
  public org.omg.CORBA.Object handOut(org.omg.CORBA.Object tie)
  {
    org.omg.CORBA.ORB orb;
    try
    {
      orb = _orb();
    }
    catch (org.omg.CORBA.BAD_OPERATION e)
    {
      return tie;
    }
    if (tie instanceof org.omg.CORBA.portable.ObjectImpl)
    {
      try
      {
        ((org.omg.CORBA.portable.ObjectImpl) tie)._get_delegate();
        return tie;
      }
      catch (org.omg.CORBA.BAD_OPERATION e)
      {
      }
    }
    orb.connect(tie);
    return tie;
  }

  /**
   * The session behind sess: the delegate of a session of this process, or, for a session of
   * this server that came back across the ORB (a reference, not the tie), the one with its id.
   */
  public VdbAutoCommitSession autoCommitSession(VdbCORBASession sess)
  {
    if (sess instanceof _tie_VdbCORBASession)
      return (VdbAutoCommitSession) ((_tie_VdbCORBASession) sess)._delegate();
    int id = sess.getSessionId();
    VdbAutoCommitSession own = (VdbAutoCommitSession) m_sessionsById.get(new Integer(id));
    if (own == null)
      throw new org.omg.CORBA.BAD_PARAM("The session " + id + " was not opened by this object server");
    return own;
  }

  private static Locale localeOf(VxxTargetCredentials creds)
  {
    if (creds == null || creds.strLocale == null || creds.strLocale.length() == 0)
      return Locale.getDefault();
    String[] parts = creds.strLocale.split("_");
    return (parts.length > 1) ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
  }

  private VboDBObject makeOwnSessionObject(String className, VxxTargetCredentials creds, String name,
                                           boolean like, int initMask)
      throws VboInitFailureException, VdbSQLException, VdbLostConnectionException,
             VxxClassNotFoundException, VxxIllegalAccessException, VxxInstantiationException
  {
    VdbAutoCommitSession session = openSession(creds);
    VboDBObject obj;
    try
    {
      obj = makeObject(className, session, localeOf(creds), name, like, initMask);
    }
    catch (VboInitFailureException | VxxClassNotFoundException | VxxIllegalAccessException
           | VxxInstantiationException e)
    {
      closeSession(session);
      throw e;
    }
    m_ownSessions.put(obj, session);
    return obj;
  }

  public VboDBObject getObjectForCreate(String className, VxxTargetCredentials creds)
      throws VboInitFailureException, VdbSQLException, VdbLostConnectionException,
             VxxClassNotFoundException, VxxIllegalAccessException, VxxInstantiationException
  {
    return makeOwnSessionObject(className, creds, null, false, 0);
  }

  public VboDBObject getObjectForCreateLike(String className, String likeName, VxxTargetCredentials creds)
      throws VboInitFailureException, VdbSQLException, VdbLostConnectionException,
             VxxClassNotFoundException, VxxIllegalAccessException, VxxInstantiationException
  {
    return makeOwnSessionObject(className, creds, likeName, true, -1);
  }

  public VboDBObject getExistingObject(String className, VxxTargetCredentials creds, String name, int initMask)
      throws VboInitFailureException, VdbSQLException, VdbLostConnectionException,
             VxxClassNotFoundException, VxxIllegalAccessException, VxxInstantiationException
  {
    return makeOwnSessionObject(className, creds, name, false, initMask);
  }

  public VboDBObject getSessObjectForCreate(String className, VdbCORBASession sess)
      throws VboInitFailureException, VxxClassNotFoundException, VxxIllegalAccessException,
             VxxInstantiationException
  {
    VdbAutoCommitSession session = autoCommitSession(sess);
    return makeObject(className, session, session.getLocale(), null, false, 0);
  }

  public VboDBObject getSessObjectForCreateLike(String className, String likeName, VdbCORBASession sess)
      throws VboInitFailureException, VxxClassNotFoundException, VxxIllegalAccessException,
             VxxInstantiationException
  {
    VdbAutoCommitSession session = autoCommitSession(sess);
    return makeObject(className, session, session.getLocale(), likeName, true, -1);
  }

  public VboDBObject getExistingSessObject(String className, VdbCORBASession sess, String name, int initMask)
      throws VboInitFailureException, VxxClassNotFoundException, VxxIllegalAccessException,
             VxxInstantiationException
  {
    VdbAutoCommitSession session = autoCommitSession(sess);
    return makeObject(className, session, session.getLocale(), name, false, initMask);
  }

  /**
   * Cleans up the object and closes the session opened for it.
   */
  public void release(VboObject obj)
  {
    if (obj == null)
      return;
    obj = ownObject(obj);
    VboObjectImpl impl = (VboObjectImpl) m_objects.remove(obj);
    if (impl != null)
    {
      impl.cleanUp();
      disconnect(obj);
    }
    VdbAutoCommitSession session = (VdbAutoCommitSession) m_ownSessions.remove(obj);
    if (session != null)
      closeSession(session);
  }

  public void releaseObject(VboObject obj)
  {
    release(obj);
  }

  /** The implementation of an object this server handed out (obj, or a reference to it), or null. */
  public VboObjectImpl implOf(VboObject obj)
  {
    return (VboObjectImpl) m_objects.get(ownObject(obj));
  }

  /** The object this server handed out that obj is, or refers to across the ORB. */
  private VboObject ownObject(VboObject obj)
  {
    if (m_objects.containsKey(obj) || m_ownSessions.containsKey(obj))
      return obj;
    Hashtable[] tables = { m_objects, m_ownSessions };
    for (int t = 0; t < tables.length; t++)
    {
      for (Enumeration e = tables[t].keys(); e.hasMoreElements();)
      {
        VboObject own = (VboObject) e.nextElement();
        try
        {
          if (own._is_equivalent(obj))
            return own;
        }
        catch (org.omg.CORBA.SystemException ex)
        {
          // not on an ORB
        }
      }
    }
    return obj;
  }

  /** A released object handed out on the ORB leaves it. */
  private void disconnect(VboObject obj)
  {
    try
    {
      _orb().disconnect(obj);
    }
    catch (org.omg.CORBA.SystemException e)
    {
      // not served on an ORB, or not connected
    }
  }

  //---------------------------------------------------------------------------
  // Server object factory (emSDK Factory)
  //---------------------------------------------------------------------------

  /**
   * A new object of the class, not initialized on any session: an object that logs in by
   * itself (the SQL worksheet's) is made this way.
   */
  public ServerObject getServerObjectForCreate(String serverClass)
      throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
             InitFailureException
  {
    VboObjectImpl impl = createImpl(serverClass);
    VboObject tie = (VboObject) handOut(impl.getTieObject());
    if (m_keepObjects)
      m_objects.put(tie, impl);
    return tie;
  }

  /**
   * A new object of the class holding the values of the existing one, on the repository
   * session.
   */
  public ServerObject getServerObjectForCreateLike(String serverClass, String templateObjDescr)
      throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
             InitFailureException
  {
    return makeRepositoryObject(serverClass, templateObjDescr, true, -1);
  }

  /**
   * The existing object of the class, on the repository session: read whole (timeout -1), by
   * its key (1) or not at all (0).
   */
  public ServerObject getExistingServerObject(String serverClass, String objDescr, int timeout)
      throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
             InitFailureException
  {
    return makeRepositoryObject(serverClass, objDescr, false, timeout);
  }

  private ServerObject makeRepositoryObject(String serverClass, String name, boolean like, int initMask)
      throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException,
             InitFailureException
  {
    try
    {
      VdbAutoCommitSession session = getRepositorySession(false);
      return makeObject(serverClass, session, (session == null) ? Locale.getDefault()
                        : session.getLocale(), name, like, initMask);
    }
    catch (VboInitFailureException e)
    {
      throw new InitFailureException(e.errorCode, e.reason, e.data);
    }
    catch (VdbSQLException e)
    {
      throw new InitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new InitFailureException(e.oracleError, e.reason, new String[0]);
    }
  }

  public void releaseObject(ServerObject obj)
  {
    if (obj instanceof VboObject)
      release((VboObject) obj);
  }

  //---------------------------------------------------------------------------
  // Sessions
  //---------------------------------------------------------------------------

  /**
   * A new auto-commit session connected with creds.
   */
  protected VdbAutoCommitSession openSession(VxxTargetCredentials creds)
      throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession session = m_sessionFactory.getNewAutoCommitSession(creds);
    m_sessionsById.put(new Integer(session.getSessionId()), session);
    if (m_sqlLogEnabled)
      session.setLoggingOptions(m_sqlLogType);
    return session;
  }

  protected void closeSession(VdbAutoCommitSession session)
  {
    m_sessionsById.remove(new Integer(session.getSessionId()));
    try
    {
      session.close();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VboDBServerTemp.closeSession: " + e);
    }
  }

  public VdbCORBASession getSession(VxxTargetCredentials creds)
      throws VdbSQLException, VdbLostConnectionException
  {
    return openSession(creds).getTieObject();
  }

  /**
   * A session of its own, for work that must not share the caller's session.
   */
  public VdbCORBASession getPrivateSession(VxxTargetCredentials creds)
      throws VdbSQLException, VdbLostConnectionException
  {
    return openSession(creds).getTieObject();
  }

  /**
   * A session for the client of key; the password of creds comes encrypted under the key's
   * crypto session (its UTF-8 bytes, as an ASCII string) where there is a key.
   */
  public VdbCORBASession getManagedSession(VxxOEMKey key, VxxTargetCredentials creds)
      throws VdbSQLException, VdbLostConnectionException
  {
    return openSession((key == null) ? creds : decrypted(key, creds)).getTieObject();
  }

  /**
   * The credentials with the password decrypted by the crypto service of the management server;
   * as they are where this server runs without one.
   */
  private static VxxTargetCredentials decrypted(VxxOEMKey key, VxxTargetCredentials creds) throws VdbSQLException
  {
    if (cryptoService() == null || creds.password == null)
      return creds;
    try
    {
      byte[] plain = decrypt(key, VxxxString.asciiStringToByteArray(creds.password));
      return new VxxTargetCredentials(creds.username, new String(plain, "UTF8"), creds.service, creds.role,
                                      creds.strLocale);
    }
    catch (VxxdCryptoSessionException e)
    {
      throw new VdbSQLException("The password can't be decrypted: " + e.getMessage(), 0, 0, "");
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      throw new VdbSQLException(e.getMessage(), 0, 0, "");
    }
  }

  public VdbCORBASession getSessionDisconnected(VxxOEMKey key, VxxTargetCredentials creds)
      throws VdbSQLException, VdbLostConnectionException
  {
    return openSession(creds).getTieObject();
  }

  /** A key of a live session of the management server's administrators (any key without one). */
  private void checkKey(VxxOEMKey key) throws VxxInvalidOEMKeyException
  {
    if (key == null)
      throw new VxxInvalidOEMKeyException();
    Object vdu = (VxaAppServer.m_appServer == null) ? null : VxaAppServer.m_appServer.getReference("vdu");
    if (vdu instanceof VduImpl)
      ((VduImpl) vdu).checkKey(key);
  }

  /**
   * The repository session of this server: a new one when newSession is set,
   * otherwise the one shared by its objects.
   */
  public VdbAutoCommitSession getRepositorySession(boolean newSession)
      throws VdbSQLException, VdbLostConnectionException
  {
    if (m_repositoryCredentials == null)
      return null;
    if (newSession)
      return openSession(m_repositoryCredentials);
    synchronized (this)
    {
      if (m_repositorySession == null)
        m_repositorySession = openSession(m_repositoryCredentials);
      return m_repositorySession;
    }
  }

  /**
   * A transaction session on the repository; a failure to open it is a
   * transaction failure to the caller.
   */
  public VdbTransactionSession getTransactionSession(boolean unused) throws VdbTransactionException
  {
    try
    {
      return m_sessionFactory.getTransactionSession(m_repositoryCredentials);
    }
    catch (VdbSQLException e)
    {
      throw new VdbTransactionException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VdbTransactionException(e.reason);
    }
  }

  /**
   * A new session on the repository for the user of key; null, traced, when the repository
   * can't be reached.
   */
  public VdbCORBASession getRepositorySession(VxxOEMKey key) throws VxxInvalidOEMKeyException
  {
    checkKey(key);
    if (m_repositoryCredentials == null)
      throw new VxxInvalidOEMKeyException();
    try
    {
      return openSession(m_repositoryCredentials).getTieObject();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VboDBServerTemp.getRepositorySession: " + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VboDBServerTemp.getRepositorySession: " + e.reason);
    }
    return null;
  }

  public void releaseRepositorySession(VdbCORBASession sess) throws VdbSQLException, VdbLostConnectionException
  {
    if (sess != null)
      closeSession(autoCommitSession(sess));
  }

  /**
   * A session on targetName with the preferred credentials the user of key
   * stored for it in the repository.
   */
  public VdbCORBASession getSessionPrefCreds(VxxOEMKey key, String targetName)
      throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException
  {
    checkKey(key);
    VxxTargetCredentials creds = getPreferredCredentials(key, targetName);
    if (creds == null)
      throw new VxxInvalidOEMKeyException();
    return openSession(creds).getTieObject();
  }

  /**
   * The preferred credentials of the user of key for the database targetName, or null when there
   * are none: the user manager of the management server ("vdv") keeps them encrypted under the
   * key's crypto session, and they are decrypted as getManagedSession's passwords are. A server
   * without a user manager knows none.
   */
  protected VxxTargetCredentials getPreferredCredentials(VxxOEMKey key, String targetName)
      throws VdbSQLException, VdbLostConnectionException
  {
    Object users = (VxaAppServer.m_appServer == null) ? null : VxaAppServer.m_appServer.getReference("vdv");
    if (!(users instanceof VdvUserManagerOperations))
      return null;
    try
    {
      VdvPreferredCredential pc = ((VdvUserManagerOperations) users).getPreferredCredential(key, targetName,
                                                                                          "oracle_sysman_database");
      if (pc == null || pc.credential == null || pc.credential.length == 0)
        return null;
      DatabaseCredentials dbc = new DatabaseCredentials();
      dbc.setCredential(decrypt(key, pc.credential));
      if (dbc.getUsername() == null || dbc.getUsername().length() == 0)
        return null;
      return new VxxTargetCredentials(dbc.getUsername(), dbc.getPassword(), targetName, dbc.getRole(), key.locale);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VboDBServerTemp.getPreferredCredentials: " + e);
      if (e instanceof VdbSQLException)
        throw (VdbSQLException) e;
      if (e instanceof VdbLostConnectionException)
        throw (VdbLostConnectionException) e;
      throw new VdbSQLException("The preferred credentials can't be read: " + e, 0, 0, "");
    }
  }

  /** The management server's crypto service, or null where this server runs without one. */
  private static VdcCryptoServiceInt cryptoService()
  {
    VdcCryptoServiceInt crypto = (VxaAppServer.m_appServer == null) ? null
      : (VdcCryptoServiceInt) VxaAppServer.m_appServer.getReference("crypto");
    return (crypto == null || crypto.getCryptoServer() == null) ? null : crypto;
  }

  /** Bytes encrypted under the key's crypto session, decrypted (as they are without a crypto service). */
  private static byte[] decrypt(VxxOEMKey key, byte[] data) throws VxxdCryptoSessionException
  {
    VdcCryptoServiceInt crypto = cryptoService();
    return (crypto == null) ? data : crypto.getCryptoServer().decrypt(VduImpl.cryptoClientId(key), data);
  }

  /**
   * True when the node of the database targetName also carries an appliance
   * target.
   */
  public boolean isApplianceDatabase(String targetName) throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession rep = getRepositorySession(false);
    if (rep == null)
      return false;
    VdbStatement stmt = rep.createStatement(
      "SELECT COUNT(*) FROM SMP_VIEW_TARGETS a, SMP_VIEW_TARGETS d WHERE a.NODE_NAME = d.NODE_NAME "
      + "AND a.TARGET_TYPE = 'ORACLE_OLYMPIA' AND UPPER(d.TARGET_NAME) = UPPER(?)");
    try
    {
      stmt.bindParameter(targetName);
      VdbResultSet rs = rep.executeQuery(stmt);
      return rs.next() && rs.getInt(1) > 0;
    }
    finally
    {
      stmt.close();
    }
  }

  //---------------------------------------------------------------------------
  // SQL logging
  //---------------------------------------------------------------------------

  /**
   * Logs the SQL of every session opened here from now on, with the given
   * logging options.
   */
  public void enableVdbSQLLogger(int maxRows, int sqlType) throws VxxSQLLogException
  {
    m_sqlLogEnabled = true;
    m_sqlLogMaxRows = maxRows;
    m_sqlLogType = sqlType;
    for (Enumeration e = m_sessionsById.elements(); e.hasMoreElements(); )
      ((VdbAutoCommitSession) e.nextElement()).setLoggingOptions(sqlType);
  }

  public void disableVdbSQLLogger()
  {
    m_sqlLogEnabled = false;
    for (Enumeration e = m_sessionsById.elements(); e.hasMoreElements(); )
      ((VdbAutoCommitSession) e.nextElement()).setLoggingOptions(0);
  }

  public boolean getSQLLogStatus()
  {
    return m_sqlLogEnabled;
  }

  public void enableSessionSQLLogging(int sessionId) throws VboInitFailureException
  {
    VdbAutoCommitSession session = (VdbAutoCommitSession) m_sessionsById.get(new Integer(sessionId));
    if (session == null)
      throw new VboInitFailureException(0, "No session " + sessionId, new String[0]);
    session.setLoggingOptions(m_sqlLogEnabled ? m_sqlLogType : 1);
  }
}
