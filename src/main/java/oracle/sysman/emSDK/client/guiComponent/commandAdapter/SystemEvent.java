package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventObject;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * SystemEvent - a system command, such as create or remove, on the objects selected.
 */
public class SystemEvent extends EventObject
{
  private int m_commandId;
  private Selection[] m_selections;

  public SystemEvent(Object source, int commandId, Selection[] selections)
  {
    super(source);
    m_commandId = commandId;
    m_selections = selections;
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public Selection[] getSelections()
  {
    return m_selections;
  }
}
