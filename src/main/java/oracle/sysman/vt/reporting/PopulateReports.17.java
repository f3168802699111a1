package oracle.sysman.vt.reporting;
import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

/**
 * Builds the page elements for the event history reports, sorted by target and sorted by event.
 * Both reports emit the same ProcessRecord/PrintResults script. They differ only in cell order,
 * header order and query sort order.
 */
public class PopulateReports
    extends JavaActionBase
    implements CreateAction, UpgradeAction
{

    /**
     * Passed as the first argument to createEachRowElement in both reports. It is not final, so
     * reassigning it changes both queries.
     */
    private static int REPOSITORY_QUERY = 2;

    /**
     * This method will create the elements for Event History Report(Sort By Target)
     * @return An array of 4 ReportElement objects(Script, Table Header, Table Rows, Script)
     */
    private static ReportElement[] createEvtHistoryElements()
        throws IOException
    {
        // Slot 0 defines the row functions and slot 1 opens the table. Slot 2 runs the query and
        // calls ProcessRecord once per row. Slot 3 prints the last group and closes the table.
        // Slot 0 must precede slot 2 on the page because the rows call its functions.
        ReportElement[] rptElement = new ReportElement[4];
        ReportElement rptElemHTML;
        ReportElement rptElemQuery;

        StringBuffer sbScript = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");
        sbScript.append("\n<!--");
        sbScript.append("\nvar JSERVdir = \"/em/\";");

        // ProcessRecord Variables:
        sbScript.append("\nvar oldname    = \" \";");
        // A single space means no group has started yet. ProcessRecord and the closing script call
        // PrintResults only once oldname differs from it.
        sbScript.append("\nvar oldsname   = \" \";");
        sbScript.append("\nvar oldstype   = \" \";");
        sbScript.append("\nvar oldnlstype = \" \";");
        sbScript.append("\nvar tname      = \" \";");
        sbScript.append("\nvar ttime      = \" \";");
        sbScript.append("\nvar towner     = \" \";");
        sbScript.append("\nvar tmsg       = \" \";");
        sbScript.append("\nvar oldsev     = 0;");
        // Counts rows, not groups. The closing script uses it only to decide whether to print the
        // empty-table message.
        sbScript.append("\nvar total      = 0;");

        // encodeName function:
        sbScript.append(encodeNameJS());

        // escapeHTML function:
        sbScript.append("\nfunction escapeHTML(s) {");
        sbScript.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\");");
        sbScript.append("\n}");

        // PrintResults function:
        sbScript.append("\nfunction PrintResults () {");

        // Severity maps to a flag as follows: 100 and above is grey, exactly 25 is red and exactly
        // 20 is yellow. Any other value above 15 gets the err flag, and the rest get green. For
        // example, 22 gives flag_err and 15 gives flag_gre. The 100 test runs first, so the later
        // tests only see values below 100.
        sbScript.append(
            new StringBuffer().append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \"")
                              .append(
                getRepMessage("12016")).append("\";").toString());
        sbScript.append("\n    } else {");
        sbScript.append("\n  if (oldsev == 25) {");
        sbScript.append("\n     color     = \"flag_red\";");
        sbScript.append(
            new StringBuffer().append("\n     colortype = \"").append(
                getRepMessage("12001")).append("\";").toString());
        sbScript.append("\n  } else {");
        sbScript.append("\n    if (oldsev == 20) {");
        sbScript.append("\n       color     = \"flag_yel\";");
        sbScript.append(
            new StringBuffer().append("\n       colortype = \"").append(
                getRepMessage("10108")).append("\";").toString());
        sbScript.append("\n    } else {");
        sbScript.append("\n      if (oldsev > 15) {");
        sbScript.append("\n         color     = \"flag_err\";");
        sbScript.append(
            new StringBuffer().append("\n         colortype = \"").append(
                getRepMessage("10109")).append("\";").toString());
        sbScript.append("\n      } else {");
        sbScript.append("\n        color     = \"flag_gre\";");
        sbScript.append(
            new StringBuffer().append("\n        colortype = \"").append(
                getRepMessage("10110")).append("\";").toString());
        // Closes the three nested else blocks and the outer one opened after the 100 test. A new
        // severity branch needs one more brace here.
        sbScript.append("\n      }    }  }}");

        // color and colortype come from the chain above. GIFdir is not declared in this script, so
        // the page has to define it before the first row prints.
        sbScript.append(
            "\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=15 HEIGHT=20></TD>\");");

        sbScript.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(oldsname)+\"&targetType=\"+escapeHTML(oldstype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldsname)+\"</FONT></a></TD>\");");
        sbScript.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldnlstype)+\"</FONT></TD>\");");
        sbScript.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldname)+\"</FONT></TD>\");");
        // ttime and tmsg are written without escapeHTML because ProcessRecord already escaped each
        // piece. Escaping them again would show the <BR> separators as text and double-encode
        // entities.
        sbScript.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
        sbScript.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(towner)+\"</FONT></TD>\");");
        sbScript.append(
            "\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");

        sbScript.append("\n}");

        // ProcessRecord Function:
        sbScript.append(
            "\nfunction ProcessRecord(sname, stype, nlstype, name, sev, timestamp, owner, message) {");
        // Severity is compared numerically in PrintResults. A value that does not parse becomes 0
        // and gets the green flag.
        sbScript.append("\n  sev    = parseInt(sev); if (isNaN(sev)) { sev = 0; } ");
        sbScript.append("\n    total += 1;");
        // A new table row starts whenever the event name, target name or target type changes. The
        // query must therefore deliver all history rows of one such triple consecutively. Within a
        // group only the first row's severity, owner and type label are kept.
        sbScript.append(
            "\n    if ( (oldname!=name) || (oldsname!=sname) || (oldstype!=stype) ) {");
        // Flushes the previous group before its state is overwritten. This is skipped for the very
        // first row.
        sbScript.append("\n       if (oldname != \" \") { PrintResults(); }");
        sbScript.append("\n       ttime    = escapeHTML(timestamp);");
        sbScript.append("\n       towner   = owner;");
        sbScript.append("\n       tmsg     = escapeHTML(message);");
        sbScript.append("\n       oldname  = name;");
        sbScript.append("\n       oldsname = sname;");
        sbScript.append("\n       oldstype = stype;");
        sbScript.append("\n       oldnlstype = nlstype;");
        sbScript.append("\n       oldsev   = sev;");
        sbScript.append("\n    } else {");
        // Later rows of the same group add their time and message as extra lines in the same
        // cells. Each piece is escaped before the <BR> is added, so the separator stays markup.
        sbScript.append("\n        ttime = ttime + \"<BR>\" + escapeHTML(timestamp);");
        sbScript.append("\n      tmsg  = tmsg + \"<BR>\" + escapeHTML(message);");
        sbScript.append("\n    }");
        sbScript.append("\n}");

        sbScript.append("\n// Hide -->");
        sbScript.append("\n</SCRIPT>");

        rptElemHTML = createHTMLElement(sbScript.toString());
        rptElement[0] = rptElemHTML;

        // Table Headers:
        StringBuffer sbTabHeader = new StringBuffer(
            new StringBuffer().append("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"").append(
                getRepMessage("10313")).append("\">").toString());
        
        // Header order must match the cell order written by PrintResults: flag, target link, type
        // label, event name, time, owner, message. That gives seven columns, matching COLSPAN=7 in
        // the closing script.
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5804")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5806")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5807")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5805")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5808")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5809")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5810")).append("</B></FONT></TH>").toString());
        
        rptElemHTML = createHTMLElement(sbTabHeader.toString());
        rptElement[1] = rptElemHTML;

        // Repository Query/Table Rows:
        // Newlines and double quotes in the message are replaced so that
        // they do not break the row values passed to ProcessRecord.
        String query =
            "SELECT e.target_name, e.target_type, e.target_nls_type, e.event_name, e.severity, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, owner, REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message ";
        query += "FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a ";
        query += "WHERE e.node_name = a.node_name ";
        query += "AND eh.severity > 15 ";
        query += "AND ( e.event_status = 205 OR e.event_status = 211 ) ";
        query += "AND e.event_id = eh.event_id (+) ";
        query += "AND e.target_name = eh.target_name (+) ";
        query += "AND e.target_type = eh.target_type (+) ";
        // Only history rows with active equal to 0 pass. A missing active value becomes 1 and is
        // dropped.
        query += "AND NVL(eh.active,1) = 0 ";
        // Rows from one event status row share target, type, severity and event name, so they stay
        // adjacent as ProcessRecord requires. Timestamp DESC puts the newest entry first in each
        // cell.
        query += "ORDER BY e.target_name, e.target_type, e.severity DESC, e.event_name, eh.timestamp DESC";

        // The SELECT columns map by position to ProcessRecord(sname, stype, nlstype, name, sev,
        // timestamp, owner, message), so reordering either side shifts every value. The function
        // name passed here must match the one defined in slot 0.
        rptElemQuery = createEachRowElement(REPOSITORY_QUERY, query, "ProcessRecord");
        rptElement[2] = rptElemQuery;

        StringBuffer sbScript2 = new StringBuffer("\n<SCRIPT>");
        sbScript2.append("\n<!--");
        // total counts rows seen. When the query returns none, this single cell spans all seven
        // columns.
        sbScript2.append(
            new StringBuffer().append(
                "\nif (total==0) { document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(
                getRepMessage("5815")).append("</I></FONT></CENTER></TD></TR>\"); }").toString());
        // ProcessRecord prints a group only when the next one begins, so the last group is printed
        // here.
        sbScript2.append("\nif (oldname!=\" \") { PrintResults(); }");
        sbScript2.append("\ndocument.writeln(\"</TABLE><P>\");");
        sbScript2.append("\n// Hide -->");
        sbScript2.append("\n</SCRIPT>");

        rptElemHTML = createHTMLElement(sbScript2.toString());
        rptElement[3] = rptElemHTML;

        return rptElement;
    }

    /**
     * This method will create the elements for Event History Report(Sort By Event)
     * @return An array of 4 ReportElement objects(Script, Table Header, Table Rows, Script)
     */
    private static ReportElement[] createEvtHistorySortByEvtElements()
        throws IOException
    {
        // Same four-slot layout as the target-sorted report. Only the cell order in PrintResults,
        // the header order and the sort order differ.
        ReportElement[] rptElement = new ReportElement[4];
        ReportElement rptElemHTML;
        ReportElement rptElemQuery;

        StringBuffer sb = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");
        sb.append("\n<!--");
        sb.append("\nvar JSERVdir = \"/em/\";");

        // ProcessRecord Variables:
        sb.append("\nvar oldname    = \" \";");
        sb.append("\nvar oldsname   = \" \";");
        sb.append("\nvar oldstype   = \" \";");
        sb.append("\nvar oldnlstype = \" \";");
        sb.append("\nvar tname      = \" \";");
        sb.append("\nvar ttime      = \" \";");
        sb.append("\nvar towner     = \" \";");
        sb.append("\nvar tmsg       = \" \";");
        sb.append("\nvar oldsev     = 0;");
        sb.append("\nvar total      = 0;");

        // encodeName function:
        sb.append(encodeNameJS());

        // escapeHTML function:
        sb.append("\nfunction escapeHTML(s) {");
        sb.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\");");
        sb.append("\n}");

        // PrintResults function:
        sb.append("\nfunction PrintResults () {");

        sb.append(
            new StringBuffer().append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \"").append(
                getRepMessage("12016")).append("\";").toString());
        sb.append("\n    } else {");
        sb.append("\n  if (oldsev == 25) {");
        sb.append("\n     color     = \"flag_red\";");
        sb.append(
            new StringBuffer().append("\n     colortype = \"").append(getRepMessage("12001")).append("\";").toString());
        sb.append("\n  } else {");
        sb.append("\n    if (oldsev == 20) {");
        sb.append("\n       color     = \"flag_yel\";");
        sb.append(
            new StringBuffer().append("\n       colortype = \"").append(getRepMessage("10108")).append("\";").toString());
        sb.append("\n    } else {");
        sb.append("\n      if (oldsev > 15) {");
        sb.append("\n         color     = \"flag_err\";");
        sb.append(
            new StringBuffer().append("\n         colortype = \"").append(getRepMessage("10109")).append("\";").toString());
        sb.append("\n      } else {");
        sb.append("\n        color     = \"flag_gre\";");
        sb.append(
            new StringBuffer().append("\n        colortype = \"").append(getRepMessage("10110")).append("\";").toString());
        sb.append("\n      }    }  }}");

        sb.append(
            "\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=15 HEIGHT=20></TD>\");");

        // The event name comes first here, ahead of the target link, and the header order below
        // follows the same sequence.
        sb.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldname)+\"</FONT></TD>\");");
        sb.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(oldsname)+\"&targetType=\"+escapeHTML(oldstype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldsname)+\"</FONT></a></TD>\");");
        sb.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldnlstype)+\"</FONT></TD>\");");
        sb.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
        sb.append(
            "\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(towner)+\"</FONT></TD>\");");
        sb.append(
            "\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");

        sb.append("\n}");

        // ProcessRecord Function:
        sb.append(
            "\nfunction ProcessRecord(sname, stype, nlstype, name, sev, timestamp, owner, message) {");
        sb.append("\n  sev    = parseInt(sev); if (isNaN(sev)) { sev = 0; } ");
        sb.append("\n    total += 1;");
        sb.append("\n    if ( (oldname!=name) || (oldsname!=sname) || (oldstype!=stype) ) {");
        sb.append("\n       if (oldname != \" \") { PrintResults(); }");
        sb.append("\n       ttime    = escapeHTML(timestamp);");
        sb.append("\n       towner   = owner;");
        sb.append("\n       tmsg     = escapeHTML(message);");
        sb.append("\n       oldname  = name;");
        sb.append("\n       oldsname = sname;");
        sb.append("\n       oldstype = stype;");
        sb.append("\n       oldnlstype = nlstype;");
        sb.append("\n       oldsev   = sev;");
        sb.append("\n    } else {");
        sb.append("\n        ttime = ttime + \"<BR>\" + escapeHTML(timestamp);");
        sb.append("\n      tmsg  = tmsg + \"<BR>\" + escapeHTML(message);");
        sb.append("\n    }");
        sb.append("\n}");

        sb.append("\n// Hide -->");
        sb.append("\n</SCRIPT>");

        rptElemHTML = createHTMLElement(sb.toString());
        rptElement[0] = rptElemHTML;

        // Table Headers:
        StringBuffer sbTabHeader = new StringBuffer(
            new StringBuffer().append("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"").append(
                getRepMessage("10313")).append("\">").toString());
        
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5804")).append("</B></FONT></TH>").toString());
        // 5805 moves to second place to line up with the event name cell, which is written first
        // after the flag.
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5805")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5806")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5807")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5808")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5809")).append("</B></FONT></TH>").toString());
        sbTabHeader.append(
            new StringBuffer().append(
                "\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>").append(
                getRepMessage("5810")).append("</B></FONT></TH>").toString());
        
        rptElemHTML = createHTMLElement(sbTabHeader.toString());
        rptElement[1] = rptElemHTML;

        // Repository Query/Table Rows:
        // Newlines and double quotes in the message are replaced so that
        // they do not break the row values passed to ProcessRecord.
        String query =
            "SELECT e.target_name, e.target_type, e.target_nls_type, e.event_name, e.severity, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, owner, REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message ";
        query += "FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a ";
        query += "WHERE e.node_name = a.node_name ";
        query += "AND eh.severity > 15 ";
        query += "AND ( e.event_status = 205 OR e.event_status = 211 ) ";
        query += "AND e.event_id = eh.event_id (+) ";
        query += "AND e.target_name = eh.target_name (+) ";
        query += "AND e.target_type = eh.target_type (+) ";
        query += "AND NVL(eh.active,1) = 0 ";
        // Sorting by event name first groups the table by event. Target name and type still
        // follow, so each event, target and type group stays adjacent for ProcessRecord.
        query += "ORDER BY e.event_name, e.severity DESC, e.target_name, e.target_type, eh.timestamp DESC";

        rptElemQuery = createEachRowElement(REPOSITORY_QUERY, query, "ProcessRecord");
        rptElement[2] = rptElemQuery;

        StringBuffer sbScript2 = new StringBuffer("\n<SCRIPT>");
        sbScript2.append("\n<!--");
        sbScript2.append(
            new StringBuffer().append(
                "\nif (total==0) { document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=7><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>").append(
                getRepMessage("5815")).append("</I></FONT></CENTER></TD></TR>\"); }").toString());
        // Same final flush as in the target-sorted report, since the last group is otherwise never
        // printed.
        sbScript2.append("\nif (oldname!=\" \") { PrintResults(); }");
        sbScript2.append("\ndocument.writeln(\"</TABLE><P>\");");
        sbScript2.append("\n// Hide -->");
        sbScript2.append("\n</SCRIPT>");

        rptElemHTML = createHTMLElement(sbScript2.toString());
        rptElement[3] = rptElemHTML;

        return rptElement;
    }

}
