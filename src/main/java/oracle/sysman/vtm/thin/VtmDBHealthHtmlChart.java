/*
 * Builds the HTML form of a database health chart. initialize gathers the chart panels of every
 * report chart into one ordered list and records where each report chart's panels begin.
 * generateChartLinks uses those start positions to write a table of contents that links to each
 * chart's anchor, so initialize has to run first.
 */
package oracle.sysman.vtm.thin;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdDbHealthChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmWinMan;

public class VtmDBHealthHtmlChart extends VtmHtmlChart
{
  public VtmDBHealthHtmlChart(VtmHtmlTargetConnection connection, 
  			      int width, int height) throws VtdException, Exception
  {
    super(connection, width, height);
  }

  public void dispose()
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtmDBHealthHtmlChart.dispose: VtmDBHealthHtmlChart being destroyed");
    }
    if (m_vtdChart != null)
    {
      ((VtdDbHealthChart) m_vtdChart).dispose();
    }
  }

  protected void initialize() throws Exception
  {
    VtdAppContext context =
      VtmReportManager.getManager().getApp().getAppContext();
    VtdDbHealthChart chart = (VtdDbHealthChart) m_vtdChart;
    /* default the chart timer to 30 */
    chart.getInfo().addProperty("TIMER_DEFAULT", "30");
    Vector chartPanels = VtmWinMan.getChartPanels(context, m_vtdChart, true);

    Vector reportCharts = chart.getReportCharts();
    int reportNum = reportCharts.size();
    m_indices = new int[reportNum];
    /* set up the number of panels we think we need - someone else will tell
       us it's more later and we'll increase then */
    m_chartPanels = new Vector(chartPanels.size(), 5);
    m_cachedPages = new Hashtable(4, 1.0f);
    for (int i=0;i<reportNum;i++)
    {
      VtdChart nextChart = (VtdChart) reportCharts.elementAt(i);
      // Start position of this report chart's panels. For example, a group with two leaf
      // drilldowns followed by a single leaf chart gives indices 0 and 2 and panels [A1, A2, B].
      m_indices[i] = m_chartPanels.size();
      findChartPanels(nextChart, chartPanels, m_chartPanels);
    }

    /* need to make sure that the chart panels all get initialized */
    for (int i=0;i<m_chartPanels.size();i++)
    {
      initPanel((VtmChartPanel) m_chartPanels.elementAt(i), i);
    }
  }

  private void findChartPanels(VtdChart chart, Vector panels, Vector found)
    throws VtdException
  {
    // Leaf charts are matched to panels by object identity; chart groups recurse through their
    // drilldowns to reach their leaves.
    if (!chart.isChartGroup())
    {
      for (int i=0;i<panels.size();i++)
      {
        VtmChartPanel panel = (VtmChartPanel) panels.elementAt(i);
        if (chart == panel.getChartRuntimeData().getVtdChart())
        {
          // Removing the matched panel from the pool keeps a later chart from claiming it, and the
          // break takes only the first match.
          panels.removeElementAt(i);
          found.addElement(panel);
          break;
        }
      }
      return;
    }

    Vector reportCharts = chart.getDrilldowns();
    for (int i=0;i<reportCharts.size();i++)
    {
      findChartPanels((VtdChart) reportCharts.elementAt(i), panels, found);
    }
  }

  protected void generateChartLinks(StringBuffer sybuf)
  {
    Vector reportCharts = ((VtdDbHealthChart) m_vtdChart).getReportCharts();
    final int reportNum = reportCharts.size();
    for(int j=0;j<reportNum;j++)
    {
      // The anchor is named after the panel index where this chart's panels start, not after the
      // report chart's position j.
      final int i = m_indices[j];
      VtdChart chart = (VtdChart) reportCharts.elementAt(j);
      /* specify the HTML Chart with 3 per Row in the TOC */
      int currRow = j % 3;
      if (currRow == 0)
      {
        sybuf.append("<TR>\n");
      }
      /* write the link */
      sybuf.append("<TD><font size=3><a href=\"").append("#"+i)
        .append("\">").append(chart.getLabel()).append("</a></TD>\n");

      /* see if we need to close the row */
      if (currRow == 2)
      {
        sybuf.append("</TR>\n");
      }
    }
  }

  private int[] m_indices = null;
}
