package oracle.sysman.vbo.vbon;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the load object: whether the user has the DBA role, and the data files.
 */
public class VbonLoadSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbonLoadSQLList sqlList = new VbonLoadSQLList();

  public VbonLoadSQLList()
  {
    super();
    addSQLItem("isDBA",
      "SELECT role FROM session_roles WHERE role = 'DBA'");
    addSQLItem("DatafileList",
      "SELECT name FROM v$datafile ORDER BY file#");
  }
}
