package oracle.sysman.emSDK.client.guiComponent.menu;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * VtaMenuFactory - gives the menu items of the commands on selected objects, and on the objects
 * of a path of a tree.
 */
public interface VtaMenuFactory
{
  public Vector getMenuCommandItems(Selection[] selections);

  public void updateMenu(Selection[] selections, LWPopupMenu menu);

  public void updateMenu(Selection[] selections, PopupCommandMenu menu);

  /**
   * Returns the right mouse menu items of the object of the path and label.
   */
  public Vector getRMMenuCommandItems(String basePath, String label, Object data);

  public void updateMenu(String basePath, String label, Object data, LWPopupMenu menu);

  public void updateMenu(String basePath, String label, Object data, PopupCommandMenu menu);
}
