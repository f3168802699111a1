package oracle.sysman.charts;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A pie chart, which uses an instance of ChartData to hold the data. Each datum is a slice
 * whose angle is its share of the total of the values, drawn counter-clockwise from the start
 * angle in the fill color of the datum.
 */
public class PieChart extends LWComponent implements Chart
{
  /**
   * Creates a PieChart with the specified ChartData instance.
   * @param data the ChartData which holds the slices
   */
  public PieChart(ChartData data)
  {
    setData(data);
  }

  /**
   * Creates a PieChart with a newly instantiated VectorChartData as the ChartData instance.
   */
  public PieChart()
  {
    this(new VectorChartData());
  }

  /**
   * Gets the ChartData instance used by this chart.
   *
   * This method implements Chart.
   */
  public ChartData getData()
  {
    return _data;
  }

  /**
   * Sets the ChartData instance used by this chart.
   */
  public void setData(ChartData newData)
  {
    if (_data != null)
      _data.removePropertyChangeListener(_dataChangeListener);
    _data = newData;
    if (_data != null)
      _data.addPropertyChangeListener(_dataChangeListener);
    repaint();
  }

  /**
   * Gets the Component this Chart represents.
   *
   * This method implements Chart.
   */
  public Component getComponent()
  {
    return this;
  }

  /**
   * Gets the angle, in degrees counter-clockwise from 3 o'clock, the first slice starts at.
   */
  public int getStartAngle()
  {
    return _startAngle;
  }

  /**
   * Sets the angle the first slice starts at; any angle is taken modulo 360.
   */
  public void setStartAngle(int startAngle)
  {
    _startAngle = ((startAngle % 360) + 360) % 360;
    repaint();
  }

  /**
   * Gets the preferred size of this chart.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(_sPREFERRED_SIZE);
  }

  /**
   * Gets the arc, in degrees, of the slice of the datum at the index: its share of the total
   * of the positive values. Data with no positive total have no slices.
   */
  public int getSliceAngle(int index)
  {
    long total = _getTotal();
    if (total <= 0)
      return 0;
    long value = Math.max(0, _data.getDatum(index).getValue());
    return (int) Math.round(value * 360.0 / total);
  }

  public void paint(Graphics g)
  {
    Dimension size = getSize();
    int diameter = Math.min(size.width, size.height) - 2;
    if (diameter <= 0 || _data == null)
      return;
    int x = (size.width - diameter) / 2;
    int y = (size.height - diameter) / 2;
    int angle = _startAngle;
    int count = _data.getDatumCount();
    int drawn = 0;
    for (int i = 0; i < count; i++)
    {
      int arc = getSliceAngle(i);
      // the last slice closes the circle, whatever rounding left
      if (i == count - 1 && arc > 0)
        arc = 360 - drawn;
      if (arc <= 0)
        continue;
      g.setColor(_data.getDatum(i).getFillColor());
      g.fillArc(x, y, diameter, diameter, angle, arc);
      angle += arc;
      drawn += arc;
    }
    g.setColor(Color.black);
    g.drawOval(x, y, diameter, diameter);
  }

  private long _getTotal()
  {
    long total = 0;
    for (int i = 0; i < _data.getDatumCount(); i++)
      total += Math.max(0, _data.getDatum(i).getValue());
    return total;
  }

  private class DataChangeListener implements PropertyChangeListener
  {
    public void propertyChange(PropertyChangeEvent e)
    {
      repaint();
    }
  }

  private static final Dimension _sPREFERRED_SIZE = new Dimension(300, 300);
  private ChartData _data;
  private int _startAngle = 90;
  private DataChangeListener _dataChangeListener = new DataChangeListener();
}
