package oracle.sysman.vbo.dbCache;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a cache group definition (an iAS template) at its back-end database, as
 * vbol.repmgr.VbolIasTemplateSQLList has it for the replication manager: create and remove the
 * template, add and drop its objects, unregister a middle tier site, whether it needs cleaning
 * up; its owner and comment, refresh group, sites and objects; the users, owners, schemas and
 * objects that can be cached.
 */
public class IasTemplateSQLList extends VdbSQLList
{
  public static final IasTemplateSQLList m_sqlList = new IasTemplateSQLList();

  private IasTemplateSQLList()
  {
    super();
    // owner, refresh group, template, comment
    addSQLItem("CreateTemplate",
      "BEGIN\n  sys.dbms_ias_template.create_template(owner => '%s', refresh_group_name => '%s', " +
      "ias_template_name => '%s', template_comment => '%s');\nEND;");
    // template, object, object type, object (its name again), schema
    addSQLItem("AddObjectToTemplate",
      "BEGIN\n  sys.dbms_ias_template.add_object(ias_template_name => '%s', object_name => '%s', " +
      "object_type => '%s', ddl_object_name => '%s', schema_name => '%s');\nEND;");
    addSQLItem("DropObjectFromTemplate",
      "BEGIN\n  sys.dbms_ias_template.drop_object(ias_template_name => '%s', object_name => '%s', " +
      "object_type => '%s', ddl_object_name => '%s', schema_name => '%s');\nEND;");
    // template, template
    addSQLItem("RemoveTemplate",
      "BEGIN\n  sys.dbms_ias_template.clean_template('%s');\n" +
      "  sys.dbms_ias_template.drop_template('%s');\nEND;");
    // site, template
    addSQLItem("UnregisterSite",
      "BEGIN\n  sys.dbms_ias_template.unregister_site(site_name => '%s', ias_template_name => '%s');\nEND;");
    // template: 1 when an instantiation of it was left unfinished
    addSQLItem("NeedsCleanup",
      "BEGIN\n  ? := sys.dbms_ias_template.needs_cleanup('%s');\nEND;");

    // template
    addSQLItem("TemplateInfo",
      "SELECT owner, template_comment FROM dba_ias_templates WHERE ias_template_name = '%s'");
    addSQLItem("SiteList",
      "SELECT site_name FROM dba_ias_sites WHERE ias_template_name = '%s' ORDER BY site_name");
    addSQLItem("ObjectList",
      "SELECT object_type, schema_name, object_name FROM dba_ias_objects WHERE ias_template_name = " +
      "'%s' AND object_type IN ('USER', 'READ ONLY TABLE', 'SYNCHRONOUS UPDATABLE TABLE', " +
      "'PACKAGE', 'PROCEDURE', 'FUNCTION', 'SEQUENCE', 'VIEW', 'TEMPORARY TABLE')");
    // owner, template
    addSQLItem("GetRefreshGroup",
      "SELECT refresh_group_name FROM dba_ias_templates WHERE owner = '%s' AND ias_template_name = '%s'");

    // what can be cached: users other than the server's own, owners of definitions, schemas
    // owning such objects, and the objects of a schema with their kind
    String ownObjects =
      "SELECT object_name, DECODE(temporary, 'Y', 'TEMP TABLE', object_type) kind, owner FROM " +
      "dba_objects WHERE object_type IN ('TABLE', 'PACKAGE', 'PROCEDURE', 'FUNCTION', " +
      "'SEQUENCE', 'VIEW') AND owner NOT IN ('SYS', 'SYSTEM')";
    addSQLItem("CacheableUsersList",
      "SELECT username FROM dba_users WHERE username NOT IN ('SYS', 'SYSTEM') ORDER BY username");
    addSQLItem("PossibleOwnersList", "SELECT username FROM dba_users ORDER BY username");
    addSQLItem("SchemasWithObjects",
      "SELECT DISTINCT owner FROM (" + ownObjects + ") ORDER BY owner");
    // schema
    addSQLItem("ObjectsInSchemas",
      "SELECT object_name, kind FROM (" + ownObjects + ") WHERE owner = '%s' ORDER BY object_name");
  }
}
