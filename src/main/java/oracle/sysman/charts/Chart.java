package oracle.sysman.charts;

import java.awt.Component;

/**
 *
 * An interface which all charts implement.  The purpose of this
 * interface is to serve as a base for the ChartContainer, which can then
 * handle all the Chart implementor types in the same way.
 *
 * @see ChartContainer
 * @see BarChart
 */
public interface Chart
{
  /**
   * Gets the ChartData associated with this chart.
   * @return the ChartData associated with this chart
   */
  public ChartData getData();

  /**
   * Gets the Component this chart represents.
   */
  public Component getComponent();
}
