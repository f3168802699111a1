package oracle.sysman.vbo.vbon;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the export object: the user's export privilege, the data files, the deployment
 * templates and the schemas that can be exported.
 */
public class VbonExportSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbonExportSQLList sqlList = new VbonExportSQLList();

  public VbonExportSQLList()
  {
    super();
    addSQLItem("GetExportPrivilege",
      "SELECT role FROM session_roles WHERE role = 'EXP_FULL_DATABASE'");
    addSQLItem("DatafileList",
      "SELECT name FROM v$datafile ORDER BY file#");
    addSQLItem("HasiASTemplate",
      "SELECT refresh_template_name FROM sys.dba_repcat_refresh_templates");
    addSQLItem("GetTemplateList",
      "SELECT refresh_template_name FROM sys.dba_repcat_refresh_templates ORDER BY " +
      "refresh_template_name");
    addSQLItem("GetSchemaList",
      "SELECT username FROM sys.dba_users ORDER BY username");
    addSQLItem("SchemaExist",
      "SELECT username FROM sys.dba_users WHERE username = '%s'");
  }
}
