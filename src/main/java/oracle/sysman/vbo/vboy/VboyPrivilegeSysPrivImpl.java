/*
 * Binds a system privilege to its grantees: its statement text is the uppercased name, and its
 * grantees come from DBA_SYS_PRIVS by that name.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * A system privilege (the object's name, as CREATE SESSION) and its grantees (DBA_SYS_PRIVS).
 */
public class VboyPrivilegeSysPrivImpl extends VboyPrivilegeImpl implements VboyPrivilegeSysPrivOperations
{
  public VboObject getTieObject()
  {
    return new _tie_VboyPrivilegeSysPriv(this);
  }

  protected String privilegeSQL()
  {
    return getCurrent().name.toUpperCase();
  }

  protected String[][] readGrantees() throws VdbSQLException, VdbLostConnectionException
  {
    // 'NO' fills the default column, keeping the three columns the role query returns.
    return executeQueryWithBinds("SELECT grantee, admin_option, 'NO' FROM dba_sys_privs WHERE privilege = ? "
      + "ORDER BY grantee", new String[] { getCurrent().name.toUpperCase() });
  }
}
