/*
 * Handles selection and the right-click menu for the tree node that groups a policy's protected
 * objects. Both paths reach the LbacClientComponent through the tree and enable only the command
 * items whose label equals Lbac message 1090 or 1110, disabling the rest. On selection it also
 * points both the table and schema object factories at the selected item's type. It then shows a
 * blank banner, records the policy name and switches the object menu before toggling its commands
 * and the toolbar.
 */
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

public class PolicyPrtObjsProxy extends TreeProxy
  implements PopupMenuSource, TreeNodeSelectionListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  private String m_policy;

  public PolicyPrtObjsProxy(DataDrivenTree tree, String policy)
  {
    super(tree);
    this.m_policy = policy;

    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

  /**
   * The enabled flags are set on the items the component returns, and that same vector is handed
   * back. The cast expects the app component to be an LbacClientComponent.
   */
  public Vector getRMenuCommandItems(TreeItem item) {
    LbacClientComponent component = (LbacClientComponent)getTree().getAppComponent();
    Vector rMenuCommandItems = component.getRMenuCommandItems();

    for (int i = 0; i < rMenuCommandItems.size(); i++) {
      Object element = rMenuCommandItems.elementAt(i);
      // Entries that are not popup command items keep their current state.
      if ((element instanceof PopupMenuCommandItem)) {
        String label = ((PopupMenuCommandItem)element).getLabel();

        // Each label is compared with a fresh bundle lookup, so both messages are fetched once per
        // item.
        if ((label.equals(m_msgBundle.getMessage("1110", false))) || 
          (label.equals(m_msgBundle.getMessage("1090", false)))) {
          ((PopupMenuCommandItem)element).setEnabled(true);
        }
        else
          ((PopupMenuCommandItem)element).setEnabled(false);
      }
    }
    return rMenuCommandItems;
  }
  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item) {
  }

  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item) {
    Object appComponent = getTree().getAppComponent();

    // If the app component is anything else, the selection change does nothing.
    if ((appComponent instanceof LbacClientComponent)) {
      LbacClientComponent component = (LbacClientComponent)appComponent;

      ((LbacClientComponent)appComponent).getLbacTableObjectFactory().setConnection(item.getType());
      ((LbacClientComponent)appComponent).getLbacSchemaObjectFactory().setConnection(item.getType());

      Image image = component.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");
      component.getTreeDetail().showBannerPanel(image);
      component.setPolicyName(this.m_policy);

      // This runs before getObjectMenu is read below, so the enable loop walks the menu as set
      // here.
      component.setObjectMenu("sa");

      Enumeration enumeration = component.getObjectMenu().getSubMenu().getEnumeration();
      while (enumeration.hasMoreElements()) {
        Object element = enumeration.nextElement();
        if ((element instanceof MenuCommandItem)) {
          String label = ((MenuCommandItem)element).getLabel();
          if ((label.equals(m_msgBundle.getMessage("1090", false))) || 
            (label.equals(m_msgBundle.getMessage("1110", false)))) {
            ((MenuCommandItem)element).setEnabled(true);
          }
          else
            ((MenuCommandItem)element).setEnabled(false);
        }
      }
      // Only the toolbar item at index 2 is touched. With five items, indexes 0, 1, 3 and 4 keep
      // whatever state they already had.
      for (int i = 0; i < component.getToolBar().getItemCount(); i++)
      {
        if (i == 2)
          component.getToolBar().getItem(i).setEnabled(true);
      }
    }
  }
}
