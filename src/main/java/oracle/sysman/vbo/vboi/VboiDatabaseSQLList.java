package oracle.sysman.vbo.vboi;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the database instance object: the instance's status (STARTED, MOUNTED, OPEN).
 */
public class VboiDatabaseSQLList extends VdbSQLList
{
  public VboiDatabaseSQLList()
  {
    super();
    addSQLItem("GetDatabaseStatus",
      "SELECT status FROM v$instance");
  }
}
