package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

public class PopulateReports extends JavaActionBase
                         implements CreateAction, UpgradeAction

{
  /**
   * Passed as the first argument of every createEachRowElement call in this class.
   */
  private static int REPOSITORY_QUERY = 2;

/**
Builds the elements of the target event history report.
**/
 private static ReportElement[] createTargetEvtHistoryElements() throws IOException
 {
    // Element order matters. The script defining the variables and functions comes first, then the
    // table header, the each-row query, and the closing script that flushes the last event and
    // ends the table.
    ReportElement[] reportElements = new ReportElement[4];
    StringBuffer buffer;

    // The following JavaScript code will be embedded in the report
    buffer = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");
    // Hides the script text from browsers without script support. The closing "// Hide -->" is a
    // script comment, so the engine ignores it.
    buffer.append("\n<!--");
    buffer.append("\nvar oldname  = \" \";");
    buffer.append("\nvar tname    = \" \";");
    buffer.append("\nvar ttime    = \" \";");
    buffer.append("\nvar towner   = \" \";");
    buffer.append("\nvar tmsg     = \" \";");
    buffer.append("\nvar oldsev   = 0;");
    buffer.append("\nvar oldstate = 0;");
    buffer.append("\nvar nodedown = 0;");
    buffer.append("\nvar clear    = 0;");
    buffer.append("\nvar warning  = 0;");
    buffer.append("\nvar error    = 0;");
    buffer.append("\nvar alert    = 0;");
    buffer.append("\nvar total    = 0;");
    // & must be replaced first, otherwise the entities produced by the later replaces would be
    // encoded a second time.
    buffer.append("\nfunction HtmlEncode(s) {");
    buffer.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");");
    buffer.append("\n}");
    buffer.append("\nfunction PrintResults () {");
    // Severity maps to a flag: 100 and above is grey, 25 red, 20 yellow, any other value above 15
    // error, and the rest green. For example, 18 gives flag_err and 20 gives flag_yel. The grey
    // branch increments no counter.
    buffer.append(new StringBuffer("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \"").append(getRepMessage("12016")).append("\";").toString());
    buffer.append("\n    } else {");
    buffer.append("\n  if (oldsev == 25) {");
    buffer.append("\n     color     = \"flag_red\";");
    buffer.append(new StringBuffer("\n     colortype = \"").append(getRepMessage("12001")).append("\";").toString());
    buffer.append("\n     alert +=1;");
    buffer.append("\n  } else {");
    buffer.append("\n    if (oldsev == 20) {");
    buffer.append("\n       color     = \"flag_yel\";");
    buffer.append(new StringBuffer("\n       colortype = \"").append(getRepMessage("10108")).append("\";").toString());
    buffer.append("\n       warning += 1;");
    buffer.append("\n    } else {");
    buffer.append("\n      if (oldsev > 15) {");
    buffer.append("\n         color     = \"flag_err\";");
    buffer.append(new StringBuffer("\n         colortype = \"").append(getRepMessage("10109")).append("\";").toString());
    buffer.append("\n         error += 1;");
    buffer.append("\n      } else {");
    buffer.append("\n        color     = \"flag_gre\";");
    buffer.append(new StringBuffer("\n        colortype = \"").append(getRepMessage("10110")).append("\";").toString());
    buffer.append("\n        clear += 1;");
    buffer.append("\n      }    }  }}");

    // tname, ttime, towner and tmsg were encoded in ProcessRecord, so they are written as is.
    // GIFdir is not declared in this script, so the call throws if the page does not define it.
    buffer.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\" + GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=15 HEIGHT=20></TD>\");");
    buffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tname+\"</FONT></TD>\");");
    buffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
    buffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
    buffer.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");
    buffer.append("\n}");
    buffer.append("\nfunction ProcessRecord(name, state, sev, timestamp, owner, message) {");
    // The arguments follow the SELECT column order: event_name, the agent expression, severity,
    // timestamp, owner, message. Non-numeric severity or state falls back to 0, which lands in the
    // clear branch. The query has already flattened newlines in message and backslash-escaped
    // double quotes.
    buffer.append("\n  sev   = parseInt(sev); if (isNaN(sev)) { sev = 0; }");
    buffer.append("\n  state = parseInt(state); if (isNaN(state)) { state = 0; }");
    // The query fixes the target and orders by severity, then event name, then newest timestamp.
    // Rows of one event therefore arrive together. The first row sets the severity and cells, and
    // later rows only append timestamp and message.
    buffer.append("\n   if (oldname != name)  {");
    // A new name with severity exactly 15 gets no table row and only counts as clear. oldname is
    // not updated, so further rows of that name take this branch again.
    buffer.append("\n     if (sev!=15) {");
    // " " is the sentinel for "nothing buffered yet", so the first record prints nothing. A real
    // name of " " would be treated the same way.
    buffer.append("\n        if (oldname != \" \") { ");
    buffer.append("\n           PrintResults();");
    buffer.append("\n        }");
    buffer.append("\n        tname    = HtmlEncode(name);");
    buffer.append("\n        ttime    = HtmlEncode(timestamp);");
    buffer.append("\n        towner   = HtmlEncode(owner);");
    buffer.append("\n        tmsg     = HtmlEncode(message);");
    buffer.append("\n        oldname  = name;");
    buffer.append("\n        oldsev   = sev;");
    buffer.append("\n        total   += 1;");
    buffer.append("\n     } else {");
    buffer.append("\n       clear += 1;");
    buffer.append("\n     }");
    buffer.append("\n  } else {");
    buffer.append("\n    ttime = ttime + \"<BR>\" + HtmlEncode(timestamp);");
    buffer.append("\n    tmsg  = tmsg + \"<BR>\" + HtmlEncode(message);");
    buffer.append("\n  }");
    // oldstate keeps the highest state over all records and is never reset per event.
    buffer.append("\n  if (state>oldstate) {");
    buffer.append("\n     oldstate = state;");
    buffer.append("\n  }}");
    buffer.append("\n// Hide -->");
    buffer.append("\n</SCRIPT>");

    reportElements[0] = createHTMLElement(buffer.toString());

    // Table header line
    buffer = new StringBuffer(new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"").append(getRepMessage("10317")).append("\">").toString());

    // Severity column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("12011")).append("</B></FONT></TH>").toString());

    // Event name column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("6211")).append("</B></FONT></TH>").toString());

    // Timestamp column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("6212")).append("</B></FONT></TH>").toString());

    // Owner column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("6213")).append("</B></FONT></TH>").toString());

    // Message column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("6214")).append("</B></FONT></TH>").toString());

    reportElements[1] = createHTMLElement(buffer.toString());

    // ReportElementEachRow where query is executed and data is returned

    reportElements[2] = createEachRowElement(REPOSITORY_QUERY,
     "SELECT e.event_name, 2-a.agent_status-a.agent_state, e.severity, "+
     "TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, owner, "+
     "REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message "+
     "FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a "+
     "WHERE e.target_name = '$target_name' AND e.target_type = '$target_type' AND "+
     "e.node_name = a.node_name AND "+
     "eh.severity > 15 AND ( e.event_status = 205 OR e.event_status = 211 ) AND "+
     "e.event_id = eh.event_id (+) AND e.target_name = eh.target_name (+) AND "+
     "e.target_type = eh.target_type (+) AND NVL(eh.active,1) = 0 "+
     "ORDER BY e.target_name, e.severity DESC, e.event_name, eh.timestamp DESC",
     "ProcessRecord");

    // this is ReportElementHTML containing table summary fragment

    buffer = new StringBuffer("\n<SCRIPT>");
    buffer.append("\n<!--");
    // total grows exactly when oldname is set, so total==0 and oldname==" " go together. At most
    // one of these two lines writes.
    buffer.append(new StringBuffer("\nif (total==0) { document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(getRepMessage("6229")).append("</I></FONT></CENTER></TD></TR>\"); }").toString());
    // PrintResults runs only when a new name arrives, so the last buffered event is written here.
    buffer.append("\nif (oldname!=\" \") { PrintResults(); }");
    // Closes the table opened by the header element.
    buffer.append("\ndocument.writeln(\"</TABLE><P>\");");
    buffer.append("\n// Hide -->");
    buffer.append("\n</SCRIPT>");

    reportElements[3] = createHTMLElement(buffer.toString());

    return (reportElements);
 }



/**
Builds the elements of the event notification report.
**/
 private static ReportElement[] createEvtNotifyNameElements() throws IOException
 {
    // Elements are the script, the header, the each-row query with its no-data text, the closing
    // script, and a separate legend table.
    ReportElement[] reportElements = new ReportElement[5];
    StringBuffer buffer, temp;

    // JavaScript that accumulates the notification counts and writes the table rows
    buffer = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    buffer.append("\n<!--");
    buffer.append("\nvar oldname  = \" \";");
    buffer.append("\nvar oldadmin = \" \";");
    buffer.append("\nvar tadmin   = \" \";");
    // " " marks an empty cell. PrintResults and the admin switch add <BR> only once the cell has
    // content. The leading space stays in the output.
    buffer.append("\nvar t_email      = \" \";");
    buffer.append("\nvar t_paging     = \" \";");
    buffer.append("\nvar aemail_ok    = 0;");
    buffer.append("\nvar aemail_nok   = 0;");
    buffer.append("\nvar apaging_ok   = 0;");
    buffer.append("\nvar apaging_nok  = 0;");
    buffer.append("\nvar temail_ok    = 0;");
    buffer.append("\nvar temail_nok   = 0;");
    buffer.append("\nvar tpaging_ok   = 0;");
    buffer.append("\nvar tpaging_nok  = 0;");
    buffer.append("\nvar gemail_ok    = 0;");
    buffer.append("\nvar gemail_nok   = 0;");
    buffer.append("\nvar gpaging_ok   = 0;");
    buffer.append("\nvar gpaging_nok  = 0;");
    buffer.append("\nfunction HtmlEncode(s) {");
    buffer.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");");
    buffer.append("\n}");

    buffer.append("\nfunction PrintTotals () {");
    buffer.append(new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>").append(getRepMessage("5303")).append(":</FONT></TD>\");").toString());
    buffer.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");
    buffer.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");");
    buffer.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");");
    buffer.append("\n}");
    buffer.append("\nfunction PrintResults () {");
    // Appends the current admin's counts as "ok(nok)", e.g. aemail_ok 3 and aemail_nok 1 give
    // "3(1)". A <BR> separates entries only after the " " sentinel has been replaced. The event's
    // t* counters then roll into the grand g* totals.
    buffer.append("\n  t_email  += (t_email!=\" \")?\"<BR>\":\"\";");
    buffer.append("\n  t_paging += (t_paging!=\" \")?\"<BR>\":\"\";");
    buffer.append("\n  t_email   = t_email + aemail_ok  + \"(\" + aemail_nok + \")\";");
    buffer.append("\n  t_paging  = t_paging + apaging_ok + \"(\" + apaging_nok + \")\";");
    buffer.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+HtmlEncode(oldname)+\"</FONT></TD>\");");
    buffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tadmin+\"</FONT></TD>\");");
    buffer.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");");
    buffer.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");");
    buffer.append("\n  gemail_ok   += temail_ok;");
    buffer.append("\n  gemail_nok  += temail_nok;");
    buffer.append("\n  gpaging_ok  += tpaging_ok;");
    buffer.append("\n  gpaging_nok += tpaging_nok;");
    buffer.append("\n}");
    // The parameters follow the SELECT DISTINCT column order.
    buffer.append("\nfunction ProcessRecord(eid, ename, admin, email_ok, email_nok, paging_ok, paging_nok) {");

    // Missing or non-numeric counts become 0 so the sums stay numeric.
    buffer.append("\nemail_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    buffer.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    buffer.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    buffer.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");

    // The query orders rows by event_name, then owner, so all rows of one event are consecutive,
    // and within it each admin's rows are too. A new event flushes the previous one. It then seeds
    // the admin counters (a*) and the event counters (t*) with this row rather than adding to
    // them, because they still hold the old event's values.
    buffer.append("\n  if (oldname != ename)  {");
    buffer.append("\n     if (oldname != \" \") {");
    buffer.append("\n        PrintResults();");
    // These are reset after PrintResults because PrintResults appended the last admin's counts to
    // them.
    buffer.append("\n        t_email  = \" \";");
    buffer.append("\n        t_paging = \" \";");
    buffer.append("\n     }");
    buffer.append("\n     oldname  = ename;");
    buffer.append("\n     oldadmin = admin;");
    buffer.append("\n     tadmin   = HtmlEncode(admin);");
    buffer.append("\n     temail_ok   = email_ok;");
    buffer.append("\n     temail_nok  = email_nok;");
    buffer.append("\n     tpaging_ok  = paging_ok;");
    buffer.append("\n     tpaging_nok = paging_nok;");
    buffer.append("\n     aemail_ok   = email_ok;");
    buffer.append("\n     aemail_nok  = email_nok;");
    buffer.append("\n     apaging_ok  = paging_ok;");
    buffer.append("\n     apaging_nok = paging_nok;");
    buffer.append("\n  } else {");
    // When the admin changes within the same event, the previous admin's counts are closed into
    // the cells and the a* counters are zeroed. The code then falls through so the current row is
    // still added below.
    buffer.append("\n    if (oldadmin != admin) {");
    buffer.append("\n       tadmin      = tadmin + \"<BR>\" + HtmlEncode(admin);");
    buffer.append("\n       t_email  += (t_email!=\" \")?\"<BR>\":\"\";");
    buffer.append("\n       t_paging += (t_paging!=\" \")?\"<BR>\":\"\";");
    buffer.append("\n       t_email   = t_email + aemail_ok  + \"(\" + aemail_nok + \")\";");
    buffer.append("\n       t_paging  = t_paging + apaging_ok + \"(\" + apaging_nok + \")\";");
    buffer.append("\n       oldadmin    = admin;");
    buffer.append("\n       aemail_ok   = 0;");
    buffer.append("\n       aemail_nok  = 0;");
    buffer.append("\n       apaging_ok  = 0;");
    buffer.append("\n       apaging_nok = 0;");
    buffer.append("\n    }");
    buffer.append("\n    aemail_ok   += email_ok;");
    buffer.append("\n    aemail_nok  += email_nok;");
    buffer.append("\n    apaging_ok  += paging_ok;");
    buffer.append("\n    apaging_nok += paging_nok;");
    buffer.append("\n    temail_ok   += email_ok;");
    buffer.append("\n    temail_nok  += email_nok;");
    buffer.append("\n    tpaging_ok  += paging_ok;");
    buffer.append("\n    tpaging_nok += paging_nok;");
    buffer.append("\n  }}");
    buffer.append("\n// Hide -->");
    buffer.append("\n</SCRIPT>");

    reportElements[0] = createHTMLElement(buffer.toString());

    // Table header line
    buffer = new StringBuffer(new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"").append(getRepMessage("10308")).append("\">").toString());

    // Event name column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5304")).append("</B></FONT></TH>").toString());

    // Administrator column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("5305")).append("</B></FONT></TH>").toString());

    // Email notifications column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage( "5306")).append("</B></FONT></TH>").toString());

    // Paging notifications column
    buffer.append(new StringBuffer("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage( "5307")).append("</B></FONT></TH>").toString());

    reportElements[1] = createHTMLElement(buffer.toString());

    // Each-row element that runs the query and hands every row to the handler
    buffer = new StringBuffer("ProcessRecord"); // ReportElementEachRow Handler

    // Query statement
    temp = new StringBuffer("SELECT DISTINCT event_id, event_name, owner, t_email_ok, t_email_nok, t_pages_ok, t_pages_nok");
    temp.append(" FROM smp_view_event_notifications, ");
    // Each SUM counts status as success and 1-status as failure, so the totals are right only when
    // status is 0 or 1. For example, Email statuses 1, 1, 0 give t_email_ok 2 and t_email_nok 1.
    temp.append("     (SELECT name, owner, SUM(DECODE(method,'Email',status,0)) t_email_ok, SUM(DECODE(method,'Email',1-status,0)) t_email_nok, ");
    temp.append("SUM(DECODE(method,'Paging',status,0)) t_pages_ok, SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok ");
    temp.append("FROM SMP_VDM_NOTIFICATION_DETAILS WHERE TYPE=2 GROUP BY name, owner) WHERE event_id = name ");
    temp.append("ORDER BY event_name, owner");

    // This is is the message displayed when no data is returned
    StringBuffer nodata = new StringBuffer(new StringBuffer("<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(getRepMessage("12004")).append("</I></FONT></CENTER></TD></TR>").toString());

    reportElements[2] = createEachRowElement(REPOSITORY_QUERY, temp.toString(), buffer.toString(), nodata.toString());

    // JavaScript that writes the last row, the totals or the no-data message
    buffer = new StringBuffer("\n<SCRIPT>");
    buffer.append("\n<!--");
    buffer.append("\nif (oldname != \" \") {");
    buffer.append("\n   PrintResults();");
    // PrintResults must run first so the last event is added to the g* totals. The totals row
    // appears only when some notification was counted.
    buffer.append("\n   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }");
    buffer.append("\n} else {");
    // oldname still " " means ProcessRecord never accepted a row, so only the no-data row is
    // written.
    buffer.append(new StringBuffer("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>").append(getRepMessage("12004")).append("</CENTER></TD></TR>\");").toString());
    buffer.append("\n}");
    buffer.append("\n// Hide -->");
    buffer.append("\n</SCRIPT>");

    reportElements[3] = createHTMLElement(buffer.toString());

    // This is our ReportElementHTML containing the table summary information
    buffer = new StringBuffer("\n</TABLE>");
    // Closes the data table, then opens a separate table for the explanatory text.
    buffer.append(new StringBuffer("\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(getRepMessage("4591")).append("</B></FONT></TH>").toString());
    buffer.append("<TR><TD>").append(getRepMessage("5309")).append("<DL><DD>");
    buffer.append("<PRE><I>").append(getRepMessage("5310")).append("</I></PRE></DL>");
    buffer.append("</TD></TR></TABLE>");
    // Closes the CENTER opened in the header element.
    buffer.append("\n</CENTER>");

    reportElements[4] = createHTMLElement(buffer.toString());

    return (reportElements);
 }

} // END PopulateReports
