// Stand-in for the charting library's axis: maps values of its scale to coordinates of the plot.
package netcharts.graphics;

import java.awt.Point;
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

  /**
   * The point of the value on the axis: its coordinate is the x of a horizontal axis' point,
   * the y of a vertical one's.
   */
  public Point mapValue(double value)
  {
    int coord = (int)Math.round(m_minCoord + (value - m_min) / (m_max - m_min) * (m_maxCoord - m_minCoord));
    return m_vertical ? new Point(0, coord) : new Point(coord, 0);
  }

  /** Dates map by their time in milliseconds. */
  public Point mapValue(Date value)
  {
    return mapValue((double)value.getTime());
  }
}
