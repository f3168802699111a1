// Stand-in for the charting library's axis: maps values of its scale to coordinates of the plot.
package netcharts.graphics;

import java.util.Date;

public class NFAxis
{
  private boolean m_vertical;
  private double m_min = 0;
  private double m_max = 100;
  private int m_minCoord;
  private int m_maxCoord;

  NFAxis(boolean vertical)
  {
    m_vertical = vertical;
  }

  void setScale(double min, double max)
  {
    m_min = min;
    m_max = (max > min) ? max : min + 1;
  }

  double getScaleMin()
  {
    return m_min;
  }

  double getScaleMax()
  {
    return m_max;
  }

  /** The coordinates of the scale's minimum and maximum. */
  void setCoords(int minCoord, int maxCoord)
  {
    m_minCoord = minCoord;
    m_maxCoord = maxCoord;
  }

  /** The coordinate of the scale's minimum: left end, or bottom of a vertical axis. */
  public int getMinCoord()
  {
    return m_minCoord;
  }

  public int getMaxCoord()
  {
    return m_maxCoord;
  }

  public boolean isVertical()
  {
    return m_vertical;
  }

  public int mapValue(double value)
  {
    return (int)Math.round(m_minCoord + (value - m_min) / (m_max - m_min) * (m_maxCoord - m_minCoord));
  }

  /** Dates map by their time in milliseconds. */
  public int mapValue(Date value)
  {
    return mapValue((double)value.getTime());
  }
}
