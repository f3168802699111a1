package oracle.sysman.vt.reporting;

import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction
{
  // Constants for identifying statements
  private static int          REPOSITORY_QUERY = 2;

  /*
   * JavaScript function that converts a repository value into HTML text
   */
  private static String escapeHTMLJS()
  {
    StringBuffer js = new StringBuffer("\nfunction escapeHTML(s) {");
    // '&' is replaced first so the entities added by the later replacements are not escaped again.
    // String(s) lets non-string values be escaped too.
    js.append("\n  return String(s).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/\"/g, '&quot;').replace(/'/g, '&#39;');");
    js.append("\n}");
    return js.toString();
  }

  /*
   * Methods to create the elements for the jobs notification administrator report
   */
  private static ReportElement[] createJobNotifyAdminElements() throws IOException
  {
    StringBuffer tmp;
    StringBuffer repStm;
    String       fctn_name = null;

    // The array size must equal the number of elements filled below.
    ReportElement[] results = new ReportElement[5];

    tmp = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
      
    tmp.append("\n<!--");
    tmp.append("\nvar oldadmin = \" \";");
    tmp.append("\nvar tname    = \" \";");
    tmp.append("\nvar t_email      = \" \";");
    tmp.append("\nvar t_paging     = \" \";");
    tmp.append("\nvar temail_ok    = 0;");
    tmp.append("\nvar temail_nok   = 0;");
    tmp.append("\nvar tpaging_ok   = 0;");
    tmp.append("\nvar tpaging_nok  = 0;");

    tmp.append("\nvar gemail_ok    = 0;");
    tmp.append("\nvar gemail_nok   = 0;");
    tmp.append("\nvar gpaging_ok   = 0;");
    tmp.append("\nvar gpaging_nok  = 0;");
    tmp.append(escapeHTMLJS());

    // Notification totals over all administrators
    tmp.append("\nfunction PrintTotals () {");
    tmp.append("\n  document.writeln(\"<TR><TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>"+getRepMessage("5503")+":</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\"><br></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gemail_ok+\" (\"+gemail_nok+\")</FONT></TD>\");");
    tmp.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+gpaging_ok+\" (\"+gpaging_nok+\")</FONT></TD></TR>\");");
    tmp.append("\n}");

    // Write a line of output in the table based on the old record before reading in a new one
    tmp.append("\nfunction PrintResults () {");
    // Only oldadmin is escaped here, because tname is already escaped when it is built in
    // ProcessRecord. Escaping it again would show entities like &amp;lt; literally.
    tmp.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(oldadmin)+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tname+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_email+\"</FONT></TD>\");");
    tmp.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_paging+\"</FONT></TD></TR>\");");

    // Update the totals
    tmp.append("\n  gemail_ok   += temail_ok;");
    tmp.append("\n  gemail_nok  += temail_nok;");
    tmp.append("\n  gpaging_ok  += tpaging_ok;");
    tmp.append("\n  gpaging_nok += tpaging_nok;");

    tmp.append("\n}");

    // Process each record from server
    tmp.append("\nfunction ProcessRecord(jid, admin, jname, email_ok, email_nok, paging_ok, paging_nok) {");
    // Each count becomes a number, and a missing or unparsable value becomes 0. Without this, the
    // += sums below could become NaN or string concatenations.
    tmp.append("\n  email_ok   = parseInt(email_ok);    if (isNaN(email_ok)) { email_ok = 0; }");
    tmp.append("\n  email_nok  = parseInt(email_nok);   if (isNaN(email_nok)) { email_nok = 0; }");
    tmp.append("\n  paging_ok  = parseInt(paging_ok);   if (isNaN(paging_ok)) { paging_ok = 0; }");
    tmp.append("\n  paging_nok = parseInt(paging_nok);  if (isNaN(paging_nok)) { paging_nok = 0; }");
     // Rows come sorted by owner (see the query's ORDER BY), so a change of admin means the
     // previous admin's rows are complete and can be printed. Without that sort order, one admin
     // would be split over several table rows.
     tmp.append("\n  if (oldadmin != admin)  {");
        // Unless this is the first record, print the previous administrator's data
    tmp.append("\n     if (oldadmin != \" \") { PrintResults(); }");
    tmp.append("\n     oldadmin    = admin;");
    tmp.append("\n     tname       = escapeHTML(jname);");
    tmp.append("\n     temail_ok   = email_ok;");
    tmp.append("\n     temail_nok  = email_nok;");
    tmp.append("\n     tpaging_ok  = paging_ok;");
    tmp.append("\n     tpaging_nok = paging_nok;");
    // Cell text is "ok(failed)" per job, for example 2(1) for two successful and one failed email.
    tmp.append("\n     t_email     = email_ok + \"(\" + email_nok + \")\";");
    tmp.append("\n     t_paging    = paging_ok + \"(\" + paging_nok + \")\";");
    tmp.append("\n  } else {");
    tmp.append("\n    temail_ok   += email_ok;");
    tmp.append("\n    temail_nok  += email_nok;");
    tmp.append("\n    tpaging_ok  += paging_ok;");
    tmp.append("\n    tpaging_nok += paging_nok;");
    // Further jobs of the same admin are stacked in the same cell with <BR>, so the name, email
    // and paging columns line up job by job.
    tmp.append("\n    tname     = tname + \"<BR>\" + escapeHTML(jname);");
    tmp.append("\n    t_email   = t_email + \"<BR>\" + email_ok + \"(\" + email_nok + \")\";");
    tmp.append("\n    t_paging  = t_paging + \"<BR>\" + paging_ok + \"(\" + paging_nok + \")\";");
    tmp.append("\n  }}");

    tmp.append("\n// Hide -->");
    tmp.append("\n</SCRIPT>");
    // The script element comes first so that the functions and variables exist before the row
    // element calls ProcessRecord.
    results[0] = createHTMLElement(tmp.toString());

    // Create the table for the report
    tmp = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\""+getRepMessage("10310")+"\">");

    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("5504")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("5505")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("5506")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("5507")+"</B></FONT></TH>");

    results[1] = createHTMLElement(tmp.toString());

    // Repository query whose rows are each passed to the JavaScript function
    fctn_name = "ProcessRecord";
    // The status column is summed as 0/1: SUM(status) counts successes and SUM(1-status) counts
    // failures. For example, Email statuses 1,1,0 give t_email_ok=2 and t_email_nok=1. The
    // selected column order must match the ProcessRecord parameters (jid, admin, jname, email_ok,
    // email_nok, paging_ok, paging_nok).
    repStm = new StringBuffer("SELECT DISTINCT job_id, owner, job_name, t_email_ok, t_email_nok, t_pages_ok, t_pages_nok FROM smp_view_job_notifications, "+
                            "     (SELECT name, owner, SUM(DECODE(method,'Email',status,0)) t_email_ok, SUM(DECODE(method,'Email',1-status,0)) t_email_nok, SUM(DECODE(method,'Paging',status,0)) t_pages_ok, SUM(DECODE(method,'Paging',1-status,0)) t_pages_nok FROM SMP_VDM_NOTIFICATION_DETAILS WHERE TYPE=1 GROUP BY name, owner) WHERE job_id = name ORDER BY owner, job_name");
    tmp = new StringBuffer(getRepMessage("12006"));
    tmp.insert(0, "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>");
    tmp.append("</I></FONT></CENTER></TD></TR>");
    results[2] = createEachRowElement(REPOSITORY_QUERY, repStm.toString(), fctn_name, tmp.toString());

    // JavaScript instructions to write the output
    tmp = new StringBuffer("\n<SCRIPT>");
    tmp.append("\n<!--");
      
    // The last admin is still pending after the query rows, so it is printed here. If oldadmin is
    // still " ", no record arrived and the empty-report message is shown instead.
    tmp.append("\nif (oldadmin != \" \") { ");
    tmp.append("\n   PrintResults();");
    // The totals row appears only when at least one notification was counted.
    tmp.append("\n   if (gemail_ok+gemail_nok+gpaging_ok+gpaging_nok > 0) { PrintTotals(); }");
    tmp.append("\n} else {");
    tmp.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>"+getRepMessage("12006")+"</CENTER></TD></TR>\");");
    tmp.append("\n}");  
    
    tmp.append("\n// Hide -->");
    tmp.append("\n</SCRIPT>");
    results[3] = createHTMLElement(tmp.toString());

    tmp = new StringBuffer("\n</TABLE>");

    tmp.append("\n<P><TABLE><TH BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("4591")+"</B></FONT></TH><TR><TD>"+getRepMessage("5509")+
                 "<DL><DD><PRE><I>"+getRepMessage("5510")+"</I></PRE></DL></TD></TR></TABLE>");

    tmp.append("\n</CENTER>");
    results[4] = createHTMLElement(tmp.toString());

    return results;
  }

  /*
   * Methods to create the elements for the agents report
   */

  private static ReportElement[] createAgentsElements() throws IOException
  {
    StringBuffer tmp;
    StringBuffer repStm;
    String fctn_name = null;

    // The array size must equal the number of elements filled below.
    ReportElement results[] = new ReportElement[4];

    tmp = new StringBuffer("<SCRIPT LANGUAGE=\"JavaScript\">");

    tmp.append("\n<!--");
    tmp.append("\nvar JSERVdir = \"/em/\";");
    tmp.append("\nvar tot_agt   = 0;");
    tmp.append("\nvar tot_bad   = 0;");
    tmp.append("\nvar tot_down  = 0;");
    tmp.append("\nvar tot_svrc  = 0;");
    tmp.append("\nvar tot_evt   = 0;");
    tmp.append("\nvar tot_job   = 0;");
    tmp.append(encodeNameJS());
    tmp.append(escapeHTMLJS());
    // Total agents on all nodes
    tmp.append("\nfunction PrintTotals () {");
    tmp.append("\n  document.write(\"<TR>" +
                 "<TD BGCOLOR=#cccc99><FONT FACE=\\\"SANSSERIF\\\" COLOR=\\\"#336699\\\" SIZE=2><B>"+
                 getRepMessage("8404")+": \"+tot_agt+\"</B></FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#cccc99><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_down+\" down,\"+tot_bad+\" bad</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#cccc99 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_svrc+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#cccc99 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_job+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#cccc99 ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tot_evt+\"</FONT></TD>\");");
    tmp.append("\n  document.writeln(\"<TD BGCOLOR=#cccc99><br></TD></TR>\");");
    tmp.append("\n}");

    // Process each record from server
    tmp.append("\nfunction ProcessRecord(agent, tz, status, state, svrc, evt, job, alias) {");
    tmp.append("\n  status = parseInt(status); if (isNaN(status)) { status = 0; }");
    tmp.append("\n  state  = parseInt(state); if (isNaN(state)) { state = 0; }");
    tmp.append("\nsvrc   = parseInt(svrc);    if (isNaN(svrc)) { svrc = 0; }");
    tmp.append("\n  evt    = parseInt(evt); if (isNaN(evt)) { evt = 0; }");
    tmp.append("\n  job    = parseInt(job); if (isNaN(job)) { job = 0; }");
    // A status of 0 gives message 8405. Otherwise state 1 gives 8406, and any other state gives
    // 8407.
    tmp.append("\n  status_text = (status==0) ? \""+getRepMessage("8405")+"\" : "+
            "(state==1) ? \""+getRepMessage("8406")+"\" : \""+
            getRepMessage("8407")+"\"");

    tmp.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(agent)+\"&targetType=oracle_sysman_node\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(agent)+\"</FONT></A></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 ALIGN=\\\"\"+((status_text=='Up')?'left':'right')+\"\\\" VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+status_text+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+svrc+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+job+\"</FONT></TD>\");");
    tmp.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" ALIGN=\\\"right\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+evt+\"</FONT></TD>\");");
    tmp.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(alias)+\"</FONT></TD></TR>\");");
 
    // Update the totals
    tmp.append("\n  tot_agt  += 1;");
    // Each status-0 agent adds 1 to the down count, assuming status is 0 or 1. A status of 1 adds
    // 0.
    tmp.append("\n  tot_down += (1 - status);");
    // An agent counts as bad only when its status is nonzero and its state is not 1. This matches
    // the 8407 branch of status_text.
    tmp.append("\n  tot_bad  += (status==0) ? 0 : (state==1) ? 0 : 1;");
    tmp.append("\n  tot_svrc += svrc;");
    tmp.append("\n  tot_evt  += evt;");
    tmp.append("\n  tot_job  += job;");
    tmp.append("\n}");

    tmp.append("\n// Hide -->");
    tmp.append("\n</SCRIPT>");

    results[0] = createHTMLElement(tmp.toString());

    // Create the table for the report
    tmp = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\""+getRepMessage("10339")+"\">");

    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8408")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=100><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8410")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8411")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8412")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99 WIDTH=50><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8413")+"</B></FONT></TH>");
    tmp.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>"+getRepMessage("8414")+"</B></FONT></TH>");

    results[1] = createHTMLElement(tmp.toString());

    /* Repository query whose rows are each passed to the JavaScript function */

    fctn_name = "ProcessRecord";
    // The outer joins (+) keep agents with no matching events or jobs, and NVL turns their missing
    // counts into 0. The join to the targets count is an inner join, so an agent with no targets
    // row is left out. The selected columns must match the ProcessRecord parameters (agent, tz,
    // status, state, svrc, evt, job, alias).
    repStm = new StringBuffer("SELECT a.node_name, a.agent_timezone, a.agent_status, a.agent_state, "+
                            "t.total services, NVL(es.total,0) events, NVL(js.total,0) jobs, a.agent_alias FROM smp_view_agents a, "+
                            "     (SELECT node_name, COUNT(DISTINCT event_id) total FROM smp_view_event_status WHERE event_status = 205 GROUP BY node_name) es, "+
                            "     (SELECT node_name, COUNT(DISTINCT job_id) total FROM smp_view_job_status WHERE status > 0 AND STATUS <= 4 GROUP BY node_name) js, "+
                            "     (SELECT node_name, COUNT(*) total FROM smp_view_targets GROUP BY node_name) t "+
                            "WHERE a.node_name = es.node_name (+) AND a.node_name = js.node_name (+) AND a.node_name = t.node_name ORDER BY node_name");

    results[2] = createEachRowElement(REPOSITORY_QUERY, repStm.toString(), fctn_name);

    tmp = new StringBuffer("\n<SCRIPT>");

    /* JavaScript instructions to write the output */
    tmp.append("\n<!--");
    // The totals row is written only when at least one agent was processed. The table is closed
    // either way.
    tmp.append("\nif (tot_agt>0) { PrintTotals(); }");
    tmp.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    tmp.append("\n// Hide -->");
    tmp.append("\n</SCRIPT>");

    results[3] = createHTMLElement(tmp.toString());

    return results;
  }

}
