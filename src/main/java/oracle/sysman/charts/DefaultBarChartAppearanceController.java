package oracle.sysman.charts;

import java.awt.Color;
import java.awt.FontMetrics;
import java.text.NumberFormat;

/**
 * Defines information about how a bar chart should be drawn.
 */
public class DefaultBarChartAppearanceController
       implements BarChartAppearanceController
{
  /**
   * Ctor.
   */
  public DefaultBarChartAppearanceController(BarChart chart)
  {
    _chart = chart;
  }

  ////////////////////////////////////////////////////////
  // API methods.                                       //
  ////////////////////////////////////////////////////////

  /**
   * Gets the maximum value that will be displayed by the chart.
   */
  public int getMaximumDisplayedValue()
  {
    // With no data this stays Integer.MIN_VALUE.
    int max = Integer.MIN_VALUE;
    ChartData data = getBarChart().getData();

    for (int i = 0; i < data.getDatumCount(); i++)
    {
      max = Math.max(max, (int)data.getDatum(i).getValue());
    }
    return max;
  }

  /**
   * Gets the minimum value that will be displayed by the chart.
   */
  public int getMinimumDisplayedValue()
  {
    // Starting at 0 means the result is never positive.
    int min = 0;
    ChartData data = getBarChart().getData();

    for (int i = 0; i < data.getDatumCount(); i++)
    {
      min = Math.min(min, (int)data.getDatum(i).getValue());
    }
    return min;
  }

  /**
   * Gets an array of exclusively INCREASING labels, corresponding to y-axis
   * numbers.
   */
  public int[] getYAxisLabels()
  {
    int labelCnt,
        fontHeight = getBarChart().getFontMetrics(
          getBarChart().getFont()).getHeight();
    int[] ret;
    double perLabel;

    // Each label takes one font height plus two empty spaces. 300 pixels with a 15-pixel font
    // gives 300 / 15 / 3 = 6 labels.
    labelCnt = (getBarChart().getSize().height
      / fontHeight)
      / (1 + getEmptyLabelSpaces());

    // Fewer than two labels would make labelCnt - 1 zero below.
    if (labelCnt < 2)
      return new int[0];
    ret = new int[labelCnt];

    // assert (ret.length > 1)
    ret[0] = getMinimumDisplayedValue();
    ret[ret.length - 1] = getMaximumDisplayedValue();
    // The steps are even and truncated: 0 to 1000 over 6 labels gives 0, 200, 400, 600, 800, 1000.
    perLabel = (double)(ret[ret.length - 1] - ret[0])/(labelCnt - 1);

    for (int i = 1; i < ret.length - 1; i++)
    {
      ret[i] = ret[0] + (int) (perLabel * i);
    }
    return ret;
  }

  /**
   * Gets whether the y-axis labels visible or not.
   */
  public boolean isYAxisLabelVisible()
  {
    return true;
  }

  /**
   * Gets the width in pixels of any one of the bars that don't have
   * explicitly set widths.
   */
  public int getBarWidth()
  {
    return _barWidth;
  }

  /**
   * Gets the depth (in pixels) of any one of the bars that don't have
   * explicitly set depths.
   */
  public int getBarDepth()
  {
    return _depthComponent(getBarWidth());
  }

  /**
   * Gets the amount of space before the first bar.
   */
  public int getSpaceBeforeFirstBar()
  {
    return 4;
  }

  /**
   * Gets the amount of space after the last bar.
   */
  public int getSpaceAfterLastBar()
  {
    return 0;
  }

  /**
   * Gets the amount of space between bars.
   */
  public int getSpaceBetweenBars()
  {
    return 4;
  }

  /**
   * Updates any internal measures.
   */
  public void updateMeasures()
  {
    // This is the bar area width less margins and n - 1 gaps. 200 wide with five bars gives 200 -
    // 4 - 0 - 4 * 4 = 180.
    int availableWidth = getBarChart().getBarArea().width -
                         getSpaceBeforeFirstBar() -
                         getSpaceAfterLastBar() -
                         (getBarChart().getData().getDatumCount() - 1) *
                           getSpaceBetweenBars();
    double denom = getBarChart().getData().getDatumCount();

    // Square bars solve n * w + w / √2 = available, leaving room for one bar's depth; 180 / (5 +
    // 0.707) gives 31. Otherwise the depth is subtracted first. Here getBarDepth uses _barWidth
    // from the previous call.
    if (areBarsSquare())
      denom += 1 / _sSQRT_2;
    else
      availableWidth -= _depthComponent(getBarDepth());

    // With no datums and non-square bars the divisor is 0.0, so a positive width casts to
    // Integer.MAX_VALUE.
    _barWidth = (int) (availableWidth / denom);
  }

  /**
   * Gets the bar height for a given value.
   */
  public int getHeightForValue(long value)
  {
    // 500 over 0..1000, height 300 and depth 14 (allowance 9) gives 0.5 * 291 = 145. When max
    // equals min the divisor is 0.
    return (int)((double)value/
           (getMaximumDisplayedValue() - getMinimumDisplayedValue()) *
            (getBarChart().getBarArea().height -
             _depthComponent(getBarDepth())));
  }

  /**
   * Gets the bar height for a given value.
   */
  public int getHeightForValue(int value)
  {
    return getHeightForValue((long)value);
  }

  /**
   * Gets the line color to be used for the bar outlines.
   */
  public Color getLineColor()
  {
    return Color.black;
  }

  /**
   * Gets the number format to be used for displaying the axis labels.
   */
  public NumberFormat getAxisNumberFormat()
  {
    return NumberFormat.getInstance();
  }

  /**
   * Gets the space in pixels between labels and the chart.
   */
  public int getSpaceBetweenLabelsAndGrid()
  {
    FontMetrics fm = getBarChart().getFontMetrics(getBarChart().getFont());

    return fm.charWidth(' ');
  }

  /**
   * Gets whether the grid should be drawn or not.
   */
  public boolean isGridVisible()
  {
    return true;
  }

  /**
   * Gets the color of the grid.
   */
  public Color getGridColor()
  {
    return _sGRID_COLOR;
  }

  /**
   * Gets whether the Y-axis value tooltips are multi-line or not.
   */
  public boolean isToolTipMultiLine()
  {
    return true;
  }

  ////////////////////////////////////////////////////////
  // Protected methods.                                 //
  ////////////////////////////////////////////////////////

  /**
   * Gets the BarChart instance that this defines the appearance for.
   */
  protected BarChart getBarChart()
  {
    return _chart;
  }

  /**
   * Gets the number of spaces between each of the labels when displaying
   * the Y axes values. Default is 2.
   */
  protected int getEmptyLabelSpaces()
  {
    return 2;
  }

  /**
   * Gets whether the bars will be drawn as cubes or some sort of prism.
   * Default is true.
   */
  protected boolean areBarsSquare()
  {
    return true;
  }

  ////////////////////////////////////////////////////////
  // Private methods.                                   //
  ////////////////////////////////////////////////////////

  /**
   * Given the length of a line, computes the depth component corresponding
   * to the length.
   */
  private int _depthComponent(int length)
  {
    // This is length times cos 45°, truncated, so 20 gives 14.
    return (int)(length / _sSQRT_2);
  }

  ////////////////////////////////////////////////////////
  // Private members.                                   //
  ////////////////////////////////////////////////////////

  // The BarChart instance.
  private BarChart         _chart;

  // The bar width.
  private int              _barWidth;

  ////////////////////////////////////////////////////////
  // Private constants.                                 //
  ////////////////////////////////////////////////////////

  // The square root of two.
  private static final double _sSQRT_2    = Math.sqrt(2);
  // The grid color.
  private static final Color _sGRID_COLOR = new Color(102,102,102);
}
