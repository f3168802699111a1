// Stand-in for the layout engine's painter of links.
package oracle.bali.jle.item;

import java.awt.Graphics;

import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Rectangle2D;

public interface LinkPainter
{
  /** The link's bounds in its parent's units, or null when it has none yet. */
  Rectangle2D getLinkBounds(LinkItem item);

  boolean hitTest(LinkItem item, double x, double y);

  /** Paints the link; the transform maps its parent's units to the device. */
  void paintLink(LinkItem item, Graphics g, AffineTransform transform);
}
