package oracle.sysman.vto.vton;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the load wizard: whether the user is a DBA, and the data files a DBA may pick from.
 */
public class VtonLoadSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtonLoadSQLList()
  {
    // a row when the session's user holds the DBA role
    addSQLItem("isDBA", "SELECT granted_role FROM sys.user_role_privs WHERE granted_role = 'DBA'");
    addSQLItem("DatafileNamesList", "SELECT file_name FROM sys.dba_data_files ORDER BY file_name");
  }
}
