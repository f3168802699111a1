/*
 * Registers the SQL text that VbolMasterSiteImpl runs, keyed by name. Keys ending in 9i query the
 * dictionary views named with mview, while their counterparts query the snapshot-named views. The
 * caller picks one key of each pair based on the server version.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolMasterSiteSQLList
  extends VdbSQLList
{
  public VbolMasterSiteSQLList()
  {
    // Counts master groups whose site row is also a master and has my_dblink = 'Y', meaning the
    // local site's own entry.
    addSQLItem("GetMasterGroupCount", "SELECT count(g.gname) FROM sys.dba_repgroup g, sys.dba_repsites s WHERE g.master = 'Y' AND s.master = 'Y' AND g.gname = s.gname AND s.my_dblink = 'Y'");
    
    addSQLItem("GetRegisteredSnapshotCount", "SELECT count(*) FROM sys.dba_registered_snapshots ");
    addSQLItem("GetRegisteredSnapshotCount9i", "SELECT count(*) FROM sys.dba_registered_mviews ");
    
    addSQLItem("GetRegisteredSnapshotGroupCount", "SELECT count(*) FROM sys.dba_registered_snapshot_groups ");
    addSQLItem("GetRegisteredSnapshotGroupCount9i", "SELECT count(*) FROM sys.dba_registered_mview_groups ");
    
    addSQLItem("GetSnapshotLogCount", "SELECT count(*) FROM sys.dba_snapshot_logs ");
    
    addSQLItem("GetTemplateCount", "SELECT count(*) FROM sys.dba_repcat_refresh_templates ");
    
    // The column order here fixes the six getString indexes used in VbolMasterSiteImpl; the (+)
    // outer join keeps snapshots that have no log row.
    addSQLItem("GetRegisteredSnapshots", "SELECT rs.owner, rs.name, rs.snapshot_site, sl.current_snapshots, rs.updatable, rs.refresh_method  FROM dba_registered_snapshots rs, dba_snapshot_logs sl WHERE rs.snapshot_id = sl.snapshot_id(+)");
    
    addSQLItem("GetRegisteredSnapshots9i", "SELECT rs.owner, rs.name, rs.mview_site, sl.current_snapshots, rs.updatable, rs.refresh_method  FROM dba_registered_mviews rs, dba_snapshot_logs sl WHERE rs.mview_id = sl.snapshot_id(+)");
    
    addSQLItem("GetRegisteredSnapshotGroups", "SELECT rs.name, rs.snapshot_site FROM dba_registered_snapshot_groups rs");
    
    addSQLItem("GetRegisteredSnapshotGroups9i", "SELECT rs.name, rs.mview_site FROM dba_registered_mview_groups rs");
  }
}
