package oracle.sysman.vto.vton;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonLoadWizardObject extends VtoDBWizardObject
{
	/** Message bundle for the Vton resources */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

	/** Wizard Page id constants */
	private static final int LOAD_INTRO_PAGE = 0;

	private static final int LOAD_CONTROLFILE_PAGE = 1;

	private static final int LOAD_DATAFILE_PAGE = 2;

	private static final int LOAD_LOADMETHOD_PAGE = 3;

	private static final int LOAD_SCHEDULE_PAGE = 4;

	private static final int LOAD_JOBINFO_PAGE = 5;

	private static final int LOAD_SUMMARY_PAGE = 6;

	/** Backend object. */
	private VbonLoad obj = null;
	/** Vdb session received in constructor.  */
	private VdbIDLSession m_session = null;
	/** VtoApp object received in constructor.  */
	private VtoApp m_vtoApp = null;
	/** EMClient object received in constructor.  */
	private EMClient m_client = null;
	/** Vton Load Dynamic wizard object.  */
	private VtoDynamicWizard m_wizard = null;
	/** ID List to track pages visited by user. */
	private Vector m_IDList = null;
	/** is DB version 8.1.3 or higher. */
	private boolean _bDBVersion813OrHigher = false;
	/** flag to track whether user is SYSDBA or SYSOPER. */
	private boolean m_isPrivilegedUser = false;
	/** flag indicating whether the wizard is read only */
	private boolean m_readOnly = false;
	/**
	 * Seven page ids exist but only ids 0 to 5 have a case in getPageAt; the summary is shown as a
	 * separate dialog in preUpdateDataSource instead of as a wizard page.
	 */
	private static final int PAGE_COUNT = 6;

	/** Job object*/
	private VtoJobObject m_jobObject = null;
	/** VtoTaskAttributes object received in constructor.  */
	private VtoTaskAttributes m_attributes = null;
	/**
	 * Created and registered with the client at most once, on the first non-console job
	 * submission; finalize unregisters it.
	 */
	private VtonLoadJobNotificationListener m_jobListener = null;
	/** Flag set when the task attributes carry no saved job data */
	private boolean m_fromCreateJob = false;

	public VtonLoadWizardObject(String loadDisplayName, VxxTargetCredentials creds, int timeout, VboDBServer server) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbon.VbonLoad",loadDisplayName,creds,timeout,server);
		init();
	}

	public VtonLoadWizardObject(VxxTargetCredentials creds, VboDBServer server) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbon.VbonLoad", creds, server);
		init();
	}

	public VtonLoadWizardObject(VtoWizardObject vto, VxxTargetCredentials wsTargetCreds, VboDBServer server)
	throws VtoCreationFailureException
		{
			super("oracle.sysman.vbo.vbon.VbonLoad", vto, wsTargetCreds, server);
			init();
		}

	public VtonLoadWizardObject(String loadDisplayName, VdbIDLSession vdbSession, int timeout, VboDBServer server)
	throws VtoCreationFailureException
		{
			super("oracle.sysman.vbo.vbon.VbonLoad",loadDisplayName,vdbSession,timeout,server);
			init();
		}

	public VtonLoadWizardObject(VdbIDLSession vdbSession, VboDBServer server)
	throws VtoCreationFailureException
		{
			super("oracle.sysman.vbo.vbon.VbonLoad", vdbSession, server);
			init();
		}

	public VtonLoadWizardObject(VtoWizardObject vto, VdbIDLSession vdbSession, VboDBServer server)
	throws VtoCreationFailureException
		{
			super("oracle.sysman.vbo.vbon.VbonLoad",vto,vdbSession,server);
			init();
		}

	public VtonLoadWizardObject(VtoDynamicWizard loadDynamicWizard, VdbIDLSession session, VboDBServer dbServer, VtoApp vtoApp, EMClient client)
	throws VtoCreationFailureException
		{
			super("oracle.sysman.vbo.vbon.VbonLoad",session,dbServer);
			m_session = session;
			m_vtoApp = vtoApp;
			m_wizard = loadDynamicWizard;
			m_client = client;
			init();
		}

	/**
	 * This is the only constructor that sets m_attributes, so it alone yields a console launch.
	 * attributes must not be null, because initObject reads it before init runs.
	 */
	public VtonLoadWizardObject(VdbIDLSession session, VboDBServer dbServer, EMClient client, VtoTaskAttributes attributes, boolean readOnly)
	throws VtoCreationFailureException
		{
			super("oracle.sysman.vbo.vbon.VbonLoad",session,dbServer);
			m_session = session;
			m_client = client;
			m_attributes = attributes;
			m_readOnly = readOnly;
			// initObject must run before init so saved job data is loaded into the backend object
			// before init(1) is called on it.
			initObject(); 		
			init();
		}

	public VtonLoadWizardObject(VtonLoadWizardObject vcwo, VdbIDLSession session, VboDBServer server)
	throws VtoCreationFailureException
		{
			super("oracle.sysman.vbo.vbon.VbonLoad",vcwo,session,server);
			init();
		}

	public void init()
	{
		// Field initializers run after the superclass constructor, so obj is null here unless
		// initObject already narrowed it.
		if (obj == null)
			obj = VbonLoadHelper.narrow(getBackendObj());
		// now initialize the backend object
		try
		{
			if (obj != null)
			{
				// If either exception is caught, _bDBVersion813OrHigher keeps its previous value,
				// false on a new object.
				obj.init(1);
				_bDBVersion813OrHigher = obj.getIs813orHigher();
			}
		}
		catch (VboInitFailureException iex)
		{
			VxxtTRACE.out("Exception: VtonLoadAdvOptionsGenPage.initializePage: " + iex.getMessage());
			iex.printStackTrace();
		}
		catch (VboInsufficientInitException iex)
		{
			VxxtTRACE.out("Exception: VtonLoadAdvOptionsGenPage.initializePage: " + iex.getMessage());
			iex.printStackTrace();
		}
	}

	private void initObject()
	{

		// A null or zero-length attribute array means no saved job, so the wizard builds a new
		// one.
		if(m_attributes.getAttributes() != null && m_attributes.getAttributes().length > 0) {
			if (obj == null)
				obj = VbonLoadHelper.narrow(getBackendObj());
			obj.initObjectForJob(m_attributes.getAttributes());		
			m_fromCreateJob = false;
		}
		else
		{
			m_fromCreateJob  = true;
		}
	}

	public VboDBServer getServer()
		{
			// The server passed to every constructor is kept by the base class.
			return (VboDBServer) getVboServer();
		}
	/** Returns a reference of VtoApp.  */
	public VtoApp getVtoApp()
	{
		return m_vtoApp;
	}

	public VdbIDLSession getSession()
	{
		return m_session;
	}

	/**
	 * Getter method for EMClient attribute.
	 * @return EMClient
	 */
	public EMClient getClientComponent()
	{
		return m_client;
	}

	/**
	 * Returns the wizard type by overriding the VtoWizardObject.getType() method.
	 */
	public String getType()
	{
		return "oracle_sysman_load";
	}

	/**
	 * Returns true if the user connecting to the database has SYSDBA privileges or SYSOPER privileges.
	 * @return boolean flag indicating user privileges
	 */
	public boolean isPrivilegedUser()
	{
		return m_isPrivilegedUser;
	}

	/**
	 * Returns whether the backend Oracle DB version is 8.1.3 or higher.
	 * @return boolean flag indicating DB version is 8.1.3 or higher.
	 */
	public boolean isDBVersion813OrHigher()
	{
		return _bDBVersion813OrHigher;
	}

	public boolean isLaunchedFromConsole()
	{
		// True exactly when the attributes constructor was used, even if its attribute array is
		// empty.
		if(null == m_attributes)
		{
			return false;
		}
		return true;
	}

	public boolean isWizardReadOnly()
	{
		return m_readOnly;
	}

	/**
	 * Sets the UI pages visible/invisible.
	 */
	public void setVisiblePages()
	{	
		try {
			// This requires m_client, which only the two constructors taking an EMClient set.
			if(obj.isShowIntroPage(getDisplayName(),m_client.getSessionUsername()))
			{
				getWizard().getPageAt(LOAD_INTRO_PAGE).setVisible(true);
			}
			else
			{
				getWizard().getPageAt(LOAD_INTRO_PAGE).setVisible(false);
			}
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: VtonLoadWizardObject.initializePage: " + e.getMessage());
			e.printStackTrace();
		}
		// On a console launch the intro page is hidden whatever the backend returned, and also
		// after the exception above.
		if(isLaunchedFromConsole())
		{
			getWizard().getPageAt(LOAD_INTRO_PAGE).setVisible(false);
		}
	}

	public boolean onAllPagesAdded() {
		setVisiblePages();
		return false;
	}

	/**
	 * Returns the number of chained pages for Load Wizard to be displayed; fewer pages
	 * are used when launched from the console.
	 */
	public int getNumPages()
	{
		// Example: a console launch reports 6 - 2 = 4 pages instead of 6.
		if (!isLaunchedFromConsole())
			return PAGE_COUNT;
		else
			return PAGE_COUNT - 2;
	}

	/** This method overrides the inherited method of the VtoWizardObject to provide a meaningful name to the wizard.  */
	public String getDisplayName()
	{
		return m_msgBundle.getMessage("3750", false);
	}

	/**
	 * Returns true as the user can resize the Pages.
	 */
	public boolean arePagesResizable()
	{
		return true;
	}    

	/**
	 * Returns the preferred Size of the Wizard Page.
	 */
	public Dimension getPreferredPageSize()
	{
		return new Dimension(600,430);
	} 

	/**
	 * Returns the minimum Size of the Wizard Page.
	 */
	public Dimension getMinimumPageSize()
	{
		return new Dimension(380,450);
	}

	/**
	 * Returns the maximum Size of the Wizard Page.
	 */
	public Dimension getMaximumPageSize()
	{
		return super.getMaximumPageSize();
	}

	/**
	 * Returns the related VtoWizardPage object for the page number specified.
	 * @param pageNum index of the requested page
	 */
	public VtoWizardPage getPageAt(int pageNum)
	{
		if (obj == null)
			obj = VbonLoadHelper.narrow(getBackendObj());

		switch(pageNum)
		{
			case LOAD_INTRO_PAGE:
				return (new VtonLoadWizardIntroPage(obj, this));

			case LOAD_CONTROLFILE_PAGE:
				return (new VtonLoadWizardControlFilePage(obj, this,m_client));

			case LOAD_DATAFILE_PAGE:
				return (new VtonLoadWizardDataFilePage(obj, this));

			case LOAD_LOADMETHOD_PAGE:
				return (new VtonLoadWizardLoadMethodPage(obj, this));

			case LOAD_SCHEDULE_PAGE:
				return (new VtonLoadWizardSchedulePage(obj, this, false));

			case LOAD_JOBINFO_PAGE:
				return (new VtonLoadWizardJobInfoPage(obj, this));

			// LOAD_SUMMARY_PAGE and any out-of-range index fall through to null.
			default:
				return null;
		}
	}

	public boolean preUpdateDataSource(boolean bFromOK)
	{
		try
		{	//when launched from the console for an existing job, bypass the script and parameter cmd file generation
			// A new job from the wizard or console needs a fresh script and parameter file. An
			// existing console job keeps its own until CreateAndSubmitJob regenerates them.
			if (!isLaunchedFromConsole()||m_fromCreateJob )
			{
				obj.generateTCLScript();
				obj.generateParameterCmdFile();
			}
			BufferedFrame parentFrame = getWizard().getParentFrame();
			VtonSummaryDialog summaryDlg = new VtonSummaryDialog(parentFrame,m_msgBundle.getMessage("3800", false) ,obj.getSummary(),
					m_msgBundle.getMessage("3029", false), "VtonLoadWizardSummaryPage");
			// A dialog built with new is never null; an exception caught below returns false, so
			// nothing is saved.
			if (summaryDlg!= null)
			{
				summaryDlg.show();
				if (!summaryDlg.isOKPressed())
					return false; // represents user cancel
				WizardDialog wizDialog = getWizard().getWizDialog();
				if (wizDialog != null)
				{
					VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,parentFrame);
					// The wizard is hidden before the job is created in updateDataSource.
					wizDialog.setVisible(false);
				}
				return true; // continue as usual
			}
		} catch (VboInsufficientInitException iex)
		{			
			VxxtTRACE.out("VtonLoadWizardObject.preUpdateDataSource() exception: " + iex.getMessage());
			iex.printStackTrace();
			return false;
		}
		catch (VboValidateException e)
		{
			VxxtTRACE.out("VboValidateException VtonLoadWizardObject.preUpdateDataSource(): " + e.getMessage());
			e.printStackTrace();
			return false;
		}
		return super.preUpdateDataSource(bFromOK);
	}
	public void updateDataSource() throws VboValidateException,VboInsufficientInitException,VboDataSourceUpdateException 
	{
		// The job is created or the console attributes are written before the inherited update
		// runs.
		CreateAndSubmitJob();
		super.updateDataSource();
	}

	private void CreateAndSubmitJob() throws VboValidateException,VboInsufficientInitException
	{
		if (obj == null)
		{
			VxxtTRACE.out("VtonLoadWizardObjectPage.CreateAndSubmitJob()(): invalid backend object");
			return;
		}

		// Outside the console the job is submitted directly. In the console, the serialized object
		// is handed back through m_attributes instead.
		if(!isLaunchedFromConsole())
		{
			try
			{
				// By default parameters string is set to empty string.
				obj.setParameters("");
				if (m_jobListener == null)
				{
					m_jobListener = new VtonLoadJobNotificationListener();
					m_client.addNotificationListener(m_jobListener);
				}
				VtonLoadWizardTask job = new VtonLoadWizardTask();
				m_jobObject = new VtoJobObject(obj, m_client, job);
				m_jobObject.setTargetType(this.getTargetType());

				job.setOverride(String.valueOf(this.getOverride()));
				// Credentials are copied to the job only when override is set; otherwise the job's
				// own defaults apply.
				if(this.getOverride())
				{
					job.setUsername(this.getUsername());
					job.setPassword(this.getPassword());
					job.setRole(this.getRole());
				}
				m_jobObject.CreateAndSubmitJob(VtxWindowsUtil.getFrame(getWizard().getWizDialog()),true);
			}
			catch (VboInsufficientInitException iex)
			{			
				VxxtTRACE.out("VtonLoadWizardObjectPage.CreateAndSubmitJob() exception: " + iex.getMessage());
				iex.printStackTrace();
				throw iex;
			}		

		}
		else
		{ // when we are in read only mode job information need not be updated
			// In read-only mode m_attributes is left exactly as it was loaded.
			if(m_readOnly)
			{
				return;
			}
			try
			{
				VtonLoadWizardTask job = new VtonLoadWizardTask();
				new VtoJobObject(obj, m_client, job);	

				job.setOverride(String.valueOf(this.getOverride()));
				if(this.getOverride())
				{
					job.setUsername(this.getUsername());
					job.setPassword(this.getPassword());
					job.setRole(this.getRole());
				}			
				// The script and parameter file are regenerated here as well, since
				// preUpdateDataSource skips them for an existing console job.
				obj.generateTCLScript();
				obj.generateParameterCmdFile();
				obj.setParameters("");
				// The serialized bytes written here are what initObject passes to initObjectForJob
				// when the wizard is reopened.
				byte[] bytestr = obj.serializeObjectForJob();
				m_attributes.setAttributes(bytestr);
				m_attributes.setScript(obj.getScript());
				m_attributes.setInputFileData(obj.getInputFileData());
			}
			catch (VboInsufficientInitException iex)
			{			
				VxxtTRACE.out("VtonLoadWizardObjectPage.CreateAndSubmitJob() exception: " + iex.getMessage());
				iex.printStackTrace();
			}
			catch (VboValidateException e)
			{
				VxxtTRACE.out("VboValidateException VtonLoadWizardObject.CreateAndSubmitJob(): " + e.getMessage());
				e.printStackTrace();
				throw e;
			}

		}			

	}

	//This method tracks the newly visited page ID values.
	public void saveCurrentPageIndex(int nCurrentPage)
	{

		// The list acts as a stack of visited pages, with the most recent page last.
		Integer currentIDObj = new Integer(nCurrentPage);
		if(m_IDList == null)
		{
			m_IDList = new Vector();
		}
		m_IDList.addElement(currentIDObj);	
	}

	//This method retrieves the previously visited page ID value
	public int getPreviousPageIndex()
	{
		// This needs at least one saved index. A null list throws NullPointerException, and an
		// empty one throws ArrayIndexOutOfBoundsException. The entry is read but not removed.
		int nSize = m_IDList.size();

		Integer previousPageObj = (Integer)m_IDList.elementAt(nSize-1);		
		return (previousPageObj.intValue());
	}

	//Removes the last saved page ID value
	public void removePreviousPageIndex()
	{
		// The same precondition applies: the list must exist and hold at least one entry.
		int nSize = m_IDList.size();

		m_IDList.removeElementAt(nSize - 1);		
	}

	public VtoDynamicWizard getLoadWizard()
	{
		return m_wizard;
	}
	
	public void setMustFinish(boolean MustFinish) {
		// A read-only wizard must always allow Finish, whatever the caller passes.
		if (m_readOnly) // read ONLY then set it to true!
			getWizard().setMustFinish(true);
		else
			getWizard().setMustFinish(MustFinish);
	}

	protected void finalize () throws Throwable
	{
		// The listener is removed from the same client it was added to in CreateAndSubmitJob.
		if (m_jobListener != null)
			m_client.removeNotificationListener(m_jobListener);
		m_wizard = null;
		m_jobListener = null; 	 
			
		super.finalize();
	}

	public void setTargetType(String targetType)
	{
		// The superclass is updated first. The backend then receives the type as a one-element
		// array, and does so only if a backend object can be narrowed.
		super.setTargetType(targetType);
		if (obj == null)
			obj = VbonLoadHelper.narrow(getBackendObj());
		try
		{
			if (obj != null)
				obj.setTargetTypes(new String[] { targetType });
		} catch (VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VbonLoadWizardObject.init() exception: " + ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	
}
