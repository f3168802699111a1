// Stand-in for the charting library's strip chart of values over time applet.
package netcharts.apps;

import netcharts.chart.JChart;
import netcharts.graphics.JGraph;

public class JStripChartApp extends JChart
{
  /** The chart's graph, the same as graph. */
  public JGraph strip;

  public JStripChartApp()
  {
    super("STRIP");
    strip = graph;
  }
}
