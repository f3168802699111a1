package oracle.sysman.vt.reporting;
import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

/**
 * This builds the HTML and script elements for the administrators report and the target job
 * completion report.
 */
public class PopulateReports extends JavaActionBase
  implements CreateAction, UpgradeAction
{
  /**
   * Both row loops pass this value to createEachRowElement.
   */
  private static int REPOSITORY_QUERY = 2;

  // create the elements for the report
  private static ReportElement[] createAdministratorsElements()
    throws IOException
  {

    // The elements render in array order. The script definitions must come before the loop that
    // calls ProcessRecord, the header must come before the rows, and the last element closes the
    // table.
    ReportElement eles[] = new ReportElement[4];

    // create first element with the script functions
    StringBuffer sb = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");
    sb.append("\n<!--");
    sb.append("\nvar tot_admin   = 0;");
    sb.append("\nvar tot_super   = 0;");
    sb.append("\nvar tot_job     = 0;");
    sb.append("\nvar tot_event   = 0;");
    sb.append("\nvar tot_tjobs   = 0;");
    sb.append("\nvar tot_tevents = 0;");
    sb.append("\nvar tot_email   = 0;");
    sb.append("\nvar tot_paging  = 0;");
    // The check and blank cell images are built once and shared by every row.
    sb.append("\nvar check_str   = \"<IMG SRC=\\\"\"+GIFdir+\"checked.gif\\\" ALT=\\\""+getRepMessage("10205")+"\\\" WIDTH=16 HEIGHT=16>\";");
    sb.append("\nvar uncheck_str = \"<IMG SRC=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\""+getRepMessage("10206")+"\\\" WIDTH=16 HEIGHT=16>\";");
    sb.append("\nfunction PrintTotals () {");
    sb.append("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><B>"+getRepMessage("8304")+": \"+tot_admin+\"</B></FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_super+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_job+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_event+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_tjobs+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_tevents+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_email+\"</FONT></TD>\");");
    sb.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_paging+\"</FONT></TD></TR>\");");
    sb.append("\n}");
    sb.append("\nfunction ProcessRecord(admin, superu, job, event, tjobs, tevents, email, paging) {");
    // A null or non-numeric column becomes 0, so one bad value cannot turn a running total into
    // NaN.
    sb.append("\n  superu  = parseInt(superu); if (isNaN(superu)) { superu = 0; }");
    sb.append("\n  job     = parseInt(job); if (isNaN(job)) { job = 0; }");
    sb.append("\n  event   = parseInt(event); if (isNaN(event)) { event = 0; }");
    sb.append("\n  tjobs   = parseInt(tjobs); if (isNaN(tjobs)) { tjobs = 0; }");
    sb.append("\n  tevents = parseInt(tevents); if (isNaN(tevents)) { tevents = 0; }");
    sb.append("\n  email   = parseInt(email); if (isNaN(email)) { email = 0; }");
    sb.append("\n  paging  = parseInt(paging); if (isNaN(paging)) { paging = 0; }");
    // Only a value of exactly 1 shows the check mark. The totals add the raw parsed values.
    sb.append("\n  super_text  = (superu==1) ? check_str : uncheck_str;");
    sb.append("\n  job_text    = (job==1) ? check_str : uncheck_str;");
    sb.append("\n  event_text  = (event==1) ? check_str : uncheck_str;");
    sb.append("\n  email_text  = (email==1) ? check_str : uncheck_str;");
    sb.append("\n  paging_text = (paging==1) ? check_str : uncheck_str;");
    sb.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+admin+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+super_text+\"</CENTER></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+job_text+\"</CENTER></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+event_text+\"</CENTER></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tjobs+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tevents+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+email_text+\"</CENTER></TD>\");");
    sb.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7><CENTER>\"+paging_text+\"</CENTER></TD></TR>\");");
    // One call is made per row, so this counts the administrators listed.
    sb.append("\n  tot_admin   += 1;");
    sb.append("\n  tot_tjobs   += tjobs;");
    sb.append("\n  tot_tevents += tevents;");
    sb.append("\n  tot_super  += superu;");
    sb.append("\n  tot_job    += job;");
    sb.append("\n  tot_event  += event;");
    sb.append("\n  tot_email  += email");
    sb.append("\n  tot_paging += paging;");
    sb.append("\n}// Hide -->");
    sb.append("\n</SCRIPT>");
    eles[0] = createHTMLElement(sb.toString());

    // create second element with the header row
    sb = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\""+
                          getRepMessage("10338")+"\">");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8305")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8306")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8307")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8308")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=60><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8309")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=60><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8310")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8311")+"</B></FONT></TH>");
    sb.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+
              getRepMessage("8312")+"</B></FONT></TH>");
    eles[1] = createHTMLElement(sb.toString());

    // create the third element with the loop
    eles[2] = createEachRowElement(REPOSITORY_QUERY,
                                   "SELECT a.administrator_name, a.superuser, a.job_system, a.event_system,"+
                                   " NVL(tj.total,0) jobs, NVL(te.total,0) events,"+
                                   " DECODE(NVL(s.email_address,'0'),'0',0,1), DECODE(NVL(s.paging_service,'<None>'),'<None>',0,1)"+
                                   " FROM smp_view_administrators a, smp_view_admin_setup s,"+
                                   "      (SELECT administrator_name, COUNT(*) total FROM smp_view_jobs GROUP BY administrator_name) tj,"+
                                   "      (SELECT administrator_name, COUNT(*) total FROM smp_view_events GROUP BY administrator_name) te"+
                                   " WHERE a.administrator_name = s.administrator_name (+)"+
                                   " AND a.administrator_name = tj.administrator_name (+)"+
                                   " AND a.administrator_name = te.administrator_name (+)"+
                                   "ORDER BY a.administrator_name",
                                   "ProcessRecord");

    // create fourth element to dump the statistics
    sb = new StringBuffer("\n<SCRIPT>");
    sb.append("\n<!--");
    // This runs after the row loop, so the totals include every record.
    sb.append("\nPrintTotals();");
    sb.append("document.writeln(\"</TABLE></CENTER>\");");
    sb.append("\n// Hide -->");
    sb.append("\n</SCRIPT>");
    eles[3] = createHTMLElement(sb.toString());

    return eles;
  }

  // create the elements for the report
  private static ReportElement[] createTargetJobCompl7Elements()
    throws IOException
  {

    // This uses the same four-part layout as the administrators report: script definitions, header
    // row, row loop, then a closing script.
    ReportElement eles[] = new ReportElement[4];

    // create first element
    StringBuffer sb = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    sb.append("\n<!--");
    sb.append("\nvar oldjname  = \" \";");
    sb.append("\nvar tstart    = \" \";");
    sb.append("\nvar tstop     = \" \";");
    sb.append("\nfunction PrintResults () {");
    sb.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldjname+\"</FONT></TD>\");");
    sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
    sb.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
    sb.append("\n}");
    sb.append("\nfunction ProcessRecord(jname, started, finished) {");
    // Grouping works only because the query orders by job name. All runs of one job arrive
    // together, and a row is printed only when the next job starts.
    sb.append("\n  if (oldjname != jname)  {");
    // In JavaScript the initial single space compares equal to 0, so the first record starts a
    // group without printing an empty row. A job whose name is blank or reads as zero would also
    // compare equal to 0.
    sb.append("\n     if (oldjname != 0) {");
    sb.append("\n        PrintResults();");
    sb.append("\n     }");
    sb.append("\n     oldjname = jname;");
    sb.append("\n     tstart  = started;");
    sb.append("\n     tstop   = finished;");
    sb.append("\n  } else {");
    // Each run of the same job adds a line to the same table cell. Runs appear newest first
    // because the query sorts them by finish time, descending.
    sb.append("\n    tstart  = tstart + \"<BR>\" + started;");
    sb.append("\n    tstop   = tstop + \"<BR>\" + finished;");
    sb.append("\n  }}");
    sb.append("\n// Hide -->");
    sb.append("\n</SCRIPT>");
    eles[0] = createHTMLElement(sb.toString());

    // create second element with the header row
    sb = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\""+getRepMessage("10327")+
                          "\">");
    sb.append((new StringBuffer()).append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("7205")).append("</B></FONT></TH>").toString());
    sb.append((new StringBuffer()).append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("7208")).append("</B></FONT></TH>").toString());
    sb.append((new StringBuffer()).append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("7209")).append("</B></FONT></TH>").toString());
    eles[1] = createHTMLElement(sb.toString());

    // create loop
    String cbFunc = "ProcessRecord";
    // Each result row pairs two history rows of the same run and target. The window covers seven
    // days ending at ROUND(SYSDATE), which rounds to the nearest midnight: at 13:00 that is the
    // coming midnight, so today counts; at 11:00 it is the past midnight, so today does not.
    String sql = "SELECT h1.job_name, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS')"+
      " FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2"+
      " WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0"+
      " AND h1.exec_num = h2.exec_num AND h1.target_name = '$target_name' AND h1.target_type = '$target_type'"+
      " AND h1.target_name = h2.target_name AND h1.target_type = h2.target_type AND h1.status = 4"+
      " AND h2.status = 9 AND h2.timestamp >= ROUND(SYSDATE)-7 AND h2.timestamp < ROUND(SYSDATE)"+
      " ORDER BY h1.job_name, h1.target_name, h1.target_type, h2.timestamp DESC";
    String noRows = (new StringBuffer()).append("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(getRepMessage("12013")).append("</I></FONT></CENTER></TD></TR>").toString();
    eles[2]  = createEachRowElement(REPOSITORY_QUERY, sql, cbFunc, noRows);

    // create fourth element to print the last row and close the table
    sb = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    sb.append("\n<!--");
    // The loop buffers the last job group without printing it, so it has to be flushed here. If no
    // record ever arrived, oldjname still holds the initial space and the no-rows message is
    // written instead.
    sb.append("\nif (oldjname!=0) { ");
    sb.append("\n   PrintResults(); ");
    sb.append("\n} else {");
    sb.append((new StringBuffer()).append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=3><CENTER>").append(getRepMessage("12013")).append("</CENTER></TD></TR>\");").toString());
    sb.append("\n}");
    sb.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    sb.append("\n// Hide -->");
    sb.append("\n</SCRIPT>");
    eles[3] = createHTMLElement(sb.toString());

    return eles;
  }
}
