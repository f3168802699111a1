/*
 * Drives a database restore and recover wizard around a backend VborRecoverObject. The object is
 * narrowed from the superclass backend and shared with eleven pages that getPageAt builds by
 * index. On update, the job is either submitted through the EMClient with a notification listener,
 * or, when task attributes were passed in, saved into those attributes. Database-state checks read
 * the saved state in that attributes case and the live state otherwise. The restore/recover flags
 * and the object selection type are cached here after their first read or set, and visited page
 * indices form a history stack for going back.
 */
package oracle.sysman.vto.vtor;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorRecoverWizardObject
	extends VtoDBWizardObject
{

	/**
	 * History of visited page indices, created by the first saveCurrentPageIndex; null until then.
	 */
	private Vector m_IDList = null;
	private VdbIDLSession m_session = null;
	private VboDBServer m_server = null;
	/**
	 * Backend recover object passed to every page; the EMClient constructors set it, and getPageAt
	 * and setTargetType narrow it when still null. The state queries and setters below dereference
	 * it.
	 */
	private VborRecoverObject obj;
	private EMClient m_client;
	private JobNotificationListener m_jobListener = null;
	/**
	 * Non-null only after the constructor that takes attributes; isLaunchedFromConsole tests just
	 * this, and CreateAndSubmitJob copies the saved job back into it.
	 */
	private VtoTaskAttributes m_attributes = null;
	private String [] m_inputData;
	private String m_Script = "";
	private boolean m_readOnly = false;
	private boolean m_fromCreateJob = false;
	/**
	 * Cached operation flags, read once from obj by isRestoreObject and then overwritten by the
	 * two setters.
	 */
	private boolean bRestore, bRecover;
	/**
	 * Set after the first isRestoreObject call, even if that read threw, so obj is queried at most
	 * once there.
	 */
	private boolean bInitOperationType = false;

	/**
	 * Cached selection type; null means it has not yet been read from or written to obj.
	 */
	private String objectType = null;



	/**
	 * Preselects nothing unless the database is in archivelog mode and either open or mounted.
	 * Code 14 sets tablespace selection and code 2 datafile selection. A single object is
	 * preselected only when the type is the plain member type, not its container type: code 14,
	 * type "oracle_sysman_tablespace", name X gives selection "tablespaces" with list {X}. obj
	 * must already be narrowed.
	 */
	public void initObjForType(String objectName, String type, int selectionCode)
	{
		try
		{
			if (!isDatabaseArchivelog())
			{
				return;
			}
			if (!(isDatabaseOpen() || isDatabaseMounted()))
			{
				return;
			}
			// 14: tablespace selection
			if (selectionCode == 14)
			{
				obj.setObjectSelectionType("tablespaces");
				if (!type.equals(VxxTypes.getContainerType(
					"oracle_sysman_tablespace")))
				{
					if (type.equals("oracle_sysman_tablespace"))
					{
						String[] tablespaceNames = new String[1];
						tablespaceNames[0] = objectName;
						obj.setSelectedTablespaces(tablespaceNames);
					}
				}
			}
			// 2: datafile selection
			if (selectionCode == 2)
			{
				obj.setObjectSelectionType("datafiles");
				if (!type.equals(VxxTypes.getContainerType(
					"oracle_sysman_datafile")))
				{
					if (type.equals("oracle_sysman_datafile"))
					{
						String[] datafileNames = new String[1];
						datafileNames[0] = objectName;
						obj.setSelectedDatafiles(datafileNames);					
					}
				}
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.initObject: " +
				e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
	}

	/**
	 * One bundle shared by all instances, used for the wizard title and summary text.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtor");


	public VtorRecoverWizardObject(String classname, 
				VxxTargetCredentials cred, 
				int type, 
				VboDBServer server)
		throws VtoCreationFailureException
	{
		// Every constructor passes the backend class name to the superclass; only the EMClient
		// ones also store the session, server and client and narrow obj.
		super ("oracle.sysman.vbo.vbor.VborRecoverObject", classname, cred, type, server);
	}

	public VtorRecoverWizardObject(VxxTargetCredentials cred, VboDBServer s)
			throws VtoCreationFailureException
	{
		super ("oracle.sysman.vbo.vbor.VborRecoverObject", cred, s);
	}

	public VtorRecoverWizardObject(VtoWizardObject obj, 
									VxxTargetCredentials cred, 
									VboDBServer server)
			throws VtoCreationFailureException
	{
		super ("oracle.sysman.vbo.vbor.VborRecoverObject", obj, cred, server);
	}

	public VtorRecoverWizardObject(VtoWizardObject obj, 
							 String classname,
							 VdbIDLSession session, 
							 int type, 
							 VboDBServer server)
			throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbor.VborRecoverObject", classname, session, type, server);
	}

	public VtorRecoverWizardObject(VtoWizardObject obj, 
							 VdbIDLSession session, 
							 VboDBServer server)
			throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbor.VborRecoverObject", obj, session, server);
	}

	public VtorRecoverWizardObject(	VdbIDLSession 	session,
									VboDBServer 	server,
									EMClient 		client,
		                            String          targetName,
									String          targetType,
		                            int             selectionType)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbor.VborRecoverObject", session, server);
		this.m_session = session;
		this.m_server = server;
		this.m_client = client;
					
		// obj has to be narrowed before initObjForType, which calls methods on it.
		obj 		  = VborRecoverObjectHelper.narrow(getBackendObj());

		initObjForType(targetName, targetType, selectionType);
	}
	

	public VtorRecoverWizardObject(	VdbIDLSession 	session,
									VboDBServer 	server,
									EMClient 		client)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbor.VborRecoverObject", session, server);

		this.m_session = session;
		this.m_server = server;
		this.m_client = client;

		obj = VborRecoverObjectHelper.narrow(getBackendObj());
	}

	public VtorRecoverWizardObject(	VdbIDLSession 	session,
													VboDBServer 	server,
													EMClient 		client,
													VtoTaskAttributes attributes,
													boolean readOnly)
		throws VtoCreationFailureException
	{
		// initObject runs last because it reads m_attributes; attributes must be non-null here or
		// initObject throws.
		this (session, server, client);
		m_attributes = attributes; 
		m_readOnly = readOnly;
		initObject();
	}

	private void initObject()
	{
		// A non-empty saved attribute array means an existing job: obj is initialised from it. A
		// null or empty array marks a new job.
		if (m_attributes.getAttributes() != null && m_attributes.getAttributes().length > 0)
		{
			obj.initObjectForJob(m_attributes.getAttributes()
								);
			m_fromCreateJob = false;
		}
		else
			m_fromCreateJob = true;
	}

	public VboDBServer getServer()	{ return m_server; }

	public VdbIDLSession getSession() {	return m_session; }
	
	public EMClient getClientComponent() { return m_client; }

	/**
	 * Must equal the number of cases in getPageAt, indices 0 to 10.
	 */
	public int getNumPages() { return 11; }

	public String getDisplayName()
	{
		return( m_msgBundle.getMessage("4032", false) );
	}

	public boolean arePagesResizable()
	{
		return( true );
	}

	public Dimension getPreferredPageSize()
	{
		return( new Dimension( 600,400 ) );	
	}

	public Dimension getMinimumPageSize()
	{
		return( new Dimension( 380,350 ) );	
	}


	public Dimension getMaximumPageSize()
	{
		return( super.getMaximumPageSize() );
	}
	


	public VtoWizardPage getPageAt(int index)
	{		
 		// Covers the constructors that leave obj unset.
 		if( obj == null )
 			obj = VborRecoverObjectHelper.narrow(getBackendObj());

		// Each call builds a fresh page sharing obj; an index outside 0 to 10 returns null.
		switch( index )
		{
			case 0 :
			{
 				return( new VtorRecoverWizardIntroPage(obj, this) );
			}

			case 1 :
			{
 				return( new VtorRecoverWizardOperationChoice(obj, this) );
			}

			case 2 :
			{
 				return( new VtorRecoverWizardObjectChoice(obj, this) );
			}

			case 3 :
			{
 				return( new VtorRecoverWizardDatafilePage(obj, this) );
			}

			case 4 :
			{
 				return( new VtorRecoverWizardTablespacePage(obj, this) );
			}

			case 5 :
			{
 				return( new VtorRecoverWizardUntilPage(obj, this) );
			}

			case 6 :
			{
 				return( new VtorRecoverWizardRenamePage(obj, this) );
			}

			case 7 :
			{
 				return( new VtorRecoverWizardBMRMethodPage(obj, this) );
			}

			case 8 :
			{
 				return( new VtorRecoverWizardBMRDatafilePage(obj, this) );
			}

			case 9 :
			{
 				return( new VtorRecoverWizardBMRTablespacePage(obj, this) );
			}

			case 10:
			{
 				return( new VtorRecoverWizardConfigPage(obj, this) );
			}
		}

		return( null );
	}

	public String[] getHelpBookNTopic()
	{
		String [] helpID = new String[2];

		helpID[0] = "master";
		helpID[1] = "VtosTableWizard";

		return( helpID );
	}


	/**
	 * Store in a vector the IDs of every pages which have been visited
	 */
	public void saveCurrentPageIndex(int index)
	{
		// Every call appends, duplicates included, so the list is a history in visit order.
		Integer pageIndex = new Integer(index);
		if (m_IDList == null)
			m_IDList = new Vector();

		m_IDList.addElement(pageIndex);
	}


	/**
	 * @return the last page visited
	 * @see saveCurrentPageIndex()
	 */
	public int getPreviousPageIndex()
	{
		// Peeks at the top without removing it; needs at least one saved index, since a null list
		// or an empty one throws.
		int lastval = m_IDList.size();
		return( (Integer)m_IDList.elementAt(lastval - 1) ).intValue();
	}

	/**
	 * Remove the last page visited
	 * @see saveCurrentPageIndex()
	 */
	public void removePreviousPageIndex()
	{
		// Pops the top entry; used with getPreviousPageIndex to step back one page.
		int lastIndex = m_IDList.size();
		m_IDList.removeElementAt(lastIndex - 1);
	}
	
	
	public void updateDataSource() throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
	{
		// The job is created or saved before the superclass update runs.
		CreateAndSubmitJob();
		super.updateDataSource();
	}

	private void CreateAndSubmitJob()
	{
		if (!isLaunchedFromConsole())
		{
			// Show the wait cursor while the job is created, restore the default afterwards
			BufferedFrame frame = getWizard().getParentFrame();
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);
			
			LWTextArea m_text = new LWTextArea();
			VtorJobNotificationListener jobCreationListener = new VtorJobNotificationListener(m_text);
			// Replaces any listener from an earlier finish so one stays registered; m_jobListener
			// keeps it for removal in finalize.
			if (m_jobListener != null)
				m_client.removeNotificationListener(m_jobListener);
			m_client.addNotificationListener(jobCreationListener);
			m_jobListener = jobCreationListener;

			// Setting job parameters and submitting this information.
			VborRecoverObject vroj = obj;

			VtorCreateJobObject jobObj = new VtorCreateJobObject(
												vroj,
												m_client, 
												new VtorRecoverWizardTask());
												
			jobObj.setTargetType(getTargetType());
			// Submission is parented to the wizard dialog's frame; the true argument is passed
			// through unchanged.
			jobObj.CreateAndSubmitJob(VtxWindowsUtil.getFrame(getWizard().getWizDialog()), true);
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
		}
		else
		{
			VborRecoverObject vroj = obj;

			VtorCreateJobObject jobObj = 	new VtorCreateJobObject(
												vroj,
												m_client, 
												new VtorRecoverWizardTask());
			// Console path: nothing is submitted; the saved attributes, script, input file data
			// and parameters are copied into the caller's m_attributes.
			VtoTaskAttributes attributes = jobObj.saveJobForConsole();

			m_attributes.setAttributes(attributes.getAttributes() );
			m_attributes.setScript(attributes.getScript() );
			m_attributes.setInputFileData(attributes.getInputFileData() );
			m_attributes.setParameters(attributes.getParameters() );
					
		}
	} // end CreateAndSubmitJob()

	protected void finalize() throws Throwable
	{
		// Detaches the listener registered by the last interactive submit.
		if (m_jobListener != null)
			m_client.removeNotificationListener(m_jobListener);
		super.finalize();
	}

	public boolean isLaunchedFromConsole()
	{
		// If m_attributes is not null, it means
		// this wizard was launched from Console(even 
		// if job hasn't been edited. 
		if (m_attributes == null)
			return false;

		return true;
	}


	public boolean isWizardReadOnly()
	{
		return m_readOnly;
	}

	public void setVisiblePages()
	{
		try
		{
			// obj decides intro visibility from the wizard title and session user name; if it
			// throws, visibility is left as it was.
			if (obj.isShowIntroPage(m_msgBundle.getMessage("4032", false), 
									m_client.getSessionUsername()) )
				getWizard().getPageAt(0).setVisible(true);
			else
				getWizard().getPageAt(0).setVisible(false);
		} 
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: " + 
				"VtorRecoverWizardObject.setVisiblePages: " +
				e.getMessage());
			VxxtTRACE.stackTrace(e);
		}

		// Runs after the check above so it overrides it.
		if (isLaunchedFromConsole())
		{
			// Force welcome page to be invisible
			getWizard().getPageAt(0).setVisible(false);
		}
	}

	public boolean onAllPagesAdded()
	{
		this.setVisiblePages();
		return true;
	}

	// Hide the wizard here after Finish has been pressed.
	void hideWizardOnFinish()
	{
		// The dialog is only hidden, and the cursor reset, when a dialog exists.
		WizardDialog wizDialog = getWizard().getWizDialog();
		BufferedFrame frame = getWizard().getParentFrame();
		if (wizDialog != null)
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
			wizDialog.setVisible(false);
		}
	}

	public boolean preUpdateDataSource(boolean finish)
	{
		// A cancelled or failed summary returns false before hiding, so the wizard stays open and
		// no update follows.
		if (showSummaryDialog() == false)
			return false;

		// Close the wizard once the summary has been confirmed.
		hideWizardOnFinish();

		return true;
	}

	public boolean showSummaryDialog()
	{
		try
		{
			BufferedFrame frame = getWizard().getParentFrame();

		   // Title is two bundle messages joined with no separator.
		   String fullTitle = m_msgBundle.getMessage("4031", false) + m_msgBundle.getMessage("5017", false);

		   VtorSummaryDialog confirm = new VtorSummaryDialog(frame, obj.getSummaryText(), fullTitle);
	
		   confirm.setModal(true);
		   // The dialog is modal, so show blocks until it closes and isOkPressed is then final.
		   confirm.show();
		
		   if (!confirm.isOkPressed())
		   		return false;
			else
				return true;
		}
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardObject.showSummaryDialog: " +
				e.getMessage());
			VxxtTRACE.stackTrace(e);
			return false;
		}
	}



	public boolean isDatabaseMounted()
	{
		if (isLaunchedFromConsole())
		{
			// Saved state is compared to fixed strings: "MOUNTED" here, "STARTED", "OPEN" and
			// "CLOSED" in the sibling checks.
			String state = obj.getSavedDatabaseState();
			return state.equals("MOUNTED");
		}
		else
			return obj.isDatabaseMounted();
	}

	public boolean isDatabaseNoMount()
	{
		if (isLaunchedFromConsole())
		{
			String state = obj.getSavedDatabaseState();
			return state.equals("STARTED");
		}
		else
			return obj.isDatabaseNoMount();
	}


	public boolean isDatabaseOpen()
	{
		if (isLaunchedFromConsole())
		{
			String state = obj.getSavedDatabaseState();
			return state.equals("OPEN");
		}
		else
			return obj.isDatabaseOpen();
	}

	public boolean isDatabaseArchivelog()
	{
		// Archivelog mode uses a saved boolean rather than a state string.
		if (isLaunchedFromConsole())
		
			return obj.isSavedDatabaseModeArchivelog();
		else
			return obj.isDatabaseArchivelog();
	}

	public boolean isDatabaseClosed()
	{
		if (isLaunchedFromConsole())
		{
			String state = obj.getSavedDatabaseState();
			return state.equals("CLOSED");
		}
		else
			return obj.isDatabaseClosed();
	}

	public void setMustFinish(boolean mustFinish)
	{
		// Read-only wizards always force must-finish, ignoring the argument.
		if (m_readOnly)
			getWizard().setMustFinish(true);
		else
			getWizard().setMustFinish(mustFinish);
	}

	public String[] getAllConfigurationNames()
	{
		return obj.getAllConfigurationNames();
	}
	
	public void setTargetType( String targetType )
	{
		super.setTargetType( targetType );
 		// obj may still be null after narrowing, hence the check below.
 		if( obj == null )
 			obj = VborRecoverObjectHelper.narrow( getBackendObj() );
 			
		try
		{
			if( obj != null )
			{
				// The single target type is wrapped in a one-element array.
				String[] targetTyes = new String[]{targetType};
				obj.setTargetTypes(targetTyes); 
			}
		} 
		catch(VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtonExportWizardObject.init() exception: " + e.getMessage() );
			e.printStackTrace();
		}
		
	}
	
	public boolean isRestoreObject()
	{
		try
		{
			// Only the first call reads both flags from obj; later calls return the cached
			// bRestore. isRecoverObject reads only the cache, so it returns false until this
			// method or setRecoverObject has run.
			if( !bInitOperationType )
			{
				bRestore = obj.isRestoreObject();
				bRecover = obj.isRecoverObject();
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: " + 
				"VtorRecoverWizardObject.isRestoreObject: " +
				e.getMessage());
			VxxtTRACE.stackTrace(e);
		}

		bInitOperationType = true;
		return bRestore;
	}

	public boolean isRecoverObject()
	{
		return bRecover;
	}

	public void setRestoreObject( boolean bRestore )
	{
		try
		{
			obj.setRestoreObject( bRestore );
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: " + 
				"VtorRecoverWizardObject.setRestoreObject: " +
				e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		// Assigned after the try, so the cache takes the new value even when the backend call
		// throws.
		this.bRestore = bRestore;
	}

	public void setRecoverObject( boolean bRecover )
	{
		try
		{
			obj.setRecoverObject( bRecover );
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: " + 
				"VtorRecoverWizardObject.setRecoverObject: " +
				e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		this.bRecover = bRecover;
	}


	public String getObjectSelectionType()
	{
		try
		{
			// Read from obj while the cache is null; a null result is fetched again on the next
			// call.
			if (objectType == null)
				objectType = obj.getObjectSelectionType();
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: " + 
				"VtorRecoverWizardObject.getObjectSelectionType: " +
				e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		return objectType;
	}

	public void setObjectSelectionType(String selectionType)
	{
		try
		{
			obj.setObjectSelectionType(selectionType);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: " + 
				"VtorRecoverWizardObject.setObjectSelectionType: " +
				e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		// Cache updated whatever the backend call did, so later reads return this value without
		// asking obj.
		this.objectType = selectionType;
	}
}
