package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.toolBar.ToolBarCheck;

/**
 * ToolBarCommandToggleButton - a tool bar button that stays pressed or released, and issues a
 * command when pressed.
 */
public class ToolBarCommandToggleButton extends ToolBarCheck implements CommandItem
{
  private int m_commandId;

  public ToolBarCommandToggleButton(int commandId, Image image)
  {
    super(commandId, image);
    m_commandId = commandId;
  }

  public ToolBarCommandToggleButton(int commandId, ImageSet imageSet)
  {
    super(commandId, imageSet);
    m_commandId = commandId;
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public String getCommand()
  {
    return null;
  }
}
