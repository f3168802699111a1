package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction
{

  private static int REPOSITORY_QUERY = 2;

  private static ReportElement[] createTopoDetailElements() throws IOException
  {
    ReportElement[] reportElementsList = new ReportElement[4];
    int index = 0;

    StringBuffer tempHTMLElement = new StringBuffer();
    StringBuffer tempJSElement   = new StringBuffer();

    tempJSElement.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    tempJSElement.append("\n<!--");

    tempJSElement.append("\nvar JSERVdir = \"" + "/em/" + "\";");
    tempJSElement.append("\nvar iconrow  = 0;");
    tempJSElement.append("\nvar svrIndex = 0;");
    tempJSElement.append("\nvar svrType  = new Array();");
    tempJSElement.append("\nvar svrNType  = new Array();");
    tempJSElement.append("\nvar svrName  = new Array();");
    tempJSElement.append("\nvar svrSev   = new Array();");
    tempJSElement.append("\nvar numicons = 3;");

    String temp = encodeNameJS();
    tempJSElement.append(temp);

    tempJSElement.append("\nfunction PrintHeader (old_type, old_nlstype) {");
    tempJSElement.append("\n  document.writeln(\"<P><A NAME=\\\"\"+old_nlstype+\"\\\"><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD background=\\\"\"+GIFdir+\"seperator.gif\\\" height=1 width=\\\"97%\\\"><IMG height=1 src=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\"\\\" width=1></TD></TR></TBODY></TABLE></A><P>\");");
    tempJSElement.append("\n  document.writeln(\"<TABLE><TR><TD><IMG SRC=\\\"\"+GIFdir+old_type.toLowerCase()+\".gif\\\" ALT=\\\"\"+old_nlstype+\"\\\" ></TD><TD><FONT SIZE=\\\"+2\\\" COLOR=\\\"#336699\\\"><B>\"+old_nlstype+\"</B></FONT></TD></TR></TABLE>\");");
    tempJSElement.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\" BORDER=0 cellPadding=0 cellSpacing=1 summary=\\\"" + getRepMessage("10346") + "\\\"><TR>\");");
    tempJSElement.append("\n  iconrow = 0;");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction PrintFooter () {");
    tempJSElement.append("\n  document.write(\"</TR></TABLE></DL><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD ALIGN=\\\"right\\\"><A HREF=\");");
    tempJSElement.append("\n  document.write(document.URL); ");
    tempJSElement.append("\n  document.write(\"#top\"); ");
    tempJSElement.append("\n  document.writeln(\">Top</A></TD></TR></TBODY></TABLE><P>\"); ");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction DisplayTOC() {");
    tempJSElement.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\"><TR>\");");
    tempJSElement.append("\n  old_nlstype = \" \";");
    tempJSElement.append("\n  for (idx = 0; idx < svrIndex; idx++) { ");
    tempJSElement.append("\n      if (old_nlstype!=svrNType[idx]) {");
    tempJSElement.append("\n         old_nlstype = svrNType[idx];");
    tempJSElement.append("\n  document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><FONT SIZE=\\\"+1\\\"><B><A HREF=\\\"\"); ");
    tempJSElement.append("\n  document.write(document.URL); ");
    tempJSElement.append("\n  document.write(\"#\"+old_nlstype+\"\\\">\"+old_nlstype+\"</A></B></FONT></TD>\");");
    tempJSElement.append("\n         if (iconrow == numicons) {");
    tempJSElement.append("\n            document.writeln(\"</TR><TR>\");");
    tempJSElement.append("\n            iconrow = 0;");
    tempJSElement.append("\n         } else {");
    tempJSElement.append("\n           iconrow += 1;");
    tempJSElement.append("\n         }");
    tempJSElement.append("\n      }  }");
    tempJSElement.append("\n  document.writeln(\"</TR></TABLE></DL>\");");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction DisplaySVRC() {");
    tempJSElement.append("\n  old_type = \" \";");
    tempJSElement.append("\n  for (idx = 0; idx < svrIndex; idx++) { ");
    tempJSElement.append("\n      if (old_type != svrType[idx]) {");
    tempJSElement.append("\n         if (old_type != \" \") { PrintFooter(); }");
    tempJSElement.append("\n         old_type = svrType[idx];");
    tempJSElement.append("\n         PrintHeader(old_type,svrNType[idx]);");
    tempJSElement.append("\n      }");
    tempJSElement.append("\n      if (svrSev[idx]==0) {");
    tempJSElement.append("\n         color     = \"space\";");
    tempJSElement.append("\n         colortype = \"" + getRepMessage("10105") + "\";");
    tempJSElement.append("\n      } else {");
    tempJSElement.append("\n        if (svrSev[idx]==100) {");
    tempJSElement.append("\n           color     = \"flag_gry\";");
    tempJSElement.append("\n           colortype = \"" + getRepMessage("9518") + "\";");
    tempJSElement.append("\n        } else {");
    tempJSElement.append("\n          if (svrSev[idx]== 25) {");
    tempJSElement.append("\n             color     = \"flag_red\";");
    tempJSElement.append("\n             colortype = \"" + getRepMessage("12001") + "\";");
    tempJSElement.append("\n          } else {");
    tempJSElement.append("\n            if (svrSev[idx]== 20) {");
    tempJSElement.append("\n               color     = \"flag_yel\";");
    tempJSElement.append("\n               colortype = \"" + getRepMessage("10108") + "\";");
    tempJSElement.append("\n            } else {");
    tempJSElement.append("\n              if (svrSev[idx]== 18) {");
    tempJSElement.append("\n                 color     = \"flag_err\";");
    tempJSElement.append("\n                 colortype = \"" + getRepMessage("10109") + "\";");
    tempJSElement.append("\n              } else {");
    tempJSElement.append("\n                color     = \"space\";");
    tempJSElement.append("\n                colortype = \"" + getRepMessage("10110") + "\";");
    tempJSElement.append("\n              }            }          }        }");
    tempJSElement.append("\n      }");
    tempJSElement.append("\n      if (svrType[idx]=='oracle_sysman_group') {");
    tempJSElement.append("\n         fname = JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_GROUP&$EM_PARAM1=\"+encodeName(svrName[idx]);");
    tempJSElement.append("\n      } else {");
    tempJSElement.append("\n        fname = JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(svrName[idx])+\"&targetType=\"+svrType[idx];");
    tempJSElement.append("\n      }");
    tempJSElement.append("\n      document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=12 HEIGHT=16 BORDER=0 ALIGN=\\\"left\\\"><A HREF=\\\"\"+fname+\"\\\">\"+svrName[idx]+\"</A></TD>\");");
    tempJSElement.append("\n      if (iconrow == numicons) {");
    tempJSElement.append("\n         document.writeln(\"</TR><TR>\");");
    tempJSElement.append("\n         iconrow = 0;");
    tempJSElement.append("\n      } else {");
    tempJSElement.append("\n        iconrow += 1;");
    tempJSElement.append("\n      }  }");
    tempJSElement.append("\n  if (old_type!=\" \") { PrintFooter(); }");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction ProcessRecord(sname, stype, nlstype, sev) {");
    tempJSElement.append("\n  svrType[svrIndex] = stype;");
    tempJSElement.append("\n  svrNType[svrIndex] = nlstype;");
    tempJSElement.append("\n  svrName[svrIndex] = sname;");
    tempJSElement.append("\n  sev = parseInt(sev);");
    tempJSElement.append("\n  if (isNaN(sev)) { sev = 0; }");
    tempJSElement.append("\n  if (sev>100) { sev = 100; }");
    tempJSElement.append("\n  svrSev[svrIndex] = sev;");
    tempJSElement.append("\n  svrIndex++;");
    tempJSElement.append("\n}");

    tempJSElement.append("\n        // Hide -->");
    tempJSElement.append("\n</SCRIPT>");

    reportElementsList[index++] = createHTMLElement(tempJSElement.toString());
    String Function = "ProcessRecord";
    String sql;

    // Targets filtered by severity and target type
    sql = "SELECT target_name, target_type, target_nls_type, sev FROM " +
          "  (SELECT s.target_name, s.target_type, s.target_nls_type, " +
          "DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100) sev " +
          "        FROM smp_view_node_services s, smp_view_targets t, smp_view_agents a " +
          "        WHERE s.target_type != 'ORACLE_OLYMPIA' AND s.node_name = t.node_name (+) " +
          "        AND s.target_name = t.target_name (+) " +
          "        AND s.target_type = t.target_type (+) " +
          "        AND s.node_name = a.node_name (+) " +
          "       ) WHERE  sev LIKE '$EM_PARAM1' AND    target_type LIKE '$EM_PARAM2' ORDER BY target_nls_type, UPPER(target_name)";
    reportElementsList[index++] = createEachRowElement(REPOSITORY_QUERY, sql, Function);

    // Groups with the worst severity of their members
    sql = "SELECT group_name, 'oracle_sysman_group', rtd.type_label, sev FROM " +
          " (SELECT   g.group_name, MAX(DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100)) sev " +
          "       FROM     smp_view_group_all_services g, smp_view_targets t, smp_view_agents a " +
          "       WHERE    g.target_name = t.target_name " +
          "         AND    g.target_type = t.target_type " +
          "         AND    t.node_name = a.node_name " +
          "       GROUP BY g.group_name " +
          "       ORDER BY UPPER(g.group_name) " +
          "       ), smp_vbo_reports_type_defn rtd WHERE  sev LIKE '$EM_PARAM1' " +
          "  AND  ('oracle_sysman_group' = '$EM_PARAM2' or '%' = '$EM_PARAM2') " +
          "  AND  rtd.type = 'ORACLE_SYSMAN_GROUP'";

    reportElementsList[index++] = createEachRowElement(REPOSITORY_QUERY, sql, Function);

    tempHTMLElement.append("<SCRIPT LANGUAGE=\"JavaScript\">");
    tempHTMLElement.append("\n<!--");
    tempHTMLElement.append("\nDisplayTOC();");
    tempHTMLElement.append("\nDisplaySVRC();");
    tempHTMLElement.append("\n// Hide -->");
    tempHTMLElement.append("\n</SCRIPT>");
    reportElementsList[index] = createHTMLElement(tempHTMLElement.toString());

    return reportElementsList;
  }

  private static ReportElement[] createTopoOverviewElements() throws IOException
  {
    ReportElement[] reportElementsList = new ReportElement[4];
    int index = 0;

    StringBuffer tempHTMLElement = new StringBuffer();
    StringBuffer tempJSElement   = new StringBuffer();

    tempJSElement.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    tempJSElement.append("\n<!--");

    tempJSElement.append("\nvar JSERVdir = \"" + "/em/" + "\";");
    tempJSElement.append("\nvar iconrow  = 0;");
    tempJSElement.append("\nvar svrIndex = 0;");
    tempJSElement.append("\nvar svrType  = new Array();");
    tempJSElement.append("\nvar svrNType  = new Array();");
    tempJSElement.append("\nvar svrName  = new Array();");
    tempJSElement.append("\nvar svrSev   = new Array();");
    tempJSElement.append("\nvar numicons = 3;");

    String temp = encodeNameJS();
    tempJSElement.append(temp);

    tempJSElement.append("\nfunction PrintHeader (old_type, old_nlstype) {");
    tempJSElement.append("\n  document.writeln(\"<P><A NAME=\\\"\"+old_nlstype+\"\\\"><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD background=\\\"\"+GIFdir+\"seperator.gif\\\" height=1 width=\\\"97%\\\"><IMG height=1 src=\\\"\"+GIFdir+\"space.gif\\\" ALT=\\\"\\\" width=1></TD></TR></TBODY></TABLE></A><P>\");");
    tempJSElement.append("\n  document.writeln(\"<TABLE><TR><TD><IMG SRC=\\\"\"+GIFdir+old_type.toLowerCase()+\".gif\\\" ALT=\\\"\"+old_nlstype+\"\\\" ></TD><TD><FONT SIZE=\\\"+2\\\" COLOR=\\\"#336699\\\"><B>\"+old_nlstype+\"</B></FONT></TD></TR></TABLE>\");");
    tempJSElement.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\" BORDER=0 cellPadding=0 cellSpacing=1 summary=\\\"" + getRepMessage("10346") + "\\\"><TR>\");");
    tempJSElement.append("\n  iconrow = 0;");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction PrintFooter () {");
    tempJSElement.append("\n  document.write(\"</TR></TABLE></DL><TABLE border=0 cellPadding=0 cellSpacing=0 width=\\\"99%\\\"><TBODY><TR><TD ALIGN=\\\"right\\\"><A HREF=\");");
    tempJSElement.append("\n  document.write(document.URL); ");
    tempJSElement.append("\n  document.write(\"#top\"); ");
    tempJSElement.append("\n  document.writeln(\">Top</A></TD></TR></TBODY></TABLE><P>\");");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction DisplayTOC() {");
    tempJSElement.append("\n  document.writeln(\"<DL><DD><TABLE WIDTH=\\\"100%\\\"><TR>\");");
    tempJSElement.append("\n  old_nlstype = \" \";");
    tempJSElement.append("\n  for (idx = 0; idx < svrIndex; idx++) { ");
    tempJSElement.append("\n      if (old_nlstype!=svrNType[idx]) {");
    tempJSElement.append("\n         old_nlstype = svrNType[idx];");
    tempJSElement.append("\n  document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><FONT SIZE=\\\"+1\\\"><B><A HREF=\\\"\"); ");
    tempJSElement.append("\n  document.write(document.URL); ");
    tempJSElement.append("\n  document.write(\"#\"+old_nlstype+\"\\\">\"+old_nlstype+\"</A></B></FONT></TD>\");");
    tempJSElement.append("\n         if (iconrow == numicons) {");
    tempJSElement.append("\n            document.writeln(\"</TR><TR>\");");
    tempJSElement.append("\n            iconrow = 0;");
    tempJSElement.append("\n         } else {");
    tempJSElement.append("\n           iconrow += 1;");
    tempJSElement.append("\n         }");
    tempJSElement.append("\n      }  }");
    tempJSElement.append("\n  document.writeln(\"</TR></TABLE></DL>\");");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction DisplaySVRC() {");
    tempJSElement.append("\n  old_type = \" \";");
    tempJSElement.append("\n  for (idx = 0; idx < svrIndex; idx++) { ");
    tempJSElement.append("\n      if (old_type != svrType[idx]) {");
    tempJSElement.append("\n         if (old_type != \" \") { PrintFooter(); }");
    tempJSElement.append("\n         old_type = svrType[idx];");
    tempJSElement.append("\n         PrintHeader(old_type,svrNType[idx]);");
    tempJSElement.append("\n      }");
    tempJSElement.append("\n      if (svrSev[idx]==0) {");
    tempJSElement.append("\n         color     = \"space\";");
    tempJSElement.append("\n         colortype = \"" + getRepMessage("10105") + "\";");
    tempJSElement.append("\n      } else {");
    tempJSElement.append("\n        if (svrSev[idx]==100) {");
    tempJSElement.append("\n           color     = \"flag_gry\";");
    tempJSElement.append("\n           colortype = \"" + getRepMessage("9518") + "\";");
    tempJSElement.append("\n        } else {");
    tempJSElement.append("\n          if (svrSev[idx]== 25) {");
    tempJSElement.append("\n             color     = \"flag_red\";");
    tempJSElement.append("\n             colortype = \"" + getRepMessage("12001") + "\";");
    tempJSElement.append("\n          } else {");
    tempJSElement.append("\n            if (svrSev[idx]== 20) {");
    tempJSElement.append("\n               color     = \"flag_yel\";");
    tempJSElement.append("\n               colortype = \"" + getRepMessage("10108") + "\";");
    tempJSElement.append("\n            } else {");
    tempJSElement.append("\n              if (svrSev[idx]== 18) {");
    tempJSElement.append("\n                 color     = \"flag_err\";");
    tempJSElement.append("\n                 colortype = \"" + getRepMessage("10109") + "\";");
    tempJSElement.append("\n              } else {");
    tempJSElement.append("\n                color     = \"space\";");
    tempJSElement.append("\n                colortype = \"" + getRepMessage("10110") + "\";");
    tempJSElement.append("\n              }            }          }        }");
    tempJSElement.append("\n      }");
    tempJSElement.append("\n      if (svrType[idx]=='oracle_sysman_group') {");
    tempJSElement.append("\n             fname = JSERVdir+\"OEMGenerationServlet?reportName=EM_TOPO_GROUP&$EM_PARAM1=\"+encodeName(svrName[idx])+\"&$EM_PARAM2=oracle_sysman_group\";");
    tempJSElement.append("\n            } else {");
    tempJSElement.append("\n              fname = JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(svrName[idx])+\"&targetType=\"+svrType[idx];");
    tempJSElement.append("\n            }");
    tempJSElement.append("\n      document.write(\"<TD WIDTH=\\\"25%\\\" NOWRAP><IMG SRC=\\\"\"+GIFdir+color+\".gif\\\" ALT=\\\"\"+colortype+\"\\\" WIDTH=12 HEIGHT=16 BORDER=0 ALIGN=\\\"left\\\"><A HREF=\\\"\"+fname+\"\\\">\"+svrName[idx]+\"</A></TD>\");");
    tempJSElement.append("\n      if (iconrow == numicons) {");
    tempJSElement.append("\n         document.writeln(\"</TR><TR>\");");
    tempJSElement.append("\n         iconrow = 0;");
    tempJSElement.append("\n      } else {");
    tempJSElement.append("\n        iconrow += 1;");
    tempJSElement.append("\n      }  }");
    tempJSElement.append("\n  if (old_type!=\" \") { PrintFooter(); }");
    tempJSElement.append("\n}");

    tempJSElement.append("\nfunction ProcessRecord(sname, stype, nlstype, sev) {");
    tempJSElement.append("\n  svrType[svrIndex] = stype;");
    tempJSElement.append("\n  svrNType[svrIndex] = nlstype;");
    tempJSElement.append("\n  svrName[svrIndex] = sname;");
    tempJSElement.append("\n  sev = parseInt(sev);");
    tempJSElement.append("\n  if (isNaN(sev)) { sev = 0; }");
    tempJSElement.append("\n  if (sev>100) { sev = 100; }");
    tempJSElement.append("\n  svrSev[svrIndex] = sev;");
    tempJSElement.append("\n  svrIndex++;");
    tempJSElement.append("\n}");

    tempJSElement.append("\n        // Hide -->");
    tempJSElement.append("\n</SCRIPT>");

    reportElementsList[index++] = createHTMLElement(tempJSElement.toString());
    String Function = "ProcessRecord";
    String sql;

    sql = "SELECT s.target_name, s.target_type, s.target_nls_type, " +
          "DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100) " +
          "FROM smp_view_node_services s, smp_view_targets t, smp_view_agents a " +
          "WHERE s.target_type != 'ORACLE_OLYMPIA' AND s.node_name = t.node_name (+) " +
          "AND s.target_name = t.target_name (+) " +
          "AND s.target_type = t.target_type (+) " +
          "AND s.node_name = a.node_name (+) " +
          "ORDER BY s.target_nls_type, UPPER(s.target_name)";
    reportElementsList[index++] = createEachRowElement(REPOSITORY_QUERY, sql, Function);

    sql = "SELECT g.group_name, 'oracle_sysman_group', MAX(rtd.type_label), " +
          "MAX(DECODE(NVL(t.severity+(2-a.agent_status-a.agent_state)*100,0),0,0,15,15,18,18,20,20,25,25,100)) " +
          "FROM smp_view_group_all_services g, smp_view_targets t, smp_view_agents a, smp_vbo_reports_type_defn rtd " +
          "WHERE g.target_name = t.target_name " +
          "AND g.target_type = t.target_type " +
          "AND t.node_name = a.node_name " +
          "AND rtd.type = 'ORACLE_SYSMAN_GROUP' " +
          "GROUP BY g.group_name " +
          "ORDER BY UPPER(g.group_name)";
    reportElementsList[index++] = createEachRowElement(REPOSITORY_QUERY, sql, Function);

    tempHTMLElement.append("<SCRIPT LANGUAGE=\"JavaScript\">");
    tempHTMLElement.append("\n<!--");
    tempHTMLElement.append("\nDisplayTOC();");
    tempHTMLElement.append("\nDisplaySVRC();");
    tempHTMLElement.append("\n// Hide -->");
    tempHTMLElement.append("\n</SCRIPT>");
    reportElementsList[index] = createHTMLElement(tempHTMLElement.toString());

    return reportElementsList;
  }

}
