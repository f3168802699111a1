package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtAuthUsersDataSource;
import oracle.sysman.vt.euser.integration.proxy.UserProxy;

/**
 *  Data source for the users tree.
 *  It defines how to manipulate data in
 *  the UsersDataSource tree.
 *
 */

public class UsersDataSource extends EsmtAuthUsersDataSource
{

/**
 * Stays null until initializeResource finds the resource. While it is null, every error, warning
 * and create hook below does nothing.
 */
private EsmaSecurityResource m_res = null;

/**
 * Only the four-argument constructor sets this. With the other constructors it stays null, and
 * that null is passed to each UserProxy and to getClientForCreate.
 */
private String m_clientName = null;

/**
 * Constructor: UsersDataSource(TreeDataSource, DataDrivenTree, String, String)
 *@param parent TreeDataSource
 *@param tree DataDrivenTree
 *@param name String
 *@param clientName String
 **/
public UsersDataSource(TreeDataSource parent, DataDrivenTree tree, String name, String clientName)
{
    super(parent,tree, name);
    m_clientName = clientName;
}


/**
 * Constructor: UsersDataSource(DataDrivenTree)
 * Constructor
 *@param tree DataDrivenTree
 **/
public UsersDataSource(DataDrivenTree tree)
{
    super(tree);
}

/**
 * Constructor: UsersDataSource()
 * Default Constructor.
 **/
public UsersDataSource()
{
    super();
}

/**
 * Method: getItemProxy(int, String)
 * Returns the Tree proxy object for the given Item.
 *@param index int
 *@param dnOIDToken String
 *@return EsmoTreeProxy
 **/
protected EsmoTreeProxy getItemProxy(int index, String dnOIDToken)
{
    String oracleContext = null;
    try
    {
        // If reading the context fails, the trace is printed and the proxy is still built, with a
        // null context.
        oracleContext = getOracleAdministrationContext();
    }
    catch (EsmcEdClientException ex)
    {
        ex.printStackTrace();
    }    
    return new UserProxy(getTree(), null, oracleContext, dnOIDToken, m_clientName);
}

protected void setTreeDataSource()
{
}

/**
 * Method: showOperationErrorMessage
 * Display operation error message.
 *@param title - title of message window.
 *@param errCode - error code, written to the debug trace.
 */
protected void showOperationErrorMessage(String title, int errCode)
{
    debug(title + " : " + errCode);
    
    if (m_res != null)
    {
        m_res.showOperationErrorMessage(title, 0);
    }
}


/**
 * Method: processError(Exception)
 * Passes the error to the security resource for handling.
 *@param ex Exception
 **/
protected void processError(Exception ex)
{
    if (m_res != null)
    {
        m_res.processError(ex);
    }
}

/**
 * Process the serverUnavailable error
 **/
protected void processServerUnavailableError(EsmcEdClientException e)
{
    if (m_res != null)
    {
        m_res.processServerUnavailableError(e);
    }
}


/**
 * Method: getClientForCreate()
 * Gets the ClientObject from the parent ESM Server.
 *@return ClientObject we got from the parent ESM Server
 **/
protected ClientObject getClientForCreate()
        throws Exception
{
    ClientObject client = null;
       // init the resource in case we are not called from the 
       // embedded framework
       initializeResource();
       
        // The resource lookup above runs on every call. If it fails, null is returned instead of
        // an exception being thrown.
        if (m_res != null)
        {
              client = m_res.getClientForCreate(true, m_clientName);
        }
        else
        {
            debug("getClientForCreate: no Resource!");        
        }
    return client;
}

/**
 * initialize the resource hook.
 **/
private void initializeResource()
{
    debug("initializeResource: enter..");
    
    ClientRuntime runtime = ClientRuntime.getDefault();
    Object obj = runtime.getResource("oracle_sysman_directory");
    // instanceof is also false for a null lookup result. On failure m_res keeps the value it
    // already had; it is not cleared.
    if (obj instanceof EsmaSecurityResource)
    {
        m_res = (EsmaSecurityResource)obj;
        debug("initializeResource: ok..");
    }
    else
    {
        debug("initializeResource: failed!");
    }    
}    

/**
 * Method: processFatalError(EsmcEdClientException ex)
 * Process the fatal error
 *@param ex EsmcEdClientException
 **/
protected void processFatalError(EsmcEdClientException ex)
{
    if (m_res != null)
    {
        m_res.processFatalError(ex);
    }
}


/**
 * Method: processConfigLDAPError(EsmcEdClientException ex) 
 * process the config LDAP error
 *@param ex EsmcEdClientException
 */
protected void processConfigLDAPError(EsmcEdClientException ex)
{
    if (m_res != null)
    {
        m_res.processConfigLDAPError(ex);
    }
}

/**
 * showWarning
 *@param clientObject Object
 *@param msgKey String
 **/
protected void showWarning(Object clientObject, String msgKey)
{
    if (m_res != null)
    {
        m_res.showAlert(msgKey, 0, 4);
    }
}

/**
 * standAlone
 *@return boolean
 **/
protected boolean standAlone()
{
    // This data source always reports itself as not stand-alone.
    return false;
}
}
