package oracle.sysman.vt.euser.integration.proxy;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootGuiObject;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.util.AdminTRACE;

 /**
  * Class which represents the proxy for treeitem object. It provides method to create
  * detail gui panel for selected tree item object.
  *
  */
public class RootProxy extends EsmaRootProxy 
{
  /**
   * Set from the selected tree item's ID at the start of every getDetailGuiObject call. The no-arg
   * getClientForExisting reads it, so it has to be assigned before that call.
   */
  private String m_clientName = null;
  //. to get the resource object
    private EsmaSecurityResource m_res = null;
    
  
   /**
    * Default Constructor
    */
	public RootProxy()
	{
	  // To initialize resource object
	  initializeResource();
	}
	
	/**
    * Method to initialize the resource.
    */
    private void initializeResource()
      {
        // Looks up the shared resource under "oracle_sysman_directory". If the runtime returns
        // null or another type, m_res keeps its old value, so every user of m_res has to allow for
        // null.
        debug("initializeResource: enter..");
        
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
 * The console's navigator makes the directory node's proxy with its tree: it looks up the
 * resource as the other constructor does.
 */
public RootProxy(DataDrivenTree tr)
{
    super(tr);
    initializeResource();

   
	
}

    /**
     * Get the details for the given Rooot.
     * @param iid  treeitem object
     * @return GuiObject
     * @throws Exception
     */
    protected GuiObject getDetailGuiObject(TreeItem iid) throws Exception
    {
        // Builds the detail object for a root item. It reuses an existing client for the item's
        // ID, or else creates one. If both fail it shows an alert and returns an object on a new
        // EsmcEdClient, so a failed lookup does not reach the caller as an exception.
        GuiObject go = null;
        ClientObject ac = null;

        debug("getDetailGuiObject: enter..");

        //. get the client
        m_clientName = iid.getID();
        
        debug("getDetailGuiObject: client " + m_clientName);
        //getClientForExisting() successful, if the session is established.  Otherwise
        //the exception is caught.
        debug("getDetailGuiObject: get an existing client " + m_clientName);
        // Only an exception leads to the create path. A null client, for example when m_res is
        // missing, is passed on as it is.
        try
        {
           debug("getDetailGuiObject:Trying to get the Existing..");
            ac =  getClientForExisting();
        }catch (Exception e1){
        	debug("getDetailGuiObject:Caught exception  :clientCreate..");
            try
            {
                // The tree item's ID is used directly as the client name.
                ac = getClientForCreate(m_clientName);
            } catch (Exception e) // Failed to get either for create or get instance from the client
            {
                //. show the error message instead of throwing the exception
                String errormessage=m_res.getMessage("2519",false);
                m_res.showOperationErrorMessageByAlert(errormessage);
                
                //. fall back to a new client object
                return new EsmaRootGuiObject(new EsmcEdClient(true, false), m_res, iid);
                
            }
        }
        
        debug("getDetailGuiObject:Creating EsmaRootGuiObject..");
        go = new EsmaRootGuiObject(ac,m_res,iid);
        if(go==null)
            throw new Exception("getGetailGuiObject: failed");
        
        debug("getDetailGuiObject: returning new EsmaRootGuiObject..");
        
        return go;
    }


    /**
     * Returns false unless the tree's app component is a TreeDetailAppComponent. Otherwise the
     * resource decides, using that component's detail panel.
     */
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


    /**
     * @param iid
     * @return  java.lang.Object
     */
    protected Object getDirectoryDetailObject(TreeItem iid)
    {
        // Always returns null for this proxy.
        Object rval = null;
        
        return rval;
    }

    /**
     * @param clientname
     * @return   oracle.sysman.emSDK.adminObj.client.ClientObject
     * @throws   java.lang.Exception
     */
    protected ClientObject getClientForCreate(String clientname) throws Exception
    {
        ClientObject ac = null;

        // Returns null instead of throwing when no resource was found.
        if (m_res != null) {
            ac = m_res.getClientForCreate(true, clientname);
        }
        else {
            debug("getClientForCreate: no Resource!");
        }

        return ac;
    }

    /**
     * @param clientname
     * @return oracle.sysman.emSDK.adminObj.client.ClientObject
     * @throws java.lang.Exception
     */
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


    /**
    * @return oracle.sysman.emSDK.adminObj.client.ClientObject
    * @throws java.lang.Exception
    */
    protected ClientObject getClientForExisting() throws Exception
    {
        ClientObject ac = null;;

        debug("getClientForExisting: enter..");

        // A null name throws instead of returning null. getDetailGuiObject relies on that
        // exception to switch to creating a client.
        if (m_clientName != null) {
            debug("getClientForExisting: " + m_clientName);
            ac = getClientForExisting(m_clientName);
        }
        else {
            throw new Exception("getClientForExisting: unknown!");
        }

        return ac;
    }
    
    /**
     * @param contextdn  
     * @throws java.lang.Exception
     */
    protected void setClientSelectedOracleContext(String contextdn) throws Exception
    {
        // The existing client has to be an EsmcEdClient, or the cast fails.
        EsmcEdClient ec = (EsmcEdClient) getClientForExisting();

        ec.setSelectedAdministrationContext(contextdn);
    }

    /**
     * check for stand alone
     * @return boolean
     */
    protected boolean standAlone()
    {
        return false;
    }

	/**
	 * trace
	 * @param dbginfo   String - debug info
	 */
	public void debug(String dbginfo)
	{

        // Every trace line gets the "RootProxy: " prefix, so this class's messages can be picked
        // out of the AdminTRACE output.
        String str = "RootProxy: " + dbginfo;
        AdminTRACE.out(str);
	}
}
