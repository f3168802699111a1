package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

/**
 * Builds job-completion reports as arrays of report elements that are rendered in array order. The
 * first element defines the page-side JavaScript, and later elements call it.
 */
public class PopulateReports extends JavaActionBase
        implements CreateAction,
        UpgradeAction {
    /**
     * Passed as the first argument to every createEachRowElement call in this class.
     */
    private static int REPOSITORY_QUERY = 2;

    // Job completion report elements: a script, a table header, a query row and a closing script.
    private static ReportElement[] createTargetJobCompl1Elements()
            throws IOException {
        ReportElement[] relist = new ReportElement[4];
        StringBuffer script = new StringBuffer(
                "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script.append("\n<!--");
        script.append("\nvar oldjname  = \" \";");
        script.append("\nvar tstart    = \" \";");
        script.append("\nvar tstop     = \" \";");
        script.append("\nfunction EscapeHTML(s) {");
        script.append(
                "\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        script.append("\n}");
        script.append("\nfunction PrintResults () {");
        // Only oldjname is escaped at print time, because it is stored raw for the name
        // comparison. The other cells were already escaped in ProcessRecord.
        script.append(
                "\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHTML(oldjname)+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
        script.append(
                "\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
        script.append("\n}");
        script.append(
                "\nfunction ProcessRecord(jname, started, finished) {");
        // Rows are grouped only when equal job names arrive one after another. That is why every
        // row query sorts by job name first; unsorted rows would split one job into several table
        // rows.
        script.append("\n  if (oldjname != jname)  {");
        // A JavaScript loose comparison turns the initial " " into the number 0, so this test is
        // false until a real job name has been stored. A job name of "0" or all blanks would also
        // be treated as "nothing stored yet".
        script.append("\n     if (oldjname != 0) {");
        script.append("\n        PrintResults();");
        script.append("\n     }");
        script.append("\n     oldjname = jname;");
        // Values are escaped once here, when stored, and PrintResults writes them unchanged.
        // Escaping again at print time would produce "&amp;lt;" instead of "&lt;".
        script.append("\n     tstart  = EscapeHTML(started);");
        script.append("\n     tstop   = EscapeHTML(finished);");
        script.append("\n  } else {");
        // Later rows of the same job are stacked in the same cells with <BR>. Because the query
        // sorts finish times in descending order, the newest run appears at the top.
        script.append("\n    tstart  = tstart + \"<BR>\" + EscapeHTML(started);");
        script.append("\n    tstop   = tstop + \"<BR>\" + EscapeHTML(finished);");
        script.append("\n  }}");
        script.append("\n// Hide -->");
        script.append("\n</SCRIPT>");
        // This script has to come before the row element, because each fetched row calls
        // ProcessRecord and must find it already defined.
        relist[0] = createHTMLElement(script.toString());
        StringBuffer html = new StringBuffer(
                "\n<CENTER><TABLE BORDER cellPadding=3 summary=\""
                        + getRepMessage("10324") + "\">");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6905") + "</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6910") + "</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6911") + "</B></FONT></TH>");
        relist[1] = createHTMLElement(html.toString());
        String callbackfunc = "ProcessRecord";
        // h1 and h2 are two history rows for the same job execution (exec_num) and target, read as
        // start time and finish time. The finish time must fall in [ROUND(SYSDATE)-1,
        // ROUND(SYSDATE)). Oracle rounds a date to the nearest midnight, so at 10:00 the window is
        // the previous calendar day, while at 14:00 it is the current day. $target_name and
        // $target_type are left in the text as tokens, so this report is limited to a single
        // target.
        String rowquery = "SELECT h1.job_name, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), "
                + "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') "
                + "FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 "
                + "WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND "
                + "h1.exec_num = h2.exec_num AND " + "h1.target_name = '$target_name' AND "
                + "h1.target_type = '$target_type' AND " + "h1.target_name = h2.target_name AND "
                + "h1.target_type = h2.target_type AND " + "h1.status = 4 AND " + "h2.status = 9 AND "
                + "h2.timestamp >= ROUND(SYSDATE)-1 AND " + "h2.timestamp < ROUND(SYSDATE) "
                + "ORDER BY h1.job_name, h2.timestamp DESC";
        String status = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"
                + getRepMessage("12013") + "</I></FONT></CENTER></TD></TR>";
        // Each result row is handed to ProcessRecord with its columns in SELECT order. status is
        // the markup supplied for the no-rows case.
        relist[2] = createEachRowElement(REPOSITORY_QUERY, rowquery, callbackfunc, status);
        StringBuffer script2 = new StringBuffer(
                "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script2.append("\n<!--");
        // ProcessRecord prints a group only when the next job begins, so the last group is flushed
        // here. If no row arrived, oldjname still compares equal to 0 and a single "no data" row
        // is written instead.
        script2.append("\nif (oldjname!=0) { ");
        script2.append("\n   PrintResults(); ");
        script2.append("\n} else {");
        // COLSPAN matches the three header columns of this table.
        script2.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=3><CENTER>"
                        + getRepMessage("12013") + "</CENTER></TD></TR>\");");
        script2.append("\n}");
        // Closes the table that the header element opened. This only works if this element is
        // rendered last.
        script2.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        script2.append("\n// Hide -->");
        script2.append("\n</SCRIPT>");
        relist[3] = createHTMLElement(script2.toString());
        return relist;
    }

    /**
     * Same layout as the per-target report, but it covers all targets and adds target name and
     * target type columns. The window is the last day.
     */
    private static ReportElement[] createImplJobCompl1Elements()
            throws IOException {
        ReportElement[] relist = new ReportElement[4];
        StringBuffer script = new StringBuffer(
                "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script.append("\n<!--");
        script.append("\nvar oldjname  = \" \";");
        script.append("\nvar tsname    = \" \";");
        script.append("\nvar tnlstype  = \" \";");
        script.append("\nvar tstart    = \" \";");
        script.append("\nvar tstop     = \" \";");
        script.append("\nfunction EscapeHTML(s) {");
        script.append(
                "\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        script.append("\n}");
        script.append("\nfunction PrintResults () {");
        script.append(
                "\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHTML(oldjname)+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
        script.append(
                "\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
        script.append("\n}");
        // The parameters map by position to the six SELECT columns. stype receives target_type,
        // but the Target Type column displays nlstype.
        script.append(
                "\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
        script.append("\n  if (oldjname != jname)  {");
        script.append("\n     if (oldjname != 0) {");
        script.append("\n        PrintResults();");
        script.append("\n     }");
        script.append("\n     oldjname = jname;");
        script.append("\n     tsname = EscapeHTML(sname);");
        script.append("\n     tnlstype = EscapeHTML(nlstype);");
        script.append("\n     tstart  = EscapeHTML(started);");
        script.append("\n     tstop   = EscapeHTML(finished);");
        script.append("\n  } else {");
        script.append("\n    tsname  = tsname + \"<BR>\" + EscapeHTML(sname);");
        script.append("\n    tnlstype   = tnlstype + \"<BR>\" + EscapeHTML(nlstype);");
        script.append("\n    tstart  = tstart + \"<BR>\" + EscapeHTML(started);");
        script.append("\n    tstop   = tstop + \"<BR>\" + EscapeHTML(finished);");
        script.append("\n  }}");
        script.append("\n// Hide -->");
        script.append("\n</SCRIPT>");
        relist[0] = createHTMLElement(script.toString());
        StringBuffer html = new StringBuffer(
                "\n<CENTER><TABLE BORDER cellPadding=3 summary=\""
                        + getRepMessage("10319") + "\">");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6905") + "</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6910") + "</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6911") + "</B></FONT></TH>");
        relist[1] = createHTMLElement(html.toString());
        String callbackfunc = "ProcessRecord";
        // Same start/finish pairing and one-day finish window as the per-target query, but with no
        // target filter. Only the first four grouping columns are displayed.
        String rowquery = "SELECT h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type, "
                + "TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), "
                + "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') "
                + "FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 "
                + "WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND "
                + "h1.exec_num = h2.exec_num AND " + "h1.target_name = h2.target_name AND "
                + "h1.target_type = h2.target_type AND " + "h1.status = 4 AND " + "h2.status = 9 AND "
                + "h2.timestamp >= ROUND(SYSDATE)-1 AND " + "h2.timestamp < ROUND(SYSDATE) "
                + "ORDER BY h1.job_name, h2.timestamp DESC";
        String status = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"
                + getRepMessage("12013") + "</I></FONT></CENTER></TD></TR>";
        relist[2] = createEachRowElement(REPOSITORY_QUERY, rowquery, callbackfunc, status);
        StringBuffer script2 = new StringBuffer(
                "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script2.append("\n<!--");
        script2.append("\nif (oldjname!=0) { ");
        script2.append("\n   PrintResults(); ");
        script2.append("\n} else {");
        // COLSPAN matches the five header columns of this table.
        script2.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>"
                        + getRepMessage("12013") + "</CENTER></TD></TR>\");");
        script2.append("\n}");
        script2.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        script2.append("\n// Hide -->");
        script2.append("\n</SCRIPT>");
        relist[3] = createHTMLElement(script2.toString());
        return relist;
    }

    /**
     * Same five-column layout as the one-day report, but finish times are taken from the last
     * seven days.
     */
    private static ReportElement[] createImplJobCompl7Elements()
            throws IOException {
        ReportElement[] relist = new ReportElement[4];
        StringBuffer script = new StringBuffer(
                "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script.append("\n<!--");
        script.append("\nvar oldjname  = \" \";");
        script.append("\nvar tsname    = \" \";");
        script.append("\nvar tnlstype  = \" \";");
        script.append("\nvar tstart    = \" \";");
        script.append("\nvar tstop     = \" \";");
        script.append("\nfunction EscapeHTML(s) {");
        script.append(
                "\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        script.append("\n}");
        script.append("\nfunction PrintResults () {");
        script.append(
                "\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHTML(oldjname)+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
        script.append(
                "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
        script.append(
                "\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
        script.append("\n}");
        script.append(
                "\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
        script.append("\n  if (oldjname != jname)  {");
        script.append("\n     if (oldjname != 0) {");
        script.append("\n        PrintResults();");
        script.append("\n     }");
        script.append("\n     oldjname = jname;");
        script.append("\n     tsname = EscapeHTML(sname);");
        script.append("\n     tnlstype = EscapeHTML(nlstype);");
        script.append("\n     tstart  = EscapeHTML(started);");
        script.append("\n     tstop   = EscapeHTML(finished);");
        script.append("\n  } else {");
        script.append("\n    tsname  = tsname + \"<BR>\" + EscapeHTML(sname);");
        script.append("\n    tnlstype   = tnlstype + \"<BR>\" + EscapeHTML(nlstype);");
        script.append("\n    tstart  = tstart + \"<BR>\" + EscapeHTML(started);");
        script.append("\n    tstop   = tstop + \"<BR>\" + EscapeHTML(finished);");
        script.append("\n  }}");
        script.append("\n// Hide -->");
        script.append("\n</SCRIPT>");
        relist[0] = createHTMLElement(script.toString());
        StringBuffer html = new StringBuffer(
                "\n<CENTER><TABLE BORDER cellPadding=3 summary=\""
                        + getRepMessage("10321") + "\">");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6905") + "</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6910") + "</B></FONT></TH>");
        html.append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
                        + getRepMessage("6911") + "</B></FONT></TH>");
        relist[1] = createHTMLElement(html.toString());
        String callbackfunc = "ProcessRecord";
        // The window here is [ROUND(SYSDATE)-7, ROUND(SYSDATE)), which is seven whole days ending
        // at the nearest midnight. Sorting by target inside each job keeps one target's runs next
        // to each other within the job's stacked cells. Grouping still happens on job name alone,
        // so several targets end up in one table row.
        String rowquery = "SELECT h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type, "
                + "TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), "
                + "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') "
                + "FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 "
                + "WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND "
                + "h1.exec_num = h2.exec_num AND " + "h1.target_name = h2.target_name AND "
                + "h1.target_type = h2.target_type AND " + "h1.status = 4 AND " + "h2.status = 9 AND "
                + "h2.timestamp >= ROUND(SYSDATE)-7 AND " + "h2.timestamp < ROUND(SYSDATE) "
                + "ORDER BY h1.job_name, h1.target_name, h1.target_type, h2.timestamp DESC";
        String status = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"
                + getRepMessage("12013") + "</I></FONT></CENTER></TD></TR>";
        relist[2] = createEachRowElement(REPOSITORY_QUERY, rowquery, callbackfunc, status);
        StringBuffer script2 = new StringBuffer(
                "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script2.append("\n<!--");
        script2.append("\nif (oldjname!=0) { ");
        script2.append("\n   PrintResults(); ");
        script2.append("\n} else {");
        // COLSPAN matches the five header columns of this table.
        script2.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>"
                        + getRepMessage("12013") + "</CENTER></TD></TR>\");");
        script2.append("\n}");
        script2.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        script2.append("\n// Hide -->");
        script2.append("\n</SCRIPT>");
        relist[3] = createHTMLElement(script2.toString());
        return relist;
    }
}
