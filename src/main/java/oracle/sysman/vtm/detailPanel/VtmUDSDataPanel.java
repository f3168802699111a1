package oracle.sysman.vtm.detailPanel;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdScriptChart;
import oracle.sysman.vtd.VtdScriptClass;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmUDChartInfo;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class is responsible for handling the UDS dialog, which builds a
 * script chart from a user entered SQL statement.
 */
public class VtmUDSDataPanel extends VtmRecDisplayDataPanel
{
  public VtmUDSDataPanel(VtdTreeItem navNode, VtdCartridge vtdCart, 
    VtmUDChartInfo chartInfo, ApplicationAdapter adapter) 
    throws VtdException, Exception
  {
    super(null, navNode, adapter);  // This is created on first apply - see getDisplayRuntime()
    // Sets this class's own m_navNode, which hides the inherited field that super() set.
    m_navNode = navNode;
    m_vtdCart = vtdCart;
    m_chartInfo = chartInfo;
    
    // Needs m_vtdCart and m_navNode set above, and the buttons made by the superclass constructor.
    createTabPanel(adapter);

    if (m_chartInfo != null)
      setUDChartState();
    else // Disable button bar if there's no chart info, since it will have
    {    // to come from the params panel, which isn't populated in this case
      setShowButtonsEnabled(false);
      invalidate();
    }
    
    // Cartridges built with an older SDK version start class ids at 0
    if (m_vtdCart.getSDKVersion() < 8150)
      m_nClassId = 0;
    // At this point the current button panel is still the show button panel.
    m_curButtonPanel.getHelpButton().setHelpTopic("vtmscript_property_page"); 
  }

  /**
   * Requires m_chartInfo to be non-null.
   */
  protected void setUDChartState()
  {
    m_paramsPanel.setChartSQL(m_chartInfo.getSqlStatement());
    m_paramsPanel.setChartRefID(m_chartInfo.getRefID());
    m_paramsPanel.setScriptResources();
  }
  
  protected void createTabPanel(ApplicationAdapter adapter) throws VtdException, Exception
  {
    m_paramsPanel = new VtmUDSParamsPanel(m_navNode, m_vtdCart);
    
    m_paramsPanel.setLaunchAndRecordButtons(m_launchButton, m_recordButton);
    // The placeholder recordings page is added only when the node has at least one recording.
    m_recordings = m_paramsPanel.getRecordings(m_vtdCart, m_navNode.getLabel());
    if (m_recordings.size() > 0)
      addRecordingsPage();
    
    // The params panel is also the tab panel, so this listener drives the button panel swaps.
    m_paramsPanel.addTabPanelListener(this);
    add("Center", m_paramsPanel);
  }
  
  /**
   * Set the label of the chart
   */
  public void setChartLabel( String chartLabel )
  {
    m_paramsPanel.setChartLabel( chartLabel );
  }
     
  /**
   * This validates a variety of conditions to make sure display data and 
   * chart data  can be created safely.  
   * 
   * Condition 1)  Resources to be selected must be below the maximum 
   * allowable number
   * 
   * Condition 2)  There must be at least one key column displayed.
   * 
   * Condition 3)  There must be at least one resource displayed.
   * 
   */
  public boolean validForDisplay(Vector resources)
  {
    if ( resources == null )
      return false;

    // Check condition 1
    if (resources.size() >= Vtd.VP_MAX_RESOURCES )
    {
      // The limit is exclusive: a list of exactly VP_MAX_RESOURCES resources is already rejected.
      String strMsg = VtmMessage.formatMessage
        ("0074", new Object [] { new Integer(Vtd.VP_MAX_RESOURCES) });
      ((VtdNavigatorTree)m_navNode.getTree()).getAppContext().MessageBox
        (strMsg, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
      return false;
    }

    // Check condition 2
    VtdScriptResource keyResource = null;
    int index = 0;
    Enumeration e = resources.elements();
    while( e.hasMoreElements() )
    {
      VtdScriptResource candidate = (VtdScriptResource)e.nextElement();
      if (candidate.isKeyColumn())
      {
        keyResource = candidate;
        break;
      }
      index++;
    }

    // An empty list also ends here, since it has no key column.
    if (keyResource == null)
    {
      ((VtdNavigatorTree)m_navNode.getTree()).getAppContext().MessageBox
        (VtmMessage.formatMessage("0073"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
      return false;
    }

    // Check condition 3
    if ( resources.size() < 1 )
    {
      ((VtdNavigatorTree)m_navNode.getTree()).getAppContext().MessageBox
        (VtmMessage.formatMessage("0075"), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
      return false;
    }

    return true;
  }

  /**
   * Constructs a new Vector instance by copying over the elements from the original vector. 
   * In the process, the key column is reordered to the first element in the vector.  
   */
  private Vector copyAndReorderResources( Vector originalResources )
  {
    Object resource = null;
    VtdScriptResource tempResource = null;
    Vector reordered = new Vector();
    int keyIndex = 0;

    // Rebuild the script resources for the panel based
    // on the chart data with the key column resource first
    for(int i = 0; i < originalResources.size(); i++)
    {
      tempResource = (VtdScriptResource) originalResources.elementAt(i);
      if (tempResource.isKeyColumn())
      {
        resource = tempResource;
        keyIndex = i;
      }

      reordered.insertElementAt(tempResource, i);
    }

    // In this case there WILL be a key column.
    reordered.removeElementAt(keyIndex);
    reordered.insertElementAt(resource, 0);

    // New IDs for the resources
    for(int j = 0; j < reordered.size(); j++)
    {
      tempResource = (VtdScriptResource) reordered.elementAt(j);
      tempResource.setId(j);
    }

    return reordered;
  }

  /**
   * Return the display runtime data for chart.
   * @return VtmDisplayRuntimeData
   * @throws VtdException
   */
  public VtmDisplayRuntimeData getDisplayRuntime() throws VtdException
  {
    // Returns null when validation fails or the chart label is empty. An empty label shows no
    // message.
    String chartTitle = m_paramsPanel.getChartLabel();
    Vector resources = m_paramsPanel.getScriptResources();
    
    // Check for any errors associated with displaying the data
    if (!validForDisplay(resources))
      return null;

    Vector reordered = copyAndReorderResources(resources);

    // Create a class object with the selected resources.
    VtmDisplayRuntimeData displayRuntime = null;
    if (reordered.size() > 0 && chartTitle.length() > 0)
    {
      // create chart data and chart runtime, set on display data, set on display runtime
      Vector chartResources = new Vector();
      
      for( int i = 0; i < reordered.size(); i++ )
      {
        // We want to set these resources on the chart
        chartResources.addElement(reordered.elementAt(i));
      }

      // If the chart label or SQL has changed since we last created this
      // object, or we've got a new chart, start from scratch
      if (m_scriptChart == null ||
          m_scriptChart.getLabel().compareTo(chartTitle) != 0 ||
          m_scriptChart.getScriptCommand().compareTo(m_paramsPanel.getChartSQL()) != 0)
      {
        // create an empty display data, with a class, no chart data
        VtdScriptClass tempClass = new VtdScriptClass();
        m_scriptChart = new VtdScriptChart();
        Vector ownedCharts = new Vector();
        ownedCharts.addElement(m_scriptChart);
        tempClass.setLabel(VtmMessage.getMessage("6020", 
          new Object[]{chartTitle}));
        // Each rebuild takes the next id, so ids are never reused within this panel.
        tempClass.setId(m_nClassId++);  // Setting the class id 
        tempClass.setCartridge(m_paramsPanel.getVtdCartridge());
        tempClass.setInstances(new Vector());
        tempClass.setResources(chartResources);
        tempClass.setRealTimeCharts(ownedCharts);

        // create the chart for the class
        m_scriptChart.setClassV(tempClass);
        m_scriptChart.setLabel(chartTitle);
        m_scriptChart.setScriptCommand(m_paramsPanel.getChartSQL());
        m_scriptChart.setClassChart(true);
        m_scriptChart.setInstSelFlag(0);
        m_scriptChart.setResSelFlag(0);
        m_scriptChart.isChartGroup(0);
        m_scriptChart.addProperty("CHART_ORIENT_DEFAULT","HORIZONTAL");
        m_scriptChart.setExtCartridge(m_paramsPanel.getVtdCartridge().getId());
        
        // Older class versions hide the instance name
        if (tempClass.getVersion() < 8150)
          m_scriptChart.addProperty("HIDE","INSTNAME");

        // We set the chart runtime on the display runtime,
        // and the display component will assign an instance
        m_displayData = new VtmDisplayData(m_scriptChart, m_navNode);
        // A new display is registered only when the chart is rebuilt. An unchanged label and SQL
        // reuse the existing display data.
        VtmWinMan.addDisplay(m_displayData);
      }
      
      // Now create a runtime associated with this chart
      VtdChartRuntime chartRuntime = m_scriptChart.addRuntime();
      chartRuntime.setChartInstances(m_scriptChart.getClassV().getInstances());
      chartRuntime.setChartResources(chartResources);
      chartRuntime.setChartParent(null); // no drill down
      // The display data was built from m_scriptChart, so its first chart is taken as this chart's
      // data.
      VtmChartData chartData = (VtmChartData) m_displayData.getCharts().elementAt(0);
      VtmChartRuntimeData chartRuntimeData = new VtmChartRuntimeData(
        chartData, chartRuntime.getChartInstances(),
          chartRuntime.getChartResources(), chartRuntime);
      displayRuntime = new VtmDisplayRuntimeData(
        ((VtdNavigatorTree)m_navNode.getTree()).getAppContext(), 
        m_displayData, chartRuntimeData);
    }

    return displayRuntime;
  }

  public VtmUDSParamsPanel getParamsPanel()
  {
    return m_paramsPanel; 
  }
  
  protected TabPanel getTabPanel()
  {
    return m_paramsPanel;
  }
  
  /**
   * This method is part of the implementation of the VtmRecordRepresentation 
   * interface.  It returns all of the recordings associated with UDS
   * item.
   */
  public Vector getRecordings()
  {
    // This is the list read at construction; it is not refreshed afterwards.
    return m_recordings;
  }

  private Vector                     m_recordings = null;
  private VtdTreeItem                m_navNode = null;
  private VtmChartData               m_chartData = null;
  private VtdCartridge               m_vtdCart = null; 
  private VtmUDSParamsPanel          m_paramsPanel = null;
  private VtdScriptChart             m_scriptChart = null;
  private VtmUDChartInfo             m_chartInfo = null;

  /**
   * Starts at 1001 and increases by one per rebuilt chart. The constructor resets it to 0 for
   * older cartridges.
   */
  private int                        m_nClassId = 1001;
}
