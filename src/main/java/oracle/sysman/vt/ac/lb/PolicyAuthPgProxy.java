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

/**
 * Proxy for the program-unit authorization node. In both the popup and the menu bar, only the item
 * labelled with message 1180 is enabled. The first toolbar button is repointed to APPLY_PG_POLICY.
 */
public class PolicyAuthPgProxy extends TreeProxy implements PopupMenuSource,
                                                            TreeNodeSelectionListener
{
  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Lbac");
    
  private String m_policy;
  /**
  * Constructor
  *
  * @param dtree the parent tree of the data object
  * @param policy the policy name
  */
  public PolicyAuthPgProxy(DataDrivenTree dtree, String policy)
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
    // Unchecked cast: an app component that is not LbacClientComponent throws ClassCastException
    // here. treeSelectionChanged tests for this first.
    LbacClientComponent client =
    	(LbacClientComponent) getTree().getAppComponent();

    Vector items = client.getRMenuCommandItems();
    for (int i = 0; i < items.size(); i++)
    {
      Object node = items.elementAt(i);
      // Entries that are not PopupMenuCommandItem keep their current enabled state.
      if(node instanceof PopupMenuCommandItem)
      { 
	PopupMenuCommandItem menuItem = (PopupMenuCommandItem)node;
      
        String sLabel = menuItem.getLabel();
        // The match is on localized text, so it depends on the bundle package set in the
        // constructor.
        if ( sLabel.equals(m_msgBundle.getMessage("1180", false))  ) 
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
      // Only the program-unit factory gets the node type as its connection. The user factory is
      // left as it was.
      LbacClientComponent client = (LbacClientComponent)comp;
      
      /* set connection for classes(menu factory)*/
      ((LbacClientComponent) comp).getLbacPgObjectFactory().setConnection(item.getType());
      
      Image bannerImage = 
         client.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");      
      client.getTreeDetail().showBannerPanel(bannerImage);
      client.setPolicyName(m_policy);
      
      // The "sa" menu must be selected before its submenu is enumerated, so the enabling below
      // applies to that menu.
      client.setObjectMenu("sa");
      MenuCommandItem menuItem;
            
      Enumeration enumeration = client.getObjectMenu().getSubMenu().getEnumeration();
      while(enumeration.hasMoreElements())
      {
      		Object obj = enumeration.nextElement();
                if(obj instanceof MenuCommandItem)
                {
		  menuItem = (MenuCommandItem)obj;
                
		  // enable only the program unit authorization item
		  String sLabel = menuItem.getLabel();
		  if ( sLabel.equals(m_msgBundle.getMessage("1180", false))  ) 	
		  {
	  	    menuItem.setEnabled(true);
		  }
		  else 
		  {
		  	menuItem.setEnabled(false);
		  }
		}          
      }
      
      // Toolbar by position: 0 is enabled with APPLY_PG_POLICY and 1180 help, 1 is disabled, 2 is
      // enabled, and higher indexes are untouched. The casts assume item 0 is a
      // ToolBarCommandButton.
      int nTlbCnt = client.getToolBar().getItemCount();
      for(int i = 0; i < nTlbCnt; i++)
      {
        if (i == 0)
	{  
         client.getToolBar().getItem(i).setEnabled(true);
         ((ToolBarCommandButton)client.getToolBar().getItem(i)).setCommand("APPLY_PG_POLICY");
         ((ToolBarCommandButton)client.getToolBar().getItem(i)).setHelpText(
          m_msgBundle.getMessage("1180",false));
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
