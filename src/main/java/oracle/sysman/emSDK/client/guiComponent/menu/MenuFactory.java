package oracle.sysman.emSDK.client.guiComponent.menu;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * MenuFactory - gives the menu items of the commands on the objects of the types it owns, and
 * the items of the menus of the application.
 */
public abstract class MenuFactory
{
  /**
   * Returns the types of the objects whose menus the factory gives.
   */
  public abstract String[] getOwnedTypes();

  /**
   * Returns other types it adds menu items to, or null.
   */
  public String[] getOtherTypes()
  {
    return null;
  }

  /**
   * Returns the command items on the object of the selection.
   */
  public abstract Vector getMenuCommandItems(Selection selection);

  /**
   * Enables the items of the menu that apply to the object of the selection.
   */
  public void updateMenu(Selection selection, LWPopupMenu menu)
  {
  }

  /**
   * Returns the items of the application menu of the identifier, or null.
   */
  public LWPopupMenu getMenu(String menuId)
  {
    return null;
  }

  /**
   * Tells whether the factory owns or adds to the type.
   */
  public boolean handles(String type)
  {
    return contains(getOwnedTypes(), type) || contains(getOtherTypes(), type);
  }

  private static boolean contains(String[] types, String type)
  {
    if (types == null || type == null)
      return false;
    for (int i = 0; i < types.length; i++)
    {
      if (type.equals(types[i]))
        return true;
    }
    return false;
  }
}
