/*
 * Supplies the grant level under an enterprise role, listing enterprise users through
 * EnterpriseUsersFolderProxy items. Opening a user folder yields an EnterpriseRoleUsersDataSource.
 * Both the proxy and the child source receive the context DN and client name held here. Error and
 * alert callbacks go to a security resource looked up from ClientRuntime; that lookup happens only
 * in getClientForCreate, so earlier callbacks are dropped.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtErGrantTreeDataSource;
import oracle.sysman.vt.euser.integration.proxy.EnterpriseUsersFolderProxy;

public class EnterpriseRolesGrantDataSource extends EsmtErGrantTreeDataSource
{

  private EsmaSecurityResource m_res = null;
  /**
   * Null unless the five-argument constructor ran; the null then reaches every proxy and user
   * source created here.
   */
  private String m_clientName= null;
  private String m_contextDN= null;

  public EnterpriseRolesGrantDataSource(DataDrivenTree tree,
    String domainDN, String grantDN, String contextDN, String clientName )
  {
    super(tree, domainDN,  grantDN, contextDN);
    m_clientName = clientName;
    m_contextDN = contextDN;
  }

  public EnterpriseRolesGrantDataSource(DataDrivenTree tree)
  {
    super(tree);
  }


  public EnterpriseRolesGrantDataSource()
  {
  }



  protected TreeProxy getItemProxy(String domainDN, String userDN) 
  {
    // The proxy takes the user DN before the domain DN, the reverse of this method's parameter
    // order.
    return new EnterpriseUsersFolderProxy(getTree(), userDN, domainDN, m_contextDN, m_clientName);
  }

  protected EsmoTreeDataSource getEnterpriseUsersDataSource(String domainDN, String contextDN, String userDN) 
  {
    // The stored context DN fills the grant-DN position of the child constructor, while the
    // caller's context DN fills its context position.
    return new EnterpriseRoleUsersDataSource(getTree(), domainDN, contextDN, m_contextDN, userDN, m_clientName);
  }

  protected void setTreeDataSource() 
  {
  }
  protected void showOperationErrorMessage(String message, int rc)
  {
    debug(message+" : "+rc);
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
  
  protected ClientObject getClientForCreate()  throws Exception
  {
    ClientObject clnt = null;
    
    initializeResource();
    
    if(m_res != null)
    {
        
        // Uses the client name stored at construction, which is null after the one-argument or
        // no-argument constructor.
        clnt = m_res.getClientForCreate(true, m_clientName);
    }
    else
    {
        debug("getClientForCreate: no Resource!");
    }

    return(clnt);
  }
    
  /**
   * Keeps any earlier resource when the runtime returns null or another type.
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
