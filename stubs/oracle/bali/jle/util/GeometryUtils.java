// Stand-in for the layout engine's geometry helpers.
package oracle.bali.jle.util;

import java.awt.Point;

import oracle.bali.jle.geom.Point2D;

public class GeometryUtils
{
  /** The point rounded to whole pixels. */
  public static Point toPoint(Point2D p)
  {
    return new Point((int)Math.round(p.getX()), (int)Math.round(p.getY()));
  }
}
