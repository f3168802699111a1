// Stand-in for the charting library's line chart applet.
package netcharts.apps;

import netcharts.chart.JChart;
import netcharts.graphics.JGraph;

public class JLineChartApp extends JChart
{
  /** The chart's graph, the same as graph. */
  public JGraph linechart;

  public JLineChartApp()
  {
    super("LINE");
    linechart = graph;
  }
}
