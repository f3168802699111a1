package oracle.sysman.charts;

import java.awt.Color;
import java.text.Format;

/**
 * Defines information for LineGraph instances.
 */
public interface LineGraphDataSource
{
  /**
   * Get the number of curves to plot.
   */
  public int getCurveCount();

  /**
   * Get the number of points in the curve.
   *
   * @param curveIndex the curve index.
   */
  public int getPointCount(int curveIndex);

  /**
   * Get the x coordinate at curveIndex & pointIndex.
   *
   * @param curveIndex the curve index.
   * @param pointIndex the point index within the curve.
   */
  public float getCurveX(int curveIndex, int pointIndex);

  /**
   * Get the y coordinate at curveIndex & pointIndex.
   *
   * @param curveIndex the curve index.
   * @param pointIndex the point index within the curve.
   */
  public float getCurveY(int curveIndex, int pointIndex);

  /**
   * Get the highlight point.
   */
  public Pointf getHighlightPoint();

  /**
   * Get the highlight color.
   */
  public Color getHighlightColor();

  /**
   * Get the curve color at curveIndex.
   *
   * @param curveIndex the curve index.
   */
  public Color getCurveColor(int curveIndex);

  /**
   * Get the X Axis format.
   */
  public Format getXAxisFormat();

  /**
   * Get the Y Axis format.
   */
  public Format getYAxisFormat();

  /**
   * Get the chart title.
   */
  public String getChartTitle();

  /**
   * Get the X Axis title.
   */
  public String getXAxisTitle();

  /**
   * Get the Y Axis title.
   */
  public String getYAxisTitle();

  /**
   * Get the curve legend at curveIndex.
   *
   * @param curveIndex the curve index.
   */
  public String getCurveLegend(int curveIndex);

  /**
   * Get the legend for highlight point.
   */
  public String getHighlightPointLegend();

  /**
   * Get the toolTip for given coordinate.
   *
   * @param curveIndex the curve index.
   * @param x the x coordinate.
   * @param y the y coordinate.
   */
  public String getToolTip(int curveIndex, float x, float y);
}
