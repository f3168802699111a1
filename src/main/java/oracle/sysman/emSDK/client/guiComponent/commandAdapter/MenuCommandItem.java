/*
 * A menu item that carries a command, known by a numeric identifier, a name or both, and reports
 * them through the command item methods; setters can change either after construction.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

/**
 * MenuCommandItem - a menu item that issues a command when chosen.
 */
public class MenuCommandItem extends LWMenuItem implements CommandItem
{
  private int m_commandId;
  private String m_command;

  public MenuCommandItem(int commandId, String label)
  {
    super(label);
    // The name stays null here, so the command is known by its identifier alone.
    m_commandId = commandId;
  }

  public MenuCommandItem(String command, String label)
  {
    // The identifier -1 marks no identifier, so the command is known by its name.
    this(command, -1, label);
  }

  public MenuCommandItem(String command, int commandId, String label)
  {
    super(label);
    m_command = command;
    m_commandId = commandId;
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
}
