package oracle.sysman.vto.vtol;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL the replication manager pages share: the schemas of the database.
 */
public class VtolRMPropPageSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtolRMPropPageSQLList()
  {
    addSQLItem("SchemaList", "SELECT username FROM sys.dba_users ORDER BY username");
  }
}
