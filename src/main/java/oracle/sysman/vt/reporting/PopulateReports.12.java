package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

/**
 * Each create*Elements method builds four report elements in a fixed order: a script that defines
 * the row callbacks, the table header, the per-row query element, and a closing script. The order
 * matters because the row element calls ProcessRecord, and the closing script reads the state that
 * ProcessRecord left behind.
 */
public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction
{
  private static int REPOSITORY_QUERY = 2;

  /**
   * Builds the elements for jobs whose history has a status 4 row and a status 11 row for the same
   * execution, target name and target type, where the status 11 row falls in a one-day window.
   */
  private static ReportElement[] createImplJobFail1Elements() throws IOException {
    ReportElement[] elemArray = new ReportElement[4];
    StringBuffer docBuff = new StringBuffer();
    StringBuffer headerBuff;

    docBuff.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    docBuff.append("\n<!--");
    // The single-space start value is the "no job seen yet" marker: in JavaScript " " != 0 is
    // false because a blank string converts to 0, so the first ProcessRecord call does not print
    // an empty row.
    docBuff.append("\nvar oldjname  = \" \";");
    docBuff.append("\nvar tsname    = \" \";");
    docBuff.append("\nvar tnlstype  = \" \";");
    docBuff.append("\nvar tstart    = \" \";");
    docBuff.append("\nvar tstop     = \" \";");
    // Every database value passes through this before it goes into document.write, so markup in a
    // job or target name is shown as text.
    docBuff.append("\nfunction EscapeHtml(s) {");
    docBuff.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    docBuff.append("\n}");
    docBuff.append("\nfunction PrintResults () {");
    docBuff.append("\n  document.write(\"");

    // The triple backslash in Java becomes \" in the generated JavaScript, which yields a literal
    // quote inside the document.write string. Removing one level breaks the script's string
    // syntax.
    docBuff.append("<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHtml(oldjname)+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
    docBuff.append("\n  document.writeln(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
    docBuff.append("\n}");

    // Consecutive rows of the same job are collected into one table row
    docBuff.append("\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
    // Grouping only works because the query orders by job_name. Rows of one job must arrive
    // consecutively, or the same job is split into several table rows.
    docBuff.append("\n  if (oldjname != jname)  {");
    docBuff.append("\n     if (oldjname != 0) {");
    docBuff.append("\n        PrintResults();");
    docBuff.append("\n     }");
    docBuff.append("\n     oldjname = jname;");
    // Values are stored already escaped and then concatenated with raw <BR> tags. They must not be
    // escaped again in PrintResults, or the <BR> separators would show as text.
    docBuff.append("\n     tsname = EscapeHtml(sname);");
    docBuff.append("\n     tnlstype = EscapeHtml(nlstype);");
    docBuff.append("\n     tstart  = EscapeHtml(started);");
    docBuff.append("\n     tstop   = EscapeHtml(finished);");
    docBuff.append("\n  } else {");
    // A repeated job adds one line per column, so target, type, start and stop stay aligned line
    // by line within the merged row.
    docBuff.append("\n    tsname  = tsname + \"<BR>\" + EscapeHtml(sname);");
    docBuff.append("\n    tnlstype   = tnlstype + \"<BR>\" + EscapeHtml(nlstype);");
    docBuff.append("\n    tstart  = tstart + \"<BR>\" + EscapeHtml(started);");
    docBuff.append("\n    tstop   = tstop + \"<BR>\" + EscapeHtml(finished);");
    docBuff.append("\n  }}");

    docBuff.append("\n// Hide -->");
    docBuff.append("\n</SCRIPT>");

    elemArray[0] = createHTMLElement(docBuff.toString());


    headerBuff = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10320") + "\">");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6905") + "</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6910") + "</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6911") + "</B></FONT></TH>");

    elemArray[1] = createHTMLElement(headerBuff.toString());

    String callBackFunc = "ProcessRecord";
    // The six selected columns match, in order, ProcessRecord's six parameters (jname, sname,
    // stype, nlstype, started, finished). Reordering either side shifts values into the wrong
    // cells.
    String query = "SELECT h1.job_name, h1.target_name, h1.target_type,"
                 +       " h1.target_nls_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS')"
                 +  " FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2"
                 + " WHERE j.job_id = h1.job_id"
                 +   " AND j.job_id = h2.job_id"
                 +   " AND j.fixit_job = 0"
                 +   " AND h1.exec_num = h2.exec_num"
                 +   " AND h1.target_name = h2.target_name"
                 +   " AND h1.target_type = h2.target_type"
                 +   " AND h1.status = 4"
                 +   " AND h2.status = 11"
                 +   " AND h2.timestamp >= ROUND(SYSDATE)-1"
                 +   " AND h2.timestamp < ROUND(SYSDATE)"
                 +" ORDER BY h1.job_name, h2.timestamp DESC";
    String elseclause =   "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6>"
                        + "<CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12013") + "</I></FONT>"
                        + "</CENTER></TD></TR>";

    elemArray[2] = createEachRowElement(REPOSITORY_QUERY, query, callBackFunc, elseclause);
    docBuff = new StringBuffer();

    docBuff.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    docBuff.append("\n<!--");
    // ProcessRecord prints a group only when the next job starts, so the last group is still
    // pending here and must be flushed. If oldjname still equals 0, no row was processed and the
    // "none" row is written instead.
    docBuff.append("\nif (oldjname!=0) { ");
    docBuff.append("\n   PrintResults(); ");
    docBuff.append("\n} else {");
    docBuff.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>"+getRepMessage("12013")+"</CENTER></TD></TR>\");");
    docBuff.append("\n}");
    // This closes the table that the header element opened. Without it the page is left with an
    // unterminated table.
    docBuff.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    docBuff.append("\n// Hide -->");
    docBuff.append("\n</SCRIPT>");

    elemArray[3 ] = createHTMLElement(docBuff.toString());

    return elemArray;
  }

  /**
   * Same layout and grouping as createImplJobFail1Elements. Only the table summary message and the
   * seven-day window differ.
   */
  private static ReportElement[] createImplJobFail7Elements() throws IOException {
    ReportElement[] elemArray = new ReportElement[4];
    StringBuffer docBuff = new StringBuffer();
    StringBuffer headerBuff;

    docBuff.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    docBuff.append("\n<!--");
    docBuff.append("\nvar oldjname  = \" \";");
    docBuff.append("\nvar tsname    = \" \";");
    docBuff.append("\nvar tnlstype  = \" \";");
    docBuff.append("\nvar tstart    = \" \";");
    docBuff.append("\nvar tstop     = \" \";");
    docBuff.append("\nfunction EscapeHtml(s) {");
    docBuff.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    docBuff.append("\n}");
    docBuff.append("\nfunction PrintResults () {");
    docBuff.append("\n  document.write(\"");

    docBuff.append("<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHtml(oldjname)+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tnlstype+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
    docBuff.append("\n  document.writeln(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
    docBuff.append("\n}");

    // Consecutive rows of the same job are collected into one table row
    docBuff.append("\nfunction ProcessRecord(jname, sname, stype, nlstype, started, finished) {");
    docBuff.append("\n  if (oldjname != jname)  {");
    docBuff.append("\n     if (oldjname != 0) {");
    docBuff.append("\n        PrintResults();");
    docBuff.append("\n     }");
    docBuff.append("\n     oldjname = jname;");
    docBuff.append("\n     tsname = EscapeHtml(sname);");
    docBuff.append("\n     tnlstype = EscapeHtml(nlstype);");
    docBuff.append("\n     tstart  = EscapeHtml(started);");
    docBuff.append("\n     tstop   = EscapeHtml(finished);");
    docBuff.append("\n  } else {");
    docBuff.append("\n    tsname  = tsname + \"<BR>\" + EscapeHtml(sname);");
    docBuff.append("\n    tnlstype   = tnlstype + \"<BR>\" + EscapeHtml(nlstype);");
    docBuff.append("\n    tstart  = tstart + \"<BR>\" + EscapeHtml(started);");
    docBuff.append("\n    tstop   = tstop + \"<BR>\" + EscapeHtml(finished);");
    docBuff.append("\n  }}");

    docBuff.append("\n// Hide -->");
    docBuff.append("\n</SCRIPT>");

    elemArray[0] = createHTMLElement(docBuff.toString());


    headerBuff = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10322") + "\">");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6905") + "</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>Target Type</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6910") + "</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("6911") + "</B></FONT></TH>");

    elemArray[1] = createHTMLElement(headerBuff.toString());

    String callBackFunc = "ProcessRecord";
    String query = "SELECT h1.job_name, h1.target_name, h1.target_type,"
                 +       " h1.target_nls_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS')"
                 +  " FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2"
                 + " WHERE j.job_id = h1.job_id"
                 +   " AND j.job_id = h2.job_id"
                 +   " AND j.fixit_job = 0"
                 +   " AND h1.exec_num = h2.exec_num"
                 +   " AND h1.target_name = h2.target_name"
                 +   " AND h1.target_type = h2.target_type"
                 +   " AND h1.status = 4" + " AND h2.status = 11"
                 +   " AND h2.timestamp >= ROUND(SYSDATE)-7"
                 +   " AND h2.timestamp < ROUND(SYSDATE)"
                 +" ORDER BY h1.job_name, h2.timestamp DESC";
    String elseclause =   "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6>"
                        + "<CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12013") + "</I></FONT>"
                        + "</CENTER></TD></TR>";

    elemArray[2] = createEachRowElement(REPOSITORY_QUERY, query, callBackFunc, elseclause);
    docBuff = new StringBuffer();

    docBuff.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    docBuff.append("\n<!--");
    docBuff.append("\nif (oldjname!=0) { ");
    docBuff.append("\n   PrintResults(); ");
    docBuff.append("\n} else {");
    docBuff.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER>"+getRepMessage("12013")+"</CENTER></TD></TR>\");");
    docBuff.append("\n}");
    docBuff.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    docBuff.append("\n// Hide -->");
    docBuff.append("\n</SCRIPT>");

    elemArray[3 ] = createHTMLElement(docBuff.toString());

    return elemArray;
  }

  /**
   * This is the per-target variant. It shows only job name, start and stop, because target name
   * and type are fixed by the $target_name and $target_type placeholders in the query.
   */
  private static ReportElement[] createTargetJobFail1Elements() throws IOException {
	  ReportElement[] elemArray = new ReportElement[4];
    StringBuffer docBuff = new StringBuffer();
    StringBuffer headerBuff;

    docBuff.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    docBuff.append("\n<!--");
    docBuff.append("\nvar oldjname  = \" \";");
    docBuff.append("\nvar tstart    = \" \";");
    docBuff.append("\nvar tstop     = \" \";");
    docBuff.append("\nfunction EscapeHtml(s) {");
    docBuff.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    docBuff.append("\n}");
    docBuff.append("\nfunction PrintResults () {");
    docBuff.append("\n  document.writeln(\"");

    // PrintResults opens the row with writeln here, while the other two methods use write. Only
    // whitespace between cells differs in the output.
    docBuff.append("<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHtml(oldjname)+\"</FONT></TD>\");");
    docBuff.append("\n  document.write(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
    docBuff.append("\n  document.writeln(\"").append("<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
    docBuff.append("\n}");

    // Consecutive rows of the same job are collected into one table row
    docBuff.append("\nfunction ProcessRecord(jname, started, finished) {");
    docBuff.append("\n  if (oldjname != jname)  {");
    docBuff.append("\n     if (oldjname != 0) {");
    docBuff.append("\n        PrintResults();");
    docBuff.append("\n     }");
    docBuff.append("\n     oldjname = jname;");
    docBuff.append("\n     tstart  = EscapeHtml(started);");
    docBuff.append("\n     tstop   = EscapeHtml(finished);");
    docBuff.append("\n  } else {");
    docBuff.append("\n    tstart  = tstart + \"<BR>\" + EscapeHtml(started);");
    docBuff.append("\n    tstop   = tstop + \"<BR>\" + EscapeHtml(finished);");
    docBuff.append("\n  }}");

    docBuff.append("\n// Hide -->");
    docBuff.append("\n</SCRIPT>");

    elemArray[0] = createHTMLElement(docBuff.toString());


    headerBuff = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10325") + "\">");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("7004") + "</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("7008") + "</B></FONT></TH>");
    headerBuff.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("7009") + "</B></FONT></TH>");

    elemArray[1] = createHTMLElement(headerBuff.toString());

    String callBackFunc = "ProcessRecord";
    // The $target_name and $target_type placeholders sit inside quotes in the SQL text. Whatever
    // replaces them must produce a valid quoted literal.
    String query = "SELECT h1.job_name,"
                 +       " TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'),"
                 +       " TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS')"
                 +  " FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2"
                 + " WHERE j.job_id = h1.job_id"
                 +   " AND j.job_id = h2.job_id"
                 +   " AND j.fixit_job = 0"
                 +   " AND h1.exec_num = h2.exec_num"
                 +   " AND h1.target_name = '$target_name'"
                 +   " AND h1.target_type = '$target_type'"
                 +   " AND h1.target_name = h2.target_name"
                 +   " AND h1.target_type = h2.target_type"
                 +   " AND h1.status = 4"
                 +   " AND h2.status = 11"
                 +   " AND h2.timestamp >= ROUND(SYSDATE)-1"
                 +   " AND h2.timestamp < ROUND(SYSDATE)"
                 +" ORDER BY h1.job_name, h2.timestamp DESC";
    String elseclause =   "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6>"
                        + "<CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("7010") + "</I></FONT>"
                        + "</CENTER></TD></TR>";

    elemArray[2] = createEachRowElement(REPOSITORY_QUERY, query, callBackFunc, elseclause);
    docBuff = new StringBuffer();

    docBuff.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    docBuff.append("\n<!--");
    docBuff.append("\nif (oldjname!=0) { ");
    docBuff.append("\n   PrintResults(); ");
    docBuff.append("\n} else {");
    // COLSPAN=3 matches the three header columns of this table.
    docBuff.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=3><CENTER>"+getRepMessage("12013")+"</CENTER></TD></TR>\");");
    docBuff.append("\n}");
    docBuff.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    docBuff.append("\n// Hide -->");
    docBuff.append("\n</SCRIPT>");

    elemArray[3 ] = createHTMLElement(docBuff.toString());

    return elemArray;
  }

}
