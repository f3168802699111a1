/*
 * A tool-tip site tied to one bar of a BarChart, identified by its index and whether it is a mark
 * bar. Its text is read from that datum once, at construction. contains re-runs the chart's hit
 * test for the same kind of bar, so the tip stays only while the pointer is over that same index.
 * getArea gives the front rectangle of a data bar, or for a mark a one-pixel-high strip as wide as
 * the bar area at the height the controller gives for the mark's value.
 */
package oracle.sysman.charts;

import java.awt.Rectangle;

import oracle.ewt.popup.LabelToolTip;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTip;
import oracle.ewt.popup.ToolTipSite;

class BarChartToolTipSite
  extends ToolTipSite
{
  BarChartToolTipSite(BarChart chart, int datumIndex, boolean isMark,
                      boolean useMultiLine)
  {
    // The datum is fetched through a static helper because the super call must come first, before
    // any field of this site is set.
    super(_getDatum(chart, datumIndex, isMark).getToolTipText(),
          null, _sALIGNMENT, _getToolTip(useMultiLine));
    _datumIndex = datumIndex;
    _chart = chart;
    _isMark = isMark;
  }

  public boolean contains(int x, int y)
  {
    int datumIndex;
    if (_isMark)
    {
      datumIndex = _chart.getMarkAtPoint(x, y);
    }
    else
    {
      datumIndex = _chart.getDatumAtPoint(x, y);
    }
    return (_datumIndex == datumIndex);
  }

  public Rectangle getArea()
  {
    if (_isMark)
    {
      ChartData markData = _chart.getMarkData();
      ChartDatum datum = markData.getDatum(_datumIndex);
      int y = _chart.getAppearanceController().getHeightForValue(datum.getValue());
      return new Rectangle(0, y, _chart.getBarArea().width, 1);
    }
    return _chart.getBarFrontRectangle(_datumIndex);
  }

  private static final ToolTip _getToolTip(boolean useMultiLine)
  {
    if (useMultiLine)
    {
      return MLLabelToolTip.getToolTip();
    }
    return LabelToolTip.getToolTip();
  }

  private static ChartDatum _getDatum(BarChart chart, int index,
                                      boolean isMark)
  {
    ChartData data;
    if (isMark)
    {
      data = chart.getMarkData();
    }
    else
    {
      data = chart.getData();
    }
    return data.getDatum(index);
  }

  private static final int[] _sALIGNMENT = new int[] { 1, 0 };
  private BarChart _chart;
  private int _datumIndex;
  private boolean _isMark;
}
