/*
 * Wraps a VtdChart with the display-side state used to show it: the selectable resources and
 * instances, the chosen defaults for each, chart parameters and a saved-state reference. Resources
 * are mapped from the chart's resource ids onto the chart class's resource objects and cached.
 * Defaults are filtered against those full lists and trimmed by the selection flags, where 0 means
 * none and 1 means a single item. Saved states are applied through updateState, and registered
 * state listeners are notified after updateState or resetState.
 */
package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.sql.VtmTopSQLStatsDrilldown;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class wraps instances of VtdChart in order to hold and store any
 * display-related data and preferences.
 */

public class VtmChartData extends VtmDgData
{

  /**
   * This constructor is used for charts that do not have an associated parent
   * display.
   *
   * @param vtdData the VtdChart instance that is wrapped by this instance
   * @param service the VtdService instance for the service this chart belongs to (optional)
   */
  public VtmChartData (VtdChart vtdData, VtdService service)
    throws VtdException
  {
    this(null, vtdData, service);
  }

  public VtmChartData (VtdChart vtdData)
    throws VtdException
  {
    this(null, vtdData, null);
  }

  /**
   * This constructor is used when charts have an associated parent display.
   */
  public VtmChartData (VtmDisplayData displayData, VtdChart vtdChart)
    throws VtdException
  {
    this(displayData, vtdChart, null);
  }

  /**
   * m_vtdChartData must be assigned before initChart, because initChart and VtmChartParams read it
   * through this object.
   */
  public VtmChartData (VtmDisplayData displayData, VtdChart vtdChart, VtdService service)
    throws VtdException
  {
    super(vtdChart);
    m_vtdChartData = vtdChart;
    m_displayData = displayData;
    initChart(service);
    m_stateListeners = new Vector();
  }

  /* *** Accessor methods *** */

  public VtdChart getVtdChart()
  {
    return m_vtdChartData;
  }

  public int getInstSelFlag()
    throws VtdException
  {
    // -1 marks the flag as not yet computed, so it is resolved once and then cached. A class that
    // has a parent and is at version 8150 or higher takes the parent class's flag; for example,
    // version 8140 falls back to the chart's own flag.
    if (m_instSelFlag == -1)
    {
      VtdClass vtdClass = m_vtdChartData.getClassV();
      if((vtdClass.hasParentClass())&&(vtdClass.getVersion()>=8150))
      {
    	  m_instSelFlag = vtdClass.getParentClass().getInstSelFlag();
      }
      else
      {
    	  m_instSelFlag = m_vtdChartData.getInstSelFlag();
      }
    }
    return m_instSelFlag;
  }

  public int getResSelFlag()
  {
    return m_vtdChartData.getResSelFlag();
  }

  protected void initChart(VtdService service) throws VtdException
  {
    // load the definition info when the chart's class is not known yet
    if ((service != null) && (m_vtdChartData.getClassV() == null))
    {
      m_vtdChartData.loadAncestors(service);
      m_vtdChartData.getInfo();
      m_vtdChartData.getExtChartHeader(service);
    }
    //initialize charting parameters
      m_chartParams = new VtmChartParams(this);
  }

  public Vector getAllResources() throws VtdException
  {
    // A null resource list from the chart info shows an error and returns null without caching, so
    // the next call tries again. An empty mapped list is shown as an error but is still cached, so
    // later calls return it silently.
    if (m_resources == null)
    {
      Vector resources = m_vtdChartData.getInfo().getResources();
      if (resources == null)
      {
        String formattedError = VtmMessage.formatMessage("0062",
          new Object[]
          {getVtdChart().getLabel()});
        VtdUtil.displayErrorBox(formattedError);
        return null;
      }
      m_resources = mapResIdsToResources(resources);
      if ((m_resources != null) && (m_resources.size() == 0))
      {
        String formattedError = VtmMessage.formatMessage("3001");
        VtdUtil.displayErrorBox(formattedError);
      }

    }
    return m_resources;
  }

  /**
   * Each id is matched, in order, to the first class resource with that id, and ids with no match
   * are dropped. For example, ids [7, 3, 9] against class resources with ids 3 and 7 give [res7,
   * res3]. The result is null when the ids are null or the class has no resources.
   */
  public Vector mapResIdsToResources (Vector rids)
    throws VtdException
  {
    if (rids == null)
      return null;
    Vector resources = new Vector();
    Vector theRess;

    theRess = m_vtdChartData.getClassV().getResources();
    if (theRess == null)
    {
      // Top SQL drilldown charts return null here without showing the error box.
      if (!VtmTopSQLStatsDrilldown.class.isInstance(m_vtdChartData))
      {
        String formattedError = "";
        formattedError = VtmMessage.formatMessage("0061",
          new Object[]
          {m_vtdChartData.getClassV().getLabel()});
        VtdUtil.displayErrorBox(formattedError);
      }
      return null;
    }
    int numres = rids.size();
    for (int i = 0; i < numres; i++)
    {
      Integer resId = (Integer) rids.elementAt(i);
      int numRess = theRess.size();
      for (int ii = 0; ii < numRess; ii++)
      {
        VtdResource vr = (VtdResource) theRess.elementAt(ii);
        if (vr.getId() == resId.intValue())
        {
          resources.addElement(vr);
          break;
        }
      }
    }
    return resources;
  }

  public Vector getAllInstances() throws VtdException
  {
    return getAllInstances(false);
  }


  public Vector getAllInstances(boolean computeInst) throws VtdException
  {
    int instSelFlag = getInstSelFlag();
    VtdClass vtdClass = m_vtdChartData.getClassV();
    // Whatever getInstSelFlag says, a class whose parent, or the class itself when it has no
    // parent, reports flag 0 yields the shared empty list.
    if (vtdClass.hasParentClass())
    {
      if (vtdClass.getParentClass().getInstSelFlag() == 0)
      {
        instSelFlag = 0;
      }
    }
    else if (vtdClass.getInstSelFlag() == 0)
    {
      instSelFlag = 0;  //some charts don't supply instances
    }
    if (instSelFlag == 0)
      return getEmptyList();
    // Instances are computed only when the flag is 3 and the caller asks for it. The no-argument
    // overload never asks.
    boolean instFlag =
      ((instSelFlag == 3) && computeInst) ? true
      : false;

    Vector ret = null;
    if (vtdClass.hasParentClass())
    {
      ret = vtdClass.getParentClass().getInstances(instFlag);
    }
    else
    {
      ret = vtdClass.getInstances(instFlag);
    }
    return ret;
  }

  public Vector getDefaultInstances() throws VtdException
  {
    // Stored defaults win. Without them the result is recomputed on each call and not stored:
    // flags 0 and 3 give the empty list, 1 gives the first instance, and any other flag gives all
    // instances.
    if (m_defaultInstances != null)
      return m_defaultInstances;

    int instSelFlag = getInstSelFlag();
    if (m_vtdChartData.getClassV().getInstSelFlag() == 0)
    {
      instSelFlag = 0;
    }

    Vector ret = null;

    if ((instSelFlag == 0) || (instSelFlag == 3))
    {
      ret = getEmptyList();
    }
    else if (instSelFlag == 1)
    { // 1 means "First"
      ret = new Vector(1);
      ret.addElement((getAllInstances()).firstElement());
    }
    else
    {
      ret = getAllInstances();
    }
    return ret;
  }

  /**
   * Names are matched exactly against instance labels, and unknown names are skipped. With all
   * instances a and b, the names ["a", "x", "b"] give [a, b], and flag 1 trims that to [a]. If
   * nothing matches, the previous defaults stay.
   */
  public void setDefaultInstances (Vector names) throws VtdException
  {
    int instSelFlag = getInstSelFlag();
    if (instSelFlag == 0)
    { // 0 means there are no instances
      // Flag 0 stores the shared empty list rather than leaving the defaults null.
      m_defaultInstances = getEmptyList();
      return;
    }

    Vector instances = new Vector();
    int nNames = names.size();
    Vector all = getAllInstances();
    int nAll = all.size();
    for (int i = 0; i < nNames; i++)
    {
      String name = (String) names.elementAt(i);
      boolean found = false;
      VtdInstance vi = null;
      for (int j = 0; j < nAll; j++)
      {
        vi = (VtdInstance) all.elementAt(j);
        if (name.compareTo(vi.getLabel()) == 0)
        {
          found = true;
          break;
        }
      }
      if (found)
      {
        instances.addElement(vi);
      }
    }
    if ((instSelFlag == 1) && (instances.size() > 1))
    { // 1 means only "First"
      VtdInstance vi = (VtdInstance) instances.elementAt(0);
      instances.removeAllElements();
      instances.addElement(vi);
    }

    if (instances.size() == 0)
      return; // don't allow NULL instances
    m_defaultInstances = instances;
  }

  /**
   * The result is cached. Flag 1 takes the first resource of the full list, and any other flag
   * takes the whole list, which may be null.
   */
  public Vector getDefaultResources() throws VtdException
  {
    if (m_defaultResources != null)
      return m_defaultResources;
    else if (m_vtdChartData.getResSelFlag() == 1)
    { // 1 means "One"
      Vector all = getAllResources();
      m_defaultResources = new Vector();
      m_defaultResources.addElement(all.elementAt(0));
      return m_defaultResources;
    }
    else
    {
      m_defaultResources = getAllResources();
      return m_defaultResources;
    }
  }

  /**
   * Flag 0 leaves the defaults unchanged. Otherwise resources are matched by id, and the object
   * from the full list is stored rather than the one passed in. Flag 1 keeps only the first match,
   * and an empty result keeps the previous defaults.
   */
  public void setDefaultResources (Vector resources) throws VtdException
  {
    int resSelFlag = m_vtdChartData.getResSelFlag();
    if (resSelFlag == 0)
    { // 0 means there are no resources
      return;
    }

    Vector filtered = new Vector();
    int nresources = resources.size();
    Vector all = getAllResources();
    int nAll = all.size();
    for (int i = 0; i < nresources; i++)
    {
      VtdResource vr = (VtdResource) resources.elementAt(i);
      boolean found = false;

      VtdResource vtdres = null;

      for (int j = 0; j < nAll; j++)
      {
        vtdres = (VtdResource) all.elementAt(j);
        if (vtdres.getId() == vr.getId())
        {
          found = true;
          break;
        }
      }

      if (found == true)
        filtered.addElement(vtdres);
    }
    if ((resSelFlag == 1) && (filtered.size() > 1))
    { // 1 means "One"
      VtdResource vr = (VtdResource) filtered.elementAt(0);
      filtered.removeAllElements();
      filtered.addElement(vr);
    }

    if (filtered.size() == 0)
      return; // don't allow NULL resources
    m_defaultResources = filtered;

  }

  /**
   * The same static Vector is returned to every caller and every chart, so adding to it would
   * change it everywhere.
   */
  public final Vector getEmptyList()
  {
    return s_emptyList;
  }

  public VtmChartParams getChartParams()
  {
    return m_chartParams;
  }

  /**
   * Reaches the service through the chart's class and its cartridge, so the class must already be
   * known.
   */
  public VtdService getService()
  {
    return getVtdChart().getClassV().getCartridge().getService();
  }

  public VtmDisplayData getDisplayData()
  {
    return m_displayData;
  }

  /**
   * Linear scan of all resources. Returns null when no resource has the id.
   */
  public VtdResource idToResource (int id) throws VtdException
  {
    VtdResource ret = null;
    Vector all = getAllResources();
    int nAll = all.size();
    for (int i = 0; i < nAll; i++)
    {
      VtdResource vtdres = (VtdResource) all.elementAt(i);
      if (vtdres.getId() == id)
      {
        ret = vtdres;
        break;
      }
    }
    return ret;
  }

  public void setSavedStateRefId (long id)
  {
    m_savedStateRefId = id;
  }

  public long getSavedStateRefId()
  {
    return m_savedStateRefId;
  }

  /**
   * Replaces the parameters and clears both default lists, so the next getDefault call recomputes
   * them. The cached resource list and selection flag are kept. Listeners are notified afterwards.
   */
  public void resetState()
    throws VtdException
  {
    m_chartParams = new VtmChartParams(this);
    m_defaultInstances = null;
    m_defaultResources = null;
    m_savedStateRefId = 0;
    if (m_stateListeners != null)
      for (int i = 0; i < m_stateListeners.size(); i++)
        ((VtmChartStateListenerInterface) m_stateListeners.elementAt(i)).chartStateChanged(this);
  }

  public static VtmChartData copyChart(VtmChartData origChartData)
    throws VtdException, CloneNotSupportedException
  {
	// The copy has no display data and no service, so initChart loads nothing. Its parameters and
	// listener list start fresh, and the default vectors are shallow clones that share their
	// elements with the original.
	VtmChartData ret = new VtmChartData(origChartData.getVtdChart());
    if (origChartData.m_defaultResources != null)
      ret.m_defaultResources = (Vector) origChartData.m_defaultResources.clone();
    if (origChartData.m_defaultInstances != null)
      ret.m_defaultInstances = (Vector) origChartData.m_defaultInstances.clone();
    ret.m_savedStateRefId = 0;
    return ret;
  }

  public void updateState(VtmSavedChartTargInd chartInd,
    VtmSavedChartTargSpec chartSpec, boolean fireEvents) throws VtdException
  {
    // The independent part is applied first, then the instance part. Either may be null and is
    // then skipped.
    if (chartInd != null)
      updateStateInd(chartInd);
    if (chartSpec != null)
      updateStateSpec(chartSpec);
    if (fireEvents && (m_stateListeners != null))
    {
      for (int i = 0; i < m_stateListeners.size(); i++)
        ((VtmChartStateListenerInterface) m_stateListeners.elementAt(i)).
          chartStateChanged(this);
    }
  }

  public void updateState(VtmSavedChartTargInd chartInd,
    VtmSavedChartTargSpec chartSpec) throws VtdException
  {
    // Always fires the listener events.
    updateState(chartInd, chartSpec, true);
  }

  private void updateStateInd(VtmSavedChartTargInd chartInd) throws VtdException
  {
    // sync the resources only when all saved ones still exist
    Vector realRes = mapResIdsToResources(chartInd.m_resources);
    // For example, saved ids [1, 2, 5] of which only 1 and 2 still exist map to two resources
    // against three saved ids, so the defaults are left as they were.
    if (realRes != null && realRes.size() != 0 &&
        realRes.size() == chartInd.m_resources.size())
      setDefaultResources(realRes);

    VtmChartParams chartParams = getChartParams();

      // The saved chart type is applied only when the TableFormat user option is not set in the
      // registry.
      if (!(VtdRegistry.isUserOptionSet("TableFormat")))
        chartParams.setDefaultChartType(chartInd.m_chartType);

      chartParams.setDefaultChartOrient(chartInd.m_orientation);

      //- SORT_RESOURCE_ID
      if ((chartInd.m_sortResId != null) &&
          chartParams.sanityCheck(chartInd.m_sortResId, "SORT_RESOURCE_ID"))
      {
        chartParams.setDefaultSortResourceId(chartInd.m_sortResId);
      }
      //- REFRESH
      chartParams.setTimerDefault(chartInd.m_refreshRate);
      //- VIEW
      if ((chartInd.m_view != null) &&
          chartParams.sanityCheck(chartInd.m_view, "VIEW"))
      {
        chartParams.setViewDefault(chartInd.m_view);
      }
      //- ROW_LIMIT
      if ((chartInd.m_rowLimit != null) && chartInd.m_rowLimit.equals("ALL"))
      {
        chartParams.setLimitDefaultAll(true);
      }
      else
      {
        chartParams.setLimitDefault(chartInd.m_rowLimit);
        chartParams.setLimitDefaultAll(false);
      }

      // resource filters
      if (chartInd.m_resFilters != null && !chartInd.m_resFilters.isEmpty())
      {
        // S_NRES_FILTER is set only when saved resource filters exist; otherwise the filters are
        // cleared.
        chartParams.setSupported(VtmChartParams.S_NRES_FILTER, true);
        chartParams.setDefaultResFilters(chartInd.m_resFilters);
      }
      else
      {
        chartParams.setSupported(VtmChartParams.S_NRES_FILTER, false);
        chartParams.setDefaultResFilters(null);
      }
      // The enabled flag is applied even when there are no saved filters.
      chartParams.setDefaultResFiltersEnabled(chartInd.m_resFiltersEnabled);
  }

  private void updateStateSpec(VtmSavedChartTargSpec chartSpec)
    throws VtdException
  {
    // 1. instances
    if (!((chartSpec.m_instNames == null) ||
          (chartSpec.m_instNames.size() == 0)))
      setDefaultInstances(chartSpec.m_instNames);
  }

  public void addStateListener (VtmChartStateListenerInterface listener)
  {
    // The vector exists only after the four-argument constructor has finished.
    m_stateListeners.addElement(listener);
  }

  /* *** Private fields *** */

  private VtmDisplayData m_displayData = null;
  private VtdChart m_vtdChartData = null;
  private Vector m_resources = null;
  private VtmChartParams m_chartParams = null;

  /**
   * -1 means getInstSelFlag has not resolved the flag yet.
   */
  private int m_instSelFlag = -1;
  private Vector m_defaultResources = null;
  private Vector m_defaultInstances = null;
  /**
   * Set to 0 by resetState and by copyChart.
   */
  private long m_savedStateRefId = 0;

  private Vector m_stateListeners = null;
  private static Vector s_emptyList = new Vector();

}
