package oracle.sysman.charts;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

/**
 * A bar of a bar chart drawn as a box: its front rectangle, and the top and side faces that
 * its depth shows at 45 degrees up to the right.
 *
 * @see BarChart
 */
class RectangularSolid
{
  private static final double _sSQRT_2 = Math.sqrt(2.0);

  private Rectangle _front;
  private Polygon _top;
  private Polygon _side;

  /**
   * @param x the left of the front rectangle
   * @param bottom the bottom of the front rectangle
   * @param width the width of the front rectangle
   * @param height the height of the front rectangle
   * @param depth the depth of the box; 0 draws the front rectangle alone
   */
  RectangularSolid(int x, int bottom, int width, int height, int depth)
  {
    int top = bottom - height;
    int d = (int) (depth / _sSQRT_2);
    _front = new Rectangle(x, top, width, height);
    _top = new Polygon(new int[] { x, x + d, x + width + d, x + width },
                       new int[] { top, top - d, top - d, top }, 4);
    _side = new Polygon(new int[] { x + width, x + width + d, x + width + d, x + width },
                        new int[] { top, top - d, bottom - d, bottom }, 4);
  }

  /**
   * Gets the front rectangle of the box.
   */
  Rectangle getFrontRectangle()
  {
    return new Rectangle(_front);
  }

  /**
   * Tells whether the point is on the front, top or side of the box.
   */
  boolean contains(int x, int y)
  {
    return _front.contains(x, y) || _top.contains(x, y) || _side.contains(x, y);
  }

  /**
   * Paints the box: the front in the fill color, the top lighter and the side darker, all
   * outlined in the line color.
   */
  void paint(Graphics g, Color fill, Color line)
  {
    g.setColor(fill);
    g.fillRect(_front.x, _front.y, _front.width, _front.height);
    g.setColor(fill.brighter());
    g.fillPolygon(_top);
    g.setColor(fill.darker());
    g.fillPolygon(_side);
    g.setColor(line);
    g.drawRect(_front.x, _front.y, _front.width, _front.height);
    g.drawPolygon(_top);
    g.drawPolygon(_side);
  }
}
