/*
 * Registers named SQL templates in one shared instance built when the class loads: queries that
 * read partition details from the data dictionary views and ALTER statements that change
 * partitions. Each addSQLItem call pairs a lookup key with a text whose %s placeholders the caller
 * fills by position, so a caller must supply exactly as many values as the template has, in the
 * same order.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosPartitionedStorageSQLList extends VdbSQLList
{

  static final long serialVersionUID = 4399464653961819959L;
  
  /** 
   * The static instance of the singleton class 
   */
  static final VbosPartitionedStorageSQLList sqlList = new VbosPartitionedStorageSQLList();

  /** Private constructor */  
  private VbosPartitionedStorageSQLList()
  {
    super();
    // Rows follow partition_position, so the result order matches each partition's place in the
    // table. The decode maps a freelists value of 0 to 1 and a null to -1 and leaves any other
    // value as is; for example 0 becomes 1 and 4 stays 4. Extent sizes are divided by 1024, so
    // byte counts arrive in kilobytes, and last_analyzed comes back as formatted text.
    addSQLItem("GetTablePartitionDetails",
      "SELECT partition_name, high_value, tablespace_name, logging, " +
      "decode(freelists, 0, 1, null, -1, freelists), " +
      "decode(freelist_groups, 0, 1, null, -1, freelist_groups), " +
      "ini_trans, max_trans, initial_extent/1024, next_extent/1024, min_extent, max_extent, " +
      "pct_increase, pct_free, pct_used, num_rows, blocks, logging, " +
      "to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'), " +
      "empty_blocks, avg_space, sample_size, avg_row_len, chain_cnt, NULL, NULL, " +
      "buffer_pool " +
      "FROM sys.dba_tab_partitions " +
      "WHERE table_owner='%s' AND table_name='%s' " +
      "ORDER BY partition_position");
    addSQLItem("GetPartitioningType",
      "SELECT partitioning_type FROM sys.dba_part_tables " +
      "WHERE owner='%s' AND table_name='%s'");
    addSQLItem("GetSubPartitioningType",
      "SELECT subpartitioning_type FROM sys.dba_part_tables " +
      "WHERE owner='%s' AND table_name='%s'");
    addSQLItem("GetPartitionType80",
      "SELECT partitioning_type FROM sys.dba_part_tables " +
      "WHERE owner='%s' AND table_name='%s'");
    // Returns the partitioning and subpartitioning types together in one row, so one query covers
    // both levels of a composite table.
    addSQLItem("GetPartitionType",
      "SELECT partitioning_type, subpartitioning_type " +
      "FROM sys.dba_part_tables " +
      "WHERE owner='%s' AND table_name='%s'");
    // Uses the same freelists decode as the table query and the same partition_position order,
    // with leaf_blocks in place of blocks.
    addSQLItem("GetIndexPartitionDetails",
      "SELECT partition_name,high_value,tablespace_name,logging, " +
      "decode(freelists, 0, 1, null, -1, freelists)," +
      "ini_trans, max_trans, initial_extent/1024, next_extent/1024, min_extent, max_extent, " +
      "pct_increase, pct_free, num_rows, leaf_blocks, logging " +
      "FROM sys.dba_ind_partitions " +
      "WHERE index_owner='%s' AND index_name='%s' " +
      "ORDER BY partition_position");
    // ORDER BY COLUMN_POSITION returns the key columns in the order they appear in the
    // partitioning key.
    addSQLItem("GetPartitionColumns",
      "SELECT column_name FROM sys.dba_part_key_columns " +
      "WHERE owner='%s' AND name='%s' ORDER BY COLUMN_POSITION");
    addSQLItem("GetColumnDatatype",
      "SELECT column_name, data_type FROM sys.dba_tab_columns " +
      "WHERE owner = '%s' AND table_name = '%s'");
    // In the ALTER templates the first placeholder is the object kind keyword written after ALTER,
    // followed by owner and object name; here the last placeholder is the whole partition clause
    // to add.
    addSQLItem("AddPartition",
      "ALTER %s %s.%s ADD %s");
    // Partition names sit inside double quotes, so they match case-sensitively and must be passed
    // exactly as the dictionary stores them.
    addSQLItem("RenamePartition",
      "ALTER %s %s.%s RENAME PARTITION \"%s\" TO \"%s\"");
    addSQLItem("DropPartition",
      "ALTER %s %s.%s DROP PARTITION \"%s\"");
    // Takes the partition to split, the split point after AT, the first new partition clause, the
    // second clause followed by one more fragment, and a trailing clause after the parentheses.
    addSQLItem("SplitPartition",
      "ALTER %s %s.%s SPLIT PARTITION \"%s\" AT %s INTO " +
      "(%s, %s %s ) %s");
    addSQLItem("MovePartitionTablespace",
      "ALTER %s %s.%s MOVE PARTITION \"%s\" %s");
    // Unlike the other ALTER templates this one quotes owner and object name, and the operation
    // keyword in front of PARTITION is itself a placeholder.
    addSQLItem("MovePartitionGeneral",
      "ALTER %s \"%s\".\"%s\" %s PARTITION \"%s\" %s");
    addSQLItem("ModifyPartition",
      "ALTER %s %s.%s MODIFY PARTITION \"%s\" %s");
    // UPPER lets the PARTITIONING row match whatever case the parameter column uses.
    addSQLItem("IsPartitionSupported",
      "SELECT value FROM v$option " +
      "WHERE UPPER(parameter) = 'PARTITIONING'");
    addSQLItem("IsIndexPartitioned",
      "SELECT partitioned FROM sys.dba_indexes " +
      "WHERE owner='%s' AND index_name='%s'");
    addSQLItem("IsTablePartitioned",
      "SELECT partitioned FROM sys.dba_tables " +
      "WHERE owner='%s' AND table_name='%s'");
    // The extra column, the optional trailing column text, the view name and the key column name
    // are all placeholders, so one template serves whichever view the caller names.
    addSQLItem("PartitionedStorageInfo",
    	"SELECT DEF_INITIAL_EXTENT, DEF_NEXT_EXTENT, DEF_PCT_INCREASE, " +
    	"DEF_MIN_EXTENTS, DEF_MAX_EXTENTS, DEF_PCT_FREE, %s, " +
    	"DEF_INI_TRANS, DEF_MAX_TRANS %s " + 
    	"FROM %s " +
    	"WHERE OWNER = '%s' AND %s = '%s'");
    // The block size comes back as text from the value column of v$parameter.
    addSQLItem ("GetBlockSize",
      "SELECT value FROM v$parameter " +
      "WHERE  name = 'db_block_size'");
    addSQLItem ("GetIndexPartitionLocality",
      "SELECT locality FROM sys.dba_part_indexes " +
      "WHERE owner = '%s' AND index_name = '%s'");
    addSQLItem("MergePartitions",
        "ALTER %s %s.%s MERGE PARTITIONS \"%s\",\"%s\"  INTO PARTITION \"%s\"" );
    // The last two placeholders follow the quoted table name with no space, so any clause passed
    // there must bring its own leading space.
    addSQLItem("ExchangePartition",
        "ALTER %s %s.%s EXCHANGE PARTITION \"%s\" WITH TABLE \"%s\".\"%s\"%s%s");
    addSQLItem("TruncatePartition",
        "ALTER %s %s.%s TRUNCATE PARTITION \"%s\"%s");
    addSQLItem("PartitionIndexOperation",
        "ALTER %s %s.%s MODIFY PARTITION \"%s\" %s");
    addSQLItem("PartitionedCacheInfo",
    	"SELECT cache FROM sys.dba_tables " +
    	"WHERE owner='%s' AND table_name='%s'");
  }

}
