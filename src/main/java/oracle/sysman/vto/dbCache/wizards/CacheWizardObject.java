/*
 * Drives the cache wizard: it maps page indices to page objects, holds the refresh schedule chosen
 * on the schedule page, shows a confirmation summary, and submits a job-manager job that runs a
 * TCL script on the home database. The backend object m_obj is created lazily on the first page
 * request and is later read by the summary and job code. Database-page validation connects to each
 * chosen service and collects accepted sessions in a caller's vector. Job submission appends
 * credentials from each session in m_targetSessions to the script parameters, after the summary
 * text, which goes to the script as its first parameter.
 */
package oracle.sysman.vto.dbCache.wizards;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vton.VtonSummaryDialog;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CacheWizardObject extends WizardObject
{
  /**
   * Page indices used by the switch in getPageAt; together with 0 to 3 they cover the six pages
   * counted by NUM_PAGES.
   */
  public static final int REFRESH_SCHEDULE_PAGE = 4;
  public static final int JOB_PAGE = 5;

  /**
   * getPageAt returns null for any index at or above this count.
   */
  private static final int NUM_PAGES = 6;

  // Date format expected by the TCL script
  private static final SimpleDateFormat s_tclDateFormat =
    new SimpleDateFormat("d-MM-yyyy-H:m:s");
  /**
   * Indexed by m_refreshScheduleUnitNum, so unit numbers follow this order, 0 for seconds through
   * 4 for weeks; getTclRefreshIntervalUnitStr maps out-of-range numbers to minutes.
   */
  private static final String[] s_tclIntervalUnitStrings = {
    "seconds", "minutes", "hours", "days", "weeks"
  };
  
  /**
   * Defaults to scheduled; when false the summary uses message 0347 and the three schedule script
   * parameters are sent as the literal NULL.
   */
  private boolean m_isRefreshScheduled = true;
  public void setRefreshScheduled(boolean isRefreshScheduled) 
  {
    this.m_isRefreshScheduled = isRefreshScheduled;
  }

  public boolean isRefreshScheduled()
  {
    return m_isRefreshScheduled;
  }

  /**
   * Interval counted in the selected unit and sent to the script as a decimal string; with the
   * default unit number 1 the default means 10 minutes.
   */
  private int m_refreshScheduleInterval = 10;
  public void setRefreshScheduleInterval(int refreshScheduleInterval) 
  {
    this.m_refreshScheduleInterval = refreshScheduleInterval;
  }

  public int getRefreshScheduleInterval()
  {
    return m_refreshScheduleInterval;
  }

  private Date m_refreshScheduleDate;
  public void setRefreshScheduleDate(Date refreshScheduleDate) 
  {
    this.m_refreshScheduleDate = refreshScheduleDate;
  }

  /**
   * Falls back to the current time on first read and stores it, so the summary and the script
   * parameters see the same start date once either has read it.
   */
  public Date getRefreshScheduleDate()
  {
    if (m_refreshScheduleDate == null) {
      m_refreshScheduleDate = new Date();
    }
    return m_refreshScheduleDate;
  }
  
  /**
   * The label appears in the summary while the number picks the TCL unit word;
   * setRefreshScheduleUnit sets both at once so they stay paired.
   */
  private String m_refreshScheduleUnit = CacheWizardRefreshSchedulePage.DEFAULT_UNIT;
  private int m_refreshScheduleUnitNum = 1;
  public void setRefreshScheduleUnit(String refreshScheduleUnit, int refreshScheduleUnitNum) 
  {
    this.m_refreshScheduleUnit = refreshScheduleUnit;
    this.m_refreshScheduleUnitNum = refreshScheduleUnitNum;
  }

  public String getRefreshScheduleUnit()
  {
    return m_refreshScheduleUnit;
  }
    
  public CacheWizardObject(VtoDynamicWizard wizard, VdbIDLSession cacheOwnerSession,
			   VboDBServer hub, EMClient client, String wizId)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.dbCache.CacheWizard",
          wizard, cacheOwnerSession, hub, client, wizId);
  }
  
  /**
   * Narrows the generic backend object so getPageAt can cast m_obj to CacheWizard.
   */
  protected VboDBJobObject initVboObject()
  {
    return CacheWizardHelper.narrow(getBackendObj());
  }
  
  public int getNumPages()
  {
    return NUM_PAGES;
  }

  public String getDisplayName()
  {
    return DbCacheMisc.getMessage("0300");
  }
  
  /**
   * Builds a new page object on each call; m_obj is initialized on the first request and then
   * handed to each page.
   */
  public VtoWizardPage getPageAt(int pageNumber)
  {
    if (m_obj == null) {
      m_obj = initVboObject();
    }
    
    switch(pageNumber) {
    case 0:
      return new CacheWizardWelcomePage((CacheWizard )m_obj, this);
    case 1:
      Object[] args = new Object[1];
      // The select-group page title is formatted with the home database service name.
      args[0] = getSession().getService();
      return new CacheWizardSelectGroupPage(DbCacheMisc.getMessage("0305", args),
                                            	(CacheWizard )m_obj, this, getGroup());
    case 2: 
      return new CacheWizardOwnerCredentialsPage((CacheWizard )m_obj, this);
    case 3:
      return new CacheWizardSelectDbPage((CacheWizard )m_obj, this, getClientComponent());
    case REFRESH_SCHEDULE_PAGE:
      return new CacheWizardRefreshSchedulePage((CacheWizard )m_obj, this);
    case JOB_PAGE:
      return new CacheWizardJobPage((CacheWizard )m_obj, this);
    // Indices outside 0 to 5 yield null.
    default:
      return null;
    }
  }
  
  /**
   * Returns true only when OK was pressed in the summary dialog, whose text comes from getSummary;
   * otherwise returns false and leaves the wizard dialog visible.
   */
  public boolean preUpdateDataSource( boolean hasVerifyPasswordFeatureChanged )
  {
    BufferedFrame parentFrame = getWizard().getParentFrame();

    String summary = getSummary();
    
    VtonSummaryDialog summaryDialog = new VtonSummaryDialog
      (parentFrame,
       DbCacheMisc.getMessage("0340"),
       summary,
       DbCacheMisc.getMessage("0341"),
       "CacheWizardSummaryDialog");

    summaryDialog.setHelpBook(  "master");
    
    summaryDialog.show();
    
    if (summaryDialog.isOKPressed())
    { 
      // Hide the wizard dialog so the result alert can be displayed
      WizardDialog wizDialog = getWizard().getWizDialog();
      if (wizDialog!=null)
      {
        wizDialog.setVisible(false);
      }

      return true;
    }

    return false;
  }

  /**
   * Concatenates bundle fragments in a fixed order: header, group, home service, targets one
   * tab-indented line each, refresh schedule or its absence, job name, then later or immediate
   * timing. If the backend throws VboInsufficientInitException partway, the error is traced and
   * the text built so far is returned.
   */
  private String getSummary()
  {
    String summary_str = DbCacheMisc.getMessage("0342");
    summary_str += DbCacheMisc.getMessage("0343", new Object[]{ getGroup() });
    summary_str += DbCacheMisc.getMessage("0344", new Object[]{ getSession().getService() });

    try
    {
      summary_str += DbCacheMisc.getMessage("0345");

      String indentStr = "\t";  // Indent by 1 tab
      String[] listItems = m_obj.getTargets();

      String tempStr = "";
      // A null or empty target list adds nothing after the targets heading.
      if (listItems != null && listItems.length > 0)
      {
	for (int i = 0; i < listItems.length; i++)
	{
	  tempStr += indentStr + listItems[i] + "\n";
	}
      }
      summary_str += tempStr;

      if (isRefreshScheduled()) {
	// The start date here uses the schedule page's display format, not the TCL format used when
	// submitting the job.
	SimpleDateFormat dateFormat = CacheWizardRefreshSchedulePage.START_AT_DATEFORMAT;
	summary_str += DbCacheMisc.getMessage("0346",
			    new Object[] { new Integer(getRefreshScheduleInterval()), 
					   getRefreshScheduleUnit(), 
					   dateFormat.format(getRefreshScheduleDate())} );
      } else {
	summary_str += DbCacheMisc.getMessage("0347");	
      }

      summary_str += DbCacheMisc.getMessage("0348", new Object[]{ m_obj.getJobName() });

      if (getScheduleLater())
      {
	summary_str += DbCacheMisc.getMessage("0349",
                                              new Object[] { getScheduleTime(), getScheduleDate() });	
      }
      else
      {
	summary_str += DbCacheMisc.getMessage("0350");
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: CacheWizardObject.getSummary: " + e.getMessage());
      e.printStackTrace();
    }
    
    return summary_str;
  }
    
  
  /**
   * Maps the stored unit number to the TCL unit word, for example 3 gives days; a negative number
   * or one of 5 and above gives minutes.
   */
  private String getTclRefreshIntervalUnitStr() {

    if (m_refreshScheduleUnitNum>=0 && m_refreshScheduleUnitNum < s_tclIntervalUnitStrings.length) {
      return s_tclIntervalUnitStrings[m_refreshScheduleUnitNum];
    }
    // Default to minutes
    return s_tclIntervalUnitStrings[1];
  }
  
  
  /**
   * Submits the cache job and reports the result in an alert.
   */
  public void updateDataSource()
    throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
    BufferedFrame parentFrame = getWizard().getParentFrame();

    AppAlert alert;
    String str;

    // Success and failure differ in the alert's second constructor argument and its message;
    // failure appends m_jobErrorMsg as set by submitCacheJob.
    if (submitCacheJob()) {
      alert = new AppAlert( parentFrame, 2, 1);
      str = DbCacheUtil.s_vtoMsgBundle.getMessage("3604", false);
    } else {
      alert = new AppAlert( parentFrame, 0, 1);
      str = DbCacheUtil.s_vtoMsgBundle.getMessage("3609", false) + "\n" + m_jobErrorMsg;
    }

    alert.setMessage(str);
    WindowUtils.centerWindow( alert, parentFrame );
    // invokeLater queues the alert, so updateDataSource returns without waiting for it.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
	alert.runAlert();
      }
    });
  }

  /**
   * Builds, commits and releases a single-task job on the home database and returns true only
   * after commit succeeds. Any Throwable is caught and its message, or its toString when the
   * message is null, is kept in m_jobErrorMsg for the alert.
   */
  private boolean submitCacheJob()
  {
    boolean submitted = false;
    // Cleared first so the text of an earlier failure does not carry into this attempt.
    m_jobErrorMsg ="";

    JobManager jobManager = (JobManager )ClientRuntime.getDefault().getResource("EMSDK_JOB_MGR_RSC");

    Job newJob = null ;

    String group = getGroup();

    try
    {
      newJob = jobManager.createNewJob();

      newJob.setName(m_obj.getJobName());
      newJob.setDescription(m_obj.getJobDescription());

      String schedToken = getScheduleToken();
      EMSchedule sched = null ;

      // A null or empty token from the job page means run immediately; otherwise the token itself
      // becomes the schedule.
      if(schedToken == null || schedToken.length() == 0)
      {
        sched = new EMSchedule(new ImmediateScheduleDetails());
      }
      else
      {
        sched = new EMSchedule(schedToken);
      }

      newJob.setSchedule(sched) ;

      newJob.setCommitMode(true) ;
      newJob.setTargetType("oracle_sysman_database");
      newJob.setTaskDependencies( new TaskDependencies( new SingleTaskDependency()) );

      // The single target is the home database, named by the session's service.
      Target targets[] = new Target[1];
      targets[0] = new Target(getSession().getService(), "oracle_sysman_database");
      newJob.setTargets(targets);

      Task tasks[] = new Task[1] ;
      RunTCL runTCL = new RunTCL();

      String tclScript = CacheTcl.getTclScript();

      runTCL.setTCLScript(tclScript);

      // Values are quoted and space-separated in fixed positions: summary, group, owner, owner
      // password, home username, password and role, refresh start, interval and unit, home connect
      // descriptor, then four per target session; unscheduled refresh still fills its three slots
      // with NULL so later positions do not shift.
      String script_parameters =
	quoteParam(getSummary()) + " " + quoteParam(group) + " " 
	+ quoteParam(getGroupOwner()) + " " + quoteParam(getGroupOwnerPassword()) + " ";
      
      // Home database credentials
      script_parameters +=
	quoteParam(getSession().getUsername())
	+ " " + quoteParam(getSession().getPassword())
	+ " " + quoteParam(getSession().getRole()) + " ";

      // Directly from schedule pg
      script_parameters +=
	quoteParam(isRefreshScheduled() ? s_tclDateFormat.format(getRefreshScheduleDate()) : "NULL")
	+ " " + quoteParam(isRefreshScheduled() ? Integer.toString(getRefreshScheduleInterval()) : "NULL")
	+ " " + quoteParam(isRefreshScheduled() ? getTclRefreshIntervalUnitStr() : "NULL")
	+ " ";

      // Connect descriptor with all blank spaces removed
      String alsoStripStr = stripSpaces(getSession().getConnectDescriptor());

      // No trailing space after the home descriptor, because each target block below begins with
      // its own space.
      script_parameters += quoteParam(alsoStripStr) ;

      // For example, two target sessions add eight values: username, password, role and
      // space-stripped descriptor for each, in vector order.
      for(int i = 0; i < m_targetSessions.size(); i++ )
      {
        VdbIDLSession session = (VdbIDLSession )m_targetSessions.elementAt(i);

        script_parameters +=
          " " +
          quoteParam(session.getUsername())    + " " +
          quoteParam(session.getPassword())    + " " +
          quoteParam(session.getRole())        + " " +
          quoteParam(stripSpaces(session.getConnectDescriptor()));
      }

      runTCL.setParameters(script_parameters);
      runTCL.setShowScript(false);

      tasks[0] = runTCL;

      newJob.setTasks(tasks);

      newJob.commit();

      submitted = true;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      m_jobErrorMsg = e.getMessage();
      if (m_jobErrorMsg == null)
        m_jobErrorMsg = e.toString();
    }

    finally
    {
      // Releases the job whenever it was created, whether commit succeeded or an earlier step
      // threw.
      if (newJob != null)
      {
        newJob.release();
      }
    }

    return submitted;
  }

  // Connects to each selected database and checks that it is at least
  // version 9.0.1; sessions of the accepted databases are added to targetSessions
  protected boolean shouldCancelDatabasesPageValidation(String[] service, Vector targetSessions)
  {
    boolean shouldCancel = false;
    VtaDbSessionManager sessionMgr = null ;

    if(service != null)
    {
      sessionMgr = (VtaDbSessionManager )ClientRuntime.getDefault().getResource("DB_SESSION_MGR_RSC") ;

      for(int i = 0; i < service.length; i++)
      {
        // A modal connect is tried for each service; a null session cancels validation.
        VdbIDLSession session = sessionMgr.getTargetSessionModalConnect(service[i]) ;

        if(session != null)
        {
          try
          {
            // A database older than 9.0.1 is reported by service name and cancels validation.
            if(session.compareDatabaseProductVersionTo("9.0.1") < 0)
            {
              DbCacheUtil.reportError(DbCacheMisc.getMessage("0322", new Object[] { service[i] }));
              shouldCancel = true ;
            }
          }
          catch (VdbLostConnectionException e)
          {
            VxxtTRACE.out(e.getMessage());
            DbCacheUtil.reportError(DbCacheMisc.getMessage("0323", new Object[] { service[i] }));
            shouldCancel = true ;
          }
          catch (VdbSQLException e)
          {
            VxxtTRACE.out(e.getMessage());
            DbCacheUtil.reportError(DbCacheMisc.getMessage("0323", new Object[] { service[i] }));
            shouldCancel = true ;
          }
        }
        else
        {
          Object[] arg = new Object[1];
          arg[0] = service[i];
          shouldCancel = true ;

        }

        // Stops at the first rejected service, so sessions added before it stay in targetSessions
        // and later services are never checked.
        if(!shouldCancel)
        {
          targetSessions.addElement(session);
        }
        else
        {
          break;
        }
      }
    }

    // False when service is null, since no checks run.
    return shouldCancel ;
  }
}
