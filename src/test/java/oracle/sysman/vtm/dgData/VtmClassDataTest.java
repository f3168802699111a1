package oracle.sysman.vtm.dgData;

import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartInfo;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdService;

import org.junit.jupiter.api.Test;

/**
 * The displays of a class of the performance navigator: its own charts and those of its child
 * classes.
 */
class VtmClassDataTest
{
  @Test
  void aClassWhoseChartsCannotBeReadHasNoDisplaysYet() throws Exception
  {
    VtdService service = new VtdService()
    {
      public String getLabelWithCreds()
      {
        return "orcl";
      }
    };
    VtdClass child = new VtdClass()
    {
      public VtdService getService()
      {
        return service;
      }
    };
    VtdChart chart = new VtdChart()
    {
      public VtdChartInfo getInfo()
      {
        return new VtdChartInfo();
      }
    };
    chart.setClassV(child);
    Vector childDisplays = new Vector();
    childDisplays.addElement(new VtmDisplayData(chart));
    new VtmClassData(child)
    {
      public Vector getDisplays()
      {
        return childDisplays;
      }
    };
    Vector children = new Vector();
    children.addElement(child);
    // a folder class whose charts the data gatherer failed to return
    VtdClass folder = new VtdClass()
    {
      public Vector getCharts()
      {
        return null;
      }

      public Vector getClasses()
      {
        return children;
      }
    };
    folder.setEndNode(false);

    assertNull(new VtmClassData(folder).getDisplays());
  }
}
