package oracle.sysman.charts;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWContainer;

/**
 * An AWT Container that contains the chart (which implements Chart) and
 * a legend.
 *
 */
public class ChartContainer
  extends LWContainer
{
  /**
   * Creates a ChartContainer with a specified Chart.
   *
   * @param newChart the chart
   */
  public ChartContainer(Chart newChart)
  {
    // The layout must be in place before any component is added.
    setLayout(_borderLayout);
    _chart = newChart;
    _legend = new ChartLegend(_chart);
    add(_chart.getComponent(), BorderLayout.CENTER);
    // The horizontal gap of BorderLayout separates the CENTER chart from the EAST legend.
    setSpaceBetween(25);
    // _legendVisible starts false, so this call really adds the legend. Starting it at true would
    // skip the add.
    setLegendVisible(true);
  }

  /**
   * Sets the space between the chart and the legend.
   * @param between the space between the chart and the legend
   */
  public void setSpaceBetween(int between)
  {
    if (between != _borderLayout.getHgap())
    {
      _borderLayout.setHgap(between);
      _updateDisplay();
    }
  }

  /**
   * Gets the space between the chart and the legend.
   * @return the space between the chart and the legend
   */
  public int getSpaceBetween()
  {
    return _borderLayout.getHgap();
  }

  /**
   * Sets whether the legend is visible.
   * @param visible <strong>true</strong> to make the legend visible
   */
  public void setLegendVisible(boolean visible)
  {
    if (visible != _legendVisible)
    {
      _legendVisible = visible;
      if (_legendVisible)
      {
        add(_legend, BorderLayout.EAST);
      }
      else
      {
        remove(_legend);
      }
      _updateDisplay();
    }
  }

  /**
   * Determines whether the legend is visible.
   * @return <strong>true</strong> if the legend is visible
   */
  public boolean isLegendVisible()
  {
    return _legendVisible;
  }

  private void _updateDisplay()
  {
    // Invalidating then validating lays the container out again at once, before the repaint.
    invalidate();
    validate();
    repaint();
  }

  private Chart _chart;
  private ChartLegend _legend;
  private boolean _legendVisible = false;
  private BorderLayout _borderLayout = new BorderLayout();
}
