/*
 * Interface the stacked column chart reads from: a grid of float values addressed by category and
 * series, plus per-series colors and legends, axis formats, titles, tooltips and two label lines
 * for each category.
 */
package oracle.sysman.charts;

import java.awt.Color;
import java.text.Format;

public interface StackedColumnDataSource {
  public int getSeriesCount();
  public int getCategoryCount();
  /**
   * Argument order is category first, then series; the chart sums across series within one
   * category to get each column's height.
   */
  public float getValue(int category, int series);
  public java.awt.Color getSeriesColor(int series);

  public Format getXAxisFormat();
  public Format getYAxisFormat();

  // Could change at any time
  public String getChartTitle();
  public String getXAxisTitle();
  public String getYAxisTitle();
  public String getSeriesLegend(int series);

  // Get the tool tip for a given sample
  public String getToolTip(int category, int series);

  /**
   * Takes a zero-based category index, the same index used by getValue.
   */
  public String getCategoryLabelLine1(int category);
  public String getCategoryLabelLine2(int category);
}
