package oracle.sysman.vt.reporting;
import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

/**
 * Builds the report elements for two event status listings: one grouped by event name and one
 * grouped by target name.
 */
public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction {
    private static int REPOSITORY_QUERY = 2;

    /**
     * Returns four elements that must stay in this order: the script, the table header, the
     * per-row element, then the footer. The row element calls functions defined in the script, and
     * the footer flushes the last group buffered by those calls.
     */
    private static ReportElement[] createEvtRegNameElements() throws IOException {

        ReportElement[]   element   = new ReportElement[4];
        StringBuffer      script    = new StringBuffer();
        String            query     = "";

        // HTML Code to display javascript 
        script.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script.append("\n<!--");
        // A single space marks that no group is buffered yet. Both the flush test in ProcessRecord
        // and the footer test rely on this value.
        script.append("\nvar oldname = \" \";");
        script.append("\nvar towner  = \" \";");
        script.append("\nvar tsname  = \" \";");
        script.append("\nvar tstype  = \" \";");
        script.append("\nvar ttime   = \" \";");
        script.append("\nvar tstate  = \" \";");
        script.append("\nvar tsev    = \" \";");
        script.append("\nfunction PrintResults () {");
        script.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsname+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstype+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
        script.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsev+\"</FONT></TD></TR>\");");
        script.append("\n}");
        script.append("\nfunction EscapeHTML(s) {");
        script.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        script.append("\n}");
        script.append("\nfunction ProcessRecord(ename, sname, stype, nlstype, owner, etime, esev) {");
        // Each field is escaped before the "<BR>" separators are joined on, so the separators stay
        // as markup while data text cannot add tags.
        script.append("\n  ename = EscapeHTML(ename); sname = EscapeHTML(sname); stype = EscapeHTML(stype);");
        script.append("\n  nlstype = EscapeHTML(nlstype); owner = EscapeHTML(owner); etime = EscapeHTML(etime);");
        // A missing or non-numeric severity becomes 0, which falls to the lowest text.
        script.append("\n  esev = parseInt(esev); if (isNaN(esev)) { esev = 0; }");
        // The thresholds are checked from the top down: above 100, 25 to 100, 19 to 24, 16 to 18,
        // and 15 or below. For example, a severity of 15 with agent_status 0 arrives as 115 and
        // takes the first text, while with agent_status 1 it stays 15 and takes the last.
        script.append("\n  sev_text = (esev>100) ? \"" + getRepMessage("9518") + "\" : (esev>=25) ? \""+getRepMessage("12001")+"\" : (esev>18) ? \"" + getRepMessage("5706") + "\" : (esev>15) ? \"" + getRepMessage("5707") + "\" : \"" + getRepMessage("5708") + "\";");
        // Rows with the same event name are merged into one table row. This works only because the
        // query sorts by event name; unsorted input would print one name several times.
        script.append("\n  if (oldname != ename)  {");
        script.append("\n     if (oldname != \" \") {");
        script.append("\n        PrintResults();");
        script.append("\n     }");
        script.append("\n     oldname  = ename;");
        script.append("\n     towner = owner;");
        script.append("\n     tsname = sname;");
        script.append("\n     tstype = nlstype;");
        script.append("\n     ttime  = etime;");
        script.append("\n     tsev   = sev_text;");
        // In a merged row, owner keeps its value from the first row of the group, while the
        // target, type, time and severity columns gain one line per row.
        script.append("\n  } else {");
        script.append("\n    tsname = tsname + \"<BR>\" + sname;");
        script.append("\n    tstype = tstype + \"<BR>\" + nlstype;");
        script.append("\n    ttime  = ttime + \"<BR>\" + etime;");
        script.append("\n    tsev   = tsev + \"<BR>\" + sev_text;");
        script.append("\n  }}");
        script.append("\n// Hide -->");
        script.append("\n</SCRIPT>");
        element[0] = createHTMLElement(script.toString());

        // Create the user defined header, that is, a table with headings
        StringBuffer html = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10312") + "\">");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5709") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5710") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5711") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5712") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5713") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5714") + "</B></FONT></TH>");
        element[1] = createHTMLElement(html.toString());

        // Element that calls the display function once for each row returned by the query
        String displayFn = "ProcessRecord";
        // The column order must match the parameters of ProcessRecord. The last column adds 100 to
        // the severity when agent_status is 0, which is what the "esev>100" test picks out.
        query = "SELECT event_name, target_name, target_type, target_nls_type, administrator_name, TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, (1-agent_status)*100+severity FROM smp_view_event_status WHERE event_status = 205 "+"   OR event_status = 211 ORDER BY event_name, target_name, target_type";

        String defaultHTML = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+getRepMessage("12002")+"</I></FONT></CENTER></TD></TR>";
        // The default HTML and the footer's else branch both show the no-rows message.
        element[2] = createEachRowElement(REPOSITORY_QUERY, query, displayFn, defaultHTML);

        // And then the footer of the user defined report section
        StringBuffer html2 = new StringBuffer("\n<SCRIPT>");
        html2.append("\n<!--");
        // The last group is only buffered by ProcessRecord, so it is printed here. If no row was
        // processed, the no-rows message is written instead.
        html2.append("\nif (oldname != \" \") {");
        html2.append("\n   PrintResults();");
        html2.append("\n} else {");
        html2.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER>"+getRepMessage("12002")+"</CENTER></TD></TR>\");");
        html2.append("\n}");
        // This closes the table opened in element[1]. It must run after every row has been
        // written.
        html2.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        html2.append("\n// Hide -->");
        html2.append("\n</SCRIPT>");

        element[3] = createHTMLElement(html2.toString());
        return element ;
    }
    // createEvtRegNameElements  

    private static ReportElement[] createEvtRegServiceElements() throws IOException {

        // Same four-element layout as createEvtRegNameElements, but grouped by target name.
        ReportElement[]   element   = new ReportElement[4];
        StringBuffer      script    = new StringBuffer();
        String            query     = "";

        // HTML Code to display javascript 
        script.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        script.append("\n<!--");
        script.append("\nvar oldname = \" \";");
        script.append("\nvar oldtype = \" \";");
        script.append("\nvar towner  = \" \";");
        script.append("\nvar tevent  = \" \";");
        script.append("\nvar ttime   = \" \";");
        script.append("\nvar tstate  = \" \";");
        script.append("\nvar tsev    = \" \";");
        script.append("\nfunction PrintResults () {");
        script.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldname+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+oldtype+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tevent+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+towner+\"</FONT></TD>\");");
        script.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+ttime+\"</FONT></TD>\");");
        script.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tsev+\"</FONT></TD></TR>\");");
        script.append("\n}");
        script.append("\nfunction EscapeHTML(s) {");
        script.append("\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");");
        script.append("\n}");
        script.append("\nfunction ProcessRecord(name, etype, nlstype, owner, event, etime, esev) {");
        // As in the other report, escaping happens before the values are joined with "<BR>".
        script.append("\n  name = EscapeHTML(name); etype = EscapeHTML(etype); nlstype = EscapeHTML(nlstype);");
        script.append("\n  owner = EscapeHTML(owner); event = EscapeHTML(event); etime = EscapeHTML(etime);");
        script.append("\n  esev = parseInt(esev); if (isNaN(esev)) { esev = 0; }");
        // The severity thresholds are the same as in createEvtRegNameElements; only the message
        // texts differ.
        script.append("\n  sev_text = (esev>100) ? \"" + getRepMessage("5053") + "\" : (esev>=25) ? \""+getRepMessage("12001")+"\" : (esev>18) ? \"" + getRepMessage("5055") + "\" : (esev>15) ? \"" + getRepMessage("5056") + "\" : \"" + getRepMessage("5067") + "\";");

        // Grouping compares the target name only. Rows whose target names match but whose types
        // differ merge into one table row, and the displayed type comes from the first of them.
        script.append("\n  if (oldname != name)  {");
        script.append("\n     if (oldname != \" \") { PrintResults(); }");
        script.append("\n     oldname  = name;");
        script.append("\n     oldtype  = nlstype;");
        script.append("\n     towner = owner;");
        script.append("\n     tevent = event;");
        script.append("\n     ttime  = etime;");
        script.append("\n     tsev   = sev_text;");
        // Here owner is appended per row and the type column is kept from the first row, the
        // reverse of the event name report.
        script.append("\n  } else {");
        script.append("\n    tevent = tevent + \"<BR>\" + event;");
        script.append("\n    towner = towner + \"<BR>\" + owner;");
        script.append("\n    ttime  = ttime + \"<BR>\" + etime;");
        script.append("\n    tsev   = tsev + \"<BR>\" + sev_text;");
        script.append("\n  }}");
        script.append("\n// Hide -->");
        script.append("\n</SCRIPT>");
        element[0] = createHTMLElement(script.toString());

        // Create the user defined header, that is, a table with headings
        StringBuffer html = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10305") + "\" >");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5058") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5059") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5060") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5061") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5062") + "</B></FONT></TH>");
        html.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("5063") + "</B></FONT></TH>");
        element[1] = createHTMLElement(html.toString());

        // Element that calls the display function once for each row returned by the query
        String displayFn = "ProcessRecord";
        // The sort puts the target name first so that equal names arrive one after another for the
        // grouping in ProcessRecord. The column order must match the ProcessRecord parameters.
        query = "SELECT target_name, target_type, target_nls_type, administrator_name, event_name, TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, (1-agent_status)*100+severity FROM smp_view_event_status WHERE event_status = 205 "+"   OR event_status = 211 ORDER BY target_name, target_type, event_name";


        String defaultHTML = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>"+getRepMessage("12002")+"</I></FONT></CENTER></TD></TR>";
        element[2] = createEachRowElement(REPOSITORY_QUERY, query, displayFn, defaultHTML);

        // And then the footer of the user defined report section
        StringBuffer html2 = new StringBuffer("\n<SCRIPT>");
        html2.append("\n<!--");
        html2.append("\nif (oldname != \" \") {");
        html2.append("\n   PrintResults();");
        html2.append("\n} else {");
        html2.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER>"+getRepMessage("12002")+"</CENTER></TD></TR>\");");
        html2.append("\n}");
        html2.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
        html2.append("\n// Hide -->");
        html2.append("\n</SCRIPT>");

        element[3] = createHTMLElement(html2.toString());
        return element;
    } // createEvtRegServiceElements 

}
