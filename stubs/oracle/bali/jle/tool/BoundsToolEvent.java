// Stand-in for the layout engine's event of an item being moved or resized by the bounds tool;
// a listener may cancel it while it is in progress.
package oracle.bali.jle.tool;

import java.util.EventObject;

import oracle.bali.jle.LayoutItem;
import oracle.ewt.event.Cancelable;

public class BoundsToolEvent extends EventObject implements Cancelable
{
  private LayoutItem m_item;
  private double m_dx;
  private double m_dy;
  private boolean m_cancelled;

  public BoundsToolEvent(Object source, LayoutItem item, double dx, double dy)
  {
    super(source);
    m_item = item;
    m_dx = dx;
    m_dy = dy;
  }

  public LayoutItem getItem()
  {
    return m_item;
  }

  /** How far the item moves, in content units. */
  public double getDeltaX()
  {
    return m_dx;
  }

  public double getDeltaY()
  {
    return m_dy;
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
