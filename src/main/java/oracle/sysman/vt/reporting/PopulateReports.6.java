package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

/**
 * Repository action used for both create and upgrade. Each builder returns elements in output
 * order: script, table header, a per-row query whose callback fills the table, then a script that
 * flushes the last buffered row.
 */
public class PopulateReports extends JavaActionBase

    implements CreateAction, UpgradeAction
{

    // constants
    private static int REPOSITORY_QUERY        = 2;

    /**
     * Builds the six elements of the event alert report for one target: the open events table with
     * one row per event name, followed by a totals table.
     */
    private static ReportElement[] createTargetEvtAlertsElements()
        throws IOException
    {
        // Return an array of elements.
        ReportElement            elements[] = new ReportElement[6];
        // Event Alert summary report
        StringBuffer banner = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");
        banner.append("\n<!--");
        // A single space means no row has been seen yet. An event named exactly one space would be
        // appended to that empty state instead of starting a row.
        banner.append("\nvar oldname  = \" \";");
        banner.append("\nvar tname    = \" \";");
        banner.append("\nvar ttime    = \" \";");
        banner.append("\nvar towner   = \" \";");
        banner.append("\nvar tmsg     = \" \";");
        banner.append("\nvar oldsev   = 0;");
        banner.append("\nvar oldstate = 0;");
        banner.append("\nvar nodedown = 0;");
        banner.append("\nvar clear    = 0;");
        banner.append("\nvar warning  = 0;");
        banner.append("\nvar error    = 0;");
        banner.append("\nvar alert    = 0;");
        // total counts the distinct event names shown in the first table. The closing script reads
        // it before ProcessTotal replaces it with the sum of the four query counts.
        banner.append("\nvar total    = 0;");
        banner.append("\nfunction EscapeText(s) {");
        // The & must be replaced first, or the & of the entities added by the later replacements
        // would be escaped again. For example, a<b&c becomes a&lt;b&amp;c.
        banner.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\\\"/g,\"&quot;\");");
        banner.append("\n}");
        banner.append("\nfunction PrintResults () {");
        // Severity 100 or above is checked first and shows a gray flag without raising any
        // counter. Otherwise 25 is an alert, 20 a warning, any other value above 15 (such as 18 or
        // 30) an error, and 15 or below counts as clear.
        banner.append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \"" +getRepMessage("12016") +"\";");
        banner.append("\n    } else {");
        banner.append("\n  if (oldsev == 25) {");
        banner.append("\n     color     = \"flag_red\";");
        banner.append("\n     colortype = \"" +getRepMessage("12001") +"\";");
        banner.append("\n     alert +=1;");
        banner.append("\n  } else {");
        banner.append("\n    if (oldsev == 20) {");
        banner.append("\n       color     = \"flag_yel\";");
        banner.append("\n       colortype = \"" +getRepMessage("10108") +"\";");
        banner.append("\n       warning += 1;");
        banner.append("\n    } else {");
        banner.append("\n      if (oldsev > 15) {");
        banner.append("\n         color     = \"flag_err\";");
        banner.append("\n         colortype = \"" +getRepMessage("10109") +"\";");
        banner.append("\n         error += 1;");
        banner.append("\n      } else {");
        banner.append("\n        color     = \"flag_gre\";");
        banner.append("\n        colortype = \"" +getRepMessage("10110") +"\";");
        banner.append("\n        clear += 1;");
        banner.append("\n      }    }  } } ");
        banner.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=15 HEIGHT=20></TD>\");");
        banner.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tname+\"</FONT></TD>\");");
        banner.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"  NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
        banner.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"  NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
        banner.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"  NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");
        banner.append("\n}");
        // The parameters hide the global counters of the same names, so the totals table shows the
        // query's counts, not the ones PrintResults accumulated. Only the global total is
        // overwritten here. Non-numeric inputs become 0.
        banner.append("\nfunction ProcessTotal(clear, error, warning, alert, history) {");
        banner.append("\n  clear   = parseInt(clear); if (isNaN(clear)) { clear = 0; }");
        banner.append("\n  warning   = parseInt(warning); if (isNaN(warning)) { warning = 0; }");
        banner.append("\n  error   = parseInt(error); if (isNaN(error)) { error = 0; }");
        banner.append("\n  alert   = parseInt(alert); if (isNaN(alert)) { alert = 0; }");
        banner.append("\n  history = parseInt(history); if (isNaN(history)) { history = 0; }");
        // After the NaN checks each value is already a number, so total is their plain sum, for
        // example 2+1+0+3 = 6.
        banner.append("\n  total   = eval(clear) + eval(warning) + eval(error) + eval(alert);");
        banner.append("\n  document.write(\"<TABLE BORDER cellPadding=4>\");");
        banner.append("\n  document.write(\"<TR><TD COLSPAN=4 ALIGN=center>" +getRepMessage("6004") +": \"+total+\".<BR>\"  +history+\" "+getRepMessage("12008")+".</TD></TR>\");");
        banner.append("\n  document.write(\"<TR><TD WIDTH=120><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\""+getRepMessage("12001")+"\\\" WIDTH=16 HEIGHT=16 ALIGN=\\\"left\\\" VSPACE=5 BORDER=0>&nbsp;&nbsp;"+getRepMessage("12001")+":&nbsp;\"+alert+\"</CENTER></TD>\");");
        banner.append("\n  document.write(\"<TD WIDTH=120><IMG SRC=\\\"\"+GIFdir+\"flag_yel.gif\\\" ALT=\\\""+getRepMessage("10108")+"\\\" WIDTH=16 HEIGHT=16 ALIGN=\\\"left\\\" VSPACE=5 BORDER=0>&nbsp;&nbsp;"+getRepMessage("10108")+":&nbsp;\"+warning+\"</CENTER></TD>\");");
        banner.append("\n  document.write(\"<TD WIDTH=120><IMG SRC=\\\"\"+GIFdir+\"flag_gre.gif\\\" ALT=\\\""+getRepMessage("10110")+"\\\" WIDTH=16 HEIGHT=16 ALIGN=\\\"left\\\" VSPACE=5 BORDER=0>&nbsp;&nbsp;"+getRepMessage("10110")+":&nbsp;\"+clear+\"</CENTER></TD>\");");
        banner.append("\n  document.write(\"<TD WIDTH=120><IMG SRC=\\\"\"+GIFdir+\"flag_err.gif\\\" ALT=\\\""+getRepMessage("10109")+"\\\" WIDTH=16 HEIGHT=16 ALIGN=\\\"left\\\" VSPACE=5 BORDER=0>&nbsp;&nbsp;"+getRepMessage("10109")+":&nbsp;\"+error+\"</CENTER></TD></tr>\");");
        banner.append("\n  document.writeln(\"</TABLE>\");");
        banner.append("\n}");
        banner.append("\nfunction ProcessRecord(name, state, sev, timestamp, owner, message) {");
        // Only consecutive rows with the same event name are merged into one table row, with their
        // times and messages joined by <BR>. A change of name flushes the previous group first.
        banner.append("\n  sev = parseInt(sev); if (isNaN(sev)) { sev = 0; }");
        banner.append("\n  if (oldname != name)  {");
        banner.append("\n     if (oldname != \" \") { PrintResults(); }");
        banner.append("\n     tname    = EscapeText(name);");
        banner.append("\n     ttime    = EscapeText(timestamp);");
        banner.append("\n     towner   = EscapeText(owner);");
        banner.append("\n     tmsg     = EscapeText(message);");
        banner.append("\n     oldname  = name;");
        // oldsev is taken only from the first row of a group. The query sorts severity descending
        // within a name, so that is the group's highest severity.
        banner.append("\n     oldsev   = sev;");
        banner.append("\n     total   += 1;");
        banner.append("\n  } else {");
        // Each piece is escaped before joining, so only the <BR> separators stay markup.
        banner.append("\n    ttime = ttime + \"<BR>\" + EscapeText(timestamp);");
        banner.append("\n    tmsg  = tmsg + \"<BR>\" + EscapeText(message);");
        banner.append("\n  }");
        banner.append("\n  if (state>oldstate) {");
        banner.append("\n     oldstate = state;");
        banner.append("\n  }}");
        banner.append("\n// Hide -->");
        banner.append("\n</SCRIPT>");
        // The script must come first so its functions and globals exist when the row and total
        // elements call them.
        elements[0] = createHTMLElement(banner.toString());


        StringBuffer table_tag = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=4 summary=\""+getRepMessage("10316")+"\">");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("12011")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6005")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6006")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6007")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("6008")+"</B></FONT></TH>");
        elements[1] = createHTMLElement(table_tag.toString());

        // Column order must match ProcessRecord(name, state, sev, timestamp, owner, message). The
        // message has line breaks turned into spaces and double quotes backslash-escaped before it
        // reaches the callback. Sorting by state descending, then name, then severity descending
        // keeps each name's rows together.
        elements[2] = createEachRowElement(
            REPOSITORY_QUERY,
            "SELECT e.event_name, 2-a.agent_status-a.agent_state, e.severity, "
            + "TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, "
            + "eh.owner, REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message "
            + "FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a "
            + "WHERE e.target_name = '$target_name' "
            + "AND e.target_type = '$target_type' "
            + "AND e.node_name = a.node_name "
            + "AND e.event_id = eh.event_id "
            + "AND e.target_name = eh.target_name "
            + "AND e.target_type = eh.target_type "
            + "AND ( e.event_status = 205 OR e.event_status = 211 ) "
            + "AND eh.active = 1 "
            + "ORDER BY 2 DESC, 1, 3 DESC",
            "ProcessRecord");

        // Close out this table, and open a new one for the totals
        StringBuffer total = new StringBuffer("\n<SCRIPT>");
        total.append("\n<!--");
        // Flushes the group still buffered after the last row, or is skipped when no row came.
        // When total is still 0, the table gets a single no-data row instead.
        total.append("\nif (oldname != \" \") { PrintResults(); }");
        total.append("\nif (total==0) { document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+getRepMessage("6009")+"</I></FONT></CENTER></TD></TR>\"); }");
        total.append("\ndocument.writeln(\"</TABLE><P>\");");
        total.append("\n// Hide -->");
        total.append("\n</SCRIPT>");
        // This must sit between the row element and the totals element. Before the row element the
        // last group is still unflushed; after ProcessTotal, total no longer counts event names.
        elements[3] = createHTMLElement(total.toString());

        // Two single-row subqueries are cross-joined, so ProcessTotal runs exactly once. NVL turns
        // the null SUM over no matching events into 0. Columns go clear, error, warning, alert,
        // history to match the callback's parameter order, with severities 15, 18, 20 and 25
        // feeding the four counts.
        elements[4] = createEachRowElement(
            REPOSITORY_QUERY,
            "SELECT NVL(s.clear,0), NVL(s.error,0), NVL(s.warning,0), NVL(s.alert,0), NVL(h.total,0) "
            + "FROM  (SELECT SUM(DECODE(e.severity,15,1,0)) clear, "
            + "SUM(DECODE(e.severity,18,1,0)) error, "
            + "SUM(DECODE(e.severity,20,1,0)) warning, "
            + "SUM(DECODE(e.severity,25,1,0)) alert "
            + "       FROM smp_view_event_status e "
            + "          WHERE e.target_name = '$target_name' "
            + "       AND e.target_type = '$target_type' "
            + "       AND (e.event_status = 205 OR e.event_status = 211)) s, "
            + "      (SELECT COUNT(*) total "
            + "       FROM smp_view_event_status e, smp_view_event_history h "
            + "       WHERE e.target_name = '$target_name' "
            + "       AND e.target_type = '$target_type' "
            + "       AND e.event_id = h.event_id "
            + "       AND e.target_name = h.target_name "
            + "       AND e.target_type = h.target_type "
            + "       AND h.active = 0 "
            + "       AND e.severity > 15 "
            + "       AND (e.event_status = 205 OR e.event_status = 211)) h",
            "ProcessTotal");

        StringBuffer footer = new StringBuffer("\n</CENTER>");
        elements[5]  = createHTMLElement(footer.toString());
        return elements;
    }


    /**
     * Builds the five elements of the active job report for one target: submitted or scheduled
     * jobs grouped by next run time, with a red flag on overdue groups.
     */
    private static ReportElement[] createTargetJobActiveElements()
        throws IOException
    {
        // Return an array of elements.
        ReportElement            elements[] = new ReportElement[5];
        // Job Active report
        StringBuffer banner = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        banner.append("\n<!--");
        banner.append("\nvar oldidx    = 0;");
        // A single space in oldtime means no row has been seen yet. The closing script uses the
        // same test to choose between flushing and writing the no-jobs row.
        banner.append("\nvar oldtime   = \" \";");
        banner.append("\nvar oldname   = \" \";");
        banner.append("\nvar oldjname  = \" \";");
        banner.append("\nvar oldowner  = \" \";");
        banner.append("\nvar tjname    = \" \";");
        banner.append("\nvar towner    = \" \";");
        banner.append("\nvar tstatus   = \" \";");
        banner.append("\nvar ttime     = \" \";");
        banner.append("\nfunction EscapeText(s) {");
        banner.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/</g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\\\"/g,\"&quot;\");");
        banner.append("\n}");
        banner.append("\nfunction PrintResults () {");
        banner.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tjname+\"</FONT></TD>\");");
        banner.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
        banner.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstatus+\"</FONT></TD>\");");
        banner.append("\ndocument.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldtime+\"</FONT></TD>\");");
        // An oldidx above 0 means the group's next run is more than ten minutes past, as computed
        // by time_idx in the query.
        banner.append("\n  if (oldidx > 0) {");
        banner.append("\n     document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\""+getRepMessage("12001")+"\\\" WIDTH=15 HEIGHT=20></CENTER></TD></TR>\");");
        banner.append("\n  } else {");
        banner.append("\n    document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><br></TD></TR>\");");
        banner.append("\n  }");
        banner.append("\n}");
        // Rows with the same timestamp are adjacent because of the query's sort, so they merge
        // into one table row.
        banner.append("\nfunction ProcessRecord(time_idx, timestamp, jname, owner, status) {");
        banner.append("\n  if (oldtime != timestamp)  {");
        banner.append("\n     if (oldtime != \" \") { PrintResults(); }");
        // parseFloat, not parseInt, because time_idx is a fraction of a day; truncating 0.0035 to
        // 0 would drop the overdue flag.
        banner.append("\n     oldidx   = parseFloat(time_idx); if (isNaN(oldidx)) { oldidx = 0; }");
        banner.append("\n     oldtime  = timestamp;");
        banner.append("\n     oldjname = jname;");
        banner.append("\n     oldowner = owner;");
        banner.append("\n     tjname  = EscapeText(jname);");
        banner.append("\n     towner  = EscapeText(owner);");
        // status is not escaped because it only comes from the query's DECODE literals, and the
        // fallback's <I> markup must render.
        banner.append("\n     tstatus = status;");
        banner.append("\n     ttime   = timestamp;");
        banner.append("\n  } else {");
        // A job name or owner equal to the previous row's shows as a blank line, so each <BR> line
        // stays aligned across the columns. The comparison uses the raw value kept in oldjname and
        // oldowner, not the escaped one.
        banner.append("\n    if (oldjname != jname) {");
        banner.append("\n      tjname   = tjname  + \"<BR>\" + EscapeText(jname);");
        banner.append("\n       oldjname = jname;");
        banner.append("\n    } else {");
        banner.append("\n      tjname += \"<BR>&nbsp;\";");
        banner.append("\n    }");
        banner.append("\n    if (oldowner != owner) {");
        banner.append("\n       towner   = towner  + \"<BR>\" + EscapeText(owner);");
        banner.append("\n       oldowner = owner;");
        banner.append("\n    } else {");
        banner.append("\n      towner += \"<BR>&nbsp;\";");
        banner.append("\n    }");
        banner.append("\n    tstatus = tstatus + \"<BR>\" + status;");
        banner.append("\n    ttime   = ttime + \"<BR>\" + timestamp;");
        banner.append("\n  }}");
        banner.append("\n// Hide -->");
        banner.append("\n</SCRIPT>");
        elements[0] = createHTMLElement(banner.toString());

        StringBuffer table_tag = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\""+getRepMessage("10304")+"\">");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("4903")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("4904")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("4907")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("4908")+"</B></FONT></TH>");
        table_tag.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B><br></B></FONT></TH>");
        elements[1] = createHTMLElement(table_tag.toString());

        String callback_str = "ProcessRecord";
        // Oracle date subtraction gives days, and 1/144 of a day is 10 minutes, so time_idx above
        // 0 means next_exec is more than 10 minutes past. For example, a job due 15 minutes ago
        // gives 15/1440 - 10/1440, about 0.0035. Only status 1 or 2 and fixit_job 0 rows are
        // selected, and sorting by next_exec keeps equal timestamps adjacent.
        String query = "SELECT SYSDATE-next_exec-(1/144)  time_idx, "
            + "TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp, "
            + "j.job_name, j.administrator_name, "
            + "       DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',9,'Completed',11,'Failed','"+"<I>error</I>') status "
            + "FROM smp_view_agent_jobs j, smp_view_job_status js "
            + "WHERE js.status BETWEEN 1 AND 2 "
            + "AND j.fixit_job = 0 "
            + "AND j.job_id = js.job_id "
            + "AND j.target_name = '$target_name' "
            + "AND j.target_type = '$target_type' "
            + "AND j.target_name = js.target_name "
            + "AND j.target_type = js.target_type "
            + "ORDER BY next_exec ASC, j.job_name";
        String error_str = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+getRepMessage("12000")+"</I></FONT></CENTER></TD></TR>";
        elements[2] = createEachRowElement(REPOSITORY_QUERY, query, callback_str, error_str);

        // Flushes the last group, or writes the no-jobs row when ProcessRecord never ran.
        StringBuffer total = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        total.append("\n<!--");
        total.append("\nif (oldtime != \" \") { ");
        total.append("\n   PrintResults();");
        total.append("\n} else {");
        total.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER>"+getRepMessage("12000")+"</CENTER></TD></TR>\");");
        total.append("\n}");
        total.append("\n// Hide -->");
        total.append("\n</SCRIPT>");
        elements[3] = createHTMLElement(total.toString());

        StringBuffer footer = new StringBuffer("\n</TABLE><P>");
        footer.append("\n<TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("4591")+"</B></FONT></TH><TR><TD>"+getRepMessage("4910")+"</TD></TR></TABLE>");
        footer.append("\n</CENTER>");
        elements[4]  = createHTMLElement(footer.toString());
       
        return elements;
    }







}
