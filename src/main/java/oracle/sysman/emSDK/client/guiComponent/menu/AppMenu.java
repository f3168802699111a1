package oracle.sysman.emSDK.client.guiComponent.menu;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

/**
 * AppMenu - a menu of the application known by an identifier, such as "Object", whatever its
 * translated label.
 */
public class AppMenu extends LWMenu
{
  private String m_id;

  public AppMenu(String id)
  {
    this(id, id, new LWPopupMenu());
  }

  public AppMenu(String id, String label, LWPopupMenu menu)
  {
    super(label, (menu != null) ? menu : new LWPopupMenu());
    m_id = id;
  }

  public String getID()
  {
    return m_id;
  }
}
