package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

/**
 * Builds the event alert reports as ordered report elements. Each one is a script with helper
 * functions, a table header, a per-row query that calls ProcessRecord, and a footer script.
 */
public class PopulateReports extends JavaActionBase implements CreateAction,
UpgradeAction
{
  private static int REPOSITORY_QUERY = 2;

  /**
   * Returns report elements for event alert.
   *
   * @return The report elements.
   * @throws IOException
   */
  private static ReportElement[] createImplEvtAlertsElements() throws IOException
  {
    // Order matters: [0] defines the script functions before [2] calls them for each row, and [3]
    // prints the last pending group and closes the table.
    ReportElement[] elements = new ReportElement[4];

    StringBuffer javaScript = new StringBuffer(
    "<SCRIPT LANGUAGE=\"JavaScript\">");

    // Print out global variable definition and function definitions
    javaScript.append("\n<!--");
    javaScript.append("\nvar JSERVdir = \"/em/\";");
    javaScript.append("\nvar oldsev     = 0;");
    javaScript.append("\nvar oldsname   = \" \";");
    javaScript.append("\nvar oldstype   = \" \";");
    javaScript.append("\nvar oldnlstype = \" \";");
    javaScript.append("\nvar oldename    = \" \";");
    javaScript.append("\nvar ttime      = \" \";");
    javaScript.append("\nvar tmsg       = \" \";");
    javaScript.append(encodeNameJS());

    javaScript.append("\nfunction PrintResults () {");
    // The checks run in this order so that sev >= 100 always wins. Example: severity 25 with
    // agent_status 0 gives 125, which is grey, not red. Values 16 to 19, 21 to 24 and 26 to 99
    // fall to flag_err; 15 and below are green.
    javaScript.append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \""
        + getRepMessage("12016") + "\";");
    javaScript.append("\n    } else {");
    javaScript.append("\n  if (oldsev == 25) {");
    javaScript.append("\n     color     = \"flag_red\";");
    javaScript.append("\n     colortype = \""
        + getRepMessage("12001") + "\";");
    javaScript.append("\n  } else {");
    javaScript.append("\n    if (oldsev == 20) {");
    javaScript.append("\n       color     = \"flag_yel\";");
    javaScript.append("\n       colortype = \""
        + getRepMessage("10108") + "\";");
    javaScript.append("\n    } else {");
    javaScript.append("\n      if (oldsev > 15) {");
    javaScript.append("\n         color     = \"flag_err\";");
    javaScript.append("\n         colortype = \""
        + getRepMessage("10109") + "\";");
    javaScript.append("\n      } else {");
    javaScript.append("\n        color     = \"flag_gre\";");
    javaScript.append("\n        colortype = \""
        + getRepMessage("10110") + "\";");
    javaScript.append("\n      }    }  }}");
    // The cell order here must match the header order built below. It is flag, target name, target
    // type label, event name, times, messages.
    javaScript.append("\n      document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=18 HEIGHT=24></TD>\");");
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+escapeHTML(encodeName(oldsname))+\"&targetType=\"+escapeHTML(oldstype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldsname)+\"</FONT></A></TD>\");");
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldnlstype)+\"</FONT></A></TD>\");");
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldename)+\"</FONT></TD>\");");
    // ttime and tmsg were already escaped as they were collected in ProcessRecord. They are
    // written unescaped here so the <BR> separators stay markup.
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
    javaScript.append("\n      document.writeln(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");
    javaScript.append("\n}");
    javaScript.append("\nfunction ProcessRecord(sev, sname, stype, nlstype, ename, timestamp, message) {");
    // A sev that is missing or not numeric becomes 0, which shows a green flag.
    javaScript.append("\n sev    = parseInt(sev); if (isNaN(sev)) { sev = 0; } ");
    // Consecutive rows with the same event name, target name and target type form one table row.
    // This grouping only works because the query's ORDER BY puts such rows next to each other.
    javaScript.append("\n     if ( (oldename!=ename) || (oldsname!=sname) || (oldstype!=stype) ) {");
    // " " marks that no group has started yet, so nothing is printed before the first record.
    javaScript.append("\n       if (oldename != \" \") { PrintResults(); }");
    javaScript.append("\n       ttime    = escapeHTML(timestamp);");
    javaScript.append("\n       tmsg     = escapeHTML(message);");
    javaScript.append("\n       oldename  = ename;");
    javaScript.append("\n       oldsname = sname;");
    javaScript.append("\n       oldstype = stype;");
    javaScript.append("\n       oldnlstype = nlstype;");
    // The flag uses the first row's sev. Within a run the query sorts sev descending, so this is
    // the run's highest value.
    javaScript.append("\n       oldsev   = sev;");
    javaScript.append("\n    } else {");
    javaScript
        .append("\n        ttime = ttime + \"<BR>\" + escapeHTML(timestamp);");
    javaScript.append("\n      tmsg  = tmsg + \"<BR>\" + escapeHTML(message);");
    javaScript.append("\n    }");
    javaScript.append("\n  }");
    javaScript.append("\nfunction escapeHTML(s) { return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\"); }");
    javaScript.append("\n// Hide -->");
    javaScript.append("\n</SCRIPT>");

    elements[0] = createHTMLElement(javaScript.toString());

    // Print out the HTML table heading
    StringBuffer tableHeader = new StringBuffer(
    "\n<CENTER><TABLE BORDER cellPadding=3 summary=\""
        + getRepMessage("10314") + "\">");

    // The header order must match the cell order written by PrintResults. Message 5805 heads the
    // event name column, which is fourth here.
    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5804")
            + "</B></FONT></TH>");
    tableHeader
    .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
        + getRepMessage("5806")
        + "</B></FONT></TH>");
    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5807")
            + "</B></FONT></TH>");
    tableHeader
    .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
        + getRepMessage("5805")
        + "</B></FONT></TH>");
    tableHeader
    .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
        + getRepMessage("5808")
        + "</B></FONT></TH>");
    tableHeader
    .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
        + getRepMessage("5810")
        + "</B></FONT></TH>");

    elements[1] = createHTMLElement(tableHeader.toString());

    // Query the repository; each row is passed to ProcessRecord
    final String query = "SELECT (1-NVL(eh.agent_status,1))*100+NVL(eh.severity,0) sev, "
      + "eh.target_name, eh.target_type, eh.target_nls_type, eh.event_name, "
      + "TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, "
      + "REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message "
      + "FROM smp_view_event_history eh "
      + "WHERE eh.active = 1 "
      + "ORDER BY eh.target_name, eh.target_type, sev DESC, eh.event_name, eh.timestamp DESC";

    elements[2] = createEachRowElement(REPOSITORY_QUERY,
        query,
    "ProcessRecord");

    // Print out a JavaScript to render the HTML table closing tags
    StringBuffer tableFooter = new StringBuffer("\n<SCRIPT>");
    tableFooter.append("\n<!--");
    // This uses the same " " sentinel. If ProcessRecord saw any row, the last group is still
    // pending and gets printed here. If no row came, a single message row is shown instead.
    tableFooter.append("\nif (oldename != \" \") { ");
    tableFooter.append("\n   PrintResults(); ");
    tableFooter.append("\n} else {");
    tableFooter
        .append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"
            + getRepMessage("12145")
            + "</I></FONT></CENTER></TD></TR>\");");
    tableFooter.append("\n}");
    tableFooter.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    tableFooter.append("\n// Hide -->");
    tableFooter.append("\n</SCRIPT>");

    elements[3] = createHTMLElement(tableFooter.toString());

    return elements;
  }

  /**
   * Returns report elements for event alert sorted by event name.
   *
   * @return The report elements.
   * @throws IOException
   */
  private static ReportElement[] createImplEvtAlertsSortByEvtElements() throws IOException {
    ReportElement[] elements = new ReportElement[4];

    StringBuffer javaScript = new StringBuffer(
    "<SCRIPT LANGUAGE=\"JavaScript\">");

    // Print out global variable definition and function definitions
    javaScript.append("\n<!--");
    javaScript.append("\nvar JSERVdir = \"/em/\";");
    javaScript.append("\nvar oldsev     = 0;");
    javaScript.append("\nvar oldsname   = \" \";");
    javaScript.append("\nvar oldstype   = \" \";");
    javaScript.append("\nvar oldnlstype = \" \";");
    javaScript.append("\nvar oldename    = \" \";");
    javaScript.append("\nvar ttime      = \" \";");
    javaScript.append("\nvar tmsg       = \" \";");
    javaScript.append(encodeNameJS());

    javaScript.append("\nfunction PrintResults () {");
    javaScript.append("\n  if (oldsev >= 100) { color = \"flag_gry\"; colortype = \""
        + getRepMessage("12016") + "\";");
    javaScript.append("\n    } else {");
    javaScript.append("\n  if (oldsev == 25) {");
    javaScript.append("\n     color     = \"flag_red\";");
    javaScript.append("\n     colortype = \""
        + getRepMessage("12001") + "\";");
    javaScript.append("\n  } else {");
    javaScript.append("\n    if (oldsev == 20) {");
    javaScript.append("\n       color     = \"flag_yel\";");
    javaScript.append("\n       colortype = \""
        + getRepMessage("10108") + "\";");
    javaScript.append("\n    } else {");
    javaScript.append("\n      if (oldsev > 15) {");
    javaScript.append("\n         color     = \"flag_err\";");
    javaScript.append("\n         colortype = \""
        + getRepMessage("10109") + "\";");
    javaScript.append("\n      } else {");
    javaScript.append("\n        color     = \"flag_gre\";");
    javaScript.append("\n        colortype = \""
        + getRepMessage("10110") + "\";");
    javaScript.append("\n      }    }  }}");
    javaScript.append("\n      document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=18 HEIGHT=24></TD>\");");
    // The event name comes before the target here. The header below lists 5805 second to match.
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldename)+\"</FONT></TD>\");");
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+escapeHTML(encodeName(oldsname))+\"&targetType=\"+escapeHTML(oldstype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldsname)+\"</FONT></A></TD>\");");
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldnlstype)+\"</FONT></A></TD>\");");
    javaScript.append("\n      document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
    javaScript.append("\n      document.writeln(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tmsg+\"</FONT></TD></TR>\");");
    javaScript.append("\n}");
    javaScript.append("\nfunction ProcessRecord(sev, sname, stype, nlstype, ename, timestamp, message) {");
    javaScript.append("\n sev    = parseInt(sev); if (isNaN(sev)) { sev = 0; } ");
    // The grouping key is the same as in the other report. Runs stay adjacent because the ORDER BY
    // starts with event_name and sorts target name and type within each sev.
    javaScript.append("\n     if ( (oldename!=ename) || (oldsname!=sname) || (oldstype!=stype) ) {");
    javaScript.append("\n       if (oldename != \" \") { PrintResults(); }");
    javaScript.append("\n       ttime    = escapeHTML(timestamp);");
    javaScript.append("\n       tmsg     = escapeHTML(message);");
    javaScript.append("\n       oldename  = ename;");
    javaScript.append("\n       oldsname = sname;");
    javaScript.append("\n       oldstype = stype;");
    javaScript.append("\n       oldnlstype = nlstype;");
    javaScript.append("\n       oldsev   = sev;");
    javaScript.append("\n    } else {");
    javaScript.append("\n        ttime = ttime + \"<BR>\" + escapeHTML(timestamp);");
    javaScript.append("\n      tmsg  = tmsg + \"<BR>\" + escapeHTML(message);");
    javaScript.append("\n    }");
    javaScript.append("\n  }");
    javaScript.append("\nfunction escapeHTML(s) { return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\"); }");
    javaScript.append("\n// Hide -->");
    javaScript.append("\n</SCRIPT>");

    elements[0] = createHTMLElement(javaScript.toString());

    // Print out the HTML table headings
    StringBuffer tableHeader = new StringBuffer(
    "\n<CENTER><TABLE BORDER cellPadding=3 summary=\""
        + getRepMessage("10314") + "\">");

    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5804")
            + "</B></FONT></TH>");

    // This follows the cell order in PrintResults: 5805 for the event name comes right after the
    // flag column.
    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5805")
            + "</B></FONT></TH>");
    tableHeader
    .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
        + getRepMessage("5806")
        + "</B></FONT></TH>");
    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5807")
            + "</B></FONT></TH>");

    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5808")
            + "</B></FONT></TH>");

    tableHeader
        .append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"
            + getRepMessage("5810")
            + "</B></FONT></TH>");

    elements[1] = createHTMLElement(tableHeader.toString());

    // Query the repository sorted by event name; each row is passed to ProcessRecord
    final String query = "SELECT (1-NVL(eh.agent_status,1))*100+NVL(eh.severity,0) sev, "
      + "eh.target_name, eh.target_type, eh.target_nls_type, eh.event_name, "
      + "TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, "
      + "REPLACE(REPLACE(eh.message,CHR(10),' '),'\"','\\\"') message "
      + "FROM smp_view_event_history eh "
      + "WHERE eh.active = 1 "
      + "ORDER BY eh.event_name, sev DESC, eh.target_name, eh.target_type, eh.timestamp DESC";

    elements[2] = createEachRowElement(REPOSITORY_QUERY, query, "ProcessRecord");

    // Print out a JavaScript to render the closing tags
    StringBuffer tableFooter = new StringBuffer("\n<SCRIPT>");
    tableFooter.append("\n<!--");
    // If a group is still pending, it is printed here. If no rows came, the empty-result message
    // is shown across all six columns.
    tableFooter.append("\nif (oldename != \" \") { ");
    tableFooter.append("\n   PrintResults(); ");
    tableFooter.append("\n} else {");
    tableFooter
        .append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"
            + getRepMessage("12145")
            + "</I></FONT></CENTER></TD></TR>\");");
    tableFooter.append("\n}");
    tableFooter.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    tableFooter.append("\n// Hide -->");
    tableFooter.append("\n</SCRIPT>");

    elements[3] = createHTMLElement(tableFooter.toString());

    return elements;
  }
}
