package oracle.sysman.sdo.sdoa;

import java.awt.Dimension;
import java.awt.Point;

import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoPoint;

/**
 * The mapping between the world coordinates of a layer and the pixels of the drawing canvas. The
 * world rectangle [lower, upper] is drawn from the bottom left corner of the canvas at one scale
 * for both axes (the device ratio, pixels per world unit), so that it fits the canvas; world y
 * grows upward and device y downward.
 */
public class SdoaTransformation
{
  private VbosSdoPoint m_lower;
  private VbosSdoPoint m_upper;
  private Dimension    m_size;
  private double       m_ratio;

  /**
   * @param lower the lower left corner of the world rectangle shown
   * @param upper the upper right corner of the world rectangle shown
   * @param size  the size of the canvas
   */
  public SdoaTransformation(VbosSdoPoint lower, VbosSdoPoint upper, Dimension size)
  {
    m_lower = new VbosSdoPoint(Math.min(lower.x, upper.x), Math.min(lower.y, upper.y));
    m_upper = new VbosSdoPoint(Math.max(lower.x, upper.x), Math.max(lower.y, upper.y));
    m_size = new Dimension(Math.max(size.width, 1), Math.max(size.height, 1));
    double dx = m_upper.x - m_lower.x;
    double dy = m_upper.y - m_lower.y;
    double rx = (dx > 0) ? m_size.width / dx : Double.MAX_VALUE;
    double ry = (dy > 0) ? m_size.height / dy : Double.MAX_VALUE;
    m_ratio = Math.min(rx, ry);
    if (m_ratio == Double.MAX_VALUE)
      m_ratio = 1.0;
  }

  public VbosSdoPoint getLower()
  {
    return new VbosSdoPoint(m_lower.x, m_lower.y);
  }

  public VbosSdoPoint getUpper()
  {
    return new VbosSdoPoint(m_upper.x, m_upper.y);
  }

  public Dimension getSize()
  {
    return new Dimension(m_size);
  }

  /**
   * The number of pixels per world unit.
   */
  public double getDeviceRatio()
  {
    return m_ratio;
  }

  public Point worldToDevice(VbosSdoPoint world)
  {
    int x = (int)Math.rint((world.x - m_lower.x) * m_ratio);
    int y = m_size.height - (int)Math.rint((world.y - m_lower.y) * m_ratio);
    return new Point(x, y);
  }

  public VbosSdoPoint deviceToWorld(Point device)
  {
    return new VbosSdoPoint(m_lower.x + device.x / m_ratio,
                            m_lower.y + (m_size.height - device.y) / m_ratio);
  }

  /**
   * Whether two layers have the same extents: the same bounds in each of their dimensions.
   */
  public static boolean isEqualDimInfo(VbosSdoDimInfo[] dims1, VbosSdoDimInfo[] dims2)
  {
    if (dims1 == null || dims2 == null || dims1.length != dims2.length)
      return false;
    for (int i = 0; i < dims1.length; i++)
    {
      if (dims1[i].lowerBound != dims2[i].lowerBound || dims1[i].upperBound != dims2[i].upperBound)
        return false;
    }
    return true;
  }
}
