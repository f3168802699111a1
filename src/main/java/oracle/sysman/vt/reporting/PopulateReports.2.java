package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vt.reporting.element.database.VersionSQLElement;
import oracle.sysman.vt.reporting.element.database.VersionSQLElementSortedList;
import oracle.sysman.vt.reports.database.PredefinedItemSQLandHeaders;
import oracle.sysman.vt.reports.database.ReportObject;

/**
 * Report-definition action run as both a create action and an upgrade action. Each private builder
 * returns one report's elements in display order, with slot 0 always holding the table of
 * contents.
 */
public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction {
    /**
     * Query type for table elements that run a database query
     */
    private static int DATABASE_QUERY = 1;

    /**
     * Builds the report elements for the instance status report
     */
    private static ReportElement[] createInstanceStatusElements() throws IOException {
        // The array size must equal the number of sections filled below. A section added without
        // growing the array throws ArrayIndexOutOfBoundsException, and a slot left unfilled stays
        // null.
        ReportElement[] e = new ReportElement[8];

        // Slot 0 holds the table of contents in every report built in this class.
        e[0] = PopulateReports.createTOCElement();

        e[1] = PopulateReports.createDatabaseAndInstanceElement();

        String  queryText;
        String  heading;

        /*
         * Current Users
         */
        VersionSQLElementSortedList headingVector = new VersionSQLElementSortedList(1);
        heading = getReportsMessage("3104");

        headingVector.removeAllElements();

        // Each column alias is the text of a message placed inside double quotes, so a message
        // that itself contains a double quote would end the identifier early and break the SQL.
        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.currentUsersSqlO8, PredefinedItemSQLandHeaders.currentUsersHeaderO8);
        // Each entry pairs a version string with the SQL to run for it. Entries are added newest
        // version first throughout this class.
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.currentUsersSql, PredefinedItemSQLandHeaders.currentUsersHeader);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));
        
        // Every versioned section in this class passes 2, true and -1. The security report names
        // the last argument numRows.
        e[2] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * CPU and IO Intensive Sessions
         */
        queryText = "SELECT cpu.sid \""+getVtoMessage("5050")+"\", cpu.serial# \""+getVtoMessage("8015")+
            "\", cpu.username \""+getVtoMessage("5280")+"\", reads.value \""+getVtoMessage("8016")+
            "\", writes.value \""+getVtoMessage("8017")+
            "\", decode(connection_time.value,0,0,cpu.value/connection_time.value) \""+getVtoMessage("8018")+
            "\"" +
            " FROM" +
            " (SELECT a.sid sid, a.username username, b.name, c.value value, a.serial# serial#" +
            " FROM v$session a, v$statname b, v$sesstat c" +
            " WHERE a.sid = c.sid" +
            " and b.statistic# = c.statistic#" +
            " and b.name ='CPU used by this session' ) cpu," +
            " (SELECT a.sid, a.username, b.name, c.value value" +
            " FROM v$session a, v$statname b, v$sesstat c" +
            " WHERE a.sid = c.sid" +
            " and b.statistic# = c.statistic#  and b.name ='session connect time' ) connection_time," +
            " (SELECT a.sid, a.username, b.name, c.value value" +
            " FROM v$session a, v$statname b, v$sesstat c" +
            " WHERE a.sid = c.sid" +
            " and b.statistic# = c.statistic#  and b.name ='physical reads' ) reads," +
            " (SELECT a.sid, a.username, b.name, c.value value" +
            " FROM v$session a, v$statname b, v$sesstat c" +
            " WHERE a.sid = c.sid" +
            " and b.statistic# = c.statistic#  and b.name ='physical writes' ) writes" +
            " WHERE cpu.sid = connection_time.sid" +
            " and  connection_time.sid=reads.sid and reads.sid = writes.sid" ;


        heading = getRepMessage("4365");

        // The CPU figure is cpu.value divided by connection_time.value. The decode returns 0
        // instead of dividing when connect time is 0; for example, 500 and 100 give 5, while 500
        // and 0 give 0. The four inline views are inner-joined on sid, so a session missing any of
        // the four statistics drops out of the result.
        e[3] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Session count against the process limit
         */
        queryText = "SELECT a.count \""+getVtoMessage("8023")+"\","+
            "  b.value \""+getVtoMessage("8024")+"\""+
            " FROM" +
            " (select count(*) count from v$session) a," +
            " (select value from v$parameter where name='processes') b" +
            "";
        heading = getRepMessage("4366");

        // Each inline view returns a single row, so the cross join always yields exactly one row:
        // the session count next to the 'processes' parameter value.
        e[4] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Buffer Cache Hit Rate
         */
        heading = getReportsMessage("3108");

        // The same list is reused for each versioned section, so it is cleared first to keep the
        // previous section's queries out of this one.
        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.bufferCacheHitRateSql8i, PredefinedItemSQLandHeaders.bufferCacheHitRateHeader);
        headingVector.addElement(new VersionSQLElement("8.1.5", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.bufferCacheHitRateSql, PredefinedItemSQLandHeaders.bufferCacheHitRateHeader);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        e[5] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Current Wait Events - Exclude Idle and Noise
         */
        queryText = "SELECT event \""+getVtoMessage("8026")+"\", time_waited \""+getVtoMessage("8027")+
            "\", total_waits \""+getVtoMessage("8028")+"\"" +
            " FROM v$system_event" +
            " WHERE event not in " +
            "('PX Idle Wait','pmon timer','smon timer',"+
            " 'rdbms ipc message','parallel dequeue wait', 'parallel query dequeue',"+
            " 'virtual circuit','SQL*Net message from client','SQL*Net message to client',"+
            " 'SQL*Net more data to client','client message','Null event',"+
            " 'WMON goes to sleep','virtual circuit status','dispatcher timer','pipe get',"+
            " 'slave wait','KXFX: execution message dequeue - Slaves',"+
            " 'parallel query idle wait - Slaves','lock manager wait for remote message')" +
            " ORDER BY event";
        heading = getRepMessage("4368");

        // The NOT IN list removes the named wait events from the result. A new event name must be
        // quoted exactly as it appears in v$system_event and separated from the others by a comma.
        e[6] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true );

        /*
         * Locks Held or Requested
         */
        queryText = "SELECT s.username \""+getVtoMessage("5280")+"\", s.sid \""+getVtoMessage("5050")+
            "\", s.serial# \""+getVtoMessage("8015")+"\", l.type \""+getVtoMessage("8029")+
            "\", decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW  EXCLUSIVE', 4, 'SHARE',"+
            " 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') \""+getVtoMessage("8031")+
            "\", decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW  EXCLUSIVE', 4, 'SHARE',"+
            " 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?') \""+getVtoMessage("8032")+
            "\", '' \""+getVtoMessage("8030")+"\", '' \""+getVtoMessage("5084")+
            "\", '' \""+getVtoMessage("5261")+"\"" +
            " FROM v$lock l, v$session s"+
            " WHERE l.sid = s.sid and s.username <> '' and l.type <> 'TM' and l.type <> 'TX'"+
            " UNION"+
            " SELECT s.username,"+
            " s.sid,"+
            " s.serial#,"+
            " l.type,"+
            " decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE',"+
            " 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),"+
            " decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE',"+
            " 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),"+
            " object_name,"+
            " o.owner,"+
            " object_type"+
            " FROM v$lock l, v$session s, sys.dba_objects o"+
            " WHERE l.sid = s.sid and l.type='TM' and o.object_id = l.id1"+
            " UNION"+
            " SELECT s.username,"+
            " s.sid,"+
            " s.serial#,"+
            " l.type,"+
            " decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW  EXCLUSIVE', 4, 'SHARE',"+
            " 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),"+
            " decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE',"+
            "     5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'),"+
            " object_name,"+
            " o.owner,"+
            " object_type"+
            " FROM v$lock l, v$session s, sys.dba_objects o"+
            " WHERE l.sid = s.sid and l.type='TX' and o.object_id = s.row_wait_obj#";
        heading = getRepMessage("4369");
        
        // The lock query is a UNION of three branches, and every branch must return the same nine
        // columns in the same order. The first branch lists locks other than TM and TX and fills
        // the object name, owner and type columns with '', which Oracle treats as NULL. The TM
        // branch finds the object through l.id1, and the TX branch through the session's
        // row_wait_obj#. Column headings come only from the aliases in the first branch. UNION
        // also drops rows that repeat exactly across branches.
        e[7] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        return ( e );
    } // end createInstanceStatusElements

    /**
     * Builds the report elements for the schema report
     */
    private static ReportElement[] createSchemaElements() throws IOException {
        ReportElement[] e = new ReportElement[8];

        e[0] = PopulateReports.createTOCElement();

        /*
         * Number of Objects per Owner
         */
        String  queryText;
        String  heading;

        queryText = "SELECT owner \""+getVtoMessage("5110")+"\",  object_type \""+getVtoMessage("5261")+
            "\", COUNT(*) \""+getVtoMessage("8062")+"\""+
            " FROM dba_objects"+
            " WHERE owner <> 'SYS' AND owner <> 'SYSTEM'"+
            " GROUP BY owner, object_type"+
            " ORDER BY owner, object_type";

        heading = getReportsMessage("3130");

        // SYS and SYSTEM are excluded. GROUP BY gives one row per owner and object type, sorted by
        // owner and then type.
        e[1] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Invalid Objects
         */
        queryText = "SELECT owner \""+getVtoMessage("5110")+"\", object_name \""+getVtoMessage("5000")+
            "\", object_id \""+getVtoMessage("8038")+"\", object_type \""+getVtoMessage("5034")+
            "\", status \""+getVtoMessage("5002") +"\""+
            " FROM dba_objects"+
            " WHERE status != 'VALID'";
        heading = getRepMessage("4380");

        // Any status other than VALID is listed, not only INVALID.
        e[2] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Procedural Object Errors
         */
        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.proceduralObjErrorsSql, PredefinedItemSQLandHeaders.proceduralObjErrorsHeader);
        heading = getReportsMessage("3134");

        e[3] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Analyzed Tables Having Unanalyzed Indexes
         */
        VersionSQLElementSortedList headingVector = new VersionSQLElementSortedList(1);
        heading = getReportsMessage("3140");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesSql80, PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesSql, PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesHeader);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        e[4] = PopulateReports.createVersionTableElement( heading, 2, true, headingVector, -1);

        /*
         * Tables with Disabled Primary Keys
         */
        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.tablesWithDisabledPrimaryKeysSql, PredefinedItemSQLandHeaders.tablesWithDisabledPrimaryKeysHeader);
        heading = getReportsMessage("3143");

        e[5] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Tables with Chained and Migrated Rows
         */
        headingVector = new VersionSQLElementSortedList(1);
        heading = getReportsMessage("3144");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.rowChainingMigrationSql80, PredefinedItemSQLandHeaders.rowChainingMigrationHeader80);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.rowChainingMigrationSql, PredefinedItemSQLandHeaders.rowChainingMigrationHeader);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        e[6] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * User Objects in SYSTEM TABLESPACE
         */
        headingVector = new VersionSQLElementSortedList(1);
        heading = getReportsMessage("3141");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceSql80, PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceHeader80);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceSql, PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceHeader);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        e[7] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        return ( e );
    } // end createSchemaElements

    /**
     * Builds the report elements for the security report
     */
    private static ReportElement[] createSecurityElements() throws IOException {
        ReportElement[] e = new ReportElement[4];

        e[0] = PopulateReports.createTOCElement();

        /*
         * List of Users
         */
        String  queryText;
        String  heading;

        VersionSQLElementSortedList headingVector = new VersionSQLElementSortedList(1);
        heading = getReportsMessage("3150");
        // -1 is the same last argument that the other reports pass as a literal.
        int     numRows = -1;

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.userSqlO8, PredefinedItemSQLandHeaders.usersHeaderO8);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.userSqlO7, PredefinedItemSQLandHeaders.usersHeaderO7);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        e[1] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, numRows);

        /*
         * Role Assignments
         */
        queryText = "SELECT grantee \""+getVtoMessage("5052")+"\", granted_role \""+getVtoMessage("5300")+
            "\", admin_option \""+getVtoMessage("5301")+"\", default_role \""+getVtoMessage("5302")+
            "\"" +
            " FROM sys.dba_role_privs" +
            " ORDER BY grantee";

        heading = getRepMessage("4394");

        // Rows are ordered by grantee only, so a grantee's roles come back in no fixed order.
        e[2] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * User Tablespace Quota Report
         */
        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.userTSQuotaSql, PredefinedItemSQLandHeaders.userTSQuotaHeader);
        heading = getReportsMessage("3152");

        e[3] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        return ( e );
    } // end createSecurityElements

    /**
     * Builds the report elements for the storage configuration report
     */
    private static ReportElement[] createStorageConfigElements() throws IOException {
        // Eleven slots: the table of contents plus ten sections, from e[1] through e[10].
        ReportElement[] e = new ReportElement[11];

        e[0] = PopulateReports.createTOCElement();

        /*
         * Control Files
         */
        String  queryText;
        String  heading;

        queryText = "SELECT name \""+getVtoMessage("5000")+"\", "+
            "DECODE(status,NULL,'VALID',status) \""+getVtoMessage("5002")+"\""+
            " FROM v$controlfile"+
            "";
        heading = getRepMessage("4420");

        // A NULL status is shown as VALID; any non-null status passes through unchanged.
        e[1] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Tablespaces
         */
        VersionSQLElementSortedList headingVector = new VersionSQLElementSortedList(1);
        heading = getReportsMessage("3171");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.tableSpaceSqlO815, PredefinedItemSQLandHeaders.tableSpaceHeaderO815);
        headingVector.addElement(new VersionSQLElement("8.1.5", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.tableSpaceSql, PredefinedItemSQLandHeaders.tableSpaceHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        // Tablespaces supply only 8.1.5 and 8.0 queries; no 7.3.4 entry is added here.
        e[2] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Datafiles
         */
        heading = getReportsMessage("3172");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileSqlO815, PredefinedItemSQLandHeaders.datafileHeader);
        headingVector.addElement(new VersionSQLElement("8.1.5", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileSqlO8, PredefinedItemSQLandHeaders.datafileHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileSqlO7, PredefinedItemSQLandHeaders.datafileHeader);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        // All three datafile tiers share datafileHeader, so each tier's query must return columns
        // that match that one header.
        e[3] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Rollback Segments
         */
        queryText = "SELECT r.status \""+getVtoMessage("5002")+"\", r.segment_name \""+getVtoMessage("5020")+
            "\", r.tablespace_name \""+getVtoMessage("5021")+"\", s.extents \""+getVtoMessage("5025")+
            "\", TO_CHAR((s.bytes / 1024 / 1024), '99999990D000') \""+getVtoMessage("5023")+
            "\""+
            " FROM sys.dba_rollback_segs r, sys.dba_segments s"+
            " WHERE r.segment_name = s.segment_name"+
            " AND s.segment_type = 'ROLLBACK'";
        heading = getRepMessage("4423");

        // The size is bytes / 1024 / 1024, shown in megabytes with three decimals, where D is the
        // session's decimal separator. For example, 5242880 bytes gives 5.000. The mask has eight
        // integer digits, so Oracle shows '#' for values of 100,000,000 MB or more.
        e[4] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Redolog Files
         */
        queryText = "SELECT NLS_INITCAP(status) \""+getVtoMessage("5012")+"\", group# \""+getVtoMessage("5010")+
            "\", members \""+getVtoMessage("8012")+"\", NLS_INITCAP(archived) \""+getVtoMessage("5013")+ 
            "\", TO_CHAR((bytes / 1024),'99G999G990') \""+getVtoMessage("5014")+
            "\", sequence# \""+getVtoMessage("5015")+"\", first_change# \""+getVtoMessage("5041")+"\""+
            " FROM v$log";
        heading = getRepMessage("4424");

        // The size is bytes / 1024, shown in kilobytes with G as the session's group separator.
        // For example, 52428800 bytes gives 51,200. Values above 99,999,999 KB overflow the mask
        // and show as '#'.
        e[5] = PopulateReports.createTableElement(DATABASE_QUERY, queryText, heading, 2, true);

        /*
         * Archive Log History
         */
        heading = getReportsMessage("3175");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO9, PredefinedItemSQLandHeaders.archiveLogsHeaderO9);
        headingVector.addElement(new VersionSQLElement("9.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO8, PredefinedItemSQLandHeaders.archiveLogsHeaderO8);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO7, PredefinedItemSQLandHeaders.archiveLogsHeaderO7);
        headingVector.addElement(new VersionSQLElement("7.3.4", queryText));

        // Archive log history has three tiers, 9.0, 8.0 and 7.3.4, each with its own heading set.
        e[6] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Backup - Controlfile Backups
         */
        heading = getReportsMessage("3182");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.controlfileLastSQL, PredefinedItemSQLandHeaders.controlfileLastHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        // The backup sections each add only an 8.0 entry, plus a 9.0 entry for copies, with
        // nothing below 8.0.
        e[7] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Backup - Latest Datafile Backups
         */
        heading = getReportsMessage("3181");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileLastSQL, PredefinedItemSQLandHeaders.datafileLastHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        e[8] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Backupsets
         */
        heading = getReportsMessage("3183");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.backupsetsSQL, PredefinedItemSQLandHeaders.backupsetsHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        e[9] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        /*
         * Backup - Copies
         */
        heading = getReportsMessage("3184");

        headingVector.removeAllElements();

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.copiesSQLO9, PredefinedItemSQLandHeaders.copiesHeader);
        headingVector.addElement(new VersionSQLElement("9.0", queryText));

        queryText = ReportObject.formatString(PredefinedItemSQLandHeaders.copiesSQLO8, PredefinedItemSQLandHeaders.copiesHeader);
        headingVector.addElement(new VersionSQLElement("8.0", queryText));

        e[10] = PopulateReports.createVersionTableElement(heading, 2, true, headingVector, -1);

        return ( e );
    } // end createStorageConfigElements

}
