package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * An object privilege and its grantees, named as the security tool's tree shows it:
 * "PRIVILEGE ON OWNER.OBJECT" (DBA_TAB_PRIVS) or "PRIVILEGE ON OWNER.TABLE.COLUMN"
 * (DBA_COL_PRIVS). A grantee may hold it with the grant option.
 */
public class VboyPrivilegeObjPrivImpl extends VboyPrivilegeImpl implements VboyPrivilegeObjPrivOperations
{
  public VboObject getTieObject()
  {
    return new _tie_VboyPrivilegeObjPriv(this);
  }

  /** The privilege, owner, object and (or "") column of the name. */
  private String[] parts()
  {
    String name = getCurrent().name;
    int on = name.indexOf(" ON ");
    String privilege = (on < 0) ? name : name.substring(0, on);
    String[] object = (on < 0) ? new String[0] : name.substring(on + 4).trim().split("\\.");
    return new String[] { privilege.trim(), object.length > 0 ? object[0] : "", object.length > 1 ? object[1] : "",
                          object.length > 2 ? object[2] : "" };
  }

  protected String privilegeSQL()
  {
    String[] p = parts();
    return p[0] + (p[3].length() > 0 ? " (" + quote(p[3]) + ")" : "") + " ON " + quote(p[1]) + "." + quote(p[2]);
  }

  protected String optionSQL()
  {
    return " WITH GRANT OPTION";
  }

  protected String[][] readGrantees() throws VdbSQLException, VdbLostConnectionException
  {
    String[] p = parts();
    if (p[3].length() > 0)
      return executeQueryWithBinds("SELECT grantee, grantable, 'NO' FROM dba_col_privs WHERE privilege = ? AND owner = ? "
        + "AND table_name = ? AND column_name = ? ORDER BY grantee", p);
    return executeQueryWithBinds("SELECT grantee, grantable, 'NO' FROM dba_tab_privs WHERE privilege = ? AND owner = ? "
      + "AND table_name = ? ORDER BY grantee", new String[] { p[0], p[1], p[2] });
  }
}
