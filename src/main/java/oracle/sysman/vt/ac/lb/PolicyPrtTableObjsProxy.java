/*
 * Handles selection and the right-click menu for the table branch of a policy's protected objects.
 * Popup and object-menu items are enabled only when their label equals Lbac message 1090, and
 * every other item is disabled. On selection it points the table object factory at the selected
 * item's type, shows a blank banner, records the policy and switches the object menu. It then sets
 * up the first three toolbar slots, retargeting the first button to APPLY_TABLE_POLICY with
 * message 1090 as its help text.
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
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PolicyPrtTableObjsProxy extends TreeProxy
  implements PopupMenuSource, TreeNodeSelectionListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  private String m_policy;

  public PolicyPrtTableObjsProxy(DataDrivenTree tree, String policy)
  {
    super(tree);
    this.m_policy = policy;

    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

  /**
   * Works on the component's own popup item vector in place and returns it; only popup command
   * items have their enabled flag changed.
   */
  public Vector getRMenuCommandItems(TreeItem item) {
    LbacClientComponent component = (LbacClientComponent)getTree().getAppComponent();
    Vector rMenuCommandItems = component.getRMenuCommandItems();

    for (int i = 0; i < rMenuCommandItems.size(); i++) {
      Object element = rMenuCommandItems.elementAt(i);
      if ((element instanceof PopupMenuCommandItem)) {
        String label = ((PopupMenuCommandItem)element).getLabel();

        // The label is compared against a fresh bundle lookup of message 1090 for each item.
        if (label.equals(m_msgBundle.getMessage("1090", false)))
          ((PopupMenuCommandItem)element).setEnabled(true);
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
    // Any other kind of app component makes this handler a no-op.
    if ((appComponent instanceof LbacClientComponent)) {
      // Only the table object factory gets the selected item's type as its connection here; the
      // schema factory is not touched.
      LbacClientComponent component = (LbacClientComponent)appComponent;
      ((LbacClientComponent)appComponent).getLbacTableObjectFactory().setConnection(item.getType());
      Image image = component.getImage("/oracle/sysman/vt/ac/lb/images/blank.gif");
      component.getTreeDetail().showBannerPanel(image);
      component.setPolicyName(this.m_policy);
      // Set before getObjectMenu is read below, so the enable loop acts on this menu.
      component.setObjectMenu("sa");

      Enumeration enumeration = component.getObjectMenu().getSubMenu().getEnumeration();

      while (enumeration.hasMoreElements()) {
        Object element = enumeration.nextElement();
        if ((element instanceof MenuCommandItem)) {
          String label = ((MenuCommandItem)element).getLabel();
          if (label.equals(m_msgBundle.getMessage("1090", false)))
            ((MenuCommandItem)element).setEnabled(true);
          else {
            ((MenuCommandItem)element).setEnabled(false);
          }
        }
      }
      // Index 0 is enabled and retargeted, index 1 is disabled and index 2 is enabled. Higher
      // indexes hit the continue, so with five items slots 3 and 4 keep their prior state.
      for (int i = 0; i < component.getToolBar().getItemCount(); i++) {
        if (i == 0) {
          // The cast below expects slot 0 to be a ToolBarCommandButton. Its command and help text
          // are replaced so the shared button now applies a table policy.
          component.getToolBar().getItem(i).setEnabled(true);
          ((ToolBarCommandButton)component.getToolBar().getItem(i))
            .setCommand("APPLY_TABLE_POLICY");
          ((ToolBarCommandButton)component.getToolBar().getItem(i))
            .setHelpText(m_msgBundle.getMessage("1090", false));
        }
        else if (i == 1) {
          component.getToolBar().getItem(i).setEnabled(false); } else {
          if (i != 2) continue;
          component.getToolBar().getItem(i).setEnabled(true);
        }
      }
    }
  }
}
