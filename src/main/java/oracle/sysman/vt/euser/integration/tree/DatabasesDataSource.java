package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDatabasesDataSource;
import oracle.sysman.vt.euser.integration.proxy.DatabaseProxy;

 /**
  * Class which represents the data source to get Database name for a given context 
  */

public class DatabasesDataSource extends EsmtDatabasesDataSource
{

	 /**
     * To get the resource object.
     */
	private EsmaSecurityResource m_res = null;

    /**
     * Passed to every DatabaseProxy and used when a client is created. It is null with the no-arg
     * and one-arg constructors.
     */
    private String m_clientName = null;
	
	/**
    * Constructor
    * @param parent  EsmoTreeDataSource
    * @param tr DataDrivenTree
    * @param contextdn String
    * @param filter String
    */
	public DatabasesDataSource(TreeDataSource parent, DataDrivenTree tr, String contextdn, String filter,String client)
	{
		super(parent, tr, contextdn, filter);
        m_clientName = client;
	
	}


   	public DatabasesDataSource(DataDrivenTree tree)
   	{
   		super(tree);
  	 }
	/**
    * Default Constructor
    */
	public DatabasesDataSource()
	{
		super();
	}

	
   /**
    * Method which returns EsmoTreeProxy for the particular specified id 
	* @param idx - int
    */
	protected EsmoTreeProxy getItemProxy(int idx)
	{
		String  iid = null;

		if (m_data != null && m_data.getItemCount() > 0){
		  iid = (String) m_data.getData(idx, 0);
	  }
	  // A proxy is returned even when there is no data. Its ID is then null.
	  return new DatabaseProxy(getTree(),this,iid,m_contextDN,m_clientName);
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

        // m_res is looked up only in getClientForCreate. Until then, the handlers in this class do
        // nothing beyond the trace.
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
		if (m_res != null)
        {
          m_res.processError(e);
		}
    }

	/**
     * Method which processes the error.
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
        // The lookup repeats on every call. A failed lookup keeps any earlier resource.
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
     * Show warning meassges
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
     * Process error for ConfigLDAP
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
