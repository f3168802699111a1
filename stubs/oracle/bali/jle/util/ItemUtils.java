// Stand-in for the layout engine's helpers on items: shared ancestors and device coordinates.
package oracle.bali.jle.util;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Vector;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.item.BaseItem;

public class ItemUtils
{
  /** The nearest item that holds both, or null. */
  public static LayoutItem getSharedAncestor(LayoutItem a, LayoutItem b)
  {
    Vector above = new Vector();
    for (LayoutItem i = a; i != null; i = i.getItemParent())
      above.addElement(i);
    for (LayoutItem i = b; i != null; i = i.getItemParent())
      if (above.contains(i))
        return i;
    return null;
  }

  private static AffineTransform parentTransform(LayoutItem item)
  {
    LayoutItem parent = item.getItemParent();
    return (parent instanceof BaseItem) ? ((BaseItem)parent).getDeviceTransform()
                                        : new AffineTransform();
  }

  /** A point in the item's parent's units on the device. */
  public static Point parentToDevice(LayoutItem item, Point2D p)
  {
    return GeometryUtils.toPoint(parentTransform(item).transform(p.getX(), p.getY()));
  }

  /** A size in the item's parent's units on the device. */
  public static Dimension parentToDevice(LayoutItem item, Dimension2D d)
  {
    AffineTransform t = parentTransform(item);
    return new Dimension((int)Math.round(d.getWidth() * t.getScaleX()),
                         (int)Math.round(d.getHeight() * t.getScaleY()));
  }
}
