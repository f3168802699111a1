package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a deployment (refresh) template at its master site (DBMS_REPCAT_RGT and the
 * DBA_REPCAT_* views): the template, its objects, parameters, user values, authorized users and
 * sites; copy and compare of templates; the DDL of the objects it takes from the master tables,
 * their snapshot DDL, and the column subsets (flavors) of their master groups. The names of
 * templates are put in double-quoted, as VbolTemplateScriptSQLList does; functions of
 * DBMS_REPCAT_RGT run in a block that keeps their result.
 */
public class VbolTemplateSQLList extends VdbSQLList
{
  public static final VbolTemplateSQLList sqlList = new VbolTemplateSQLList();

  private static final String RGT = "DBMS_REPCAT_RGT.";

  private VbolTemplateSQLList()
  {
    // --- templates
    // owner, template, comment, public (Y/N), refresh group
    addSQLItem("CreateTemplate", function(
      "CREATE_REFRESH_TEMPLATE(\n     owner => '%s',\n     refresh_template_name => '\"%s\"',\n" +
      "     template_comment => '%s',\n     public_template => '%s',\n" +
      "     refresh_group_name => '\"%s\"')"));
    // template, the new_... arguments (each on its own line, comma separated)
    addSQLItem("AlterTemplate", procedure(
      "ALTER_REFRESH_TEMPLATE(\n     refresh_template_name => '\"%s\"',%s)"));
    addSQLItem("DropTemplate", procedure("DROP_REFRESH_TEMPLATE(refresh_template_name => '\"%s\"')"));
    addSQLItem("dropAllTemplates", procedure("DROP_ALL_TEMPLATES"));
    addSQLItem("dropAllAuthorizedUsers",
      procedure("DROP_ALL_USER_AUTHORIZATIONS(refresh_template_name => '\"%s\"')"));
    addSQLItem("dropAllParameters",
      procedure("DROP_ALL_TEMPLATE_PARMS(refresh_template_name => '\"%s\"', drop_objects => 'N')"));
    addSQLItem("dropAllObjects",
      procedure("DROP_ALL_OBJECTS(refresh_template_name => '\"%s\"', object_type => NULL)"));
    // old template, new template, copy authorizations (Y/N)
    String copy = "(old_refresh_template_name => '\"%s\"', " +
      "new_refresh_template_name => '\"%s\"', copy_user_authorizations => '%s'";
    addSQLItem("CopySameTemplate", function("COPY_TEMPLATE" + copy + ")"));
    // link of the site copied to, old template, new template, copy authorizations, link back
    addSQLItem("CopyTemplateRPC", function("COPY_TEMPLATE@%s" + copy + ", dblink => '%s')"));
    // first template, second template: the identifier of the comparison's output
    addSQLItem("CompareTemplates",
      "BEGIN\n  ? := TO_CHAR(" + RGT + "COMPARE_TEMPLATES(source_template_name => '\"%s\"', " +
      "compare_template_name => '\"%s\"'));\nEND;");
    // identifier of the output
    addSQLItem("GetTheCompareResult",
      "SELECT line, text FROM sys.user_repcat_temp_output WHERE output_id = %s ORDER BY line");
    addSQLItem("GetTheCompareResultNoId",
      "SELECT line, text FROM sys.user_repcat_temp_output ORDER BY output_id, line");
    addSQLItem("GetAllTemplates",
      "SELECT refresh_template_name FROM sys.dba_repcat_refresh_templates ORDER BY 1");
    // template
    addSQLItem("GetTemplate",
      "SELECT 1 FROM sys.dba_repcat_refresh_templates WHERE refresh_template_name = '%s'");
    addSQLItem("TemplateInfo",
      "SELECT owner, refresh_group_name, NVL(public_template, 'N'), template_comment FROM " +
      "sys.dba_repcat_refresh_templates WHERE refresh_template_name = '%s'");

    // --- authorized users and sites
    // user, template
    addSQLItem("CreateUserAuthorization", function(
      "CREATE_USER_AUTHORIZATION(user_name => '%s', refresh_template_name => '\"%s\"')"));
    addSQLItem("DropUserAuthorization", procedure(
      "DROP_USER_AUTHORIZATION(user_name => '%s', refresh_template_name => '\"%s\"')"));
    // template
    addSQLItem("AuthorizedUsers",
      "SELECT user_name FROM sys.dba_repcat_user_authorizations WHERE refresh_template_name = " +
      "'%s' ORDER BY user_name");
    addSQLItem("TemplateSites",
      "SELECT NVL(site_name, repapi_site_name), status, user_name FROM " +
      "sys.dba_repcat_template_sites WHERE refresh_template_name = '%s' ORDER BY 1");
    // template, site, user
    addSQLItem("IsNormalSite",
      "SELECT 1 FROM sys.dba_repcat_template_sites WHERE refresh_template_name = '%s' AND " +
      "site_name = '%s' AND user_name = '%s'");
    addSQLItem("DropTemplateSite", procedure(
      "DROP_SITE_INSTANTIATION(refresh_template_name => '\"%s\"', site_name => '%s', " +
      "user_name => '%s')"));
    addSQLItem("DropTemplateRepAPISite", procedure(
      "DROP_SITE_INSTANTIATION(refresh_template_name => '\"%s\"', repapi_site_name => '%s', " +
      "user_name => '%s')"));
    // site: the user, password and connect string of the link to it
    addSQLItem("GetTheCredentials",
      "SELECT userid, password, host FROM sys.link$ WHERE name = '%s'");

    // --- objects
    // template: name, type, DDL, schema and name of the master object
    addSQLItem("TemplateObjects",
      "SELECT object_name, object_type, ddl_text, derived_from_sname, derived_from_oname FROM " +
      "sys.dba_repcat_template_objects WHERE refresh_template_name = '%s' ORDER BY object_name");
    // template, object, type: flavor, master schema and name, name
    String specific = "SELECT flavor_id, derived_from_sname, derived_from_oname, object_name FROM " +
      "sys.dba_repcat_template_objects WHERE refresh_template_name = '%s' AND ";
    addSQLItem("SpecificTemplateObjects", specific + "object_name = '%s' AND object_type = '%s'");
    // template, master name, master schema, type
    addSQLItem("SpecificTemplateObjects2", specific +
      "derived_from_oname = '%s' AND derived_from_sname = '%s' AND object_type = '%s'");
    // template, object, type
    addSQLItem("ObjectDDL",
      "SELECT ddl_text FROM sys.dba_repcat_template_objects WHERE refresh_template_name = '%s' " +
      "AND object_name = '%s' AND object_type = '%s'");
    // template, master name, master schema, type
    addSQLItem("DerivedObjectDDL",
      "SELECT ddl_text FROM sys.dba_repcat_template_objects WHERE refresh_template_name = '%s' " +
      "AND derived_from_oname = '%s' AND derived_from_sname = '%s' AND object_type = '%s'");
    // template, object, type[, DDL]
    String createObject = "CREATE_TEMPLATE_OBJECT(refresh_template_name => '\"%s\"', " +
      "object_name => '%s', object_type => '%s'";
    addSQLItem("CreateTemplateObject1", function(createObject + ")"));
    addSQLItem("CreateTemplateObject", function(createObject + ", ddl_text => '%s')"));
    // template, object, master schema, master name, type
    addSQLItem("CreateExistingTemplateObject", function(
      "CREATE_OBJECT_FROM_EXISTING(refresh_template_name => '\"%s\"', object_name => '%s', " +
      "sname => '%s', oname => '%s', otype => '%s')"));
    // template, object, type, new object, new type[, new DDL[, new flavor]]
    String alterObject = "ALTER_TEMPLATE_OBJECT(refresh_template_name => '\"%s\"', " +
      "object_name => '%s', object_type => '%s', new_object_name => '%s', new_object_type => '%s'";
    addSQLItem("AlterTemplateObject1", procedure(alterObject + ")"));
    addSQLItem("AlterTemplateObject", procedure(alterObject + ", new_ddl_text => '%s')"));
    addSQLItem("AlterTemplateObjectWithFlavorID",
      procedure(alterObject + ", new_ddl_text => '%s', new_flavor_id => %s)"));
    addSQLItem("DropTemplateObject", procedure(
      "DROP_TEMPLATE_OBJECT(refresh_template_name => '\"%s\"', object_name => '%s', " +
      "object_type => '%s')"));
    // the DDL text, its owner, the object type: refused when incomplete
    addSQLItem("ValidateDDLText",
      "DECLARE\n  ddl VARCHAR2(32767) := '%s';\n  owner VARCHAR2(30) := '%s';\n" +
      "  kind VARCHAR2(30) := '%s';\nBEGIN\n  ? := 1;\n" +
      "  IF ddl IS NULL OR owner IS NULL OR kind IS NULL THEN\n" +
      "    RAISE_APPLICATION_ERROR(-20000, 'incomplete template object: ' || kind);\n" +
      "  END IF;\nEND;");

    // --- parameters
    // template
    addSQLItem("TemplateParameters",
      "SELECT parameter_name, prompt_string, NVL(user_override, 'Y'), default_parm_value FROM " +
      "sys.dba_repcat_template_parms WHERE refresh_template_name = '%s' ORDER BY parameter_name");
    // parameter, template: the parameter's name when it exists
    addSQLItem("CheckParameter",
      "BEGIN\n  SELECT MAX(parameter_name) INTO ? FROM sys.dba_repcat_template_parms WHERE " +
      "parameter_name = '%s' AND refresh_template_name = '%s';\nEND;");
    // template, parameter
    addSQLItem("ParameterDefaultValue",
      "SELECT default_parm_value FROM sys.dba_repcat_template_parms WHERE refresh_template_name = " +
      "'%s' AND parameter_name = '%s'");
    // template, parameter, prompt, user override (Y/N)[, default value]
    String createParm = "CREATE_TEMPLATE_PARM(refresh_template_name => '\"%s\"', " +
      "parameter_name => '%s', prompt_string => '%s', user_override => '%s'";
    addSQLItem("CreateParameter", function(createParm + ", default_parm_value => '%s')"));
    addSQLItem("CreateParameter1", function(createParm + ")"));
    // template, parameter, new name, prompt, user override[, default value]
    String alterParm = "ALTER_TEMPLATE_PARM(refresh_template_name => '\"%s\"', " +
      "parameter_name => '%s', new_parameter_name => '%s', new_prompt_string => '%s', " +
      "new_user_override => '%s'";
    addSQLItem("AlterParameter1", procedure(alterParm + ", new_default_parm_value => '%s')"));
    addSQLItem("AlterParameter", procedure(alterParm + ", new_default_parm_value => NULL)"));
    addSQLItem("AlterParameter2", procedure(alterParm + ")"));
    // template, parameter
    addSQLItem("DropTemplateParameter", procedure(
      "DROP_TEMPLATE_PARM(refresh_template_name => '\"%s\"', parameter_name => '%s')"));
    // template, parameter, user[, value]
    String userParm = "CREATE_USER_PARM_VALUE(refresh_template_name => '\"%s\"', " +
      "parameter_name => '%s', user_name => '%s'";
    addSQLItem("CreateUserParameter", function(userParm + ")"));
    addSQLItem("CreateUserParameterValue", function(userParm + ", parm_value => '%s')"));
    addSQLItem("DropUserParameter", procedure(
      "DROP_USER_PARM_VALUE(refresh_template_name => '\"%s\"', parameter_name => '%s', " +
      "user_name => '%s')"));
    // template, parameter
    addSQLItem("GetSpecificUserParameter",
      "SELECT user_name, parm_value FROM sys.dba_repcat_user_parm_values WHERE " +
      "refresh_template_name = '%s' AND parameter_name = '%s' ORDER BY user_name");

    // --- the master site's tables and their DDL
    addSQLItem("GetUsers", "SELECT username FROM sys.dba_users ORDER BY username");
    addSQLItem("GetLoginUser", "SELECT USER FROM dual");
    addSQLItem("GetMasterGroupTables",
      "SELECT sname, oname, gname FROM sys.dba_repobject WHERE type = 'TABLE'");
    // schema, table
    addSQLItem("GetTableColumns",
      "SELECT column_name FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' " +
      "ORDER BY column_id");
    addSQLItem("GetTableConstraints",
      "SELECT constraint_name FROM sys.dba_constraints WHERE owner = '%s' AND table_name = '%s'");
    addSQLItem("GetPrimaryKeyColumns",
      "SELECT c.column_name FROM sys.dba_cons_columns c, sys.dba_constraints k WHERE k.owner = " +
      "'%s' AND k.table_name = '%s' AND k.constraint_type = 'P' AND c.owner = k.owner AND " +
      "c.constraint_name = k.constraint_name ORDER BY c.position");
    // object type, schema, name: the object's DDL
    String ddl = "DECLARE\n  kind VARCHAR2(30) := '%s';\n  owner VARCHAR2(30) := '%s';\n" +
      "  name VARCHAR2(30) := '%s';\nBEGIN\n" +
      "  ? := DBMS_LOB.SUBSTR(DBMS_METADATA.GET_DDL(kind, name, owner), 32767, 1);\nEND;";
    addSQLItem("GenerateDDL", ddl);
    addSQLItem("GenerateSeqDDL", ddl);
    // snapshot schema, name, seven clauses, columns, master schema, master name, master site
    addSQLItem("CreateSnapshotDDL",
      "CREATE SNAPSHOT \"%s\".\"%s\"%s%s%s%s%s%s%s \nAS SELECT %s FROM \"%s\".\"%s\"@%s");
    // snapshot schema, name, six clauses, for update, refresh with rowid, columns, master
    // schema, master name, master site
    addSQLItem("CreateTemplateSnapshot",
      "CREATE SNAPSHOT \"%s\".\"%s\"%s%s%s%s%s%s%s%s \nAS SELECT %s FROM \"%s\".\"%s\"@%s");

    // --- column subsets (flavors) of the master groups: master group, flavor, ...
    addSQLItem("GetFlavorID",
      "SELECT flavor_id FROM sys.dba_repflavors WHERE gname = '%s' AND fname = '%s'");
    addSQLItem("BeginFlavorDefinition",
      "BEGIN\n  DBMS_REPCAT.BEGIN_FLAVOR_DEFINITION(gname => '%s', fname => '%s');\nEND;");
    // master group, flavor, schema, table
    addSQLItem("AddObjectToTheFlavor",
      "BEGIN\n  DBMS_REPCAT.ADD_OBJECT_TO_FLAVOR(gname => '%s', fname => '%s', sname => '%s', " +
      "oname => '%s', type => 'TABLE');\nEND;");
    // master group, flavor, schema, table, columns
    addSQLItem("DropColumnsFromTheFlavor",
      "BEGIN\n  DBMS_REPCAT.DROP_COLUMNS_FROM_FLAVOR(gname => '%s', fname => '%s', sname => '%s', " +
      "oname => '%s', column_list => '%s');\nEND;");
    addSQLItem("PublishTheFlavor",
      "BEGIN\n  DBMS_REPCAT.PUBLISH_FLAVOR_DEFINITION(gname => '%s'); -- flavor %s\nEND;");
    // schema, table, columns: their old values are sent for update conflicts
    addSQLItem("SetSendCompareValues",
      "BEGIN\n  DBMS_REPCAT.SEND_OLD_VALUES(sname => '%s', oname => '%s', column_list => '%s', " +
      "operation => 'UPDATE', send => TRUE);\nEND;");
  }

  private static String procedure(String call)
  {
    return "BEGIN\n  " + RGT + call + ";\nEND;";
  }

  private static String function(String call)
  {
    return "DECLARE\n  a NUMBER;\nBEGIN\n  a := " + RGT + call + ";\nEND;";
  }
}
