package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.button.PushButton;

/**
 * CommandButton - a push button that issues a named command when pressed.
 */
public class CommandButton extends PushButton implements CommandItem
{
  private String m_command;

  public CommandButton(String command, String label)
  {
    super(label);
    m_command = command;
    setActionCommand(command);
  }

  public int getCommandId()
  {
    return -1;
  }

  public String getCommand()
  {
    return m_command;
  }
}
