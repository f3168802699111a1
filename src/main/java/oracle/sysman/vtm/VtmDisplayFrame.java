/*
 * Builds and runs a top-level window that shows one or more chart panels, either live (collecting
 * data on timers) or as a playback of recorded data, with a toolbar on top, a status bar below and
 * a menu bar. The constructors call initialize, which creates the panels (or takes a supplied list
 * when embedded), the toolbar, status bar and menus, then sizes, shows and starts the frame.
 * Focus, state-change and playback events come back through the listener methods and keep the
 * active panel, toolbar and menus in step. destroyDisplay tears everything down in order,
 * optionally saving changed display state first, and clears the fields so later calls see a dead
 * frame.
 */
package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.MenuBar;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmSavedDisplayState;
import oracle.sysman.vtm.dialog.VtmConfirmSaveDlg;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmDisplayFrame extends BufferedFrame
    implements VtmChartStateListener, VtmPlaybackListener,
      WindowListener, ComponentListener, KeyListener

{
  //
  // constructors
  //
  public VtmDisplayFrame(VtdAppContext appContext, VtmDisplayRuntimeData displayRuntime, 
                         boolean liveDisplay) 
                        throws VtdException, Exception
  {
    // The frame title is the display's frame label; after initialize, a tip box is shown unless a
    // screen reader is in use.
    super(displayRuntime.getDisplayData().getFrameLabel());
    initialize(appContext,displayRuntime,liveDisplay);
    if (!VtdRegistry.isScreenReader())
    {
      // The tip text is the three resource messages joined in order, with a fourth message as the
      // box title.
      String msg = VtmMessage.getMessage("2005") + VtmMessage.getMessage("2006") + VtmMessage.getMessage("2007");
      new VtdMessageBox(this, msg, false, 
                        Vtd.MBOK | Vtd.INFORMATIONICON, true, 
                        VtmMessage.getMessage("2008"),
                        "DontShowDrilldownTip", 
                        0, 0);
    }
  }

  public VtmDisplayFrame(VtdAppContext appContext, VtmDisplayRuntimeData displayRuntime, 
                         boolean liveDisplay,
			 boolean isEmbedded,
			 Vector chartList) 
                        throws VtdException, Exception
  {
    super(""); // do not assign a title to the frame if embedded.
    // The embedded flag must be set before initialize, which uses it to skip creating panels,
    // sizing, showing and starting collection.
    m_isEmbedded = isEmbedded;
    // The supplied list must hold at least one VtmChartPanel, because initialize takes its first
    // element as the first panel.
    m_chartList = chartList;
    initialize(appContext,displayRuntime,liveDisplay);
  }


  //
  // private methods
  //
  private void initialize(VtdAppContext appContext, VtmDisplayRuntimeData displayRuntime, 
                          boolean liveDisplay) 
                        throws VtdException, Exception
  {
    m_appContext = appContext;
    try
    {
      // A failure to set the application font is ignored and the frame keeps its default font.
      VtdConsole.setApplicationFont(this);
    }
    catch (VtdException e) {}
    
    // set the background color

    setBackground(VtdUtil.CHART_BACKGROUND_COLOR);
    // The screen size is cached in a static field once and shared by every frame, so later frames
    // never re-read it.
    if (s_screenSize == null)
      s_screenSize = getToolkit().getScreenSize();
    m_liveDisplay = liveDisplay;

    //
    // register callbacks
    //
    this.addWindowListener(this);

    //
    // assign class variables
    //
    m_displayRuntime = displayRuntime;

    // 
    // create UI layout and components
    //
    this.setLayout(new BorderLayout());
    
    // Add chart panels
    VtmChartPanel firstPanel = null;
    if(!m_isEmbedded)
    {
      // initCharts replaces m_chartList with a new vector that the panel factory fills, so the
      // list is only valid after this call.
      VtmChartPanelInterface layoutManager = initCharts();
      setIconImage(m_appContext.getIconImage());
      add("Center", layoutManager.getLayoutComponent());
      firstPanel = layoutManager.getFirstSelectablePanel();

    }
    else //we already have the chart panels contained in m_chartList.
    {
      // In embedded mode the caller's list supplies the panels, and its first element becomes the
      // active panel.
      firstPanel = (VtmChartPanel)(m_chartList.firstElement());
    }

    // Toolbar
    if (m_liveDisplay)
    {
      m_toolbar = new VtmDisplayToolBar(this);
    }
    else
    {
      // In playback mode the toolbar and this frame share the runtime's playback object, and the
      // frame registers for its state changes.
      m_toolbar = new VtmPlaybackToolBar(this,m_displayRuntime.getPlayback());
      m_playback = m_displayRuntime.getPlayback();
      m_playback.addPlaybackListener(this);
    }
    add("North", m_toolbar);

    // Status bar
    int interval = -1;
    // The interval is read from the first panel only when refresh is allowed or in playback mode;
    // otherwise the status bar gets -1.
    if (allowRefresh() || !m_liveDisplay)
      interval = firstPanel.getInterval();
    m_statusBar = new VtmDisplayFrameStatusBar(m_liveDisplay,interval);
    add("South", m_statusBar);

    // register callbacks
    for (int i = 0; i < m_chartList.size(); i++)
    {
      ((VtmChartPanel)(m_chartList.elementAt(i))).setDisplayFrame(this);
    }

    // menu panel
    initMenuPanel();

    // set helpbook and topic
    this.setHelpBook(VtmHelpTopics.getHelpBook());
    // This topic name matches the one opened by the F1 handler in keyPressed.
    this.setHelpTopic("vtmchart_display_window");
    m_chartFocusListener = new ChartFocusListener(this);
    // The focus listener lets a click anywhere inside a chart panel make that panel active (see
    // handleFocusEvent).
    VtdUtil.addGlobalFocusListener(this,m_chartFocusListener);


    if(!m_isEmbedded)
    {

     // set size & location
      VtmSavedDisplayState state = m_displayRuntime.getDisplayData().getSavedState();
      // A saved size and location are used when present; otherwise setFrameSize() derives a size
      // and a cascading location.
      if (state != null  &&  state.m_frameDimensions != null)
	setFrameSize(state.m_frameDimensions,state.m_topLeftCorner);
      else
	setFrameSize();

    }

    // set active panel
    setActivePanel(firstPanel);

    // set help provider
    if (m_appContext.getApp() != null)
      this.setHelpProvider(m_appContext.getApp().getHelpProvider());

    //
    // Single chart panel
    //
    if (m_chartList.size() == 1)
    {
      // With a single chart, that panel is highlighted from the start.
      firstPanel.setHighlight(true);
    }
   
    if(!m_isEmbedded)
    {

      // make frame visible
      this.setVisible(true);
      this.toFront();
      // paintAll forces an immediate paint of the new frame before chart collection starts.
      paintAll(this.getGraphics());

      // create and init chart collection
      if (m_liveDisplay)
      {
        // Only live displays start collection here; playback displays are driven by the playback
        // object.
        initChartCollection(m_chartList);
      }

      // This starts the 10-second window that updateRefreshRate checks before applying a higher
      // refresh rate on its own.
      m_exceededTimestamp = System.currentTimeMillis();

      // register callbacks
      VtdUtil.addGlobalKeyListener(this,this);
      if (!m_liveDisplay)
      {
        // In playback mode, hiding the application's main frame closes this display through
        // RecordingCloser.
        m_recordingCloser = new RecordingCloser();
        m_appContext.getApp().getFrame().addComponentListener(m_recordingCloser);
      }
    }
  }

  public void keyPressed(KeyEvent e)
  {
    Vtd.TRACE("VtmDisplayFrame.keyPressed(" + e + ")");
    // Only F1 is handled; it opens the display window help topic, and all other keys are ignored.
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_F1:
        VtmWinMan.getMainPanel().showHelpTopic(VtmHelpTopics.getHelpBook(),"vtmchart_display_window");
        break;
      default:
        break; 
    }
  }

  public void keyReleased(KeyEvent e) {}
  public void keyTyped(KeyEvent e) {}

  private void initMenuPanel()
  {
    // create menu bar and menus
    MenuBar menuBar = new MenuBar();
    // The menu adapter gets the playback object, which is still null for live displays.
    m_menuAdapter = new VtmChartMenuAdapter(this,menuBar,m_liveDisplay,m_playback,m_appContext);
    this.setMenuBar(menuBar);
  }

  private VtmChartPanelInterface initCharts() throws VtdException, Exception
  {
    m_chartList = new Vector();
    // The factory builds the layout component and adds each created VtmChartPanel to m_chartList.
    VtmChartPanelInterface chartPanel = VtmChartPanelFactory.createChartPanel(this, null, m_displayRuntime, m_liveDisplay, m_chartList);
    
    return chartPanel;
  }

  public void destroyDisplay(boolean forceIt)
  {
    // The recording flag is read from the first panel before any panel is destroyed, because it
    // decides below how the runtime is released.
    VtmChartPanel panel = (VtmChartPanel)(m_chartList.firstElement());
    boolean isRecording = panel.getChartAttrs().m_isRecording;
    // A playback display closes its playback with no prompt; a live display first offers to save
    // changed settings.
    if (m_toolbar instanceof VtmPlaybackToolBar)
    {
      ((VtmPlaybackToolBar)m_toolbar).closePlayback();
    }
    else
    {
      boolean doExit = saveSettings(true);
      // If the user declines to exit in the save dialog, the frame stays open unless forceIt is
      // true.
      if (!doExit  &&  !forceIt)
        return;
    }
    this.setVisible(false);
    // Every listener registered in initialize and windowOpened is removed so that no further
    // events reach the dismantled frame.
    this.removeWindowListener(this);
    VtdUtil.removeGlobalFocusListener(this,m_chartFocusListener);
    VtdUtil.removeGlobalKeyListener(this,this);
    this.removeComponentListener(this);
    if (m_recordingCloser != null)
    {
      m_appContext.getApp().getFrame().removeComponentListener(m_recordingCloser);
      m_recordingCloser = null;
    }

    m_toolbar.dispose();

    VtmChartPanel currentPanel;
    for (int i = 0, n = m_chartList.size(); i < n; i++)
    {
      currentPanel = (VtmChartPanel)(m_chartList.elementAt(i));
      currentPanel.destroy();
    }

    // For a non-recording display, the window manager is asked to destroy the runtime; while
    // recording, only the runtime's link to this frame is cleared.
    if (!isRecording)
      VtmWinMan.destructRequest(m_displayRuntime);
    else
      m_displayRuntime.clearDisplayFrame();

     // Setting m_displayRuntime to null marks the frame as destroyed; windowClosing and
     // RecordingCloser check this before calling destroyDisplay again.
     m_displayRuntime    = null;
     m_chartList         = null;
     m_toolbar           = null;
     m_statusBar         = null;
     m_menuAdapter       = null;
     m_chartFocusListener = null;

     removeAll();
     if (!VtdRegistry.isScreenReader())
     {
       // Under a screen reader the frame is hidden and emptied but not disposed.
       dispose();
     }
  }

  public VtmDisplayRuntimeData getDisplayRuntime()
  {
    return m_displayRuntime;
  }

  public Vector getChartPanels()
  {
    return m_chartList;
  }

  public void addDisplayFrameListener(VtmDisplayFrameListener lis)
  {
    // The listener vector is created on first use, and adding a listener that is already present
    // does nothing.
    if (m_displayFrameListeners == null)
      m_displayFrameListeners = new Vector();
    if (m_displayFrameListeners.contains(lis))
      return;
    m_displayFrameListeners.addElement(lis);
  }
  
  public void removeDisplayFrameListener(VtmDisplayFrameListener lis)
  {
    if (m_displayFrameListeners != null)
      m_displayFrameListeners.removeElement(lis);
  }
  
  private void notifyDisplayFrameListeners(int event, WindowEvent e)
  {
    if (m_displayFrameListeners == null  ||  m_displayFrameListeners.size() == 0)
    {
      Vtd.TRACE("VtmDisplayFrame.notifyDisplayFrameListeners: NO LISTENERS");
      return;
    }
    
    VtmDisplayFrameListener lis;
    for (int i = 0; i < m_displayFrameListeners.size(); i++)
    {
      lis = (VtmDisplayFrameListener)(m_displayFrameListeners.elementAt(i));
      // Only opening and closing events are forwarded; any other event id is only traced.
      switch (event)
      {
        case WindowEvent.WINDOW_OPENED:
          lis.displayFrameOpening(this,e);
          break;
        case WindowEvent.WINDOW_CLOSING:
          lis.displayFrameClosing(this,e);
          break;
        default:
          Vtd.TRACE("VtmDisplayFrame.notifyDisplayFrameListeners: UNKNOWN EVENT = " + event);
          break;
      }
    }
  }

  public void windowClosing(WindowEvent e)
  {
    try
    {
      // The display is destroyed only if it has not been destroyed already; closing listeners are
      // notified in either case.
      if (m_displayRuntime != null)
      {
        destroyDisplay(false);
      }
      notifyDisplayFrameListeners(WindowEvent.WINDOW_CLOSING,e);
    }
    catch (Throwable ex)
    {
      VtdUtil.displayErrorBox(this,ex,VtmMessage.formatMessage("0040"));
    }
  }

  public void windowOpened(WindowEvent e)
  {
    try
    {
      notifyDisplayFrameListeners(WindowEvent.WINDOW_OPENED,e);
      // The frame starts tracking moves and resizes only when a repository session exists, since
      // without one saveSettings never stores anything.
      if (!VtdRepositorySession.isAvailable())
        return;
      addComponentListener(this);
    }
    catch (Throwable ex)
    {
      VtdUtil.displayErrorBox(this,ex,VtmMessage.formatMessage("3003"));
    }
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  private final void setFrameSize()
  {
    // The size comes from the display attributes, or the preferred size when none is set.
    Dimension d = m_displayRuntime.getDisplayAttrs().getDisplayFrameSize();
    if (d == null)
      d = getPreferredSize();
    int numCharts = m_chartList.size();

    // Determine prefered sizes of the frame.
    if (numCharts == 1  &&  d == null)
    {
      d.width = Math.min(CHART_WIDTH+40,s_screenSize.width-FRAME_MARGIN*2);
      d.height = Math.min(CHART_HEIGHT+d.height,s_screenSize.height-FRAME_MARGIN*2);
    }

    // minimum width and height
    int minWidth = Math.max(FRAME_MIN_WIDTH,m_toolbar.getPreferredSize().width+10);
    int minHeight = FRAME_MIN_HEIGHT;
    // More charts raise the minimums: more than 6 charts gives at least 680x460, 4 to 6 charts at
    // least 550x400, and fewer than 4 charts at least 440x320.
    if (numCharts > 6)
    {
      minWidth = Math.max(minWidth,GROUP_FRAME_MIN_WIDTH);
      minHeight = GROUP_FRAME_MIN_HEIGHT;
    }
    else if (numCharts >= 4)
    {
      minWidth = Math.max(minWidth,SMALL_GROUP_FRAME_MIN_WIDTH);
      minHeight = SMALL_GROUP_FRAME_MIN_HEIGHT;
    }

    if (d.width < minWidth)
    {
      d.width = minWidth;
    }
    if (d.height < minHeight)
    {
      d.height = minHeight;
    }

    // set location of the frame
    s_frameLoc.x += FRAME_MARGIN;
    // s_frameLoc is static, so each new frame is placed 20 pixels right of and below the last one,
    // for example (100,100) then (120,120); the position wraps back to (20,20) when the frame
    // would run past the screen edge.
    s_frameLoc.y += FRAME_MARGIN;
    if (s_frameLoc.x + d.width > s_screenSize.width ||
        s_frameLoc.y + d.height > s_screenSize.height)
    {
      s_frameLoc.x = FRAME_MARGIN;
      s_frameLoc.y = FRAME_MARGIN;
    }

    // A copy of the shared point is passed, because the two-argument overload may change the
    // location it is given.
    setFrameSize(d,new Point(s_frameLoc));
  }

  private void setFrameSize(Dimension size, Point location)
  {
    // For a screen 1024 wide and a width of 900 at x=200, 1100 exceeds 1024 and x moves to 20,
    // which fits; a width of 1010 still overflows at x=20, so x becomes 0 and the width is clamped
    // to 1024.
    if (size.width + location.x > s_screenSize.width)
    {
      location.x = FRAME_MARGIN;
      if (size.width + location.x > s_screenSize.width)
      {
	location.x = 0;
	size.width = s_screenSize.width;
      }
    }

    // Height is handled the same way: first move to the margin, then clamp to the full screen
    // height at y=0.
    if (size.height + location.y > s_screenSize.height)
    {
      location.y = FRAME_MARGIN;
      if (size.height + location.y > s_screenSize.height)
      {
	location.y = 0;
	size.height = s_screenSize.height;
      }
    }

    setSize(size);
    setLocation(location);
  }


  /**
   * Changes the currently active panel.
   *
   * @param chartPanel Chart Panel.
   */
  public void setActivePanel(VtmChartPanel chartPanel) throws VtdException
  {

    // Panels whose chart is no longer alive are never made active.
    if (!chartPanel.getChartAttrs().m_isAlive)
      return;

    if (m_toolbar == null  ||  m_menuAdapter == null)
      return;


    // The toolbar holds the active panel, and asking to activate the current panel again does
    // nothing.
    VtmChartPanel currentPanel = m_toolbar.getActivePanel();
    if (currentPanel == chartPanel)
      return;

    if (currentPanel != null)
      currentPanel.deselect();
    m_toolbar.setActivePanel(chartPanel);
    m_menuAdapter.setMenuState(chartPanel,null);

    try
    {
      Component parent = null;
      Container child = chartPanel;
      // Every composite panel on the ancestor chain, up to the top container, is told about the
      // new active panel, so nested composites all select it.
      if( (parent = chartPanel.getParentPanel()) != null)
      {
        while(child != null && parent != null)
        {
	  if( (parent instanceof VtmCompositeChartPanel) )
          {
	    ((VtmCompositeChartPanel)parent).setActivePanel(chartPanel);
	  }

	  child = (Container)parent;
	  parent = child.getParent();

        }
      }
    }
    catch( Throwable t)
    {
      VtdUtil.displayErrorBox(this,t);
    }
  }

  public void handleError(VtmChartPanel chartPanel)
  {
     try
     {
       // The toolbar, status bar, frame menus and every panel's menus are all switched into the
       // error state.
       m_toolbar.setErrorState(chartPanel);
       m_statusBar.setErrorState();
       m_menuAdapter.disableMenus();

       if (m_chartList != null)
       {
         for (int i = 0; i < m_chartList.size(); i++)
           ((VtmChartPanel)(m_chartList.elementAt(i))).disableMenus();
       }
    }
    catch (Throwable c)
    {
     // errors while entering the error state are ignored
    }
  }
  
  public void chartStateChanged(VtmChartPanel chartPanel)
  {
    // A state change updates the toolbar and menus only when it comes from the active panel or no
    // panel is active; changes in other panels are ignored.
    if (m_toolbar != null  &&  (m_toolbar.getActivePanel() == chartPanel  ||  m_toolbar.getActivePanel() == null))
    {
      m_toolbar.setState(chartPanel);
      m_menuAdapter.setMenuState(chartPanel,null);
    }
  }
  
  public void chartStateChanged(VtmChartPanel chartPanel, VtdResource metObj, 
				String metricID, VtdDataRow chartRow)
  {
    if (m_toolbar != null  &&  (m_toolbar.getActivePanel() == chartPanel  ||  m_toolbar.getActivePanel() == null))
    {
      m_toolbar.setState(chartPanel);
      // This overload passes the metric object, metric ID and data row, so the menus can reflect
      // the selected metric.
      m_menuAdapter.setMenuState(chartPanel, metObj, metricID, chartRow);
    }
  }
  
  public void setMenuState(VtmChartPanel chartPanel)
  {
    m_menuAdapter.setMenuState(chartPanel,null);
  }

  public void setMenuState(VtmChartPanel chartPanel, VtdResource metricTarget, 
			   String metricID, VtdDataRow chartRow)
  {
    m_menuAdapter.setMenuState(chartPanel, metricTarget, metricID, chartRow);
  }

  public void printFrame()
  {
    // Printing is delegated to the menu adapter.
    m_menuAdapter.printFrame();
  }

  public void reportFrame() {
    VtmDisplayData data = m_displayRuntime.getDisplayData();
    // The report covers all chart panels and is labelled with the display's frame label, its label
    // and its service label and service type label.
    VtmDisplayReporter.createReport(m_chartList, data.getFrameLabel(), data.getLabel(),
      data.getVtdService().getLabel(), 
      data.getVtdService().getServiceType().getLabel(),
      m_liveDisplay);
  }

  /**
   * This is a static nested class that holds only the frame, and it forwards focus-gained events
   * to handleFocusEvent.
   */
  static class ChartFocusListener extends FocusAdapter
  {
    private final VtmDisplayFrame displayFrame;
  
    ChartFocusListener(VtmDisplayFrame displayFrame)
    {
      this.displayFrame = displayFrame;
    }
  
    public void focusGained(FocusEvent event)
    {
      displayFrame.handleFocusEvent(event);
    }
  }

  public void handleFocusEvent(FocusEvent event)
  {
    // Temporary focus changes and anything other than focus-gained are ignored.
    if (event.isTemporary()  ||  event.getID() != FocusEvent.FOCUS_GAINED)
      return;
    Cursor currCursor = null;
    try
    {
      Component component = (Component)(event.getSource());
      currCursor = Vtd.setBusy(this);
      // The loop climbs from the focused component to its nearest enclosing VtmChartPanel; if
      // there is none, component ends up null and nothing changes.
      while (component != null  &&  !(component instanceof VtmChartPanel))
        component = component.getParent();

      if (component != null  &&  component != m_toolbar.getActivePanel())
        setActivePanel((VtmChartPanel)component);
    }
    catch (Throwable ex)
    {
      VtdUtil.displayErrorBox(this,ex);
    }
    finally 
    { 
      // The busy cursor set above is restored even when activation throws.
      Vtd.resetBusy(this,currCursor); 
    }
  }

  protected VtmPlayback getPlayback()
  {
    return m_playback;
  }

  public VtmBaseToolBar getToolbar()
  {
    return m_toolbar;
  }

  public VtmChartPanel getActivePanel()
  {
    // This returns null after destroyDisplay has cleared the toolbar.
    if (m_toolbar != null)
      return m_toolbar.getActivePanel();
    else
      return null;
  }

  public void setTimers(int timerInterval)
  {
    // Timer changes made here are forced, so they bypass the 10-second limit on raising the rate.
    updateRefreshRate(timerInterval,true);
  }
  
  public void pauseResumeAllPanels( boolean pause)
  {
    VtmChartPanel chartPanel;
    int size = m_chartList.size();
    for (int i = 0; i < size; i++)
    {
      chartPanel = (VtmChartPanel)(m_chartList.elementAt(i));
      // Only panels whose paused state differs from the request are stopped or started, so
      // repeated calls do nothing.
      boolean paused = chartPanel.getChartAttrs().m_timerPaused;
      if (pause  &&  !paused)
        chartPanel.stopCollection();
      else if (!pause  &&  paused)
        chartPanel.startCollection();
    }
  }

  public void onChangePlaybackState(int state)
  {
    // A playback state change refreshes the toolbar and menus for the active panel.
    chartStateChanged(m_toolbar.getActivePanel());
  }
  

  //
  // static methods
  //
  private static synchronized void initChartCollection(Vector chartList) throws VtdException
  {
    // The method is static and synchronized, so frames opening at the same time start their
    // collections one frame at a time.
    for (int i = 0; i < chartList.size(); i++)
      ((VtmChartPanel)(chartList.elementAt(i))).startCollection(true);
  }

  public void doPlaybackCommand()
  {
    try
    {
      // Every panel is reset before playback starts.
      for (int i = 0; i < m_chartList.size(); i++)
        ((VtmChartPanel)(m_chartList.elementAt(i))).reset();
      m_playback.startPlayback();
    }
    catch (Throwable ex)
    {
      VtdUtil.displayErrorBox(this,ex,VtmMessage.formatMessage("0056"));
    }
  }

  // update the timestamp display
  public void updateTimestamp(long timestamp)
  {
    // The status bar is updated only when the timestamp moves forward, but m_timestamp always
    // takes the new value, so an older timestamp lowers it.
    if (m_timestamp < timestamp  &&  m_statusBar != null)
      synchronized (m_statusBar)
      {
        m_statusBar.setTimestamp(timestamp);
      }
    m_timestamp = timestamp;
  }
  
  // update the refresh rate display
  public void updateRefreshRate(int newRefreshRate)
  {
    updateRefreshRate(newRefreshRate,false);
  }

  
  // update the refresh rate display
  // if not forced, an increased refresh rate is only applied when more than
  // 10 seconds have lapsed since the last such update
  public void updateRefreshRate(int newRefreshRate, boolean forced)
  {

    try
    {
      boolean doUpdate = forced;
      // An unforced call applies only an increase, and only if more than 10 whole seconds have
      // passed since the last one; with integer division, 10999 ms counts as 10 and is rejected.
      // Lower rates are applied only when forced.
      if (!forced  &&  m_refreshRate < newRefreshRate  && 
          ((System.currentTimeMillis() - m_exceededTimestamp)/1000) > 10)
      {
        m_exceededTimestamp = System.currentTimeMillis();
        m_menuAdapter.updateRefreshRate(m_displayRuntime.getDisplayData().getLabel());
        doUpdate = true;
      }
      
      if (doUpdate)
      {
        m_refreshRate = newRefreshRate;
        // The new rate goes to both the runtime's timer and the status bar.
        m_displayRuntime.setTimer(m_refreshRate);
        m_statusBar.setRefreshRate(m_refreshRate);
      }
    }
    catch (Throwable ex)
    {
      VtdUtil.displayErrorBox(this,ex,VtmMessage.formatMessage("0049"));
    }
  }

  // state changes
  public void componentMoved(ComponentEvent e)
  {
    try
    {
      // The first move or resize of the frame marks its geometry as changed and removes this
      // listener, so later events cost nothing.
      if (e.getComponent() == this)
      {
        m_frameStateChanged = true;
        this.removeComponentListener(this);
      }
    }
    catch (Throwable ex)
    {
      VtdUtil.displayErrorBox(this,ex,VtmMessage.formatMessage("3003"));
    }
  }
  public void componentResized(ComponentEvent e)
  {
    try
    {
      if (e.getComponent() == this)
      {
        m_frameStateChanged = true;
        this.removeComponentListener(this);
      }
    }
    catch (Throwable ex)
    {
      VtdUtil.displayErrorBox(this,ex,VtmMessage.formatMessage("3003"));
    }
  }

  public void componentHidden(ComponentEvent e) {}
  public void componentShown(ComponentEvent e) {}

  // save changed display state
  public boolean saveSettings(boolean ask)
  {
    boolean doExit = true;

    try
    {
      // Without a repository session nothing is saved, and closing may always go ahead.
      if (!VtdRepositorySession.isAvailable())
        return true;

      boolean stateChanged = VtmSavedDisplayState.stateHasChanged(m_displayRuntime);
      if (!stateChanged  &&  !m_frameStateChanged)
        return true;
      
      boolean saveState = true;
      // The confirmation dialog appears only when display content changed and asking is allowed; a
      // change in geometry alone is saved with no prompt.
      if (stateChanged  &&  ask)
      {
        VtmConfirmSaveDlg dlg = new VtmConfirmSaveDlg(this);
        while (dlg.getStatus() == 0)
        { }
        // A status of 1 lets the close go ahead, and doSave decides whether the state itself is
        // stored.
        doExit = dlg.getStatus() == 1;
        saveState = dlg.doSave();
      }
      
      if (doExit)
      {
        // The window manager is told of the new saved state, and the frame change flag is cleared.
        VtmSavedDisplayState.saveDisplayState(m_displayRuntime,saveState);
        VtmWinMan.updateStates(m_displayRuntime.getDisplayData(),saveState);
        m_frameStateChanged = false;
      }
    }
    catch (Throwable ex)
    {
      VtdUtil.displayErrorBox(this,ex,
        VtmMessage.formatMessage("0080",
          new Object[]{(ex.getMessage() == null) ? ex.toString() : ex.getMessage()}),
        true, true);
    }
    
    // After an error the error box is shown and the method still returns doExit, which stays true
    // unless the dialog set it to false.
    return doExit;
  }
  // subtract the menu bar height
  public void adjustSize(Dimension size)
  {
    // The menu bar height measured in setVisible is subtracted from the given size in place.
    size.height -= m_menuBarHeight;
  }
  
  public void setVisible(boolean visible)
  {
    if (visible)
    {
      // The height is measured before and after the frame is first shown, and the difference is
      // taken as the menu bar height.
      Dimension size = this.getSize();
      super.setVisible(visible);
      m_menuBarHeight = this.getSize().height - size.height;
    }
    else
      super.setVisible(visible);
  }
  
  /**
   * The frame is retitled, a single chart panel's title is refreshed, and the frame change flag is
   * cleared so the sync is not treated as a user move or resize.
   */
  public void setDisplayData(VtmDisplayData dd)
  {
    // sync frame label
    setTitle(dd.getFrameLabel());
    
    // sync chart label for single window
    if (m_chartList.size() == 1)
      ((VtmChartPanel)(m_chartList.elementAt(0))).refreshTitle();
    
    // reset the frame state flag
    m_frameStateChanged = false;
  }

  /**
   * Registered on the application's main frame only for playback displays.
   */
  public class RecordingCloser implements ComponentListener
  {

    public RecordingCloser()
    {
    }
    
    public void componentResized(ComponentEvent e)
    {
    }
    
    public void componentMoved(ComponentEvent e)
    {
    }
    
    // close this display when the main window is hidden
    public void componentHidden(ComponentEvent e)
    {
      // The closer removes itself first, so it acts only once; a frame that is already destroyed
      // is just disposed.
      e.getComponent().removeComponentListener(this);
      if (m_displayRuntime == null)
        dispose();
      else
        destroyDisplay(false);
    }
    
    public void componentShown(ComponentEvent e)
    {
    }
  }
  
  public boolean isGroupChart()
  {
    return m_displayRuntime.isChartGroup();
  }

  public void setNetchartsPainting(boolean paint)
  {
    setNetchartsPainting(paint,false);
  }

  public void setNetchartsPainting(boolean paint, boolean lockOnly)
  {
    if (m_chartList != null)
      for (int i = 0; i < m_chartList.size(); i++)
      {
        ((VtmChartPanel)(m_chartList.elementAt(i))).setNetchartsPainting(paint);
        // With lockOnly set, only the first panel is changed.
        if (lockOnly)
          return;
      }
  }

  public void setNetchartsPaintNewData(boolean paint)
  {
    if (m_chartList != null)
    {
      int size = m_chartList.size();
      for (int i = 0; i < size; i++)
      {
        ((VtmChartPanel)(m_chartList.elementAt(i))).getChart().setPaintingEnabled(paint);
      }
    }
  }

  public boolean allowRefresh()
  {
    return getDisplayRuntime().getDisplayData().allowRefresh();
  }

  public VtdAppContext getAppContext()
  {
    return m_appContext;
  }
  //
  // private data
  //
  VtmChartMenuAdapter m_menuAdapter;

  /**
   * The last applied refresh rate, which updateRefreshRate compares with new rates.
   */
  private int m_refreshRate = 0;
  private long m_timestamp = 0;
  
  private Vector            m_chartList = null;
  private VtmDisplayRuntimeData m_displayRuntime = null;
  private VtmDisplayFrameStatusBar m_statusBar  = null;
  private VtmBaseToolBar        m_toolbar    = null;
  private boolean          m_liveDisplay;
  private VtmPlayback       m_playback;

  private ChartFocusListener m_chartFocusListener = null;
  private RecordingCloser  m_recordingCloser = null;
  /**
   * Set by the first move or resize, and cleared after a save or a data sync.
   */
  private boolean          m_frameStateChanged = false;

  /**
   * The menu bar height found in setVisible and used by adjustSize.
   */
  private int m_menuBarHeight = 0;
  
  private static Dimension s_screenSize        = null;
  private static final int FRAME_MARGIN        = 20;
  /**
   * The cascade position shared by all frames that size themselves through setFrameSize().
   */
  private static Point s_frameLoc              = new Point(0,0);

  private static final int CHART_WIDTH = 150;

  private static final int CHART_HEIGHT = 110;

  // minimum frame width
  private static final int FRAME_MIN_WIDTH = 440;
  // minimum frame height
  private static final int FRAME_MIN_HEIGHT = 320;

  private static final int SMALL_GROUP_FRAME_MIN_WIDTH = 550;

  private static final int SMALL_GROUP_FRAME_MIN_HEIGHT = 400;

  private static final int GROUP_FRAME_MIN_WIDTH = 680;

  private static final int GROUP_FRAME_MIN_HEIGHT = 460;
  
  /**
   * The time of the last unforced refresh increase, or of frame start-up.
   */
  private long              m_exceededTimestamp     = 0;

  private Vector            m_displayFrameListeners;
    
  private boolean m_isEmbedded = false;
  // reference to application context
  private VtdAppContext m_appContext;
}
