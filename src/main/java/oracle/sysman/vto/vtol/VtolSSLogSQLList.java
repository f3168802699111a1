package oracle.sysman.vto.vtol;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the general page of a snapshot log: the tables that may have one, their columns
 * the log may filter on, whether a table has a primary key, and the tablespaces.
 */
public class VtolSSLogSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtolSSLogSQLList()
  {
    // the tables of a schema (the schema four times), less the log tables, the nested tables,
    // the snapshot container tables and the updatable snapshot logs
    addSQLItem("TableList816",
               "SELECT table_name FROM sys.dba_tables WHERE owner = '%s' "
               + "AND (iot_type IS NULL OR iot_type = 'IOT') "
               + "AND table_name NOT IN (SELECT log_table FROM sys.dba_snapshot_logs WHERE log_owner = '%s') "
               + "AND table_name NOT IN (SELECT table_name FROM sys.dba_nested_tables WHERE owner = '%s') "
               + "AND table_name NOT IN (SELECT table_name FROM sys.dba_snapshots WHERE owner = '%s') "
               + "AND table_name NOT LIKE 'RUPD$%' ORDER BY table_name");
    addSQLItem("TableListPre816",
               "SELECT table_name FROM sys.dba_tables WHERE owner = '%s' "
               + "AND table_name NOT IN (SELECT log_table FROM sys.dba_snapshot_logs WHERE log_owner = '%s') "
               + "AND table_name NOT IN (SELECT table_name FROM sys.dba_nested_tables WHERE owner = '%s') "
               + "AND table_name NOT IN (SELECT table_name FROM sys.dba_snapshots WHERE owner = '%s') "
               + "AND table_name NOT LIKE 'RUPD$%' ORDER BY table_name");
    // the columns of a table the log may record as filter columns (schema and table three
    // times): not those of the primary key, nor LOBs
    addSQLItem("AvailableColumns",
               "SELECT column_name FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' "
               + "AND column_name NOT IN (SELECT cc.column_name FROM sys.dba_cons_columns cc, sys.dba_constraints c "
               + "WHERE c.owner = '%s' AND c.table_name = '%s' AND c.constraint_type = 'P' "
               + "AND cc.owner = c.owner AND cc.constraint_name = c.constraint_name) "
               + "AND column_name NOT IN (SELECT column_name FROM sys.dba_lobs WHERE owner = '%s' AND table_name = '%s') "
               + "ORDER BY column_id");
    // a row when the table (owner, name) has a primary key
    addSQLItem("CheckForPrimaryKey",
               "SELECT constraint_name FROM sys.dba_constraints WHERE owner = '%s' AND table_name = '%s' "
               + "AND constraint_type = 'P'");
    addSQLItem("Tablespaces",
               "SELECT tablespace_name FROM sys.dba_tablespaces WHERE contents = 'PERMANENT' "
               + "AND status = 'ONLINE' ORDER BY tablespace_name");
  }
}
