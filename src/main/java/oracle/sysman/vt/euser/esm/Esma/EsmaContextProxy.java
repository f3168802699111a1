package oracle.sysman.vt.euser.esm.Esma;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Admin Proxy - for an Oracle context node of the tree
 *
 */

public class EsmaContextProxy extends EsmoTreeProxy
                implements  PopupMenuSource, ActionListener {

    //declare the members

    private boolean m_topNodeOpened = false;

    /**
     * The constructors that take only a tree or a tree and a data source pass null here, so this
     * empty default is replaced by null in those cases.
     */
    private String m_contextDN = "";

    private EsmtDNDataSource m_dataSource = null;

    private EsmoAppComponent m_app = null;

  	private static String OBJ_CREATE = "OBJ_CREATE";
  	
	/**
	 * The bundle is static and replaced by every three-argument construction. All instances use
	 * whichever bundle was set last.
	 */
	private static MessageBundle m_msgBundle = null;  

    private static final String PACKEGE = "oracle.sysman.resources" ;

    //----------------------------------------------------------------------------
    /**
     * Creates the proxy for an Oracle context node.
     */
    public EsmaContextProxy()
    {
        super();
    }

    //----------------------------------------------------------------------------
    /**
     * Creates the proxy for an Oracle context node.
     */
    public EsmaContextProxy(DataDrivenTree tree, EsmtDNDataSource dataSource, String contextDN )
    {
        super( tree);
        m_dataSource = dataSource;
        m_contextDN = contextDN;
       	m_msgBundle = new MessageBundle("Esmt");
	   	m_msgBundle.setPackage(PACKEGE);

    	Object appComponent = getTree().getAppComponent();

       	// m_app stays null unless the tree runs standalone and its application component is an
       	// EsmoAppComponent.
       	if (standAlone() == true) {

       		if (appComponent instanceof EsmoAppComponent) {
       			m_app = (EsmoAppComponent)appComponent;
        	}
    	}
    }

    //----------------------------------------------------------------------------
    /**
     * Creates the proxy for an Oracle context node.
     */
    public EsmaContextProxy(DataDrivenTree tree, EsmtDNDataSource dataSource )
    {
        // The context starts as null and is set from the tree item when the node is selected.
        this(tree, dataSource, null);
    }

    //----------------------------------------------------------------------------
    /**
     * Creates the proxy for an Oracle context node.
     */
    public EsmaContextProxy(DataDrivenTree tree)
    {
        // With no data source, getBaseDN cannot be used, so this proxy must not reach a selection
        // change.
        this(tree, null);
    }

    //----------------------------------------------------------------------------
   /**
     * Returns the context of the selection.
     */
    protected String getSelectedOracleContext()
    {
        if (m_contextDN == null) {
    		// The exception is thrown and caught at once, only so it gets logged. Callers still
    		// receive null.
    		try {
        		throw new Exception("getSelectedOracleContext: bad context!");
    		}
    		catch(Exception e) {
    			debug(e.toString());
    		}
    	}
    	return m_contextDN;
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

	protected String getBaseDN(String oracleContext) {

    	// Maps a tree item ID to its base distinguished name. The result is null when the ID is
    	// not in the label hash.
    	return (String)(m_dataSource.getLabelHash().get(oracleContext));
    }

    //----------------------------------------------------------------------------
    /**
     * Called after the selection changes.
     *
     * @param event DTreeSelectionEvent
     * @param item the specified TreeItem.
     */

    public void onTreeSelectionChanged( DTreeSelectionEvent event, TreeItem item )
    {
        debug("onTreeSelectionChanged enter ..");
       	Object appComponent = getTree().getAppComponent();
        
       	if (standAlone() == true) {
       	
       		if (appComponent instanceof EsmaSecurityComponent) {

				EsmaSecurityComponent app = (EsmaSecurityComponent)appComponent;
 				app.setCurrentSelectedNode(item);
    		
        		try {
        
             		EsmcEdClient c = (EsmcEdClient)getClientForExisting();

            		String currSel = item.getID();
            		debug("treeSelectionChanged set name [" +currSel +"]..");

            		c.setName(item.getID());		// needed for menu/toolbar selection
                	c.clearActions();				// enforce context selection
                	
                	// The context is refreshed on every selection, before the GUI object is built,
                	// so its pages use the newly selected distinguished name.
                	m_contextDN = getBaseDN(item.getID());
                	
                	// need a gui object to relate the node to its display details
            		debug("crating gui object...");
            		EsmaContextGuiObject guiObj = new EsmaContextGuiObject(c, app, item, m_contextDN);
            		
            		// now show the pages for this object
            		debug("show gui object...");
            		// nodeOpened reports this result. If an exception occurs earlier, the previous
            		// value is kept.
            		m_topNodeOpened = app.testShowGuiObject(guiObj);    		
    			} 
    			
    			catch( Exception e ) {
    				e.printStackTrace();
    			}	    		
    			
         	} else {
         		debug("treeSelectionChanged: bad app type!");
         	}
    	}
    	else {
    		debug("onTreeSelectionChenged: improper call!");
    	}
    }
    
    //----------------------------------------------------------------------------
    public boolean nodeOpened() {
    	return (m_topNodeOpened);
    }

 	//----------------------------------------------------------------------------
 	/**
     * Return the oracle administration context where operations should be applied.<br>
     * The context will identify the Oracle client connection context where operations
     * should take place.
     * @return an Oracle administration context or a null string.
     */
	public String getOracleAdministrationContext()
	{
		return (m_contextDN);
	}
	
    //----------------------------------------------------------------------------
    public int getMenuSelectionType() {

		// -1 is returned if getting the client or checking its logon throws.
		int selectionType = -1;
    	
		try {
			EsmcEdClient c = (EsmcEdClient)getClientForExisting();
			if (c.getLogon().connected() == true) {
				selectionType =  EsmoAppComponent.SELECTION_TYPE_ADMIN_CONTEXT;
 			} else {
	   			selectionType =  EsmoAppComponent.SELECTION_TYPE_NOTHING;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return selectionType;
	}
    //----------------------------------------------------------------------------
	protected void clearClientActions() throws Exception {

		EsmcEdClient c = (EsmcEdClient)getClientForExisting();
		
		c.clearActions();
	}
   
    //----------------------------------------------------------------------------
	/**
	 * Gets the ClientObject to use  for operations on this object.
	 * @return ClientObject - a client object (which should be cast by the caller).
	 */
	protected ClientObject getClientForExisting() throws Exception {

		return ((EsmcEdClient) getAppComponent().getClientForExisting());
	}
    //----------------------------------------------------------------------------
	/**
	 * Gets the ClientObject to  use for creating an object or
	 * for doing operations on this object.
	 * @return ClientObject - a client object (which should be cast by the caller).
	 */
	protected ClientObject getClientForCreate( String oracleContext ) throws Exception {
		// This proxy never supplies a client for creation.
		return null;
	}

    //----------------------------------------------------------------------------
	/**
	* @return always false
	*/
	protected boolean testShowGuiObject(EsmaRootGuiObject appObj) {
		// Always false for this overload, which takes an EsmaRootGuiObject.
		return (false);
	}
    //----------------------------------------------------------------------------
    /**
     * Called right before the popup menu is displayed. The vector of menu
     * items that is returned describes the popup menu that should be displayed.
     *
     * @param selectedItem the selected TreeItem that the popup menu is for
     * @return a vector of MenuItem objects which describe a popup menu
     */
    public Vector getRMenuCommandItems( TreeItem selectedItem )
    {
 		Vector commandItems = new Vector();
 
        // The popup always has exactly one item, for creating an object under this context.
        String featureName = m_msgBundle.getMessage("2588", false);   
         
	    MenuItem item = new MenuItem(featureName);

	    // The name, not the label, is what actionPerformed matches, so the label can be localized
	    // freely.
	    item.setName(OBJ_CREATE);           
	    item.addActionListener(this);

	    commandItems.addElement(item);
	    
	    return commandItems;
    }
    
    //----------------------------------------------------------------------------
    /**
     * Respond to a popup menu selection.
     *
     * @param ae an ActionEvent object which indicates the menu selection
     */
     public void actionPerformed( ActionEvent ae )
    {
        if (ae.getSource() instanceof MenuItem) {
		
			String name = ((MenuItem)ae.getSource()).getName();
			if (name.equals(OBJ_CREATE)) {
				createDomain();
			}
    	}
    }
                
    //-----------------------------------------------------------------------------
    /**
    * create a domain
    */
    protected void createDomain() {

    	// Creation only happens when the tree runs standalone. m_app is set only in that mode.
    	if (standAlone() == true) {
    		m_app.create_domain();
    	}
    }
   
    //----------------------------------------------------------------------------
    public void debug (String s) {
    	AdminTRACE.out("EsmaContextProxy: " +s);
    }
}
