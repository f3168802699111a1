/*
 * Supplies the root of the enterprise role subtree for one domain and holds no security resource,
 * so error messages only reach the trace log. It builds an EnterpriseRolesFolderProxy for the
 * folder node and an EnterpriseRolesDataSource for the roles inside it. Both receive the domain
 * DN, context DN and client name from the constructor.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEdTreeDataSource;
import oracle.sysman.vt.euser.integration.proxy.EnterpriseRolesFolderProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EnterpriseRolesRootDataSource extends EsmtEdTreeDataSource 
{

  private String m_clientName= null;
  private String m_domainDN = null;
  private String m_contextDN= null;

  public EnterpriseRolesRootDataSource(DataDrivenTree tree,
    String domainDN, String contextDN, String clientName)
  {
    super(tree, domainDN, contextDN);
    m_clientName = clientName;
    m_domainDN = domainDN;
    m_contextDN = contextDN;
  }

  public EnterpriseRolesRootDataSource()
  {
  }

  protected void setTreeDataSource() 
  {
  }
  protected void showOperationErrorMessage(String message, int rc)
  {
    debug(message+" : "+rc);
  }
  protected EsmoTreeDataSource getEnterpriseRolesDataSource(String domainDN) 
  {
      // The stored domain and context DNs fill the first two DN slots, and the caller's domainDN
      // becomes the new source's grant DN.
      return new EnterpriseRolesDataSource (getTree(), m_domainDN, m_contextDN, domainDN, m_clientName);
  }

  protected String getID()
  {
    return null;
  }



  protected TreeProxy getTreeProxy(String domainDN){
      return new EnterpriseRolesFolderProxy(getTree(), domainDN, m_contextDN, m_clientName);
  }
  
  
  private void debug(String msg)
  {
      AdminTRACE.out("EnterpriseRolesRootDataSource: "+msg);
  }
  

  
}
