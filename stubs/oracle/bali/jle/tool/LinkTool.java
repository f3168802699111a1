// Stand-in for the layout engine's link tool: keeps the ports of items and finds the ports that
// links between items attach to.
package oracle.bali.jle.tool;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.item.LinkItem;
import oracle.bali.jle.item.LinkPort;

public class LinkTool extends BaseTool
{
  private static final Map s_ports = new WeakHashMap();

  public static void setLinkPorts(LayoutItem item, LinkPort[] ports)
  {
    s_ports.put(item, ports);
  }

  /** The item's ports, or null. */
  public static LinkPort[] getLinkPorts(LayoutItem item)
  {
    return (LinkPort[])s_ports.get(item);
  }

  /** The port of the item nearest the centre of the target item, or null. */
  public static LinkPort getClosestPort(LayoutItem target, LayoutItem item)
  {
    Point2D c = center(target);
    return closest(item, c.getX(), c.getY());
  }

  /** The port of the item nearest the given port, or null. */
  public static LinkPort getClosestPort(LinkPort from, LayoutItem item)
  {
    Point2D p = LinkItem.getPortInDeviceDouble(from);
    return closest(item, p.getX(), p.getY());
  }

  private static Point2D center(LayoutItem item)
  {
    if (!(item instanceof BaseItem))
      return new Point2D();
    java.awt.Rectangle r = ((BaseItem)item).getDeviceRect(((BaseItem)item).getDeviceTransform());
    return new Point2D(r.getCenterX(), r.getCenterY());
  }

  private static LinkPort closest(LayoutItem item, double x, double y)
  {
    LinkPort[] ports = getLinkPorts(item);
    LinkPort best = null;
    double bestDist = Double.MAX_VALUE;
    for (int i = 0; ports != null && i < ports.length; i++)
    {
      double d = LinkItem.getPortInDeviceDouble(ports[i]).distanceSq(x, y);
      if (d < bestDist)
      {
        bestDist = d;
        best = ports[i];
      }
    }
    return best;
  }
}
