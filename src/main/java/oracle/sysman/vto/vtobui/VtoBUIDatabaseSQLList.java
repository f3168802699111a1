package oracle.sysman.vto.vtobui;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a database in the browse user interface: its schemas.
 */
public class VtoBUIDatabaseSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtoBUIDatabaseSQLList()
  {
    addSQLItem("SchemaList", "SELECT username FROM sys.dba_users ORDER BY username");
  }
}
