package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;

/**
 * TreeEventManager - the right mouse menu of a data driven tree: the node under the mouse is
 * selected, and its menu is made of the items of its proxy and of the menu factories of its
 * type; the commands go to the command adapter of the tree.
 */
public class TreeEventManager extends MouseAdapter
{
  private DataDrivenTree m_tree;

  public TreeEventManager()
  {
  }

  public void setTree(DataDrivenTree tree)
  {
    if (m_tree != null)
      m_tree.removeMouseListener(this);
    m_tree = tree;
    if (tree != null)
      tree.addMouseListener(this);
  }

  /**
   * Adds the items of the menu of the selected node to the menu.
   */
  public void buildRMouseMenu(PopupCommandMenu menu)
  {
    TreeItem item = m_tree.getSelectedNode();
    if (item == null)
      return;
    TreeProxy proxy = item.getProxy();
    if (proxy instanceof PopupMenuSource)
    {
      menu.addItems(((PopupMenuSource)proxy).getRMenuCommandItems(item));
    }
    EMSelection[] selections = m_tree.getSelectedItems();
    PopupCommandMenu factoryMenu =
      MenuFactoryAdapter.getInstance(m_tree.getClientRuntime()).getMenu(selections);
    if (factoryMenu.getItemCount() > 0 && menu.getItemCount() > 0)
      menu.addSeparator();
    menu.addItemsOf(factoryMenu);
  }

  public void mousePressed(MouseEvent e)
  {
    showMenu(e);
  }

  public void mouseReleased(MouseEvent e)
  {
    showMenu(e);
  }

  private void showMenu(MouseEvent e)
  {
    if (!e.isPopupTrigger() || m_tree == null)
      return;
    DTreeItem item = m_tree.getItemAt(e.getX(), e.getY());
    if (item == null)
      return;
    if (!m_tree.getSelection().isSelected(item))
      m_tree.getSelection().selectItem(item);
    if (!m_tree.getSelection().isSelected(item))
    {
      // The selection waits for the tree's focus (VtaEmTreeSingleSelection): so does the menu
      final int x = e.getX(), y = e.getY();
      m_tree.addFocusListener(new FocusAdapter()
      {
        public void focusGained(FocusEvent fe)
        {
          m_tree.removeFocusListener(this);
          popup(x, y);
        }
      });
      m_tree.requestFocus();
      return;
    }
    popup(e.getX(), e.getY());
  }

  private void popup(int x, int y)
  {
    PopupCommandMenu menu = new PopupCommandMenu();
    buildRMouseMenu(menu);
    if (menu.getItemCount() == 0)
      return;
    ApplicationAdapter adapter = m_tree.getCommandAdapter();
    if (adapter != null)
      menu.addCommandListener(adapter);
    menu.popup(m_tree, x, y);
  }
}
