package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the summary advisor (DBMS_OLAP): the recommendations of materialized views for a
 * release 8.1 database (by fact tables and retained views) and later ones (by workload, filter
 * and strategy), and those for OLAP cubes and their dimensions (DBMS_ODM), with the tables their
 * results are read from; fact tables, materialized views, their dependents and sizes, dimension
 * tables, unanalyzed tables and their analysis; workloads (loading, filters, query counts) and
 * the cancellation of a run. The values are put in (%s); lists come in the form the advisor
 * builds them ('owner','name') pairs or quoted comma lists.
 */
public class VbosSumAdvSQLList extends VdbSQLList
{
  static final VbosSumAdvSQLList sqlList = new VbosSumAdvSQLList();

  private VbosSumAdvSQLList()
  {
    super();
    // --- release 8.1: fact table owners (a quoted list or null), schema, retained views (the
    // same), number of recommendations (the retention percentage)
    String recommend81 = "DECLARE\n  fact_tables VARCHAR2(4000) := %s;\n  schema_name VARCHAR2(30) := " +
      "'%s';\n  retained VARCHAR2(4000) := %s;\n  retention NUMBER := %s;\nBEGIN\n";
    addSQLItem("RecommendMV_81",
      recommend81 + "  DBMS_OLAP.RECOMMEND_MV(fact_tables, NULL, retained, retention);\nEND;");
    addSQLItem("RecommendMV_w_81",
      recommend81 + "  DBMS_OLAP.RECOMMEND_MV_W(fact_tables, NULL, retained, retention);\nEND;");
    // the condition on the FROM clause (AND ..., or nothing): rank, action, owner, name, group
    // by, where, from, measures, storage, gain, benefit ratio, tablespace, refresh method
    addSQLItem("GetRecommend_81",
      "SELECT recommendation_number, recommended_action, summary_owner, summary_name, " +
      "group_by_columns, where_clause, from_clause, measures_list, storage_in_bytes, " +
      "pct_performance_gain, benefit_to_cost_ratio, NULL, 'FORCE' FROM mview$_recommendations " +
      "WHERE 1 = 1 %s ORDER BY recommendation_number");
    // --- later releases: run, workload (or DBMS_OLAP.WORKLOAD_NONE), filter, storage (NULL),
    // retention percentage, retained views, fact tables (each a value or a quoted list)
    addSQLItem("RecommendMV_Strategy",
      "BEGIN\n  DBMS_OLAP.RECOMMEND_MVIEW_STRATEGY(%s, %s, %s, %s, %s, %s, %s);\nEND;");
    // run, the condition on the query: rank, action, owner, name, query, storage, gain, benefit
    // ratio, tablespace, refresh method
    addSQLItem("GetRecommend_82",
      "SELECT recommendation_number, recommended_action, mview_owner, mview_name, query_text, " +
      "storage_in_bytes, pct_performance_gain, benefit_to_cost_ratio, NULL, 'FORCE' FROM " +
      "system.mview_recommendations WHERE runid = %s %s ORDER BY recommendation_number");

    // --- OLAP cubes: run, cube owner, cube, whether to include the dimensions
    addSQLItem("RecommendMVFromCube",
      "BEGIN\n  sys.dbms_odm.recommendmvfromcube(%s, '%s', '%s', %s);\nEND;");
    addSQLItem("RecommendFactMVFromCube",
      "BEGIN\n  sys.dbms_odm.recommendfactmvfromcube(%s, '%s', '%s', %s);\nEND;");
    // run, dimension owner, dimension
    addSQLItem("RecommendDimensionMVFromCube",
      "BEGIN\n  sys.dbms_odm.recommenddimensionmvfromcube(%s, '%s', '%s');\nEND;");
    // run: rank, query, storage, index, its columns, partitioning, view type, index type and
    // content
    String fromCube = "SELECT recommendation_number, query_text, storage_in_bytes, index_name, " +
      "index_columns, partition_clause, mview_type, index_type, index_content FROM " +
      "system.mview_cube_recommendations WHERE runid = %s ORDER BY recommendation_number";
    addSQLItem("GetRecommendFromCube", fromCube);
    addSQLItem("GetRecommendFromCube92", fromCube);
    // cube owner, cube: its dimensions (owner, name)
    addSQLItem("GetCubeDimensions",
      "SELECT dimension_owner, dimension_name FROM all_olap_cube_dimension_uses WHERE owner = '%s' " +
      "AND cube_name = '%s' ORDER BY dimension_owner, dimension_name");

    // --- the schema: the fact tables (tables with foreign keys to dimension tables)
    addSQLItem("GetFact",
      "SELECT DISTINCT c.owner, c.table_name FROM all_constraints c, all_constraints r, " +
      "all_dim_levels l WHERE c.constraint_type = 'R' AND r.owner = c.r_owner AND " +
      "r.constraint_name = c.r_constraint_name AND l.detailobj_owner = r.owner AND " +
      "l.detailobj_name = r.table_name ORDER BY 1, 2");
    // the tables: the materialized views depending on them
    addSQLItem("GetDependent",
      "SELECT DISTINCT owner, name FROM all_dependencies WHERE type = 'MATERIALIZED VIEW' AND " +
      "(referenced_owner, referenced_name) IN (%s) ORDER BY 1, 2");
    addSQLItem("GetAll", "SELECT owner, mview_name FROM all_mviews ORDER BY 1, 2");
    addSQLItem("GetExistingMV", "SELECT owner, mview_name FROM all_mviews ORDER BY 1, 2");
    // the views: their size in bytes
    addSQLItem("GetSizes",
      "SELECT s.owner, s.segment_name, SUM(s.bytes) FROM dba_segments s WHERE (s.owner, " +
      "s.segment_name) IN (%s) GROUP BY s.owner, s.segment_name");
    // the fact tables ('owner','name') pairs: the tables of the dimension levels their foreign
    // keys reference
    addSQLItem("GetDimension",
      "SELECT DISTINCT l.detailobj_owner, l.detailobj_name FROM all_constraints c, all_constraints r, " +
      "all_dim_levels l WHERE (c.owner, c.table_name) IN (%s) AND c.constraint_type = 'R' AND " +
      "r.owner = c.r_owner AND r.constraint_name = c.r_constraint_name AND l.detailobj_owner = " +
      "r.owner AND l.detailobj_name = r.table_name");
    // the tables: those never analyzed
    addSQLItem("GetUnanalyzedTables",
      "SELECT owner, table_name FROM all_tables WHERE last_analyzed IS NULL AND (owner, " +
      "table_name) IN (%s)");
    // owner, table
    addSQLItem("AnalyzeTable",
      "BEGIN\n  DBMS_STATS.GATHER_TABLE_STATS('%s', '%s');\nEND;");

    // --- workloads: the queries of one
    addSQLItem("GetQueryCount", "SELECT COUNT(*) FROM system.mview$_adv_workload WHERE " +
      "queryid# > 0 AND collectionid# = %s");
    // workload, priority, collection mode, trace table, query number, owner
    addSQLItem("LoadWorkloadTrace",
      "DECLARE\n  workload NUMBER := %s;\n  priority NUMBER := %s;\n  mode_flags NUMBER := %s;\n" +
      "  trace_table VARCHAR2(61) := '%s';\n  queries NUMBER := %s;\n  owner_name VARCHAR2(30) := " +
      "'%s';\nBEGIN\n  DBMS_OLAP.LOAD_WORKLOAD_TRACE(workload, mode_flags, NULL, trace_table, " +
      "priority, owner_name);\nEND;");
    // workload, priority, collection mode, owner, user table
    addSQLItem("LoadWorkloadUser",
      "DECLARE\n  workload NUMBER := %s;\n  priority NUMBER := %s;\n  mode_flags NUMBER := %s;\n" +
      "  owner_name VARCHAR2(30) := '%s';\n  table_name VARCHAR2(30) := '%s';\nBEGIN\n" +
      "  DBMS_OLAP.LOAD_WORKLOAD_USER(workload, mode_flags, NULL, owner_name, table_name);\nEND;");
    // workload, priority, collection mode, application, query number
    addSQLItem("LoadWorkloadCache",
      "DECLARE\n  workload NUMBER := %s;\n  priority NUMBER := %s;\n  mode_flags NUMBER := %s;\n" +
      "  application VARCHAR2(61) := '%s';\n  queries NUMBER := %s;\nBEGIN\n" +
      "  DBMS_OLAP.LOAD_WORKLOAD_CACHE(workload, mode_flags, NULL, application, priority);\nEND;");
    // filter, item type, text, number range, date range (each a value or NULL)
    addSQLItem("AddFilterItem",
      "BEGIN\n  DBMS_OLAP.ADD_FILTER_ITEM(%s, '%s', '%s', %s, %s, %s, %s);\nEND;");
    // run
    addSQLItem("CancelOperation", "BEGIN\n  DBMS_OLAP.SET_CANCELLED(%s);\nEND;");
  }
}
