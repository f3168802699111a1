package oracle.sysman.vt.reporting;
import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

public class PopulateReports extends JavaActionBase
    implements CreateAction, UpgradeAction
{

    //Login modes
    private static int REPOSITORY_QUERY = 2;


    // Helper method to create the report elements of the front page:
    // a status summary per target type with totals.
    private static ReportElement[] createFrontPageElements()
        throws IOException
    {
        // Eight slots, one per page fragment, emitted in index order. Scripts defining functions
        // and opening the table come first, then the row elements, then the flush and table close.
        ReportElement[] elements = new ReportElement[8];
        StringBuffer sb;

        sb = new StringBuffer();
        sb.append(
            "<SCRIPT LANGUAGE=\"JavaScript\">");
        sb.append("\n<!--");
        sb.append("\nvar JSERVdir   = \"/em/\";");
        sb.append("\nvar old_type   = \" \";");
        sb.append("\nvar old_nlstype   = \" \";");
        sb.append("\nvar clear      = 0;");
        sb.append("\nvar error      = 0;");
        sb.append("\nvar warning    = 0;");
        sb.append("\nvar alert      = 0;");
        sb.append("\nvar down       = 0;");
        sb.append("\nvar unknown    = 0;");
        sb.append("\nvar total      = 0;");
        sb.append("\nvar t_type     = 0;");
        sb.append("\nvar t_clear    = 0;");
        sb.append("\nvar t_error    = 0;");
        sb.append("\nvar t_warning  = 0;");
        sb.append("\nvar t_alert    = 0;");
        sb.append("\nvar t_down     = 0;");
        sb.append("\nvar t_unknown  = 0;");
        sb.append("\nvar t_total    = 0;");
        sb.append("\nfunction PrintIntroduction () {");
        sb.append("\ndocument.writeln(\"<center><table WIDTH=780 BORDER=0 cellPadding=0 cellSpacing=0 > <tr>\");");
        sb.append("\ndocument.writeln(\"<td align=\\\"left\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=3>\");");
        sb.append("\ndocument.writeln(\"");
        // Message text is placed inside a double-quoted JavaScript string, so it ends up inside
        // document.writeln arguments.
        sb.append(getRepMessage("9514"));
        sb.append(" <A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet\\\">");
        sb.append(getRepMessage("9506"));
        sb.append("</A>.<br><br>\");");
        sb.append("\ndocument.writeln(\"</font></td></tr>\");");
        sb.append("\ndocument.writeln(\"<tr><td><FONT FACE=\\\"SANSSERIF\\\" COLOR=#336699 SIZE=4>");
        sb.append(getRepMessage("9515"));
        sb.append("</font></td></tr>\");");
        sb.append("\ndocument.writeln(\"</table></center>\");}");

        sb.append("\nfunction PrintTIP () {");
        sb.append("\ndocument.writeln(\"<center><table WIDTH=780 BORDER=0 cellPadding=0 cellSpacing=0 cols =2> <tr>\");");
        sb.append("\ndocument.writeln(\"<td WIDTH=40 valign=\\\"top\\\"><IMG SRC=\\\"\" + GIFdir + \"tip.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("9517"));
        sb.append("\\\" WIDTH=40 HEIGHT=20 BORDER=0><br></td>\");");
        sb.append("\ndocument.writeln(\"<td WIDTH=740 align=\\\"left\\\"><FONT FACE=\\\"SANSSERIF\\\" COLOR=#336699 SIZE=2>\");");
        sb.append("\ndocument.writeln(\"");
        sb.append(getRepMessage("9516"));
        sb.append(" <A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet\\\">");
        sb.append(getRepMessage("9506"));
        sb.append("</A>.\");");
        sb.append("\ndocument.writeln(\"</font></td></tr></table></center>\");}");

        // Header cells follow the same column order as PrintResults. Each message key is used
        // twice, for the image ALT text and for the visible label.
        sb.append("\nfunction PrintHeader () {");
        sb.append("\n  document.writeln(\"<TR><TH scope=\\\"col\\\" BGCOLOR=#cccc99 ALIGN=\\\"center\\\" VALIGN=\\\"bottom\\\" NOWRAP><CENTER><A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_OVERVIEW\\\"><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("9505"));
        sb.append("</FONT></A></CENTER></TH>\");");

        sb.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_red.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("12001"));
        sb.append("\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("12001"));
        sb.append( "</font></CENTER></TH>\");");
        sb.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_yel.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("10108"));
        sb.append("\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("10108"));
        sb.append("</font></CENTER></TH>\");");
        sb.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_gre.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("10110"));
        sb.append("\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("10110"));
        sb.append("</font></CENTER></TH>\");");
        sb.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_gry.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("12090"));
        sb.append("\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("12090"));
        sb.append( "</font></CENTER></TH>\");");
        sb.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_err.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("10109"));
        sb.append("\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("10109"));
        sb.append( "</font></CENTER></TH>\");");
        sb.append("\n  document.writeln(\"<TH scope=\\\"col\\\" BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" WIDTH=80 NOWRAP><CENTER><IMG SRC=\\\"\"+GIFdir+\"flag_unk.gif\\\" ALT=\\\"");
        sb.append(getRepMessage("10105"));
        sb.append("\\\" WIDTH=16 HEIGHT=16 VSPACE=5><BR><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2>");
        sb.append(getRepMessage("10105"));
        sb.append("</font></CENTER></TH></TR>\");");
        sb.append("\n}");

        // Column order here (alert, warning, clear, down, error, unknown) must match the header
        // cells in PrintHeader and the totals in PrintTotals. The EM_PARAM1 values 25, 20, 15,
        // 100, 18 and 0 go with those same buckets.
        sb.append("\nfunction PrintResults () {");
        // %25 is the URL encoding of %. Here it is passed as EM_PARAM1, so the link on the type
        // name goes to that type's detail report.
        sb.append("\n  document.writeln(\"<TR><TH scope=\\\"row\\\" BGCOLOR=#f7f7e7 ALIGN=\\\"left\\\" VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><IMG SRC=\\\"\"+GIFdir+old_type+\".gif\\\" ALT=\\\"\"+ old_nlstype +\"\\\" BORDER=0 WIDTH=16 HEIGHT=16>&nbsp;&nbsp;<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=%25&$EM_PARAM2=\"+old_type+\"\\\">\"+ total + \" \" + old_nlstype + \" </A></FONT></TH>\");");
        // A count of 0 is written as plain text. Only non-zero counts get a detail link.
        sb.append("\n  text = (alert>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=25&$EM_PARAM2=\"+old_type+\"\\\">\"+alert+\"</A>\" : \"\"+alert+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</B></FONT><CENTER></TD>\");");
        sb.append("\n  text = (warning>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=20&$EM_PARAM2=\"+old_type+\"\\\">\"+warning+\"</A>\" : \"\"+warning+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
        sb.append("\n  text = (clear>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=15&$EM_PARAM2=\"+old_type+\"\\\">\"+clear+\"</A>\" : \"\"+clear+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
        sb.append("\n  text = (down>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=100&$EM_PARAM2=\"+old_type+\"\\\">\"+down+\"</A>\" : \"\"+down+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
        sb.append("\n  text = (error>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=18&$EM_PARAM2=\"+old_type+\"\\\">\"+error+\"</A>\" : \"\"+error+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD>\");");
        sb.append("\n  text = (unknown>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=0&$EM_PARAM2=\"+old_type+\"\\\">\"+unknown+\"</A>\" : \"\"+unknown+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT><CENTER></TD></TR>\");");
        // Each bucket is added to its grand total and then zeroed, so the next type starts from 0.
        // t_type counts the rows printed.
        sb.append("\n  t_clear   += clear;");
        sb.append("\n  clear      = 0;");
        sb.append("\n  t_error   += error;");
        sb.append("\n  error      = 0;");
        sb.append("\n  t_warning += warning;");
        sb.append("\n  warning    = 0;");
        sb.append("\n  t_alert   += alert;");
        sb.append("\n  alert      = 0;");
        sb.append("\n  t_down    += down;");
        sb.append("\n  down       = 0;");
        sb.append("\n  t_unknown += unknown;");
        sb.append("\n  unknown    = 0;");
        sb.append("\n  t_total   += total;");
        sb.append("\n  total      = 0;");
        sb.append("\n  t_type    += 1;");
        sb.append("\n}");

        sb.append("\nfunction PrintTotals () {");
        sb.append("\n  document.writeln(\"<TR><TH BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\" ALIGN=\\\"center\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_OVERVIEW\\\">" );
        sb.append(getRepMessage("9505"));
        sb.append("\"+\"</A></FONT></CENTER></TH>\");");
        // In the totals row %25 is passed as EM_PARAM2 instead, so each link covers every type for
        // one bucket.
        sb.append("\n  text = (t_alert>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=25&$EM_PARAM2=%25\\\">\"+t_alert+\"</A>\" : \"\"+t_alert+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
        sb.append("\n  text = (t_warning>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=20&$EM_PARAM2=%25\\\">\"+t_warning+\"</A>\" : \"\"+t_warning+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
        sb.append("\n  text = (t_clear>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=15&$EM_PARAM2=%25\\\">\"+t_clear+\"</A>\" : \"\"+t_clear+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
        sb.append("\n  text = (t_down>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=100&$EM_PARAM2=%25\\\">\"+t_down+\"</A>\" : \"\"+t_down+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
        sb.append("\n  text = (t_error>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=18&$EM_PARAM2=%25\\\">\"+t_error+\"</A>\" : \"\"+t_error+\"\";");
        sb.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD>\");");
        sb.append("\n  text = (t_unknown>0) ? \"<A HREF=\\\"\"+JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_DETAIL&$EM_PARAM1=0&$EM_PARAM2=%25\\\">\"+t_unknown+\"</A>\" : \"\"+t_unknown+\"\";");
        sb.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"bottom\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=3>\"+text+\"</FONT></CENTER></TD></TR>\");");
        sb.append("\n}");

        // Called once per query row with the four selected columns in order. Rows are summarised
        // in a running group, so rows of one target type must arrive next to each other or that
        // type is printed as several table rows.
        sb.append("\nfunction ProcessRecord(sname, stype, nlstype, sev) {");
        // A severity that does not parse, such as a NULL from the group query's MAX, becomes 0 and
        // is counted as unknown.
        sb.append("\n  sev = parseInt(sev); if (isNaN(sev)) {sev=0;}");
        // old_type starts as the single-space sentinel, so the first record only opens a group.
        // Every later change of type first flushes the finished group through PrintResults.
        sb.append("\n  if (old_type != stype)  {");
        sb.append("\n     if (old_type != \" \") {");
        sb.append("\n        PrintResults();");
        sb.append("\n     }");
        sb.append("\n     old_type = stype;\n      old_nlstype = nlstype;");
        sb.append("\n  }");
        sb.append("\n  total += 1;");
        // Buckets are tested in this order: 0 is unknown, 100 and above is down, then exactly 25,
        // 20 and 18. Any other value, including negatives, counts as clear.
        sb.append("\n  if (sev == 0) {");
        sb.append("\n     unknown += 1;");
        sb.append("\n  } else {");
        sb.append("\n    if (sev >= 100) {");
        sb.append("\n       down += 1;");
        sb.append("\n    } else {");
        sb.append("\n      if (sev == 25) {");
        sb.append("\n         alert += 1;");
        sb.append("\n      } else {");
        sb.append("\n        if (sev == 20) {");
        sb.append("\nwarning += 1;");
        sb.append("\n        } else {");
        sb.append("\n          if (sev == 18) {");
        sb.append("\n             error += 1;");
        sb.append("\n          } else {");
        sb.append("\n            clear += 1;");
        sb.append("\n          }");
        // These closing braces are appended without newlines, so the end of ProcessRecord and the
        // function's closing brace share one line of script.
        sb.append("        }");
        sb.append("      }");
        sb.append("    }");
        sb.append("  }");
        sb.append("}");
        sb.append("\n// Hide -->");
        sb.append("\n</SCRIPT>");

        elements[0] = createHTMLElement(sb.toString());

        StringBuffer sb1 = new StringBuffer();
        // Opens the table that the row elements and the totals fill. Element 6 closes it.
        sb1.append("\n<SCRIPT LANGUAGE=\"JavaScript\">PrintIntroduction();</script>\n<br>");
        sb1.append("\n<CENTER><TABLE BORDER=2 cellPadding=5 cellSpacing=2 summary=\"");
        sb1.append(getRepMessage("10350"));
        sb1.append("\">");
        elements[1] = createHTMLElement(sb1.toString());

        StringBuffer sb2 = new StringBuffer(
            "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        sb2.append("\n<!--");
        sb2.append("\nPrintHeader();");
        sb2.append("\n// Hide -->");
        sb2.append("\n</SCRIPT>");
        elements[2] = createHTMLElement(sb2.toString());

          String each_function = "ProcessRecord";

          // The agent terms add 100 per step below 2. With agent_status 1 and agent_state 1 the
          // severity is unchanged. With 0 and 1, a severity of 20 becomes 120 and lands in the
          // down bucket. NVL turns a missing target or agent row into 0, which is unknown.
          String Virtualization_SYSID_query      =
              "SELECT s.target_name, "+
              "s.target_type, "+
              "s.target_nls_type, "+
              "NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0) " +
              "FROM smp_view_node_services s, "+
              "smp_view_targets t, "+
              "smp_view_agents a "+
              "WHERE s.target_type != 'ORACLE_OLYMPIA' "+
              "AND s.node_name = t.node_name (+) "+
              "AND s.target_name = t.target_name (+) "+
              "AND s.target_type = t.target_type (+) "+
              "AND s.node_name = a.node_name (+) "+
              "ORDER BY s.target_nls_type, UPPER(s.target_name)";

          // Every row carries the same type, so all groups collapse into one summary row. Their
          // nls label comes from MAX over the type definition table.
          String Virtualization_GROUP_query      =
              "SELECT   g.group_name, "+
              "'oracle_sysman_group', " +
              "MAX(rtd.type_label), " +
              "MAX(t.severity+(2-a.agent_status-a.agent_state)*100) " +
              "FROM     smp_view_group_all_services g, "+
              "smp_view_targets t, "+
              "smp_view_agents a , "+
              "smp_vbo_reports_type_defn rtd " +
              "WHERE    g.target_name = t.target_name AND      "+
              "g.target_type = t.target_type AND      "+
              "t.node_name = a.node_name AND      "+
              "rtd.TYPE = 'ORACLE_SYSMAN_GROUP' "+
              "GROUP BY g.group_name "+
              "ORDER BY UPPER(g.group_name)";

           // Element 0 defines ProcessRecord, and this element calls it for each row. Element 0
           // must therefore stay ahead of it in the array.
           elements[3] = createEachRowElement( REPOSITORY_QUERY, Virtualization_SYSID_query, each_function);

              // Group rows follow the service rows. Their first row changes old_type, which
              // flushes the last service type before groups are counted.
              elements[4] =
                  createEachRowElement( REPOSITORY_QUERY, Virtualization_GROUP_query, each_function);

        StringBuffer sb3 = new StringBuffer(
            "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        sb3.append("\n<!--");
        // The last group is never flushed by ProcessRecord, so it is printed here before the
        // totals. With no rows at all, old_type is still the sentinel and neither a row nor a
        // totals line is written.
        sb3.append("\nif (old_type != \" \") { PrintResults(); PrintTotals(); }");
        sb3.append("\n// Hide -->");
        sb3.append("\n</SCRIPT>");
        elements[5] = createHTMLElement(sb3.toString());

        StringBuffer sb4 = new StringBuffer();
        sb4.append("\n</TABLE></CENTER>");
        sb4.append(
           "\n<br><SCRIPT LANGUAGE=\"JavaScript\">PrintTIP();</script>\n");
        elements[6] = createHTMLElement(sb4.toString());

        StringBuffer sb5 = new StringBuffer(
            "\n<SCRIPT LANGUAGE=\"JavaScript\">");
        sb5.append("<!--");
        sb5.append("PrintTOC();");
        sb5.append("// Hide -->");
        sb5.append("</SCRIPT>");
        elements[7] = createHTMLElement(sb5.toString());

        return elements;
    }
}
