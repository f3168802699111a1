/*
 * Drives the replication setup wizard around a backend VbolSetupWizObj. It builds its ten pages on
 * demand and caches them, then enables the pages that fit the chosen operation type once all pages
 * are added. updateDataSource hands this object to a StatusDialog. execute, the WorkExecutioner
 * callback, labels the dialog and runs master or snapshot setup, showing connection and SQL
 * errors, and always closes the backend sessions. Cancelling the wizard calls cleanup on the
 * backend object.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vto.vtol.repmgr.ShowSQLDialog;
import oracle.sysman.vto.vtol.wizards.VtolRMWizard;

public class VtolSetupWizObj extends VtoDBWizardObject implements WorkExecutioner
{
	/**
	 * Setup modes passed to the constructor; within this class only UNKNOWN and SNAPSHOT_SITES_MM
	 * change behaviour.
	 */
	public static final int UNKNOWN = 0;
	public static final int MASTER_SITES = 1;
	public static final int SNAPSHOT_SITES_MM = 2;
	public static final int SNAPSHOT_SITES_MD = 3;

	/**
	 * Page indices, used both as positions in m_pages and as the cases in getPageAt; they must
	 * stay within 0 to NUM_PAGES - 1.
	 */
	private static final int INTRO_PAGE				= 0;
	private static final int SNAPMASTER				= 1;
	private static final int SPECIFY_MASTERS_PAGE	= 2;
	private static final int DEFAULT_MASTER_USERS	= 3;
	private static final int SCHEMAS_PAGE			= 4;
	private static final int SNAP_SCHEMAS_PAGE		= 5;
	private static final int PURGE_SCHEDULING_PAGE	= 6;
	private static final int LINK_SCHEDULING_PAGE	= 7;
	private static final int CUSTOMIZE_PAGE			= 8;
	private static final int FINISH_PAGE			= 9;

	private static final int NUM_PAGES		= 10;

	/**
	 * Filled on demand by getPageAt; routeWizard dereferences every slot, so it needs every page
	 * built first.
	 */
	private VtoWizardPage[] m_pages = new VtoWizardPage[NUM_PAGES];

	private VbolSetupWizObj obj = null;
	private ImageLoader m_imgLoader;
	private StatusDialog m_statDlg;
	private int m_setupMode;
	/**
	 * Passed on to the snapshot master page and the sites page.
	 */
	private Vector m_targetList = null;
	
	// The message bundle instance
	private	static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	private VboDBServer m_server;
	private VdbIDLSession m_session;

	/**
	 * Constructor.
	 */
	public VtolSetupWizObj(
		VdbIDLSession session
		,   VboDBServer dbServer
		,	int setupMode
		,	Vector	targetList	
	    ) throws VtoCreationFailureException
	{
		// The base class receives the backend class name with the session and server; the backend
		// object it makes is narrowed to VbolSetupWizObj below.
		super("oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj", session, dbServer);
		m_session = session;
		m_server = dbServer;
		m_setupMode = setupMode;
		m_targetList = targetList;
		obj = VbolSetupWizObjHelper.narrow(getBackendObj());

		// Only SNAPSHOT_SITES_MM presets the operation type; other modes leave the backend's
		// current type.
		if ( setupMode == SNAPSHOT_SITES_MM )
		{
			obj.setOperationType(OperationType.SETUP_SNAPSHOTS);
		}
	}

	public VbolSetupWizObj getBackendObject()
	{
		return obj;
	}

	public int getNumPages()
	{
	  return NUM_PAGES;
	}
	
	public String getDisplayName()
	{
	  return msgBundle.getMessage("8052", false);
	}
	
	public boolean isCreating()
	{ 
	  return this.getBackendObj().isCreating();
	}
	
	public boolean arePagesResizable()
	{
	  return true; 
	}
	
	public Dimension getPreferredPageSize()
	{
	  // Preferred and minimum sizes share a height of 450, so only the width can shrink, from 550
	  // down to 380.
	  return new Dimension(550, 450);
	}
	
	public Dimension getMinimumPageSize()
	{
	  return new Dimension(380, 450);
	}
	
	public Dimension getMaximumPageSize()
	{
	  return super.getMaximumPageSize();
	}
	
	public VtoWizardPage getPageAt(int index)
	{
	  // An index outside 0 to 9 throws ArrayIndexOutOfBoundsException.
	  VtoWizardPage page = m_pages[index];
	  if (page == null)
	  {
		switch (index)
		{
		case INTRO_PAGE:
		  page = new VtolSUIntroPage(this);
		  // m_imgLoader is set only when the intro page is built, and updateDataSource passes it
		  // to the StatusDialog, so it stays null until page 0 is requested.
		  m_imgLoader = page.getImageLoader();
		  break;
		case SNAPMASTER:
		  page = new VtolSUSnapMasterPage(this, m_targetList );
		  break;
		case SPECIFY_MASTERS_PAGE:
		  page = new VtolSUSitesPage(this, m_targetList );
		  break;
		case DEFAULT_MASTER_USERS:
		  page = new VtolSUDefaultUserPage(this);
		  break;
		case SCHEMAS_PAGE:
		  page = new VtolSUSchemasPage(this);
		  break;
		case SNAP_SCHEMAS_PAGE:
		  page = new VtolSUSnapSchemasPage(this);
		  break;
		case PURGE_SCHEDULING_PAGE:
		  page = new VtolSUSchedulingPage(this, m_session);
		  break;
		case LINK_SCHEDULING_PAGE:
		  page = new VtolSUPurgePage(obj, m_session );
		  break;
		case CUSTOMIZE_PAGE:
		  page = new VtolSUCustomPage(this, m_session);
		  break;
		case FINISH_PAGE:
		  page = new VtolSUFinishPage(this);
		  break;
		}
		// Cached, so later calls for the same index return the same page instance.
		m_pages[index] = page;
 	  }
	  
	  return page;
	}

	public void routeWizard(OperationType opType )
	{
        // A null type leaves the operation type and every page's enabled state unchanged.
        if ( opType == null ) return;

        obj.setOperationType(opType);

		if (opType == OperationType.SETUP_MASTERS )
		{
            // The intro page is enabled only in UNKNOWN mode. Master setup disables the snapshot
            // master and snapshot schema pages, snapshot setup disables the schema page, and any
            // other type changes no page.
            m_pages[INTRO_PAGE].setEnabled(m_setupMode == UNKNOWN && true);
            m_pages[SNAPMASTER].setEnabled(false);
            m_pages[SPECIFY_MASTERS_PAGE].setEnabled(true);
            m_pages[DEFAULT_MASTER_USERS].setEnabled(true);
            m_pages[SCHEMAS_PAGE].setEnabled(true);
            m_pages[SNAP_SCHEMAS_PAGE].setEnabled(false);
            m_pages[PURGE_SCHEDULING_PAGE].setEnabled(true);
            m_pages[LINK_SCHEDULING_PAGE].setEnabled(true);
            m_pages[CUSTOMIZE_PAGE].setEnabled(true);
            m_pages[FINISH_PAGE].setEnabled(true);
		}
		else if (opType == OperationType.SETUP_SNAPSHOTS )
		{
            m_pages[INTRO_PAGE].setEnabled(m_setupMode == UNKNOWN && true);
            m_pages[SNAPMASTER].setEnabled(true);
            m_pages[SPECIFY_MASTERS_PAGE].setEnabled(true);
            m_pages[DEFAULT_MASTER_USERS].setEnabled(true);
            m_pages[SCHEMAS_PAGE].setEnabled(false);
            m_pages[SNAP_SCHEMAS_PAGE].setEnabled(true);
            m_pages[PURGE_SCHEDULING_PAGE].setEnabled(true);
            m_pages[LINK_SCHEDULING_PAGE].setEnabled(true);
            m_pages[CUSTOMIZE_PAGE].setEnabled(true);
            m_pages[FINISH_PAGE].setEnabled(true);
		}

	}

	/**
	 * Runs the setup for the backend's current operation type; any other type does nothing but
	 * still closes the sessions in the finally block.
	 */
	public void execute(WorkExecutionEvent workBegunEvt)
	{
		try
		{
			StatusDialog sdlg = workBegunEvt.getStatusDialog();
			OperationType opType = obj.getOperationType();

			if (opType == OperationType.SETUP_MASTERS )
			{
				sdlg.setText(msgBundle.getMessage("7001", false));
				obj.setupMasterSites();
			}
			else if (opType == OperationType.SETUP_SNAPSHOTS )
			{
				sdlg.setText(msgBundle.getMessage("7002", false));
				obj.setupSnapshotSites();
			}
		}
		catch(VdbLostConnectionException le)
        {
			//show a warning message that the connection was lost
			//get the current wizard
			VtoWizard wiz = this.getWizard();

			//obtain the bufferedFrame used for displaying dialogs
			BufferedFrame frame;
			
			// Errors are shown on the wizard's frame when the wizard is a VtolRMWizard, otherwise
			// on a new BufferedFrame.
			if(wiz != null && (wiz instanceof VtolRMWizard))
			{
				frame = ((VtolRMWizard)wiz).getAFrame();
			}
			else
			{
				frame = new BufferedFrame();
			}
       		//show error message and return
					
			VtolUtility.displayError(frame, le.reason);
			// Returning here still runs the finally block, so sessions are closed after an error
			// too; exceptions not caught here pass on after it.
			return;
		}				
		catch(VdbSQLException vse)
        {
			//report the SQL error
			//get the current wizard
			VtoWizard wiz = this.getWizard();

			//obtain the bufferedFrame used for displaying dialogs
			BufferedFrame frame;
			
			if(wiz != null && (wiz instanceof VtolRMWizard))
			{
				frame = ((VtolRMWizard)wiz).getAFrame();
			}
			else
			{
				frame = new BufferedFrame();
			}
       		//show error message and return
					
			VtolUtility.displayError(frame, vse.reason, vse.sqlStmt);
			return;
		}
		finally
		{
			//close user sessions alloted
			obj.closeSessions();
		}
	}

	public void cleanup()
	{
		if(obj != null)
		{
			// Called from VtolSetupWizard.doCancel; a null backend object is skipped.
			obj.cleanUp();
		}
	}
	
	/**
	 * Shows the description script for the current operation type and returns true only when the
	 * dialog returns 0. For any other type the title and script are empty strings.
	 */
	public boolean showDescriptionDialog()
	{
		//get the current wizard
		VtoWizard wiz = this.getWizard();

		//obtain the bufferedFrame used for displaying dialogs
		BufferedFrame frame = null;
			
		if(wiz != null && (wiz instanceof VtolRMWizard))
		{
			frame = ((VtolRMWizard)wiz).getAFrame();
		}
		else
		{
			frame = new BufferedFrame();
		}

		String title 	= "";
		String scriptStr = "";

		OperationType opType = obj.getOperationType();

		if ( opType == OperationType.SETUP_MASTERS)
		{
			title 		= msgBundle.getMessage("8005", false);
            scriptStr	= obj.getSetupMasterDescription();
		}
		else if ( opType == OperationType.SETUP_SNAPSHOTS )
		{
			title 		= msgBundle.getMessage("8006", false);
			scriptStr	= obj.getSetupSnapshotDescription();
		}

		Object options[] = { msgBundle.getMessage("6066", false) };
		ShowSQLDialog dla = new ShowSQLDialog(frame, options[0].toString(),scriptStr, title);

           	if(dla.doModal() == 0 ) 
			return true;
		return false;
	}

	/**
	 * To update the data source of an edit object.
	 */
	public void updateDataSource()
	  throws VboValidateException
			,VboInsufficientInitException
			,VboDataSourceUpdateException
	{
		//get the current wizard
		VtoWizard wiz = this.getWizard();

		//obtain the bufferedFrame used for displaying dialogs
		BufferedFrame frame;
			
		if(wiz != null && (wiz instanceof VtolRMWizard))
		{
			frame = ((VtolRMWizard)wiz).getAFrame();
		}
		else
		{
			frame = new BufferedFrame();
		}
		
		// create the StatusDialog instance
		StatusDialog dlg = new StatusDialog(frame, this, m_imgLoader);
		// show status dialog
		dlg.doModal();

		//show a message stating that recorded SQLs can be viewed
		if(obj.getRecording())
		{
			ShowSQLDialog showSQLDia = new ShowSQLDialog(frame, msgBundle.getMessage("8008", false), //title
														obj.getRecordedScript());
			showSQLDia.doModal();
		}
		
	}

	public boolean onAllPagesAdded()
	{
		// Runs once the pages exist, which routeWizard needs because it dereferences every entry
		// of m_pages.
		routeWizard(obj.getOperationType());
		return true;
	}

	public int getSetupMode()
	{
		return m_setupMode;
	}

}
