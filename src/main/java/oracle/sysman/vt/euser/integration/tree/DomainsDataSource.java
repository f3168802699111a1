/*
 * Supplies the domain level of a data-driven tree and routes its UI and error callbacks to a
 * security resource obtained from ClientRuntime. Items are wrapped in DomainProxy objects. Opening
 * a domain hands off to an EnterpriseRolesRootDataSource, which carries the same client name and
 * context DN further down the tree. The resource reference starts null and is filled only when
 * getClientForCreate runs initializeResource, so error, warning and setData callbacks made before
 * then do nothing.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDomainsDataSource;
import oracle.sysman.vt.euser.integration.proxy.DomainProxy;

public class DomainsDataSource extends EsmtDomainsDataSource
{

  private EsmaSecurityResource m_res = null;
  /**
   * Set only by the five-argument constructor; the other constructors leave both fields null, and
   * that null then goes to every proxy and child source built here.
   */
  private String m_clientName= null;
  private String m_contextDN = null;

  public DomainsDataSource(TreeDataSource top, DataDrivenTree tree,
    String type, String contextDN, String clientName)
  {
    super(top, tree, type, contextDN);
    m_contextDN = contextDN;
    m_clientName = clientName;
  }

  public DomainsDataSource(DataDrivenTree tree)
  {
    super(tree);
  }


  public DomainsDataSource()
  {
  }



  protected EsmoTreeProxy getItemProxy(int itemType, String domainDN)
  {
    // Each proxy gets the context DN stored at construction, not one taken from the item.
    return new DomainProxy(getTree(), itemType, domainDN, m_contextDN);    
  }

  public EsmoTreeDataSource getTreeDataSource(String contextDN)
  {
    debug("getTreeDataSource: get a datasource for "+m_clientName);
    // The contextDN argument becomes the domain DN of the new source, while the stored context DN
    // stays in the context slot; e.g. a call with domain DN D yields a roles root for D under this
    // source's context.
    return new EnterpriseRolesRootDataSource(getTree(), contextDN, m_contextDN,m_clientName);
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

  protected ClientObject getClientForCreate() throws Exception
  {
    ClientObject clnt = null;

    // The lookup runs on every call, so a resource registered after construction is still picked
    // up.
    initializeResource();

    if(m_res != null)
    {
        
        clnt = m_res.getClientForCreate(true, m_clientName);
    }
    else
    {
        debug("getClientForCreate: no Resource!");
    }

    return(clnt);
  }
    
  /**
   * Replaces m_res only when the runtime returns an EsmaSecurityResource; on null or any other
   * type the previous value is kept and only a trace line is written.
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

  protected void showConcurrentAlert(String message) 
  {
    // With no resource yet, the alert is still requested, with a null parent frame, instead of
    // being skipped as the other handlers are.
    showConcurrentAlert(m_res != null ? m_res.getComponentFrame() : null, message);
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
