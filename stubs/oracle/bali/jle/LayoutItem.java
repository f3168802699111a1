// Stand-in for the layout engine's item: a part of a canvas's content, placed in its parent.
package oracle.bali.jle;

import java.awt.Graphics;

import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.Point2D;

public interface LayoutItem
{
  LayoutItem getItemParent();

  void setItemParent(LayoutItem parent);

  boolean allowsChildren();

  /** Adds a child at the index (0 is drawn first). */
  void addItem(LayoutItem item, int index);

  void removeItem(LayoutItem item);

  /** The location in the parent's units. */
  Point2D getItemLocation();

  Dimension2D getItemSize();

  /** Whether the point, in the parent's units, is on the item. */
  boolean hitTest(double x, double y);

  /** Paints the item; the transform maps its parent's units to the device. */
  void paintItem(Graphics g, AffineTransform parentTransform);

  /** The canvas showing the item, or null. */
  JLECanvas getCanvas();
}
