package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the snapshot site object: how many snapshot groups, snapshots and refresh groups
 * the site has.
 */
public class VbolSnapshotSiteSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbolSnapshotSiteSQLList sqlList = new VbolSnapshotSiteSQLList();

  public VbolSnapshotSiteSQLList()
  {
    super();
    addSQLItem("GetSnapshotGroupCount",
      "SELECT COUNT(*) FROM sys.dba_repgroup");
    addSQLItem("GetSnapshotCount",
      "SELECT COUNT(*) FROM sys.dba_snapshots");
    addSQLItem("GetRefreshGroupCount",
      "SELECT COUNT(*) FROM sys.dba_refresh");
  }
}
