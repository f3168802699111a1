/*
 * Abstract page that lists role and database pairs in a two-column grid and tracks which pairs
 * were added or removed. Pairs picked through the add dialog, or passed in directly, go into both
 * the grid's data source and a SynchListsObjects, and removals take them out of both. Each
 * NameValue is keyed on role plus database, so the same pair built at add and at remove time
 * matches. After every change, setClientSignal turns the synchronized list's add and remove
 * vectors into BaseObjectList instances and passes them to the subclass through onSetClientApply
 * and onSetClientRevoke. Subclasses supply the assigned roles, the client object and those two
 * callbacks.
 */
package oracle.sysman.vt.euser.esm.Esmo;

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
import oracle.sysman.vt.euser.base.BaseListDialog;
import oracle.sysman.vt.euser.base.BaseObjectList;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDbDataSource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcErGRDataSource;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vt.euser.util.SynchListsObjects;
import oracle.sysman.vtx.VtxSTableUtil;

abstract public class EsmoGlobalRolesPage extends EsmoListPage implements
		EsmoDistinguishedNameSelector
{
	private LWLabel sourceLabel;
	private Header availHeader;
	private Header selectedHeader;
	private LWTextField sourceField;
	protected TreeProxy m_proxy;
	private PushButton sourceButton = null;
	private EsmoPageControl m_pageControl = null;
	private String m_selectedSimpleName = null;
	private String m_selectedDN = null;
	/**
	 * NameValue pairs stored by setMulSelection and read by the no-argument
	 * selectGlobalRolesForApply; it must be set before that call, since a null vector there
	 * throws.
	 */
	private Vector m_selVector;
	/**
	 * Holds the role at index 0 and the database at index 1, as stored by setSelection;
	 * setClientApply reads it as consecutive pairs.
	 */
	private String[] m_applySelection = null;
	/**
	 * Accumulates String[] rows from selectGlobalRolesForRevoke; setClientRevoke resends all of
	 * them each time.
	 */
	private Vector m_revokationList = null;
	/**
	 * Set through setSelectionAccepted; onPressedAddButton adds rows only while this is true.
	 */
	private boolean m_selectionValid = false;
	private MessageBundle m_usrMsgBundle = null;
	private boolean m_oneLevel = true;
	private int[] m_expandingColumns = null;
	
	// synchronized list
	protected SynchListsObjects m_syncLists = null;
    
    public EsmoGlobalRolesPage( EsmoPageControl pageControl, String titleStr ) {
        this( pageControl, titleStr, null);
    }

	/**
	 * expandingColumns may be null, as the two-argument constructor passes.
	 */
	public EsmoGlobalRolesPage( EsmoPageControl pageControl, final String titleStr, final int[] expandingColumns )
	{
		super( pageControl, titleStr );

		setEditButton(false);
        m_proxy = null;
		m_pageControl = pageControl;
		m_proxy = pageControl.getTreeProxy();
        // The selection list may not exist after the super constructor, so columns are auto-sized
        // only when it does.
        if(m_selectionList!=null)
            VtxSTableUtil.autoResizeAllColumns(m_selectionList.getTable());
        m_expandingColumns = expandingColumns;
        m_revokationList = new Vector();
        m_syncLists = new SynchListsObjects();
	}


    /**
     * Clears both the grid and the synchronized list, so tracking of later adds and removes starts
     * empty.
     */
    protected void dePopulateMultiColumnWidget()
    {
        cleanupList();
        clearSyncList();
    }

    protected void clearSyncList()
    {
        if(m_syncLists!=null)
        {
            m_syncLists.removeAllElements();
        }
    }
    
    protected TreeProxy getTreeProxy()
	{
		return m_proxy;
	}


    public void setMulSelection(Vector vecSelections)
    {
        m_selVector = vecSelections;
    }
    
    /**
     * For each NameValue in m_selVector, builds a row of name, value and an empty third cell, and
     * adds it to the synchronized list and the grid only when isItemExist reports it absent. The
     * page is marked modified and the client notified only if at least one row was added.
     */
    protected void selectGlobalRolesForApply()
    {
        String[] Row = new String[3];


		boolean bChanged = false;
        for (int i=0;i<m_selVector.size();i++)
        {
            Row[0] = ((NameValue)m_selVector.elementAt(i)).getName();
            Row[1] = ((NameValue)m_selVector.elementAt(i)).getValue();
            Row[2] = "";
            // Key is role followed by database, e.g. "DBA" and "orcl" give "DBAorcl";
            // getGlobalRolesForRevoke builds the same key to remove it.
            String sKey = Row[0] + "" + Row[1];
            NameValue nvTempItem = new NameValue(sKey, Row[0], Row[1]);
            if(!isItemExist(Row))
            {
                bChanged = true;
                m_syncLists.add(nvTempItem);
                m_selectedDataSource.addData(Row);
            }
        }
        
        if(bChanged)
        {
            setModified(true);
            setClientSignal();
        }
    }

    protected DataSource getSelectedDataSourceItems() throws EsmcEdClientException
    {
        return (DataSource)getAssignedGlobalRoles();
    }

    abstract protected EsmcErGRDataSource getAssignedGlobalRoles() throws EsmcEdClientException;


    /**
     * Copies each loaded item into a two-column row, taking the role from getData(i) and the
     * database from getData(i, 0). These rows are not put in m_syncLists, so loaded roles are not
     * reported as additions.
     */
    protected void populateMultiColumnWidget(DataSource dataSrc)
    {
        int iLength = dataSrc.getItemCount();
        for(int i=0;i<iLength;i++)
        {
            String sRole   = (String)    dataSrc.getData(i);
            String sDomain = (String)    dataSrc.getData(i, 0);
            String[] row = new String[2];
            row[0] = sRole;
            row[1] = sDomain;
            m_selectedDataSource.addData(row);
        }
    }


    protected boolean cachedReloadSupported() {
    	return true;
    }


	/**
	 * The message bundle must exist before the page is built, because getTableHeaders and
	 * getNoDataAvailableMessage read it.
	 */
	public void onCreatePage()
	{
        initializeMessageBundle();
        onCreateHorizButtonsPage();
    }

    protected String getNoDataAvailableMessage()
    {
        // Relies on initializeMessageBundle having run through onCreatePage; before that the
        // bundle is null.
        return m_usrMsgBundle.getMessage("0136", false);    // use this default one
    }

    protected void initializeMessageBundle()
    {
        m_usrMsgBundle = new MessageBundle("UserApp");
        m_usrMsgBundle.setPackage("oracle.sysman.resources");
    }

    protected boolean showMessageOnEmptyData() {
    	return true;
    }

    protected boolean emptyMessageOnAllPanels() {
    	return false;
    }


	public ImageLoader getImageLoaderForDialog() { return this.getImageLoader(); }

	public EsmoAppComponent getAppComponentForDialog() { return this.getAppComponent(); }


	public abstract EsmcEdClient getClientObjectForDialog();


    /**
     * Stores the array as given; a null or one-element array is only traced, not rejected.
     */
    public void setSelection(String[] sSelections)
    {
    	if (sSelections!=null && sSelections.length > 1)
    	{
    		String role = sSelections[0];
    		String db = sSelections[1];
    		debug( "setSelection  ["  + role + "] @ [" + db + "]");
        }
    	else
    		debug( "setSelection : bad role-db selection!" );
        m_applySelection = sSelections;
    }


	public void setSelectionAccepted(final boolean status)
	{
		m_selectionValid = status;
	}


    private String[] getTableHeaders()
    {
        String[] headers;
        String szRole = m_usrMsgBundle.getMessage("0302", false);
        String szDatabase = m_usrMsgBundle.getMessage("0303", false);
        headers = new String[]{szRole,szDatabase};
        return headers;
    }


    /**
     * After the dialog call returns, the values last stored through setSelectionAccepted and
     * setSelection decide whether anything is added. The rows themselves come from m_selVector.
     */
    protected void onPressedAddButton()
    {
		debug("onPressedAddButton enter ..");
		
		try {
			BufferedFrame frame = this.getFrame();
			BaseListDialog dlg = getAppComponent().getCustomAddDBGlobalRolesDialog( this, frame, getDialogTitleMessage(), getTableHeaders());
			
			if (dlg != null)
				dlg.dispose();

			if (m_selectionValid)
			{
				if (m_applySelection != null &&
				   m_applySelection.length > 0)
				{
					selectGlobalRolesForApply();
				}
				else
					debug("onPressedAddButton: empty selection!");
			}
			else
				debug("onPressedAddButton: not accepted!");
		} 
		catch (Exception ex)
		{
			// Any failure is only traced, so the add ends with no change and no message to the
			// user.
			debug("onPressedAddButton Exception: " + ex.toString());
		}
    }


	/**
	 * getGlobalRolesForRevoke has already removed the rows; its result only decides whether the
	 * page is flagged and the client notified.
	 */
	protected void onPressedRemoveButton()
	{
		String[] sSelectedGlobalRoles;
		sSelectedGlobalRoles = getGlobalRolesForRevoke();
		
		if ((sSelectedGlobalRoles == null || sSelectedGlobalRoles.length <= 0)) {
			return;
		}
		setModified(true);
		setClientSignal();
	}
	

    // Removes the selected rows from the grid and the synchronized list; returns the last removed row
    protected String[] getGlobalRolesForRevoke()
    {
        String[] sRow = null;
        int[] selRows = m_selectionList.getGrid().getGridSelection().getSelectedRows();
        if(selRows!=null && selRows.length>0)
        {
        	// Walks the selected indexes from last to first. With ascending indexes such as [1,
        	// 3], removing row 3 first leaves row 1 where it was.
        	for (int i = selRows.length - 1; i >= 0; i--) {
                String sItem =(String) m_selectedDataSource.
                getData(0,selRows[i]);
                String sItem1 =(String)m_selectedDataSource.
                getData(1,selRows[i]);
                // Rows with a null cell are skipped and stay in the grid.
                if (sItem != null && sItem1 != null)
                {
                    sRow = new String[2];
                    sRow[0] = sItem;
                    sRow[1] = sItem1;
                    
                    String sKey = sItem + "" + sItem1;
                    NameValue nvTempItem = new NameValue(sKey,sItem, sItem1);
                    m_syncLists.remove(nvTempItem);
                    m_selectedDataSource.removeDataAt(selRows[i]);
                }
            }
        }
        return (sRow);
    }


	/**
	 * Appends the row and then resends the whole accumulated list through setClientRevoke.
	 */
	protected void selectGlobalRolesForRevoke(final String[] args)
	{
		m_revokationList.addElement(args);
		setClientRevoke();
		setModified(true);
	}


	/**
	 * Rebuilds the list from every row accumulated so far, so the subclass receives the full set
	 * and not only the newest row.
	 */
	protected void setClientRevoke()
	{
		BaseObjectList list = new BaseObjectList();
		int iLength = m_revokationList.size();
		for (int i=0;i < iLength;i++)
		{
			list.insertElement( (String[]) m_revokationList.elementAt(i) );
		}
		onSetClientRevoke( list);
		setModified(true);
	}


	abstract protected void onSetClientRevoke( final AdminSortedList list );


    protected String getDialogTitleMessage()
    {
        return ("");
    }


    /**
     * Adds a single pair without the isItemExist check made by the no-argument variant; a null
     * roleDB leaves the page unchanged.
     */
    protected void selectGlobalRolesForApply(final String[] roleDB)
    {
		boolean bChanged = false;
		String[] sRow = null;

		if (roleDB != null)
		{
        	bChanged = true;

			sRow = new String[2];
			String d = roleDB[0];
			String x = roleDB[1];

			debug( "selectGlobalRolesForApply: [" + d + "] @ [" + x + "]");
			
			sRow[0] = d;
			sRow[1] = x;
			
			String sKey = d + "" + x;
			NameValue nvTempItem = new NameValue(sKey,d, x);
			m_selectedDataSource.addData(sRow);
			m_syncLists.add(nvTempItem);
        }

		if(bChanged)
		{
			setModified(true);
			setClientSignal();
		}
    }

    
	/**
	 * Sends both the add and remove vectors on every call, so the subclass always sees the current
	 * totals.
	 */
	protected void setClientSignal()
	{
		onSetClientApply( convertSynchToAdminSortedList(m_syncLists.getAddVec()) );
		onSetClientRevoke(convertSynchToAdminSortedList(m_syncLists.getRemVec()));
	}


    /**
     * Each NameValue becomes {value, value1}, the role and database; the concatenated key is
     * dropped.
     */
    protected BaseObjectList convertSynchToAdminSortedList(Vector modifyList)
    {
        Vector synchVec = modifyList;
        BaseObjectList baseList = new BaseObjectList();
        for(int i=0;i<synchVec.size();i++)
        {
            NameValue nvItem = (NameValue)synchVec.elementAt(i);
            String[] value = { nvItem.getValue(), nvItem.getValue1() };
            debug("convertSynchToAdminSortedList :: name " +value[0]);
            debug("convertSynchToAdminSortedList :: value " +value[1]);
            baseList.addElement(value);
        }
        return baseList;
    }


	/**
	 * Pairs consecutive entries and ignores an odd trailing one; a length of 5 gives pairs (0, 1)
	 * and (2, 3) and skips index 4. m_applySelection must not be null.
	 */
	protected void setClientApply()
	{
		BaseObjectList list = new BaseObjectList();
		int iLength = m_applySelection.length;
		for (int i=0;i < iLength-1;i=i+2)
		{
			String[] value = new String[2];
			value[0] = m_applySelection[i];
			value[1] = m_applySelection[i+1];
			list.insertElement(value);
		}
		onSetClientApply(list);
		setModified(true);
	}


	abstract protected void onSetClientApply( AdminSortedList list);


    protected boolean commitAllSelectedItems(){
        return false;
    }

    protected boolean uniqueAssignmentRequired(){
        return true;
    }

    public EsmoPageControl getPageControl() { return m_pageControl; }

	public int getSelectorType() { return 1; }
    
    protected Selection[] getSelectionsForMenu()    
    {
        return null;
    }

    protected void showSelectedGridMenu(PopupCommandMenu menu, int nRow, int nCol)
    {

    }

    /**
     * Passes the selected enterprise role DN through getRHS with "," and, when the result is not
     * null, asks the client for that name's databases with ESMC_SELECTED. Any exception is traced
     * and null is returned.
     */
    public DataSource getDataSource()
    {
        EsmcEdClient client = null;
        EsmcEdDbDataSource dataSrc = null;

        try
        {
            client = (EsmcEdClient)m_pageControl.getClientObject();
			String sSelectedRole = client.getSelectedEnterpriseRoleDN();
			String sName = sSelectedRole;
			AdminStringUtil strUtil = new AdminStringUtil();
			sName = strUtil.getRHS(sName,",");
			debug( sName );
			if (sName != null)
				dataSrc = client.getEnterpriseDomainDatabases( sName, EsmcEdClient.ESMC_SELECTED );
        }
		catch (Exception ex)
		{
			debug(  ex.toString() );
		}

        return dataSrc;
    }


    /**
     * Compares getData(i, iTeProp) for i from 0 to iCount-1 against inputVec, ignoring case, and
     * returns at the first mismatch. iCount must not exceed either size, and a null grid value
     * throws.
     */
    protected boolean isAllColumnEqual(final int iTeProp, final int iCount, Vector inputVec)
    {
        debug("isAllColumnEqual :: enter");
        for(int i=0; i < iCount;i++)
        {
            String szTempItem = (String)m_selectedDataSource.getData(i, iTeProp);
            debug("isAllColumnEqual :: szItem " + szTempItem);

            if(!szTempItem.equalsIgnoreCase((String)inputVec.elementAt(i)))
                return false;
        }
        return true;
    }


    public void debug( final String message) { AdminTRACE.out("EsmoGlobalRolesPage: " + message); }
}
