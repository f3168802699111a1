package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;

/**
 * PopupCommandMenu - a pop up menu whose command items issue their commands to its command
 * listeners.
 */
public class PopupCommandMenu extends LWPopupMenu implements ActionListener
{
  private Vector m_listeners = new Vector();

  public PopupCommandMenu()
  {
    super();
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

  public Component add(Component item)
  {
    listenTo(item);
    return super.add(item);
  }

  public Component add(Component item, int index)
  {
    listenTo(item);
    return super.add(item, index);
  }

  private void listenTo(Component item)
  {
    if (item instanceof LWMenuItem && item instanceof CommandItem)
    {
      ((LWMenuItem)item).removeActionListener(this);
      ((LWMenuItem)item).addActionListener(this);
    }
  }

  public void addSeparator()
  {
    add(new LWMenuSeparator());
  }

  public int getItemCount()
  {
    return getContent().getComponentCount();
  }

  public Component getItem(int index)
  {
    return getContent().getComponent(index);
  }

  public Component getItemAt(int index)
  {
    return getItem(index);
  }

  public void actionPerformed(ActionEvent e)
  {
    CommandEvent event = new CommandEvent((CommandItem)e.getSource());
    Vector listeners = (Vector)m_listeners.clone();
    for (int i = 0; i < listeners.size(); i++)
      ((CommandListener)listeners.elementAt(i)).commandIssued(event);
  }
}
