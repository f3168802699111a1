/*
 * Registers the named SQL statements used to read the SMP_VDS_REPOS_VERSION table, each added
 * under a lookup key when the list is built.
 */
package oracle.sysman.vbo.vboe;

import oracle.sysman.vdb.VdbSQLList;

class VboeRepositorySQLList extends VdbSQLList
{
  VboeRepositorySQLList()
  {
    addSQLItem("SelectV2ProductVersion",     "select version from SMP_VDS_REPOS_VERSION where app_name = '%s'");
    // Counts 0 when the version table is absent from the current schema, and 1 when it is present.
    addSQLItem("V2TableNameCount",           "select count(*) from user_tables where table_name = 'SMP_VDS_REPOS_VERSION'");
    addSQLItem("GetV2ProductCount",          "select count(*) from SMP_VDS_REPOS_VERSION");
    addSQLItem("GetV2ProductInfo",           "select app_name, version, upd_in_progress from SMP_VDS_REPOS_VERSION order by app_name" );
    addSQLItem("GetV2NonSystemProductInfo",  "select app_name, version, upd_in_progress from SMP_VDS_REPOS_VERSION where app_name <> '/com/oracle/Sysman/EM/EMSystem' order by app_name" );
  }

}
