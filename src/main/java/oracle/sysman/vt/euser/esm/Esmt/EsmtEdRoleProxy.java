/*
 * Lists the roles of one enterprise domain in a grant-style tree node and keeps that list current.
 * While the node is selected, it registers as an operation listener on the EsmaSecurityComponent,
 * and it unregisters when the selection starts to move away. operationPerformed redisplays the
 * detail page when an event with ID 2 or 5 arrives and this node is still the selected one.
 * getDataStrings fetches the domain's roles from the EsmcEdClient and turns them into two-column
 * rows, and getHeaderString supplies the header.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcErDataSource;
import oracle.sysman.vt.euser.util.OperationEvent;
import oracle.sysman.vt.euser.util.OperationEventListener;

public class EsmtEdRoleProxy extends EsmtGrantProxy 
                             implements OperationEventListener
{    
  private String      m_edomainDN        = null;
  private String      m_contextDN        = null;
  private String	  m_userDN           = null;
  private EsmaSecurityComponent m_app = null;
  private static String m_sPackage    = "oracle.sysman.resources";  
  /**
   * Static and shared by all instances; each constructor sets its package again.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Esmt");
  
  public EsmtEdRoleProxy(DataDrivenTree tree, 
                         String edomainDN, String contextDN)
  {
    super(tree);
    debug("EsmtEdRoleProxy: ["+edomainDN+"].."); 
    m_edomainDN = edomainDN;    
    m_contextDN = contextDN;
   	m_msgBundle.setPackage(m_sPackage);
  }  
  public EsmtEdRoleProxy(DataDrivenTree tree, String edomainDN)
  { this(tree, edomainDN, null); }  
  
  //----------------------------------------------------------------------
  public void treeSelectionChanging(DTreeSelectionEvent event, 
                                    TreeItem node)
  {    
    Object  appComp = getTree().getAppComponent();

    // The listener is removed before the superclass handles the change, so this node stops getting
    // refresh events once selection leaves it.
    if (appComp instanceof EsmaSecurityComponent)
    {
      EsmaSecurityComponent app = (EsmaSecurityComponent)appComp;
      if (app != null)
        app.removeOperationEventListener(this);
    }
    super.treeSelectionChanging(event, node);
  }
  //-------------------------------------------------------------------------
  protected void onTreeSelectionChanged(DTreeSelectionEvent event, TreeItem node)
  { 
     debug("onTreeSelectionChanged: entered..");                         
     Object  appComp = getTree().getAppComponent();

    // The listener is added before the superclass handles the selection, so operations done while
    // this node is shown trigger refreshes.
    if (appComp instanceof EsmaSecurityComponent)
    {
      EsmaSecurityComponent app = (EsmaSecurityComponent)appComp;
      if (app != null)
        app.addOperationEventListener(this);
    }
    super.onTreeSelectionChanged(event, node);
  }
  //-------------------------------------------------------------------------
  //-------------------------------------------------------------------------
 protected String getSelectedOracleContext()
  {
    String strContextDN = "EsmtEdRoleProxy: UNASSIGNED!";
    if (m_contextDN != null)
      strContextDN = m_contextDN;
    return strContextDN;
  }
  //---------------------------------------------------------------------------
  protected void setClientSelectedOracleContext(String contextDN) throws Exception
  {
    ((EsmcEdClient)getAppComponent().getClientForExisting("", 0)).setSelectedAdministrationContext(contextDN);
  }
  //--------------------------------------------------------------------------------
  protected String getHeaderString()
  {  
    return m_msgBundle.getMessage("2201", false);
  }
  protected String[][] getDataStrings()
  {       
    // This empty array is the result if the lookup fails. Exceptions are only traced, so callers
    // get zero rows instead of an error.
    String[][] headerStrings = new String[0][2];
    try
    {
      EsmcErDataSource maps = 
        ((EsmcEdClient)(getAppComponent()).getClientForExisting(m_edomainDN, 
          0)).getEnterpriseDomainRoles(m_edomainDN);
      
      int count = maps.getItemCount();
      headerStrings = new String[count][2];

      for (int i=0; i<count; i++)
      {        
	    // Each row takes column 0 from getData(i) and column 1 from getData(i, 0). For example,
	    // three roles give a 3 by 2 array.
	    headerStrings[i][0] = (String)maps.getData(i);
		headerStrings[i][1] = (String)maps.getData(i,0);
      }
	} 
    catch(Exception e) 
    { 
      debug("getDataStrings: ["+e.toString()+"]"); 
    }     
    return headerStrings;
  }
  protected void clearClientActions() throws Exception
  {
    ((EsmcEdClient)
    getAppComponent().getClientForExisting(m_edomainDN, 
       0)).clearActions();
  }
  /**
   * An operation has been performed on the client object. This method will be 
   * called to inform the listener that it needs to refresh the data, so that the 
   * operation will be reflected.
   */
  public void operationPerformed(OperationEvent e) 
  {
    int operation = e.getEventID();
		  
    // Only event IDs 2 and 5 lead to a refresh; all other operations are ignored.
    if ((operation == 2) 
          || (operation == 5))
    {
      // The cast assumes the tree's application component is an EsmaSecurityComponent and throws
      // ClassCastException otherwise.
      EsmaSecurityComponent app = 
        (EsmaSecurityComponent)getTree().getAppComponent();

      TreeItem selitem = app.getCurrentSelectedNode();

      if (selitem == null)
        return;

      // The detail page is redrawn only when the currently selected node is this proxy's node.
      if (selitem.equals(m_node))
      { displayDetailPage(app); }
    }
  }
}
