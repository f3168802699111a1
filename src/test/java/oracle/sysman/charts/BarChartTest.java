package oracle.sysman.charts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Font;

import org.junit.jupiter.api.Test;

/**
 * The bar chart finds the bar under a point after its data is replaced by data with more bars.
 */
class BarChartTest
{
  @Test
  void findsTheBarsOfNewData()
  {
    BarChart chart = new BarChart(new VectorChartData(new ChartDatum[] {new ChartDatum(10, "a", Color.red)}));
    chart.setFont(new Font("Dialog", Font.PLAIN, 12));
    chart.setSize(300, 300);
    assertEquals(BarChart.NO_BAR, chart.getDatumAtPoint(0, 0));

    chart.setData(new VectorChartData(new ChartDatum[] {new ChartDatum(10, "a", Color.red),
                                                        new ChartDatum(20, "b", Color.green),
                                                        new ChartDatum(30, "c", Color.blue)}));
    assertEquals(BarChart.NO_BAR, chart.getDatumAtPoint(290, 150));
  }
}
