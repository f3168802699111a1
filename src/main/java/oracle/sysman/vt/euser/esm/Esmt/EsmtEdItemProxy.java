/*
 * Represents one enterprise domain node in the data-driven tree. When the node is selected in
 * stand-alone mode, onTreeSelectionChanged points the EsmcEdClient at this domain, records the
 * domain as the application's selected object and shows an EsmtEdGuiObject for it. The right-click
 * items built by getRMenuCommandItems come back to actionPerformed, which forwards create and
 * delete requests to the application component captured during selection. m_edomainDN and
 * m_contextDN are fixed at construction and passed on to the client and the GUI object.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtEdItemProxy extends EsmoTreeProxy 
                             implements TreeNodeSelectionListener, 
                                        PopupMenuSource,
                                        ActionListener
{
  protected String m_edomainDN = null;
  protected String m_contextDN = null;
  /**
   * Static and shared by all instances; getRMenuCommandItems rebuilds it on every call.
   */
  protected static MessageBundle m_msgBundle = null; 
  private String  m_sPackage = "oracle.sysman.resources";
  /**
   * Set as the menu item names and compared in actionPerformed to tell the two commands apart.
   */
  private static String OBJ_CREATE = "OBJ_CREATE";
  private static String OBJ_DELETE = "OBJ_DELETE";
  private EsmoAppComponent m_app = null;  
 int m_index = 0;
         
  public EsmtEdItemProxy() { }  
  public EsmtEdItemProxy(DataDrivenTree tree) { super(tree); }  
  public EsmtEdItemProxy(DataDrivenTree tree, int index,
                         String strEdomainDN, String contextDN)
  {
    super(tree, index, strEdomainDN);
	m_index = index;
    m_edomainDN = strEdomainDN;
    m_contextDN = contextDN;

    // A null domain only prints a stack trace, and construction goes on with the null DN.
    if (m_edomainDN == null)
    {
      try
      { throw new Exception("EsmtEdItemProxy: null domain!"); }
      catch(Exception ex)
      { ex.printStackTrace(); }
    }
  }

  public EsmtEdItemProxy(DataDrivenTree tree, int index,
                         String strEdomainDN)
  { this(tree, index, strEdomainDN, null); }
  //---------------------------------------------------------------------------
  protected void setClientSelectedOracleContext(String contextDN) throws Exception
  {
    ((EsmcEdClient)getAppComponent().getClientForExisting("", 0)).
                      setSelectedAdministrationContext(contextDN);
  }
  //---------------------------------------------------------------------------
  protected String getSelectedOracleContext()
  {
    // This placeholder text is returned whenever no context DN was given at construction.
    String strContextDN = "EsmtEdItemProxy: UNASSIGNED!";
    if (m_contextDN != null)
      strContextDN = m_contextDN;
    return strContextDN;
  }
  //---------------------------------------------------------------------------
  public void treeSelectionChanging(DTreeSelectionEvent event, 
                                    TreeItem  lastSelectedNode)
  {      
  }
  //---------------------------------------------------------------------------
  protected void onTreeSelectionChanged(DTreeSelectionEvent event, 
                                                 TreeItem selectedItem)
  {  
    

    // Get the reference to the application component of this tree
    //
    DataDrivenTree  tree = getTree();

    Object  appComp = tree.getAppComponent();
    // Outside stand-alone mode, selecting the node does nothing here.
    if (standAlone())
    {
      if (appComp instanceof EsmaSecurityComponent)
      {
        
        EsmaSecurityComponent  esmAppComp = (EsmaSecurityComponent)appComp;

        esmAppComp.setCurrentSelectedNode(selectedItem);

        // m_app is assigned only here. create_role() and delete() do nothing until this node has
        // been selected.
        m_app = esmAppComp;

        // An exception from the client lookup, the naming or the page creation is printed and
        // reported through showOperationErrorMessage, and no GUI object is shown.
        try
        {
          esmAppComp.setCurrentSelectedNode(selectedItem);

          // Set the client's current enterprise domain
          //
          EsmcEdClient client = (EsmcEdClient)(getAppComponent()).getClientForExisting(m_edomainDN, 0);
                                                                                           
          // Names the client after the selected node's ID before the GUI object is built around
          // it.
          client.setName(selectedItem.getID());
          setSelectedObjectDNList(esmAppComp, m_edomainDN);
          EsmoGuiObject obj = new EsmtEdGuiObject(client, esmAppComp, selectedItem, m_contextDN);
          esmAppComp.showGuiObject(obj);
        }
        catch(Exception e)                                                                                             
        { e.printStackTrace(); esmAppComp.showOperationErrorMessage(e.toString()); }
      }
      else
        debug("onTreeSelectionChenged: improper call!");
    }
  }
  //---------------------------------------------------------------------------
  public int getMenuSelectionType()
  {
    return EsmoAppComponent.SELECTION_TYPE_ENTERPRISE_DOMAIN;
  }
  //---------------------------------------------------------------------------
  protected void setSelectedObjectDNList(EsmoAppComponent  esmAppComp,
                                         String            domainDN)
  {
    // The object type is set before the DN list, and the list holds only this one domain DN.
    esmAppComp.setSelectedObjectType(EsmoAppComponent.OBJECT_TYPE_ENTERPRISE_DOMAIN);

    String[] objectDNs    = new String[1];
    objectDNs[0] = domainDN;

    esmAppComp.setSelectedObjectDNList(objectDNs);

    // If this fails, the error is reported, but the selected type and DN list set above stay in
    // place.
    try
    {
      ((EsmcEdClient)getClientForExisting()).setThisEnterpriseDomainDN(domainDN);
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
      esmAppComp.showOperationErrorMessage(ex.toString());
    }
  }

  protected void clearClientActions() throws Exception
  {
    ((EsmcEdClient)getClientForExisting()).clearActions();
  }

  protected ClientObject getClientForExisting() throws Exception
  {
    // The cast throws ClassCastException if the application component returns some other kind of
    // client.
    return (EsmcEdClient)
           (getAppComponent().getClientForExisting());
  }  
 public Vector getRMenuCommandItems(TreeItem node)
  {
	m_msgBundle = new MessageBundle("Esmt");
	m_msgBundle.setPackage(m_sPackage);

    Vector items = new Vector();
    MenuItem item;
	item = new MenuItem(m_msgBundle.getMessage("2589", false));
	item.setName(OBJ_CREATE);
	item.addActionListener(this);
	items.addElement(item);	

	// The delete item is left out for the node whose ID is "OracleDefaultDomain", in any letter
	// case, so that node offers only the create item.
	if(!(node.getID().equalsIgnoreCase("OracleDefaultDomain")))
	{
	item = new MenuItem(m_msgBundle.getMessage("2584", false));
	item.setName(OBJ_DELETE);
	item.addActionListener(this);
	items.addElement(item);
	}

    return items;    
  }
 public void actionPerformed(ActionEvent event) 
 {
	 // Events from anything other than a MenuItem, or from items with other names, are ignored.
	 if (event.getSource() instanceof MenuItem)
	 {               
		if (((MenuItem)event.getSource()).getName().equals(OBJ_CREATE))
		{
		  create_role(m_contextDN, m_edomainDN);
		}
		else if (((MenuItem)event.getSource()).getName().equals(OBJ_DELETE))
		{
			delete();
		}
	 }    
          
 }

 protected void create_role(String m_contextDN,String m_edomainDN)
 {
	 if (m_app == null)
		 return;
	 m_app.create_role(m_contextDN, m_edomainDN);
 }

 protected void delete()
 {	 				      
    if (m_app == null)
      return;
    // On success the status bar shows the delete OK message; on failure an error message is shown
    // with the text "DELETE".
    if(m_app.delete())
	{ m_app.getContainer().showStatus(m_app.getDeleteOKMessage()); }
    else
       m_app.showOperationErrorMessage("DELETE");
 }
  //----------------------------------------------------
  public void itemsAdded()
  {
    debug("itemsAdded: enter");
    // Tells the tree about an addition under m_parent; when no parent is known, only a trace line
    // is written.
    if (m_parent != null)
      getTree().itemsAdded(m_parent, 0, 1);
    else
      debug("itemsAdded Treeitem parent unknown");
  }
  //--------------------------------------------------
  public String getEDomainDN()
  { return m_edomainDN; }  
  public int getIndex()
  { return m_index; }
  public void debug(String s)
  {
    AdminTRACE.out("EsmtEdItemProxy"+": "+s);
  }
}
