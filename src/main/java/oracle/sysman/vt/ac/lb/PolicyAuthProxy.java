package oracle.sysman.vt.ac.lb;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * Proxy for a policy's authorization node as a whole. It offers both the user item (1160) and the
 * program-unit item (1180).
 */
public class PolicyAuthProxy extends TreeProxy implements PopupMenuSource,
                                                          TreeNodeSelectionListener
{
  private static DbSessionManager m_session =
  	DbSessionManager.getInstance();        
  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Lbac");
  private String m_policy;
  /**
  * Constructor
  *
  * @param dtree the parent tree of the data object
  * @param policy the policy name
  */
  public PolicyAuthProxy(DataDrivenTree dtree, String policy)
  {
    super(dtree);
    
    m_policy = policy;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources"); 
  }

  /**
   * Handle a request for the popup menu associated with the tree node.
   *
   * @param item  The tree node.
   * @return Vector of PopupMenuCommandItem or PopupMenuSource objects to be
   *         added to the Policy popup menu.
   */
  public Vector getRMenuCommandItems(TreeItem item)
  {
    // Unchecked cast: a component that is not LbacClientComponent throws ClassCastException.
    LbacClientComponent client =
    	(LbacClientComponent) getTree().getAppComponent();

    Vector items = client.getRMenuCommandItems();
    for (int i = 0; i < items.size(); i++)
    {
      Object node = items.elementAt(i);
      if(node instanceof PopupMenuCommandItem)
      { 
	PopupMenuCommandItem menuItem = 
	  (PopupMenuCommandItem)node;      
        String sLabel = menuItem.getLabel();
        // 1160 is enabled only while isOIDEnabled is false, and 1180 is always enabled. Every
        // other PopupMenuCommandItem is disabled.
        if ((sLabel.equals(m_msgBundle.getMessage("1160", false)) &&
	    !m_session.isOIDEnabled()) ||
	   sLabel.equals(m_msgBundle.getMessage("1180", false)))
	{
	  menuItem.setEnabled(true);
	}
	else
	{
	  menuItem.setEnabled(false);
	}      
      }
    }
     
    return items;
  }

  /**
   * Event raised before the tree selection changes away from a node.
   *
   * @param tse  The details on the change to the tree selection model.
   * @param item  The currently selected DDTreeItem.
   */
  public void treeSelectionChanging (DTreeSelectionEvent tse, TreeItem item){}

  /**
   * Event raised after the tree selection changes to a new node.
   *
   * @param tse  The details on the change to the tree selection model.
   * @param item  The currently selected DDTreeItem.
   */
  public void treeSelectionChanged (DTreeSelectionEvent tse, TreeItem item)
  {
    Object comp = getTree().getAppComponent();
    
    if (comp instanceof LbacClientComponent)
    {
      // Both the program-unit and the user factories receive the node type as their connection.
      LbacClientComponent client = (LbacClientComponent)comp;
      
      /* set connection for classes(menu factory)*/
      ((LbacClientComponent) comp).getLbacPgObjectFactory().setConnection(item.getType());      
      ((LbacClientComponent) comp).getLbacUserObjectFactory().setConnection(item.getType());
      
      Image bannerImage = 
         client.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");      
      client.getTreeDetail().showBannerPanel(bannerImage);
      client.setPolicyName(m_policy);
      // The object menu is selected before its submenu is read, so the loop acts on the "sa" menu.
      client.setObjectMenu("sa");
      MenuCommandItem menuItem;
            
      Enumeration enumeration = client.getObjectMenu().getSubMenu().getEnumeration();
      while(enumeration.hasMoreElements())
      {
      	Object obj = enumeration.nextElement();
        if(obj instanceof MenuCommandItem)
        {
	  menuItem = (MenuCommandItem)obj;
                
          String sLabel = menuItem.getLabel();
	  // Same rule as the popup: 1160 requires OID off, and 1180 is always on.
	  if ((sLabel.equals(m_msgBundle.getMessage("1160", false)) &&
	       !m_session.isOIDEnabled()) ||
	      sLabel.equals(m_msgBundle.getMessage("1180", false)))	   	
	  {
	    menuItem.setEnabled(true);
	  }
	  else 
	  {
	     menuItem.setEnabled(false);
	  }
        }          
      }
      
      // Buttons 0 and 1 are disabled and every later index is enabled. Button 0's command is not
      // changed here, unlike in the child proxies.
      int nTlbCnt = client.getToolBar().getItemCount();
      for(int i = 0; i < nTlbCnt; i++)
      {
        if (i == 0 || i == 1)
        {
    	 client.getToolBar().getItem(i).setEnabled(false);
        }
        else
	{	  
         client.getToolBar().getItem(i).setEnabled(true);  
        }    
      }
    }
  }
}
