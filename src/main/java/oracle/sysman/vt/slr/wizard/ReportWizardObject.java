package oracle.sysman.vt.slr.wizard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vbo.slr.VboSlrAttr;
import oracle.sysman.vbo.slr.VboSlrAttrHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.PersonalReportGenerator;
import oracle.sysman.vt.reporting.element.slr.SlrBaseElemInfo;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsRT;
import oracle.sysman.vt.slr.ReportDefProxy;
import oracle.sysman.vt.slr.SlrNoReportsException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.report.VtoReportDefn;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Object in charge of coordinating the actions for the Create Report Wizard.
 */
public class ReportWizardObject extends VtoWizardObject
{
  public static final int     INITIAL_ROUTE =0;
  
  public static final int     WELCOME_PAGE_INDEX = 0;
  public static final int     REPORT_PAGE_INDEX  = 1;
  public static final int     OPTIONS_PAGE_INDEX = 2;
  public static final int     SERVICES_PAGE_INDEX = 3;
  public static final int     TIME_PERIOD_PAGE_INDEX = 4;
  public static final int     SUMMARY_PAGE_INDEX = 5;
  
  private static final int    NUM_PAGES = 6;
  
  public static final String  LINE_BREAK_TEXT = "\n";
  public static final String  START_INDENT_TEXT = "    ";

  private BasePage[]          m_pages = new BasePage[NUM_PAGES];
  private int                 m_numPages = NUM_PAGES;
  private boolean             m_dirtyFlag[] = new boolean[NUM_PAGES];
  private boolean             m_inContext = false;
  private boolean             m_welcomeNeeded = true;

  private String              m_strFinishText = null;
  private boolean             m_isLaunchedFromConsole = false;
  
  
  //-- selected report
  private Vector              m_reportList = null;
  private ReportDefProxy      m_selReport = null;
  private ReportElement[]     m_elements = null;
  
  // settings for the options page:
  private ReportElement       m_optionsElem = null;
  private SlrBaseElemInfo     m_optionsElementInfo = null;
  
  //-- login info
  private VxxTargetCredentials m_repositoryCreds = null;

  //-- launch variables
  private VboDBServer         m_server = null;
  private EMClient            m_client = null;
  
  //-- kit management
  private VdbCORBASession     m_session = null;
  private VboSlrAttr          m_backendAttr = null;
  
  //-- for lauching preview & save
  private VtoPSManager        m_psMgr = null;

  // BOL integration:
  // true - get target info from BOL, false - use target info from OMS
  private String m_bolDefined = "";
  
  //-- create report wizard class constructor
  public ReportWizardObject(VboDBServer server, EMClient client) 
  throws VtoCreationFailureException, VdbLostConnectionException, 
    VdbSQLException, SlrNoReportsException
  {
    super(server);

    m_server = server;
    m_client = client;

    setDirtyFlagAll(true);
    
    m_repositoryCreds = new VxxTargetCredentials(
      getRepositorySession().getUsername(),
      getRepositorySession().getPassword(),
      getRepositorySession().getConnectDescriptor(),
      getRepositorySession().getRole(),
      Locale.getDefault().toString());

    init();
    m_bolDefined = System.getProperty("BOL","false");

  }

  public void init() throws VdbLostConnectionException, SlrNoReportsException
  {
    try
    { 
      m_backendAttr =
        VboSlrAttrHelper.narrow(m_client.
                                getBackendVboDBServer().
                                getExistingObject("oracle.sysman.vbo.slr.VboSlrAttr",
                                                  m_repositoryCreds, "", 1));
  
      // Get a bunch of values from the backend that we will use at some point
      m_welcomeNeeded = m_backendAttr.getShowWelcome();
      
      // init the pages
      for (int i=0; i < m_pages.length; i++)
        getPageAt(i);        // touch all pages so they will be initialized
        
    }
    catch (VdbSQLException e)                    { VxxtTRACE.out(e); }
    catch (VxxIllegalAccessException e)          { VxxtTRACE.out(e); }
    catch (VxxInstantiationException e)          { VxxtTRACE.out(e); }
    catch (VxxClassNotFoundException e)          { VxxtTRACE.out(e); }
    catch (VboInitFailureException e)            { VxxtTRACE.out(e); }
    catch (VboInsufficientInitException e)       { VxxtTRACE.out(e); }
    initReportList();
  
}

  public boolean isLaunchedFromConsole()
  {
    return m_isLaunchedFromConsole;
  }

  public void setLaunchedFromConsole(boolean val)
  {
    m_isLaunchedFromConsole=val;
  }
  
  /** 
   * Do wizard object cleanup.
   */
  public void doCleanup()
  {
    try
    {
      if (m_backendAttr != null)
      {
        m_backendAttr.updateDataSource(true);
        m_client.getBackendVboDBServer().release(m_backendAttr);
      }
    }
    catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
    catch (VboValidateException e)         { VxxtTRACE.out(e); }    
    catch (VboDataSourceUpdateException e) { VxxtTRACE.out(e); }
    catch (NO_IMPLEMENT e) 
    { 
      VxxtTRACE.out("Exception contacting OMS - OMS is probably not running");
    }
    finally
    {
      m_backendAttr = null;
    }
    
    try
    {
      if (getBackendObj() != null)
      {
        m_client.getBackendVboDBServer().release(getBackendObj());
        setBackendObj(null);
      }
    } 
    catch (Exception e) { VxxtTRACE.out(e); }
    
    try { releaseRepositorySession(); }
    catch (VdbLostConnectionException e) {}
    catch (VdbSQLException            e) {}
  }

  /** 
   * Routes to the report page, the start of the page sequence
   */
  public void goToStart()
  {
    getWizard().selectPage(findPageAt(REPORT_PAGE_INDEX));
  }

  //-- check if page should be enabled
  private boolean shouldEnablePage(int idx)
  {
    boolean fEnabled = false;

    switch (idx)
    {
      case WELCOME_PAGE_INDEX:
      case REPORT_PAGE_INDEX:
      case SERVICES_PAGE_INDEX:
      case TIME_PERIOD_PAGE_INDEX:
      case SUMMARY_PAGE_INDEX:
        fEnabled = true;
        break;
      case OPTIONS_PAGE_INDEX:
        fEnabled = enableOptionsPage();
        break;
      default:
        throw new Error(SlrStr.getMessage("1900", new Object[]{new Integer(idx)}));
    }

    return fEnabled;
  }
  
  //-- verify we should show the options page for this report
  private boolean enableOptionsPage()
  {
    boolean fEnabled = false;

    try
    {
      if (m_selReport != null)
      {
        
        // only enable Options for slr and slr_rt reports,
        // and always disabled if the metadata table is empty
        if (m_selReport.getType().equals("oracle_sysman_report_slr_rt") ||
            m_selReport.getType().equals("oracle_sysman_report_slr"))
          fEnabled = true;
        
        if (fEnabled)
        {
          // if the metadata table is empty, always disable
          String[][] isEmpty = getRepositorySession().executeQuery
                               ("select count(*) from smp_slr_rt_metadata " +
                                "where rownum < 2");
        
          if (isEmpty[0][0].equals("0"))
            fEnabled = false;
        }
      }
    }
    catch (VdbLostConnectionException e)
    { new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e); 
    }
    catch (VdbSQLException e)
    { new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e); 
    }
    
    return fEnabled;
    
  }
  
  /**
   * Get the flag determining if the Welcome page should display 
   */
  public boolean getWelcomePageNeeded()
  { 
    return m_welcomeNeeded; 
  }

  /** 
   * Set the flag whether the welcome page should display on startup.
   */
  public void setWelcomePageNeeded(boolean fSet)
  {
    try { if (m_backendAttr != null) m_backendAttr.setShowWelcome(fSet); }
    catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
  }

  /**
   * Wizard cancel pressed 
   */
  protected boolean isCancelAllowed()
  {
    String strMsg = SlrStr.getMessage("5300");
    String strTitle = SlrStr.getMessage("3002");
    AppAlert alert = new AppAlert(getWizard().getWizFrame(), 
                strMsg, 1, 3); 
    alert.setTitle(strTitle);
    int ans = alert.runAlert();
    return (ans == 1);
}

  //-- manually force page to call its validation routine
  public void validateWelcomePage()
  {
    m_pages[WELCOME_PAGE_INDEX].wizardValidatePage(null);
  }
  
  //-- set internal page enabled flag
  private void updatePage(int idx)
  {
    boolean fEnabled = shouldEnablePage(idx);

    VtoWizardPage oPage = findPageAt(idx);

    //-- update the enabled flag unless it is the currently selected page
    VtoWizardPage oCurPage = (VtoWizardPage)getWizard().getSelectedPage();
    if (oPage != oCurPage)
      oPage.setEnabled(fEnabled);

    oCurPage.setStandardTitle();
  }
  
  /** 
   * update the progress page's Next button state.
   */
  public void updateProgressNextButton()
  {
    updatePage(SUMMARY_PAGE_INDEX);
  }

  //-- update every page enabled flag
  private void updateAllPages()
  {
    for (int i=0; i < NUM_PAGES; i++)
      updatePage(i);
  }

  //-- number of pages in the wizard
  public int getNumPages() 
  { 
    return NUM_PAGES; 
  }

  /**
   * Wizard name
   */
  public String getDisplayName() 
  { 
    return SlrStr.getMessage("5005"); // Create Report 
  }

  /**
   * Determine whether wizard should resize sub-pages
   */
  public boolean arePagesResizable() 
  { 
    return true; 
  }

  /**
   * Find the page in the list of pages managed by the wizard
   */
  public BasePage findPageAt(int idx)
  {
    return (BasePage)getWizard().getPageAt(idx);
  }

  //-- the wizard launchWizard shows: this report wizard, whose Finish goes to the summary page
  protected VtoWizard newWizardForLaunch(oracle.sysman.emSDK.client.appContainer.ImageLoader imageLoader)
  {
    return new ReportWizard(imageLoader);
  }

  //-- attach the wizard and set up its button behaviour
  public void setWizard(VtoWizard wizard)
  { 
    super.setWizard(wizard);

    // set autotitle to true, set must finish to true
    // and compute the preferred size
    if (wizard != null)
    {
      wizard.setMustFinish(true);
      wizard.setAutoTitle(true);
      wizard.computePreferredSize(true);
      
      // Store the original finish text
      m_strFinishText = getWizard().getFinishText();
    }
  }

  /**
   * Page manager for the pages of the wizard.
   */
  public VtoWizardPage getPageAt(int idx)
  {
    synchronized (m_pages)
    {
      BasePage page = m_pages[idx];
      if (page == null)
      {
        switch (idx)
        {
          case WELCOME_PAGE_INDEX:
            page = new WelcomePage(this, WELCOME_PAGE_INDEX, m_welcomeNeeded);
            break;

          case REPORT_PAGE_INDEX:
            page = new ReportPage(this, REPORT_PAGE_INDEX);
            break;

          case OPTIONS_PAGE_INDEX:
              page = new OptionsPage(this, OPTIONS_PAGE_INDEX);
            break;

          case SERVICES_PAGE_INDEX:
            page = new ServicesPage(this, SERVICES_PAGE_INDEX);
            break;

          case TIME_PERIOD_PAGE_INDEX:
            page = new PeriodPage(this, TIME_PERIOD_PAGE_INDEX);
            break;

          case SUMMARY_PAGE_INDEX:
            page = new SummaryPage(this, SUMMARY_PAGE_INDEX);
            break;

          default:
            break;
        }

        m_pages[idx] = page;
      }
      if (idx >= SUMMARY_PAGE_INDEX)
      {
        //-- let onAllPagesAdded() know that it can run.
        m_pages.notify();
      }
      return page;
    }
  }

  /**
   * Handler for all pages being added to the wizard 
   */
  public boolean onAllPagesAdded()
  {
    VxxtTRACE.out("In ReportWizardObject.onAllPagesAdded");
    synchronized (m_pages)
    {
      while (m_pages[NUM_PAGES-1] == null)
      {
        try
        {
          m_pages.wait();
        }
        catch (InterruptedException e) {}
      }

      //-- figure out what route we want to take first
      setRoute(INITIAL_ROUTE);
    }

    return true;
  }
  
  /**
   * Check if current page is the finish page 
   */
  public boolean isSummaryPage(int iPageIndex)
  {
    return (iPageIndex == SUMMARY_PAGE_INDEX);
  }

  /** 
   * Get the wizard title.
   */
  protected String getWizardTitle()
  { return SlrStr.getMessage("5005"); }
  
  
  //-- access report list
  public Vector getReportList()
  { return m_reportList; }

  //-- double single quotes so the value can be placed in a SQL string literal
  private static String quoteSqlLiteral(String value)
  {
    return (value == null) ? null : value.replace("'", "''");
  }

  /** 
   * Get list of possible targets for this report.
   *
   * @param defn the report definition
   * @return Vector the list of targets. 
   */
  public Vector getServices(VboReportDefn defn) 
  throws VdbSQLException, VdbLostConnectionException
  {
    Vector vecTargets = new Vector();

    String[][] sets = null;
    
    String strSQL = null;

    try
    {
      if (defn.getReportType().equals("oracle_sysman_report_slr_avail"))
	  {
           if (m_bolDefined.equals("true"))
			  strSQL = "select distinct av.target_name, av.target_type " +
                             "from smp_vde_event_archive@bol.example av";
           else
			  strSQL = "select distinct av.target_name, av.target_type " +
                             "from smp_vde_event_archive av";

	  } else {
	     if (defn.getReportType().equals("oracle_sysman_report_slr_rt")) {
 		    strSQL = "select distinct rt.service, rt.service_type " +
 			         "from smp_slr_rt_metadata rt";
         } else 
		 {
           if (m_bolDefined.equals("true"))
              strSQL = "select distinct av.target_name, av.target_type " +
                            "from smp_vde_event_archive@bol.example av " +
                            "union " +
                            "select rt.service, rt.service_type " +
                            "from smp_slr_rt_metadata rt";
           else
              strSQL = "select distinct av.target_name, av.target_type " +
                           "from smp_vde_event_archive av " +
                           "union " +
                           "select rt.service, rt.service_type " +
                           "from smp_slr_rt_metadata rt";

         }
      }
    } 
	catch (VboInsufficientInitException  e)
	{
	    return vecTargets;
	}
    

    //-- pick up the backend object's options
    OptionsSettingsRT oRT = (OptionsSettingsRT)
        m_optionsElementInfo.find("oracle.sysman.vt.slr.OptionsSettingsRT");

    if (oRT != null)
    {
      int nCount = 0;
      
      //-- check for any filters indicated in "options"
      if (nCount == 0)
      {
        if (oRT.getFilterLabels() == true ||
            oRT.getFilterGroups() == true)
          strSQL += " where ";
      }
      
      if (oRT.getFilterLabels() == true)
      {
        if (nCount > 0) strSQL += " and ";
        strSQL += "rt.user_label ='" + quoteSqlLiteral(oRT.getLabelNamesAsString()) + "'";
        nCount ++;
        
      }
      if (oRT.getFilterGroups() == true)
      {
        if (nCount > 0) strSQL += " and ";
        strSQL += "rt.user_group ='" + quoteSqlLiteral(oRT.getGroupNamesAsString()) + "'";
        nCount ++;
      }
      
    }     

    try
    {
      sets = getRepositorySession().executeQuery(strSQL);
  
      for (int i=0; i < sets.length; i++)
      {
        // add to vector as VdnTarget objects:
        vecTargets.addElement(new VdnTarget(sets[i][0], sets[i][1]));
      }
    }
    catch (VdbLostConnectionException e) 
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e);

    }    
    catch (VdbSQLException e) 
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e);
    }
    
    // add groups as a target_type to target services...
    //
    // we do this last, so that the other targets are listed before groups
    
    try
    {
    
      if (m_bolDefined.equals("false")) {     
		Target[] groupTargets = 
          m_client.getTargetManager().getTargets("oracle_sysman_group");

        // if any of the target in the group is found in the 
        // results set, add the group to the list as well.
        for (int i=0; i < groupTargets.length; i++)
        {
          Target[] list = m_client.getTargetManager().getGroupTargets(groupTargets[i]);
          for (int j=0; j < list.length; j++)
          {
            boolean exists = false;
            for (int k=0; k < vecTargets.size(); k++)
            {
              Target target = (Target)vecTargets.elementAt(k);
              if (target.equals(list[j]))
              {
                exists = true;
                break;
              } 
            }
            if (exists)
            {
              vecTargets.addElement(groupTargets[i]);
              break;
            }
          } 
        }
      }
      else {
            StringBuffer sql = new StringBuffer();
            sql.append("select name ");
            sql.append("from smp_vdn_group_list@bol.example  ");
            sql.append("where id not in (44, 45, 46, 63, 64, 81,121)");
            try {
                 
                 sets = getRepositorySession().executeQuery(sql.toString());
                 if (sets.length > 0){
                     for (int i=0; i < sets.length; i++)
                     {
                       StringBuffer sb = new StringBuffer("OEMADM:");
                       sb.append(sets[i][0]);
                       vecTargets.addElement(new VdnTarget(sb.toString(), "oracle_sysman_group"));
                     }         
                 }
            }
            catch (VdbLostConnectionException e)
            {
              throw new VdbLostConnectionException();
            }
            catch (VdbSQLException e)
            {
               throw new VdbSQLException();
            }
      }
      
    }
    catch (Exception e)  { VxxtTRACE.out(e); }

    return vecTargets;
  }
  
  public Vector getRTLabels()
  {
    Vector vecLabels = new Vector();

    String[][] sets = null;
    
    String strSQL = "select distinct user_label " +
                    "from smp_slr_rt_metadata";

    try
    {
      sets = getRepositorySession().executeQuery(strSQL);
  
      for (int i=0; i < sets.length; i++)
        vecLabels.addElement(sets[i][0]);
    }
    catch (VdbLostConnectionException e) 
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e);
    }    
    catch (VdbSQLException e) 
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e);
    }

    return vecLabels;
    
  }
  
  public Vector getRTGroups()
  {
    Vector vecLabels = new Vector();

    String[][] sets = null;
    
    String strSQL = "select distinct user_group " +
                    "from smp_slr_rt_metadata";

    try
    {
      sets = getRepositorySession().executeQuery(strSQL);
  
      for (int i=0; i < sets.length; i++)
        vecLabels.addElement(sets[i][0]);
    }
    catch (VdbLostConnectionException e) 
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e);
    }    
    catch (VdbSQLException e) 
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e);
    }

    return vecLabels;
    
  }
  
  /**
   * Initialize the list of available service level reports 
   */
  public void initReportList() throws SlrNoReportsException
  {
    m_reportList = new Vector();

    String strSQL= 
      "select report_name, folder, report_type, category, sub_category, description, report_title, owner " +
      "from smp_vbo_reports where " +
      "(report_type = 'oracle_sysman_report_slr_rt' or report_type = 'oracle_sysman_report_slr_avail' "+
      "or report_type = 'oracle_sysman_report_slr')";

    if ( !VxxtTRACE.isLevelEnabled( 2 ) )
    {
      strSQL += " and sub_category != '" + quoteSqlLiteral(SlrStr.getMessage("5567")) + "'";
    }

    strSQL = strSQL + " order by report_title"; 
    
    try
    {
      String[][] sets = getRepositorySession().executeQuery(strSQL);
  
      for (int i=0; i < sets.length; i++)
      {
        ReportDefProxy oDef = 
          new ReportDefProxy(sets[i][0], sets[i][1], sets[i][2], sets[i][3], sets[i][4], sets[i][5], sets[i][6], sets[i][7]);
        setImageType(oDef);
        m_reportList.addElement(oDef);
      }
    }
    catch (VdbLostConnectionException e) 
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      // we can't continue ... we're disconnected from the backend
      VxxtTRACE.out(e);
    }    
    catch (VdbSQLException e) 
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e);
    }
    
    if (m_reportList.isEmpty()) 
    {
      throw new SlrNoReportsException();
    }
    
  }

  //-- pick the image shown for a report, based on its owner and name
  private void setImageType(ReportDefProxy oDef)
  {
    if (!oDef.getOwner().equals("REPORTS_USER"))
    {
      oDef.setImageIndex("1021");
      return;
    }
    
    if (oDef.getName().equals(SlrStr.getMessage("8010")) ||
        oDef.getName().equals(SlrStr.getMessage("8034")) ||
        oDef.getName().equals(SlrStr.getMessage("8025")) ||
        oDef.getName().equals(SlrStr.getMessage("8013")))
      oDef.setImageIndex("1020");
    else if (oDef.getName().equals(SlrStr.getMessage("8019")) ||
             oDef.getName().equals(SlrStr.getMessage("8028")) ||
             oDef.getName().equals(SlrStr.getMessage("8031")))
      oDef.setImageIndex("1022");
    else
      oDef.setImageIndex("1019");
  }
  
  /**
   * Access the connection to the repository (database).
   */
  public VdbCORBASession getRepositorySession()
    throws VdbSQLException, VdbLostConnectionException
  { 
    if (m_session == null)
    {
      try
      {
        m_session = m_client.getBackendVboDBServer().getRepositorySession(
                    m_client.getSessionKey());
      }
      catch (Exception e) { VxxtTRACE.out(e); }
      if (m_session == null)
        throw new VdbLostConnectionException();
    }
    
    return m_session;
  }

  /**
   * Release the repository session 
   */
  public void releaseRepositorySession()
    throws VdbSQLException, VdbLostConnectionException
  {
    if (m_session != null)
      m_client.getBackendVboDBServer().releaseRepositorySession(m_session);

    m_session = null;
  }
  
  /** 
   * Determine what page we should start with.
   */
  public void setRoute(int nRoute)
  {
    synchronized (m_pages)
    {
      while (m_pages[NUM_PAGES-1] == null)
      {
        try
        {
          m_pages.wait();
        }
        catch (InterruptedException e) {}
      }

      switch (nRoute)
      {
        case INITIAL_ROUTE:
          //-- pick where to start based on whether the welcome page is needed
          if (getWelcomePageNeeded() == false)
             getWizard().selectPage(m_pages[REPORT_PAGE_INDEX]);
 
          //-- all pages are enabled to start
          for (int i=0; i < m_dirtyFlag.length; i++)
            m_pages[i].setEnabled(true);
          break; // End INITIAL_ROUTE
        default:
          break;
      }  
    }
  }

  //-- manage selected "report" as the model is updated
  public void setSelectedReport(ReportDefProxy oRep)
  {
    if (oRep == m_selReport) return;  // nothing changed

    m_selReport = oRep;

    setDirtyFlagAll(true);

    if (m_selReport == null)
    {
      return;
    }

    // update the Options page enablement based on which
    // report has now been selected.
    updatePage(OPTIONS_PAGE_INDEX);

    try
    {
      //-- get the backend setup for this report
      VboReportDefn oDefnBackend =
        VboReportDefnHelper.narrow(m_client.
                                   getBackendVboDBServer().
                                   getObjectForCreateLike
                                   ("oracle.sysman.vbo.report.VboReportDefn",
                                    oRep.getFolder() + "!" + oRep.getName(),
                                    m_repositoryCreds));
      if (getBackendObj() != null)
        m_client.getBackendVboDBServer().release(getBackendObj());

      setBackendObj(oDefnBackend);
      oDefnBackend.setIsGeneric(false);
      
      // Disable finish mode if the report is a Create Like report
      // and we know at this point that it has no info sources defined.
      if ( oDefnBackend.getAreInfoSourcesEmpty() )
        setFinishModeEnabled(false);
      else
        setFinishModeEnabled(true);  

      //-- get the backend object relative to the OptionsPage
      m_optionsElem = null;
      m_elements = oDefnBackend.getElements();

      //-- use the first element for now...
        m_optionsElem = m_elements[0];

      //-- if the backend option object is not NULL,
      //   then set up the settings in the object from the 
      //   blob in the DB...
      m_optionsElementInfo = null;
      if (m_optionsElem != null)
      {    
        ByteArrayInputStream bs = 
          new ByteArrayInputStream(m_optionsElem.parameters);
        
        m_optionsElementInfo = 
          (SlrBaseElemInfo)new ObjectInputStream(bs).readObject();
      }
      
    }
    catch (VboInitFailureException e)            { VxxtTRACE.out(e); }
    catch (VboInsufficientInitException e)       { VxxtTRACE.out(e); }
    catch (VxxIllegalAccessException e)          { VxxtTRACE.out(e); }
    catch (VxxInstantiationException e)          { VxxtTRACE.out(e); }
    catch (VxxClassNotFoundException e)          { VxxtTRACE.out(e); }
    catch (VdbLostConnectionException e)         
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e); 
    }
    catch (VdbSQLException e)    
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e); 
    }
    catch (IOException e)            
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e); 
    }
    catch (ClassNotFoundException e) { VxxtTRACE.out(e); }
  }

  //-- get the currently selected report
  public ReportDefProxy getSelectedReport()
  { return m_selReport; }

  //-- get the summary text information
  String getSummaryText()
  {
    updateBackendObj();
    
    // get list of VdnTargets defined on the VboReportDefn class
    Object[]  oaLabels = new Object[2];
    StringBuffer sb = new StringBuffer(200);
    try 
    {
      oaLabels[0] = ((VboReportDefn)getBackendObj()).getTitle();
      sb.append(LINE_BREAK_TEXT);
      sb.append(SlrStr.getMessage("5233", oaLabels));
      sb.append(LINE_BREAK_TEXT);
      sb.append(LINE_BREAK_TEXT);

      sb.append(SlrStr.getMessage("5232"));
      VdnTarget[] services = ((VboReportDefn)getBackendObj()).getInfoSources();
      sb.append(START_INDENT_TEXT);

      for (int i = 0; i < services.length; i++)
      {
        sb.append(LINE_BREAK_TEXT);
        sb.append(START_INDENT_TEXT);
        sb.append(services[i].name);
      }
      sb.append(LINE_BREAK_TEXT);
      
      for (int i = 0; i < m_optionsElementInfo.getSettings().size(); i++)
      {
        OptionsSettingsBase item = 
          (OptionsSettingsBase)m_optionsElementInfo.getSettings().elementAt(i);
        sb.append(LINE_BREAK_TEXT);
        sb.append(item.toString());
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e);
    }
    
    return sb.toString();
  }
  
  /** 
   * Update the backend object 
   */
  private void updateBackendObj()
  {
    try
    {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      
      ObjectOutputStream oos = new ObjectOutputStream(bos);

      //-- serialize out the options element info object
      oos.writeObject(m_optionsElementInfo);

      //-- set the parameters on the ReportElement
      m_optionsElem.parameters = bos.toByteArray();
      
      ((VboReportDefn)getBackendObj()).setElements(m_elements);

      VxxtTRACE.out("In ReportWizardObject.updateBackendObj()");
      VxxtTRACE.out("    Name:" +
        ((VboReportDefn)getBackendObj()).getReportName());
      VxxtTRACE.out("    Folder:" +
        ((VboReportDefn)getBackendObj()).getFolder());
      VxxtTRACE.out("    Type:" +
        ((VboReportDefn)getBackendObj()).getReportType());
      VxxtTRACE.out("    Category:" +
        ((VboReportDefn)getBackendObj()).getCategory());
      VxxtTRACE.out("    Subcategory:" +
        ((VboReportDefn)getBackendObj()).getSubCategory());
      VxxtTRACE.out("    Owner:" +
        ((VboReportDefn)getBackendObj()).getOwner());      
      
      VxxtTRACE.out("    InfoSources:");
      VdnTarget[] services = ((VboReportDefn)getBackendObj()).getInfoSources();
      for (int i = 0; i < services.length; i++)
      {
        VxxtTRACE.out("        " + services[i].name + "." + 
          services[i].type);    
      }
    }
    catch (IOException e)
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e); 
    }
    
    catch (VboInsufficientInitException e) 
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e); 
    }
  }

  //-- do a show report using all the new info from the backend object...
  public void doShowReport()
  {
    try
    {
      PersonalReportGenerator rg = 
        new PersonalReportGenerator(m_client, true);

      rg.generateReport((VboReportDefn)getBackendObj());
    }
    catch (Exception e) 
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e); 
    }
  }

  //-- manage this or other report definitions...
  public void doSaveReport()
  {
    //-- kick off a wizard through PSManager
    VboReportDefn oDefn = (VboReportDefn)getBackendObj();
    VtoReportDefn oRepWiz = 
      new VtoReportDefn(oDefn, m_repositoryCreds, m_server, m_client);

    try
    {
      oRepWiz.doInit(2,
                     getWizard().getImageLoader(),
                     0);
  
      //-- show the wizard
      getVtoPSManager().show(oRepWiz);
    }
    catch (Exception e) 
    { 
      new ExceptionAlert(getWizard().getWizFrame(), e).runAlert();
      VxxtTRACE.out(e); 
    }
  }

  //-- start up a new report definition 
  public void doNewReport()
  {
    setSelectedReport(null);

    // reset the list of reports to ensure list is up to 
    // date with any report created/removed.
    try { initReportList(); } 
    catch (SlrNoReportsException e) { VxxtTRACE.out(e); }

    // Go back to the Report Page ...
    getWizard().gotoPage(getPageAt(REPORT_PAGE_INDEX), true);
  }

  //-- Finish the report definition creation by jumping to the Summary Page...
  public void doFinishReport()
  {
    //-- go to the Summary Page
    getWizard().gotoPage(getPageAt(SUMMARY_PAGE_INDEX), true);
  }

  //*******************************************
  //-- dirty flag for change model
  //*******************************************
  //-- flag all as dirty 
  public void setDirtyFlagAll(boolean fDirty)
  {
    for (int i=0; i < m_dirtyFlag.length; i++)
      m_dirtyFlag[i] = fDirty;
  }

  /**
   * Accesses the EMClient instance.
   */
  public EMClient getClient()
  { return m_client; }
 

  /**
   * Accesses programmatic settings associated with the backend object
   * and located within the VboReportDefn object.
   * Elements usually will be individual settings objects (e.g.,
   * OptionsSettingsRT, etc.).
   */
  public OptionsSettingsBase getOptionsElement(String optionsClassName)
  {           
      OptionsSettingsBase options = null;
      if (m_optionsElementInfo != null)
      {    
          options = m_optionsElementInfo.find(optionsClassName);
      }

      return options;
  }
  
  //-- get dirty flag 
  public boolean getDirtyFlag(int nPage)
  { return m_dirtyFlag[nPage]; }

  //-- set the dirty flag
  public void setDirtyFlag(int nPage, boolean fDirty)
  { m_dirtyFlag[nPage] = fDirty; }
  //-- end dirty flag for change model

  //-- lazily create the PSManager for the wizard frame
  public VtoPSManager getVtoPSManager()
  {
    if (m_psMgr == null)
      m_psMgr = new VtoPSManager(getWizard().getWizFrame(), 
                                 getWizard().getImageLoader());

    return m_psMgr;
  }
  
  public BlackoutPeriod getGlobalExclusionPeriod() {
      return null;
  }
  
  // This method will be called at the well defined time just before the a wizard
  // is about to be shown.  At this point, we can tell/set the state of what our
  // buttons show/say to the user.
  public void onInitializePage(int defaultPageIndex)
  {
    VboReportDefn oDefn = (VboReportDefn)getBackendObj();
    if ( oDefn == null )
      return;
      
    try
    {
      // Show the Finish button only when we're not on the summary page and
      // the oDefn already has info sources (has been filled in by the user
      // on the Services page)
      if ( defaultPageIndex != SUMMARY_PAGE_INDEX && 
           oDefn.getAreInfoSourcesEmpty() == false  )
      {
        this.setFinishModeEnabled(true);
      }
      else
        this.setFinishModeEnabled(false);
    }
    catch (VboInsufficientInitException e) { VxxtTRACE.out(e); }
  }

  // This routine is used to set the mode of the Wizard button
  // based on the given finishModeOn option.  If finishModeOn == true then
  // we want to show the finish button - if it is false we want to show the 
  // next button
  public void setFinishModeEnabled(boolean finishModeOn)
  {
    if (finishModeOn == true)
    {
      // Only show the Finish button
      getWizard().setMustFinish(false);
      getWizard().setFinishText(m_strFinishText);
    } 
    else
    {
      // Only show the Next button 
      getWizard().setMustFinish(true);
      getWizard().setFinishText(SlrStr.getMessage("5240"));
    }
    
  }
 
  
  public void setGlobalExclusionPeriod(BlackoutPeriod gblExclPeriod) {
  }
  
  protected void finalize() throws Throwable {
      m_pages = null;
      m_dirtyFlag = null;
      m_strFinishText = null;
      m_reportList = null;
      m_selReport = null;
      m_elements = null;
      m_optionsElem = null;
      m_optionsElementInfo = null;
      m_repositoryCreds = null;
      m_server = null;
      m_client = null;
      m_session = null;
      m_backendAttr = null;
      m_psMgr = null;
      
      super.finalize();
  }
  
  
}
