package oracle.sysman.vtp;

import java.io.File;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCorrelationAnalysis;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtrapolationAnalysis;
import oracle.sysman.vtd.VtdNLSLocale;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 *   Generates report for the specified analysis
 */
public class VtpAnalysisReport
{
  private VtdCPSession m_cpSession;
  private VtdService m_target;
  private VtdAnalysisHeader m_analysisHeader;
  private VtpAnalysis m_analysis;
  private  VtpCpAppContext m_appContext;
 
  /**
   *   Command-line entry point
   */
  public static final void main(String[] args)
  {

    // Debug options come from the DEBUG_FLAGS system property.
    VtdRegistry.initOptions(System.getProperty("DEBUG_FLAGS"));

    // Seven arguments are required: three credential values, the target name, the target type, the
    // analysis name and the output file. With fewer, an ArrayIndexOutOfBoundsException is thrown
    // here or below.
    VxxTargetCredentials tgtCreds = new
          VxxTargetCredentials(args[0], args[1], args[2] , "",
                                Locale.getDefault().toString());


    String targetName = args[3];
    String targetType = args[4];
    String analysisName = args[5];
    String fileName = args[6];

    VtpAnalysisReport doer = new VtpAnalysisReport();
    int status = 1;
    try
    {
      doer.generateReport(tgtCreds, targetName, targetType, analysisName, fileName );
      status = 0;
    }
    catch (VtdException e)
    {
       e.printStackTrace();
    }

    // The process exits with status 0 after a successful report and 1 otherwise.
    System.exit(status);
    return;
  }


  /*
   *   Generate a report for the given analysis and write it out
   *   to the specified file.
   */
  public void generateReport(VxxTargetCredentials tgtCreds,
                             String targetName, String targetType,
                             String analysisName, String fileName)
                             throws VtdException
  {

    // open connection to the CP server
    boolean useJdbcThins = false;

    String testLang = "";
    // Target names are upper-cased before matching. getTarget compares them exactly, so a service
    // label stored as "db1" never matches.
    targetName = targetName.toUpperCase();

    // The app context must exist before getCPSession runs, because that method builds its session
    // from m_appContext.
    VtpCp cp = new VtpCp();
    m_appContext =  new VtpCpAppContext(cp);

    m_cpSession = getCPSession(useJdbcThins, tgtCreds);
    if (m_cpSession == null)
    {
       String[] msgArgs = { testLang };
       throw new  VtdException(VtpStr.formatMessage("0061",msgArgs));
    }
    // get the target
    m_target = getTarget(m_cpSession, targetName, targetType);
    if (m_target == null )
    {
       String[] msgArgs = { testLang };
       throw new  VtdException(VtpStr.formatMessage("0162", msgArgs));
    }
    // get the analysis
    m_analysis = getAnalysis(m_cpSession, m_target, analysisName);
    if (m_analysis == null)
    {
       String[] msgArgs = { analysisName, testLang };
       throw new  VtdException(VtpStr.formatMessage("0163", msgArgs));
    }

    // Write out report
    reportAnalysis(m_analysis, fileName);

    return;

  }

  private VtdCPSession getCPSession(boolean useJdbcThins, VxxTargetCredentials tgtCreds)
  {
       VtdSession session = new VtdSession(m_appContext);

       return(new VtdCPSession(session, tgtCreds));

  }

  /**
   * This is a linear search that returns the first service whose label matches, or null if none
   * does. Any failure is rethrown as message 0162.
   */
  private VtdService getTarget(VtdCPSession cpSession, String targetName, String targetType)
    throws VtdException
  {

    Vector services;
    Object foo = null;
    VtdService returnValue = null;

    try
    {
       services = cpSession.getServices(targetType);

       for (int i=0; i< services.size(); i++)
       {
         VtdService svc = (VtdService)services.elementAt(i);
         if (svc.getLabel().compareTo(targetName) == 0)
           return(svc);
       }
       return(returnValue);

    }
    catch (Exception e)
    {
       String [] msgArgs = {e.toString()};
       throw new VtdException(VtpStr.formatMessage("0162", msgArgs));
    }
  }

  /**
   * Every failure in this method is reported as message 0163 with the analysis name and a cause.
   * The cause is empty when the header is simply missing.
   */
  private VtpAnalysis getAnalysis(VtdCPSession cpSession,
         VtdService target,
         String analysisName)
    throws VtdException
  {
    VtdAnalysisHeader analysisHeader;
    Object foo = null;

    try
    {
      analysisHeader = getAnalysisHeader(cpSession, target, analysisName);
    }
    catch (Exception e)
    {
      String[] msgArgs = {analysisName, e.toString()};
      throw new  VtdException(VtpStr.formatMessage("0163", msgArgs));
    }

    if (analysisHeader == null)
    { String[] msgArgs = {analysisName, ""};
      throw new  VtdException(VtpStr.formatMessage("0163", msgArgs));
    }

    VtpAnalysis analysis = new VtpAnalysis(analysisHeader);
    // get the raw data of the analysis
    foo = null;
    foo = null;
    byte[] analysisData = null;
    String javaCharSet = null;

    try
    {
      // A null data result throws inside this try block. The exception is caught below and
      // rewrapped, so the reported cause becomes that exception's text.
      analysisData = analysis.getHeader().getData();
      if (analysisData == null)
        { String[] msgArgs = {analysisName, ""};
          throw new  VtdException(VtpStr.formatMessage("0163", msgArgs));
        }
      javaCharSet = analysis.getHeader().getCharSet();
    }
    catch (Exception e)
    {
       String[] msgArgs = {analysisName, e.toString() };
       throw new  VtdException(VtpStr.formatMessage("0163", msgArgs));

    }

    if (javaCharSet != null)
      javaCharSet = VtdNLSLocale.getInstance().getJavaCharset(javaCharSet);

    // load the analysis details
    if (analysisHeader.isUserDefined())
    {
      analysis = VtpUserAnalysis.loadAnalysisDetails(m_appContext,
                      analysisHeader,
                      analysisData);
    }
    else
    {
      analysis = VtpCartridgeAnalysis.loadAnalysisDetails(m_appContext,
                      analysisHeader,
                      analysisData,
                      javaCharSet);
    }

    // The analysis has just been read, so no reload is pending.
    analysis.getHeader().setReloadRequired(false);
    return(analysis);

  }

  /*
   *  Escapes a value for use inside a single-quoted SQL literal.
   */
  private static String escapeLiteral(String value)
  {
    // Single quotes are doubled, so a'b becomes a''b. A null value stays null, and
    // StringBuffer.append then writes the text null into the query.
    return (value == null) ? null : value.replace("'", "''");
  }

  private VtdAnalysisHeader getAnalysisHeader(VtdCPSession cpSession,
                                              VtdService target,
                                              String analysisName)
                                               throws Exception

  {
    // This flag is always true here, so the svc_type condition is always added.
    boolean filterByType = true;

    VtdAnalysisHeader header = null;
    VdbStatement stmt = null;

    try
    {
      // get the service name
      String serviceName = target.getName();

      // create string buffer for query
      StringBuffer selectString = new StringBuffer();
      selectString.append("/* OracleOEM */ ");
      selectString.append("select module_id, analysis_name, analysis_desc, ");
      selectString.append("analysis_type, service_name, host_name, ");
      selectString.append("analysis_data_len from vp_analysis_ref where ");
      selectString.append("service_name = '");
      selectString.append(escapeLiteral(serviceName)).append("' ");
      selectString.append("and analysis_name='").append(escapeLiteral(analysisName)).append("' ");

      if (filterByType)
      {
        selectString.append("and svc_type = '").append(
          escapeLiteral(String.valueOf(target.getType()))).append("' ");
      }

      // create statement
      stmt = cpSession.getAutoSession().createStatement(
          new String(selectString));

      // execute query
      VdbResultSet resultSet =
                                 cpSession.getAutoSession().executeQuery(stmt);

      // gather results into table row
      if (resultSet.next())
      {
        // determine analysis type
        Double dblAnalysisType = new Double(resultSet.getDouble(4));

        // Type codes other than 0, 1 and 2 leave header null. The setService call then throws, and
        // getAnalysis reports that as message 0163.
        boolean isUserDefined = false;

        // 1 = extrapolation, 2 = correlation, 0 = user defined
        if (dblAnalysisType.intValue() == 1)
        {
          header = new VtdExtrapolationAnalysis();
        }

        else if (dblAnalysisType.intValue() == 2)
        {
          header = new VtdCorrelationAnalysis();
        }

        else if (dblAnalysisType.intValue() == 0)
        {
          isUserDefined = true;
          header = new VtdAnalysisHeader();
        }
        // set header info
        header.setService(target);
        header.setType(dblAnalysisType.intValue());

        // Result-set columns are 1-based and follow the select list: 1 module_id, 2 analysis_name,
        // 3 analysis_desc, 5 service_name, 6 host_name.
        header.setCartridgeId(resultSet.getString(1));
        header.setLabel(resultSet.getString(2));
        header.setDesc(resultSet.getString(3));
        header.setServiceName(resultSet.getString(5));
        header.setHostName(resultSet.getString(6));
        // The length is read as a double and truncated to an int, so 1234.0 becomes 1234.
        header.setDataLength((new Double(resultSet.getDouble(7))
                              ).intValue());

        header.setUserDefined(isUserDefined);
        header.setSession(cpSession);
        header.setInRepository(true); // a non-null resultset
                                     // implies it is in repository

      }
      else // table is missing a row
      {
        header = null; // there is no such analysis header
      }
      stmt.close();
    }

    catch (VdbSQLException e)
    {
      throw e;
    }
    catch (VdbLostConnectionException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw e;

    }
    finally
    {
      // The finally block closes the statement on every path, including rethrown exceptions.
      if (stmt != null) stmt.close();
      stmt = null;
    }

    return(header);

  }

  /*
   *  Generates an HTML report for this analysis.
   *  The report will include summary data as well as images of the charts.
   *  <P>
   *  The html file and associated images will be written to the directory
   *  of the given file name.
   */

  private void reportAnalysis(VtpAnalysis analysis,
                              String fileName)
                              throws VtdException
  {
    // verify the analysis data can be loaded
    try
    {
      // If loading fails, no report is written, and generateReport still returns
      // normally. If loading throws, the exception is passed on.
      if (!analysis.preShowAnalysis(true, true, true))
      {
        return;
      }
    }
    catch (Exception e)
    {

      throw new VtdException(e.toString());
    }

    // create a chart frame

    VtpAnalysisChartFrame frame = new VtpAnalysisChartFrame(
    m_appContext,analysis.getHeader().getSession(),(VtpAnalysisClassDetailsPage) null, analysis);

    // add all of the classes and fits to the frame
    Vector classes = analysis.getClasses();
    // The classes are iterated from the saved vector while the analysis itself starts from an
    // empty one.
    analysis.setClasses(new Vector());

    Enumeration enm = classes.elements();

    VtpAnalysisClass tmpClass = null;

    while (enm.hasMoreElements())
    {
      tmpClass = (VtpAnalysisClass) enm.nextElement();

      // we show the measures/fits later

      if (!frame.addAnalysisClass(tmpClass, false, false,
                                  tmpClass.isRestrictTime()))
      {
        // If any single class cannot be added, the whole report is abandoned.
        return;
      }
    }

    // now show all of the linear fits
    enm = classes.elements();

    // Linear fits are shown in a second pass, only after every class has been added to the frame.
    while (enm.hasMoreElements())
    {
      tmpClass = (VtpAnalysisClass) enm.nextElement();
      tmpClass.showLinearFits(frame);
    }

    // display the chart
    frame.displayChart(false, null);

    // check if fileName ends with .html or .HTML
    if( !(fileName.endsWith(".html")) && !(fileName.endsWith(".HTML")))
    {
      // The suffix check accepts only .html and .HTML, so r.Html becomes r.Html.html.
      fileName = fileName + ".html";
    }
    File reportFile = new File(fileName);
    String fullpath = reportFile.getAbsolutePath();
    // The directory is the absolute path up to the file name, including the trailing separator.
    // For example, /tmp/out/r.html gives /tmp/out/.
    String dirNm = fullpath.substring(0, (fullpath.lastIndexOf(reportFile.getName())));
    // directory, html file name, image prefix
    String nm = reportFile.getName();
    // The image prefix is the name up to its first dot, so q1.report.html gives q1. The suffix
    // added above guarantees that a dot exists.
    String fullName = nm.substring(0, nm.indexOf("."));
    // Write out the report to directory in fileName
    frame.getChart().reportFrame(dirNm,nm, fullName);


    return;
  }

}
