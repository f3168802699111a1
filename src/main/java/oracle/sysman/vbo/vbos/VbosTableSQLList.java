/*
 * Fills one shared list with named SQL texts for the table objects, all in the private constructor
 * when the class loads. Most items bind two values, though not all on owner and table_name:
 * NestedTables binds parent_table_name, IOTOverflow binds iot_name, TableDependents binds
 * referenced_owner and referenced_name, and TypeAttributes binds a type's owner and name.
 * ConstraintRefdTable, the Overflow items and the DDL templates take their values through %s
 * instead.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the table objects. The queries of one table take its owner and name as bind
 * values, in that order; the statements name the table, its views and its constraints by
 * substitution.
 */
public class VbosTableSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosTableSQLList sqlList = new VbosTableSQLList();

  /**
   * Private, so sqlList stays the only instance. Each addSQLItem pairs a name with its text, and
   * callers fetch the text by that name through getSQLItem.
   */
  private VbosTableSQLList()
  {
    super();
    // When dba_tables holds no tablespace, COALESCE falls back to the tablespace of the table's
    // 'IOT - TOP' index, so an index-organized table still reports one.
    addSQLItem("TableGeneral",
      "SELECT COALESCE(t.tablespace_name, (SELECT i.tablespace_name FROM sys.dba_indexes i " +
      "WHERE i.table_owner = t.owner AND i.table_name = t.table_name AND i.index_type = 'IOT - TOP')), " +
      "t.cache, t.iot_type, t.cluster_name, t.partitioned FROM sys.dba_tables t " +
      "WHERE t.owner = ? AND t.table_name = ?");
    addSQLItem("TableComment",
      "SELECT comments FROM sys.dba_tab_comments WHERE owner = ? AND table_name = ?");
    addSQLItem("ObjectTableType",
      "SELECT table_type_owner, table_type FROM sys.dba_object_tables WHERE owner = ? AND table_name = ?");
    // column_id - 1 gives a zero-based position, so column_id 1 becomes 0. The literal NULL fills
    // the eighth select column. Rows come in column order.
    addSQLItem("TableColumns",
      "SELECT column_name, data_type, data_length, data_precision, data_scale, nullable, data_default, " +
      "NULL, column_id - 1, data_type_owner, data_type_mod FROM sys.dba_tab_columns " +
      "WHERE owner = ? AND table_name = ? ORDER BY column_id");
    addSQLItem("TableColumnComments",
      "SELECT column_name, comments FROM sys.dba_col_comments WHERE owner = ? AND table_name = ?");
    addSQLItem("NestedTables",
      "SELECT table_name, parent_table_column FROM sys.dba_nested_tables " +
      "WHERE owner = ? AND parent_table_name = ?");
    addSQLItem("UnusedColumns",
      "SELECT count FROM sys.dba_unused_col_tabs WHERE owner = ? AND table_name = ?");
    // NVL turns a missing delete rule into 'NO ACTION' and a missing validated flag into
    // 'VALIDATED'. Sorting by constraint_name matches the order ConstraintColumns returns its rows
    // in.
    addSQLItem("TableConstraints",
      "SELECT constraint_name, constraint_type, search_condition, r_owner, r_constraint_name, " +
      "NVL(delete_rule, 'NO ACTION'), status, deferrable, deferred, NVL(validated, 'VALIDATED'), rely " +
      "FROM sys.dba_constraints WHERE owner = ? AND table_name = ? ORDER BY constraint_name");
    addSQLItem("ConstraintColumns",
      "SELECT column_name, constraint_name, position FROM sys.dba_cons_columns " +
      "WHERE owner = ? AND table_name = ? ORDER BY constraint_name, position");
    // For each foreign key (type 'R') of the table, joins to the referenced constraint's columns
    // through r_owner and r_constraint_name, in key position order.
    addSQLItem("ConstraintRefdColumns",
      "SELECT c.constraint_name, r.column_name, r.position FROM sys.dba_constraints c, sys.dba_cons_columns r " +
      "WHERE c.owner = ? AND c.table_name = ? AND c.constraint_type = 'R' AND r.owner = c.r_owner " +
      "AND r.constraint_name = c.r_constraint_name ORDER BY c.constraint_name, r.position");
    // Unlike the queries around it, this one takes owner and constraint name by substitution
    // inside quotes, not as binds.
    addSQLItem("ConstraintRefdTable",
      "SELECT table_name FROM sys.dba_constraints WHERE owner = '%s' AND constraint_name = '%s'");
    addSQLItem("TableCluster",
      "SELECT owner, cluster_name FROM sys.dba_tables WHERE owner = ? AND table_name = ?");
    addSQLItem("TableClusterColumns",
      "SELECT tab_column_name FROM sys.dba_clu_columns WHERE owner = ? AND table_name = ?");
    // Finds the overflow segment by iot_name, so the second value is the IOT's name, not the
    // overflow table's. Extents are divided by 1024; for example 65536 becomes 64.
    addSQLItem("IOTOverflow",
      "SELECT table_name, tablespace_name, initial_extent/1024, next_extent/1024, pct_increase, " +
      "min_extents, max_extents, pct_free, pct_used, ini_trans, max_trans, freelists, freelist_groups " +
      "FROM sys.dba_tables WHERE owner = ? AND iot_name = ? AND iot_type = 'IOT_OVERFLOW'");
    // The scalar subquery turns include_column, a column number, into that column's name, or null
    // when no column matches.
    addSQLItem("IOTThreshold",
      "SELECT i.pct_threshold, (SELECT c.column_name FROM sys.dba_tab_columns c WHERE c.owner = i.table_owner " +
      "AND c.table_name = i.table_name AND c.column_id = i.include_column) FROM sys.dba_indexes i " +
      "WHERE i.table_owner = ? AND i.table_name = ? AND i.index_type = 'IOT - TOP'");
    // last_analyzed comes back as text, with three spaces between the date and the time.
    addSQLItem("TableStatistics",
      "SELECT to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'), blocks, empty_blocks, avg_space, num_rows, " +
      "sample_size, avg_row_len, chain_cnt, avg_space_freelist_blocks, num_freelist_blocks " +
      "FROM sys.dba_tables WHERE owner = ? AND table_name = ?");
    // decode reports a stored 0 as 1 and a null as -1, so a value is always returned; for example
    // freelists 4 stays 4.
    addSQLItem("TableFreeLists",
      "SELECT decode(freelists, 0, 1, null, -1, freelists), decode(freelist_groups, 0, 1, null, -1, freelist_groups) " +
      "FROM sys.dba_tables WHERE owner = ? AND table_name = ?");
    addSQLItem("IOTFreeLists",
      "SELECT decode(freelists, 0, 1, null, -1, freelists), decode(freelist_groups, 0, 1, null, -1, freelist_groups) " +
      "FROM sys.dba_indexes WHERE table_owner = ? AND table_name = ? AND index_type = 'IOT - TOP'");
    // Lists the objects that depend on the table, matched on referenced_owner and referenced_name
    // and sorted by owner, then name.
    addSQLItem("TableDependents",
      "SELECT owner, name, type FROM sys.dba_dependencies " +
      "WHERE referenced_owner = ? AND referenced_name = ? AND referenced_type = 'TABLE' ORDER BY owner, name");
    addSQLItem("TypeAttributes",
      "SELECT attr_name, attr_type_name, length, precision, attr_type_owner FROM sys.dba_type_attrs " +
      "WHERE owner = ? AND type_name = ? ORDER BY attr_no");
    // CASCADE CONSTRAINTS also drops foreign keys in other tables that refer to this table.
    addSQLItem("TableDrop", "DROP TABLE \"%s\".\"%s\" CASCADE CONSTRAINTS");
    // The third %s is a complete query text, placed as-is after AS.
    addSQLItem("TempViewCreate", "CREATE VIEW \"%s\".\"%s\" AS %s");
    addSQLItem("TempViewDrop", "DROP VIEW \"%s\".\"%s\"");
    addSQLItem("OverflowStorageInfoIOT",
      "SELECT initial_extent/1024, next_extent/1024, pct_increase, min_extents, max_extents, " +
      "pct_free, pct_used, ini_trans, max_trans, freelists, freelist_groups FROM sys.dba_tables " +
      "WHERE owner = '%s' AND iot_name = '%s' AND iot_type = 'IOT_OVERFLOW'");
    // Reads the def_ defaults of a partitioned table; unlike OverflowStorageInfoIOT, its extents
    // are not divided by 1024.
    addSQLItem("OverflowPartitionedStorageInfoIOT",
      "SELECT def_initial_extent, def_next_extent, def_pct_increase, def_min_extents, " +
      "def_max_extents, def_pct_free, def_pct_used, def_ini_trans, def_max_trans, def_freelists, " +
      "def_freelist_groups FROM sys.dba_part_tables WHERE owner = '%s' AND table_name = '%s'");
    // The first %s is the dictionary view name itself, followed by owner and table name; rows come
    // in partition_position order.
    addSQLItem("OverflowPartitionsStorageInfo",
      "SELECT tablespace_name, initial_extent/1024, next_extent/1024, pct_increase, min_extent, " +
      "max_extent, pct_free, pct_used, ini_trans, max_trans, freelists, freelist_groups FROM %s " +
      "WHERE table_owner = '%s' AND table_name = '%s' ORDER BY partition_position");
  }
}
