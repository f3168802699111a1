package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the snapshots of a deployment template: the snapshot of a master table at the
 * master site (by its global name), and the key columns of the master table.
 */
public class VbolTemplateSnapshotSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbolTemplateSnapshotSQLList sqlList = new VbolTemplateSnapshotSQLList();

  private VbolTemplateSnapshotSQLList()
  {
    super();
    addSQLItem("CreateTemplateSnapshot",
      "CREATE SNAPSHOT \"%s\".\"%s\"%s%s%s%s%s%s%s \nAS SELECT %s FROM \"%s\".\"%s\"@%s%s");
    addSQLItem("GetKeyColumns",
      "SELECT c.column_name FROM sys.dba_cons_columns c, sys.dba_constraints k WHERE k.owner = " +
      "'%s' AND k.table_name = '%s' AND k.constraint_type IN ('P', 'U') AND c.owner = k.owner AND " +
      "c.constraint_name = k.constraint_name UNION SELECT column_name FROM " +
      "sys.dba_snapshot_log_filter_cols WHERE owner = '%s' AND name = '%s' UNION SELECT " +
      "column_name FROM sys.dba_ind_columns WHERE table_owner = '%s' AND table_name = '%s' AND " +
      "index_name IN (SELECT index_name FROM sys.dba_indexes WHERE uniqueness = 'UNIQUE')");
    addSQLItem("GetPrimaryKey",
      "SELECT constraint_name FROM sys.dba_constraints WHERE owner = '%s' AND table_name = '%s' " +
      "AND constraint_type = 'P'");
  }
}
