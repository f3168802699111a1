package oracle.sysman.vtp;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.InvalidRequestException;
import oracle.sysman.vt.reporting.ReportClient;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;

/*
This is the main class for implementing reporting functionality
*/
public class VtpPerfReportClient implements ReportClient {
    private static final String FROM = VtpStr.getMessage("7125");
    private static final String TO = VtpStr.getMessage("7126");
    /**
     * Page title handed to reportChart by getHTMLContentForElement. It is read from message 7117
     * when the class loads; being static and not final, it is one value shared by every instance.
     */
    private static String m_title = VtpStr.getMessage("7117");
    VtpAnalysisChart m_AnalysisChart = null;
    /**
     * Details page that supplies the service tree item, the time window and the begin and end
     * snapshot ids. getHTMLContentForElement dereferences it with no null check, so it must be set
     * before that call.
     */
    VtpPerfStatsAnalysisClassDetailsPage m_owner = null;

    /**
     * Only stores the owning page; no database work happens until the framework asks for HTML
     * content.
     */
    public VtpPerfReportClient(VtpPerfStatsAnalysisClassDetailsPage owner) {
        m_owner = owner;
    }

    /*
     overrided function to get byte stream for each element
     */
    public ByteArrayOutputStream getByteStreamForElement(int elementType,
                                                         int Index)
            throws InvalidRequestException {
        // Returns null for every element type and index. getNumberOfByteStreams reports zero
        // streams for element type 1, so the framework has no valid index to request here.
        return null;
    }

    /*
     overrided function to get number of byte stream for each element
    */

    public int getNumberOfByteStreams(int elementType)
            throws InvalidRequestException {
        // Element type 1 is the only type this client accepts. It carries no byte streams, only
        // the HTML from getHTMLContentForElement.
        if (elementType == 1) {
            return (0);
        }
        // Any other element type is rejected with message 7135 followed by the type number, so a
        // request for type 2 yields that message ending in 2.
        throw new InvalidRequestException(VtpStr.getMessage("7135") +
                                          elementType);
    }

    /*
    returns the html file page for the chart
    */
    public String getHTMLContentForElement(int elementType)
            throws InvalidRequestException {
        // Stays empty unless type 1 is requested and the report builds. The caller therefore gets
        // an empty string, never null, in every failure case.
        StringBuffer htmlstringBuffer = new StringBuffer();
        if (elementType == 1) {

            // Try to get oms home location
            String separator = System.getProperty("file.separator");
            String omsHome = System.getProperty("ORACLE_HOME");
            String newPath = omsHome;
            if (omsHome != null && !omsHome.endsWith(separator)) {
                //if path doesn't end in separator, add one
                newPath = new StringBuffer().append(newPath)
                          .append(separator).toString();
            }

            try {
                // The CP session comes from the parent of the owner's service item, which is cast
                // to VtdServiceCtnrTreeItem. A parent of another type raises ClassCastException,
                // which the Throwable catch below absorbs.
                VtdCPSession cpSession = ((VtdServiceCtnrTreeItem)m_owner
                                          .getOwner().getServiceItem().
                                          getParent()).getCPSession();
                int timeGranularity =
                        (int)m_owner.m_elapsedTime;
                // Delegates to the main reportChart with the window, service id and name, and the
                // snapshot ids the owner already holds. On this path there is no service lookup
                // and no clipping of dates, unlike the target-based overload. The report title
                // here is m_title rather than an element title.
                htmlstringBuffer.append(reportChart(elementType, cpSession,
                        m_title,
                        m_owner.m_timeWindowStart,
                        m_owner.m_timeWindowEnd,
                        m_owner.getOwner().getServiceItem().getService()
                        .getId(),
                        m_owner.getOwner().getServiceItem().getService()
                        .getName(),
                        m_owner.snap_begin_id,
                        m_owner.snap_end_id));
            } catch (Throwable e) {
                // Any Throwable, including a database error rethrown by reportChart, is only
                // printed. The append happens only after reportChart returns, so the buffer is
                // still empty and an empty page comes back.
                e.printStackTrace();
            }
        }
        return (htmlstringBuffer.toString());
    }

    /**
     * Overload that passes specialFlag 0. That flag takes the default branch of the cell
     * conversion, so each non-null value is shown as its toString text.
     */
    private static String exeSQLHtmlTable(String tableHead,
                                          String tableHeadNotes,
                                          String sql,
                                          VdbAutoCommitSession vdb_session,
                                          int maxNumColumns,
                                          String [] stringArray,
                                          ParamWrapper [] paramList) {
        // Forwarding keeps one implementation of binding, row collection and rendering for all
        // three overloads.
        return exeSQLHtmlTable(tableHead,
                               tableHeadNotes,
                               sql,
                               vdb_session,
                               maxNumColumns,
                               stringArray,
                               paramList,
                               0);
    }

    /**
     * Overload that adds ParamWrapper.STRING as the last argument and forwards the rest unchanged.
     * Only specialFlag alters how the nine-argument version renders cells.
     */
    private static String exeSQLHtmlTable(String tableHead,
                                          String tableHeadNotes,
                                          String sql,
                                          VdbAutoCommitSession vdb_session,
                                          int maxNumColumns,
                                          String [] stringArray,
                                          ParamWrapper [] paramList,
                                          int specialFlag) {
        return exeSQLHtmlTable(tableHead,
                               tableHeadNotes,
                               sql,
                               vdb_session,
                               maxNumColumns,
                               stringArray,
                               paramList,
                               specialFlag,
                               ParamWrapper.STRING);
    }

    /*
     Runs the query and renders its rows as an HTML table
    */
    private static String exeSQLHtmlTable(String tableHead,
                                          String tableHeadNotes,
                                          String sql,
                                          VdbAutoCommitSession vdb_session,
                                          int maxNumColumns,
                                          String [] stringArray,
                                          ParamWrapper [] paramList,
                                          int specialFlag,
                                          int type) {
        // The result always starts with tableHead and, when it is non-empty, tableHeadNotes. It
        // always ends with a table, even when the query fails. Errors are traced and not rethrown,
        // so whatever rows were read before the failure are still rendered.
        StringBuffer htmlstringBuffer_Local = new StringBuffer();
        VdbStatement dbStatement_Local = null;
        VdbResultSet resultSet_Local = null;
        Vector dataVector = new Vector();
        boolean transpose = false;
        boolean autoRefresh = false;
        // Alignment code 2 and the false transpose and autoRefresh flags go to
        // TableHelper.saveTable unchanged. Every table in this class uses these same three values.
        int align = 2;
        int rowCount = 0;

        // The heading is appended before the query runs, so a failed query still leaves its
        // section title in the page.
        htmlstringBuffer_Local.append(tableHead);
        if (tableHeadNotes != null && tableHeadNotes.length() > 0) {
            htmlstringBuffer_Local.append(tableHeadNotes);
        }
        try {
            // Parameters are bound by position with no index, so paramList must list values in the
            // same order as the ? marks appear in the SQL text. Several callers bind the same
            // value twice for that reason.
            dbStatement_Local = vdb_session.createStatement(sql);
            if (Vtd.DEBUG) {
                Vtd.TRACE(" prepare * SQL> \n" + sql);
            }
            // Bindings start from a cleared list, so the first wrapper goes to the first
            // placeholder.
            dbStatement_Local.clearParameters();
            // Each wrapper binds its int field when its type is INT and its string field when its
            // type is STRING. The type defaults to INT, which is what the int constructor used by
            // every caller here leaves in place.
            for (int i = 0; i < paramList.length; i++) {
                switch (paramList[i].type) {
                case ParamWrapper.INT:
                    dbStatement_Local.bindParameter(paramList[i].i);
                    break;
                case ParamWrapper.STRING:
                    dbStatement_Local.bindParameter(paramList[i].s);
                    break;
                }
            }
            // Rows are read one at a time into dataVector, so the row count is known only after
            // the loop.
            resultSet_Local = vdb_session.executeQuery(dbStatement_Local);
            while (resultSet_Local.next()) {
                // Each row gets a fresh array of exactly maxNumColumns cells. Query columns past
                // that count are never read, and several callers select a trailing hash value or
                // sort key that is left out this way.
                String[] tmpStringArray = new String[maxNumColumns];
                for (int j = 0; j < maxNumColumns; j++) {
                    // With specialFlag BOOLEAN, each cell becomes TRUE or FALSE depending on
                    // whether the value is null. Any other flag, including the 0 and 1 callers
                    // pass, copies the value's text and leaves SQL NULL as a null cell.
                    switch (specialFlag) {
                    case ParamWrapper.BOOLEAN:
                        if (resultSet_Local.getObject(j + 1) != null) {
                            tmpStringArray[j] = "TRUE";
                        }
                        else {
                            tmpStringArray[j] = "FALSE";
                        }
                        break;
                    default:
                        if (resultSet_Local.getObject(j + 1) != null) {
                            tmpStringArray[j] =
                                    resultSet_Local.getObject(j + 1).toString();
                        }
                    }
                }

                // The row is added and counted only after every column is converted. A getter that
                // throws part way through therefore drops that whole row, while earlier rows are
                // kept.
                dataVector.addElement(tmpStringArray);
                rowCount++;
            }
            Vtd.TRACE("VtpPerfReportClient: SQL finished sucessfully");
        }
        catch (VdbSQLException vsq) {
            if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPerfReportClient: VdbSQLException generated");
                Vtd.TRACE("VtpPerfReportClient: exception reason is " +
                          vsq.reason);
                Vtd.TRACE("VtpPerfReportClient: oracleError is " +
                          Integer.toString(vsq.oracleError));
                Vtd.TRACE("VtpPerfReportClient: errorCode is " +
                          Integer.toString(vsq.errorCode));
            }
        }
        catch (VdbLostConnectionException vlc) {
            // A lost connection is traced and swallowed in the same way, so the caller still
            // receives the heading and a table with the rows read so far.
            if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPerfReportClient: VdbLostConnectionException generated");
            }
        }
        catch (Exception e) {
            // Any other exception, such as one from a result getter, is handled the same way.
            if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPerfReportClient Exception: " + e);
            }
        }
        finally {
            // The statement is closed whether or not the query succeeded. A failure while closing
            // is only traced, so it cannot replace the table being built.
            try {
                if (dbStatement_Local != null) {
                    dbStatement_Local.close();
                }
            }
            catch (Exception ex) {
                if (Vtd.DEBUG) {
                    Vtd.TRACE("VtpPerfReportClient Exception: " + ex);
                }
            }
            dbStatement_Local = null;
            resultSet_Local = null;
        }
        // An empty result under the BOOLEAN flag still produces one row whose first cell is FALSE.
        // The table then states a negative answer instead of showing no rows.
        if (rowCount == 0) {
            switch (specialFlag) {
            case ParamWrapper.BOOLEAN:
                String[] tmpStringArray = new String[1];
                tmpStringArray[0] = "FALSE";
                dataVector.addElement(tmpStringArray);
                rowCount++;
                break;
            }
        }

        // Copies the collected rows into the rectangular array that TableHelper.saveTable takes.
        // With zero rows it is a 0-by-maxNumColumns array, which renders as headings with no body.
        String[][] outputStringArray = new String[rowCount][maxNumColumns];
        if (rowCount > 0 && maxNumColumns > 0) {
            for (int row = 0; row < rowCount; row++) {
                for (int col = 0; col < maxNumColumns; col++) {
                    outputStringArray[row][col] = ( (String[])dataVector.
                            elementAt(row))[col];
                }
            }
        }
        if (!dataVector.isEmpty()) {
            dataVector.removeAllElements();
            dataVector = null;
        }
        // stringArray supplies the column headings and no row headings are passed. The rendered
        // table is appended after the heading and notes.
        htmlstringBuffer_Local.append(TableHelper.saveTable(outputStringArray,
                maxNumColumns, stringArray, null, transpose, autoRefresh,
                align));
        return htmlstringBuffer_Local.toString();
    }

    /**
     * Builds the report for a target chosen by the framework, resolving the service id, time
     * window and snapshot range first. When the target has no service row, svc_id_rep stays -1,
     * both dates stay null and snap stays {0, 0}. The main overload then returns its
     * no-repository-data page without reading the dates, so the nulls never reach date arithmetic.
     */
    public static String reportChart(int elementType,
                                     VtdCPSession cpSession,
                                     VtpElementInfo elementInfo,
                                     VdnTarget target) throws Exception {
        /* The values returned by getServiceId and getSnapIDRange
             need to be checked; they may not be usable if no data
             is available in the database for this target.
         */
        StringBuffer htmlstringBuffer = new StringBuffer();
        Integer StrSvc_id = null;
        Date start_date = null;
        Date end_date = null;
        // Both entries start at 0, the pair the main overload reads as no snapshot found in the
        // window.
        int [] snap = new int[2];
        snap[0] = 0;
        snap[1] = 0;
        // -1 is the value the main overload tests with svc_id_rep < 0 to report that the
        // repository holds no data for this target.
        int svc_id_rep = -1;

        // This auto-commit session is used only for the service lookup. The main overload fetches
        // its own session from the same CP session.
        VdbAutoCommitSession session = cpSession.getAutoSession();
        // Returns null when no vp_service_ref row matches the target's upper-cased name and its
        // type.
        StrSvc_id = getServiceId(target, session);
        if (StrSvc_id != null) {
            svc_id_rep = StrSvc_id.intValue();
            // Relative ranges end at the current time and start getPrevCount units of
            // getPrevTimeLevel earlier, as calcDeltaDate computes from end_date.
            if (elementInfo.isRelativeTimeRange()) {
                end_date = new Date();
                start_date = VtpPerfStatsAnalysisClassDetailsPage.
                             calcDeltaDate(
                                     elementInfo.getPrevTimeLevel(),
                                     elementInfo.getPrevCount(),
                                     end_date);
                // setDateRange gives the earliest stored date at index 0 and the latest at index
                // 1. Clipping keeps the window inside what has been collected. For example, a
                // request for the last 7 days when data starts 2 days ago moves start_date up to
                // that first stored date.
                Date[] db_datetime_range =
                        VtpPerfStatsAnalysisClassDetailsPage.setDateRange(
                                cpSession, svc_id_rep);
                if (end_date.after(db_datetime_range[1])) {
                    end_date = db_datetime_range[1];
                }
                if (start_date.before(db_datetime_range[0])) {
                    start_date = db_datetime_range[0];
                }
            }
            else {
                // Absolute ranges are parsed from the element's stored start and end strings in
                // the format Vtd.getTimeFormat gives. No clipping is applied on this path, and a
                // ParseException propagates to the caller.
                start_date = Vtd.getTimeFormat().parse(elementInfo.
                        getStartTime());
                end_date = Vtd.getTimeFormat().parse(elementInfo.
                        getEndTime());
            }
            // Converts the window, as epoch milliseconds, into begin and end snapshot ids for the
            // service. A result of {0, 0} makes the main overload report that the range has no
            // data.
            snap = VtpPerfStatsAnalysisClassDetailsPage.getSnapIDRange(
                    cpSession,
                    start_date.getTime(), end_date.getTime(), svc_id_rep);
        }

        // The service name shown in the heading is the target's name as given, not the upper-cased
        // form used for the lookup.
        htmlstringBuffer.append(reportChart(elementType,
                                            cpSession, elementInfo.getTitle(),
                                            start_date,
                                            end_date,
                                            svc_id_rep,
                                            target.name, snap[0],
                                            snap[1]));

        return htmlstringBuffer.toString();
    }

    /*
     Builds the HTML performance report for the given service and
     snapshot range.
     */
    public static String reportChart(int elementType,
                                     VtdCPSession cpSession,
                                     String title, Date start_date,
                                     Date end_date, int svc_id_rep,
                                     String jServiceName,
                                     int begin_snap, int end_snap) throws
            Exception {
        // The heading and target name are written first, so even the two early no-data pages name
        // the service they were asked about.
        StringBuffer htmlstringBuffer = new StringBuffer();

        /******************************************************************
         * Print Heading on Generic Tabular Reports
         *******************************************************************/
        htmlstringBuffer.append("<HTML>\n");
        htmlstringBuffer.append("<HEAD>\n");
        // The report title becomes the HTML page title. On the owner path it is m_title; on the
        // target path it is the element's title.
        htmlstringBuffer.append("<TITLE>" + title + "</TITLE>\n");
        htmlstringBuffer.append("</HEAD>\n");

        htmlstringBuffer.append(
                "<BODY bgcolor=\"#ffffff\" LINK=\"#0000ff\" ALINK=\"#ff0000\" TEXT=\"#000000\">\n");
        // A 600-pixel layout table with a 36/64 column split and a horizontal rule separates the
        // top of the page from the target details.
        htmlstringBuffer.append(
                "<table width=600 border=0 cellpadding=0>\n");
        htmlstringBuffer.append(
                "<tr><td width=36%></td><td width=64%></td></tr>\n");
        htmlstringBuffer.append("<tr><td colspan=2><hr></td></tr>\n");
        htmlstringBuffer.append("<tr><td>\n");
        htmlstringBuffer.append("</td><td>\n");
        htmlstringBuffer.append("</table>\n");

        // Label-and-value table for the target details. It is left open after the target name so
        // the period rows below can join it, and each early return closes it itself.
        htmlstringBuffer.append(
                "<table COLS=2 WIDTH=\"61%\" ><tr><td><b><font face=\"Times New Roman,Times\">\n");
        htmlstringBuffer.append("Target:");
        htmlstringBuffer.append("&nbsp;</font></b></td>\n");
        htmlstringBuffer.append("<td><font face=\"Times New Roman,Times\">");

        htmlstringBuffer.append(jServiceName);

        // svc_id_rep below zero is the -1 the target-based overload leaves when no service was
        // found. The package and idle event setup below is never reached on this path.
        if (svc_id_rep < 0) {
            htmlstringBuffer.append("</font></td></tr></table>\n");
            htmlstringBuffer.append("<h3>"
                                    +
                                    "There is no performance reporting data currently in the repository for this target."
                                    + "</h3>");
            htmlstringBuffer.append("</center>\n");
            htmlstringBuffer.append("</BODY>\n");
            htmlstringBuffer.append("</HTML>\n");
            return htmlstringBuffer.toString();
        }
        else if (begin_snap == 0 && end_snap == 0) {
            htmlstringBuffer.append("</font></td></tr></table>\n");
            htmlstringBuffer.append("<h3>"
                                    +
                                    "There is no performance reporting data available for the date range specified for this report."
                                    + "</h3>");
            htmlstringBuffer.append("</center>\n");
            htmlstringBuffer.append("</BODY>\n");
            htmlstringBuffer.append("</HTML>\n");
            return htmlstringBuffer.toString();
        }

        // From here on both dates must be non-null. The heading shows them in the text form
        // Vtd.getTimeString produces.
        String MyStartDate = Vtd.getTimeString(start_date);
        String MyEndDate = Vtd.getTimeString(end_date);
        // Duration in whole seconds, truncated by integer division: a window from 10:00:00 to
        // 11:30:59 gives 5459 seconds. The same value later serves as the per-second divisor for
        // the statistics.
        long MySeconds = (end_date.getTime() - start_date.getTime()) / 1000;

        // Continues the open details table with rows labelled by messages 7300, 7301 and 7302 for
        // start, end and duration.
        htmlstringBuffer.append("&nbsp;</font></td></tr>\n");
        htmlstringBuffer.append("<tr><td><b><font face=\"Times New Roman,Times\">");
        htmlstringBuffer.append(VtpStr.getMessage("7300"));
        htmlstringBuffer.append("</font></b></td>\n");
        htmlstringBuffer.append("<td><font face=\"Times New Roman,Times\">");

        htmlstringBuffer.append(MyStartDate);

        htmlstringBuffer.append("&nbsp;</font></td></tr>\n");
        htmlstringBuffer.append(
                "<tr><td><b><font face=\"Times New Roman,Times\">");
        htmlstringBuffer.append(VtpStr.getMessage("7301"));
        htmlstringBuffer.append("</font></b></td>\n");
        htmlstringBuffer.append("<td><font face=\"Times New Roman,Times\">");

        htmlstringBuffer.append(MyEndDate);

        htmlstringBuffer.append("</font></td></tr>\n");
        htmlstringBuffer.append("<tr><td><b><font face=\"Times New Roman,Times\">");
        htmlstringBuffer.append(VtpStr.getMessage("7302"));
        htmlstringBuffer.append("</font></b></td>\n");
        htmlstringBuffer.append("<td><font face=\"Times New Roman,Times\">");

        // Splits the duration into days, leftover hours and leftover minutes, dropping seconds.
        // For 90061 seconds: 1501 minutes, 25 hours, 1 day, 1 hour left and 1 minute left.
        int temp = (int)(MySeconds / 60);
        int MyHours = temp / 60;
        int MyDays = MyHours / 24;
        int MyDays2 = 0;
        int MyMinutesLeft = temp % 60;
        int MyHoursLeft = MyHours % 24;

        // Days appear only when at least one full day elapsed, with message 7305 for exactly one
        // day and 7120 otherwise.
        if (MyDays > 0){
          MyDays2 = 1;
          htmlstringBuffer.append(MyDays);
          htmlstringBuffer.append(" ");
          htmlstringBuffer.append(MyDays==1 ? VtpStr.getMessage("7305") : VtpStr.getMessage("7120"));
          htmlstringBuffer.append(" ");
        }
        // Hours appear whenever days did, even as 0, or when there is at least one spare hour.
        // Message 7304 serves counts of 0 and 1 and 7119 larger ones, so 3600 seconds reads as 1
        // with 7304, then 0 with 7303.
        if ( MyDays2 != 0 || MyHoursLeft > 0 ){
           htmlstringBuffer.append(MyHoursLeft);
           htmlstringBuffer.append(" ");
           htmlstringBuffer.append(MyHoursLeft<2 ? VtpStr.getMessage("7304") : VtpStr.getMessage("7119"));
           htmlstringBuffer.append(" ");
        }

        // Minutes are always written, with message 7303 for 0 or 1 and 7118 otherwise, so a window
        // under one minute shows 0 minutes.
        htmlstringBuffer.append(MyMinutesLeft);
        htmlstringBuffer.append(" ");
        htmlstringBuffer.append(MyMinutesLeft<2 ? VtpStr.getMessage("7303") : VtpStr.getMessage("7118"));

        htmlstringBuffer.append("</font></td></tr>\n");
        htmlstringBuffer.append("</table>\n");


        /**
        * 1. Check package PERF_REPORT_OEM exists
        ***/
        VdbAutoCommitSession session = cpSession.getAutoSession();
        // These statement and result handles are shared by the setup and report sections below.
        // Each section's finally closes the statement and sets it to null so the next section
        // starts from a clean handle.
        VdbStatement dbStatement_Local = null;
        VdbCallableStatement callStmt = null;
        VdbResultSet resultSet_Local = null;

        try {
            // db_existance records whether any row came back. db_is_valid only feeds the trace,
            // because creation below depends on existence alone, so a package that exists with an
            // INVALID status is left as it is.
            boolean db_existance = false;
            boolean db_is_valid = false;
            String db_status = null;

            // Run some SQL to see if PERF_REPORT_OEM exists and is valid
            String pkgCheckSql =
                    "/* OracleOEM */ select status from user_objects where object_name = 'PERF_REPORT_OEM' and (object_type = 'PACKAGE' or object_type = 'PACKAGE BODY')";
            if (Vtd.DEBUG) {
                Vtd.TRACE("  * SQL> " + pkgCheckSql);
            }
            // The query returns one row for the package specification and one for the body, for
            // each that exists in the connected user's schema.
            dbStatement_Local = session.createStatement(pkgCheckSql);
            resultSet_Local =
                    session.executeQuery(dbStatement_Local);
            // stops at the first row whose status is not VALID
            while (resultSet_Local.next()) {
                // Any returned row, valid or not, marks the package as existing, and that is
                // enough to skip creation.
                db_existance = true;
                // A null status leaves db_status at the previous row's value, or at null on the
                // first row, and null counts as not valid.
                if (resultSet_Local.getString(1) != null) {
                    db_status = resultSet_Local.getString(1);
                }
                if (db_status != null &&
                    db_status.equalsIgnoreCase("VALID")) {
                    db_is_valid = true;
                }
                else {
                    db_is_valid = false;
                    break;
                }
            }
            // The check statement is closed before the same variable is reused for the DDL
            // statements.
            dbStatement_Local.close();
            if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPerfReportClient: Does the package exist? " +
                          db_existance);
            }
            if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPerfReportClient: Is the status valid for stored package? " +
                          db_is_valid);
            }

            // The package is created only when the query found no row at all. The specification is
            // created first and the body second, and the VPXDBA_STAT_CHANGES parameter list in
            // both texts must stay identical to the call text used later.
            if (!db_existance) {
                // lets create it then
                String pkgsql =
                        "/* OracleOEM */ create or replace package PERF_REPORT_OEM as\n \n" +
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

                if (Vtd.DEBUG) {
                    Vtd.TRACE("  * SQL> " + pkgsql);
                }
                // Runs as DDL through the session. A compile or privilege failure raises
                // VdbSQLException, which the catch below traces and swallows, and the report goes
                // on without the package.
                dbStatement_Local =
                        session.createStatement(pkgsql);
                // create or replace means the statement can be repeated without an error from an
                // existing object of that name.
                session.executeDDL(dbStatement_Local);
                dbStatement_Local.close();

                // Create the package body
                pkgsql =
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
                        "      elog := GET_SYSSTAT('logons current', bid);\n" +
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

                // The body's VPXDBA_STAT_CHANGES returns each counter as the end snapshot's value
                // minus the begin snapshot's for the given service. It returns the library ratio
                // as pin hits over pins and the latch ratio as misses over gets, across the same
                // pair. tran is commits plus rollbacks, and the init.ora values come from the
                // begin snapshot. A missing begin or end row raises application error -20100 and
                // makes the whole call fail.
                dbStatement_Local =
                        session.createStatement(pkgsql);
                // Same DDL path as the specification; any failure lands in the same catch and
                // skips the rest of this block.
                session.executeDDL(dbStatement_Local);
                dbStatement_Local.close();

            }
        }
        catch (VdbSQLException vsq) {
            // The error details are traced only in debug mode; the report continues with the idle
            // event setup either way.
            if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPerfReportClient: VdbSQLException generated");
                Vtd.TRACE(
                        "VtpPerfReportClient: exception reason is " +
                        vsq.reason);
                Vtd.TRACE(
                        "VtpPerfReportClient: oracleError is " +
                        Integer.
                        toString(vsq.oracleError));
                Vtd.TRACE(
                        "VtpPerfReportClient: errorCode is " +
                        Integer.
                        toString(vsq.errorCode));
            }
        }
        catch (VdbLostConnectionException vlc) {
            if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPerfReportClient: VdbLostConnectionException generated");
            }
        }
        finally {
            try {
                // Closing here covers the paths where an exception skipped the inline close calls
                // above.
                if (dbStatement_Local != null) {
                    dbStatement_Local.close();
                }
                if (callStmt != null) {
                    callStmt.close();
                }
            }
            catch (Exception ex) {
                if (Vtd.DEBUG) {
                    Vtd.TRACE("VtpPerfReportClient Exception: " + ex);
                }
            }
            callStmt = null;
            dbStatement_Local = null;
        }

        // create idle events table and populate it.
        try {
            // Creates VP$DBA$IDLE_EVENT when it is absent and reloads it when it holds fewer rows
            // than VtpPerfStatsPackRes.numIdleEvents. The event queries below and TOTAL_EVENT_TIME
            // in the package all read this list.
            boolean db_existance = false;
            String db_status = null;
            int db_numidle_events = 0;

            // The CREATE below quotes the upper-case name, so the stored table name is exactly
            // this text and the check matches it.
            String pkgCheckSql =
                    "/* OracleOEM */ select table_name from user_tables where table_name = 'VP$DBA$IDLE_EVENT' ";
            if (Vtd.DEBUG) {
                Vtd.TRACE("  * SQL> " + pkgCheckSql);
            }
            dbStatement_Local = session.createStatement(pkgCheckSql);
            resultSet_Local =
                    session.executeQuery(dbStatement_Local);
            // A single row with a non-null name marks the table as present; no row leaves
            // db_existance false.
            if (resultSet_Local.next()) {
                if (resultSet_Local.getString(1) != null) {
                    db_status = resultSet_Local.getString(1);
                }
                if (db_status == null) {
                    db_existance = false;
                }
                else {
                    db_existance = true;
                }
            }
            // Closed before the same variable is reused for the count query.
            dbStatement_Local.close();
            if (db_existance) {
                pkgCheckSql =
                        "/* OracleOEM */ select count(*) from VP$DBA$IDLE_EVENT";
                dbStatement_Local = session.createStatement(pkgCheckSql);
                resultSet_Local =
                        session.executeQuery(dbStatement_Local);
                // No row or a count of 0 leaves db_numidle_events at 0, which forces a reload
                // below whenever numIdleEvents is positive.
                if (resultSet_Local.next() && resultSet_Local.getInt(1) != 0) {
                    db_numidle_events = resultSet_Local.getInt(1);
                }
                dbStatement_Local.close();
            }
            // Reloads when the table is absent or short; a table holding numIdleEvents rows or
            // more is kept as it is. For example, with N configured events and N-1 stored rows,
            // every row is deleted and all N are inserted again.
            if (!db_existance || db_numidle_events < VtpPerfStatsPackRes.numIdleEvents) {
                // An existing table is emptied with a DELETE; a missing one is created. The branch
                // below picks the matching DML or DDL call for each case.
                pkgCheckSql = db_existance ?
                        "/* OracleOEM */ DELETE FROM \"VP$DBA$IDLE_EVENT\"" :
                        "/* OracleOEM */ CREATE TABLE \"VP$DBA$IDLE_EVENT\"(\"EVENT\" VARCHAR2(64) NOT NULL)";
                if (Vtd.DEBUG) {
                    Vtd.TRACE("  * SQL> " + pkgCheckSql);
                }
                dbStatement_Local = session.createStatement(pkgCheckSql);
                if (db_existance) {
                    session.executeDML(dbStatement_Local);
                } else {
                    session.executeDDL(dbStatement_Local);
                }
                dbStatement_Local.close();

                // One INSERT statement is reused for every event, with the value bound per
                // execution.
                pkgCheckSql =
                        "/* OracleOEM */ INSERT INTO \"VP$DBA$IDLE_EVENT\" (EVENT ) VALUES (?)";
                if (Vtd.DEBUG) {
                    Vtd.TRACE("  * SQL> " + pkgCheckSql);
                }
                dbStatement_Local = session.createStatement(pkgCheckSql);
                // Each pass binds the next entry of idleEvents, so that array must hold at least
                // numIdleEvents entries. A failure on one insert leaves the rows inserted before
                // it.
                for (int i = 0; i < VtpPerfStatsPackRes.numIdleEvents;
                         i++) {
                    dbStatement_Local.clearParameters();
                    dbStatement_Local.bindParameter(VtpPerfStatsPackRes.
                            idleEvents[i]);
                    session.executeDML(dbStatement_Local);
                }
            }
        }
        catch (VdbSQLException vsq) {
            // As in the package step, a SQL error here is traced and swallowed, and the event
            // sections below run against whatever the table holds.
            if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPerfReportClient: VdbSQLException generated");
                Vtd.TRACE(
                        "VtpPerfReportClient: exception reason is " +
                        vsq.reason);
                Vtd.TRACE(
                        "VtpPerfReportClient: oracleError is " +
                        Integer.toString(
                                vsq.oracleError));
                Vtd.TRACE(
                        "VtpPerfReportClient: errorCode is " +
                        Integer.toString(
                                vsq.errorCode));
            }
        }
        catch (VdbLostConnectionException vlc) {
            if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPerfReportClient : VdbLostConnectionException generated");
            }
        }
        finally {
            try {
                if (dbStatement_Local != null) {
                    dbStatement_Local.close();
                }
                if (callStmt != null) {
                    callStmt.close();
                }
            }
            catch (Exception ex) {
                if (Vtd.DEBUG) {
                    Vtd.TRACE("VtpPerfReportClient Exception: " + ex);
                }
            }
            callStmt = null;
            dbStatement_Local = null;
        }

        /******************************************************************
         * Gather database environment and snapshot info
         *******************************************************************/
        String[] rowHeader = null;
        // topN limits the Top Events table to 5 rows. sqlRowLimit caps each SQL section at 49 rows
        // through rownum < 50, and pieceLimit keeps text pieces 0 to 4 of each statement.
        int topN = 5;
        int sqlRowLimit = 50;
        int pieceLimit = 5;
        String inst_name = null;
        String parallel = null;
        String version = null;
        String host_name = null;

        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpPerfReportClient: svc_id = " + svc_id_rep);
            Vtd.TRACE("VtpPerfReportClient: begin_snap = " + begin_snap);
            Vtd.TRACE("VtpPerfReportClient: end_snap = " + end_snap);
        }
        try {

            /*********************************************
             * Gather database information
             **********************************************/
            htmlstringBuffer.append("<H3>Database Instance Identification</H3>");

            // rownum = 1 caps the result at one row, so the identification table has at most one
            // line for the service.
            String sql = "/* OracleOEM */ select instance_number," +
                         "    instance_name," +
                         "    startup_time," +
                         "    parallel," +
                         "    version," +
                         "    host_name" +
                         "   from vp$dba$db_summary " +
                         "where svc_id = ? and rownum = 1";
            if (Vtd.DEBUG) {
                Vtd.TRACE("  * SQL> " + sql);
            }
            Vector dataVector = new Vector();
            // maxNumColumns is the header length while each row array holds six cells, so
            // dbInfoHeader must have at most six entries.
            String [] stringArray = VtpPerfStatsPackRes.dbInfoHeader;
            int maxNumColumns = stringArray.length;
            boolean transpose = false;
            boolean autoRefresh = false;
            String [] tmpStringArray = null;
            int align = 2;
            int rowCount = 0;

            // Only the service id is bound; the snapshot range does not affect this section.
            dbStatement_Local = session.createStatement(sql);
            dbStatement_Local.clearParameters();
            dbStatement_Local.bindParameter(svc_id_rep);
            resultSet_Local = session.executeQuery(dbStatement_Local);
            while (resultSet_Local.next()) {
                int inst_num = 0;
                String startup_time = null;
                if (resultSet_Local.getInt(1) != 0) {
                    inst_num = resultSet_Local.getInt(1);
                }
                // Each text column is copied only when non-null, so a null leaves the variable
                // unchanged. With at most one row, that unchanged value is null.
                if (resultSet_Local.getString(2) != null) {
                    inst_name = resultSet_Local.getString(2);
                }
                if (resultSet_Local.getString(3) != null) {
                    startup_time = resultSet_Local.getString(3);
                }
                if (resultSet_Local.getString(4) != null) {
                    parallel = resultSet_Local.getString(4);
                }
                if (resultSet_Local.getString(5) != null) {
                    version = resultSet_Local.getString(5);
                }
                if (resultSet_Local.getString(6) != null) {
                    host_name = resultSet_Local.getString(6);
                }
                // Row cells follow the query's column order: instance number, name, startup time,
                // parallel flag, version and host.
                tmpStringArray = new String[6];
                tmpStringArray[0] = Integer.toString(inst_num);
                tmpStringArray[1] = inst_name;
                tmpStringArray[2] = startup_time;
                tmpStringArray[3] = parallel;
                tmpStringArray[4] = version;
                tmpStringArray[5] = host_name;
                dataVector.addElement(tmpStringArray);
                rowCount++;
            }
            // Copies the row, if any, into the array saveTable takes. A service with no summary
            // row gives headings with no body.
            String [][] outputStringArray = new String[rowCount][maxNumColumns];
            for (int row = 0; row < rowCount; row++) {
                for (int col = 0; col < maxNumColumns; col++) {
                    outputStringArray[row][col] = ( (String[])dataVector.
                            elementAt(row))[col];
                }
            }
            dataVector.removeAllElements();
            dataVector = null;
            htmlstringBuffer.append(TableHelper.saveTable(outputStringArray,
                    maxNumColumns, stringArray, rowHeader, transpose,
                    autoRefresh, align));
            Vtd.TRACE("VtpPerfReportClient: SQL finished sucessfully");
            dbStatement_Local.close();
        }
        catch (VdbSQLException vsq) {
            if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPerfReportClient : VdbSQLException generated");
            }
            // Unlike the other sections, a failure here is rethrown, which abandons the whole
            // report and hands the error to the caller. The finally still closes the statement.
            throw vsq;
        }
        catch (VdbLostConnectionException vlc) {
            if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPerfReportClient : VdbLostConnectionException generated");
            }
            throw vlc;
        }
        finally {
            if (dbStatement_Local != null) {
                dbStatement_Local.close();
            }
        }

        /****************************************************************
         * Snapshot Section
         *****************************************************************/
        htmlstringBuffer.append("<H3>"+VtpPerfStatsPackRes.checkRestartTitle+"</H3>");
        htmlstringBuffer.append(VtpPerfStatsPackRes.checkRestartSubtitle);
        // restart stays 0 unless the query finds different startup times. It also stays 0 when the
        // query fails, so a failed check lets the statistics sections run.
        int restart = 0;
        try {
            // The exists subquery yields a single 1 when the service's startup time differs
            // between the begin and end snapshots. Otherwise it yields no row.
            String pkgsql =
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
            if (Vtd.DEBUG) {
                Vtd.TRACE("  * SQL> " + pkgsql);
            }
            String [] stringArray = VtpPerfStatsPackRes.checkRestartHeader;
            int maxNumColumns = stringArray.length;
            boolean transpose = false;
            boolean autoRefresh = false;
            int align = 2;
            dbStatement_Local =
                    session.createStatement(pkgsql);
            dbStatement_Local.clearParameters();
            // Binding follows the placeholder order: begin snapshot, end snapshot, then the
            // service id twice.
            dbStatement_Local.bindParameter(begin_snap);
            dbStatement_Local.bindParameter(end_snap);
            dbStatement_Local.bindParameter(svc_id_rep);
            dbStatement_Local.bindParameter(svc_id_rep);
            resultSet_Local =
                    session.executeQuery(dbStatement_Local);
            int rowCount = 0;
            if (resultSet_Local.next() && resultSet_Local.getInt(1) != 0) {
                restart = resultSet_Local.getInt(1);
            }

            // The answer is written into the second heading cell of the header array held by
            // VtpPerfStatsPackRes, and the table has zero rows, so the result shows only as a
            // heading. Message 7297 stands for no restart and 7296 for a restart. Each call
            // overwrites the cell before rendering.
            stringArray[1] = (restart == 0) ? VtpStr.getMessage("7297") :
                             VtpStr.getMessage("7296");

            String [][] outputStringArray = new String[rowCount][maxNumColumns];
            htmlstringBuffer.append(TableHelper.saveTable(outputStringArray,
                    maxNumColumns, stringArray, rowHeader, transpose, autoRefresh,
                    align));
            Vtd.TRACE("VtpPerfReportClient: SQL finished sucessfully");
            dbStatement_Local.close();
        }
        catch (VdbSQLException vsq) {
            // A failed check is only traced, and the section then shows just its title and
            // subtitle.
            if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPerfReportClient : VdbSQLException generated");
            }
        }
        catch (VdbLostConnectionException vlc) {
            if (Vtd.DEBUG) {
                Vtd.TRACE("VtpPerfReportClient : VdbLostConnectionException generated");
            }
        }
        finally {
            try {
                if (dbStatement_Local != null) {
                    dbStatement_Local.close();
                }
            }
            catch (Exception ex) {
                if (Vtd.DEBUG) {
                    Vtd.TRACE("VtpPerfReportClient Exception: " + ex);
                }
            }
            dbStatement_Local = null;
        }

        /****************************************************************
         * Timed statistics check
         *****************************************************************/
        int timedStatsChanged = 0;
        // Timed statistics are checked only when no restart was found. The same one-cell answer
        // pattern is used: message 7297 when timed_statistics has the same value in both
        // snapshots, 7296 when it changed.
        if (restart == 0) {
            htmlstringBuffer.append("<H3>"+VtpPerfStatsPackRes.checkTimedStatisticsTitle+"</H3>");
            htmlstringBuffer.append(VtpPerfStatsPackRes.checkTimedStatisticsSubtitle);
            try {
                String pkgsql =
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
                if (Vtd.DEBUG) {
                    Vtd.TRACE("  * SQL> " + pkgsql);
                }
                String [] stringArray = VtpPerfStatsPackRes.checkTimedStatisticsHeader;
                int maxNumColumns = stringArray.length;
                boolean transpose = false;
                boolean autoRefresh = false;
                int align = 2;
                dbStatement_Local =
                        session.createStatement(pkgsql);
                dbStatement_Local.clearParameters();
                // Same binding order as the restart check: snapshots first, then the service id
                // twice.
                dbStatement_Local.bindParameter(begin_snap);
                dbStatement_Local.bindParameter(end_snap);
                dbStatement_Local.bindParameter(svc_id_rep);
                dbStatement_Local.bindParameter(svc_id_rep);
                resultSet_Local =
                        session.executeQuery(dbStatement_Local);
                int rowCount = 0;
                if (resultSet_Local.next() && resultSet_Local.getInt(1) != 0) {
                    timedStatsChanged = resultSet_Local.getInt(1);
                }

                stringArray[1] = (timedStatsChanged == 0) ? VtpStr.getMessage("7297") :
                                 VtpStr.getMessage("7296");

                // A fresh zero-row array is passed, so only the headings, including the answer
                // cell, are rendered.
                htmlstringBuffer.append(TableHelper.saveTable(
                        new String[rowCount][maxNumColumns], maxNumColumns,
                        stringArray, rowHeader, transpose, autoRefresh, align));
                Vtd.TRACE("VtpPerfReportClient: SQL finished sucessfully");
                dbStatement_Local.close();
            }
            catch (VdbSQLException vsq) {
                if (Vtd.DEBUG) {
                    Vtd.TRACE("VtpPerfReportClient : VdbSQLException generated");
                }
            }
            catch (VdbLostConnectionException vlc) {
                if (Vtd.DEBUG) {
                    Vtd.TRACE("VtpPerfReportClient : VdbLostConnectionException generated");
                }
            }
            finally {
                try {
                    if (dbStatement_Local != null) {
                        dbStatement_Local.close();
                    }
                }
                catch (Exception ex) {
                    if (Vtd.DEBUG) {
                        Vtd.TRACE("VtpPerfReportClient Exception: " + ex);
                    }
                }
                dbStatement_Local = null;
            }
        }

        // the statistics below are only meaningful if the instance was not restarted
        if (restart == 0) {
            // Every counter starts at 1 and each cache size at message 7234. If the procedure call
            // fails with a SQL error, these values stay in place and every figure below is
            // computed from them. The divisions by logicalReads, parses and executes therefore
            // always have a non-zero divisor when the call did not run.
            double libHitRatio = 1;
            int bufferWaits = 1;
            int transactions = 1;
            int blockChanges = 1;
            int userCalls = 1;
            int userRollbacks = 1;
            int redoSize = 1;
            int physReads = 1;
            int physWrites = 1;
            int parses = 1;
            int hardParses = 1;
            int recursiveCalls = 1;
            int logicalReads = 1;
            int redoSpaceRequests = 1;
            int redoEntries = 1;
            int sortsMemory = 1;
            int sortsDisk = 1;
            int sortRows = 1;
            int totalCalls = 1;
            double latchMissRatio = 1;
            String sharedPoolSize = VtpStr.getMessage("7234");
            String blockBuffers = VtpStr.getMessage("7234");
            String logBuffer = VtpStr.getMessage("7234");
            String blockSize = VtpStr.getMessage("7234");
            int totalWaitTime = 1;
            int logons = 1;
            int parseCpu = 1;
            int parseElapsed = 1;
            int totalCpu = 1;
            int executes = 1;
            int beginSharedPool = 1;
            int endSharedPool = 1;
            int beginFreeMem = 1;
            int endFreeMem = 1;
            try {
                String callSql =
                        "/* OracleOEM */ begin PERF_REPORT_OEM.VPXDBA_STAT_CHANGES\n" +
                        "( ?,    ?\n" +
                        ", ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ", ?,   ?\n" +
                        ");\n" +
                        "end;";
                if (Vtd.DEBUG) {
                    Vtd.TRACE("  * SQL> " + callSql);
                }
                // The call text holds 40 placeholders in the procedure's parameter order. The
                // first 3 are IN values (bid, eid, service_id) and the other 37 are OUT values.
                // Each OUT slot must be registered in order before the call runs. So the
                // registrations below must add up to 37 (1 + 19 + 1 + 4 + 12), and the getters
                // must read the same 1-based positions: 4 and 24 the ratios as doubles, 5 to 23
                // numeric, 25 to 28 the varchar2 outputs, 29 to 40
                // numeric. A change to the procedure signature has to be made in the spec text,
                // the body text, this call text, the loops and the getter positions together.
                callStmt = session.createCallableStatement(callSql);
                // Bindings start from a cleared list, so the first value goes to the first
                // placeholder.
                callStmt.clearParameters();
                // The three IN values are bound in the order bid, eid, service_id, ahead of the
                // OUT registrations.
                callStmt.bindParameter(begin_snap);
                callStmt.bindParameter(end_snap);
                callStmt.bindParameter(svc_id_rep);
                // lhtr as a double, bfwt .. strn, then lhr as a double
                callStmt.registerOutParameter(8);
                // Nineteen OUT slots, positions 5 to 23, read as integers.
                for (int p = 0; p < 19; p++) {
                    callStmt.registerOutParameter(4);
                }
                callStmt.registerOutParameter(8);
                // bc, sp, lb, bs
                for (int p = 0; p < 4; p++) {
                    // Four OUT slots, positions 25 to 28, for the init.ora values returned as
                    // varchar2.
                    callStmt.registerOutParameter(12);
                }
                // twt .. elog
                for (int p = 0; p < 12; p++) {
                    // Twelve OUT slots, positions 29 to 40, read as integers.
                    callStmt.registerOutParameter(4);
                }
                // The anonymous block runs through executeQuery, and the OUT values are read from
                // callStmt afterwards.
                session.executeQuery(callStmt);
                // A NULL ratio (no rows for the service in a snapshot) reads as 0, as getInt gives.
                String ratio = callStmt.getString(4);
                // Both ratios arrive as text and are parsed, so a value with a decimal fraction
                // such as 0.98765 keeps its precision.
                libHitRatio = ratio == null ? 0 : Double.parseDouble(ratio);
                // Getter positions follow the procedure's OUT order: 5 buffer waits, 6
                // transactions, 7 block changes, 8 user calls, 9 rollbacks, 10 redo size, 11 and
                // 12 physical reads and writes.
                bufferWaits = callStmt.getInt(5);
                transactions = callStmt.getInt(6);
                blockChanges = callStmt.getInt(7);
                userCalls = callStmt.getInt(8);
                userRollbacks = callStmt.getInt(9);
                redoSize = callStmt.getInt(10);
                physReads = callStmt.getInt(11);
                physWrites = callStmt.getInt(12);
                callStmt.getInt(13);
                // 14 total parses and 15 hard parses, then 16 recursive calls, 17 logical reads,
                // 18 redo space requests, 19 redo entries, and 20 to 22 memory sorts, disk sorts
                // and sorted rows.
                parses = callStmt.getInt(14);
                hardParses = callStmt.getInt(15);
                recursiveCalls = callStmt.getInt(16);
                logicalReads = callStmt.getInt(17);
                redoSpaceRequests = callStmt.getInt(18);
                redoEntries = callStmt.getInt(19);
                sortsMemory = callStmt.getInt(20);
                sortsDisk = callStmt.getInt(21);
                sortRows = callStmt.getInt(22);
                callStmt.getInt(23);
                ratio = callStmt.getString(24);
                latchMissRatio = ratio == null ? 0 : Double.parseDouble(ratio);
                // Positions 25 to 28 hold the begin snapshot's db_block_buffers, shared_pool_size,
                // log_buffer and db_block_size as text, in that order.
                blockBuffers = callStmt.getString(25);
                sharedPoolSize = callStmt.getString(26);
                logBuffer = callStmt.getString(27);
                blockSize = callStmt.getString(28);
                // 29 total non-idle wait time, 30 cumulative logons, 31 parse CPU, 32 total CPU,
                // 33 executes, 34 parse elapsed. The procedure lists tcpu and exe before prsela,
                // which is why parse elapsed comes last.
                totalWaitTime = callStmt.getInt(29);
                logons = callStmt.getInt(30);
                parseCpu = callStmt.getInt(31);
                totalCpu = callStmt.getInt(32);
                executes = callStmt.getInt(33);
                parseElapsed = callStmt.getInt(34);
                // Positions 35 to 38 are the shared pool's total and free bytes at the begin and
                // end snapshots. They feed the Shared Pool table and the sharable memory
                // percentages.
                beginSharedPool = callStmt.getInt(35);
                endSharedPool = callStmt.getInt(36);
                beginFreeMem = callStmt.getInt(37);
                endFreeMem = callStmt.getInt(38);
                callStmt.getInt(39);
                callStmt.getInt(40);
                // Total calls feed the Recursive Call percentage: 300 recursive plus 700 user
                // calls make 1000, and the row later shows 30.0.
                totalCalls = userCalls + recursiveCalls;
                callStmt.close();
                Vtd.TRACE("VtpPerfReportClient: SQL finished sucessfully");
            }
            catch (VdbSQLException vsq) {
                if (Vtd.DEBUG) {
                    Vtd.TRACE("VtpPerfReportClient: VdbSQLException generated");
                    Vtd.TRACE("VtpPerfReportClient: exception reason is " +
                              vsq.reason);
                    Vtd.TRACE("VtpPerfReportClient: oracleError is " +
                              Integer.toString(vsq.oracleError));
                    Vtd.TRACE("VtpPerfReportClient: errorCode is " +
                              Integer.toString(vsq.errorCode));
                }
            }
            catch (VdbLostConnectionException vlc) {
                if (Vtd.DEBUG) {
                    Vtd.TRACE(" : VdbLostConnectionException generated");
                }
                // A lost connection ends the report and reaches the caller, whereas a SQL error in
                // this call only leaves the starting values in place.
                throw vlc;
            }
            finally {
                try {
                    if (dbStatement_Local != null) {
                        dbStatement_Local.close();
                    }
                    if (callStmt != null) {
                        callStmt.close();
                    }
                }
                catch (Exception ex) {
                    if (Vtd.DEBUG) {
                        Vtd.TRACE("VtpPerfReportClient Exception: " + ex);
                    }
                }
            }
            // The window length in whole seconds divides counters into per-second rates in the
            // Load Profile and in the activity and I/O queries.
            int elapsed = (int) MySeconds;
            // These five values equal the package body defaults p_def_buffer_gets_th,
            // p_def_disk_reads_th, p_def_executions_th, p_def_sharable_mem_th and
            // p_def_version_count_th. The last two
            // are also bound as query filters below, so the text in each note matches the filter
            // applied.
            int bufferGetsMin = 10000;
            int physReadsMin = 1000;
            int executionsMin = 100;
            int sharableMemMin = 1048576;
            int versionCountMin = 20;

            /******************************************************************
             * Cache Sizes
             ******************************************************************/
            htmlstringBuffer.append(VtpPerfStatsPackRes.cacheSizeTitle);
            // noHeader renders the cache size table without column headings. Each row pairs a
            // parameter name with its text value from the begin snapshot, or message 7234 when the
            // call did not run.
            String[] noHeader = null;
            String[][] cacheSizes = new String[4][2];
            cacheSizes[0][0] = "db_block_buffers";
            cacheSizes[0][1] = blockBuffers;
            cacheSizes[1][0] = "log_buffer";
            cacheSizes[1][1] = logBuffer;
            cacheSizes[2][0] = "db_block_size";
            cacheSizes[2][1] = blockSize;
            cacheSizes[3][0] = "shared_pool_size";
            cacheSizes[3][1] = sharedPoolSize;
            htmlstringBuffer.append(TableHelper.saveTable(cacheSizes, 2,
                    noHeader, rowHeader, false, false, 2));
            if (Vtd.DEBUG) {Vtd.TRACE("Cache Sizes done");}

            /******************************************************************
             * Load Profile
             ******************************************************************/
            String loadNotes = "<blockquote>";
            // Load Profile rows give a per-second and a per-transaction rate for each counter
            // delta.
            htmlstringBuffer.append(VtpPerfStatsPackRes.loadProfileTitle);
            // Each of the 16 rows holds a label, a per-second value and a per-transaction value,
            // both truncated to two decimals by (int)(x * 100.0 / d) / 100.0. For example, redo
            // size 12345 over 60 seconds gives 1234500 / 60 = 20575, then 205.75.
            String[][] load = new String[16][3];
            load[0][0] = "Redo size";
            // A zero divisor puts message 7234 in the cell instead of dividing.
            if (elapsed != 0) {
                load[0][1] = Double.toString((int) (redoSize * 100.0 / elapsed) / 100.0);
            } else {
                load[0][1] = VtpStr.getMessage("7234");
            }
            if (transactions != 0) {
                load[0][2] = Double.toString((int) (redoSize * 100.0 / transactions) / 100.0);
            } else {
                load[0][2] = VtpStr.getMessage("7234");
            }
            load[1][0] = "Logical reads";
            if (elapsed != 0) {
                load[1][1] = Double.toString((int) (logicalReads * 100.0 / elapsed) / 100.0);
            } else {
                load[1][1] = VtpStr.getMessage("7234");
            }
            if (transactions != 0) {
                load[1][2] = Double.toString((int) (logicalReads * 100.0 / transactions) / 100.0);
            } else {
                load[1][2] = VtpStr.getMessage("7234");
            }
            load[2][0] = "Block changes";
            if (elapsed != 0) {
                load[2][1] = Double.toString((int) (blockChanges * 100.0 / elapsed) / 100.0);
            } else {
                load[2][1] = VtpStr.getMessage("7234");
            }
            if (transactions != 0) {
                load[2][2] = Double.toString((int) (blockChanges * 100.0 / transactions) / 100.0);
            } else {
                load[2][2] = VtpStr.getMessage("7234");
            }
            load[3][0] = "Physical reads";
            if (elapsed != 0) {
                load[3][1] = Double.toString((int) (physReads * 100.0 / elapsed) / 100.0);
            } else {
                load[3][1] = VtpStr.getMessage("7234");
            }
            if (transactions != 0) {
                load[3][2] = Double.toString((int) (physReads * 100.0 / transactions) / 100.0);
            } else {
                load[3][2] = VtpStr.getMessage("7234");
                // Zero transactions add note 7326 once, at this row; the other rate rows with a
                // zero divisor add no note of their own.
                loadNotes = loadNotes + VtpStr.getMessage("7326") + "<br>";
            }
            load[4][0] = "Physical writes";
            if (elapsed != 0) {
                load[4][1] = Double.toString((int) (physWrites * 100.0 / elapsed) / 100.0);
            } else {
                load[4][1] = VtpStr.getMessage("7234");
            }
            if (transactions != 0) {
                load[4][2] = Double.toString((int) (physWrites * 100.0 / transactions) / 100.0);
            } else {
                load[4][2] = VtpStr.getMessage("7234");
            }
            load[5][0] = "User calls";
            if (elapsed != 0) {
                load[5][1] = Double.toString((int) (userCalls * 100.0 / elapsed) / 100.0);
            } else {
                load[5][1] = VtpStr.getMessage("7234");
            }
            if (transactions != 0) {
                load[5][2] = Double.toString((int) (userCalls * 100.0 / transactions) / 100.0);
            } else {
                load[5][2] = VtpStr.getMessage("7234");
            }
            load[6][0] = "Parses";
            if (elapsed != 0) {
                load[6][1] = Double.toString((int) (parses * 100.0 / elapsed) / 100.0);
            } else {
                load[6][1] = VtpStr.getMessage("7234");
            }
            if (transactions != 0) {
                load[6][2] = Double.toString((int) (parses * 100.0 / transactions) / 100.0);
            } else {
                load[6][2] = VtpStr.getMessage("7234");
            }
            load[7][0] = "Hard parses";
            if (elapsed != 0) {
                load[7][1] = Double.toString((int) (hardParses * 100.0 / elapsed) / 100.0);
            } else {
                load[7][1] = VtpStr.getMessage("7234");
            }
            if (transactions != 0) {
                load[7][2] = Double.toString((int) (hardParses * 100.0 / transactions) / 100.0);
            } else {
                load[7][2] = VtpStr.getMessage("7234");
            }
            // Sorts count memory and disk sorts together, in both the per-second and the
            // per-transaction column.
            load[8][0] = "Sorts";
            if (elapsed != 0) {
                load[8][1] = Double.toString((int) ((sortsMemory + sortsDisk) * 100.0 / elapsed) / 100.0);
            } else {
                load[8][1] = VtpStr.getMessage("7234");
            }
            if (transactions != 0) {
                load[8][2] = Double.toString((int) ((sortsMemory + sortsDisk) * 100.0 / transactions) / 100.0);
            } else {
                load[8][2] = VtpStr.getMessage("7234");
            }
            load[9][0] = "Logons";
            if (elapsed != 0) {
                load[9][1] = Double.toString((int) (logons * 100.0 / elapsed) / 100.0);
            } else {
                load[9][1] = VtpStr.getMessage("7234");
            }
            if (transactions != 0) {
                load[9][2] = Double.toString((int) (logons * 100.0 / transactions) / 100.0);
            } else {
                load[9][2] = VtpStr.getMessage("7234");
            }
            load[10][0] = "Executes";
            if (elapsed != 0) {
                load[10][1] = Double.toString((int) (executes * 100.0 / elapsed) / 100.0);
            } else {
                load[10][1] = VtpStr.getMessage("7234");
            }
            if (transactions != 0) {
                load[10][2] = Double.toString((int) (executes * 100.0 / transactions) / 100.0);
            } else {
                load[10][2] = VtpStr.getMessage("7234");
            }
            load[11][0] = "Transactions";
            if (elapsed != 0) {
                load[11][1] = Double.toString((int) (transactions * 100.0 / elapsed) / 100.0);
            } else {
                load[11][1] = VtpStr.getMessage("7234");
            }
            if (transactions != 0) {
                // Transactions per transaction is 1.0 whenever there was at least one transaction.
                load[11][2] = Double.toString((int) (transactions * 100.0 / transactions) / 100.0);
            } else {
                load[11][2] = VtpStr.getMessage("7234");
            }
            load[12][0] = "% Blocks changed per Read";
            // Percentage rows carry N/A in the per-transaction column. With 500 block changes over
            // 10000 logical reads the value is 100 * 500 * 100 / 10000 = 500, then 5.0. Zero
            // changes give message 7234 and note 7317.
            if (blockChanges != 0) {
                load[12][1] = Double.toString((int) (100.0 * blockChanges * 100.0 / logicalReads) / 100.0);
            } else {
                load[12][1] = VtpStr.getMessage("7234");
                loadNotes = loadNotes + VtpStr.getMessage("7317") + "<br>";
            }
            load[12][2] = "N/A";
            load[13][0] = "Recursive Call %";
            // Zero recursive calls show message 7234 without a note. totalCalls includes
            // recursiveCalls, so it is positive whenever this branch divides.
            if (recursiveCalls != 0) {
                load[13][1] = Double.toString((int) (100.0 * recursiveCalls * 100.0 / totalCalls) / 100.0);
            } else {
                load[13][1] = VtpStr.getMessage("7234");
            }
            load[13][2] = "N/A";
            load[14][0] = "Rollback per Transaction %";
            // Rollbacks as a share of transactions: 5 rollbacks in 200 transactions gives 250,
            // then 2.5. Zero transactions add note 7318.
            if (transactions != 0) {
                load[14][1] = Double.toString((int) (100.0 * userRollbacks * 100.0 / transactions) / 100.0);
            } else {
                load[14][1] = VtpStr.getMessage("7234");
                loadNotes = loadNotes + VtpStr.getMessage("7318") + "<br>";
            }
            load[14][2] = "N/A";
            load[15][0] = "Rows per Sort";
            // Rows per Sort divides sorted rows by all sorts: 90000 rows over 300 sorts gives
            // 300.0. No sorts give message 7234 and note 7319.
            if (sortsMemory + sortsDisk > 0) {
                load[15][1] = Double.toString((int) (sortRows * 100.0 / (sortsMemory + sortsDisk)) / 100.0);
            } else {
                load[15][1] = VtpStr.getMessage("7234");
                loadNotes = loadNotes + VtpStr.getMessage("7319");
            }
            load[15][2] = "N/A";
            // The notes close as one blockquote placed after the table; when no note was added,
            // the blockquote is empty.
            loadNotes = loadNotes + "</blockquote>";
            htmlstringBuffer.append(TableHelper.saveTable(load, 3,
                    VtpPerfStatsPackRes.loadProfileHeader, rowHeader, false, false, 2));
            htmlstringBuffer.append(loadNotes);
            if (Vtd.DEBUG) {Vtd.TRACE("Load File done");}

            /******************************************************************
             * Instance Efficiency Percentages
             ******************************************************************/
            String efficiencyNotes = "<blockquote>";
            // The ten ratios below share one form: a percentage truncated to two decimals by
            // (int)(p * 100.0) / 100.0.
            htmlstringBuffer.append("<H3>Instance Efficiency Percentages (Target 100%)</H3>");
            String[][] efficiency = new String[10][2];
            efficiency[0][0] = "Buffer Nowait %";
            // Buffer Nowait treats buffer waits as a share of logical reads: 25 waits in 100 reads
            // gives 100 * (1 - 0.25) = 75.0.
            efficiency[0][1] = Double.toString((int) (100.0 * (1.0 - 1.0 * bufferWaits / logicalReads) * 100.0) / 100.0);
            efficiency[1][0] = "Redo NoWait %";
            // Rows that can meet a zero divisor show the text NULL and add a note when the divisor
            // is not positive. Here zero redo entries add note 7329, and 1 space request in 8
            // entries gives 87.5.
            if (redoEntries > 0) {
                efficiency[1][1] = Double.toString((int) (100.0 * (1.0 - 1.0 * redoSpaceRequests / redoEntries) * 100.0) / 100.0);
            } else {
                efficiency[1][1] = "NULL";
                efficiencyNotes = efficiencyNotes + VtpStr.getMessage("7329") + "<br>";
            }
            efficiency[2][0] = "Buffer  Hit   %";
            // Buffer Hit treats physical reads as misses among logical reads: 1 physical read in 4
            // logical reads gives 75.0.
            efficiency[2][1] = Double.toString((int) (100.0 * (1.0 - 1.0 * physReads / logicalReads) * 100.0) / 100.0);
            efficiency[3][0] = "In-memory Sort %";
            // Share of sorts done in memory: 3 of 4 gives 75.0. No sorts show NULL and add note
            // 7330.
            if (sortsMemory + sortsDisk > 0) {
                efficiency[3][1] = Double.toString((int) (100.0 * (1.0 * sortsMemory / (sortsDisk + sortsMemory)) * 100.0) / 100.0);
            } else {
                efficiency[3][1] = "NULL";
                efficiencyNotes = efficiencyNotes + VtpStr.getMessage("7330") + "<br>";
            }
            efficiency[4][0] = "Library Hit   %";
            // libHitRatio is a fraction from the package, pin hits over pins across the two
            // snapshots. A ratio of 0.98765 becomes 9876.5, is truncated to 9876, and shows as
            // 98.76.
            efficiency[4][1] = Double.toString((int) (libHitRatio * 10000.0) / 100.0);
            efficiency[5][0] = "Soft Parse %";
            // Soft Parse is the share of parses that were not hard: 25 hard out of 100 gives 75.0.
            efficiency[5][1] = Double.toString((int) (100.0 * (1.0 - 1.0 * hardParses / parses) * 100.0) / 100.0);
            efficiency[6][0] = "Execute to Parse %";
            // Execute to Parse compares parses with executes: 250 parses for 1000 executes gives
            // 75.0, and more parses than executes give a negative value.
            efficiency[6][1] = Double.toString((int) (100.0 * (1.0 - 1.0 * parses / executes) * 100.0) / 100.0);
            efficiency[7][0] = "Latch Hit %";
            // latchMissRatio is misses over gets from the package, so a ratio of 0.0625 shows as
            // 93.75.
            efficiency[7][1] = Double.toString((int) (100.0 * (1.0 - latchMissRatio) * 100.0) / 100.0);
            efficiency[8][0] = "Parse CPU to Parse Elapsed %";
            // Parse CPU over parse elapsed time: 1 over 2 gives 50.0. A zero elapsed time shows
            // NULL and adds note 7331.
            if (parseElapsed > 0) {
                efficiency[8][1] = Double.toString((int) (100.0 * (1.0 * parseCpu / parseElapsed) * 100.0) / 100.0);
            } else {
                efficiency[8][1] = "NULL";
                efficiencyNotes = efficiencyNotes + VtpStr.getMessage("7331") + "<br>";
            }
            efficiency[9][0] = "% Non-Parse CPU";
            // Share of CPU not spent parsing: parse CPU 1 of total 4 gives 75.0. No CPU recorded
            // shows NULL and adds note 7332.
            if (totalCpu > 0) {
                efficiency[9][1] = Double.toString((int) (100.0 * (1.0 - 1.0 * parseCpu / totalCpu) * 100.0) / 100.0);
            } else {
                efficiency[9][1] = "NULL";
                efficiencyNotes = efficiencyNotes + VtpStr.getMessage("7332") + "<br>";
            }
            efficiencyNotes = efficiencyNotes + "</blockquote>";
            htmlstringBuffer.append(TableHelper.saveTable(efficiency, 2,
                    noHeader, rowHeader, false, false, 2));
            htmlstringBuffer.append(efficiencyNotes);
            if (Vtd.DEBUG) {Vtd.TRACE("Inst Efficiency done");}

            // Scratch variables reused by each section below: a title, its H3 heading, the text
            // passed as tableHead, the notes or subtitle, and the header array.
            String outputTitle;
            String outputHeader;
            String outputString;
            String outputSubTitle;
            String outputNotes;
            // The Shared Pool table that follows binds four byte counts from the package into its
            // first row: 20000000 free of 80000000 total gives a memory usage of 75. Its other two
            // rows compute the share of SQL run more than once, by count and by memory. Each of
            // the three unioned selects binds its own snapshot and service values, 16 in all, in
            // text order.
            String [] stringArray;

            /******************************************************************
             * Shared Pool Statistics
             ******************************************************************/
            htmlstringBuffer.append(exeSQLHtmlTable(VtpPerfStatsPackRes.sharedPoolTitle, null,
                            "/* OracleOEM */ select  'Memory Usage %', \n" +
                            "        round(100*(1-?/?), 2)       pctval\n" +
                            "      , round(100*(1-?/?), 2)       pctval\n" +
                            "   from vp$dba$sql_statistics b\n" +
                            "    , vp$dba$sql_statistics e\n" +
                            "   where b.snap_id         = ?\n" +
                            "    and e.snap_id         = ?\n" +
                            "    and b.svc_id            = ?\n" +
                            "    and e.svc_id            = ?\n" +
                            "union\n" +
                            "select  '% SQL with executions > 1'\n" +
                            "      , round(100*(1-b.single_use_sql/b.total_sql), 2)           pctval\n" +
                            "      , round(100*(1-e.single_use_sql/e.total_sql), 2)           pctval\n" +
                            "   from vp$dba$sql_statistics b\n" +
                            "    , vp$dba$sql_statistics e\n" +
                            "   where b.snap_id         = ?\n" +
                            "    and e.snap_id         = ?\n" +
                            "    and b.svc_id            = ?\n" +
                            "    and e.svc_id            = ?\n" +
                            "union\n" +
                            "select  '% Memory for SQL with executions > 1'\n" +
                            "      , round(100*(1-b.single_use_sql_mem/b.total_sql_mem), 2)   pctval\n" +
                            "      , round(100*(1-e.single_use_sql_mem/e.total_sql_mem), 2)   pctval\n" +
                            "   from vp$dba$sql_statistics b\n" +
                            "    , vp$dba$sql_statistics e\n" +
                            "   where b.snap_id         = ?\n" +
                            "    and e.snap_id         = ?\n" +
                            "    and b.svc_id            = ?\n" +
                            "    and e.svc_id            = ?",
                            session, 3, VtpPerfStatsPackRes.sharedPoolHeader,
                            new ParamWrapper[] {
                            new ParamWrapper(beginFreeMem),
                            new ParamWrapper(beginSharedPool),
                            new ParamWrapper(endFreeMem),
                            new ParamWrapper(endSharedPool),
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE("Shared Pool Statistics done");}

            /******************************************************************
             * TopN Events
             ******************************************************************/
            outputString = VtpPerfStatsPackRes.topEventsTitle;
            // Headings for the top events table are taken from VtpPerfStatsPackRes together with
            // its title and subtitle.
            stringArray = VtpPerfStatsPackRes.topEventsHeader;
            outputSubTitle = VtpPerfStatsPackRes.topEventsSubTitle;
            // Top five non-idle events by time waited between the snapshots. The inner query
            // orders the rows, and rownum <= topN is applied to that ordered result, so the cut
            // keeps the largest. The percent column divides by totalWaitTime, and decode returns 0
            // when that total is 0. The outer join on b lets an event absent from the begin
            // snapshot count from zero.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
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
                            "where rownum <= ?",
                            session, 4, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(totalWaitTime), new ParamWrapper(totalWaitTime),
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(topN)}));
            if (Vtd.DEBUG) {Vtd.TRACE("Top 5 Events done");}

            /******************************************************************
             * System Events
             *******************************************************************/
            outputTitle = VtpPerfStatsPackRes.systemEventTitle;
            // Later sections build their own H3 heading here, whereas the top events title is
            // passed as it is.
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            stringArray = VtpPerfStatsPackRes.systemEventHeader;
            outputSubTitle = VtpPerfStatsPackRes.systemEventSubTitle;

            // All foreground events that gained waits. Events named like timer or rdbms ipc are
            // excluded. The seventh column, idle, puts non-idle events (0) before idle ones (99)
            // but is not shown, since six columns are requested. wt is time over waits times 10,
            // with NULL text for zero waits. txwaits divides waits by transactions and is NULL
            // when there were none.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
                            "/* OracleOEM */ select e.event \n" +
                            "    , e.total_waits - nvl(b.total_waits,0)       waits\n" +
                            "    , e.total_timeouts - nvl(b.total_timeouts,0) timeouts\n" +
                            "    , e.time_waited - nvl(b.time_waited,0)       time\n" +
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
                            "order by idle, time desc, waits desc",
                            session, 6, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(transactions), new ParamWrapper(transactions),
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}, 1));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Background Events
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.bkgEventTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            stringArray = VtpPerfStatsPackRes.bkgEventHeader;
            outputSubTitle = VtpPerfStatsPackRes.bkgEventSubTitle;

            // Same layout and ordering as the system events table, read from the background event
            // summary. It has no name filters, and wt and txwaits are not rounded.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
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
                            " order by idle, time desc, waits desc",
                            session, 6, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(transactions), new ParamWrapper(transactions),
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}, 1));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * SQL Buffer Gets
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.sqlBufferGetsTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            // The note quotes bufferGetsMin; the rows below are limited by count and by text
            // pieces, not by this value.
            outputNotes = VtpStr.getMessage("7290")+ bufferGetsMin +
                          "<br>" + VtpStr.getMessage("7291");
            outputNotes = "<blockquote>" + outputNotes + "</blockquote>";
            stringArray = VtpPerfStatsPackRes.sqlBufferGetsHeader;

            // Statements ranked by buffer gets gained between snapshots. Statement text is stored
            // in pieces, and st.piece < pieceLimit keeps pieces 0 to 4. Decode on st.piece fills
            // the figures only on piece 0, so later pieces show text only. rownum < sqlRowLimit
            // counts these text rows: ten five-piece statements fill 49 rows as nine whole
            // statements plus four pieces of the tenth. aa4 is the share of all logical reads, and
            // hv falls outside the six columns shown.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputNotes,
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
                            "   )\n" +
                            "where rownum < ?\n",
                            session, 6, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(logicalReads), new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(pieceLimit),
                            new ParamWrapper(sqlRowLimit)}, 1));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * SQL Physical Reads
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.sqlPhyReadsTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            // The physical reads note is assembled in two steps, with the closing tag added first
            // and the opening tag prepended after.
            outputNotes = VtpStr.getMessage("7292") + physReadsMin +
                          "</blockquote>";
            outputNotes = "<blockquote>" + outputNotes;
            stringArray = VtpPerfStatsPackRes.sqlPhyReadsHeader;

            // Same layout as the buffer gets table, ranked by disk reads. The extra condition ? >
            // 0, bound to physReads, returns no rows at all when there were no physical reads, and
            // that also keeps aa4 from dividing by zero.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputNotes,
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
                            "   )\n" +
                            "where rownum < ?\n",
                            session, 6, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(physReads), new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(pieceLimit), new ParamWrapper(physReads),
                            new ParamWrapper(sqlRowLimit)}, 1));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * SQL Executions
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.sqlByExeutionsTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputNotes = VtpStr.getMessage("7293") + executionsMin + "</blockquote>";
            outputNotes = "<blockquote>" + outputNotes;
            stringArray = VtpPerfStatsPackRes.sqlByExeutionsHeader;

            // Ranked by executions gained. aa3 is rows per execution, written as 0 when no rows
            // were processed. The five columns shown leave hv out.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputNotes,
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
                            "   )\n" +
                            "where rownum < ?\n",
                            session, 5, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(pieceLimit), new ParamWrapper(sqlRowLimit)}, 1));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}


            /******************************************************************
             * SQL Shareable Memory
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.sqlByShareMemTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputNotes = VtpStr.getMessage("7294") + sharableMemMin +
                          "</blockquote>";
            outputNotes = "<blockquote>" + outputNotes;
            stringArray = VtpPerfStatsPackRes.sqlByShareMemHeader;

            // Statements whose end-snapshot sharable memory exceeds sharableMemMin, 1048576 bytes,
            // ranked by that memory. aa3 is that memory as a percent of endSharedPool from the
            // package, and executions must still have grown since the begin snapshot.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputNotes,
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
                            "   )\n" +
                            "where rownum < ?\n",
                            session, 5, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(endSharedPool), new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(pieceLimit),
                            new ParamWrapper(sharableMemMin),
                            new ParamWrapper(sqlRowLimit)}, 1));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * SQL Version Count Memory
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.sqlByVerCountTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputNotes =
                    VtpStr.getMessage("7295") +versionCountMin+"</blockquote>";
            outputNotes = "<blockquote>" + outputNotes;
            stringArray = VtpPerfStatsPackRes.sqlByVerCountHeader;

            // Statements with more than versionCountMin, 20, versions at the end snapshot, ranked
            // by that count. Four columns are shown and hv is left out.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputNotes,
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
                            "where rownum < ?\n",
                            session, 4, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(pieceLimit),
                            new ParamWrapper(versionCountMin),
                            new ParamWrapper(sqlRowLimit)}, 1));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Instance Activity Statistics
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.instActivityTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            // A null subtitle makes exeSQLHtmlTable skip the notes, so only the heading precedes
            // this table.
            outputSubTitle = null;
            stringArray = VtpPerfStatsPackRes.instActivityHeader;

            // Every system statistic whose end value is positive and not below its begin value,
            // ordered by name. Names containing current get NULL for the difference and both
            // rates. ps divides by elapsed, and pt divides by transactions with NULL when
            // transactions is 0. Binding order: elapsed, transactions twice, then snapshots and
            // service.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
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
                            " order by st",
                            session, 4, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(elapsed),
                            new ParamWrapper(transactions), new ParamWrapper(transactions),
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Read and write stats for each TS
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.tsIOTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.tsIOSubtitle;
            stringArray = VtpPerfStatsPackRes.tsIOHeader;

            // Per tablespace I/O, summing file deltas from the data file and temp file summaries
            // joined by a union. A file absent from the begin snapshot counts from zero through
            // the outer join, and only files with some reads or writes count. atpr and atpwt are
            // time per operation times 10, or 0 with no operations; bpr is blocks per read. ios
            // orders the rows but is not shown, since nine columns are requested.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
                            "/* OracleOEM */ select e.tsname\n" +
                            "   , sum (e.phyrds - nvl(b.phyrds,0))                reads\n" +
                            "   , round(sum (e.phyrds - nvl(b.phyrds,0))/?, 2)    rps\n" +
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
                            " order by ios desc",
                            session, 9, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(elapsed),
                            new ParamWrapper(elapsed), new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(elapsed),
                            new ParamWrapper(elapsed), new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}, 1));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * File I/O stats
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.fileIOTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.fileIOSubtitle;
            stringArray = VtpPerfStatsPackRes.fileIOHeader;

            // Same measures per file instead of per tablespace, with NULL instead of 0 for
            // averages when there was no activity. Rows are ordered by tablespace and file name,
            // and all ten columns are shown.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
                            "/* OracleOEM */ select e.tsname\n" +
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
                            " order by tsname, filename",
                            session, 10, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(elapsed),
                            new ParamWrapper(elapsed), new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(elapsed),
                            new ParamWrapper(elapsed), new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Buffer Pool stats
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.bufferPoolTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.bufferPoolSubtitle;
            stringArray = VtpPerfStatsPackRes.bufferPoolHeader;

            // Per buffer pool deltas of buffers got, consistent gets, physical reads and writes,
            // and three wait counts. The inner join on pool id lists only pools present in both
            // snapshots, and no notes are written for this table.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, null,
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
                            " order by e.name",
                            session, 8, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Buffer Wait Statistics
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.bufferWaitsTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.bufferWaitsSubtitle;
            stringArray = VtpPerfStatsPackRes.bufferWaitsHeader;

            // Wait classes whose wait count grew, ranked by time then count; that condition also
            // keeps the average time divisor above zero.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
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
                            " order by itim desc, icnt desc",
                            session, 4, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Enqueue Activity Statistics
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.enqueueActivityTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.enqueueActivitySubtitle;
            stringArray = VtpPerfStatsPackRes.enqueueActivityHeader;

            // Enqueues with new waits, ranked by waits then gets; an enqueue missing from the
            // begin snapshot counts from zero.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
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
                            " order by waits desc, gets desc",
                            session, 3, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Rollback Segment Statistics
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.RBSStatTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.RBSStatSubtitle;
            stringArray = VtpPerfStatsPackRes.RBSStatHeader;

            // Per rollback segment deltas, with waits shown as a percent of gets and NULL when
            // gets did not change.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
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
                            " order by e.usn",
                            session, 7, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Rollback Segment Storage
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.RBSStorageTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.RBSStorageSubtitle;
            stringArray = VtpPerfStatsPackRes.RBSStorageHeader;

            // Sizes from the end snapshot for segments present in both snapshots; a stored optsize
            // of -4096 is shown as empty.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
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
                            " order by e.usn",
                            session, 5, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Latch Statistics
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.latchActivityTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.latchActivitySubtitle;
            stringArray = VtpPerfStatsPackRes.latchActivityHeader;

            // Latches with new gets, ordered by name. missed is misses as a percent of gets,
            // sleeps is sleeps per miss, and imiss is immediate misses as a percent of immediate
            // gets. Each is NULL when its divisor did not change.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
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
                            " order by name, sleeps",
                            session, 6, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Latch Sleep Statistics
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.latchSleepTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.latchSleepSubtitle;
            stringArray = VtpPerfStatsPackRes.latchSleepHeader;

            // Latches whose sleeps grew, ordered by misses. The last column joins the spin gets
            // and four sleep bucket deltas with slashes, for example 12/3/0/0/0.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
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
                            " order by misses desc",
                            session, 5, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Latch Miss Statistics
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.latchMissTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.latchMissSubtitle;
            stringArray = VtpPerfStatsPackRes.latchMissHeader;

            // Where each latch miss came from, for code locations whose sleep count grew; a
            // location new at the end snapshot counts from zero.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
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
                            " order by e.parent_name, sleeps desc",
                            session, 5, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Dictionary cache stats
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.dictCacheTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.dictCacheSubtitle;
            stringArray = VtpPerfStatsPackRes.dictCacheHeader;

            // Per dictionary cache parameter: get and scan miss percentages, NULL when the counts
            // did not change, then modifications, and end usage with its percent of total usage.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
                            "/* OracleOEM */ select lower(b.parameter)                                        param\n" +
                            "     , e.gets - b.gets                                           gets\n" +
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
                            " order by param",
                            session, 8, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Library Cache Stats
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.libraryCacheTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.libraryCacheSubtitle;
            stringArray = VtpPerfStatsPackRes.libraryCacheHeader;

            // Per namespace gets and pins with miss percentages computed as 100 minus the hit
            // percentage, plus reloads and invalidations. No order by is given, so row order is
            // whatever the database returns.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
                            "/* OracleOEM */ select b.namespace\n" +
                            "     , e.gets - b.gets                                         gets  \n" +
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
                            "   and b.namespace       = e.namespace",
                            session, 7, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Contents of the memory from v$sga
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.SGAMemTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.SGAMemSubtitle;
            stringArray = VtpPerfStatsPackRes.SGAMemHeader;

            // Begin-snapshot SGA components followed by one sum row. The constant no column puts
            // detail rows (0) before the sum (1) and is not shown.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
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
                            "order by no, name",
                            session, 2, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * Memory Break Down of SGA and PGA
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.SGAbreakdownTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.SGAbreakdownSubtitle;
            stringArray = VtpPerfStatsPackRes.SGAbreakdownHeader;

            // Compares each pool and name between snapshots. The first bound value is end_snap
            // because e.snap_id is the first placeholder in the text, and nvl(pool, 'a') lets rows
            // without a pool match each other.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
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
                            " order by b.pool, b.name",
                            session, 5, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(end_snap),
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}

            /******************************************************************
             * init.ora Parameters
             ******************************************************************/
            outputTitle = VtpPerfStatsPackRes.initParamTitle;
            outputHeader = "<H3>" + outputTitle + "</H3>";
            outputString = outputHeader;
            outputSubTitle = VtpPerfStatsPackRes.initParamSubtitle;
            stringArray = VtpPerfStatsPackRes.initParamHeader;

            // Parameters that are not default, were modified, or changed value, with No Change
            // when begin and end values match. A parameter missing from the begin snapshot shows
            // an empty begin value.
            htmlstringBuffer.append(exeSQLHtmlTable(outputString, outputSubTitle,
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
                            "       )",
                            session, 3, stringArray,
                            new ParamWrapper[] {
                            new ParamWrapper(begin_snap),
                            new ParamWrapper(end_snap),
                            new ParamWrapper(svc_id_rep),
                            new ParamWrapper(svc_id_rep)}));
            if (Vtd.DEBUG) {Vtd.TRACE(outputHeader);}
        }


        // The closing tags are written whether or not the statistics sections ran, so a restart
        // still yields a complete page with the identification and restart sections.
        htmlstringBuffer.append("</center>\n");
        htmlstringBuffer.append("</BODY>\n");
        htmlstringBuffer.append("</HTML>\n");
        return htmlstringBuffer.toString();
    }

    // Holds a value to bind to a statement parameter
    static class ParamWrapper {

        /**
         * The int constructor is the one every call in this class uses; type keeps its default
         * INT, so the int field is the one bound.
         */
        public ParamWrapper(int value) {
            this.i = value;
        }

        /**
         * Leaves type INT, i at 0 and s null; a string value needs s and type set by the caller.
         */
        public ParamWrapper() {
        }

        /**
         * Selects which field exeSQLHtmlTable binds; only INT and STRING are handled there.
         */
        public int type = INT;
        public int i;
        public String s;
        /**
         * Type codes. BOOLEAN also serves as the specialFlag value that makes exeSQLHtmlTable show
         * TRUE or FALSE cells.
         */
        public static final int INT = 0;
        public static final int STRING = 1;
        public static final int BYTE = 2;
        public static final int BOOLEAN = 3;
        public static final int SHORT = 4;
        public static final int BIGDECIMAL = 5;
        public static final int FLOAT = 6;
        public static final int BYTEARR = 7;
        public static final int LONG = 8;
        public static final int DOUBLE = 9;
        public static final int TIME = 10;
        public static final int TIMESTAMP = 11;
        public static final int DATE = 12;
    }

    /**
     * Looks up the service id for a target by upper-cased name and by type. If several rows match,
     * the last one read wins, and no row returns null. Errors are traced and rethrown, and the
     * statement is closed in every case.
     */
    private static Integer getServiceId(VdnTarget target,
                                        VdbAutoCommitSession session) throws
            Exception {
        Integer serviceId = null;
        VdbStatement dbStatement_Local = null;
        VdbResultSet resultSet_Local = null;

        try {
            dbStatement_Local = session.createStatement(
                    "select svc_id from vp_service_ref where name=? and svc_type=?");
            dbStatement_Local.clearParameters();
            // Names are compared in upper case, so only a stored upper-case name matches.
            dbStatement_Local.bindParameter(target.name.toUpperCase());
            dbStatement_Local.bindParameter(target.type);
            resultSet_Local = session.executeQuery(dbStatement_Local);
            while (resultSet_Local.next()) {
                // Each row overwrites the previous id, so only the last row's value is returned.
                serviceId = new Integer(resultSet_Local.getInt(1));
            }
        }
        catch (VdbSQLException vsq) {
            if (Vtd.DEBUG) {
                Vtd.TRACE(
                        "VtpPerfReportClient : VdbSQLException generated");
            }
            throw vsq;
        }
        catch (VdbLostConnectionException vlc) {
            if (Vtd.DEBUG) {
                Vtd.TRACE(
                        "VtpPerfReportClient : VdbLostConnectionException generated");
            }
            throw vlc;
        }
        finally {
            if (dbStatement_Local != null) {
                dbStatement_Local.close();
            }
        }

        return serviceId;
    }

    /**
     * Builds a two-heading message naming the target. A null start_date selects the
     * no-data-in-repository text and any other value the no-data-in-range text; end_date is not
     * consulted.
     */
    private static String getNoDataForTargetMessage(VdnTarget target,
            Date start_date, Date end_date) {
        StringBuffer outputStringBuffer = new StringBuffer("<h3>");
        outputStringBuffer.append("Unable to produce report for the target " +
                                  target.name + ".");
        outputStringBuffer.append("</h3>\n<h3>");
        if (start_date == null) {
            // no data available for this target
            outputStringBuffer.append(
                    "There is no performance reporting data currently in the repository for this target.");
        }
        else {
            // no data available in the range specified
            outputStringBuffer.append(
                    "There is no performance reporting data available for the date range specified for this report.");
        }
        outputStringBuffer.append("</h3>\n");
        return outputStringBuffer.toString();
    }

}
