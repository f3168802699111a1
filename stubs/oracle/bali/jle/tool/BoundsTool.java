// Stand-in for the layout engine's bounds tool: the selection tool that also moves the selected
// movable items by dragging them.
package oracle.bali.jle.tool;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.item.BaseItem;

/**
 * In this stub nothing is ever resized: no control points are drawn or dragged, and itemResizing,
 * itemResizePositioning and itemResized are never called. The library's bounds tool, unlike this
 * stub, also resizes selected items by their control points.
 */
public class BoundsTool extends SelectionTool
{
  private static final Map s_movable = new WeakHashMap();
  private static final Map s_resizable = new WeakHashMap();

  private BoundsPainter m_painter;
  private Vector m_listeners = new Vector();
  private LayoutItem m_dragItem;
  private double m_startX;
  private double m_startY;
  private double m_dx;
  private double m_dy;
  private boolean m_moving;
  private boolean m_cancelled;

  /** Items are movable unless set otherwise. */
  public static void setMovable(LayoutItem item, boolean movable)
  {
    s_movable.put(item, Boolean.valueOf(movable));
  }

  public static boolean isMovable(LayoutItem item)
  {
    return !Boolean.FALSE.equals(s_movable.get(item));
  }

  public static void setResizable(LayoutItem item, boolean resizable)
  {
    s_resizable.put(item, Boolean.valueOf(resizable));
  }

  public static boolean isResizable(LayoutItem item)
  {
    return !Boolean.FALSE.equals(s_resizable.get(item));
  }

  public void setBoundsPainter(BoundsPainter painter)
  {
    m_painter = painter;
  }

  public BoundsPainter getBoundsPainter()
  {
    return m_painter;
  }

  public void addBoundsToolListener(BoundsToolListener l)
  {
    m_listeners.addElement(l);
  }

  public void removeBoundsToolListener(BoundsToolListener l)
  {
    m_listeners.removeElement(l);
  }

  public void mousePressed(JLEEvent e)
  {
    super.mousePressed(e);
    m_dragItem = null;
    LayoutItem item = selectableAt(e.getX(), e.getY());
    if (item != null && isSelected(item) && isMovable(item))
    {
      m_dragItem = item;
      m_startX = e.getX();
      m_startY = e.getY();
      m_dx = 0;
      m_dy = 0;
      m_moving = false;
      m_cancelled = false;
    }
  }

  public void mouseDragged(JLEEvent e)
  {
    if (m_dragItem == null || m_cancelled)
      return;
    m_dx = e.getX() - m_startX;
    m_dy = e.getY() - m_startY;
    if (!m_moving)
    {
      m_moving = true;
      BoundsToolEvent be = new BoundsToolEvent(this, m_dragItem, m_dx, m_dy);
      for (int i = 0; i < m_listeners.size(); i++)
        ((BoundsToolListener)m_listeners.elementAt(i)).itemMoving(be);
      m_cancelled = be.isCancelled();
      if (m_cancelled)
        return;
    }
    BoundsToolEvent be = new BoundsToolEvent(this, m_dragItem, m_dx, m_dy);
    for (int i = 0; i < m_listeners.size(); i++)
      ((BoundsToolListener)m_listeners.elementAt(i)).itemMovePositioning(be);
    repaint();
  }

  /** Moves the dragged item by the drag's distance and reports it. */
  public void mouseReleased(JLEEvent e)
  {
    LayoutItem item = m_dragItem;
    boolean moved = m_moving && !m_cancelled && (m_dx != 0 || m_dy != 0);
    m_dragItem = null;
    m_moving = false;
    if (moved && item instanceof BaseItem)
    {
      Point2D p = item.getItemLocation();
      ((BaseItem)item).setItemLocation(p.getX() + m_dx, p.getY() + m_dy);
      BoundsToolEvent be = new BoundsToolEvent(this, item, m_dx, m_dy);
      for (int i = 0; i < m_listeners.size(); i++)
        ((BoundsToolListener)m_listeners.elementAt(i)).itemMoved(be);
    }
    repaint();
  }

  public void paintTool(Graphics g)
  {
    super.paintTool(g);
    if (m_dragItem instanceof BaseItem && m_moving && !m_cancelled && m_painter != null)
    {
      BaseItem b = (BaseItem)m_dragItem;
      Rectangle r = b.getDeviceRect(b.getDeviceTransform());
      double sx = b.getDeviceTransform().getScaleX();
      double sy = b.getDeviceTransform().getScaleY();
      m_painter.drawMove(g, m_dragItem, r.x + (int)(m_dx * sx), r.y + (int)(m_dy * sy), r.width, r.height);
    }
  }

  protected void paintSelection(Graphics g, LayoutItem item, Rectangle r)
  {
    if (m_painter != null)
      m_painter.drawSelection(g, item, r.x, r.y, r.width, r.height);
    else
      super.paintSelection(g, item, r);
  }
}
