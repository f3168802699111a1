package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaContextsDataSource;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.integration.proxy.ContextProxy;

/**
 * Data source for context nodes. It passes its client name on to every ContextProxy and
 * RootDataSource it builds, so the child nodes work against the same client.
 */
public class ContextsDataSource extends EsmaContextsDataSource
{

	/**
    * To get the resource object.
    */
	private EsmaSecurityResource m_res = null;
    /**
     * for the client name
     */
    private String m_clientName = null;
	
	/**
    * Constructor
    * @param parent  EsmoTreeDataSource
    * @param tree DataDrivenTree
    */

    public ContextsDataSource(TreeDataSource parent, DataDrivenTree tree, String contextDN, String client)
	{
		// parent may be null, as ContextsRootDataSource passes it.
		super(parent, tree,contextDN);
        m_clientName = client;
	}


    public ContextsDataSource(DataDrivenTree tree)
   	{
   		super(tree);
   	}

	/**
    * Default Constructor
    */
    public ContextsDataSource()
    {
		super();
    }



    protected EsmoTreeProxy getItemProxy(String iid)
   {
       debug("ContextsDataSource: get ContextProxy..");
       // Builds a new proxy on each call, with the given item ID and this source's client name.
       return new ContextProxy(getTree(),this,iid,this.m_clientName);
   }

    public EsmoTreeDataSource getTreeDataSource(String contextDN)
   {
       debug("ContextsDataSource: get RootDataSource..");
       // Builds a new child source on each call, for the given DN and the same client name.
       return new RootDataSource(getTree(),contextDN,this.m_clientName);
   }
	/**
    * Sets the TreeDataSource for the tree.
    */
    protected void setTreeDataSource()
    {
    }
	
    /**
     * Method which shows the error message.
     */
    protected void showOperationErrorMessage(String errorMsg,int msgtype)
    {
        // msgtype goes only into the trace. The resource always receives 0.
        debug(errorMsg + " : " + msgtype);

        // m_res is set by getClientForCreate, or on demand by processError and setData. Until then,
        // the other error handlers here do nothing beyond the trace.
        if (m_res != null)
        {
          m_res.showOperationErrorMessage(errorMsg,0);
        }
    }

    /**
     * Method which processes the error. 
     */
    protected void processError(Exception e)
    {
        if (m_res == null)
        {
          this.initializeResource();
        }
        if (m_res != null)
        {
          m_res.processError(e);
        }
    }
    /**
    * Process the error.
    */
	protected void processServerUnavailableError(EsmcEdClientException e)
  {
	  if (m_res != null)
     {
		m_res.processServerUnavailableError(e);
      }
  }
    /**
     * Method to get the client for Create.
     * @throws Exception
     */
    protected ClientObject getClientForCreate() throws Exception
    {
        ClientObject ac = null;
           	//. ensure to get the resource..
		    this.initializeResource();
    	// The lookup repeats on every call. A failed lookup leaves any earlier resource in place.
    	if (m_res != null)
        {
                        ac = m_res.getClientForCreate(true,m_clientName);
       }
        else
        {
            debug("getClientForCreate: no Resource!");
        }
        return ac;
    }
    
    
	
	 /**
     * Method to initialize the resource.
     */
    private void initializeResource()
      {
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
    * Process fatal error
    */
	protected void processFatalError(EsmcEdClientException e)
   {
      if (m_res != null)
      {
        m_res.processFatalError(e);
      }
  }
    /**
     * Show warning messages
     */
	protected void showWarning(Object caller, String warnMsg)
    {
      if (m_res != null)
      {
        // The caller argument is not used, and the numeric arguments are the same for every
        // warning.
        m_res.showAlert(warnMsg,0, 4);
      }
    }
	
	
	
    /**
     * Process Config Ldap error
     */
	protected void processConfigLDAPError(EsmcEdClientException e)
    {
      if (m_res != null)
      {
        m_res.processConfigLDAPError(e);
      }
    }
	
	
	
    protected void setData(EsmcEdDataSource ds)
    {
    	// With no resource, the data is not passed on. Nothing reports this.
    	if (m_res == null)
        {
            this.initializeResource();
        }
    	if (m_res!=null)
        {
		   	 m_res.setData(ds);
	    }

    }


   protected boolean standAlone()
  {
      return false;
  }

}
