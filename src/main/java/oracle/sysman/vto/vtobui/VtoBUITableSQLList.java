package oracle.sysman.vto.vtobui;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a table in the browse user interface: its columns. The parameters are the schema
 * name and the table name.
 */
public class VtoBUITableSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtoBUITableSQLList()
  {
    addSQLItem("ColumnList",
               "SELECT column_name FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' "
               + "ORDER BY column_id");
  }
}
