/*
 * Drives a five-page wizard that collects migration settings for a selected object, stores them on
 * a backend migrate object, and submits them as a generated script job. Pages are built lazily by
 * getPageAt into the shared m_pages array, which is also the monitor: onAllPagesAdded, setRoute,
 * displayIntroPage and displayScratchTbspPage all block on it until the schedule page exists. On
 * finish, preUpdateDataSource shows a summary dialog and hides the wizard. updateDataSource then
 * creates and submits the job before running the inherited backend update. doCleanup releases the
 * script generator, backend object, job listener and script page.
 */
package oracle.sysman.vdkt.mig;

import java.awt.Cursor;
import java.awt.Dimension;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdkb.mig.VdkbMigrateObject;
import oracle.sysman.vdkb.mig.VdkbMigrateObjectHelper;
import oracle.sysman.vdkt.utilities.VdktRunTCLJobObject;
import oracle.sysman.vdkt.utilities.VdktScheduleObjectInterface;
import oracle.sysman.vdkt.utilities.VdktSchedulePage;
import oracle.sysman.vdkt.utilities.reports.VdktSummaryDialog;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// This class will be used to encapsulate the backend object

public class VdktMigrateWizardObject extends VtoDBWizardObject
	implements VdktScheduleObjectInterface {


    //=========================
    //  Static Data Members    
    //=========================
	public static final int INITIAL_ROUTE = 0;
	/**
	 * Page indices into m_pages must stay between 0 and PAGE_COUNT-1; creating the schedule page,
	 * the highest index, is what releases the waiting threads.
	 */
	public static final int MIGRATE_INTRO_PAGE = 0;
	public static final int MIGRATE_OPTIONS_PAGE = 1;
	public static final int MIGRATE_SCRATCH_TBSP_PAGE = 2;
	public static final int MIGRATE_SCRIPT_PAGE = 3;
	public static final int MIGRATE_SCHEDULE_PAGE = 4;
	public static final int PAGE_COUNT = 5;


    //==========================================
    //  Constructor
    //==========================================

	public VdktMigrateWizardObject (VdbIDLSession m_session, VboDBServer m_server, EMClient m_client, String m_selName)
	throws VtoCreationFailureException {
		// The superclass creates the backend object from this class name; init later narrows it to
		// the migrate interface.
		super("oracle.sysman.vdkb.mig.VdkbMigrateObject", m_session, m_server);

		// Fields are set before init runs, because init reads m_dbName and hands m_session,
		// m_server and m_client to the script generator.
		this.m_session	  = m_session;
		this.m_server	  = m_server;
		this.m_client	  = m_client;
		this.m_selName = m_selName;
		// The session's service name becomes the target name that init gives the backend.
		m_dbName	  = m_session.getService();

		init();
	}


    //========================================================
    //  Initialize the backend object with necessary inputs
    //========================================================


	public void init( ) throws VtoCreationFailureException
	{
	// Each backend failure is logged and rethrown as VtoCreationFailureException, so the
	// constructor fails and no wizard object is produced.
	try {
		// The null checks let init run again without replacing the backend object or the script
		// generator.
		if(m_obj == null)
			m_obj = (VdkbMigrateObjectHelper.narrow(getBackendObj()));

		// Indicates which wizard you are currently operating in.
		m_obj.init(1);

		// Specifies the database login to which the target is assigned.
		m_obj.setTargetName(m_dbName);
		// The report flag is static, so setting it here affects every instance in the process, not
		// only this wizard.
		setGenerateReport(true);
		//
		// Instantiate the script generator with the session, server
		// and client held by this wizard.
		//
		if(m_scriptGen == null)
			m_scriptGen = new VdktMigrateScriptGenerator(m_session, m_server, m_client);

	}
	catch(VboInitFailureException e)
	{
		VxxtTRACE.out(("VboInitFailureException: VdkbMigrateObject.init: " + e.reason));
		e.printStackTrace();
	    throw new VtoCreationFailureException("VdkbMigrateObject.init() VboInitFailureException: "+e);
	}
	catch(VboInsufficientInitException e)
	{
		VxxtTRACE.out(("VboInsufficientInitException: VdkbMigrateObject.init: " + e.necessaryInit));
		e.printStackTrace();
	    throw new VtoCreationFailureException("VdkbMigrateObject.init() VboInsufficientInitException: "+e);
	}
	catch(VboDataSourceUpdateException e)
	{
		VxxtTRACE.out(("VboDataSourceUpdateException: VdkbMigrateObject.init: " + e.reason));
		e.printStackTrace();
	    throw new VtoCreationFailureException("VdkbMigrateObject.init() VboDataSourceUpdateException: "+e);
	}
	}


    //==========================================
    //  Accessor Methods
    //==========================================

	public static boolean getGenerateReport( )
	{
	    return m_generateReport;
	}

	public static void setGenerateReport (boolean m_generateReport)
	{
	    // The parameter shadows the static field, so the assignment is class-qualified.
	    VdktMigrateWizardObject.m_generateReport = m_generateReport;
	}

	public VboDBServer getServer( )
	{
		return m_server;
	}

	public VdbIDLSession getSession( )
	{
		return m_session;
	}

	public EMClient getClientComponent( )
	{
	    return m_client;
	}

	public String getSelName( )
	{
		return m_selName;
	}

	public VdktMigrateScriptGenerator getScriptGenerator( )
	{
	    return m_scriptGen;
	}


    //================================================
    //  Used for building the pages
    //================================================

	public int getNumPages( )
	{
		return PAGE_COUNT;
	}

	public String getDisplayName( )
	{
		// Message 3001 is also the name displayIntroPage passes to the backend when asking whether
		// to show the intro page.
		return ( m_msgBundle.getMessage ("3001", false));
	}


    //==========================================
    //  Page sizes
    //==========================================

	public boolean arePagesResizable( )
	{
	    return false;
	}

	public Dimension getPreferredPageSize( )
	{
	    return new Dimension(600,400);
	}

	public Dimension getMinimumPageSize( )
	{
	    return new Dimension(380,450);
	}

	public Dimension getMaximumPageSize( )
	{
	    return super.getMaximumPageSize( );
	}

	/**
	 * Builds a page on its first request and returns the cached one afterwards; an index of
	 * PAGE_COUNT or more throws at the array access.
	 */
	public VtoWizardPage getPageAt (int pageIndex)
	{
		// Page creation and all the waits lock m_pages, so a page is built at most once and
		// waiters see the stored reference.
		synchronized (m_pages)
		{
			VtoWizardPage page = m_pages [pageIndex];
			
			if (page == null)
			{
				switch (pageIndex)
				{
					case MIGRATE_INTRO_PAGE:
						// The intro page is the one that makes sure the backend object exists
						// before any page receives it.
						if (m_obj == null)
							m_obj = (VdkbMigrateObjectHelper.narrow(getBackendObj()));
						
						page = new VdktMigrateIntroPage(m_obj, this);
						break;

					case MIGRATE_OPTIONS_PAGE:
						page = new VdktMigrateOptionsPage(m_obj, this);
						break;
					
					case MIGRATE_SCRATCH_TBSP_PAGE:
						page = new VdktMigrateScratchTbspPage(m_obj, this);
						break;
					
					case MIGRATE_SCRIPT_PAGE:
						page = new VdktMigrateScriptPage(m_obj, this);
						break;
					
					case MIGRATE_SCHEDULE_PAGE:
						// The schedule page is a shared utility page, told which help book and
						// topic to use.
						page = new VdktSchedulePage(m_obj, this, "master", "vdktmigSchedule");
						break;

					// No page is built here, so null is stored and the slot is tried again on the
					// next call.
					default:
						break;
				}

				// After storing, only a request for the schedule page calls notify, which wakes
				// one thread waiting on m_pages; that waiter then rechecks that the schedule slot
				// is filled.
				m_pages [pageIndex] = page;
			}

	        // unblock the thread that just might be waiting
			// for all pages to have been added.
			//
			if (pageIndex >= MIGRATE_SCHEDULE_PAGE)
		    	m_pages.notify();

		    return page;
		}
	}

	/**
	 * Waits for the schedule page, applies the initial route, and returns true.
	 */
	public boolean onAllPagesAdded( )
	{
		VxxtTRACE.out("In VdktMigrateWizardObject.onAllPagesAdded");
		//
		//  Block and wait until all pages have been created and added
		//  to the wizard, then initialize the wizard route.
		//
		synchronized (m_pages)
		{
			// The wait sits in a loop so the slot is rechecked after every wakeup; an interrupt is
			// swallowed and the wait resumes.
			while (m_pages [MIGRATE_SCHEDULE_PAGE] == null)
			{
				try {
					m_pages.wait();
				}
				catch (InterruptedException ie)	{
				}
			}
		    // setRoute locks m_pages again, which Java monitors allow for the thread that already
		    // holds it.
		    setRoute(INITIAL_ROUTE);	
		}
		return true;
	}


    //==========================================
    //  Routing
    //==========================================


	public void setRoute (int route)
	{
		// Only INITIAL_ROUTE changes anything; any other value just waits for the pages and
		// returns.
		synchronized (m_pages)
		{
			while (m_pages [MIGRATE_SCHEDULE_PAGE] == null)
			{
				try {
					m_pages.wait();
				}
				catch (InterruptedException ie)	{
				}
			}
			// The wait guarantees only the schedule page, yet this branch dereferences the
			// options, scratch and script pages, so getPageAt must already have built them.
			switch (route)
			{
				case INITIAL_ROUTE:
					// The intro step may select the options page; the scratch step enables or
					// disables its page from a database query. The remaining steps only enable
					// pages.
					displayIntroPage();
					m_pages[MIGRATE_OPTIONS_PAGE].setEnabled (true);
					displayScratchTbspPage();
					m_pages[MIGRATE_SCRIPT_PAGE].setEnabled (true);
					m_pages [MIGRATE_SCHEDULE_PAGE].setEnabled(true);
		 			break;

		        default:
		    }
		}
	}

	public boolean isLaunchedFromConsole( )
	{
		return m_isLaunchedFromConsole;
	}

	public void setLaunchedFromConsole (boolean m_isLaunchedFromConsole)
	{
		this.m_isLaunchedFromConsole = m_isLaunchedFromConsole;
	}


    //==========================================
    //  Other methods
    //==========================================
	
	public boolean preUpdateDataSource (boolean create)
	{
		//
		// display summary dialog before doing anything -
		// if this returns false that means that the user has
		// chosen to go back to the wizard
		//
		if (!launchSummaryDialog())
			return false;
		
		// Hide the wizard before the job is created.
		hideWizardOnFinish();
		// Returning true lets the finish go on to updateDataSource; the create flag is not
		// consulted.
		return true;
	}

	
	/**
	 * Runs the job submission first, and the inherited backend update only if submission recorded
	 * no VboInsufficientInitException.
	 */
	public void updateDataSource() 
	throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
   	{
		// Create and submit the job before the backend update
		m_submitError = null;
		// m_submitError was just cleared, so a failure from an earlier finish cannot block this
		// one. The early returns for a missing backend object or script generator record nothing,
		// so the superclass update still runs after them.
		CreateAndSubmitJob();
		
		// CreateAndSubmitJob logs its failures and returns; an insufficient-init failure is passed
		// on here, so the backend update does not run after it.
		if (m_submitError != null)
			throw m_submitError;
		super.updateDataSource();
	}

	public void setScheduleLater (boolean m_scheduleLater)
	{
	    this.m_scheduleLater = m_scheduleLater;
	}

	public boolean getScheduleLater( )
	{
	    return m_scheduleLater;
	}

	public void setScheduleDate (String m_scheduleDate)
	{
		this.m_scheduleDate = m_scheduleDate;
	}

	public String getScheduleDate( )
	{
	    return m_scheduleDate;
	}

	public void setScheduleTime (String m_scheduleTime)
	{
		this.m_scheduleTime = m_scheduleTime;
	}

	public String getScheduleTime( )
	{
	    return m_scheduleTime;
	}

		
	/**
	 * Builds a summary of the migration and job settings and returns what runSummaryDialog
	 * reports. Any exception while building or showing it is logged and false is returned, which
	 * preUpdateDataSource treats as going back to the wizard.
	 */
	public boolean launchSummaryDialog ()
	{
		boolean result = false;	
		
		// The parent frame is fetched outside the try, so a failure here propagates instead of
		// becoming false.
		BufferedFrame parentFrame = getWizard().getParentFrame();

		try {
			VdktSummaryDialog dlg = new VdktSummaryDialog(parentFrame, 
												  			 		  m_msgBundle.getMessage("3120", false), 
												  			 		  true);
			dlg.addCategory(m_msgBundle.getMessage("3121", false));
			dlg.addLabelValue(m_msgBundle.getMessage("3122", false), m_selName);
			// An allocation value of 1 shows a fixed message; any other value shows the uniform
			// size with its unit.
			if (m_obj.getAllocation() == 1) 
				dlg.addLabelValue(m_msgBundle.getMessage("3123", false), m_msgBundle.getMessage("3124", false));
			else
			{
				int uniAllocSize = m_obj.getUniAllocSize();
				Object[] params2 = null;
				// Unit 2 picks Vtog message 3003 and any other unit 3004. For example, size 64
				// with unit 2 formats message 3125 with the arguments "64" and message 3003.
				if (m_obj.getUniAllocSizeUnit() == 2)
				{
					params2 = new Object[] { String.valueOf(uniAllocSize), m_vtogmsgBundle.getMessage("3003", false) };
				}
				else
				{
					params2 = new Object[] { String.valueOf(uniAllocSize), m_vtogmsgBundle.getMessage("3004", false) };
				}
				dlg.addLabelValue(m_msgBundle.getMessage("3123", false), MessageFormat.format(m_msgBundle.getMessage("3125", false), params2));
			}
			// The scratch tablespace row appears only when displayScratchTbspPage left the scratch
			// page in use.
			if (m_displayScratchPage)
				dlg.addLabelValue(m_msgBundle.getMessage("3126", false), m_obj.getScratchTS());
			
			dlg.addCategory(m_msgBundle.getMessage("3127", false));
			dlg.addLabelValue(m_msgBundle.getMessage("3128", false), m_obj.getJobName());
			dlg.addLabelValue(m_msgBundle.getMessage("3129", false), m_obj.getJobDescription());
			dlg.addLabelValue(m_msgBundle.getMessage("3130", false), m_obj.getTargetName());
			// Scheduling later adds the date and time rows; otherwise a single row uses message
			// 3132.
			if (getScheduleLater())
			{
				dlg.addLabelValue(m_msgBundle.getMessage("3131", false), m_msgBundle.getMessage("3133", false));
				dlg.addLabelValue(m_msgBundle.getMessage("3134", false), getScheduleDate());
				dlg.addLabelValue(m_msgBundle.getMessage("3135", false), getScheduleTime());
			}
			else
				dlg.addLabelValue(m_msgBundle.getMessage("3131", false), m_msgBundle.getMessage("3132", false));
			
			dlg.setHelpBook("master");
			dlg.setHelpTopic("vdktmigSummary");

			result = dlg.runSummaryDialog();
		}
		catch (Exception e)
		{	
			VxxtTRACE.out(("Exception: VdktMigrateWizardObject.launchSummaryDialog: " + e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}


    //==========================================
    //  Create/run the job
    //==========================================


    private void CreateAndSubmitJob( )
    {
		// With no backend object nothing is submitted and no error is recorded.
		if (m_obj == null)
		{
			VxxtTRACE.out("VdktMigrateWizardObject.CreateAndSubmitJob: invalid backend object");
			return;
		}

		//
		//  Tell the backend to proceed and clean up during job submission.
		//
		try {
			// Produces the space-separated string "agent false proceed_and_cleanup " followed by
			// the session role.
			String parameters = "agent " + "false" + " "+
							    "proceed_and_cleanup" + " " + 
							    m_session.getRole();
		
			m_obj.setParameters(parameters);
			// Commit mode 0 is set together with the parameters, before the script is attached.
			m_obj.setCommitMode(0);
		}
		catch (VboInsufficientInitException e)
		{
			// A failure to set parameters is logged and the job is not submitted.
			VxxtTRACE.out(("VdktMigrateWizardObject.CreateAndSubmitJob.VboInsufficientInitException: " + e.necessaryInit));
			e.printStackTrace();
			m_submitError = e;
			return;
		}

		// A missing script generator also returns without recording an error.
		if (m_scriptGen == null)
		{
			VxxtTRACE.out("VdktMigrateWizardObject.CreateAndSubmitJob: invalid script generator object");
			return;
		}

		// The wait cursor is set on the wizard frame and restored both on success and on
		// VboInsufficientInitException.
		VtoWizardFrame wizFrame = getWizard().getWizFrame();
		// wait cursor
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, wizFrame);

		try {
			//
			//  Hand the full script to the backend so that the job can then be submitted
			//
			m_obj.setScript(m_scriptGen.getTclScript());
			//
			//  Register a listener for job notifications
			//
			if (m_jobListener == null)
			{
				// The listener is added to the client only once per wizard object; doCleanup and
				// finalize remove it.
				m_jobListener = new VdktMigrateJobNotificationListener();
				m_client.addNotificationListener(m_jobListener);
			}
			
			// A new job object is built for each submission and given the frame chosen by
			// getFrame.
			m_jobObject = new VdktRunTCLJobObject(m_obj, this, m_client);
			m_jobObject.CreateAndSubmitJob(getFrame(), true);
				
			// default cursor
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wizFrame);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out(("VdktMigrateWizardObject.CreateAndSubmitJob() exception: " + e.necessaryInit));
			e.printStackTrace();
			m_submitError = e;

			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wizFrame);
		}
	}

	/**
	 * Enables the intro page once the pages exist, then asks the backend whether to show the intro
	 * for this wizard's display name and the client's session user. If not, the options page is
	 * selected instead; a backend failure is logged and leaves the current selection alone.
	 */
	public void displayIntroPage( )
	{
		synchronized (m_pages)
		{
			while (m_pages [MIGRATE_SCHEDULE_PAGE] == null)
			{
				try {
					m_pages.wait();
				}
				catch (InterruptedException ie) {
				}
			}
			m_pages[MIGRATE_INTRO_PAGE].setEnabled (true);
			//
			// If the show intro attribute is set, display that page,
			// otherwise display options page
			//
			try {
				boolean showDefaultPage = m_obj.isShowIntroPage(this.getDisplayName(),
																getClientComponent().getSessionUsername());
				if (!showDefaultPage)
					getWizard().selectPage(m_pages[MIGRATE_OPTIONS_PAGE]);
			}
			catch (VboInsufficientInitException e)
			{
				VxxtTRACE.out(("VboInsufficientInitException: VdktMigrateWizardObject.displayIntroPage: " + e.necessaryInit));
				e.printStackTrace();
				return;
			}
		}
	}

	/**
	 * Decides whether the scratch tablespace page is used by running GetTablespaceContents with
	 * m_selName as its only bind value.
	 */
	public void displayScratchTbspPage( )
	{
		synchronized (m_pages)
		{
			while (m_pages[MIGRATE_SCHEDULE_PAGE] == null)
			{
				try {
					m_pages.wait();
				}
				catch (InterruptedException ie) {
				}
			}

			// The flag starts true, so the page stays in use unless the query proves otherwise.
			m_displayScratchPage = true;
			try {
				VdktMigrateSQLList	sqlList = new VdktMigrateSQLList();
				
				Object		tmp = null;
				Object		tmpHold = null;
				
				String[] binds = new String[1];
				binds[0] = m_selName;
				
				VdbSQLItem	sqlItem = sqlList.getSQLItem("GetTablespaceContents");
				VdbStringResultSet result = new VdbStringResultSet(m_session.executeQueryWithBinds(sqlItem.getStatement(), binds));
				
				// Anything other than exactly one row returns with the flag true and the page's
				// enabled state untouched.
				if ((result == null) || (result.getNumRows() != 1))
					return;
				
				// A temporary tablespace needs no scratch tablespace page
				if (result.getItem(0, 0).equals("TEMPORARY"))
				    m_displayScratchPage = false;

				// A "TEMPORARY" result disables the page and clears the flag, which also drops the
				// scratch row from the summary.
				m_pages[MIGRATE_SCRATCH_TBSP_PAGE].setEnabled(m_displayScratchPage);
			}
			catch(VdbSQLException ex)
			{
				// A query failure, or a lost connection in the next handler, falls back to using
				// the scratch page.
				VxxtTRACE.out(("VdbSQLException: VdktMigrateWizardObject.displayScratchTbspPage: " + ex.reason + ":" + ex.sqlStmt));
				m_displayScratchPage = true;
				m_pages[MIGRATE_SCRATCH_TBSP_PAGE].setEnabled (m_displayScratchPage);
			}
			catch (VdbLostConnectionException le)
			{
				VxxtTRACE.out(("VdbLostConnectionException: VdkbMigrateWizardObject.displayScratchTbspPage: " + le.reason));
				m_displayScratchPage = true;
				m_pages[MIGRATE_SCRATCH_TBSP_PAGE].setEnabled (m_displayScratchPage);
			}
		}
	}
	
    //==========================================
    // Cleanup
    //==========================================

	public void doCleanup( )
	{
		// Exceptions from the script generator or backend cleanup are printed and do not stop the
		// listener removal, script page cleanup and superclass cleanup that follow; the script
		// page is the only page given its own cleanup call.
		VxxtTRACE.out("In VdktMigrateWizardObject.doCleanup");

		try {
			if (m_scriptGen != null)
				m_scriptGen.doCleanup();
			if (m_obj != null)
				m_obj.cleanUp();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		//
		//  Unregister the job listener
		//
		if (m_jobListener != null)
		{
			m_client.removeNotificationListener(m_jobListener);
			// Clearing the field makes a later cleanup, such as finalize, skip the removal.
			m_jobListener = null;
		}
		//
		// And do any necessary page cleanup.
		//
		if(m_pages[MIGRATE_SCRIPT_PAGE] != null)
			((VdktMigrateScriptPage)m_pages[MIGRATE_SCRIPT_PAGE]).doCleanup();
		super.doCleanup();
	}

	/**
	 * Repeats the doCleanup steps when the object is collected, but ends with the superclass
	 * finalize rather than super.doCleanup.
	 */
	protected void finalize( ) throws Throwable
	{
		VxxtTRACE.out("In VdktMigrateWizardObject.finalize");
		try {
			if (m_scriptGen != null)
				m_scriptGen.doCleanup();
			if (m_obj != null)
				m_obj.cleanUp();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		//
		//  Unregister the job listener
		//
		if (m_jobListener != null)
		{
			m_client.removeNotificationListener(m_jobListener);
			m_jobListener = null;
		}
		//
		// And do any necessary page cleanup.
		//
		if(m_pages[MIGRATE_SCRIPT_PAGE] != null)
			((VdktMigrateScriptPage)m_pages[MIGRATE_SCRIPT_PAGE]).doCleanup();
		super.finalize();
	}

	//==========================================================
    // Frame used when submitting the job
	//==========================================================

	private BufferedFrame getFrame( )
	{	
		// From the console the wizard's own frame is used; otherwise a frame is obtained from the
		// wizard dialog.
		if (isLaunchedFromConsole())
			return getWizard().getWizFrame();
		else
			return VtxWindowsUtil.getFrame(getWizard().getWizDialog());
	}

	/**
	 * Restores the default cursor on the parent frame and hides the dialog; with no dialog it does
	 * nothing.
	 */
	private void hideWizardOnFinish( )
	{
		//
		//  Hide the wizard.
		//
		WizardDialog wizDialog = getWizard().getWizDialog();
		BufferedFrame parentFrame = getWizard().getParentFrame();

		if (wizDialog != null) 
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parentFrame);
			wizDialog.setVisible(false);
		}
	}

    
    //===========================================================
    // Override the method in the VtoDBWizardObject. Also pass
    // the target type to the backend object
    //===========================================================
    
	public void setTargetType( String targetType )
	{
		// After the superclass records the type, it is passed to the backend as a one-element
		// array; the backend object is created first if needed, and a backend failure is only
		// logged.
		super.setTargetType(targetType);
		//
	    // Make sure the backend object exists
	    //
	    if(m_obj == null)
		    m_obj = (VdkbMigrateObjectHelper.narrow(getBackendObj()));
		
		try {
			// String list of target types to which the wizard object will be applied
			String[] targetTypes = new String[1];
			targetTypes[0] = targetType;
			m_obj.setTargetTypes(targetTypes);
		}
		catch (VboInsufficientInitException e) 
		{
			VxxtTRACE.out(("VdktMigrateWizardObject.setTargetType() exception: " + e.necessaryInit));
			e.printStackTrace();
			return;
		}
	}

	    
    //==========================================
    //  Instance Variables
    //==========================================

	private static MessageBundle		m_msgBundle = new MessageBundle("VdktMig");
	private static MessageBundle		m_vtogmsgBundle = new MessageBundle("Vtog");

	/**
	 * One slot per page index, filled by getPageAt; the array is also the lock and wait/notify
	 * monitor.
	 */
	private VtoWizardPage[]				m_pages	= new VtoWizardPage [PAGE_COUNT];
	// Reference to the backend object
	private VdkbMigrateObject   		m_obj	= null;
	//
	// Script generator for the wizard
	//
	private VdktMigrateScriptGenerator  m_scriptGen = null;
	//
	// The name of the selected object to be migrated
	//
	private String  					m_selName	= null;
	//
	// The name of the database service to which we are currently connected
	//
	private String  					m_dbName		= null;
	private VdbIDLSession				m_session	= null;
	private VboDBServer 				m_server    = null;
	private EMClient					m_client	= null;
	/**
	 * Static, so shared by all instances; init sets it to true.
	 */
	private static boolean				m_generateReport = false;
	/**
	 * Written by displayScratchTbspPage and read by launchSummaryDialog.
	 */
	private boolean						m_displayScratchPage = true;
	//
	// Whether launched from the console
	//
	private boolean						m_isLaunchedFromConsole = false;
	/**
	 * Read by launchSummaryDialog to describe when the job runs.
	 */
	private boolean						m_scheduleLater = false;
	private String						m_scheduleDate  = null;
	private String						m_scheduleTime  = null;
	private BufferedFrame		   		m_frame = null;
	private VdktRunTCLJobObject		    m_jobObject = null;
	private VdktMigrateJobNotificationListener			m_jobListener = null;
	/**
	 * Set by CreateAndSubmitJob when the backend rejects the parameters or script, and thrown by
	 * updateDataSource to stop the backend update.
	 */
	private VboInsufficientInitException	m_submitError = null;
}
