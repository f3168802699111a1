/*
 * Holds only constants: pairs of a query string and a header array, where header i labels the
 * column aliased "{i}", so in every pair here the array is as long as the query has placeholders.
 * Several versions of one query often share one header array; where an older view lacks a column,
 * that version selects NULL under the same placeholder, so the column count and headers stay the
 * same. Nothing here runs a query or keeps state, and the class cannot be made into an object.
 */
package oracle.sysman.vt.reports.database;

/**
 * The queries of the predefined database report items, and the column headers of each. A query
 * names its columns "{0}", "{1}" and so on, in double quotes; ReportObject.formatString puts the
 * headers in their places. A suffix names the oldest database version a query runs on (O7, O8,
 * O815, 8i, O9 and the like); a query with no suffix runs on every version the report covers.
 */
public final class PredefinedItemSQLandHeaders
{
  /**
   * Private and empty, so no instance can be made; every member is a static constant.
   */
  private PredefinedItemSQLandHeaders()
  {
  }

  /* ---- database and instance ---- */

  public static final String databaseAndInstanceSqlO815 =
    "SELECT d.name \"{0}\", d.created \"{1}\", d.log_mode \"{2}\", i.instance_name \"{3}\", "
    + "i.host_name \"{4}\", i.version \"{5}\", i.startup_time \"{6}\", i.status \"{7}\", "
    + "i.database_status \"{8}\" FROM v$database d, v$instance i";
  /**
   * Nine headers for the nine placeholders of the query above. v$database and v$instance each hold
   * one row for the connected instance, so the comma join with no condition yields one row.
   */
  public static final String[] databaseAndInstanceHeaderO815 =
    { "Database Name", "Created", "Log Mode", "Instance Name", "Host Name", "Version",
      "Startup Time", "Status", "Database Status" };

  /**
   * Same as the O815 query without database_status, so it takes its own eight-header array.
   */
  public static final String databaseAndInstanceSqlO8 =
    "SELECT d.name \"{0}\", d.created \"{1}\", d.log_mode \"{2}\", i.instance_name \"{3}\", "
    + "i.host_name \"{4}\", i.version \"{5}\", i.startup_time \"{6}\", i.status \"{7}\" "
    + "FROM v$database d, v$instance i";
  public static final String[] databaseAndInstanceHeaderO8 =
    { "Database Name", "Created", "Log Mode", "Instance Name", "Host Name", "Version",
      "Startup Time", "Status" };

  /**
   * Reads only v$database; the version comes from v$version's banner. ROWNUM = 1 keeps the scalar
   * subquery to one row, as a subquery in a select list must return at most one.
   */
  public static final String databaseAndInstanceSqlO7 =
    "SELECT d.name \"{0}\", d.created \"{1}\", d.log_mode \"{2}\", "
    + "(SELECT banner FROM v$version WHERE ROWNUM = 1) \"{3}\" FROM v$database d";
  /**
   * Four headers, with the version as the fourth, matching the placeholder the banner subquery is
   * aliased to.
   */
  public static final String[] databaseAndInstanceHeaderO7 =
    { "Database Name", "Created", "Log Mode", "Version" };

  /* ---- initialization parameters ---- */

  public static final String initParamSqlO815 =
    "SELECT name \"{0}\", value \"{1}\", isdefault \"{2}\", description \"{3}\" "
    + "FROM v$parameter ORDER BY name";
  /**
   * Selects NULL as "{3}" so it can share initParamHeader with the O815 query; the Description
   * column is then empty on every row.
   */
  public static final String initParamSql =
    "SELECT name \"{0}\", value \"{1}\", isdefault \"{2}\", NULL \"{3}\" "
    + "FROM v$parameter ORDER BY name";
  /**
   * Shared by both initialization parameter queries; both sort by parameter name.
   */
  public static final String[] initParamHeader =
    { "Name", "Value", "Default", "Description" };

  /* ---- sessions and users ---- */

  public static final String currentUsersSqlO8 =
    "SELECT sid \"{0}\", serial# \"{1}\", username \"{2}\", osuser \"{3}\", machine \"{4}\", "
    + "program \"{5}\", status \"{6}\", logon_time \"{7}\" FROM v$session "
    + "WHERE username IS NOT NULL ORDER BY username";
  /**
   * Eight headers, ending with Logon Time for the logon_time column the plain query leaves out.
   */
  public static final String[] currentUsersHeaderO8 =
    { "Session ID", "Serial Number", "User Name", "OS User", "Machine", "Program", "Status",
      "Logon Time" };

  /**
   * The IS NOT NULL filter leaves out sessions with no user name, such as background processes;
   * rows sort by user name.
   */
  public static final String currentUsersSql =
    "SELECT sid \"{0}\", serial# \"{1}\", username \"{2}\", osuser \"{3}\", machine \"{4}\", "
    + "program \"{5}\", status \"{6}\" FROM v$session "
    + "WHERE username IS NOT NULL ORDER BY username";
  /**
   * Seven headers, one per column of currentUsersSql.
   */
  public static final String[] currentUsersHeader =
    { "Session ID", "Serial Number", "User Name", "OS User", "Machine", "Program", "Status" };

  /**
   * Lists every account with its status and expiry date, sorted by user name.
   */
  public static final String userSqlO8 =
    "SELECT username \"{0}\", account_status \"{1}\", default_tablespace \"{2}\", "
    + "temporary_tablespace \"{3}\", profile \"{4}\", created \"{5}\", expiry_date \"{6}\" "
    + "FROM dba_users ORDER BY username";
  /**
   * Seven headers matching userSqlO8, including account status and expiry date.
   */
  public static final String[] usersHeaderO8 =
    { "User Name", "Account Status", "Default Tablespace", "Temporary Tablespace", "Profile",
      "Created", "Expiry Date" };

  /**
   * Five columns: no account status or expiry date, so it takes usersHeaderO7.
   */
  public static final String userSqlO7 =
    "SELECT username \"{0}\", default_tablespace \"{1}\", temporary_tablespace \"{2}\", "
    + "profile \"{3}\", created \"{4}\" FROM dba_users ORDER BY username";
  /**
   * Five headers for the five placeholders of userSqlO7.
   */
  public static final String[] usersHeaderO7 =
    { "User Name", "Default Tablespace", "Temporary Tablespace", "Profile", "Created" };

  /**
   * DECODE turns a max_bytes of -1 into the word UNLIMITED; any other value goes through TO_CHAR
   * so both branches give text. Example: max_bytes 10485760 is shown as "10485760".
   */
  public static final String userTSQuotaSql =
    "SELECT username \"{0}\", tablespace_name \"{1}\", bytes \"{2}\", "
    + "DECODE(max_bytes, -1, 'UNLIMITED', TO_CHAR(max_bytes)) \"{3}\" "
    + "FROM dba_ts_quotas ORDER BY username, tablespace_name";
  /**
   * Four headers; the last one heads the DECODE column, which may hold UNLIMITED instead of a
   * number.
   */
  public static final String[] userTSQuotaHeader =
    { "User Name", "Tablespace", "Bytes Used", "Quota (Bytes)" };

  /* ---- performance ---- */

  public static final String bufferCacheHitRateSql8i =
    "SELECT ROUND((1 - (phy.value / NULLIF(cur.value + con.value, 0))) * 100, 2) \"{0}\" "
    + "FROM v$sysstat cur, v$sysstat con, v$sysstat phy "
    + "WHERE cur.name = 'db block gets' AND con.name = 'consistent gets' "
    + "AND phy.name = 'physical reads'";
  /**
   * Hit rate as a percentage: 1 minus physical reads over the sum of block gets and consistent
   * gets, times 100, rounded to two places. Example: 2000 db block gets, 8000 consistent gets and
   * 500 physical reads give 1 - 500/10000 = 0.95, shown as 95. The 8i version wraps the sum in
   * NULLIF, so a zero sum yields NULL there.
   */
  public static final String bufferCacheHitRateSql =
    "SELECT ROUND((1 - (phy.value / (cur.value + con.value))) * 100, 2) \"{0}\" "
    + "FROM v$sysstat cur, v$sysstat con, v$sysstat phy "
    + "WHERE cur.name = 'db block gets' AND con.name = 'consistent gets' "
    + "AND phy.name = 'physical reads'";
  /**
   * One header, shared by both hit rate queries, each of which returns a single column.
   */
  public static final String[] bufferCacheHitRateHeader = { "Hit Rate (%)" };

  /**
   * The ORDER BY sits in the inner query because ROWNUM is numbered before an ORDER BY at the same
   * level; sorting first and then keeping ROWNUM <= 25 returns the 25 statements with the most
   * buffer gets.
   */
  public static final String topSQLsSql =
    "SELECT * FROM (SELECT sql_text \"{0}\", executions \"{1}\", buffer_gets \"{2}\", "
    + "disk_reads \"{3}\", parsing_user_id \"{4}\" FROM v$sqlarea "
    + "ORDER BY buffer_gets DESC) WHERE ROWNUM <= 25";
  /**
   * Five headers; the last is a numeric user id, not a name.
   */
  public static final String[] topSQLsHeader =
    { "SQL Text", "Executions", "Buffer Gets", "Disk Reads", "Parsing User ID" };

  /**
   * Top 25 cached tables by executions, using the same sort-then-ROWNUM nesting as topSQLsSql.
   */
  public static final String topTablesSql =
    "SELECT * FROM (SELECT owner \"{0}\", name \"{1}\", executions \"{2}\", loads \"{3}\" "
    + "FROM v$db_object_cache WHERE type = 'TABLE' ORDER BY executions DESC) WHERE ROWNUM <= 25";
  /**
   * Four headers for owner, name, executions and loads.
   */
  public static final String[] topTablesHeader = { "Owner", "Table", "Executions", "Loads" };

  /**
   * Top 25 cached PL/SQL objects and triggers by executions; the IN list sets which object types
   * count.
   */
  public static final String topProceduresSql =
    "SELECT * FROM (SELECT owner \"{0}\", name \"{1}\", type \"{2}\", executions \"{3}\", "
    + "sharable_mem \"{4}\" FROM v$db_object_cache "
    + "WHERE type IN ('PROCEDURE', 'FUNCTION', 'PACKAGE', 'PACKAGE BODY', 'TRIGGER') "
    + "ORDER BY executions DESC) WHERE ROWNUM <= 25";
  /**
   * Five headers, the last heading sharable_mem.
   */
  public static final String[] topProceduresHeader =
    { "Owner", "Name", "Type", "Executions", "Sharable Memory" };

  /* ---- schema objects ---- */

  public static final String proceduralObjErrorsSql =
    "SELECT owner \"{0}\", name \"{1}\", type \"{2}\", line \"{3}\", position \"{4}\", "
    + "text \"{5}\" FROM dba_errors ORDER BY owner, name, type, sequence";
  /**
   * Rows of dba_errors sort by sequence within each object, so an object's errors come in the
   * order they were recorded.
   */
  public static final String[] proceduralObjErrorsHeader =
    { "Owner", "Name", "Type", "Line", "Position", "Error" };

  /**
   * Picks indexes with no num_rows on tables that have num_rows, one row per such index, with the
   * table's last_analyzed date.
   */
  public static final String analyzedTablesWithUnanalyzedIndexesSql80 =
    "SELECT t.owner \"{0}\", t.table_name \"{1}\", i.index_name \"{2}\", t.last_analyzed \"{3}\" "
    + "FROM dba_tables t, dba_indexes i WHERE t.owner = i.table_owner "
    + "AND t.table_name = i.table_name AND t.num_rows IS NOT NULL AND i.num_rows IS NULL "
    + "ORDER BY t.owner, t.table_name, i.index_name";
  /**
   * Same join but tests distinct_keys instead of num_rows and selects NULL as "{3}", so it shares
   * the four-header array with an empty date column.
   */
  public static final String analyzedTablesWithUnanalyzedIndexesSql =
    "SELECT t.owner \"{0}\", t.table_name \"{1}\", i.index_name \"{2}\", NULL \"{3}\" "
    + "FROM dba_tables t, dba_indexes i WHERE t.owner = i.table_owner "
    + "AND t.table_name = i.table_name AND t.num_rows IS NOT NULL AND i.distinct_keys IS NULL "
    + "ORDER BY t.owner, t.table_name, i.index_name";
  /**
   * Shared by both analyzed-tables queries.
   */
  public static final String[] analyzedTablesWithUnanalyzedIndexesHeader =
    { "Owner", "Table", "Index", "Table Last Analyzed" };

  /**
   * constraint_type 'P' keeps primary keys and the status filter keeps disabled ones, so the
   * Status column reads DISABLED on every row.
   */
  public static final String tablesWithDisabledPrimaryKeysSql =
    "SELECT owner \"{0}\", table_name \"{1}\", constraint_name \"{2}\", status \"{3}\" "
    + "FROM dba_constraints WHERE constraint_type = 'P' AND status = 'DISABLED' "
    + "ORDER BY owner, table_name";
  /**
   * Four headers, one per selected column.
   */
  public static final String[] tablesWithDisabledPrimaryKeysHeader =
    { "Owner", "Table", "Constraint", "Status" };

  /**
   * Percentage of chained rows, rounded to two places; NULLIF turns a num_rows of 0 into NULL so
   * the percentage is NULL instead of a division by zero. Example: 37 chained of 1200 rows gives
   * 3700/1200 = 3.08. Only tables with chain_cnt above 0 appear.
   */
  public static final String rowChainingMigrationSql80 =
    "SELECT owner \"{0}\", table_name \"{1}\", num_rows \"{2}\", chain_cnt \"{3}\", "
    + "ROUND(chain_cnt * 100 / NULLIF(num_rows, 0), 2) \"{4}\", last_analyzed \"{5}\" "
    + "FROM dba_tables WHERE chain_cnt > 0 ORDER BY owner, table_name";
  /**
   * Six headers, including the computed percentage and last analyzed date.
   */
  public static final String[] rowChainingMigrationHeader80 =
    { "Owner", "Table", "Rows", "Chained Rows", "Chained (%)", "Last Analyzed" };

  /**
   * Same filter, but only counts, with no percentage or date.
   */
  public static final String rowChainingMigrationSql =
    "SELECT owner \"{0}\", table_name \"{1}\", num_rows \"{2}\", chain_cnt \"{3}\" "
    + "FROM dba_tables WHERE chain_cnt > 0 ORDER BY owner, table_name";
  /**
   * Four headers for the count-only query.
   */
  public static final String[] rowChainingMigrationHeader =
    { "Owner", "Table", "Rows", "Chained Rows" };

  /**
   * Segments in SYSTEM owned by anyone but SYS, SYSTEM and OUTLN, with partition name as a fifth
   * column.
   */
  public static final String userObjectsInSystemTablespaceSql80 =
    "SELECT owner \"{0}\", segment_name \"{1}\", segment_type \"{2}\", bytes \"{3}\", "
    + "partition_name \"{4}\" FROM dba_segments WHERE tablespace_name = 'SYSTEM' "
    + "AND owner NOT IN ('SYS', 'SYSTEM', 'OUTLN') ORDER BY owner, segment_name";
  /**
   * Five headers, the last for partition name.
   */
  public static final String[] userObjectsInSystemTablespaceHeader80 =
    { "Owner", "Segment", "Type", "Bytes", "Partition" };

  /**
   * Excludes only SYS and SYSTEM, and has no partition column.
   */
  public static final String userObjectsInSystemTablespaceSql =
    "SELECT owner \"{0}\", segment_name \"{1}\", segment_type \"{2}\", bytes \"{3}\" "
    + "FROM dba_segments WHERE tablespace_name = 'SYSTEM' "
    + "AND owner NOT IN ('SYS', 'SYSTEM') ORDER BY owner, segment_name";
  /**
   * Four headers for the query without partitions.
   */
  public static final String[] userObjectsInSystemTablespaceHeader =
    { "Owner", "Segment", "Type", "Bytes" };

  /**
   * UNION ALL stacks tables and indexes with statistics; column names come from the first branch's
   * aliases, and ORDER BY 1, 2 sorts both kinds together by owner, then object name.
   */
  public static final String objectsWithStatisticsSql80 =
    "SELECT owner \"{0}\", table_name \"{1}\", 'TABLE' \"{2}\", num_rows \"{3}\", "
    + "last_analyzed \"{4}\" FROM dba_tables WHERE num_rows IS NOT NULL "
    + "UNION ALL SELECT owner, index_name, 'INDEX', num_rows, last_analyzed FROM dba_indexes "
    + "WHERE num_rows IS NOT NULL ORDER BY 1, 2";
  /**
   * Five headers, the last for last_analyzed.
   */
  public static final String[] objectsWithStatisticsHeader80 =
    { "Owner", "Object", "Type", "Rows", "Last Analyzed" };

  /**
   * The index branch fills the Rows column with distinct_keys and filters on it, where the table
   * branch uses num_rows.
   */
  public static final String objectsWithStatisticsSql70 =
    "SELECT owner \"{0}\", table_name \"{1}\", 'TABLE' \"{2}\", num_rows \"{3}\" "
    + "FROM dba_tables WHERE num_rows IS NOT NULL "
    + "UNION ALL SELECT owner, index_name, 'INDEX', distinct_keys FROM dba_indexes "
    + "WHERE distinct_keys IS NOT NULL ORDER BY 1, 2";
  /**
   * Four headers for the query without dates.
   */
  public static final String[] objectsWithStatisticsHeader =
    { "Owner", "Object", "Type", "Rows" };

  /**
   * Tables and indexes with no num_rows, outside SYS and SYSTEM, with the tablespace as a fourth
   * column; sorted by owner and name across both branches.
   */
  public static final String objectsWithOutStatisticsSql80 =
    "SELECT owner \"{0}\", table_name \"{1}\", 'TABLE' \"{2}\", tablespace_name \"{3}\" "
    + "FROM dba_tables WHERE num_rows IS NULL AND owner NOT IN ('SYS', 'SYSTEM') "
    + "UNION ALL SELECT owner, index_name, 'INDEX', tablespace_name FROM dba_indexes "
    + "WHERE num_rows IS NULL AND owner NOT IN ('SYS', 'SYSTEM') ORDER BY 1, 2";
  /**
   * Four headers, ending with Tablespace.
   */
  public static final String[] objectsWithOutStatisticsHeader80 =
    { "Owner", "Object", "Type", "Tablespace" };

  /**
   * Three columns only; the index branch tests distinct_keys rather than num_rows.
   */
  public static final String objectsWithOutStatisticsSql70 =
    "SELECT owner \"{0}\", table_name \"{1}\", 'TABLE' \"{2}\" "
    + "FROM dba_tables WHERE num_rows IS NULL AND owner NOT IN ('SYS', 'SYSTEM') "
    + "UNION ALL SELECT owner, index_name, 'INDEX' FROM dba_indexes "
    + "WHERE distinct_keys IS NULL AND owner NOT IN ('SYS', 'SYSTEM') ORDER BY 1, 2";
  /**
   * Three headers for the query without a tablespace column.
   */
  public static final String[] objectsWithOutStatisticsHeader =
    { "Owner", "Object", "Type" };

  /* ---- storage ---- */

  public static final String tableDiskSpaceSql =
    "SELECT owner \"{0}\", segment_name \"{1}\", tablespace_name \"{2}\", bytes \"{3}\", "
    + "blocks \"{4}\", extents \"{5}\" FROM dba_segments WHERE segment_type = 'TABLE' "
    + "ORDER BY bytes DESC";
  /**
   * Six headers; rows come largest first by bytes.
   */
  public static final String[] tableDiskSpaceHeader =
    { "Owner", "Table", "Tablespace", "Bytes", "Blocks", "Extents" };

  /**
   * Lists segments whose next extent is larger than the largest free extent in their tablespace.
   * NVL makes a tablespace with no free space compare with 0, so any positive next extent lists
   * there. Example: next extent 1048576 against a largest free extent of 524288 is listed.
   */
  public static final String tablesUnableToExtendSql =
    "SELECT s.owner \"{0}\", s.segment_name \"{1}\", s.segment_type \"{2}\", "
    + "s.tablespace_name \"{3}\", s.next_extent \"{4}\" FROM dba_segments s "
    + "WHERE s.next_extent > (SELECT NVL(MAX(f.bytes), 0) FROM dba_free_space f "
    + "WHERE f.tablespace_name = s.tablespace_name) ORDER BY s.owner, s.segment_name";
  /**
   * Five headers, the last in bytes.
   */
  public static final String[] tablesUnableToExtendHeader =
    { "Owner", "Segment", "Type", "Tablespace", "Next Extent (Bytes)" };

  /**
   * Keeps segments within 5 extents of their maximum and leaves out type CACHE. Example: 117 of
   * 121 allowed extents gives 4, so it is listed.
   */
  public static final String nearingMaxExtentsSql =
    "SELECT owner \"{0}\", segment_name \"{1}\", segment_type \"{2}\", extents \"{3}\", "
    + "max_extents \"{4}\" FROM dba_segments WHERE max_extents - extents <= 5 "
    + "AND segment_type <> 'CACHE' ORDER BY owner, segment_name";
  /**
   * Five headers, current extents before maximum.
   */
  public static final String[] nearingMaxExtentsHeader =
    { "Owner", "Segment", "Type", "Extents", "Maximum Extents" };

  /**
   * Segments with more than 100 extents, most extents first.
   */
  public static final String overextendedSegmentsSql =
    "SELECT owner \"{0}\", segment_name \"{1}\", segment_type \"{2}\", extents \"{3}\", "
    + "bytes \"{4}\" FROM dba_segments WHERE extents > 100 ORDER BY extents DESC";
  /**
   * Five headers, one per selected column.
   */
  public static final String[] overextendedSegmentsHeader =
    { "Owner", "Segment", "Type", "Extents", "Bytes" };

  /**
   * The (+) outer join keeps a tablespace with no rows in dba_data_files; NVL then gives its size
   * as 0. Otherwise the bytes of all its files are summed, e.g. files of 100 MB and 50 MB give
   * 157286400.
   */
  public static final String tableSpaceSqlO815 =
    "SELECT t.tablespace_name \"{0}\", t.status \"{1}\", t.contents \"{2}\", "
    + "t.extent_management \"{3}\", NVL(SUM(f.bytes), 0) \"{4}\" FROM dba_tablespaces t, "
    + "dba_data_files f WHERE t.tablespace_name = f.tablespace_name (+) "
    + "GROUP BY t.tablespace_name, t.status, t.contents, t.extent_management "
    + "ORDER BY t.tablespace_name";
  /**
   * Five headers, with extent management before size.
   */
  public static final String[] tableSpaceHeaderO815 =
    { "Tablespace", "Status", "Contents", "Extent Management", "Size (Bytes)" };

  /**
   * Same grouping and outer join without extent_management, so four columns.
   */
  public static final String tableSpaceSql =
    "SELECT t.tablespace_name \"{0}\", t.status \"{1}\", t.contents \"{2}\", "
    + "NVL(SUM(f.bytes), 0) \"{3}\" FROM dba_tablespaces t, dba_data_files f "
    + "WHERE t.tablespace_name = f.tablespace_name (+) "
    + "GROUP BY t.tablespace_name, t.status, t.contents ORDER BY t.tablespace_name";
  /**
   * Four headers for the query without extent management.
   */
  public static final String[] tableSpaceHeader =
    { "Tablespace", "Status", "Contents", "Size (Bytes)" };

  /**
   * One row per data file, sorted by tablespace and then file name.
   */
  public static final String datafileSqlO815 =
    "SELECT file_name \"{0}\", tablespace_name \"{1}\", bytes \"{2}\", status \"{3}\", "
    + "autoextensible \"{4}\" FROM dba_data_files ORDER BY tablespace_name, file_name";
  /**
   * Same text as datafileSqlO815; both use datafileHeader.
   */
  public static final String datafileSqlO8 =
    "SELECT file_name \"{0}\", tablespace_name \"{1}\", bytes \"{2}\", status \"{3}\", "
    + "autoextensible \"{4}\" FROM dba_data_files ORDER BY tablespace_name, file_name";
  /**
   * Selects NULL as "{4}" in place of autoextensible, keeping the five datafileHeader columns with
   * the last one empty.
   */
  public static final String datafileSqlO7 =
    "SELECT file_name \"{0}\", tablespace_name \"{1}\", bytes \"{2}\", status \"{3}\", "
    + "NULL \"{4}\" FROM dba_data_files ORDER BY tablespace_name, file_name";
  /**
   * Shared by all three data file queries.
   */
  public static final String[] datafileHeader =
    { "File Name", "Tablespace", "Size (Bytes)", "Status", "Autoextensible" };

  /* ---- archive logs and backups ---- */

  public static final String archiveLogsSQLO9 =
    "SELECT thread# \"{0}\", sequence# \"{1}\", name \"{2}\", first_time \"{3}\", "
    + "completion_time \"{4}\", blocks * block_size \"{5}\" FROM v$archived_log "
    + "ORDER BY thread#, sequence#";
  /**
   * Six headers; the last heads blocks times block_size, e.g. 20480 blocks of 512 bytes give
   * 10485760.
   */
  public static final String[] archiveLogsHeaderO9 =
    { "Thread", "Sequence", "Name", "First Time", "Completion Time", "Size (Bytes)" };

  /**
   * Five columns: no size.
   */
  public static final String archiveLogsSQLO8 =
    "SELECT thread# \"{0}\", sequence# \"{1}\", name \"{2}\", first_time \"{3}\", "
    + "completion_time \"{4}\" FROM v$archived_log ORDER BY thread#, sequence#";
  /**
   * Five headers, without size.
   */
  public static final String[] archiveLogsHeaderO8 =
    { "Thread", "Sequence", "Name", "First Time", "Completion Time" };

  /**
   * Reads v$log_history instead of v$archived_log, taking archive_name and time.
   */
  public static final String archiveLogsSQLO7 =
    "SELECT thread# \"{0}\", sequence# \"{1}\", archive_name \"{2}\", time \"{3}\" "
    + "FROM v$log_history ORDER BY thread#, sequence#";
  /**
   * Four headers for the v$log_history query.
   */
  public static final String[] archiveLogsHeaderO7 =
    { "Thread", "Sequence", "Name", "Time" };

  /**
   * In v$backup_datafile a file# of 0 marks a control file backup; rows come newest first.
   */
  public static final String controlfileLastSQL =
    "SELECT set_stamp \"{0}\", set_count \"{1}\", completion_time \"{2}\", "
    + "checkpoint_change# \"{3}\" FROM v$backup_datafile WHERE file# = 0 "
    + "ORDER BY completion_time DESC";
  /**
   * Four headers, the last heading the checkpoint change number.
   */
  public static final String[] controlfileLastHeader =
    { "Set Stamp", "Set Count", "Completion Time", "Checkpoint SCN" };

  /**
   * Groups backups by data file, giving one row per file with the latest completion time and
   * highest checkpoint change number among its backups.
   */
  public static final String datafileLastSQL =
    "SELECT b.file# \"{0}\", f.name \"{1}\", MAX(b.completion_time) \"{2}\", "
    + "MAX(b.checkpoint_change#) \"{3}\" FROM v$backup_datafile b, v$datafile f "
    + "WHERE b.file# = f.file# GROUP BY b.file#, f.name ORDER BY b.file#";
  /**
   * Four headers for the grouped query.
   */
  public static final String[] datafileLastHeader =
    { "File Number", "File Name", "Last Backup", "Checkpoint SCN" };

  /**
   * One row per backup set, newest first.
   */
  public static final String backupsetsSQL =
    "SELECT recid \"{0}\", set_stamp \"{1}\", set_count \"{2}\", backup_type \"{3}\", "
    + "incremental_level \"{4}\", pieces \"{5}\", completion_time \"{6}\" "
    + "FROM v$backup_set ORDER BY completion_time DESC";
  /**
   * Seven headers, one per column of backupsetsSQL.
   */
  public static final String[] backupsetsHeader =
    { "Record ID", "Set Stamp", "Set Count", "Backup Type", "Incremental Level", "Pieces",
      "Completion Time" };

  /**
   * Keeps only copies whose status is 'A'; the O8 query lists copies of any status.
   */
  public static final String copiesSQLO9 =
    "SELECT file# \"{0}\", name \"{1}\", status \"{2}\", completion_time \"{3}\", "
    + "checkpoint_change# \"{4}\" FROM v$datafile_copy WHERE status = 'A' "
    + "ORDER BY file#, completion_time DESC";
  /**
   * Same columns as copiesSQLO9 without the status filter; both use copiesHeader.
   */
  public static final String copiesSQLO8 =
    "SELECT file# \"{0}\", name \"{1}\", status \"{2}\", completion_time \"{3}\", "
    + "checkpoint_change# \"{4}\" FROM v$datafile_copy ORDER BY file#, completion_time DESC";
  /**
   * Shared by both copy queries.
   */
  public static final String[] copiesHeader =
    { "File Number", "Copy Name", "Status", "Completion Time", "Checkpoint SCN" };

  /* ---- OLAP ---- */

  public static final String measFolderSql =
    "SELECT catalog_name \"{0}\", description \"{1}\" "
    + "FROM all_olap_catalogs ORDER BY catalog_name";
  /**
   * Two headers; the all_ views list only objects the connected user can access.
   */
  public static final String[] measFolderHeader = { "Measure Folder", "Description" };

  public static final String cubeSql =
    "SELECT owner \"{0}\", cube_name \"{1}\", display_name \"{2}\", description \"{3}\" "
    + "FROM all_olap_cubes ORDER BY owner, cube_name";
  /**
   * Four headers, sorted by owner and then cube.
   */
  public static final String[] cubeHeader = { "Owner", "Cube", "Display Name", "Description" };

  public static final String dimSql =
    "SELECT owner \"{0}\", dimension_name \"{1}\", display_name \"{2}\", description \"{3}\" "
    + "FROM all_olap_dimensions ORDER BY owner, dimension_name";
  /**
   * Four headers, sorted by owner and then dimension.
   */
  public static final String[] dimHeader =
    { "Owner", "Dimension", "Display Name", "Description" };

  /* ---- replication ---- */

  public static final String summarySql =
    "SELECT (SELECT COUNT(*) FROM dba_repgroup) \"{0}\", "
    + "(SELECT COUNT(*) FROM dba_repobject) \"{1}\", "
    + "(SELECT COUNT(*) FROM deftran) \"{2}\", (SELECT COUNT(*) FROM deferror) \"{3}\", "
    + "(SELECT COUNT(*) FROM dba_repcatlog) \"{4}\" FROM dual";
  /**
   * Each header heads one scalar COUNT(*) subquery; selecting them from dual yields exactly one
   * row of counts.
   */
  public static final String[] summaryHeader =
    { "Master Groups", "Replicated Objects", "Deferred Transactions", "Errors",
      "Administration Requests" };

  /**
   * The join gives one row per destination, so a transaction sent to several destinations appears
   * once for each.
   */
  public static final String deferredTransSql =
    "SELECT t.deferred_tran_id \"{0}\", t.delivery_order \"{1}\", t.start_time \"{2}\", "
    + "d.dblink \"{3}\" FROM deftran t, deftrandest d "
    + "WHERE t.deferred_tran_id = d.deferred_tran_id ORDER BY t.start_time";
  /**
   * Same join, with deferred_tran_db as the second column.
   */
  public static final String deferredTransSqlO7 =
    "SELECT t.deferred_tran_id \"{0}\", t.deferred_tran_db \"{1}\", t.start_time \"{2}\", "
    + "d.dblink \"{3}\" FROM deftran t, deftrandest d "
    + "WHERE t.deferred_tran_id = d.deferred_tran_id ORDER BY t.start_time";
  /**
   * Shared by both deferred transaction queries.
   */
  public static final String[] deferredTransHeader =
    { "Transaction ID", "Delivery Order", "Start Time", "Destination" };

  public static final String adminRequestSql =
    "SELECT id \"{0}\", source \"{1}\", gname \"{2}\", request \"{3}\", status \"{4}\", "
    + "timestamp \"{5}\", message \"{6}\" FROM dba_repcatlog ORDER BY id";
  /**
   * Seven headers, sorted by request id.
   */
  public static final String[] adminRequestHeader =
    { "ID", "Source", "Group", "Request", "Status", "Time", "Message" };

  /**
   * UPPER makes the match case-insensitive, so any job whose text calls DBMS_DEFER_SYS.PURGE in
   * any case is listed.
   */
  public static final String purgeSql =
    "SELECT job \"{0}\", log_user \"{1}\", last_date \"{2}\", next_date \"{3}\", "
    + "interval \"{4}\", broken \"{5}\" FROM dba_jobs "
    + "WHERE UPPER(what) LIKE '%DBMS_DEFER_SYS.PURGE%' ORDER BY job";
  /**
   * Six headers, one per dba_jobs column selected.
   */
  public static final String[] purgeHeader =
    { "Job", "User", "Last Date", "Next Date", "Interval", "Broken" };

  public static final String purgeStatSql =
    "SELECT total_purges \"{0}\", total_purge_time \"{1}\", last_purge_time \"{2}\" "
    + "FROM v$replqueue";
  /**
   * Three headers for the v$replqueue purge counters.
   */
  public static final String[] purgeStatHeader =
    { "Total Purges", "Total Purge Time", "Last Purge Time" };

  public static final String pushSql =
    "SELECT dblink \"{0}\", job \"{1}\", interval \"{2}\", next_date \"{3}\", "
    + "last_date \"{4}\", disabled \"{5}\" FROM defschedule ORDER BY dblink";
  /**
   * One row per destination link in defschedule.
   */
  public static final String[] pushHeader =
    { "Destination", "Job", "Interval", "Next Date", "Last Date", "Disabled" };

  public static final String pushStatSql =
    "SELECT dblink \"{0}\", total_txn_count \"{1}\", total_error_count \"{2}\", "
    + "avg_throughput \"{3}\", last_txn_count \"{4}\" FROM defschedule ORDER BY dblink";
  /**
   * Five headers for the push counters of each destination.
   */
  public static final String[] pushStatHeader =
    { "Destination", "Transactions", "Errors", "Average Throughput", "Last Transactions" };

  public static final String refreshSql =
    "SELECT rowner \"{0}\", rname \"{1}\", job \"{2}\", next_date \"{3}\", interval \"{4}\", "
    + "broken \"{5}\" FROM dba_refresh ORDER BY rowner, rname";
  /**
   * Six headers, ending with Broken; refreshGroupsSql reads the same view but ends with
   * implicit_destroy.
   */
  public static final String[] refreshHeader =
    { "Owner", "Refresh Group", "Job", "Next Date", "Interval", "Broken" };

  /**
   * Lists only the named parameters; a name with no row in v$parameter just gives no row.
   */
  public static final String initParamsSql =
    "SELECT name \"{0}\", value \"{1}\", isdefault \"{2}\" FROM v$parameter "
    + "WHERE name IN ('job_queue_processes', 'job_queue_interval', 'global_names', "
    + "'distributed_transactions', 'open_links', 'parallel_max_servers', "
    + "'parallel_min_servers', 'replication_dependency_tracking', 'shared_pool_size') "
    + "ORDER BY name";
  /**
   * Three headers; there is no description column here.
   */
  public static final String[] initParamsHeader = { "Name", "Value", "Default" };

  /**
   * The correlated subquery counts the replicated objects of each group, so a group with none
   * shows 0.
   */
  public static final String mgroupConfigSql =
    "SELECT g.gname \"{0}\", g.master \"{1}\", g.status \"{2}\", "
    + "(SELECT COUNT(*) FROM dba_repobject o WHERE o.gname = g.gname) \"{3}\", "
    + "g.schema_comment \"{4}\" FROM dba_repgroup g ORDER BY g.gname";
  /**
   * Five headers, the fourth heading the object count.
   */
  public static final String[] mgroupConfigHeader =
    { "Group", "Master", "Status", "Objects", "Comment" };

  public static final String mGroupsAndSitesSql =
    "SELECT gname \"{0}\", dblink \"{1}\", masterdef \"{2}\", master \"{3}\" "
    + "FROM dba_repsites WHERE master = 'Y' ORDER BY gname, dblink";
  /**
   * Four headers; only sites with master = 'Y' appear.
   */
  public static final String[] mGroupsAndSitesHeader =
    { "Group", "Site", "Master Definition Site", "Master" };

  /**
   * Six columns, including my_dblink and gowner.
   */
  public static final String masterSiteSqlO90 =
    "SELECT dblink \"{0}\", gname \"{1}\", masterdef \"{2}\", prop_updates \"{3}\", "
    + "my_dblink \"{4}\", gowner \"{5}\" FROM dba_repsites WHERE master = 'Y' "
    + "ORDER BY dblink, gname";
  /**
   * Selects NULL as "{5}" in place of gowner, so it shares masterSiteHeader with an empty Group
   * Owner column.
   */
  public static final String masterSiteSqlO8i =
    "SELECT dblink \"{0}\", gname \"{1}\", masterdef \"{2}\", prop_updates \"{3}\", "
    + "my_dblink \"{4}\", NULL \"{5}\" FROM dba_repsites WHERE master = 'Y' "
    + "ORDER BY dblink, gname";
  public static final String[] masterSiteHeader =
    { "Site", "Group", "Master Definition Site", "Propagated Updates", "Local Site",
      "Group Owner" };

  /**
   * Four columns, without the local site and owner; it takes masterSiteHeaderO80.
   */
  public static final String masterSiteSqlO80 =
    "SELECT dblink \"{0}\", gname \"{1}\", masterdef \"{2}\", prop_updates \"{3}\" "
    + "FROM dba_repsites WHERE master = 'Y' ORDER BY dblink, gname";
  public static final String[] masterSiteHeaderO80 =
    { "Site", "Group", "Master Definition Site", "Propagated Updates" };

  /**
   * Three columns only: site, group and master definition flag.
   */
  public static final String masterSiteSqlO73 =
    "SELECT dblink \"{0}\", gname \"{1}\", masterdef \"{2}\" "
    + "FROM dba_repsites WHERE master = 'Y' ORDER BY dblink, gname";
  public static final String[] masterSiteHeaderO73 =
    { "Site", "Group", "Master Definition Site" };

  /**
   * Reads dba_mview_logs with six columns, including filter_columns.
   */
  public static final String mvLogsSql =
    "SELECT log_owner \"{0}\", master \"{1}\", log_table \"{2}\", rowids \"{3}\", "
    + "primary_key \"{4}\", filter_columns \"{5}\" FROM dba_mview_logs "
    + "ORDER BY log_owner, master";
  public static final String[] mvLogsHeader =
    { "Owner", "Master Table", "Log Table", "Row IDs", "Primary Key", "Filter Columns" };

  /**
   * Reads dba_snapshot_logs with five columns and no filter columns.
   */
  public static final String mvLogsSqlO8 =
    "SELECT log_owner \"{0}\", master \"{1}\", log_table \"{2}\", rowids \"{3}\", "
    + "primary_key \"{4}\" FROM dba_snapshot_logs ORDER BY log_owner, master";
  public static final String[] mvLogsHeaderO8 =
    { "Owner", "Master Table", "Log Table", "Row IDs", "Primary Key" };

  /**
   * Three columns from dba_snapshot_logs.
   */
  public static final String mvLogsSqlO73 =
    "SELECT log_owner \"{0}\", master \"{1}\", log_table \"{2}\" FROM dba_snapshot_logs "
    + "ORDER BY log_owner, master";
  public static final String[] mvLogsHeaderO73 = { "Owner", "Master Table", "Log Table" };

  public static final String templatesSql =
    "SELECT refresh_template_name \"{0}\", owner \"{1}\", refresh_group_name \"{2}\", "
    + "template_comment \"{3}\", public_template \"{4}\" FROM dba_repcat_refresh_templates "
    + "ORDER BY refresh_template_name";
  /**
   * Five headers, sorted by template name.
   */
  public static final String[] templatesHeader =
    { "Template", "Owner", "Refresh Group", "Comment", "Public" };

  /**
   * DISTINCT drops repeated site, owner and name rows.
   */
  public static final String mvSiteSql =
    "SELECT DISTINCT mview_site \"{0}\", owner \"{1}\", name \"{2}\" FROM dba_registered_mviews "
    + "ORDER BY mview_site, owner, name";
  public static final String[] mvSiteHeader = { "Site", "Owner", "Materialized View" };

  /**
   * Reads dba_registered_mview_groups; the O7 version reads dba_repsites instead.
   */
  public static final String mvGroupsSql =
    "SELECT gname \"{0}\", dblink \"{1}\", propagation \"{2}\", remark \"{3}\", "
    + "owner \"{4}\" FROM dba_registered_mview_groups ORDER BY gname";
  /**
   * Keeps rows with snapmaster = 'Y' and selects NULL as "{4}", so it shares mvGroupsHeader with
   * an empty Owner column.
   */
  public static final String mvGroupsSqlO7 =
    "SELECT gname \"{0}\", dblink \"{1}\", propagation \"{2}\", remark \"{3}\", "
    + "NULL \"{4}\" FROM dba_repsites WHERE snapmaster = 'Y' ORDER BY gname";
  public static final String[] mvGroupsHeader =
    { "Group", "Master", "Propagation", "Remark", "Owner" };

  /**
   * Reads dba_mviews; the two older versions read dba_snapshots and all three share mvsHeader.
   */
  public static final String mvsSql =
    "SELECT owner \"{0}\", mview_name \"{1}\", master_link \"{2}\", refresh_mode \"{3}\", "
    + "refresh_method \"{4}\", last_refresh_date \"{5}\" FROM dba_mviews "
    + "ORDER BY owner, mview_name";
  public static final String mvsSqlO817 =
    "SELECT owner \"{0}\", name \"{1}\", master_link \"{2}\", refresh_mode \"{3}\", "
    + "refresh_method \"{4}\", last_refresh \"{5}\" FROM dba_snapshots ORDER BY owner, name";
  /**
   * Puts type under "{3}" and NULL under "{4}", so the Refresh Method column is empty.
   */
  public static final String mvsSqlO815 =
    "SELECT owner \"{0}\", name \"{1}\", master_link \"{2}\", type \"{3}\", "
    + "NULL \"{4}\", last_refresh \"{5}\" FROM dba_snapshots ORDER BY owner, name";
  public static final String[] mvsHeader =
    { "Owner", "Materialized View", "Master Link", "Refresh Mode", "Refresh Method",
      "Last Refresh" };

  public static final String refreshGroupsSql =
    "SELECT rowner \"{0}\", rname \"{1}\", job \"{2}\", next_date \"{3}\", interval \"{4}\", "
    + "implicit_destroy \"{5}\" FROM dba_refresh ORDER BY rowner, rname";
  /**
   * Six headers, ending with Implicit Destroy.
   */
  public static final String[] refreshGroupHeader =
    { "Owner", "Refresh Group", "Job", "Next Date", "Interval", "Implicit Destroy" };
}
