package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of a replication site (the database object of the replication manager): its global
 * name, master groups and sites, registered snapshots; the deferred transaction queue
 * (DEFTRAN, DEFCALL, DEFERROR and DBMS_DEFER_QUERY for the calls' arguments; the "7" forms for
 * the release 7 layout), pushing, purging and their schedules (DBMS_DEFER_SYS, DEFSCHEDULE), the
 * administrative requests, jobs (DBMS_JOB), the job queue and global names parameters, the
 * propagator and the queue statistics. A suffix parameter is "" for this site or "@link" for
 * another; the statements have their values put in (%s).
 */
public class VbolDatabaseSQLList extends VdbSQLList
{
  public VbolDatabaseSQLList()
  {
    super();
    // --- the site and its topology
    addSQLItem("GetGlobalName", "SELECT global_name FROM global_name");
    addSQLItem("GetMasterGroups", "SELECT gname FROM sys.dba_repgroup WHERE master = 'Y' ORDER BY 1");
    // master group
    addSQLItem("GetMasterSitesPerMasterGroup",
      "SELECT dblink FROM sys.dba_repsites WHERE gname = '%s' ORDER BY 1");
    addSQLItem("GetMasterSitesForSnapshots",
      "SELECT DISTINCT master_link FROM sys.dba_snapshots WHERE master_link IS NOT NULL");
    addSQLItem("GetAllMasterSites", "SELECT dblink, gname FROM sys.dba_repsites ORDER BY gname, dblink");
    // this site's global name: the snapshots and snapshot groups of other sites registered here
    addSQLItem("GetRegisteredSnapshots",
      "SELECT COUNT(*) FROM sys.dba_registered_snapshots WHERE snapshot_site != '%s'");
    addSQLItem("GetRegisteredSnapshots9i",
      "SELECT COUNT(*) FROM sys.dba_registered_mviews WHERE mview_site != '%s'");
    addSQLItem("GetRegisteredSnapshotGroups",
      "SELECT COUNT(*) FROM sys.dba_registered_snapshot_groups WHERE snapshot_site != '%s'");
    addSQLItem("GetRegisteredSnapshotGroups9i",
      "SELECT COUNT(*) FROM sys.dba_registered_mview_groups WHERE mview_site != '%s'");
    addSQLItem("GetDBLinkList",
      "SELECT db_link FROM sys.dba_db_links WHERE db_link != '%s' ORDER BY 1");
    // link
    addSQLItem("TestDBLink", "SELECT global_name FROM global_name@%s");
    addSQLItem("GetPropagator", "SELECT username FROM sys.defpropagator");
    addSQLItem("GetRollbackSegments",
      "SELECT segment_name FROM sys.dba_rollback_segs WHERE status = 'ONLINE' ORDER BY 1");

    // --- administrative requests: suffix, suffix (the pending, then the failed)
    addSQLItem("GetNumbersOfAdminRequests",
      "SELECT COUNT(*) FROM sys.dba_repcatlog%s WHERE status != 'ERROR' UNION ALL " +
      "SELECT COUNT(*) FROM sys.dba_repcatlog%s WHERE status = 'ERROR'");
    addSQLItem("AdminRequestInfo",
      "SELECT gname, message FROM sys.dba_repcatlog ORDER BY gname, id");

    // --- deferred transactions and errors
    // suffix: the count of transactions for each destination
    addSQLItem("GetNumDeferredTrans",
      "SELECT COUNT(*), dblink FROM sys.deftrandest%s GROUP BY dblink");
    // suffix: source, destination and count of the failed transactions
    addSQLItem("GetNumberOfDefTransErrors",
      "SELECT origin_tran_db, destination, COUNT(*) FROM sys.deferror%s " +
      "GROUP BY origin_tran_db, destination");
    addSQLItem("GetNumberOfDefTransErrors7",
      "SELECT deferred_tran_db, destination, COUNT(*) FROM sys.deferror%s " +
      "GROUP BY deferred_tran_db, destination");
    String calls = "(SELECT COUNT(*) FROM sys.defcall c WHERE c.deferred_tran_id = %s.deferred_tran_id)";
    addSQLItem("GetTransactions8",
      "SELECT t.deferred_tran_id, d.dblink, t.start_time, " + calls.replace("%s", "t") + " FROM " +
      "sys.deftran t, sys.deftrandest d WHERE d.deferred_tran_id = t.deferred_tran_id ORDER BY " +
      "t.start_time");
    addSQLItem("GetErrors8",
      "SELECT e.destination, e.deferred_tran_id, e.origin_tran_db, e.origin_tran_id, e.start_time, " +
      calls.replace("%s", "e") + " FROM sys.deferror e ORDER BY e.start_time");
    addSQLItem("GetErrors7",
      "SELECT e.destination, e.deferred_tran_id, e.deferred_tran_db, e.deferred_tran_id, " +
      "e.start_time, " + calls.replace("%s", "e") + " FROM sys.deferror e ORDER BY e.start_time");
    // transaction[, its database]
    addSQLItem("DeleteError8",
      "BEGIN\n  DBMS_DEFER_SYS.DELETE_ERROR(deferred_tran_id => '%s', destination => NULL);\nEND;");
    addSQLItem("DeleteError7",
      "BEGIN\n  DBMS_DEFER_SYS.DELETE_ERROR(deferred_tran_id => '%s', deferred_tran_db => '%s', " +
      "destination => NULL);\nEND;");
    // transaction[, its database], the destination (quoted)
    addSQLItem("DeleteDefTran8",
      "BEGIN\n  DBMS_DEFER_SYS.DELETE_TRAN(deferred_tran_id => '%s', destination => %s);\nEND;");
    addSQLItem("DeleteDefTran7",
      "BEGIN\n  DBMS_DEFER_SYS.DELETE_TRAN(deferred_tran_id => '%s', deferred_tran_db => '%s', " +
      "destination => %s);\nEND;");
    // link, transaction[, link]
    addSQLItem("RetryError8",
      "BEGIN\n  DBMS_DEFER_SYS.EXECUTE_ERROR(destination => '%s', deferred_tran_id => '%s');\nEND;");
    addSQLItem("RetryError7",
      "BEGIN\n  DBMS_DEFER_SYS.EXECUTE_ERROR(deferred_tran_db => '%s', deferred_tran_id => '%s', " +
      "destination => '%s');\nEND;");
    // transaction, call
    addSQLItem("GetCallError",
      "SELECT error_msg FROM sys.deferror WHERE deferred_tran_id = '%s' AND callno = %s");

    // --- the calls of a transaction and their arguments
    // transaction
    addSQLItem("GetCallNo7",
      "SELECT callno FROM sys.defcall WHERE deferred_tran_id = '%s' ORDER BY callno");
    // call, transaction: argument count, schema, package, procedure
    addSQLItem("GetCallInfo",
      "SELECT argcount, schemaname, packagename, procname FROM sys.defcall WHERE callno = %s AND " +
      "deferred_tran_id = '%s'");
    // schema, package (or table): the replicated object it was generated for
    addSQLItem("GetTableName",
      "SELECT base_sname, base_oname FROM sys.dba_repgenobjects WHERE sname = '%s' AND oname = '%s'");
    addSQLItem("GetObjectType",
      "SELECT type FROM sys.dba_repgenobjects WHERE sname = '%s' AND oname = '%s'");
    addSQLItem("GetTableSnapshotName",
      "SELECT base_oname FROM sys.dba_repgenobjects WHERE sname = '%s' AND oname = '%s'");
    // argument, call, transaction: the type name and the text of an argument
    String arg = "DECLARE\n  argno NUMBER := %s;\n  callno NUMBER := %s;\n  tran VARCHAR2(30) := '%s';\n" +
      "  t NUMBER;\nBEGIN\n  t := DBMS_DEFER_QUERY.GET_ARG_TYPE(callno, argno, tran);\n";
    addSQLItem("GetDataType", arg + "  ? := " + TYPE_NAME + ";\nEND;");
    addSQLItem("GetColumnValue", arg + "  ? := " + value("callno, argno, tran") + ";\nEND;");
    // call, transaction, call, argument, transaction (the release 7 form, by transaction
    // database)
    String arg7 = "DECLARE\n  callno NUMBER := %s;\n  db VARCHAR2(128) := '%s';\n" +
      "  callno2 NUMBER := %s;\n  argno NUMBER := %s;\n  tran VARCHAR2(128) := '%s';\n  t NUMBER;\n" +
      "BEGIN\n  t := DBMS_DEFER_QUERY.GET_ARG_TYPE(callno, db, argno, tran);\n";
    addSQLItem("GetArgType7", arg7 + "  ? := " + TYPE_NAME + ";\nEND;");
    // argument, call, transaction, call, transaction
    String val7 = "DECLARE\n  argno NUMBER := %s;\n  callno NUMBER := %s;\n  db VARCHAR2(128) := '%s';\n" +
      "  callno2 NUMBER := %s;\n  tran VARCHAR2(128) := '%s';\n  t NUMBER;\n" +
      "BEGIN\n  t := DBMS_DEFER_QUERY.GET_ARG_TYPE(callno, db, argno, tran);\n";
    addSQLItem("GetArgVal7", val7 + "  ? := " + value("callno, db, argno, tran") + ";\nEND;");
    // schema, table, schema, table[, schema, table]: key columns, their positions and nullability
    String repKey =
      "SELECT k.col, c.column_id, c.nullable FROM sys.dba_repkey_columns k, sys.dba_tab_columns c " +
      "WHERE k.sname = '%s' AND k.oname = '%s' AND c.owner = '%s' AND c.table_name = '%s' AND " +
      "c.column_name = k.col ORDER BY c.column_id";
    addSQLItem("GetRepKeyColumns", repKey);
    addSQLItem("GetRepKeyColumns80", repKey);
    addSQLItem("GetPrimaryKeyColumns",
      "SELECT cc.column_name, c.column_id FROM sys.dba_constraints k, sys.dba_cons_columns cc, " +
      "sys.dba_tab_columns c WHERE k.owner = '%s' AND k.table_name = '%s' AND k.constraint_type = " +
      "'P' AND cc.owner = k.owner AND cc.constraint_name = k.constraint_name AND c.owner = '%s' " +
      "AND c.table_name = '%s' AND c.column_name = cc.column_name ORDER BY cc.position");
    // schema, table
    String columns = "SELECT column_name, data_type FROM sys.dba_tab_columns WHERE owner = '%s' AND " +
      "table_name = '%s' ORDER BY column_id";
    addSQLItem("GetColumnNameType", columns);
    addSQLItem("GetColumnNameType80", columns);
    addSQLItem("EnableOutput", "BEGIN\n  DBMS_OUTPUT.ENABLE(1000000);\nEND;");

    // --- push and purge
    // link, parallelism, delay, stop on error: the result code
    addSQLItem("Push8",
      "BEGIN\n  ? := DBMS_DEFER_SYS.PUSH(destination => '%s', parallelism => %s, delay_seconds => %s, " +
      "stop_on_error => %s);\nEND;");
    // link, batch size, delay, stop on error, execute as user
    addSQLItem("Push7",
      "BEGIN\n  DBMS_DEFER_SYS.EXECUTE(destination => '%s', batch_size => %s, delay_seconds => %s, " +
      "stop_on_error => %s, execute_as_user => %s);\nEND;");
    // delay, rollback segment: the result code
    addSQLItem("Purge",
      "BEGIN\n  ? := DBMS_DEFER_SYS.PURGE(delay_seconds => %s, rollback_segment => '%s');\nEND;");
    // this site's global name: the purge job's schedule, and its number
    addSQLItem("GetPurgeScheduling",
      "SELECT j.next_date, j.interval, j.what FROM sys.defschedule s, sys.dba_jobs j WHERE " +
      "s.dblink = '%s' AND j.job = s.job");
    addSQLItem("GetPurgeJobID", "SELECT TO_CHAR(job) FROM sys.defschedule WHERE dblink = '%s'");
    // job
    addSQLItem("DropPurgeJob", "BEGIN\n  DBMS_JOB.REMOVE(%s);\nEND;");
    // next date, interval, delay, rollback segment
    addSQLItem("SchedulePurge",
      "BEGIN\n  DBMS_DEFER_SYS.SCHEDULE_PURGE(next_date => %s, interval => '%s', delay_seconds => %s, " +
      "rollback_segment => '%s');\nEND;");
    // date format, this site's global name: link, next date, interval, enabled (YES/NO), job
    // text, job and its owner
    addSQLItem("GetPushSchedules",
      "SELECT s.dblink, TO_CHAR(j.next_date, '%s'), j.interval, DECODE(s.disabled, 'Y', 'NO', " +
      "'YES'), j.what, TO_CHAR(j.job), j.log_user FROM sys.defschedule s, sys.dba_jobs j WHERE " +
      "s.dblink != '%s' AND j.job = s.job ORDER BY s.dblink");
    // link
    addSQLItem("DropPushScheduledLink",
      "BEGIN\n  DBMS_DEFER_SYS.UNSCHEDULE_PUSH(destination => '%s');\nEND;");
    // link, next date, interval, stop on error, delay, parallelism
    addSQLItem("SchedulePush",
      "BEGIN\n  DBMS_DEFER_SYS.SCHEDULE_PUSH(destination => '%s', next_date => %s, interval => '%s', " +
      "stop_on_error => %s, delay_seconds => %s, parallelism => %s);\nEND;");
    // link, next date, interval, stop on error, delay, execute as user, batch size
    addSQLItem("PushScheduleExecution",
      "BEGIN\n  DBMS_DEFER_SYS.SCHEDULE_EXECUTION(dblink => '%s', next_date => %s, interval => '%s', " +
      "stop_on_error => %s, delay_seconds => %s, execute_as_user => %s, batch_size => %s);\nEND;");
    // link, disabled
    addSQLItem("EnableDisablePushSchedule",
      "BEGIN\n  DBMS_DEFER_SYS.SET_DISABLED(destination => '%s', disabled => %s);\nEND;");
    // link
    addSQLItem("ClearPropStatistics",
      "BEGIN\n  DBMS_DEFER_SYS.CLEAR_PROP_STATISTICS(dblink => '%s');\nEND;");
    // calls per transaction, calls, transaction rate, seconds since the last enqueue and purge,
    // transactions enqueued and purged
    addSQLItem("GetQueueStats",
      "SELECT DECODE(txns_enqueued, 0, 0, ROUND(calls_enqueued / txns_enqueued, 2)), " +
      "calls_enqueued, ROUND(txns_enqueued / GREATEST((SYSDATE - (SELECT startup_time FROM " +
      "v$instance)) * 86400, 1), 2), ROUND((SYSDATE - last_enqueue_time) * 86400), ROUND((SYSDATE - " +
      "last_purge_time) * 86400), txns_enqueued, txns_purged FROM v$replqueue");

    // --- parameters and jobs
    addSQLItem("GetGlobalNamesParameter", "SELECT value FROM v$parameter WHERE name = 'global_names'");
    addSQLItem("GetJobQueueProcesses",
      "SELECT TO_NUMBER(value) FROM v$parameter WHERE name = 'job_queue_processes'");
    addSQLItem("GetJobQueueInterval",
      "SELECT TO_NUMBER(value) FROM v$parameter WHERE name = 'job_queue_interval'");
    addSQLItem("SetJobQueueProcesses",
      "BEGIN\n  EXECUTE IMMEDIATE 'ALTER SYSTEM SET job_queue_processes = %s';\nEND;");
    addSQLItem("SetGlobalNamesParameter",
      "BEGIN\n  EXECUTE IMMEDIATE 'ALTER SYSTEM SET global_names = %s';\nEND;");
    // job, broken (Yes/No), failures, what, next date, last date, interval, user
    addSQLItem("GetJobs",
      "SELECT job, DECODE(broken, 'Y', 'Yes', 'No'), NVL(failures, 0), what, next_date, last_date, " +
      "interval, priv_user FROM sys.dba_jobs ORDER BY job");
    // what, next date, interval
    addSQLItem("CreateJob",
      "DECLARE\n  j BINARY_INTEGER;\nBEGIN\n  DBMS_JOB.SUBMIT(j, '%s', %s, '%s');\nEND;");
    // job, next date, interval, what (quoted, or NULL to keep it)
    addSQLItem("ChangeJob",
      "BEGIN\n  DBMS_JOB.CHANGE(job => %s, next_date => %s, interval => '%s', what => %s);\nEND;");
    // job, broken
    addSQLItem("MakeJobBroken", "BEGIN\n  DBMS_JOB.BROKEN(%s, %s);\nEND;");
    addSQLItem("DropJob", "BEGIN\n  DBMS_JOB.REMOVE(%s);\nEND;");
    addSQLItem("RunJob", "BEGIN\n  DBMS_JOB.RUN(%s);\nEND;");
    // date text, its format, the format wanted
    addSQLItem("GetDateFromString", "SELECT TO_CHAR(TO_DATE('%s', '%s'), '%s') FROM dual");
    // date text, its format: the date in the session's format
    addSQLItem("GetStringDate", "SELECT TO_CHAR(TO_DATE('%s', '%s')) FROM dual");
  }

  /** The name of the argument type t (the type codes of DBMS_DEFER_QUERY.GET_ARG_TYPE). */
  private static final String TYPE_NAME =
    "CASE t WHEN 1 THEN 'VARCHAR2' WHEN 2 THEN 'NUMBER' WHEN 11 THEN 'ROWID' WHEN 12 THEN " +
    "'DATE' WHEN 23 THEN 'RAW' WHEN 96 THEN 'CHAR' WHEN 112 THEN 'CLOB' WHEN 113 THEN 'BLOB' " +
    "WHEN 114 THEN 'BFILE' WHEN 180 THEN 'TIMESTAMP' WHEN 181 THEN 'TIMESTAMP WITH TIME ZONE' " +
    "ELSE TO_CHAR(t) END";

  /** The text of the argument of type t, read with the DBMS_DEFER_QUERY function of its type. */
  private static String value(String args)
  {
    return "CASE t WHEN 2 THEN TO_CHAR(DBMS_DEFER_QUERY.GET_NUMBER_ARG(" + args + ")) " +
      "WHEN 11 THEN ROWIDTOCHAR(DBMS_DEFER_QUERY.GET_ROWID_ARG(" + args + ")) " +
      "WHEN 12 THEN TO_CHAR(DBMS_DEFER_QUERY.GET_DATE_ARG(" + args + "), 'YYYY-MM-DD HH24:MI:SS') " +
      "WHEN 23 THEN RAWTOHEX(DBMS_DEFER_QUERY.GET_RAW_ARG(" + args + ")) " +
      "WHEN 96 THEN DBMS_DEFER_QUERY.GET_CHAR_ARG(" + args + ") " +
      "ELSE DBMS_DEFER_QUERY.GET_VARCHAR2_ARG(" + args + ") END";
  }
}
