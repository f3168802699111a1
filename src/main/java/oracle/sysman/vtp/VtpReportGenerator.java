package oracle.sysman.vtp;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.reporting.web.ReportingEMClient;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDGConnectInfo;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Public interface to the reporting mechanism.
 * This is maintained as a singleton class and can be accessed from anywhere
 * after it has been created via the initialize() method.
 * The VtpReportGenerator creates the object model and hands out the URL
 * root.
 *
 */
public class VtpReportGenerator {
  
  /**
   * Holds the single instance; stays null until initialize() runs, so getGenerator() returns null
   * before that.
   */
  private static VtpReportGenerator s_generator;
  
  private final static int SYSTEM_DEFINED_ANALYSIS = 1;
  private final static int USER_DEFINED_ANALYSIS = 0;
  
  private VdbAutoCommitSession m_repositorySession;
  private VxxTargetCredentials m_creds;
  private EMClient m_client;
  private VtpCp m_app;
  private VtpCpAppContext m_appContext;
  private VtdSession m_vtdSession;
  private String m_docRoot;
  private VtdCPSession m_repositoryCpSession; // for convenience
  private Hashtable m_cpSessionTable;
  private Hashtable m_cpSessionByTargetTable;
  
  public static VtpReportGenerator getGenerator() {
    return s_generator;
  }
  
  public static void initialize(EMClient client,
                                VdbAutoCommitSession session) {
    
    // Only the first call builds the instance; the client and session passed to any later call are
    // ignored.
    if (s_generator == null ) {
      s_generator = new VtpReportGenerator(client, session);
    }
  }
  
  private VtpReportGenerator(EMClient client,
                             VdbAutoCommitSession session) {
    
    m_client = client;
    m_repositorySession = session;
    
    VtdUtil.setBackgroundColor(new Color(247, 247, 231));
    VtdUtil.setGridColor(Color.black);
    
    VtdConsole.setConsoleClient(m_client);
    VtdRegistry.initOptions();
    
    m_app = new VtpCp();
    m_appContext = new VtpCpAppContext(m_app);
    
    // m_vtdSession must exist before the repository VtdCPSession below, which is built on it.
    m_vtdSession = new VtdSession(m_appContext);
    
    VtdConsole.registerApplication(m_app, m_appContext, false);
    
    // Create VtdCPSession, that has a vdb connection.
  
    m_repositoryCpSession = new VtdCPSession(m_vtdSession, m_repositorySession);
    
    // m_cpSessionTable shares one session per username plus TNS address across targets;
    // m_cpSessionByTargetTable caches the session chosen for each target name plus type.
    m_cpSessionTable = new Hashtable(1);
    m_cpSessionByTargetTable = new Hashtable(5);
  }
  
  /**
   * Where the images for the web server can be obtained
   *
   */
  public void setDocRoot(String docroot) {
    m_docRoot = docroot;
  }
  
  
  /**
   * Simplified interface.  This is the call, implemented by the
   * servlet, that redirects the visitor-client to the report home
   *
   */
  public String generateReport(String targetName,
                               String targetType,
                               String analysisName,
                               String description) throws Exception {
    // Passes -1 as previousHours when the caller gives no hour window.
    return generateReport(targetName, targetType, analysisName, description, -1);
  }

  /**
   * Generate a document root for a single performance analysis.  This
   * will return a fully-qualified http URL which can be used in a
   * client browser.
   * @param targetName
   * @param targetType
   * @param analysisName
   * @param description
   * @param previousHours number of most previous hours to report for
   */
  public String generateReport(String targetName,
                               String targetType,
                               String analysisName,
                               String description,
                               int previousHours) throws Exception {

    Vtd.TRACE("VtpReportGenerator.generateReport");
    
    VtpReportElement elem = new VtpReportElement(this, targetName, targetType,
                                                 analysisName, description,
                                                 previousHours, m_docRoot);
    String urlPath = null;
    try {
      urlPath = elem.getURL().toString();
    }
    catch (Exception e) {
      throw e;
    }
    
    return urlPath;
  }
  
  
  /**
   * Sources are checked in this order: the repository location table, then the alternate location
   * in reporting.properties, then the repository itself. The choice is cached per target, so a
   * cached target keeps its session even if that setting changes later.
   */
  protected VtdCPSession getCPSession(String targetName,
                                      String targetType)
                                      throws VtpHistoryRepositoryException {

    Vtd.TRACE("VtpReportGenerator.getCPSession: "+targetName+" "+targetType);

    VtdCPSession session = (VtdCPSession)m_cpSessionByTargetTable.get(targetName + targetType);
    if (session != null) {
      return session;
    }
    
    try {
      if (ReportingEMClient.getDGLocationFromRepository()){
        Vtd.TRACE("  * looking for connection in repository table SMP_VTD_HISTORICAL_LOCATION");
        VtdLoadInformation loaderInfo = VtdDGConnectInfo.getLoaderInfo(m_repositorySession, targetName, targetType, null);
        if (loaderInfo.isServiceRepository()) {
          // stored in this repository
          Vtd.TRACE("  * historical data stored in repository");
          session = m_repositoryCpSession;
        }
        else {
          // Targets whose data sits at the same user and address reuse one connection.
          session = (VtdCPSession)m_cpSessionTable.get(loaderInfo.Username() + loaderInfo.getServiceTNSAddress());
        }
        if (session == null){
          // found somewhere else
          Vtd.TRACE("  * SMP_VTD_HISTORICAL_LOCATION references an alternate location: "+loaderInfo.Username()
                    +"@"+loaderInfo.getServiceTNSAddress());
          // Fails before any connect attempt, and nothing is cached, so the next call repeats the
          // lookup.
          if (loaderInfo.Password()==null || loaderInfo.Password().length()==0){
            // need password
            Vtd.TRACE("  * SMP_VTD_HISTORICAL_LOCATION references an alternate location but NO PASSWORD is available!!");
            String args[] = {VtpStr.getMessage("0186")};
            throw new VtpHistoryRepositoryException(VtpStr.getMessage("0061", args));
          }
          VxxTargetCredentials creds = new VxxTargetCredentials(loaderInfo.Username(),
                                                                 loaderInfo.Password(),
                                                                 loaderInfo.getServiceTNSAddress(),
                                                                 "Normal", Locale.getDefault().toString());
          session = new VtdCPSession(m_vtdSession, creds);
          // Opens the connection now so a failure is wrapped below and the session is never
          // cached.
          session.getAutoSession();
          m_cpSessionTable.put((loaderInfo.Username() + loaderInfo.getServiceTNSAddress()), session);
         }
      }
      else if (ReportingEMClient.useAlternateLocation()){
        Vtd.TRACE("  * reporting.properties specifies an alternate location: "+ReportingEMClient.getHistoryUsername()
             +"@"+ReportingEMClient.getHistoryService());
        /* Create a new VxxTargetCredential to connect to target. */
        VxxTargetCredentials vtc = new VxxTargetCredentials(
          ReportingEMClient.getHistoryUsername(),
          ReportingEMClient.getHistoryPassword(),
          ReportingEMClient.getHistoryService(),
          "Normal",
          Locale.getDefault().toString());
        
        // Sessions for the properties location are not shared, so each target gets its own
        // connection.
        session = new VtdCPSession(m_vtdSession, vtc);
        session.getAutoSession();  //  create the session
      }
      else {
        Vtd.TRACE("  * historical data stored in repository");
        session = m_repositoryCpSession;
      }
      // Reached only on success; a failed lookup leaves no entry.
      m_cpSessionByTargetTable.put(targetName + targetType, session);
      return session;
    }
    catch (VtpHistoryRepositoryException e) {
      throw(e);
    }
    catch (Exception e) {
      Vtd.TRACE("  * EXCEPTION during VtpReportGenerator.getCPSession = "+e.getMessage());
      e.printStackTrace();
      // Any other failure becomes a VtpHistoryRepositoryException carrying the original message.
      String args[] = {e.getMessage()};
      throw new VtpHistoryRepositoryException(VtpStr.getMessage("0061", args));
    }
  }
  
  protected VtpCpAppContext getAppContext() {
    return m_appContext;
  }

  /**
   * Get a vector of strings representing the names of the
   * available analysis types.  Currently there are two types:
   * "users" and "system".
   *
   * @return Vector   A vector of strings representing the analysis items
   */
  public Vector getAnalysisTypes() {
    Vector result = new Vector();
    // System first, then user; getAnalysis(String, ...) compares against these same messages, so
    // both must stay in step.
    result.addElement(VtmMessage.getMessage("7220"));
    result.addElement(VtmMessage.getMessage("7219"));
    return result;
  }
  
  /**
   * Get a vector of strings representing the names of the
   * specified type of analysis.
   *
   * @param analysisType   One of the strings returned by getAnalysisTypes
   * @return Vector        A vector of strings representing the analysis items
   */
  public Vector getAnalysis(String analysisType, String targetName, String targetType) throws Exception {
    Vtd.TRACE("VtpReportGenerator.getAnalysis("+analysisType+")");
    
    // The session is resolved before the type is checked, so even an unknown type can throw here.
    VdbAutoCommitSession session = getCPSession(targetName, targetType).getAutoSession();

    if (analysisType.equals(VtmMessage.getMessage("7220"))) {
      // return all System analysis
      return getAnalysis(SYSTEM_DEFINED_ANALYSIS, targetName, targetType, session);
    }
    else if (analysisType.equals(VtmMessage.getMessage("7219"))) {
      // return all User analysis
      return getAnalysis(USER_DEFINED_ANALYSIS, targetName, targetType, session);
    }
    else if (analysisType.equals(VtpStr.getMessage("7311"))) {
      // This type yields an empty list; any other unmatched string yields null.
      return new Vector();
    }
    
    return null;
  }
  
  /**
   * Execute the query which returns resulset of analysis names
   * and description. Based on the requested type, the SQL returns either
   * system defined analysis or user defined analysis
   *
   * @param requestedAnalysis The anaysis type whether system or user.
   * @param repositorySession The session to repository
   * @return Vector   System analysis or user defined analysis
   */
  private Vector getAnalysis(int requestedAnalysis, 
    String targetName, String targetType,
    VdbAutoCommitSession repositorySession) throws Exception
{
    // Returns null when VP_ANALYSIS_REF is missing from the session schema's user_tables, and an
    // empty Vector when no rows match.
    VdbStatement stmt = null;
    Vector analysisInfo = new Vector();
     
    try {
      StringBuffer sqlTmp = new StringBuffer();
      StringBuffer sql = new StringBuffer();
      int int_tmp;
       
      sqlTmp.append("/* OracleOEM */ ");
      sqlTmp.append("select count (*) from user_tables ");
      sqlTmp.append("where table_name = 'VP_ANALYSIS_REF'");
       
      stmt = repositorySession.createStatement(sqlTmp.toString());
      VdbResultSet rsTmp = repositorySession.executeQuery(stmt);
      // A count query always returns exactly one row.
      rsTmp.next();
       
      int_tmp = new Integer(rsTmp.getInt(1)).intValue();
       
      // There is no analysis table at all
      if (int_tmp == 0)
          return null;
       
       
      // Closed here so the finally block only has to close the second statement; an early return
      // above is still closed by finally.
      stmt.close();
      stmt = null;
       
      sql.append("/* OracleOEM */ ");
      sql.append("select ANALYSIS_NAME, ANALYSIS_DESC ");
      sql.append("from vp_analysis_ref where ");
      // A null targetName throws here. The name is upper-cased but the type is compared as given.
      sql.append("SERVICE_NAME ").append("= ").append("'").append(quoteLiteral(targetName.toUpperCase())).append("' ");
      sql.append("and SVC_TYPE ").append("='").append(quoteLiteral(targetType)).append("' ");
      // request system defined analysis
      if (requestedAnalysis == 1)
      {
        // Any value other than 1 selects the user branch. Rows whose module_id is NULL match
        // neither branch, since SQL comparisons with NULL are never true.
        sql.append("and module_id ").append("<>").append(" 'USER'").append(" ");
      }
      // request user defined analysis
      else
      {
        sql.append("and module_id ").append("=").append(" 'USER'").append(" ");
      }
       
      stmt = repositorySession.createStatement(sql.toString());
      
      Vtd.TRACE("  * SQL = "+sql.toString());
      
      VdbResultSet rs = repositorySession.executeQuery(stmt);
      
      // Guards a null result set so the loop just yields an empty list.
      while (rs != null && rs.next()) {
        analysisInfo.addElement(new VtpAnalysisInfo(rs.getString(1),
                                                    rs.getString(2)));
      }
    }
    finally {
      try {
        // Close failures are only traced so they cannot hide an exception from the try block.
        if(stmt != null) {
          stmt.close();
        }
      }
      catch (Exception exp) {
        Vtd.TRACE("Exception on statement close");
      }
    }
    
    return analysisInfo;
  }

  // Doubles single quotes so the value stays inside its SQL string literal.
  private static String quoteLiteral(String value) {
    // Null stays null. For example, it's becomes it''s.
    return value == null ? null : value.replace("'", "''");
  }

}
