/*
 * Supplies the detail panel for a user node in the console tree, and the client calls behind it.
 * Each constructor looks up the shared EsmaSecurityResource into m_res. Only the five-argument
 * constructor also records the client name that getClientForExisting() needs. getDetailGuiObject
 * finds the existing client by that name, wraps it with m_res and the tree item in an
 * EsmtEuGuiObject, then calls setSelectedObjectDNList. The other methods pass requests on to m_res
 * and quietly return null or false when the lookup left it unset.
 */
package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEuGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEuItemProxy;

 /**
  * Class which represents the proxy for treeitem object. It provides method to create
  * detail gui panel for selected treeitem object.

  */
public class UserProxy extends EsmtEuItemProxy 
{
  /**
   * Key for m_res.getClientForExisting. It stays null unless the five-argument constructor
   * supplies it, and while it is null getClientForExisting() throws.
   */
  private String m_clientName = null;
  //. to get the resource object
    private EsmaSecurityResource m_res = null;
    
  
   /**
    * Default Constructor
    */
	public UserProxy()
	{
	  // To initialize resource object
	  initializeResource();
	}
	
	/**
    * Method to initialize the resource.
    */
    private void initializeResource()
      {
        debug("initializeResource: enter..");
        
        // Resource lookup by a fixed name. Any result that isn't an EsmaSecurityResource,
        // including null, leaves m_res null and is only traced.
        Object res = ClientRuntime.getDefault().getResource("oracle_sysman_directory");
        if (res instanceof EsmaSecurityResource)
        {
            m_res = (EsmaSecurityResource) res;
            debug("initializeResource: ok..");
        }
        else
        {
            debug("initializeResource: failed!");
        }
    }



/**
 * Calls initializeResource, so m_res is looked up for proxies built this way too.
 */
public UserProxy(DataDrivenTree tr)
{
    super(tr);
    // To initialize resource object
    initializeResource();
}


public UserProxy(DataDrivenTree tr, String eudn, String urec, String contextdn,String client)
{
    // The base class receives the entry DN, user record and context DN; the client name is kept
    // here for the client lookups.
    super(tr, eudn, urec, contextdn);
    m_clientName = client;
    // To initialize resource object
    initializeResource();
}


    protected GuiObject getDetailGuiObject(TreeItem iid) throws Exception
    {

        GuiObject go = null;
        ClientObject ac = null;

        
          // There is no fallback here: this throws if m_clientName was never set. If m_res is
          // missing it yields null, and that null goes into the GUI object.
          ac = getClientForExisting();
        

        go = new EsmtEuGuiObject(ac,m_res,iid);
        if(go==null)
            throw new Exception("getGetailGuiObject: failed");
        
        debug("getDetailGuiObject: returning new EsmaRootGuiObject..");
        
        // Runs only after the GUI object is built, passing m_res and the inherited m_eUserDN.
        setSelectedObjectDNList(m_res,m_eUserDN);
        return go;
    }


    protected boolean testShowGuiObject(EsmaRootGuiObject go)
    {
        boolean res = false;

        TreeDetailAppComponent detailApp = null;
        Object base = getTree().getAppComponent();
        debug("testShowGuiObject: " + String.valueOf(base));

        if (base != null)
        {
            if (base instanceof TreeDetailAppComponent) {
                debug("testShowGuiObject: got the base detail..");
                detailApp = (TreeDetailAppComponent) base;
                TreeDetailPanel tdp = detailApp.getTreeDetail();
                // True only when the tree's app component is a TreeDetailAppComponent, m_res was
                // found, and the resource's own test accepts go in that panel. The null check
                // comes first, so a failed lookup yields false.
                res = m_res != null && m_res.testShowGuiObject(go, tdp);
            }
            else {
                debug("testShowGuiObject: unknown tree detail type!");
            }
        }
        else {
            debug("testShowGuiObject: no base tree detail!");
        }

        return res;
    }



    protected Object getDirectoryDetailObject(TreeItem iid)
    {
        Object rval = null;
      
        
        return rval;
    }

   
    protected ClientObject getClientForCreate(String clientname) throws Exception
    {
        ClientObject ac = null;

        // Without a resource, this returns null rather than throwing.
        if (m_res != null) {
            ac = m_res.getClientForCreate(true, clientname);
        }
        else {
            debug("getClientForCreate: no Resource!");
        }

        return ac;
    }

    
    protected ClientObject getClientForExisting(String clientname) throws Exception
    {
        ClientObject ac = null;

        debug("getClientForExisting: enter " + clientname);

        if (m_res != null) {
            ac = m_res.getClientForExisting(clientname);
        }
        else {
            debug("getClientForExisting: no Resource!");
        }

        return ac;
    }


    
    protected ClientObject getClientForExisting() throws Exception
    {
        ClientObject ac = null;;

        debug("getClientForExisting: enter..");

        if (m_clientName != null) {
            debug("getClientForExisting: " + m_clientName);
            ac = getClientForExisting(m_clientName);
        }
        else {
            throw new Exception("getClientForExisting: unknown!");
        }

        return ac;
    }

    

    protected void setClientSelectedOracleContext(String contextdn) throws Exception
    {
        // Uses the client found by name, so m_clientName must be set; the result is cast to
        // EsmcEdClient.
        EsmcEdClient ec = (EsmcEdClient) getClientForExisting();

        ec.setSelectedAdministrationContext(contextdn);
    }

    /**
    * Method to edit the user attributes.
    */
    
	protected void edit_user()
    {
        
		// Needs m_res, which the constructors look up.
		m_res.edit_user(m_userRec); 
    }

    
    protected boolean standAlone()
    {
        return false;
    }

}
