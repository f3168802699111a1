package oracle.sysman.vtm.integration;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdEmbeddedPanel;
import oracle.sysman.vtd.guiUtil.VtdIgnoreScrollChartPanel;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.VtmDisplayFrameListener;
import oracle.sysman.vtm.VtmDisplayToolBar;
import oracle.sysman.vtm.VtmPmEmbeddedAppContext;
import oracle.sysman.vtm.VtmReportInfoInterface;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Embedded console page showing performance charts for a tree item. The constructor builds the
 * chart container, initializePage connects to the service, addChart collects panels and
 * displayCharts lays them out; addChart needs m_service and m_chartPanels from initializePage.
 */
public class VtmEmbeddedPage
    extends EwtContainer
    implements VtmReportInfoInterface,
    VtmDisplayFrameListener
{

  private TreeItem         m_treeItem       = null;
  /**
   * Static and shared by all pages: the panels of the most recent page, kept so the next page can
   * destroy them before building its own.
   */
  private static Vector    j_lastCharts     = null;
  LaunchContext            m_lc             = null;
  private VtdService       m_service;
  /**
   * Static cache of connected services shared by all pages; getService reuses an entry whose label
   * and type match.
   */
  private static Vector    m_services       = new Vector();
  private VtdService       m_cacheDb;                         // cached connection
  private static final String DEFAULT_INTERVAL = "15";
  private VtdIgnoreScrollChartPanel m_ignoreScrollPanel = null;
  private VtdEmbeddedPanel m_embeddedPanel = null;
  private LWComponent      m_chartContainer = null; // container for chart panels
  private Vector           m_chartPanels    = null; // all displayed chart panels
  /**
   * Only cleared by addChart, never set back to true, so one failed chart makes displayCharts
   * report an error.
   */
  boolean                  m_allLoaded      = true; // track success of loading all
                                                    // items
  private String           m_reportTitle;
  private String           m_chartDescription;
  private VtmDisplayToolBar m_toolbar       = null;
  /**
   * Static; set by addChart from VtmWinMan and cleared by cleanupLastChart.
   */
  public static VtmDisplayRuntimeData m_displayRT      = null;

  VtmDisplayFrame          m_vtmDisplayFrame = null;
  private VtmPmEmbeddedAppContext m_appContext;
  private VtdSession          m_session;
  private boolean          m_controlScrolling = false;

  Frame                    m_consoleFrame = null;

  public VtmEmbeddedPage(TreeItem a_treeItem, String a_name, String a_type,
                         Frame a_consoleFrame)
  {
    this(a_treeItem, a_name, a_type, a_consoleFrame, true);
  }

  public VtmEmbeddedPage(TreeItem a_treeItem, String a_name, String a_type,
                         Frame a_consoleFrame, boolean a_controlScrolling)
  {
    super();
    m_treeItem = a_treeItem;
    m_consoleFrame = a_consoleFrame;
    m_controlScrolling = a_controlScrolling;
    onCreatePage();
  }

  /*
   * Creates the UI components of the page: the chart container, either inside
   * a panel that ignores the enclosing ScrollBox or inside an embedded panel.
   */
  protected void onCreatePage()
  {
    // The previous page's charts and display runtime must be destroyed before this page creates
    // new ones.
    if (j_lastCharts != null)
      cleanupLastChart();
    try
    {
      setLayout(new BorderLayout());
      ScrollBox sb = null;
      // sb stays null when no ancestor is a ScrollBox and is passed to the panel as is.
      for (Container c = this; c != null; c = c.getParent())
      if (c instanceof ScrollBox)
      {
         sb = (ScrollBox) c;
        break; 
      }
     
     // Both branches set m_chartContainer, which the other methods use to hold the chart panels.
     if(m_controlScrolling)
      {
        m_ignoreScrollPanel = new VtdIgnoreScrollChartPanel(sb);
        m_chartContainer = m_ignoreScrollPanel.getChartPanel();
        add(m_ignoreScrollPanel, BorderLayout.CENTER);
      }
      else
      {
          m_embeddedPanel = new VtdEmbeddedPanel();
          m_chartContainer = m_embeddedPanel.getChartPanel();
          add(m_embeddedPanel, BorderLayout.CENTER);
      }
    }
    catch (Throwable err)
    {
      // Errors are only shown to the user, so m_chartContainer can stay null.
      VxxUtil.displayExceptionBox(err);
    }
  }

  /*
   * Releases the previous charts and connection, builds the launch context
   * from the tree item and connects to the selected service.
   */
  protected void initializePage()
  {
    if (Vtd.DEBUG)
     Vtd.TRACE("VtmEmbeddedPage.initializePage");
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this); // show active cursor
      // Releases this page's earlier charts and connections before new ones are created.
      cleanupPM();
      if (m_chartContainer != null)
      {
        m_chartContainer.removeAll();
      }
      // addChart appends to this vector.
      m_chartPanels = new Vector();

      // construct launch context from TreeItem
      m_lc = VtmLauncher.constructLaunchContext(m_treeItem);

      // get console and client
      ClientRuntime cr = ClientRuntime.getDefault();
      ConsoleComponent cc = (ConsoleComponent)cr.getResource("EMSDK_CNSL_CMPNT_RSC");
      Console cn = (Console)cc.getContainer();
      EMClient clt = (EMClient)cr.getResource("EMSDK_CLIENT_RSC");
      if (Vtd.DEBUG)
      {
        Vtd.TRACE("  * got console app and client");
      }
      m_appContext = VtmPmEmbeddedAppContext.getAppContext(cn, clt);
      // getService creates new services over m_session, so the session must exist before the
      // lookup.
      m_session = new VtdSession(m_appContext);

      int selectionCount = 0;

      try
      {
        m_service = getService(m_lc.selectionIdentifier, m_lc.selectionType);
      }
      catch (VtdException ex)
      {
        Object[] tokens =
        {
          m_lc.selectionIdentifier
        };
        // Failures are reported with the selection identifier and not rethrown.
        ex.messageBox(VtxWindowsUtil.getFrame(this), VxxMessage
                      .formatMessage("0402", tokens));
       }
      catch (Throwable err)
      {
        VxxUtil.displayExceptionBox(err);
      }
    }
    catch (Throwable err)
    {
      VxxUtil.displayExceptionBox(err);
    }
  }

  /**
   * Either match an item out of vector of items plus connection or create a
   * new item plus connection and add to vector of items plus connection
   */
  private VtdService getService(String name, String type) throws VtdException
  {
    // Assigns the field as well as returning it.
    m_service = null;
    for (int i = 0; i < m_services.size(); i++)
    {
      VtdService lstService = (VtdService)m_services.elementAt(i);
      // Labels are compared case-insensitively and type ids exactly, so "orcl" matches a cached
      // "ORCL" of the same type.
      if ((lstService.getLabel().toUpperCase().compareTo(name.toUpperCase()) == 0) &&
        (lstService.getServiceType().getTypeId().compareTo(type) == 0))
      {
        m_service = lstService;
        break;
      }
    }

    if (m_service == null)
    {
      // create a new connection
      VtdServiceType st = VtdServiceType.getServiceType(type);
      if (Vtd.DEBUG)
      {
        Vtd.TRACE("  * creating a new connection for service: " + name);
      }
      // A service is cached only after it has connected; if connectToService throws, it is not
      // added to m_services.
      m_service = new VtdService(m_session, name, st);
      m_service.setEmbedded(true);
      m_service.connectToService(true);
      m_services.addElement(m_service);
    }

    return m_service;
  }


  /**
   * Initialize display frame, perform setState
   */
  public void displayCharts()
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtmEmbeddedPage.displayCharts");
    }
    // Failed charts are reported once, and the charts that did load are still displayed.
    if (!m_allLoaded)
    {
      VxxUtil.reportError(VxxMessage.formatMessage("0401",
        new Object[]{m_lc.selectionIdentifier}));
    }
    // set PM specific display frame to allow updates performed on each chart
    try
    {
      // m_displayRT is the value set by the last successful addChart.
      m_displayRT.setDisplayFrameListener(this);
      m_vtmDisplayFrame = new VtmDisplayFrame(m_appContext, m_displayRT, true, true,
                                                 m_chartPanels);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    m_toolbar = (VtmDisplayToolBar)m_vtmDisplayFrame.getToolbar();
    add(BorderLayout.SOUTH, m_toolbar);

    // at least one chart should have been retrieved
    int numCharts = m_chartPanels.size();
    if (numCharts == 0)
    {
      addNoChartPanel();
    }
    else
    {
      // set each chart panel to reflect its position on screen
      for (int i = 0; i < numCharts; i++)
      {
        VtmChartPanel chartPanel = (VtmChartPanel)m_chartPanels.elementAt(i);
        chartPanel.setSummaryReportInfo(this);
        chartPanel.setChartStateListener(m_vtmDisplayFrame);
      }


      // layout panels in grid
      int numRows = 1;
      int numColumns = 1;
      // Grid shape by count: 1 gives 1x1, 2 gives 2x1, 3 gives 3x1, 4 gives 2x2, 5 gives 3 rows.
      // Six or more keep 1x1, and since GridLayout derives columns from the row count, 6 charts
      // fill one row of 6.
      switch (numCharts)
      {
        case 1:
        break;
        case 2:
          numRows = 2;
        break;
        case 3:
          numRows = 3;
        break;
        case 4:
          numRows = 2;
          numColumns = 2;
        break;
        case 5:
          numRows = 3;
        break;
      }
      m_chartContainer.setLayout(new GridLayout(numRows, numColumns));
      //add components to frame
      // each chart panel is added to the chart container
      // need to custom tailor in order to support 5 charts
      if(numCharts == 5)
      {
          LWContainer w1 = new LWContainer(new GridLayout(1, 2));
          LWContainer w2 = new LWContainer(new GridLayout(1, 2));
          w1.add((VtmChartPanel) m_chartPanels.elementAt(0));
          w1.add((VtmChartPanel) m_chartPanels.elementAt(1));

          w2.add((VtmChartPanel) m_chartPanels.elementAt(3));
          w2.add((VtmChartPanel) m_chartPanels.elementAt(4));

          m_chartContainer.add(w1);
          VtmChartPanel chartPanel = (VtmChartPanel) m_chartPanels.elementAt(2);
          m_chartContainer.add(chartPanel);

          m_chartContainer.add(w2);
      }
      else
      {
          for (int i = 0; i < numCharts; i++)
          {
            VtmChartPanel chartPanel = (VtmChartPanel)m_chartPanels.elementAt(i);
            m_chartContainer.add(chartPanel);
          }
      }
    }
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    invalidateCanvas();
    // Runs after all panels are added, so the toolbar state matches the active panel.
    m_toolbar.setState(m_toolbar.getActivePanel());
  }

  /**
   * Get the chart from service and add to m_chartPanels
   * exception causes no chart to appear
   */
  public void addChart(String tree, int major, int minor)
  {
    boolean loaded = true;
    // Without a service nothing is added and m_allLoaded is left unchanged.
    if (m_service == null)
    {
      // only performed if connection matched or created
      return;
    }
    try
    {
      VtdChart chrt = initChart(m_service, tree, major, minor);
      if (chrt != null)
      {
        Vector panels = VtmWinMan.getChartPanels(m_appContext, chrt); 
        // Overwritten for each chart, so the last loaded chart's runtime is the one used by
        // displayCharts.
        m_displayRT = VtmWinMan.getCurrentDisplayRT();
        for (int i = 0; i < panels.size(); i++)
        {
            VtmChartPanel m = (VtmChartPanel) panels.elementAt(i);
            m_chartPanels.addElement(m);
        }
      }
      else
      {
        loaded = false;
      }
    }
    catch (VtdException ex)
    {
      Object[] tokens =
      {
        m_lc.selectionIdentifier 
      };
      
      ex.messageBox(VtxWindowsUtil.getFrame(this), VxxMessage
                    .formatMessage("0401", tokens));
     
    }
    catch (Throwable err)
    {
      VxxUtil.displayExceptionBox(err);
    }
    // Published statically so the next page's onCreatePage can destroy these panels.
    j_lastCharts = m_chartPanels;
    // Only a null chart clears the flag; an exception has already shown its own message and leaves
    // it true.
    m_allLoaded = m_allLoaded & loaded;
  }


  /**
   * Initialize chart: load its header and ancestors from the service.
   * Returns null if the chart has no class.
   */

  public VtdChart initChart(VtdService pService, String tree, int majorNum,
    int minorNum)
    throws VtdException
  {
    // minorNum becomes the chart id, majorNum the class and tree the cartridge; the result is null
    // when no class is found after loading ancestors.
    VtdChart chart = null;
    chart = new VtdChart();
    chart.setId(minorNum);
    chart.setExtCartridge(tree);
    chart.setExtClass(majorNum);
    chart.getExtChartHeader(pService);
    chart.loadAncestors(pService);
    if (chart.getClassV() != null)
    {
      Vector ch = chart.getClassV().getCharts();
    }
    else
    {
       chart = null; 
    }
      
    return chart;
  }

  /**
   * Display no charts available message
   */
  private void addNoChartPanel()
  {
    MultiLineLabel lblNoCharts = new MultiLineLabel(VtmMessage.getMessage("3012"));

    lblNoCharts.setAlignment(3);
    // use the big font from the message resources

    try
    {
      // The font is built once and cached statically; if the resource size does not parse, the
      // error is swallowed, the label keeps its default font and the next call tries again.
      if (s_bigFont == null)
      {
        s_bigFont = new Font(VtmMessage.getMessage("7002"), Font.PLAIN, Integer
                             .parseInt(VtmMessage.getMessage("7003")));
      }

      if (s_bigFont != null)
        lblNoCharts.setFont(s_bigFont);
    }
    catch (Throwable t)
    {
    }

    GridBagLayout gb = new GridBagLayout();
    m_chartContainer.setLayout(gb);
    GridBagConstraints con = new GridBagConstraints();
    // REMAINDER ends the row; with the default anchor and no weights the label is centered in the
    // container.
    con.gridwidth = GridBagConstraints.REMAINDER;


    gb.setConstraints(lblNoCharts, con);
    // add components to frame
    m_chartContainer.add(lblNoCharts);


  }


  /**
   * Destroys the previous page's panels, its display runtime and this page's display frame, and
   * clears the shared static fields.
   */
  private void cleanupLastChart()
  {
    // Clean up charts: the old charts must be destroyed before new ones
    // are displayed.

    if (j_lastCharts != null)
    {
      for (int i = 0; i < j_lastCharts.size(); i++)
      {
        ((VtmChartPanel)j_lastCharts.elementAt(i)).destroyChart(true);
      }
    }
    j_lastCharts = null;
    VtmWinMan.destructRequest(m_displayRT);
    if (m_vtmDisplayFrame != null)
    {
      m_vtmDisplayFrame.destroyDisplay(true);
      
    }
    m_vtmDisplayFrame = null;
    
    m_toolbar = null;
    m_displayRT = null;
  }

  private void cleanupPM()
  {
    // Each connection is released in its own try so a failure on m_service still lets m_cacheDb be
    // released.
    try
    {
      if (m_chartPanels != null)
      {
        int size = m_chartPanels.size();
        for (int i = 0; i < size; i++)
        {
          ((VtmChartPanel)m_chartPanels.elementAt(i)).destroyChart(true);
        }
        m_chartPanels = null;
      }

      if (m_service != null)
      {
        // disconnect from dgatherer
        VtmWinMan.cleanupDisplays(m_service, true);
        m_service.disconnect();
        m_service = null;
      }
    }
    catch (VtdException ex)
    {
        VxxUtil.displayExceptionBox(ex);
    }
    // perform for cached connection
    try
    {
      if (m_cacheDb != null)
      {
        // disconnect from database
        VtmWinMan.cleanupDisplays(m_cacheDb, true);
        m_cacheDb.disconnect();
         m_cacheDb = null;
      }
    }
    catch (VtdException ex)
    {
        VxxUtil.displayExceptionBox(ex);
    }
  }


  /*
   * Frees the charts and service connections used by the page.
   */
  protected void cleanup()
  {
      cleanupPM();
  }


  /*
   * Removes all components and always allows the selection to change.
   */
  protected boolean allowSelectionChange()
  {
    removeAll();
    return true;
  }

  /**
   * Allow for custom tailoring by chart panels
   * in order to support 5 charts and send to printer
   * Charts are added in order to the container; see displayCharts()
   * for details.
   */
  public LWComponent getChartContainer()
  {
    return m_chartContainer;
  }

  /**
   * For controlling scroll bar
   */
  public VtdIgnoreScrollChartPanel getScrollPanel()
  {
    return m_ignoreScrollPanel;
  }

  /**
   * @return the data gatherer version of the service, or 0 on error
   */
  public int getDgVersion()
  {
    // Requires m_service to be set; returns 0 when the data gatherer cannot be reached.
    try
    {
      return m_service.getDataGatherer().getVersion();
    }
    catch (VtdException e)
    {
    }
    return 0;
  }

  /**
   * @return all displayed chart panels
   */
  public Vector getChartList()
  {
    return m_chartPanels;
  }

  /**
   * @return Returns the m_reportTitle.
   */
  public String getReportTitle()
  {
    return m_reportTitle;
  }

  /**
   * @return Returns the m_chartDescription.
   */
  public String getChartDescription()
  {
    return m_chartDescription;
  }

  /**
   * @return Returns the selection identifier of the launch context.
   */
  public String getTargetName()
  {
    return m_lc.selectionIdentifier;
  }

  /**
   * @return Returns the selection type of the launch context.
   */
  public String getTargetType()
  {
    return m_lc.selectionType;
  }


  /* (non-Javadoc)
   * @see oracle.sysman.vtm.VtmDisplayFrameListener#displayFrameClosing
   */
  public void displayFrameClosing(VtmDisplayFrame arg0, WindowEvent arg1)
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtmEmbeddedPage.displayFrameClosing");
    }
    
    try
    {
        // A disconnect failure is only traced.
        m_service.disconnect();
    } 
    catch (VtdException e)
    {
        Vtd.TRACE("  * Exception launching embedded Performance Manager Chart: " + e.toString());
    }
    
  }


  /* (non-Javadoc)
   * @see oracle.sysman.vtm.VtmDisplayFrameListener#displayFrameOpening
   */
  public void displayFrameOpening(VtmDisplayFrame arg0, WindowEvent arg1)
  {
    //do nothing
    
  }
 
  // font for the "no charts" message, used by addNoChartPanel
  private static Font s_bigFont                 = null;
}
