// Stand-in for the charting library's chart of x-y values applet.
package netcharts.apps;

import netcharts.chart.JChart;
import netcharts.graphics.JGraph;

public class JXYChartApp extends JChart
{
  /** The chart's graph, the same as graph. */
  public JGraph xychart;

  public JXYChartApp()
  {
    super("XY");
    xychart = graph;
  }
}
