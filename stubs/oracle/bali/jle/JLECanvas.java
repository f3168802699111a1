// Stand-in for the layout engine's canvas: shows a tree of items at a zoom, and hands its mouse,
// keyboard and focus events to its tool and listeners in content units.
package oracle.bali.jle;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.CellRendererPane;

import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.event.JLEEventListener;
import oracle.bali.jle.event.JLEEventSource;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.item.BaseContainer;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.item.CompContainerFactory;
import oracle.ewt.lwAWT.LWComponent;

public class JLECanvas extends LWComponent implements JLEEventSource
{
  private Root m_content = new Root();
  private LayoutTool m_tool;
  private Vector m_listeners = new Vector();
  private long m_eventMask = AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
                             | AWTEvent.FOCUS_EVENT_MASK;
  private float m_zoomX = 1;
  private float m_zoomY = 1;
  private int m_width;
  private int m_height;
  private LayoutItem m_focused;
  private Hashtable m_painters = new Hashtable();
  private AccessibleContext m_accessible;

  /** The root of the content; it belongs to this canvas. */
  private class Root extends BaseContainer
  {
    Root()
    {
      setCanvas(JLECanvas.this);
    }
  }

  public JLECanvas()
  {
    setFocusable(true);
    setBackground(Color.white);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
                 | AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
  }

  /** The item holding the content. */
  public BaseContainer getContentItem()
  {
    return m_content;
  }

  /** Content units per device pixel at zoom 1. */
  public double getEngineUnitsPerPixelX()
  {
    return 1.0;
  }

  public double getEngineUnitsPerPixelY()
  {
    return 1.0;
  }

  /** The size of the content at zoom 1, in pixels. */
  public void setCanvasSize(int width, int height)
  {
    m_width = width;
    m_height = height;
    invalidate();
    if (getParent() != null)
      getParent().validate();
    repaint();
  }

  public void setZoom(float zoomX, float zoomY)
  {
    m_zoomX = zoomX;
    m_zoomY = zoomY;
    invalidate();
    if (getParent() != null)
      getParent().validate();
    repaint();
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(Math.round(m_width * m_zoomX), Math.round(m_height * m_zoomY));
  }

  /** The transform from content units to this canvas's pixels. */
  public AffineTransform getContentTransform()
  {
    return new AffineTransform(m_zoomX / getEngineUnitsPerPixelX(),
                               m_zoomY / getEngineUnitsPerPixelY(), 0, 0);
  }

  public Point2D deviceToContent(int x, int y)
  {
    return getContentTransform().inverseTransform(x, y);
  }

  /** The innermost item at the point in content units, or null. */
  public LayoutItem getHitItem(double x, double y)
  {
    return hit(m_content, x, y);
  }

  /** The innermost item at the point in content units, or null; the same as getHitItem. */
  public LayoutItem getItemAt(double x, double y)
  {
    return getHitItem(x, y);
  }

  private LayoutItem hit(BaseContainer container, double x, double y)
  {
    for (int i = container.getItemCount() - 1; i >= 0; i--)
    {
      LayoutItem item = container.getItem(i);
      if (!item.hitTest(x, y))
        continue;
      if (item instanceof BaseContainer)
      {
        Point2D p = item.getItemLocation();
        LayoutItem inner = hit((BaseContainer)item, x - p.getX(), y - p.getY());
        if (inner != null)
          return inner;
      }
      return item;
    }
    return null;
  }

  public void setFocusedItem(LayoutItem item)
  {
    m_focused = item;
    repaintInterior();
  }

  public LayoutItem getFocusedItem()
  {
    return m_focused;
  }

  /** The tool that takes the canvas's events; the previous one is dropped. */
  public void setTool(LayoutTool tool)
  {
    if (m_tool != null)
      m_tool.drop();
    m_tool = tool;
    if (tool != null)
      tool.pickup(this, this);
    repaintInterior();
  }

  public LayoutTool getTool()
  {
    return m_tool;
  }

  /** The component that shows tool tips and similar over the content: the canvas itself. */
  public LWComponent getGlassComponent()
  {
    return this;
  }

  public void addJLEEventListener(JLEEventListener l)
  {
    m_listeners.addElement(l);
  }

  public void removeJLEEventListener(JLEEventListener l)
  {
    m_listeners.removeElement(l);
  }

  /** Adds kinds of events (AWTEvent masks) that listeners receive; mouse and focus always come. */
  public void enableJLEEvents(long mask)
  {
    m_eventMask |= mask;
  }

  public void paintImmediateInterior()
  {
    paintImmediate();
  }

  public AccessibleContext getAccessibleContext()
  {
    if (m_accessible == null)
      m_accessible = new AccessibleAWTContainer()
        {
        };
    return m_accessible;
  }

  /** Paints the component of an item in the rectangle. */
  public void paintComponent(Graphics g, Component c, Rectangle r)
  {
    Class cls = CompContainerFactory.getCompContainerClass(c.getClass());
    Object key = (cls == null) ? CellRendererPane.class : cls;
    CellRendererPane pane = (CellRendererPane)m_painters.get(key);
    if (pane == null)
    {
      try
      {
        pane = (cls != null && CellRendererPane.class.isAssignableFrom(cls))
               ? (CellRendererPane)cls.getDeclaredConstructor().newInstance() : new CellRendererPane();
      }
      catch (ReflectiveOperationException e)
      {
        pane = new CellRendererPane();
      }
      m_painters.put(key, pane);
      add(pane);
    }
    if (c.getFont() == null)
      c.setFont(getFont());
    pane.paintComponent(g, c, this, r.x, r.y, r.width, r.height, true);
  }

  protected void paintCanvasInterior(Graphics g)
  {
    AffineTransform t = getContentTransform();
    try
    {
      m_content.updateDeviceTransform(t);
    }
    catch (TransformException e)
    {
      return;
    }
    m_content.paintItem(g, t);
    if (m_focused instanceof BaseItem && hasFocus())
    {
      Rectangle r = ((BaseItem)m_focused).getDeviceRect(((BaseItem)m_focused).getDeviceTransform());
      g.setColor(Color.gray);
      g.drawRect(r.x - 2, r.y - 2, r.width + 3, r.height + 3);
    }
    if (m_tool != null)
      m_tool.paintTool(g);
  }

  // Events

  protected void processMouseEvent(MouseEvent e)
  {
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
      requestFocus();
    dispatch(e, e.getX(), e.getY());
    super.processMouseEvent(e);
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    dispatch(e, e.getX(), e.getY());
    super.processMouseMotionEvent(e);
  }

  protected void processKeyEvent(KeyEvent e)
  {
    dispatch(e, 0, 0);
    super.processKeyEvent(e);
  }

  protected void processFocusEvent(FocusEvent e)
  {
    dispatch(e, 0, 0);
    repaintInterior();
    super.processFocusEvent(e);
  }

  private void dispatch(AWTEvent e, int x, int y)
  {
    Point2D p = deviceToContent(x, y);
    JLEEvent je = new JLEEvent(this, e, p.getX(), p.getY());
    boolean keys = (m_eventMask & AWTEvent.KEY_EVENT_MASK) != 0;
    Object[] ls = m_listeners.toArray();
    for (int i = 0; i < ls.length && !je.isConsumed(); i++)
    {
      JLEEventListener l = (JLEEventListener)ls[i];
      switch (e.getID())
      {
        case MouseEvent.MOUSE_PRESSED: l.mousePressed(je); break;
        case MouseEvent.MOUSE_RELEASED: l.mouseReleased(je); break;
        case MouseEvent.MOUSE_CLICKED: l.mouseClicked(je); break;
        case MouseEvent.MOUSE_ENTERED: l.mouseEntered(je); break;
        case MouseEvent.MOUSE_EXITED: l.mouseExited(je); break;
        case MouseEvent.MOUSE_DRAGGED: l.mouseDragged(je); break;
        case MouseEvent.MOUSE_MOVED: l.mouseMoved(je); break;
        case FocusEvent.FOCUS_GAINED: l.focusGained(je); break;
        case FocusEvent.FOCUS_LOST: l.focusLost(je); break;
        case KeyEvent.KEY_PRESSED: if (keys) l.keyPressed(je); break;
        case KeyEvent.KEY_RELEASED: if (keys) l.keyReleased(je); break;
        case KeyEvent.KEY_TYPED: if (keys) l.keyTyped(je); break;
        default: break;
      }
    }
  }
}
