package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

/**
 * Report-population action used for both repository create and upgrade. Each builder returns the
 * page as an ordered array of elements.
 */
public class PopulateReports
  extends JavaActionBase
  implements CreateAction, UpgradeAction
{
  private static int REPOSITORY_QUERY = 2;


  /**
   * Builds the active-jobs report sorted by target. The array order matters: the script defining
   * ProcessRecord comes first, then the table header, then the per-row element that calls
   * ProcessRecord, then a closing script that prints the last buffered group, then the footer.
   */
  private static ReportElement[] createJobActiveElements() throws IOException {
    ReportElement [] reports = new ReportElement [5];
    // javascript to process report data
    StringBuffer js_buf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    js_buf.append("\n<!--");
    // The value " " in oldtime means nothing is buffered yet. Both ProcessRecord and the closing
    // script test for it.
    js_buf.append("\nvar oldidx    = 0;");
    js_buf.append("\nvar oldtime   = \" \";");
    js_buf.append("\nvar oldname   = \" \";");
    js_buf.append("\nvar oldjname  = \" \";");
    js_buf.append("\nvar oldowner  = \" \";");
    js_buf.append("\nvar tjname    = \" \";");
    js_buf.append("\nvar towner    = \" \";");
    js_buf.append("\nvar tstatus   = \" \";");
    js_buf.append("\nvar ttime     = \" \";");
    js_buf.append("\nfunction PrintResults () {");
    js_buf.append("\n  document.writeln(\"<TR>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstype+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tjname+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstatus+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldtime+\"</FONT></TD>\");");
    // oldidx holds time_idx from the first record of the group. A positive value means the next
    // execution is more than one minute overdue, so the cell gets a flag; otherwise the cell is
    // left blank.
    js_buf.append("\n  if (oldidx > 0) {");
    js_buf.append(
      new StringBuffer("\n     document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\"")
        .append(getRepMessage("12001")).append("\\\" WIDTH=15 HEIGHT=20></CENTER></TD></TR>\");")
      .toString());
    js_buf.append("\n  } else {");
    js_buf.append("\n    document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><br></TD></TR>\");");
    js_buf.append("\n  }}");
    js_buf.append("\nfunction escapeHTML(s) {");
    // Applied to job name, target name, NLS type and owner before they are written into markup.
    // Status is not escaped because the DECODE default in the query carries its own markup.
    js_buf.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    js_buf.append("\n}");
    // The parameter order must match the SELECT column order: time_idx, timestamp, job_name,
    // target_name, target_type, target_nls_type, administrator_name, status.
    js_buf.append("\nfunction ProcessRecord(time_idx, timestamp, jname, sname, stype, nlstype, owner, status) {");
    js_buf.append("\n  jname = escapeHTML(jname); sname = escapeHTML(sname); nlstype = escapeHTML(nlstype); owner = escapeHTML(owner);");
    // Records are grouped by the formatted timestamp, which is exact to the second. A group's
    // table row is written only when a record with a different timestamp arrives, so the last
    // group is never written here.
    js_buf.append("\n  if (oldtime != timestamp)  {");
    // Skipped on the very first record, since nothing is buffered yet.
    js_buf.append("\n     if (oldtime != \" \") { PrintResults(); }");
    // A non-numeric time_idx becomes 0, so that row shows no flag instead of comparing NaN.
    js_buf.append("\n     oldidx   = parseFloat(time_idx); if (isNaN(oldidx)) { oldidx = 0; }");
    js_buf.append("\n     oldtime  = timestamp;");
    js_buf.append("\n     oldjname = jname;");
    js_buf.append("\n     oldowner = owner;");
    js_buf.append("\n     tjname  = jname;");
    js_buf.append("\n     tsname  = sname;");
    js_buf.append("\n     towner  = owner;");
    js_buf.append("\n     tstype  = nlstype;");
    js_buf.append("\n     tstatus = status;");
    js_buf.append("\n     ttime   = timestamp;");
    // Same timestamp: each column gains one "<BR>" line per record so the lines line up across the
    // cells of the row.
    js_buf.append("\n  } else {");
    js_buf.append("\n    if (oldjname != jname) {");
    js_buf.append("\n       tjname   = tjname  + \"<BR>\" + jname;");
    js_buf.append("\n       oldjname = jname;");
    js_buf.append("\n    } else {");
    // A job name repeated from the previous record is shown as a blank line rather than repeated,
    // which keeps the row heights aligned.
    js_buf.append("\n      tjname += \"<BR>&nbsp;\";");
    js_buf.append("\n    }");
    js_buf.append("\n    if (oldowner != owner) {");
    js_buf.append("\n       towner   = towner  + \"<BR>\" + owner;");
    js_buf.append("\n       oldowner = owner;");
    js_buf.append("\n    } else {");
    js_buf.append("\n      towner += \"<BR>&nbsp;\";");
    js_buf.append("\n    }");
    js_buf.append("\n    tsname  = tsname  + \"<BR>\" + sname;");
    js_buf.append("\n    tstype  = tstype  + \"<BR>\" + nlstype;");
    js_buf.append("\n    tstatus = tstatus + \"<BR>\" + status;");
    js_buf.append("\n    ttime   = ttime + \"<BR>\" + timestamp;");
    js_buf.append("\n  }}");
    js_buf.append("\n// Hide -->");
    js_buf.append("\n</SCRIPT>");
    reports[0] = createHTMLElement(js_buf.toString());

    // table header
    StringBuffer tbho_buf = new StringBuffer(
      new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
        .append(getRepMessage("10318")).append("\">").toString());
    // The header column order must match the cell order written by PrintResults. The seventh,
    // empty header sits over the flag column, and the COLSPAN=7 no-data rows depend on that count.
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6304")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6305")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6310")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6303")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6306")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6307")).append("</B></FONT></TH>").toString());
    tbho_buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B><br></B></FONT></TH>");
    reports[1] = createHTMLElement(tbho_buf.toString());

    // element for each row
    String processRec = "ProcessRecord";
    // The arithmetic is in days: 1/1440 is one minute. Example: next_exec 3 minutes ago gives
    // 3/1440 - 1/1440 ≈ 0.00139, which is flagged; 30 seconds ago gives about -0.00035, which is
    // not flagged. Only statuses 1 and 2 pass the WHERE clause. The ORDER BY must keep equal
    // timestamps next to each other for the grouping in ProcessRecord to work.
    String row_qstmt =
      "SELECT (SYSDATE-next_exec)-(1/1440)  time_idx,"                         +
      " TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp,"                +
      " j.job_name, j.target_name, j.target_type, j.target_nls_type,"          +
      " j.administrator_name,"                                                 +
      " DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',"             +
               "9,'Completed',11,'Failed','<I>error</I>') status"              +
      " FROM smp_view_agent_jobs j, smp_view_job_status js"                    +
      " WHERE js.status BETWEEN 1 AND 2"                                       +
      " AND j.fixit_job = 0"                                                   +
      " AND j.job_id = js.job_id"                                              +
      " AND j.target_name = js.target_name"                                    +
      " AND j.target_type = js.target_type"                                    +
      " ORDER BY j.target_name, j.target_type, next_exec ASC, j.job_name";
    String row_noDataMsg =
      new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
            .append(getRepMessage("12000")).append("</I></FONT></CENTER></TD></TR>").toString();
    // Runs the query and calls ProcessRecord once per row, in query order.
    reports[2] =
      createEachRowElement(REPOSITORY_QUERY, row_qstmt, processRec, row_noDataMsg);


    // finish the final row
    StringBuffer tbhf_buf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    tbhf_buf.append("\n<!--");
    // Writes the group still buffered after the last row. oldtime still being " " means no rows
    // arrived, so a no-data row is written instead.
    tbhf_buf.append("\nif (oldtime != \" \") { ");
    tbhf_buf.append("\n   PrintResults();");
    tbhf_buf.append("\n} else {");
    tbhf_buf.append(new StringBuffer("\n  document.writeln(\"<TR>")
                    .append("<TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER>")
                    .append(getRepMessage("12000"))
                    .append("</CENTER></TD></TR>\");").toString());
    tbhf_buf.append("\n}");
    tbhf_buf.append("\n// Hide -->");
    tbhf_buf.append("\n</SCRIPT>");
    reports[3] = createHTMLElement(tbhf_buf.toString());

    // table footer and legend
    StringBuffer tbfx_buf = new StringBuffer("\n</TABLE><P>");
    tbfx_buf.append(new StringBuffer(
                      "\n<TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("4591")).append("</B></FONT></TH><TR><TD>")
                      .append(getRepMessage("6309")).append("</TD></TR></TABLE>")
                      .toString());
    tbfx_buf.append("\n</CENTER>");
    reports[4] = createHTMLElement(tbfx_buf.toString());

    return reports;
  }

  /**
   * Same report, sorted by job name first. The script and query are identical except for the cell
   * order in PrintResults, the header order and the ORDER BY.
   */
  private static ReportElement[] createJobActiveSortByJobElements() throws IOException {
    ReportElement [] reports = new ReportElement [5];
    // javascript to process report data
    StringBuffer js_buf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    js_buf.append("\n<!--");
    js_buf.append("\nvar oldidx    = 0;");
    js_buf.append("\nvar oldtime   = \" \";");
    js_buf.append("\nvar oldname   = \" \";");
    js_buf.append("\nvar oldjname  = \" \";");
    js_buf.append("\nvar oldowner  = \" \";");
    js_buf.append("\nvar tjname    = \" \";");
    js_buf.append("\nvar towner    = \" \";");
    js_buf.append("\nvar tstatus   = \" \";");
    js_buf.append("\nvar ttime     = \" \";");
    js_buf.append("\nfunction PrintResults () {");
    // The job name and owner come first here. This order must match the header built below.
    js_buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tjname+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstype+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstatus+\"</FONT></TD>\");");
    js_buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldtime+\"</FONT></TD>\");");
    js_buf.append("\n  if (oldidx > 0) {");
    js_buf.append(
      new StringBuffer("\n     document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\"")
        .append(getRepMessage("12001")).append("\\\" WIDTH=15 HEIGHT=20></CENTER></TD></TR>\");")
      .toString());
    js_buf.append("\n  } else {");
    js_buf.append("\n    document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><br></TD></TR>\");");
    js_buf.append("\n  }}");
    js_buf.append("\nfunction escapeHTML(s) {");
    js_buf.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    js_buf.append("\n}");
    js_buf.append("\nfunction ProcessRecord(time_idx, timestamp, jname, sname, stype, nlstype, owner, status) {");
    js_buf.append("\n  jname = escapeHTML(jname); sname = escapeHTML(sname); nlstype = escapeHTML(nlstype); owner = escapeHTML(owner);");
    js_buf.append("\n  if (oldtime != timestamp)  {");
    js_buf.append("\n     if (oldtime != \" \") { PrintResults(); }");
    js_buf.append("\n     oldidx   = parseFloat(time_idx); if (isNaN(oldidx)) { oldidx = 0; }");
    js_buf.append("\n     oldtime  = timestamp;");
    js_buf.append("\n     oldjname = jname;");
    js_buf.append("\n     oldowner = owner;");
    js_buf.append("\n     tjname  = jname;");
    js_buf.append("\n     tsname  = sname;");
    js_buf.append("\n     towner  = owner;");
    js_buf.append("\n     tstype  = nlstype;");
    js_buf.append("\n     tstatus = status;");
    js_buf.append("\n     ttime   = timestamp;");
    js_buf.append("\n  } else {");
    js_buf.append("\n    if (oldjname != jname) {");
    js_buf.append("\n       tjname   = tjname  + \"<BR>\" + jname;");
    js_buf.append("\n       oldjname = jname;");
    js_buf.append("\n    } else {");
    js_buf.append("\n      tjname += \"<BR>&nbsp;\";");
    js_buf.append("\n    }");
    js_buf.append("\n    if (oldowner != owner) {");
    js_buf.append("\n       towner   = towner  + \"<BR>\" + owner;");
    js_buf.append("\n       oldowner = owner;");
    js_buf.append("\n    } else {");
    js_buf.append("\n      towner += \"<BR>&nbsp;\";");
    js_buf.append("\n    }");
    js_buf.append("\n    tsname  = tsname  + \"<BR>\" + sname;");
    js_buf.append("\n    tstype  = tstype  + \"<BR>\" + nlstype;");
    js_buf.append("\n    tstatus = tstatus + \"<BR>\" + status;");
    js_buf.append("\n    ttime   = ttime + \"<BR>\" + timestamp;");
    js_buf.append("\n  }}");
    js_buf.append("\n// Hide -->");
    js_buf.append("\n</SCRIPT>");
    reports[0] = createHTMLElement(js_buf.toString());

    // table header
    StringBuffer tbho_buf = new StringBuffer(
      new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
        .append(getRepMessage("10318")).append("\">").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6310")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6303")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6304")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6305")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6306")).append("</B></FONT></TH>").toString());
    tbho_buf.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("6307")).append("</B></FONT></TH>").toString());
    tbho_buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B><br></B></FONT></TH>");
    reports[1] = createHTMLElement(tbho_buf.toString());

    // element for each row
    String processRec = "ProcessRecord";
    // Job name leads the sort. Grouping still keys on the timestamp, so equal next_exec values for
    // one job collapse into one table row with a line per target.
    String row_qstmt =
      "SELECT (SYSDATE-next_exec)-(1/1440)  time_idx,"                         +
      " TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp,"                +
      " j.job_name, j.target_name, j.target_type, j.target_nls_type,"          +
      " j.administrator_name,"                                                 +
      " DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',"             +
               "9,'Completed',11,'Failed','<I>error</I>') status"              +
      " FROM smp_view_agent_jobs j, smp_view_job_status js"                    +
      " WHERE js.status BETWEEN 1 AND 2"                                       +
      " AND j.fixit_job = 0"                                                   +
      " AND j.job_id = js.job_id"                                              +
      " AND j.target_name = js.target_name"                                    +
      " AND j.target_type = js.target_type"                                    +
      " ORDER BY j.job_name, next_exec ASC, j.target_name, j.target_type";
    String row_noDataMsg =
      new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
            .append(getRepMessage("12000")).append("</I></FONT></CENTER></TD></TR>").toString();
    reports[2] =
      createEachRowElement(REPOSITORY_QUERY, row_qstmt, processRec, row_noDataMsg);

    // finish the final row
    StringBuffer tbhf_buf = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    tbhf_buf.append("\n<!--");
    tbhf_buf.append("\nif (oldtime != \" \") { ");
    tbhf_buf.append("\n   PrintResults();");
    tbhf_buf.append("\n} else {");
    tbhf_buf.append(new StringBuffer("\n  document.writeln(\"<TR>")
                    .append("<TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER>")
                    .append(getRepMessage("12000"))
                    .append("</CENTER></TD></TR>\");").toString());
    tbhf_buf.append("\n}");
    tbhf_buf.append("\n// Hide -->");
    tbhf_buf.append("\n</SCRIPT>");
    reports[3] = createHTMLElement(tbhf_buf.toString());

    // table footer and legend
    StringBuffer tbfx_buf = new StringBuffer("\n</TABLE><P>");
    tbfx_buf.append(new StringBuffer(
                      "\n<TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                      .append(getRepMessage("4591")).append("</B></FONT></TH><TR><TD>")
                      .append(getRepMessage("6309")).append("</TD></TR></TABLE>")
                      .toString());
    tbfx_buf.append("\n</CENTER>");
    reports[4] = createHTMLElement(tbfx_buf.toString());

    return reports;
  }

}
