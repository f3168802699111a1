package oracle.sysman.vbo.dbCache;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a cache group on a middle tier (an instantiated iAS template), as
 * vbol.repmgr.VbolInstantiatedIasTemplateSQLList has it for the replication manager: the
 * back-end database; the template and its objects there; its refresh (DBMS_REFRESH); the removal
 * of the middle tier's cache (its users, the templates, its site at the back end, the back end);
 * an interval expression in seconds.
 */
public class InstantiatedIasTemplateSQLList extends VdbSQLList
{
  public static final InstantiatedIasTemplateSQLList m_sqlList = new InstantiatedIasTemplateSQLList();

  private InstantiatedIasTemplateSQLList()
  {
    super();
    addSQLItem("Backend", "BEGIN\n  ? := sys.dbms_ias_query.get_back_end_db();\nEND;");
    // back end, template
    addSQLItem("TemplateInfo",
      "SELECT t.owner, t.template_comment, t.refresh_group_name, r.next_date, r.interval FROM " +
      "dba_ias_templates@%s t, dba_refresh r WHERE t.ias_template_name = '%s' AND r.rname (+) = " +
      "t.refresh_group_name");
    addSQLItem("ObjectList",
      "SELECT object_type, schema_name, object_name FROM dba_ias_objects@%s WHERE " +
      "ias_template_name = '%s' AND object_type IN ('USER', 'READ ONLY TABLE', 'SYNCHRONOUS " +
      "UPDATABLE TABLE', 'PACKAGE', 'PROCEDURE', 'FUNCTION', 'SEQUENCE', 'VIEW', 'TEMPORARY TABLE')");
    // owner, refresh group
    addSQLItem("Refresh", "BEGIN\n  DBMS_REFRESH.REFRESH(name => '\"%s\".\"%s\"');\nEND;");
    // owner, refresh group, next date (an expression), interval
    addSQLItem("SetRefreshInterval",
      "BEGIN\n  DBMS_REFRESH.CHANGE(name => '\"%s\".\"%s\"', next_date => %s, interval => '%s');\nEND;");

    // the removal of the middle tier's cache: back end, back end: the users the instantiations made
    addSQLItem("UsersToDropOnCleanup",
      "SELECT DISTINCT o.schema_name FROM dba_ias_objects@%s o, dba_ias_sites@%s s WHERE " +
      "o.object_type = 'USER' AND s.ias_template_name = o.ias_template_name AND s.site_name = " +
      "(SELECT global_name FROM global_name)");
    // user
    addSQLItem("DropUserCascade", "DROP USER \"%s\" CASCADE");
    addSQLItem("ClearRedirection", "BEGIN\n  sys.dbms_ias_mt_inst.clear_redirection();\nEND;");
    addSQLItem("RemoveAllTemplates", "BEGIN\n  sys.dbms_ias_mt_inst.clean_ias_site();\nEND;");
    addSQLItem("MiddleTierName", "SELECT global_name FROM global_name");
    // back end, middle tier
    addSQLItem("DropTargetSite",
      "BEGIN\n  sys.dbms_ias_template.unregister_site@%s(site_name => '%s');\nEND;");
    addSQLItem("RemoveBackEndDb", "BEGIN\n  sys.dbms_ias_mt_inst.remove_back_end_db();\nEND;");
    // interval expression, seconds in a day
    addSQLItem("ConvertToSeconds", "SELECT ROUND(((%s) - SYSDATE) * %s) FROM dual");
  }
}
