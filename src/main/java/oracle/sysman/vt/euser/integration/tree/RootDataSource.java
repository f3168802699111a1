/*
 * Builds the top of the data-driven tree and gives each branch its own data source. Users, domains
 * and databases get a ContextUsersDataSource, DomainsDataSource or DatabasesDataSource, each with
 * the client name given here and no parent source. Container nodes are wrapped in ContainerProxy.
 * Message text is looked up from the security resource registered with ClientRuntime, afresh on
 * each request.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootDataSource;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.integration.proxy.ContainerProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class RootDataSource extends EsmaRootDataSource
{

  /**
   * Null after the no-argument and tree-only constructors, and then passed as null to every child
   * source and proxy.
   */
  private String m_clientName=null;
  
  public RootDataSource(DataDrivenTree tree, String nodeType, String clientName)
  {
   
    super(tree, nodeType);
    m_clientName = clientName;
 
  }

  public RootDataSource()
  {        
  }

  public RootDataSource(DataDrivenTree tree)
  {
    super(tree);

  }

  protected void setTreeDataSource() 
  {
  }
  protected void showOperationErrorMessage(String message, int rc)
  {
    debug(message+" : "+rc);    
  }
  
  
  protected EsmoTreeDataSource getUsersDataSource(String nodeType, String domainDN) 
  {
      debug("getUsersDataSource for client "+m_clientName);
      return new ContextUsersDataSource(getTree(),  nodeType, domainDN, m_clientName);      
  }

  protected EsmoTreeDataSource getDomainsDataSource(String nodeType, String domainDN) 
  {
    debug("getDomainsDataSource for client "+m_clientName);
    // The null first argument gives the domain level no parent source.
    return new DomainsDataSource(null, getTree(), nodeType, domainDN, m_clientName);
  }



  protected EsmoTreeDataSource getDatabasesDataSource(String nodeType, String domainDN) 
  {
    debug("getDatabasesDataSource for client "+m_clientName);     
    return new DatabasesDataSource(null, getTree(), nodeType, domainDN, m_clientName);
  }


  protected String getID()
  {
    // Delegates to the node held by the base class, so a node must already be set.
    return getNode().getID();
  }

  protected boolean standAlone()
  {      
      return false;
  }
  

  protected String getMessage(String id, boolean tip)
  {
        
    String str = null;
      
    // Nothing is cached: the resource is fetched for each message, and when it is absent or of
    // another type the method returns null.
    Object obj = 
                ClientRuntime.getDefault().getResource("oracle_sysman_directory");


    if(obj instanceof EsmaSecurityResource )
    {
            
       str = ((EsmaSecurityResource )obj).getMessage(id);
    }
    
    return(str);  
  }

  
  
  protected TreeProxy getTreeProxy(EsmoTreeDataSource datasource)
  {
      return new ContainerProxy(getTree(),datasource, m_clientName);
  }
  
  private void debug(String msg)
  {
      AdminTRACE.out("RootDataSource: "+msg);
  }

  


}
