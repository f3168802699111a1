package oracle.sysman.charts;

import java.awt.Color;
import java.text.NumberFormat;

/**
 * Implementors specify the appearance of a bar chart.
 * @see Chart
 * @see BarChart
 */
public interface BarChartAppearanceController
{
  /**
   * Gets the maximum value represented by a bar.
   * @return the maximum value represented by a bar
   * @see #getMinimumDisplayedValue
   */
  public int getMaximumDisplayedValue();

  /**
   * Gets the minimum value represented by a bar.
   * @return the minimum value represented by a bar
   * @see #getMaximumDisplayedValue
   */
  public int getMinimumDisplayedValue();

  /**
   * Gets the height of a bar for a value (from getMaximumDisplayedValue and
   * getMinimumDisplayedValue).
   * @param value the value for which the height is desired
   * @return the height for a bar with this value
   */
  public int getHeightForValue(int value);

  /**
   * Gets the height of a bar for a value (from getMaximumDisplayedValue and
   * getMinimumDisplayedValue).
   * @param value the value for which the height is desired.
   * @return the height for a bar with this value
   */
  public int getHeightForValue(long value);

  /**
   * Gets the Y values to use as axis labels.
   * @return the Y values to use as axis labels.
   */
  public int[] getYAxisLabels();

  /**
   * Determines whether the y-axis labels shall be visible.
   * @return <strong>true</strong> if the y-axis labels are visible
   * @see #getYAxisLabels
   */
  public boolean isYAxisLabelVisible();

  /**
   * Gets the width of each bar.
   * @return the width of each bar
   * @see #getBarDepth
   */
  public int getBarWidth();

  /**
   * Gets the depth of each 3D bar.
   * @return the depth of each 3D bar
   * @see #getBarWidth
   */
  public int getBarDepth();

  /**
   * Gets the space between the first bar and the left-most edge.
   * @return the space between the first bar and the left-most edge
   */
  public int getSpaceBeforeFirstBar();

  /**
   * Gets the space between the last bar and the right-most edge.
   * @return the space between the last bar and the right-most edge
   */
  public int getSpaceAfterLastBar();

  /**
   * Gets the space between a bar and another bar.
   * @return the space between a bar and another bar
   */
  public int getSpaceBetweenBars();

  /**
   * Gets the NumberFormat used for the axis numbers and the tool tips.
   * @return the NumberFormat used for the axis numbers and the tool tips
   */
  public NumberFormat getAxisNumberFormat();

  /**
   * Gets the color of the lines.
   * @return the color of the lines
   */
  public Color getLineColor();

  /**
   * Gets the space between the axis labels and the grid area.
   * @return the space between the axis labels and the grid area
   */
  public int getSpaceBetweenLabelsAndGrid();

  /**
   * Specifies whether the grid is visible.
   * @return <strong>true</strong> if the grid is visible.
   */
  public boolean isGridVisible();

  /**
   * Gets the color of the grid.
   * @return the color of the grid
   */
  public Color getGridColor();

  /**
   * Updates this appearance controller; called when any of its properties
   * are updated.
   */
  public void updateMeasures();

  /**
   * Determines whether the tool tip should be multi-line.
   */
  public boolean isToolTipMultiLine();
}
