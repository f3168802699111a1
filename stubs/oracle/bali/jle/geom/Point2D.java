// Stand-in for the layout engine's point of double coordinates.
package oracle.bali.jle.geom;

public class Point2D extends java.awt.geom.Point2D.Double
{
  public Point2D()
  {
  }

  public Point2D(double x, double y)
  {
    super(x, y);
  }
}
