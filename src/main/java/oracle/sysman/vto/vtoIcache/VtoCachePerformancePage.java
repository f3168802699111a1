package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdIgnoreScrollChartPanel;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmExternalLaunch;
import oracle.sysman.vtm.VtmReportInfoInterface;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Property page for performance.
 */

public class VtoCachePerformancePage extends VtoCachePropertyPage
  implements VtmReportInfoInterface
{
  /**
   * Both services are null until initializePage obtains them and again after cleanupPM; the
   * add*Panels methods skip a null service.
   */
  private VtdService   m_serviceNode      = null;
  private VtdService   m_cacheDb          = null;
  /**
   * Compared with VtdCartridge.getId on the node service; the first match picks the NT or SOL
   * class and chart pair below.
   */
  private static final String  NT_CARTRIDGE_ID            = "NT_OS";
  private static final String  SOL_CARTRIDGE_ID           = "SOL";
  private static final String  DB_CARTRIDGE_ID            = "ODB";
  private static final String  ICACHE_CARTRIDIGE_ID       = "WTPC";
  private static final int   NT_SYSTEM_CLASS            = 0;
  private static final int   SOL_CPU_UTIL_CLASS         = 1;
  private static final int   NT_MEMORY_CLASS            = 2;
  private static final int   SOL_MEMORY_SWAP_CLASS      = 3;
  private static final int   NT_CPU_USAGE_CHART_ID      = 8;
  private static final int   SOL_CPU_UTIL_CHART_ID      = 0;
  private static final int   NT_MEMORY_USAGE_CHART_ID   = 2;
  private static final int   SOL_MEMORY_SWAP_CHART_ID   = 30;
  private static final int   ICACHE_CLASS               = 1;
  private static final int   ICACHE_DB_CLASS            = 2;
  private static final int   ICACHE_HIT_MISS_CHART_ID   = 0;
  private static final int   ICACHE_HIT_RATIO_CHART_ID  = 1;
  private static final int   ICACHE_MEMORY_DISK_RATIO_CHART_ID = 0;
  /**
   * Passed as a string to VtmExternalLaunch.setChartInterval for both OS charts.
   */
  private static final String  DEFAULT_INTERVAL           = "15";
 
  private VtdIgnoreScrollChartPanel  m_ignoreScrollPanel = null;
  private LWComponent m_chartContainer = null;
  /**
   * Rebuilt on every initializePage and nulled by cleanupPM, so getChartList returns null between
   * sessions.
   */
  private Vector              m_chartPanels = null;

  /**
   * Constructor : public.
   */
  public VtoCachePerformancePage (VboCache cacheObject, VtoSurrogate surrogate)
  {
    // "0503" is the message ID of this page's title.
    super (cacheObject, surrogate, "0503");
  }

  /*/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/\/
   *  
   *  Overriden Methods
   *  
   */

  /**
   * Sets up the scrolling panel that holds the charts, using the
   * enclosing scroll box if there is one.
   */
  protected void onCreatePage ()
  {
    try
    {
      this.setLayout (new BorderLayout ());

      // Walks up from this page to the nearest enclosing ScrollBox; if none is found, null is
      // passed to the chart panel.
      ScrollBox scrollBox = null;
      Container parentPtr = this;

      while (parentPtr != null)
      {
        if (parentPtr instanceof ScrollBox)
        {
          scrollBox = (ScrollBox) parentPtr;
          break;
        }
        parentPtr = parentPtr.getParent ();
      }
      
      // m_chartContainer is set here, so initializePage and addNoChartPanel need this method to
      // have run first.
      m_ignoreScrollPanel = new VtdIgnoreScrollChartPanel (scrollBox);
      m_chartContainer = m_ignoreScrollPanel.getChartPanel ();

      this.add (m_ignoreScrollPanel, BorderLayout.CENTER);
    }
    catch (Throwable e)
    {
      VxxUtil.displayExceptionBox (e);
    }
  }

  /**
   * Gets the OMS domain credentials.
   *
   * @return  domain credential string.
   */
  private String getOMSCredentials () throws InitException
  {
    ClientRuntime runtime = ClientRuntime.getDefault ();
    EMClient      client  = (EMClient) runtime.getResource ("EMSDK_CLIENT_RSC");

    return client.getCredential ().getDomainCred ();
  }

  /** {@link VtoDBPropertyPage#initializePage()} */
  protected void initializePage ()
  {
    try
    {
      // if the cache is not active, don't try to monitor it
      if ((m_object.isActive () == false))
      {
        ((VtoCache) getPS ().getObject ()).setVisiblePages ();
        return;
      }

      VtxWindowsUtil.setCursor (Frame.WAIT_CURSOR, this);

      // cleanup previous monitoring session if present
      cleanupPM ();

      // cleanup previously created chart panels if any
      m_chartContainer.removeAll ();

      final String cacheName = m_object.getNode ();
      m_chartPanels =  new Vector ();

      // initialize the launcher if not already done so
      if (m_vel == null)
      {
        ClientRuntime runtime = ClientRuntime.getDefault ();
        Console       cnsl    = (Console) (
          (ConsoleComponent) (runtime.getResource ("EMSDK_CNSL_CMPNT_RSC"))
          ).getContainer ();
        EMClient      client  = (EMClient) runtime.getResource ("EMSDK_CLIENT_RSC");

        m_vel = new VtmExternalLaunch (cnsl, client);
      }

      // Lets the cache service failure below skip a second "0402" box for the same cache.
      boolean nodeServiceFailed = false;

      // get the node service
      try
      {
        m_serviceNode = m_vel.getService (cacheName,
                                          "oracle_sysman_node",
                                          null,
                                          null,
                                          true,
                                          false);
      }
      catch (VtdException vtdEx)
      {
        // m_serviceNode stays null, so addNodePanels adds nothing and returns true.
        nodeServiceFailed = true;
        Object [] args = {cacheName};
        vtdEx.messageBox (VtxWindowsUtil.getFrame (this),
                          VxxMessage.formatMessage ("0402", args));
      }
      catch(Throwable t)
      {
        VxxUtil.displayExceptionBox(t);
      }

      // get the cache service
      try
      {
        // A failure leaves m_cacheDb null, so addIcachePanels adds nothing and returns true.
        m_cacheDb = m_vel.getService (cacheName,
                                      "oracle_sysman_icache",
                                      cacheName,
                                      null,
                                      true,
                                      false);
      }
      catch (VtdException vtdEx)
      {
        // the same message was already shown for the node service
        if (!nodeServiceFailed)
        {
          Object [] args = {cacheName};
          vtdEx.messageBox (VtxWindowsUtil.getFrame (this),
                            VxxMessage.formatMessage ("0402", args));
        }
      }
      catch(Throwable t)
      {
        VxxUtil.displayExceptionBox(t);
      }

      // initialize cache metrics
      boolean result = addIcachePanels(cacheName, m_chartPanels, m_vel);

      // initialize node metrics
      result = addNodePanels (cacheName, m_chartPanels, m_vel) && result;

      if (!result)
      {
        VxxUtil.reportError (VxxMessage.formatMessage ("0401", new Object[] {cacheName}));
      }

      // show charts if there is at least one to show
      int count = m_chartPanels.size ();

      if (0 == count)
      {
        addNoChartPanel();
      }
      else
      {
        // Set the panel as the source of the chart images for printing
        VtmChartPanel cp;

        for (int i = 0; i < count; i++)
        {
          cp = (VtmChartPanel) m_chartPanels.elementAt (i);
          // Makes this page the report source for printing, through the VtmReportInfoInterface
          // methods.
          cp.setSummaryReportInfo (this);
        }
  
        // set the layout manager based on the chart count
        int rowCount = 1;
        int columnCount = 1;
  
        switch (count)
        {
          case 1:
             break;
  
          case 2:
            rowCount = 2;
            break;
  
          case 3:
            rowCount = 3;
            break;
  
          case 4:
            rowCount = 2;
            columnCount = 2;
            break;
  
          case 5:
            rowCount = 3;
            break;
  
          default:
            // Do nothing
        }

        m_chartContainer.setLayout (new GridLayout (rowCount, columnCount));

        // With all five charts: the first two cache charts share the top row, the hit ratio chart
        // spans the middle row, and the two OS charts share the bottom row.
        if (count == 5)
        {
          LWContainer    primitivePanel1 = new LWContainer (new GridLayout (1, 2));
          LWContainer    primitivePanel2 = new LWContainer (new GridLayout (1, 2));
          VtmChartPanel chartPanel      = null;

          primitivePanel1.add ((VtmChartPanel) m_chartPanels.elementAt (0));
          primitivePanel1.add ((VtmChartPanel) m_chartPanels.elementAt (1));
          primitivePanel2.add ((VtmChartPanel) m_chartPanels.elementAt (3));
          primitivePanel2.add ((VtmChartPanel) m_chartPanels.elementAt (4));

          m_chartContainer.add (primitivePanel1);
          chartPanel = (VtmChartPanel) m_chartPanels.elementAt (2); // middle element
          m_chartContainer.add (chartPanel);
          m_chartContainer.add (primitivePanel2);
        }
        else
        {
          for (int i = 0; i < count; i++)
          {
            final VtmChartPanel chartPanel = (VtmChartPanel) m_chartPanels.elementAt (i);
            m_chartContainer.add (chartPanel);
          }
        }
      }

      String masterTopic   = "master";
      String relativeTopic = "VtoCachePerformancePage";
      setHelpBook(masterTopic);
      setHelpTopic(relativeTopic);
    }
    catch(Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
    finally
    {
      VtxWindowsUtil.setCursor (Frame.DEFAULT_CURSOR, this);
      invalidateCanvas ();
    }
  }

  /**
   * Initializes and adds charts for the cache specific metrics.
   */
  private boolean addIcachePanels (String cacheName, Vector list, VtmExternalLaunch vel)
  {
    // Stays true after a caught exception, and panels added before the exception stay in the list.
    boolean status = true;

    // initialize cache metrics
    if (m_cacheDb == null)
    {
      // A missing service was already reported when it was fetched, so it does not count as a
      // failure here.
      return true;
    }

    try
    {
      // initialize cache hit miss chart
      final VtdChart chart1 = vel.initChart (m_cacheDb,
                                             ICACHE_CARTRIDIGE_ID,
                                             ICACHE_CLASS,
                                             ICACHE_HIT_MISS_CHART_ID);

      // A null chart marks a failure, and the remaining charts are still tried.
      if (null != chart1)
      {
        final Vector charts1 = VtmWinMan.getChartPanels (vel.getAppContext (),
                                                       chart1);
        // Only the first panel returned for each chart is used.
        final VtmChartPanel panel = (VtmChartPanel) charts1.elementAt (0);
        list.addElement (panel);
      }
      else
      {
        status = false;
      }

      // initialize cache memory to disk ratio chart
      final VtdChart chart2 = vel.initChart (m_cacheDb,
                                             ICACHE_CARTRIDIGE_ID,
                                             ICACHE_DB_CLASS,
                                             ICACHE_MEMORY_DISK_RATIO_CHART_ID);
      if (null != chart2)
      {
        final Vector icacheChartPanels = VtmWinMan.getChartPanels (vel.getAppContext (),
                                                                 chart2);
        final VtmChartPanel iepPercentBusyPanel = (VtmChartPanel) icacheChartPanels.elementAt (0);
        list.addElement (iepPercentBusyPanel);
      }
      else
      {
        status = false;
      }

      // initialize cache hit ratio chart
      final VtdChart chart3 = vel.initChart (m_cacheDb,
                                             ICACHE_CARTRIDIGE_ID,
                                             ICACHE_CLASS,
                                             ICACHE_HIT_RATIO_CHART_ID);

      if (null != chart3)
      {
        final Vector charts3 = VtmWinMan.getChartPanels (vel.getAppContext (),
                                                       chart3);
        final VtmChartPanel panel = (VtmChartPanel) charts3.elementAt (0);
        list.addElement (panel);
      }
      else
      {
        status = false;
      }
    }
    catch (VtdException vtdEx)
    {
      Object [] args = {cacheName};
      vtdEx.messageBox (VtxWindowsUtil.getFrame (this),
                        VxxMessage.formatMessage ("0401", args));
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }

    return status;
  }

  /**
   * Initializes and adds charts for the node specific metrics.
   */
  private boolean addNodePanels (String cacheName, Vector list, VtmExternalLaunch vel)
  {
    // The class and chart IDs to be used depend on the whether
    // this is an NT host or a SOLARIS host. We determine this
    // by the ID of the OS cartridge ("NT_OS" or "SOL").
    boolean status = true;

    if (null == m_serviceNode)
    {
      // As in addIcachePanels, a missing node service is not counted as a failure.
      return true;
    }

    try
    {
      String serviceID = null;
      boolean isNTNode = false;
      boolean success = false;
      final Vector cartridges = m_serviceNode.getCartridges ();

      for (int i = 0; i < cartridges.size(); i++)
      {
        final VtdCartridge vtdCartridge = (VtdCartridge) cartridges.elementAt (i);
        String serviceID1 = vtdCartridge.getId ();
        // The first cartridge that matches either OS ID wins.
        if (serviceID1.equals (NT_CARTRIDGE_ID))
        {
          serviceID = serviceID1;
          isNTNode = true;
          success = true;
          break;
        }
        else if (serviceID1.equals (SOL_CARTRIDGE_ID))
        {
          serviceID = serviceID1;
          isNTNode = false;
          success = true;
          break;
        }
      }

      // Neither OS cartridge was found; the exception goes to the generic exception box below.
      if (!success)
      {
        Object [] args = {cacheName};
        throw new VxxInternalException("0400", args);
      }

      // initialize cartridge class and chart ID for OS metrics
      int osClassID1;
      int chartID1;
      int osClassID2;
      int chartID2;
      if (isNTNode)
      {
        osClassID1 = NT_SYSTEM_CLASS;
        chartID1 = NT_CPU_USAGE_CHART_ID;
        osClassID2 = NT_MEMORY_CLASS;
        chartID2 = NT_MEMORY_USAGE_CHART_ID;
      }
      else
      {
        osClassID1 = SOL_CPU_UTIL_CLASS;
        chartID1 = SOL_CPU_UTIL_CHART_ID;
        osClassID2 = SOL_MEMORY_SWAP_CLASS;
        chartID2 = SOL_MEMORY_SWAP_CHART_ID;
      }

      // initialize OS chart 1
      final VtdChart chart2 = vel.initChart (m_serviceNode, 
                                             serviceID,
                                             osClassID1,
                                             chartID1);
      VtmExternalLaunch.setChartInterval(chart2, DEFAULT_INTERVAL);
      if (null != chart2)
      {
        // Change the bar chart to use a bar renderer
        if (!isNTNode)
        {
          // Only the Solaris CPU chart is switched to a bar renderer.
          VtmExternalLaunch.setChartType(chart2, "BAR");
        }

        final Vector osChartPanels = VtmWinMan.getChartPanels (vel.getAppContext (),
                                                             chart2);
        final VtmChartPanel osCpuUtilPanel = (VtmChartPanel) osChartPanels.elementAt (0);
        list.addElement (osCpuUtilPanel);
      }
      else
      {
        status = false;
      }

      // initialize OS chart 2
      final VtdChart chart3 = vel.initChart (m_serviceNode, 
                                             serviceID,
                                             osClassID2,
                                             chartID2);
      VtmExternalLaunch.setChartInterval(chart3, DEFAULT_INTERVAL);
      if (null != chart3)
      {
        final Vector osChartPanels = VtmWinMan.getChartPanels (vel.getAppContext (),
                                                             chart3);
        final VtmChartPanel osMemSwapPanel = (VtmChartPanel) osChartPanels.elementAt (0);
        list.addElement (osMemSwapPanel);
      }
      else
      {
        status = false;
      }
    }
    catch (VtdException vtdEx)
    {
      Object [] args = {cacheName};
      vtdEx.messageBox (VtxWindowsUtil.getFrame (this), VxxMessage.formatMessage ("0401", args));
    }
    catch(Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }

    // True unless at least one OS chart could not be initialized.
    return status;
  }



  /**
   * Displays a stock message, saying that no chart will be printed. 
   */
  private void addNoChartPanel ()
  {
    // Shown only when no chart panel could be created.
    MultiLineLabel noChartLabel = new MultiLineLabel (VtoMessage.getMessage ("2303"));
    noChartLabel.setAlignment (3);

    try 
    {
      // The font is static, so it is built once and shared by all pages. The family name comes
      // from message 2304, and the point size is parsed from message 2305.
      if (null == s_bigFont)
      {
        s_bigFont = new Font (VtoMessage.getMessage ("2304"), 
                              Font.PLAIN,   
                              Integer.parseInt (VtoMessage.getMessage ("2305")));
      }
    
      if (null != s_bigFont)
      {
        noChartLabel.setFont (s_bigFont);
      }
    }
    catch (Throwable t)
    {
    }

    GridBagLayout gridBag = new GridBagLayout ();
    m_chartContainer.setLayout (gridBag);

    GridBagConstraints constraints = new GridBagConstraints ();
    // With a GridBagLayout, a single component that has default constraints sits centred in the
    // container.
    constraints.gridwidth = GridBagConstraints.REMAINDER;

    // Add a message to the panel indicating that there are no charts
    gridBag.setConstraints (noChartLabel, constraints);
    m_chartContainer.add (noChartLabel);
  }

  /**
   * Ends the current monitoring session: destroys the charts and
   * disconnects the node and cache services.
   */
  private void cleanupPM ()
  {
    VtmChartPanel     chartPanel  = null;

    // invoke destroyChart() on all the chartPanels
    try
    {
      // A VtdException from one chart skips the rest of this block, but the cache service below is
      // still cleaned up.
      if (null != m_chartPanels)
      {
        int size = m_chartPanels.size ();
        for (int i = 0; i < size; i++)
        {
          chartPanel = (VtmChartPanel) m_chartPanels.elementAt (i);
          chartPanel.destroyChart(true);
        }

        // destroy the chart panels
        m_chartPanels = null;
      }

      // clean up display for node service
      if (null != m_serviceNode)
      {
        VtmWinMan.cleanupDisplays (m_serviceNode, true);
        m_serviceNode.disconnect ();
        m_serviceNode = null;
      }
    }
    catch (VtdException vtdEx)
    {
      VxxUtil.displayExceptionBox (vtdEx);
    }

    // clean up display for cache service
    try
    {
      if (null != m_cacheDb)
      {
        VtmWinMan.cleanupDisplays (m_cacheDb, true);
        m_cacheDb.disconnect ();
        m_cacheDb = null;
      }
    }
    catch (VtdException vtdEx)
    {
      VxxUtil.displayExceptionBox (vtdEx);
    }
  }

  /** {@link VtoDBPropertyPage#cleanup()}*/
  protected void cleanup ()
  {
      // Monitoring ends before the launcher is disposed. Nulling m_vel makes a later
      // initializePage create a new one.
      cleanupPM();
       
      if (m_vel != null)
      {
         m_vel.dispose ();
         m_vel=null;
      }

    super.cleanup();
  }

  /** {@link VtoDBPropertyPage#allowSelectionChange()}*/
  protected boolean allowSelectionChange()
  {
    // Remove this page as soon as possible, as the next page has to
    // be added into the PropertyPage set.
    //
    removeAll ();	

    return true;
  }

  /** {@link VtoDBPropertyPage#onSetActive()}*/
  protected void onSetActive()
  {
    super.onSetActive ();
    // The page is empty only after allowSelectionChange removed its contents.
    if (0 == this.getComponentCount ())
    {
      //
      // Now we can add the scroll panel back to the surrogate.
      //
      this.add ("Center", m_ignoreScrollPanel);
    }
  }

  /** {@link VtoDBPropertyPage#setObject(VtoObject)} */
  public void setObject (VtoObject legacyObject)
  {
    // cleanup previous monitoring session if any
    cleanupPM ();

    super.setObject (legacyObject);
  }

  /////////////////////////////////////////////////////////////////////////
  //
  // VtmReportInfoInterface Interface implementation
  //
  /////////////////////////////////////////////////////////////////////////

  /**
   * This is implementation of {@link VtmReportInfoInterface} interface method.
   * 
   * @return Vector of charts.
   */
  public Vector getChartList ()
  {
    return m_chartPanels;
  }
  
  /**
   * This is implementation of {@link VtmReportInfoInterface} interface method.
   * 
   * @return Report title string.
   */
  public String getReportTitle ()
  {
    return VtoMessage.getMessage ("2300");
  }
  
  /**
   * This is implementation of {@link VtmReportInfoInterface} interface method.
   * 
   * @return Chart description string.
   */
  public String getChartDescription ()
  {
    return VtoMessage.getMessage ("2301");
  }
  
  /**
   * This is implementation of {@link VtmReportInfoInterface} interface method.
   * 
   * @return Target name string.
   */
  public String getTargetName ()
  {
    // The returned name always ends with a trailing space.
    return m_object.getCacheName () + " ";
  }
  
  /**
   * This is implementation of {@link VtmReportInfoInterface} interface method.
   * 
   * @return Target type string.
   */
  public String getTargetType ()
  {
    return VtoMessage.getMessage ("2302");
  }

  //*************************************************************************\\
  //*************************************************************************\\
  //                                    Data
  //*************************************************************************\\
  //*************************************************************************\\
  private static      Font        s_bigFont              = null;

  private VtmExternalLaunch m_vel = null;
}
