/*
 * Groups two existing charts into one vertically stacked chart: a host chart found in a given host
 * cartridge and a database chart found in the cartridge of this chart's own class. The constructor
 * only stores the class and chart ids and the layout properties. The charts themselves are
 * resolved on the first getDrilldowns call and cached in m_drilldowns, which every overload
 * returns.
 */
package oracle.sysman.vtd;

import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdx.VtdxChart;

/**
 * The VtdHostDbChart class is a chart group containing
 *   - a host chart
 *   - a db chart
 *   
 */
public class VtdHostDbChart extends VtdxChart {

  private VtdCartridge m_hostCartridge;
 
  private int          m_hostClassId; 
  private int          m_hostChartId;
  
  private int          m_dbClassId;
  private int          m_dbChartId;

  public VtdHostDbChart(int id, String label, VtdCartridge hostCartridge, int hostClassId, int hostChartId, int dbClassId, int dbChartId, String colorVarBinds)
  {
    m_hostCartridge = hostCartridge;
    m_hostClassId = hostClassId;
    m_hostChartId = hostChartId;
    m_dbClassId = dbClassId;
    m_dbChartId = dbChartId;
    setLabel(label);
    setId(id);
    
    // Stack the two charts vertically.
    addProperty("STACK_LAYOUT", "VERTICAL");
    addProperty("STACK_LAYOUT_WEIGHTS", "11,13");
    addProperty("SHOW_BORDER_LABEL", "true");
    addProperty("BORDER_LABEL_ORIENTATION", "CENTER");
    addProperty("MARGIN","2,0,0,0");
    // The background colour property is added only when colorVarBinds is non-null.
    if ( colorVarBinds != null )
      addProperty("BACKGROUND_COLOR",colorVarBinds);
  }

  public boolean isChartGroup()
  {
    return true;
  }
  
  public Vector getDrilldowns(VtdResource resource)
  {
    return getDrilldowns();
  }
  
  public Vector getDrilldowns(VtdResource resource, String key)
  {
    // Ignore the resource and key arguments.
    return getDrilldowns();
  }  

  public Vector getDrilldowns()
  {
    VtdChart c;
    
    // The Vector is created before any lookup starts, so later calls return it as is, even if a
    // lookup failed or threw. Error boxes therefore appear only on the first call.
    if (m_drilldowns != null)
    {
      return m_drilldowns;
    }
    else
    {
      m_drilldowns = new Vector();
    }

    try
    {
      c = null;
      VtdClass cl = m_hostCartridge.lookupClass(m_hostClassId);
      if ( cl != null )
      {
        c = cl.getChart(m_hostChartId);
      }
        
      if ( c != null )
        m_drilldowns.addElement((Object)c);
      else
        VtdUtil.displayErrorBox(VtdMsgStr.formatMessage("10021", new Object[]{getLabel(), new Integer(m_hostChartId)}));

      c = null;
      // Unlike the host chart, this lookup goes through getClassV(), so this chart's class must be
      // reachable by the first call. Any exception it throws lands in the catch below, and a host
      // chart that was already added stays in the list.
      VtdClass dbCl = getClassV().getCartridge().lookupClass(m_dbClassId);
      if ( dbCl != null )
      {
        c = dbCl.getChart(m_dbChartId);
      }
        
      if ( c != null )
        m_drilldowns.addElement((Object)c);
      else
        VtdUtil.displayErrorBox(VtdMsgStr.formatMessage("10021", new Object[]{getLabel(), new Integer(m_dbChartId)}));

    }
    catch (Exception e)
    {
      VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0130", new Object[]{getLabel()}));
    }

    return m_drilldowns;
  }
}
