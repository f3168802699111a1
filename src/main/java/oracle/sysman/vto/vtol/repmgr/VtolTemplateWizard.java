/*
 * Drives a template wizard over one backend VbolTemplate in one of two modes: CREATE_MODE shows
 * all nine pages and OBJECTS_MODE shows six. getPageAt builds a fresh page on each call and passes
 * it the shared template and this wizard. Pages keep their choices here: authorized users,
 * snapshot and non-snapshot template objects, parameters, and per-snapshot row/column subsetting
 * flags keyed by "schema.object". On Finish, preUpdateDataSource first jumps to the finish page
 * when the mode has one. updateDataSource writes to the backend only in CREATE_MODE with commit
 * enabled. Constructors that take a session call VtolUtility.checkForRepadmin before returning.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;

/**
 *
 * The class <b>VtolTemplateWizard</b> is the Template wizard for target objects
 * of type "oracle_sysman_template".
 */
public class VtolTemplateWizard extends VtoDBWizardObject
{
	/**
	 * Mode values read by getNumPages, getType, getPageAt and updateDataSource; any other value
	 * yields zero pages, an empty type and null pages.
	 */
	public static final int	CREATE_MODE = 0;
	public static final int	OBJECTS_MODE = 1;

	/**
	 * Page indices in CREATE_MODE order; OBJECTS_MODE reuses SNAPSHOTS_PAGE through OBJECTS_PAGE
	 * by shifting its own indices up by 2.
	 */
	public static final int WELCOME_PAGE = 0;
	public static final int TEMPLATE_PAGE = 1;
	public static final int SNAPSHOTS_PAGE = 2;
	public static final int DATA_SUBSETTING = 3;
	public static final int ROW_SUBSETTING = 4;
	public static final int PARAMETERS_PAGE = 5;
	public static final int COL_SUBSETTING = 6;
	public static final int OBJECTS_PAGE = 7;
	public static final int FINISH_PAGE = 8;

	public static final int TOTAL_PAGE_NUM = 9;

	/**
	 * Set through the constructors' base class or setMode; it defaults to CREATE_MODE.
	 */
	private int	m_mode = 0;		// This indicates the modes for the wizard = CREATE_MODE, OBJECTS_MODE

	private VdbIDLSession   m_session;

	private VboDBServer m_server;

	// Message Bundle reference
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle( "Vtol");

	private Vector  m_authorizeUsersList = null;
	private Vector	m_templateSnapshotsList = null;
	private Vector  m_templateObjectsList = null;
	private Vector	m_parametersList = null;

	/**
	 * Each value is a boolean[2]: index 0 is the row subsetting flag, index 1 is the column
	 * subsetting flag.
	 */
	private Hashtable m_snapshotUpdates = new Hashtable(); //stores snapshot schema.objectname => datasubsetting info

	/**
	 * When false, updateDataSource returns without writing anything.
	 */
	private boolean m_commit = true;

	/**
	 * Wizard-wide flags, kept apart from the per-snapshot flags in m_snapshotUpdates.
	 */
	private boolean m_columnSubsetting = false;
	private boolean m_rowSubsetting = false;

	public Hashtable m_snapshotAttributesTable = new Hashtable();

	/**
	 * Constructor.
	 *
	 * @param targetCreds target credentails
	 */
	public VtolTemplateWizard(String type, VxxTargetCredentials targetCreds, int mode, VboDBServer ew)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", type, targetCreds, mode, ew);
		m_server = ew;
	}

	public VtolTemplateWizard(VxxTargetCredentials targetCreds, VboDBServer ew)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", targetCreds, ew);
		m_server = ew;
	}

	public VtolTemplateWizard(VtoWizardObject wizObj, VxxTargetCredentials targetCreds, VboDBServer ew)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", wizObj, targetCreds, ew);
		m_server = ew;
	}

	public VtolTemplateWizard(String type, VdbIDLSession session, int mode, VboDBServer ew)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", type, session, mode, ew);
		m_server = ew;
		// The session is kept so that pages built later by getPageAt can query through it.
		m_session = session;

		String warning = msgBundle.getMessage("5942", false);
		System.out.println("warning = "+warning);
		VtolUtility.checkForRepadmin(session, warning);

		// Get the template UIBean object
		VbolTemplate tObj = VbolTemplateHelper.narrow(getBackendObj());
		// In this constructor the type string also becomes the template object's name.
		tObj.setObjectName(type);
	}

	public VtolTemplateWizard(VdbIDLSession session, VboDBServer ew)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", session, ew);
		m_server = ew;
		m_session = session;

		VtolUtility.checkForRepadmin(session, msgBundle.getMessage("5942", false));
	}

	/**
	 * Same body as the (session, ew) constructor; the extra String argument is never read.
	 */
	public VtolTemplateWizard(VdbIDLSession session, VboDBServer ew, String dummy)
	throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", session, ew);
		m_server = ew;
		m_session = session;

		VtolUtility.checkForRepadmin(session, msgBundle.getMessage("5942", false));
	}

	public VtolTemplateWizard(VtoWizardObject wizObj, VdbIDLSession session, VboDBServer ew)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", wizObj, session, ew);
		m_server = ew;
		m_session = session;

		VtolUtility.checkForRepadmin(session, msgBundle.getMessage("5942", false));
	}

	public void setCommit(boolean inCommit)
	{
		m_commit = inCommit;
	}

	/**
	 * Creates the list on first use, then appends in array order; entries already present are not
	 * checked, so repeated calls can add duplicates.
	 */
	public void setAuthorizedList(String[] authorizedUsersList)
	{
		if (m_authorizeUsersList == null)
		    m_authorizeUsersList = new Vector();

		for(int i = 0; i< authorizedUsersList.length; i++)
			m_authorizeUsersList.addElement(authorizedUsersList[i]);
	}

	// This sets the wizard mode to the given mode.
	public void setMode(int mode){
		m_mode = mode;
	}

	/**
	 * Gets number of pages for this wizard.
	 */
	public int getNumPages() {
		// CREATE_MODE gives 9 pages (indices 0 to 8). OBJECTS_MODE gives 9 - 3 = 6 pages (indices
		// 0 to 5).
		switch (m_mode) {
		case CREATE_MODE:
			return TOTAL_PAGE_NUM;
		case OBJECTS_MODE:
			return TOTAL_PAGE_NUM - 3;
		default:
			return 0;
		}
	}

	/**
	 * Returns the display name for this wizard.
	 */
	public String getDisplayName() {
		return msgBundle.getMessage( "8063", false);
	}

	/**
	 * This method returns a boolean signifying if the pages 
	 * of this wizard will be resizable or not.
	 * @return Returns a boolean.
	 */
	public boolean arePagesResizable()
	{
		return true;
	}
	
	/**
	 * This method returns the minimum page size.
	 * This size should be large enough for all the wizard elements
	 * @return Dimension
	 */
	public Dimension getMinimumPageSize()
	{
		
		return new Dimension(450, 380);	
	}	
	
	/**
	 * This method returns the type of the target type.
	 * @return String that defines target Type
	 */
	public String getType()
	{
		// Each mode maps to a fixed target type string; an unknown mode returns "".
		if (m_mode == CREATE_MODE)
			return "oracle_sysman_template";

		if (m_mode == OBJECTS_MODE)
			return "oracle_temp_spec_objs";

		return "";
	}

	/**
	 * Gets the wizard page at index specified.
	 *
	 * @param pageNum Page number.
	 * @return VtoWizardPage Wizard page at index pageNum.
	 */
	public VtoWizardPage getPageAt(int pageNum) {

		// Stays null for an index with no matching case, and the method then returns null.
		VtolRMWizardPage page = null;

		// Get the template UIBean object
		VbolTemplate tObj = VbolTemplateHelper.narrow(getBackendObj());

		// Now create the page for the given index and return it
		switch (m_mode) {
		case CREATE_MODE:
			// for Create mode, there are 9 pages
			switch (pageNum)
			{
				case WELCOME_PAGE:
					page = new VtolTemplateWizWelcomePage(tObj);
				    break;
				case TEMPLATE_PAGE:
				    page = new VtolTemplateWizIntroPage(tObj);
				    break;
				case SNAPSHOTS_PAGE:
				    page = new VtolTemplateWizSelSnapshotsPage(tObj, m_session, this, msgBundle.getMessage( "8157", false));
				    break;
				case DATA_SUBSETTING:
				    page = new VtolTemplateWizDataSubsettingPage(tObj, this);
				    break;
				case ROW_SUBSETTING:
					page = new VtolTemplateWizRowSubsettingPage(tObj, m_session,m_server, this, msgBundle.getMessage( "8163", false));
				    break;
				case PARAMETERS_PAGE:
				 	page = new VtolTemplateWizParamsPage(tObj, this);
				    break;
				case COL_SUBSETTING:
					page = new VtolTemplateWizColSubsettingPage(tObj, this, msgBundle.getMessage( "8190", false));
				   	break;
				case OBJECTS_PAGE:
				 	page = new VtolTemplateWizSelObjectsPage(tObj, m_session, this, msgBundle.getMessage( "8124", false));
				  	break;
				case FINISH_PAGE:
					page = new VtolTemplateWizFinishPage(tObj, this);
					break;
			}
		    break;
		case OBJECTS_MODE:
			// for OBJECTS mode, there are 6 pages.
			switch (pageNum+2)
			{
				// Adding 2 maps OBJECTS_MODE index 0 to SNAPSHOTS_PAGE (2) and index 5 to
				// OBJECTS_PAGE (7); index 6 maps to FINISH_PAGE, which has no case here, so it
				// yields null.
				case SNAPSHOTS_PAGE:
				    page = new VtolTemplateWizSelSnapshotsPage(tObj, m_session, this, msgBundle.getMessage( "8157", false));
				    break;
				case DATA_SUBSETTING:
				    page = new VtolTemplateWizDataSubsettingPage(tObj, this);
				    break;
				case ROW_SUBSETTING:
					page = new VtolTemplateWizRowSubsettingPage(tObj, m_session,m_server, this,  msgBundle.getMessage( "8163", false));
					break;
				case PARAMETERS_PAGE:
					page = new VtolTemplateWizParamsPage(tObj, this);
					break;
				case COL_SUBSETTING:
					page = new VtolTemplateWizColSubsettingPage(tObj, this,  msgBundle.getMessage( "8190", false));
				   	break;
				case OBJECTS_PAGE:
					page = new VtolTemplateWizSelObjectsPage(tObj, m_session, this,  msgBundle.getMessage( "8124", false));
				 	break;
			}
		    break;
		}
		return page;
	}

	/**
	 * Is this wizard for creating a new Template Object or editing an existing one?
	 * @return true if creating, false if editing.
	 */
	public boolean isCreating() {
		return ( getBackendObj().isCreating());
	}

	public void setAuthorizedUsersList(Vector auList)
	{
		m_authorizeUsersList = auList;
	}

	public Vector getAuthorizedUsersList()
	{
		return m_authorizeUsersList;
	}

	public void setObjectsList(Vector objectsList)
	{
		// Lists are emptied in place rather than replaced, so Vectors already handed out by the
		// getters see the new contents.
		if(m_templateSnapshotsList != null) // Remove all the elements
			m_templateSnapshotsList.removeAllElements();
		else
			m_templateSnapshotsList = new Vector();

		if(m_templateObjectsList != null)   // Remove all the elements
			m_templateObjectsList.removeAllElements();
		else
			m_templateObjectsList = new Vector();

		// A null input leaves both lists empty but non-null.
		if(objectsList == null)
			return;

		int size = objectsList.size();
		for(int i=0; i<size; i++)
		{
			VbolTemplateObject obj = (VbolTemplateObject)objectsList.elementAt(i);
			// Splits the input by type: SNAPSHOT objects go to the snapshot list and every other
			// type to the objects list, keeping input order within each list.
			if(obj.type == TemplateObjType.SNAPSHOT) // type Snapshot
				m_templateSnapshotsList.addElement((VbolTemplateObject)objectsList.elementAt(i));
			else
                m_templateObjectsList.addElement((VbolTemplateObject)objectsList.elementAt(i));
		}
	}

	public Vector getObjectsList()
	{
		// Returns a new Vector with snapshots first, then other objects, so changing it does not
		// change the wizard's lists.
		Vector ObjectsList = new Vector();

		if(m_templateSnapshotsList != null)
		{
			int size = m_templateSnapshotsList.size();
			for(int i=0; i<size; i++)
			{
				ObjectsList.addElement(m_templateSnapshotsList.elementAt(i));
			}
		}

        if(m_templateObjectsList != null)
        {
			int size = m_templateObjectsList.size();
			for(int i=0; i<size; i++)
			{
				ObjectsList.addElement(m_templateObjectsList.elementAt(i));
			}
		}

		return ObjectsList;
	}

	public void setTemplateSnapshotsList(Vector tSnapshotsList)
	{
		m_templateSnapshotsList = tSnapshotsList;
	}

	public Vector getTemplateSnapshotsList()
	{
		return m_templateSnapshotsList;
	}

	public void setTemplateObjectsList(Vector tObjList)
	{
		m_templateObjectsList = tObjList;
	}

	public Vector getTemplateObjectsList()
	{
		return m_templateObjectsList;
	}

	public void setParametersList(Vector params)
	{
		// For each new parameter, the first old parameter with the same name passes on its status,
		// ids, default, prompt and user values. For example, a re-entered param "P1" keeps the old
		// P1's paramID and userValues. The merge runs only when both lists are non-null; the new
		// list then replaces the old one, even if it is null.
		if ( (m_parametersList != null) && (params != null))
		{
			for (int i=0; i<params.size(); i++)
			{
				VbolTemplateParam newParam = (VbolTemplateParam) params.elementAt(i);
				Iterator m_parametersListIterator= m_parametersList.iterator();
				while(m_parametersListIterator.hasNext())
				{
					VbolTemplateParam oldParam = (VbolTemplateParam)m_parametersListIterator.next();
					if (oldParam.name.equals(newParam.name))
					{
						newParam.status = oldParam.status;
						newParam.original_name = oldParam.original_name;
						newParam.paramID = oldParam.paramID;
						newParam.defaultValue = oldParam.defaultValue;
						newParam.promptString = oldParam.promptString;
						newParam.bUserOverride = oldParam.bUserOverride;
						newParam.userValues = oldParam.userValues;
						break;
					}
				}
			}
		}
		m_parametersList = params;
	}

	public Vector getParametersList()
	{
		return m_parametersList;
	}

	public boolean preUpdateDataSource(boolean checkonly)
	{
		// If the wizard has a Finish page and it is not selected yet,
		// select it instead of finishing.
		VtoWizardPage currPage = (VtoWizardPage)getWizard().getSelectedPage();

		// Already on the last page: let the base class finish normally.
		if(currPage.getIndex() == getNumPages()-1)
			return super.preUpdateDataSource(checkonly);

		// Only CREATE_MODE has FINISH_PAGE (8) as its last index. In OBJECTS_MODE the last index
		// is 5, so Finish proceeds at once.
		if(getNumPages()-1 != FINISH_PAGE)
			return super.preUpdateDataSource(checkonly);

		// Example: in CREATE_MODE on page 3, index 3 is saved, page 8 is selected, and false stops
		// this Finish so the user sees the finish page first.
		saveCurrentPageIndex(currPage.getIndex());
		getWizard().selectPage(getWizard().getPageAt(getNumPages()-1));

		return false;
	}

	public void updateDataSource( )
	 throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException{

		// With commit disabled, the template is not written to the data source in either mode.
		if(!m_commit)
			return;

		// This is executed only for CREATE mode
		if(m_mode == CREATE_MODE)
		{
			// Call the updateDataSource in the super class.
			WizardDialog dlg = getWizard().getWizDialog();
			// The finally block restores the default cursor even when the base update throws one
			// of the declared exceptions.
			try
			{
				// Switch to the hour glass cursor
				VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, dlg);
				super.updateDataSource();
			}
			finally
			{
				// Switch back to normal cursor
				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, dlg);
			}
		}
	}

	public void setColumnSubsetting(boolean subSet)
	{
		m_columnSubsetting = subSet;
	}
	public boolean getColumnSubsetting()
	{
		return m_columnSubsetting;
	}

	public void setRowSubsetting(boolean subSet)
	{
		m_rowSubsetting = subSet;
	}
	public boolean getRowSubsetting()
	{
		return m_rowSubsetting;
	}

	// This returns the DDL statement for the provided Schema and objectName
	public String generateTemplateObjectDDL(VbolTemplateObject templateObj)
	{
		// Returned unchanged ("") when a SQL or lost-connection error occurs and the error is
		// shown instead.
		String statement = "";
		// Get the parent frame for the Wizard dialog and use it for displaying messages
		BufferedFrame parentFrame = getWizard().getParentFrame();
		// Falls back to a new frame, so the error dialogs below always have a parent.
		if(parentFrame == null)
		{
				parentFrame = new BufferedFrame();
		}
		// Get the template UIBean object
		VbolTemplate tObj = VbolTemplateHelper.narrow(getBackendObj());

		// Snapshots go through the snapshot-specific DDL call. Other objects use schema,
		// original_name and the database type string that VxxlTemplateObjectList derives from the
		// object type.
		try {
			// check if the obj Object is of type snapshot
			if(templateObj.type == TemplateObjType.SNAPSHOT)
				statement = tObj.generateTemplateSnapshotDDL(templateObj);
			else
				statement = tObj.generateDDL(templateObj.schema, templateObj.original_name, VxxlTemplateObjectList.getDBStringType(templateObj.type));
		}
		catch(VdbSQLException ex)
         {
              VtolUtility.displayError(parentFrame, ex.reason,ex.sqlStmt);
         }
		// Trap the LostConnection exception
         catch (VdbLostConnectionException ex)
         {
              VtolUtility.displayError(parentFrame, ex.reason);
         }

		return statement;
	}

	public void addSnapshotForDataSubsetting(String schemaName, String objName)
	{
		// Key format "schema.object"; the put replaces any existing entry, so both flags reset to
		// false.
		String name = schemaName + "." + objName;
		boolean[] subsettingArr = {false, false};
		m_snapshotUpdates.put(name, subsettingArr);
	}

	/**
	 * Removing a missing key does nothing.
	 */
	public void removeSnapshotForDataSubsetting(String schemaName, String objName)
	{
		String name = schemaName + "." + objName;
		m_snapshotUpdates.remove(name);
	}

	/**
	 * Returns false when the snapshot has no entry in m_snapshotUpdates.
	 */
	public boolean isRowSubsetting(String schemaName, String objName)
	{
		boolean rowSubsetting = false;

		String name = schemaName + "." + objName;
		boolean[] subsettingArr = (boolean[])m_snapshotUpdates.get(name);
		if(subsettingArr != null)
		{
			rowSubsetting = subsettingArr[0];
		}

		return rowSubsetting;
	}

	/**
	 * Creates the entry with the column flag false when missing; otherwise changes only index 0
	 * and keeps the column flag.
	 */
	public void setRowSubsetting(String schemaName, String objName, boolean bSubsetting)
	{
		String name = schemaName + "." + objName;
		boolean[] subsettingArr = (boolean[])m_snapshotUpdates.get(name);
		if(subsettingArr == null)
		{
			subsettingArr = new boolean[2];
			subsettingArr[0] = bSubsetting;
			subsettingArr[1] = false;
			m_snapshotUpdates.put(name, subsettingArr);
		}
		else
		{
			subsettingArr[0] = bSubsetting;
		}
	}

	/**
	 * Returns false when the snapshot has no entry in m_snapshotUpdates.
	 */
	public boolean isColumnSubsetting(String schemaName, String objName)
	{
		boolean columnSubsetting = false;

		String name = schemaName + "." + objName;
		boolean[] subsettingArr = (boolean[])m_snapshotUpdates.get(name);
		if(subsettingArr != null)
		{
			columnSubsetting = subsettingArr[1];
		}

		return columnSubsetting;
	}

	/**
	 * Mirror of the row setter: a new entry gets row false, and an existing entry keeps its row
	 * flag.
	 */
	public void setColumnSubsetting(String schemaName, String objName, boolean bSubsetting)
	{
		String name = schemaName + "." + objName;
		boolean[] subsettingArr = (boolean[])m_snapshotUpdates.get(name);
		if(subsettingArr == null)
		{
			subsettingArr = new boolean[2];
			subsettingArr[0] = false;
			subsettingArr[1] = bSubsetting;
			m_snapshotUpdates.put(name, subsettingArr);
		}
		else
			subsettingArr[1] = bSubsetting;
	}

}
