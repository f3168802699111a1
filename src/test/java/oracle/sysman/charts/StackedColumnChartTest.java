/*
 * Paints a chart built from a fixed one-category, one-series source into a 50 by 50 image, then
 * asks it for a tool tip at the image's centre and expects none. Painting comes before the query,
 * so the query runs against a chart that has already been drawn at that size.
 */
package oracle.sysman.charts;

import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.text.Format;

import org.junit.jupiter.api.Test;

/**
 * The stacked column chart shows no tool tip over a chart too small to draw its columns.
 */
class StackedColumnChartTest
{
  @Test
  void noToolTipOverAChartTooSmallToDraw()
  {
    // The source gives one category and one series, valued 5, with no axis formats. Every label
    // and tool tip is a fixed string, so a non-null answer here would be "5 active".
    StackedColumnChart chart = new StackedColumnChart(new StackedColumnDataSource()
    {
      public int getSeriesCount() { return 1; }
      public int getCategoryCount() { return 1; }
      public float getValue(int category, int series) { return 5; }
      public Color getSeriesColor(int series) { return Color.red; }
      public Format getXAxisFormat() { return null; }
      public Format getYAxisFormat() { return null; }
      public String getChartTitle() { return "Sessions"; }
      public String getXAxisTitle() { return "Time"; }
      public String getYAxisTitle() { return "Count"; }
      public String getSeriesLegend(int series) { return "Active"; }
      public String getToolTip(int category, int series) { return "5 active"; }
      public String getCategoryLabelLine1(int category) { return "10:00"; }
      public String getCategoryLabelLine2(int category) { return ""; }
    });
    // The component size matches the image, so the paint covers the whole 50 by 50 area.
    chart.setSize(50, 50);
    BufferedImage image = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    try
    {
      chart.paint(g);
    }
    finally
    {
      // Disposing in finally releases the graphics context even if painting throws.
      g.dispose();
    }
    // 25, 25 is the centre of the 50 by 50 area.
    assertNull(chart.getToolTipSite(chart, 25, 25));
  }
}
