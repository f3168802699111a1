package oracle.sysman.emSDK.client.guiComponent.commandAdapter;


import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * SystemEvent - a system command, such as create or remove, on the objects selected.
 */
public class SystemEvent extends CommandEvent
{
  private Selection[] m_selections;

  public SystemEvent(Object source, int commandId, Selection[] selections)
  {
    super(source, commandId);
    m_selections = selections;
  }

  public Selection[] getSelections()
  {
    return m_selections;
  }
}
