// Stand-in for the layout engine's link: a line between ports of items, drawn by its painter or
// straight.
package oracle.bali.jle.item;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.geom.Rectangle2D;

public class LinkItem extends BaseItem
{
  /** The links attached to each item. */
  private static final Map s_attached = new WeakHashMap();

  private LinkPort[] m_ports = new LinkPort[0];
  private LinkPainter m_painter;

  public LinkItem(LinkPort[] ports)
  {
    setPorts(ports);
  }

  public LinkPort[] getPorts()
  {
    return m_ports.clone();
  }

  /** Attaches the link to the ports' items instead of those it had. */
  public void setPorts(LinkPort[] ports)
  {
    synchronized (s_attached)
    {
      for (int i = 0; i < m_ports.length; i++)
      {
        Vector v = (Vector)s_attached.get(m_ports[i].getItem());
        if (v != null)
          v.remove(this);
      }
      m_ports = (ports == null) ? new LinkPort[0] : ports.clone();
      for (int i = 0; i < m_ports.length; i++)
      {
        Vector v = (Vector)s_attached.get(m_ports[i].getItem());
        if (v == null)
          s_attached.put(m_ports[i].getItem(), v = new Vector());
        if (!v.contains(this))
          v.addElement(this);
      }
    }
    repaintItem();
  }

  /** The links attached to the item: those in a container (a removed link is no longer attached). */
  public static LayoutItem[] getAttachedItems(LayoutItem item)
  {
    synchronized (s_attached)
    {
      Vector v = (Vector)s_attached.get(item);
      Vector links = new Vector();
      for (int i = 0; v != null && i < v.size(); i++)
        if (((LayoutItem)v.elementAt(i)).getItemParent() != null)
          links.addElement(v.elementAt(i));
      return (LayoutItem[])links.toArray(new LayoutItem[links.size()]);
    }
  }

  public void setLinkPainter(LinkPainter painter)
  {
    m_painter = painter;
    repaintItem();
  }

  public LinkPainter getLinkPainter()
  {
    return m_painter;
  }

  /** The port's point on the device. */
  public static Point2D getPortInDeviceDouble(LinkPort port)
  {
    LayoutItem item = port.getItem();
    Rectangle r = (item instanceof BaseItem)
                  ? ((BaseItem)item).getDeviceRect(((BaseItem)item).getDeviceTransform())
                  : new Rectangle();
    int px = port.getPosition() % 4;
    int py = port.getPosition() / 4;
    return new Point2D(r.x + r.width * px / 2.0, r.y + r.height * py / 2.0);
  }

  public Rectangle2D getItemBounds()
  {
    if (m_painter != null)
    {
      Rectangle2D b = m_painter.getLinkBounds(this);
      return (b != null) ? b : new Rectangle2D.Double();
    }
    return super.getItemBounds();
  }

  public boolean hitTest(double x, double y)
  {
    if (m_painter != null)
      return m_painter.hitTest(this, x, y);
    if (m_ports.length < 2)
      return false;
    Point2D a = getPortInDeviceDouble(m_ports[0]);
    Point2D b = getPortInDeviceDouble(m_ports[m_ports.length - 1]);
    AffineTransform t = (getItemParent() instanceof BaseItem)
                        ? ((BaseItem)getItemParent()).getDeviceTransform() : new AffineTransform();
    Point2D p = t.transform(x, y);
    return Line2D.ptSegDist(a.getX(), a.getY(), b.getX(), b.getY(), p.getX(), p.getY()) <= 3;
  }

  /** Paints through the painter, else a line through the ports. */
  public void paintItem(Graphics g, AffineTransform parentTransform)
  {
    if (m_painter != null)
    {
      m_painter.paintLink(this, g, parentTransform);
      return;
    }
    g.setColor((getBackground() != null) ? getBackground() : Color.black);
    for (int i = 1; i < m_ports.length; i++)
    {
      Point2D a = getPortInDeviceDouble(m_ports[i - 1]);
      Point2D b = getPortInDeviceDouble(m_ports[i]);
      g.drawLine((int)a.getX(), (int)a.getY(), (int)b.getX(), (int)b.getY());
    }
  }
}
