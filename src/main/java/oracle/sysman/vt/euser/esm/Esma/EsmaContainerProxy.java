package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;
import oracle.sysman.vt.euser.util.OperationEvent;
import oracle.sysman.vt.euser.util.OperationEventListener;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * Admin Proxy - to allow for display of lists of components
 * e.g. Users, Roles, etc...
 *
 */

public class EsmaContainerProxy extends EsmoTreeProxy
                implements  PopupMenuSource, ActionListener,
                            TreeNodeSelectionListener,
							ComponentListener, OperationEventListener {
    //declare the members		
    private EsmoTreeDataSource m_treeDS = null;							 
	private String m_sPackage = ("oracle.sysman.resources");
	/**
	 * The bundle is static and shared by every instance, and each constructor sets its package
	 * again.
	 */
	private static MessageBundle m_msgBundle= new MessageBundle("Esmt");	
	private SpreadTable m_listTable = null;
	private TreeItem m_node = null;

    //----------------------------------------------------------------------------
    /**
     * Creates the proxy for a container node of the tree.
     */
    public EsmaContainerProxy(DataDrivenTree tree, EsmoTreeDataSource treeDS )
    {
        super( tree);
        
        m_msgBundle.setPackage(m_sPackage);
                
        m_treeDS = treeDS;
    }

    //----------------------------------------------------------------------------
    protected String getSelectedOracleContext() {
        // A container node has no Oracle context of its own, so a fixed marker string is returned
        // instead of a distinguished name.
        return ( "EsmaContainerProxy: UNASSIGNED!" );
    }

    //----------------------------------------------------------------------------
    /**
     * Identify an Oracle context to the EsmcEdClient instance contained within the application component.<br>
     * Security services require a context also to be set in the associated client object
     * in addition to the same context being set in the application object.
     */
    protected void setClientSelectedOracleContext( String oracleContextDN )
        throws Exception
    {
        ((EsmcEdClient) getAppComponent().getClientForExisting() ).setSelectedAdministrationContext( oracleContextDN );
    }

    //----------------------------------------------------------------------------
    /**
     * Called right before the popup menu is displayed. A container node has
     * no popup menu, so no menu command items are returned.
     *
     * @param selectedItem the selected TreeItem that the popup menu is for
     * @return always null
     */
    public Vector getRMenuCommandItems( TreeItem selectedItem )
    {
        return null;
    }

    //----------------------------------------------------------------------------
    /**
     * Respond to a popup menu selection.
     *
     * @param evt an ActionEvent object which indicates the menu selection
     */
    public void actionPerformed( ActionEvent evt )
    {
    }
    
	// TreeProxy methods

	//----------------------------------------------------------------------------
    /**
     * Before this tree item is unselected, call the TreeItemProxy to let it know.
     *
     * @param event DTreeSelectionEvent
     * @param item the specified TreeItem
     */
    public void treeSelectionChanging( DTreeSelectionEvent event, TreeItem item )
    {
    	// The listener is removed before the selection moves away, so operation events reach only
    	// the proxy of the selected container. It pairs with the add in onTreeSelectionChanged.
    	Object appComponent = getTree().getAppComponent();

       	if (appComponent instanceof EsmaSecurityComponent) {
       	
       		EsmaSecurityComponent cApp = (EsmaSecurityComponent)appComponent;         
       	
       		// instanceof already excludes null, so this check always passes.
       		if (cApp != null) {
       			cApp.removeOperationEventListener(this);
       		}
    	}
    }

	//----------------------------------------------------------------------------
    /**
     * Called after the selection changes.
     *
     * @param event DTreeSelectionEvent
     * @param item the specified TreeItem.
     */
    protected void onTreeSelectionChanged( DTreeSelectionEvent event, TreeItem item )
    {
    	debug("onTreeSelectionChanged: entered..");
    	
    	Object appComponent = getTree().getAppComponent();
        // The node is recorded before the type check. operationPerformed later compares against it
        // to decide whether to rebuild the list.
        m_node = item;
        
        if (appComponent instanceof EsmaSecurityComponent) {

        	EsmaSecurityComponent cApp = (EsmaSecurityComponent)appComponent;

        	if (cApp != null) {
        		// It is added on every selection and removed again in treeSelectionChanging, so at
        		// most one registration stays active per selection cycle.
        		cApp.addOperationEventListener(this);

                // The current node must be set before the list view is built, because
                // operationPerformed reads it back to match against m_node.
                cApp.setCurrentSelectedNode(item);
                
                createListView(cApp);                


        	}
    	}
    	
    }

	//----------------------------------------------------------------------------
    /**
    * create & return a DataSource Object for the selected container
    *
    */
	private DataSource getListDataSource() {

   		// This instance is replaced below once the titles and data are ready.
   		DataSource ds = new DataSource();
   		
        //this is the case when container is selected its member members
        //needs to displayed on its detail pane
        String title[] = new String[2];
        
        title[0] = m_msgBundle.getMessage("2120", false); 	// "Name"
        title[1] = m_msgBundle.getMessage("2114", false);  	// "Description"

        //create the dataSource object, 1st Grid component's data 
        String data[][];

        // get/create the data presented for this container
        data = getDataStrings();
        
        // Null data becomes one row of two empty strings. The table then still has one row, with
        // one column for each of the two titles, and the row count traced later is 1.
        if (data == null) {
        		debug("getListDataSource: null data!");
        		String[] sT = {"", ""};
        		String[][] sTT = { sT };
        	
        		data = sTT;
        }
        
        ds = new DataSource(title, data);

        //return data source object 
        return ds;
	}	

	//----------------------------------------------------------------------------
    /**
    * create & return the strings that are used for the tree list
    *
    * sub-classes should override this for tree specific (i.e. non-default) formatting
    *
    */
	protected String[][] getDataStrings() {

    	debug("getDataStrings: enter..");

		// The data must be set up before it is read, or getDataSource returns whatever was
		// prepared last.
		m_treeDS.setUpMCWData();
    	        			
	   	return m_treeDS.getDataSource();
	}	

	//--------------------------------------------------------------------------------

	/**
    * This method creates Grid Object that holds the data from the datasource object
    * used by member creation	
    */
	private SpreadTable createListTable (DataSource ds) {

		debug("createdListTable(): entered..");

		//create SpreadTable
		SpreadTable st = new SpreadTable(ds, ds, null);

		//and set the properties for spreadTable -- for aesthetics 
		Grid grid = st.getGrid();
	
		// Each row is 20 pixels high.
		grid.setDefaultRowHeight( 20 );

		grid.addComponentListener(this);		

		// (a) Row selection mode.
		grid.setGridSelection(new SingleRowSelection());

		// (b) Input handler for column 0.
        grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());

		// (c) Focus highlighting, separator lines.
        grid.setDrawFocusCellHighlite(false);
        // Both separator kinds are hidden, so the list draws without grid lines.
        grid.setHorizontalSeparatorsVisible(false);
        grid.setVerticalSeparatorsVisible(false);

		// (d) Use a complex appearance.
		ComplexAppearanceManager m = new ComplexAppearanceManager();

		grid.setAppearanceManager(m);
	
		// (e) justify the leftmost column (name)
		m.getColumnAppearance(0).setHorizontalJustify(3);

		return st;
	}
	//-----------------------------------------------------------------------------

	protected void clearClientActions() throws Exception {

		((EsmcEdClient)(((EsmoAppComponent)getTree().getAppComponent()).getClientForCreate())).clearActions();
	}

	/**
	* The below empty methods are required by the ComponentListener interface
	*
	*/
	//-----------------------------------------------------------------------------

    public void componentHidden(ComponentEvent e) {
    }
    //-----------------------------------------------------------------------------
    public void componentMoved(ComponentEvent e) {
    }
    //-----------------------------------------------------------------------------
    public void componentResized(ComponentEvent e) {   
    }

    //-----------------------------------------------------------------------------
    public void componentShown(ComponentEvent e) {
    }
    //----------------------------------------------------------------------------- 
    public void columnResize() {
    	// No list has been built yet, so there is nothing to resize.
    	if (m_listTable == null) {
    		return;
    	}
    		
    	VtxSTableUtil.autoResizeAllColumns(m_listTable);
    }
   
    //-------------------------------------------------------------------------------
    public void operationPerformed(OperationEvent ev) {
    
    	// Only event IDs 1 and 4 rebuild the list. Every other event is ignored.
    	int eventID = ev.getEventID();
    	
    	// refresh the list when members are added or deleted
    	if ((eventID == 1) || (eventID == 4)) {
			Object appComponent = getTree().getAppComponent();
			
        	if (appComponent instanceof EsmaSecurityComponent) {

        		EsmaSecurityComponent cApp = (EsmaSecurityComponent)appComponent;
        		TreeItem item = cApp.getCurrentSelectedNode();
        		
        		if (item == null) {			// last tree item deleted
        			return;
        		}
        		
        		// The list is rebuilt only when the application's current node is the one this
        		// proxy last showed. A proxy for a node that is no longer selected leaves the
        		// detail pane alone.
        		if (item.equals(m_node)) {
        			createListView(cApp);
        		}
        	}
       	}
    }
    
    //----------------------------------------------------------------------------
	 private void createListView (EsmoAppComponent cApp) {

		 AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree() );

		 DataSource ds = getListDataSource();
		 
		 debug("data source count = " +ds.getRowCount());

		 // The table must be stored before columnResize runs, because that method returns early
		 // while m_listTable is null.
		 m_listTable = createListTable(ds);
		 
		 TableScrollBox sb = new TableScrollBox(m_listTable, 0, 0);
		 								 
		 // The new scroll box replaces whatever the detail pane showed before.
		 cApp.getTreeDetail().showComponent(sb);                
		 
		 columnResize();

        AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree() );
	}   
		 
    //----------------------------------------------------------------------------
    public void debug (String s) {
    	AdminTRACE.out("EsmaContainerProxy: " +s);
    }
}
