// Stand-in for the layout engine's basic item: a rectangle at a location in its parent, with an
// optional background.
package oracle.bali.jle.item;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.TransformException;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.ImmTransform;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.geom.Rectangle2D;

public class BaseItem implements LayoutItem, Accessible
{
  private AccessibleContext m_accessible;
  private double m_x;
  private double m_y;
  private double m_width;
  private double m_height;
  private LayoutItem m_parent;
  private Color m_background;
  private JLECanvas m_canvas;

  public LayoutItem getItemParent()
  {
    return m_parent;
  }

  public void setItemParent(LayoutItem parent)
  {
    m_parent = parent;
  }

  public boolean allowsChildren()
  {
    return false;
  }

  public void addItem(LayoutItem item, int index)
  {
    throw new UnsupportedOperationException("this item holds no other items");
  }

  /** This item holds no other items, so none is removed. */
  public void removeItem(LayoutItem item)
  {
  }

  public Point2D getItemLocation()
  {
    return new Point2D(m_x, m_y);
  }

  public void setItemLocation(double x, double y)
  {
    m_x = x;
    m_y = y;
    repaintItem();
  }

  public Dimension2D getItemSize()
  {
    return new Dimension2D(m_width, m_height);
  }

  public void setItemSize(double width, double height)
  {
    m_width = width;
    m_height = height;
    repaintItem();
  }

  public void setItemBounds(double x, double y, double width, double height)
  {
    m_x = x;
    m_y = y;
    m_width = width;
    m_height = height;
    repaintItem();
  }

  /** The bounds in the parent's units. */
  public Rectangle2D getItemBounds()
  {
    return new Rectangle2D.Double(m_x, m_y, m_width, m_height);
  }

  public void setBackground(Color color)
  {
    m_background = color;
    repaintItem();
  }

  public Color getBackground()
  {
    return m_background;
  }

  /** Makes the item the root of the canvas's content. */
  protected void setCanvas(JLECanvas canvas)
  {
    m_canvas = canvas;
  }

  public JLECanvas getCanvas()
  {
    if (m_canvas != null)
      return m_canvas;
    return (m_parent == null) ? null : m_parent.getCanvas();
  }

  /** Repaints the canvas showing the item. */
  public void repaintItem()
  {
    JLECanvas c = getCanvas();
    if (c != null)
      c.repaintInterior();
  }

  /** The transform from this item's units (origin at its corner) to the device. */
  public AffineTransform getDeviceTransform()
  {
    if (m_parent instanceof BaseItem)
      return ((BaseItem)m_parent).getDeviceTransform().translated(m_x, m_y);
    JLECanvas c = getCanvas();
    AffineTransform t = (c == null) ? new AffineTransform() : c.getContentTransform();
    return (m_canvas != null) ? t : t.translated(m_x, m_y);
  }

  /**
   * Tells the item its device transform changed; the canvas calls it before painting.
   */
  public void updateDeviceTransform(ImmTransform transform) throws TransformException
  {
    if (transform.getScaleX() == 0 || transform.getScaleY() == 0)
      throw new TransformException("transform without a scale");
  }

  /** The item's rectangle on the device, for its device transform. */
  public Rectangle getDeviceRect(ImmTransform transform)
  {
    Point2D p = transform.transform(0, 0);
    return new Rectangle((int)Math.round(p.getX()), (int)Math.round(p.getY()),
                         (int)Math.round(m_width * transform.getScaleX()),
                         (int)Math.round(m_height * transform.getScaleY()));
  }

  public boolean hitTest(double x, double y)
  {
    return x >= m_x && y >= m_y && x < m_x + m_width && y < m_y + m_height;
  }

  public void paintItem(Graphics g, AffineTransform parentTransform)
  {
    AffineTransform t = (m_canvas != null) ? parentTransform : parentTransform.translated(m_x, m_y);
    if (t.getScaleX() != 1 || t.getScaleY() != 1)
      paintItemZoomed(g, t, t.getScaleX(), t.getScaleY());
    else
      paintItemImpl(g, t);
  }

  /** Paints the item at a zoom other than 1; the same as paintItemImpl unless overridden. */
  public void paintItemZoomed(Graphics g, AffineTransform transform, double zoomX, double zoomY)
  {
    paintItemImpl(g, transform);
  }

  /** Paints the item; the transform maps its units to the device. */
  public void paintItemImpl(Graphics g, AffineTransform transform)
  {
    if (m_background != null)
    {
      Rectangle r = getDeviceRect(transform);
      g.setColor(m_background);
      g.fillRect(r.x, r.y, r.width, r.height);
    }
  }

  /** The item's accessible name and role for assistive technologies. */
  public AccessibleContext getAccessibleContext()
  {
    if (m_accessible == null)
      m_accessible = new AccessibleContext()
        {
          public AccessibleRole getAccessibleRole()
          {
            return AccessibleRole.UNKNOWN;
          }

          public AccessibleStateSet getAccessibleStateSet()
          {
            return new AccessibleStateSet();
          }

          public int getAccessibleIndexInParent()
          {
            return -1;
          }

          public int getAccessibleChildrenCount()
          {
            return 0;
          }

          public Accessible getAccessibleChild(int i)
          {
            return null;
          }

          public java.util.Locale getLocale()
          {
            return java.util.Locale.getDefault();
          }
        };
    return m_accessible;
  }
}
