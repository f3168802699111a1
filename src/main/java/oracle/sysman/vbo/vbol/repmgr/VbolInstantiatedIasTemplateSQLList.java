/*
 * A single shared, privately constructed set of named SQL statements for instantiated templates.
 * Each %s is filled in order from the caller's parameter list. In the queries on dba_ias views,
 * the first placeholder is the database link to the back end.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolInstantiatedIasTemplateSQLList extends VdbSQLList {
  /**
   * Only instance, since the constructor is private.
   */
  public static final VbolInstantiatedIasTemplateSQLList m_sqlList = new VbolInstantiatedIasTemplateSQLList();

  private VbolInstantiatedIasTemplateSQLList() {
    addSQLItem(
      "TemplateInfo",
      "select owner, template_comment, refresh_group_name from dba_ias_templates@%s where ias_template_name='%s'"
    );

    // An anonymous block whose single bind receives the back-end database name.
    addSQLItem(
      "Backend",
      "BEGIN\n" +
      "   ? := sys.dbms_ias_query.get_back_end_db();\n" +
      "END;"
    );

    addSQLItem(
      "ObjectList",
      "select OBJECT_TYPE, SCHEMA_NAME, OBJECT_NAME from dba_ias_objects@%s where IAS_TEMPLATE_NAME='%s' and (OBJECT_TYPE = 'USER' " +
      " or OBJECT_TYPE = 'READ ONLY TABLE' or OBJECT_TYPE = 'SYNCHRONOUS UPDATABLE TABLE' or OBJECT_TYPE = 'PACKAGE' or " +
      "OBJECT_TYPE = 'PROCEDURE' or OBJECT_TYPE = 'FUNCTION' or OBJECT_TYPE = 'SEQUENCE' or OBJECT_TYPE = 'VIEW' or " +
      "OBJECT_TYPE = 'TEMPORARY TABLE')"
    );

    // Counts site rows on the back end whose site name equals the global name of the database the
    // query runs on.
    addSQLItem(
      "NumberTemplates",
      "select count(*) ias_template_name from SYS.DBA_IAS_SITES@%s where site_name= " +
      "(SELECT global_name from global_name)"
    );

    addSQLItem(
      "RemoveAllTemplates",
      "BEGIN\n" +
      "dbms_ias_mt_inst.clean_ias_site();\n" +
      "END;"
    );

    // Both parts are double-quoted identifiers, so owner and group names are matched with their
    // exact case.
    addSQLItem(
      "Refresh",
      "BEGIN\n" +
      "DBMS_REFRESH.REFRESH( name => '\"%s\".\"%s\"' );\n" +
      "END;"
    );
  } // VbolInstantiatedIasTemplateSQLList
} // class
