package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of an iAS (middle tier cache) template at its back-end database: create and remove
 * the template, add and drop its objects, start and finish an instantiation of a site, whether
 * the template needs cleaning up; its owner and comment, sites and objects; the users, schemas
 * and schema objects that can be cached. The object types are the texts of
 * VbolGenericIasTemplateImpl (USER, READ ONLY TABLE, PACKAGE...), as VbolInstantiatedIasTemplateSQLList
 * reads them.
 */
public class VbolIasTemplateSQLList extends VdbSQLList
{
  public static final VbolIasTemplateSQLList m_sqlList = new VbolIasTemplateSQLList();

  private VbolIasTemplateSQLList()
  {
    // owner, refresh group, template, comment
    addSQLItem("CreateTemplate",
      "BEGIN\n  sys.dbms_ias_template.create_template(owner => '%s', refresh_group_name => '%s', " +
      "ias_template_name => '%s', template_comment => '%s');\nEND;");
    // template, object, object type, schema
    addSQLItem("AddObjectToTemplate",
      "BEGIN\n  sys.dbms_ias_template.add_object(ias_template_name => '%s', object_name => '%s', " +
      "object_type => '%s', schema_name => '%s');\nEND;");
    addSQLItem("DropObjectFromTemplate",
      "BEGIN\n  sys.dbms_ias_template.drop_object(ias_template_name => '%s', object_name => '%s', " +
      "object_type => '%s', schema_name => '%s');\nEND;");
    // template, template
    addSQLItem("RemoveTemplate",
      "BEGIN\n  sys.dbms_ias_template.clean_template('%s');\n" +
      "  sys.dbms_ias_template.drop_template('%s');\nEND;");
    // template: 1 when an instantiation of it was left unfinished
    addSQLItem("NeedsCleanup",
      "BEGIN\n  ? := sys.dbms_ias_template.needs_cleanup('%s');\nEND;");
    // template, site, site description, connect descriptor of the back end
    addSQLItem("StartInstantiation",
      "BEGIN\n  sys.dbms_ias_template.start_instantiation(ias_template_name => '%s', " +
      "site_name => '%s', site_description => '%s', back_end_connect => '%s');\nEND;");
    addSQLItem("FinishInstantiation",
      "BEGIN\n  sys.dbms_ias_template.finish_instantiation(ias_template_name => '%s');\nEND;");

    // template
    addSQLItem("TemplateInfo",
      "SELECT owner, template_comment FROM dba_ias_templates WHERE ias_template_name = '%s'");
    addSQLItem("SiteList",
      "SELECT site_name FROM dba_ias_sites WHERE ias_template_name = '%s' ORDER BY site_name");
    addSQLItem("ObjectList",
      "SELECT object_type, schema_name, object_name FROM dba_ias_objects WHERE ias_template_name = " +
      "'%s' AND object_type IN ('USER', 'READ ONLY TABLE', 'SYNCHRONOUS UPDATABLE TABLE', " +
      "'PACKAGE', 'PROCEDURE', 'FUNCTION', 'SEQUENCE', 'VIEW', 'TEMPORARY TABLE')");

    // what can be cached: users other than the server's own, schemas owning such objects, and
    // the objects of a schema with their kind (TABLE, TEMP TABLE, PACKAGE...)
    String ownObjects =
      "SELECT object_name, DECODE(temporary, 'Y', 'TEMP TABLE', object_type) kind, owner FROM " +
      "dba_objects WHERE object_type IN ('TABLE', 'PACKAGE', 'PROCEDURE', 'FUNCTION', " +
      "'SEQUENCE', 'VIEW') AND owner NOT IN ('SYS', 'SYSTEM')";
    addSQLItem("CacheableUsersList",
      "SELECT username FROM dba_users WHERE username NOT IN ('SYS', 'SYSTEM') ORDER BY username");
    addSQLItem("SchemasWithObjects",
      "SELECT DISTINCT owner FROM (" + ownObjects + ") ORDER BY owner");
    // schema
    addSQLItem("ObjectsInSchemas",
      "SELECT object_name, kind FROM (" + ownObjects + ") WHERE owner = '%s' ORDER BY object_name");
  }
}
