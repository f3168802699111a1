package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the table objects: the overflow segment of index-organized tables and the
 * table attributes read for every table of a scope at once.
 */
public class VbosTableSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosTableSQLList sqlList = new VbosTableSQLList();

  private VbosTableSQLList()
  {
    super();
    addSQLItem("OverflowStorageInfoIOT",
      "SELECT initial_extent/1024, next_extent/1024, pct_increase, min_extents, max_extents, " +
      "pct_free, pct_used, ini_trans, max_trans, freelists, freelist_groups FROM sys.dba_tables " +
      "WHERE owner = '%s' AND iot_name = '%s' AND iot_type = 'IOT_OVERFLOW'");
    addSQLItem("OverflowPartitionedStorageInfoIOT",
      "SELECT def_initial_extent, def_next_extent, def_pct_increase, def_min_extents, " +
      "def_max_extents, def_pct_free, def_pct_used, def_ini_trans, def_max_trans, def_freelists, " +
      "def_freelist_groups FROM sys.dba_part_tables WHERE owner = '%s' AND table_name = '%s'");
    addSQLItem("OverflowPartitionsStorageInfo",
      "SELECT tablespace_name, initial_extent/1024, next_extent/1024, pct_increase, min_extent, " +
      "max_extent, pct_free, pct_used, ini_trans, max_trans, freelists, freelist_groups FROM %s " +
      "WHERE table_owner = '%s' AND table_name = '%s' ORDER BY partition_position");
  }
}
