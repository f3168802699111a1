// Stand-in for the charting library's chart applet: a panel holding one graph, set up through
// parameters.
package netcharts.chart;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.util.Vector;

import netcharts.graphics.JGraph;
import netcharts.util.NFDebug;
import netcharts.util.NFParamException;

public class JChart extends Panel
{
  /** The chart's graph. */
  public JGraph graph;

  protected JChart(String chartType)
  {
    setLayout(new BorderLayout());
    graph = new JGraph(chartType);
    add(graph, BorderLayout.CENTER);
  }

  public void init()
  {
  }

  public void start()
  {
    graph.display();
  }

  public void stop()
  {
  }

  public void destroy()
  {
    remove(graph);
  }

  /** Redraws the chart after its parameters changed. */
  public void display()
  {
    graph.display();
  }

  public void set(String name, Vector value) throws NFParamException
  {
    graph.set(name, value);
  }

  public void set(String name, String value) throws NFParamException
  {
    graph.set(name, value);
  }

  public void set(String name, Integer value) throws NFParamException
  {
    graph.set(name, value);
  }

  /** Sets element item of element index of the list parameter. */
  public void set(String name, int index, int item, String value) throws NFParamException
  {
    graph.set(name, index, item, value);
  }

  /**
   * Reads parameter text such as "DataSet1 = 1, 2; Update;". Text that can't be read is
   * reported to the library's debug output and dropped.
   */
  public void loadParams(String text)
  {
    try
    {
      graph.loadParams(text);
    }
    catch (NFParamException e)
    {
      NFDebug.print(e.getMessage());
    }
  }

  public void loadParams(StringBuffer text)
  {
    loadParams(text.toString());
  }
}
