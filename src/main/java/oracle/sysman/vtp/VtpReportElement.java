package oracle.sysman.vtp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportingConst;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCorrelationAnalysis;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtrapolationAnalysis;
import oracle.sysman.vtd.VtdNLSLocale;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxString;

/**
 * Produces one HTML report for a single trend analysis of one target. It writes chart.gif and the
 * report file into a directory named after the analysis under the report root.
 */
class VtpReportElement {

  /** The trend analysis cartridge object */
  private VtdAnalysisHeader m_analysisHeader;
  
  /** The trend analysis data object */
  private VtpAnalysis m_analysis;
  
  /** The frame used to show the chart */
  private VtpAnalysisChartFrame m_chartFrame;
  
  /** The target for which the analysis is to be performed */
  private VtdService m_target;
  
  /** The report file to write to */
  private FileWriter m_fileWriter;
  
  private BufferedFrame m_frame;
 
  private String m_analysisName;
  private String m_serverName;
  private int m_serverPort;
  private VtpReportGenerator m_generator;
  
  // EM constants
  protected static String REPORT_ROOT = null;
  public static final String REPORT_DIR_NAME = "Performance";
  public static final String REPORT_DOCS_DIR = "htdocs";
  public static final String FILE_EXTENTION_HTML = ".html";
  public static final String FILE_EXTENTION_GIF = ".gif";

  /**
   * All of the work happens in the constructor. It resolves the target and the analysis, saves the
   * chart, builds the content, then writes the page.
   */
  protected VtpReportElement(VtpReportGenerator vpgen, String targetService,
    String serviceType, String analysisName, String serverName, int serverPort, String um_Web_Root)
    throws Exception
  {
    try
    {
      // set the report root
      REPORT_ROOT = um_Web_Root;

      // Create the Connection Pool session
      VtdCPSession cpSession = vpgen.getCPSession(targetService, serviceType);
      // get the target
      String targetLabel = targetService.toUpperCase();
      m_target = getTarget(cpSession, targetLabel, serviceType);
      if (m_target == null)
      {
        // Couldn't find the target for the analysis selected!
        String [] args = new String [1];
        args[0] = "";
        throw new VtdException(VtpStr.formatMessage("0162", args));
      }

      // set the parameters
      m_generator = vpgen;
      m_serverName = serverName;
      m_serverPort = serverPort;
      m_analysisName = analysisName;

      // get analysis
      m_analysis = getAnalysis(cpSession, m_target, analysisName);
      if (m_analysis == null)
      {
        // Analysis not found!
        String [] args = new String [2];
        args[0] = analysisName;
        args[1] = "";
        throw new VtdException(VtpStr.formatMessage("0163", args));
      }
      // save chart in a file
      generateChartGif(m_analysis);
      // Get the report content
      String reportContent = generateReportContent();
      // create thefile
      createFile();
      // Write out the report
      append("<HTML>\n");
      append(ReportGenerator.generateHeader(analysisName,
        ReportGenerator.NAVIGATION_TRIGGERED, true));
      addTargets(targetLabel);
      append(reportContent);
      append(ReportGenerator.generateFooter(ReportGenerator.NAVIGATION_TRIGGERED));
      append("</HTML>\n");
      m_fileWriter.close();
    }
    catch(Exception e)
    {
      // Rethrown unchanged; this block exists so that the cleanup in finally always runs.
      throw e;
    }
    finally {
      // Cleanup runs on success and failure alike. Errors while destroying the chart or closing
      // the writer are swallowed so the original exception is the one that propagates.
      try{
        // m_chartFrame stays null if preShowAnalysis declined or failed before the frame was
        // built.
        if(m_chartFrame != null)
        {
          m_chartFrame.getChart().destroyChart();
        }
        if (m_fileWriter!= null)
        {
          m_fileWriter.close();
        }
      }catch(Exception e3){}
    }
  }

  /**
   * Creates the report file and opens a writer on it.
   */
  protected void createFile() throws Exception
  {
    // Create all parent directories
    File file = new File(getAbsoluteFileDirectory());
    // The result of mkdirs is not checked; if the directory cannot be created, opening the writer
    // below fails instead.
    file.mkdirs();
    // Create the file
    file = new File(
      getAbsoluteFileDirectory() + ReportingConst.REPORT_FILE_NAME + FILE_EXTENTION_HTML);
    m_fileWriter = new FileWriter(file);
  }

  /**
   * Writes the given text to the report file.
   */
  protected void append(String text)
    throws IOException
  {
    // createFile must have run first; m_fileWriter is null until then.
    m_fileWriter.write(text);
  }

  /**
   * Adds target's name to the report page
   */
  protected void addTargets(String targetName)
    throws IOException
  {
    StringBuffer targetTrue = new StringBuffer();

    // write the targets header
    String label = "Report Target : ";

    // constructing HTML for targets
    targetTrue.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\"><TR>");
    targetTrue.append("<TD align=\"left\" height=21><FONT face=\"Arial, Helvetica, sans-serif\"><B>" +
        label + " " +  escapeHtml(targetName) + "</B></FONT></TD></TR>");
    targetTrue.append("</TABLE><P>");

    // Append the result to the buffer
    append (targetTrue.toString());
  }

  private VtdService getTarget(VtdCPSession cpSession,
      String targetName, String targetType)
      throws VtdException
  {
    Vtd.TRACE("VtpReportGenerator.getTarget");

    try
    {
      Vector targets = cpSession.getServices(targetType);
      VtdService service = null;
      // look for the service with the requested label
      for (int i = 0; i < targets.size(); i++)
      {
        service = (VtdService)targets.elementAt(i);
        // A service with a null label throws here, and the exception is reported through message
        // 0162 with its text.
        if (service.getLabel().compareTo(targetName) == 0)
        {
          return service;
        }
      }
      return null;
    }
    catch (Exception e)
    {
      String [] args = new String [1];
      args[0] = e.toString();
      throw new VtdException(VtpStr.formatMessage("0162", args));
    }
  }

  /**
   * Resolves the repository header and loads the full analysis details. Throws message 0163 when
   * the header is missing or carries no data. The first VtpAnalysis only supplies the header and
   * data; the one returned is the freshly loaded analysis2.
   */
  private VtpAnalysis getAnalysis(VtdCPSession cpSession, VtdService target,
      String analysisName)
      throws Exception
  {
    VtdAnalysisHeader analysisHeader = null;
    VtpAnalysis analysis = null;
    
    analysisHeader = getAnalysisHeader(cpSession, target, analysisName);
    if (analysisHeader == null)
    {
      String [] args = new String [2];
      args[0] = analysisName;
      args[1] = "";
      throw new VtdException(VtpStr.formatMessage("0163", args));
    }
    analysis = new VtpAnalysis(analysisHeader);

    byte []oldData = analysis.getHeader().getData();
    if (oldData == null)
    {
      String [] args = new String [2];
      args[0] = analysisName;
      args[1] = "";
      throw new VtdException(VtpStr.formatMessage("0163", args));
    }

    String charSet = analysis.getHeader().getCharSet();

    // The repository character set name is mapped to a Java charset only when present;
    // user-defined analyses are loaded without one.
    if(charSet!=null) {
      VtdNLSLocale locale = VtdNLSLocale.getInstance();
      charSet = locale.getJavaCharset(charSet);
    }

    VtpAnalysis analysis2 = null;
    // Check if it is a user defined analysis
    if (analysisHeader.isUserDefined())
    {
      // it is user defined so create user defined analysis
      analysis2 = VtpUserAnalysis.loadAnalysisDetails(m_generator.getAppContext(), analysisHeader, oldData);
    }
    else
    {
      // it is cartridge specific
      analysis2 = VtpCartridgeAnalysis.loadAnalysisDetails(m_generator.getAppContext(),
          analysisHeader, oldData, charSet);
    }
    // The details were just loaded, so the header is marked as not needing a reload.
    analysis2.getHeader().setReloadRequired(false);
    return analysis2;
  }

  /**
   * Selects the analysis specificed by analysisName, from repository
   * If sync flag is set, it will only look for the analysis corresponding
   * to that service type
   *
   * @param cpSession connection pool
   * @param target target object representing a single target
   * @param analysisName name of the analysis
   * @throws Exception
   * @return VtdAnalysisHeader object representing the selected analysis.
   * It returns null, if the analysis is absent in the repository.
   */
  private VtdAnalysisHeader getAnalysisHeader(VtdCPSession cpSession,
    VtdService target, String analysisName)
    throws Exception
  {
    Vtd.TRACE("VtpReportGenerator.getAnalysisHeader");

    // synch is always true here, so the query is always narrowed to the target's service type.
    boolean synch = true;
    VtdAnalysisHeader analysisHeader = null;
    VdbResultSet rs = null;
    VdbStatement stmt = null;
    // build the select query string
    StringBuffer querys = new StringBuffer();
    querys.append("/* OracleOEM */ select module_id, analysis_name, analysis_desc, analysis_type, service_name, ");
    querys.append("host_name, analysis_data_len from vp_analysis_ref where service_name = " +
    "'" + quoteLiteral(target.getLabel()) + "' ");
    querys.append("and analysis_name = " + "'" + quoteLiteral(analysisName) + "' ");

    // if the flag is set
    if (synch == true)
    {
      // only select rows for the requested service type
      querys.append("and svc_type = " + "'" + target.getType() + "' ");
    }
    // get the results
    stmt = cpSession.getAutoSession().createStatement(new String (querys));
    try {
    rs = cpSession.getAutoSession().executeQuery(stmt);
    // only one result expected
    if (rs.next())
    {
      // analysis_type is read as a number and truncated, e.g. 2.0 gives 2. A module_id of USER
      // takes precedence over the type; otherwise the row must have type 1 or 2 for analysisHeader
      // to be built.
      Double doubleType = new Double(rs.getDouble(4));
      boolean isUserDefined = false;
      
      // ignore service name
      // create the analysis depending whether it is
      // user defined or cartridge specific
      if ((rs.getString(1)).equals("USER"))
      {
        isUserDefined = true;
        analysisHeader = new VtdAnalysisHeader();
      }
      else if (doubleType.intValue() == 1)
      {
        analysisHeader = new VtdExtrapolationAnalysis();
      }
      else if (doubleType.intValue() == 2)
      {
        analysisHeader = new VtdCorrelationAnalysis();
      }
      analysisHeader.setService(target);
      analysisHeader.setType(doubleType.intValue());
      analysisHeader.setCartridgeId(rs.getString(1));
      analysisHeader.setLabel(rs.getString(2));
      analysisHeader.setDesc(rs.getString(3));
      analysisHeader.setServiceName(rs.getString(5));
      analysisHeader.setHostName(rs.getString(6));
      analysisHeader.setDataLength(new Double(
        rs.getDouble(7)).intValue());
      analysisHeader.setUserDefined(isUserDefined);
      analysisHeader.setSession(cpSession);
      analysisHeader.setInRepository(true);
    }
    } finally {
    if (rs != null)  {
      rs.close();
    }
    if (stmt != null)  {
      stmt.close();
    }
    }

    return analysisHeader;
  }

  /**
   * Doubles single quotes so the value can be used inside a SQL string literal.
   */
  private static String quoteLiteral(String value)
  {
    // A single quote is doubled, e.g. it's becomes it''s. Null passes through as null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Encodes the HTML special characters of a plain text value.
   */
  private static String escapeHtml(String value)
  {
    if (value == null)
    {
      return null;
    }
    // Each character is handled once in a single pass, so existing entities are escaped again,
    // e.g. "&lt;" becomes "&amp;lt;". A null value returns null, which string concatenation prints
    // as "null".
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Builds the chart for the analysis and saves it as a gif file.
   */
  private void generateChartGif(VtpAnalysis analysis)
      throws IOException, VtdException
  {
    if (Vtd.DEBUG) Vtd.TRACE(
        "VtpReportGenerator.reportAnalysis");

    // make disposition preshow for formatting
    try
    {
      if (!analysis.preShowAnalysis(true, true, false))
      {
        // When preShowAnalysis declines, no chart frame is created and no gif is written. The
        // report is still produced and its page still refers to chart.gif.
        return;
      }
    }
    catch (Exception e)
    {
      // Only the message of the original exception is kept.
      throw new VtdException(e.getMessage());
    }

    // create chart frame to hold the chart
    //
    m_chartFrame = new VtpAnalysisChartFrame(m_generator.getAppContext(),
					     analysis.getHeader().getSession(),
                         (VtpAnalysisClassDetailsPage) null,
					     analysis);
    m_chartFrame.addNotify();

    if (Vtd.DEBUG) Vtd.TRACE(
		  "VtpReportGenerator.reportAnalysis "+
		  " : VtpAnalysisChartFrame.<init> done");

    // get the analysis classes
    Vector classes = analysis.getClasses();

    // set the classes in the analysis to empty vector
    analysis.setClasses(new Vector());

    Enumeration items = classes.elements();
    while (items.hasMoreElements())
    {
      VtpAnalysisClass ac = (VtpAnalysisClass)items.nextElement();
      // add each analysis class to the new analysis
      //
      if (!m_chartFrame.addAnalysisClass(ac, false, false, false))
      {
	if (Vtd.DEBUG) Vtd.TRACE(
	  "VtpReportGenerator.reportAnalysis "+
	  " : adding class failed!");

        // Returns without writing a gif and without raising an error if any class is rejected.
        return;
      }
    }
    if (Vtd.DEBUG) Vtd.TRACE(
	"VtpReportGenerator.reportAnalysis "+
	" : done adding classes");

    // make disposition init date for formatting time
    //
    m_chartFrame.initDateToolbar();
    if (Vtd.DEBUG) Vtd.TRACE(
	"VtpReportGenerator.reportAnalysis "+
	" : done initDateToolbar");

    // make disposition update chart for formatting
    //
    m_chartFrame.updateChartDate();
    if (Vtd.DEBUG) Vtd.TRACE(
	"VtpReportGenerator.reportAnalysis "+
	" : done updating chart");

    // add linear fits to the chart frame
    items = classes.elements();
    while (items.hasMoreElements())
    {
      VtpAnalysisClass ac = (VtpAnalysisClass)items.nextElement();
      ac.showLinearFits(m_chartFrame);
    }
    if (Vtd.DEBUG) Vtd.TRACE(
	"VtpReportGenerator.reportAnalysis "+
	" : done adding linear fits");

    // display the chart frame
    //
    m_chartFrame.addNotify();
    m_chartFrame.displayChart();

    // Checked before writing so a chart that failed to generate is never saved as the gif.
    if (m_chartFrame.getGenerationError() != null)
    {
      throw new VtdException(m_chartFrame.getGenerationError());
    }

    // write gif stream to a gif file
    writeGifStream(m_chartFrame.getChart().getChartGifStream());
  }

  /**
   * Formats the URL to the report.
   * @return URL to the report file
   * @throws MalformedURLException throw when URL cannot be formatted correctly
   */
  protected URL getURL()
    throws MalformedURLException
  {
    // The path starts with a separator, and backslashes are turned into forward slashes so a
    // Windows-style path still forms a valid URL path.
    String urlLocation =
      ReportingConst.FILE_SEPARATOR + getRelativeFileName();
    urlLocation = VxxString.spacesToCtrlChars(
      urlLocation.replace('\\', '/'));
    return new URL("http", m_serverName, m_serverPort, urlLocation);
  }

  /**
   * Writes the gif output stream of the chart to a file
   */
  public void writeGifStream(ByteArrayOutputStream gifStream) throws IOException
  {
    // Create all parent directories
    File file = new File(getAbsoluteFileDirectory());
    file.mkdirs();
    // Create the file
    // get the absolute filename
    String absFileName = getAbsoluteFileDirectory() + "chart" +
    FILE_EXTENTION_GIF;
    // The gif goes into the same directory as the report and replaces any previous chart.gif.
    FileOutputStream fos = new FileOutputStream(absFileName);
    try {
      fos.write(gifStream.toByteArray());
    } finally {
      fos.close();
    }
  }

  /**
   * Generates the report content for the analysis.
   * @return the report content
   */

  public String generateReportContent() throws Exception {

    // showHelp is always 0, so the plain spacer cell below is always used instead of the help
    // link.
    int showHelp = 0;

    // The name is escaped once and reused in the title and the table header.
    String label = escapeHtml(m_analysisName);
    String fileName = "chart" + FILE_EXTENTION_GIF;
    
    StringBuffer content = new StringBuffer();
    content.append("<HEAD>\n");
    content.append("<TITLE>" + label + "</TITLE>\n");
    content.append("</HEAD>\n");
    content.append(
    	"<BODY " +
    	"bgcolor=\"white\" LINK=\"#0000ff\" ALINK=\"#ff0000\" TEXT=\"#000000\">\n");
    content.append("<table width=\"600\" border=\"0\" height=\"0\">\n");
    content.append("    <tr> \n");
    content.append("        <td width=\"100%\" valign=\"top\" ");
    content.append("rowspan=\"2\"> \n");
    content.append("            <small><br></small>\n");
    content.append("            <TABLE  width=\"90%\" ");
    content.append("cellspacing=0 cellpadding=0 border=0>\n");

    // Table Header
    content.append("                    <TR>\n");
    content.append("                        <td width=\"1%\" ");
    content.append("valign=top align=left bgcolor=\"#CCCC99\">");
    // These ../../gif paths resolve relative to the report's own directory.
    content.append("<img src=\"../../gif/FFFFFFTL.gif\" width=5 ");
    content.append("height=5></TD>\n");
    content.append("                        <td width=\"98%\" ");
    content.append("align=left valign=center bgcolor=\"#CCCC99\">\n");
    content.append("                            <b><font color=#31659c face=\"Arial\">" + label);
    content.append("</font></b>\n");
    content.append("                        </td>\n");

    // Checks whether to display the help icon
    if (showHelp != 0) {
      content.append("                        <td bgcolor=\"#CCCC99\">\n");
      content.append("                            <a href=\""
        + "javascript:openHelpWindow('../webhelp/cp.html')" + "\">\n");
      content.append("                            <img align=right " +
        "border=0 src=\"../../gif/helpsmall.gif\" alt=\"Advice\"></a>\n");

      content.append("                        </td>\n");

    } else {
      content.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#CCCC99\">");
      content.append("<img src=\"../../gif/blank.gif\" width=5 ");
      content.append("height=5></TD>\n");

    }

    content.append("                        <TD width=\"1%\" valign=top align=right ");
    content.append("bgcolor=\"#CCCC99\"><img src=\"");
    content.append("../../gif/FFFFFFTR.gif\" width=5");
    content.append(" height=5></TD>\n");
    content.append("                    </TR>\n");

    // Body of the table
    content.append("                    <TR>\n");
    content.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\">");
    content.append("<img src=\"");
    content.append("../../gif/blank.gif\" width=5");
    content.append(" height=5></TD>\n");
    content.append("                        <td width=\"97%\" bgcolor=\"#F7F7E7\" ");
    content.append(">\n");
    content.append(
      "                            <TABLE  border=0>" +
      "</TABLE>\n");
    // The chart is referenced by its bare name so it resolves to the chart.gif that writeGifStream
    // wrote next to the report.
    content.append("" +
      "                            <img src=\"" + fileName + "\" " +
      "border=0></a>\n");
    content.append("                        </td>\n");
    content.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\">");
    content.append("<img src=\"");
    content.append("../../gif/blank.gif\" width=5");
    content.append(" height=5></TD>\n");
    content.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\">");
    content.append("<img src=\"");
    content.append("../../gif/blank.gif\" width=5");
    content.append(" height=5></TD>\n");
    content.append("                    </TR>\n");

    // End of the table
    content.append("                    <TR>\n");
    content.append("                        <TD bgcolor=\"#F7F7E7\" ");
    content.append("width=\"1%\" align=LEFT valign=BOTTOM><IMG ");
    content.append("SRC=\"../../gif/FFFFFFBL.gif\" ");
    content.append("width=5 height=5 border=0></TD>\n");
    content.append("                        <TD colspan=2 ");
    content.append("bgcolor=\"#F7F7E7\" height=1 width=2%");
    content.append("><IMG SRC=\"../../gif/blank.gif\" ");
    content.append("border=0 height=1 width=1></TD>\n");
    content.append("                        <TD bgcolor=\"#F7F7E7\" ");
    content.append("width=\"1%\" align=right valign=BOTTOM");
    content.append("><IMG SRC=\"");
    content.append("../../gif/FFFFFFBR.gif\" width=5 height=5");
    content.append(" border=0></TD>\n");
    content.append("                    </TR>\n");
    content.append("            </table>\n");
    content.append("        </td>\n");
    content.append("    </tr>\n");
    content.append("</table>\n");

    // Generate the report for the class
    for (int i = 0; i < m_analysis.getClasses().size(); i++) {
      content.append(reportClass((VtpAnalysisClass)m_analysis.getClasses().elementAt(i)));
    }                 

    content.append("<HEAD>\n");
    content.append("<META HTTP-EQUIV=\"PRAGMA\" " +
      "CONTENT=\"NO-CACHE\">\n");
    content.append("</HEAD>\n");
    content.append("</center>\n");
    content.append("</BODY>\n");
    content.append("</HTML>\n");
    return content.toString();
  }

  /**
   * Generates the report for the analysis class.
   * @param ac the analysis class
   * @return the report content for the analysis class
   */

  protected String reportClass(VtpAnalysisClass ac) throws Exception {

    StringBuffer content = new StringBuffer();

    VtdService service = ac.getClassV().getCartridge().getService();
    String serviceType = service.getType();

    content.append("<table width=600 border=0 cellpadding=0>");    
    content.append("<tr><td width=36%></td><td width=64%></td></tr>");    
    content.append("</font></td></tr>");
    
    // display name
    content.append("<tr></tr><tr><th align=left valign=top>" + VtmMessage.getMessage("7052") + "</th>");
    content.append("<td valign=top><font size=2><li>" + escapeHtml(ac.getClassV().getLabel()) + "</a>");    
    content.append("</font></td></tr>");

    // aggregate value
    content.append("<tr></tr><tr><th align=left valign=top>" + VtpStr.getMessage("5310") + "</th>");
    content.append("<td valign=top><font size=2><li>" + ac.getAggregateString() + "</a>");    
    content.append("</font></td></tr>");
    
        content.append("<tr></tr><tr><th align=left valign=top>" + VtpStr.getMessage("5309") + "</th>");
        content.append("<td valign=top><font size=2><li>" + ac.getTimeWindowString() + "</a>");    
        content.append("</table><p>");

    // Process the contents to html version
    VtpResultSet rs = ac.getData();
    // Called before the instances are read, so a data loading failure propagates out of
    // reportClass.
    rs.getDataWithException();
    for (int i = 0; i < rs.getInstances().size(); i ++) {
      VtpAnalysisInstance ai = (VtpAnalysisInstance)rs.getInstances().elementAt(i);
      // display instance
      
      content.append("<table width=600 border=0 cellpadding=0>");    
      content.append("<tr><td width=36%></td><td width=64%></td></tr>");    
      // Instance labels and class labels are escaped because they come from analysis data.
      content.append("<tr></tr><tr><th align=left valign=top>" + escapeHtml(ac.getInstanceLabel()) + "</th>");
      content.append("<td valign=top><font size=2><li>" + escapeHtml(ai.getLabel()) + "</a>");
      content.append("</table><p>");

      // Process the contents to html version
      content.append(genDataTable(ai, ac, i));
    }

    content.append("<center>");
    content.append("<table width=600 border=0 cellpadding=0>");    
    content.append("<tr><td colspan=3><hr></td</tr>");
    content.append("</table>");
    content.append("</center>");
    return content.toString();
  }

  /**
   * Builds a rows by columns string grid for one instance. The column count comes from the
   * resource column source and the row count from the detail source.
   */
  private String genDataTable(VtpAnalysisInstance instance, VtpAnalysisClass ac, int instanceIndex) {
    int sizeColumn = ac.getResourceColumnDataSource().getItemCount();
    int sizeRow = ac.getDataSource().getRowCount();
    String [][] values = new String[sizeRow][sizeColumn];
    String [] columns = new String[sizeColumn];
    // get column headers
    for (int i = 0; i < ac.getResourceColumnDataSource().getItemCount();
      i ++) {
      columns[i] = ac.getResourceColumnDataSource().getData(i).toString();
    }

    for (int i = 0; i < sizeRow; i ++) {
      for (int j = 0; j < sizeColumn; j ++) {
        VtpAnalysisDetailDataSource sourceData = ac.getDataSource();
        // The instance index is set on the shared data source before each read, so getData(j, i)
        // returns column j of row i for this instance.
        sourceData.setInstanceIndex(instanceIndex);
        values[i][j] = sourceData.getData(j, i).toString();
      }
    }
    return TableHelper.saveTable(values, sizeColumn, columns, null, false,
      false, 1);
  }

  private String replaceInvalidCharacters(String content) {

    StringBuffer stringBuffer = new StringBuffer(content);
    // Each of / \ : * ? < > | % becomes a space, e.g. "CPU/Disk: 50%" gives "CPU Disk  50 ".
    return stringBuffer.toString().replace('/', ' ').replace('\\', ' ')
      .replace(':', ' ').replace('*', ' ').replace('?', ' ').replace('<', ' ')
      .replace('>', ' ').replace('|', ' ').replace('%', ' ');

  }

  /**
   * Returns the absolute path to the report.
   * @return absolute path to the report
   */
  public String getAbsoluteFileDirectory() {
    // The root is resolved lazily and kept in a static field, so every later instance reuses it.
    // The constructor overwrites it on each construction, and a null web root falls back to
    // server.root, then to user.dir plus htdocs.
    if(REPORT_ROOT == null) {
      String reportRoot = System.getProperty("server.root");

      // if reportRoot is null set it to default path
      if (reportRoot == null) {
        reportRoot = System.getProperty("user.dir").concat(File.separator + REPORT_DOCS_DIR);
      }
      REPORT_ROOT = reportRoot;
    }

    // The result always ends with a separator, so callers append file names directly.
    return REPORT_ROOT + ReportingConst.FILE_SEPARATOR +
      getRelativeFileDirectory();
  }

  /**
   * Returns the relative path to the report.
   */
  protected String getRelativeFileDirectory() {

    // The analysis name becomes a directory name, so its path-unsafe characters are replaced
    // first. Two analyses whose names differ only in those characters share one directory and
    // overwrite each other's chart and report.
    return ReportingConst.EM_REPORT_DIR + REPORT_DIR_NAME + ReportingConst.FILE_SEPARATOR +
      replaceInvalidCharacters(m_analysisName) + ReportingConst.FILE_SEPARATOR;
  }

  /**
   * Returns the name of the report file.
   */
  protected String getRelativeFileName() {
      // This is the same path that createFile writes to, minus the absolute root, so getURL points
      // at the generated file.
      return getRelativeFileDirectory() + ReportingConst.REPORT_FILE_NAME +
        FILE_EXTENTION_HTML;
  }
}
