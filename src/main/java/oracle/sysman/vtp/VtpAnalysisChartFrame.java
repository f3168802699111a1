/*
 * Builds and runs the window for one VtpAnalysis. Tab 0 holds the chart, and each analysis class
 * gets a details tab. That tab's data comes from a SQL select built from the class's selected
 * resources, aggregate functions, instances and time window. Class pages added before displayChart
 * creates the chart wait in m_pendingPages, and extrapolations wait in m_pendingLinearFits until
 * displayChart hands them to the chart. The current selection (a data set or a linear fit, plus
 * line and point index) drives the status bar, toolbar and menu state. Saving serializes the
 * analysis and inserts or updates it through its header, and cleanup offers that save before
 * tearing the frame down.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.MenuBar;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ThreeDSeparatorPainter;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdTableResizeListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * The frame is its own listener in four roles: row selection in the instance tables, tab changes,
 * window closing, and the per-class Select buttons; each registration is made from inside this
 * class.
 */
public class VtpAnalysisChartFrame extends BufferedFrame
                            implements TableRowSelectListener,
                                       TabPanelListener,
                                       WindowListener,
                                       ActionListener
{


   /**
    * Class details page that opened the frame; writeAnalysis asks it first for a container to
    * register a newly inserted analysis, and freeResources clears it.
    */
   private VtpClassDetailsPageInterface  m_parent = null;
   /**
    * Options dialog currently open, if any; while it is set, setOptions brings it to front instead
    * of opening another, and cleanup disposes it.
    */
   private VtpAnalysisClassOptionsDialog m_dialog = null;
   private VtpAnalysisChart              m_chart;
   private VtpAnalysisChartToolbar       m_toolbar;
   private TabPanel                      m_tabPanel;
   private VtpChartStatusBar             m_statusBar;
   private VtpChartProgressBar           m_chartUpdateProgressBar;
   /**
    * Selection state written only by setSelectedItem: when a linear fit is selected, m_selectedLRF
    * holds it and m_selectedDataSet holds the fit's data set; the line and point indexes start at
    * -1, meaning nothing selected.
    */
   private VtpDataSet                    m_selectedDataSet;
   private VtpLinearFit                  m_selectedLRF;
   private int                           m_selectedLineIndex = -1;
   private int                           m_selectedPointIndex = -1;
   private boolean                       m_selectedIsLRF;
   private VtpAnalysis                   m_analysis;
   /**
    * Unsaved-changes flag; setChanged keeps the toolbar Save As button and the menu save item in
    * step with it, and saveAnalysis writes nothing when it is false and the analysis is already in
    * the repository.
    */
   private boolean                       m_changed = false;
   /**
    * Rebuilt on each addAnalysisClass call and then extended by buildSelectStatement, so the last
    * class added owns it; the same vector is handed to that class's result set and column data
    * source.
    */
   private Vector                        m_resourceItems;      // vector of VtpAnalysisResourceItems - for columns
   /**
    * Holds class pages made while m_chart is null; displayChart adds them after the chart page so
    * the chart always sits at tab index 0.
    */
   private Vector                        m_pendingPages;       // vector of pages added before init
   /**
    * Filled by addExtrapolation and emptied on every displayChart call; a fit the chart rejects
    * there is unlinked from its data set rather than retried.
    */
   private Vector                        m_pendingLinearFits;  // vector of linear fits to add

   private VtdAppContext                 m_appContext;
   private VtdCPSession                  m_cpSession;
   private VtdClass                      m_class;

   private WebApplication                m_app;

   private VtpAnalysisChartDateToolbar   m_toolbarDate;
   private VtpChartMenuAdapter           m_menuAdapter;

   private String                        m_generationError;

   /**
    * Replaced on each createDetailPage call, so it refers only to the most recently built details
    * page.
    */
   private EwtComponent                  m_detailPanel;


   // time panel widgets
   private LWLabel                       timeAggLabel;
   private LWLabel                       timeAggValue;
   private LWLabel                       timeWindowLabel;
   private LWLabel                       timeWindowValue;


   public boolean isChanged()
   {

      return m_changed;

   }


   /**
    * Uses m_toolbar and m_menuAdapter directly, so it can only be called once addToolBars and
    * initMenuPanel have run, that is after a constructor has finished.
    */
   public void setChanged( boolean changed )
   {

      m_toolbar.setSaveAsEnabled( changed );
      m_menuAdapter.setSaveEnabled( changed );

      m_changed = changed;

   }


   public VtdCPSession getSession()
   {

      return m_cpSession;

   }


   public VtdAppContext getAppContext()
   {

      return m_appContext;

   }


   // Used throughout to decide if we are handling running locally 
   // or if called from PM.
   public boolean isInvokerPM()
   {

      // A null context is treated as local; only a context that reports itself as a realtime
      // client counts as PM, which also decides whether freeResources disconnects the session.
      if ( m_appContext != null && m_appContext.isRealtimeClient() )
      {

          return true;

      }

      return false;

   }


   public VtpAnalysisChart getChart()
   {

      return m_chart;

   }


   public VtpAnalysis getAnalysis()
   {

      return m_analysis;

   }


   public String getTitle()
   {

      // Overrides the frame getter to return the analysis label rather than the window text set by
      // setTitle, and an empty string once freeResources has cleared m_analysis.
      if( m_analysis != null )
      {

        return m_analysis.getHeader().getLabel();

      }

      return "";

   }


   public String getServiceName()
   {

      // Unlike getTitle there is no null guard, so this must not be called after freeResources.
      return m_analysis.getHeader().getServiceName();

   }


   public String getFullTitle()
   {

      // Message 5300 is filled with the service name and then the label; init uses the result for
      // the window title and writeAnalysis reapplies it after a save under a new name.
      return VtpStr.getMessage( "5300",
          new Object[]
          {
            m_analysis.getHeader().getServiceName(),
            m_analysis.getHeader().getLabel()
          }
      );

   }


   // Used to create a new analysis candidate.
   public VtpAnalysisChartFrame( VtdAppContext appContext,
                                 VtdCPSession   cpSession,
                                 VtpClassDetailsPageInterface vcdpi,
                                 VtpAnalysis    analysis )
   {

      // Unlike the edit constructor below, this one always registers with VtpMainPanel and always
      // uses the VtpHelpTopics help book.
      m_cpSession = cpSession;

      m_appContext = appContext;
      // getApp is called on the context directly, so appContext must not be null here.
      m_app        = m_appContext.getApp();

      // init needs m_appContext set first, because initMenuPanel passes it to the menu adapter it
      // creates.
      init( vcdpi, analysis );

      VtpMainPanel.addAnalysisFrame( this );

      addWindowListener( this );

      // addToolBars must follow init: it applies the analysis autoscale and legend settings to the
      // toolbar and to the menu adapter that init already created, while m_chart is still null and
      // is skipped.
      addToolBars();

      // Set help for this frame
      if ( m_app != null )
      {

        setHelpProvider( m_app.getHelpProvider() );

      }

      setHelpBook( VtpHelpTopics.getHelpBook() );
      // The help topic is looked up by component, so it is registered for this frame after the
      // book is chosen.
      setHelpTopic( VtpHelpTopics.getCompHelpTopic( this ) );

   }

 
   // Used to edit/run an existing analysis.
   // May be invoked from PM.
   public VtpAnalysisChartFrame( VtdAppContext              appContext,
                                 VtpClassDetailsPageInterface vcdpi,
                                 VtpAnalysis                analysis,
                                 VtdCPSession               cpSession,
                                 VtdClass                   vClass )

   {

      if (Vtd.DEBUG)
        Vtd.TRACE("VtpAnalysisChartFrame: invoked from PM -- " + appContext);

      m_appContext  = appContext;
      m_class       = vClass;
      m_cpSession   = cpSession;


      m_app         = m_appContext.getApp();

      init( vcdpi, analysis );

      // In the edit path the frame is added to VtpMainPanel's list only for a realtime (PM)
      // context, yet cleanup always calls removeAnalysisFrame.
      if( m_appContext == null || m_appContext.isRealtimeClient() )
      {

         VtpMainPanel.addAnalysisFrame( this );

      }

      addWindowListener ( this );

      addToolBars();

      // Set help for this frame
      if ( m_app != null )
      {

        setHelpProvider( m_app.getHelpProvider() );

      }

      // Non-realtime contexts use the VtmHelpTopics book and realtime ones use the VtpHelpTopics
      // book; the topic comes from VtpHelpTopics in both cases.
      if( m_appContext != null && !m_appContext.isRealtimeClient() )
      {

        setHelpBook( VtmHelpTopics.getHelpBook() );

      }
      else
      {

        setHelpBook( VtpHelpTopics.getHelpBook() );

      }

      setHelpTopic( VtpHelpTopics.getCompHelpTopic( this ) );

   }


   private void init( VtpClassDetailsPageInterface vcdpi, VtpAnalysis analysis )
   {

      if ( Vtd.DEBUG )
      {

        Vtd.TRACE( "VtpAnalysisChartFrame.init" );

      }

      setBackground ( VtdUtil.CHART_BACKGROUND_COLOR );

      // These fields must be set before the calls below: getFullTitle reads m_analysis, and the
      // pending vectors must exist before any class is added.
      m_analysis        = analysis;
      m_parent          = vcdpi;
      m_pendingPages    = new Vector( );
      m_pendingLinearFits = new Vector( );


      setLayout( new BorderLayout( 0, 0 ) );

      addNotify ();              // now we can set icons

      setIconImage( VtpImages.getImage( "1055" ) );

      setSize ( 800, 600 );
      setTitle( getFullTitle() );

      // A VtdException here is swallowed, so the frame keeps its default font and construction
      // carries on.
      try
      {

         VtdConsole.setApplicationFont ( this );

      }
      catch ( VtdException e )
      {

        // so unable to set font...

      }

      // createStatusBar also calls setSelectedItem(null, -1, -1), which writes blank text into the
      // new status bar; the null branch does not touch the toolbar, and the menu adapter is
      // null-checked, so both may still be missing here.
      add ( "South", createStatusBar() );

      initTabPanels();
      // initMenuPanel hands the adapter a null m_chart at this point; displayChart later gives it
      // the real chart through setChart.
      initMenuPanel();


      setSize ( 800, 600 );

   }


   public void setProgressMessage( String message )
   {

      m_statusBar.setProgressMessage( message );

   }


   public void resetProgressMessage()
   {

      m_statusBar.resetProgressMessage();

   }


   public void removeFocusListenerRecursively( Component comp )
   {
      // VtdUtil's global focus helpers attach m_toolbarDate to comp as a focus listener; the add
      // method below detaches nothing and this one attaches nothing, so callers pair them.
      VtdUtil.removeGlobalFocusListener( comp, m_toolbarDate );
   }


   public void addFocusListenerRecursively( Component comp )
   {
      VtdUtil.addGlobalFocusListener( comp, m_toolbarDate );
   }

   /**
    * Initialize the date toolbar from the analysis instance selected.
    */
   public void initDateToolbar( )
   {

      if ( Vtd.DEBUG )
      {

         Vtd.TRACE( "VtpAnalysisChartFrame.initDateToolbar" );

      }

      m_toolbarDate.initDate();

   }


   private void addToolBars()
   {

      m_toolbar = new VtpAnalysisChartToolbar( this );

      if ( Vtd.DEBUG )
      {

        Vtd.TRACE( "toolbar sucessfully added" );

      }

      // At this point the toolbar exists but the chart does not, so only the toolbar and menu
      // adapter reflect the stored autoscale and legend settings; displayChart builds the chart
      // later.
      setAutoScale( m_analysis.getAutoScale() );
      setLegend   ( m_analysis.getShowLegend() );

      // Both toolbars share one North panel, the main toolbar above and the date toolbar below.
      m_toolbarDate = new VtpAnalysisChartDateToolbar( this );
      EwtComponent p = new EwtComponent();
      p.setLayout(new BorderLayout());
      p.add("North", m_toolbar);
      p.add("South", m_toolbarDate);
      add("North", p);

      // Disable selection buttons since no data
      m_toolbar.setSelectionActive( false, false );

   }


   public void showWindowHelp()
   {

      showHelp();

   }


   public void showHelpOnSelectedItem()
   {

      // Without a web application there is no help service to call, so the frame's own help is
      // shown instead.
      if( m_app != null )
      {

        try
        {

           if (getSelectedItem() != null)
           {

             // The topic id comes from the extended help of the selected data set's resource and
             // is opened in the master help book; with nothing selected the window help is used.
             String tid = getSelectedItem().getResourceItem().getResource().getExtendedHelp().getTopicId();
             m_app.showHelpTopic("master", tid);

           }
           else
           {

              // No item to select
              showWindowHelp();

           }

        }
        catch( VtdException e )
        {

           // A VtdException raised while looking up the topic is shown in a message box with
           // message 0068 over the frame's owner.
           e.messageBox( Vtd.getFrame(this), VtpStr.formatMessage("0068"));

        }

     }
     else
     {

        showWindowHelp();

     }

   }


   private void initMenuPanel()
   {

      MenuBar menuBar = new MenuBar();

      m_menuAdapter = new VtpChartMenuAdapter( m_chart, menuBar, m_appContext );

      setMenuBar( menuBar );


   }


   public void endDialog()
   {

      // Clears the reference that setOptions checks, so a new options dialog can be opened
      // afterwards.
      m_dialog = null;

   }


   public boolean cleanup()
   {

      return cleanup(true);

   }


   /**
    * Returns false and leaves the frame untouched when the save step declines (for example the
    * user cancels), which is how windowClosing keeps the window open.
    */
   public boolean cleanup( boolean saveFirst )
   {


      boolean ok = true;


      if ( saveFirst )
      {

         ok = saveAnalysis( true );

      }


      if ( ok )
      {

         // Teardown order: hide, unregister, dispose the options dialog, clear the analysis item's
         // link, destroy the chart, then freeResources; the chart must be destroyed before
         // freeResources drops m_chart.
         setVisible     ( false );
         VtpMainPanel.removeAnalysisFrame ( this );

         if( m_dialog != null )
         {

           m_dialog.dispose();
           m_dialog = null;

         }


         if (m_analysis != null && m_analysis.getAnalysisItem()!= null)
         {

           m_analysis.getAnalysisItem().clearAnalysis();

         }

         if ( m_chart != null )
         {

           m_chart.destroyChart();

         }

         freeResources();

         if( Vtd.DEBUG )
           Vtd.TRACE( "VtpAnalysisChartFrame.cleanup : done" );

         return true;

      }

      return false;

   }


   public void setVisible( boolean b )
   {

     super.setVisible(b);

     // Each call with true, not only the first, builds the select-line tip box after the frame is
     // shown; it is keyed by the DONT_SHOW_SELECT_LINE_TIP string. The setVisible(false) in
     // cleanup skips it.
     if( b )
     {
       new VtdMessageBox(
                  this,
                  VtpStr.getMessage( "5317" ),
                  true,
                  Vtd.MBOK | Vtd.INFORMATIONICON,
                  true,
                  VtpStr.getMessage( "5318" ), "DONT_SHOW_SELECT_LINE_TIP" );
     }
   }


   public VtdCPSession getCPSession() 
   {
      return m_cpSession;
   }


   // Find the lowest level of aggregation for all selected resources
   public int getLowestAggregateIndex()
   {

      // Starts at 100 as a ceiling, so with no classes the result is 100; classes at indexes 2 and
      // 1 give 1.
      int agg = 100;

      Enumeration eClasses = m_analysis.getClasses().elements();

      while ( eClasses.hasMoreElements() )
      {

        VtpAnalysisClass vac = (VtpAnalysisClass)eClasses.nextElement();

        if ( vac.getAggregateIndex() < agg )
        {

           agg = vac.getAggregateIndex();

        }

      }

      return agg;

   }


   // Find the highest level of aggregation for all selected resources
   public int getHighestAggregateIndex()
   {

      // Starts at 0, so no classes and all classes at index 0 both give 0; classes at 1 and 3 give
      // 3.
      int agg = 0;

      Enumeration eClasses = m_analysis.getClasses().elements();

      while ( eClasses.hasMoreElements() )
      {

        VtpAnalysisClass vac = (VtpAnalysisClass)eClasses.nextElement();

        if ( vac.getAggregateIndex() > agg )
        {

           agg = vac.getAggregateIndex();

        }

      }

      return agg;

   }

    
    // Return the latest and earliest currently visible data points in the chart 
    // across all classes.
    public Vector getEarliestLatestVisibleDate() 
    {

        // Takes the first point of each data set as its start and the last as its end, so it
        // relies on points being in time order within each set, as the select's order-by produces.
        NFDate start = null, end = null;

        Enumeration eClasses = m_analysis.getClasses().elements();

        while ( eClasses.hasMoreElements() )
        {

           VtpAnalysisClass vac = (VtpAnalysisClass)eClasses.nextElement();
           Enumeration elems = vac.getData().getDataSets().elements();

           while (elems.hasMoreElements()) 
           {

              VtpDataSet vds= (VtpDataSet)elems.nextElement();

              VtpDataPoint vdp = null;

              if ( vds.getDataPoints() != null && vds.getDataPoints().size() > 0 )
              {

                vdp = (VtpDataPoint)vds.getDataPoints().firstElement();

              }

              // A data set with no points is skipped and does not affect the range.
              if( vdp == null )
              {

                // there must be at least one point..

                continue;

              }

              VtpDataPoint vdp2 = null;

              if ( vds.getDataPoints() != null && vds.getDataPoints().size() > 0 )
              {

                 vdp2 = (VtpDataPoint)vds.getDataPoints().lastElement();

              }

              if( vdp2 == null )
              {

                // there must be at least one point..

                continue;

              }

              // Example: sets spanning times 100 to 200 and 50 to 150 give start 50 and end 200.
              if (start == null || vdp.getTimestamp().getTime() < start.getTime())
                start = vdp.getTimestamp();

              if (end == null || vdp2.getTimestamp().getTime() > end.getTime())
                end = vdp2.getTimestamp();

           }

        }

        // Returns null rather than an empty vector when no class has any point, so callers must
        // check before reading the two elements.
        if (start == null || end == null)
        {
            return null;
        }

        Vector result = new Vector ();
        result.addElement(start);
        result.addElement(end);

        return result;
    }


   public VtpChartStatusBar createStatusBar()
   {


      // The progress bar exists only when the PROGRESS system property is set; otherwise the
      // status bar is built with null.
      if ( System.getProperty ( "PROGRESS" ) != null )
      {

         m_chartUpdateProgressBar = new VtpChartProgressBar();

      }

      m_statusBar = new VtpChartStatusBar( m_chartUpdateProgressBar );

      setSelectedItem ( null, -1, -1 );

      m_statusBar.setBackground ( UIManager.getColor ( LookAndFeel.WINDOW ) );
      m_statusBar.setForeground ( Color.white );

      return m_statusBar;

   }


   public VtpChartStatusBar getStatusBar()
   {

      return m_statusBar;

   }


   public VtpDataSet getSelectedItem()
   {

      return m_selectedDataSet;

   }

   public boolean isSelectedLinearFit() {

      return m_selectedIsLRF;

   }


   // May be called with null selected object
   public void setSelectedItem()
   {

      // Reapplies the stored selection so the status bar, toolbar and menus are recomputed; the
      // stored fit is passed when the selection is a fit so the fit branch runs again with the
      // same indexes.
      if ( m_selectedIsLRF )
      {

         setSelectedItem ( m_selectedLRF, m_selectedLineIndex, m_selectedPointIndex );

      }
      else
      {

         setSelectedItem ( m_selectedDataSet, m_selectedLineIndex, m_selectedPointIndex );

      }

   }


   // May be called with null selected object
   public void setSelectedItem( Object selected, int lineIndex, int pointIndex )
   {

      // The indexes are stored before the type check, so they are kept even when selected is null.
      m_selectedLineIndex = lineIndex;
      m_selectedPointIndex = pointIndex;

      if( selected == null )
      {

         m_selectedDataSet = null;
         m_selectedLRF = null;
         m_selectedIsLRF = false;

      }
      else if ( selected instanceof VtpDataSet )
      {

         m_selectedLRF = null;
         m_selectedDataSet = (VtpDataSet)selected;
         m_selectedIsLRF = false;

         if (getChart () != null && getChart ().getCurDataSet () == null)
         {
            // the chart has no current data set yet, use this one
            getChart ().setCurDataSet ((VtpDataSet)selected);
         }

     }
     else if ( selected instanceof VtpLinearFit )
     {
        // Selecting a fit also selects its data set, so the status bar describes the line the fit
        // belongs to.
        m_selectedLRF = (VtpLinearFit)selected;
        m_selectedDataSet = m_selectedLRF.getDataSet ();
        m_selectedIsLRF = true;
     }

     if ( selected!= null )
     {

         // Message 5301 is used for a fit and 5302 for a plain line, both filled with instance and
         // then resource label.
         VtpAnalysisClass vtpAnalysisClass = m_selectedDataSet.getAnalysisClass();
         Object[] args  = new Object[]{ m_selectedDataSet.getInstanceLabel(),
                                        m_selectedDataSet.getResourceLabel() };

         if ( m_selectedIsLRF )
         {

            getStatusBar().setResource ( VtpStr.getMessage ( "5301", args ) );

         }
         else
         {

            getStatusBar().setResource ( VtpStr.getMessage ( "5302", args ) );

         }


         // The service shown is the one owning the selected data set's class, and the exclusion
         // flag comes from the data set.
         getStatusBar().setService ( vtpAnalysisClass.getClassV().getCartridge().getService() );
         getStatusBar().setExclusions ( m_selectedDataSet.hasExclusions() );

         if ( !getAnalysis().getAutoScale() )
         {

            // No scale factor if not using autoscale...

            getStatusBar().setScale ( VtpStr.getMessage ( "5303" ) );

         }
         else
         {

            getStatusBar().setScale ( m_selectedDataSet.getScaleFactorString() );

         }


        // Enable selection buttons if data items chosen
        m_toolbar.setSelectionActive( true, m_selectedIsLRF );


     }
     else
     {

         getStatusBar().setResource   ( " " );
         getStatusBar().setService    ( null );
         getStatusBar().setExclusions ( false );
         getStatusBar().setScale      ( " " );

     }


     // The null checks matter during construction, before the menu adapter and chart exist; menus
     // are refreshed only when the chart is shown in its frame.
     if( m_menuAdapter != null && getChart() != null )
     {

        // If the window is being shown...

        if( getChart().getShowFrame() )
        {

            // Initialize appropriate menu

            m_menuAdapter.setMenuState( m_chart, m_selectedLRF, m_selectedDataSet, m_selectedLineIndex, m_selectedPointIndex );

        }

     }

   }


   public void busy( boolean on, String message )
   {

      // The message is ignored; only the busy cursor state changes.
      busy( on );

   }


   public void busy( boolean on )
   {


      Vtd.setBusy( this, on );

   }


   public void showChartPage()
   {

      // Requires displayChart to have created m_chart; invalidating the page's parent makes the
      // tab panel lay out the chart tab again.
      m_chart.getChartPage().setSelected( true );
      m_chart.getChartPage().getParent().invalidate();

   }


   private void initTabPanels()
   {


      m_tabPanel = new TabPanel();
      // Registering the frame here lets tabPanelSelectionChanged toggle the options button and
      // rebuild the charts when the chart tab is reselected.
      m_tabPanel.addTabPanelListener ( this );

      VtxGBPanel borderPanel = new VtxGBPanel();
      borderPanel.setLayout( new BorderLayout( 0, 0 ) );
      borderPanel.setBackground( UIManager.getColor( LookAndFeel.WINDOW ) );
      borderPanel.add( m_tabPanel, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                        1.0, 1.0, 10, 0, 0, 0 );

      add( "Center", borderPanel );

   }


   //
   // Return a vector of selected resources for the specified class
   //

   public Vector getSelectedResources( VtdClass vClass )
   {

      // Classes are matched by class label alone, and the first match in m_analysis order is
      // returned; with no match the result is null.
      Enumeration eClasses = m_analysis.getClasses().elements();

      while ( eClasses.hasMoreElements() )
      {

        VtpAnalysisClass vac = (VtpAnalysisClass)eClasses.nextElement();

        String theClassLabel = vac.getClassV().getLabel();

        if ( theClassLabel.compareTo ( vClass.getLabel() ) == 0 )
        {

           return vac.getResources();

        }

      }

      return null;

   }


   //
   // Return the analysis class for the specified class
   //

   public VtpAnalysisClass getAnalysisClass( VtdClass vClass )
   {

      if ( Vtd.DEBUG )
        Vtd.TRACE( "VtpAnalysisChartFrame.getAnalysisClass : " + vClass.getLabel() );


      // Same label match as getSelectedResources: the first class with an equal label is returned,
      // or null.
      Enumeration eClasses = m_analysis.getClasses().elements();

      while ( eClasses.hasMoreElements() )
      {

        VtpAnalysisClass vac = (VtpAnalysisClass)eClasses.nextElement();

        String theClassLabel = vac.getClassV().getLabel();

        if ( theClassLabel.compareTo ( vClass.getLabel() ) == 0 )
        {

           if ( Vtd.DEBUG )
             Vtd.TRACE( "  * class found" );

           return vac;

        }

      }

      if ( Vtd.DEBUG )
        Vtd.TRACE( "  * class not found" );


      return null;

   }


   //
   // Return a vector of selected instances for the specified class
   //

   public Vector getSelectedInstances( VtdClass vClass )
   {

      // Same label match; returns that class's instance vector, or null.
      Enumeration eClasses = m_analysis.getClasses().elements();

      while ( eClasses.hasMoreElements() )
      {

        VtpAnalysisClass vac = (VtpAnalysisClass)eClasses.nextElement();

        String theClassLabel = vac.getClassV().getLabel();

        if ( theClassLabel.compareTo ( vClass.getLabel() ) == 0 )
        {

           return vac.getInstances();

        }

      }

      return null;

   }


   public boolean addAnalysisClass( VtpAnalysisClass vac,
                                    boolean replaceClass,
                                    boolean retainView,
                                    boolean bFirstLoad )
   {

      // Passes false for skipInstanceFilter, so buildSelectStatement may clear the class's
      // all-instances flag and choose exclusion mode.
      return addAnalysisClass( vac, replaceClass, retainView, bFirstLoad, false );

   }

   // skipInstanceFilter leaves the instance selection of the class as it is
   public boolean addAnalysisClass( VtpAnalysisClass vac,
                                    boolean replaceClass,
                                    boolean retainView,
                                    boolean bFirstLoad,
                                    boolean skipInstanceFilter )
   {

      if( Vtd.DEBUG )
        Vtd.TRACE( "VtpAnalysisChartFrame.addAnalysisClass = " + vac );

      // Returns false if the details page cannot be built (for example the time window lookup
      // fails) or if anything is thrown, and true otherwise.
      VtdClass vc = vac.getClassV();

      Object[] args = new Object[] { vc.getLabel() };

      Cursor cursor = null;

      try
      {

         cursor = Vtd.setBusy( this );

         // The first items are added here and buildSelectStatement appends the accuracy and
         // resource items in the same order as it appends their select columns, so item positions
         // follow the column order.
         m_resourceItems = new Vector();

         if ( vac.getClassV().hasParentClass() )
         {

           m_resourceItems.addElement( new VtpAnalysisResourceItem( vc.getParentInstanceLabel() ) );

         }

         m_resourceItems.addElement( new VtpAnalysisResourceItem( vc.getInstanceLabel() ) );

         VtdAggregates va = new VtdAggregates();

         // The third item is labelled with the VtdAggregates label for the class's aggregate
         // index.
         m_resourceItems.addElement( new VtpAnalysisResourceItem( va.getLabel( vac.getAggregateIndex() ) ) );

         // Besides building the query text, this resets the class's item and instance counts and
         // replaces its resource and instance vectors with the ones actually used.
         StringBuffer sb = buildSelectStatement( vac, bFirstLoad, skipInstanceFilter );

         if ( sb == null )
         {

           return false;

         }

         // createDetailPage runs the query and stores the result set, data source and data panel
         // on vac.
         TabPanelPage page = createDetailPage( vac, sb );

         if ( page == null )
         {

           return false;

         }


         vac.setPage( page );
         vac.setResourceItems( m_resourceItems );

         // replaceClass => client wants to (re)load the specific class

         if ( replaceClass && retainView )
         {

            // Look for the new class in the set of current analysis classes.

            if (Vtd.DEBUG)
              Vtd.TRACE( "  * looking for analysis class to replace" );


            // Replacement needs both replaceClass and retainView; a match needs equal class,
            // cartridge and service labels, and only the first match is replaced.
            VtdClass newclass    = vac.getClassV();
            VtdCartridge newcart = newclass.getCartridge();
            VtdService newserv   = newcart.getService();

            Enumeration eClasses = m_analysis.getClasses().elements();

            while ( eClasses.hasMoreElements() )
            {

                VtpAnalysisClass acur = (VtpAnalysisClass)eClasses.nextElement();

                VtdClass curclass    = acur.getClassV();
                VtdCartridge curcart = curclass.getCartridge();
                VtdService curserv   = curcart.getService();


                // Match the class, cartridge and service labels of the current analysis class
                // to the new class

                if ( newclass.getLabel().compareTo( curclass.getLabel() ) == 0 &&
                     newcart.getLabel().compareTo( curcart.getLabel() ) == 0 &&
                     newserv.getLabel().compareTo( curserv.getLabel() ) == 0 )
                {

                    if (Vtd.DEBUG)
                      Vtd.TRACE( "  * found match, replacing class (count = " + m_analysis.getClasses().size() + ")" );

                    // The old class is taken out of the vector and its tab removed, and vac is
                    // appended at the end below, so a replaced class moves to the last tab in both
                    // the vector and the tab panel.
                    m_analysis.getClasses().removeElement( acur );

                    TabPanelPage oldPage = acur.getPage();

                    // The index check skips a page that was still pending and never added to the
                    // tab panel.
                    if( oldPage != null && m_tabPanel.getIndexOf( oldPage ) >= 0 )
                    {

                      m_tabPanel.removePage( oldPage );

                    }

                    // Service labels are kept so that line colors are carried over below only when
                    // the service did not change.
                    String oldService = acur.getClassV().getService().getLabel();
                    String newService = vac.getClassV().getService().getLabel();

                    // Keep the same time period regardless.

                    vac.setVisibleDateRange( acur.getCurrentStartDate(), acur.getCurrentEndDate() );


                    // check the old and the new class for extrapolations and carry over line colors

                    checkForExtrapolations( acur, vac );

                    // For each new data set: hide it unless its instance is in vac's instance list
                    // with getNewCollect set, then copy the line color from the old data set with
                    // the same instance and resource labels. checkForExtrapolations has already
                    // copied colors by instance and resource; this loop copies again only when the
                    // services match.
                    for ( int i = 0; i < vac.getData().getDataSets().size(); i++ )
                    {


                          VtpDataSet vds = (VtpDataSet)vac.getData().getDataSets().elementAt( i );
                          String curInstance = vds.getInstanceLabel();
                          String curResource = vds.getResourceLabel();
                          boolean isSelected = false;

                          VtdInstance vi;

                          // Labels are compared with compareTo, so matching is exact and
                          // case-sensitive; an instance not found in the list counts as unselected
                          // and its data set is hidden.
                          for (int kk=0; kk<vac.getInstances().size(); kk++)
                          {
                              vi = (VtdInstance)vac.getInstances().elementAt(kk);
                              if (vi.getLabel().compareTo ( curInstance ) == 0  )
                              {
                                  if (vi.getNewCollect())
                                  {
                                      isSelected = true;
                                  }
                                  break;
                              }
                          }

                          // if instance no longer selected, hide this new data set

                          vds.setHidden( !isSelected );


                          // Set the line data set color to whatever it was before

                          for ( int j = 0; j < acur.getData().getDataSets().size(); j++ )
                          {

                             VtpDataSet vdsCur = (VtpDataSet)acur.getData().getDataSets().elementAt( j );


                             String vdsCurInstance = vdsCur.getInstanceLabel();
                             String vdsCurResource = vdsCur.getResourceLabel();


                             if ( curInstance.compareTo ( vdsCurInstance ) == 0 &&
                                  curResource.compareTo ( vdsCurResource ) == 0 && newService.compareTo( oldService ) == 0 )
                             {

                                vds.setLineColor( vdsCur.getLineColor() );
                                break;

                             }

                          }

                    }

                    if (Vtd.DEBUG)
                      Vtd.TRACE( "  * found match, replaced class  (count = " + m_analysis.getClasses().size() + ")" );


                    break;

                }

            }

         }
         else
         {

           if (Vtd.DEBUG)
             Vtd.TRACE( "  * NOT looking for analysis class to replace" );

         }


         // add the class to the end of the analysis set

         m_analysis.getClasses().addElement( vac );

         if (Vtd.DEBUG)
           Vtd.TRACE( "  * adding VtpAnalysisClass = " + vac + " to analysis = " + m_analysis );


         if (Vtd.DEBUG)
           Vtd.TRACE( "  * after add have count = " + m_analysis.getClasses().size() );


         // Once the chart exists the page goes straight into the tab panel; before that it waits
         // so the chart page can take tab 0 first.
         if ( m_chart != null ) {
           m_tabPanel.addPage( page );
         }
         else {
           m_pendingPages.addElement( page );
         }

         // Options are enabled only when this is the sole class and the chart tab is selected;
         // otherwise they are disabled unless a data set is already selected, in which case the
         // current state is left alone.
         if ( m_analysis.getClasses().size() == 1 &&
             m_tabPanel.getIndexOf( m_tabPanel.getSelectedPage() ) == 0 ) {

             //  if the 1st class, enable options menu
             m_toolbar.setOptionsEnabled( true );
         }
         else   // disable options menu -> btn and menu item
         {

           if ( m_selectedDataSet == null )
           {

             m_toolbar.setOptionsEnabled( false );

           }

         }


         // When the date toolbar already has a visible range, the new class is set to it; if
         // setVisibleDateRange returns false, message 0158 names the class. In both cases the
         // detail table is rebuilt for the data source's current instance row.
         if ( m_toolbarDate.getStartDateVisible() != null &&
              m_toolbarDate.getEndDateVisible() != null )
         {

            if ( !vac.setVisibleDateRange( m_toolbarDate.getStartDateVisible(),
                                           m_toolbarDate.getEndDateVisible() ) )
            {

               String sMsg = VtpStr.formatMessage( "0158", new Object[]{ vac.getClassV().getLabel() } );
               m_appContext.MessageBox ( this, sMsg, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON );

            }


            setInstanceData ( vac, vac.getDataSource().getInstanceIndex() );


         }



      }
      catch ( Throwable e )
      {

         // a failure here reports the class as not added
         return false;

      }
      finally
      {

         // Runs on every exit, including early returns and failures: unless a replacement kept the
         // view, the chart zooms home so the new time range is shown.
         if ( !replaceClass || !retainView )
         {

            // Zoom the chart to display the new time period

            if( getChart() != null )
            {

               getChart().zoomHome();

            }

         }


         Vtd.resetBusy( this, cursor );
         Vtd.resetBusy( this, cursor );

      }


      return true;

    }




    // The method that actually generates the chart.
    public boolean displayChart()
    {

      // Shows the chart in its frame with no options dialog, so an existing chart is refreshed
      // through displayData.
      return displayChart(true, null);

    }


    public boolean displayChart( VtdOKDialog dialog )
    {

      return displayChart(true, dialog);

    }


    /**
     * The first call builds the chart and later calls refresh it, through the dialog when one is
     * given, else via displayData; either way pending fits then go to the chart and the
     * aggregation picker is refreshed.
     */
    public boolean displayChart( boolean showFrame, VtdOKDialog okDialog )
    {

      if ( Vtd.DEBUG )
      {

        Vtd.TRACE( "VtpAnalysisChartFrame.displayChart: showFrame = " + showFrame );

      }


      boolean chartCreated = false;

      try
      {

        if ( m_chart == null )
        {

          chartCreated = true;

          // Initialize the chart

          m_chart = new VtpAnalysisChart( m_analysis.getHeader().getLabel(), this );

          // The menu adapter was built in init with a null chart, so it receives the new chart
          // here.
          m_menuAdapter.setChart( m_chart );
          m_chart.setShowFrame( showFrame );

          // The chart also receives key events typed anywhere in the frame.
          addKeyListener(  m_chart );

          // The chart page is added before the pending class pages, which keeps it at tab index 0;
          // rowSelected, tabPanelSelectionChanged and getCurrentAnalysisClass subtract one from a
          // tab index to find a class.
          m_tabPanel.addPage( m_chart.getChartPage() );
          m_chart.addedTo( m_tabPanel );

          m_tabPanel.validate();
          validate();

          // add all of the pages added while chart wasn't displayed

          int i;

          for ( i = 0; i < m_pendingPages.size(); i++ )
          {

            m_tabPanel.addPage( (TabPanelPage)m_pendingPages.elementAt( i ) );

          }

          m_pendingPages.removeAllElements();


        }
        else   // update display
        {

          if ( okDialog != null )
          {

            m_chart.updateChart( okDialog );

          }
          else
          {

             m_chart.displayData( null, false, false );

          }

        }

        if ( Vtd.DEBUG )
        {

          Vtd.TRACE( "VtpAnalysisChartFrame.displayChart: m_pendingLinearFits = " +
                      m_pendingLinearFits.size() );

        }

        int k;

        // Each pending fit is offered to the chart; a rejected fit is unlinked from its data set
        // in both directions so neither refers to the other.
        for ( k = 0; k < m_pendingLinearFits.size(); k++ )
        {

          VtpLinearFit vlf = (VtpLinearFit)m_pendingLinearFits.elementAt( k );

          if ( Vtd.DEBUG )
          {

            Vtd.TRACE( "VtpAnalysisChartFrame.displayChart: addExtrapolation = " +
                        vlf.getLabel() );

          }

          if ( !m_chart.addExtrapolation( vlf ) )
          {

            ( (VtpLinearFit)m_pendingLinearFits.elementAt( k ) ).getDataSet().setLinearFit( null );
            ( (VtpLinearFit)m_pendingLinearFits.elementAt( k ) ).setDataSet( null );

          }


        }


        // The queue is cleared even when fits were rejected, so they are not offered again.
        m_pendingLinearFits.removeAllElements();

        m_tabPanel.invalidate();
        invalidate();

      }
      catch ( VtdException e )
      {

        if ( Vtd.DEBUG )
        {

          Vtd.TRACE( "VtpAnalysisChartFrame.displayChart EXCEPTION = " + e.toString() );

        }

        new VtdMessageBox( this, e.toString(), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON );

        // Only a chart created in this call is dropped, so the next call tries to build it again;
        // a chart that already existed is kept after a failed update.
        if ( chartCreated )
        {

          m_chart = null;

        }

        return false;

      }


      if( Vtd.DEBUG )
      {

        Vtd.TRACE( "VtpAnalysisChartFrame.displayChart: updating toolbar" );

      }

      // populate the aggregation level picker

      m_toolbar.initAggLevel( m_analysis );

      return true;

    }


    public void addExtrapolation( VtpLinearFit vlf )
    {

      // Fits are only queued here; they reach the chart on the next displayChart call.
      m_pendingLinearFits.addElement( vlf );


      if ( Vtd.DEBUG )
      {

        Vtd.TRACE( "VtpAnalysisChartFrame.addExtrapolation = " + vlf.getLabel() +
                    " # fits = " + m_pendingLinearFits.size() );

      }


    }


    public Vector getResourceItems()
    {

       return m_resourceItems;

    }    // getResourceItems


    public VtpAnalysisChartToolbar getToolbar()
    {

      return m_toolbar;

    }


    private StringBuffer buildSelectStatement( VtpAnalysisClass vac, boolean bFirstLoad,
                                               boolean skipInstanceFilter)
    {

      if( Vtd.DEBUG )
      {

        Vtd.TRACE( "VtpAnalysisChartFrame.buildSelectStatement" );

      }


      // Besides returning the query text, this appends items to m_resourceItems, sets the class's
      // item and instance counts, and finally replaces its resource and instance vectors; it
      // always returns sb.
      VtdClass vc = vac.getClassV();

      Vector vi = new Vector();                                  // vector of selected/used VtdInstances
      Vector vr = new Vector();                                  // vector of selected/used VtdResources
      vac.setItemCount( 0 );
      vac.setInstanceCount( 0 );


      // The query opens with a fixed comment marker followed by the quoted instance and timestamp
      // columns; a child class leads with the parent instance column, giving three key columns
      // instead of two.
      String selectStr = "/* OracleOEM */ ";
      StringBuffer sb = new StringBuffer( selectStr );

      VtdResource theResource;
      VtdAggFunction vaf;
      String sColHeader;
      String sInstanceLabel = null;
      String sChildLabel = null;

      if ( !vc.hasParentClass() )
      {

            // Column labels are written as double-quoted SQL identifiers, so they are used exactly
            // as the class reports them, including case.
            sb.append( "select \"" + vc.getInstanceLabel() + "\",\"" + vc.getTimestampLabel() + "\"" );
            sInstanceLabel = vc.getInstanceLabel();

      }
      else
      {

            sb.append( "select \"" + vc.getParentInstanceLabel() + "\",\"" + vc.getInstanceLabel() + "\",\"" + vc.getTimestampLabel() + "\"" );
            sInstanceLabel = vc.getParentInstanceLabel();
            sChildLabel = vc.getInstanceLabel();

      }



      // The accuracy column is added to both the select and m_resourceItems, keeping the two lists
      // aligned.
      if ( vac.getShowAccuracy() )
      {

            sb.append( ",\"" + vc.getAccuracyLabel() + "\"" );
            m_resourceItems.addElement( new VtpAnalysisResourceItem( vc.getAccuracyLabel() ) );


      }


      Enumeration eRes = vac.getResources().elements();


      while ( eRes.hasMoreElements() )
      {

        theResource = (VtdResource)eRes.nextElement();


        // Unselected resources are skipped and never enter vr.
        if ( !theResource.isResourceSelected() )
        {

           continue;

        }
        else
        {

            Hashtable ht;
            Enumeration eAggFunctions;
            int nAggConst       = 0;
            boolean bItemsFound = true;

            // Functions come from a Hashtable, so their order is its enumeration order; the same
            // enumeration drives both the select columns and m_resourceItems, which keeps them
            // aligned.
            ht = theResource.getAggregateFunctions( vac.getAggregateIndex() );


            if ( ht != null && ht.elements() != null )
            {

              if( Vtd.DEBUG )
              {

                Vtd.TRACE( "  * [" + theResource.getLabel() + "] : aggregate functions found for aggidx = " +
                                                vac.getAggregateIndex() );

              }


              // A resource with no function table at this aggregate index is left out of vr and
              // adds no columns.
              vr.addElement( theResource );

              eAggFunctions = ht.elements();

              while ( eAggFunctions.hasMoreElements() )
              {

                vaf = (VtdAggFunction)eAggFunctions.nextElement();

                // Each selected function adds one column and one item: above aggregate index 0 the
                // function goes to buildResourceSelect and getFunctionDesc supplies the header,
                // while at index 0 the raw resource is selected under its own label. Two selected
                // functions on one resource at index 2 add two columns and raise the item count by
                // two.
                if ( vaf.isSelected() )
                {

                  vac.setItemCount(vac.getItemCount() + 1);

                  if ( vac.getAggregateIndex() > 0 )
                  {

                     sb.append( theResource.buildResourceSelect( vaf.getFunction() ) );

                  }
                  else
                  {

                     sb.append( theResource.buildResourceSelect( null ) );

                  }


                  if ( vac.getAggregateIndex() > 0 )
                  {

                     if( Vtd.DEBUG )
                       Vtd.TRACE( "add this resource agg: " + theResource.buildResourceSelect( vaf.getFunction() ) );

                  }
                  else if( Vtd.DEBUG )
                  {

                     Vtd.TRACE( "add this resource agg: " + theResource.buildResourceSelect( null ) );

                  }

                  // Set the resource desc per the agregate function just added.

                  sColHeader = null;

                  if ( vac.getAggregateIndex() > 0 )
                  {

                     sColHeader = new String( VtdAggFunction.getFunctionDesc( vaf.getFunction(), theResource.getLabel() ) );

                  }
                  else
                  {

                     sColHeader = theResource.getLabel();

                  }


                  m_resourceItems.addElement( new VtpAnalysisResourceItem( theResource, vaf, sColHeader ) );


                }    // selected function?

              }    // for all functions...


            }
            else
            {

               if( Vtd.DEBUG )
               {

                 Vtd.TRACE( "  * [" + theResource.getLabel() + "] : NO aggregate functions found for aggidx = " +
                                       vac.getAggregateIndex() );

               }


            }

         }

      }    // for all resources


      //
      // From
      //

      if ( bFirstLoad )
      {

          // On first load the rows are limited to the class's current start and end dates, written
          // as US time strings and parsed by TO_DATE with NLS_DATE_LANGUAGE=American so month
          // names parse whatever the session language; later loads read the whole table.
          sb.append( " from " + vc.getCPTablePrefix() + vac.getAggregateLevel() +
                      " where \"Timestamp\">=TO_DATE('" + Vtd.getUSTimeString( vac.getCurrentStartDate() ) +
                      "','" + "DD-Mon-YYYY hh24:mi:ss" + "','NLS_DATE_LANGUAGE=American') " +
                      "AND \"Timestamp\"<=TO_DATE('" + Vtd.getUSTimeString( vac.getCurrentEndDate() ) +
                      "','" + "DD-Mon-YYYY hh24:mi:ss" + "','NLS_DATE_LANGUAGE=American') " );

      }
      else
      {

          sb.append( " from " + vc.getCPTablePrefix() + vac.getAggregateLevel() );

      }


      //
      // Append instances
      //

      // Check to see if any/some/all instances are selected

      int nSelected = vac.getInstances().size();
      // nSelected counts every instance of the class and nCollect those with getNewCollect set;
      // the two decide between no filter, an inclusion list and an exclusion list.
      int nCollect = 0;
      Enumeration ei;
      VtdInstance i;
      boolean bRemove = false;

      ei = vac.getInstances().elements();


      while ( ei.hasMoreElements() )
      {

         i = (VtdInstance)ei.nextElement();

         if ( i.getNewCollect() )
         {

           nCollect++;

         }

      }

      // With skipInstanceFilter the all-instances flag is left as it is and bRemove stays false.
      if ( !skipInstanceFilter )
      {
        // All instances collected and flagged all: no instance filter is added. Otherwise the all
        // flag is cleared, and a class without a parent uses exclusions when more than half
        // collect. With 10 instances and 7 collected, 7 > 10/2+1 = 6, so the three others become
        // != conditions; with 6 collected the six are listed with = instead.
        if ( nCollect == nSelected && vac.isAllInstances() )
        {

           Vtd.TRACE( " * VtpAnalysisChartFrame.buildSelectStatement: all instances are selected" );

        }
        else
        {

           vac.setAllInstances ( false );

           if ( nCollect > (nSelected / 2 + 1) && !vac.getClassV().hasParentClass() )
           {

             bRemove = true;

           }

        }
      }

      // In exclusion mode vi starts with every instance, and the loop below removes the
      // uncollected ones, leaving vi equal to the collected set.
      if ( bRemove)
      {

         // Start with all instances; the unselected ones are removed
         // and excluded with "!=" conditions below

         ei = vac.getInstances().elements();


         while ( ei.hasMoreElements() )
         {

            vi.addElement( (VtdInstance)ei.nextElement() );

         }

      }

      // When the all flag is still set, vi becomes the class's own instance vector and no instance
      // condition is written.
      if ( vac.isAllInstances() )
      {

         // Add all instances to the list
         vi  = vac.getInstances();
         vac.setInstanceCount( vi.size() );

      }
      else
      {

          // bFirstTime decides whether the first condition opens with " and (", because the date
          // where clause already exists on first load, or with " where ("; later conditions are
          // joined instead.
          boolean bFirstTime = true;

          // Build SELECT statement by looping through a copy of the instances.

          Enumeration eic = vac.getInstances().elements();


          while ( eic.hasMoreElements() )
          {

             i = (VtdInstance)eic.nextElement();

             // Inclusion mode adds an = condition for each collected instance, joined by or;
             // exclusion mode adds a != condition for each uncollected one, joined by and.
             if ( i.getNewCollect() && !bRemove )
             {

                vi.addElement( i );

                vac.setInstanceCount( vac.getInstanceCount() + 1 );

                if ( vc.hasParentClass() )
                {

                   if( !bFirstTime )
                   {

                     sb.append( " or " );

                   }
                   else
                   {

                      bFirstTime = false;

                      if ( bFirstLoad )
                      {

                        sb.append( " and (" );

                      }
                      else
                      {

                        sb.append( " where (" );

                      }

                   }


                   // We select one resource for all children of the selected parent instance,
                   // unless the user has just selected one or more children without selecting
                   // the all instance option.  If the latter situation is true, then we construct
                   // a complex select statement.

                   // Get a list of the child instances based on the current history list.

                   Vector vInstances = i.getChildInstancesFromHistory( vac.getClassV() );


                   // A child count of -1, or one equal to the size of the history list, means
                   // every child is collected, so only the parent is matched; otherwise the parent
                   // condition is combined with the collected children.
                   int nChildSelected = i.getChildCollectingCount( vac.getClassV() );


                   if ( nChildSelected == -1 || nChildSelected == vInstances.size() )
                   {
                      // All children, select by select on parent only

                      sb.append( "(\"" + sInstanceLabel + "\"='" +
                                    escapeLiteral( i.getLabel() ) + "')" );

                   }
                   else
                   {
                      // Append a bunch of parent-child where's

                      boolean bFirst = true;
                      // Example with parent column Par, child column Ch, parent P and children A,
                      // B, C where A and C collect: ("Par"='P' and (("Ch"='A') or ("Ch"='C'))).
                      sb.append( "(\"" + sInstanceLabel + "\"='" +
                                 escapeLiteral( i.getLabel() ) + "' and" );

                      for ( int h = 0; h < vInstances.size(); h++ )
                      {

                         VtdInstance ins = (VtdInstance)vInstances.elementAt( h );

                         if ( ins.getNewCollect() )
                         {

                            if ( bFirst )
                            {

                              sb.append( " (" );

                              bFirst = false;

                            }
                            else
                            {

                               sb.append( " or " );

                            }


                            sb.append( "(\"" + sChildLabel + "\"='" + escapeLiteral( ins.getLabel() ) + "')" );

                         }

                         // Else a child that's not selected, no statement made for it.

                      }

                      // Close off partial SELECT.

                      sb.append( "))" );

                   }

                }
                else
                {

                   if ( !bFirstTime )
                   {

                     sb.append( " or " );

                   }
                   else
                   {

                      bFirstTime = false;

                      if ( bFirstLoad )
                      {

                        sb.append( " and (" );

                      }
                      else
                      {

                        sb.append( " where (" );

                      }

                   }

                   // Instance labels go through escapeLiteral, so a label containing a single
                   // quote stays one SQL string literal.
                   sb.append( "\"" + sInstanceLabel + "\"='" +
                             escapeLiteral( i.getLabel() ) + "'" );

                }

             }
             else
             {

                if ( !i.getNewCollect() && bRemove )
                {

                   vi.removeElement( i );
                   // In exclusion mode the instance count is raised once for each excluded
                   // instance.
                   vac.setInstanceCount( vac.getInstanceCount() + 1 );


                   if ( !bFirstTime )
                   {

                      sb.append ( " and " );

                   }
                   else
                   {

                      bFirstTime = false;

                      if ( bFirstLoad )
                      {

                        sb.append( " and (" );

                      }
                      else
                      {

                        sb.append( " where (" );

                      }

                   }

                   sb.append( "\"" + sInstanceLabel + "\"!='" + escapeLiteral( i.getLabel() ) + "'" );

                }

             }

          }

          // Closes the parenthesis opened by the first condition; when no condition was written
          // nothing is added.
          if ( !bFirstTime )
          {

            sb.append( ")" );

          }

      }


      // Rows are ordered by instance (parent then child for a child class) and then timestamp, so
      // each line's points arrive in time order.
      if ( !vc.hasParentClass() )
      {

         sb.append( " order by \"" + vc.getInstanceLabel() + "\",\"" + vc.getTimestampLabel() + "\"" );

      }
      else
      {

         sb.append( " order by \"" + vc.getParentInstanceLabel() + "\",\"" + vc.getInstanceLabel() + "\",\"" + vc.getTimestampLabel() + "\"" );

      }


      if( Vtd.DEBUG )
        Vtd.TRACE( "SQL: " + new String( sb ) );


      // vr holds only the selected resources that had functions at this aggregate index, and vi
      // holds the instances chosen above.
      vac.setResources( vr );
      vac.setInstances( vi );

      return sb;

    }


    // Doubles single quotes so a value can be placed inside a SQL string literal
    private static String escapeLiteral( String value )
    {

      // A null label comes back as null, and string concatenation then writes it into the query as
      // the text null.
      if ( value == null )
      {

        return null;

      }

      // Example: it's becomes it''s, which SQL reads back as it's inside the quotes.
      return value.replace( "'", "''" );

    }


 private TabPanelPage createDetailPage( VtpAnalysisClass vac, StringBuffer sb )
 {


    if( Vtd.DEBUG )
      Vtd.TRACE( "VtpAnalysisChartFrame.createDetailPage" );


    // Builds one class tab: a time panel on top and a splitter holding the instance table (p) and
    // the per-instance data table (q). Returns null only when the time window lookup fails; a
    // failure while querying is shown in a message box and the page is still returned.
    VtdClass vc = vac.getClassV();
    VtpResultSet resultSet;

    // Data columns start after the key columns: startCol is 1 for a plain class and 2 for a child
    // class.
    int startCol = 1;

    if( vac.getClassV().hasParentClass() )
    {

       startCol++;

    }

    // The resource column source is built over m_resourceItems with the selected item count plus
    // one as its column count and startCol as its offset.
    vac.setResourceColumnDataSource( new VtpAnalysisDataColDataSrc( vac.getItemCount() + 1,
                                                                    m_resourceItems,
                                                                    startCol, true ) );

    Vector v = new  Vector();
    // The instance table has a single column headed by the class's instance label.
    v.addElement( vac.getInstanceLabel() );

    VtpAnalysisDataColDataSrc vDS = new VtpAnalysisDataColDataSrc( v.size(), v, 0, false );

    m_detailPanel = new EwtComponent();
    m_detailPanel.setLayout( new BorderLayout() );


    // Add data retrieval time panel
    if( createTimePanel( vac ) == null )
    {

        return null;

    }


    // createTimePanel runs a second time here, so the time window is fetched again and vac's time
    // panel now refers to this second panel, the one shown; actionPerformed matches Select buttons
    // against it.
    m_detailPanel.add( "North", createTimePanel( vac ) );

    EwtComponent p = new EwtComponent();
    p.setLayout( new BorderLayout() );

    EwtComponent q = new EwtComponent();
    q.setLayout( new BorderLayout() );

    // The instance side is framed by a group box titled with message 5316.
    p.setBorderPainter( new FixedBorderPainter( UIManager.createGroupBoxPainter( VtpStr.getMessage( "5316" ) ), 6, 6, 6, 6 ) );

    Splitter splt = new Splitter( p, q, true );

    m_detailPanel.add( "Center", splt );


    // Set help for this panel
    m_detailPanel.setHelpBook( VtpHelpTopics.getHelpBook() );
    m_detailPanel.setHelpTopic( "analysis_window" );
    // The panel's generated name is registered for the details_page topic, while the panel itself
    // also carries the analysis_window topic.
    VtpHelpTopics.registerCompHelpTopic( m_detailPanel.getName(), "details_page" );


    Object[] args = new Object[] { vc.getCartridge().getService().getLabel(), vc.getLabel() };

    TabPanelPage tpp = new TabPanelPage ( m_detailPanel, VtpStr.getMessage( "5307", args ) );


    resultSet = null;

    try
    {


       // Issue query to retrieve data

       resultSet = new VtpResultSet( this,                            // the chart frame
                                     vac.getAggregateIndex(),         // aggregate index
                                     new String( sb ),                // query (String)
                                     m_analysis.getHeader().getSession().getAutoSession(),
                                     null,
                                     m_resourceItems );

       // The result set must know its class before internalGetData loads the rows.
       resultSet.setAnalysisClass( vac );

       if ( Vtd.DEBUG )
       {

         Vtd.TRACE( "  * load data" );

       }


       if ( !resultSet.internalGetData() )
       {

          // result is not checked

       }


       // The detail source reads the loaded result set with data columns starting at startCol.
       VtpAnalysisDetailDataSource vDS2 = new VtpAnalysisDetailDataSource( resultSet, 0, startCol );


       if ( Vtd.DEBUG )
       {

         Vtd.TRACE( "  * set data for class: " + vac + " " + resultSet + " datasets = " +
                     resultSet.getDataSets().size() );

       }


       // These three must be set before setInstanceData, which reads the panel and data source
       // from vac.
       vac.setDataPanel( q );       // reference to pane that holds it
       vac.setData( resultSet );      // result set for a class
       vac.setDataSource( vDS2 );


       // Row 0 is shown first, matching the row preselected in the instance table below.
       setInstanceData( vac, 0 );

       // Create details pane to hold all of the data

       VtpAnalysisInstanceDS vis = new VtpAnalysisInstanceDS( resultSet );
       SpreadTable st = new SpreadTable( vis, vDS, null );


       // Single-row selection with row 0 selected; picking another row calls rowSelected, which
       // rebuilds the data table for that instance.
       SingleRowSelection viSel = new SingleRowSelection();

       st.getGrid().setGridSelection( viSel );
       viSel.setRowSelected( 0, true );

       st.addRowSelectListener( this );
       st.setRowHeaderVisible( false );
       st.addComponentListener ( new VtdTableResizeListener() );


       TableScrollBox cBox = new TableScrollBox( (Component)st, 0, 0 );

       setSeparators( st );


       p.add( "Center", cBox );

    }
    catch( Throwable ex )
    {

       // Any failure while querying or building the tables is reported with message 0017, and the
       // partly built page is still returned, so the class is added even without data.
       String msg = VtpStr.formatMessage( "0017", new Object[] { ex.toString() } );
       new VtdMessageBox( this,
                          msg,
                          Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON );

    }


    return tpp;

 }    // createDetailPage

    private EwtComponent createTimePanel( VtpAnalysisClass vClass )
    {

      // Elements will be laid out left to right

        VtxGBPanel timePanel = new VtxGBPanel();

        LWLabel  lwLabel;
        String   labelStr;

        // The panel is recorded on the class before the query, so actionPerformed can tell which
        // class's Select button was pressed.
        vClass.setTimePanel( timePanel );

        PushButton btnSelect = new PushButton( VtpStr.getMessage( "5260" ) );
        // actionPerformed recognises the button by this exact name.
        btnSelect.setName("Select");
        btnSelect.setToolTipValue( VtpStr.getMessage( "5322" ) );
        btnSelect.addActionListener(this);

        lwLabel = new LWLabel( VtpStr.getMessage( "5321" ) );
        timePanel.add ( lwLabel, 0, 0, 1, 1, GridBagConstraints.NONE,
                                GridBagConstraints.WEST,
                                0, 0, 10, 20, 0, 0 );
        timePanel.add ( btnSelect, 2, 0, 1, 1, GridBagConstraints.NONE,
                                GridBagConstraints.EAST,
                                0, 0, 10, 0, 0, 10 );


        // Get time from DBMS

        try {

           // The text is read from the database for the class's aggregate index and level; any
           // failure returns null so createDetailPage gives up on the page.
           labelStr  = vClass.getAvailableTimeWindowString( getCPSession(), vClass.getAggregateIndex(), vClass.getAggregateLevel() );

        }
        catch ( VdbSQLException e )
        {

           Vtd.TRACE( "  * VdbSQLException retreiving data: " + e.toString() );


           // One specific Oracle error code is reported with message 0158 naming the class; every
           // other database error gets message 0041 with the exception text.
           if ( e.oracleError != 942 )
           {

              Vtd.MessageBox( this,
                             VtpStr.formatMessage( "0041", new Object[] { e.toString() } ),
                             Vtd.EXCLAMATIONICON );

           }
           else
           {

              Vtd.MessageBox( this,
                             VtpStr.formatMessage( "0158", new Object[] { vClass.getClassV().getLabel() } ),
                             Vtd.EXCLAMATIONICON );
           }

           return null;

        }
        catch ( Throwable t )
        {

           Vtd.MessageBox( this,
                          VtpStr.formatMessage( "0041", new Object[] { t.toString() } ),
                          Vtd.EXCLAMATIONICON );


           return null;

        }


        lwLabel = new LWLabel( labelStr );
        // The time text goes in column 1, spanning two cells and taking the horizontal slack
        // between the caption at column 0 and the button at column 2.
        timePanel.add( lwLabel, 1, 0, 2, 1, GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.WEST, 1.0, 0, 10, 10, 0, 0 );


        return timePanel;


   }


   public void setInstanceData( VtpAnalysisClass vac, int instanceIndex )
   {

      if ( Vtd.DEBUG )
      {

        Vtd.TRACE( "VtpAnalysisChartFrame.setInstanceData: set to instance at row " + instanceIndex );

      }

      EwtComponent theDataPanel = vac.getDataPanel();
      // A plain border is set while the table is swapped and replaced by the titled group box
      // (message 5306) at the end.
      theDataPanel.setBorderPainter( new FixedBorderPainter( 6, 6, 6, 6 ) );

      TableScrollBox oldBox = vac.getScrollbox();

      if ( oldBox != null )
      {

        // The previous table's scroll box is removed first so only one data table sits in the
        // panel.
        theDataPanel.remove( oldBox );

      }

      VtpAnalysisDetailDataSource vDS = vac.getDataSource();
      VtpAnalysisDataColDataSrc vDS2  = vac.getResourceColumnDataSource();

      vac.getData();

      // The class's single data source is repointed at the requested row, and the new table reads
      // through it.
      vDS.setInstanceIndex( instanceIndex );

      SpreadTable st = new SpreadTable( vDS, vDS2, null );
      st.setRowHeaderVisible( false );

      TableScrollBox cBox = new TableScrollBox( (Component)st, 0, 0 );

      setSeparators( st );

      theDataPanel.add( "Center", cBox );
      st.addComponentListener ( new VtdTableResizeListener() );

      // The new box is stored so the next call can remove it.
      vac.setScrollbox( cBox );
      theDataPanel.setBorderPainter( new FixedBorderPainter (UIManager.createGroupBoxPainter( VtpStr.getMessage( "5306" ) ), 6, 6, 6, 6 ) );

      theDataPanel.invalidateCanvas();

   }    // setInstanceData


   private Vector checkForExtrapolations( VtpAnalysisClass analysisClassPrev,
                                          VtpAnalysisClass analysisClassCurrent )
   {

      // Invoked if the client has requested a replacement of a class in the current set
      // of classes in the current chart window.  Here we check the old (to be replaced) and
      // the new classes for extrapolations.  If the data sets no longer line up, the linear
      // fit is removed from the chart.


      VtpDataSet vdsPrev;
      VtpDataSet vdsCurrentNew;
      VtpLinearFit vlf;
      boolean bMatched;
      Vector removedLRFs = null;

      // The new class's data is loaded before the null check, so it is fetched even when there is
      // nothing old to compare.
      analysisClassCurrent.getData().internalGetData();     // Get summary data

      if ( analysisClassPrev == null ||
           analysisClassPrev.getData() == null ||
           analysisClassPrev.getData().getDataSets() == null )
      {

         // Returns null both when there is nothing to compare and when no fit was removed.
         return removedLRFs;

      }


      // For each dataset in the old class, check for matching data set in the new class.  If the latter
      // doesn't have one or if the new one's number of points or start time doesn't match the old one's,
      // then remove the linear fit for that DS.  The line color is carried over to a matching data set.

      Enumeration eds = analysisClassPrev.getData().getDataSets().elements();
      boolean bRemoveLRF;

      while ( eds.hasMoreElements() )
      {

         vdsPrev = (VtpDataSet)eds.nextElement();

         vlf     = vdsPrev.getLinearFit();
         bMatched = false;
         bRemoveLRF = false;

         Enumeration edsc = analysisClassCurrent.getData().getDataSets().elements();

         while ( edsc.hasMoreElements() )
         {

            vdsCurrentNew = (VtpDataSet)edsc.nextElement();

            // Is this the same line - ie, resource:  Instance-Resource combination to check

            if ( vdsCurrentNew.getInstanceLabel().compareTo( vdsPrev.getInstanceLabel() ) != 0 ||
                 vdsCurrentNew.getResourceLabel().compareTo( vdsPrev.getResourceLabel() ) != 0 )
            {

               continue;

            }


            bMatched = true;

            if ( vlf != null )
            {

               // Compare count of data set points and start times

               if ( vdsCurrentNew.getRowCount() != vdsPrev.getRowCount() ||
                     vdsCurrentNew.getDataPoint( 0 ).getTimestamp().getTime() !=
                     vdsPrev.getDataPoint( 0 ).getTimestamp().getTime() )
               {


                  String msg = VtpStr.formatMessage( "0018", new Object[] { vdsPrev.getInstanceLabel(),
                                                                            vdsPrev.getResourceLabel() } );

                  new VtdMessageBox( this,
                             msg,
                             Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON );


                  // Remember to remove the linear fit later

                  bRemoveLRF = true;



               }
               else   // current needs to know the previous LRF
               {


                  // A kept fit is linked to the new data set and registered on the new class.
                  vdsCurrentNew.setLinearFit( vlf );

                  analysisClassCurrent.addLinearFit( vlf );

                  bRemoveLRF = false;

               }


            }


            // Transfer the color to the new data set for compliance with old color

            Object oldColor = vdsPrev.getLineColor();

            vdsCurrentNew.setLineColor( oldColor );

            break;

         }    // for all data sets of the new class


         // An old line with a fit but no matching new line also loses the fit.
         if ( !bMatched && vlf != null )
         {

            // No match
            bRemoveLRF = true;

         }

         if ( bRemoveLRF )
         {

            // m_chart is dereferenced here, so removing a fit needs displayChart to have built the
            // chart.
            m_chart.removeLinearFit( vlf, false );

            if ( removedLRFs == null )
            {

              removedLRFs = new Vector();

            }

            removedLRFs.addElement( vlf );

         }



      }    // all data sets for previous/old class

      return removedLRFs;

   }

    // Return one of the current analysis classes - may be currently selected one or just the 1st one

    private VtpAnalysisClass getCurrentAnalysisClass()
    {

        // Tab 0 is the chart and class tabs follow in m_analysis order, so tab n maps to class
        // n-1; on the chart tab with several classes the selected data set's class is used, which
        // needs a selection.
        int nTabPanelPage = m_tabPanel.getIndexOf( m_tabPanel.getSelectedPage() );

        if ( nTabPanelPage == 0 )
        {
           if (m_analysis.getClasses().size() == 1)
           {
               // there is only one chart in its own window so show options for that
               return (VtpAnalysisClass)m_analysis.getClasses().elementAt( 0 );
           }
           else {
               return  m_selectedDataSet.getAnalysisClass();
           }
        }
        else
        {
            return (VtpAnalysisClass)m_analysis.getClasses().elementAt( nTabPanelPage-1 );
        }

     }


     // Display analysis option dialog for a given class
     // (changing start/end range or resources or instances)

    void setOptions()
    {


       setOptions( getCurrentAnalysisClass(), m_appContext );

    }


    public void setOptions( VtpAnalysisClass vac )
    {

       setOptions( vac, m_appContext );

    }


    public void setOptions( VtpAnalysisClass vac, VtdAppContext appContext )
    {

       // The context is put in analysis mode while the dialog runs and set back to its previous
       // value on both exit paths.
       boolean analysisMode = false;

       if (appContext != null)
       {

         analysisMode = appContext.isAnalysisMode();

         appContext.setAnalysisMode( true );

       }

       // Only one options dialog at a time: an existing one is brought to front, with notice 0019
       // if it belongs to another class.
       if ( m_dialog != null )
       {

          m_dialog.toFront();

          // If user has already selected options for one class, can't edit options for another class.

          if ( vac != m_dialog.getAnalysisClass() )
          {

            Vtd.MessageBox( this,
                            VtpStr.formatMessage( "0019", new Object[] { m_dialog.getAnalysisClass().getClassV().getLabel() } ),
                            Vtd.MBCONTINUE | Vtd.INFORMATIONICON );

          }


          if ( appContext != null )
          {

             appContext.setAnalysisMode( analysisMode );

          }


          return;

       }

       // A VtpCpAppContext supplies the navigator item and the class from vac; otherwise the
       // frame's m_class is passed with no item.
       if( appContext != null && appContext instanceof VtpCpAppContext)
       {

          VtpClassItem vci = VtpMainPanel.MainPanel().getCollectedDataNavigator().getAnalysisClassItem( vac );
          m_dialog = new VtpAnalysisClassOptionsDialog( vac, this, m_cpSession,vac.getClassV(), vci );

       }
       else
       {

          m_dialog = new VtpAnalysisClassOptionsDialog( vac, this, m_cpSession, m_class, null );

       }


       m_dialog = null;


       if ( appContext != null )
       {

          appContext.setAnalysisMode( analysisMode );

       }

    }


  public void selectDateRange()
  {

     selectDateRange( getCurrentAnalysisClass() );

  }


  public void selectDateRange( VtpAnalysisClass vac )
  {

     // Changes the time range

     new VtpAnalysisChangePeriodDialog ( vac, this, getAppContext(), getSession(), vac.getClassV() );

  }


  public boolean saveAnalysisAs( boolean defaultToCurrent )
  {


     if( Vtd.DEBUG )
       Vtd.TRACE( "VtpAnalysisChartFrame.saveAnalysisAs: isInvokerPM = " + isInvokerPM() );

     VtpAnalysisSaveAsDialog dlg = new VtpAnalysisSaveAsDialog( this, m_analysis, m_analysis.getHeader().getLabel(), m_analysis.getHeader().getServiceName(), false, false, isInvokerPM() );

     // Any status other than 1 returns false before anything is cloned or written.
     if( dlg.getStatus() != 1 )
     {

        return false;

     }


     // Clone the analysis under the new name

     VtpAnalysis newAnalysis = null;
     Cursor      cursor      = null;

     try
     {

        cursor = Vtd.setBusy( this );

        newAnalysis = (VtpAnalysis)m_analysis.clone( dlg.getAnalysisName(), false );

        // Marks the frame changed and redraws the chart before the clone is written.
        setChanged( true );

        // Refresh the chart

        showChartPage();
        displayChart();

     }
     catch ( CloneNotSupportedException e )
     {

        newAnalysis = null;
        Vtd.MessageBox( this,
                       VtpStr.formatMessage( "0021" ),
                          Vtd.MBABORT | Vtd.EXCLAMATIONICON );

     }
     catch ( Throwable t )
     {

        VtdUtil.displayErrorBox( this, t, VtpStr.formatMessage( "0022", new Object[]{ t.toString() } ), true, true );

     }
     finally
     {

        Vtd.resetBusy( this, cursor );

     }


     if ( newAnalysis == null )
     {

        return false;

     }


     // With defaultToCurrent false the frame switches to the clone and its title is refreshed;
     // with true it keeps the original analysis and title. The summary page is not refreshed on
     // this path.
     return writeAnalysis( newAnalysis, defaultToCurrent, !defaultToCurrent, false );

  }



  /**
   * Returns true when the caller may go on (saved, nothing to save, or user chose not to save) and
   * false on cancel or a failed write; cleanup uses this to decide whether to close.
   */
  boolean saveAnalysis( boolean defaultToCurrent )
  {


    if ( Vtd.DEBUG )
    {

      Vtd.TRACE( "VtpAnalysisChartFrame.saveAnalysis" );

    }


    if ( Vtd.DEBUG )
    {

      Vtd.TRACE( "  * num classes = " + m_analysis.getClasses().size() );

    }


    // The reload flag and the USER cartridge id are set before the early exit, so they apply even
    // when nothing is written.
    m_analysis.getHeader().setReloadRequired( true );

    // Make sure cartridge id is flagged as special user id
    if (m_analysis.getHeader().isUserDefined())
    {
        m_analysis.getHeader().setCartridgeId( "USER" );
    }


    // If chart not changed, all set

    if ( !isChanged() && m_analysis.getHeader().inRepository() )
    {

       return true;

    }


    int answer           = 0;
    Object[] args        = null;

    // A predefined analysis is never written over. The user can skip (answer NO, reported as
    // success), cancel (answer CANCEL, false, so a closing frame stays open), or save under a new name.
    if ( !m_analysis.getHeader().isUserDefined() )
    {

       if( Vtd.DEBUG )
         Vtd.TRACE( "  * prompt for save as predefined" );

       answer = Vtd.MessageBox( this,
                                VtpStr.formatMessage( "0020" ),
                                Vtd.MBCANCEL | Vtd.MBYES | Vtd.MBNO | Vtd.EXCLAMATIONICON );

       if ( answer == VtdMessageBox.NO )
       {

          return true;

       }
       else if ( answer == VtdMessageBox.CANCEL )
       {

          return false;

       }
       else
       {

          return saveAnalysisAs( defaultToCurrent );

       }

    }
    else
    {

       if( Vtd.DEBUG )
         Vtd.TRACE( "  * saving/modifying a user defined" );


       boolean inRep = false;

       args = new Object[]{ getTitle() };

       // A user-defined analysis not yet stored gets prompt 5312 and is inserted; one already
       // stored gets 5313 and is updated with its summary page refreshed.
       if ( !m_analysis.getHeader().inRepository() )
       {

         answer = Vtd.MessageBox( this,
                                  VtpStr.getMessage( "5312", args ),
                                  Vtd.MBCANCEL | Vtd.MBYES | Vtd.MBNO | Vtd.EXCLAMATIONICON );

       }
       else
       {


          answer = Vtd.MessageBox( this,
                                   VtpStr.getMessage( "5313", args ),
                                   Vtd.MBCANCEL | Vtd.MBYES | Vtd.MBNO | Vtd.EXCLAMATIONICON );
          inRep  = true;

       }

       if ( answer == VtdMessageBox.CANCEL )
       {

          return false;

       }
       else if ( answer == 10 )
       {

          return true;

       }


       // The current analysis is written in place, so no rename check is needed.
       return writeAnalysis( m_analysis, defaultToCurrent, false, inRep);

    }


  }


   /**
    * Serializes first; a failure there returns false before anything is stored. The header then
    * inserts a new analysis or updates a stored one with the same bytes.
    */
   private boolean writeAnalysis( VtpAnalysis analysisObj, boolean defaultToCurrent,
                                  boolean bCheckRename, boolean updateSummary)
   {

      Cursor      cursor     = null;
      ByteArrayOutputStream bos = new ByteArrayOutputStream();

      try
      {


         cursor = Vtd.setBusy( this );

         // Java serialization writes the whole object graph, so every object the analysis
         // references must be Serializable or this step fails.
         ObjectOutputStream out = new ObjectOutputStream( bos );
         out.writeObject( analysisObj );
         out.flush();


         if ( Vtd.DEBUG )
         {

           Vtd.TRACE( "  * byte output stream size = " + bos.size() + " bytes" );

         }

      }
      catch ( Throwable t )
      {

         VtdUtil.displayErrorBox( this, t, VtpStr.formatMessage( "0022", new Object[]{ t.toString() } ), true, true );
         return false;

      }
      finally
      {

         Vtd.resetBusy( this, cursor );

      }



      String actionStr = null;

      try
      {

         cursor = Vtd.setBusy( this );

         if ( !analysisObj.getHeader().inRepository() )
         {

            if( Vtd.DEBUG )
              Vtd.TRACE( "  * inserting analysis" );

            actionStr = VtpStr.getMessage( "5314" );
            analysisObj.getHeader().insert ( bos.toByteArray() );

            // A new analysis is registered with a container: the parent page's first, else the
            // current analysis item's; with neither, PM needs nothing more and other contexts show
            // message 0119.
            if ( m_parent != null && m_parent.getAnalysisContainer() != null )
            {
                m_parent.getAnalysisContainer().insertAnalysis( analysisObj.getHeader() );
            }
            else if( m_analysis != null && m_analysis.getAnalysisItem() != null && m_analysis.getAnalysisItem().getContainer() != null )
            {

                m_analysis.getAnalysisItem().getContainer().insertAnalysis( analysisObj.getHeader() );

            }
            else
            {

                if ( m_appContext != null && m_appContext.isRealtimeClient() )
                {

                    // From PM, analysis item already exists

                    if( Vtd.DEBUG )
                      Vtd.TRACE( "PM drilldown chart already saved!" );

                }
                else
                {

                    new VtdMessageBox( this,  VtpStr.getMessage( "0119" ), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON );

                }

            }

         }
         else
         {

            if( Vtd.DEBUG )
              Vtd.TRACE( "  * updating analysis" );

            actionStr = VtpStr.getMessage( "5315" );
            analysisObj.getHeader().update ( bos.toByteArray() );


            if( analysisObj.getAnalysisItem() != null )
               analysisObj.getAnalysisItem().isLoaded(false);    // reload summary page


         }

      }
      catch ( Throwable t )
      {

        // actionStr names the insert or update step, and is still null if the failure came before
        // either began.
        String str = VtpStr.formatMessage( "0023", new Object[]{ actionStr, t.toString() } );
        VtdUtil.displayErrorBox( this, t, str, true, true );
        return false;

      }
      finally
      {

        Vtd.resetBusy( this, cursor );

      }


      // The frame switches to analysisObj only when defaultToCurrent is false.
      if ( !defaultToCurrent )
      {

         m_analysis = analysisObj;

      }


      if( Vtd.DEBUG )
        Vtd.TRACE( "  * check for rename " + bCheckRename );

      if ( bCheckRename )
      {

         setTitle( getFullTitle() );

      }

      // Clearing the flag also disables Save As and the menu save item.
      setChanged( false );

      // Update summary page of the selected analysis item

      if( updateSummary && ( VtpMainPanel.MainPanel().getCollectedDataNavigator().getSelectedNode() instanceof VtpAnalysisItem ) )
      {

          if( Vtd.DEBUG )
            Vtd.TRACE( "  * update summary page" );

          // The summary page is refreshed only when the navigator's selected node is an analysis
          // item with the same service and label; an item without an analysis is linked to this
          // one first.
          VtpAnalysisItem item = ( VtpAnalysisItem )VtpMainPanel.MainPanel().getCollectedDataNavigator().getSelectedNode();

          if( item != null )
          {

              if( item.getAnalysisHeader().getServiceName().compareTo( analysisObj.getHeader().getServiceName() ) == 0 &&
                  item.getAnalysisHeader().getLabel().compareTo( analysisObj.getHeader().getLabel() ) == 0 )
              {

                if( analysisObj.getAnalysisItem() == null )
                {

                  analysisObj.setAnalysisItem(item);
                  item.setAnalysis(analysisObj);

                }


                if( Vtd.DEBUG )
                  Vtd.TRACE( "  * refresh the summary page for this item" );


                analysisObj.getAnalysisItem().refreshSummaryPage();

              }


          }

      }


      return true;

   }    // writeAnalysis


   private void setSeparators( SpreadTable st )
   {

      st.setVerticalSeparatorPainter( new ThreeDSeparatorPainter( true, false, false ) );
      st.setHorizontalSeparatorPainter( new ThreeDSeparatorPainter( true, true, false ) );

   }


   // TableRowSelectListener interface methods

   public void rowDeselecting( TableEvent te )
   {

   }

   public void rowDeselected( TableEvent te )
   {
   }

   public void rowSelecting( TableEvent te )
   {
   }


   public void rowSelected( TableEvent te )
   {


      if ( Vtd.DEBUG )
      {

        Vtd.TRACE( "VtpAnalysisChartFrame.rowSelected : " + te.getRow() );

      }


      int row = te.getRow();

      int nPage = m_tabPanel.getIndexOf( m_tabPanel.getSelectedPage() );

      // Tab 0 is the chart, so the selected tab index minus one gives the class whose details tab
      // is showing; the row is applied to that class.
      VtpAnalysisClass vAnalysisClass = (VtpAnalysisClass)m_analysis.getClasses().elementAt( nPage - 1 );

      setInstanceData( vAnalysisClass, row );      // Redraw data panel

   }


  // TabPanelListener interface methods
  // Note the 1st (index=0) is the chart page

   public void tabPanelSelectionChanging( TabPanelEvent te )
   {
   }

   public void tabPanelSelectionChanged( TabPanelEvent te )
   {

      int nPage = m_tabPanel.getIndexOf( m_tabPanel.getSelectedPage() );

      // Options are disabled on the chart tab when nothing is selected and at least one class
      // exists; every other case enables them.
      if ( nPage == 0 && m_selectedDataSet == null && m_analysis.getClasses().size() > 0 )
      {

        m_toolbar.setOptionsEnabled( false );

      }
      else {
        m_toolbar.setOptionsEnabled( true );
      }

      // Returning to the chart tab calls addCharts, so m_chart must exist by then.
      if (nPage == 0) {
        m_chart.addCharts();
      }
   }


   protected void freeResources()
   {

     m_parent            = null;
     m_toolbar           = null;
     m_tabPanel          = null;
     m_statusBar         = null;
     m_analysis          = null;
     m_chart             = null;
     m_selectedDataSet   = null;
     m_selectedLRF       = null;

     timeAggLabel        = null;
     timeWindowLabel     = null;

     // m_appContext is not cleared above, so isInvokerPM still works and the PM session is
     // disconnected.
     if (  isInvokerPM() )
     {

        // When invoked from PM the session is closed here

        m_cpSession.disconnect();

     }

   }


  //
  // Implement WindowListener interface


   public void windowClosing( WindowEvent we )
   {

      // The window is disposed and emptied only when cleanup succeeds; if the user cancels the
      // save prompt it stays open.
      if ( cleanup() )
      {

        dispose();
        removeAll();

      }

   }

   public void windowOpened( WindowEvent we )
   {
   }

   public void windowActivated( WindowEvent we )
   {
   }

   public void windowClosed( WindowEvent we )
   {
   }

   public void windowDeactivated( WindowEvent we )
   {
   }

   public void windowDeiconified( WindowEvent we )
   {
   }

   public void windowIconified( WindowEvent we )
   {
   }


   public void printAll( Graphics g )
   {

      // Prints the frame, then prints the graph again on its own, translated by the sum of the
      // bounds offsets of it and each container up to this frame.
      super.printAll( g );


      Component comp;
      int nX = 0;
      int nY = 0;

      // Needs m_chart; printing is only possible after displayChart has built the chart.
      Component compOfInt = m_chart.getGraph();

      // Find the location of the graph within the frame

      for ( comp = compOfInt;
            comp != null && !( comp instanceof VtpAnalysisChartFrame );
            comp = comp.getParent() )
      {

         Rectangle r = comp.getBounds();

         // Add the location in the context of the containing parent...

         nX += r.x;
         // Example: a graph at (5,10) inside a panel at (0,80) gives a translation of (5,90).
         nY += r.y;
      }

      // Translate the graph origin by the applicable deltas...

      g.translate( nX, nY );
      compOfInt.printAll( g );

   }


// Implement ActionListener

    public void actionPerformed( ActionEvent e )
    {

      Object o = e.getSource();

      // Only Select buttons are handled; the class whose time panel is the button's parent gets
      // its options dialog.
      if ( o instanceof PushButton && ( (Component)o ).getName().compareTo( "Select" ) == 0 ) {

          // Select button clicked
          Vector vac = m_analysis.getClasses();

          for (Enumeration e1 = vac.elements(); e1.hasMoreElements();)  // foreach VtpAnalysisClass
          {

              VtpAnalysisClass vc = (VtpAnalysisClass)e1.nextElement();

              EwtComponent vTimePanel = vc.getTimePanel();

              if ( vTimePanel != null && ( (PushButton)o ).getParent() == vTimePanel ) {

                  setOptions( vc );
              }

          }
      }

    }



    // Chart date toolbar panel functions
    public boolean saveDateToolbarChanges ( )
    {
      return m_toolbarDate.saveDateToolbarChanges();
    }


    public String getTimeWindowString ()
    {
       return m_toolbarDate.getTimeWindowString();
    }

    public void updateChartDate()
    {
      m_toolbarDate.updateChartDate();
    }


    public int getAggregateIndex()
    {
        return m_toolbar.getAggregateIndex();
    }


    public void setLegend( boolean showLegend ) {

      // Each target is null-checked, so this can run before the chart exists, as addToolBars does.
      if( getChart() != null )
        getChart().setLegend( showLegend );

      if( m_toolbar != null )
      {
        m_toolbar.setLegend( showLegend );
      }

      if( m_menuAdapter != null )
      {
        m_menuAdapter.setLegendButton( showLegend );
      }

    }


    public void setAutoScale( boolean autoScale ) {

      // Same pattern as setLegend: chart, toolbar and menu adapter are updated only if they
      // already exist.
      if( getChart() != null )
        getChart().setAutoScale( autoScale );
      if( m_toolbar != null )
      {
        m_toolbar.setScaling(autoScale);
      }

      if( m_menuAdapter != null )
      {
        m_menuAdapter.setScalingButton(autoScale);
      }

    }


    public void setGenerationError( String errorString )
    {
      m_generationError = errorString;
    }


    public String getGenerationError()
    {
      return m_generationError;
    }


}    // VtpAnalysisChartFrame
