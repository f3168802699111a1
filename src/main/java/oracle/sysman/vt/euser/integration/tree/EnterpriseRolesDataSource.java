/*
 * Supplies the enterprise role level of a data-driven tree for one domain, wrapping each role in
 * an EnterpriseRoleProxy. Opening a role's grants creates an EnterpriseRolesGrantDataSource that
 * inherits this object's context DN and client name. Dialogs, errors and data updates go through a
 * security resource that getClientForExisting looks up from ClientRuntime. Until that lookup
 * succeeds, those callbacks are no-ops.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtErTreeDataSource;
import oracle.sysman.vt.euser.integration.proxy.EnterpriseRoleProxy;

public class EnterpriseRolesDataSource extends EsmtErTreeDataSource
{

  private EsmaSecurityResource m_res = null;
  /**
   * Both fields are set only by the five-argument constructor and are null otherwise; that null
   * then flows into every proxy and grant source created here.
   */
  private String m_clientName= null;
  private String m_contextDN= null;

  public EnterpriseRolesDataSource(DataDrivenTree tree,
    String domainDN, String contextDN, String grantDN, String clientName)
  {
    // The client name goes to the base class as well as into the field here.
    super(tree, domainDN, contextDN, grantDN, clientName);
    m_clientName = clientName;
    m_contextDN = contextDN;
  }

  public EnterpriseRolesDataSource(DataDrivenTree tree)
  {
    super(tree);
  }


  public EnterpriseRolesDataSource()
  {
  }



  protected EsmoTreeProxy getItemProxy(int nodeType, String domainDN, String contextDN) 
  {
      // The stored context DN goes first, followed by the caller's domain and context DNs.
      return new EnterpriseRoleProxy(getTree(), m_contextDN, domainDN, contextDN);    
  }


  protected EsmoTreeDataSource getGrantTreeDataSource(String domainDN, String grantDN) 
  {
    debug("getGrantTreeDataSource: "+ domainDN+" "+grantDN);      
    // Built from the caller's domain and grant DNs but this object's context DN, so the context
    // chosen at the domain level is carried on to the grant level.
    return new EnterpriseRolesGrantDataSource (getTree(), domainDN, grantDN, m_contextDN, m_clientName);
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

  protected ClientObject getClientForExisting(String id)  throws Exception
  {
    ClientObject clnt = null;
    
    // If no resource is found and none was found before, null is returned and nothing is thrown,
    // so callers must cope with a null client.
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
   * Replaces m_res only on an EsmaSecurityResource; otherwise the earlier value, possibly null,
   * stays.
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
  
  /**
   * Pushes the data to the resource only once one has been found.
   */
  protected void setData(EsmcEdDataSource data) 
  {
      if(m_res != null)
         m_res.setData(data);    
  }
  
   protected boolean standAlone()
   {      
       return false;
   }
  
  
}
