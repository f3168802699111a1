package oracle.sysman.vto.vtoy;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL the grantee pages (users and roles) run: the grantable roles and system privileges,
 * the object tree of the object privilege page (schemas, their objects by type, the columns of a
 * table, synonym targets), workspaces, XML DB resources and consumer groups.
 * Each %s is replaced, in order, by one value of the parameter list.
 */
public class VtoyGranteeSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtoyGranteeSQLList()
  {
    // grantees
    addSQLItem("UserList", "SELECT username FROM sys.dba_users ORDER BY username");
    addSQLItem("RoleList", "SELECT role FROM sys.dba_roles ORDER BY role");
    addSQLItem("GrantableRoles", "SELECT role FROM sys.dba_roles ORDER BY role");
    addSQLItem("GrantableSysPrivs",
               "SELECT DISTINCT name FROM sys.system_privilege_map ORDER BY name");
    // grantables, grantees, then " WITH ADMIN OPTION" or ""
    addSQLItem("GrantRolesSysPirvsToUsers", "GRANT %s TO %s%s");

    // object tree: schemas
    addSQLItem("SchemaList", "SELECT username FROM sys.dba_users ORDER BY username");
    addSQLItem("SchemaListNoPriv", "SELECT username FROM sys.all_users ORDER BY username");

    // object tree: the objects of one schema, by type
    addSQLItem("ObjectPrivAllTypesList",
               "SELECT type_name FROM sys.dba_types WHERE owner = '%s' ORDER BY 1");
    addSQLItem("NavSchemaSequences",
               "SELECT sequence_name, sequence_owner || '.' || sequence_name FROM sys.dba_sequences "
               + "WHERE sequence_owner like '%s' ORDER BY 1");
    addSQLItem("NavSchemaSnapshots",
               "SELECT name, owner || '.' || name FROM sys.dba_snapshots WHERE owner like '%s' ORDER BY 1");
    addSQLItem("NavSchemaSynonyms80",
               "SELECT synonym_name, owner || '.' || synonym_name FROM sys.dba_synonyms "
               + "WHERE owner like '%s' ORDER BY 1");
    addSQLItem("NavSchemaSynonyms",
               "SELECT NVL(l.longname, s.synonym_name), s.owner || '.' || NVL(l.longname, s.synonym_name) "
               + "FROM sys.dba_synonyms s, javasnm l "
               + "WHERE s.synonym_name = l.short(+) and s.owner like '%s' ORDER BY 1");
    addSQLItem("NavSchemaTables",
               "SELECT table_name, owner || '.' || table_name FROM sys.dba_tables WHERE owner like '%s' ORDER BY 1");
    addSQLItem("NavSchemaViews",
               "SELECT view_name, owner || '.' || view_name FROM sys.dba_views WHERE owner like '%s' ORDER BY 1");
    addSQLItem("NavSchemaQueues",
               "SELECT name, owner || '.' || name FROM sys.dba_queues WHERE owner like '%s' ORDER BY 1");
    addSQLItem("ObjectPrivFunctionlist", objectsOfType("FUNCTION"));
    addSQLItem("ObjectPrivPackagelist", objectsOfType("PACKAGE"));
    addSQLItem("ObjectPrivPackageBodylist", objectsOfType("PACKAGE BODY"));
    addSQLItem("ObjectPrivProcedurelist", objectsOfType("PROCEDURE"));
    addSQLItem("ObjectPrivJavaClasslist",
               "SELECT NVL(l.longname, s.object_name) FROM sys.dba_objects s, javasnm l "
               + "WHERE s.object_type = 'JAVA CLASS' AND s.owner = '%s' AND s.object_name = l.short(+) "
               + "ORDER BY 1");
    addSQLItem("ObjectPrivJavaSourcelist",
               "SELECT NVL(l.longname, s.object_name) FROM sys.dba_objects s, javasnm l "
               + "WHERE s.object_type = 'JAVA SOURCE' AND s.owner = '%s' AND s.object_name = l.short(+) "
               + "ORDER BY 1");

    // object tree: the columns of a table or view (owner, table)
    addSQLItem("NavTableColumns",
               "SELECT column_name FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s' "
               + "ORDER BY column_id");

    // synonym targets (owner, synonym name): the owner and name of the object named
    addSQLItem("Get1SynonymDetails80",
               "SELECT table_owner, table_name, db_link FROM sys.dba_synonyms "
               + "WHERE owner = '%s' and synonym_name = '%s'");
    addSQLItem("Get1SynonymDetails",
               "SELECT s.table_owner, NVL(l.longname, s.table_name), s.db_link FROM sys.dba_synonyms s, javasnm l "
               + "WHERE s.table_name = l.short(+) and s.owner = '%s' and s.synonym_name = '%s'");
    addSQLItem("Get1SynonymDetailsLong",
               "SELECT s.table_owner, dbms_java.longname(s.table_name), s.db_link FROM sys.dba_synonyms s, javasnm l "
               + "WHERE s.owner = '%s' and s.synonym_name = l.short(+) and l.longname = '%s'");
    // the type of the synonym's target (owner, name); a package body reads PACKAGEBODY
    addSQLItem("GetSynonymType",
               "SELECT decode(object_type, 'PACKAGE BODY', 'PACKAGEBODY', object_type) FROM sys.dba_objects "
               + "WHERE owner = '%s' AND object_name = '%s' AND object_type != 'SYNONYM'");
    addSQLItem("GetSynonymTypeLong",
               "SELECT decode(object_type, 'PACKAGE BODY', 'PACKAGEBODY', object_type) FROM sys.dba_objects "
               + "WHERE owner = '%s' AND object_name = dbms_java.shortname('%s') AND object_type != 'SYNONYM'");

    // workspaces: the children of one workspace
    addSQLItem("GetWkspcChildren",
               "SELECT workspace FROM sys.all_workspaces WHERE parent_workspace = '%s' ORDER BY 1");
    // workspaces: the workspace manager's system privileges
    addSQLItem("GetVerWkspcGrantableSysPrivs", "SELECT name FROM sys.wm_system_privilege_map ORDER BY name");

    // XML DB: the resources right under a path (name, and 'true' for a container), and the owner
    // of one resource
    addSQLItem("ContainerResourceList",
               "SELECT extractValue(res, '/Resource/DisplayName'), extractValue(res, '/Resource/@Container') "
               + "FROM resource_view WHERE under_path(res, 1, '%s') = 1 ORDER BY 1");
    addSQLItem("GetXDBResOwner",
               "SELECT extract(res, '/Resource/OwnerID/text()').getStringVal() FROM resource_view "
               + "WHERE EQUALS_PATH(res, '%s') = 1");

    // resource consumer groups
    addSQLItem("GetAllConsumerGroups",
               "SELECT consumer_group FROM sys.dba_rsrc_consumer_groups ORDER BY 1");
  }

  /**
   * The names of the objects of one type in the schema given by the single parameter.
   * @param type the object type, as sys.dba_objects names it
   * @return the statement
   */
  private static String objectsOfType(String type)
  {
    return "SELECT object_name FROM sys.dba_objects WHERE object_type = '" + type
      + "' AND owner = '%s' ORDER BY 1";
  }
}
