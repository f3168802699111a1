package oracle.sysman.vtm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartInfo;
import oracle.sysman.vtm.dgData.VtmChartData;

import org.junit.jupiter.api.Test;

/**
 * The parameters of a performance manager chart, as its chart data builds them from the chart's
 * definition info.
 */
class VtmChartParamsTest
{
  /** A chart that declares the LIMIT collection parameter but no collection controls. */
  @Test
  void aLimitWithoutControlsTakesTheDefaultRange() throws Exception
  {
    VtdChartInfo info = new VtdChartInfo();
    info.setCollectionParameter("LIMIT");
    VtdChart chart = new VtdChart()
    {
      public VtdChartInfo getInfo()
      {
        return info;
      }
    };

    VtmChartParams params = new VtmChartData(chart).getChartParams();

    assertEquals(VtmChartParams.S_DEFAULT_LIMIT_MIN, params.getLimitMin());
    assertEquals(VtmChartParams.S_DEFAULT_LIMIT_MAX, params.getLimitMax());
  }
}
