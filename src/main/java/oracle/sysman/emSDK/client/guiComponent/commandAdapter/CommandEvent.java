package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventObject;

import oracle.ewt.toolBar.ToolBarEvent;

/**
 * CommandEvent - a command issued by a menu item, button or component.
 */
public class CommandEvent extends EventObject
{
  private int m_commandId;
  private String m_command;
  private CommandItem m_item;
  /** The action the command was made of, or null. */
  java.awt.event.ActionEvent m_action;

  public CommandEvent(Object source, int commandId)
  {
    super(source);
    m_commandId = commandId;
    if (source instanceof CommandItem)
    {
      m_item = (CommandItem)source;
      m_command = m_item.getCommand();
    }
  }

  public CommandEvent(Object source, String command)
  {
    super(source);
    m_command = command;
    m_commandId = -1;
    if (source instanceof CommandItem)
      m_item = (CommandItem)source;
  }

  public CommandEvent(Object source, String command, int commandId)
  {
    super(source);
    m_command = command;
    m_commandId = commandId;
    if (source instanceof CommandItem)
      m_item = (CommandItem)source;
  }

  /**
   * Event of the action of a component: a command item gives its command, another component
   * the action command.
   */
  public CommandEvent(java.awt.event.ActionEvent event)
  {
    super(event.getSource());
    m_action = event;
    if (event.getSource() instanceof CommandItem)
    {
      m_item = (CommandItem)event.getSource();
      m_commandId = m_item.getCommandId();
      m_command = m_item.getCommand();
    }
    else
    {
      m_commandId = -1;
      m_command = event.getActionCommand();
    }
  }

  /**
   * Event of the item of a tool bar: a command item gives its command, another item its id.
   */
  public CommandEvent(ToolBarEvent event)
  {
    super(event.getItem());
    if (event.getItem() instanceof CommandItem)
    {
      m_item = (CommandItem)event.getItem();
      m_commandId = m_item.getCommandId();
      m_command = m_item.getCommand();
    }
    else
      m_commandId = event.getItem().getID();
  }

  /**
   * Event of the command of the item.
   */
  public CommandEvent(CommandItem item)
  {
    super(item);
    m_item = item;
    m_commandId = item.getCommandId();
    m_command = item.getCommand();
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public String getCommand()
  {
    return m_command;
  }

  /**
   * Returns the item that issued the command, or null.
   */
  public CommandItem getCommandItem()
  {
    return m_item;
  }
}
