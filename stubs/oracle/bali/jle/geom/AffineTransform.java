// Stand-in for the layout engine's transform that can be changed.
package oracle.bali.jle.geom;

public class AffineTransform extends ImmTransform
{
  public AffineTransform()
  {
  }

  public AffineTransform(double scaleX, double scaleY, double translateX, double translateY)
  {
    super(scaleX, scaleY, translateX, translateY);
  }

  public AffineTransform(ImmTransform t)
  {
    super(t.getScaleX(), t.getScaleY(), t.getTranslateX(), t.getTranslateY());
  }

  public void setTransform(double scaleX, double scaleY, double translateX, double translateY)
  {
    m_scaleX = scaleX;
    m_scaleY = scaleY;
    m_translateX = translateX;
    m_translateY = translateY;
  }
}
