package oracle.sysman.vto.vtoy;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the general page of a user: the profiles and tablespaces its choices offer.
 */
public class VtoyUserGenSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtoyUserGenSQLList()
  {
    // the profile names, one row each
    addSQLItem("ProfileInfo", "SELECT DISTINCT profile FROM sys.dba_profiles ORDER BY profile");
    // the tablespace names, for the default and the temporary tablespace choices
    addSQLItem("TablespaceInfo",
               "SELECT tablespace_name FROM sys.dba_tablespaces ORDER BY tablespace_name");
  }
}
