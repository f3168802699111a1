/*
 * Feeds a fixed set of named SQL statements to the VdbSQLList base through addSQLItem, once, when
 * the static sqlList instance is created. The queries list archived redo logs that still have a
 * file name and those recorded only in backups, take the earliest and latest time and change
 * number of each set, and read valid archive destinations.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the archived redo logs of the log viewer: the logs still on disk and those only in
 * backups, and their time and change number ranges.
 */
public class ArchivedLogsSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final ArchivedLogsSQLList sqlList = new ArchivedLogsSQLList();

  private ArchivedLogsSQLList()
  {
    super();
    addSQLItem("GetArchivedLogsAvailable9i",
      "SELECT first_time, next_time, first_change#, next_change#, thread#, sequence#, name, " +
      "dictionary_begin, dictionary_end FROM v$archived_log WHERE name IS NOT NULL AND deleted = " +
      "'NO' ORDER BY thread#, sequence#");
    // Puts NULL where the 9i query reads dictionary_begin and dictionary_end, and drops the
    // deleted filter, so both variants yield nine columns in one order.
    addSQLItem("GetArchivedLogsAvailable8i",
      "SELECT first_time, next_time, first_change#, next_change#, thread#, sequence#, name, NULL, " +
      "NULL FROM v$archived_log WHERE name IS NOT NULL ORDER BY thread#, sequence#");
    addSQLItem("GetBackupLogs",
      "SELECT first_time, next_time, first_change#, next_change#, thread#, sequence#, NULL, NULL, " +
      "NULL FROM v$backup_redolog ORDER BY thread#, sequence#");
    // Each bound pairs MIN of first_time or first_change# with MAX of next_time or next_change#;
    // with no matching rows each query returns one row holding NULL.
    addSQLItem("GetArchivedLogsMinTimeAvailable",
      "SELECT MIN(first_time) FROM v$archived_log WHERE name IS NOT NULL");
    addSQLItem("GetArchivedLogsMinTimeDeleted",
      "SELECT MIN(first_time) FROM v$backup_redolog");
    addSQLItem("GetArchivedLogsMaxTimeAvailable",
      "SELECT MAX(next_time) FROM v$archived_log WHERE name IS NOT NULL");
    addSQLItem("GetArchivedLogsMaxTimeDeleted",
      "SELECT MAX(next_time) FROM v$backup_redolog");
    addSQLItem("GetArchivedLogsMinSCNAvailable",
      "SELECT MIN(first_change#) FROM v$archived_log WHERE name IS NOT NULL");
    addSQLItem("GetArchivedLogsMinSCNDeleted",
      "SELECT MIN(first_change#) FROM v$backup_redolog");
    addSQLItem("GetArchivedLogsMaxSCNAvailable",
      "SELECT MAX(next_change#) FROM v$archived_log WHERE name IS NOT NULL");
    addSQLItem("GetArchivedLogsMaxSCNDeleted",
      "SELECT MAX(next_change#) FROM v$backup_redolog");
    addSQLItem("GetDefaultDestination",
      "SELECT destination FROM v$archive_dest WHERE status = 'VALID' AND destination IS NOT NULL " +
      "ORDER BY dest_id");
  }
}
