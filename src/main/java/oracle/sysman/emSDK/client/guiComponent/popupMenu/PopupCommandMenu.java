package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.Component;
import java.awt.Menu;
import java.awt.MenuContainer;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;

/**
 * PopupCommandMenu - a right mouse menu (an AWT pop up menu) whose command items issue their
 * commands to its command listeners.
 */
public class PopupCommandMenu extends PopupMenu implements ActionListener
{
  private Vector m_listeners = new Vector();

  public PopupCommandMenu()
  {
    super();
  }

  public PopupCommandMenu(String label)
  {
    super(label);
  }

  public void addCommandListener(CommandListener listener)
  {
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public void removeCommandListener(CommandListener listener)
  {
    m_listeners.removeElement(listener);
  }

  public MenuItem add(MenuItem item)
  {
    listenTo(item);
    return super.add(item);
  }

  public void insert(MenuItem item, int index)
  {
    listenTo(item);
    super.insert(item, index);
  }

  /**
   * Listens to a command item, and to those of a sub-menu (a menu factory's Create sub-menu).
   */
  private void listenTo(MenuItem item)
  {
    if (item instanceof Menu)
    {
      for (int i = 0; i < ((Menu)item).getItemCount(); i++)
        listenTo(((Menu)item).getItem(i));
    }
    else if (item instanceof CommandItem)
    {
      item.removeActionListener(this);
      item.addActionListener(this);
    }
  }

  /**
   * Tells whether the item of a menu vector stands for a separator: a toolkit separator, or a
   * menu item labelled "-" or named SEPARATOR.
   */
  public static boolean isSeparator(Object item)
  {
    if (item instanceof LWMenuSeparator)
      return true;
    if (item instanceof MenuItem)
    {
      MenuItem mi = (MenuItem)item;
      return "-".equals(mi.getLabel()) || "SEPARATOR".equals(mi.getName());
    }
    return false;
  }

  /**
   * Adds the menu items and separators of the vector (a menu factory's items); anything else is
   * left out.
   */
  public void addItems(Vector items)
  {
    for (int i = 0; items != null && i < items.size(); i++)
    {
      Object item = items.elementAt(i);
      if (isSeparator(item))
      {
        if (getItemCount() > 0)
          addSeparator();
      }
      else if (item instanceof MenuItem)
        add((MenuItem)item);
    }
  }

  /**
   * Moves the items of the other menu to the end of this one.
   */
  public void addItemsOf(PopupMenu other)
  {
    while (other.getItemCount() > 0)
      add(other.getItem(0));
  }

  public MenuItem getItemAt(int index)
  {
    return getItem(index);
  }

  /**
   * Shows the menu at the point of the component (the menu is put on the component first).
   */
  public void popup(Component origin, int x, int y)
  {
    show(origin, x, y);
  }

  public void show(Component origin, int x, int y)
  {
    MenuContainer parent = getParent();
    if (parent != origin)
    {
      if (parent instanceof Component)
        ((Component)parent).remove(this);
      origin.add(this);
    }
    super.show(origin, x, y);
  }

  public void actionPerformed(ActionEvent e)
  {
    CommandEvent event = new CommandEvent((CommandItem)e.getSource());
    Vector listeners = (Vector)m_listeners.clone();
    for (int i = 0; i < listeners.size(); i++)
      ((CommandListener)listeners.elementAt(i)).commandIssued(event);
  }
}
