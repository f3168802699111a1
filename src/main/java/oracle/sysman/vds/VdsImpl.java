/*
 * Repository sessions come from one VdbSessionFactory, which initializeService builds with the
 * credentials the app server supplies, so initializeService runs before any session is asked for.
 * Each borrowed session goes back through releaseSession, and stopService shuts the factory down.
 * Resources other services register stay in one shared Vector until they are deregistered or until
 * clientSessionTerminated hands them to their listeners. exportServices puts a tie around this
 * object on the ORB and killService takes it off. The remote operations check the caller's key
 * with the vdu service, then read or write the repository.
 */
package oracle.sysman.vds;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdsImpl - the session service of the management server ("vds"): it lends
 * the other services sessions on the repository, from a pool, and keeps the
 * resources services hold for clients' sessions, telling their listeners
 * when a client's session ends. Its clients (registered on the ORB as
 * "vds", Vds) ask it whether the repository holds the product an
 * application needs (the products' versions are those the repository
 * manager keeps in SMP_VDS_REPOS_VERSION) and tell it they are alive. It
 * keeps the management server's system properties, name/value pairs the
 * clients share (SMP_VDS_OMS_PROPERTIES); super administrators set them.
 */
public class VdsImpl extends VxaMASServiceImpl implements VdsInt, VdsOperations
{
  /**
   * Matched on the application name without regard to case; callers read column 0 of the first row
   * as the version and column 1 as the upgrade flag.
   */
  private static final String SELECT_PRODUCT =
    "SELECT version, upd_in_progress FROM smp_vds_repos_version WHERE UPPER(app_name) = UPPER(?)";
  private static final String SELECT_PROPERTY =
    "SELECT prop_value FROM smp_vds_oms_properties WHERE prop_name = ?";
  /**
   * Tried first by setOmsSystemProperty, so setting a name that already has a row replaces its
   * value instead of adding a second row.
   */
  private static final String UPDATE_PROPERTY =
    "UPDATE smp_vds_oms_properties SET prop_value = ? WHERE prop_name = ?";
  private static final String INSERT_PROPERTY =
    "INSERT INTO smp_vds_oms_properties (prop_name, prop_value) VALUES (?, ?)";

  private VdbSessionFactory m_factory = null;
  private VxxTargetCredentials m_creds = null;
  /**
   * Holds every ResourceId that registerResource keeps; the Vector's own methods guard single adds
   * and removes, and the scan in clientSessionTerminated locks it as a whole.
   */
  private Vector m_resources = new Vector();
  private _tie_Vds m_tie = null;
  private VxxoName m_name = null;

  public VdsImpl()
  {
  }

  public boolean initializeService(VxaAppServer server, String name)
  {
    // Setup stops here when the base class refuses, leaving m_factory and m_creds unset.
    if (!super.initializeService(server, name))
      return false;
    m_creds = server.getRepositoryCredentials();
    m_factory = new VdbSessionFactory(true, true);
    // The pool depth is read from oms.vds.pool_depth, and 5 is the default handed to
    // getIntProperty.
    m_factory.setSessionPoolDepth(VxaAppServer.getIntProperty("oms.vds.pool_depth", 5));
    // The service counts as initialised only when the server has repository credentials, since no
    // session can be opened without them.
    return m_creds != null;
  }

  public VdbAutoCommitSession getAutoCommitSession() throws VdbLostConnectionException
  {
    try
    {
      return m_factory.getAutoCommitSession(m_creds);
    }
    catch (VdbSQLException e)
    {
      // A SQL failure while a session is being fetched reaches callers as a lost connection that
      // carries the same reason and error number.
      throw new VdbLostConnectionException(e.reason, e.oracleError);
    }
  }

  /**
   * Returns a transaction session on the repository, or null when the
   * repository can't be reached.
   */
  public VdbTransactionSession getTransactionSession()
  {
    try
    {
      // Unlike getAutoCommitSession, this method traces any failure at level 15 and returns null,
      // so callers must check the result.
      return m_factory.getTransactionSession(m_creds);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("Vds: no repository session: " + e, 15);
      return null;
    }
  }

  /**
   * Returns a transaction session for the server's own work; a new one (not
   * from the pool) when asked.
   */
  public VdbTransactionSession getSystemTransactionSession(boolean newSession)
  {
    if (!newSession)
      return getTransactionSession();
    try
    {
      // Opened directly with the repository credentials, bypassing the factory's pool.
      return new VdbTransactionSession(m_creds, true);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("Vds: no repository session: " + e, 15);
      return null;
    }
  }

  public void releaseSession(VdbAutoCommitSession session)
  {
    // Both typed overloads lead to the VdbSession one, which ignores null, so finally blocks can
    // release a session that was never obtained.
    releaseSession((VdbSession)session);
  }

  public void releaseSession(VdbTransactionSession session)
  {
    releaseSession((VdbSession)session);
  }

  public void releaseSession(VdbSession session)
  {
    if (session != null)
      m_factory.releaseToPool(session);
  }

  /**
   * Keeps a resource for the client session of the key; the listener is told
   * when that session ends.
   */
  public ResourceId registerResource(VxxOEMKey key, ResourceListener listener, Object userData)
    throws VxxInvalidOEMKeyException, VdbLostConnectionException
  {
    VduImpl vdu = (VduImpl)myAppServer.getReference("vdu");
    // When no vdu service is registered the key goes unchecked; otherwise a refused key makes
    // checkKey throw and nothing is registered.
    if (vdu != null)
      vdu.checkKey(key);
    ResourceId id = new ResourceId(key, listener, userData);
    // Duplicates are not checked for: registering the same key and listener twice gives two
    // ResourceIds, and each is told separately.
    m_resources.addElement(id);
    return id;
  }

  public void deregisterResource(ResourceId id)
  {
    m_resources.removeElement(id);
  }

  /**
   * Tells the listeners of the resources of the session of the key that it
   * has ended, and forgets them.
   */
  public void clientSessionTerminated(VxxOEMKey key)
  {
    Vector ended = new Vector();
    // Matching and removal happen under the Vector's lock, so concurrent adds or removes cannot
    // shift indexes mid-scan. Matches are collected first, because removing while indexing forward
    // would skip elements.
    synchronized (m_resources)
    {
      for (int i = 0; i < m_resources.size(); i++)
      {
        ResourceId id = (ResourceId)m_resources.elementAt(i);
        if (VduImpl.sameSession(id.m_key, key))
          ended.addElement(id);
      }
      for (int i = 0; i < ended.size(); i++)
        m_resources.removeElement(ended.elementAt(i));
    }
    // Listeners run after the lock is released, so a listener that registers or deregisters does
    // not block. Each listener gets back its own ResourceId and user data.
    for (int i = 0; i < ended.size(); i++)
    {
      ResourceId id = (ResourceId)ended.elementAt(i);
      id.m_listener.clientSessionTerminated(id, id.m_userData);
    }
  }

  public boolean exportServices()
  {
    try
    {
      // The tie forwards CORBA calls to this object; the tie and its registered name are kept so
      // killService can deregister the same pair.
      m_tie = new _tie_Vds(this);
      m_name = VxaAppServer.ORB().register("vds", m_tie);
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
      // m_name is null if exportServices failed before registering; deregistration errors are
      // ignored so that shutdown continues.
      if (m_name != null)
        VxaAppServer.ORB().deregister(m_name, m_tie);
    }
    catch (Exception e)
    {
    }
  }

  // Vds

  public void validateProduct(VxxOEMKey key, String targetType, int version) throws VdsValidationFailedException
  {
    // Declared outside the try so the finally block can release it; it stays null if the key check
    // or the session fetch throws.
    VdbAutoCommitSession s = null;
    try
    {
      VduImpl vdu = (VduImpl)myAppServer.getReference("vdu");
      if (vdu != null)
        vdu.checkKey(key);
      s = getAutoCommitSession();
      String[][] rows = s.executeQueryWithBinds(SELECT_PRODUCT, new String[] {targetType});
      if (rows.length == 0)
        throw new VdsValidationFailedException("The repository holds no " + targetType +
                                               ": create it with the repository manager");
      // Checked before the version, so a product under upgrade is reported as such even when its
      // version would pass.
      if ("1".equals(rows[0][1].trim()))
        throw new VdsValidationFailedException("The repository's " + targetType + " is being upgraded");
      // The stored version is compared first and the needed version second; only a negative result
      // fails, and the message shows both versions.
      if (VdbUtil.compareVersion(rows[0][0], String.valueOf(version)) < 0)
        throw new VdsValidationFailedException("The repository's " + targetType + " is at version " +
                                               rows[0][0] + "; version " + version +
                                               " is needed: upgrade it with the repository manager");
    }
    catch (VxxInvalidOEMKeyException e)
    {
      // Each caught failure is sent to the client as a VdsValidationFailedException carrying its
      // reason, since that is the only exception this operation declares.
      throw new VdsValidationFailedException(e.reason);
    }
    catch (VdbSQLException e)
    {
      throw new VdsValidationFailedException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VdsValidationFailedException(e.reason);
    }
    finally
    {
      releaseSession(s);
    }
  }

  public void clientHeartbeat(VxxOEMKey key) throws VxxInvalidOEMKeyException
  {
    VduImpl vdu = (VduImpl)myAppServer.getReference("vdu");
    if (vdu != null)
      vdu.checkKey(key);
  }

  public String getOmsSystemProperty(VxxOEMKey key, String name)
    throws VxxInvalidOEMKeyException, VdsPropertyNotFoundException, VdbSQLException, VdbLostConnectionException
  {
    VduImpl vdu = (VduImpl)myAppServer.getReference("vdu");
    if (vdu != null)
      vdu.checkKey(key);
    // Fetched before the try, so if no session can be had there is nothing to release.
    VdbAutoCommitSession s = getAutoCommitSession();
    try
    {
      String[][] rows = s.executeQueryWithBinds(SELECT_PROPERTY, new String[] {name});
      if (rows.length == 0)
        throw new VdsPropertyNotFoundException("No system property " + name);
      // A stored SQL null comes back as an empty string, so callers cannot tell it apart from a
      // property set to empty.
      return rows[0][0] == null ? "" : rows[0][0];
    }
    finally
    {
      releaseSession(s);
    }
  }

  /**
   * Synchronized so that two setters through this object cannot both miss the row and both insert
   * the same name.
   */
  public synchronized void setOmsSystemProperty(VxxOEMKey key, String name, String value)
    throws VxxInvalidOEMKeyException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException
  {
    VduImpl vdu = (VduImpl)myAppServer.getReference("vdu");
    // Unlike the other operations, a missing vdu service refuses the call instead of skipping the
    // check.
    if (vdu == null || !vdu.isSuperUser(key))
      throw new VxxIllegalAccessException("Only a super administrator sets the management server's system properties");
    VdbAutoCommitSession s = getAutoCommitSession();
    try
    {
      // When no row changes, the name is new and is inserted.
      if (s.executeDMLWithBinds(UPDATE_PROPERTY, new String[] {value, name}) == 0)
        s.executeDMLWithBinds(INSERT_PROPERTY, new String[] {name, value});
    }
    finally
    {
      releaseSession(s);
    }
  }

  public void stopService()
  {
    // Covers stopService being called before initializeService created the factory.
    if (m_factory != null)
      m_factory.shutdown();
  }

  public String displayableName(Locale locale)
  {
    return "Session service";
  }
}
