/*
 * Tree proxy for a policy root node that sets the application's menus and toolbar when that node
 * is used. Its right-click items and the object menu's items are enabled only when their label
 * equals message 1400 or 1360. On selection it also hands the item's type to two FGAC object
 * factories as their connection, shows the banner with a blank image, and picks the sa or fgac
 * object menu from the label given at construction. The LbacClientComponent behind the tree owns
 * every menu, toolbar and factory changed here.
 */
package oracle.sysman.vt.ac.lb;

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

public class FgacRootProxy extends TreeProxy
                           implements PopupMenuSource,
                                      TreeNodeSelectionListener
{
  /**
   * Shared bundle; each constructor sets its package before labels are compared.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");

  /**
   * Compared exactly with oracle_sa_policy and oracle_fgac_policy; any other value leaves the
   * object menu as it was.
   */
  private String m_label ;

  public FgacRootProxy(DataDrivenTree tree, String label)
  {
    super(tree);
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    m_label = label;
  }

 public Vector getRMenuCommandItems(TreeItem item)
   {
     // The cast assumes the app component is an LbacClientComponent; the items are changed in
     // place and the same Vector is returned.
     Vector     rtMenuItems  = ((LbacClientComponent)getTree().getAppComponent()).getFgacRMenuCommandItems();
     for(int i = 0; i < rtMenuItems.size(); i++)
     {
         Object obj = rtMenuItems.elementAt(i);

         if(obj instanceof PopupMenuCommandItem)
         {
             String label = ((PopupMenuCommandItem)obj).getLabel();
             if(label.equals(m_msgBundle.getMessage("1400", false)) ||
                label.equals(m_msgBundle.getMessage("1360", false)))
                 ((PopupMenuCommandItem)obj).setEnabled(true);
             else
                 ((PopupMenuCommandItem)obj).setEnabled(false);
         }
     }
     return rtMenuItems;
  }

  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
  {

  }

  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
  {
    Object comp = getTree().getAppComponent();

    if(comp instanceof LbacClientComponent)
    {
      LbacClientComponent appComponent = (LbacClientComponent)comp;

    // Handle the connection for the FGAC object factories
    // ----------------------------------------------------------------
    if (item.getType() != null)
    {

      // Connections change only for items with a type; a null type keeps the factories' previous
      // connection.
      appComponent.getFgacPolicyGroupObjectFactory().setConnection(item.getType());
      appComponent.getFgacAppcontextObjectFactory().setConnection(item.getType());
    }

     java.awt.Image img = appComponent.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");
     appComponent.getTreeDetail().showBannerPanel(img);

     if(m_label.equals("oracle_sa_policy"))
         appComponent.setObjectMenu("sa");
     else
         if(m_label.equals("oracle_fgac_policy"))
             appComponent.setObjectMenu("fgac");


    // Walks the object menu set just above, so its enabled state follows the same label rule as
    // the right-click items.
    for(Enumeration enm = appComponent.getObjectMenu().getSubMenu().getEnumeration(); enm.hasMoreElements();)
    {
        Object obj = enm.nextElement();

        if(obj instanceof MenuCommandItem)
        {
            String label = ((MenuCommandItem)obj).getLabel();
            if(label.equals(m_msgBundle.getMessage("1400", false)) ||
                label.equals(m_msgBundle.getMessage("1360", false)))
                ((MenuCommandItem)obj).setEnabled(true);
            else
                ((MenuCommandItem)obj).setEnabled(false);
        }
    }

   // The first two toolbar items are disabled, all others enabled
   for(int i=0;i<appComponent.getToolBar().getItemCount();i++)
   {
       if(i != 0 && i != 1)
           appComponent.getToolBar().getItem(i).setEnabled(true);
       else
           appComponent.getToolBar().getItem(i).setEnabled(false);
   }
    }
  }
}
