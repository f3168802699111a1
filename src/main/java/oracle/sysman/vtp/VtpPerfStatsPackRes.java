/*
 * Holds the fixed text for building an HTML performance report from snapshot tables: report-name
 * limits, two name checks, SQL and PL/SQL statements, section titles, subtitles and column-header
 * arrays. Most section queries join a begin snapshot row b to an end snapshot row e for one svc_id
 * and report e minus b, with snapshot ids, service ids, divisors and row limits bound positionally
 * in the order the question marks appear. Two scripts create a PL/SQL package whose procedure
 * returns interval deltas through OUT parameters, and the statChanges block calls it, so the
 * package must exist first. Every localized string is looked up once, when the class initializes.
 */
package oracle.sysman.vtp;

import java.util.Date;
import java.util.StringTokenizer;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Every member is static, so the class acts as a shared table of constants plus two helper
 * methods. Only isReportNameValid and isReportNameUnique execute logic. All other members are text
 * or numbers consumed elsewhere.
 */
class VtpPerfStatsPackRes
{
  // Constants
  public static String cartid = "DBA";
  /**
   * Folder and report name constants. They are plain public statics, not final, unlike the SQL
   * text and defaults further down.
   */
  public static String PERF_FOLDER = "CpReports" ;
  public static String PERF_REPORTNAME = "EM_PERF_DATA_RPT";
  public static String serviceType = "oracle_sysman_database";
  /**
   * These three strings come from two message catalogs, VtpStr and VtmMessage, and are fixed at
   * class initialization. A later change of message source does not refresh them.
   */
  public static String report_title = VtpStr.getMessage("7117");
  public static String report_category = VtmMessage.getMessage("7208");
  public static String report_subCategory = VtpStr.getMessage("7311");
  /**
   * Upper bound applied by isReportNameValid to the untrimmed length. A 60-character name followed
   * by five trailing spaces (65 characters) is rejected even though its trimmed form would fit.
   */
  public static int    max_report_name_length = 64;

  /**
   * Returns null when srname passes every check, and otherwise the formatted message for the first
   * failing check, in this order: blank, longer than max_report_name_length, contains an
   * apostrophe. srname must not be null, because length() is called on it first. For example, "Q3
   * load" gives null, "   " gives the blank message, and "it's slow" gives the 0036 message.
   */
  public static String isReportNameValid( String srname)
  {
    // The first test catches the empty string. The trim test catches names made only of characters
    // trim removes, such as three spaces, which have length 3 but trimmed length 0.
    if ( srname.length() == 0 || srname.trim().length() == 0 )
    {
      return new String(VtdMsgStr.formatMessage("0034")); // Name cannot be blank
    }
    // Runs only after the blank check, so a name of 70 spaces reports blank, not too long.
    if (srname.length() > max_report_name_length)
    {
      // Reached for non-blank names over the limit; for a 65-character name, 65 > 64 selects this
      // message.
      return new String(VtdMsgStr.formatMessage("0035"));
    }
    // The apostrophe is the only delimiter. A name without one yields itself as the single token.
    // "it's slow" yields "it" first, which differs from the whole name.
    StringTokenizer myst = new StringTokenizer(srname, "'");
    // Set once any token differs from the full name, which happens exactly when the tokenizer
    // split the name at an apostrophe.
    boolean hasapost = false;
    // The loop stops at the first differing token. With at least one non-apostrophe character, the
    // body runs once in both cases: the first token either equals the whole name or is already
    // shorter.
    while ( !hasapost && myst.hasMoreTokens() )
    {
      // compareTo returns 0 only for an identical string. Any split piece, such as "s slow" from
      // "it's slow", is shorter than the original and gives a non-zero result.
      if (myst.nextToken().compareTo(srname) != 0)
      {
        hasapost = true;
      }
    }
    // Callers tell success from failure by null versus non-null, not by an empty string. Each
    // failing branch returns a fresh String built from the formatted message.
    if (hasapost)
    {
      return new String(VtdMsgStr.formatMessage("0036"));
    }
    else
    {
      return null;
    }
  }

  /**
   * Takes two positional binds, folder first and name second, matching the order
   * isReportNameUnique binds them. count(*) with no GROUP BY returns exactly one row, holding 0
   * when the pair is free.
   */
  public static final String checkReportNameUnique =
    "/* OracleOEM */ select count(*)" +
    " from smp_vbo_reports" +
    " where folder = ? and report_name = ?";

  /**
   * Returns true when no row in smp_vbo_reports has both this folder and this report name, and
   * false when one or more rows do. The query runs on the repository auto-commit session from
   * VtdSession. Any exception from creating, binding or executing the statement reaches the caller
   * after the statement is closed, so a returned value always comes from a completed executeQuery.
   * For example, an existing pair gives count 1 and false; a new name gives 0 and true.
   */
  public static boolean isReportNameUnique(String pFolder, String pName)
    throws Exception
  {
    // Declared outside the try so the catch blocks and the finally block can close it. It stays
    // null if createStatement fails, hence the null checks before each close.
    VdbStatement  vdbstmt = null;
    // Starts at 0, so a null result set or one with no row is treated as no match and the method
    // returns true.
    int ncount = 0;

    try
    {
      // Reads the shared constant rather than building text from the arguments. The folder and
      // name reach the database only as bound values.
      String sql = checkReportNameUnique;
      if (Vtd.DEBUG) Vtd.TRACE("  * SQL> "+sql);

      // The session is not closed here; only the statement created from it is released, in the
      // finally block.
      VdbAutoCommitSession asession = VtdSession.getReposAutoSession();
      vdbstmt = asession.createStatement(sql);

      vdbstmt.clearParameters();
      // Binding is positional: the first bindParameter fills folder = ? and the second fills
      // report_name = ?. Swapping these two lines would compare the name with the folder column.
      vdbstmt.bindParameter( pFolder );
      vdbstmt.bindParameter( pName );

      // Traces the statement as getSQL reports it after binding, only when Vtd.DEBUG is set, in
      // addition to the raw text traced earlier.
      if (Vtd.DEBUG) Vtd.TRACE(vdbstmt.getSQL());

      VdbResultSet rs;
      // The query executes through the session, which takes the prepared statement, not through
      // the statement object itself.
      rs = asession.executeQuery(vdbstmt);

      // Guards both a null result set and an empty one. The count is read from column 1 because
      // the query selects only count(*).
      if (null != rs && rs.next())
      {
        ncount = rs.getInt(1);
      }
    }
    catch (VdbSQLException sqlerr)
    {
      // Each typed catch closes the statement and rethrows the same exception object. Callers
      // therefore see the original VdbSQLException, VdbLostConnectionException or
      // VdbTransactionException, and the finally block still runs afterwards.
      if (Vtd.DEBUG) Vtd.TRACE("VtpPerfStatsPublishPanel.isReportNameUnique : VdbSQLException generated");
      if (vdbstmt != null) vdbstmt.close();
      throw sqlerr;
    }
    catch (VdbLostConnectionException lcer)
    {
      if (Vtd.DEBUG) Vtd.TRACE("VtpPerfStatsPublishPanel.isReportNameUnique : VdbLostConnectionException generated");
      if (vdbstmt != null) vdbstmt.close();
      throw lcer;
    }
    catch (VdbTransactionException e)
    {   if (Vtd.DEBUG) Vtd.TRACE("VtpPerfStatsPublishPanel.isReportNameUnique : Exception generated");
      if (vdbstmt != null) vdbstmt.close();
      throw e;
    }
    finally
    {
      // Runs on every path, success or rethrow. A failure while closing is caught and only traced,
      // so it neither replaces an exception already propagating nor discards the count already
      // read.
      try
      {
        if (vdbstmt != null) vdbstmt.close();
      }
      catch (Throwable t)
      {
        // Traced unconditionally, unlike the DEBUG-gated traces in the catch blocks, so close
        // failures are always logged.
        Vtd.TRACE("VtpPerfStatsPublishPanel.isReportNameUnique : Exception closing stmt "+t.getMessage());
      }
    }

    // Return true (the name is unique) if all is ok
    if ( ncount >= 1 ) return false;
    // Reached only when no exception escaped. Any count of 1 or more means the folder and name
    // pair is taken; a count of 2 still yields false.
    return true;
  }

  /**
   * Java copies of the defaults declared in PERF_REPORT_OEM_body_script: null comment, pin flag
   * 'TRUE', and the numeric thresholds below. Editing a value here does not change the package
   * text, which keeps its own literal defaults.
   */
  public static final String p_def_ucomment = null;
  public static final String p_def_pin_statspack = "TRUE";
  /**
   * Evaluated once when the class initializes, so it holds the time the class was loaded, not the
   * time a report is built.
   */
  public static final Date p_def_last_modified = new Date();

  /**
   * Count of SQL statements to keep, 50, the same number as p_def_num_sql in the package body
   * script.
   */
  public static final int p_def_num_sql = 50;
  /**
   * Thresholds of 100 executions, 1,000 parse calls, 1,000 disk reads and 10,000 buffer gets. Each
   * equals the matching default declared in the package body script.
   */
  public static final int p_def_executions_th = 100;
  public static final int p_def_parse_calls_th = 1000;
  public static final int p_def_disk_reads_th = 1000;
  public static final int p_def_buffer_gets_th = 10000;
  /**
   * 1048576 equals 1024 * 1024, the same sharable-memory default the package body script declares.
   */
  public static final int p_def_sharable_mem_th = 1048576;
  /**
   * The version-count threshold, 20, matches p_def_version_count_th in the package body script.
   */
  public static final int p_def_version_count_th = 20;
  /**
   * Snapshot level 5, session id 0 and the all-init flag 'FALSE' likewise mirror the body script's
   * p_def_snap_level, p_def_session_id and p_def_all_init.
   */
  public static final int p_def_snap_level = 5;
  public static final int p_def_session_id = 0;
  public static final String p_def_all_init = "FALSE";

  // Start time qry
  public static final String timeRangeMin_sql=
  "/* OracleOEM */ select min(\"Timestamp\")" +
  " from VP$DBA$SGA where svc_id = ?";

  // End time qry
  public static final String timeRangeMax_sql=
  "/* OracleOEM */ select max(\"Timestamp\")" +
  " from VP$DBA$SGA where svc_id = ?";

  /**
   * Takes a date bind first and svc_id second. Both the stored Timestamp and the bound value are
   * truncated to the minute and formatted as 'DD-MON-YY HH24:MI' before comparing, so a snapshot
   * taken at 10:15:42 matches a bound 10:15:05. rownum = 1 returns at most one snap_id even if
   * several snapshots fall in that minute.
   */
  public static final String snapID_sql =
  "/* OracleOEM */ select snap_id\n" +
  " from VP$DBA$SGA\n" +
  " where\n" +
  "    TO_CHAR(TRUNC(\"Timestamp\", 'mi'), 'DD-MON-YY HH24:MI') = \n" +
  "       TO_CHAR(TRUNC(?, 'mi'), 'DD-MON-YY HH24:MI')\n" +
  "    and svc_id = ? \n" +
  "    and rownum = 1";

  // Report package and idle event table related SQLs
  public static final String checkPkg =
    "/* OracleOEM */ select status from user_objects " +
    "where object_name = 'PERF_REPORT_OEM' and (object_type = 'PACKAGE' or object_type = 'PACKAGE BODY')";
  /**
   * Returns one row when VP$DBA$IDLE_EVENT exists in the current schema, and none otherwise. The
   * name is compared in upper case, which matches the quoted upper-case identifier used by
   * createIdleEventTable.
   */
  public static final String checkIdleEventTable =
    "/* OracleOEM */ select table_name from user_tables " +
    "where table_name = 'VP$DBA$IDLE_EVENT' ";
  /**
   * count(*) returns one row even for an empty table. A result of 0 means the table exists but
   * holds no idle events yet; a missing table raises a database error instead.
   */
  public static final String isIdleEventTablePopulated =
    "/* OracleOEM */ select count(*) from VP$DBA$IDLE_EVENT";
  /**
   * Uses a quoted, upper-case identifier and a single non-null EVENT column of up to 64
   * characters. Every entry in idleEvents fits; the longest, "lock manager wait for remote
   * message", has 36 characters.
   */
  public static final String createIdleEventTable =
    "/* OracleOEM */ CREATE TABLE \"VP$DBA$IDLE_EVENT\"(\"EVENT\" VARCHAR2(64) NOT NULL)";
  /**
   * Fifteen event names. Inserted into VP$DBA$IDLE_EVENT with one execution of
   * insertIdleEventTable per name, they form the set that topEvents and the package's
   * TOTAL_EVENT_TIME leave out, and that systemEvent and bkgEvent flag with idle = 99 so they sort
   * after the busy events.
   */
  public static final String[] idleEvents =
    { "smon timer",
      "pmon timer",
      "rdbms ipc message",
      "Null event",
      "parallel query dequeue",
      "pipe get",
      "client message",
      "SQL*Net message to client",
      "SQL*Net message from client",
      "SQL*Net more data from client",
      "dispatcher timer",
      "virtual circuit status",
      "lock manager wait for remote message",
      "PX Idle Wait",
      "wakeup time manager" };
  /**
   * Evaluates to 15 for the array as written. Deriving it from length keeps it correct if names
   * are added or removed.
   */
  public static final int numIdleEvents = idleEvents.length;
  /**
   * Takes one positional bind, the event name, so filling the table takes one execution per entry
   * of idleEvents.
   */
  public static final String insertIdleEventTable =
    "/* OracleOEM */ INSERT INTO \"VP$DBA$IDLE_EVENT\" (EVENT ) VALUES (?)";
  // Database identification section of report
  public static final String dbIdTitle =
     "<H3>Database Instance Identification</H3>";

  /**
   * Takes one bind, svc_id. rownum = 1 limits the result to a single row even when the summary
   * table holds several snapshots for the service. The six selected columns line up with
   * dbInfoHeader.
   */
  public static final String dbInfo =
     "/* OracleOEM */ select instance_number," +
     "    instance_name," +
     "    startup_time," +
     "    parallel," +
     "    version," +
     "    host_name" +
     "   from vp$dba$db_summary where svc_id = ? and rownum = 1";
  /**
   * Six headers, one per dbInfo column, in the same order as the select list.
   */
  public static final String[] dbInfoHeader =
  { VtpStr.getMessage("7136"),
    VtpStr.getMessage("7137"),
    VtpStr.getMessage("7138"),
    VtpStr.getMessage("7306"),
    VtpStr.getMessage("7140"),
    VtpStr.getMessage("7141") };

  // QUERY to check for instance restarts
  public static final String checkRestart =
    "/* OracleOEM */ select 1 from dual\n" +
    " where exists\n" +
    "  (select null\n" +
    "  from vp$dba$db_summary b\n" +
    "     , vp$dba$db_summary e\n" +
    "  where b.snap_id  = ?\n" +
    "    and e.snap_id  = ?\n" +
    "    and b.svc_id   = ?\n" +
    "    and e.svc_id   = ?\n" +
    "    and b.svc_id   = e.svc_id\n" +
    "    and b.startup_time != e.startup_time\n" +
    "    and rownum = 1)";
  /**
   * Title for the restart check. Its query, checkRestart, binds the begin snapshot, the end
   * snapshot, then svc_id twice, and returns a single row holding 1 only when startup_time differs
   * between the two snapshots, and no row otherwise.
   */
  public static final String checkRestartTitle = VtpStr.getMessage("7235");
  /**
   * Wrapped in blockquote tags, the markup every non-null subtitle in this class uses.
   */
  public static final String checkRestartSubtitle =
    "<blockquote>"+VtpStr.getMessage("7236")+"</blockquote>";
  /**
   * Two headers for the restart section.
   */
  public static final String[] checkRestartHeader = {
     VtpStr.getMessage("7298"),
    VtpStr.getMessage("7297")
  };

  // QUERY to check for changes in the timed_statistics parameter
  public static final String checkTimedStatistics =
    "/* OracleOEM */ select 1 from dual\n" +
    " where exists\n" +
    " (select null\n" +
    "  from vp$dba$parameter b\n" +
    "     , vp$dba$parameter e\n" +
    "  where b.snap_id  = ?\n" +
    "    and e.snap_id  = ?\n" +
    "    and b.svc_id   = ?\n" +
    "    and e.svc_id   = ?\n" +
    "    and b.svc_id   = e.svc_id\n" +
    "    and b.name     = e.name\n" +
    "    and b.name     = 'timed_statistics'\n" +
    "    and b.value    != e.value\n" +
    "    and rownum = 1)";
  /**
   * Title for the timed_statistics check. Its query, checkTimedStatistics, takes the same four
   * binds as checkRestart and returns one row only when that parameter's value differs between the
   * begin and end snapshots.
   */
  public static final String checkTimedStatisticsTitle =
     VtpStr.getMessage("7239");
  /**
   * Uses the same blockquote markup as the restart subtitle.
   */
  public static final String checkTimedStatisticsSubtitle =
    "<blockquote>"+VtpStr.getMessage("7240")+"</blockquote>";
  public static final String[] checkTimedStatisticsHeader = {
    VtpStr.getMessage("7299"),
    VtpStr.getMessage("7297")
  };

   // QUERY to get stat_changes
  public static final String statChanges =
    "/* OracleOEM */ begin PERF_REPORT_OEM.VPXDBA_STAT_CHANGES\n" +
    "( ?,    ?\n, ?\n, ?,   ?\n, ?,   ?\n, ?,   ?\n, ?,   ?\n, ?,   ?\n" +
    ", ?,   ?\n, ?,   ?\n, ?,   ?\n, ?,   ?\n, ?,   ?\n, ?,   ?\n" +
    ", ?,   ?\n, ?,   ?\n, ?,   ?\n, ?,   ?\n, ?\n, ?,   ?\n, ?,   ?\n, ?,   ?\n" +
    ");\nend;";

  /**
   * Carries its own H3 tags, as loadProfileTitle and sharedPoolTitle do, while titles such as
   * systemEventTitle and tsIOTitle hold bare message text.
   */
  public static final String cacheSizeTitle =
    "<H3>"+VtpStr.getMessage("7242")+"</H3>";

  // Load Profile Heading
  public static final String loadProfileTitle =
    "<H3>"+VtpStr.getMessage("7243")+"</H3>";

  // Load Profile Subtitle
  public static final String loadProfileSubTitle =
     "<blockquote>"+VtpStr.getMessage("7317")+"<br>"+
     VtpStr.getMessage("7318")+"<br>"+
     VtpStr.getMessage("7319")+"<br>"+
     VtpStr.getMessage("7326")+"</blockquote>";

  /**
   * Three headers with an empty first entry, so the column of row labels has no heading.
   */
  public static final String[] loadProfileHeader = {
    "",
    VtpStr.getMessage("7146"),
    VtpStr.getMessage("7147")
  };

  // Instance Efficiency Percentages title
  public static final String instEfficiencyTitle =
    "<H3>Instance Efficiency Percentages (Target 100%)</H3>";

  // Shared Pool Statistics
  public static final String sharedPoolTitle =
    "<H3>"+VtpStr.getMessage("7244")+"</H3>";

  /**
   * Takes 16 binds. The first branch's two percentages come from four bound values rather than
   * table columns, for example 100*(1-20/80) = 75.00. That branch is followed by the four snapshot
   * and service binds, and each later branch takes its own four. UNION removes duplicate rows, so
   * the first branch yields one row however many b and e rows join, but it yields none if the join
   * finds no rows.
   */
  public static final String sharedPool =
  "/* OracleOEM */ select  'Memory Usage %', \n"+
  "        round(100*(1-?/?), 2)       pctval\n" +
  "      , round(100*(1-?/?), 2)       pctval\n"+
  "   from vp$dba$sql_statistics b\n" +
  "    , vp$dba$sql_statistics e\n"+
  "   where b.snap_id         = ?\n" +
  "    and e.snap_id         = ?\n" +
  "    and b.svc_id            = ?\n" +
  "    and e.svc_id            = ?\n"+
  "union\n" +
  "select  '% SQL with executions > 1'\n"+
  "      , round(100*(1-b.single_use_sql/b.total_sql), 2)           pctval\n"+
  "      , round(100*(1-e.single_use_sql/e.total_sql), 2)           pctval\n"+
  "   from vp$dba$sql_statistics b\n" +
  "    , vp$dba$sql_statistics e\n"+
  "   where b.snap_id         = ?\n" +
  "    and e.snap_id         = ?\n" +
  "    and b.svc_id            = ?\n" +
  "    and e.svc_id            = ?\n"+
  "union\n" +
  "select  '% Memory for SQL with executions > 1'\n"+
  "      , round(100*(1-b.single_use_sql_mem/b.total_sql_mem), 2)   pctval\n"+
  "      , round(100*(1-e.single_use_sql_mem/e.total_sql_mem), 2)   pctval\n"+
  "   from vp$dba$sql_statistics b\n" +
  "    , vp$dba$sql_statistics e\n"+
  "   where b.snap_id         = ?\n" +
  "    and e.snap_id         = ?\n" +
  "    and b.svc_id            = ?\n" +
  "    and e.svc_id            = ?";

  /**
   * Three headers: row label, then the begin-snapshot and end-snapshot percentages selected by
   * sharedPool.
   */
  public static final String[] sharedPoolHeader = {
    VtpStr.getMessage("7148"),
    VtpStr.getMessage("7149"),
    VtpStr.getMessage("7150") };

  // Top Event heading
  public static final String topEventsTitle =
    "<H3>"+VtpStr.getMessage("7245")+"</H3>";

  // Top Event subheading
  public static final String topEventsSubTitle =
    "<blockquote>"+VtpStr.getMessage("7316")+"</blockquote>";

  /**
   * Takes seven binds in this order: the total wait time twice, then b.snap_id, e.snap_id,
   * b.svc_id, e.svc_id, then the row limit. decode turns a total of 0 into a 0 share instead of
   * dividing by zero; with a total of 1,200, an event that waited 300 shows 25.00. The outer join
   * and nvl count events missing from the begin snapshot from zero. Ordering happens inside the
   * inline view before rownum <= ? keeps the top N, so binding 5 returns at most five events.
   */
  public static final String topEvents =
  "/* OracleOEM */ select event\n" +
  "    , waits\n" +
  "    , time\n" +
  "    , pctwtt\n" +
  "from (select e.event                               event\n" +
  "            , e.total_waits - nvl(b.total_waits,0)  waits\n" +
  "            , e.time_waited - nvl(b.time_waited,0)  time\n" +
  "            , decode(?, 0, 0,\n" +
  "                round(100*((e.time_waited - nvl(b.time_waited,0))/?), 2))  pctwtt\n" +
  "        from vp$dba$system_event b\n" +
  "            , vp$dba$system_event e\n" +
  "        where b.snap_id(+)          = ?\n" +
  "        and e.snap_id             = ?\n" +
  "        and b.svc_id(+)             = ?\n" +
  "        and e.svc_id                = ?\n" +
  "        and b.event(+)            = e.event\n" +
  "        and e.total_waits         > nvl(b.total_waits,0)\n" +
  "        and e.event not in\n" +
  "            ( select event\n" +
  "                from vp$dba$idle_event\n" +
  "            )\n" +
  "        order by time desc, waits desc\n" +
  "    )\n" +
  "where rownum <= ?";

  // HTML column headers for top events query
  public static final String[] topEventsHeader = {
   VtpStr.getMessage("7142"),
   VtpStr.getMessage("7143"),
   VtpStr.getMessage("7144"),
   VtpStr.getMessage("7145") };

 // System wait event statistics
  public static final String systemEventTitle =
    VtpStr.getMessage("7246");

  // QUERY to perform System Event level information
  public static final String systemEvent =
  "/* OracleOEM */ select e.event \n" +
  "    , e.total_waits - nvl(b.total_waits,0)       waits\n" +
  "    , e.total_timeouts - nvl(b.total_timeouts,0) timeouts\n" +
  "    , e.time_waited - nvl(b.time_waited,0)       time\n" +

 // Below, check for div. by 0 error on b.total_waits
  "    , round(decode ((e.total_waits - nvl(b.total_waits, 0)),\n" +
  "                0, 'NULL',\n" +
  "                (e.time_waited - nvl(b.time_waited,0)) / \n" +
  "                (e.total_waits - nvl(b.total_waits,0))*10), 2) wt\n" +
  "    , decode(?,0,NULL,round((e.total_waits - nvl(b.total_waits,0))/?, 2)) txwaits\n" +
  "    , decode(i.event, null, 0, 99)               idle\n" +
  "from vp$dba$system_event b\n" +
  "    , vp$dba$system_event e\n" +
  "    , vp$dba$idle_event   i\n" +
  "where b.snap_id(+)          = ?\n" +
  "and e.snap_id             = ?\n" +
  "and b.svc_id(+)             = ?\n" +
  "and e.svc_id                = ?\n" +
  "and b.event(+)            = e.event\n" +
  "and e.total_waits         > nvl(b.total_waits,0)\n" +
  "and e.event       not like '%timer%'\n" +
  "and e.event       not like 'rdbms ipc%'\n" +
  "and i.event(+)            = e.event\n" +
  "order by idle, time desc, waits desc";

  // System wait event sub-title
  public static final String systemEventSubTitle = "<blockquote>"+
     VtpStr.getMessage("7287")+"</blockquote>";

  // HTML column headers for System Event Query
  public static final String[] systemEventHeader = {
   VtpStr.getMessage("7142"),    // Event
   VtpStr.getMessage("7143"),    // Waits
   VtpStr.getMessage("7151"),    // Timeouts
   VtpStr.getMessage("7144"),    // Time(s)
   VtpStr.getMessage("7153"),    // Time(ms)
   VtpStr.getMessage("7154") };  // TXN Waited

  // QUERY to perform Background Event level information
  public static final String bkgEventTitle =
     VtpStr.getMessage("7247");

  /**
   * Subtitle for the background-event section, using the same blockquote markup.
   */
  public static final String bkgEventSubTitle = "<blockquote>"+
     VtpStr.getMessage("7248")+"</blockquote>";

  /**
   * Takes six binds: the divisor twice for txwaits, then b.snap_id, e.snap_id, b.svc_id, e.svc_id.
   * Unlike systemEvent, it reads bg_event_summary, does not round, and keeps timer and rdbms ipc
   * events. wt is time waited per wait times 10, so 50 over 20 waits gives 25. The total_waits
   * filter keeps only rows whose wait delta is positive, and idle = 99 pushes idle events after
   * the others.
   */
  public static final String bkgEvent =
  "/* OracleOEM */ select e.event\n" +
  "    , e.total_waits - nvl(b.total_waits,0)                waits\n" +
  "    , e.total_timeouts - nvl(b.total_timeouts,0)          timeouts\n" +
  "    , e.time_waited - nvl(b.time_waited,0)                time\n" +
  "    , decode ((e.total_waits - nvl(b.total_waits, 0)),\n" +
  "                0, 'NULL',\n" +
  "                (e.time_waited - nvl(b.time_waited,0)) / \n" +
  "                (e.total_waits - nvl(b.total_waits,0))*10)  wt\n" +
  "    , decode(?,0,NULL,(e.total_waits - nvl(b.total_waits,0))/?)        txwaits\n" +
  "    , decode(i.event, null, 0, 99)                        idle\n" +
  "from vp$dba$bg_event_summary   b\n" +
  "    , vp$dba$bg_event_summary   e\n" +
  "    , vp$dba$idle_event         i\n" +
  "where b.snap_id(+)          = ?\n" +
  "  and e.snap_id             = ?\n" +
  "  and b.svc_id(+)           = ?\n" +
  "  and e.svc_id              = ?\n" +
  "  and b.event(+)            = e.event\n" +
  "  and e.total_waits         > nvl(b.total_waits,0)\n" +
  "  and i.event(+)            = e.event\n" +
  " order by idle, time desc, waits desc";

  // HTML column headers for Background Event Query
  public static final String[] bkgEventHeader = {
   VtpStr.getMessage("7142"),    // Event
   VtpStr.getMessage("7143"),    // Waits
   VtpStr.getMessage("7151"),    // Timeouts
   VtpStr.getMessage("7144"),    // Time(s)
   VtpStr.getMessage("7153"),    // Time(ms)
   VtpStr.getMessage("7154") };  // TXN Waited

  // QUERY to perform SQL ordered by Buffer Gets information
  public static final String sqlBufferGetsTitle =
     VtpStr.getMessage("7249");

  /**
   * Takes six binds in this order: total buffer gets for the percentage, b.snap_id, e.snap_id,
   * e.svc_id, a limit on text pieces (st.piece < ?), and a limit on output rows. Numbers appear
   * only on piece 0; later pieces carry ' ' in the numeric columns, so each statement prints as
   * one numbered row plus text-only continuation rows. The row limit counts those text rows, so
   * binding 11 yields at most 10 rows. Example: 50,000 gets over 200 executions shows 250.0 per
   * execution, and 5.0 when the total is 1,000,000.
   */
  public static final String sqlBufferGets =
  "/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, aa6, hv\n" +
  "   from ( select \n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(to_char((e.buffer_gets - nvl(b.buffer_gets,0))\n" +
  "                            ,'99,999,999,999')\n" +
  "                    ,15)\n" +
  "                , ' ') aa1,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
  "                            ,'999,999,999')\n" +
  "                    ,12)\n" +
  "                , ' ') aa2,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad((to_char(decode(e.executions - nvl(b.executions,0)\n" +
  "                                    ,0, to_number(null)\n" +
  "                                    ,(e.buffer_gets - nvl(b.buffer_gets,0)) / \n" +
  "                                    (e.executions - nvl(b.executions,0)))\n" +
  "                            ,'999,999,990.0'))\n" +
  "                    ,14)\n" +
  "                , ' ') aa3,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad((to_char(100*(e.buffer_gets - nvl(b.buffer_gets,0))/?\n" +
  "                            ,'990.0'))\n" +
  "                    , 7)\n" +
  "                , ' ') aa4,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(e.hash_value,12)\n" +
  "                , ' ') aa5,\n" +
  "        st.sql_text aa6\n" +
  "      , e.hash_value hv\n" +
  "   from  vp$dba$sql_summary e\n" +
  "       , vp$dba$sql_summary b\n" +
  "       , vp$dba$sqltext     st\n" +
  "   where   b.snap_id(+)         = ?\n" +
  "       and b.svc_id(+)          = e.svc_id\n" +
  "       and b.hash_value(+)      = e.hash_value\n" +
  "       and b.address(+)         = e.address\n" +
  "       and e.snap_id            = ?\n" +
  "       and e.svc_id             = ?\n" +
  "       and e.hash_value         = st.hash_value \n" +
  "       and st.piece             < ?\n" +
  "       and e.executions         > nvl(b.executions,0)\n" +
  "   order by (e.buffer_gets - nvl(b.buffer_gets,0)) desc, e.hash_value, st.piece\n" +
  "   )\nwhere rownum < ?\n";

  // HTML column headers for SQL Buffer Gets Query
  public static final String[] sqlBufferGetsHeader = {
   VtpStr.getMessage("7155"),    // Buffer Gets
   VtpStr.getMessage("7156"),    // Executions
   VtpStr.getMessage("7157"),    // Gets per Exec
   VtpStr.getMessage("7158"),    // %Total
   VtpStr.getMessage("7159"),    // Hash Value
   VtpStr.getMessage("7160") };  // SQL

  // QUERY to perform Disk Reads level information
  public static final String sqlPhyReadsTitle =
     VtpStr.getMessage("7250");

  /**
   * Has the same shape and bind order as sqlBufferGets, but ranks by disk reads and adds one bind,
   * "? > 0", just before the row limit, for seven binds in all. Binding 0 or a negative value
   * there makes the query return no rows at all.
   */
  public static final String sqlPhyReads =
  "/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, aa6, hv\n" +
  "   from ( select \n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(to_char((e.disk_reads - nvl(b.disk_reads,0))\n" +
  "                            ,'99,999,999,999')\n" +
  "                    ,15)\n" +
  "            , ' ') aa1,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
  "                            ,'999,999,999')\n" +
  "                    ,12)\n" +
  "            , ' ') aa2,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad((to_char(decode(e.executions - nvl(b.executions,0)\n" +
  "                                    ,0, to_number(null)\n" +
  "                                    ,(e.disk_reads - nvl(b.disk_reads,0)) / \n" +
  "                                    (e.executions - nvl(b.executions,0)))\n" +
  "                            ,'999,999,990.0'))\n" +
  "                    ,14)\n" +
  "            , ' ') aa3,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad((to_char(100*(e.disk_reads - nvl(b.disk_reads,0))/?\n" +
  "                            ,'990.0'))\n" +
  "                    , 7)\n" +
  "            , ' ') aa4,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(e.hash_value,12)\n" +
  "            , ' ') aa5,\n" +
  "        st.sql_text aa6\n" +
  "      , e.hash_value hv\n" +
  "   from  vp$dba$sql_summary e\n" +
  "       , vp$dba$sql_summary b\n" +
  "       , vp$dba$sqltext     st\n" +
  "   where   b.snap_id(+)         = ?\n" +
  "       and b.svc_id(+)          = e.svc_id\n" +
  "       and b.hash_value(+)      = e.hash_value\n" +
  "       and b.address(+)         = e.address\n" +
  "       and e.snap_id            = ?\n" +
  "       and e.svc_id             = ?\n" +
  "       and e.hash_value         = st.hash_value \n" +
  "       and st.piece             < ?\n" +
  "       and e.executions         > nvl(b.executions,0)\n" +
  "       and ?                    > 0\n" +
  "   order by (e.disk_reads - nvl(b.disk_reads,0)) desc, e.hash_value, st.piece\n" +
  "   )\nwhere rownum < ?\n";

  // HTML column headers for Disk Reads Query
  public static final String[] sqlPhyReadsHeader = {
   VtpStr.getMessage("7161"),    // Physical Reads
   VtpStr.getMessage("7156"),    // Executions
   VtpStr.getMessage("7325"),    // Reads per Exec
   VtpStr.getMessage("7158"),    // %Total
   VtpStr.getMessage("7159"),    // Hash Value
   VtpStr.getMessage("7160") };  // SQL

  // QUERY to perform Executions level information
  public static final String sqlByExeutionsTitle =
     VtpStr.getMessage("7251");

  /**
   * Takes five binds: b.snap_id, e.snap_id, e.svc_id, the piece limit and the row limit, with no
   * divisor. Rows per execution is the row delta divided by the execution delta, so 900 rows over
   * 300 executions shows 3.0. A zero row delta shows 0 without dividing.
   */
  public static final String sqlByExeutions =
  "/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, hv\n" +
  "   from ( select \n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
  "                            ,'999,999,999')\n" +
  "                    ,12)\n" +
  "            , ' ') aa1,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(to_char((nvl(e.rows_processed,0) - nvl(b.rows_processed,0))\n" +
  "                            ,'999,999,999,999')\n" +
  "                    ,16)\n" +
  "            , ' ') aa2,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad((to_char(decode(nvl(e.rows_processed,0) - nvl(b.rows_processed,0)\n" +
  "                                    ,0, 0\n" +
  "                                    ,(e.rows_processed - nvl(b.rows_processed,0)) / \n" +
  "                                    (e.executions - nvl(b.executions,0)))\n" +
  "                            ,'9,999,999,990.0'))\n" +
  "                    ,16)\n" +
  "            , ' ') aa3,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(e.hash_value,12)\n" +
  "            , ' ') aa4,\n" +
  "        st.sql_text aa5\n" +
  "      , e.hash_value hv\n" +
  "   from  vp$dba$sql_summary e\n" +
  "       , vp$dba$sql_summary b\n" +
  "       , vp$dba$sqltext     st\n" +
  "   where   b.snap_id(+)         = ?\n" +
  "       and b.svc_id(+)            = e.svc_id\n" +
  "       and b.hash_value(+)      = e.hash_value\n" +
  "       and b.address(+)         = e.address\n" +
  "       and e.snap_id            = ?\n" +
  "       and e.svc_id               = ?\n" +
  "       and e.hash_value         = st.hash_value \n" +
  "       and st.piece             < ?\n" +
  "       and e.executions         > nvl(b.executions,0)\n" +
  "   order by ((e.executions - nvl(b.executions,0))) desc, e.hash_value, st.piece\n" +
  "   )\nwhere rownum < ?\n";

  // HTML column headers for Executions Query
  public static final String[] sqlByExeutionsHeader = {
   VtpStr.getMessage("7156"),    // Executions
   VtpStr.getMessage("7162"),    // Rows Processed
   VtpStr.getMessage("7163"),    // Rows per Exec
   VtpStr.getMessage("7159"),    // Hash Value
   VtpStr.getMessage("7160") };  // SQL

  // QUERY to perform Share Memory level information
  public static final String sqlByShareMemTitle =
     VtpStr.getMessage("7252");

  /**
   * Takes seven binds: total sharable memory for the percentage, b.snap_id, e.snap_id, e.svc_id,
   * the piece limit, a minimum sharable_mem, and the row limit. Sharable memory is the end
   * snapshot's value, not a delta, so 2,097,152 out of 20,971,520 shows 10.0. Only statements
   * above the bound minimum that also executed during the interval are listed.
   */
  public static final String sqlByShareMem =
  "/* OracleOEM */ select aa1, aa2, aa3, aa4, aa5, hv\n" +
  "   from ( select \n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(to_char( e.sharable_mem\n" +
  "                            ,'999,999,999,999')\n" +
  "                    ,16)\n" +
  "            , ' ') aa1,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
  "                            ,'999,999,999')\n" +
  "                    ,12)\n" +
  "            , ' ') aa2,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad((to_char(100*e.sharable_mem/?\n" +
  "                            ,'990.0'))\n" +
  "                    ,7)\n" +
  "            , ' ') aa3,\n" +
  "        decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(e.hash_value,12)\n" +
  "            , ' ') aa4,\n" +
  "        st.sql_text aa5\n" +
  "      , e.hash_value hv\n" +
  "   from  vp$dba$sql_summary e\n" +
  "       , vp$dba$sql_summary b\n" +
  "       , vp$dba$sqltext     st\n" +
  "   where   b.snap_id(+)         = ?\n" +
  "       and b.svc_id(+)            = e.svc_id\n" +
  "       and b.hash_value(+)      = e.hash_value\n" +
  "       and b.address(+)         = e.address\n" +
  "       and e.snap_id            = ?\n" +
  "       and e.svc_id               = ?\n" +
  "       and e.hash_value         = st.hash_value \n" +
  "       and st.piece             < ?\n" +
  "       and e.executions         > nvl(b.executions,0)\n" +
  "       and e.sharable_mem       > ?\n" +
  "   order by e.sharable_mem desc, e.hash_value, st.piece\n" +
  "   )\nwhere rownum < ?\n";

  // HTML column headers for Share Memory Query
  public static final String[] sqlByShareMemHeader = {
   VtpStr.getMessage("7164"),    // Sharable Memory
   VtpStr.getMessage("7156"),    // Executions
   VtpStr.getMessage("7158"),    // %Total
   VtpStr.getMessage("7159"),    // Hash Value
   VtpStr.getMessage("7160") };  // SQL

  // QUERY to perform Version Count level information
  public static final String sqlByVerCountTitle =
     VtpStr.getMessage("7253");

  /**
   * Takes six binds: b.snap_id, e.snap_id, e.svc_id, the piece limit, a minimum version count, and
   * the row limit. The version count comes from the end snapshot alone; the begin row only
   * supplies the execution delta.
   */
  public static final String sqlByVerCount =
  "/* OracleOEM */ select aa1, aa2, aa3, aa4, hv\n" +
  "  from ( select \n" +
  "          decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(to_char( e.version_count\n" +
  "                               ,'999,999')\n" +
  "                      ,8)\n" +
  "           , ' ') aa1,\n" +
  "          decode( st.piece\n" +
  "                , 0\n" +
  "                , lpad(to_char((e.executions - nvl(b.executions,0))\n" +
  "                              ,'999,999,999')\n" +
  "                      ,12)\n" +
  "           , ' ') aa2,\n" +
  "          decode( st.piece\n" +
  "                  , 0\n" +
  "                  , lpad(e.hash_value,12)\n" +
  "              , ' ') aa3,\n" +
  "          st.sql_text aa4\n" +
  "          , e.hash_value hv\n" +
  "       from vp$dba$sql_summary e\n" +
  "          , vp$dba$sql_summary b\n" +
  "          , vp$dba$sqltext     st \n" +
  "      where b.snap_id(+)         = ?\n" +
  "        and b.svc_id(+)            = e.svc_id\n" +
  "        and b.hash_value(+)      = e.hash_value\n" +
  "        and b.address(+)         = e.address\n" +
  "        and e.snap_id            = ?\n" +
  "        and e.svc_id               = ?\n" +
  "        and e.hash_value         = st.hash_value \n" +
  "        and st.piece             < ?\n" +
  "        and e.executions         > nvl(b.executions,0)\n" +
  "        and e.version_count      > ?\n" +
  "      order by e.version_count desc, e.hash_value, st.piece\n" +
  "      )\n" +
  "where rownum < ?\n";

  // HTML column headers for Version Count Query
  public static final String[] sqlByVerCountHeader = {
   VtpStr.getMessage("7165"),    // Version Count
   VtpStr.getMessage("7156"),    // Executions
   VtpStr.getMessage("7159"),    // Hash Value
   VtpStr.getMessage("7160") };  // SQL

  // QUERY to perform Instance Activity level information
public static final String instActivityTitle =
     VtpStr.getMessage("7254");

  /**
   * Takes seven binds: one divisor for ps, then a zero test and divisor for pt, then b.snap_id,
   * e.snap_id, b.svc_id, e.svc_id. Statistics whose name contains 'current' get null in every
   * numeric column, because instr returns non-zero for them. A statistic that rose from 1,000 to
   * 4,600 with a first divisor of 600 shows 3600 and 6.00. Rows appear only when the end value is
   * positive and not below the begin value.
   */
  public static final String instActivity =
  "/* OracleOEM */ select b.name st\n" +
  "     , to_number(decode(instr(b.name,'current')\n" +
  "                     ,0,e.value - b.value,null)) dif\n" +
  "     , to_number(decode(instr(b.name,'current')\n" +
  "                       ,0,round((e.value - b.value) \n" +
  "                                   /?,2),null)) ps\n" +
  "     , decode(?,0,NULL,to_number(decode(instr(b.name,'current')\n" +
  "                       ,0,round((e.value - b.value) \n" +
  "                                     /?,2),null))) pt\n" +
  " from  vp$dba$sysstat b\n" +
  "     , vp$dba$sysstat e\n" +
  " where b.snap_id         = ?\n" +
  "   and e.snap_id         = ?\n" +
  "   and b.svc_id            = ?\n" +
  "   and e.svc_id            = ?\n" +
  "   and b.name            = e.name\n" +
  "   and e.value          >= b.value\n" +
  "   and e.value          >  0\n" +
  " order by st";

  // QUERY Instance Activity column headers
  public static final String[] instActivityHeader = {
    VtpStr.getMessage("7166"),
    VtpStr.getMessage("7324"),
    VtpStr.getMessage("7146"),
    VtpStr.getMessage("7147") };

  // Tablespace IO title and sub-title
  public static final String tsIOTitle =
     VtpStr.getMessage("7255");
  /**
   * Takes twelve binds, six per branch: the rps divisor, the wps divisor, then b.snap_id,
   * e.snap_id, b.svc_id, e.svc_id. The first branch covers data files and the second temp files. A
   * readtim delta of 200 over 100 reads gives atpr 20.00. The first branch's column names govern
   * the union, so ORDER BY ios sorts the combined result. ios is a tenth column, selected for the
   * ordering; tsIOHeader has nine entries.
   */
  public static final String tsIO =
  "/* OracleOEM */ select e.tsname\n" +
  "   , sum (e.phyrds - nvl(b.phyrds,0))                reads\n" +
  "   , round(sum (e.phyrds - nvl(b.phyrds,0))/?, 2)    rps\n" +
// average read and wait times are scaled by 10
  "   , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n" +
  "               , 0, 0\n" +
  "               , (sum(e.readtim - nvl(b.readtim,0)) / \n" +
  "                   sum(e.phyrds  - nvl(b.phyrds,0)))*10), 2)   atpr\n" +
  "   , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n" +
  "               , 0, to_number(null)\n" +
  "               , sum(e.phyblkrd - nvl(b.phyblkrd,0)) / \n" +
  "                   sum(e.phyrds   - nvl(b.phyrds,0)) ), 2)     bpr\n" +
  "   , sum (e.phywrts    - nvl(b.phywrts,0))           writes\n" +
  "   , round(sum (e.phywrts    - nvl(b.phywrts,0))/?, 2)   wps\n" +
  "   , sum (e.wait_count - nvl(b.wait_count,0))             waits\n" +
  "   , round(decode (sum(e.wait_count - nvl(b.wait_count, 0))\n" +
  "               , 0, 0\n" +
  "               , (sum(e.time       - nvl(b.time,0)) / \n" +
  "               sum(e.wait_count - nvl(b.wait_count,0)))*10), 2) atpwt\n" +
  "   , sum (e.phyrds  - nvl(b.phyrds,0))  +\n" +
  "     sum (e.phywrts - nvl(b.phywrts,0))                      ios\n" +
  "  from vp$dba$filestatxs e\n" +
  "     , vp$dba$filestatxs b\n" +
  " where b.snap_id(+)         = ?\n" +
  "   and e.snap_id            = ?\n" +
  "   and b.svc_id(+)            = ?\n" +
  "   and e.svc_id               = ?\n" +
  "   and b.svc_id(+)            = e.svc_id\n" +
  "   and b.tsname(+)          = e.tsname\n" +
  "   and b.filename(+)        = e.filename\n" +
  "   and ( (e.phyrds  - nvl(b.phyrds,0)  )  + \n" +
  "         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n" +
  " group by e.tsname\n" +
  "union\n" +
  "select e.tsname                                             tbsp\n" +
  "     , sum (e.phyrds - nvl(b.phyrds,0))                     reads\n" +
  "     , round(sum (e.phyrds - nvl(b.phyrds,0))/?, 2)         rps\n" +
  "     , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n" +
  "             , 0, 0\n" +
  "             , (sum(e.readtim - nvl(b.readtim,0)) / \n" +
  "                sum(e.phyrds  - nvl(b.phyrds,0)))*10), 2)   atpr\n" +
  "     , round(decode( sum(e.phyrds - nvl(b.phyrds,0))\n" +
  "             , 0, to_number(null)\n" +
  "             , sum(e.phyblkrd - nvl(b.phyblkrd,0)) / \n" +
  "               sum(e.phyrds   - nvl(b.phyrds,0)) ), 2)      bpr\n" +
  "     , sum (e.phywrts    - nvl(b.phywrts,0))                writes\n" +
  "     , round(sum (e.phywrts    - nvl(b.phywrts,0))/?, 2)    wps\n" +
  "     , sum (e.wait_count - nvl(b.wait_count,0))             waits\n" +
  "     , round(decode (sum(e.wait_count - nvl(b.wait_count, 0))\n" +
  "            , 0, 0\n" +
  "            , (sum(e.time       - nvl(b.time,0)) / \n" +
  "               sum(e.wait_count - nvl(b.wait_count,0)))*10), 2) atpwt\n" +
  "     , sum (e.phyrds  - nvl(b.phyrds,0))  +\n" +
  "       sum (e.phywrts - nvl(b.phywrts,0))                   ios\n" +
  "  from vp$dba$tempstatxs e\n" +
  "     , vp$dba$tempstatxs b\n" +
  " where b.snap_id(+)         = ?\n" +
  "   and e.snap_id            = ?\n" +
  "   and b.svc_id(+)            = ?\n" +
  "   and e.svc_id               = ?\n" +
  "   and b.svc_id(+)            = e.svc_id\n" +
  "   and b.tsname(+)          = e.tsname\n" +
  "   and b.filename(+)        = e.filename\n" +
  "   and ( (e.phyrds  - nvl(b.phyrds,0)  )  + \n" +
  "         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n" +
  " group by e.tsname\n" +
  " order by ios desc";

  /**
   * Subtitle for the tablespace IO section.
   */
  public static final String tsIOSubtitle = "<blockquote>"+
     VtpStr.getMessage("7256")+"</blockquote>";

  // Tablespace IO column headers
  public static final String[] tsIOHeader = {
    VtpStr.getMessage("7167"),
    VtpStr.getMessage("7168"),
    VtpStr.getMessage("7172"),
    VtpStr.getMessage("7238"),
    VtpStr.getMessage("7174"),
    VtpStr.getMessage("7169"),
    VtpStr.getMessage("7173"),
    VtpStr.getMessage("7170"),
    VtpStr.getMessage("7171") };

  // QUERY File IO title and sub-title
  public static final String fileIOTitle =
     VtpStr.getMessage("7257");
  /**
   * Repeats tsIO's twelve-bind pattern per file instead of per tablespace. Here a file with no
   * reads gets null, not 0, for average read time and blocks per read. Ten selected columns match
   * the ten fileIOHeader entries, and the union is ordered by tablespace, then file name.
   */
  public static final String fileIO =
  "/* OracleOEM */ select e.tsname\n" +
  "     , e.filename\n" +
  "     , e.phyrds- nvl(b.phyrds,0)                       reads\n" +
  "     , round((e.phyrds- nvl(b.phyrds,0))/?, 2)         rps\n" +
// average read and wait times are scaled by 10
  "     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, to_number(null),\n" +
  "          ((e.readtim  - nvl(b.readtim,0)) / \n" +
  "           (e.phyrds   - nvl(b.phyrds,0)))*10), 2)     atpr\n" +
  "     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, to_number(null),\n" +
  "          (e.phyblkrd - nvl(b.phyblkrd,0)) / \n" +
  "          (e.phyrds   - nvl(b.phyrds,0)) ), 2)         bpr\n" +
  "     , e.phywrts - nvl(b.phywrts,0)                    writes\n" +
  "     , round((e.phywrts - nvl(b.phywrts,0))/?, 2)      wps\n" +
  "     , e.wait_count - nvl(b.wait_count,0)              waits\n" +
  "     , round(decode ((e.wait_count - nvl(b.wait_count, 0)), 0, to_number(null),\n" +
  "          ((e.time       - nvl(b.time,0)) / \n" +
  "           (e.wait_count - nvl(b.wait_count,0)))*10), 2)   atpwt\n" +
  "  from vp$dba$filestatxs e\n" +
  "     , vp$dba$filestatxs b\n" +
  " where b.snap_id(+)         = ?\n" +
  "   and e.snap_id            = ?\n" +
  "   and b.svc_id(+)            = ?\n" +
  "   and e.svc_id               = ?\n" +
  "   and b.svc_id(+)            = e.svc_id\n" +
  "   and b.tsname(+)          = e.tsname\n" +
  "   and b.filename(+)        = e.filename\n" +
  "   and ( (e.phyrds  - nvl(b.phyrds,0)  ) + \n" +
  "         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n" +
  "union\n" +
  "select e.tsname\n" +
  "     , e.filename\n" +
  "     , e.phyrds- nvl(b.phyrds,0)                       reads\n" +
  "     , round((e.phyrds- nvl(b.phyrds,0))/?, 2)         rps\n" +
  "     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, to_number(null),\n" +
  "          ((e.readtim  - nvl(b.readtim,0)) / \n" +
  "           (e.phyrds   - nvl(b.phyrds,0)))*10), 2)     atpr\n" +
  "     , round(decode ((e.phyrds - nvl(b.phyrds, 0)), 0, to_number(null),\n" +
  "          (e.phyblkrd - nvl(b.phyblkrd,0)) / \n" +
  "          (e.phyrds   - nvl(b.phyrds,0)) ), 2)         bpr\n" +
  "     , e.phywrts - nvl(b.phywrts,0)                    writes\n" +
  "     , round((e.phywrts - nvl(b.phywrts,0))/?, 2)      wps\n" +
  "     , e.wait_count - nvl(b.wait_count,0)              waits\n" +
  "     , round(decode ((e.wait_count - nvl(b.wait_count, 0)), 0, to_number(null),\n" +
  "          ((e.time       - nvl(b.time,0)) / \n" +
  "           (e.wait_count - nvl(b.wait_count,0)))*10), 2)   atpwt\n" +
  "  from vp$dba$tempstatxs e\n" +
  "     , vp$dba$tempstatxs b\n" +
  " where b.snap_id(+)         = ?\n" +
  "   and e.snap_id            = ?\n" +
  "   and b.svc_id(+)            = ?\n" +
  "   and e.svc_id               = ?\n" +
  "   and b.svc_id(+)            = e.svc_id\n" +
  "   and b.tsname(+)          = e.tsname \n" +
  "   and b.filename(+)        = e.filename\n" +
  "   and ( (e.phyrds  - nvl(b.phyrds,0)  ) +\n" +
  "         (e.phywrts - nvl(b.phywrts,0) ) ) > 0\n" +
  " order by tsname, filename";

  /**
   * Subtitle for the file IO section.
   */
  public static final String fileIOSubtitle = "<blockquote>"+
     VtpStr.getMessage("7258")+"</blockquote>";

  // File IO column headers
  public static final String[] fileIOHeader = {
    VtpStr.getMessage("7167"),
    VtpStr.getMessage("7175"),
    VtpStr.getMessage("7168"),
    VtpStr.getMessage("7172"),
    VtpStr.getMessage("7176"),
    VtpStr.getMessage("7177"),
    VtpStr.getMessage("7169"),
    VtpStr.getMessage("7173"),
    VtpStr.getMessage("7170"),
    VtpStr.getMessage("7171") };

  // QUERY Buffer Pool Stats title and sub-title
  public static final String bufferPoolTitle =
     VtpStr.getMessage("7259");
  /**
   * Uses plain inner joins, so a pool present in only one snapshot is left out. The four binds are
   * b.snap_id, e.snap_id, b.svc_id, e.svc_id, and the eight columns line up with bufferPoolHeader.
   */
  public static final String bufferPool =
  "/* OracleOEM */ select e.name \n" +
  "   , (e.buf_got - b.buf_got) \n" +
  "   , (e.consistent_gets - b.consistent_gets) \n" +
  "   , (e.physical_reads  - b.physical_reads ) \n" +
  "   , (e.physical_writes - b.physical_writes) \n" +
  "   , (e.free_buffer_wait - b.free_buffer_wait) \n" +
  "   , (e.write_complete_wait - b.write_complete_wait) \n" +
  "   , (e.buffer_busy_wait - b.buffer_busy_wait) \n" +
  "  from vp$dba$buffer_pool_stats e ,vp$dba$buffer_pool_stats b \n" +
  " where b.snap_id = ? \n" +
  "   and e.snap_id = ? \n" +
  "   and b.svc_id = ? \n" +
  "   and e.svc_id = ? \n" +
  "   and b.svc_id  = e.svc_id \n" +
  "   and b.id  = e.id\n" +
  " order by e.name";

  public static final String bufferPoolSubtitle = "<blockquote>"+
     VtpStr.getMessage("7260")+"</blockquote>";

  /**
   * Eight headers: pool name followed by the seven deltas, in query order.
   */
  public static final String[] bufferPoolHeader = {
    VtpStr.getMessage("7178"),
    VtpStr.getMessage("7155"),
    VtpStr.getMessage("7179"),
    VtpStr.getMessage("7161"),
    VtpStr.getMessage("7180"),
    VtpStr.getMessage("7181"),
    VtpStr.getMessage("7182"),
    VtpStr.getMessage("7183") };

  // QUERY Buffer Waits title and sub-title
  public static final String bufferWaitsTitle =
     VtpStr.getMessage("7261");
  /**
   * Takes the usual four binds. The filter b.wait_count < e.wait_count keeps only classes whose
   * wait count rose, which also guarantees a positive divisor for iavg; 40 time units over 8 waits
   * gives 5.00.
   */
  public static final String bufferWaits =
  "/* OracleOEM */ select e.class\n" +
  "     , e.wait_count  - nvl(b.wait_count,0)     icnt\n" +
  "     , e.time        - nvl(b.time,0)           itim\n" +
  "     , round((e.time       - nvl(b.time,0)) / \n" +
  "       (e.wait_count - nvl(b.wait_count,0)), 2)    iavg  \n" +
  "  from vp$dba$waitstat b\n" +
  "     , vp$dba$waitstat e\n" +
  " where b.snap_id         = ?\n" +
  "   and e.snap_id         = ?\n" +
  "   and b.svc_id            = ?\n" +
  "   and e.svc_id            = ?\n" +
  "   and b.svc_id            = e.svc_id\n" +
  "   and b.class           = e.class\n" +
  "   and b.wait_count      < e.wait_count\n" +
  " order by itim desc, icnt desc";

  public static final String bufferWaitsSubtitle = "<blockquote>"+
     VtpStr.getMessage("7262")+"</blockquote>";

  /**
   * Four headers matching class, waits, time and average.
   */
  public static final String[] bufferWaitsHeader = {
    VtpStr.getMessage("7186"),
    VtpStr.getMessage("7143"),
    VtpStr.getMessage("7152"),
    VtpStr.getMessage("7185") };

  // QUERY Enqueue Activity title and sub-title
  public static final String enqueueActivityTitle =
     VtpStr.getMessage("7263");
  /**
   * The outer join lets an enqueue seen only in the end snapshot count from zero. The last
   * condition keeps only enqueues with new waits, ordered by waits and then gets.
   */
  public static final String enqueueActivity =
  "/* OracleOEM */ select e.name                   ename\n" +
  "     , e.gets - nvl(b.gets,0)   gets\n" +
  "     , e.waits - nvl(b.waits,0) waits\n" +
  "  from vp$dba$enqueuestat b\n" +
  "     , vp$dba$enqueuestat e\n" +
  " where b.snap_id(+)         = ?\n" +
  "   and e.snap_id            = ?\n" +
  "   and b.svc_id(+)            = ?\n" +
  "   and e.svc_id               = ?\n" +
  "   and b.svc_id(+)            = e.svc_id\n" +
  "   and b.name(+)            = e.name\n" +
  "   and e.waits - nvl(b.waits,0) > 0\n" +
  " order by waits desc, gets desc";

  public static final String enqueueActivitySubtitle = "<blockquote>"+
     VtpStr.getMessage("7264")+"</blockquote>";

  /**
   * Three headers for name, gets and waits.
   */
  public static final String[] enqueueActivityHeader = {
    VtpStr.getMessage("7188"),
    VtpStr.getMessage("7187"),
    VtpStr.getMessage("7143") };

  // QUERY Rollback Segment Statatistics
  public static final String RBSStatTitle =
     VtpStr.getMessage("7265");
  /**
   * The waits column is the percentage of gets that waited: 5 waits on 1,000 gets shows 0.50.
   * decode returns null when gets did not change, avoiding a zero divisor. The inner join needs
   * the segment in both snapshots.
   */
  public static final String RBSStat =
  "/* OracleOEM */ select b.usn\n" +
  "    , e.gets    - b.gets     gets\n" +
  "    , round(to_number(decode(e.gets ,b.gets, null,\n" +
  "                       (e.waits  - b.waits) * 100/(e.gets - b.gets))), 2) waits\n" +
  "    , e.writes  - b.writes   writes\n" +
  "    , e.wraps   - b.wraps    wraps\n" +
  "    , e.shrinks - b.shrinks  shrinks\n" +
  "    , e.extends - b.extends  extends\n" +
  " from vp$dba$rollstat b\n" +
  "    , vp$dba$rollstat e\n" +
  " where b.snap_id         = ?\n" +
  "   and e.snap_id         = ?\n" +
  "   and b.svc_id            = ?\n" +
  "   and e.svc_id            = ?\n" +
  "   and b.svc_id            = e.svc_id\n" +
  "   and e.usn             = b.usn\n" +
  " order by e.usn";

  public static final String RBSStatSubtitle = "<blockquote>"+
     VtpStr.getMessage("7266")+"</blockquote>";

  /**
   * Seven headers, one per RBSStat column.
   */
  public static final String[] RBSStatHeader = {
    VtpStr.getMessage("7189"),
    VtpStr.getMessage("7190"),
    VtpStr.getMessage("7191"),
    VtpStr.getMessage("7192"),
    VtpStr.getMessage("7193"),
    VtpStr.getMessage("7194"),
    VtpStr.getMessage("7195") };

  // QUERY Roll Back Segment Storage
  public static final String RBSStorageTitle =
     VtpStr.getMessage("7267");
  /**
   * The sizes come from the end snapshot only; the begin row is joined just to require the segment
   * in both snapshots. An optsize of -4096 is shown as null.
   */
  public static final String RBSStorage =
  "/* OracleOEM */ select b.usn\n" +
  "     , e.rssize\n" +
  "     , e.aveactive active\n" +
  "     , to_number(decode(e.optsize, -4096, null,e.optsize)) optsize\n" +
  "     , e.hwmsize\n" +
  "  from vp$dba$rollstat b\n" +
  "     , vp$dba$rollstat e\n" +
  " where b.snap_id         = ?\n" +
  "   and e.snap_id         = ?\n" +
  "   and b.svc_id            = ?\n" +
  "   and e.svc_id            = ?\n" +
  "   and b.svc_id            = e.svc_id\n" +
  "   and e.usn             = b.usn\n" +
  " order by e.usn";

  public static final String RBSStorageSubtitle = "<blockquote>"+
     VtpStr.getMessage("7268")+"</blockquote>";

  /**
   * Five headers, one per RBSStorage column.
   */
  public static final String[] RBSStorageHeader = {
    VtpStr.getMessage("7189"),
    VtpStr.getMessage("7196"),
    VtpStr.getMessage("7197"),
    VtpStr.getMessage("7198"),
    VtpStr.getMessage("7199") };

  // QUERY Latch Activity
  public static final String latchActivityTitle =
     VtpStr.getMessage("7269");
  /**
   * For 2,000 new gets and 10 new misses, missed shows 0.50. If those misses caused 4 sleeps,
   * sleeps shows 0.40 per miss. Each ratio becomes null when its divisor's delta is zero, and only
   * latches with new gets are listed, ordered by name.
   */
  public static final String latchActivity =
  "/* OracleOEM */ select b.name name\n" +
  "     , e.gets    - b.gets gets \n" +
  "     , round(to_number(decode(e.gets, b.gets, null,(e.misses - b.misses) * 100/(e.gets - b.gets))), 2) missed\n" +
  "     , round(to_number(decode(e.misses, b.misses, null, \n" +
  "       (e.sleeps - b.sleeps)/(e.misses - b.misses))), 2) sleeps \n" +
  "     , e.immediate_gets - b.immediate_gets nowai \n" +
  "     , round(to_number(decode(e.immediate_gets,\n" +
  "           b.immediate_gets, null,\n" +
  "           (e.immediate_misses - b.immediate_misses) * 100/ (e.immediate_gets   - b.immediate_gets))), 2) \n" +
  "           imiss\n" +
  " \n" +
  " from  vp$dba$latch b \n" +
  " , vp$dba$latch e \n" +
  " where b.snap_id = ? \n" +
  " and e.snap_id = ? \n" +
  " and b.svc_id = ? \n" +
  " and e.svc_id = ? \n" +
  " and b.svc_id = e.svc_id \n" +
  " and b.name = e.name \n" +
  " and (e.gets - b.gets) > 0 \n" +
  " order by name, sleeps";

  /**
   * Three message lines separated by BR tags inside one blockquote.
   */
  public static final String latchActivitySubtitle = "<blockquote>"+
     VtpStr.getMessage("7270")+"<BR>"+
     VtpStr.getMessage("7271")+"<BR>"+
     VtpStr.getMessage("7272")+"</blockquote>";

  /**
   * Six headers, one per latchActivity column.
   */
  public static final String[] latchActivityHeader = {
    VtpStr.getMessage("7200"),
    VtpStr.getMessage("7201"),
    VtpStr.getMessage("7202"),
    VtpStr.getMessage("7203"),
    VtpStr.getMessage("7204"),
    VtpStr.getMessage("7205") };

  // QUERY Latch Sleep Breakdowns
  public static final String latchSleepTitle =
     VtpStr.getMessage("7273");
  /**
   * The fifth column joins five deltas with slashes, for example '12/3/0/0/0', so it is text, not
   * a number. Only latches whose sleeps rose are listed, ordered by misses.
   */
  public static final String latchSleep =
  "/* OracleOEM */ select b.name                                      name\n" +
  "     , e.gets        - b.gets                      gets\n" +
  "     , e.misses      - b.misses                    misses\n" +
  "     , e.sleeps      - b.sleeps                    sleeps\n" +
  "     , to_char(e.spin_gets          - b.spin_gets)\n" +
  "       ||'/'||to_char(e.sleep1      - b.sleep1)\n" +
  "       ||'/'||to_char(e.sleep2      - b.sleep2)\n" +
  "       ||'/'||to_char(e.sleep3      - b.sleep3)\n" +
  "       ||'/'||to_char(e.sleep4      - b.sleep4)    sleep4\n" +
  "  from vp$dba$latch b\n" +
  "     , vp$dba$latch e\n" +
  " where b.snap_id         = ?\n" +
  "   and e.snap_id         = ?\n" +
  "   and b.svc_id            = ?\n" +
  "   and e.svc_id            = ?\n" +
  "   and b.svc_id            = e.svc_id\n" +
  "   and b.name            = e.name\n" +
  "   and e.sleeps - b.sleeps > 0\n" +
  " order by misses desc";

  public static final String latchSleepSubtitle = "<blockquote>"+
     VtpStr.getMessage("7274")+"</blockquote>";

  /**
   * Five headers, the last labelling the slash-joined column.
   */
  public static final String[] latchSleepHeader = {
    VtpStr.getMessage("7200"),
    VtpStr.getMessage("7323"),
    VtpStr.getMessage("7208"),
    VtpStr.getMessage("7206"),
    VtpStr.getMessage("7209") };

  // QUERY Latch Miss Sources
  public static final String latchMissTitle =
     VtpStr.getMessage("7275");
  /**
   * The outer join on parent name and code location counts locations new in the end snapshot from
   * zero. Only rows whose sleep count rose are kept, grouped by parent and ranked by sleeps within
   * each parent.
   */
  public static final String latchMiss =
  "/* OracleOEM */ select e.parent_name                              parent\n" +
  "     , e.where_in_code                            where_from\n" +
  "     , e.nwfail_count  - nvl(b.nwfail_count,0)    nwmisses\n" +
  "     , e.sleep_count   - nvl(b.sleep_count,0)     sleeps\n" +
  "     , e.wtr_slp_count - nvl(b.wtr_slp_count,0)   waiter_sleeps\n" +
  "  from vp$dba$latchmiss_summary b\n" +
  "     , vp$dba$latchmiss_summary e\n" +
  " where b.snap_id(+)         = ?\n" +
  "   and e.snap_id            = ?\n" +
  "   and b.svc_id(+)            = ?\n" +
  "   and e.svc_id               = ?\n" +
  "   and b.svc_id(+)            = e.svc_id\n" +
  "   and b.parent_name(+)     = e.parent_name\n" +
  "   and b.where_in_code(+)   = e.where_in_code\n" +
  "   and e.sleep_count        > nvl(b.sleep_count,0)\n" +
  " order by e.parent_name, sleeps desc";

  /**
   * Subtitle for the latch miss section.
   */
  public static final String latchMissSubtitle = "<blockquote>"+
     VtpStr.getMessage("7276")+"</blockquote>";

  public static final String[] latchMissHeader = {
    VtpStr.getMessage("7200"),
    VtpStr.getMessage("7210"),
    VtpStr.getMessage("7211"),
    VtpStr.getMessage("7206"),
    VtpStr.getMessage("7212") };

  // QUERY Dictionary Cache Stats
  public static final String dictCacheTitle =
     VtpStr.getMessage("7277");
  /**
   * usage and sgapct come from the end snapshot alone. sgapct is usage times 100 over total_usage,
   * so 30 of 120 shows 25.00. Rows are ordered by the lower-cased parameter name.
   */
  public static final String dictCache =
  "/* OracleOEM */ select lower(b.parameter)                                        param\n" +
  "     , e.gets - b.gets                                           gets\n" +
// For the miss %, if a cache is not exercised, return null.
// DIV. BY 0 error can occur on (e.gets - b.gets) or (e.scans - b.scans)
  "     , round(to_number(decode(e.gets,b.gets,null,\n" +
  "       (e.getmisses - b.getmisses) * 100/(e.gets - b.gets))), 2)     getm\n" +
  "     , e.scans - b.scans                                         scans\n" +
  "     , round(to_number(decode(e.scans,b.scans,null,\n" +
  "       (e.scanmisses - b.scanmisses) * 100/(e.scans - b.scans))), 2) scanm\n" +
  "     , e.modifications - b.modifications                         mods\n" +
  "     , e.usage                                                   usage\n" +
  "     , round(e.usage * 100/e.total_usage, 2)                               sgapct\n" +
  "  from vp$dba$rowcache_summary b\n" +
  "     , vp$dba$rowcache_summary e\n" +
  " where b.snap_id         = ?\n" +
  "   and e.snap_id         = ?\n" +
  "   and b.svc_id            = ?\n" +
  "   and e.svc_id            = ?\n" +
  "   and b.svc_id            = e.svc_id\n" +
  "   and b.parameter       = e.parameter\n" +
  " order by param";

  /**
   * Two message lines separated by a br tag.
   */
  public static final String dictCacheSubtitle = "<blockquote>"+
     VtpStr.getMessage("7278")+"<br>"+
     VtpStr.getMessage("7279")+"</blockquote>";

  public static final String[] dictCacheHeader = {
    VtpStr.getMessage("7213"),
    VtpStr.getMessage("7201"),
    VtpStr.getMessage("7320"),
    VtpStr.getMessage("7215"),
    VtpStr.getMessage("7322"),
    VtpStr.getMessage("7216"),
    VtpStr.getMessage("7217"),
    VtpStr.getMessage("7218") };

  // QUERY Library Cache Activity
  public static final String libraryCacheTitle =
     VtpStr.getMessage("7281");
  /**
   * Miss percentages are 100 minus the hit percentage: 950 gethits out of 1,000 gets shows 5.00.
   * There is no ORDER BY, so namespaces come back in whatever order the database returns them.
   */
  public static final String libraryCache =
  "/* OracleOEM */ select b.namespace\n" +
  "     , e.gets - b.gets                                         gets  \n" +
// For the Get and Pin %, if a cache is not exercised, return null.
// DIV. BY 0 error can occur on (e.gets - b.gets) or (e.pins - b.pins)
  "     , round(to_number(decode(e.gets,b.gets,null,\n" +
  "       100 - (e.gethits - b.gethits) * 100/(e.gets - b.gets))), 2) getm\n" +
  "     , e.pins - b.pins                                         pins  \n" +
  "     , round(to_number(decode(e.pins,b.pins,null,\n" +
  "       100 - (e.pinhits - b.pinhits) * 100/(e.pins - b.pins))), 2) pinm\n" +
  "     , e.reloads - b.reloads                                   reloads\n" +
  "     , e.invalidations - b.invalidations                       inv\n" +
  "  from vp$dba$librarycache b\n" +
  "     , vp$dba$librarycache e\n" +
  " where b.snap_id         = ?   \n" +
  "   and e.snap_id         = ?\n" +
  "   and b.svc_id            = ?\n" +
  "   and e.svc_id            = ?\n" +
  "   and b.svc_id            = e.svc_id\n" +
  "   and b.namespace       = e.namespace";

  public static final String libraryCacheSubtitle = "<blockquote>"+
     VtpStr.getMessage("7282")+"</blockquote>";

  /**
   * Seven headers, one per libraryCache column.
   */
  public static final String[] libraryCacheHeader = {
    VtpStr.getMessage("7219"),
    VtpStr.getMessage("7201"),
    VtpStr.getMessage("7320"),
    VtpStr.getMessage("7220"),
    VtpStr.getMessage("7321"),
    VtpStr.getMessage("7221"),
    VtpStr.getMessage("7222") };

  // SGA memory summary summary
  public static final String SGAMemTitle =
     VtpStr.getMessage("7283");
  /**
   * Binds snap_id before svc_id, twice. The constant no column, 0 for detail rows and 1 for the
   * total, sorts the 'sum' row last. Components of 100 and 300 give a final sum row of 400.
   */
  public static final String SGAMem =
  "/* OracleOEM */ select name, value from\n" +
  "( (select 0 no, name\n" +
  "       , value\n" +
  "    from vp$dba$sga\n" +
  "   where snap_id         = ?\n" +
  "     and svc_id            = ?)\n" +
  " union\n" +
  "  (select 1 no, 'sum'\n" +
  "       , sum(value)\n" +
  "    from vp$dba$sga\n" +
  "   where snap_id         = ?\n" +
  "     and svc_id            = ?)\n" +
  ")\n" +
  "order by no, name";

  /**
   * One of three null subtitles in this class; every other subtitle wraps message text in
   * blockquote.
   */
  public static final String SGAMemSubtitle = null;

  public static final String[] SGAMemHeader = {
    VtpStr.getMessage("7223"),
    VtpStr.getMessage("7224") };

  // SGA breakdown differenced between the first and last snapshots
  public static final String SGAbreakdownTitle =
     VtpStr.getMessage("7284");
  /**
   * The first bind is the end snapshot and the second the begin snapshot, the reverse of the other
   * queries here, followed by b.svc_id and e.svc_id. nvl maps a null pool to 'a' on both sides so
   * pool-less rows still pair up. A component that grew from 4,000 to 6,000 bytes shows diff
   * 2,000.
   */
  public static final String SGAbreakdown =
  "/* OracleOEM */ select b.pool            pool\n" +
  "     , b.name            name\n" +
  "     , b.bytes           snap1\n" +
  "     , e.bytes           snap2\n" +
  "     , e.bytes - b.bytes diff\n" +
  "  from vp$dba$sgastat b\n" +
  "     , vp$dba$sgastat e\n" +
  " where e.snap_id         = ?\n" +
  "   and b.snap_id         = ?\n" +
  "   and b.svc_id            = ?\n" +
  "   and e.svc_id            = ?\n" +
  "   and b.svc_id            = e.svc_id\n" +
  "   and b.name            = e.name\n" +
  "   and nvl(b.pool, 'a')  = nvl(e.pool, 'a')\n" +
  " order by b.pool, b.name";

  /**
   * Null subtitle for the SGA breakdown section.
   */
  public static final String SGAbreakdownSubtitle = null;

  /**
   * Five headers: pool, name, begin bytes, end bytes and difference.
   */
  public static final String[] SGAbreakdownHeader = {
    VtpStr.getMessage("7225"),
    VtpStr.getMessage("7226"),
    VtpStr.getMessage("7227"),
    VtpStr.getMessage("7228"),
    VtpStr.getMessage("7229") };

  // QUERY init.ora paramaters
  public static final String initParamTitle =
     VtpStr.getMessage("7285");
  /**
   * The outer join keeps parameters missing from the begin snapshot. A row is listed when it is
   * non-default or modified in either snapshot, or when its value changed. eval shows 'No Change'
   * when decode finds the begin and end values equal, and otherwise shows the end value. There is
   * no ORDER BY.
   */
  public static final String initParam =
  "/* OracleOEM */ select e.name\n" +
  "     , b.value                                bval\n" +
  "     , decode(b.value, e.value, 'No Change', e.value) eval\n" +
  "  from vp$dba$parameter b\n" +
  "     , vp$dba$parameter e\n" +
  " where b.snap_id(+)         = ?\n" +
  "   and e.snap_id            = ?\n" +
  "   and b.svc_id(+)          = ?\n" +
  "   and e.svc_id             = ?\n" +
  "   and b.name(+)            = e.name\n" +
  "   and (   nvl(b.isdefault, 'X')   = 'FALSE'\n" +
  "        or nvl(b.ismodified,'X')  != 'FALSE'\n" +
  "        or     e.ismodified       != 'FALSE'\n" +
  "        or nvl(e.value,0)         != nvl(b.value,0)\n" +
  "       )";

  /**
   * Null subtitle for the parameter section.
   */
  public static final String initParamSubtitle = null;

  /**
   * Three headers, one per initParam column. The second and third reuse the message keys of
   * SGAbreakdownHeader's third and fourth entries.
   */
  public static final String[] initParamHeader = {
    VtpStr.getMessage("7230"),
    VtpStr.getMessage("7227"),
    VtpStr.getMessage("7228") };

  // QUERY Create Package Specs
  public static final String PERF_REPORT_OEM_script =
    "/* OracleOEM */ create or replace package PERF_REPORT_OEM as\n" +
    " \n" +
    "   procedure VPXDBA_STAT_CHANGES\n" +
    "      ( bid           IN  number\n" +
    "      , eid           IN  number\n" +
    "      , service_id      IN  number\n" +
    "      , lhtr    OUT number,     bfwt   OUT number\n" +
    "      , tran    OUT number,     chng   OUT number\n" +
    "      , ucal    OUT number,     urol   OUT number\n" +
    "      , rsiz    OUT number,     phyr   OUT number\n" +
    "      , phyw    OUT number,     ucom   OUT number\n" +
    "      , prse    OUT number,     hprse  OUT number\n" +
    "      , recr    OUT number,     gets   OUT number\n" +
    "      , rlsr    OUT number,     rent   OUT number\n" +
    "      , srtm    OUT number,     srtd   OUT number\n" +
    "      , srtr    OUT number,     strn   OUT number\n" +
    "      , lhr     OUT number,     bc     OUT varchar2\n" +
    "      , sp      OUT varchar2,   lb     OUT varchar2\n" +
    "      , bs      OUT varchar2,   twt    OUT number\n" +
    "      , logc    OUT number,     prscpu OUT number\n" +
    "      , tcpu    OUT number,     exe    OUT number\n" +
    "      , prsela  OUT number\n" +
    "      , bspm    OUT number,     espm   OUT number\n" +
    "      , bfrm    OUT number,     efrm   OUT number\n" +
    "      , blog    OUT number,     elog   OUT number\n" +
    "      );\n" +
    "\n" +
    "end PERF_REPORT_OEM;";

  // QUERY Body of Stored Procedure
  public static final String PERF_REPORT_OEM_body_script =
 "/* OracleOEM */ create or replace package body PERF_REPORT_OEM as\n" +
 "\n" +
 "  /*  Define package variables.\n" +
 "      Variables prefixed with p_ are package variables.\n" +
 "  */ \n" +
 "   p_snap_id               integer;                 /* snapshot id           */ \n" +
 "   p_instance_number       number;                  /* instance number       */ \n" +
 "   p_instance_name         varchar2(2000);          /* instance name         */ \n" +
 "   p_startup_time          date;                    /* instance startup time */ \n" +
 "   p_parallel              varchar2(2000);          /* parallel server       */ \n" +
 "   p_version               varchar2(2000);          /* Oracle release        */ \n" +
 "   p_svc_id                number;                  /* service id            */ \n" +
 "   p_host_name             varchar2(2000);          /* host instance is on   */ \n" +
 "   p_name                  varchar2(2000);          /* database name         */ \n" +
 "   p_new_sga               integer;                 /* Instance bounced since last snap? */ \n" +
 "   tmp_int                 integer;                 /* initialise defaults   */ \n" +
 "   p_def_snap_level        number    default 5;     /* default snapshot lvl  */ \n" +
 "   p_def_session_id        number    default 0;     /* default session id    */ \n" +
 "   p_def_ucomment          varchar2(160) default null;\n" +
 "   p_def_pin_statspack     varchar2(10)  default 'TRUE';\n" +
 "   p_def_last_modified     date          default SYSDATE;\n" +
 "   /* Below are the default threshold (_th) values for choosing SQL statements\n" +
 "      to store in the stats$sqlsummary table - these statements will typically \n" +
 "      be the statements using the most resources.\n" +
 "   */ \n" +
 "   p_def_num_sql           number default 50;        /* Num. SQL statements  */ \n" +
 "   p_def_executions_th     number default 100;       /* Num. executions      */ \n" +
 "   p_def_parse_calls_th    number default 1000;      /* Num. parse calls     */ \n" +
 "   p_def_disk_reads_th     number default 1000;      /* Num. disk reads      */ \n" +
 "   p_def_buffer_gets_th    number default 10000;     /* Num. buf gets        */ \n" +
 "   p_def_sharable_mem_th   number default 1048576;   /* Sharable memory      */ \n" +
 "   p_def_version_count_th  number default 20;        /* Child Cursors        */ \n" +
 "   p_def_all_init          varchar2(10)  default 'FALSE';\n" +
 "\n" +
 "   cursor get_instance is\n" +
 "   select instance_number, instance_name\n" +
 "        , startup_time, parallel, version\n" +
 "        , host_name\n" +
 "     from vp$dba$db_summary;\n" +
 "\n" +
 "   cursor get_db is\n" +
 "   select svc_id, host_name\n" +
 "     from vp$dba$db_summary;\n" +
 "\n" +
 "   /* ------------------------------------------------------------------- */ \n" +
 "\n" +
 "   procedure VPXDBA_STAT_CHANGES\n" +
 "   /* Returns a set of differences of the values from corresponding pairs\n" +
 "      of rows in STATS$SYSSTAT, STATS$LIBRARYCACHE and STATS$WAITSTAT,\n" +
 "      based on the begin and end (bid, eid) snapshot id's specified.\n" +
 "      This procedure is the only call to PERF_REPORT made by the statsrep \n" +
 "      report.\n" +
 "      Modified to include multi-db support.\n" +
 "   */ \n" +
 "      ( bid           IN  number\n" +
 "      , eid           IN  number\n" +
 "      , service_id      IN  number\n" +
 "      , lhtr    OUT number,     bfwt   OUT number\n" +
 "      , tran    OUT number,     chng   OUT number\n" +
 "      , ucal    OUT number,     urol   OUT number\n" +
 "      , rsiz    OUT number,     phyr   OUT number\n" +
 "      , phyw    OUT number,     ucom   OUT number\n" +
 "      , prse    OUT number,     hprse  OUT number\n" +
 "      , recr    OUT number,     gets   OUT number\n" +
 "      , rlsr    OUT number,     rent   OUT number\n" +
 "      , srtm    OUT number,     srtd   OUT number\n" +
 "      , srtr    OUT number,     strn   OUT number\n" +
 "      , lhr     OUT number,     bc     OUT varchar2\n" +
 "      , sp      OUT varchar2,   lb     OUT varchar2\n" +
 "      , bs      OUT varchar2,   twt    OUT number\n" +
 "      , logc    OUT number,     prscpu OUT number\n" +
 "      , tcpu    OUT number,     exe    OUT number\n" +
 "      , prsela  OUT number\n" +
 "      , bspm    OUT number,     espm   OUT number\n" +
 "      , bfrm    OUT number,     efrm   OUT number\n" +
 "      , blog    OUT number,     elog   OUT number\n" +
 "      ) is\n" +
 "\n" +
 "      bval           number;   \n" +
 "      eval           number;\n" +
 "      l_b_session_id number;                         /* begin session id */ \n" +
 "      l_b_serial#    number;                         /* begin serial# */ \n" +
 "      l_e_session_id number;                         /* end session id */ \n" +
 "      l_e_serial#    number;                         /* end serial# */ \n" +
 "\n" +
 "      /* ---------------------------------------------------------------- */ \n" +
 "\n" +
 "      function LIBRARYCACHE_HITRATIO RETURN number is\n" +
 "\n" +
 "      /* Returns Library cache hit ratio for the begin and end (bid, eid) \n" +
 "         snapshot id's specified\n" +
 "      */ \n" +
 "\n" +
 "         cursor LH (i_snap_id number) is\n" +
 "            select sum(pins), sum(pinhits)\n" +
 "              from vp$dba$librarycache\n" +
 "             where snap_id         = i_snap_id\n" +
 "               and svc_id            = service_id;\n" +
 "\n" +
 "         bpsum number;  \n" +
 "         bhsum number;    \n" +
 "         epsum number;\n" +
 "         ehsum number;\n" +
 "\n" +
 "      begin\n" +
 "\n" +
 "         if not LH%ISOPEN then open LH (bid); end if;\n" +
 "         fetch LH into bpsum, bhsum;\n" +
 "         if LH%NOTFOUND then\n" +
 "            raise_application_error\n" +
 "                       (-20100,'Missing start value for vp$dba$librarycache');\n" +
 "         end if; close LH;\n" +
 "\n" +
 "         if not LH%ISOPEN then open LH (eid); end if;\n" +
 "         fetch LH into epsum, ehsum;\n" +
 "         if LH%NOTFOUND then\n" +
 "            raise_application_error\n" +
 "                       (-20100,'Missing end value for vp$dba$librarycache');\n" +
 "\n" +
 "         end if; close LH;\n" +
 "\n" +
 "         return (ehsum - bhsum) / (epsum - bpsum);\n" +
 "\n" +
 "      end LIBRARYCACHE_HITRATIO;\n" +
 "         \n" +
 "         \n" +
 "      /* ---------------------------------------------------------------- */ \n" +
 "\n" +
 "      function GET_PARAM (i_name varchar2) RETURN varchar2 is\n" +
 "\n" +
 "      /* Returns the value for the init.ora parameter for the snapshot\n" +
 "         specified.\n" +
 "      */ \n" +
 "\n" +
 "         cursor PARAMETER is\n" +
 "            select value\n" +
 "              from vp$dba$parameter\n" +
 "             where snap_id         = bid\n" +
 "               and svc_id            = service_id\n" +
 "               and name            = i_name;\n" +
 "\n" +
 "         par_value varchar2(512);\n" +
 "\n" +
 "      begin\n" +
 "\n" +
 "         if not PARAMETER%ISOPEN then open PARAMETER; end if;\n" +
 "         fetch PARAMETER into par_value;\n" +
 "         if PARAMETER%NOTFOUND then\n" +
 "            raise_application_error\n" +
 "                       (-20100,'Missing Init.ora parameter '|| i_name);\n" +
 "         end if; close PARAMETER;\n" +
 "\n" +
 "         return par_value;\n" +
 "\n" +
 "      end GET_PARAM;\n" +
 "\n" +
 "      /* ---------------------------------------------------------------- */ \n" +
 "\n" +
 "      function GET_SYSSTAT (i_name varchar2, i_beid number) RETURN number is\n" +
 "\n" +
 "      /* Returns the value for the System Statistic for the snapshot\n" +
 "         specified.\n" +
 "      */ \n" +
 "\n" +
 "         cursor SYSSTAT is\n" +
 "            select value\n" +
 "              from vp$dba$sysstat\n" +
 "             where snap_id         = i_beid\n" +
 "               and svc_id            = service_id\n" +
 "               and name            = i_name;\n" +
 "\n" +
 "         stat_value varchar2(512);\n" +
 "\n" +
 "      begin\n" +
 "\n" +
 "         if not SYSSTAT%ISOPEN then open SYSSTAT; end if;\n" +
 "         fetch SYSSTAT into stat_value;\n" +
 "         if SYSSTAT%NOTFOUND then\n" +
 "            raise_application_error\n" +
 "                       (-20100,'Missing System Statistic '|| i_name);\n" +
 "         end if; close SYSSTAT;\n" +
 "\n" +
 "         return stat_value;\n" +
 "\n" +
 "      end GET_SYSSTAT;\n" +
 "\n" +
 "      /* ---------------------------------------------------------------- */ \n" +
 "\n" +
 "      function BUFFER_WAITS RETURN number is\n" +
 "\n" +
 "      /* Returns the total number of waits for all buffers in the interval\n" +
 "         specified by the begin and end snapshot id's (bid, eid)\n" +
 "      */ \n" +
 "\n" +
 "         cursor BW (i_snap_id number) is\n" +
 "            select sum(wait_count)\n" +
 "              from vp$dba$waitstat\n" +
 "             where snap_id         = i_snap_id\n" +
 "               and svc_id            = service_id;\n" +
 "\n" +
 "         bbwsum number;  ebwsum number;\n" +
 "\n" +
 "      begin\n" +
 "\n" +
 "         if not BW%ISOPEN then open BW (bid); end if;\n" +
 "         fetch BW into bbwsum;\n" +
 "         if BW%NOTFOUND then\n" +
 "            raise_application_error\n" +
 "                       (-20100,'Missing start value for vp$dba$waitstat');\n" +
 "         end if; close BW;\n" +
 "\n" +
 "         if not BW%ISOPEN then open BW (eid); end if;\n" +
 "         fetch BW into ebwsum;\n" +
 "         if BW%NOTFOUND then\n" +
 "            raise_application_error\n" +
 "                       (-20100,'Missing end value for vp$dba$waitstat');\n" +
 "         end if; close BW;\n" +
 "\n" +
 "         return ebwsum - bbwsum;\n" +
 "\n" +
 "      end BUFFER_WAITS;\n" +
 "\n" +
 "      /* ---------------------------------------------------------------- */ \n" +
 "\n" +
 "      function TOTAL_EVENT_TIME RETURN number is\n" +
 "\n" +
 "      /* Returns the total amount of time waited for events for\n" +
 "         the interval specified by the begin and end snapshot id's \n" +
 "         (bid, eid) by foreground processes.  This excludes idle\n" +
 "         wait events.\n" +
 "      */ \n" +
 "\n" +
 "         cursor WAITS (i_snap_id number) is\n" +
 "            select sum(time_waited)\n" +
 "              from vp$dba$system_event\n" +
 "             where snap_id         = i_snap_id\n" +
 "               and svc_id            = service_id\n" +
 "               and event not in (select event from vp$dba$idle_event);\n" +
 "\n" +
 "         bwaittime number;\n" +
 "         ewaittime number;\n" +
 "\n" +
 "      begin\n" +
 "\n" +
 "         if not WAITS%ISOPEN then open WAITS (bid); end if;\n" +
 "         fetch WAITS into bwaittime;\n" +
 "         if WAITS%NOTFOUND then\n" +
 "            raise_application_error\n" +
 "                       (-20100,'Missing start value for vp$dba$system_event');\n" +
 "         end if; close WAITS;\n" +
 "\n" +
 "         if not WAITS%ISOPEN then open WAITS (eid); end if;\n" +
 "         fetch WAITS into ewaittime;\n" +
 "         if WAITS%NOTFOUND then\n" +
 "            raise_application_error\n" +
 "                       (-20100,'Missing end value for vp$dba$system_event');\n" +
 "         end if; close WAITS;\n" +
 "\n" +
 "         return ewaittime - bwaittime;\n" +
 "\n" +
 "      end TOTAL_EVENT_TIME;\n" +
 "\n" +
 "      /* ---------------------------------------------------------------- */ \n" +
 "\n" +
 "      function LATCH_HITRATIO return NUMBER is\n" +
 "\n" +
 "      /* Returns the latch hit ratio specified by the begin and \n" +
 "         end snapshot id's (bid, eid)\n" +
 "      */ \n" +
 "\n" +
 "         cursor GETS_MISSES (i_snap_id number) is\n" +
 "            select sum(gets), sum(misses)\n" +
 "              from vp$dba$latch\n" +
 "             where snap_id         = i_snap_id\n" +
 "               and svc_id            = service_id;\n" +
 "\n" +
 "         blget number; -- beginning latch gets\n" +
 "         blmis number; -- beginning latch misses\n" +
 "         elget number; -- end latch gets\n" +
 "         elmis number; -- end latch misses\n" +
 "\n" +
 "      begin\n" +
 "\n" +
 "         if not GETS_MISSES%ISOPEN then open GETS_MISSES (bid); end if;\n" +
 "         fetch GETS_MISSES into blget, blmis;\n" +
 "         if GETS_MISSES%NOTFOUND then\n" +
 "            raise_application_error\n" +
 "                (-20100,'Missing start value for vp$dba$LATCH gets and misses');\n" +
 "         end if; close GETS_MISSES;\n" +
 "\n" +
 "         if not GETS_MISSES%ISOPEN then open GETS_MISSES (eid); end if;\n" +
 "         fetch GETS_MISSES into elget, elmis;\n" +
 "         if GETS_MISSES%NOTFOUND then\n" +
 "            raise_application_error\n" +
 "                (-20100,'Missing end value for vp$dba$LATCH gets and misses');\n" +
 "         end if; close GETS_MISSES;\n" +
 "\n" +
 "         return ( ( elmis - blmis ) / ( elget - blget ) );\n" +
 "\n" +
 "      end LATCH_HITRATIO;\n" +
 "\n" +
 "      /* ---------------------------------------------------------------- */ \n" +
 "\n" +
 "      function SGASTAT (i_name varchar2, i_beid number) RETURN number is\n" +
 "\n" +
 "      /* Returns the bytes used by i_name in the shared pool\n" +
 "         for the begin or end snapshot (bid, eid) specified\n" +
 "      */ \n" +
 "\n" +
 "      cursor bytes_used is\n" +
 "        select bytes\n" +
 "          from vp$dba$sgastat\n" +
 "         where snap_id         = i_beid\n" +
 "           and svc_id            = service_id\n" +
 "           and pool            in ('shared pool', 'all pools')\n" +
 "           and name            = i_name; \n" +
 "\n" +
 "       total_bytes number;\n" +
 "\n" +
 "       begin\n" +
 "        if i_name = 'total_shared_pool' then\n" +
 "          select sum(bytes)\n" +
 "            into total_bytes\n" +
 "            from vp$dba$sgastat\n" +
 "           where snap_id         = i_beid\n" +
 "             and svc_id            = service_id\n" +
 "             and pool            in ('shared pool','all pools');\n" +
 "        else\n" +
 "          open bytes_used; fetch bytes_used into total_bytes;\n" +
 "          if bytes_used%notfound then\n" +
 "             raise_application_error\n" +
 "                       (-20100,'Missing value for SGASTAT: '||i_name);\n" +
 "          end if;\n" +
 "          close bytes_used;\n" +
 "        end if;\n" +
 " \n" +
 "         return total_bytes;\n" +
 "      end SGASTAT;\n" +
 "\n" +
 "      /* ---------------------------------------------------------------- */ \n" +
 "\n" +
 "      function SYSDIF (i_name varchar2) RETURN number is\n" +
 "\n" +
 "      /* Returns the difference between statistics for the statistic\n" +
 "         name specified for the interval between the begin and end \n" +
 "         snapshot id's (bid, eid)\n" +
 "      */ \n" +
 "\n" +
 "      cursor SY (i_snap_id number) is\n" +
 "      select value \n" +
 "        from vp$dba$sysstat\n" +
 "       where snap_id         = i_snap_id\n" +
 "         and svc_id            = service_id\n" +
 "         and name            = i_name;\n" +
 "\n" +
 "      begin\n" +
 "         /* Get start value */ \n" +
 "         open SY (bid); fetch SY into bval;\n" +
 "         if SY%notfound then\n" +
 "            raise_application_error\n" +
 "                       (-20100,'Missing start value for statistic: '||i_name);\n" +
 "         end if; close SY;\n" +
 "\n" +
 "         /* Get end value */ \n" +
 "         open SY (eid); fetch SY into eval;\n" +
 "         if SY%notfound then\n" +
 "            raise_application_error\n" +
 "                       (-20100,'Missing end value for statistic: '||i_name);\n" +
 "         end if; close SY;\n" +
 "\n" +
 "         /* Return difference */ \n" +
 "         return eval - bval;\n" +
 "      end SYSDIF;\n" +
 "\n" +
 "      /* ---------------------------------------------------------------- */ \n" +
 "\n" +
 "      \n" +
 "\n" +
 "      /* Returns the difference between statistics values for the \n" +
 "         statistic name specified for the interval between the begin and end \n" +
 "         snapshot id's (bid, eid), for the session monitored for that\n" +
 "         snapshot\n" +
 "      */ \n" +
 "\n" +
 "   begin     /* main procedure body of VPXDBA_STAT_CHANGES */ \n" +
 "\n" +
 "      lhtr := LIBRARYCACHE_HITRATIO;\n" +
 "      bfwt := BUFFER_WAITS;\n" +
 "      lhr  := LATCH_HITRATIO;\n" +
 "      chng := SYSDIF('db block changes');\n" +
 "      ucal := SYSDIF('user calls');\n" +
 "      urol := SYSDIF('user rollbacks');\n" +
 "      ucom := SYSDIF('user commits');\n" +
 "      tran := ucom + urol;\n" +
 "      rsiz := SYSDIF('redo size');\n" +
 "      phyr := SYSDIF('physical reads');\n" +
 "      phyw := SYSDIF('physical writes');\n" +
 "      hprse := SYSDIF('parse count (hard)');\n" +
 "      prse  := SYSDIF('parse count (total)');\n" +
 "      gets := SYSDIF('session logical reads');\n" +
 "      recr := SYSDIF('recursive calls');\n" +
 "      rlsr := SYSDIF('redo log space requests');\n" +
 "      rent := SYSDIF('redo entries');\n" +
 "      srtm := SYSDIF('sorts (memory)');\n" +
 "      srtd := SYSDIF('sorts (disk)');\n" +
 "      srtr := SYSDIF('sorts (rows)');\n" +
 "      logc := SYSDIF('logons cumulative');\n" +
 "      prscpu := SYSDIF('parse time cpu');\n" +
 "      prsela := SYSDIF('parse time elapsed');\n" +
 "      tcpu := SYSDIF('CPU used by this session');\n" +
 "      exe  := SYSDIF('execute count');\n" +
 "      bc   := GET_PARAM('db_block_buffers');\n" +
 "      sp   := GET_PARAM('shared_pool_size');\n" +
 "      lb   := GET_PARAM('log_buffer');\n" +
 "      bs   := GET_PARAM('db_block_size');\n" +
 "      twt  := TOTAL_EVENT_TIME;     -- total wait time for all non-idle events\n" +
 "      bspm := SGASTAT('total_shared_pool', bid);\n" +
 "      espm := SGASTAT('total_shared_pool', eid);\n" +
 "      bfrm := SGASTAT('free memory', bid);\n" +
 "      efrm := SGASTAT('free memory', eid);\n" +
 "      blog := GET_SYSSTAT('logons current', bid);\n" +
 "      elog := GET_SYSSTAT('logons current', eid);\n" +
 "\n" +
 "      /*  Determine if we want to report on session-specific statistics.\n" +
 "          Check that the session is the same one for both snapshots.\n" +
 "      */ \n" +
 "   end VPXDBA_STAT_CHANGES;\n" +
 "\n" +
 "   /* ------------------------------------------------------------------- */ \n" +
 "\n" +
 "begin  /* PERF_REPORT_OEM body */ \n" +
 "\n" +
 "  /*  Query the database id, instance_number, database name, instance\n" +
 "      name and startup time for the instance we are working on\n" +
 "  */ \n" +
 "\n" +
 "\n" +
 "  /*  Get information about the current instance  */ \n" +
 "  open get_instance;\n" +
 "  fetch get_instance into \n" +
 "        p_instance_number, p_instance_name\n" +
 "      , p_startup_time, p_parallel, p_version\n" +
 "      , p_host_name;\n" +
 "  close get_instance;\n" +
 "\n" +
 "\n" +
 "  /*  Select the database info for the db connected to */ \n" +
 "  open get_db;\n" +
 "  fetch get_db into p_svc_id, p_name;\n" +
 "  close get_db;\n" +
 "\n" +
 "\n" +
 "  /*  Keep the package\n" +
 "  \n" +
 "  sys.dbms_shared_pool.keep('PERFSTAT.STATSPACK', 'P');\n" +
 "  */ \n" +
 "\n" +
 "  /*  Determine if the instance has been restarted since the previous snapshot\n" +
 "  */ \n" +
 "  begin\n" +
 "        p_new_sga := 0;\n" +
 "  end;\n" +
 "\n" +
 "end PERF_REPORT_OEM;";
}
