/*
 * Authenticates administrators against the rows of smp_vdu_principals_table, hands out session
 * keys and answers checks on them for other services. startService must find the vds service
 * first, because every repository access borrows an auto-commit session from it and returns the
 * session in a finally block. Logged-in sessions live in m_sessions, keyed by sessionId with the
 * stored administrator name as the value; checkKey, logout and removePrincipal all read that
 * table. When removePrincipal refuses an administrator who owns jobs, events or groups, it records
 * that name per session in m_refusedOwners, and reassignObjects then uses it as the former owner.
 */
package oracle.sysman.vdu;

import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdc.VdcCryptoServiceInt;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * VduImpl - the administrators service of the management server ("vdu"),
 * registered on the ORB as "vdu". The administrators are the rows of the
 * repository table SMP_VDU_PRINCIPALS_TABLE. An administrator logs in with
 * its name and password and gets the key of its session (VxxOEMKey); the
 * other services check the keys they are given with checkKey.
 */
public class VduImpl extends VxaMASServiceImpl implements VduOperations
{
  /**
   * Callers bind the upper-cased name, so 'admin' and 'ADMIN' find the same row. Every row array
   * in this class follows this select list: 0 name, 1 password, 2 super_user, 3 job_access, 4
   * event_access.
   */
  private static final String SELECT_PRINCIPAL =
    "SELECT principal_name, password, super_user, job_access, event_access FROM smp_vdu_principals_table " +
    "WHERE UPPER(principal_name) = ?";
  /**
   * Has the same columns as SELECT_PRINCIPAL for every administrator, sorted by name, so list
   * results come back in name order.
   */
  private static final String SELECT_PRINCIPALS =
    "SELECT principal_name, password, super_user, job_access, event_access FROM smp_vdu_principals_table " +
    "ORDER BY principal_name";
  /**
   * The objects of the other services an administrator owns: their kind, the table that shows the
   * service keeps them, the query of their names and the change of their owner.
   */
  private static final String[][] OWNED =
  {
    {"Job", "SMP_VDJ_JOB_LIST", "SELECT name FROM smp_vdj_job_list WHERE UPPER(owner) = ? ORDER BY name",
     "UPDATE smp_vdj_job_list SET owner = ? WHERE UPPER(owner) = ? AND name = ?"},
    {"Event", "SMP_VDE_EVENT_LIST", "SELECT name FROM smp_vde_event_list WHERE UPPER(owner) = ? ORDER BY name",
     "UPDATE smp_vde_event_list SET owner = ? WHERE UPPER(owner) = ? AND name = ?"},
    {"Group", "SMP_VDN_GROUP_INFO", "SELECT gl.name FROM smp_vdn_group_list gl, smp_vdn_group_info gi " +
     "WHERE gi.groupid = gl.id AND UPPER(gi.owner) = ? ORDER BY 1",
     "UPDATE smp_vdn_group_info SET owner = ? WHERE UPPER(owner) = ? AND groupid IN " +
     "(SELECT id FROM smp_vdn_group_list WHERE name = ?)"},
  };

  /**
   * Set by startService; principal, principals, ownedObjects and update all dereference it, so the
   * service cannot work before then.
   */
  private VdsImpl m_vds = null;
  /**
   * Kept together with m_name so killService can deregister the same servant under the same name.
   */
  private _tie_Vdu m_tie = null;
  private VxxoName m_name = null;
  /** The sessions, by name and token. */
  private Hashtable m_sessions = new Hashtable();
  /**
   * Supplies the random counter of each session token, so a token is not derived from the login
   * time alone.
   */
  private final SecureRandom m_random = new SecureRandom();
  /** The administrator whose removal each session was last refused for the objects it owns. */
  private Hashtable m_refusedOwners = new Hashtable();

  public VduImpl()
  {
  }

  public boolean startService()
  {
    // The start fails when no vds reference exists.
    m_vds = (VdsImpl)myAppServer.getReference("vds");
    return m_vds != null;
  }

  public boolean exportServices()
  {
    // A registration failure is traced and reported as false instead of being thrown.
    try
    {
      m_tie = new _tie_Vdu(this);
      m_name = VxaAppServer.ORB().register("vdu", m_tie);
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
      // Deregistration errors are ignored so that the session table is still cleared; after that
      // no key passes checkKey.
      if (m_name != null)
        VxaAppServer.ORB().deregister(m_name, m_tie);
    }
    catch (Exception e)
    {
    }
    m_sessions.clear();
  }

  public String displayableName(Locale locale)
  {
    return "Administrators";
  }

  // Sessions

  private static String sessionId(VxxOEMKey key)
  {
    // Example: user 'admin' with token time 1000 and counter -7 gives 'ADMIN/1000.-7'. A key
    // without a token gives 'ADMIN/'. Only the username and token count, so the locale and
    // repository user in a key never change its session.
    return String.valueOf(key.username).toUpperCase() + "/" +
      (key.perSessionToken == null ? "" : key.perSessionToken.timeStamp + "." + key.perSessionToken.counter);
  }

  /**
   * Whether two keys are those of one session.
   */
  public static boolean sameSession(VxxOEMKey a, VxxOEMKey b)
  {
    // Null on either side gives false; otherwise two keys match when their upper-cased names and
    // tokens agree.
    return a != null && b != null && sessionId(a).equals(sessionId(b));
  }

  public VxxOEMKey login(String username, String password, String locale)
    throws VduNoSuchPrincipalException, VduUnAuthorizedAccessException
  {
    String[] row;
    try
    {
      // Any failure reading the row, including a lost connection, is reported as unauthorized
      // access.
      row = principal(username);
    }
    catch (Exception e)
    {
      throw new VduUnAuthorizedAccessException("The administrators can't be read: " + e);
    }
    if (row == null)
      throw new VduNoSuchPrincipalException("No administrator " + username);
    // Compares the given text with the stored password column as it is; a null password always
    // fails.
    if (password == null || !password.equals(row[1]))
      throw new VduUnAuthorizedAccessException("Wrong password for " + username);
    VxxTimeStamp token = new VxxTimeStamp(System.currentTimeMillis(), m_random.nextInt());
    // The key carries the stored name rather than the typed one, plus the repository user and the
    // locale ('' for null).
    VxxOEMKey key = new VxxOEMKey(row[0], myAppServer.getRepositoryCredentials().username,
                                  locale == null ? "" : locale, token);
    // The stored name is kept as the value, and removePrincipal compares it with an upper-cased
    // name.
    m_sessions.put(sessionId(key), row[0]);
    VxxtTRACE.out("Vdu: " + row[0] + " logged in", 3);
    return key;
  }

  public void logout(VxxOEMKey key)
  {
    // An unknown or already removed key returns quietly, so vds hears of each session's end only
    // once.
    if (key == null || m_sessions.remove(sessionId(key)) == null)
      return;
    if (m_vds != null)
      m_vds.clientSessionTerminated(key);
  }

  /**
   * Throws VxxInvalidOEMKeyException unless the key is that of a session.
   */
  public void checkKey(VxxOEMKey key) throws VxxInvalidOEMKeyException
  {
    // Only membership in m_sessions is checked; the repository is not consulted.
    if (key == null || !m_sessions.containsKey(sessionId(key)))
      throw new VxxInvalidOEMKeyException("Not a session of the management server");
  }

  /**
   * Whether the administrator of the session is a super administrator.
   */
  public boolean isSuperUser(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdbLostConnectionException
  {
    checkKey(key);
    try
    {
      String[] row = principal(key.username);
      // SQL errors are traced and treated as not super, while a lost connection still propagates.
      return row != null && flag(row[2]);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e);
      return false;
    }
  }

  /**
   * Returns the password of an administrator, for a service that logs in as
   * it.
   */
  public String[] authenticate(String name) throws VduNoPrincipalException, VduException
  {
    try
    {
      String[] row = principal(name);
      if (row == null)
        throw new VduNoPrincipalException("No administrator " + name);
      // Returns a one-element array holding the stored password; no session key is required.
      return new String[] {row[1]};
    }
    catch (VdbSQLException e)
    {
      throw new VduException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VduException(e.reason);
    }
  }

  /**
   * Whether the administrator may use the system: "JOB" the job system,
   * "EVENT" the event system; a super administrator may use both.
   */
  public boolean isAuthorized(String principal, String system)
    throws VduNoPrincipalException, VduNoOIDException, VduException, VdbLostConnectionException
  {
    String[] row;
    try
    {
      row = principal(principal);
    }
    catch (VdbSQLException e)
    {
      throw new VduException(e.reason);
    }
    if (row == null)
      throw new VduNoPrincipalException("No administrator " + principal);
    // A super administrator passes for any system string, even an unknown one. Others get
    // VduNoOIDException for anything but JOB or EVENT, which match in any case.
    if (flag(row[2]))
      return true;
    if ("JOB".equalsIgnoreCase(system))
      return flag(row[3]);
    if ("EVENT".equalsIgnoreCase(system))
      return flag(row[4]);
    throw new VduNoOIDException("No system " + system);
  }

  // Administrators

  public VduPrincipalDetails getCurrentPrincipalDetails(VxxOEMKey key) throws VxxInvalidOEMKeyException, VduException, VdbLostConnectionException
  {
    checkKey(key);
    // The row is read fresh on each call, so flag changes made elsewhere show at once.
    VduPrincipalDetails d = details(key.username);
    if (d == null)
      throw new VduException("No administrator " + key.username);
    return d;
  }

  public VduPrincipalDetails getPrincipalDetails(VxxOEMKey key, String name)
    throws VxxInvalidOEMKeyException, VduUnAuthorizedAccessException, VduNoSuchPrincipalException, VduException, VdbLostConnectionException
  {
    checkKey(key);
    VduPrincipalDetails d = details(name);
    if (d == null)
      throw new VduNoSuchPrincipalException("No administrator " + name);
    return d;
  }

  public VduPrincipalDetails[] listPrincipalsWithDetails(VxxOEMKey key)
    throws VxxInvalidOEMKeyException, VduUnAuthorizedAccessException, VduException, VdbLostConnectionException
  {
    checkKey(key);
    Vector rows = principals();
    VduPrincipalDetails[] list = new VduPrincipalDetails[rows.size()];
    // Builds one entry per row, in name order; toDetails leaves the password out.
    for (int i = 0; i < list.length; i++)
      list[i] = toDetails((String[])rows.elementAt(i));
    return list;
  }

  public VduPrincipalsList listPrincipalsJobEvent(VxxOEMKey key)
    throws VxxInvalidOEMKeyException, VduUnAuthorizedAccessException, VduException, VdbLostConnectionException
  {
    checkKey(key);
    Vector rows = principals();
    Vector names = new Vector();
    for (int i = 0; i < rows.size(); i++)
    {
      String[] r = (String[])rows.elementAt(i);
      // Keeps super administrators and those with both job and event access; either flag alone is
      // not enough.
      if (flag(r[2]) || (flag(r[3]) && flag(r[4])))
        names.addElement(r[0]);
    }
    String[] list = new String[names.size()];
    names.copyInto(list);
    return new VduPrincipalsList(list);
  }

  public void createPrincipal(VxxOEMKey key, String name, byte[] password, boolean isSuperUser,
                              boolean hasAccessToJob, boolean hasAccessToEvent)
    throws VxxCryptoException, VduDuplicateOIDException, VduUnAuthorizedAccessException,
           VxxInvalidOEMKeyException, VduException, VdbLostConnectionException
  {
    checkSuper(key);
    // The check ignores case and the name is stored upper-cased, so 'Admin' conflicts with an
    // existing 'ADMIN'.
    if (details(name) != null)
      throw new VduDuplicateOIDException("The administrator " + name + " exists");
    // The new id is the current maximum plus one, or 1 for an empty table. The password is
    // decrypted with the caller's session before it is bound.
    update("INSERT INTO smp_vdu_principals_table (principal_id, principal_name, password, super_user, job_access, " +
           "event_access) SELECT COALESCE(MAX(principal_id), 0) + 1, ?, ?, ?, ?, ? FROM smp_vdu_principals_table",
           new String[] {name.toUpperCase(), text(key, password), bit(isSuperUser), bit(hasAccessToJob),
                         bit(hasAccessToEvent)});
  }

  public void updatePrincipalProperties(VxxOEMKey key, String name, byte[] password, boolean isSuperUser,
                                        boolean hasAccessToJob, boolean hasAccessToEvent)
    throws VxxCryptoException, VduNoSuchPrincipalException, VduUnAuthorizedAccessException,
           VxxInvalidOEMKeyException, VduException, VdbLostConnectionException
  {
    checkKey(key);
    // Administrators may edit their own row without super rights, but only the password, as the
    // next check requires.
    boolean self = name.equalsIgnoreCase(key.username);
    if (!self)
      checkSuper(key);
    VduPrincipalDetails d = details(name);
    if (d == null)
      throw new VduNoSuchPrincipalException("No administrator " + name);
    // A non-super caller editing itself is refused if any flag differs from the stored value. A
    // super caller editing itself may change every flag.
    if (self && !isSuper(key) && (isSuperUser != d.isSuperUser || hasAccessToJob != d.hasAccessToJob ||
                                  hasAccessToEvent != d.hasAccessToEvent))
      throw new VduUnAuthorizedAccessException(key.username + " may change only its own password");
    String pwd = text(key, password);
    // An empty or absent password keeps the stored one, while the three flags are always
    // rewritten.
    if (pwd.length() > 0)
      update("UPDATE smp_vdu_principals_table SET password = ? WHERE UPPER(principal_name) = ?",
             new String[] {pwd, name.toUpperCase()});
    update("UPDATE smp_vdu_principals_table SET super_user = ?, job_access = ?, event_access = ? " +
           "WHERE UPPER(principal_name) = ?",
           new String[] {bit(isSuperUser), bit(hasAccessToJob), bit(hasAccessToEvent), name.toUpperCase()});
  }

  public void removePrincipal(VxxOEMKey key, String name)
    throws VduOwnedObjectsException, VduActiveSessionException, VduUnAuthorizedAccessException,
           VxxInvalidOEMKeyException, VduException, VdbLostConnectionException
  {
    checkSuper(key);
    if (details(name) == null)
      throw new VduException("No administrator " + name);
    // Session values are stored names, which are upper case for rows created by createPrincipal.
    if (m_sessions.containsValue(name.toUpperCase()))
      throw new VduActiveSessionException("The administrator " + name + " is logged in");
    // Owned objects block the delete. The name is remembered for this session so a following
    // reassignObjects knows whose objects to move.
    VduMgrOwnedObject[] owned = ownedObjects(name.toUpperCase());
    if (owned.length > 0)
    {
      m_refusedOwners.put(sessionId(key), name.toUpperCase());
      throw new VduOwnedObjectsException("The administrator " + name + " owns objects", name, owned);
    }
    update("DELETE FROM smp_vdu_principals_table WHERE UPPER(principal_name) = ?", new String[] {name.toUpperCase()});
  }

  /**
   * Gives the objects of the administrator whose removal the session was
   * last refused (removePrincipal) to the new owner.
   */
  public void reassignObjects(VxxOEMKey key, VduMgrOwnedObject[] objects, String newOwner)
    throws VduNoSuchPrincipalException, VduReassignmentException, VduUnAuthorizedAccessException,
           VxxInvalidOEMKeyException, VduException, VdbLostConnectionException
  {
    checkSuper(key);
    if (details(newOwner) == null)
      throw new VduNoSuchPrincipalException("No administrator " + newOwner);
    // This is null when this session has had no refused removal, and then every object is reported
    // as a failure.
    String former = (String)m_refusedOwners.get(sessionId(key));
    java.util.Vector failures = new java.util.Vector();
    for (int i = 0; objects != null && i < objects.length; i++)
      for (int j = 0; j < objects[i].arrayObjects.length; j++)
      {
        VduOwnedObject o = objects[i].arrayObjects[j];
        int changed = 0;
        // Matches the object's type against the kinds in OWNED, and the UPDATE touches only rows
        // the former owner still holds. A count of 0 means the object was not that owner's or its
        // type is unknown. Example: ('Job', 'nightly') with former owner 'ADMIN' updates
        // smp_vdj_job_list where UPPER(owner) = 'ADMIN' and name = 'nightly'.
        for (int k = 0; former != null && k < OWNED.length; k++)
          if (OWNED[k][0].equals(o.strType))
            changed = update(OWNED[k][3], new String[] {newOwner.toUpperCase(), former, o.strName});
        if (changed == 0)
          failures.addElement(new VduReassignmentFailure(o.strName, o.strType,
                                                         "Not an object of the administrator being removed"));
      }
    // Each update runs on an auto-commit session, so objects that did move stay moved; the
    // exception lists only the failures.
    if (!failures.isEmpty())
    {
      VduReassignmentFailure[] reasons = new VduReassignmentFailure[failures.size()];
      failures.copyInto(reasons);
      throw new VduReassignmentException(reasons);
    }
  }

  // Helpers

  private boolean isSuper(VxxOEMKey key) throws VduException, VdbLostConnectionException
  {
    // A missing row counts as not super.
    VduPrincipalDetails d = details(key.username);
    return d != null && d.isSuperUser;
  }

  private void checkSuper(VxxOEMKey key)
    throws VxxInvalidOEMKeyException, VduUnAuthorizedAccessException, VduException, VdbLostConnectionException
  {
    checkKey(key);
    if (!isSuper(key))
      throw new VduUnAuthorizedAccessException(key.username + " is not a super administrator");
  }

  private VduPrincipalDetails details(String name) throws VduException, VdbLostConnectionException
  {
    try
    {
      String[] row = principal(name);
      return (row == null) ? null : toDetails(row);
    }
    catch (VdbSQLException e)
    {
      throw new VduException(e.reason);
    }
  }

  private static VduPrincipalDetails toDetails(String[] row)
  {
    return new VduPrincipalDetails(row[0], flag(row[2]), flag(row[3]), flag(row[4]));
  }

  private static boolean flag(String s)
  {
    // Accepts '1', 'Y' or 'y' after trimming; null, '0', 'N' and anything else give false.
    return s != null && (s.trim().equals("1") || s.trim().equalsIgnoreCase("Y"));
  }

  private static String bit(boolean b)
  {
    // Writes the '1' or '0' that flag reads back as true or false.
    return b ? "1" : "0";
  }

  /**
   * Returns the id a client's crypto session is made under for the session
   * of the key (see VxxdClientCryptoContext): the passwords it sends are
   * encrypted with that session's key.
   */
  public static String cryptoClientId(VxxOEMKey key)
  {
    // Equal to sessionId, so the client's crypto session must be set up for the same name and
    // token as its login key.
    return sessionId(key);
  }

  /**
   * Decrypts a password sent by the client of the key; an empty password
   * stays empty.
   */
  private String text(VxxOEMKey key, byte[] password) throws VxxCryptoException
  {
    // An empty password becomes '', which updatePrincipalProperties reads as "keep the stored
    // password".
    if (password == null || password.length == 0)
      return "";
    VdcCryptoServiceInt crypto = (VdcCryptoServiceInt)myAppServer.getReference("crypto");
    // Without a crypto service or its server, a non-empty password cannot be decrypted and the
    // call fails with NO_SERVER.
    if (crypto == null || crypto.getCryptoServer() == null)
      throw new VxxCryptoException(VxxdClientCryptoContext.NO_SERVER, "No crypto service");
    try
    {
      // Decrypts under the key's session id and converts the resulting bytes to text.
      return VxxxString.toString(crypto.getCryptoServer().decrypt(cryptoClientId(key), password));
    }
    catch (VxxdCryptoSessionException e)
    {
      throw new VxxCryptoException(e.type, "The password can't be decrypted");
    }
    catch (java.io.IOException e)
    {
      throw new VxxCryptoException(VxxdClientCryptoContext.BAD_DATA, e.getMessage());
    }
    catch (ClassNotFoundException e)
    {
      throw new VxxCryptoException(VxxdClientCryptoContext.BAD_DATA, e.getMessage());
    }
  }

  /**
   * Returns the row of the named administrator (name, password, flags), or
   * null.
   */
  private String[] principal(String name) throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession s = m_vds.getAutoCommitSession();
    try
    {
      // A null name is bound as an empty string. When several rows match, only the first is used.
      String[][] rows = s.executeQueryWithBinds(SELECT_PRINCIPAL, new String[] {name == null ? "" : name.toUpperCase()});
      return (rows.length == 0) ? null : rows[0];
    }
    finally
    {
      // The session goes back to vds whether the query succeeded or threw.
      m_vds.releaseSession(s);
    }
  }

  private Vector principals() throws VduException, VdbLostConnectionException
  {
    VdbAutoCommitSession s = null;
    VdbStatement stmt = null;
    try
    {
      s = m_vds.getAutoCommitSession();
      stmt = s.createStatement(SELECT_PRINCIPALS);
      VdbResultSet rs = s.executeQuery(stmt);
      Vector rows = new Vector();
      while (rs.next())
        rows.addElement(new String[] {rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),
                                      rs.getString(5)});
      return rows;
    }
    catch (VdbSQLException e)
    {
      throw new VduException(e.reason);
    }
    finally
    {
      // Closes the statement and returns the session on every path; s is null only if borrowing it
      // failed.
      Vdb.forceStatementClose(stmt);
      if (s != null)
        m_vds.releaseSession(s);
    }
  }

  /**
   * The objects the administrator owns in the other services, one list a
   * kind.
   */
  private VduMgrOwnedObject[] ownedObjects(String name) throws VduException, VdbLostConnectionException
  {
    Vector lists = new Vector();
    VdbAutoCommitSession s = m_vds.getAutoCommitSession();
    try
    {
      for (int k = 0; k < OWNED.length; k++)
      {
        // Skips kinds whose table is absent from the repository user's schema, so a missing job,
        // event or group service reports nothing.
        if (s.executeQueryWithBinds("SELECT 1 FROM user_tables WHERE table_name = ?",
                                    new String[] {OWNED[k][1]}).length == 0)
          continue;
        // The owner column is compared upper-cased, so callers pass an upper-cased name.
        String[][] rows = s.executeQueryWithBinds(OWNED[k][2], new String[] {name});
        VduOwnedObject[] objects = new VduOwnedObject[rows.length];
        for (int r = 0; r < rows.length; r++)
          objects[r] = new VduOwnedObject(rows[r][0], OWNED[k][0]);
        // Kinds with no objects add no list, so an empty result means the administrator owns
        // nothing.
        if (objects.length > 0)
          lists.addElement(new VduMgrOwnedObject(objects));
      }
    }
    catch (VdbSQLException e)
    {
      throw new VduException(e.reason);
    }
    finally
    {
      m_vds.releaseSession(s);
    }
    VduMgrOwnedObject[] owned = new VduMgrOwnedObject[lists.size()];
    lists.copyInto(owned);
    return owned;
  }

  private int update(String sql, String[] binds) throws VduException, VdbLostConnectionException
  {
    VdbAutoCommitSession s = null;
    try
    {
      s = m_vds.getAutoCommitSession();
      // Returns the number of rows changed, which reassignObjects uses to detect objects that did
      // not move.
      return s.executeDMLWithBinds(sql, binds);
    }
    catch (VdbSQLException e)
    {
      throw new VduException(e.reason);
    }
    finally
    {
      if (s != null)
        m_vds.releaseSession(s);
    }
  }
}
