package oracle.sysman.vto.vton;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the import wizard: the schemas of the target database.
 */
public class VtonImportSQLList extends VdbSQLList
{
  /**
   * Builds the list.
   */
  public VtonImportSQLList()
  {
    addSQLItem("SchemaList", "SELECT username FROM sys.dba_users ORDER BY username");
  }
}
