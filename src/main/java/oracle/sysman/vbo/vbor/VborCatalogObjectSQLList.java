package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the catalog maintenance job. It has no statements of its own: the job's work is the RMAN
 * script, and the configuration's statements are VborBackupConfigSQLList's.
 */
public class VborCatalogObjectSQLList extends VdbSQLList
{
  public VborCatalogObjectSQLList()
  {
    super();
  }
}
