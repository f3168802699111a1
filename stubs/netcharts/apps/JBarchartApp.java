// Stand-in for the charting library's bar chart applet.
package netcharts.apps;

import netcharts.chart.JChart;
import netcharts.graphics.JGraph;

public class JBarchartApp extends JChart
{
  /** The chart's graph, the same as graph. */
  public JGraph bar;

  public JBarchartApp()
  {
    super("BAR");
    bar = graph;
  }
}
