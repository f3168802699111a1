/*
 * Supplies a tree level of directory entries, in either the main tree or a search dialog, wrapping
 * each node in an EntryProxy. Child levels are new EntriesDataSource objects that copy the top
 * source, type, client name, dialog flag and search path tree and change only the domain DN, so
 * one client and mode hold from root to leaf. UI and error callbacks go to a security resource
 * fetched from ClientRuntime in getClientForCreate and do nothing until that fetch succeeds.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vt.euser.esm.Esma.EsmaEntriesDataSource;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtSearchPathTree;
import oracle.sysman.vt.euser.integration.proxy.EntryProxy;

public class EntriesDataSource extends EsmaEntriesDataSource
{

  private EsmaSecurityResource m_res = null;
  private String m_clientName= null;
  /**
   * Own copy of the dialog flag, handed to each child source; the proxy instead reads the
   * inherited m_fromDialog.
   */
  private boolean m_dialogTree= false;

  public EntriesDataSource(EsmaEntriesDataSource top, DataDrivenTree tree,
    String type, String domainDN, String clientName, boolean fromDialog )
  {
    // Passes a null search path tree, so sources built this way, and the children they create,
    // carry none.
    this(top, tree, type, domainDN, clientName, fromDialog, null);
  }  

  public EntriesDataSource(EsmaEntriesDataSource top, DataDrivenTree tree,
    String type, String domainDN, String clientName, boolean fromDialog, // search dialog
    EsmtSearchPathTree systemTreeDlg)
  {
    super(top, tree, type, domainDN, fromDialog,systemTreeDlg);
    m_clientName = clientName;
    m_dialogTree = fromDialog;
  }

  public EsmoTreeProxy getItemProxy() {
      // m_top and m_fromDialog are inherited fields set by the base constructor.
      return new EntryProxy(m_top, getTree(), this, m_clientName, m_fromDialog);
  }

  public EsmoTreeDataSource getTreeDataSource(String domainDN) {
    // For example, opening domain D in a dialog tree yields a source with the same top, type,
    // client and dialog flag, now rooted at D.
    return new EntriesDataSource(m_top,  getTree(),m_type, domainDN, m_clientName, m_dialogTree, m_treeDlg);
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

  protected void processServerUnavailableError(EsmcEdClientException ex) 
  {
    if(m_res != null)
        m_res.processServerUnavailableError(ex);                  
  }


  protected ClientObject getClientForCreate() throws Exception
  {
    ClientObject clnt = null;

    // The runtime is queried on every call; if no resource has ever been found, null is returned
    // without throwing.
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
   * Replaces m_res only on an EsmaSecurityResource, so a failed lookup leaves any earlier resource
   * in use.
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
