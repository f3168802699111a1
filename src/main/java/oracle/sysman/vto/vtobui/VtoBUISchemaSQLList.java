package oracle.sysman.vto.vtobui;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a schema in the browse user interface: its tables and materialized views. The
 * single parameter is the schema name.
 */
public class VtoBUISchemaSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtoBUISchemaSQLList()
  {
    addSQLItem("TableList",
               "SELECT table_name FROM sys.dba_tables WHERE owner = '%s' ORDER BY table_name");
    addSQLItem("MViewList",
               "SELECT mview_name FROM sys.dba_mviews WHERE owner = '%s' ORDER BY mview_name");
  }
}
