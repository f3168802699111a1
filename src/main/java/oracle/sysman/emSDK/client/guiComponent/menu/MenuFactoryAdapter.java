package oracle.sysman.emSDK.client.guiComponent.menu;

import java.awt.Component;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * MenuFactoryAdapter - the menu factories of the integrated components: the menus of the
 * selected objects are made of the items of the factories of their type. The adapter of a
 * runtime is its resource EMSDK_MNU_FCT_ADP_RSC.
 */
public class MenuFactoryAdapter
{
  private static final String RESOURCE = "EMSDK_MNU_FCT_ADP_RSC";

  /** Flag of an item offered for one selected object. */
  private static final int SINGLE = 2;
  /** Flag of an item offered for several selected objects. */
  private static final int MULTIPLE = 8;

  private Vector m_factories = new Vector();

  public MenuFactoryAdapter()
  {
  }

  /**
   * Returns the adapter of the runtime, made on first use.
   */
  public static synchronized MenuFactoryAdapter getInstance(ClientRuntime rt)
  {
    MenuFactoryAdapter adapter = (MenuFactoryAdapter)rt.getResource(RESOURCE);
    if (adapter == null)
    {
      adapter = new MenuFactoryAdapter();
      rt.setResource(RESOURCE, adapter);
    }
    return adapter;
  }

  public synchronized void addMenuFactory(MenuFactory factory)
  {
    if (!m_factories.contains(factory))
      m_factories.addElement(factory);
  }

  private synchronized MenuFactory[] getFactories()
  {
    MenuFactory[] factories = new MenuFactory[m_factories.size()];
    m_factories.copyInto(factories);
    return factories;
  }

  /**
   * Returns the type the selected objects share, or null.
   */
  private static String getCommonType(Selection[] selections)
  {
    if (selections == null || selections.length == 0 || selections[0] == null)
      return null;
    String type = selections[0].getType();
    for (int i = 1; i < selections.length; i++)
    {
      if (selections[i] == null || type == null || !type.equals(selections[i].getType()))
        return null;
    }
    return type;
  }

  /**
   * Returns the menu of the commands on the selected objects: the items of the factories of
   * their type that apply to as many objects.
   */
  public PopupCommandMenu getMenu(Selection[] selections)
  {
    PopupCommandMenu menu = new PopupCommandMenu();
    String type = getCommonType(selections);
    if (type == null)
      return menu;
    int need = (selections.length == 1) ? SINGLE : MULTIPLE;
    MenuFactory[] factories = getFactories();
    for (int f = 0; f < factories.length; f++)
    {
      if (!factories[f].handles(type))
        continue;
      Vector items = factories[f].getMenuCommandItems(selections[0]);
      for (int i = 0; items != null && i < items.size(); i++)
      {
        Object item = items.elementAt(i);
        if (PopupCommandMenu.isSeparator(item))
        {
          if (menu.getItemCount() > 0)
            menu.addSeparator();
        }
        else if (item instanceof MenuItem)
        {
          if (item instanceof PopupMenuCommandItem)
          {
            int flags = ((PopupMenuCommandItem)item).getFlags();
            if (flags != 0 && (flags & need) == 0)
              continue;
          }
          menu.add((MenuItem)item);
        }
      }
    }
    return menu;
  }

  /**
   * Returns the items the factories give for the application menu of the identifier.
   */
  public LWPopupMenu getMenu(String menuId)
  {
    LWPopupMenu menu = new LWPopupMenu();
    MenuFactory[] factories = getFactories();
    for (int f = 0; f < factories.length; f++)
    {
      LWPopupMenu part = factories[f].getMenu(menuId);
      if (part == null)
        continue;
      Component[] items = part.getContent().getComponents();
      for (int i = 0; i < items.length; i++)
        menu.add(items[i]);
    }
    return menu;
  }

  /**
   * Has the factories of the type of the selected objects enable the items of the menu.
   */
  public void updateMenu(Selection[] selections, LWMenu menu)
  {
    String type = getCommonType(selections);
    if (type == null || menu.getSubMenu() == null)
      return;
    MenuFactory[] factories = getFactories();
    for (int f = 0; f < factories.length; f++)
    {
      if (factories[f].handles(type))
        factories[f].updateMenu(selections[0], menu.getSubMenu());
    }
  }
}
