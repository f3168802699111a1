package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextUsersDataSource;
import oracle.sysman.vt.euser.integration.proxy.ContextUserProxy;

 /**
  * Class which represents the data source to get the data for treeitem object.
  */

public class ContextUsersDataSource extends EsmtContextUsersDataSource
{
	
	/**
    * To get the resource object.
    */
	private EsmaSecurityResource m_res = null;
    /**
     * Passed to every item proxy and used as the client name when a client is created. It is null
     * with the no-arg and one-arg constructors.
     */
    private String m_clientName = null;
	
	/**
    * Default Constructor
    */
	public ContextUsersDataSource()
	{
		super();
	}
	
	
	
	public ContextUsersDataSource(DataDrivenTree tree)
	{
		super(tree);
	}



    public ContextUsersDataSource(DataDrivenTree tree, String contextdn, String filter,String client)
    {
        super(tree, contextdn, filter);
        m_clientName = client;
    }


	/**
    *Returns EsmoTreeProxy.
    *@return EsmoTreeProxy
    */
    protected EsmoTreeProxy getItemProxy()
    {
        // Every call returns a new proxy holding this source, the client name and the superclass's
        // m_contextDN.
        return new ContextUserProxy(getTree(), this, m_clientName,m_contextDN);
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

        // m_res is looked up inside getClientForCreate and, while still unset, in processError.
        // Until then, this handler and the other error handlers do nothing beyond the trace.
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
        else
        {
          debug("processError: no Resource! " + e);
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
		
        // The lookup runs again on every call, so a resource registered later is picked up. A
        // failed lookup keeps the earlier value.
        if (m_res != null)
        {
          ac = m_res.getClientForCreate(true,m_clientName);
        } else {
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
	
	
    protected boolean standAlone()
    {
        return false;
    }

}
