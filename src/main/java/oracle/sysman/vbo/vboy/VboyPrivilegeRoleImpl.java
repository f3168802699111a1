package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * A role seen as a privilege (the object's name) and the users and roles it is granted to
 * (DBA_ROLE_PRIVS).
 */
public class VboyPrivilegeRoleImpl extends VboyPrivilegeImpl implements VboyPrivilegeRoleOperations
{
  public VboObject getTieObject()
  {
    return new _tie_VboyPrivilegeRole(this);
  }

  protected String privilegeSQL()
  {
    return quote(getCurrent().name);
  }

  protected String[][] readGrantees() throws VdbSQLException, VdbLostConnectionException
  {
    return executeQueryWithBinds("SELECT grantee, admin_option, default_role FROM dba_role_privs "
      + "WHERE granted_role = ? ORDER BY grantee", new String[] { getCurrent().name });
  }
}
