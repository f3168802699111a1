/*
 * Draws data rows as a pie chart. Each data item becomes one slice, and the slices are laid out
 * row by row, so a slice index maps back to an instance and a resource. A footer message appears
 * when no item has a value above zero, and it is only reset when that state changes. Dwell events
 * on slices or the legend either set a tooltip label or record the selected resource, instance and
 * row. Series and scale handling are no-ops here.
 */
package oracle.sysman.vtm.chart;

import java.util.Enumeration;
import java.util.Vector;

import netcharts.apps.JPiechartApp;
import netcharts.chart.JChart;
import netcharts.graphics.NFActiveLabel;
import netcharts.util.NFParamDef;
import netcharts.util.NFParamException;

import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmPieChart extends VtmNetChart
{
  /**
   * Holds the last all-zero result, so that the footer is only sent when the result flips.
   */
  boolean m_allZeros     = false;
  public void initChartParams(VtmChartAttr vca) throws Exception
  {
      super.initChartParams(vca);
      // The fixed 3D depth is applied after the base parameters are set.
      m_chart.set("Pie3DDepth", new Integer(10));
  }

  public JChart createChart()
  {
    JPiechartApp chart = new JPiechartApp();
    chart.init();
    return chart;
  }

  public void setDataSets(Vector newDataSet)
  {
    // not useful for Pie
  }

  /**
   * Shared by all instances and returned by getLegendWidth.
   */
  protected static Integer S_LEGEND_WIDTH    = new Integer(50);

  public void processNewData(Vector newDataSet) throws Exception
  {
    super.processNewData(newDataSet);

    dealWithAllZeros(newDataSet);

    Vector cn = getColumnNames();
    // The column names are rebuilt when instances are dynamic or when none are known yet.
    if (m_chartAttrs.m_dynamicInstances || cn==null || cn.size()==0)
    {
      updateColumnNames();
      cn = getColumnNames();
    }

    // One enumeration is shared across all rows, so the name list needs at least as many entries
    // as there are items in total; otherwise nextElement throws.
    Enumeration e = cn.elements();

    int r           = newDataSet.size();
    int i           = 0;
    int cid         = 0;

    // m_params is reused: dealWithAllZeros may have just filled it for the footer, and it is
    // emptied here before the slices are built.
    m_params.setSize(0);

    for(i=0;i<r;i++)
    {
      Vector row = ((VtdDataRow)newDataSet.elementAt(i)).getResources();
      int c2 = row.size();
      for(cid=0;cid<c2;cid++)
      {
        Vector inner = new Vector(3);
        String s = ((VtdDataItem)row.elementAt(cid)).toString();
        if (s == null)
          s = S_NETCHARTS_NULL;

        String colName = (String) e.nextElement();
        inner.addElement(s);
        if (!m_chartAttrs.m_hideLegend)
        {
          // Each slice is either [value] or, with the legend shown, [value, null, column name].
          inner.addElement(null);
          inner.addElement(fixSlash(colName));
        }
        m_params.addElement(inner);
      }
    }
    m_chart.set("Slices",m_params);

    m_chart.display();
  }

  public void fixScale(Vector newDataSet)
  {
    // not appropriate for piecharts
  }

  public void dealWithAllZeros(Vector newDataSet) throws Exception
  {
    // Empty data leaves the footer and the stored flag unchanged.
    if (newDataSet.size()==0)
      return;

    boolean allZeros = true;

    int r           = newDataSet.size();
    int i           = 0;
    int cid         = 0;

    // The scan stops at the first value above zero, so negative values count the same as zeros.
    for(i=0;i<r && allZeros;i++)
    {
      Vector row = ((VtdDataRow)newDataSet.elementAt(i)).getResources();
      int c2 = row.size();
      for(cid=0;cid<c2 && allZeros;cid++)
      {
        VtdDataItem t = (VtdDataItem)row.elementAt(cid);
        int type = t.getType();
        switch (type)
        {
          case 0:
            if (t.getInt()>0)
              allZeros = false;
            break;
          case 1:
            if (t.getFloat()>0)
              allZeros = false;
            break;
          case -1:
            // ignore
            break;
          // Unknown item types show an error box with the type, but the scan keeps going.
          default:
            VtdUtil.displayErrorBox(this,VtmMessage.formatMessage("0036",
              new Object[] {new Integer(type)}));
        }
      }
    }

    if (allZeros != m_allZeros)
    {
        // When the state flips back to not all-zero, the footer is set to an empty list and so
        // cleared.
        m_params.setSize(0);
        if (allZeros)
        {
          m_params.addElement(VtmMessage.getMessage("6908"));
          m_params.addElement("black");
          m_params.addElement(VtmMessage.getMessage("7017"));
          m_params.addElement(VtmMessage.getMessage("7018"));
        }

      m_chart.set("Footer",m_params);
      m_allZeros = allZeros;
    }
  }

  private static String S_NETCHARTS_NULL = "null";

  //////////////////////////////////////
  // EVENT HANDLING

  protected void handleDwellEvent(int eventType,NFActiveLabel an)
  {
    try
    {
      String path = an.selectedItemParam;

      // The path must start with "Slices" or equal exactly "Legend".
      if (path.startsWith("Slices") || path.compareTo("Legend")==0)
      {
        handleSlicesEvent(eventType,an);
      }
    }
    catch (java.lang.ArrayIndexOutOfBoundsException e)
    {
    }
    catch (Throwable e)
    {
      // Array index errors are ignored by the handler above; anything else, including a division
      // by zero from an empty resource list, shows this box.
      VtdUtil.displayErrorBox(this,e,VtmMessage.formatMessage("0078"));
    }
  }

  private void handleSlicesEvent(int eventType,NFActiveLabel an) throws NFParamException
  {
    NFParamDef pd = m_chart.graph.getParam().getParamDef("Slices");

    int curResId = an.selectedItemIndex;
    int r_c = m_chartAttrs.m_resources.size();

    // Each instance has r_c slices in a row, so with 3 resources a selected index of 7 gives
    // instance 2 and resource 1.
    curResId = curResId/r_c;
    int newResId = an.selectedItemIndex % r_c;

    // Event type 2 sets the hover label from message "6904" with the slice value, the instance
    // name and the resource label.
    if (eventType == 2)
    {
      Vector curVec = (Vector)pd.vector_val.elementAt(an.selectedItemIndex);
      Object currentResourceValue = curVec.elementAt(0);
      String currentResourceLabel = ((VtdResource)m_chartAttrs.m_resources.elementAt(newResId)).getLabel();
      String currentInstanceName = (String)getInstanceNames().elementAt(curResId);
      an.setLabel(VtmMessage.getMessage("6904",
           new Object[]
           {currentResourceValue,currentInstanceName,currentResourceLabel}));
    }
    else if (eventType == 1)
    {
      // Event type 1 records the resource id, the instance name and the data row at the instance
      // index for later use.
      m_dwellResId   = ((VtdResource)
                         m_chartAttrs.m_resources.elementAt(newResId)).getId();
      m_dwellInstName = (String) getInstanceNames().elementAt(curResId);
      m_dwellDataRow  = (VtdDataRow) m_chartAttrs.m_dataset.elementAt(curResId);
    }
  }

  protected Integer getLegendWidth()
  {
    return S_LEGEND_WIDTH;
  }
}
