/*
 * Holds the live or playback state of one chart. It wraps a VtdChartRuntime, which is either
 * passed in or newly added to the chart, and a VtmChartAttr built from the chart's VtmChartParams.
 * Collection settings (instances, resources, limit, sort resource id, view and resource filters)
 * are stored here and pushed to the runtime as setters or named collection parameters, and each
 * setter does nothing when the params don't support its feature. The collected instance and
 * resource lists load lazily from the chart data's defaults. startCollection or initializePlayback
 * must attach a client before the expected instance counts can be set, and dispose detaches the
 * runtime from its chart.
 */
package oracle.sysman.vtm.dgData;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmChartDataListener;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.VtmPlaybackClient;
import oracle.sysman.vtm.VtmVPClient;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmChartRuntimeData extends VtmDgData
{
    // VtmChart data
    private VtmChartData m_chartData = null;
    /**
     * Built in the constructor from the chart params and the live flag; getSortPosition reads its
     * m_resources list and getTitle reads its parent-instance flags.
     */
    private VtmChartAttr m_chartAttrs = null;
    /**
     * Almost every method dereferences this, so after dispose sets it to null those methods throw
     * NullPointerException.
     */
    private VtdChartRuntime m_vtdChartRT;

    // VPClient
    private VtmVPClient m_vpClient = null;
    /**
     * Kept so the listener can be attached to a client created later by startCollection or
     * initializePlayback.
     */
    private VtmChartDataListener  m_chartDataListener = null;

    // Collection settings
    private Vector m_collectInstList = null;
    /**
     * Null means the defaults have not been loaded yet; getCollectedResources fills it on first
     * use.
     */
    private Vector m_collectResList = null;
    private String m_limit = null;
    /**
     * Maps a resource id to a filter value; stays null until isResFilterSupported first runs.
     */
    private Properties m_res_filter = null;
    /**
     * When false, filter entries are still stored in m_res_filter but are not sent to the runtime
     * as collection parameters.
     */
    private boolean m_filterEnabled = false;
    private String m_sortResId = null;
    private String m_view = null;
    /**
     * When false, callback resources, child instance expansion, getAllInstances and the default
     * timer are all skipped.
     */
    private boolean m_isLive = true;

    // Sort position: SORT_INSTANCE, SORT_NOTFOUND, or resource position (0, 1, 2, ...)
    public static final int SORT_INSTANCE = -1;
    /**
     * Returned by getSortPosition when no sort id is set, the id is not numeric, or no collected
     * resource has that id.
     */
    public static final int SORT_NOTFOUND = -2;

    // Ids of resources added to the collected list by callbacks
    private Vector m_hiddenResIds = null;

    // Flag whether or not to ignore instances for this chart configuration
    private boolean m_ignoreSavedInstances = false;
    
    /**
     * Order matters here: m_isLive, the runtime and m_chartAttrs (including m_hasParentClass) must
     * be set before setCollectedInstances and setCollectedResources, because both read them
     * through populateChildInstances, addCallbackResources and the parent-instance check.
     */
    public VtmChartRuntimeData(VtmChartData chartData, Vector instances, 
                               Vector resources, VtdChartRuntime vtdChartRT, boolean isLive)
                        throws VtdException
    {
        super(chartData.getVtdChart());

        m_isLive = isLive;
        if (vtdChartRT != null)
        {
            m_vtdChartRT = vtdChartRT;
        }
        else
        {
            // A runtime created here is registered on the chart, and dispose removes it again with
            // removeRuntime.
            m_vtdChartRT = ((VtdChart)chartData.getVtdObject()).addRuntime();
        }

        m_chartData = chartData;
        m_chartAttrs = new VtmChartAttr(chartData.getChartParams(), isLive);

        VtmChartParams chartParams = getChartParams();

        // Must follow the runtime assignment, because getInstanceLabel reads the runtime's label
        // list.
        m_chartAttrs.m_instColLabel = getInstanceLabel();

        // Parent-class handling is turned on only for class versions of 8150 or above, so a class
        // with a parent and version 8100 leaves m_hasParentClass false.
        if (m_vtdChartRT.getChart().getClassV().hasParentClass() &&
            m_vtdChartRT.getChart().getClassV().getVersion() >= 8150)
        {
            m_chartAttrs.m_hasParentClass = true;
        }

        // If instances are passed in, use them.
        //
        if (instances != null)
        {
            setCollectedInstances(instances);
        }

        if (resources != null)
        {
            setCollectedResources(resources);
        }

        if (m_chartAttrs.m_hasParentClass &&
                instances != null && instances.size() == 1)
        {
            m_chartAttrs.m_hasOneParentInstance = true;
        }

        if (isLive)
        {
            // Playback runtimes keep their existing interval; only live charts get the default
            // timer.
            setTimerCurrent(chartParams.getTimerDefault());
        }
        
        // When S_NLIMIT_DEF_ALL is set, the limit is forced to "ALL" and the default limit is
        // ignored.
        if (chartParams.getSupported(VtmChartParams.S_NLIMIT_DEF_ALL))
        {
            setLimit("ALL");
        }
        else
        {
            setLimit(chartParams.getLimitDefault());
        }

        // Each of these setters is ignored when the params don't support its feature, so
        // m_sortResId, m_view and m_limit can stay null.
        setSortResourceId(chartParams.getDefaultSortResourceId());

        setView(chartParams.getViewDefault()); 

        // The enabled flag is stored before the entries, so default filters reach the runtime only
        // when they are enabled by default.
        setResFilter(chartParams.getDefaultResFilters(),
                     chartParams.isDefaultResFiltersEnabled());
    }

    /**
     * Live chart with the given instances; a new runtime is created and resources load from
     * defaults.
     */
    public VtmChartRuntimeData(VtmChartData chartData, Vector instances)
                        throws VtdException
    {
        this(chartData, instances, null, null, true);
    }

    public VtmChartRuntimeData(VtmChartData chartData)
                        throws VtdException
    {
        this(chartData, null, null, null, true);
    }
    
    public VtmChartRuntimeData(VtmChartData chartData, Vector instances, 
                               Vector resources, VtdChartRuntime vtdChartRT)
                        throws VtdException
    {
        this(chartData, instances, resources, vtdChartRT, true);
    }
    
    public int getTimerCurrent()
    {
        return m_vtdChartRT.getChartInterval();
    }

    /**
     * The runtime is only told about the interval when it differs from the interval it already
     * has.
     */
    public void setTimerCurrent(int timerCurrent) throws VtdException
    {
        if (timerCurrent != getTimerCurrent())
        {
            m_vtdChartRT.setChartInterval(timerCurrent);
        }
    }

    public int getTimerMin()
    {
        return getChartParams().getTimerMin();
    }

    public int getTimerMax()
    {
        return getChartParams().getTimerMax();
    }

    /**
     * Returns the chart's drilldowns for the resource and method, or null if it has none. Any
     * drilldown chart whose class is not loaded yet (getClassV is null) gets its ancestors, info
     * and extended header loaded through this chart's service first.
     */
    public Vector getDrilldowns(VtdResource res, String method) throws VtdException
    {
        Vector drillDowns = null;

        drillDowns = m_vtdChartRT.getChart().getDrilldowns(res, method);

        if (drillDowns != null)
        {
            int numDrills = drillDowns.size();
            for (int i=0;i<numDrills;i++)
            {
                VtdChart next = (VtdChart)drillDowns.elementAt(i);
                if (next.getClassV() == null)
                {
                    next.loadAncestors(getService());
                    next.getInfo();
                    next.getExtChartHeader(getService());
                }
            }
        }
        
        return drillDowns;
    }

    /**
     * The time is written into ret_time. The status is always VP_STAT_SUCCESS, and failures arrive
     * only as a VtdException.
     */
    public int getServerTime(VtdInteger ret_time)
                            throws VtdException
    {
        int return_status = Vtd.VP_STAT_SUCCESS;
        m_vtdChartRT.getServerTime(ret_time);
        return return_status;
    }

    public VtdService getService()
    {
        return getChartData().getService();
    }

    public boolean isLimitSupported()
    {
        return m_chartData.getChartParams().getSupported(VtmChartParams.S_NLIMIT);
    }

    public boolean isCollectionParamSupported()
    {
        return m_chartData.getChartParams().isCollectionParamSupported();
    }

    public boolean isViewSupported()
    {
        return m_chartData.getChartParams().getSupported(VtmChartParams.S_NVIEW);
    }

    /**
     * This always returns true. Its real effect is that m_res_filter is non-null afterwards. On
     * the first call it is seeded from a copy of the default filters when S_NRES_FILTER is set,
     * and otherwise it starts empty with filtering disabled.
     */
    public boolean isResFilterSupported()
    {
        VtmChartParams chartParams = m_chartData.getChartParams();

        if (m_res_filter == null &&
            chartParams.getSupported(VtmChartParams.S_NRES_FILTER))
        {
            if (chartParams.getDefaultResFilters() != null)
                m_res_filter = (Properties)chartParams.getDefaultResFilters().clone();

            m_filterEnabled = chartParams.isDefaultResFiltersEnabled();
        }

        // Also covers the case where S_NRES_FILTER is set but there are no default filters: the
        // default enabled flag read above is overwritten with false here.
        if (m_res_filter == null)
        {
            m_res_filter = new Properties();
            m_filterEnabled = false;
        }

        return true;
    }

    /**
     * Sends the VIEW parameter before recording it; when views are unsupported, getView keeps
     * returning the previous value.
     */
    public void setView(String view)
    {
        if (isViewSupported())
        {
            getVtdChartRuntime().addCollectionParameter(
                "VIEW", view);
            m_view = view;
        }
    }

    public String getView()
    {
        return m_view;
    }

    public boolean isResourceSortSupported()
    {
        return m_chartData.getChartParams().getSupported(VtmChartParams.S_NSORT_RESID);
    }

    /**
     * The client is built for the chart class version. It gets the listener and expected counts
     * before it is attached, and setExpInstCount needs m_vpClient to be non-null. The default
     * instances and resources are loaded so the runtime has both lists before collection starts.
     */
    public void startCollection() throws VtdException
    {
        int chartversion = m_vtdChartRT.getChart().getClassV().getVersion();
        
        m_vpClient = new VtmVPClient(chartversion);
        m_vpClient.setDataListener(m_chartDataListener);

        setExpInstCount();

        m_vtdChartRT.setChartClient(m_vpClient);

        // Make sure the default instances and resources are set
        getCollectedInstances();
        getCollectedResources();

        m_vtdChartRT.startCollection();
    }

    /**
     * The client is detached before collection ends. A VtdException from either step is printed
     * and swallowed, so callers always continue.
     */
    public void endCollection()
    {
        try
        {
            m_vtdChartRT.setChartClient(null);
            m_vtdChartRT.endCollection();
        }
        catch (VtdException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Reapplies the current settings on the existing runtime; the client is not recreated.
     */
    public void restartCollection() throws VtdException
    {
        m_vtdChartRT.setCollection();
    }

    /**
     * Needs a client attached by startCollection or initializePlayback, because setExpInstCount
     * writes to m_vpClient.
     */
    public void chartConfigChanged(VtdLabelList ll) throws VtdException
    {
        setLabels(ll);
        setExpInstCount();
    }

    /**
     * Attaches a playback client in place of a live one. Unlike startCollection, it does not start
     * collection on the runtime.
     */
    public void initializePlayback(VtmPlaybackClient vpClient) throws VtdException
    {
        m_vpClient = vpClient;
        m_vpClient.setDataListener(m_chartDataListener);

        setExpInstCount();

        m_vtdChartRT.setChartClient(m_vpClient);
    }

    // Returns the sort resource ID, or null if resource sort is not supported
    public String getSortResourceId()
    {
        if (!isResourceSortSupported())
            return null;

        return m_sortResId;
    }

    // If the sort resource id is found, returns the position (0-based)
    // of the resource in the currently collected data set
    public int getSortPosition()
    {
        String sortResId = getChartParams().getClientSortResId();
        if (sortResId == null)
            sortResId = getSortResourceId();
        
        boolean found = false;
        int retval = SORT_NOTFOUND;
        int curResourceId = 0;

        if (sortResId != null)
        {
            try 
            {
                curResourceId = Integer.parseInt(sortResId);
            }
            catch (NumberFormatException e)
            {
                if (Vtd.CHTDEBUG)
                    Vtd.CHTTRACE("**** Illegal sort resource ID " + sortResId);
                sortResId = null;
            }

            // An id of -1 selects sorting by the instance column rather than by a resource.
            if (curResourceId == -1)
                retval = SORT_INSTANCE;

            if (retval == SORT_NOTFOUND && sortResId != null)
            {
                int numResources = m_chartAttrs.m_resources.size();
                for (int i=0;i<numResources;i++)
                {
                    VtdResource res = (VtdResource)m_chartAttrs.m_resources.elementAt(i);
                    // retval tracks the loop index and is reset to SORT_NOTFOUND below when
                    // nothing matched, including when the resource list is empty.
                    retval = i;
                    if (res.getId() == curResourceId)
                    {
                        found = true;
                        break;
                    }
                }

                if (!found)
                    retval = SORT_NOTFOUND;            
            }
        }

        return retval;
    }

    /**
     * Applies the listener to any existing client at once, and stores it for clients created
     * later.
     */
    public void setChartDataListener(VtmChartDataListener chartDataListener)
    {
        if (m_vpClient != null)
        {
            m_vpClient.setDataListener(chartDataListener);
        }

        m_chartDataListener = chartDataListener;
    }

    public VtmChartAttr getChartAttrs() 
    {
        return m_chartAttrs;
    }

    /**
     * Replaces the attributes wholesale; nothing in them is rederived from the params.
     */
    public void setChartAttrs(VtmChartAttr chartAttr) 
    {
        m_chartAttrs = chartAttr;
    }

    public VtmChartParams getChartParams()
    {
        return getChartData().getChartParams();
    }

    /**
     * Uses label 0 of the runtime's label list when one is set; otherwise it uses the class's
     * instance label.
     */
    public String getInstanceLabel()
    {
        // Return label #0
        VtdLabelList ll = m_vtdChartRT.getLabels();
        if (ll != null)
            return (String)ll.Labels().elementAt(0);
        else
            return m_vtdChartRT.getChart().getClassV().getInstanceLabel();
    }

    public String getLabel()
    {
        return m_vtdChartRT.getChart().getLabel();
    }

    /**
     * A set view takes precedence. Otherwise, a single parent instance whose name is not hidden is
     * added to the title. Otherwise the chart label alone is used.
     */
    public String getTitle()
    {
        String szTitle = null;

        String szView = getView();

        if (szView != null)
        {
            szTitle = VtmMessage.getMessage("6909",
                        new Object[]{getLabel(), szView});
        }
        else if (m_chartAttrs.m_hasOneParentInstance &&
                 !m_chartAttrs.m_hideInstName)
        {
            // May trigger the lazy load of the default instances.
            VtdInstance instance =
                (VtdInstance)getCollectedInstances().elementAt(0);
            szTitle = VtmMessage.getMessage("6911", 
                        new Object[]{getLabel(), instance.getLabel()});
        }
        else
        {
            szTitle = getLabel();
        }
        
        return szTitle;
    }

    public int getParentFlag() throws VtdException
    {
        return m_vtdChartRT.getChart().getInfo().getParentFlag();
    }

    public VtdChartRuntime getVtdChartRuntime()
    {
        return m_vtdChartRT;
    }

    public VtdChart getVtdChart()
    {
        return m_vtdChartRT.getChart();
    }

    public VtmVPClient getVPClient()
    {
        return m_vpClient;
    }

    /**
     * The same Vector reference is kept in m_collectInstList and passed to the runtime.
     */
    public void setCollectedInstances(Vector instances) throws VtdException
    {
        m_collectInstList = instances;

        // Add any child instances as well
        populateChildInstances(m_collectInstList);

        m_vtdChartRT.setChartInstances(m_collectInstList);

        // The single-parent flag is recomputed on every call, but only for parent-class charts.
        if (m_chartAttrs.m_hasParentClass)
        {
            if (getCollectedInstances().size() == 1)
            {
                m_chartAttrs.m_hasOneParentInstance = true;
            }
            else
            {
                m_chartAttrs.m_hasOneParentInstance = false;
            }
        }
    }

    /**
     * Loads the defaults on first use. A load failure is shown in an error box and the current
     * list, possibly null, is returned.
     */
    public Vector getCollectedInstances()
    {
        try
        {    
            if (m_collectInstList == null)
                setCollectedInstances(m_chartData.getDefaultInstances());
        }
        catch (VtdException e)
        {
            VtdUtil.displayErrorBox(e, 
                VtmMessage.formatMessage("0110", new Object[]{getLabel()}));
        }

        return m_collectInstList;
    }

    /**
     * Callback resources are inserted into the caller's Vector in place before it is handed to the
     * runtime.
     */
    public void setCollectedResources(Vector resources) throws VtdException
    {
        m_collectResList = resources;
        addCallbackResources(m_collectResList);
        m_vtdChartRT.setChartResources(m_collectResList);
    }

    public Vector getCollectedResources()
    {
        try
        {
            
            if (m_collectResList == null)
                setCollectedResources(m_chartData.getDefaultResources());
        }
        catch (VtdException e)
        {
            VtdUtil.displayErrorBox(e, 
                VtmMessage.formatMessage("0109", new Object[]{getLabel()}));
        }

        return m_collectResList;
    }

    // Iterate through the callbacks, adding any matching resource IDs
    // to the provided list of resources
    private void addCallbackResources(Vector resources) throws VtdException
    {
        if (!m_isLive)
            return;

        Vector callbacks = m_vtdChartRT.getChart().getCallbacks();
        if (callbacks == null)
            return;

        // The hidden ids are cleared only when the chart has callbacks, so they then reflect just
        // this pass.
        if (m_hiddenResIds != null)
            m_hiddenResIds.removeAllElements();

        int numCallbacks = callbacks.size();
        for (int i=0;i<numCallbacks;i++)
        {
            VtdTool nextCallback = (VtdTool)callbacks.elementAt(i);
            Vector nextResList = nextCallback.getResIdList();

            // A callback with no resource id list is skipped, and later callbacks are still
            // examined.
            if (nextResList == null)
                continue;

            int numResIds = nextResList.size();
            for (int j=0;j<numResIds;j++)
            {
                int nextResId = ((Integer)nextResList.elementAt(j)).intValue();
                addResourceToList(resources, nextResId);
            }
        }
        return;
    }

    /**
     * Does nothing if resId is already listed. Otherwise it walks all resources in master order,
     * advancing curResPos past each listed resource it meets, and inserts resId at that position.
     * Example: with list [3, 7], master order [1, 3, 5, 7, 9] and resId 5, meeting 3 moves the
     * position to 1, so the result is [3, 5, 7]. An id missing from the master list is not added.
     */
    private void addResourceToList(Vector resources, int resId)
                    throws VtdException
    {
        int size = resources.size();
        for (int i=0;i<size;i++)
        {
            if (((VtdResource)resources.elementAt(i)).getId() == resId)
                return;
        }

        int curResPos = 0;
        // Expects the list to hold at least one resource, because element 0 is read
        // unconditionally.
        int resIdAfter = ((VtdResource)resources.elementAt(curResPos)).getId();

        Vector allResources = m_chartData.getAllResources();
        int numAllResources = allResources.size();

        boolean found = false;
        for (int i=0;i<numAllResources && !found;i++)
        {
            VtdResource resource = (VtdResource)allResources.elementAt(i);
            if (resource.getId() == resId)
            {
                resources.insertElementAt(resource, curResPos);
                // Recorded so callers can tell which collected resources came from callbacks
                // rather than from the user.
                addHiddenResource(resId);
                found = true;
            }
            else if (resource.getId() == resIdAfter)
            {
                curResPos++;
                if (curResPos < resources.size())
                    resIdAfter = ((VtdResource)resources.elementAt(curResPos)).getId();
                else
                    resIdAfter = -1;
            }
        }

        return;
    }

    /**
     * Creates the list on first use; duplicate ids are not checked here.
     */
    public void addHiddenResource(int resId)
    {
        if (m_hiddenResIds == null)
            m_hiddenResIds = new Vector();

        m_hiddenResIds.addElement(new Integer(resId));
    }

    public Vector getHiddenResources()
    {
        return m_hiddenResIds;
    }

    public VtmChartData getChartData()
    {
        return m_chartData;
    }

    public void setSortResourceId(String resId)
    {
        if (isResourceSortSupported())
        {
            m_sortResId = resId;
            getVtdChartRuntime().addCollectionParameter(
                 "SORT_RESOURCE_ID", resId);
        }
    }

    public void setLimit(String limit)
    {
        if (isLimitSupported())
        {
            getVtdChartRuntime().addCollectionParameter(
                "LIMIT", limit);
            m_limit = limit;
        }
    }

    /**
     * A null id is ignored. A non-null value is stored and is sent to the runtime only while
     * filtering is enabled. A null value removes the entry from both the map and the runtime,
     * whatever the enabled flag is.
     */
    public void setResFilter(String res_id, String res_value)
    {
        if (res_id == null)
            return;

        if (isResFilterSupported())
        {
            if (res_value != null)
            {
                m_res_filter.put(res_id, res_value);

                if (m_filterEnabled)
                    getVtdChartRuntime().addCollectionParameter(
                        res_id, res_value);
            }
            else
            {
                m_res_filter.remove(res_id);
                getVtdChartRuntime().removeCollectionParameter(res_id);
            }

        }
    }

    /**
     * The flag is set even when the properties are null or empty. Because it is set before the
     * entries are applied, they are sent according to the new flag.
     */
    public void setResFilter(Properties properties, boolean enabled)
    {
        m_filterEnabled = enabled;

        if (properties == null || properties.size() == 0)
            return;

        if (isResFilterSupported())
        {
            Enumeration enumeration = properties.propertyNames();

            while (enumeration.hasMoreElements())
            {
                String key = (String)enumeration.nextElement();
                String value = properties.getProperty(key);
                setResFilter(key, value);
            }
        }
    }

    /**
     * Collection parameters are touched only on a real change. Going from enabled to disabled
     * removes every stored key from the runtime; going from disabled to enabled sends every stored
     * entry. Otherwise only the flag is reassigned.
     */
    public void setResFilterEnabled(boolean enabled)
    {
        if (m_filterEnabled && !enabled)
        {
            m_filterEnabled = enabled;
            if (isResFilterSupported() && m_res_filter != null)
            {
                Enumeration enumeration = m_res_filter.propertyNames();

                while (enumeration.hasMoreElements())
                {
                    String key = (String)enumeration.nextElement();
                    getVtdChartRuntime().removeCollectionParameter(key);
                }
            }
        }
        else if (!m_filterEnabled && enabled)
        {
            m_filterEnabled = enabled;
            if (isResFilterSupported() && m_res_filter != null)
            {
                Enumeration enumeration = m_res_filter.propertyNames();

                while (enumeration.hasMoreElements())
                {
                    String key = (String)enumeration.nextElement();
                    String value = m_res_filter.getProperty(key);
                    getVtdChartRuntime().addCollectionParameter(key, value);
                }
            }
        }
        else
        {
            m_filterEnabled = enabled;
        }
    }

    public boolean isResFilterEnabled()
    {
        return m_filterEnabled;
    }

    public String getLimitMin()
    {
        return getChartParams().getLimitMin();
    }

    public String getLimitMax()
    {
        return getChartParams().getLimitMax();
    }

    public Vector getLimitList()
    {
        return getChartParams().getLimitList();
    }

    public String getLimit()
    {
        return m_limit;
    }

    public void setChartParent(VtdInstance parent)
    {
        m_vtdChartRT.setChartParent(parent);
    }

    public int getInstSelFlag() throws VtdException
    {
        return m_chartData.getInstSelFlag();
    }

    public int getResSelFlag()
    {
        return m_vtdChartRT.getChart().getResSelFlag();
    }
    
    /**
     * The stored id is parsed with new Integer, so a null or non-numeric m_sortResId throws
     * NumberFormatException. The label comes from the first mapped resource.
     */
    public String getSortResourceName()
                        throws VtdException
    {
        Vector sortResourceIdList = new Vector();
        sortResourceIdList.addElement(new Integer(m_sortResId));

        Vector results = m_chartData.mapResIdsToResources(sortResourceIdList);
        VtdResource resource = (VtdResource)results.firstElement();

        return resource.getLabel();
    }
    
    public Vector getSortResourceList() throws VtdException
    {
        return getChartParams().getDefaultSortResourceList();
    }

    /**
     * isResFilterSupported always returns true, so this returns the live map itself. Edits to it
     * change the stored filters without sending any parameters.
     */
    public Properties getResFilters()
    {
        if (isResFilterSupported())
            return m_res_filter;
        else
            return null;
    }

    /**
     * With a null list, m_instColLabel keeps its old value while the runtime's labels are still
     * cleared.
     */
    public void setLabels(VtdLabelList list)
    {
        if (list != null)
            m_chartAttrs.m_instColLabel = (String)list.Labels().elementAt(0);
        m_vtdChartRT.setLabels(list);
    }
    
    /**
     * Sets the expected instance count on chart client.
     * Should include any child instances in this count.
     * 
     */
    private void setExpInstCount()
                throws VtdException
    {
        VtdChart vtdChart = m_vtdChartRT.getChart();

        // Without a parent class, the expected count is simply the number of collected instances.
        if (!m_chartAttrs.m_hasParentClass)
        {
            m_vpClient.setExpInstCount(getCollectedInstances().size());
        }
        else
        {
            int expectedCount = 0;

            // The child list is null when the chart is not live, no instances are collected, or
            // either selection flag is zero; in that case no expected count is sent.
            Vector allInstanceList = populateChildInstances(getCollectedInstances());
            if (allInstanceList != null)
            {
                expectedCount = allInstanceList.size();
                m_vpClient.setExpInstCount(expectedCount);
            }

            int parentChartFlag = m_chartData.getInstSelFlag();
            int childChartFlag = vtdChart.getInstSelFlag();

            // When the parent chart selects instances but the child chart does not, one
            // end-of-data row is expected per collected parent instance.
            if (parentChartFlag != 0 &&
                childChartFlag == 0)
            {
                m_vpClient.setExpEndVarDataCount(getCollectedInstances().size());
            }
        }
    }

    /**
     * The collected list is cloned so the stored list keeps its first element; for example, [A, B,
     * C] is displayed as [B, C]. This needs at least one collected resource.
     */
    public Vector getDisplayedResources(boolean stripGenerated)
    {
        // For user-defined charts of newer classes, the first collected
        // resource is left out of the displayed list
        if (stripGenerated &&
            m_vtdChartRT.isUserDefined() && 
            m_vtdChartRT.getChart().getClassV().getVersion() >= 8150)
        {
            Vector resources = (Vector)getCollectedResources().clone();
            resources.removeElementAt(0);
            return resources;
        }
        else
        {
            return getCollectedResources();
        }
    }

    /**
     * Returns null for a null or empty list, a playback chart, a chart without a parent class, or
     * when either selection flag is zero. Otherwise it returns the class's instances under the
     * given parents.
     */
    private Vector populateChildInstances(Vector instanceList)
                        throws VtdException
    {
        if (instanceList == null || 
            instanceList.size() == 0 ||
            !m_isLive)
            return null;

        Vector allInstanceList = null;

        VtdClass cls = m_vtdChartRT.getChart().getClassV();
        if (m_chartAttrs.m_hasParentClass)
        {                   
            int parentInstSelFlag = m_chartData.getInstSelFlag();
            int childInstSelFlag = m_vtdChartRT.getChart().getInstSelFlag();

            if (parentInstSelFlag != 0 &&
                childInstSelFlag != 0)
            {
                // Get all child chart instances
                allInstanceList = cls.getInstancesByParent(instanceList);
            }
        }

        return allInstanceList;
    }

    public VtdResource idToResource(int resourceID)
           throws VtdException
    {
        return getChartData().idToResource(resourceID);
    }

    /**
     * Playback charts have no instance list to offer, so null is returned.
     */
    public Vector getAllInstances() throws VtdException
    {
        if (m_isLive)
            return getChartData().getAllInstances();
        else
            return null;
    }
    
    public Vector getAllResources()
        throws VtdException
    {
        return getChartData().getAllResources();
    }

    public boolean isUserDefined()
    {
        return m_vtdChartRT.isUserDefined();
    }

    public void setGroupRequest(VtdRequest groupRequest)
    {
        m_vtdChartRT.setGroupRequest(groupRequest);
    }

    /**
     * Only the reference changes; the runtime, attributes and collected lists are not rebuilt.
     */
    public void setChartData(VtmChartData chartData)
    {
        m_chartData = chartData;
    }
    
    /**
     * The message is chosen by the supported features: limit and sort use 6918 for ALL and 6915
     * otherwise, sort alone uses 6914, and every other case uses 6917 or 6916 depending on whether
     * the limit is ALL.
     */
    public String getOptionsLabel()
        throws VtdException
    {
        String optionsLabel = null;

        if (isLimitSupported() && isResourceSortSupported())
        {
            if (getLimit().equals("ALL"))
            {
                optionsLabel = VtmMessage.getMessage("6918",
                                 new Object[]{getSortResourceName()});
            }
            else
            {
                optionsLabel = VtmMessage.getMessage("6915",
                                 new Object[]{getLimit(),getSortResourceName()});
            }
        }
        else if (isResourceSortSupported()) 
        {
            optionsLabel = VtmMessage.getMessage("6914",
                            new Object[]{getSortResourceName()});
        }
        else
        {
            if (getLimit().equals("ALL"))
                optionsLabel = VtmMessage.getMessage("6917");
            else
                optionsLabel = VtmMessage.getMessage("6916",
                                new Object[]{getLimit()});
        }
        
        return optionsLabel;
    }

    /**
     * After the runtime is removed from its chart, every reference is cleared, so the object must
     * not be used again.
     */
    public void dispose()
    {
        super.dispose();

        m_vtdChartRT.getChart().removeRuntime(m_vtdChartRT);

        m_vtdChartRT = null;
        m_chartData = null;
        m_vpClient = null;
        m_chartDataListener = null;
        m_chartAttrs = null;
    }

    public void setCollectionContext(VtdChartRuntime ctxtRT, Vector instList,
                                     VtdDataRow dataRow, String varName,
                                     VtdResource varResource) throws VtdException
    {
        m_vtdChartRT.setCollectionContext(ctxtRT, instList, dataRow,
                    varName, varResource);
    }
    
    /**
     * Nothing in this class resets the flag; it is only read back through getIgnoreSavedInstances.
     */
    public void setIgnoreSavedInstances()
    {
        // Set the flag to ignore saved instances for this configuration
        m_ignoreSavedInstances = true;
    }
    
    public boolean getIgnoreSavedInstances()
    {
        return m_ignoreSavedInstances;
    }
}
