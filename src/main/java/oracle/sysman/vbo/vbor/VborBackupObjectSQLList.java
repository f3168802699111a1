package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the backup wizard: the first and last times of the target's archived logs (two rows, the
 * same twelve columns: month, day, year, hour, minute, second of each), and the predefined strategies
 * kept in the repository (SMP_VBOR_PREDEF_STRATEGY: id, length and the serialized object;
 * SMP_VBOR_PREDEF_TARGETS: the strategy of each target). The values are put in (%s) or bound (?).
 */
public class VborBackupObjectSQLList extends VdbSQLList
{
  public VborBackupObjectSQLList()
  {
    super();
    addSQLItem("archivedlogsDatesTimes",
      "SELECT TO_CHAR(f, 'MM'), TO_CHAR(f, 'DD'), TO_CHAR(f, 'YYYY'), TO_CHAR(f, 'HH24'), " +
      "TO_CHAR(f, 'MI'), TO_CHAR(f, 'SS'), TO_CHAR(u, 'MM'), TO_CHAR(u, 'DD'), TO_CHAR(u, " +
      "'YYYY'), TO_CHAR(u, 'HH24'), TO_CHAR(u, 'MI'), TO_CHAR(u, 'SS') FROM (SELECT " +
      "MIN(first_time) f, MAX(next_time) u FROM v$archived_log WHERE deleted = '%s'), (SELECT 1 r " +
      "FROM dual UNION ALL SELECT 2 FROM dual) WHERE f IS NOT NULL");
    addSQLItem("insertPredefStrategyDataInBlob",
      "INSERT INTO SMP_VBOR_PREDEF_STRATEGY (BLOB_ID, BLOB_LENGTH, BLOB_DATA) VALUES (?, ?, ?)");
    addSQLItem("getNextBlobID",
      "SELECT NVL(MAX(BLOB_ID), 0) + 1 FROM SMP_VBOR_PREDEF_STRATEGY");
    addSQLItem("insertBlobIDSWithTargets",
      "INSERT INTO SMP_VBOR_PREDEF_TARGETS (TARGETNAME, BLOB_ID) VALUES ('%s', %s)");
    addSQLItem("getBlobIDForTarget",
      "SELECT BLOB_ID FROM SMP_VBOR_PREDEF_TARGETS WHERE TARGETNAME = '%s'");
    addSQLItem("getBlobDataForID",
      "SELECT BLOB_LENGTH, BLOB_DATA FROM SMP_VBOR_PREDEF_STRATEGY WHERE BLOB_ID = %s");
    addSQLItem("getAllBlobIDs",
      "SELECT TARGETNAME FROM SMP_VBOR_PREDEF_TARGETS WHERE BLOB_ID = %s");
    addSQLItem("deleteBlobData",
      "DELETE FROM SMP_VBOR_PREDEF_STRATEGY WHERE BLOB_ID = %s");
    addSQLItem("deleteBlobID",
      "DELETE FROM SMP_VBOR_PREDEF_TARGETS WHERE TARGETNAME = '%s'");
  }
}
