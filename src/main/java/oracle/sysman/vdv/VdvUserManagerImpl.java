/*
 * Serves administrators' preferences from the repository. startService finds the vds and vdu
 * services, and exportServices then registers a tie on the ORB. Each public call validates the key
 * through vdu before it reads or writes rows, and each statement runs on a briefly borrowed
 * auto-commit session. getUser caches one registered VdvUser per upper-cased name in m_users until
 * killService clears it; those objects call back into the package-level methods here. Credentials
 * pass through crypt, keyed by the caller's client id, on the way out and on the way in.
 */
package oracle.sysman.vdv;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdc.VdcCryptoServiceInt;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxSchedule.VxxSchedule;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * VdvUserManagerImpl - the preferences service of the management server, registered on the ORB as
 * "vdv". It hands out one VdvUser object per administrator; the preferences are the rows of the
 * repository tables SMP_VDV_PREFERRED_CREDENTIALS and SMP_VDV_NAMED_PREFERENCES. Credentials cross
 * the ORB encrypted with the caller's session key (the crypto service) and are kept decrypted.
 */
public class VdvUserManagerImpl extends VxaMASServiceImpl implements VdvUserManagerOperations
{
  /**
   * Session source; every query and update borrows its session from here.
   */
  private VdsImpl m_vds = null;
  /**
   * Checks keys and super administrator rights; startService sets it, so startService must run
   * before any call that checks a key.
   */
  private VduImpl m_vdu = null;
  private _tie_VdvUserManager m_tie = null;
  /**
   * The name the ORB returned at registration; killService needs it to deregister the tie.
   */
  private VxxoName m_name = null;
  /** The VdvUser objects handed out, by upper-case name. */
  private Hashtable m_users = new Hashtable();

  public VdvUserManagerImpl()
  {
  }

  public boolean startService()
  {
    // Both references are required; false reports that either service is missing.
    m_vds = (VdsImpl)myAppServer.getReference("vds");
    m_vdu = (VduImpl)myAppServer.getReference("vdu");
    return m_vds != null && m_vdu != null;
  }

  public boolean exportServices()
  {
    try
    {
      // The tie forwards ORB calls to this object and is also the reference that getObject
      // returns.
      m_tie = new _tie_VdvUserManager(this);
      m_name = VxaAppServer.ORB().register("vdv", m_tie);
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
      // A failed deregistration is ignored, so shutdown still goes on to empty the cache.
      if (m_name != null)
        VxaAppServer.ORB().deregister(m_name, m_tie);
    }
    catch (Exception e)
    {
    }
    m_users.clear();
  }

  public String displayableName(Locale locale)
  {
    // The same name is returned whatever the locale.
    return "Preferences";
  }

  /** Only the administrator itself or a super administrator gets its preferences. */
  public synchronized VdvUser getUser(VxxOEMKey key, String name)
    throws VdvNoSuchUserException, VxxIllegalAccessException, VxxInvalidOEMKeyException
  {
    // The key is validated first, so an invalid key fails before any name check or query.
    m_vdu.checkKey(key);
    // Names are compared upper-cased, so "Scott" and "SCOTT" share one cache entry; a null name
    // becomes the text "NULL" through String.valueOf.
    String user = String.valueOf(name).toUpperCase();
    try
    {
      // The rights check comes before the existence check, so a caller without super rights who
      // asks for another administrator is refused before any lookup.
      if (!user.equals(String.valueOf(key.username).toUpperCase()) && !m_vdu.isSuperUser(key))
        throw new VxxIllegalAccessException("Only a super administrator gets the preferences of " + name);
      // The name must match a principal row case-insensitively; no row means no such
      // administrator.
      if (query("SELECT principal_name FROM smp_vdu_principals_table WHERE UPPER(principal_name) = ?",
                new String[] {user}).length == 0)
        throw new VdvNoSuchUserException("No administrator " + name);
    }
    catch (VdbLostConnectionException e)
    {
      // Repository failures reach the caller as access errors that carry the database reason.
      throw new VxxIllegalAccessException(e.reason);
    }
    catch (VdbSQLException e)
    {
      throw new VxxIllegalAccessException(e.reason);
    }
    // getUser is synchronized, so two concurrent calls for one name can't both miss the cache and
    // register two objects.
    VdvUser u = (VdvUser)m_users.get(user);
    if (u == null)
    {
      // The new object is wrapped in a tie and registered on the ORB before it is cached, and
      // later calls for the name return this same reference.
      u = new _tie_VdvUser(new VdvUserImpl(this, user));
      VxaAppServer.ORB().register(u);
      m_users.put(user, u);
    }
    return u;
  }

  /**
   * The preferences of the administrator, for the server's own services (the notifications).
   */
  public VdvUserOperations getPreferences(String name)
  {
    // Each call builds a fresh object that is neither registered nor cached and gets no key check.
    return new VdvUserImpl(this, String.valueOf(name).toUpperCase());
  }

  /** The objects stay while the server runs; an administrator's next getUser gets the same one. */
  public void release(VboObject user)
  {
  }

  /**
   * The administrators with a notification schedule.
   */
  public VdvNotifiableUser[] getNotifiableUsers(VxxOEMKey key) throws VxxInvalidOEMKeyException
  {
    // checkKey sits outside the try, so an invalid key still throws; any failure after it is
    // traced and yields an empty array.
    m_vdu.checkKey(key);
    try
    {
      String[][] rows = query("SELECT user_name, value FROM smp_vdv_named_preferences WHERE application = ? AND name = ? " +
                              "ORDER BY user_name", new String[] {VdvUserImpl.PREFERENCES, VdvUserImpl.SCHEDULE});
      Vector users = new Vector();
      for (int i = 0; i < rows.length; i++)
      {
        try
        {
          // A row whose stored schedule can't be decoded is traced and skipped, and the other rows
          // are kept in user-name order.
          users.addElement(new VdvNotifiableUser(rows[i][0], new VxxSchedule(VxxxString.asciiStringToByteArray(rows[i][1]))));
        }
        catch (Exception e)
        {
          VxxtTRACE.out(e);
        }
      }
      VdvNotifiableUser[] result = new VdvNotifiableUser[users.size()];
      users.copyInto(result);
      return result;
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return new VdvNotifiableUser[0];
    }
  }

  public VdvLocale getUserLocale(VxxOEMKey key)
    throws VdvNoSuchUserException, VxxIllegalAccessException, VxxInvalidOEMKeyException
  {
    m_vdu.checkKey(key);
    // The locale comes from the key alone, with no repository lookup.
    return locale(key);
  }

  public VdvPreferredCredential getPreferredCredential(VxxOEMKey key, String serviceName, String serviceType)
    throws VxxCryptoException, VdvNoSuchUserException, VxxIllegalAccessException, VxxInvalidOEMKeyException
  {
    m_vdu.checkKey(key);
    // The key's own user name, upper-cased, selects the row, so this call returns only the
    // caller's own credential.
    return preferredCredential(key, String.valueOf(key.username).toUpperCase(), serviceName, serviceType);
  }

  // Used by VdvUserImpl

  /** The manager's object on the ORB. */
  VdvUserManager getObject()
  {
    // Null until exportServices succeeds.
    return m_tie;
  }

  static VdvLocale locale(VxxOEMKey key)
  {
    // Appending two underscores ensures at least three parts, and limit -1 keeps the empty
    // trailing ones. For example, "en_US" becomes "en_US__", which gives en, US and an empty
    // variant; "fr" gives fr, "" and "".
    String[] parts = (String.valueOf(key.locale) + "__").split("_", -1);
    return new VdvLocale(parts[0], parts[1], parts[2]);
  }

  void checkKey(VxxOEMKey key) throws VxxInvalidOEMKeyException
  {
    m_vdu.checkKey(key);
  }

  /** Every credential of the administrator, encrypted with the session key. */
  VdvPreferredCredential[] allPreferredCredentials(VxxOEMKey key, String user)
    throws VxxCryptoException, VxxIllegalAccessException
  {
    // A null credential column is treated as an empty byte array before encryption, and is_default
    // "1" marks the default credential of its type.
    String[][] rows = queryOrRefuse("SELECT service_name, service_type, credential, is_default FROM smp_vdv_preferred_credentials " +
                                    "WHERE user_name = ? ORDER BY service_type, service_name", new String[] {user});
    VdvPreferredCredential[] all = new VdvPreferredCredential[rows.length];
    for (int i = 0; i < rows.length; i++)
    {
      all[i] = new VdvPreferredCredential(rows[i][0], rows[i][1],
                                          crypt(key, rows[i][2] == null ? new byte[0] : VxxxString.asciiStringToByteArray(rows[i][2]), true),
                                          "1".equals(rows[i][3]));
    }
    return all;
  }

  /** The credential of the target, else the default one of its type, else an empty one. */
  VdvPreferredCredential preferredCredential(VxxOEMKey key, String user, String serviceName, String serviceType)
    throws VxxCryptoException, VxxIllegalAccessException
  {
    // The query finds the target's own row and the type's default row. ORDER BY is_default puts
    // the 0 row first, so the target's own credential wins. For example, with rows (db1, 0) and
    // ("", 1) of one type, asking for DB1 returns db1, while asking for db2 matches only the
    // default row.
    String[][] rows = queryOrRefuse(
      "SELECT service_name, credential, is_default FROM smp_vdv_preferred_credentials " +
      "WHERE user_name = ? AND service_type = ? AND (UPPER(service_name) = UPPER(?) OR is_default = 1) " +
      "ORDER BY is_default", new String[] {user, serviceType, serviceName});
    if (rows.length == 0)
      return new VdvPreferredCredential(serviceName, serviceType, crypt(key, new byte[0], true), false);
    byte[] credential = (rows[0][1] == null) ? new byte[0] : VxxxString.asciiStringToByteArray(rows[0][1]);
    boolean isDefault = "1".equals(rows[0][2]);
    // A default row is reported under the requested service name, because setPreferredCredential
    // stores default rows with an empty service name.
    return new VdvPreferredCredential(isDefault ? serviceName : rows[0][0], serviceType, crypt(key, credential, true),
                                      isDefault);
  }

  void setPreferredCredential(VxxOEMKey key, String user, VdvPreferredCredential c)
    throws VxxCryptoException, VxxIllegalAccessException
  {
    // The incoming credential is decrypted with the caller's session key and stored as ASCII text.
    String text = VxxxString.byteArrayToAsciiString(crypt(key, c.credential, false));
    String name = c.isDefaultCredential ? "" : c.serviceName;
    // Delete then insert replaces the earlier entry. A default credential replaces the type's
    // default row; a target credential replaces the non-default row of the same name, compared
    // without case. Each statement commits on its own session.
    updateOrRefuse("DELETE FROM smp_vdv_preferred_credentials WHERE user_name = ? AND service_type = ? AND " +
                   (c.isDefaultCredential ? "is_default = 1" : "UPPER(service_name) = UPPER(?) AND is_default = 0"),
                   c.isDefaultCredential ? new String[] {user, c.serviceType} : new String[] {user, c.serviceType, name});
    updateOrRefuse("INSERT INTO smp_vdv_preferred_credentials (user_name, service_name, service_type, credential, is_default) " +
                   "VALUES (?, ?, ?, ?, ?)", new String[] {user, name, c.serviceType, text, c.isDefaultCredential ? "1" : "0"});
  }

  String getNamedPreference(String user, String application, String name) throws VdvNameNotFoundException
  {
    try
    {
      String[][] rows = query("SELECT value FROM smp_vdv_named_preferences WHERE user_name = ? AND application = ? AND name = ?",
                              new String[] {user, application, name});
      if (rows.length == 0)
        throw new VdvNameNotFoundException("No preference " + name + " of " + application);
      // A stored null comes back as an empty string.
      return rows[0][0] == null ? "" : rows[0][0];
    }
    catch (VdbSQLException e)
    {
      // Database failures are reported as a missing name, so callers see a single exception type.
      throw new VdvNameNotFoundException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VdvNameNotFoundException(e.reason);
    }
  }

  void setNamedPreference(String user, String application, String name, String value)
  {
    try
    {
      // Same delete-then-insert replacement as setPreferredCredential; a failure is only traced,
      // so the caller is not told that the value wasn't kept.
      update("DELETE FROM smp_vdv_named_preferences WHERE user_name = ? AND application = ? AND name = ?",
             new String[] {user, application, name});
      update("INSERT INTO smp_vdv_named_preferences (user_name, application, name, value) VALUES (?, ?, ?, ?)",
             new String[] {user, application, name, value});
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VdvUserManagerImpl: the preference " + name + " of " + user + " can't be kept: " + e, 15);
    }
  }

  private byte[] crypt(VxxOEMKey key, byte[] data, boolean encrypt) throws VxxCryptoException
  {
    return crypt(myAppServer, key, data, encrypt);
  }

  /**
   * Encrypts (or decrypts) the data with the session key of the key's client, through the crypto
   * service of the server.
   */
  public static byte[] crypt(VxaAppServer server, VxxOEMKey key, byte[] data, boolean encrypt) throws VxxCryptoException
  {
    // The crypto service is looked up on each call; a missing service or crypto server throws with
    // the NO_SERVER type.
    VdcCryptoServiceInt crypto = (VdcCryptoServiceInt)server.getReference("crypto");
    if (crypto == null || crypto.getCryptoServer() == null)
      throw new VxxCryptoException(VxxdClientCryptoContext.NO_SERVER, "No crypto service");
    try
    {
      // The client id derived from the key selects the session key on the crypto server.
      String id = VduImpl.cryptoClientId(key);
      return encrypt ? crypto.getCryptoServer().encrypt(id, data) : crypto.getCryptoServer().decrypt(id, data);
    }
    catch (VxxdCryptoSessionException e)
    {
      // The session error's type code is carried over into the rethrown exception.
      throw new VxxCryptoException(e.type, "The credential can't be " + (encrypt ? "encrypted" : "decrypted"));
    }
  }

  /**
   * Used by the credential methods to turn both repository failure kinds into access errors that
   * carry the database reason.
   */
  String[][] queryOrRefuse(String sql, String[] binds) throws VxxIllegalAccessException
  {
    try
    {
      return query(sql, binds);
    }
    catch (VdbSQLException e)
    {
      throw new VxxIllegalAccessException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VxxIllegalAccessException(e.reason);
    }
  }

  private void updateOrRefuse(String sql, String[] binds) throws VxxIllegalAccessException
  {
    try
    {
      update(sql, binds);
    }
    catch (VdbSQLException e)
    {
      throw new VxxIllegalAccessException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VxxIllegalAccessException(e.reason);
    }
  }

  private String[][] query(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    // The session is released in finally, so it goes back to vds even when the statement throws.
    VdbAutoCommitSession s = m_vds.getAutoCommitSession();
    try
    {
      return s.executeQueryWithBinds(sql, binds);
    }
    finally
    {
      m_vds.releaseSession(s);
    }
  }

  /**
   * Same borrow-and-release pattern as query, for statements that return no rows.
   */
  private void update(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession s = m_vds.getAutoCommitSession();
    try
    {
      s.executeDMLWithBinds(sql, binds);
    }
    finally
    {
      m_vds.releaseSession(s);
    }
  }
}
