package oracle.sysman.vto.vtoy;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the dialog that assigns one profile to several users.
 */
public class VtoyAssignProfileSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtoyAssignProfileSQLList()
  {
    // the profiles, one row each
    addSQLItem("ProfileList", "SELECT DISTINCT profile FROM sys.dba_profiles ORDER BY profile");
    // the users
    addSQLItem("UserList", "SELECT username FROM sys.dba_users ORDER BY username");
    // the users that already have the profile given
    addSQLItem("UsersAssigned",
               "SELECT username FROM sys.dba_users WHERE profile = '%s' ORDER BY username");
    // account, then profile
    addSQLItem("AlterUserAssignProfile", "ALTER USER \"%s\" PROFILE \"%s\"");
  }
}
