package oracle.sysman.vdkt.mig;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The statements of the tablespace migration wizard.
 */
class VdktMigrateSQLList extends VdbSQLList
{
  VdktMigrateSQLList()
  {
    // The permanent tablespaces that can hold the scratch segments of a migration.
    addSQLItem("GetScratchTablespaceNames", "select tablespace_name from dba_tablespaces where contents = 'PERMANENT' and status = 'ONLINE' order by tablespace_name");
    // The contents (PERMANENT or TEMPORARY) of the tablespace bound to the first parameter.
    addSQLItem("GetTablespaceContents",     "select contents from dba_tablespaces where tablespace_name = ?");
  }
}
