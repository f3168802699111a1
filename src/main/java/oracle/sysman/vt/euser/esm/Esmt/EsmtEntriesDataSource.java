package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoRootDataSourceException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

/**
*  Tree data source listing the entries found below a search base,
*  filtered by the expand filter of the search path tree.
*/
public class EsmtEntriesDataSource extends EsmtDNDataSource implements EsmtExpandFilterChangeCallback 
{
    private EsmcEdClient m_client = null;
    protected String m_type;
    private String m_baseDN = null;
    private String [] m_data = null;
    private EsmoAppComponent m_app = null;
    private boolean m_redrawTreeLabel = false;

    // to keep track of the last selection
    private static String m_lastSelection = null ;
    protected Attribute [] m_filters = null;
    protected EsmtSearchPathTree m_treeDlg = null;

    /**
     * Static and shared by all instances; each constructor sets its package again.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Esmt");

    private String m_sPackage = "oracle.sysman.resources";


    public EsmtEntriesDataSource(TreeDataSource controller, DataDrivenTree tree, String type,  String baseDN,
EsmtSearchPathTree treeDlg) {
	super(tree);
	
	debug("constructor enter..");

	m_type = type;
	m_baseDN = baseDN;
	      
	m_msgBundle.setPackage(m_sPackage);

	// save the search Path
	m_treeDlg = treeDlg;
	// Registering as a listener keeps m_filters in step with later filter changes. getExpandFilter
	// loads the current filters now, so they are set before the first populateData.
	m_treeDlg.addExpandFilterChangeListener(this);
	getExpandFilter();		
	// client creation to be done on populateData..
	
	// get the AppComponent object from the passed in tree..
	Object app = getTree().getAppComponent();
	// m_app is set only in stand-alone mode with an EsmoAppComponent; otherwise it stays null, and
	// the error helpers below dereference it.
	if ( standAlone() && app instanceof EsmoAppComponent )
	    m_app = (EsmoAppComponent) app;
	else
	    debug("EsmtDomainsDataSource: Invalid app component!");
    }



    public EsmtEntriesDataSource(DataDrivenTree tree, String type, String baseDN, EsmtSearchPathTree treeDlg) { 
	
	// The controller is not stored by the main constructor, so passing null changes nothing.
	this(null, tree, type, baseDN, treeDlg);
    }

    /**
     * Leaves every field at its default, including m_treeDlg and m_filters.
     */
    public EsmtEntriesDataSource()
    {
    }

    
    protected void populateData() {

		// Entries for which no icon is available are skipped and only logged.
		Image icon = loadIcons(9)[0];
			
		try {
	    
	    openEntries();
	    
		} catch (EsmoRootDataSourceException e) {

	    	// something wrong with the client most probably
	    	processError(e);
		}

		if (m_data != null) 
		{
			for (int iLoop = 0; iLoop < m_data.length; iLoop++) 
			{
	    		String userDN = m_data[iLoop];
	    
    			String entryName = getEntryName(userDN);
	    			 
	    		if (icon != null) {
					addHashedData(new TreeItemData(m_type, userDN, entryName, icon));
			
	    		} else
					debug("populateData: no icon for " + userDN);
			}
		}

		else
			debug("populateData: no data!");
    }


	// helper function to get the entry name from userDN ..
	protected String getEntryName(String entryDN) {

		String name = null;

		CommonNameRec rec = new CommonNameRec();

		// The displayed name is the first attribute of the entry DN.
		return ( rec.getDNFirstAttribute(entryDN, true) );      
	}

	// by default we should be identifying by name..
	protected boolean identifyByParentDN() {
		return(false);
	}



    public DTreeItem createItem(DTreeDeferringParent parent, int index) {
	
	// getData could get overridden..
	// so code better
	EsmoTreeProxy proxy = getItemProxy();
	// populateData adds only TreeItemData, so this cast holds for data filled there.
	String id = ((TreeItemData)getData(index)).id;
	// By default both the proxy and the child data source are null; subclasses override
	// getItemProxy and getTreeDataSource to supply them.
	EsmoTreeDataSource dataSource = getTreeDataSource(id);
	TreeParentNode node = new TreeParentNode(dataSource, proxy, m_type);

		if ( proxy != null) {
	    	proxy.setParent(parent);
		}
		else
	    	debug("createItem: no proxy made!");
		
		return (node);
    }

    protected int getTreeDataSourceType() {
	return EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DOMAIN;
    }

    protected EsmoTreeProxy getItemProxy() {
	// by default return nothing..
	return (null);
    }



public EsmoTreeDataSource getTreeDataSource(String id) {
		return(null);
    }



    private void initializeClient() throws Exception,
	EsmcEdClientException {
  
	// In stand-alone mode without an app component this returns without setting m_client.
	if (standAlone() && m_app == null) {
	    
	    debug("initializeClient: AppComponent not initialized!");
	    
	} else {
	    
	    try {

		ClientObject client1 = getClientForCreate();
		if ( client1 instanceof EsmcEdClient)
			m_client = (EsmcEdClient) client1;
		else
			throw ( new Exception("initializeClient: bad client object") );
		
		debug("EsmtDomainsDataSource: successfuly obtained Client");
	    } catch (Exception ex) {
		// The EsmcEdClientException is rethrown unchanged so that openEntries can branch on its
		// hint.
		if ( ex instanceof EsmcEdClientException) {
		    debug("initializeClient: EsmcEdClientException ["+ex.toString()+"]");
		    
		    // pass the exception on
		    throw ((EsmcEdClientException) ex);
		} else {
		    
		    debug("initializeClient: Exception: ["+ex.toString()+"] Passing on..");
		    throw (ex);
		}
	    }
	
	}
    }



    /**
     * Fetches the entries below the search base using the current filters.
     */
    private void initializeFromDataSource() throws EsmoRootDataSourceException {

	debug("initializeFromDataSource: enter..");

	// this should be done : to show that something is happening..
	AdminWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR, getTree());

	try {
	    
	    // m_filters must be non-null here; it comes from the search path tree.
	    for (int i=0; i<m_filters.length; i++)
		{
			debug("filter " + i + " " + m_filters[i].getType());
		}
	    
	    boolean isRecursiveSearch = true;
	    // The search is recursive, so entries at every level below m_baseDN are returned.
	    m_data = m_client.getEntriesAtSearchBase(m_baseDN, m_filters, isRecursiveSearch, true);
	    
	} catch(EsmcEdClientException eee) {
	    
	    // Errors are dispatched by hint. Only ESMC_NODATA sets m_data to null; the other branches
	    // leave it as it was.
	    if ( eee.hint == EsmcEdClientException.ESMC_FATAL)
		processFatalError(eee);

	    else if ( eee.hint == EsmcEdClientException.ESMC_CONFIG)
		processConfigLDAPError(eee);

	    else if ( eee.hint == EsmcEdClientException.ESMC_NODATA)
		{
		    showWarning(m_app, m_msgBundle.getMessage("2418", false));
		    m_data = null;
		}
	    // display generic error window..
	    else
		handleDataSourceError(eee);
	}

	// restore the cursor..
	AdminWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, getTree());
	
    } // initialize from the dataSource..




    /**
     * Open up the Entries datasource : don't appear to return the 
     * number of Entries unfortunately..
     */
    private void openEntries() throws EsmoRootDataSourceException {
	// flag that indicates if the datasource must be 
	// initialized or not..
	boolean loadDataSource = true;

	// initialize the previous data to null..
	clearData();
	m_data = null;
	
	try {
	    initializeClient();
	} catch (EsmcEdClientException eex) {

	    debug("initializeFromDataSource: EsmcEdClientException [" +
		  eex.toString() + "]..");

	    // if this is a connection problem..
	    if ( eex.hint == EsmcEdClientException.ESMC_SERVER_ERROR)
		processServerUnavailableError(eex);
	    
	    // some error in connecting or opening the client..
	    else {

		debug("No hint found in exception..");
		// if the hint is unspecified display message..
		processError(eex);
	    }
	    // A client error only stops loading. Any other exception is wrapped as ESMO_UNKNOWN and
	    // thrown.
	    loadDataSource = false;
	} catch (Exception ex1) {
	    throw (new EsmoRootDataSourceException(
			ex1.toString(),
			EsmoRootDataSourceException.ESMO_UNKNOWN));
	}
	if ( loadDataSource && m_client != null) {
		initializeFromDataSource();
	}
    }


    /**
     * m_lastSelection is static, so all instances share one last selection.
     */
    public String getLastSelection() {
	return m_lastSelection;
    }

    public void setLastSelection(String what) {
	debug("setLastSelection [" + what + "]");
	m_lastSelection = what;
    }

     /**
     * No MCW data source is provided here.
     */
    protected DataSource getMCWDataSource() {
	return null;
    }

    ///////////////////////////////////////////////////////////////////////////////

    //
    //some debug routines

    protected void debug(String methodName) {
	AdminTRACE.out("EsmtEntriesDataSource: " + methodName);
    }


    protected void processError(Exception e)
    {
	m_app.processError(e);
    }

    /**
     * Helper function to process it in this class
     */
    protected void processServerUnavailableError(EsmcEdClientException eee)
    {
	m_app.processServerUnavailableError(eee);        
    }


    protected ClientObject getClientForCreate() throws java.lang.Exception
    {
	return m_app.getClientForCreate();        
    }

    //
    ///////////////////////////////////////////////////////////////////////////////

    /**
     * Passes a fatal <code>EsmcEdClientException</code> on to the app component.
     */
    protected void processFatalError(
	EsmcEdClientException ex
	) {
	m_app.processFatalError(ex);
    }



    protected void processConfigLDAPError(
	EsmcEdClientException ex
	) {
	m_app.processConfigLDAPError(ex);
    }


    protected void showWarning(Object oParent, String sMessage) {
	m_app.showAlert(sMessage, 0, 4);
    }

    ///////////////////////////////////////////////////////////////////////////////

    // EsmtExpandFilterChangeCallback interface methods

    // Filter has been changed in EsmtSearchPathTree object,
    // reload the filters
    public void expandFilterChanged()
    {
	debug("we catched expandFilterChanged event");
	// Only the filters are reloaded; the entries change on the next populateData.
	getExpandFilter();
	for (int i=0; i<m_filters.length; i++)
	    {
		debug("filter " + i + " " + m_filters[i].getType());
	    }
    }

    private void getExpandFilter()
    {
	m_filters = m_treeDlg.getExpandFilter();
    }
    ///////////////////////////////////////////////////////////////////////////////
}
