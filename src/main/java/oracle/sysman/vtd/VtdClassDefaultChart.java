/*
 * Builds the default chart of a class, which lists each resource of that class and sets TABLE as
 * its default chart type. The constructor copies what the chart needs from the class. The getters
 * build the extended help, chart info, filters and callbacks on their first call and cache them,
 * so later changes to the class's resources do not reach an already built chart info. The
 * drilldown getters return null rather than an empty vector.
 */
package oracle.sysman.vtd;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdClassDefaultChart extends VtdChart
{  
  /**   
   Id of the default chart of a class, which tracks the resources of
   the class.
   */
  public static final int S_CLASS_DEFAULT_CHART_ID = -999;
  
  /*
   * public constructor
   */  
  public VtdClassDefaultChart(VtdClass vc)
  {
    // call parent constructor
    super();

    // take all the information from the class for this chart
    setId(S_CLASS_DEFAULT_CHART_ID);
    // Message 6100 is formatted with the class label, read from vc directly because setClassV is
    // only called at the end.
    setLabel(VtdMsgStr.getMessage("6100", new Object[] {vc.getLabel()}));
    setDesc(VtdMsgStr.getMessage("6101"));
    setInstSelFlag(vc.getInstSelFlag());
    setResSelFlag(2);
    setChartGroup(new Integer(0));
    setClassV(vc);
  }

  
  public VtdExtendedHelp getExtendedHelp() throws VtdException
  {
    if(Vtd.DEBUG) Vtd.TRACE("VtdClassDefaultChart.getExtendedHelp");
    
    // Built once and cached; the keys are the class id followed by this chart's id, and exactly
    // one segment is declared and added.
    if( m_extendedHelp == null )
    {
      VtdExtendedHelp help = new VtdExtendedHelp();

      // define type and key(s)
      help.setObjectType(3);
      help.setCartridgeId(getClassV().getCartridge().getId());
      help.addKey(getClassV().getId());
      help.addKey(getId());
      help.setExpectedSegCount(1);
      help.addSegment( VtdMsgStr.getMessage("6102", new Object[] {getClassV().getLabel()}) );
      
      m_extendedHelp = help;
    }
    return m_extendedHelp;
  }
  
  public VtdChartInfo getInfo() throws VtdException
  {
    if(m_chartInfo == null)
    {
      m_chartInfo = new VtdChartInfo();
      int retVal = Vtd.VP_STAT_SUCCESS;
      
      // decode class attributes needed for a chart
      m_chartInfo.setParentFlag(new Integer(0));
      // Ids are added in the order of the class's resource vector, so the count set first equals
      // the number of ids added, for example three resources give a count of 3 and three elements.
      Vector dr = getClassV().getResources();
      m_chartInfo.setResourceCount(new Integer(dr.size()));
      Enumeration e = dr.elements();
      while(e.hasMoreElements())
      {
        VtdResource cr = (VtdResource) e.nextElement();
        m_chartInfo.setResource(new Integer(cr.getId()));
      }
      // setPropertyName must come before setPropertyValue, which adds the pair under the stored
      // name.
      m_chartInfo.setPropertyCount(new Integer(1));
      m_chartInfo.setPropertyName("CHART_TYPE_DEFAULT");
      m_chartInfo.setPropertyValue("TABLE");
    }
    return m_chartInfo;
  }
  
  public Vector getFilters() throws VtdException
  {
    if(Vtd.DEBUG) Vtd.TRACE("VtdClassDefaultChart.getFilters : <" + getLabel() + ">");
    // No filters are defined for this chart, so the first call caches an empty vector and later
    // calls return that same vector.
    if(m_chartFilters == null)
    {
      // no filters defined for the default chart, an empty vector is returned
      m_chartFilters = new Vector();
    }
    return m_chartFilters;
  }
  
  
  public Vector getCallbacks() throws VtdException
  {
    if(Vtd.DEBUG) Vtd.TRACE("VtdClassDefaultChart.getCallbacks");
    if(m_callbacks == null)
    {
      m_callbacks = new Vector();
    }
    return m_callbacks;
  }
  
  public Vector getDrilldowns(VtdResource crt)
  {
    // Returns null, not an empty vector, so callers must check for null before iterating.
    return null;
  }

  public Vector getDrilldowns() throws VtdException
  {
    return null;
  }

  
  public Vector getDrilldowns(VtdResource crt, String instanceName)
  {
    return null;
  }
}
