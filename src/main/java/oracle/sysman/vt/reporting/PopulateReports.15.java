package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

/**
 * Builds the HTML, script and query elements for the job and event notification summary reports.
 */
public class PopulateReports extends JavaActionBase
 implements  CreateAction,
             UpgradeAction
{
  /**
   * Passed unchanged as the first argument of both createEachRowElement calls.
   */
  private static int REPOSITORY_QUERY = 2;

  /**
   * Returns five elements that must stay in this order: the head script defining ProcessRecord,
   * the table header, the per-row query element that calls ProcessRecord, the closing script that
   * writes the last group, and the postscript. The rows depend on functions from element 0, and
   * the last group only appears once element 3 runs.
   */
  private static ReportElement[]
    createJobNotifyNameElements() throws IOException
  {
    ReportElement[] elements = new ReportElement[5];

    /*--------------------------------------------------------------------------
     | Text for head script
     *-------------------------------------------------------------------------*/
    StringBuffer myString = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    myString.append("\n<!--");
    myString.append("\nvar oldname  = \" \";");
    myString.append("\nfunction EscapeText(s) {");
    myString.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    myString.append("\n}");
    myString.append("\nvar oldadmin = \" \";");
    myString.append("\nvar tadmin   = \" \";");
    myString.append("\nvar t_email      = \" \";");
    myString.append("\nvar t_paging     = \" \";");
    myString.append("\nvar temail_ok    = 0;");
    myString.append("\nvar temail_nok   = 0;");
    myString.append("\nvar tpaging_ok   = 0;");
    myString.append("\nvar tpaging_nok  = 0;");
    myString.append("\nvar gemail_ok    = 0;");
    myString.append("\nvar gemail_nok   = 0;");
    myString.append("\nvar gpaging_ok   = 0;");
    myString.append("\nvar gpaging_nok  = 0;");
    myString.append("\nfunction PrintTotals () {");
    myString.append(new StringBuffer().append("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>")
               .append(getRepMessage("5603")).append(":</FONT></TD>\");").toString());

    // An empty cell under the admin column keeps the totals row aligned with the four header
    // columns.
    myString.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");
    myString.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");");
    myString.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");");
    myString.append("\n}");
    myString.append("\nfunction PrintResults () {");
    // oldname is kept raw so it can be compared with incoming names, so it is escaped only here.
    // tadmin is escaped as it is built, so it is not escaped again.
    myString.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeText(oldname)+\"</FONT></TD>\");");
    myString.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tadmin+\"</FONT></TD>\");");
    myString.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");");
    myString.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");");
    // Group totals roll into the grand totals here, so PrintResults must run exactly once per
    // group, including the final one.
    myString.append("\n  gemail_ok   += temail_ok;");
    myString.append("\n  gemail_nok  += temail_nok;");
    myString.append("\n  gpaging_ok  += tpaging_ok;");
    myString.append("\n  gpaging_nok += tpaging_nok;");
    myString.append("\n}");
    // The parameter order must match the SELECT column order: job_id, job_name, owner, then the
    // four counts.
    myString.append("\nfunction ProcessRecord(jid, jname, admin, email_ok, email_nok, paging_ok, paging_nok) {");
    // A count that does not parse, such as an empty value, becomes 0, so none of the sums can turn
    // into NaN.
    myString.append("\nemail_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    myString.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    myString.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    myString.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");
    // A single space means no row has been seen yet, so the first row starts a group without
    // printing anything. Grouping by change of name only works because the query sorts by
    // job_name.
    myString.append("\n  if (oldname != jname)  {");
    myString.append("\n     if (oldname != \" \") {");
    myString.append("\n        PrintResults();");
    myString.append("\n     }");
    myString.append("\n     oldname  = jname;");
    myString.append("\n     oldadmin = admin;");
    myString.append("\n     tadmin   = EscapeText(admin);");
    myString.append("\n     temail_ok   = email_ok;");
    myString.append("\n     temail_nok  = email_nok;");
    myString.append("\n     tpaging_ok  = paging_ok;");
    myString.append("\n     tpaging_nok = paging_nok;");
    // Each group cell shows "ok(nok)". For example, 3 sent and 1 failed shows as "3(1)".
    myString.append("\n     t_email     = email_ok + \"(\" + email_nok + \")\";");
    myString.append("\n     t_paging    = paging_ok + \"(\" + paging_nok + \")\";");
    myString.append("\n  } else {");
    // Rows are also sorted by owner, so only a change of owner adds an admin line, and a repeated
    // owner is shown once.
    myString.append("\n    if (oldadmin != admin) {");
    myString.append("\n       tadmin   = tadmin + \"<BR>\" + EscapeText(admin);");
    myString.append("\n       oldadmin = admin;");
    myString.append("\n    }");
    myString.append("\n    temail_ok   += email_ok;");
    myString.append("\n    temail_nok  += email_nok;");
    myString.append("\n    tpaging_ok  += paging_ok;");
    myString.append("\n    tpaging_nok += paging_nok;");
    // The counts get one line per row, while the running totals feed PrintResults. For example,
    // rows 3(1) and 2(0) show "3(1)<BR>2(0)", and temail_ok becomes 5.
    myString.append("\n    t_email   = t_email + \"<BR>\" + email_ok + \"(\" + email_nok + \")\";");
    myString.append("\n    t_paging  = t_paging + \"<BR>\" + paging_ok + \"(\" + paging_nok + \")\";");
    myString.append("\n  }}");
    myString.append("\n// Hide -->");
    myString.append("\n</SCRIPT>");

    elements[0] = createHTMLElement(myString.toString());

    /*-------------------------------------------------------------------------
      | Text for preamble and header
     -------------------------------------------------------------------------*/
    StringBuffer resString = new StringBuffer(
                                 new StringBuffer()
                                     .append("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
                                     .append(getRepMessage("10311")).append("\">").toString());
    // Four header columns, which must match the four cells PrintResults writes and COLSPAN=4 in
    // the no-data rows.
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5604")).append("</B></FONT></TH>").toString());
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5605")).append("</B></FONT></TH>").toString());
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5606")).append("</B></FONT></TH>").toString());
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5607")).append("</B></FONT></TH>").toString());

    elements[1] = createHTMLElement(resString.toString());

    // status is summed as the success count and 1-status as the failure count. For example, Email
    // statuses 1, 1, 0 give 2 ok and 1 not ok. Rows for the other method add 0 to both sums.
    String mysel =
      "SELECT DISTINCT job_id, job_name, " +
      "owner, t_email_ok, t_email_nok, " +
      "t_pages_ok, t_pages_nok " +
      "FROM smp_view_job_notifications,        " +
      "(SELECT name, owner, " +
      "SUM(DECODE(method,'Email',status,0)) t_email_ok, " +
      "SUM(DECODE(method,'Email',1-status,0)) t_email_nok, " +
      "SUM(DECODE(method,'Paging',status,0)) t_pages_ok, " +
      "SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok " +
      "FROM SMP_VDM_NOTIFICATION_DETAILS " +
      "WHERE TYPE=1 GROUP BY name, owner) " +
      "WHERE job_id = name " +
      "ORDER BY job_name, owner";

    String sname  = "ProcessRecord";

    String nonevtPreamble =
        new StringBuffer().append("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
        .append(getRepMessage("12006"))
        .append("</I></FONT></CENTER></TD></TR>").toString();

    // The same "none" message is passed here and is also written by the closing script when no row
    // was processed.
    elements[2] = createEachRowElement(REPOSITORY_QUERY,
                            mysel, sname,
                            nonevtPreamble);

    /*-------------------------------------------------------------------------
      | Text for last script
     -------------------------------------------------------------------------*/
    StringBuffer endString = new StringBuffer("\n<SCRIPT>");
    endString.append("\n<!--");
    // oldadmin still being a single space means ProcessRecord never ran, so the no-data row is
    // written instead.
    endString.append("\nif (oldadmin != \" \") { ");
    endString.append("\n   PrintResults();");
    // The totals row is skipped when every count is zero.
    endString.append("\n   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }");
    endString.append("\n} else {");
    endString.append(new StringBuffer().append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>")
              .append(getRepMessage("12006")).append("</CENTER></TD></TR>\");").toString());
    endString.append("\n}");
    endString.append("\n// Hide -->");
    endString.append("\n</SCRIPT>");


    elements[3] = createHTMLElement(endString.toString());



    /*-------------------------------------------------------------------------
      | Text for postscript
     -------------------------------------------------------------------------*/
    StringBuffer postscript = new StringBuffer("\n</TABLE>");
    postscript.append(
        new StringBuffer().append("\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("4591")).append("</B></FONT></TH><TR><TD>").append(getRepMessage("5609"))
        .append("<DL><DD><PRE><I>").append(getRepMessage("5610")).append("</I></PRE></DL></TD></TR></TABLE>").toString());
    postscript.append("\n</CENTER>");

    elements[4] = createHTMLElement(postscript.toString());

    return(elements);
  }

  /**
   * Same five-element layout as the job report, but rows are grouped by administrator, and each
   * admin row lists that admin's events.
   */
  private static ReportElement[]
    createEvtNotifyAdminElements() throws IOException
  {
    ReportElement[] elements = new ReportElement[5];

    /*--------------------------------------------------------------------------
     | Text for head script
     *-------------------------------------------------------------------------*/
    StringBuffer myString = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    myString.append("\n<!--");
    myString.append("\nvar oldadmin = \" \";");
    myString.append("\nvar tname    = \" \";");
    myString.append("\nfunction EscapeText(s) {");
    myString.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
    myString.append("\n}");
    myString.append("\nvar t_email      = \" \";");
    myString.append("\nvar t_paging     = \" \";");
    myString.append("\nvar temail_ok    = 0;");
    myString.append("\nvar temail_nok   = 0;");
    myString.append("\nvar tpaging_ok   = 0;");
    myString.append("\nvar tpaging_nok  = 0;");
    myString.append("\nvar gemail_ok    = 0;");
    myString.append("\nvar gemail_nok   = 0;");
    myString.append("\nvar gpaging_ok   = 0;");
    myString.append("\nvar gpaging_nok  = 0;");
    myString.append("\nfunction PrintTotals () {");
    myString.append(new StringBuffer().append("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>")
               .append(getRepMessage("5203")).append(":</FONT></TD>\");").toString());

    myString.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");
    myString.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");");
    myString.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");");
    myString.append("\n}");
    myString.append("\nfunction PrintResults () {");
    myString.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeText(oldadmin)+\"</FONT></TD>\");");
    myString.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tname+\"</FONT></TD>\");");
    myString.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");");
    myString.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");");
    myString.append("\n  gemail_ok   += temail_ok;");
    myString.append("\n  gemail_nok  += temail_nok;");
    myString.append("\n  gpaging_ok  += tpaging_ok;");
    myString.append("\n  gpaging_nok += tpaging_nok;");
    myString.append("\n}");
    // The parameter order must match the SELECT column order: event_id, owner, event_name, then
    // the counts.
    myString.append("\nfunction ProcessRecord(eid, admin, ename, email_ok, email_nok, paging_ok, paging_nok) {");
    myString.append("\nemail_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    myString.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    myString.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    myString.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");
    // Grouping by change of admin relies on the query ordering by owner first.
    myString.append("\n  if (oldadmin != admin)  {");
    myString.append("\n     if (oldadmin != \" \") { PrintResults(); }");
    myString.append("\n     oldadmin    = admin;");
    myString.append("\n     tname       = EscapeText(ename);");
    myString.append("\n     temail_ok   = email_ok;");
    myString.append("\n     temail_nok  = email_nok;");
    myString.append("\n     tpaging_ok  = paging_ok;");
    myString.append("\n     tpaging_nok = paging_nok;");
    myString.append("\n     t_email     = email_ok + \"(\" + email_nok + \")\";");
    myString.append("\n     t_paging    = paging_ok + \"(\" + paging_nok + \")\";");
    myString.append("\n  } else {");
    myString.append("\n    temail_ok   += email_ok;");
    myString.append("\n    temail_nok  += email_nok;");
    myString.append("\n    tpaging_ok  += paging_ok;");
    myString.append("\n    tpaging_nok += paging_nok;");
    // Every row adds an event name line, so names and count lines stay paired one for one.
    myString.append("\n    tname     = tname + \"<BR>\" + EscapeText(ename);");
    myString.append("\n    t_email   = t_email + \"<BR>\" + email_ok + \"(\" + email_nok + \")\";");
    myString.append("\n    t_paging  = t_paging + \"<BR>\" + paging_ok + \"(\" + paging_nok + \")\";");
    myString.append("\n  }}");
    myString.append("\n// Hide -->");
    myString.append("\n</SCRIPT>");

    elements[0] = createHTMLElement(myString.toString());

    /*-------------------------------------------------------------------------
      | Text for preamble and header
     -------------------------------------------------------------------------*/
    StringBuffer resString = new StringBuffer(
                                 new StringBuffer().append("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"")
                                     .append(getRepMessage("10307")).append("\">").toString());

    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5204")).append("</B></FONT></TH>").toString());
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5205")).append("</B></FONT></TH>").toString());
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5206")).append("</B></FONT></TH>").toString());
    resString.append(
        new StringBuffer().append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
        .append(getRepMessage("5207")).append("</B></FONT></TH>").toString());

    elements[1] = createHTMLElement(resString.toString());


    // The outer DISTINCT and the inner GROUP BY name, owner give one count set per event and
    // owner.
    String mysel =
      "SELECT DISTINCT event_id, owner, " +
      "event_name, t_email_ok, t_email_nok, " +
      "t_pages_ok, t_pages_nok " +
      "FROM   smp_view_event_notifications,        " +
      "(SELECT name, owner, " +
      "SUM(DECODE(method,'Email',status,0)) t_email_ok, " +
      "SUM(DECODE(method,'Email',1-status,0)) t_email_nok, " +
      "SUM(DECODE(method,'Paging',status,0)) t_pages_ok, " +
      "SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok " +
      "FROM SMP_VDM_NOTIFICATION_DETAILS " +
      "WHERE TYPE=2 GROUP BY name, owner) " +
      "WHERE  event_id = name " +
      "ORDER BY owner, event_name";

    String sname  = "ProcessRecord";
    String nonevtPreamble = new StringBuffer()
        .append("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>")
        .append(getRepMessage("12004"))
        .append("</I></FONT></CENTER></TD></TR>").toString();

    elements[2] = createEachRowElement(REPOSITORY_QUERY,
                            mysel, sname,
                            nonevtPreamble);

    /*-------------------------------------------------------------------------
      | Text for last script
     -------------------------------------------------------------------------*/
    StringBuffer endString = new StringBuffer("\n<SCRIPT>");
    // The newline after "<!--" is required, because script engines treat "<!--" as a line comment
    // and the rest of that line would be ignored.
    endString.append("<!--\n");
    endString.append("if (oldadmin != \" \") { ");
    endString.append("   PrintResults();");
    endString.append("   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }");
    endString.append("} else {");
    endString.append(new StringBuffer().append("  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>")
              .append(getRepMessage("12004")).append("</CENTER></TD></TR>\");").toString());
    // This newline keeps "// Hide -->" on its own line, so the line comment does not swallow the
    // closing brace.
    endString.append("}\n");
    endString.append("// Hide -->");
    endString.append("</SCRIPT>");

    elements[3] = createHTMLElement(endString.toString());

    /*-------------------------------------------------------------------------
      | Text for postscript
     -------------------------------------------------------------------------*/

  StringBuffer postscript = new StringBuffer("\n</TABLE>");
  postscript.append(new StringBuffer().append("\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>")
                .append(getRepMessage("4591")).append("</B></FONT></TH><TR><TD>").append(getRepMessage("5209"))
                .append(":<DL><DD><PRE><I>").append(getRepMessage("5210")).append("</I></PRE></DL></TD></TR></TABLE>").toString());
  postscript.append("\n</CENTER>");

    elements[4] = createHTMLElement(postscript.toString());

    return(elements);
  }
}
