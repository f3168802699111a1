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
 * This class will populate the data table for the predefined reports
 *
 */

public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction
{
    /**
     * Element type code passed as the first argument to every createTableElement call in the
     * storage status report; the version-aware tables below do not take it.
     */
    private static int DATABASE_QUERY = 1;

    // Storage Status

    private static ReportElement[] createStorageStatusElements() 
        throws IOException
    {
        // Four slots: the table of contents at index 0 and one table in each of the three slots
        // after it. The size must change if a table is added or removed.
        ReportElement storageElements[] = new ReportElement[4];

             // Generate the Table of Contents        
             storageElements[0] = createTOCElement();

             // Create Rollback Segment Locks table.
             StringBuffer sbRollbackSegLocks = new StringBuffer();
             // Each localized message becomes a double-quoted column alias, so headings keep their
             // spaces and case, and a message text must not contain a double quote. The (+) outer
             // joins keep every rollback segment even with no exclusive TX lock on it; NVL then
             // shows 'no transaction'. TRUNC(l.id1 / 65536) takes the high part of id1 to match
             // r.usn, e.g. 655363 / 65536 = 10.00004, which truncates to segment 10.
             String sRBLocks = sbRollbackSegLocks.
                 append("SELECT r.name \"").append(getVtoMessage("5000")).
                 append("\", l.sid \"").append(getVtoMessage("8020")).
                 append("\", p.spid \"").append(getVtoMessage("8019")).
                 append("\", NVL(p.username, 'no transaction') \"").append(getVtoMessage("8039")).
                 append("\", p.terminal \"").append(getVtoMessage("5055")).
                 append("\", s.curext \"").append(getVtoMessage("8041")).
                 append("\", s.curblk \"").append(getVtoMessage("8042")).
                 append("\" FROM v$lock l, v$process p, v$rollname r, v$rollstat s").
                 append(" WHERE l.Sid = p.pid (+) AND TRUNC(l.id1(+) / 65536) = r.usn AND l.type(+) = 'TX'").
                 append(" AND l.lmode(+) = 6 AND r.usn=s.usn ORDER BY r.name").toString(); 
             // Title 4427 labels the lock table. The same 2 and true are used for all three
             // storage tables, so they appear side by side under the table of contents.
             storageElements[1] = PopulateReports.createTableElement(PopulateReports.DATABASE_QUERY, sRBLocks, 
                                 PopulateReports.getRepMessage("4427"), 2,
                                 true);

             // Create Rollback Segment Statistics table.
             StringBuffer sbRBStats = new StringBuffer();
             // rssize is in bytes and is shown in kilobytes, e.g. 2097152 / 1024 = 2048. The ORDER
             // BY rownum keeps the rows in the order v$rollstat returns them.
             String sRBStats = sbRBStats.
                 append("SELECT extents \"").append(getVtoMessage("5025")).
                 append("\",  rssize/1024 \"").append(getVtoMessage("5014")).
                 append("\",  xacts \"").append(getVtoMessage("8044")).
                 append("\",  gets \"").append(getVtoMessage("8045")).
                 append("\",  waits \"").append(getVtoMessage("8046")).
                 append("\",  writes \"").append(getVtoMessage("8047")).
                 append("\" FROM v$rollstat ORDER BY rownum").toString();
             // Uses the same type code and layout arguments as the lock table above.
             storageElements[2] = PopulateReports.createTableElement(PopulateReports.DATABASE_QUERY, sRBStats,
                                 PopulateReports.getRepMessage("4428"), 2,
                                 true);

             //File Statistics
             StringBuffer sbFileStats = new StringBuffer();
             // The G and D format elements take the group and decimal separators from the
             // session's NLS settings. The WHERE i.phyrds > 0 filter keeps phyblkrd/phyrds from
             // dividing by zero, and the inner join drops files with no reads. For writes, a
             // phywrts of 0 becomes 1, so the ratio is phyblkwrt itself. For example, 800 blocks
             // over 200 writes gives 4.000.
             String sFileStats = sbFileStats.
                 append("SELECT df.tablespace_name \"").append(getVtoMessage("5001")).
                 append("\", df.file_name \"").append(getVtoMessage("8049")).
                 append("\", to_char(NVL(i.phyrds ,0),'9G999G999G990') \"").
                 append(getVtoMessage("8016")).
                 append("\", to_char(NVL(i.phywrts,0),'9G999G999G990') \"").
                 append(getVtoMessage("8017")).
                 append("\", to_char(NVL(i.phyblkrd,0),'9G999G999G990') \"").
                 append(getVtoMessage("8050")).
                 append("\", to_char(NVL(i.phyblkwrt,0), '9G999G999G990') \"").
                 append(getVtoMessage("8051")).
                 append("\", to_char(NVL(readtim,0),'9G999G999G999G990') \"").
                 append(getVtoMessage("8052")).
                 append("\", to_char(NVL(writetim,0),'9G999G999G999G990') \"").
                 append(getVtoMessage("8053")).
                 append("\", to_char(NVL(i.phyblkrd/i.phyrds,0),'9G999G999G990D999') \"").
                 append(getVtoMessage("8054")).
                 append("\", to_char(NVL(i.phyblkwrt/nvl(decode(i.phywrts,0,1,i.phywrts),1),0),'9G999G999G990D999') \"").
                 append(getVtoMessage("8055")).
                 append("\" FROM sys.v_$filestat i , sys.dba_data_files df").
                 append(" WHERE i.phyrds > 0 and df.file_id = i.file# ORDER BY df.tablespace_name").toString();
             // The file statistics rows are ordered by tablespace, so a tablespace's data files
             // are listed together.
             storageElements[3] = PopulateReports.createTableElement(PopulateReports.DATABASE_QUERY, sFileStats,
                                 PopulateReports.getRepMessage("4429"), 2,
                                true);


        return storageElements;
    }

   // OLAP

    private static ReportElement[] createOLAPElements() throws IOException {
        // Four slots: the table of contents plus three OLAP tables, with indices 1 to 3 filled
        // below.
        ReportElement[] olapElements = new ReportElement[4];

	VersionSQLElement versionSQLelem;    
        	
        // Generate the Table of Contents
        olapElements[0] = createTOCElement();

        // OLAP Measure Folder
        VersionSQLElementSortedList versionSQLList = new VersionSQLElementSortedList(1);
        // formatString combines the query with its column headers. The result, not the raw SQL, is
        // what the version entry holds.
        String measFolderSql = ReportObject.formatString(PredefinedItemSQLandHeaders.measFolderSql, 
                                   PredefinedItemSQLandHeaders.measFolderHeader);
        // Only a "9.0" entry is registered, so this table has no query for any other version
        // string.
        versionSQLelem = new VersionSQLElement("9.0", measFolderSql);
        versionSQLList.addElement(versionSQLelem);
        olapElements[1] = PopulateReports.createVersionTableElement(PopulateReports.getRepMessage("4503"), 
                                             2, true, versionSQLList, 1);

        // OLAP Cube
        versionSQLList.removeAllElements();
        String cubeSql = ReportObject.formatString(PredefinedItemSQLandHeaders.cubeSql, 
                                                   PredefinedItemSQLandHeaders.cubeHeader);
        versionSQLelem = new VersionSQLElement("9.0", cubeSql);
        versionSQLList.addElement(versionSQLelem);
        olapElements[2] = PopulateReports.createVersionTableElement(PopulateReports.getRepMessage("4504"), 
                                             2, true, versionSQLList, 1);

        // OLAP Dimension
        versionSQLList.removeAllElements();
        String dimSql = ReportObject.formatString(PredefinedItemSQLandHeaders.dimSql, PredefinedItemSQLandHeaders.dimHeader);
        versionSQLelem = new VersionSQLElement("9.0", dimSql);
        versionSQLList.addElement(versionSQLelem);
        olapElements[3] = PopulateReports.createVersionTableElement(PopulateReports.getRepMessage("4505"), 
                                             2, true, versionSQLList, 1);
        return olapElements;
    }

   // Replication

    private static ReportElement[] createReplicationElements() throws IOException {
        // Twenty-five slots. Indices 0 to 24 are all assigned below, and the array size must track
        // that count.
        ReportElement replicationElements[] = new ReportElement[25];

	VersionSQLElement versionSQLelem_90;
	VersionSQLElement versionSQLelem_815;
        VersionSQLElement versionSQLelem_817;
        VersionSQLElement versionSQLelem_80;
	VersionSQLElement versionSQLelem_O8i;
	VersionSQLElement versionSQLelem_O8;
	VersionSQLElement versionSQLelem_O73;

        // These start empty and are always reassigned by formatString before any use.
        String sSql = "";
        String sHeader = "";		
	// Generate the Table of Contents
        replicationElements[0] = createTOCElement();
        // Replication List of Reports

        VersionSQLElementSortedList versionSQLList = new VersionSQLElementSortedList(1);
        // Entries built with a null list and 0 carry no query of their own and act as headings.
        // The entries after a heading pass a third argument one higher, e.g. 2 here and 3 for the
        // summary below.
        replicationElements[1] = PopulateReports.createVersionTableElement(PopulateReports.getReportsMessage("3190"), 
                                             2, true, null, 0);
       
       //Replication Summary
        String sTitle = PopulateReports.getReportsMessage("3200");
        versionSQLList.removeAllElements();
        // Despite its name, sHeader holds the formatted SQL together with its headers.
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.summarySql, PredefinedItemSQLandHeaders.summaryHeader); 
	versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
	versionSQLList.addElement(versionSQLelem_O73);
        // This six-argument form, with the extra 2, is also used for the purge statistics, master
        // site and materialized view site tables.
        replicationElements[2] = PopulateReports.createVersionTableElement(sTitle, 
                                                   3, true, versionSQLList, 2, 0);

       //Deferred Transactions
        sTitle = PopulateReports.getReportsMessage("3201");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.deferredTransSql, PredefinedItemSQLandHeaders.deferredTransHeader); 
	// Deferred transactions have two entries, "8.0" and "7.3.4". The 7.3.4 entry uses the O7 query
	// but the same headers, so the columns match across versions.
	versionSQLelem_80 = new VersionSQLElement("8.0", sHeader); 
	versionSQLList.addElement(versionSQLelem_80);
	sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.deferredTransSqlO7, PredefinedItemSQLandHeaders.deferredTransHeader); 
	versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
	versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[3] = PopulateReports.createVersionTableElement(sTitle, 
                                                   3, true, versionSQLList, 0);

        //Queues/Schedules
        replicationElements[4] = PopulateReports.createVersionTableElement(PopulateReports.getReportsMessage("3202"), 
                                             3, true, null, 0);
      
        //Administration Requests
        String sTitle1 = PopulateReports.getReportsMessage("3230");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.adminRequestSql, PredefinedItemSQLandHeaders.adminRequestHeader); 
        versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
	 versionSQLList.addElement(versionSQLelem_O73);
        // Administration requests sit one level below the queues/schedules heading, so they pass
        // 4.
        replicationElements[5] = PopulateReports.createVersionTableElement(sTitle1, 
                                                   4, true, versionSQLList, 0);
       
       // Purge Information
        String sTitle2 = PopulateReports.getReportsMessage("3231");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.purgeSql, PredefinedItemSQLandHeaders.purgeHeader); 
	versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
	 versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[6] = PopulateReports.createVersionTableElement(sTitle2, 
                                                   4, true, versionSQLList, 0);

       // Purge Statistics
        String sTitle3 = PopulateReports.getReportsMessage("3380");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.purgeStatSql, PredefinedItemSQLandHeaders.purgeStatHeader); 
        // Purge statistics have only a "9.0" entry, unlike the purge information above, which
        // registers "7.3.4".
        versionSQLelem_90 = new VersionSQLElement("9.0", sHeader); 
	 versionSQLList.addElement(versionSQLelem_90);
        replicationElements[7] = PopulateReports.createVersionTableElement(sTitle3, 
                                                   4, true, versionSQLList, 2, 0);
       
       // Push Information
        String sTitle4 = PopulateReports.getReportsMessage("3233");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.pushSql, PredefinedItemSQLandHeaders.pushHeader); 
	versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
	 versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[8] = PopulateReports.createVersionTableElement(sTitle4, 
                                                   4, true, versionSQLList, 0);

       // Push Statistics 

        String sTitle5 = PopulateReports.getReportsMessage("3234");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.pushStatSql, PredefinedItemSQLandHeaders.pushStatHeader); 
        versionSQLelem_90 = new VersionSQLElement("9.0", sHeader); 
		versionSQLList.addElement(versionSQLelem_90);
        replicationElements[9] = PopulateReports.createVersionTableElement(sTitle5, 
                                                   4, true, versionSQLList, 0);


       // Refresh Information
        String sTitle6 = PopulateReports.getReportsMessage("3235");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.refreshSql, PredefinedItemSQLandHeaders.refreshHeader); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
		 versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[10] = PopulateReports.createVersionTableElement(sTitle6, 
                                                   4, true, versionSQLList, 0);
       
       //Initialization Parameters
        String sTitle7 = PopulateReports.getReportsMessage("3203");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.initParamsSql, PredefinedItemSQLandHeaders.initParamsHeader); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
		 versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[11] = PopulateReports.createVersionTableElement(sTitle7, 
                                                   3, true, versionSQLList, 0);
       // Replication Group Configuration
         
       replicationElements[12] = PopulateReports.createVersionTableElement(PopulateReports.getReportsMessage("3191"), 
                                             2, true, null, 0);
        // This entry and the next one belong under the replication group configuration heading, so
        // they pass 3.
        String sTitle8 = PopulateReports.getReportsMessage("3210");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.mgroupConfigSql, PredefinedItemSQLandHeaders.mgroupConfigHeader); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
		 versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[13] = PopulateReports.createVersionTableElement(sTitle8, 
                                                   3, true, versionSQLList, 0);

        String sTitle9 = PopulateReports.getReportsMessage("3211");
        versionSQLList.removeAllElements();
        sHeader = ReportObject.formatString(PredefinedItemSQLandHeaders.mGroupsAndSitesSql, PredefinedItemSQLandHeaders.mGroupsAndSitesHeader); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sHeader); 
		 versionSQLList.addElement(versionSQLelem_O73);

       replicationElements[14] = PopulateReports.createVersionTableElement(sTitle9, 
                                                   3, true, versionSQLList, 0);

     // Materialized View Group Configuration
         
       replicationElements[15] = PopulateReports.createVersionTableElement(PopulateReports.getReportsMessage("3192"), 
                                             2, true, null, 0);

       // Master Sites
       replicationElements[16] = PopulateReports.createVersionTableElement(PopulateReports.getReportsMessage("3220"), 
                                             3, true, null, 0);

        // Master site list entries pass 4 because they sit under the master sites heading, which
        // passes 3.
        String sTitle10 = PopulateReports.getReportsMessage("3240");
        versionSQLList.removeAllElements();
        // Four version entries. "8.0" and "7.3.4" use their own header sets, so the columns shown
        // depend on which entry applies.
        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.masterSiteSqlO90, PredefinedItemSQLandHeaders.masterSiteHeader); 
		 versionSQLelem_90 = new VersionSQLElement("9.0", sSql); 
		 versionSQLList.addElement(versionSQLelem_90);

        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.masterSiteSqlO8i, PredefinedItemSQLandHeaders.masterSiteHeader); 
		 versionSQLelem_O8i = new VersionSQLElement("8.1.5", sSql); 
		 versionSQLList.addElement(versionSQLelem_O8i);

        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.masterSiteSqlO80, PredefinedItemSQLandHeaders.masterSiteHeaderO80); 
		 versionSQLelem_80 = new VersionSQLElement("8.0", sSql); 
		 versionSQLList.addElement(versionSQLelem_80);

        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.masterSiteSqlO73, PredefinedItemSQLandHeaders.masterSiteHeaderO73); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sSql); 
		 versionSQLList.addElement(versionSQLelem_O73);

        replicationElements[17] = PopulateReports.createVersionTableElement(sTitle10, 
                                                   4, true, versionSQLList, 2, 0);

		String sTitle11 = PopulateReports.getReportsMessage("3241");
		versionSQLList.removeAllElements();
		sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvLogsSql, PredefinedItemSQLandHeaders.mvLogsHeader); 
		versionSQLelem_90 = new VersionSQLElement("9.0", sSql); 
		versionSQLList.addElement(versionSQLelem_90);

		// The "8.0" entry uses its own query and headers, separate from the 9.0 and 7.3.4 ones.
		sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvLogsSqlO8, PredefinedItemSQLandHeaders.mvLogsHeaderO8); 
		versionSQLelem_O8 = new VersionSQLElement("8.0", sSql); 
		versionSQLList.addElement(versionSQLelem_O8);

		sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvLogsSqlO73, PredefinedItemSQLandHeaders.mvLogsHeaderO73); 
		versionSQLelem_O73 = new VersionSQLElement("7.3.4", sSql); 
		versionSQLList.addElement(versionSQLelem_O73);


		replicationElements[18] = PopulateReports.createVersionTableElement(sTitle11, 
													4, true, versionSQLList, 0);
 
		String sTitle12 = PopulateReports.getReportsMessage("3242");
		versionSQLList.removeAllElements();;
		sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.templatesSql, PredefinedItemSQLandHeaders.templatesHeader); 
		// Templates register only "8.1.5", so no older version string has a query here.
		versionSQLelem_815 = new VersionSQLElement("8.1.5", sSql); 
		versionSQLList.addElement(versionSQLelem_815);

		replicationElements[19] = PopulateReports.createVersionTableElement(sTitle12, 
													4, true, versionSQLList, 0);

       // Materialized Views
       replicationElements[20] = PopulateReports.createVersionTableElement(PopulateReports.getReportsMessage("3221"), 
                                             3, true, null, 0);

        // Materialized view site tables pass 4 because they follow the materialized views heading
        // at 3.
        String sTitle13 = PopulateReports.getReportsMessage("3250");
        versionSQLList.removeAllElements();
        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvSiteSql, PredefinedItemSQLandHeaders.mvSiteHeader); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sSql); 
		 versionSQLList.addElement(versionSQLelem_O73);

        replicationElements[21] = PopulateReports.createVersionTableElement(sTitle13, 
                                                   4, true, versionSQLList, 2, 0);

        
		String sTitle14 = PopulateReports.getReportsMessage("3251");
		versionSQLList.removeAllElements();;
		sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvGroupsSql, PredefinedItemSQLandHeaders.mvGroupsHeader); 
		// Both materialized view group entries share mvGroupsHeader, so the 8.0 and 7.3.4 queries
		// must return matching columns.
		versionSQLelem_O8 = new VersionSQLElement("8.0", sSql); 
		versionSQLList.addElement(versionSQLelem_O8);

		sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvGroupsSqlO7, PredefinedItemSQLandHeaders.mvGroupsHeader);
		versionSQLelem_O73 = new VersionSQLElement("7.3.4", sSql); 
		versionSQLList.addElement(versionSQLelem_O73);

		replicationElements[22] = PopulateReports.createVersionTableElement(sTitle14, 
													4, true, versionSQLList, 0);

        String sTitle15 = PopulateReports.getReportsMessage("3252");
        versionSQLList.removeAllElements();
        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvsSql, PredefinedItemSQLandHeaders.mvsHeader); 
		 versionSQLelem_90 = new VersionSQLElement("9.0", sSql); 
		 versionSQLList.addElement(versionSQLelem_90);

        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvsSqlO817, PredefinedItemSQLandHeaders.mvsHeader); 
		 // The list records the version string given here. The variable name only holds the
		 // reference until addElement.
		 versionSQLelem_817 = new VersionSQLElement("8.1.6", sSql); 
		 versionSQLList.addElement(versionSQLelem_817);

        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.mvsSqlO815, PredefinedItemSQLandHeaders.mvsHeader); 
		 // This entry is registered under "7.3.4" with the mvsSqlO815 query, whatever the variable
		 // is called.
		 versionSQLelem_815 = new VersionSQLElement("7.3.4", sSql); 
		 versionSQLList.addElement(versionSQLelem_815);

        replicationElements[23] = PopulateReports.createVersionTableElement(sTitle15, 
                                                    4, true, versionSQLList, 0);

        String sTitle16 = PopulateReports.getReportsMessage("3253");
        versionSQLList.removeAllElements();
        sSql = ReportObject.formatString(PredefinedItemSQLandHeaders.refreshGroupsSql, PredefinedItemSQLandHeaders.refreshGroupHeader); 
		 versionSQLelem_O73 = new VersionSQLElement("7.3.4", sSql); 
		 versionSQLList.addElement(versionSQLelem_O73);
        replicationElements[24] = PopulateReports.createVersionTableElement(sTitle16, 
                                                    4, true, versionSQLList, 0);
        // All 25 slots have been assigned by this point.
        return replicationElements;
    }

}
