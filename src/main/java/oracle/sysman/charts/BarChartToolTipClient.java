/*
 * Supplies tool tips for a BarChart. It looks up the data bar under the point and falls back to
 * mark bars only when no data bar is hit. It then returns a site bound to that bar's index and
 * kind, or null when nothing is hit.
 */
package oracle.sysman.charts;

import java.awt.Component;

import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

class BarChartToolTipClient
  implements ToolTipClient
{
  public BarChartToolTipClient(boolean useMultiLineToolTip)
  {
    _useMultiLineToolTip = useMultiLineToolTip;
  }

  public ToolTipSite getToolTipSite(Component component, int x, int y)
  {
    if ((component instanceof BarChart) == false)
    {
      throw new IllegalArgumentException(getClass().getName() +
        " only works for BarChart!");
    }
    BarChart chart = (BarChart) component;
    int datumIndex;
    boolean isMark;
    ChartDatum datum;
    datumIndex = chart.getDatumAtPoint(x, y);
    if (datumIndex == BarChart.NO_BAR)
    {
      isMark = true;
      datumIndex = chart.getMarkAtPoint(x, y);
      if (datumIndex == BarChart.NO_MARK) { return null; }
      datum = chart.getMarkData().getDatum(datumIndex);
    }
    else
    {
      isMark = false;
      datum = chart.getData().getDatum(datumIndex);
    }
    // Null or empty tool tip text means no tip is shown, so a datum built with null text gets no
    // tool tip site.
    if ((datum.getToolTipText() == null) ||
        datum.getToolTipText().equals("")) { return null; }
    return new BarChartToolTipSite(chart, datumIndex, isMark, _useMultiLineToolTip);
  }

  private boolean _useMultiLineToolTip;
}
