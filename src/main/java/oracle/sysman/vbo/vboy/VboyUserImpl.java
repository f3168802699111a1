/*
 * Holds one database user's settings, quotas and proxy links, reads them from DBA_USERS,
 * DBA_TS_QUOTAS and PROXY_USERS, and turns edits into CREATE USER or ALTER USER text. readGrantee
 * fills the current Attributes and three lists. The setters change those values in memory and mark
 * the object modified; the quota and proxy setters also queue finished ALTER USER statements.
 * validate checks the name and password rules, granteeSQL compares current values with the
 * original ones to build one statement of the user's own and appends the queued ones, and
 * updateState empties that queue. removeFromDataSource drops the user with CASCADE.
 */
package oracle.sysman.vbo.vboy;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboy.VboyUserPackage.AuthenticationType;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A database user (DBA_USERS) with the privileges granted to it (VboyGranteeImpl): how it is
 * identified (AuthenticationType: PASSWORD, OS = externally, GLOBAL = by a global identifier),
 * default and temporary tablespaces, profile, lock and password expiry, tablespace quotas
 * (DBA_TS_QUOTAS; size -1 is unlimited, 0 none, units 1 bytes, 2 K, 4 M) and proxy users
 * (PROXY_USERS). CREATE USER / ALTER USER with the values set or changed, ALTER USER ... GRANT
 * CONNECT THROUGH for proxies, DROP USER ... CASCADE.
 */
public class VboyUserImpl extends VboyGranteeImpl implements VboyUserOperations
{
  /** A user's own values. */
  public static class Attributes extends VboAttributesObject
  {
    static final long serialVersionUID = 1L;
    /**
     * Holds a VboyUserPackage.AuthenticationType int code; a new user starts as PASSWORD.
     */
    public int authentication = AuthenticationType._PASSWORD;
    /**
     * readGrantee resets this to empty, and for an existing user an empty value means the password
     * stays as it is.
     */
    public String password = "";
    public String globalIdentifier = "";
    public String defaultTS = "";
    public String tempTS = "";
    /**
     * DEFAULT is also what readGrantee and setProfile put in place of a null or empty profile, and
     * granteeSQL leaves it out of CREATE USER.
     */
    public String profile = "DEFAULT";
    /**
     * Both flags are decoded from account_status in readGrantee.
     */
    public boolean locked = false;
    public boolean expired = false;
  }

  /**
   * The values being edited; attrs() casts them to Attributes, so setCurrent must be given an
   * Attributes.
   */
  private VboAttributesObject m_current = new Attributes();
  /**
   * The values last read or saved, which validate and granteeSQL compare against the current ones.
   */
  private VboAttributesObject m_original = new Attributes();
  /**
   * VboyUserQuota entries, filled in tablespace-name order by readGrantee; changeUserQuota adds
   * new ones at the end.
   */
  private final Vector m_quotas = new Vector();
  /**
   * This user's proxies: PROXY_USERS rows whose client is this user, the relation that ALTER USER
   * <this> GRANT CONNECT THROUGH <proxy> creates.
   */
  private final Vector m_proxies = new Vector();
  /**
   * The reverse relation: clients for which this user is the proxy, as created by ALTER USER
   * <client> GRANT CONNECT THROUGH <this>.
   */
  private final Vector m_proxiedFor = new Vector();
  /** Quota and proxy statements, in order, run after the user's own. */
  private final Vector m_userStatements = new Vector();
  /** False while the password set was not confirmed (its confirmation differed). */
  private boolean m_passwordConfirmed = true;

  public VboyUserImpl()
  {
    super();
  }

  /**
   * Returns a new _tie_VboyUser around this object on each call.
   */
  public VboObject getTieObject()
  {
    return new _tie_VboyUser(this);
  }

  protected VboAttributesObject getCurrent()
  {
    return m_current;
  }

  protected VboAttributesObject getOriginal()
  {
    return m_original;
  }

  protected void setCurrent(VboAttributesObject attrs)
  {
    m_current = attrs;
  }

  protected void setOriginal(VboAttributesObject attrs)
  {
    m_original = attrs;
  }

  /**
   * Throws ClassCastException if setCurrent stored a different VboAttributesObject type.
   */
  private Attributes attrs()
  {
    return (Attributes) m_current;
  }

  /**
   * Loads the user by name through bind variables. A missing user throws VboInitFailureException.
   * A failure in the later quota or proxy queries is only traced, which leaves those lists holding
   * whatever was read before the failure.
   */
  protected void readGrantee() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
  {
    // The one bind value, reused by all four queries.
    String[] me = { getCurrent().name };
    String[][] rows = executeQueryWithBinds("SELECT password, account_status, default_tablespace, "
      + "temporary_tablespace, profile FROM dba_users WHERE username = ?", me);
    // No row means no such user; the quota and proxy lists are not touched on this path.
    if (rows.length == 0)
      throw new VboInitFailureException(0, "The user " + getCurrent().name + " does not exist.", new String[0]);
    Attributes a = attrs();
    // A null password column counts as empty.
    String pwd = (rows[0][0] == null) ? "" : rows[0][0];
    // The password column sets the identification, compared ignoring case: EXTERNAL gives OS,
    // GLOBAL gives GLOBAL, and anything else, empty included, gives PASSWORD.
    a.authentication = pwd.equalsIgnoreCase("EXTERNAL") ? AuthenticationType._OS
      : pwd.equalsIgnoreCase("GLOBAL") ? AuthenticationType._GLOBAL : AuthenticationType._PASSWORD;
    // A null status counts as OPEN. The upper-cased text is searched for substrings, so "EXPIRED &
    // LOCKED" sets both flags, "LOCKED(TIMED)" sets only locked, and "OPEN" sets neither.
    String status = (rows[0][1] == null) ? "OPEN" : rows[0][1].toUpperCase();
    a.locked = status.indexOf("LOCKED") >= 0;
    a.expired = status.indexOf("EXPIRED") >= 0;
    a.defaultTS = nz(rows[0][2]);
    a.tempTS = nz(rows[0][3]);
    // A null profile falls back to DEFAULT, the same value setProfile uses.
    a.profile = (rows[0][4] == null) ? "DEFAULT" : rows[0][4];
    // The stored password is not brought into the edit state, so an unchanged password user
    // produces no IDENTIFIED BY clause in granteeSQL.
    a.password = "";
    // The lists are cleared before refilling so a reread does not duplicate entries, and
    // statements queued by earlier edits are dropped as well.
    m_quotas.removeAllElements();
    m_proxies.removeAllElements();
    m_proxiedFor.removeAllElements();
    m_userStatements.removeAllElements();
    try
    {
      rows = executeQueryWithBinds("SELECT tablespace_name, max_bytes FROM dba_ts_quotas WHERE username = ? "
        + "ORDER BY tablespace_name", me);
      for (int i = 0; i < rows.length; i++)
      {
        // max_bytes is parsed as a long; a negative value marks an unlimited quota.
        long bytes = Long.parseLong(rows[i][1]);
        // Whole megabytes become unit 4, whole kilobytes unit 2, anything else bytes with unit 1,
        // and unlimited becomes size -1 with unit 2. For example, 5242880 gives (5, 4); 1536000 is
        // not a whole megabyte but is 1500 K, so it gives (1500, 2); 1000 gives (1000, 1); 0 gives
        // (0, 4).
        m_quotas.addElement(bytes < 0 ? new VboyUserQuota(rows[i][0], -1, 2)
          : bytes % (1024 * 1024) == 0 ? new VboyUserQuota(rows[i][0], (int) (bytes / (1024 * 1024)), 4)
          : bytes % 1024 == 0 ? new VboyUserQuota(rows[i][0], (int) (bytes / 1024), 2)
          : new VboyUserQuota(rows[i][0], (int) bytes, 1));
      }
      // Proxies: the users listed with this user as client, sorted by name.
      rows = executeQueryWithBinds("SELECT proxy FROM proxy_users WHERE client = ? ORDER BY proxy", me);
      for (int i = 0; i < rows.length; i++)
        m_proxies.addElement(new VboyProxyUsersItem(rows[i][0]));
      // Clients: the users listed with this user as proxy, sorted by name.
      rows = executeQueryWithBinds("SELECT client FROM proxy_users WHERE proxy = ? ORDER BY client", me);
      for (int i = 0; i < rows.length; i++)
        m_proxiedFor.addElement(new VboyProxyUsersItem(rows[i][0]));
    }
    catch (VdbSQLException e)
    {
      // Only the reason is traced and the exception is not rethrown, so reading the user still
      // succeeds.
      VxxtTRACE.out("VboyUserImpl.readGrantee: " + e.reason);
    }
  }

  /**
   * Maps null to the empty string, so the strings it stores stay non-null for the length and
   * equals checks in granteeSQL.
   */
  private static String nz(String s)
  {
    return (s == null) ? "" : s;
  }

  //---------------------------------------------------------------------------
  // Values
  //---------------------------------------------------------------------------

  public int getAuthenticationType() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    return attrs().authentication;
  }

  public void setAuthenticationType(int type) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // The int is stored without a range check; identification() treats any code other than OS and
    // GLOBAL, NONE included, as password identification.
    attrs().authentication = type;
    setModified(true);
  }

  public String getPassword() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    return attrs().password;
  }

  /** Sets the password; confirmed tells whether its confirmation matched (validate refuses one that did not). */
  public void setPassword(String password, boolean confirmed) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // Null becomes empty, which validate counts as no password.
    attrs().password = (password == null) ? "" : password;
    // Kept until the next setPassword call; while it is false, validate rejects a user identified
    // by password.
    m_passwordConfirmed = confirmed;
    setModified(true);
  }

  public String getGlobalIdentifier() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    return attrs().globalIdentifier;
  }

  public void setGlobalIdentifier(String id) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // Used only in the IDENTIFIED GLOBALLY clause, where its single quotes are doubled.
    attrs().globalIdentifier = nz(id);
    setModified(true);
  }

  public String getDefaultTS()
    throws VboInitFailureException, VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    checkInit(ALL_PARTS);
    return attrs().defaultTS;
  }

  public void setDefaultTS(String ts) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // An empty name makes granteeSQL leave out the DEFAULT TABLESPACE clause.
    attrs().defaultTS = nz(ts);
    setModified(true);
  }

  public String getTempTS()
    throws VboInitFailureException, VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    checkInit(ALL_PARTS);
    return attrs().tempTS;
  }

  public void setTempTS(String ts) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // As with the default tablespace, an empty name leaves out the TEMPORARY TABLESPACE clause.
    attrs().tempTS = nz(ts);
    setModified(true);
  }

  public String getProfile() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    return attrs().profile;
  }

  public void setProfile(String profile) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // Null or empty resets the profile to DEFAULT; when creating, granteeSQL omits the PROFILE
    // clause for DEFAULT in any letter case.
    attrs().profile = (profile == null || profile.length() == 0) ? "DEFAULT" : profile;
    setModified(true);
  }

  public boolean isLocked() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    return attrs().locked;
  }

  public void setLocked(boolean locked) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // granteeSQL writes ACCOUNT LOCK or UNLOCK when this differs from the original; when creating,
    // it writes only LOCK, and only when this is true.
    attrs().locked = locked;
    setModified(true);
  }

  public boolean isPasswordExpired() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    return attrs().expired;
  }

  public void setExpirePassword(boolean expire) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // On ALTER, only turning expiry on writes PASSWORD EXPIRE; turning it off adds no clause.
    attrs().expired = expire;
    setModified(true);
  }

  /** True when the user holds UNLIMITED TABLESPACE (directly). */
  public boolean isUnlimitedTablespace() throws VboInsufficientInitException
  {
    // Looks only at the system privileges that getAllGrantedSysPrivs returns and matches the name
    // ignoring case.
    oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv[] privs = getAllGrantedSysPrivs();
    for (int i = 0; i < privs.length; i++)
      if (privs[i].name.equalsIgnoreCase("UNLIMITED TABLESPACE"))
        return true;
    return false;
  }

  //---------------------------------------------------------------------------
  // Quotas and proxies
  //---------------------------------------------------------------------------

  public VboyUserQuota[] getAllUserQuota() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // The array is new, but its elements are the stored VboyUserQuota objects, so changing an
    // element changes the list.
    VboyUserQuota[] a = new VboyUserQuota[m_quotas.size()];
    m_quotas.copyInto(a);
    return a;
  }

  /**
   * Renders a quota size for ALTER USER ... QUOTA. A negative size gives UNLIMITED, unit 4 adds M,
   * unit 2 adds K and any other unit adds nothing, so (5, 4) gives 5M, (1500, 2) gives 1500K and
   * (1000, 1) gives 1000.
   */
  static String quotaSQL(VboyUserQuota q)
  {
    if (q.size < 0)
      return "UNLIMITED";
    return q.size + (q.sizeUnit == 4 ? "M" : q.sizeUnit == 2 ? "K" : "");
  }

  public void changeUserQuota(VboyUserQuota q) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // Drops every entry for the same tablespace, ignoring case; i-- rechecks the index that the
    // removal shifted down.
    for (int i = 0; i < m_quotas.size(); i++)
      if (((VboyUserQuota) m_quotas.elementAt(i)).tablespace.equalsIgnoreCase(q.tablespace))
        m_quotas.removeElementAt(i--);
    // A zero size removes the quota from the list, but a QUOTA 0 statement is still queued below.
    if (q.size != 0)
      m_quotas.addElement(q);
    // Queued in call order for granteeSQL to append; each change to the same tablespace queues its
    // own statement.
    m_userStatements.addElement("ALTER USER " + quotedName() + " QUOTA " + quotaSQL(q) + " ON " + quote(q.tablespace));
    setModified(true);
  }

  /**
   * Copies a proxy Vector into a new array; the elements are the stored items themselves.
   */
  private static VboyProxyUsersItem[] array(Vector v)
  {
    VboyProxyUsersItem[] a = new VboyProxyUsersItem[v.size()];
    v.copyInto(a);
    return a;
  }

  private static void remove(Vector v, String name)
  {
    // Removes every item with that name, ignoring case; i-- keeps the index on the element that
    // moved into the removed slot.
    for (int i = 0; i < v.size(); i++)
      if (((VboyProxyUsersItem) v.elementAt(i)).name.equalsIgnoreCase(name))
        v.removeElementAt(i--);
  }

  /** The users that may connect through this one... as its proxies. */
  public VboyProxyUsersItem[] getProxyUsers() throws VboInitFailureException, VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    return array(m_proxies);
  }

  public VboyProxyUsersItem[] getUsersProxiedFor() throws VboInitFailureException, VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    return array(m_proxiedFor);
  }

  public void addProxyUser(VboyProxyUsersItem p) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // The list changes at once, while the matching GRANT is only queued in m_userStatements.
    m_proxies.addElement(p);
    m_userStatements.addElement("ALTER USER " + quotedName() + " GRANT CONNECT THROUGH " + quote(p.name));
    setModified(true);
  }

  public void revokeProxyUser(VboyProxyUsersItem p) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // Removal is by name, so a name that was never listed still queues a REVOKE.
    remove(m_proxies, p.name);
    m_userStatements.addElement("ALTER USER " + quotedName() + " REVOKE CONNECT THROUGH " + quote(p.name));
    setModified(true);
  }

  public void addUserProxiedFor(VboyProxyUsersItem p) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    m_proxiedFor.addElement(p);
    // Here this user is the proxy, so the client's name comes first in the statement.
    m_userStatements.addElement("ALTER USER " + quote(p.name) + " GRANT CONNECT THROUGH " + quotedName());
    setModified(true);
  }

  public void revokeUserProxiedFor(VboyProxyUsersItem p) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // Removes the client by name, ignoring case, and queues the REVOKE with the client named
    // first.
    remove(m_proxiedFor, p.name);
    m_userStatements.addElement("ALTER USER " + quote(p.name) + " REVOKE CONNECT THROUGH " + quotedName());
    setModified(true);
  }

  //---------------------------------------------------------------------------
  // Statements
  //---------------------------------------------------------------------------

  protected void validate() throws VboValidateException
  {
    // The name is checked first; a blank or whitespace-only name fails before any password rule is
    // applied.
    if (getCurrent().name.trim().length() == 0)
      throw new VboValidateException(0, "A user needs a name.", new String[0]);
    // A user identified by password needs a nonempty password when it is being created, has no
    // original, or is switching to PASSWORD from another type. An existing password user may keep
    // an empty one, which means the password is unchanged.
    if (attrs().authentication == AuthenticationType._PASSWORD && attrs().password.length() == 0
        && (isCreating() || m_original == null || ((Attributes) m_original).authentication != AuthenticationType._PASSWORD))
      throw new VboValidateException(0, "A user identified by password needs a password.", new String[0]);
    // The confirmation flag is checked only for password identification, so switching to OS or
    // GLOBAL lets an unconfirmed password pass.
    if (attrs().authentication == AuthenticationType._PASSWORD && !m_passwordConfirmed)
      throw new VboValidateException(0, "The password and its confirmation do not match.", new String[0]);
  }

  /**
   * Builds the identification clause with a leading space. OS gives IDENTIFIED EXTERNALLY. GLOBAL
   * wraps the identifier in single quotes after doubling any inside it, so a'b becomes 'a''b'.
   * Every other code falls to IDENTIFIED BY with the password passed through quote().
   */
  private String identification()
  {
    switch (attrs().authentication)
    {
      case AuthenticationType._OS:
        return " IDENTIFIED EXTERNALLY";
      case AuthenticationType._GLOBAL:
        return " IDENTIFIED GLOBALLY AS '" + attrs().globalIdentifier.replace("'", "''") + "'";
      default:
        return " IDENTIFIED BY " + quote(attrs().password);
    }
  }

  /**
   * Builds the user's own CREATE or ALTER statement from the clauses that changed, then appends
   * the queued quota and proxy statements. Because identify is always true when creating, a create
   * always produces CREATE USER; an unchanged existing user yields only the queued statements.
   */
  protected String granteeSQL(boolean creating) throws VboInsufficientInitException
  {
    Attributes a = attrs();
    Attributes o = (Attributes) m_original;
    StringBuffer sb = new StringBuffer();
    // Identification is written again when creating, when there is no original, when the type
    // changed, when a new nonempty password differs from the original's, or when a global
    // identifier changed.
    boolean identify = creating || o == null || o.authentication != a.authentication
      || (a.authentication == AuthenticationType._PASSWORD && a.password.length() > 0 && !a.password.equals(o.password))
      || (a.authentication == AuthenticationType._GLOBAL && !a.globalIdentifier.equals(o.globalIdentifier));
    if (identify)
      sb.append(identification());
    // Tablespace names compare ignoring case, so a change of letter case alone writes nothing, and
    // an empty name is never written.
    if (a.defaultTS.length() > 0 && (creating || !a.defaultTS.equalsIgnoreCase(o.defaultTS)))
      sb.append(" DEFAULT TABLESPACE ").append(quote(a.defaultTS));
    if (a.tempTS.length() > 0 && (creating || !a.tempTS.equalsIgnoreCase(o.tempTS)))
      sb.append(" TEMPORARY TABLESPACE ").append(quote(a.tempTS));
    // When creating, PROFILE appears only for a profile other than DEFAULT; on alter it appears
    // whenever the profile differs from the original, ignoring case.
    if (creating ? !a.profile.equalsIgnoreCase("DEFAULT") : !a.profile.equalsIgnoreCase(o.profile))
      sb.append(" PROFILE ").append(quote(a.profile));
    if (creating ? a.expired : (a.expired && !o.expired))
      sb.append(" PASSWORD EXPIRE");
    if (creating ? a.locked : a.locked != o.locked)
      sb.append(" ACCOUNT ").append(a.locked ? "LOCK" : "UNLOCK");
    // With no clause of its own the statement is empty rather than a bare ALTER USER. For example,
    // an alter that changes only locked from false to true gives ALTER USER <name> ACCOUNT LOCK.
    String own = (sb.length() == 0) ? "" : (creating ? "CREATE USER " : "ALTER USER ") + quotedName() + sb;
    // Queued statements follow one per line; when there is no own statement, the first of them
    // gets no leading newline.
    for (int i = 0; i < m_userStatements.size(); i++)
      own += (own.length() == 0 ? "" : "\n") + m_userStatements.elementAt(i);
    return own;
  }

  protected void updateState()
  {
    // The queue is emptied before the base update, so a later granteeSQL does not append
    // statements that were already built.
    m_userStatements.removeAllElements();
    super.updateState();
  }

  public String getRemoveWarning()
  {
    // Formats a bundle message with two arguments: a type name from VxxTypeConstants and this
    // user's name.
    return vboMsgBundle.getMessage("4568", false, new Object[] { VxxTypeConstants.typeIndextoName(16), getName() });
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      // CASCADE makes the drop also remove the objects the user owns.
      executeDDL("DROP USER " + quotedName() + " CASCADE");
    }
    catch (VdbSQLException e)
    {
      // A SQL failure keeps its error code, reason and failing statement; a lost connection below
      // carries no statement.
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
  }
}
