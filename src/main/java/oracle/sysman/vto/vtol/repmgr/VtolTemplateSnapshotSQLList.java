package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the template pages that pick the columns of a snapshot and its column groups, read
 * from the master table the snapshot is made of. One list is shared: {@link #sqlList}.
 */
public class VtolTemplateSnapshotSQLList extends VdbSQLList
{
  /** The shared list. */
  public static final VtolTemplateSnapshotSQLList sqlList = new VtolTemplateSnapshotSQLList();

  /**
   * Builds the list.
   */
  public VtolTemplateSnapshotSQLList()
  {
    // schema, table: name and type of each column
    addSQLItem("GetTableColumns",
               "SELECT column_name, data_type FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' "
               + "ORDER BY column_id");
    // schema, table: the replication key columns
    addSQLItem("GetPrimaryKeyColumns",
               "SELECT col FROM sys.dba_repkey_columns WHERE sname = '%s' AND oname = '%s'");
    // schema, table: the primary key columns, when there is no replication key
    addSQLItem("GetSpecialColumnQuery",
               "SELECT col.column_name FROM sys.dba_cons_columns col, sys.dba_constraints con "
               + "WHERE col.owner = '%s' AND col.table_name = '%s' "
               + "AND col.constraint_name = con.constraint_name AND col.owner = con.owner "
               + "AND con.constraint_type = 'P' ORDER BY col.position");
    // schema, table: the columns whose old values are compared on update
    addSQLItem("getCompareColumns",
               "SELECT cname FROM sys.dba_repcolumn WHERE sname = '%s' AND oname = '%s' "
               + "AND compare_old_on_update = 'Y'");
    // schema, table: the column groups
    addSQLItem("ColumnGroups",
               "SELECT group_name FROM sys.dba_repcolumn_group WHERE sname = '%s' AND oname = '%s' "
               + "ORDER BY group_name");
    // group, table, schema: the columns of a column group
    addSQLItem("GetColsInGroup",
               "SELECT column_name FROM sys.dba_repgrouped_column "
               + "WHERE group_name = '%s' AND oname = '%s' AND sname = '%s'");
    // schema, table, schema, table: the columns in no column group
    addSQLItem("GetShadowColumns",
               "SELECT column_name FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' "
               + "MINUS "
               + "(SELECT column_name FROM sys.dba_repgrouped_column WHERE sname = '%s' AND oname = '%s')");
    // column, schema, table: the type of a column
    addSQLItem("GetColumnType",
               "SELECT data_type FROM sys.dba_tab_columns "
               + "WHERE column_name = '%s' AND owner = '%s' AND table_name = '%s'");
    // schema, table, column: compare old values on delete, on update
    addSQLItem("getTheRequiredFlags",
               "SELECT compare_old_on_delete, compare_old_on_update FROM sys.dba_repcolumn "
               + "WHERE sname = '%s' AND oname = '%s' AND cname = '%s'");
  }
}
