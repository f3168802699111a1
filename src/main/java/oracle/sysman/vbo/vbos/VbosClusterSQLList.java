/*
 * Holds, in one shared instance, the named SQL texts for clusters. These are catalog queries for
 * details, key columns, hash expressions, free lists and statistics, plus the CREATE, ALTER and
 * DROP statements. Each query takes the owner and the cluster name through its two %s slots.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the cluster objects: the cluster, its key columns and hash function, its statistics
 * (those of the tables stored in it), and its DDL.
 */
public class VbosClusterSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbosClusterSQLList sqlList = new VbosClusterSQLList();

  /**
   * The constructor is private, so sqlList is the only instance and the list is filled once, when
   * the class loads.
   */
  private VbosClusterSQLList()
  {
    super();
    addSQLItem("Get1ClusterDetails",
      "SELECT tablespace_name, NVL(key_size, 0), cluster_type, hashkeys, function FROM " +
      "sys.dba_clusters WHERE owner = '%s' AND cluster_name = '%s'");
    addSQLItem("GetColumnDetails",
      "SELECT column_name, data_type, data_length, data_precision, data_scale FROM " +
      "sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' ORDER BY column_id");
    // Gives the same columns as GetColumnDetails plus char_used and char_length, placed at the end
    // so the earlier indexes stay the same.
    addSQLItem("GetColumnDetails82",
      "SELECT column_name, data_type, data_length, data_precision, data_scale, char_used, " +
      "char_length FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' ORDER BY " +
      "column_id");
    // These three items share one query text.
    addSQLItem("GetHashExpressionDB80",
      "SELECT hash_expression FROM sys.dba_cluster_hash_expressions WHERE owner = '%s' AND " +
      "cluster_name = '%s'");
    addSQLItem("GetHashExpressionDB70",
      "SELECT hash_expression FROM sys.dba_cluster_hash_expressions WHERE owner = '%s' AND " +
      "cluster_name = '%s'");
    addSQLItem("GetHashColumn",
      "SELECT hash_expression FROM sys.dba_cluster_hash_expressions WHERE owner = '%s' AND " +
      "cluster_name = '%s'");
    // DECODE maps 0 to 1 and NULL to -1 and leaves other counts unchanged, so freelists 4 gives 4
    // and 0 gives 1.
    addSQLItem("GetFreeListGroupForACluster",
      "SELECT DECODE(freelists, 0, 1, NULL, -1, freelists), DECODE(freelist_groups, 0, 1, NULL, " +
      "-1, freelist_groups) FROM sys.dba_clusters WHERE owner = '%s' AND cluster_name = '%s'");
    // Two quoted name parts and a column list in parentheses come first, followed by five more
    // pieces put in as given.
    addSQLItem("CreateCluster",
      "CREATE CLUSTER \"%s\".\"%s\" (%s)%s%s%s%s%s");
    addSQLItem("AlterCluster",
      "ALTER CLUSTER \"%s\".\"%s\"%s%s%s");
    // Also drops the tables stored in the cluster, together with the constraints that refer to
    // them.
    addSQLItem("ClusterDrop",
      "DROP CLUSTER \"%s\".\"%s\" INCLUDING TABLES CASCADE CONSTRAINTS");
    // Sums and averages over all tables stored in the cluster, with the latest analysis time
    // formatted as DD-MON-YYYY HH24:MI.
    addSQLItem("StatsiticsO8",
      "SELECT TO_CHAR(MAX(last_analyzed), 'DD-MON-YYYY HH24:MI'), SUM(blocks), SUM(empty_blocks), " +
      "ROUND(AVG(avg_space)), SUM(num_rows), SUM(sample_size), ROUND(AVG(avg_row_len)), " +
      "SUM(chain_cnt), ROUND(AVG(avg_space_freelist_blocks)), SUM(num_freelist_blocks) FROM " +
      "sys.dba_tables WHERE owner = '%s' AND cluster_name = '%s'");
    // Returns the same ten columns, with NULL where the O8 item reads last_analyzed, sample_size
    // and the two free-list values, so callers read both items the same way.
    addSQLItem("StatsiticsO7",
      "SELECT NULL, SUM(blocks), SUM(empty_blocks), ROUND(AVG(avg_space)), SUM(num_rows), NULL, " +
      "ROUND(AVG(avg_row_len)), SUM(chain_cnt), NULL, NULL FROM sys.dba_tables WHERE owner = '%s' " +
      "AND cluster_name = '%s'");
  }
}
