/*
 * Acts for one application context node in the tree, identified by the namespace it is built with.
 * Its popup menu reuses the component's shared FGAC item list, enabling only the items labeled
 * with messages 1390 and 1370. On selection it builds a client object and GUI object for the
 * namespace, shows them in the detail panel, and records the client object on the component. It
 * then switches the object menu to "fgac" with the same two items enabled, and points the first
 * two toolbar buttons at the add-policy and drop commands.
 */
package oracle.sysman.vt.ac.fg;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

/**
* Fgac app context  Proxy
*/
public class FgacAppcontextProxy extends TreeProxy
  implements PopupMenuSource, TreeNodeSelectionListener {
  /**
   * Namespace of the context this node stands for; every client object built on selection is
   * created for it.
   */
  private String m_namespace;
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");

  public FgacAppcontextProxy(DataDrivenTree p_tree, String namespace)
  {
    super(p_tree);
    m_namespace=namespace;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }

  /**
   * Changes the items of the component's shared vector in place and returns that same vector, so
   * the enabled states also persist for other users of the list. Matching is by label text against
   * the localized messages, so the labels must come from the same bundle.
   */
  public Vector getRMenuCommandItems(TreeItem p_item)
  {
    Vector vector =((LbacClientComponent)getTree().getAppComponent()).getFgacRMenuCommandItems();
    for (int i=0; i<vector.size();i++)
    {
      Object obj =vector.elementAt(i);
      if (obj instanceof PopupMenuCommandItem)
      {
       String label = ((PopupMenuCommandItem)obj).getLabel();
       if (label.equals(m_msgBundle.getMessage("1390", false)) ||
         label.equals(m_msgBundle.getMessage("1370", false)))
       {
         ((PopupMenuCommandItem)obj).setEnabled(true);
       }
       else
       {
         ((PopupMenuCommandItem)obj).setEnabled(false);
       }
      }
    }
    return vector;
  }

  /**
  * @see TreeNodeSelectionListener::treeSelectionChanging ()
  */
  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem item) {}

  /**
* @see TreeNodeSelectionListener::treeSelectionChanged ()
*/
  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item) {
    // If the tree's component is not an LbacClientComponent, selection does nothing.
    int iCount;
    Object oAppComponent = getTree().getAppComponent();
    if (!(oAppComponent instanceof LbacClientComponent ))
      return;

    try
    {
      LbacClientComponent p_vtComp = (LbacClientComponent) oAppComponent;
      FgacAppcontextObjectFactory fac = p_vtComp.getFgacAppcontextObjectFactory();
      FgacAppcontextClientObject clientObject = new FgacAppcontextClientObject(fac, item.getType(), m_namespace, 1);
      FgacAppcontextGuiObject gui = new FgacAppcontextGuiObject(clientObject);
      // The property panel is shown before the component's client object and object menu are
      // switched to this context.
      p_vtComp.getTreeDetail().showPropertyPanel(gui);
      p_vtComp.setClientObject(clientObject);
      p_vtComp.setObjectMenu("fgac");
      Enumeration menuList = p_vtComp.getObjectMenu().getSubMenu().getEnumeration();
      while (menuList.hasMoreElements())
      {
        Object object = menuList.nextElement();
        if (object instanceof MenuCommandItem)
        {
          String label = ((MenuCommandItem)object).getLabel();
          if (label.equals(m_msgBundle.getMessage("1390", false)) ||
            label.equals(m_msgBundle.getMessage("1370", false)))
          {
          ((MenuCommandItem)object).setEnabled(true);
          }
          else
          {
          ((MenuCommandItem)object).setEnabled(false);
          }
        }
      }
      // Enables every toolbar item. Only items 0 and 1 also get a new command and help text, and
      // both are cast to ToolBarCommandButton.
      for (iCount=0; iCount<p_vtComp.getToolBar().getItemCount();iCount++)
      {
        p_vtComp.getToolBar().getItem(iCount).setEnabled(true);
        if (iCount== 0)
        {
          ((ToolBarCommandButton)p_vtComp.getToolBar().getItem(iCount)).setCommand("ADD_POLICY_CONTEXT");
          ((ToolBarCommandButton)p_vtComp.getToolBar().getItem(iCount)).setHelpText(m_msgBundle.getMessage("1370", false));
        }
        else if (iCount== 1)
        {
          ((ToolBarCommandButton)p_vtComp.getToolBar().getItem(iCount)).setCommand("DROP_APP_CONTEXT");
          ((ToolBarCommandButton)p_vtComp.getToolBar().getItem(iCount)).setHelpText(m_msgBundle.getMessage("1390", false));
        }
         }
      }
    catch (FgacException s)
    {
      // The failure reason is shown in an alert titled with message 1030. Steps after the failing
      // call are skipped, so menus and toolbar can keep their previous state.
      Alert alert=new Alert(new BufferedFrame(), s.reason, 0, 1);
      alert.setTitle(m_msgBundle.getMessage("1030", false));
      alert.setVisible(true);
    }
  }

}
