/*
 * Registers every named SQL text used by the log miner search code, once, in the single instance
 * built at class load. The texts cover queries on the database's redo log views, PL/SQL blocks
 * that drive DBMS_LOGMNR, and reads and writes of the saved-search tables. Each text is stored
 * under a key through addSQLItem from VdbSQLList. A %s marks a slot the caller must fill before
 * the text can run, and a ? marks a JDBC bind parameter.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the log miner searches: the redo logs and their contents on the managed database,
 * and the saved searches in the repository (smp_lmv_search_object, smp_vbo_lm_redologs,
 * smp_vbo_lm_display, smp_lmv_search_result), their names behind the schema prefix given first
 * (empty, or the owner and a dot).
 */
public class SearchObjectSQLList extends VdbSQLList
{
  /** The single instance. */
  public static final SearchObjectSQLList sqlList = new SearchObjectSQLList();

  private SearchObjectSQLList()
  {
    super();
    // The 9i and 8i keys hold identical text, so either key gives the same three columns.
    addSQLItem("GetDefaultRedoLogFileNames9i",
      "SELECT member, group#, status FROM v$logfile ORDER BY group#, member");
    addSQLItem("GetDefaultRedoLogFileNames8i",
      "SELECT member, group#, status FROM v$logfile ORDER BY group#, member");
    addSQLItem("GetArchivedRedoLogFileNames",
      "SELECT name FROM v$archived_log ORDER BY sequence#");
    addSQLItem("GetCurrentRedoLogFileNames",
      "SELECT filename FROM v$logmnr_logs ORDER BY log_id");
    // The %s is a row limit, and ROWNUM is applied before ORDER BY, so the limited rows are sorted
    // among themselves. Only this 9i form also returns the two dictionary columns.
    addSQLItem("GetRedoLogFilesInfo9i",
      "SELECT low_time, high_time, low_scn, next_scn, filename, dictionary_begin, dictionary_end FROM " +
      "v$logmnr_logs WHERE ROWNUM <= %s ORDER BY log_id");
    addSQLItem("GetRedoLogFilesInfo8i",
      "SELECT low_time, high_time, low_scn, next_scn, filename FROM v$logmnr_logs WHERE ROWNUM <= %s " +
      "ORDER BY log_id");
    addSQLItem("GetLogMinerColumns",
      "SELECT column_name, data_type FROM all_tab_columns WHERE owner = 'SYS' AND table_name = " +
      "'V_$LOGMNR_CONTENTS' ORDER BY column_id");
    // The first %s is the file name inside quotes; the second is the name of an option constant of
    // SYS.DBMS_LOGMNR.
    addSQLItem("ValidateRedoLog",
      "BEGIN SYS.DBMS_LOGMNR.ADD_LOGFILE(LogFileName => '%s', Options => SYS.DBMS_LOGMNR.%s); END;");
    addSQLItem("BuildDictionary",
      "BEGIN SYS.DBMS_LOGMNR_D.BUILD(%s); END;");
    addSQLItem("StartLogMiner",
      "BEGIN SYS.DBMS_LOGMNR.START_LOGMNR(%s); END;");
    // Example: with search_ids 3 and 7 stored it yields 8; on an empty table NVL turns the null
    // maximum into 0 and it yields 1.
    addSQLItem("GetNextSequenceInfo",
      "SELECT NVL(MAX(search_id), 0) + 1 FROM %ssmp_lmv_search_object");
    addSQLItem("GetSearchInfo",
      "SELECT name, type, db_name, options, log_count, option_count, result_count, " +
      "find_start_time, find_stop_time, result_time, dict_name, sql_select, sql_describe, " +
      "text_constraint, graphic_constraint, find_start_scn, find_end_scn FROM " +
      "%ssmp_lmv_search_object WHERE search_id = %s");
    addSQLItem("GetRevertInfo",
      "SELECT options, find_start_time, find_stop_time, dict_name, find_start_scn, find_end_scn " +
      "FROM %ssmp_lmv_search_object WHERE search_id = %s");
    addSQLItem("GetRedoLogFiles",
      "SELECT name FROM %ssmp_vbo_lm_redologs WHERE search_id = %s ORDER BY name");
    addSQLItem("GetDisplayInfo",
      "SELECT name, roworder, isvisible, displayname FROM %ssmp_vbo_lm_display WHERE search_id = " +
      "%s ORDER BY roworder");
    // AddSearchInfo stores EMPTY_BLOB() in this column; selecting it FOR UPDATE locks the row and
    // returns the LOB so it can be filled.
    addSQLItem("GetGraphicConstraintInfo",
      "SELECT graphic_constraint FROM %ssmp_lmv_search_object WHERE search_id = %s FOR UPDATE");
    // After the prefix, 17 slots follow in column order. The quoted slots are text columns, and
    // graphic_constraint takes no slot.
    addSQLItem("AddSearchInfo",
      "INSERT INTO %ssmp_lmv_search_object (search_id, name, type, db_name, options, log_count, " +
      "option_count, result_count, find_start_time, find_stop_time, result_time, dict_name, " +
      "sql_select, sql_describe, text_constraint, graphic_constraint, find_start_scn, " +
      "find_end_scn) VALUES (%s, '%s', %s, '%s', %s, %s, %s, %s, %s, %s, %s, '%s', '%s', '%s', " +
      "'%s', EMPTY_BLOB(), %s, %s)");
    // Leaves name, type, db_name and graphic_constraint unchanged; search_id is the last slot.
    addSQLItem("UpdateSearchInfo",
      "UPDATE %ssmp_lmv_search_object SET options = %s, log_count = %s, option_count = %s, " +
      "result_count = %s, find_start_time = %s, find_stop_time = %s, result_time = %s, dict_name " +
      "= '%s', sql_select = '%s', sql_describe = '%s', text_constraint = '%s', find_start_scn = " +
      "%s, find_end_scn = %s WHERE search_id = %s");
    addSQLItem("UpdateSearchOptions",
      "UPDATE %ssmp_lmv_search_object SET options = %s WHERE search_id = %s");
    addSQLItem("AddRedoLogFilesInfo",
      "INSERT INTO %ssmp_vbo_lm_redologs (search_id, name) VALUES (%s, ?)");
    // %s takes the search id as text, while the four ? values are bound per row.
    addSQLItem("AddDisplayInfo",
      "INSERT INTO %ssmp_vbo_lm_display (search_id, name, roworder, isvisible, displayname) " +
      "VALUES (%s, ?, ?, ?, ?)");
    addSQLItem("DeleteSearchObject",
      "DELETE FROM %ssmp_lmv_search_object WHERE search_id = %s");
    addSQLItem("DeleteRedoLogFilesInfo",
      "DELETE FROM %ssmp_vbo_lm_redologs WHERE search_id = %s");
    addSQLItem("DeleteDisplayInfo",
      "DELETE FROM %ssmp_vbo_lm_display WHERE search_id = %s");
    addSQLItem("DeleteSearchResultInfo",
      "DELETE FROM %ssmp_lmv_search_result WHERE search_id = %s");
    // Here %s is a bare owner name, not the prefix with a dot; a returned row means the TX_NAME
    // column exists.
    addSQLItem("GetTxNameColumn",
      "SELECT column_name FROM all_tab_columns WHERE owner = '%s' AND table_name = " +
      "'SMP_LMV_SEARCH_RESULT' AND column_name = 'TX_NAME'");
  }
}
