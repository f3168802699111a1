package oracle.sysman.vt.reporting;
import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;

public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction {

	/**
	 * Passed as the first argument of every createEachRowElement call in this class.
	 */
	private static int REPOSITORY_QUERY = 2;
	
	/**
	 * Builds the report elements listing the active collections
	 * @return ReportElement[]
	 */
	private static ReportElement[] createImplDGCollElements() throws IOException {
		// Four slots hold procedure, header, row and footer in that order. A fifth element needs a
		// larger array, or the next store throws ArrayIndexOutOfBoundsException.
		ReportElement[] elems = new ReportElement[4];
		int count = 0;
		
		//	Procedure
		StringBuffer buf = new StringBuffer();
		buf.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
		buf.append("\n<!--");
		buf.append("\nvar JSERVdir = \"/em/\";");
		// A single space means no row was processed. ProcessRecord sets it to "yes", and the
		// footer tests for the space to decide whether to print the empty message.
		buf.append("\nvar isThereRecord   = \" \";");
		buf.append(encodeNameJS());
		buf.append(escapeHTMLJS());

		// Arguments arrive in the SELECT column order below, so reordering either side misplaces
		// the columns.
		buf.append("\nfunction ProcessRecord(sname, stype, nlstype, owner, local, proxy) {");
		buf.append("\n     isThereRecord   = \"yes\";");
		// Only a numeric zero gives the unchecked icon. Any other number, or a value parseInt
		// reads as NaN, gives the checked icon.
		buf.append("\n  t_local = (parseInt(local)==0) ? \"<IMG SRC=\\\"\"+GIFdir+\"unchecked.gif\\\" ALT=\\\"" 
				+ getRepMessage("10207") 
				+ "\\\" WIDTH=16 HEIGHT=16>\" : \"<IMG SRC=\\\"\"+GIFdir+\"checked.gif\\\" ALT=\\\"" 
				+ getRepMessage("10208") 
				+ "\\\" WIDTH=16 HEIGHT=16>\";");
		buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 NOWRAP VALIGN=\\\"top\\\"><A HREF=\\\"\"+JSERVdir+\"OEMDirectoryServlet?Type=Top&targetName=\"+encodeName(sname)+\"&targetType=\"+escapeHTML(stype)+\"\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(sname)+\"</FONT></A></TD>\");");
		buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(nlstype)+\"</FONT></TD>\");");
		buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 NOWRAP VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(owner)+\"</FONT></TD>\");");
		buf.append("\n  document.write(\"<TD BGCOLOR=#f7f7e7 VALIGN=\\\"top\\\"><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+t_local+\"</FONT></CENTER></TD>\");");
		buf.append("\n  document.writeln(\"<TD BGCOLOR=#f7f7e7 NOWRAP VALIGN=\\\"top\\\"><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(proxy)+\"</FONT></TD>\");");
		buf.append("\n}// Hide --></SCRIPT>");
		elems[count++] = createHTMLElement(buf.toString());

		//	Header
		buf = new StringBuffer();
		// The table opened here is closed by the footer element, so the elements must keep their
		// order.
		buf.append("\n<CENTER><TABLE BORDER cellPadding=3 summary=\"" + getRepMessage("12025") + "\">");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("12010") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("12020") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("12021") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("12022") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("12023") + "</B></FONT></TH>");
		elems[count++] = createHTMLElement(buf.toString());

		//	Each row
		String callback = "ProcessRecord";
		String sql = "SELECT target_name, target_type, target_nls_type, administrator_name, local, dg_name "+
			"FROM smp_view_collections WHERE active = 1 ORDER BY target_name, target_type";
		String emptyset = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" 
			+ getRepMessage("12024") + "</I></FONT></CENTER></TD></TR>";
		elems[count++] = createEachRowElement(REPOSITORY_QUERY, sql, callback, emptyset);
		
		//	Footer	
		buf = new StringBuffer();
		buf.append("\n<SCRIPT>");
		buf.append("\n<!--");
		buf.append("\nif (isThereRecord == \" \") { ");
		buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=6><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" 
				+ getRepMessage("12024") + "</I></FONT></CENTER></TD></TR>\");");
		buf.append("\n}");
		buf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
		buf.append("\n// Hide -->");
		buf.append("\n</SCRIPT>");
		elems[count++] = createHTMLElement(buf.toString());
		
		return elems;
	}


	/**
	 * Builds the report elements listing the events registered on a target
	 * @return ReportElement[]
	 */
	private static ReportElement[] createTargetEvtRegElements() throws IOException {
		ReportElement[] elems = new ReportElement[4];
		int count = 0;
	
		//	Procedure
		StringBuffer buf = new StringBuffer();
		buf.append("<SCRIPT LANGUAGE=\"JavaScript\">");
		buf.append("\n<!--");
		// A single space marks that no event has been seen yet. Both ProcessRecord and the footer
		// test for it, so it must match those comparisons exactly.
		buf.append("\nvar oldname  = \" \";");
		buf.append("\nvar tname    = \" \";");
		buf.append("\nvar towner   = \" \";");
		buf.append("\nvar tdescr   = \" \";");
		buf.append("\nvar ttest    = \" \";");
		buf.append(escapeHTMLJS());
		
		buf.append("\nfunction PrintResults() {");
		buf.append("\ndocument.writeln(\"<TR><TD BGCOLOR=#f7f7e7 VAlign=\\\"top\\\">\"+tname+\"</TD><TD BGCOLOR=#f7f7e7 VAlign=\\\"top\\\">\"+towner+\"</TD><TD BGCOLOR=#f7f7e7 WRAP VAlign=\\\"top\\\">\"+tdescr+\"&nbsp;</TD><TD BGCOLOR=#f7f7e7 VAlign=\\\"top\\\">\"+ttest+\"</TD></TR>\");");
		buf.append("\n}");
		
		// Rows are grouped by event name. Only a change of name flushes the previous group, so
		// this relies on the query's ORDER BY t.event_name to keep each event's rows adjacent.
		buf.append("\nfunction ProcessRecord(ename, eowner, etest, edescr) {");	
		buf.append("\n  if (oldname != ename)  {");
		buf.append("\n     if (oldname != \" \") { PrintResults(); }");
		buf.append("\n     oldname = ename;");
		buf.append("\n     tname   = escapeHTML(ename);");
		buf.append("\n     towner  = escapeHTML(eowner);");
		buf.append("\n     ttest   = escapeHTML(etest);");
		buf.append("\n     tdescr  = escapeHTML(edescr);");
		buf.append("\n  } else {");
		// A repeated event name only adds its test on a new line. The owner and description of the
		// group's first row are kept.
		buf.append("\n    ttest = ttest + \"<BR>\" + escapeHTML(etest);");
		buf.append("\n  }}// Hide --></SCRIPT>");
		elems[count++] = createHTMLElement(buf.toString());
		
		//	Header
		buf = new StringBuffer();
		buf.append("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"" + getRepMessage("10315") + "\">");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("6105") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("6106") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("6107") + "</B></FONT></TH>");
		buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
				+ getRepMessage("6108") + "</B></FONT></TH>");
		elems[count++] = createHTMLElement(buf.toString());
		
		//	Each row
		String callback = "ProcessRecord";
		// Parameters must follow these column positions. Description newlines become spaces and
		// double quotes get a backslash. The $target_name and $target_type tokens are left as
		// literal text here.
		String sql = "SELECT   t.event_name, e.administrator_name, DECODE(e.unsolicited,1,'User Defined',t.event_test), "+
			"REPLACE(REPLACE(e.description,CHR(10),' '),'\"','\\\"') FROM     smp_view_event_tests t, "+
			"smp_view_events e, smp_view_event_status s WHERE    t.event_id = e.event_id   AND    t.event_id = s.event_id   "+
			"AND    s.target_name = '$target_name'   AND    s.target_type = '$target_type'   AND    "+
			"( s.event_status = 205 or s.event_status = 211 ) ORDER BY t.event_name, t.event_test";
			
		String emptyset = "<TR><TD BGCOLOR=#f7f7e7 COLSPAN=5><CENTER><FONT FACE=\\\"SANSSERIF\\\" SIZE=2><I>" 
			+ getRepMessage("12007") + "</I></FONT></CENTER></TD></TR>";
			
		elems[count++] = createEachRowElement(REPOSITORY_QUERY, sql, callback, emptyset);
		
		//	Footer	
		buf = new StringBuffer();
		buf.append("\n<SCRIPT>");
		buf.append("\n<!--");
		// The last group is still held in the variables because no later name arrived to flush it.
		// It is printed here, or the empty message is shown if no row came at all.
		buf.append("\nif (oldname!=\" \") { ");
		buf.append("\n   PrintResults(); ");
		buf.append("\n} else {");
		buf.append("\n  document.writeln(\"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=4><CENTER>" 
				+ getRepMessage("12007") + "</CENTER></TD></TR>\");");
		buf.append("\n}");
		buf.append("\ndocument.writeln(\"</TABLE></CENTER>\");");
		buf.append("\n// Hide -->");
		buf.append("\n</SCRIPT>");
		elems[count++] = createHTMLElement(buf.toString());
		
		return elems;
	}

    /**
     * Builds the report elements listing the properties of a target
     * @return ReportElement[]
     */
    private static ReportElement[] createTargetPropertiesElements() throws IOException {
        ReportElement[] elems = new ReportElement[4];
        int count = 0;
        
        //	Procedure
        StringBuffer buf = new StringBuffer();
        buf.append("\n<SCRIPT LANGUAGE=\"JavaScript\">");
        buf.append("\n<!--");
        buf.append(escapeHTMLJS());
        // Parameters match the name and value columns of the query below.
        buf.append("\nfunction ProcessRecord ( name, value ) {");
        buf.append("\n  document.write(\"<TR><TD BGCOLOR=#f7f7e7><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(name)+\"</FONT></TD><TD BGCOLOR=#f7f7e7><FONT FACE=\\\"SANSSERIF\\\" SIZE=2>\"+escapeHTML(value)+\"</FONT></TD></TR>\");");
        buf.append("\n}// Hide --></SCRIPT>");
        elems[count++] = createHTMLElement(buf.toString());
        
        //	Header
        buf = new StringBuffer();
        buf.append("\n<CENTER><TABLE BORDER cellPadding=4 summary=\"" + getRepMessage("10343") + "\">");
        buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
                + getRepMessage("8804") + "</B></FONT></TH>");
        buf.append("\n<TH scope=\"col\" BGCOLOR=#cccc99><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2><B>" 
                + getRepMessage("8805") + "</B></FONT></TH>");
        elems[count++] = createHTMLElement(buf.toString());	
        
        //	Each Row
        String sql = "SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.target_name = '$target_name' "+
            "AND tp.target_type = '$target_type' ORDER BY tp.name";
        String callback = "ProcessRecord";
        String emptyset = "\n<TR><TD BGCOLOR=#f7f7e7 COLSPAN=2><CENTER><FONT FACE=\"SANSSERIF\" SIZE=2><I>" 
            + getRepMessage("8809") + "</I></FONT></CENTER></TD></TR>";
        elems[count++] = createEachRowElement(REPOSITORY_QUERY, sql, callback, emptyset);
        
        //	Footer
        buf = new StringBuffer();
        // Closes the table and centring opened by the header element.
        buf.append("\n</TABLE></CENTER>");
        elems[count++] = createHTMLElement(buf.toString());
       
        return elems;
    }

    /**
     * Returns the JavaScript function that encodes text for HTML output
     * @return String
     */
    private static String escapeHTMLJS() {
        // The ampersand must be replaced first; otherwise the entities added by the later
        // replacements get escaped again, so "<" would become "&amp;lt;" instead of "&lt;".
        // String(s) turns null or undefined into the literal text "null" or "undefined".
        return "\nfunction escapeHTML(s) {"
            + "\n  return String(s).replace(/&/g, \"&amp;\").replace(/</g, \"&lt;\").replace(/>/g, \"&gt;\").replace(/\"/g, \"&quot;\").replace(/'/g, \"&#39;\");"
            + "\n}";
    }

}
