/*
 * Keeps a privilege's grantees in two in-memory lists, users and roles, loaded by
 * initFromDataSource from the subclass's readGrantees and split by matching names against
 * dba_roles. Each grant, revoke or option change edits a list at once, queues its GRANT or REVOKE
 * text and records the grantee once with its type. doSQL then either runs the queued statements in
 * order or joins them into text for display. Every list method first calls checkInit, so
 * initFromDataSource must succeed before any of them, and reloading drops queued changes.
 */
package oracle.sysman.vbo.vboy;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * A privilege (a system privilege or a role, named by the object's name) seen from its grantees:
 * the users and roles it is granted to, granted to more or revoked from some, or its admin option
 * changed; updateDataSource runs the GRANT/REVOKE statements, getChangedGranteeList tells which
 * grantees they touched (type oracle_sysman_user or oracle_sysman_role), for the console's events.
 * A privilege is not created or removed here.
 */
public abstract class VboyPrivilegeImpl extends VboDBObjectImpl implements VboyPrivilegeOperations
{
  public static final String USER_TYPE = "oracle_sysman_user";
  public static final String ROLE_TYPE = "oracle_sysman_role";
  /**
   * The one init mask used: initFromDataSource sets it whatever mask it is given, and every list
   * method checks it.
   */
  protected static final int ALL_PARTS = 0xFFFF;

  private VboAttributesObject m_current = new VboAttributesObject();
  private VboAttributesObject m_original = new VboAttributesObject();
  private final Vector m_users = new Vector();
  private final Vector m_roles = new Vector();
  /**
   * Pending GRANT and REVOKE text, in the order the changes were made.
   */
  private final Vector m_statements = new Vector();
  /**
   * One entry per grantee touched, matched by name without regard to case.
   */
  private final Vector m_changed = new Vector();

  protected VboyPrivilegeImpl()
  {
    super();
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

  /** The privilege as GRANT writes it. */
  protected abstract String privilegeSQL();

  /** The option that lets a grantee grant the privilege on. */
  protected String optionSQL()
  {
    return " WITH ADMIN OPTION";
  }

  /** The grantees of the privilege: name, admin option, default (roles of users), and whether a role. */
  protected abstract String[][] readGrantees() throws VdbSQLException, VdbLostConnectionException;

  /**
   * Strips every double quote from the name and wraps it in double quotes, so the identifier is
   * used exactly as spelled; null gives an empty quoted name. Example: AB"C becomes "ABC".
   */
  protected static String quote(String name)
  {
    return "\"" + ((name == null) ? "" : name.replace("\"", "")) + "\"";
  }

  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
    try
    {
      // Clearing the statement and changed lists here discards any change not yet run.
      m_users.removeAllElements();
      m_roles.removeAllElements();
      m_statements.removeAllElements();
      m_changed.removeAllElements();
      String[][] rows = readGrantees();
      String[][] roles = executeQuery("SELECT role FROM dba_roles");
      for (int i = 0; i < rows.length; i++)
      {
        // Column 0 is the name; columns 1 and 2 become the item's two flags, each true only for
        // YES in any case, so null or NO gives false.
        VboyGranteeItem item = new VboyGranteeItem("YES".equalsIgnoreCase(rows[i][1]), "YES".equalsIgnoreCase(rows[i][2]),
                                                   rows[i][0]);
        boolean isRole = false;
        // A grantee is a role only if some dba_roles row names it, ignoring case; everything else
        // counts as a user.
        for (int r = 0; r < roles.length && !isRole; r++)
          isRole = roles[r][0].equalsIgnoreCase(rows[i][0]);
        (isRole ? m_roles : m_users).addElement(item);
      }
      // Set only after every row is placed, so a failed read does not mark the object initialised
      // here.
      setInit(ALL_PARTS);
    }
    catch (VdbSQLException e)
    {
      // The failing statement travels with the error; a lost connection has none to report.
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
  }

  protected void saveSelectiveState(int mask)
  {
    // The mask is ignored; the whole state is saved.
    saveState();
  }

  private static VboyGranteeItem[] array(Vector v)
  {
    // A new array on each call, but the items are the list's own objects.
    VboyGranteeItem[] a = new VboyGranteeItem[v.size()];
    v.copyInto(a);
    return a;
  }

  public VboyGranteeItem[] getAllUsersGranted() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    return array(m_users);
  }

  public VboyGranteeItem[] getAllRolesGranted() throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    return array(m_roles);
  }

  private String[] names(String sql) throws VboInitFailureException
  {
    try
    {
      String[][] rows = executeQuery(sql);
      String[] names = new String[rows.length];
      for (int i = 0; i < rows.length; i++)
        names[i] = rows[i][0];
      return names;
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
  }

  public String[] getAllUsersInDB() throws VboInitFailureException
  {
    return names("SELECT username FROM dba_users ORDER BY username");
  }

  public String[] getAllRolesInDB() throws VboInitFailureException
  {
    return names("SELECT role FROM dba_roles ORDER BY role");
  }

  private static int find(Vector v, String name)
  {
    // Linear, case-insensitive search; returns -1 when no grantee matches.
    for (int i = 0; i < v.size(); i++)
      if (((VboyGranteeItem) v.elementAt(i)).name.equalsIgnoreCase(name))
        return i;
    return -1;
  }

  private void grant(Vector list, String type, VboyGranteeItem item) throws VboInsufficientInitException,
    VboyUnnecessaryException
  {
    checkInit(ALL_PARTS);
    // A grantee already in the list is refused, compared without case.
    if (find(list, item.name) >= 0)
      throw new VboyUnnecessaryException(item.name + " already has " + getCurrent().name);
    list.addElement(item);
    // Example: name SCOTT with isAdmin set and privilegeSQL CREATE SESSION queues GRANT CREATE
    // SESSION TO "SCOTT" WITH ADMIN OPTION.
    queue("GRANT " + privilegeSQL() + " TO " + quote(item.name) + (item.isAdmin ? optionSQL() : ""), item.name, type);
  }

  private void revoke(Vector list, String type, VboyGranteeItem item) throws VboInsufficientInitException,
    VboyUnnecessaryException
  {
    checkInit(ALL_PARTS);
    int i = find(list, item.name);
    if (i < 0)
      throw new VboyUnnecessaryException(item.name + " does not have " + getCurrent().name);
    list.removeElementAt(i);
    queue("REVOKE " + privilegeSQL() + " FROM " + quote(item.name), item.name, type);
  }

  private void update(Vector list, String type, VboyGranteeItem item) throws VboInsufficientInitException,
    VboyUnnecessaryException
  {
    checkInit(ALL_PARTS);
    int i = find(list, item.name);
    if (i < 0)
      throw new VboyUnnecessaryException(item.name + " does not have " + getCurrent().name);
    VboyGranteeItem held = (VboyGranteeItem) list.elementAt(i);
    // Only isAdmin is compared; a change to any other field of the item is refused here as nothing
    // changing.
    if (held.isAdmin == item.isAdmin)
      throw new VboyUnnecessaryException(item.name + ": nothing changes");
    // The held item is changed in place, not replaced by the caller's item.
    held.isAdmin = item.isAdmin;
    // the admin option is taken away by revoking and granting again
    if (!item.isAdmin)
      queue("REVOKE " + privilegeSQL() + " FROM " + quote(item.name), item.name, type);
    // Adding the option needs only this GRANT with the option clause; removing it queues REVOKE
    // then a plain GRANT, two statements.
    queue("GRANT " + privilegeSQL() + " TO " + quote(item.name) + (item.isAdmin ? optionSQL() : ""), item.name, type);
  }

  private void queue(String sql, String grantee, String type)
  {
    m_statements.addElement(sql);
    // The first change decides the recorded type; later changes to the same name only add a
    // statement.
    for (int i = 0; i < m_changed.size(); i++)
      if (((VboyChangedGranteeItem) m_changed.elementAt(i)).name.equalsIgnoreCase(grantee))
      {
        setModified(true);
        return;
      }
    m_changed.addElement(new VboyChangedGranteeItem(grantee, type));
    setModified(true);
  }

  public void grantToUser(VboyGranteeItem item) throws VboInsufficientInitException, VboyUnnecessaryException
  {
    grant(m_users, USER_TYPE, item);
  }

  public void grantToRole(VboyGranteeItem item) throws VboInsufficientInitException, VboyUnnecessaryException
  {
    grant(m_roles, ROLE_TYPE, item);
  }

  public void revokeFromUser(VboyGranteeItem item) throws VboInsufficientInitException, VboyUnnecessaryException
  {
    revoke(m_users, USER_TYPE, item);
  }

  public void revokeFromRole(VboyGranteeItem item) throws VboInsufficientInitException, VboyUnnecessaryException
  {
    revoke(m_roles, ROLE_TYPE, item);
  }

  public void updateOptionsOfUser(VboyGranteeItem item) throws VboInsufficientInitException, VboyUnnecessaryException
  {
    update(m_users, USER_TYPE, item);
  }

  public void updateOptionsOfRole(VboyGranteeItem item) throws VboInsufficientInitException, VboyUnnecessaryException
  {
    update(m_roles, ROLE_TYPE, item);
  }

  /** The grantees the last updateDataSource (or the changes since) touched. */
  public VboyChangedGranteeItem[] getChangedGranteeList()
  {
    // m_changed is cleared only by initFromDataSource, so it still lists the grantees after
    // EXECUTE has emptied the statement queue.
    VboyChangedGranteeItem[] a = new VboyChangedGranteeItem[m_changed.size()];
    m_changed.copyInto(a);
    return a;
  }

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    if (sqlType == EXECUTE)
    {
      // Statements run one by one in queue order, and the queue is cleared only after the last has
      // run.
      for (int i = 0; i < m_statements.size(); i++)
        executeDDL((String) m_statements.elementAt(i));
      m_statements.removeAllElements();
      return;
    }
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < m_statements.size(); i++)
      text.append(i == 0 ? "" : "\n").append(m_statements.elementAt(i));
    // SHOW_SQL fills the SQL text; any other non-EXECUTE type fills the definition text.
    if (sqlType == SHOW_SQL)
      setSQLText(text.toString());
    else
      setDefinitionText(text.toString());
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    // Always refused, with error code 0.
    throw new VboDataSourceUpdateException(0, "A privilege is not removed here: revoke it from its grantees.",
                                           new String[0]);
  }
}
