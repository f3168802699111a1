/*
 * Supplies the user level beneath an enterprise role grant in the data-driven tree, wrapping each
 * user in a UserProxy that carries the client name. Error, warning and alert callbacks are
 * forwarded to a security resource fetched from ClientRuntime. That resource is looked up only
 * inside getClientForExisting, so callbacks made before that call are dropped.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtErUserTreeDataSource;
import oracle.sysman.vt.euser.integration.proxy.UserProxy;

public class EnterpriseRoleUsersDataSource extends EsmtErUserTreeDataSource
{

  private EsmaSecurityResource m_res = null;
  /**
   * Null unless the six-argument constructor ran; passed unchanged to every UserProxy.
   */
  private String m_clientName= null;


  public EnterpriseRoleUsersDataSource(DataDrivenTree tree,
    String domainDN, String contextDN, String grantDN, String userDN,  String clientName)
  {
    super(tree, domainDN, contextDN, userDN, grantDN);
    m_clientName = clientName;
  }

  public EnterpriseRoleUsersDataSource(DataDrivenTree tree)
  {
    super(tree);
  }


  public EnterpriseRoleUsersDataSource()
  {
  }



  protected EsmoTreeProxy getItemProxy(String domainDN, String contextDN, String userDN) 
  {
      // The tree comes from the base class and the three DNs from the caller; only the client name
      // comes from this object.
      return new UserProxy(getTree(), domainDN, contextDN, userDN, m_clientName);
  }

  protected void setTreeDataSource() 
  {
  }
  protected void showOperationErrorMessage(String message, int rc)
  {
    debug(message+" : "+rc);
    // Like every handler here, this stays silent on screen until a resource has been found.
    if(m_res != null)
      m_res.showOperationErrorMessage(message,0);    
  }
  protected void processError(Exception exp)
  {
    if(m_res != null)
      m_res.processError(exp);      
  }

  protected void processServerUnavailableError(EsmcEdClientException exp) 
  {
    if(m_res != null)
      m_res.processServerUnavailableError(exp);                  
  }
  protected ClientObject getClientForExisting(String id)  throws Exception
  {
    ClientObject clnt = null;
    
    // The lookup repeats on each call. If it fails, the method returns null rather than throwing,
    // unless a resource found by an earlier call is still held.
    initializeResource();
    
    if(m_res != null)
    {
        
        clnt = m_res.getClientForExisting(id);
    }
    else
    {
        debug("getClientForCreate: no Resource!");
    }

    return(clnt);    
  }
    
  /**
   * Keeps the previous m_res when the runtime returns null or an object of another type.
   */
  private void initializeResource()
  {
        debug("initializeResource: enter..");

        Object obj = 
                ClientRuntime.getDefault().getResource("oracle_sysman_directory");


        if(obj instanceof EsmaSecurityResource )
        {
            m_res = (EsmaSecurityResource )obj;
            debug("initializeResource: ok..");
        }
        else
        {
            debug("initializeResource: failed!");
        }

  }
  
  protected void processFatalError(EsmcEdClientException exp) 
  {
      if(m_res != null)
        m_res.processFatalError(exp);      
  }
  protected void processConfigLDAPError(EsmcEdClientException exp) 
  {
      if(m_res != null)
        m_res.processConfigLDAPError(exp);                              
  }
  
  protected void showWarning(Object loc, String message) 
  {
        if(m_res != null)
        {            
            m_res.showAlert(message, 0, 4);                        
        }
  }
   protected boolean standAlone()
   {      
       return false;
   }  
 
}
