// Stands in for the outside oracle.ewt toolkit: an item of a tool bar pushed.
package oracle.ewt.toolBar;

import oracle.ewt.event.EwtEvent;

public class ToolBarEvent extends EwtEvent
{
  public static final int ITEM_ACTION = 2000;

  public ToolBarEvent(ToolBar source, int id, ToolBarItem item)
  {
    super(source, id);
    m_item = item;
  }

  public ToolBarItem getItem()
  {
    return m_item;
  }

  private final ToolBarItem m_item;
}
