/*
 * Holds the SQL templates for single table and index partitions under string keys in one shared
 * instance. Many templates leave the dictionary view and the owner and name column names as slots,
 * so one text serves both table and index partitions. Callers fill each %s in order. The queries
 * read tablespace, row counts, high values, freelists, partition key columns and their datatypes,
 * and statistics. The DDL templates add, alter, rename and drop partitions with the object kind
 * keyword as the first slot.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the one-partition objects (a table or index partition on its own).
 */
public class VbosOnePartitionSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosOnePartitionSQLList sqlList = new VbosOnePartitionSQLList();

  private VbosOnePartitionSQLList()
  {
    super();
    // The slots are an extra column, the view, then two column-name and value pairs, followed by
    // the partition name.
    addSQLItem("Get1PartitionDetails",
      "SELECT tablespace_name, num_rows, %s FROM %s WHERE %s = '%s' AND %s = '%s' AND " +
      "partition_name = '%s'");
    addSQLItem("GetPartitionHighValues",
      "SELECT high_value FROM %s WHERE %s = '%s' AND %s = '%s' AND partition_name = '%s'");
    // For each DECODE, if the column named by its slot holds 0 the result is 1, if NULL it is -1,
    // and otherwise it is the row's freelists or freelist_groups value.
    addSQLItem("GetPartitionFreeLists",
      "SELECT DECODE(%s, 0, 1, NULL, -1, freelists), DECODE(%s, 0, 1, NULL, -1, freelist_groups) " +
      "FROM %s WHERE %s = '%s' AND %s = '%s' AND %s = '%s'");
    // Sorting by column_position makes the Nth row the Nth key column, which is the order high
    // values are listed in.
    addSQLItem("GetPartitionColumns",
      "SELECT column_name FROM sys.dba_part_key_columns WHERE owner = '%s' AND name = '%s' ORDER " +
      "BY column_position");
    addSQLItem("GetColumnDatatype",
      "SELECT data_type FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' AND " +
      "column_name = '%s'");
    // dba_tab_columns is keyed by table, so an index partition's key column datatypes are looked
    // up through the index's table name.
    addSQLItem("GetIndexTableName",
      "SELECT table_name FROM sys.dba_indexes WHERE owner = '%s' AND index_name = '%s'");
    // Joins the table view to its partition view on owner and table name. Both views come from
    // slots.
    addSQLItem("GetOneTablePartitionDetails",
      "SELECT t.iot_type, p.tablespace_name, p.num_rows, p.blocks FROM %s t, %s p WHERE t.owner = " +
      "p.table_owner AND t.table_name = p.table_name AND t.owner = '%s' AND t.table_name = '%s' " +
      "AND p.partition_name = '%s'");
    // Picks the IOT's top index ('IOT - TOP') and its partition, reporting leaf_blocks where a
    // heap table reports blocks.
    addSQLItem("GetOneIOTPartitionDetails",
      "SELECT p.tablespace_name, p.num_rows, p.leaf_blocks, i.index_name FROM %s i, %s p WHERE " +
      "i.owner = p.index_owner AND i.index_name = p.index_name AND i.index_type = 'IOT - TOP' AND " +
      "i.table_owner = '%s' AND i.table_name = '%s' AND p.partition_name = '%s'");
    // last_analyzed is returned as text in 'DD-MON-YYYY HH24:MI' format, not as a date.
    addSQLItem("IndexStatsiticsO8",
      "SELECT TO_CHAR(last_analyzed, 'DD-MON-YYYY HH24:MI'), blevel, distinct_keys, " +
      "clustering_factor, leaf_blocks, avg_leaf_blocks_per_key, avg_data_blocks_per_key, " +
      "num_rows, sample_size FROM sys.dba_ind_partitions WHERE index_owner = '%s' AND index_name " +
      "= '%s' AND partition_name = '%s'");
    // The two trailing NULLs pad the row to ten columns.
    addSQLItem("TableStatsiticsO8",
      "SELECT TO_CHAR(last_analyzed, 'DD-MON-YYYY HH24:MI'), blocks, empty_blocks, avg_space, " +
      "num_rows, sample_size, avg_row_len, chain_cnt, NULL, NULL FROM sys.dba_tab_partitions " +
      "WHERE table_owner = '%s' AND table_name = '%s' AND partition_name = '%s'");
    // The three slots after the partition name are appended with no separators, so each must bring
    // its own leading space.
    addSQLItem("AddPartition",
      "ALTER %s \"%s\".\"%s\" ADD PARTITION \"%s\"%s%s%s");
    // Everything after the quoted object name comes from three slots, so this one template carries
    // whatever partition clause the caller builds.
    addSQLItem("AlterPartition",
      "ALTER %s \"%s\".\"%s\"%s%s%s");
    addSQLItem("RenamePartition",
      "ALTER %s \"%s\".\"%s\" RENAME PARTITION \"%s\" TO \"%s\"");
    addSQLItem("DropPartition",
      "ALTER %s \"%s\".\"%s\" DROP PARTITION \"%s\"");
  }
}
