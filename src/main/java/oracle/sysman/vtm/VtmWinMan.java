/*
 * Keeps static registries of display windows and recordings for the monitor. s_displayTable maps
 * each display definition to the runtimes currently showing it, and s_displayDataTable maps a
 * chart's full name to its display definition. The launch methods find or create the definition,
 * build a runtime, register it under s_lock and then show it, while removeDisplay, cleanupDisplays
 * and cleanup unregister runtimes and dispose of or destroy them. Recording methods keep
 * m_activeRecordings in step with the main panel's status bar, so setMainPanel must be called
 * before them, and the navigator set through setNavigator is used for error marking and node
 * searches.
 */
package oracle.sysman.vtm;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdError;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.dgData.VtmRecordingData;
import oracle.sysman.vtm.dgData.VtmSavedDisplayState;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.navigator.VtmNavigatorTree;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Manages the display windows, including
 * launching, closing, and clean up
 */

public class VtmWinMan
{
  /**
   * Wraps the display definition and optional chart runtime in a new display runtime and hands it
   * to the runtime-based launch.
   */
  public static void                           launch(VtdAppContext ctx, VtmDisplayData data, VtmChartRuntimeData crtData, VtdTreeItem node) throws VtdException, Exception
  {
    launch(ctx, new VtmDisplayRuntimeData(ctx, data, crtData), node);
  }

  /**
   * The service must already be initialized, or a level 1 error with message 0030 is thrown before
   * anything is registered. The runtime is registered before it is shown, so a failure while
   * showing leaves it in s_displayTable.
   */
  public static void                           launch(VtdAppContext ctx, VtmDisplayRuntimeData data, VtdTreeItem node) throws VtdException, Exception
  {
    // Fail if the service isn't initialized yet
    if (!data.getDisplayData().getVtdService().isInitialized())
      throw new VtdException(new VtdError(1, VtdMsgStr.formatMessage("0030")),true);

    // Register and display the window
    try
    {
      synchronized (s_lock)
      {
        VtmWinMan.addRuntimeDisplay(data);
      }
      // While CS_REGRESSION_TEST is set, displays are only shown if CS_REGRESSION_DISPLAYCHARTS is set too
      if (System.getProperty("CS_REGRESSION_TEST") == null) {
        data.showDisplay(true);
      } else {
        if (System.getProperty("CS_REGRESSION_DISPLAYCHARTS") != null) {
          data.showDisplay(true);
        }
      }
    }
    catch (VtdException ex)
    {
      // Only level 1 and 2 errors flag the service node in the navigator; every VtdException is
      // rethrown whatever its level.
      int level = ex.getError().getLevel();
      if (level == 1 || level == 2)
      {
        VtdServiceTreeItem serviceNode = null;
        if (node != null)
        {
          serviceNode = node.getServiceNode();
        }

        // Didn't find node? Try to use data's node
        if (serviceNode == null)
        {
          VtdTreeItem nodeDat = data.getDisplayData().getNavNode();
          if (nodeDat != null)
            serviceNode = nodeDat.getServiceNode();
        }

        // Still couldn't find node? Try to find it from service object
        if (serviceNode == null)
        {
          // Last fallback searches the navigator tree registered through setNavigator for the node
          // that matches the display's service.
          serviceNode = VtmWinMan.getNavigator().findServiceNode(data.getDisplayData().getVtdService());
        }

        if (serviceNode != null)
          serviceNode.setErrorCondition();
      }

      // Rethrown after the node is flagged so the caller still sees the failure.
      throw ex;  // rethrow exception
    }
  }
  
	/**
	 * Launches with no instance or resource filter.
	 */
	public static void                           launch(VtdAppContext ctx, VtdChart chart) throws VtdException, Exception {
		launch(ctx, chart, null,null); 
	}
  
  /**
   * Reuses the display definition registered under the chart's full name, or creates and registers
   * one. A chart runtime is built only for a single chart, from the first chart of the definition.
   * Instance and resource vectors are applied only to that runtime. The final launch gets a null
   * node, so any error marking starts from the display's own navigator node.
   */
  public static void                           launch(VtdAppContext ctx, VtdChart chart, Vector instances, Vector resources) throws VtdException, Exception {
  	// Create a runtime display data & panel, skip down to the other launch routine.
    VtmDisplayData dData = findDisplayData(chart);    

    if (dData == null) {
      dData = new VtmDisplayData(chart);
      VtmWinMan.addDisplay(dData);
    }
    VtmChartRuntimeData crtData = null;

 		// For a chart group crtData stays null, so the instances and resources arguments are
 		// ignored.
 		if (!chart.isChartGroup())
 	  	crtData = new VtmChartRuntimeData((VtmChartData) dData.getCharts().firstElement(), null);
          	    
 		if (crtData != null && instances != null && instances.size() > 0)
 		{
 			// Only the first element is checked. For example, a vector whose first label is "*"
 			// selects all instances, while a "*" in a later position is passed on as an ordinary
 			// instance.
 			if (((VtdInstance) instances.elementAt(0)).getLabel().compareTo("*") == 0) 
 	  		crtData.getAllInstances();
 			else
 	  		crtData.setCollectedInstances(instances);
 		}

                if (crtData != null && resources != null && resources.size() > 0)
                {
                     crtData.setCollectedResources(resources);
                }

		VtmDisplayRuntimeData data = new VtmDisplayRuntimeData(ctx, dData, crtData);

		data.setReuseInstances(null);
		data.getAllChartRuntimes();
		launch(ctx, data, null);
  }


  /**
   * Registers the runtime without showing any window.
   */
  public static void                           record(VtdAppContext ctx, VtmDisplayData data, VtmChartRuntimeData crtData, VtdTreeItem node) throws VtdException
  {
    VtmDisplayRuntimeData dispData = new VtmDisplayRuntimeData(ctx, data, crtData);

    synchronized (s_lock)
    {
      VtmWinMan.addRuntimeDisplay(dispData);
    }
  }
  
  /**
   * Creates the recording, attaches it to the display definition, adds its node under the
   * navigator's recordings root, appends it to the active list and only then switches it into
   * recording. The status bar refresh at the end reads the list size, so the append must come
   * first.
   */
  public static void                           addRecording(VtmDisplayRuntimeData dispRTData, String filename, String type, int recType, VtmRecListener recListener)  throws VtdException, Exception
  {
    VtmNavigatorTree nav = VtmWinMan.getNavigator();

    VtmDisplayData dispData = dispRTData.getDisplayData();
    
    VtmRecordRepresentation fromNode = (VtmRecordRepresentation) dispData.getNavNode();
    dispData.getMasterChart();
    dispData.getVtdService();
    
    VtmRecordingData recData = new VtmRecordingData(filename, type, recType, dispRTData);

    dispData.addRecording(recData);

    if (recListener != null)
      recData.addListener(recListener);
            
    nav.getRecordingsRoot().addRecNodeClass(recData);

    m_activeRecordings.addElement(recData);
    recData.setRecording(true);
      
    // Update the status bar to indicate we're recording
    checkRecordingStatus();
  }
  
  /**
   * Stops the first active recording whose filename is an exact compareTo match. With no match the
   * list is unchanged and only the status bar is refreshed.
   */
  public static void                           stopRecording(String filename) throws VtdException
  {
    VtmRecordingData data = null;
    VtmRecordingData retData = null;
    Enumeration      elements = m_activeRecordings.elements();

    // Find the data for this filename
    for (int i = 0; i < m_activeRecordings.size(); i++)
    {
      data = (VtmRecordingData) elements.nextElement();
      if (data.getFilename().compareTo(filename) == 0)
      {
        retData = data;
        // The index and the enumeration advance together, and the break right after removal keeps
        // them from drifting apart.
        m_activeRecordings.removeElementAt(i);
        retData.setRecording(false);
        break;
      }
    }
    
    // Update the status bar to indicate we're recording
    checkRecordingStatus();
  }
  
  /**
   * Same as the filename variant, but matches by identity of the recording's display frame.
   */
  public static void                           stopRecording(VtmDisplayFrame frame) throws VtdException
  {
    VtmRecordingData data = null;
    VtmRecordingData retData = null;
    Enumeration      elements = m_activeRecordings.elements();

    // Find the data for this frame
    for (int i = 0; i < m_activeRecordings.size(); i++)
    {
      data = (VtmRecordingData) elements.nextElement();
      if (data.getDisplayFrame() == frame)
      {
        retData = data;
        m_activeRecordings.removeElementAt(i);
        retData.setRecording(false);
        break;
      }
    }
    
    // Update the status bar to indicate we're recording
    checkRecordingStatus();
  }

  /**
   * Returns early when no main panel has been set, since checkRecordingStatus calls into the
   * panel. Otherwise it stops every recording and replaces the list with an empty one.
   */
  public static void                           stopAllRecordings() throws VtdException
  {
    if (getMainPanel() == null)
    {
      // Just quit, nothing is recording
      return;
    }

    VtmRecordingData data = null;
    Enumeration      elements = m_activeRecordings.elements();

    // Stop every active recording
    for (int i = 0; i < m_activeRecordings.size(); i++)
    {
      data = (VtmRecordingData) elements.nextElement();
      data.setRecording(false);
    }
    m_activeRecordings = new Vector();

    // Update the status bar to indicate we're recording
    checkRecordingStatus();
  }

  /**
   * Rebuilds the active list and keeps only recordings whose service is a different object from
   * the one given. Recordings of that service are stopped and dropped.
   */
  public static void                           removeRecordings(VtdService service) throws VtdException
  {
    VtmRecordingData data = null;
    Vector           newList = new Vector();
    Enumeration      elements = m_activeRecordings.elements();

    // Find the data for this service
    for (int i = 0; i < m_activeRecordings.size(); i++)
    {
      data = (VtmRecordingData) elements.nextElement();
      if (data.getService() == service)
      {
        data.setRecording(false);
      }
      else
        newList.addElement(data);  // keep it around
    }
    m_activeRecordings = newList;

    // Update the status bar to indicate we're recording
    checkRecordingStatus();
  }
  
  /**
   * A failed removal is reported to the user with message 6615 in an error box, and no exception
   * is thrown.
   */
  public static void                           removeRecording(VtmRecordingBaseData data, VtmRecordRepresentation node) throws VtdException
  {
	  if (!data.removeRecording())
	  {
		  VtdUtil.displayErrorBox(VtmMessage.formatMessage("6615"));
	  }
  }

  /**
   * Turns the status bar indicator on while at least one recording is active; m_mainPanel must be
   * set.
   */
  public static void                           checkRecordingStatus()
  {
    m_mainPanel.setStatusBarRecording(m_activeRecordings.size() > 0 ? true : false);
  }
  
  public static void                           setMainPanel(VtmMainPanel panel)
  {
    m_mainPanel = panel;
  }

  public static VtmMainPanel                   getMainPanel()
  {
    return m_mainPanel;
  }

  /**
   * The runtime is taken out of its display's vector, if it is there, and disposed while the lock
   * is held. The display definition stays registered even when its vector becomes empty.
   */
  public static void                           removeDisplay(VtmDisplayRuntimeData data)
  {
    synchronized (s_lock)
    {
      Vector vRuntimes = (Vector) s_displayTable.get(data.getDisplayData());
      if (vRuntimes != null)
        vRuntimes.removeElement(data);

      // Clean up underlying data structures
      data.dispose();
    }
  }

  /**
   * Puts a fresh empty runtime vector in place of any existing one for this definition. It also
   * overwrites the definition registered under the same chart full name. Unlike the runtime
   * methods, it does not take s_lock.
   */
  public static void                           addDisplay(VtmDisplayData dispData)
  {
    // get the vtdObject and add to the display table
    VtdChart chart = (VtdChart) dispData.getVtdObject();
    s_displayTable.put(dispData, new Vector());
    s_displayDataTable.put(chart.getFullName(), dispData);
  }

  /**
   * Runtimes are grouped by display definition, which is the key in s_displayTable.
   */
  private static void                         addRuntimeDisplay(VtmDisplayRuntimeData runtime)
  {
    VtmDisplayData data = runtime.getDisplayData();

    synchronized (s_lock)
    {
      Vector vRuntimes = (Vector) s_displayTable.get(data);

      // Original set has been removed?  Create new vector
      if (vRuntimes == null)
      {
        // cleanupDisplays removes whole entries, so a later launch of the same definition
        // recreates its vector here.
        vRuntimes = new Vector();
        s_displayTable.put(data, vRuntimes);
      }

      // Associate the runtime data with the display data
      vRuntimes.addElement(runtime);
    }
  }
  
  /**
   * Returns the live vector held in the table, or null for a definition that was never registered
   * or was cleaned up.
   */
  public static Vector                         getRunningDisplays(VtmDisplayData data)
  {
    return (Vector) s_displayTable.get(data);
  }

  public static void                           destructRequest(VtmDisplayRuntimeData data)
  {
    // Remove the window from our display table, don't touch the actual display
    // window, the code requesting the destroy should take care of the window
    VtmWinMan.removeDisplay(data);
  }

  public static int                            getActiveRecordings()
  {
    return m_activeRecordings.size();
  }
  
  /**
   * Looks up by chart full name, the key addDisplay uses; returns null when nothing is registered.
   */
  public static VtmDisplayData                 findDisplayData(VtdChart chart)
  {
    return (VtmDisplayData) s_displayDataTable.get(chart.getFullName());
  }
  
  /**
   * Works in two phases. Under the lock it collects the definitions that belong to this exact
   * service object and were not launched from the console. Outside the lock it removes them from
   * both tables. Their runtimes are destroyed only when closeDisplays is true; otherwise they are
   * merely unregistered.
   */
  public static void                           cleanupDisplays(VtdService service, boolean closeDisplays)
  {
    Vector allDisplays = new Vector();
    synchronized (s_lock)
    {
      Enumeration enValue = s_displayDataTable.elements();

      // now collect the displays for this service
      while (enValue.hasMoreElements())
      {
        VtmDisplayData disp = (VtmDisplayData) enValue.nextElement();
        if (disp.getVtdService() == service && !disp.wasLaunchedFromConsole())
          allDisplays.addElement(disp);
      }
    }

    // now close the ones that were launched from nav.tree from this service
    Enumeration enValue = allDisplays.elements();    
    while (enValue.hasMoreElements())
    {
      VtmDisplayData disp = (VtmDisplayData) enValue.nextElement();
      // Keyed by the master chart's full name, which must match the name addDisplay stored for the
      // entry to be removed.
      s_displayDataTable.remove(disp.getMasterChart().getFullName());
      Vector vRuntimes = (Vector) s_displayTable.remove(disp);
      if (closeDisplays && vRuntimes != null) {
        Enumeration enDispRT = vRuntimes.elements();
        while (enDispRT.hasMoreElements())
        {
          VtmDisplayRuntimeData runtime = (VtmDisplayRuntimeData) enDispRT.nextElement();
          runtime.destroyDisplay(true);
        }
      }
    }  
  }

  public static void setNavigator(VtmNavigatorTree nav)
  {
    m_navigator = nav;
  }

  public static VtmNavigatorTree getNavigator()
  {
    return m_navigator;
  }

  /*
   * getChartPanels:
   * -) builds the VtmChartPanels associated w/ a single chart
   */
  private static VtmDisplayRuntimeData m_displayRT = null;

  /**
   * Each call builds a new display definition and runtime, stores the runtime in m_displayRT and
   * registers it, returning one highlighted panel per chart runtime. The definition is not passed
   * to addDisplay, so findDisplayData will not find it. Its runtime is still tracked in
   * s_displayTable through addRuntimeDisplay.
   */
  public static Vector getChartPanels(VtdAppContext appContext, VtdChart vtdChart, boolean startCollection) throws VtdException, Exception
  {
	  m_displayRT = new VtmDisplayRuntimeData(appContext, new VtmDisplayData(vtdChart));
	  synchronized (s_lock)
	  {
		  VtmWinMan.addRuntimeDisplay(m_displayRT);
	  }

	  VtmChartPanel cp = null;
	  
	  // vectors to store the chart panels
	  Vector vChartPanels = new Vector();
	  
	  VtmChartRuntimeData[] charts = m_displayRT.getAllChartRuntimes();

	  for (int i=0; i<charts.length; i++)
	  {
		  cp = new VtmChartPanel(appContext, charts[i], null, true);
		  vChartPanels.addElement(cp);
		  cp.setHighlight(true);
		  if (startCollection)
			  cp.startCollection(true);		  
	  }
	  
	  return vChartPanels;
  }
  
  /**
   * Defaults to starting data collection on every panel.
   */
  public static Vector getChartPanels(VtdAppContext appContext, VtdChart vtdChart) throws VtdException, Exception {
	  return getChartPanels(appContext, vtdChart, true);
  }

  public static boolean isReposChecked()
  {
    return m_reposConnectionChecked;
  }

  public static void setReposChecked(boolean chk)
  {
    m_reposConnectionChecked = chk;
  }

  public static boolean isRepositoryConnection()
  {
    return m_updateRepository;
  }

  public static void setRepositoryConnection(boolean updateRepository)
  {
    m_updateRepository = updateRepository;
  }
  
  public static void cleanup()
  {
    cleanup(false);
  }

  /**
   * For each registered definition, the first runtime's first chart runtime supplies the service.
   * That service's displays are closed and then it is disconnected. Embedded services are skipped
   * unless includeEmbeddedTerms is true. Definitions with no runtimes are skipped. Any error on
   * one entry is printed and traced, and the loop goes on to the next.
   */
  public static void cleanup(boolean includeEmbeddedTerms)
  {
    Enumeration serviceEnum = s_displayTable.elements();

    // disconnect all Display Runtimes
    while(serviceEnum.hasMoreElements())
    {
      VtdService service = null;
      try
      {
        Vector vRuntimes = (Vector) serviceEnum.nextElement();
        Enumeration runtimes = vRuntimes.elements();
        if (runtimes.hasMoreElements())
        {
           VtmDisplayRuntimeData runtime = (VtmDisplayRuntimeData) runtimes.nextElement();
           VtmChartRuntimeData[] cData = runtime.getAllChartRuntimes();
           // An empty chart runtime array throws ArrayIndexOutOfBoundsException here, which the
           // catch below logs.
           service = cData[0].getService();
           if (includeEmbeddedTerms || !service.isEmbedded()) {
             cleanupDisplays(service, true);
             service.disconnect();
           }
        }
      }
      catch (Throwable t)
      {
        t.printStackTrace();
        Vtd.TRACE("Error disconnecting " + (service != null ? service.getLabel() : "") + t.toString());
      }
    }

  }
   
  /**
   * Repoints the runtime at the new definition, removes it from the old definition's vector and
   * registers it under the new one. The runtime's display data is replaced before the removal
   * check, so when message 3007 is thrown the runtime already refers to newDispData but is listed
   * under neither definition.
   */
  public static void switchDisplayData(VtmDisplayRuntimeData data, VtmDisplayData newDispData) throws Exception
  {
    VtmDisplayData currDispData = data.getDisplayData();
    data.setDisplayData(newDispData);

    Vector vector = getRunningDisplays(currDispData);

    // Remove old connection
    boolean removeSuccess = false;
    for (int i=0; i < vector.size(); i++)
    {
      // The match is by reference; removeElement then removes the first element equal to data.
      if (data == (VtmDisplayRuntimeData) vector.elementAt(i))
      {
        // Remove from vector of display runtimes
        removeSuccess = vector.removeElement(data);
      }
    }

    // Error!
    if (!removeSuccess)
    {
      throw new Exception(VtmMessage.getMessage("3007"));
    }

    // Add the new connection, same display runtime, new display data
    addRuntimeDisplay(data);
  }

	/**
	 * Copies the source display's saved state onto each matching display node found on the other
	 * services, then stores it through setSavedState. It returns quietly when there is no
	 * navigator, no service node or no match.
	 */
	public static void updateStates(VtmDisplayData srcDispData, boolean updateCanvasProps) throws VtdException
	{
		Vector dispNodes = findDisplayNodes(srcDispData);
		if (dispNodes == null || dispNodes.size() == 0)
		{
			return; // No diplays were found!
		}

		VtmSavedDisplayState srcSavedState = srcDispData.getSavedState();

		for (int i=0; i < dispNodes.size(); i++)
		{
			VtdTreeItem treeItem = (VtdTreeItem) dispNodes.elementAt(i);
			VtmDisplayData destDispData = (VtmDisplayData) treeItem.getItemData();

			// Copy source state to destination state
			VtmSavedDisplayState destSavedState = destDispData.getSavedState();
			if (destSavedState == null)
			{
				// Initialize a new state object if there isn't already one set
				destSavedState = new VtmSavedDisplayState();
				// A fresh state object takes the source's m_refId; an existing one keeps the
				// m_refId it already has before copySettings runs.
				destSavedState.m_refId = srcSavedState.m_refId;
			}
			destSavedState.copySettings(srcSavedState);

			// Update display data to persist new state
			destDispData.setSavedState(destSavedState, updateCanvasProps);
		}
	}
	
	/**
	 * Searches the other services under the same service container. A service is skipped when it
	 * is the display's own service, has no VtdService, or differs in SDK version. Saved charts are
	 * looked up in the custom folder and other charts in the folder named after the chart's
	 * visible class. For example, display "Sessions" of class "X" on service A with SDK version 2
	 * matches "X/Sessions" on service B at version 2. Service C at version 3 is not searched.
	 */
	public static Vector           findDisplayNodes(VtmDisplayData dispData) throws VtdException
	{
		// Find service node
		VtmNavigatorTree nav = VtmWinMan.getNavigator();
		if (nav == null)
			return null;

		VtdServiceTreeItem propService = nav.findServiceNode(dispData.getVtdService());
		if (propService == null)
			return null;

		Vector dispNodes = new Vector();

		// Search custom/classes
		VtdServiceCtnrTreeItem serviceCont = (VtdServiceCtnrTreeItem)
		propService.getAncestorOfType(VtdServiceCtnrTreeItem.TREE_ITEM_TYPE);

		VtdTreeItem childFolder;
		String classLabel = dispData.getMasterChart().getClassV().getVisibleClass().getLabel();
		String displayLabel = dispData.getLabel();
		// The master chart's SDK version is compared against each candidate service's SDK version.
		int majorVersion = dispData.getMasterChart().getSDKVersion();
		boolean isSavedChart = dispData.isSavedChart();

		Vector serviceList = serviceCont.getServiceNodes(true);
		for (int i=0; i < serviceList.size(); i++)
		{
			VtmNavNodeService otherServiceNode = (VtmNavNodeService) serviceList.elementAt(i);
			VtdService otherService = ((VtdService) otherServiceNode.getVtdObject());

			// Ignore if this is the saved display's service
			if (otherServiceNode != propService)
			{
				// Ignore if this service is down (just in case)
				if (otherService != null)
				{
					// Ignore if they don't match major version #
					if (otherService.getSDKVersion() == majorVersion)
					{
						childFolder = null;
						if (isSavedChart)
							childFolder =  otherServiceNode.getCustomFolder();  // Look at first level (name)
						else
							childFolder = otherServiceNode.findChildByLabel(classLabel);  // Look at second level (class)

						if (childFolder != null)
						{
              VtdTreeItem node = childFolder.findChildByLabel(displayLabel);
              if (node != null)
                dispNodes.addElement(node);
						}
					}
				}
			}
		}

		return dispNodes;
	}
	
	/**
	 * Returns the runtime built by the latest getChartPanels call, or null before any call.
	 */
	public static VtmDisplayRuntimeData getCurrentDisplayRT() {
		return m_displayRT;
	}
    
  // mappings from VtmDisplayData -> Vector of Display Runtimes
  static private Hashtable s_displayTable = new Hashtable();

  // mappings from chart full name -> VtmDisplayData
  static private Hashtable s_displayDataTable = new Hashtable();
  /**
   * Recordings currently running. stopAllRecordings and removeRecordings replace this vector
   * rather than clearing it.
   */
  static private Vector    m_activeRecordings = new Vector();


  // General lock for controlling multiple access
  static private Object     s_lock = new Object();
  
  // Private member vars
  static private VtmNavigatorTree    m_navigator;
  /**
   * Plain flag, only read and written through isRepositoryConnection and setRepositoryConnection.
   */
  static private boolean       m_updateRepository        = false;
  /**
   * Plain flag, only read and written through isReposChecked and setReposChecked.
   */
  static private boolean       m_reposConnectionChecked  = false;
  /**
   * Status bar target for checkRecordingStatus; stopAllRecordings does nothing while it is null.
   */
  private static VtmMainPanel  m_mainPanel               = null;
}
