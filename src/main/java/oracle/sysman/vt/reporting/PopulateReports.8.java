package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

/**
 * Repository action that builds the report element arrays for the job timing reports; each array
 * is script, table header, per-row query, then closing script, in that order.
 */
public class PopulateReports extends JavaActionBase implements CreateAction,
        UpgradeAction
{
    private static int REPOSITORY_QUERY = 2;

    /**
     * Per-job execution count and min/max/average duration for one target; the element order
     * matters because the row element calls functions the first element defines and the last
     * element flushes what they buffered.
     */
    private static ReportElement[] createTargetJobAverageElements() throws IOException
    {
        ReportElement resultElements[] = new ReportElement[4];

        // Functions and state shared by every row callback; this element must come before the row
        // element or ProcessRecord is undefined when rows are emitted.
        StringBuffer elementBuf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        elementBuf.append("\n<!--");
        // A single space marks "no record buffered yet", so a real name equal to " " would be
        // taken as the empty state.
        elementBuf.append("\nvar oldname   = \" \";");
        elementBuf.append("\nvar texec     = \" \";");
        elementBuf.append("\nvar tmin      = \" \";");
        elementBuf.append("\nvar tmax      = \" \";");
        elementBuf.append("\nvar tavg      = \" \";");
        elementBuf.append("\nfunction PrintResults () {");
        elementBuf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");");
        elementBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+texec+\"</FONT></TD>\");");
        elementBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmin+\"</FONT></TD>\");");
        elementBuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmax+\"</FONT></TD>\");");
        elementBuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tavg+\"</FONT></TD></TR>\");");
        elementBuf.append("\n}");
        // Escapes the name before it is compared or written, so the comparison in ProcessRecord
        // uses the escaped form.
        elementBuf.append("\nfunction EscapeText(s) {");
        elementBuf.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        elementBuf.append("\n}");
        // Parameter order must match the SELECT column order of the query below, one argument per
        // column.
        elementBuf.append("\nfunction ProcessRecord(name, exec, emin, emax, eavg) {");
        elementBuf.append("\n  name      = EscapeText(name);");
        // Rows are merged only while the same name arrives consecutively; a change of name prints
        // the buffered record first.
        elementBuf.append("\n  if (oldname != name)  {");
        elementBuf.append("\n     if (oldname != \" \") { PrintResults(); }");
        elementBuf.append("\n     oldname   = name;");
        elementBuf.append("\n     texec     = exec;");
        elementBuf.append("\n     tmin      = emin;");
        elementBuf.append("\n     tmax      = emax;");
        elementBuf.append("\n     tavg      = eavg;");
        elementBuf.append("\n  } else {");
        elementBuf.append("\n    texec    = texec + \"<BR>\" + exec;");
        elementBuf.append("\n    tmin     = tmin + \"<BR>\" + emin;");
        elementBuf.append("\n    tmax     = tmax + \"<BR>\" + emax;");
        elementBuf.append("\n    tavg     = tavg + \"<BR>\" + eavg;");
        elementBuf.append("\n  }}");
        elementBuf.append("\n// Hide -->");
        elementBuf.append("\n</SCRIPT>");
        resultElements[0] = createHTMLElement(elementBuf.toString());

        // The buffer is reused; clearing it keeps the script text out of the header element.
        elementBuf.delete(0, elementBuf.length());
        // Opens the table and header row but does not close them; the closing script in element 3
        // writes the end tag.
        elementBuf.append("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10328") + "\">");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("7304") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("7307") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("7308") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("7309") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("7310") + "</B></FONT></TH>");
        resultElements[1] = createHTMLElement(elementBuf.toString());

        // Must equal the function name defined in the first script element.
        String callbackMethod = "ProcessRecord";

        // Pairs each status-4 history row with the status-9 row of the same job execution on the
        // same target and measures the gap between them. The date difference is in days, so *24
        // gives hours, *1440 minutes and *86400 seconds, each reduced mod 60. Example: 0.0625 days
        // gives hours FLOOR(1.5)=1, minutes FLOOR(90) mod 60=30, seconds ROUND(5400) mod 60=0,
        // shown as 1:30:00 with TO_CHAR sign padding.
        String reportQuery = "SELECT h1.job_name, "
                + "COUNT(*) exec_num, "
                + "       TO_CHAR(FLOOR(MIN(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(MIN(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(MIN(h2.timestamp-h1.timestamp)*86400),60),'09') min_time, "
                + "       TO_CHAR(FLOOR(MAX(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(MAX(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(MAX(h2.timestamp-h1.timestamp)*86400),60),'09') max_time, "
                + "       TO_CHAR(FLOOR(AVG(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(AVG(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(AVG(h2.timestamp-h1.timestamp)*86400),60),'09') avg_time "
                + " FROM smp_view_job_history h1, smp_view_job_history h2"
                + " WHERE h1.job_id = h2.job_id"
                + " AND h1.exec_num = h2.exec_num"
                + " AND h1.target_name = '$target_name'"
                + " AND h1.target_type = '$target_type'"
                + " AND h1.target_name = h2.target_name"
                + " AND h1.target_type = h2.target_type"
                + " AND h1.status = 4"
                + " AND h2.status = 9"
                + " GROUP BY h1.job_name";

        String moreText = new StringBuffer().append("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(
                getRepMessage("12013")).append("</I></FONT></CENTER></TD></TR>").toString();
        // The '$target_name' and '$target_type' markers stay literal in the query text handed over
        // here.
        resultElements[2] = createEachRowElement(REPOSITORY_QUERY, reportQuery, callbackMethod, moreText);

        // Runs after all rows: the last record is only buffered by ProcessRecord, so it is printed
        // here.
        elementBuf.delete(0, elementBuf.length());
        elementBuf.append("\n<SCRIPT>");
        elementBuf.append("\n<!--");
        elementBuf.append("\nif (oldname != \" \") { ");
        elementBuf.append("\n   PrintResults();");
        elementBuf.append("\n} else {");
        // With no rows, oldname still holds the sentinel and this message row is written instead.
        elementBuf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>" + getRepMessage("12013")
                + "</CENTER></TD></TR>\");");
        elementBuf.append("\n}");
        // Closes the table opened by the header element.
        elementBuf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        elementBuf.append("\n// Hide -->");
        elementBuf.append("\n</SCRIPT>");
        resultElements[3] = createHTMLElement(elementBuf.toString());
        return resultElements;
    }

    /**
     * Same layout as the target report but across all targets, with target name and type columns
     * added.
     */
    private static ReportElement[] createJobAverageElements() throws IOException
    {
        ReportElement resultElements[] = new ReportElement[4];

        StringBuffer elementBuf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        elementBuf.append("\n<!--");
        elementBuf.append("\nvar oldname   = \" \";");
        elementBuf.append("\nvar tservice  = \" \";");
        elementBuf.append("\nvar ttype     = \" \";");
        elementBuf.append("\nvar texec     = \" \";");
        elementBuf.append("\nvar tmin      = \" \";");
        elementBuf.append("\nvar tmax      = \" \";");
        elementBuf.append("\nvar tavg      = \" \";");
        elementBuf.append("\nfunction PrintResults () {");
        elementBuf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");");
        elementBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tservice+\"</FONT></TD>\");");
        elementBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttype+\"</FONT></TD>\");");
        elementBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+texec+\"</FONT></TD>\");");
        elementBuf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmin+\"</FONT></TD>\");");
        elementBuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmax+\"</FONT></TD>\");");
        elementBuf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tavg+\"</FONT></TD></TR>\");");
        elementBuf.append("\n}");
        elementBuf.append("\nfunction EscapeText(s) {");
        elementBuf.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        elementBuf.append("\n}");
        // stype is accepted only to keep later arguments aligned with the query columns; nlstype
        // is what the type column shows.
        elementBuf.append("\nfunction ProcessRecord(name, sname, stype, nlstype, exec, emin, emax, eavg) {");
        elementBuf.append("\n  name      = EscapeText(name);");
        elementBuf.append("\n  sname     = EscapeText(sname);");
        elementBuf.append("\n  nlstype   = EscapeText(nlstype);");
        // This report groups by job, target name and type, so one job name can yield several rows
        // that are stacked with <BR> in one table row.
        elementBuf.append("\n  if (oldname != name)  {");
        elementBuf.append("\n     if (oldname != \" \") { PrintResults(); }");
        elementBuf.append("\n     oldname   = name;");
        elementBuf.append("\n     tservice  = sname;");
        elementBuf.append("\n     ttype     = nlstype;");
        elementBuf.append("\n     texec     = exec;");
        elementBuf.append("\n     tmin      = emin;");
        elementBuf.append("\n     tmax      = emax;");
        elementBuf.append("\n     tavg      = eavg;");
        elementBuf.append("\n  } else {");
        elementBuf.append("\n    tservice = tservice + \"<BR>\" + sname;");
        elementBuf.append("\n    ttype    = ttype + \"<BR>\" + nlstype;");
        elementBuf.append("\n    texec    = texec + \"<BR>\" + exec;");
        elementBuf.append("\n    tmin     = tmin + \"<BR>\" + emin;");
        elementBuf.append("\n    tmax     = tmax + \"<BR>\" + emax;");
        elementBuf.append("\n    tavg     = tavg + \"<BR>\" + eavg;");
        elementBuf.append("\n  }}");
        elementBuf.append("\n// Hide -->");
        elementBuf.append("\n</SCRIPT>");
        resultElements[0] = createHTMLElement(elementBuf.toString());

        elementBuf.delete(0, elementBuf.length());
        elementBuf.append("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10323") + "\">");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6804") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6805") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6806") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6807") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6808") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6809") + "</B></FONT></TH>");
        elementBuf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>");
        elementBuf.append(getRepMessage("6810") + "</B></FONT></TH>");
        resultElements[1] = createHTMLElement(elementBuf.toString());

        String callbackMethod = "ProcessRecord";

        // Same pairing and duration arithmetic as the target report; target_nls_type is selected
        // after target_type to match the callback argument order.
        String reportQuery = "SELECT h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type, "
                + "COUNT(*) exec_num, "
                + "       TO_CHAR(FLOOR(MIN(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(MIN(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(MIN(h2.timestamp-h1.timestamp)*86400),60),'09') min_time, "
                + "       TO_CHAR(FLOOR(MAX(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(MAX(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(MAX(h2.timestamp-h1.timestamp)*86400),60),'09') max_time, "
                + "       TO_CHAR(FLOOR(AVG(h2.timestamp-h1.timestamp)*24),'999')||':'||TO_CHAR(MOD(FLOOR(AVG(h2.timestamp-h1.timestamp)*1440),60),'09')||':'||TO_CHAR(MOD(ROUND(AVG(h2.timestamp-h1.timestamp)*86400),60),'09') avg_time"
                + " FROM smp_view_job_history h1, smp_view_job_history h2"
                + " WHERE h1.job_id = h2.job_id"
                + " AND h1.exec_num = h2.exec_num"
                + " AND h1.target_name = h2.target_name"
                + " AND h1.target_type = h2.target_type"
                + " AND h1.status = 4"
                + " AND h2.status = 9"
                + " GROUP BY h1.job_name, h1.target_name, h1.target_type, h1.target_nls_type";

        String moreText = new StringBuffer().append("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(
                getRepMessage("12013")).append("</I></FONT></CENTER></TD></TR>").toString();
        resultElements[2] = createEachRowElement(REPOSITORY_QUERY, reportQuery, callbackMethod, moreText);

        elementBuf.delete(0, elementBuf.length());
        elementBuf.append("\n<SCRIPT>");
        elementBuf.append("\n<!--");
        // Flushes the last buffered job, or writes the empty-result message when nothing was
        // buffered.
        elementBuf.append("\nif (oldname != \" \") { ");
        elementBuf.append("\n   PrintResults();");
        elementBuf.append("\n} else {");
        elementBuf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER>" + getRepMessage("12013")
                + "</CENTER></TD></TR>\");");
        elementBuf.append("\n}");
        elementBuf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        elementBuf.append("\n// Hide -->");
        elementBuf.append("\n</SCRIPT>");
        resultElements[3] = createHTMLElement(elementBuf.toString());
        return resultElements;
    }

}
