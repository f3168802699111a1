package oracle.sysman.vtm.dgData;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdDbHealthChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmDisplayAttr;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.VtmDisplayFrameListener;
import oracle.sysman.vtm.VtmPlayback;
import oracle.sysman.vtm.VtmPlaybackClient;
import oracle.sysman.vtm.VtmRecDataListener;

/**VtmDisplayRuntimeData is a dgData class that manages chart runtime data.
 */
public class VtmDisplayRuntimeData extends VtmDgData
{
	/**
	 * One entry per chart of the display, in the same order as the display data's chart list. Each
	 * entry is either a VtmChartRuntimeData for a plain chart or a nested VtmDisplayRuntimeData
	 * for a sub-group. setDisplayData and setGroupVtdChartRT rely on this index match.
	 */
	protected VtmDgData[] m_chartRuntimeArray = null;
	protected VtmDisplayData m_displayData    = null;
	protected VtmDisplayFrame m_displayFrame  = null;
	protected VtmPlayback m_playback          = null;
	protected VtmDisplayFrameListener m_displayFrameListener = null;
	private VtmDisplayAttr m_displayAttrs = null;
	protected VtdChartRuntime m_vtdChartRT = null;     // group chart vtdChartRuntime
	protected VtdAppContext m_appContext;

	/**
	* The constructor creates the VtmDisplayRuntimeData objects 
	* for the specified display.<p> Note that a VtmDisplayRuntimeData object
	* is created even if <em>displayData</em> does not contain 
	* a chart group. In this case, <em>m_chartRuntimeArray[]</em>
	* contains 1 VtmChartRuntimeData, which means that a chart is being
	* displayed in a fixed display mode.  
	* 
    * @param appContext an application context object
    * @param displayData the VtmDisplayData object to be displayed
    * @param chartRuntime an instance of VtmChartRuntimeData
	* @exception VtdException
	*/
	public VtmDisplayRuntimeData(VtdAppContext appContext,
			VtmDisplayData displayData, VtmChartRuntimeData chartRuntime)
					throws VtdException
	{
		this(appContext, displayData, chartRuntime, false);
	}	

	/**
	* The constructor creates the VtmDisplayRuntimeData objects 
	* for the specified display.<p> Note that a VtmDisplayRuntimeData object
	* is created even if <em>displayData</em> does not contain 
	* a chart group. In this case, <em>m_chartRuntimeArray[]</em>
	* contains 1 VtmChartRuntimeData object, which means that a chart is being
	* displayed in a fixed display mode.  
	* 
    * @param appContext an application context object
    * @param displayData the VtmDisplayData object to be displayed
    * @param chartRuntime an instance of VtmChartRuntimeData
	* @param deferGroupRequest a boolean flag to indicate whther 
	*        the group request should be created directly or not.
	* @exception VtdException
	*/
	public VtmDisplayRuntimeData(VtdAppContext appContext,
							VtmDisplayData displayData,
							VtmChartRuntimeData chartRuntime, boolean deferGroupRequest) 
							throws VtdException
	{
		super(displayData.getVtdObject());
		m_displayData = displayData;
		m_appContext = appContext;
		m_displayAttrs = new VtmDisplayAttr(displayData.getChartParams());
		Vector charts = m_displayData.getCharts();

		int i, sz = charts.size(); 
		m_chartRuntimeArray = new VtmDgData[sz];

		Object chart;
		VtmDgData data;

		// A single chart that already has a runtime reuses it as is and returns early, so no group
		// request is set up on this path.
		if (sz == 1)
		{
			if (chartRuntime != null)
			{
				m_chartRuntimeArray[0] = chartRuntime;
				return;
			}

			// create runtime objects for a single chart
			chart = charts.elementAt(0);
			// Nested groups are built with defer set to true, so they never create their own group
			// requests. The outermost group's setGroupRequest reaches them by recursion and shares
			// one hashtable with them.
			data = (VtmDgData)getRuntimeData(chart, true);
			m_chartRuntimeArray[0] = data;
		}
		else // a chart group
		{
			// create runtime objects for all charts in the group
			Enumeration e = charts.elements();
			// The enumeration and the index advance together, and sz comes from the same vector,
			// so nextElement never runs past the end.
			for (i=0; i<sz; i++)
			{
				chart = e.nextElement();
				data = (VtmDgData)getRuntimeData(chart, true);
				m_chartRuntimeArray[i] = data;
			}
			// When deferred, this object sets no group request itself. It gets one only if an
			// enclosing display's setGroupRequest recurses into it.
			if (!deferGroupRequest)
				setGroupRequest();
		}
		return;
	}

	/**
	* The constructor creates the VtmDisplayRuntimeData objects 
	* for the specified display and for each chart in its group.<p> 
	* 
    * @param appContext an application context object
    * @param displayData the VtmDisplayData object to be displayed
	* @exception VtdException
	*/
	public VtmDisplayRuntimeData(VtdAppContext appContext, VtmDisplayData displayData)
					throws VtdException
	{
		this(appContext, displayData, null);
	}	

	/**
	* The constructor creates the VtmDisplayRuntimeData objects 
	* for the specified display, collection of child chart runtimes and playback.<p> 
	* 
    * @param appContext an application context object
	* @param displayData the VtmDisplayData object to be displayed
	* @param chartRuntimes the vector of runtime objects that this displaye consists of 
	* @param playback the VtmPlayback object
	* @exception VtdException
	*/
	public VtmDisplayRuntimeData(VtdAppContext appContext, VtmDisplayData displayData, 
					Vector chartRuntimes, VtmPlayback playback) throws VtdException
	{
		// Builds the display from existing VtdChartRuntime objects instead of from the display
		// data's charts. Every chart runtime gets a playback client bound to the given playback.
		super(displayData.getVtdObject());
		m_playback = playback;
		m_displayData = displayData;
		m_appContext = appContext;
		
		int sz = chartRuntimes.size();
		m_chartRuntimeArray = new VtmDgData[sz];
		
		// The group chart's class version is handed to every playback client created below.
		int v = ((VtdChart)displayData.getVtdObject()).getClassV().getVersion();

		m_displayAttrs = new VtmDisplayAttr(displayData.getChartParams());

		// The chart data rebuilt here replaces the display data's chart list at the end. That
		// keeps the chart list index-aligned with m_chartRuntimeArray.
		Vector childCharts = new Vector();
		int ix = 0;
		Enumeration e = chartRuntimes.elements();

		while(e.hasMoreElements())
		{
			VtmDgData data = null;  
			VtdChartRuntime rt = (VtdChartRuntime)e.nextElement();
			Vector rtVect = null;
			if (rt != null)
				rtVect = rt.getGroupVtdChartRT();  
			if (!rt.getChart().isChartGroup())
				data = new VtmChartData(rt.getChart()); 
			else
				data = new VtmDisplayData(rt.getChart());  
			childCharts.addElement(data);
			if (data instanceof VtmChartData)
			{
				m_chartRuntimeArray[ix] = new VtmChartRuntimeData(
						   ((VtmChartData)data), rt.getChartInstances(),
							rt.getChartResources(), rt, false);
				VtmPlaybackClient pbc = new VtmPlaybackClient(m_playback, v);
				((VtmChartRuntimeData)m_chartRuntimeArray[ix]).initializePlayback(pbc);
			}
			else if (data instanceof VtmDisplayData)  
			{
				// A nested group recurses with its own child runtimes and shares the same playback
				// object.
				m_chartRuntimeArray[ix] = new VtmDisplayRuntimeData(m_appContext,
				                   (VtmDisplayData)data, rtVect, playback);  
			}
			ix++;
		} 
		m_displayData.setChartList(childCharts);
	}

	/**
	* For a chart group this method sets up the request for data retrieval
	*/
	private void setGroupRequest() throws VtdException 
	{
		// No requests are built when the group itself is not fed by a data gatherer.
		VtdChart vtdChart = ((VtdChart)getVtdObject());
		if (vtdChart.isNonDGDataSource()) // not a DataGatherer 
			return;
		// One table is shared by the whole tree, keyed by service. For example, three charts
		// served by one service share a single request, while a chart served by a second service
		// gets its own.
		Hashtable reqHash = new Hashtable(); 
		setGroupRequest(reqHash);
	} 

	/**
	* This method sets up the request for vtdchart
	* @param reqHash collection of VtdRquests for VtdServices
	*/
	private void setGroupRequest(Hashtable reqHash) throws VtdException 
	{
		// Charts whose data source is not a data gatherer are skipped and keep no group request.
		int sz =m_chartRuntimeArray.length;
		for ( int i = 0 ; i<sz; i++ )
		{
			if (m_chartRuntimeArray[i] instanceof VtmChartRuntimeData)
			{
				VtmChartRuntimeData vtmChartRT = (VtmChartRuntimeData) m_chartRuntimeArray[i];
				VtdChart vtdChart = vtmChartRT.getVtdChart();  
				if (vtdChart.isNonDGDataSource()) // not a DataGatherer 
					continue;
				VtdRequest req = getGroupRequest(reqHash, vtdChart);
				vtmChartRT.setGroupRequest(req);
			}
			else
				((VtmDisplayRuntimeData)m_chartRuntimeArray[i]).setGroupRequest(reqHash);
		}
	}

	/**
	* This method returns the gorup request associated with the vtdService
	* @param reqHash collection of VtdRquests for VtdServices
	* @param vtdChart a vtdchart 
	*/
	private VtdRequest getGroupRequest(Hashtable reqHash, VtdChart vtdChart) throws VtdException
	{
		// A request is created lazily for the first chart of each service and cached. If the chart
		// has no data gatherer, null is returned and nothing is cached, so the next chart of that
		// service tries again.
		VtdService vtdService = vtdChart.getClassV().getCartridge().getService();
		VtdRequest vtdRequest = (VtdRequest )reqHash.get(vtdService);
		if (vtdRequest == null && !vtdChart.isNonDGDataSource())
		{
			VtdDataGatherer vtdDG = vtdChart.getDataGatherer();
			if (vtdDG != null)
			{
				vtdRequest = vtdDG.createGroupRequest();
				reqHash.put(vtdService, vtdRequest);
			}
		}
		return vtdRequest; 
	}

	/**
	* This method requests the VtmDisplayFrame construction. 
	* VtmDisplayFrame displays this display (chart or chart group). 
	* It then inserts this VtmDisplayRuntimeData as property value.
	*
	* @param intToolbar the display should have a toolbar indicator
	* @exception VtdException
	*/
	public void showDisplay(boolean intToolbar) throws VtdException,Exception 
	{
		// The frame is created only once. Later calls neither rebuild it nor add the listener
		// again.
		if (m_displayFrame == null )
		{
			m_displayFrame = new VtmDisplayFrame(m_appContext, this, intToolbar);
			if (m_displayFrameListener != null)
			{
				m_displayFrame.addDisplayFrameListener(m_displayFrameListener);
			}
		}
	}

	/**
	* this method destroys the display frames
    * @param clear indicates whether to clear the child chart 
	* links to the display frame that is being destroyed
	*/
	public void destroyDisplay(boolean clear)
	{
		// Clearing the reference lets a later showDisplay build a fresh frame.
		if (m_displayFrame != null)
		{
			m_displayFrame.destroyDisplay(clear);
			m_displayFrame = null;
		}
	}

	/**
	* this method returns the chart runtime data associated with this display 
	* @return VtmDgData an object with the associated chart runtime data
	*/
	public VtmDgData[] getChartRuntimes()
	{
		return m_chartRuntimeArray;
	}

	/**
	* this method returns whether this chart is a chartGroup; 
	* it provides the way to detect the chart group from vtm
	* @return true if this chart is a group cahrt; false otherwise
	*/
	public boolean isChartGroup()
	{
		VtdChart vtdChart = (VtdChart)getDisplayData().getVtdObject();
		return vtdChart.isChartGroup();
	}

	/**
	* this method returns all chart runtimes
	* @param includeSelf should include self or not 
	* @return all chart runtimes
	*/
	public VtmChartRuntimeData[] getAllChartRuntimes(boolean includeSelf)
	{
		// Breadth-first walk of the group tree. Nested displays are appended to displayVect while
		// it is being enumerated, and Vector's enumeration picks up the appended elements.
		VtmDgData data;
		Vector displayVect = new Vector();
		Vector runtimeVect = new Vector();
		displayVect.addElement(this);
		Enumeration e = displayVect.elements();
		while (e.hasMoreElements()) 
		{
			VtmDisplayRuntimeData vdrd = (VtmDisplayRuntimeData)e.nextElement();
			for(int i=0; i<vdrd.m_chartRuntimeArray.length; i++) 
			{
				data = vdrd.m_chartRuntimeArray[i];
				if(data instanceof VtmChartRuntimeData) 
				{
					// includeSelf only drops this display's direct charts. Charts in nested groups
					// are always kept. For example, with chart A and group G holding B and C,
					// false gives [B, C] and true gives [A, B, C].
					if (includeSelf || vdrd != this) 
						runtimeVect.addElement(data);
				} 
				else 
					displayVect.addElement(data);
			}
		}
		
		// Returns null, not an empty array, when the tree holds no chart runtimes.
		if (runtimeVect.size() == 0) 
			return null;
		
		VtmChartRuntimeData[] retVal = new VtmChartRuntimeData[runtimeVect.size()];
		for(int i=0; i<retVal.length; i++) 
			retVal[i] = (VtmChartRuntimeData)runtimeVect.elementAt(i);
		return retVal;
	}
	
	/**
	* this method returns all chart runtimes
	*
	* @return all chart runtimes
	*/
	public VtmChartRuntimeData[] getAllChartRuntimes()
	{
		return getAllChartRuntimes(true);
	}
	
	/**
	* returns all runtimes except for the current runtime
	* @return all runtimes except for the current runtime
	*/
	public VtmChartRuntimeData[] getAllGroupChartRuntimes()
	{
		return getAllChartRuntimes(false);
	}

	/**
	* this method returns the chart display data associated with this
	* display
	* @return the chart display data associated with this
	* display
	*/
	public VtmDisplayData getDisplayData()
	{
		return m_displayData;
	}

	/**
	* this method returns the playback context 
	* @return the playback context associated with this display runtime
	*/
	public VtmPlayback getPlayback()
	{
		return m_playback;
	}

	/**
	* this method returns the NavNode object associated with this
	* display
	* @return the NavNode object associated to this object
	*/
	public VtdTreeItem getNavNode()
	{
		return m_displayData.getNavNode();
	}

	/**
	* this method returns the display frame object associated with this
	* display
	* @return the display frame object associated with this
	* display
	*/
	public VtmDisplayFrame getDisplayFrame()
	{
		return m_displayFrame;
	}
	
	/**
	* this method lazy instantiates and returns VtdChartRuntime of 
	* this VtmDisplayRuntime.
	* @return vtdChartRuntime 
	*/
	public VtdChartRuntime getVtdChartRuntime()
	{
		// Created on first call and cached afterwards. setVtdChartRuntime can replace it.
		if (m_vtdChartRT == null)
		{
			VtdChart vtdChart = ((VtdChart)getDisplayData().getVtdObject());
			m_vtdChartRT = vtdChart.addRuntime();
		}
		return m_vtdChartRT;
	}
	
	/**
	* this method retrieves all the child chart runtimes and create
	* the vector of vector of vtdChartRt association in VtdChartRt 
	*/
	public void setGroupVtdChartRT()
	{
		VtdChart vtdChart = ((VtdChart)getDisplayData().getVtdObject());
		VtdChartRuntime vtdChartRuntime = getVtdChartRuntime(); 
		VtmDgData childRuntimes[] = getChartRuntimes();
		VtdChartRuntime childVtdChartRuntime = null;
		Vector groupChartRT = new Vector();
		// The child list keeps the order of m_chartRuntimeArray. Nested groups are wired
		// recursively, so every level gets its own child list.
		for (int i = 0; i < childRuntimes.length; i++)
		{
			if (childRuntimes[i] instanceof VtmChartRuntimeData)
			{
				childVtdChartRuntime = ((VtmChartRuntimeData)childRuntimes[i])
							   .getVtdChartRuntime();
			}
			else 
			{
				childVtdChartRuntime = ((VtmDisplayRuntimeData)childRuntimes[i])
							   .getVtdChartRuntime();
				((VtmDisplayRuntimeData)childRuntimes[i]).setGroupVtdChartRT();
			}
			groupChartRT.addElement(childVtdChartRuntime);
		}
		vtdChartRuntime.setGroupVtdChartRT(groupChartRT);	
	}
	
	/**
	* this method sets the VtdChartRuntime
	* @param vtdChartRuntime sets the vtdChartRuntime
	*/
	public void setVtdChartRuntime(VtdChartRuntime vtdChartRuntime)
	{
		m_vtdChartRT = vtdChartRuntime;
	}

	/**
	* This method starts/ends data collection for VtmDisplayRuntimeData
	* @param opt start the collection if true otherwise end the collection 
	* @exception VtdException
	*/
	public void setDataCollection(boolean opt) throws VtdException
	{
		// Starts or ends collection for every chart in the tree, depth first.
		VtmDgData ca[] = getChartRuntimes();

		for (int i=0; i<ca.length; i++)
		{
			if (ca[i] instanceof VtmChartRuntimeData)
			{
				if (opt)
					((VtmChartRuntimeData)ca[i]).startCollection();
				else 
					((VtmChartRuntimeData)ca[i]).endCollection();
			}
			else
				((VtmDisplayRuntimeData)ca[i]).setDataCollection(opt);
		} 
	}

	/**
	* This method sets record listener to VtmChartRuntimeData
	* @param rd listener 
	*/
	public void setRecDataListener(VtmRecDataListener rd)
	{
		VtmDgData ca[] = getChartRuntimes();
		for (int i=0; i<ca.length; i++)
		{
			if (ca[i] instanceof VtmChartRuntimeData)
				((VtmChartRuntimeData)ca[i]).getVPClient().setRecDataListener(rd);
			else
				((VtmDisplayRuntimeData)ca[i]).setRecDataListener(rd);
		}
	}
	

	/**
	* this method sets the timer for the chart
	* @param interval time interval
	*/
	public void setTimer(int interval) throws VtdException
	{
		VtmDgData ca[] = getChartRuntimes();
		Vector chartVect = new Vector();
		Vector childVect = new Vector();
		// Direct charts are set together in one setChartInterval call. Each nested group makes its
		// own call.
		for (int i = 0; i < ca.length; i++)
		{
			if (ca[i] instanceof VtmChartRuntimeData)
				// set time for VtmChartRuntimeDatas
				chartVect.addElement(ca[i]);
			else
				childVect.addElement(ca[i]); 
		}
		if (chartVect.size() > 0)
		{
			VtdChartRuntime vcrArray[] = new VtdChartRuntime[chartVect.size()];
			for (int i = 0; i < chartVect.size(); i++) 
				vcrArray[i] = 
					((VtmChartRuntimeData)chartVect.elementAt(i)).getVtdChartRuntime();
			VtdChartRuntime.setChartInterval(vcrArray, interval);
		}
		// set time for VtmDisplayRuntimeDatas
		Enumeration e = childVect.elements();
		while (e.hasMoreElements())
		{
			VtmDisplayRuntimeData dta = (VtmDisplayRuntimeData)e.nextElement();
			dta.setTimer(interval);
		}
	}

	/**
	* this method sets the new chart display data
	* @param displayData the new chart display data
	* @exception VtdException 
	*/
	public void setDisplayData(VtmDisplayData displayData) throws VtdException
	{
		// The new display data must have as many charts as m_chartRuntimeArray, with the same kind
		// of entry at each index. Otherwise the casts or the elementAt lookups throw.
		int i, sz = m_chartRuntimeArray.length;
		m_displayData = displayData;

		VtmDgData data;
		Vector charts = m_displayData.getCharts();
		for (i=0; i<sz; i++)
		{
			if (charts.elementAt(i) instanceof VtmChartData)
			{
				data = (VtmChartRuntimeData)m_chartRuntimeArray[i];
				((VtmChartRuntimeData)data).setChartData((VtmChartData)charts.elementAt(i));		
			}
			else
			{
				data = (VtmDisplayRuntimeData)m_chartRuntimeArray[i];
				((VtmDisplayRuntimeData)data).setDisplayData((VtmDisplayData)charts.elementAt(i));
			}
		}
		// A fixed single-chart display points its runtime at the master chart of the new data.
		if (sz == 1 && m_chartRuntimeArray[0] instanceof VtmChartRuntimeData)
		{
			// vtdchartruntime has to get the master chart for collectioninstances
			((VtmChartRuntimeData)m_chartRuntimeArray[0]).getVtdChartRuntime()
			                   .setChart(m_displayData.getMasterChart());
		}

		// The frame is updated last, after every runtime already holds the new data.
		if (m_displayFrame != null)
			m_displayFrame.setDisplayData(m_displayData);
	}// end of setDisplayData  

	/**
	* sets the listener for itself (DisplayRuntime)
	* @param listener the VtmDisplayFrameListener
	*/
	public void setDisplayFrameListener (VtmDisplayFrameListener listener) 
	{
		m_displayFrameListener = listener;
		// Without a frame, the listener is only stored and gets attached when showDisplay creates
		// the frame.
		if (m_displayFrame != null) 
			m_displayFrame.addDisplayFrameListener(m_displayFrameListener);
	}

	/**
	* sets the reused vtmdisplayruntimedatas
	* @param categories a vector of categories to be reused
	*/
	public void setReuseInstances(Vector categories) throws VtdException
	{
		VtmDgData data;
		VtmDgData ca[] = getChartRuntimes();
		for (int i=0; i<ca.length; i++)
		{
			data = ca[i];
			if (data instanceof VtmChartRuntimeData)
			{
				VtmChartRuntimeData crd = (VtmChartRuntimeData)data;
				if (crd.getVtdChart().isReuseInstance())
				{
					crd.setCollectedInstances(categories);
					crd.setIgnoreSavedInstances();
				}
			}
			else
				((VtmDisplayRuntimeData)data).setReuseInstances(categories);
		}
	}

	/**
	* gets the VtmRunTime object for VtmChartData or VtmDisplayData
	* @param param chart or display data objects
	*/
	public Object getRuntimeData(Object param, boolean defer) throws VtdException
	{
		// Returns null for anything other than chart or display data. defer only matters for
		// nested displays.
		VtmDgData dta = null;
		if (param instanceof VtmChartData)
		{
			dta = (VtmDgData) new VtmChartRuntimeData(( VtmChartData)param);
		} else if( param instanceof VtmDisplayData) 
			dta = new VtmDisplayRuntimeData(m_appContext, (VtmDisplayData)param, null, defer);
		return dta;
	}

	/**
	* disposes the references and the composites
	*/
	public void dispose()
	{
		// check see if it is VtdDBHealthChart
		if (m_vtdObject instanceof VtdDbHealthChart)
		{
			// The health chart is disposed first, then the base, then every child. Afterwards
			// m_chartRuntimeArray is null, so methods that walk the children must not run on this
			// object again.
			if (Vtd.DEBUG) 
				Vtd.TRACE("VtmDisplayRuntimeData.dispose: VtdDBHealthChart being destroyed");
			((VtdDbHealthChart)m_vtdObject).dispose();
		}
		super.dispose();
		for (int i=0; i< m_chartRuntimeArray.length; i++)
		{
			m_chartRuntimeArray[i].dispose();
		}
		m_chartRuntimeArray = null; 
		m_displayData = null;
		m_displayFrame = null; 
		m_playback = null;
		m_displayFrameListener = null;
	}

	/**
	* clears the display frame references
	*/
	public void clearDisplayFrame()
	{
		// Drops the reference only; unlike destroyDisplay, the frame itself is not destroyed.
		m_displayFrame = null;
	}
	
	/**
	* returns the CLM display properties like interval and max. intervals for use in 
	* the DBHealthChart 
	* @return VtmDisplayAttr object with the display properties 
	*/	
	public VtmDisplayAttr getDisplayAttrs() {return m_displayAttrs;}

        public void setAppContext(VtdAppContext appCtx) 
        {
           m_appContext = appCtx;
        }

        public VtdAppContext getAppContext() {return m_appContext;}

} //VtmDisplayRuntimeData
