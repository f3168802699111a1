// Stand-in for the charting library's pie chart applet.
package netcharts.apps;

import netcharts.chart.JChart;
import netcharts.graphics.JGraph;

public class JPiechartApp extends JChart
{
  /** The chart's graph, the same as graph. */
  public JGraph pie;

  public JPiechartApp()
  {
    super("PIE");
    pie = graph;
  }
}
