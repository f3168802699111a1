// Stand-in for the layout engine's event of an item being selected, deselected or deleted; a
// listener may cancel it while it is in progress.
package oracle.bali.jle.tool;

import java.util.EventObject;

import oracle.bali.jle.LayoutItem;
import oracle.ewt.event.Cancelable;

public class SelectionEvent extends EventObject implements Cancelable
{
  private LayoutItem m_item;
  private boolean m_cancelled;

  public SelectionEvent(Object source, LayoutItem item)
  {
    super(source);
    m_item = item;
  }

  public LayoutItem getItem()
  {
    return m_item;
  }

  public void cancel()
  {
    m_cancelled = true;
  }

  public boolean isCancelled()
  {
    return m_cancelled;
  }
}
