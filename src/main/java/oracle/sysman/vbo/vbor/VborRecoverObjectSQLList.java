package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the recovery wizard: the target's datafiles (name, number), tablespaces and corrupt
 * blocks (file, block, count, change number, type), and the database id and control file autobackup
 * format kept with the target's last used backup configuration (bound: the target's name).
 */
public class VborRecoverObjectSQLList extends VdbSQLList
{
  public VborRecoverObjectSQLList()
  {
    super();
    addSQLItem("allDatafileNameAndNumber",
      "SELECT name, file# FROM v$datafile ORDER BY file#");
    addSQLItem("TablespaceNamesList",
      "SELECT name FROM v$tablespace ORDER BY name");
    addSQLItem("getDBIDFromRepository",
      "SELECT DBID, AUTOBACKUPFORMAT FROM SMP_VBOR_DEFAULT_CONFIG WHERE TARGETNAME = ?");
    addSQLItem("getCorruptionList",
      "SELECT file#, block#, blocks, corruption_change#, corruption_type FROM " +
      "v$database_block_corruption ORDER BY file#, block#");
  }
}
