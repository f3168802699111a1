package oracle.sysman.vbo.vbol;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a snapshot (materialized view): create and alter (the clauses come from
 * VbolOneSnapshotItemImpl, each beginning with " \n"), drop, refresh, analyze, compile and
 * consider fresh; its definition by release, the tablespace and index of its table, the last
 * refresh and analyze dates, query rewrite, staleness and compile state, free lists.
 */
public class VbolOneSnapshotItemSQLList extends VdbSQLList
{
  public VbolOneSnapshotItemSQLList()
  {
    // schema, name, storage, tablespace, build, index storage, refresh, for update, query
    // rewrite, subquery, analyze statement
    String create = "CREATE SNAPSHOT \"%s\".\"%s\"%s%s%s%s%s%s%s \nAS %s \n%s";
    addSQLItem("CreateSnapshot", create);
    addSQLItem("CreateSnapshot8i", create);
    // schema, name, storage, index storage, refresh, query rewrite
    String alter = "ALTER SNAPSHOT \"%s\".\"%s\"%s%s%s%s \n";
    addSQLItem("AlterSnapshot", alter);
    addSQLItem("AlterSnapshot8i", alter);
    addSQLItem("DropSnapshot", "DROP SNAPSHOT \"%s\".\"%s\"");

    // refresh date format, start date format, name, schema
    String info7 =
      "SELECT s.master_owner, s.master, s.master_link, s.can_use_log, s.updatable, " +
      "TO_CHAR(s.last_refresh, '%s'), s.type, s.next, TO_CHAR(s.start_with, '%s'), (SELECT " +
      "r.rowner || '.' || r.rname FROM sys.dba_refresh r WHERE r.refgroup = s.refresh_group), " +
      "s.update_log, s.table_name, s.query";
    String info8 = info7 + ", s.refresh_method, s.master_rollback_seg, (SELECT r.rollback_seg " +
      "FROM sys.dba_refresh r WHERE r.refgroup = s.refresh_group)";
    String from = " FROM sys.dba_snapshots s WHERE s.name = '%s' AND s.owner = '%s'";
    addSQLItem("SnapshotInfo7", info7 + from);
    addSQLItem("SnapshotInfo8", info8 + from);
    addSQLItem("SnapshotInfo8i", info8 + ", s.refresh_mode, s.prebuilt" + from);

    // schema, table of the snapshot
    String tablespace =
      "SELECT tablespace_name FROM sys.dba_tables WHERE owner = '%s' AND table_name = '%s'";
    addSQLItem("TableSpace8", tablespace);
    addSQLItem("TableSpace7", tablespace);
    String index =
      "SELECT index_name, tablespace_name, ini_trans, max_trans, initial_extent, next_extent, " +
      "min_extents, max_extents, pct_increase, pct_free, freelists";
    String indexFrom = " FROM sys.dba_indexes WHERE table_owner = '%s' AND table_name = '%s' " +
      "ORDER BY index_name";
    addSQLItem("IndexInfo8", index + ", freelist_groups" + indexFrom);
    addSQLItem("IndexInfo7", index + indexFrom);
    addSQLItem("QueryRewrite",
      "SELECT rewrite_enabled FROM sys.dba_mviews WHERE owner = '%s' AND container_name = '%s'");

    // date format, name, schema
    addSQLItem("LastRefreshDate8i",
      "SELECT TO_CHAR(last_refresh_date, '%s') FROM sys.dba_mviews WHERE mview_name = '%s' AND " +
      "owner = '%s'");
    addSQLItem("LastRefreshDate",
      "SELECT TO_CHAR(last_refresh, '%s') FROM sys.dba_snapshots WHERE name = '%s' AND owner = " +
      "'%s'");
    // date format, schema, name
    addSQLItem("LastAnalyzeDate",
      "SELECT TO_CHAR(last_analyzed, '%s') FROM sys.dba_tables WHERE owner = '%s' AND table_name " +
      "= '%s'");

    addSQLItem("GlobalQueryRewrite",
      "SELECT value FROM v$parameter WHERE name = 'query_rewrite_enabled'");
    // schema, name
    addSQLItem("Staleness816",
      "SELECT staleness FROM sys.dba_mviews WHERE owner = '%s' AND mview_name = '%s'");
    addSQLItem("Staleness815",
      "SELECT staleness FROM sys.dba_mviews WHERE owner = '%s' AND mview_name = '%s'");
    addSQLItem("CompileState816",
      "SELECT compile_state FROM sys.dba_mviews WHERE owner = '%s' AND mview_name = '%s'");
    addSQLItem("CompileState815",
      "SELECT compile_state FROM sys.dba_mviews WHERE owner = '%s' AND mview_name = '%s'");
    addSQLItem("TableFreeListsAndGroups",
      "SELECT NVL(freelists, 1), NVL(freelist_groups, 1) FROM sys.dba_tables WHERE owner = '%s' " +
      "AND table_name = '%s'");

    addSQLItem("Analyze",
      "BEGIN\n  DBMS_STATS.GATHER_TABLE_STATS('\"%s\"', '\"%s\"');\nEND;");
    addSQLItem("Compile",
      "BEGIN\n  EXECUTE IMMEDIATE 'ALTER MATERIALIZED VIEW \"%s\".\"%s\" COMPILE';\nEND;");
    addSQLItem("ConsiderFresh",
      "BEGIN\n  EXECUTE IMMEDIATE 'ALTER MATERIALIZED VIEW \"%s\".\"%s\" CONSIDER FRESH';\nEND;");

    // the snapshot (quoted, as a literal's text), the method ('?', 'C', 'F'), the rollback
    // segment (''), the next refresh date of its group ('' for none), whether to refresh the
    // snapshot, whether to refresh its refresh group
    addSQLItem("Refresh",
      "DECLARE\n  snap VARCHAR2(200) := '%s';\n  method VARCHAR2(1) := %s;\n" +
      "  rbs VARCHAR2(30) := %s;\n  next_date VARCHAR2(100) := %s;\n  grp VARCHAR2(200);\n" +
      "BEGIN\n  IF %s THEN\n" +
      "    DBMS_SNAPSHOT.REFRESH(list => snap, method => method, rollback_seg => rbs);\n" +
      "  END IF;\n  IF %s THEN\n" +
      "    SELECT '\"' || rowner || '\".\"' || rname || '\"' INTO grp FROM sys.dba_refresh_children\n" +
      "      WHERE '\"' || owner || '\".\"' || name || '\"' = snap;\n" +
      "    IF next_date IS NOT NULL THEN\n" +
      "      DBMS_REFRESH.CHANGE(name => grp, next_date => TO_DATE(next_date));\n" +
      "    END IF;\n    DBMS_REFRESH.REFRESH(grp);\n  END IF;\nEND;");
  }
}
