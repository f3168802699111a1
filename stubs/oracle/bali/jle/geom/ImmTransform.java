// Stand-in for the layout engine's transform that can't be changed: scales and then moves points.
package oracle.bali.jle.geom;

public class ImmTransform
{
  protected double m_scaleX = 1;
  protected double m_scaleY = 1;
  protected double m_translateX;
  protected double m_translateY;

  public ImmTransform()
  {
  }

  public ImmTransform(double scaleX, double scaleY, double translateX, double translateY)
  {
    m_scaleX = scaleX;
    m_scaleY = scaleY;
    m_translateX = translateX;
    m_translateY = translateY;
  }

  public double getScaleX()
  {
    return m_scaleX;
  }

  public double getScaleY()
  {
    return m_scaleY;
  }

  public double getTranslateX()
  {
    return m_translateX;
  }

  public double getTranslateY()
  {
    return m_translateY;
  }

  public Point2D transform(double x, double y)
  {
    return new Point2D(x * m_scaleX + m_translateX, y * m_scaleY + m_translateY);
  }

  public Point2D inverseTransform(double x, double y)
  {
    return new Point2D((x - m_translateX) / m_scaleX, (y - m_translateY) / m_scaleY);
  }

  /** This transform after moving by (x, y) in its own units. */
  public AffineTransform translated(double x, double y)
  {
    return new AffineTransform(m_scaleX, m_scaleY, m_translateX + x * m_scaleX,
                               m_translateY + y * m_scaleY);
  }
}
