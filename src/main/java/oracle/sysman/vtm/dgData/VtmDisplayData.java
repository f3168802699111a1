package oracle.sysman.vtm.dgData;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRecInfo;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.VtmMinMaxControl;
import oracle.sysman.vtm.VtmRecListener;
import oracle.sysman.vtm.VtmRecordRepresentation;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.navigator.VtmNavigatorTree;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * VtmDisplayData class represents chart or group of charts, its target service 
 * and all charts this display may contain from reference chart list.
 */
public class VtmDisplayData extends VtmDgData implements VtmRecListener
{
  /*
   * Get display data form display data pool.  A new VtmDisplayData object is
   * created if no display data exists in the pool.
   */
  public static VtmDisplayData getDisplayData(VtdChart chart)
  {
    VtmDisplayData pDispData = VtmWinMan.findDisplayData(chart);
    // This is the same lookup-then-add step VtmClassData uses, which keeps one display per chart
    // in the pool.
    if (pDispData == null)
    {
      pDispData = new VtmDisplayData(chart);
      VtmWinMan.addDisplay(pDispData);
    }
    return pDispData;
  }

  /**
   * Display data constructor.
   *
   * @param chart chart that represents the display.
   * @param navNode Navigator tree node of the display, may be null.
   */
  public VtmDisplayData(VtdChart chart, VtdTreeItem navNode)
  {
    super(chart);
    VtdService service = chart.getClassV().getService();
    // The frame label is fixed here. copyDisplay sets the new label on the cloned chart before
    // constructing, so the copy shows it.
    m_frameLabel = VtmMessage.getMessage("6405", new Object[]
            { chart.getLabel(), service.getLabelWithCreds() });
    m_navNode = navNode;

    try
    {
      // If this throws, m_chartParams and m_allowRefresh both stay null.
      if (chart.getInfo().getProperties() != null)
      {
        m_chartParams = new VtmChartParams(chart);
        m_allowRefresh = new Boolean(m_chartParams.getSupported(VtmChartParams.S_NALLOW_REFRESH));
      }
      else
      {
        // Loaded chart, enable refresh by default
        m_allowRefresh = new Boolean(true);
      }
    }
    catch (VtdException e)
    {
      // Report error and display chart without any information in toolbar
      VtdUtil.displayErrorBox(e, VtmMessage.formatMessage("0108", new Object[]
              { chart.getLabel() }));
    }
  }

  public VtmDisplayData(VtdChart chart)
  {
    this(chart, null);
  }

  private void initChartData() throws VtdException
  {
    initChartData(false);
  }

  /**
   * nestedCall is true for a chart group inside another group. Such groups skip timer application
   * and saved-state creation, because the outermost group does both for all the charts.
   */
  private void initChartData(boolean nestedCall) throws VtdException
  {
    VtdChart chart = (VtdChart) getVtdObject();
    if (m_chartList == null)
    {
      m_chartList = new Vector();
    }

    if (chart.isChartGroup())
    {
      Vector drilldowns = chart.getDrilldowns();

      int size = drilldowns.size();

      for (int ix = 0; ix < size; ix++)
      {
        VtdChart curr_chart = (VtdChart) drilldowns.elementAt(ix);
        VtmDgData chartData;
        VtdService service = chart.getClassV().getService();

        // A drilldown chart that has no class yet is loaded against the group's service. Its
        // ancestors must come first, then its info and metric header, before the chart is wrapped.
        if (curr_chart.getClassV() == null)
        {
          curr_chart.loadAncestors(service);
          curr_chart.getInfo(); // initialize chart info
          curr_chart.getExtChartHeader(service); // initialize metrics in chart
        }
        if (curr_chart.isChartGroup() == false)
        {
          chartData = new VtmChartData(this, curr_chart, chart.getClassV().getService());
        }
        else
        {
          // A nested group gets its own display object, built eagerly and not taken from the pool.
          chartData = new VtmDisplayData(curr_chart);
          ((VtmDisplayData) chartData).initChartData(true);
        }

        m_chartList.addElement(chartData);
      }

      // Apply the chart group timer values to all member charts
      if (!nestedCall && !chart.isRecordedChart())
      {
        // This must follow the loop. applyTimer uses getAllCharts, which flattens and caches
        // m_chartList, so the list has to be complete first.
        VtmMinMaxControl properties = VtmChartParams.getTimerValues(chart);
        applyTimer(properties);
      }
    }
    else
    {
      VtmChartData chartData = new VtmChartData(this, chart);
      m_chartList.addElement(chartData);
    }

    // The saved state is created once, at the top level only, and is kept if one already exists.
    if (!nestedCall && getSavedState() == null)
    {
      setSavedState(VtmSavedDisplayState.getDisplayState(this));
    }
  }

  /**
   * Get all charts in this this display (or group chart).
   */
  public Vector getCharts() throws VtdException
  {
    if (m_chartList == null)
    {
      initChartData();
    }
    return m_chartList;
  }
 
  /**
   * Get all charts, including those of nested chart groups,
   * accessible from this chart display.
   */
  public Vector getAllCharts() throws VtdException
  {
    if (m_allChartList == null)
    {
      // expandQ grows while it is being enumerated. A Vector enumeration checks the current size
      // on every step, so nested displays added below are also visited, giving breadth-first
      // order.
      Vector expandQ = new Vector();
      m_allChartList = new Vector();
      expandQ.addElement(this);
      Enumeration eq = expandQ.elements();
      while(eq.hasMoreElements())
      {
        VtmDisplayData disp = (VtmDisplayData) eq.nextElement();
        Vector childList = disp.getCharts();
        for (int ix = 0; ix < childList.size(); ix++)
        {
          VtmDgData cd = (VtmDgData) childList.elementAt(ix);
          // Only leaf charts are collected; nested groups are expanded instead of added.
          if (cd instanceof VtmChartData)
          {
            m_allChartList.addElement(cd);
          }
          else
          {
            expandQ.addElement(cd);
          }
        }
      }
    }
    return m_allChartList;
  }

  /**
  * Allow application to set chart list (charts contained in this display).
  */
  public void setChartList(Vector _chartList)
  {
    // The flattened list cached by getAllCharts is left as it is.
    m_chartList = _chartList;
  }

  /**
   * Method to be called if this display object is to be used as chart
   * container when it consists of only one chart.
   */
  public VtmChartData getSingleChart() throws VtdException
  {
    if (m_chartList == null)
    {
      initChartData();
    }
    // This is meant for single-chart displays, where the list's first element is the one
    // VtmChartData. A group whose first entry is a nested display would fail this cast.
    return (VtmChartData) m_chartList.firstElement();
  }

  public String getLabel()
  {
    return getMasterChart().getLabel();
  }

  public String getFrameLabel()
  {
    return m_frameLabel;
  }

  public String getDesc()
  {
    return getMasterChart().getDesc();
  }

  public VtdChart getMasterChart()
  {
    return (VtdChart) getVtdObject();
  }

  public VtdService getVtdService()
  {
    if (m_service == null)
    {
      m_service = ((VtdChart) getVtdObject()).getClassV().getService();
    }
    return m_service;
  }

  /**
   * m_hasRecordings has three states: -1 unknown, 0 none, 1 some. In the browser the list is never
   * loaded, so -1 stays and the method returns false.
   */
  public boolean hasRecordings() throws Exception, VtdException
  {
    if (m_hasRecordings == -1 && !Vtd.inBrowser())
    {
      Vector L = getRecordings();
      if (L.size() > 0)
      {
        m_hasRecordings = 1;
      }
      else
      {
        m_hasRecordings = 0;
      }
    }
    return m_hasRecordings == 1;
  }

  public void addRecording(VtmRecordingBaseData recData) throws VtdException, Exception
  {
    m_hasRecordings = 1;

    if (m_navNode != null)
    {
      // If recording of this chart is saved in Vtd, add it's node
      VtmRecordRepresentation recParent = (VtmRecordRepresentation) m_navNode;
      recParent.addRecording(recData);
    }

    // If the stored recordings are not loaded yet, they are loaded first, and then the new one is
    // appended after them.
    getRecordings().addElement(recData);
    recData.addListener(this);
  }

  public Vector getRecordings() throws VtdException, Exception
  {
    VtdChart chart = (VtdChart) getVtdObject();

    if (m_recordings == null)
    {
      m_recordings = new Vector();
      Vector recInfoList;

      // Saved charts read their recordings from the separately named store given by message
      // "5611", not the default one.
      if (isSavedChart())
      {
        String vtdLabel = VtmMessage.getMessage("5611");
        recInfoList = chart.getRecInfoList(vtdLabel); // use none-default vtd
      }
      else
      {
        recInfoList = chart.getRecInfoList();
      }
      int size = recInfoList.size();

      String chartName = chart.getLabel();
      for (int ix = 0; ix < size; ix++)
      {
        VtdRecInfo recInfo = (VtdRecInfo) recInfoList.elementAt(ix);
        VtmRecordingBaseData recData = new VtmRecordingBaseData(recInfo.getChartName(), recInfo.getRecordingName(),
                recInfo.getFilePath(), recInfo.getInterval(), recInfo.getStartTime(), recInfo.getEndTime(), false);
        m_recordings.addElement(recData);
        recData.addListener(this);
      }
    }
    return m_recordings;
  }

  public VtdTreeItem getNavNode()
  {
    return m_navNode;
  }

  public void setNavNode(VtdTreeItem navNode)
  {
    m_navNode = navNode;
  }
  
  public VtmNavNodeService getServiceNode() throws VtdException
  {
    // The node is cached once found. The lookup order is: the display's own navigator node, then
    // the visible class's node, then a search of the navigator tree by service. A null result is
    // retried on the next call.
    if (m_serviceNode != null) 
    {
      return m_serviceNode;
    }

    if (m_navNode != null)
    {
      m_serviceNode = (VtmNavNodeService) m_navNode.getServiceNode();
    }
    
    if (m_serviceNode == null)
    {
      VtdChart chart = getMasterChart();
      VtmClassData clsData = VtmClassData.getClassData(chart.getClassV().getVisibleClass());
      VtdTreeItem navNode = clsData.getNavNode();
      if (navNode != null)
      {
        m_serviceNode = (VtmNavNodeService) navNode.getServiceNode();
      }
    }

    if (m_serviceNode == null)
    {
      VtmNavigatorTree navTree = VtmWinMan.getNavigator();
      if (navTree != null)
      {
        VtdService service = getMasterChart().getClassV().getService();
        m_serviceNode = (VtmNavNodeService) navTree.findServiceNode(service);
      }
    }
    return m_serviceNode;
  }
  
  public void setServiceNode(VtmNavNodeService serviceNode)
  {
    m_serviceNode = serviceNode;
  }

  /**
   * Implementation of the VtmRecListener methods
   */
  public void onRecStatusChange(VtmRecordingBaseData recData)
  {
  }

  public void onRecDurationUpdate()
  {
    ;
  }

  /**
   * Remove recording data object from recording list. This method should be
   * called when user deletes recording from recording repository.
   */
  public void onRecRemoved(VtmRecordingBaseData recData)
  {
    // The flag drops to 0 when the last recording is removed, so hasRecordings reports false
    // without reloading.
    m_recordings.removeElement(recData);
    if (m_recordings.size() == 0)
    {
      m_hasRecordings = 0;
    }
  }

  /**
   * apply is passed to updateDisplayState. The one-argument form always applies, and a null state
   * only clears the field.
   */
  public void setSavedState(VtmSavedDisplayState savedState, boolean apply) throws VtdException
  {
    m_savedState = savedState;
    if (m_savedState != null)
    {
      m_savedState.updateDisplayState(this, true, apply);
    }
  }
  
  public void setSavedState(VtmSavedDisplayState savedState) throws VtdException
  {
    setSavedState(savedState, true);
  }

  public VtmSavedDisplayState getSavedState()
  {
    return m_savedState;
  }
  
  /**
   * Set this chart as saved chart in the Navigator, i.e. chart whose 
   * VtdChart label is not determined by chart template or chart group.
   * Only explicitly created or copied charts should be marked as 
   * saved charts.
   */
  public void setIsSavedChart(boolean savedChart)
  {
    m_isSavedChart = savedChart;
  }

  public boolean isSavedChart()
  {
    return m_isSavedChart;
  }

  public void setOrigChart(VtdChart origChart)
  {
    m_origChart = origChart;
  }
  
  public VtdChart getOrigChart()
  {
    return m_origChart;
  }
  
  /**
   * Clone a chart display, copies the number of charts associated with the 
   * original display (charts and nested chart groups).
   */
  public static VtmDisplayData copyDisplay(VtmDisplayData display, String label) 
          throws CloneNotSupportedException, VtdException
  {
    VtdChart chart = display.getMasterChart();
    // Cloning keeps the label change below off the source chart.
    chart = (VtdChart) chart.clone();
    chart.setLabel(label);
    VtmDisplayData newDisplay = new VtmDisplayData(chart);
    newDisplay.setIsSavedChart(true);
    // The original-chart link always points at the first source, even for a copy of a copy.
    if (display.getOrigChart() != null)
    {
      newDisplay.setOrigChart(display.getOrigChart());
    }
    else
    {
      newDisplay.setOrigChart(display.getMasterChart());
    }
    // This drops the state created during construction without updating anything.
    newDisplay.setSavedState(null);
    newDisplay.setServiceNode(display.getServiceNode());
    VtmWinMan.addDisplay(newDisplay);
    return newDisplay;
  }

  /**
   * Deletes the saved display state of a saved chart, or resets the state
   * of a display that has a saved state.
   *
   * @param cmp component whose frame is used for message box invocation.
   * @param deleteRelated  If set to true, no confirmation is asked from the user.
   */
  public boolean deleteDisplay(java.awt.Component cmp, boolean deleteRelated)
  {
    // Returns true only when a saved state was deleted or the display was reset.
    boolean rc = false;
    try
    {
      // OK means proceed. When deleteRelated is true no dialog runs, so the deletion goes ahead
      // without confirmation.
      int mbRC = VtdMessageBox.OK;
      if (isSavedChart())
      {
        if (deleteRelated == false)
        {
          if (m_savedState.m_forSingleTarget)
          {
            java.lang.Object[] tmp =
            { getLabel() };
            oracle.sysman.vtd.VtdMessageBox dlgMsg = new oracle.sysman.vtd.VtdMessageBox((oracle.ewt.lwAWT.BufferedFrame) WindowUtils.parentFrame(cmp),
                    VtmMessage.getMessage("6705", tmp),
                    true, Vtd.MBOK | Vtd.MBCANCEL | Vtd.QUESTIONICON, false);
            dlgMsg.setDefaultButton(1);
            dlgMsg.setVisible(true);
            mbRC = dlgMsg.getStatus();
            dlgMsg.dispose();
          }
          else
          {
            java.lang.Object[] tmp =
            { getLabel(), getVtdService().getServiceType().getPluralLabel() };
            oracle.sysman.vtd.VtdMessageBox dlgMsg = new oracle.sysman.vtd.VtdMessageBox((oracle.ewt.lwAWT.BufferedFrame) WindowUtils.parentFrame(cmp),
                    VtmMessage.getMessage("6713", tmp),
                    true, Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON, false);
            dlgMsg.setVisible(true);
            // YES maps to proceed (OK). Any other status maps to NO, which skips the deletion.
            if (dlgMsg.getStatus() == VtdMessageBox.YES)
            {
              mbRC = VtdMessageBox.OK;
            }
            else
            {
              mbRC = VtdMessageBox.NO;
            }
            dlgMsg.dispose();
          }
        }

        if (mbRC == VtdMessageBox.OK)
        {
          m_savedState.delete();
          rc = true;
        }
      }
      else if (m_savedState != null)
      {
        if (deleteRelated == false)
        {
          oracle.sysman.vtd.VtdMessageBox dlgMsg = new oracle.sysman.vtd.VtdMessageBox((oracle.ewt.lwAWT.BufferedFrame) WindowUtils.parentFrame(cmp),
                  VtmMessage.getMessage("6710"),
                  true, Vtd.QUESTIONICON, false);
          dlgMsg.setVisible(true);
          mbRC = dlgMsg.getStatus();
          dlgMsg.dispose();
        }
        if (mbRC == VtdMessageBox.OK)
        {
          resetState();
          rc = true; // All done
        }
      }
      else if (deleteRelated == false)
      {
        String msg = VtmMessage.getMessage("0086");
        VtdUtil.displayErrorBox(cmp, msg);
      }
    }
    catch (Throwable t)
    {
      String msg = VtmMessage.getMessage("0085", new Object[]
            { getLabel() });
      VtdUtil.displayErrorBox(cmp, t, msg);
    }
    return rc;
  }

  /**
   * Deletes this display's own state, then resets every chart and nested display recursively.
   * m_chartList must already be loaded.
   */
  private void resetState() throws Exception
  {
    if (m_savedState != null)
    {
      m_savedState.delete();
      m_savedState = null;
    }

    for (int ii = 0; ii < m_chartList.size(); ii++)
    {
      VtmDgData chartData = (VtmDgData) m_chartList.elementAt(ii);
      if (chartData instanceof VtmChartData)
      {
        ((VtmChartData) chartData).resetState();
        continue;
      }
      VtmDisplayData displayData = (VtmDisplayData) chartData;
      displayData.resetState();
    }
  }
  
  public VtmChartParams getChartParams()
  {
    return m_chartParams;
  }
  
  public boolean allowRefresh()
  {
    return m_allowRefresh != null && m_allowRefresh.booleanValue();
  }
  
  private void applyTimer(VtmMinMaxControl control) throws VtdException
  {
    Vector chartList = getAllCharts();
    for (int ii = 0; ii < chartList.size(); ii++)
    {
      // This cast holds because getAllCharts collects only VtmChartData.
      VtmChartData chartData = (VtmChartData) chartList.elementAt(ii);
      VtmChartParams chartParams = chartData.getChartParams();
      chartParams.setTimerValues(control);
    }
  }
  
  public void updateState(VtmSavedDisplayState savedState) throws VtdException
  {
    // A negative overlay index leaves the default overlay unchanged.
    if (savedState.m_overlayIndex >= 0)
    {
      getChartParams().setDefaultOverlayIndex(savedState.m_overlayIndex);
    }
  }
  
  public void setLaunchedFromConsole(boolean fromConsole)
  {
    m_launchedFromConsole = fromConsole;
  }
  
  public boolean wasLaunchedFromConsole()
  {
    return m_launchedFromConsole;
  }
    
  private boolean       m_launchedFromConsole = false;
  private Vector        m_chartList = null;
  private Vector        m_allChartList = null;
  private VtdService    m_service = null;

  private String  m_frameLabel = null; 
  
  private int           m_hasRecordings = -1;
  private Vector        m_recordings = null;
  public VtdTreeItem    m_navNode = null;
  public VtmSavedDisplayState m_savedState = null;
  private boolean       m_isSavedChart = false;
  private VtdChart      m_origChart = null;
  private VtmNavNodeService     m_serviceNode = null;
  private VtmChartParams        m_chartParams = null;
  private Boolean               m_allowRefresh = null;
}
