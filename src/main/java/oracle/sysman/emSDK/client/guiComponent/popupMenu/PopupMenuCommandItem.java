package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.MenuItem;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;

/**
 * PopupMenuCommandItem - a command item of the right mouse menu of the objects of a type (an AWT
 * menu item of a PopupCommandMenu).
 */
public class PopupMenuCommandItem extends MenuItem implements CommandItem
{
  private int m_commandId = -1;
  private String m_command = null;
  private String m_type;
  private int m_flags;

  /**
   * @param type the type of the objects the command acts on
   * @param flags for which selections the command is offered
   */
  public PopupMenuCommandItem(int commandId, String label, String type, int flags)
  {
    super(label);
    m_commandId = commandId;
    m_type = type;
    m_flags = flags;
  }

  public PopupMenuCommandItem(String command, String label, String type, int flags)
  {
    super(label);
    m_command = command;
    m_type = type;
    m_flags = flags;
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public void setCommandId(int commandId)
  {
    m_commandId = commandId;
  }

  public String getCommand()
  {
    return m_command;
  }

  public void setCommand(String command)
  {
    m_command = command;
  }

  public String getType()
  {
    return m_type;
  }

  public int getFlags()
  {
    return m_flags;
  }
}
