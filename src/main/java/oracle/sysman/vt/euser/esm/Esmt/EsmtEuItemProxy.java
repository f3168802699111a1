/*
 * Stands for one enterprise user node in the tree. It keeps the user's DN, the admin context DN
 * and a UserRec built from that DN. When the node is selected in stand-alone mode, it registers
 * itself with the security component as the selected node, marks the user as the selected
 * directory object and shows an EsmtEuGuiObject for it. Its popup menu has one edit item, whose
 * action hands the UserRec to the app component's edit_user.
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
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/** Tree proxy for an enterprise user node; shows the user's pages on
    selection and offers an edit command in the popup menu.
*/
public class EsmtEuItemProxy extends EsmoTreeProxy implements TreeNodeSelectionListener, PopupMenuSource, ActionListener
{
	private EsmcEdClient m_client = null;
    private String m_objectName = null;
	protected String m_contextDN = null;
	protected String m_eUserDN = null;

    /**
     * Static, so all instances share it; it is replaced each time a popup menu is built.
     */
    protected static MessageBundle m_msgBundle = null;
    private static String m_sPackage = "oracle.sysman.resources";
    private static String OBJ_EDIT = "OBJ_EDIT";
    private EsmoAppComponent m_app = null;
    
    protected UserRec m_userRec = null;
    
	public EsmtEuItemProxy()
	{
		super();
	} // EsmtEuItemProxy()

	public EsmtEuItemProxy(DataDrivenTree tree)
	{
		super(tree);
	} // EsmtEuItemProxy()

	public EsmtEuItemProxy(DataDrivenTree tree, String objectName,
	  String contextDN, String eUserDN)
	{
		super(tree, contextDN);
        m_objectName = objectName;
		// A null context only prints a stack trace; construction goes on and stores null.
		if (contextDN == null)
		{
          try{ throw new Exception("EsmtEuItemProxy: null!"); }
          catch(Exception e) { e.printStackTrace(); }
		}
        m_contextDN = contextDN;
        
        m_eUserDN = eUserDN;
        
        // The record holds only the DN; it is what the edit command passes to the app component.
        m_userRec = new UserRec();
        m_userRec.setDN(m_eUserDN);
	} // EsmtEuItemProxy()

	/**
	 * Changes the administration context on the client that the app component returns for these
	 * lookup arguments, not on a client chosen by this node.
	 */
	protected void setClientSelectedOracleContext(String contextDN)
	  throws Exception
	{
      EsmcEdClient client = (EsmcEdClient)getAppComponent().getClientForExisting("", 0);
      client.setSelectedAdministrationContext(contextDN);
	} // setClientSelectedOracleContext()

	/**
	 * A null context is reported as a fixed marker string, so callers always get a non-null value.
	 */
	protected String getSelectedOracleContext()
	{
      String contextDN = "EsmtEuItemProxy: UNASSIGNED!";
		if (m_contextDN != null) contextDN = m_contextDN;
		return contextDN;
	} // getSelectedOracleContext()
	
    public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem thisNode) { }
    
	/**
	 * Nothing happens unless standAlone() is true and the app is an EsmaSecurityComponent. Any
	 * failure while doing this is only printed, so the GUI object may not be shown.
	 */
	protected void onTreeSelectionChanged(DTreeSelectionEvent event,
      TreeItem thisNode)
	{
      Object app = getTree().getAppComponent();
      // m_app is set here. edit_user sets it itself when this node has not been selected yet.
      m_app = (EsmoAppComponent)app;
      if (standAlone())
      {
        if (app instanceof EsmaSecurityComponent)
        {
          try
          {
	        EsmaSecurityComponent ed = (EsmaSecurityComponent)app;
        
	        ed.setCurrentSelectedNode(thisNode);
			
            EsmcEdClient client = (EsmcEdClient)getAppComponent().getClientForExisting();
            // The client is named after the node ID before the GUI object is built from that
            // client.
            client.setName(thisNode.getID());
		  
	        // the selected DN list holds just this user
	        setSelectedObjectDNList(ed, m_eUserDN);
          
            ed.showGuiObject(new EsmtEuGuiObject(client, thisNode));
          } // try
          catch(Exception ex)
          {
            ex.printStackTrace();
          }
        }
        else
        {
          debug("treeSelectionChanged: bad app type!");
        }
      }
      else
      {
        debug("onTreeSelectionChenged: improper call!");
      }
	} // onTreeSelectionChanged()

    public int getMenuSelectionType()
    {
        return EsmoAppComponent.SELECTION_TYPE_AUTHORIZED_USER;
    }

	/**
	 * Marks the selection as one directory user; the DN list always has exactly one entry.
	 */
	protected void setSelectedObjectDNList(EsmoAppComponent app, String strDN)
	{
	  app.setSelectedObjectType(EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER);
	  String [] arrDN = new String [1];
	  arrDN[0] = strDN;
	  app.setSelectedObjectDNList(arrDN);
	} // setSelectedObjectDNList()

	/**
	 * Clears the pending actions on the app component's existing client.
	 */
	protected void clearClientActions() throws Exception
	{
	  EsmcEdClient client = (EsmcEdClient)getClientForExisting();
	  client.clearActions();
	} // clearClientActions()

	protected ClientObject getClientForExisting() throws Exception
	{
	  return (EsmcEdClient)(getAppComponent().getClientForExisting());
	} // getClientForExisting()

    /**
     * Builds a new menu on each call, with one edit item that reports back to this proxy through
     * actionPerformed.
     */
    public Vector getRMenuCommandItems(TreeItem thisNode)
    {
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage(m_sPackage);

        Vector currentMenuCommandItems = new Vector();
        
        MenuItem objMenuItem = new MenuItem(m_msgBundle.getMessage("2409", false));
        // The item name, not its label, is what actionPerformed matches on.
        objMenuItem.setName(OBJ_EDIT);
        objMenuItem.addActionListener(this);
        currentMenuCommandItems.addElement (objMenuItem);
        
        return currentMenuCommandItems;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        MenuItem selectedItem = null;
        if (e.getSource() instanceof MenuItem)
        {
            selectedItem = (MenuItem)e.getSource();
            // Only the edit item is handled; events from other sources are ignored.
            if (selectedItem.getName().equals(OBJ_EDIT) == true)
            {
                edit_user();
            }       
        }   
    }

    /**
     * m_app is set on selection; when the edit command comes first, it is read from the tree here.
     */
    protected void edit_user()
    {
        if (m_app == null)
            m_app = (EsmoAppComponent)getTree().getAppComponent();
        m_app.edit_user(m_userRec);
    } // edit_user()
    
    public String getObjectName()
    {
      return m_objectName;
    }

	public String getAdminContext()
	{
	  return m_contextDN;
	}

	public String getEUserDN()
	{
      return m_eUserDN;
	}
  
	public void debug(String msg)
	{
	  AdminTRACE.out("EsmtEuItemProxy: " + msg);
	}

} // EsmtEuItemProxy
