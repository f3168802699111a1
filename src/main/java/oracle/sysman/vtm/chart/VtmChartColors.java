package oracle.sysman.vtm.chart;

import java.awt.Color;

import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * The colors of the data sets of the performance charts, by slot (from 1): a palette of colors
 * far apart, taken again from the start after its last.
 */
public class VtmChartColors
{
  private static final Color[] PALETTE =
  {
    Color.blue, Color.red, new Color(0, 153, 0), Color.magenta, new Color(255, 153, 0),
    Color.cyan, new Color(153, 102, 51), Color.darkGray, new Color(153, 0, 153),
    new Color(0, 102, 102), Color.pink, new Color(102, 102, 0)
  };

  /**
   * Returns the color of a slot in the form the charts take.
   */
  public static String getColor(int slot)
  {
    int index = (slot < 1) ? 0 : (slot - 1) % PALETTE.length;
    return VtdUtil.toNetChartsColor(PALETTE[index]);
  }
}
