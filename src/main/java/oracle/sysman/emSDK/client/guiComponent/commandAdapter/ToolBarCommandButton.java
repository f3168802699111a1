/*
 * Lets a tool bar button report a numeric command id, a command string, or both, through
 * CommandItem; an id left unset stays -1 and an unset string stays null.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.toolBar.ToolBarButton;

/**
 * ToolBarCommandButton - a tool bar button that issues a command when pressed.
 */
public class ToolBarCommandButton extends ToolBarButton implements CommandItem
{
  /**
   * -1 stands for no numeric command; the constructors that take only a string leave it at -1.
   */
  private int m_commandId = -1;
  private String m_command;

  public ToolBarCommandButton(int commandId, ImageStrip strip)
  {
    super(commandId, strip);
    m_commandId = commandId;
  }

  public ToolBarCommandButton(String command, ImageStrip strip)
  {
    // The toolkit button gets id 0 here while getCommandId still returns -1, so the two ids differ
    // for this button.
    super(0, strip);
    m_command = command;
  }

  public ToolBarCommandButton(int commandId, ImageSet imageSet)
  {
    super(commandId, imageSet);
    m_commandId = commandId;
  }

  public ToolBarCommandButton(int commandId, Image image)
  {
    super(commandId, new ImageStrip(image, 1));
    m_commandId = commandId;
  }

  public ToolBarCommandButton(String command, Image image)
  {
    // Delegates with id -1, so this button reports no numeric command.
    this(command, -1, image);
  }

  public ToolBarCommandButton(String command, int commandId, Image image)
  {
    super(commandId, new ImageStrip(image, 1));
    m_command = command;
    m_commandId = commandId;
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public String getCommand()
  {
    return m_command;
  }

  public void setCommand(String command)
  {
    m_command = command;
  }

  /**
   * Sets the label of the button (its help text).
   */
  public void setLabel(String label)
  {
    setHelpText(label);
  }
}
