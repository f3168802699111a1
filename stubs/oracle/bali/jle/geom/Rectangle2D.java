// Stand-in for the layout engine's rectangle of double coordinates.
package oracle.bali.jle.geom;

public abstract class Rectangle2D extends java.awt.geom.Rectangle2D
{
  public void setBounds(double x, double y, double width, double height)
  {
    setRect(x, y, width, height);
  }

  /** A rectangle stored in doubles. */
  public static class Double extends Rectangle2D
  {
    private double m_x;
    private double m_y;
    private double m_width;
    private double m_height;

    public Double()
    {
    }

    public Double(double x, double y, double width, double height)
    {
      setRect(x, y, width, height);
    }

    public double getX()
    {
      return m_x;
    }

    public double getY()
    {
      return m_y;
    }

    public double getWidth()
    {
      return m_width;
    }

    public double getHeight()
    {
      return m_height;
    }

    public boolean isEmpty()
    {
      return m_width <= 0 || m_height <= 0;
    }

    public void setRect(double x, double y, double width, double height)
    {
      m_x = x;
      m_y = y;
      m_width = width;
      m_height = height;
    }

    public int outcode(double x, double y)
    {
      return new java.awt.geom.Rectangle2D.Double(m_x, m_y, m_width, m_height).outcode(x, y);
    }

    public java.awt.geom.Rectangle2D createIntersection(java.awt.geom.Rectangle2D r)
    {
      Double d = new Double();
      java.awt.geom.Rectangle2D.intersect(this, r, d);
      return d;
    }

    public java.awt.geom.Rectangle2D createUnion(java.awt.geom.Rectangle2D r)
    {
      Double d = new Double();
      java.awt.geom.Rectangle2D.union(this, r, d);
      return d;
    }
  }
}
