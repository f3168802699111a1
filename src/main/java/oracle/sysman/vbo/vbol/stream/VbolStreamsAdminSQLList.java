package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the Streams administration object: the database's name and links (each tested by a
 * query through it), the counts of capture and apply processes, apply errors, the propagations
 * (one row each, its first column positive when its destination queue is not valid), and the
 * rules of every Streams process with their rule sets.
 */
public class VbolStreamsAdminSQLList extends VdbSQLList
{
  static final VbolStreamsAdminSQLList sqlList = new VbolStreamsAdminSQLList();

  private VbolStreamsAdminSQLList()
  {
    addSQLItem("GlobalNameInit", "SELECT global_name FROM global_name");
    addSQLItem("TopologyInit", "SELECT db_link FROM dba_db_links ORDER BY db_link");
    addSQLItem("TestDBLink", "SELECT 1 FROM dual@%s");
    addSQLItem("CaptureProcessesNumber", "SELECT COUNT(*) FROM dba_capture");
    addSQLItem("ApplyProcessesNumber", "SELECT COUNT(*) FROM dba_apply");
    addSQLItem("ApplyErrorExists", "SELECT 1 FROM dba_apply_error WHERE ROWNUM = 1");
    addSQLItem("PropagatesInfo",
      "SELECT CASE WHEN p.destination_dblink IS NULL AND NOT EXISTS (SELECT 1 FROM dba_queues q " +
      "WHERE q.owner = p.destination_queue_owner AND q.name = p.destination_queue_name) THEN 1 " +
      "ELSE 0 END FROM dba_propagation p");

    addSQLItem("GlobalRuleObjectsInit",
      "SELECT source_database, rule_type, rule_name, rule_owner, streams_name, streams_type, '' " +
      "FROM dba_streams_global_rules ORDER BY streams_name");
    addSQLItem("SchemaRuleObjectsInit",
      "SELECT schema_name, source_database, rule_type, rule_name, rule_owner, streams_name, " +
      "streams_type, '' FROM dba_streams_schema_rules ORDER BY schema_name");
    addSQLItem("TableRuleObjectsInit",
      "SELECT table_name, table_owner, source_database, rule_type, rule_name, rule_owner, " +
      "streams_name, streams_type, '' FROM dba_streams_table_rules ORDER BY table_owner, table_name");
    addSQLItem("RulesInit",
      "SELECT r.rule_owner, r.rule_name, r.rule_condition, " +
      "NVL(r.rule_evaluation_context_owner, ' '), NVL(r.rule_evaluation_context_name, ' '), " +
      "r.rule_comment, NVL(DECODE(sr.rule_set_rule_enabled, 'ENABLED', 1, 0), 0), " +
      "sr.rule_set_owner, sr.rule_set_name, NVL(s.rule_set_eval_context_owner, ' '), " +
      "NVL(s.rule_set_eval_context_name, ' ') FROM dba_rules r, dba_rule_set_rules sr, " +
      "dba_rule_sets s WHERE sr.rule_name = r.rule_name AND sr.rule_owner = r.rule_owner AND " +
      "s.rule_set_owner = sr.rule_set_owner AND s.rule_set_name = sr.rule_set_name ORDER BY 1, 2");
  }
}
