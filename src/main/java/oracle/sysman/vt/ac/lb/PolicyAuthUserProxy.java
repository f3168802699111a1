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
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * Proxy for the user authorization node. Only the item labelled 1160 can be enabled, and only
 * while OID is not enabled.
 */
public class PolicyAuthUserProxy extends TreeProxy implements PopupMenuSource,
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
  public PolicyAuthUserProxy(DataDrivenTree dtree, String policy)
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
	PopupMenuCommandItem menuItem = (PopupMenuCommandItem)node;      
        String sLabel = menuItem.getLabel();
        // With OID enabled, every PopupMenuCommandItem ends up disabled, 1160 included.
        if ( sLabel.equals(m_msgBundle.getMessage("1160", false)) &&
	    !m_session.isOIDEnabled()) 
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
      // Only the user factory's connection is set. The program-unit factory keeps its earlier
      // connection.
      LbacClientComponent client = (LbacClientComponent)comp;
      
      /* set connection for classes(menu factory)*/
      ((LbacClientComponent) comp).getLbacUserObjectFactory().setConnection(item.getType());
      
      Image bannerImage = 
         client.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");      
      client.getTreeDetail().showBannerPanel(bannerImage);
      client.setPolicyName(m_policy);
      // The "sa" menu is selected before its submenu is enumerated.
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
	    if ( sLabel.equals(m_msgBundle.getMessage("1160", false)) &&
		!m_session.isOIDEnabled()) 	
	    {
	  	menuItem.setEnabled(true);
	    }
	    else 
	    {
	  	menuItem.setEnabled(false);
	    }
          }          
      }
      
      // Button 0 always gets APPLY_USER_POLICY and 1160 help. Button 1 is disabled, 2 is enabled,
      // and higher indexes are untouched.
      int nTlbCnt = client.getToolBar().getItemCount();
      for(int i = 0; i < nTlbCnt; i++)
      {
        if (i == 0)
	{  
          // Enable the user policy mapping icon if OID is not 
	  // enabled
         client.getToolBar().getItem(i).setEnabled(!m_session.isOIDEnabled());
         ((ToolBarCommandButton)client.getToolBar().getItem(i)).setCommand("APPLY_USER_POLICY");
         ((ToolBarCommandButton)client.getToolBar().getItem(i)).setHelpText(
          m_msgBundle.getMessage("1160",false));
        }  
        else if (i == 1)
    	{
    	  client.getToolBar().getItem(i).setEnabled(false);
    	}
        else if (i == 2)
	{	  
          client.getToolBar().getItem(i).setEnabled(true);  
        }    
      }
    }
  }
}
