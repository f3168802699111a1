package oracle.sysman.vbo.vbon;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the import object: whether the user may import a full database, and the data
 * files (the first one's folder is the default place of the dump file).
 */
public class VbonImportSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final VbonImportSQLList sqlList = new VbonImportSQLList();

  public VbonImportSQLList()
  {
    super();
    addSQLItem("GetImportPrivilege",
      "SELECT role FROM session_roles WHERE role = 'IMP_FULL_DATABASE'");
    addSQLItem("DatafileList",
      "SELECT name FROM v$datafile ORDER BY file#");
  }
}
