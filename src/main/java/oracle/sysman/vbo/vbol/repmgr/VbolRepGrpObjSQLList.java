/*
 * Registers named SQL and PL/SQL text templates with the inherited list, so that callers fetch
 * them by key with getSQLItem, as getDblinks in VbolSGrpObjImpl does. Each %s is a positional slot
 * that the caller fills from its parameter list in order.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolRepGrpObjSQLList extends VdbSQLList
{
  /**
   * Scratch holder that the first four registrations reuse. Each addSQLItem call has already taken
   * the current text before the next assignment overwrites it.
   */
  String sql = "";
  public VbolRepGrpObjSQLList()
  {
    sql = "select object_comment from sys.dba_repobject where gname = '%s' and oname = '%s' and sname = '%s'";
    addSQLItem("RepObjectInfo", sql);
    sql = "select generation_status from sys.dba_repobject where gname = '%s' and oname = '%s' and sname = '%s'";
    addSQLItem("GenerationStatus8", sql);
    sql = "select status from sys.dba_repobject where gname = '%s' and oname = '%s' and sname = '%s'";
    addSQLItem("Status", sql);
    // Schema and object names are wrapped in double quotes inside the literal, so they are passed
    // as quoted identifiers.
    sql = "BEGIN\n   DBMS_REPCAT.ALTER_MASTER_REPOBJECT(\n     sname => '\"%s\"',\n     oname => '\"%s\"',\n     type => '%s',\n     ddl_text => '%s');\nEND;";
    addSQLItem("AlterRepObject", sql);
    // Unlike the other keys, the first slot here is a table or view name, and the group name comes
    // second.
    addSQLItem("IsRepActive", "select status from %s where gname = '%s'");
    // The three GenerateSnapSupport keys differ only in their argument lists: this one passes
    // min_communication and generate_80_compatible, the 80 key passes only min_communication, and
    // the 7 key passes neither.
    addSQLItem("GenerateSnapSupport81", "BEGIN DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(sname => '\"%s\"', oname => '\"%s\"', type => '%s', min_communication => %s, generate_80_compatible => %s); END;");
    addSQLItem("GenerateSnapSupport80", "BEGIN DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(sname => '\"%s\"', oname => '\"%s\"', type => '%s', min_communication => %s); END;");
    addSQLItem("GenerateSnapSupport7", "BEGIN DBMS_REPCAT.GENERATE_SNAPSHOT_SUPPORT(sname => '\"%s\"', oname => '\"%s\"', type => '%s'); END;");
    // Only oname is double-quoted here, while sname is inserted bare.
    addSQLItem("SetObjectComment", "BEGIN\n   DBMS_REPCAT.COMMENT_ON_REPOBJECT(\n   sname => '%s',\n   oname => '\"%s\"',\n   type => '%s',\n   comment => '%s');\nEND;");
    // The single %s slot is the database link that V$VERSION is queried through.
    addSQLItem("GetDBProductVersion", "SELECT BANNER FROM V$VERSION@%s WHERE BANNER LIKE '%Oracle_ %' OR BANNER LIKE '%Oracle__ %'");
    addSQLItem("MasterGroupDBLinks", "select dblink from sys.dba_repsites where gname = '%s' and master = 'Y'");
    addSQLItem("SnapshotGroupMasterDBLink", "select dblink from sys.dba_repsites  where snapmaster = 'Y' and gname = '%s'");
    addSQLItem("GetMasterSitesCount", "select count(*) from sys.dba_repsites where gname = '%s' and master = 'Y'");
    addSQLItem("GetUpdatableSnapshotsCount", "select count(*) from dba_snapshot_logs l, dba_registered_snapshots s, dba_repobject o where l.snapshot_id = s.snapshot_id and o.min_communication = 'Y' and o.sname = l.log_owner and o.oname = l.master and o.type = 'TABLE' and s.updatable = 'YES' and o.sname = '%s' and o.oname = '%s' ");
    // Same count as the previous key, but joins dba_registered_mviews on mview_id instead of
    // dba_registered_snapshots on snapshot_id.
    addSQLItem("GetUpdatableSnapshotsCount9i", "select count(*) from dba_snapshot_logs l, dba_registered_mviews s, dba_repobject o where l.snapshot_id = s.mview_id and o.min_communication = 'Y' and o.sname = l.log_owner and o.oname = l.master and o.type = 'TABLE' and s.updatable = 'YES' and o.sname = '%s' and o.oname = '%s' ");
  }
}
