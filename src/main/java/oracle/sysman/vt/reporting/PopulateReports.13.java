package oracle.sysman.vt.reporting;
import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

/**
 * Builds the report elements for the reporting repository.
 * 
 * @see oracle.sysman.emSDK.repository.repmgr.CreateAction
 */
public class PopulateReports extends JavaActionBase
  implements CreateAction, UpgradeAction
{
  private static int REPOSITORY_QUERY = 2;

  /**
   * Report elements for target job failure report
   */
  private static ReportElement[] createTargetJobFail7Elements() throws IOException {

    // The four elements are the header script, the table header, the per-row query and the footer
    // script. The header script must come first because the row calls and the footer use the
    // functions and variables it defines.
    ReportElement[] re = new ReportElement[4];

    // 1. header javascript
    StringBuffer header = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    header.append("\n<!--");
    header.append("\nvar oldjname  = \" \";");
    header.append("\nvar tstart    = \" \";");
    header.append("\nvar tstop     = \" \";");

    header.append("\nfunction EscapeHTML(s) {");
    // The & is replaced first so the entities produced by the later replacements are not escaped a
    // second time.
    header.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/[<]/g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");");
    header.append("\n}");

    header.append("\nfunction PrintResults () {");
    header.append("\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHTML(oldjname)+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstart+\"</FONT></TD>\");");
    header.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+tstop+\"</FONT></TD></TR>\");");
    header.append("\n}");

    header.append("\nfunction ProcessRecord(jname, started, finished) {");
    header.append("\n  if (oldjname != jname)  {");
    // The initial value " " compares loosely equal to 0 in JavaScript, so nothing is printed
    // before the first job name arrives. Only the first name after that triggers PrintResults.
    header.append("\n     if (oldjname != 0) {");
    header.append("\n        PrintResults();");
    header.append("\n     }");
    header.append("\n     oldjname = jname;");
    // Start and finish values are escaped when they are stored, so PrintResults writes them as
    // they are. Escaping them again there would show "&amp;" literally.
    header.append("\n     tstart  = EscapeHTML(started);");
    header.append("\n     tstop   = EscapeHTML(finished);");
    header.append("\n  } else {");
    // Repeated runs of one job stack in a single row. Two runs give "a<BR>b" in both time cells,
    // and the lines stay aligned because both lists are always appended together.
    header.append("\n    tstart  = tstart + \"<BR>\" + EscapeHTML(started);");
    header.append("\n    tstop   = tstop + \"<BR>\" + EscapeHTML(finished);");
    header.append("\n  }}");
    // The closing marker sits behind a JavaScript line comment so the script does not parse it as
    // code.
    header.append("\n// Hide -->");
    header.append("\n</SCRIPT>");
    re[0] = createHTMLElement(header.toString());

    // 2. table header
    StringBuffer tbhdr = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10326") + "\">");
    
    // The three header cells must stay in the same order as the cells written by PrintResults.
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("7105") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("7108") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" + getRepMessage("7109") + "</B></FONT></TH>");

    re[1] = createHTMLElement(tbhdr.toString());

    // 3. sql statement
    String jsFn = "ProcessRecord";
    String sqlQ = "SELECT h1.job_name, " +
                         "TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), " +
                         "TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') " +
                    "FROM smp_view_jobs j," +
                    "smp_view_job_history h1, smp_view_job_history h2 " +
                   "WHERE j.job_id = h1.job_id " +
                       "AND j.job_id = h2.job_id " +
                       "AND j.fixit_job = 0 " +
                   "AND h1.exec_num = h2.exec_num " +

                   "AND h1.target_name = '$target_name' " +
                   "AND h1.target_type = '$target_type' " +

                   "AND h1.target_name = h2.target_name " +
                   "AND h1.target_type = h2.target_type " +
                   "AND h1.status = 4 " +
                   "AND h2.status = 11 " +
                   "AND h2.timestamp >= ROUND(SYSDATE)-7 " +
                   "AND h2.timestamp < ROUND(SYSDATE) " +
                 "ORDER BY h1.job_name, h2.timestamp DESC";

    String none = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("7110") + "</I></FONT></CENTER></TD></TR>";

    re[2] =  createEachRowElement(REPOSITORY_QUERY, sqlQ, jsFn, none);

    // 4. footer javascript
    StringBuffer footer = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    footer.append("\n<!--");
    // ProcessRecord prints a group only when the next name arrives, so the last pending group is
    // written here. If no row came, the empty message row is written instead.
    footer.append("\nif (oldjname!=0) { ");
    footer.append("\n   PrintResults(); ");
    footer.append("\n} else {");
    footer.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=3><CENTER>" + getRepMessage("12013") + "</CENTER></TD></TR>\");");
    footer.append("\n}");
    footer.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    footer.append("\n// Hide -->");
    footer.append("\n</SCRIPT>");
    re[3] = createHTMLElement(footer.toString());

    return re;
  }

  /**
   * Report elements for Event Library Listing
   */
  private static ReportElement[] createEvtLibraryElements() throws IOException {

    ReportElement[] re = new ReportElement[4];

    // 1. header javascript
    StringBuffer header = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    header.append("\n<!--");
    header.append("\nvar old_ename    = \" \";");
    header.append("\nvar old_fixit    = \" \";");
    header.append("\nvar old_snmptrap = \" \";");
    header.append("\nvar t_owner = \" \";");
    header.append("\nvar t_stype = \" \";");
    header.append("\nvar t_sname = \" \";");

    header.append("\nfunction EscapeHTML(s) {");
    header.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/[<]/g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");");
    header.append("\n}");

    header.append("\nfunction PrintResults () {");
    header.append("\n  fixit_file    = (old_fixit==1)    ? \"checked\" :\"space\";");
    header.append("\n  snmptrap_file = (old_snmptrap==1) ? \"checked\" : \"space\";");
    header.append("\n  fixit_file_nls    = (old_fixit==1)    ? \"" + getRepMessage("5103") + "\" :\"\";");
    header.append("\n  snmptrap_file_nls = (old_snmptrap==1) ? \"" + getRepMessage("5103") + "\" : \"\";");

    // The six cells must match the six column headings in order: name, owner, target name, type,
    // fixit image, SNMP trap image.
    header.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHTML(old_ename)+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_owner+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_sname+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_stype+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+fixit_file+\".gif\\\" ALT=\\\"\"+fixit_file_nls+\"\\\" WIDTH=16 HEIGHT=16></CENTER></TD>\");");
    header.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+snmptrap_file+\".gif\\\" ALT=\\\"\"+snmptrap_file_nls+\"\\\" WIDTH=16 HEIGHT=16></CENTER></TD></TR>\");");
    header.append("\n}");

    // The parameters follow the SELECT column order: name, type, NLS type, target name, owner,
    // fixit flag, SNMP trap flag.
    header.append("\nfunction ProcessRecord(ename, stype, nlstype, sname, owner, fixit, snmptrap) {");
    header.append("\n  if (old_ename != ename)  {");
    // This test uses the initial " " directly, and the footer uses the same test.
    header.append("\n     if (old_ename != \" \") {");
    header.append("\n        PrintResults();");
    header.append("\n     }");
    // Owner and the two flags are taken from the first row of a group only. Later rows add only a
    // target name and a type.
    header.append("\n     old_ename       = ename;");
    // A non-numeric or empty flag becomes 0, so parseInt("") gives 0 and shows the "space" image
    // with an empty ALT text.
    header.append("\n     old_fixit       = parseInt(fixit); if (isNaN(old_fixit)) { old_fixit = 0; }");
    header.append("\n     old_snmptrap    = parseInt(snmptrap); if (isNaN(old_snmptrap)) { old_snmptrap = 0; }");
    header.append("\n     t_stype    = EscapeHTML(nlstype);");
    header.append("\n     t_sname    = EscapeHTML(sname);");
    header.append("\n     t_owner    = EscapeHTML(owner);");
    header.append("\n  } else {");
    header.append("\n    t_sname  = t_sname + \"<BR>\" + EscapeHTML(sname);");
    header.append("\n    t_stype  = t_stype + \"<BR>\" + EscapeHTML(nlstype);");
    header.append("\n  }}");
    header.append("\n// Hide -->");
    header.append("\n</SCRIPT>");
    re[0] = createHTMLElement(header.toString());

    // 2. table header
    StringBuffer tbhdr = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10306") + "\">");    
    
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5105") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5106") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5107") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5108") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5109") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5110") + "</B></FONT></TH>");
    
    re[1] = createHTMLElement(tbhdr.toString());

    // 3. sql statement
    String jsFn = "ProcessRecord";
    String sqlQ = "SELECT e.event_name, e.target_type, e.target_nls_type, " +
                         "es.target_name, e.administrator_name, " +
                         "DECODE(e.fixit_job_id,0,0,1), e.snmp_trap " +
                    "FROM smp_view_events e, smp_view_event_status es " +
                   "WHERE e.library_event = 1 AND e.event_id = es.event_id " +
                "ORDER BY e.event_id, UPPER(e.event_name), UPPER(es.target_name), e.target_type";

    String none = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12003") + "</I></FONT></CENTER></TD></TR>";

    re[2] =  createEachRowElement(REPOSITORY_QUERY, sqlQ, jsFn, none);

    // 4. footer javascript
    StringBuffer footer = new StringBuffer("\n<SCRIPT>");
    footer.append("\n<!--");
    footer.append("\nif (old_ename != \" \") {");
    footer.append("\n   PrintResults();");
    footer.append("\n} else {");
    footer.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER>" + getRepMessage("12003") + "</CENTER></TD></TR>\");");
    footer.append("\n}      ");    
    footer.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    footer.append("\n// Hide -->");
    footer.append("\n</SCRIPT>");
    re[3] = createHTMLElement(footer.toString());

    return re;
  }

  /**
   * Report elements for Job Library Listing
   */
  private static ReportElement[] createJobLibraryElements() throws IOException {

    ReportElement[] re = new ReportElement[4];

    // 1. header javascript
    StringBuffer header = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    header.append("\n<!--");
    header.append("\nvar old_jname  = \" \";");
    header.append("\nvar t_stype    = \" \";");
    header.append("\nvar t_sname    = \" \";");
    header.append("\nvar t_owner    = \" \";");
    header.append("\nvar t_fixit    = \" \";");
    header.append("\nvar t_mod_date = \" \";");

    header.append("\nfunction EscapeHTML(s) {");
    header.append("\n  return String(s).replace(/&/g,\"&amp;\").replace(/[<]/g,\"&lt;\").replace(/>/g,\"&gt;\").replace(/\"/g,\"&quot;\").replace(/'/g,\"&#39;\");");
    header.append("\n}");

    header.append("\nfunction PrintResults () {");
    // Any value other than 1 shows the "unchecked" image with its own ALT text.
    header.append("\n  fixit_file = (t_fixit==1) ? \"checked\" : \"unchecked\";");
    header.append("\n  fixit_file_nls = (t_fixit==1) ? \"" + getRepMessage("10205") + "\" : \"" + getRepMessage("10206") + "\";");

    // The order of the cells is name, owner, fixit image, modified date, target name and type,
    // which matches the headings from 5403 to 5408.
    header.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+EscapeHTML(old_jname)+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_owner+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><IMG SRC=\\\"\"+GIFdir+fixit_file+\".gif\\\" ALT=\\\"\"+fixit_file_nls+\"\\\" WIDTH=16 HEIGHT=16></CENTER></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_mod_date+\"</FONT></TD>\");");
    header.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_sname+\"</FONT></TD>\");");
    header.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\" NOWRAP><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_stype+\"</FONT></TD></TR>\");");

    header.append("\n}");

    header.append("\n        function ProcessRecord(jname, stype, nlstype, sname, owner, fixit, mod_date) {");
    // fixit is converted before it is stored, so a NaN never reaches the t_fixit==1 test. It is
    // kept only from the first row of each job.
    header.append("\n  fixit = parseInt(fixit); if (isNaN(fixit)) { fixit = 0; }");
    header.append("\n  if (old_jname != jname)  {");
    // The initial " " compares loosely equal to 0, which skips printing before the first job, the
    // same as in the target job failure report.
    header.append("\n     if (old_jname != 0) {");
    header.append("\n        PrintResults();");
    header.append("\n     }");
    header.append("\n     old_jname  = jname;");
    header.append("\n     t_stype    = EscapeHTML(nlstype);");
    header.append("\n     t_sname    = EscapeHTML(sname);");
    header.append("\n     t_owner    = EscapeHTML(owner);");
    header.append("\n     t_fixit    = fixit;");
    header.append("\n     t_mod_date = EscapeHTML(mod_date);");
    header.append("\n  } else {");
    header.append("\n    t_sname  = t_sname + \"<BR>\" + EscapeHTML(sname);");
    header.append("\n    t_stype  = t_stype + \"<BR>\" + EscapeHTML(nlstype);");
    header.append("\n  }}");
    header.append("\n// Hide -->");
    header.append("\n</SCRIPT>");
    re[0] = createHTMLElement(header.toString());

    // 2. table header
    StringBuffer tbhdr = new StringBuffer("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("10309") + "\">");   
    
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5403") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5404") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5405") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5406") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5407") + "</B></FONT></TH>");
    tbhdr.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>" + getRepMessage("5408") + "</B></FONT></TH>");
    
    re[1] = createHTMLElement(tbhdr.toString());

    // 3. sql statement
    String jsFn = "ProcessRecord";
    String sqlQ = "SELECT jl.job_name, jl.target_type, jl.target_nls_type, " +
                         "jl.target_name, jl.administrator_name, " +
                         "j.fixit_job, " +
                         "TO_CHAR(jl.timestamp,'DD-MON-YYYY HH24:MI:SS') modified_date " +
                    "FROM smp_view_jobs j, smp_view_job_library jl " +
                   "WHERE j.job_id = jl.job_id " +
                "ORDER BY jl.job_name, jl.target_type, jl.target_name";


    String none = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" + getRepMessage("12005") + "</I></FONT></CENTER></TD></TR>";

    re[2] =  createEachRowElement(REPOSITORY_QUERY, sqlQ, jsFn, none);

    // 4. footer javascript
    StringBuffer footer = new StringBuffer("\n<SCRIPT LANGUAGE=\"JavaScript\">");
    footer.append("\n<!--");
    // This writes the last job group, or the empty message row when no job was read.
    footer.append("\nif (old_jname!=0) { ");
    footer.append("\n   PrintResults();");
    footer.append("\n} else {");
    footer.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER>" + getRepMessage("12005") + "</CENTER></TD></TR>\");");
    footer.append("\n}");
    footer.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
    footer.append("\n// Hide -->");
    footer.append("\n</SCRIPT>");
    re[3] = createHTMLElement(footer.toString());

    return re;
  }
}
