package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;

/**
 * PopupMenuCommandItem - a command item of the right mouse menu of the objects of a type.
 */
public class PopupMenuCommandItem extends MenuCommandItem
{
  private String m_type;
  private int m_flags;

  /**
   * @param type the type of the objects the command acts on
   * @param flags for which selections the command is offered
   */
  public PopupMenuCommandItem(int commandId, String label, String type, int flags)
  {
    super(commandId, label);
    m_type = type;
    m_flags = flags;
  }

  public PopupMenuCommandItem(String command, String label, String type, int flags)
  {
    super(command, label);
    m_type = type;
    m_flags = flags;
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
