/*
 * Keeps a role's enabling method in step between DBA_ROLES and the console. readGrantee maps
 * password_required to an AuthenticationType and clears the password, and the setters change the
 * current attributes. validate demands a password where one must be written. granteeSQL builds
 * CREATE ROLE, or ALTER ROLE only when something changed against the original attributes. Current
 * and original are separate Attributes objects.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboy.VboyRolePackage.AuthenticationType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * A role (DBA_ROLES) with the privileges granted to it (VboyGranteeImpl): how it is enabled
 * (AuthenticationType: NONE, PASSWORD, OS, GLOBAL; a password role's password is written, never
 * read), CREATE ROLE / ALTER ROLE ... IDENTIFIED ..., DROP ROLE.
 */
public class VboyRoleImpl extends VboyGranteeImpl implements VboyRoleOperations
{
  /** A role's values: its name, how it is enabled and (when set) its new password. */
  public static class Attributes extends VboAttributesObject
  {
    static final long serialVersionUID = 1L;
    public int authentication = AuthenticationType._NONE;
    /**
     * Empty means no new password; it is never filled from the query.
     */
    public String password = "";
  }

  private VboAttributesObject m_current = new Attributes();
  private VboAttributesObject m_original = new Attributes();

  public VboyRoleImpl()
  {
    super();
  }

  public VboObject getTieObject()
  {
    return new _tie_VboyRole(this);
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

  private Attributes attrs()
  {
    return (Attributes) m_current;
  }

  protected void readGrantee() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
  {
    String[][] rows = executeQueryWithBinds("SELECT password_required FROM dba_roles WHERE role = ?",
                                            new String[] { getCurrent().name });
    // No row means the role does not exist, which is reported as an init failure.
    if (rows.length == 0)
      throw new VboInitFailureException(0, "The role " + getCurrent().name + " does not exist.", new String[0]);
    // YES maps to PASSWORD, EXTERNAL to OS, GLOBAL to GLOBAL, and anything else, null included, to
    // NONE.
    String required = (rows[0][0] == null) ? "NO" : rows[0][0].toUpperCase();
    attrs().authentication = required.equals("YES") ? AuthenticationType._PASSWORD
      : required.equals("EXTERNAL") ? AuthenticationType._OS
      : required.equals("GLOBAL") ? AuthenticationType._GLOBAL : AuthenticationType._NONE;
    // The password is not read back from the query, so it starts empty, and granteeSQL treats
    // empty as unchanged.
    attrs().password = "";
  }

  public int getAuthenticationType() throws VboInitFailureException, VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    return attrs().authentication;
  }

  public void setAuthenticationType(int type) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // There is no range check or comparison: any call marks the object modified, and
    // identification writes NOT IDENTIFIED for values it does not know.
    attrs().authentication = type;
    setModified(true);
  }

  public String getPassword() throws VboInitFailureException, VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    return attrs().password;
  }

  /** Sets the password of a password role; changed tells that it is a new one to write. */
  public void setPassword(String password, boolean changed) throws VboInsufficientInitException
  {
    checkInit(ALL_PARTS);
    // Null is stored as empty; with changed false, the value is kept without marking the object
    // modified.
    attrs().password = (password == null) ? "" : password;
    if (changed)
      setModified(true);
  }

  protected void validate() throws VboValidateException
  {
    if (getCurrent().name.trim().length() == 0)
      throw new VboValidateException(0, "A role needs a name.", new String[0]);
    // A blank password is refused only when the role is new, has no original, or was not a
    // password role before; an existing password role left blank keeps its password.
    if (attrs().authentication == AuthenticationType._PASSWORD && attrs().password.length() == 0
        && (isCreating() || m_original == null || ((Attributes) m_original).authentication != AuthenticationType._PASSWORD))
      throw new VboValidateException(0, "A role enabled by password needs a password.", new String[0]);
  }

  private String identification()
  {
    switch (attrs().authentication)
    {
      case AuthenticationType._PASSWORD:
        return " IDENTIFIED BY " + quote(attrs().password);
      case AuthenticationType._OS:
        return " IDENTIFIED EXTERNALLY";
      case AuthenticationType._GLOBAL:
        return " IDENTIFIED GLOBALLY";
      default:
        return " NOT IDENTIFIED";
    }
  }

  protected String granteeSQL(boolean creating) throws VboInsufficientInitException
  {
    if (creating)
      return "CREATE ROLE " + quotedName() + identification();
    Attributes original = (Attributes) m_original;
    // Example: the original is PASSWORD with an empty password, as readGrantee leaves it. A
    // current PASSWORD that is still empty gives no statement, while a current PASSWORD with a new
    // password, or a current OS, gives ALTER ROLE.
    boolean changed = original == null || original.authentication != attrs().authentication
      || (attrs().authentication == AuthenticationType._PASSWORD && attrs().password.length() > 0
          && !attrs().password.equals(original.password));
    return changed ? "ALTER ROLE " + quotedName() + identification() : "";
  }

  public String getRemoveWarning()
  {
    // Same message as a profile's removal warning, with type index 9 in place of 8.
    return vboMsgBundle.getMessage("4568", false, new Object[] { VxxTypeConstants.typeIndextoName(9), getName() });
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      // SQL failures keep the statement text; a lost connection passes none.
      executeDDL("DROP ROLE " + quotedName());
    }
    catch (VdbSQLException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
  }
}
