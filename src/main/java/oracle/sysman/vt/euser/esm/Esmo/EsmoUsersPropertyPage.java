/*
 * Abstract property page that lists the users assigned to something in a selection grid and lets
 * the administrator add users picked in a tree search dialog, remove selected rows, or
 * double-click a row to edit that user. Pending additions and removals are kept by DN in a
 * SynchLists. setClientSignal turns its add and remove vectors into lists of {common name, DN}
 * pairs and hands them to the subclass through onSetClientApply and onSetClientRevoke. Available
 * users are read through the EsmcEdClient held by the page control. Dialogs report back through
 * setSelection, setSelectionAccepted and setMulSelection, and the add handler reads those fields
 * after the dialog call returns.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.base.BaseObjectList;
import oracle.sysman.vt.euser.base.BaseTreeSearchDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vt.euser.util.SynchLists;

/**
 * Implements EsmoDistinguishedNameSelector so the page itself can be passed as the callback to the
 * user and DN dialogs, which then write their result back into m_applySelection and
 * m_selectionValid.
 */
public abstract class EsmoUsersPropertyPage extends EsmoListPage implements EsmoDistinguishedNameSelector, TextListener
{
	// --------- MEMBER VARIABLES ----------------
	private LWLabel				sourceLabel;
	private Header					availHeader;
	private Header					selectedHeader;
	
	private LWTextField			sourceField;	
	private PushButton				sourceButton = null;

	protected EsmoPageControl	m_pageControl = null;
	
	private String						m_selectedSimpleName = null;
	private String						m_selectedDN = null;
	/**
	 * Taken from the page control once, in the constructor.
	 */
	private TreeProxy					m_proxy = null;
	/**
	 * Filled by dialogs through setSelection; textValueChanged writes the source field text into
	 * element 0; onPressedAddButton only checks that it is non-empty before applying m_selVector.
	 */
	protected String[]				m_applySelection = null;
	/**
	 * Grows by each DN passed to selectUsersForRevoke; setClientRevoke sends the whole accumulated
	 * list each time it runs.
	 */
	private Vector						m_revokationList = null;
	/**
	 * Set by the dialog through setSelectionAccepted, and set to true by textValueChanged.
	 */
	protected boolean					m_selectionValid = false;
	private MessageBundle			m_usrMsgBundle = null;
	/**
	 * Passed as the first argument of every getUsers call; nothing in this class changes it.
	 */
	private boolean					m_oneLevel = true;
	
	/**
	 * One shared record: getClientUserDetails only resets its DN, and onPressedEditButton hands
	 * this same object to the editor.
	 */
	protected UserRec					m_userRec = null;	
	
	/**
	 * Holds NameValue items (name, then DN as the value); it must be set through setMulSelection
	 * before selectUsersForApply runs, because that method reads its size without a null check.
	 */
	private Vector						m_selVector;
	
	/**
	 * DNs added through the add button and taken out by the remove button; setClientSignal
	 * forwards both its add and remove vectors.
	 */
	protected  SynchLists				m_syncLists = null;

	// ---------- CONSTRUCTOR -----------------
	public EsmoUsersPropertyPage(EsmoPageControl	pageControl, String	pageTitle)
	{
		// The superclass constructor runs first, so pageControl is used here only after the base
		// page is built; m_proxy is cached from it.
		super(pageControl, pageTitle);	
		m_userRec  = new UserRec();
		m_pageControl = pageControl;
		m_proxy = pageControl.getTreeProxy();
		m_revokationList = new Vector();
		m_syncLists =  new SynchLists();
	}


	protected TreeProxy		getTreeProxy()
	{
		return m_proxy;
	}

	// ---------------------------------------------------
	// Clears the pending add/remove synchronization lists.
	protected void clearSyncList()
	{
		debug("clearSyncList :: enter");
		if (m_syncLists != null)
		{
			m_syncLists.removeAllElements();
		}
	}

	/**
	 * Builds a data source whose item is each record's common name and whose single column is its
	 * DN; a null array returns null rather than an empty source.
	 */
	protected EsmcEuDataSource		getEsmcEuDataSource(CommonNameRec[]	commonRecords)
	{
		EsmcEuDataSource	dataSource = null;

		String[][]			recordSet = null;
		String[][]			columnData = null;

		if (commonRecords != null)
		{
			int			count = commonRecords.length;

			// Rows are transposed: row 0 holds every name and row 1 every DN, so for two records
			// recordSet[0] is {name0, name1} and recordSet[1] is {dn0, dn1}.
			recordSet = new String[2][count];

			for (int i = 0; i < count; i++)
			{
				CommonNameRec commonRec = commonRecords[i];

				String commonName = commonRec.getName();
				String distinguishedName = commonRec.getDN();

				recordSet[0][i] = commonName;
				recordSet[1][i] = distinguishedName;				
			}

			columnData = new String[1][];
			columnData[0] = recordSet[1];

			dataSource = new EsmcEuDataSource(recordSet[0], columnData);
		}

		return dataSource;
	}


	/**
	 * Asks the client for users under the current search base, passing m_oneLevel and
	 * searchForAll, and builds a source whose item is the common name and whose two columns both
	 * hold the DN; an exception from the client propagates to the caller.
	 */
	protected EsmcEuDataSource getAvailableUsers(boolean searchForAll) throws EsmcEdClientException
	{
		
		EsmcEuDataSource dataSource = null;

		CommonNameRec[]				commonRecords = null;
		String[][]					recordSet = null;
		String[][]					columns = null;
		String[][]					columnData = null;

		Object						returnValue = null;

		EsmcEdClient clientObject = (EsmcEdClient)m_pageControl.getClientObject();
		commonRecords = clientObject.getUsers(m_oneLevel,searchForAll);	

		AdminStringUtil aStringUtil = new AdminStringUtil();		

		int count = commonRecords.length;
		
		columns = new String[3][count];

		for (int i = 0; i < count; i++)
		{
			CommonNameRec commonRec = commonRecords[i];

			String commonName = commonRec.getName();
			String distinguishedName = commonRec.getDN();

			columns[0][i] =  commonName;
			columns[1][i] =	distinguishedName;

			// The DN is stored a second time, so a record (name, dn) becomes item name with
			// columns {dn, dn}.
			columns[2][i] =	distinguishedName;
		}

		columnData = new String[2][];
		columnData[0] =  columns[1];
		columnData[1] =  columns[2];
    
		dataSource = new EsmcEuDataSource(columns[0], columnData);
		
		return dataSource;
	}   


	// +----------------------------------------------
	// Returns the assigned users as the contents of
	// the selected DataSource.
	// -----------------------------------------------
	protected DataSource		getSelectedDataSourceItems() throws EsmcEdClientException
	{
		DataSource		dataSource = null;

		dataSource = 	getAssignedUsers();

		return dataSource;
	}
	
	protected abstract EsmcEuDataSource getAssignedUsers() throws EsmcEdClientException;
	// +-------------------------------------------------------------------
	// De-populate and clean up the list of applied DNs currently held 
	// in the selectedList.
	// -------------------------------------------------------------------
	protected void		dePopulateMultiColumnWidget()
	{
		// The sync lists are cleared along with the rows, so pending adds and removes are dropped
		// when the grid is emptied.
		cleanupList();
		clearSyncList();
	}

	/**
	 * Copies each item of the source into the selected grid as {display name, DN, null}, appending
	 * after any rows already there.
	 */
	protected void		populateMultiColumnWidget(DataSource	dataSource)
	{
		int size = dataSource.getItemCount();

		for (int i = 0; i < size; i++)
		{
			String displayName = (String)dataSource.getData(i);
			String dn = (String)dataSource.getData(i, 0);
			String[] row = {displayName, dn, null};
			m_selectedDataSource.addData(row);
		}
	}
	
	public void setMulSelection(Vector m_selVec)
	{
		m_selVector = m_selVec;		
	}
	
	

	/**
	 * virtualRead is passed straight through as getAvailableUsers' searchForAll flag; the search
	 * base is copied into the source field first, and only when that field exists.
	 */
	protected DataSource getAvailableDataSourceItems(boolean	virtualRead) throws EsmcEdClientException
	{
		DataSource		dataSource = null;

		String		searchBase = getCurrentDirectorySearchBase();

		if (sourceField != null)
		{
			sourceField.setText(searchBase);
		}		
		dataSource = getAvailableUsers(virtualRead);		
		
		return dataSource;
	}	

	
	protected boolean						 cachedReloadSupported()
	{
		return true;
	}
	
	
	
	
	/*****+++++
	* Returns the current DirectorySearchBase.
	*****/
	protected abstract String			getCurrentDirectorySearchBase();
	
	
	protected String						getDirectorySearchBaseText()
	{
		return (m_usrMsgBundle.getMessage ("0135", false));
	}
	
	public void onCreatePage()
	{	
		// The bundle must be created before anything calls getDialogTitleMessage,
		// getNoDataAvailableMessage or getDirectorySearchBaseText, since they dereference
		// m_usrMsgBundle.
		initializeMessageBundle();
		onCreateHorizButtonsPage();		
		validate();

		// Double-click on the selection grid opens the editor.
		m_selectionList.getGrid().addMouseListener( 
		new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				// Single clicks are ignored; only a click count of exactly 2 starts an edit.
				if(e.getClickCount()	== 2)
				{
					invokeEdit();
				}
			}
			
		});
	}
	
	protected String							getNoDataAvailableMessage()
	{
		return (m_usrMsgBundle.getMessage ("0136", false));
	}
	
	protected void								initializeMessageBundle()
	{
		// Messages come from the "UserApp" bundle in the oracle.sysman.resources package; the
		// getters below look up keys "0135", "0136" and "0216" in it.
		m_usrMsgBundle = new MessageBundle("UserApp");
		m_usrMsgBundle.setPackage("oracle.sysman.resources");
	}
	
	protected boolean						showMessageOnEmptyData()
	{
		return true;
	}	
	
	protected boolean						emptyMessageOnAllPanels()
	{
		return false;
	}
	
	private void		openSourceDialog(BufferedFrame	frame, String title)
	{
		debug("openSourceDialog: enter..");
		try
		{
			BaseDialog baseDialog = getAppComponent().getCustomSearchDNDialog(this, frame, title);
			if (baseDialog != null)
			{
				baseDialog.dispose();
			}

			if (m_selectionValid && (m_applySelection != null && m_applySelection.length > 0))
			{
				String selectedDN = m_applySelection[0];
				sourceField.setText(selectedDN);
				refreshOnNewBaseDN(selectedDN);
			}
		}
		catch (Exception ex)
		{
			debug ("Exception: " + ex.toString());
		}
	}

	private void		refreshOnNewBaseDN(String selectedDN)
	{
		if (onChangedDirectorySearchBase(selectedDN))
		{
			showDataSourcePanels();
		}
		else
		{
			showMissingSelectedPanels();
			validate();
		}
	}

	
	/**
	 * Mirrors the source field's text into element 0 of m_applySelection, creating a one-element
	 * array when there is none, and marks the selection as valid; events from other components are
	 * ignored.
	 */
	public void textValueChanged(TextEvent	e)
	{
		int eventCount = 0;

		if (e.getSource() == this.sourceField)
		{
			String newBaseDN = sourceField.getText();
			if (m_applySelection != null && m_applySelection.length > 0)
			{
				m_applySelection[0] = newBaseDN;
			}
			else
			{
				String[] dnInArray = new String[1];
				dnInArray[0] = newBaseDN;
				m_applySelection = dnInArray;
			}
			m_selectionValid = true;
		}		
	}
	
	
	private boolean		onChangedDirectorySearchBase(String source)
	{
		CommonNameRec[] commonRecords = null;
		boolean			recordsAreAvailable = false;

		if (source != null)
		{
			try
			{
				EsmcEdClient		ecdClientObject = (EsmcEdClient)m_pageControl.getClientObject();

				ecdClientObject.setUserSearchBase(source);
				commonRecords = ecdClientObject.getUsers(m_oneLevel);
			}
			catch(EsmcEdClientException ecdcEx)
			{
					ecdcEx.printStackTrace();	
			}
			getAppComponent().showUserSearchBaseStatus(source);
		}
		else
		{
			debug("updateAvailableUserList: null source");
		}
	
		AdminStringUtil aStringUtil = new AdminStringUtil();

		int count = (commonRecords != null) ? commonRecords.length : 0;
		for (int i = 0; i < count; i++)
		{
			CommonNameRec commonRec = commonRecords[i];

			String commonName = commonRec.getName();
			String distinguishedName = commonRec.getDN();
		}
		recordsAreAvailable =  (count == 0) ? false : true;

		return recordsAreAvailable;
	}
	
	
	
	

	// -----------------------------------------------------------------
	// Returns the ImageLoader used by the dialog for image management.
	// -----------------------------------------------------------------
	public ImageLoader						getImageLoaderForDialog()
	{
		return getImageLoader();
	}		

	// ----------------------------------------------------
	// Returns the app component used by the dialog.
	// ----------------------------------------------------
	public EsmoAppComponent	getAppComponentForDialog()
	{
		return ( getAppComponent() );
	}

	public abstract EsmcEdClient		getClientObjectForDialog();
	
	
	// ----------------------------------------------------
	// This is how we retrieve our application selections.
	// ----------------------------------------------------
	public void		setSelection(String[]	selection)
	{
		m_applySelection = selection;
	}

	// ----------------------------------------------------
	// This is how the dialog communicates acceptance of 
	// the OK button.
	// ----------------------------------------------------
	public 	void 	setSelectionAccepted(boolean selectionAccepted)
	{
		m_selectionValid = selectionAccepted;
	}
	
	// Category appended to the add-user dialog title; empty means none.
	protected String getAdministrationCategory()
	{
		return "";
	}


	/**
	 * Opens the user tree dialog titled with the dialog message, plus " - " and the category when
	 * getAdministrationCategory is not empty (title T and category C give "T - C"), disposes it,
	 * then applies the picked users only if the dialog accepted a non-empty selection. Any
	 * exception is traced and printed, not rethrown.
	 */
	protected void onPressedAddButton()
	{       			
		try
		{
			BufferedFrame frame = getFrame();

			BaseTreeSearchDialog baseTreeSearchDialog = null;
			debug("onPressedAddButton :: getAdministrationCategory() " +getAdministrationCategory());			
			if (getAdministrationCategory().equals(""))
			{
				baseTreeSearchDialog = getAppComponent().getCustomTreeUsers(this, frame, getDialogTitleMessage());
			}
			else
			baseTreeSearchDialog = getAppComponent().getCustomTreeUsers(this, frame, getDialogTitleMessage() +" - " +getAdministrationCategory());
			
			
			if (baseTreeSearchDialog != null)
			{
				baseTreeSearchDialog.dispose();
			}

			if (m_selectionValid)
			{
				// this case invoked when dlg closed with valid user selection
				if (m_applySelection != null && m_applySelection.length > 0)
				{
					// The users actually added come from m_selVector; m_applySelection only has to
					// be non-empty for this call to happen.
					selectUsersForApply();
				}
				else
				{ debug("onPressedAddButton: empty selection!"); }
			}
			else
			{  debug("onSearchDNDialog: not accepted!"); }
			
		}
		catch (Exception ex)
		{
			debug ("Exception: " + ex.toString());	
			ex.printStackTrace();
		}
	}	

	protected void onPressedRemoveButton()
	{
		debug("onPressedRemoveButton :: enter");
		
		// This call already deletes the selected rows and drops their DNs from m_syncLists, before
		// the superclass handler runs below.
		String[] temp = getUsersForRevoke();
		if (temp != null && temp.length > 0)
		{
         // The client is signalled and the page marked modified only when at least one row with a
         // DN was removed.
         setModified(true);
		   setClientSignal();
		}
		
		super.onPressedRemoveButton();
	}

	protected void	onPressedEditButton()
	{
		if (m_userRec != null)
		{
			// m_userRec reflects the row last read by updateUserBySelection; with no such read it
			// still holds the record made in the constructor.
			debug("onPressedEditButton: " + m_userRec.getDN() );
			
			m_pageControl.getAppComponent().edit_user(m_userRec);
		}
	}

	/**
	 * Removes every selected row that has a DN, taking each DN out of m_syncLists as well, and
	 * returns the removed DNs in reverse selection order, or null when none were removed.
	 */
	protected String[] getUsersForRevoke()
	{
		String[] values = null;
		debug("getUsersForRevoke :: enter");
		Vector appList = 	new Vector();

		int[] selectedIndices = m_selectionList.getGrid().getGridSelection().getSelectedRows();

		if (selectedIndices != null && selectedIndices.length > 0)
		{
			// Walks the selection from last to first so removing a row does not shift rows still
			// to be removed: with rows 1 and 3 selected, removing 3 first leaves row 1 in place,
			// whereas removing 1 first would move the old row 3 to index 2.
			for (int i = selectedIndices.length - 1; i >= 0; i--)
			{
				String columnEntry = (String)m_selectedDataSource.getData(1, selectedIndices[i]);						
				// Rows whose DN column is null are skipped and stay in the grid.
				if (columnEntry != null)
				{
					appList.addElement(columnEntry);
					m_syncLists.remove(columnEntry);
					m_selectedDataSource.removeDataAt(selectedIndices[i]);
				}
			}
		}

		if (appList.size() > 0)
		{
			values = new String[appList.size()];
			appList.copyInto(values);
		}

		
		return values;
	}
	

	/**
	 * Reads the DN of each selected row and loads m_userRec from the first one; it returns the
	 * selected row indices unchanged, which may be null or empty.
	 */
	protected int[] updateUserBySelection()
	{
		Vector appList = 	new Vector();
		String[] values = null;

		int[] selectedIndices = m_selectionList.getGrid().getGridSelection().getSelectedRows();

		if (selectedIndices != null && selectedIndices.length > 0)
		{			
			for (int i = 0; i < selectedIndices.length; i++)
			{
				appList.addElement((String)m_selectedDataSource.getData(1, selectedIndices[i]));					
			}
		}

		if (appList.size() > 0)
		{
			values = new String[appList.size()];
			appList.copyInto(values);
		}
		
		if (values != null)
		{
			try
			{
				m_userRec = getClientUserDetails(values[0]);
			}
			catch (Exception e) 
			{
			 // On failure the error is only traced, and m_userRec keeps whatever it held before.
			 debug(e.getMessage()); 
			}
		}
		return selectedIndices;
	}

	/**
	 * This version makes no directory call: it sets the DN on the shared m_userRec and returns
	 * that same object.
	 */
	protected UserRec	getClientUserDetails(String dn) throws UserOperationsException
	{
		m_userRec.setDN(dn);
		return m_userRec; 
	}

	
	/**
	 * The DNs are appended to m_revokationList; the client is notified and the page marked
	 * modified even when users is null.
	 */
	protected void selectUsersForRevoke(String[] users)
	{
		debug("selectUsersForRevoke:: enter");
		if (users != null )
		{
			for (int i = 0; i < users.length; i++)
			{
				m_revokationList.addElement(users[i]);
			}
		}
		setClientRevoke();
		setModified(true);
	}
	
	protected String getDialogTitleMessage()
	{
		return (m_usrMsgBundle.getMessage ("0216", false));
	}
	
	
	/**
	 * For each NameValue in m_selVector, appends a row {name, DN, ""} unless isItemExist reports
	 * it already present, and records the DN in m_syncLists. The client is signalled and the page
	 * marked modified only if at least one row was added.
	 */
	protected void selectUsersForApply()
	{		
		debug("selectUsersForApply entered...");
		debug("m_selVector size = "+ m_selVector.size());
		String[]	arrayElement = new String[3];
		boolean isValid = false;
		BaseObjectList  oList =  new BaseObjectList();
		for ( int j = 0; j < m_selVector.size(); j++)
		{	
			arrayElement[0] = ((NameValue) m_selVector.elementAt(j)).getName();
			arrayElement[1] = ((NameValue) m_selVector.elementAt(j)).getValue();
			arrayElement[2] = "";
			if(!isItemExist(arrayElement))
			{	
				isValid = true;
				m_selectedDataSource.addData(arrayElement);
				CommonNameRec commonRec = new CommonNameRec(arrayElement[1]);
		
				String commonName = commonRec.getName();
		
				 String distinguishedName = commonRec.getDN();
				 String [] temp =  {commonName, distinguishedName};
				 oList.addElement(temp);
				 m_syncLists.add(arrayElement[1]);
			}
		}		
		if(isValid)
		{				
			debug("oList size = "+ oList.size());
			setClientSignal();
			setModified(true);
		}	
	}

	
	
	
	/**
	 * Turns each DN string in the vector into a {common name, DN} pair through CommonNameRec; an
	 * empty vector gives an empty list.
	 */
	protected BaseObjectList convertSynchToAdminSortedList(Vector selectedVector)
	{
	
		Vector m_SelectVector = selectedVector;
		String temp = "";
		BaseObjectList  oList =  new BaseObjectList();
		  for (int i = 0 ; i < m_SelectVector.size(); i++)
		  {
		  	temp = (String)m_SelectVector.elementAt(i);
			CommonNameRec commonRec = new CommonNameRec(temp);

			String commonName = commonRec.getName();

			String distinguishedName = commonRec.getDN();

			String [] nPair =  {commonName, distinguishedName};
			
			oList.addElement(nPair);
		  }
		  return oList;
	
	}

	protected void setObjectForNotification()
	{	
		return;
	}

	/**
	 * Sends the full add vector to onSetClientApply and then the full remove vector to
	 * onSetClientRevoke, so the subclass receives every pending change each time, not just the
	 * latest.
	 */
	protected void 		setClientSignal()
	{
		debug("setClientSignal :: signal the client with addList size "+ m_syncLists.getAddVec().size());
						
		BaseObjectList  oList =  convertSynchToAdminSortedList(m_syncLists.getAddVec());			
		debug("setClientSignal :: signal recd sending list to client " + oList.size());
		
		onSetClientApply(oList);
		
		debug("setClientSignal :: signal the client with remList size "+ m_syncLists.getRemVec().size());	
					
		oList =  convertSynchToAdminSortedList(m_syncLists.getRemVec());	
		debug("setClientSignal :: signal recd sending list to client " + oList.size());
		onSetClientRevoke(oList);	
	}

	protected abstract 	void 	onSetClientApply(AdminSortedList	onSelection);	


	/**
	 * Unlike setClientSignal, this sends the contents of m_revokationList rather than the sync
	 * lists' remove vector, and also marks the page modified.
	 */
	protected void 				setClientRevoke()
	{
		debug("setClientRevoke :: enter");

    BaseObjectList  oList =  new BaseObjectList();
		  int Ecount = m_revokationList.size();
            
          for (int i = 0 ; i < Ecount; i++)
          {
          	String temp = (String)m_revokationList.elementAt(i);
          	CommonNameRec commonRec = new CommonNameRec(temp);

          	String commonName = commonRec.getName();

          	String distinguishedName = commonRec.getDN();

          	String [] nPair =  {commonName, distinguishedName};
          	oList.addElement(nPair);
	        }

		onSetClientRevoke(oList);

		setModified(true);
	}

	
	protected boolean			commitAllSelectedItems()
	{
		return false;
	}
	
	

	protected abstract 	void 	onSetClientRevoke(AdminSortedList	onSelection);

	protected boolean	uniqueAssignmentRequired()
	{
		return true;
	}

	public EsmoPageControl getPageControl()
	{
		return m_pageControl;
	}	

	public int getSelectorType()
	{
		return 1;
	}

	protected Selection[]		getSelectionsForMenu()
	{
		Selection[]	selections = null;

		return selections;
	}

	protected void				showSelectedGridMenu(PopupCommandMenu	popupMenu, int	selectedRow, int	selectedColumn)
	{
		return;
	}
	
	
	/**
	 * Every trace line is prefixed with the class name so it can be told apart in the shared
	 * AdminTRACE output.
	 */
	public void debug(String	message)
	{
		AdminTRACE.out("EsmoUsersPropertyPage: " + message);
	}

	public void notifyDataSourceChange() 
	{
		debug("notifyDataSourceChange :: calling the initializePage function");
		// initializePage is inherited; this page has no extra reload step of its own.
		initializePage();
		debug("notifyDataSourceChange :: enter EsmoUsersPropertyPage");
	}

	public DataSource getDataSource() 
	{
		return null;
	} 

	
}
