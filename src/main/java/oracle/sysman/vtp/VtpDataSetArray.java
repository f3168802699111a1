package oracle.sysman.vtp;

/**
 * The points of a data set as arrays for fitting: the times in seconds (x) and the values (y),
 * index-aligned; y is null when the data is not numeric.
 */
public class VtpDataSetArray
{
  private double[] m_xArray;
  private double[] m_yArray;

  public void setXArray(double[] xArray)
  {
    m_xArray = xArray;
  }

  public void setYArray(double[] yArray)
  {
    m_yArray = yArray;
  }

  public double[] getXArray()
  {
    return m_xArray;
  }

  public double[] getYArray()
  {
    return m_yArray;
  }

  /**
   * Returns the number of points.
   */
  public int getElementCount()
  {
    return (m_xArray == null) ? 0 : m_xArray.length;
  }
}
