/*
 * Builds a two-tab panel with a button bar where the user picks a time window over one service's
 * rows in the VP$DBA$SGA snapshot table, then turns that window into a begin and end snapshot ID
 * and either generates a report or publishes it. The constructor copies the service label and the
 * CP session credentials from the owner, then builds the UI. While the report page is built, it
 * queries the earliest and latest snapshot timestamps, which bound the date editors and clamp
 * relative windows. Each radio, unit-choice, count-key or date-editor event reaches
 * calculateTimeWindow, which stores the window in shared fields. A button click validates those
 * stored values, looks up the snapshot IDs into snap_begin_id and snap_end_id, and then calls
 * showReport or publishReport; most interface methods at the end are stubs that return fixed
 * values.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.InMemoryReportGenerator;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Registers itself as the listener for the buttons, the two radio boxes, the unit choice, the
 * count field's key releases, the date editors and the tab panel, so each handler tells events
 * apart by comparing the source with the stored component fields.
 */
class VtpPerfStatsAnalysisClassDetailsPage
   extends EwtComponent
   implements ActionListener, ItemListener, PropertyChangeListener, KeyListener,
              TabPanelListener, VtpClassDetailsPageInterface
{
   // ---------------------------------------------------------------------------
   //  DATA MEMBERS
   //
   PushButton    m_showButton, m_publishButton;
   LWLabel       prevLabel, thruLabel;
   LWChoice      prevChoice;
   LWCheckbox    startEndButton, prevTimeButton;
   VtdDateEditor startTime, endTime;
   /**
    * Number of units back from now in relative mode; its text is parsed again by
    * calculateTimeWindow after every key release in this field.
    */
   VtpNumericLWTextField prevCount;
   LWTextField   startTimeAvailable,
                 endTimeAvailable;

   protected VtpAnalysisChartFrame    m_parentFrame     = null;
   VtpPerfStatsClassItem  m_owner = null;

   private ButtonBar       m_buttonPanel;
   private EwtComponent    m_commandPanel;

   private VtdAppContext      m_appContext;
   private boolean         m_changed = false;

   private TabPanelPage   m_reportPage, m_publishPage;
   private EwtComponent       m_publishPagePanel;

   /**
    * Current window, recomputed by calculateTimeWindow on every radio, unit, count or date change;
    * actionPerformed uses the stored values without recomputing, so a relative window ends at the
    * moment of the last change, not the moment of the click.
    */
   protected Date         m_timeWindowStart,
                          m_timeWindowEnd;

   /**
    * Window length in seconds, written only by isTimeWindowLegitimate and only when the window
    * passes its check.
    */
   protected long           m_elapsedTime;

   /**
    * Selected index of prevChoice, also used as the type code for calcDeltaDate; 2 is the third
    * item added to the choice, days, so the default unit is days.
    */
   protected int         m_prevTimeLevel       = 2;  // days
   /**
    * Last count that parsed; stays 0 until the count field is first parsed, and is kept unchanged
    * when the field holds text that does not parse.
    */
   protected int         m_prevCt              = 0;  // how many units back
   /**
    * True while the most-recent radio is selected; set by calculateTimeWindow on each recompute.
    */
   protected boolean     m_relativeTimeRange   = false;

   // Snapshot IDs
   protected int           snap_begin_id,
                         snap_end_id;

   /**
    * Built in initPublishPage during setupPage with this page passed in; showReport reads its
    * title field and publishReport delegates to it.
    */
   private VtpPerfStatsPublishPanel m_publishPanel = null;

   /**
    * Report client handed to the in-memory report generator in showReport; it is created after
    * setupPage, so it is still null while the UI is built.
    */
   protected VtpPerfReportClient perfRptClient = null;

   //  Data for reports

   protected String        m_reportName;
   protected String        m_folder;
   protected boolean       m_published = false;

   /**
    * Earliest and latest snapshot times for this service with seconds removed; they bound both
    * date editors and clamp the relative window.
    */
   private Date            m_minDt = null,
                           m_maxDt = null;

   protected String        m_title = null;
   protected String        m_chartDesc = null;
   protected String        m_serviceName = null;
   protected String        m_serviceType = null;

   /**
    * Credentials copied from the CP session credentials when the page is constructed.
    */
   protected String           m_username;
   protected String           m_password;
   protected String           m_service;

   private static final String PERF_SHOW_REPORT       = VtpStr.getMessage( "7111" );
   private static final String PERF_REPORT            = VtpStr.getMessage( "7112" );
   private static final String PERF_PUBLISH           = VtpStr.getMessage( "7113" );
   private static final String PERF_PUBLISH_PROMPT    = VtpStr.getMessage( "7114" );
   private static final String PERF_REPORTNAME        = VtpPerfStatsPackRes.PERF_REPORTNAME;
   /**
    * The six unit labels are added to prevChoice in this order, so choice index 0 to 5 lines up
    * with calcDeltaDate's type codes for minutes, hours, days, weeks, months and years.
    */
   private static final String PERF_MINUTES           = VtpStr.getMessage( "7118" );
   private static final String PERF_HOURS             = VtpStr.getMessage( "7119" );
   private static final String PERF_DAYS              = VtpStr.getMessage( "7120" );
   private static final String PERF_WEEKS             = VtpStr.getMessage( "7121" );
   private static final String PERF_MONTHS            = VtpStr.getMessage( "7122" );
   private static final String PERF_YEARS             = VtpStr.getMessage( "7123" );
   private static final String PERF_FOLDER            = VtpPerfStatsPackRes.PERF_FOLDER;

   /**
    * Matches snapshots to the minute by comparing both sides truncated and formatted to 'DD-MON-YY
    * HH24:MI'. A time with no snapshot in that exact minute finds no row. rownum = 1 keeps at most
    * one match when several share the minute.
    */
   private static final String snapID_sql =
      "/* OracleOEM */ select snap_id\n "+
      "from VP$DBA$SGA\n "+
      "where\n    " +
      "TO_CHAR(TRUNC(\"Timestamp\", 'mi'), 'DD-MON-YY HH24:MI') = \n" +
      "       TO_CHAR(TRUNC(?, 'mi'), 'DD-MON-YY HH24:MI')\n" +
      "    and svc_id = ? \n"+
      "    and rownum = 1";

   /**
    * The min and max queries both bind the service ID as their only parameter; setDateRange runs
    * them one after the other.
    */
   private static final String timeRangeMin_sql = "/* OracleOEM */ select min(\"Timestamp\") from VP$DBA$SGA where svc_id = ?";

   private static final String timeRangeMax_sql = "/* OracleOEM */ select max(\"Timestamp\") from VP$DBA$SGA where svc_id = ?";

   // Constructor

   public VtpPerfStatsAnalysisClassDetailsPage( VtpPerfStatsClassItem owner, VtdAppContext appContext ) {
      // The report name and the initial title share the same resource string, and the folder comes
      // from the resource class.
      m_owner = owner;
      m_title = PERF_REPORTNAME;
      m_reportName = PERF_REPORTNAME;
      m_folder = PERF_FOLDER;
      m_serviceName = m_owner.getServiceItem().getService().getLabel();
      m_serviceType = VtpPerfStatsPackRes.serviceType;
      // Assumes the service item's parent is a service container tree item; the credentials below
      // and the snapshot queries all come from that container's CP session.
      VtdCPSession cpSession  = ((VtdServiceCtnrTreeItem)m_owner.getServiceItem().getParent()).getCPSession();
      m_username = cpSession.getCredentials().username;
      m_password = cpSession.getCredentials().password;
      m_service  = cpSession.getCredentials().service;

      m_appContext = appContext;
      // setupPage runs before the report client exists, so nothing reached while the UI is being
      // built can use perfRptClient.
      setupPage();

      perfRptClient = new VtpPerfReportClient( this );
   }

   public VtpPerfStatsClassItem getOwner() {
      return m_owner;
   }

   void setupPage() {
      Cursor oldCursor = null;

      try {
         // The busy cursor is restored in the finally block even if building a page throws.
         oldCursor = Vtd.setBusy( this );

         // Setup this container
         setLayout( new BorderLayout() );

         // Add in the one button panel
         add( "South", initButtonPanel() );

         // Both tab pages, their panels and the tab panel itself are registered under the same
         // help topic.
         TabPanel tabPanel = new TabPanel();
         tabPanel.addTabPanelListener( this );
         tabPanel.setHelpBook( VtpHelpTopics.getHelpBook() );
         tabPanel.setHelpTopic( "vtpdetail_panel" );
         VtpHelpTopics.registerCompHelpTopic( tabPanel.getName(), "vtpdetail_panel" );

         // Add in the main report page

         EwtComponent reportPagePanel = initReportPage();
         m_reportPage = new TabPanelPage( reportPagePanel, PERF_REPORT );
         reportPagePanel.setHelpTopic( "vtpdetail_panel" );
         VtpHelpTopics.registerCompHelpTopic( reportPagePanel.getName(), "vtpdetail_panel" );
         tabPanel.addPage( m_reportPage );

         // Add publish report page

         m_publishPagePanel = initPublishPage();
         // The publish panel is built second, after the report page has already read the date
         // range and set up the window fields.
         m_publishPage = new TabPanelPage( m_publishPagePanel, PERF_PUBLISH );
         m_publishPagePanel.setHelpTopic( "vtpdetail_panel" );
         VtpHelpTopics.registerCompHelpTopic( m_publishPagePanel.getName(), "vtpdetail_panel" );
         tabPanel.addPage( m_publishPage );

         add( "Center", tabPanel );

      } finally {
         Vtd.resetBusy( this, oldCursor );
      }
   }


   /*******************************************************************************
   ** Initialize the report page of the tab
   ** */
   private EwtComponent initReportPage() {
      // Builds the description, the two radio boxes, the date editors and the relative-time
      // fields, queries the snapshot date range, and leaves the absolute start/end mode selected
      // with the window already computed.
      VtpAnalysisClassDetailsPage.ConstrainedMLLabel message
      = new VtpAnalysisClassDetailsPage.ConstrainedMLLabel( WordWrapper.getTextWrapper(), VtpStr.getMessage( "7124" ) );

      EwtComponent descPane = new EwtComponent();
      descPane.setLayout( new BorderLayout() );
      descPane.add( message );

      // Create the options pane
      LWLabel optionsLabel = new LWLabel( VtpStr.getMessage( "7128" ) );
      LWCheckboxGroup optionsGroup = new LWCheckboxGroup();
      prevTimeButton = new LWCheckbox( VtpStr.getMessage( "7129" ), optionsGroup, false );
      startEndButton = new LWCheckbox( SPECIFY_START_END, optionsGroup, true );

      // This service ID goes into the svc_id filter of the min/max timestamp queries.
      int serviceID = getOwner().getServiceItem().getService().getId();

      try {
         // Get the lowest date of availability
         Date[] setDate = setDateRange(
                  ((VtdServiceCtnrTreeItem)getOwner().getServiceItem().getParent()).getCPSession(),
                  serviceID );

         // Either entry may be null if the query returns no row; the editors below take whatever
         // setDateRange produced.
         m_minDt = setDate[0];

         // Get the most recent date available
         m_maxDt = setDate[1];

      } catch ( Exception ex ) {
         if ( Vtd.DEBUG ) {
            Vtd.TRACE( "VtpPerfStatsAnalysisClassDetailsPage.initReportPage : Exception generated" );
         }

         // Display error message
         VtdUtil.displayErrorBox( this, ex, ex.toString() );

         // Fall back to the last two years
         m_maxDt = new Date();
         // Type 5 is years, so the fallback window runs from two years before now up to now.
         m_minDt = calcDeltaDate( 5, 2, m_maxDt );
      }

      // Start Time
      startTime = new VtdDateEditor( m_minDt );
      startTime.setDateFormat( Vtd.getTimeFormat() );
      // Both editors share the same bounds, and startTime starts at the earliest and endTime at
      // the latest snapshot, so by default the window spans all available snapshots.
      startTime.setMaximumDate( m_maxDt );
      startTime.setMinimumDate( m_minDt );

      // End Time
      endTime = new VtdDateEditor( m_maxDt );
      endTime.setDateFormat( Vtd.getTimeFormat() );
      endTime.setMaximumDate( m_maxDt );
      endTime.setMinimumDate( m_minDt );

      thruLabel   =  new LWLabel( VtpStr.getMessage( "7106" ) );
      thruLabel.setLabelFor( endTime );

      // Previous time fields
      prevLabel = new LWLabel( MOST_RECENT );
      prevCount = new VtpNumericLWTextField();
      prevLabel.setLabelFor( prevCount );
      // The order in which items are added to this choice is the order of calcDeltaDate's type
      // codes, because itemStateChanged stores the selected index directly as the unit type.
      prevChoice = new LWChoice();

      // Set defaults
      prevCount.setText( ONE );

      // Add listeners
      prevCount.addKeyListener( this );
      prevTimeButton.addItemListener( this );
      startEndButton.addItemListener( this );
      startTime.addPropertyChangeListener( this );
      endTime.addPropertyChangeListener( this );
      prevChoice.addItemListener( this );

      prevChoice.addItem( PERF_MINUTES );
      prevChoice.addItem( PERF_HOURS );
      prevChoice.addItem( PERF_DAYS );
      prevChoice.addItem( PERF_WEEKS );
      prevChoice.addItem( PERF_MONTHS );
      prevChoice.addItem( PERF_YEARS );

      // -- Layout the booleans --

      // Layout prev count fields
      VtdGridPanel prevFields  = new VtdGridPanel( 1, 3 );
      prevFields.setBorderPainter( new FixedBorderPainter( 10, 20, 0, 0 ) );
      prevFields.addComp( prevLabel );
      prevFields.addComp( prevCount, 3 );
      prevFields.addComp(  prevChoice );

      // Layout range fields
      VtdGridPanel rangeFields = new VtdGridPanel( 1, 3 );
      rangeFields.setBorderPainter( new FixedBorderPainter( 10, 20, 10, 0 ) );
      rangeFields.addComp( startTime, 1 );
      rangeFields.addComp( thruLabel );
      rangeFields.addComp( endTime, 1 );

      // Pack those beasts together
      VtdGridPanel fields      = new VtdGridPanel( 4, 1, 10, 7 );
      fields.setBorderPainter( new FixedBorderPainter( 10, 20, 10, 0 ) );
      fields.addComp( startEndButton );
      fields.addComp( rangeFields, 1 );
      fields.addComp( prevTimeButton );
      fields.addComp( prevFields );

      GroupBoxContainer  optionsPane = new GroupBoxContainer( optionsLabel, fields );

      EwtComponent infoPane = new EwtComponent();
      infoPane.setBorderPainter( new FixedBorderPainter( 10, 10, 0, 10 ) );
      infoPane.setLayout( new BorderLayout( 0, 5 ) );
      infoPane.add( BorderLayout.NORTH, descPane );
      infoPane.add( BorderLayout.SOUTH, optionsPane );

      EwtComponent wrapperPane = new EwtComponent();
      wrapperPane.setBorderPainter( new FixedBorderPainter( 10, 10, 0, 10 ) );
      wrapperPane.setLayout( new BorderLayout( 0, 5 ) );
      wrapperPane.add( BorderLayout.NORTH, infoPane );

      // Set defaults
      startEndButton.setState( true );
      prevTimeButton.setState( false );
      // Selects the default unit before the first recompute, so relative mode starts at one day
      // back.
      prevChoice.select( m_prevTimeLevel );

      // Disables the relative fields and computes the initial window from the two date editors.
      setTimeWindowSelection( startEndButton );

      return wrapperPane;
   }

   /**
    * Enables only the field group of the chosen mode, then recomputes the window; a source that
    * matches neither radio skips the enabling and still recomputes.
    */
   private void setTimeWindowSelection( Object selection ) {
      if ( selection == prevTimeButton ) {
         startTime.setEnabled( false );
         endTime.setEnabled( false );
         thruLabel.setEnabled( false );
         prevLabel.setEnabled( true );
         prevCount.setEnabled( true );
         prevChoice.setEnabled( true );

      } else if ( selection == startEndButton ) {
         startTime.setEnabled( true );
         endTime.setEnabled( true );
         thruLabel.setEnabled( true );
         prevLabel.setEnabled( false );
         prevCount.setEnabled( false );
         prevChoice.setEnabled( false );
      }

      setTimeWindowLabel();
   }

   /**
    * Shared entry point for every listener; it recomputes the window and returns without further
    * use of it.
    */
   private void setTimeWindowLabel() {
      //  Calculate the date range of this selection
      calculateTimeWindow();

      if ( ( null == m_timeWindowStart ) || ( null == m_timeWindowEnd ) ) {
         return;
      }
   }

   /**
    * In absolute mode it copies the two editor dates as they are; in relative mode it anchors on
    * the current time, steps back by count and unit, and clamps both ends to the snapshot range.
    */
   private void calculateTimeWindow() {
      if ( !prevTimeButton.getState() ) {
         m_relativeTimeRange = false;
         m_timeWindowStart = startTime.getDate();
         m_timeWindowEnd   = endTime.getDate();

      } else {
         m_relativeTimeRange = true;
         // Captured fresh on each recompute, so the relative end moves forward only when some
         // event triggers a recompute.
         m_timeWindowEnd   = new Date();
         // prevCount text must parse as an int. An empty or non-numeric field keeps the last
         // valid count.
         try {
            m_prevCt = Integer.parseInt( prevCount.getText() );
         } catch ( NumberFormatException nfe ) {
            // keep the last valid count
         }
         // The start is measured back from now before the end is clamped. For example, with the
         // latest snapshot five days old and a count of one day, the start lands one day before
         // now while the end is clamped to five days ago, so the end comes before the start and
         // isTimeWindowLegitimate rejects the window.
         m_timeWindowStart = calcDeltaDate( m_prevTimeLevel, m_prevCt, m_timeWindowEnd );

         // match range to scope available in the snapshot table
         if ( m_timeWindowEnd.after( m_maxDt ) ) {
            m_timeWindowEnd = m_maxDt;
         }

         if ( m_timeWindowStart.before( m_minDt ) ) {
            m_timeWindowStart = m_minDt;
         }
      }
   }
   /**
    * Rejects a window whose end is strictly before its start, choosing the message by mode; equal
    * ends pass with zero seconds. For example, 10:00 to 11:30 gives 5,400,000 ms, which divides
    * down to 5400 seconds.
    */
   private boolean isTimeWindowLegitimate() {
      //
      // Check that the time range selected is a valid test time range.
      //
      if ( m_timeWindowEnd.before( m_timeWindowStart ) ) {
         if (!prevTimeButton.getState()) {
            m_appContext.MessageBox( VtpStr.formatMessage( "0164" ), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON );
         } else {
            m_appContext.MessageBox( VtpStr.formatMessage( "0170" ), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON );
         }
         return false;
      }

      // Elapsed time in seconds
      m_elapsedTime = (( m_timeWindowEnd.getTime() - m_timeWindowStart.getTime() ) / 1000L );

      return true;
   }

   /*******************************************************************************
   ** Generic date calculation based on type, amount, and anchor (usually now).
   ** */
   public static Date calcDeltaDate( int type, int amount, Date anchor ) {

      // Moves the anchor back by amount units of the chosen type; a zero amount returns the
      // anchor's time and a negative amount moves it forward.
      Calendar cal = new GregorianCalendar();
      cal.setTime( anchor );
      switch ( type ) {
         case 0:
            cal.add( Calendar.MINUTE, amount * -1 );
            break;
         case 1:
            cal.add( Calendar.HOUR, amount * -1 );
            break;
         case 2:
            cal.add( Calendar.DAY_OF_MONTH, amount * -1 );
            break;
         case 3:
            // There is no week field here; weeks are counted as seven days each, so amount 3 moves
            // back 21 days.
            cal.add( Calendar.DAY_OF_MONTH, amount * -7 );
            break;
         case 4:
            cal.add( Calendar.MONTH, amount * -1 );
            break;
         case 5:
            cal.add( Calendar.YEAR, amount * -1 );
            break;
      }
      // A type code outside 0 to 5 matches no case, so the anchor time comes back unchanged.
      return cal.getTime();
   }

   /************************************************************************
   **  Key Listener Methods
   ** */

   public void keyPressed( KeyEvent e ) {}

   /**
    * isAnalysisMode always returns true in this class, so every key release in the count field
    * recomputes the window.
    */
   public void keyReleased( KeyEvent e ) {

      if ( isAnalysisMode() && e.getSource() == prevCount ) {
         setTimeWindowLabel();
      }
   }

   public void keyTyped( KeyEvent e ) {}

   /************************************************************************
   **  Property Change Listener Methods
   ** */

   public void propertyChange( PropertyChangeEvent e ) {

      // Any property change from either date editor recomputes the window, which is how the
      // absolute mode stays current.
      Object source = e.getSource();
      if ( source == startTime || source == endTime ) {
         setTimeWindowLabel();
      }
   }

   /**
    * The publish panel builds its own page content and keeps a reference back to this page.
    */
   private EwtComponent initPublishPage() {
      m_publishPanel = new VtpPerfStatsPublishPanel( this, m_appContext );
      return m_publishPanel.initPublishPage();
   }

   // ===========================================================================
   //  SUBROUTINE
   //     initButtonPanel()
   //
   private EwtComponent initButtonPanel() {
      // Set proper border and space buttons
      m_commandPanel = new EwtComponent();
      m_commandPanel.setBorderPainter( new FixedBorderPainter( 10, 0, 0, 0 ) );
      m_commandPanel.setLayout( new BorderLayout( 5, 0 ) );

      // Generate the button bar.
      ButtonBar buttonPanel = new ButtonBar();
      buttonPanel.setAlignment( 2 );

      m_showButton = new PushButton( PERF_SHOW_REPORT );
      buttonPanel.add( m_showButton );
      m_showButton.addActionListener( this );

      m_publishButton = new PushButton( PERF_PUBLISH );
      buttonPanel.add( m_publishButton );
      m_publishButton.addActionListener( this );

      m_commandPanel.add( BorderLayout.WEST, buttonPanel );

      m_showButton.setEnabled( true );
      m_publishButton.setEnabled( true );

      m_buttonPanel = buttonPanel;

      EwtComponent buttonPane = new EwtComponent();
      buttonPane.setLayout( new BorderLayout() );

      buttonPane.add( BorderLayout.EAST, m_commandPanel );

      return buttonPane;
   }

   /**
    * Both buttons lead here; each click checks the stored window, resolves the snapshot IDs, and
    * then dispatches on the source, with any failure shown in one error box.
    */
   public void actionPerformed( ActionEvent e ) {
      //
      //  Check that the window selected for the test.  If not return
      //
      if ( !isTimeWindowLegitimate() ) {
         return;
      }

      // The same service ID used for the date range also scopes the snapshot ID lookup.
      int serviceID = getOwner().getServiceItem().getService().getId();
      Cursor oldCursor = null;

      try {
         oldCursor = Vtd.setBusy( this );

         // Each end is matched to a snapshot in the same minute; an end with no snapshot in its
         // minute comes back as 0.
         int[] snap_range = getSnapIDRange(
                  ((VtdServiceCtnrTreeItem)getOwner().getServiceItem().getParent()).getCPSession(),
                  m_timeWindowStart.getTime(),
                  m_timeWindowEnd.getTime(),
                  serviceID );

         // Stored on the page before dispatch, so the report and publish paths see the IDs from
         // this click.
         snap_begin_id = snap_range[0];
         snap_end_id   = snap_range[1];

         // A source that is neither button still runs the lookup but neither report path.
         if ( e.getSource() == m_showButton ) {
            showReport();
         } else if ( e.getSource() == m_publishButton ) {
            // The only other option is publishing the report
            publishReport();
         }
      } catch ( Throwable e2 ) {
         VtdUtil.displayErrorBox( this, e2, VtpStr.formatMessage( "0105" ) );

      } finally {
         Vtd.resetBusy( this, oldCursor );
      }
   }

   /**
    * Delegates to the publish panel under a busy cursor on the owner's frame; failures are
    * reported here and not passed back to actionPerformed.
    */
   private void publishReport() {
      BufferedFrame tmpFrame = getOwner().getFrame();
      Cursor oldCursor = null;
      try {
         oldCursor = Vtd.setBusy( tmpFrame );

         m_publishPanel.publishReport();

      } catch ( Throwable e ) {
         VtdUtil.displayErrorBox( this,
                  e,
                  VtpStr.formatMessage( "0022", new Object[] { e.toString() } ),
                  true,
                  true );

         // The early return still passes through finally, so the frame's cursor is restored.
         return;
      } finally {
         Vtd.resetBusy( tmpFrame, oldCursor );
      }
   }

   // ===========================================================================
   //  SUBROUTINE
   //     showReport()
   //
   public void showReport() {
      // Builds a generic, published database report definition in the repository, names this
      // service as the info source, and generates the report in memory through the report client,
      // showing a confirmation box on success.
      try {
         // Get the repository session
         VdbCORBASession repositorySession = null;

         // The repository session is requested through the console client's backend server using
         // the client's session key.
         VboDBServer vdbServer = VtdConsole.getEMClient().getBackendVboDBServer();
         if ( vdbServer != null ) {
            repositorySession = vdbServer.getRepositorySession( VtdConsole.getEMClient().getSessionKey() );
         }

         // Create ReportDefinition object
         VboReportDefn  reportDefn = VboReportDefnHelper.narrow( vdbServer.getObjectForCreate(
                                         "oracle.sysman.vbo.report.VboReportDefn",
                                         new VxxTargetCredentials(
                                            repositorySession.getUsername(),
                                            repositorySession.getPassword(),
                                            repositorySession.getConnectDescriptor(),
                                            repositorySession.getRole(),
                                            Locale.getDefault().toString()
                                         ) ) ) ;

         // Formats the two date editors' values, even when the relative mode is selected, so the
         // title and description always show the editor dates.
         String[] buff = { Vtd.getTimeString( startTime.getDate() ), Vtd.getTimeString( endTime.getDate() ) };

         // setup report definition object
         reportDefn.setReportName( m_reportName );
         reportDefn.setFolder( m_folder );

         // The title comes from the publish panel's title field when the panel exists, as it does
         // after normal construction; otherwise a formatted default title is stored in m_title.
         if ( m_publishPanel != null ) {
            reportDefn.setTitle( m_publishPanel.m_reportTitleField.getText() );
         } else {
            m_title = VtpStr.getMessage( "7313", buff );
            reportDefn.setTitle( m_title );
         }

         reportDefn.setReportType( "oracle_sysman_report_database" );

         reportDefn.setDescription( VtpStr.getMessage( "7307", buff ) );
         reportDefn.setPublished( true );
         reportDefn.setIsGeneric( true );

         // plug in our renderer
         String[] renderers = new String[1];
         // The report uses one renderer, named by its fully qualified class name.
         renderers[0] = "oracle.sysman.vtp.VtpElementRenderer";
         reportDefn.setRenderers( renderers );

         String reportTargetType = "";
         if ( m_serviceType.equals( "Node" ) ) {
            reportTargetType = "oracle_sysman_node";
         } else if ( m_serviceType.equals( "Database" ) ) {
            reportTargetType = "oracle_sysman_database";
         }
         reportTargetType.toLowerCase();

         // and now target & data  ...
         VdnTarget[] t = new VdnTarget[1];
         // The target is named with the service label and the service type read in the
         // constructor.
         t[0] = new VdnTarget( m_serviceName, m_serviceType );
         reportDefn.setInfoSources( t );

         // Generate report
         InMemoryReportGenerator reportGenerator = new InMemoryReportGenerator( VtdConsole.getEMClient(),
                  perfRptClient );
         // The generator is given the report client built with this page, which produces the
         // report contents.
         reportGenerator.generateReport( reportDefn, true );
         m_appContext.MessageBox( VtpStr.getMessage( "0167" ), Vtd.MBCONTINUE | Vtd.INFORMATIONICON );

      } catch ( Exception exp ) {
         // The stack trace is printed as well as shown in an error box, and the exception is not
         // rethrown.
         exp.printStackTrace();
         VtdUtil.displayErrorBox( this, exp, VtpStr.formatMessage( "0105" ) );
      }
   }

   /************************************************************************
   **  Item Listener Methods
   ** */

   public void itemStateChanged( ItemEvent e ) {
      // Radio changes switch the enabled field group; a unit change stores its index as the
      // calcDeltaDate type and recomputes.
      if ( e.getSource() == prevTimeButton || e.getSource() == startEndButton ) {
         setTimeWindowSelection( e.getSource() );
      } else if ( e.getSource() == prevChoice ) {
         m_prevTimeLevel = prevChoice.getSelectedIndex();
         setTimeWindowLabel();
      }
   }

   /**
    * Returns the frame field as it stands; the shown code does not assign it beyond its null
    * default.
    */
   public VtpAnalysisChartFrame  getChartFrame() {
      return m_parentFrame;
   }

   // Determine date range based on the snapshot table
   public static Date[] setDateRange( VtdCPSession cpSession, int serviceID )
   throws Exception {
      // getting the range of available DATEs
      VdbStatement     findrun_stmt = null;

      // Runs the min and then the max timestamp query for the service on the CP session's
      // auto-commit session, trims seconds from each result, and rethrows SQL or lost-connection
      // errors after tracing them, which makes initReportPage fall back.
      VdbAutoCommitSession autoCommitSession = cpSession.getAutoSession();
      GregorianCalendar aCal = new GregorianCalendar();
      // Index 0 holds the earliest time and index 1 the latest; an entry stays null if its query
      // returns no row.
      Date[] setDt = new Date[2];

      // to find the minimum date available
      try {
         findrun_stmt = autoCommitSession.createStatement( timeRangeMin_sql );

         findrun_stmt.clearParameters();
         findrun_stmt.bindParameter( serviceID );

         VdbResultSet run_rs   = autoCommitSession.executeQuery( findrun_stmt );

         Object time        = null;

         if ( run_rs.next() ) {
            setDt[0] = run_rs.getTimestamp( 1 );

            aCal.setTime( setDt[0] );
            // Only whole seconds are removed, not milliseconds: 12:34:56.789 becomes 12:34:00.789,
            // so the value lines up with the minute-level matching in the snapshot ID query.
            int seconds = aCal.get( Calendar.SECOND );
            long utc_time = setDt[0].getTime();
            // Subtract off seconds
            utc_time -= seconds * 1000;
            setDt[0] = new Date( utc_time );
         }

         findrun_stmt.close();

      } catch ( VdbSQLException sqlEx ) {
         if ( Vtd.DEBUG ) {
            Vtd.TRACE( "VtpPerfStatsAnalysisClassDetailsPage.setDateRange : VdbSQLException generated" );
         }

         findrun_stmt.close();

         // Re-Throw
         throw sqlEx;
      } catch ( VdbLostConnectionException connEx ) {
         if ( Vtd.DEBUG ) {
            Vtd.TRACE( "VtpPerfStatsAnalysisClassDetailsPage.setDateRange : VdbLostConnectionException generated" );
         }

         findrun_stmt.close();

         // Re-Throw
         throw connEx;
      } finally {
         // cleanup allocated resources

         if ( findrun_stmt != null ) {
            findrun_stmt.close();
         }
      }

      // to find the maximum date available
      try {
         // The same statement variable is reused for the max query, so it is closed by each block
         // before being reassigned.
         findrun_stmt = autoCommitSession.createStatement( timeRangeMax_sql );

         findrun_stmt.clearParameters();
         findrun_stmt.bindParameter( serviceID );

         VdbResultSet run_rs   = autoCommitSession.executeQuery( findrun_stmt );

         Object time        = null;

         if ( run_rs.next() ) {
            setDt[1] = run_rs.getTimestamp( 1 );
            aCal.setTime( setDt[1] );
            int seconds = aCal.get( Calendar.SECOND );
            long utc_time = setDt[1].getTime();
            // Subtract off seconds
            utc_time -= seconds * 1000;
            setDt[1] = new Date( utc_time );
         }

         findrun_stmt.close();

      } catch ( VdbSQLException sqlEx ) {
         if ( Vtd.DEBUG ) {
            Vtd.TRACE( "VtpPerfStatsAnalysisClassDetailsPage.setDateRange : VdbSQLException generated" );
         }

         findrun_stmt.close();

         // Re-Throw
         throw sqlEx;
      } catch ( VdbLostConnectionException connEx ) {
         if ( Vtd.DEBUG ) {
            Vtd.TRACE( "VtpPerfStatsAnalysisClassDetailsPage.setDateRange : VdbLostConnectionException generated" );
         }

         findrun_stmt.close();

         // Re-Throw
         throw connEx;
      } finally {
         // cleanup allocated resources
         if ( findrun_stmt != null ) {
            findrun_stmt.close();
         }
      }
      // Callers index the two entries directly and assume both exist.
      return setDt;
   }

   // Get snap_ids
   public static int[] getSnapIDRange( VtdCPSession cpSession, long fromDate, long toDate, int serviceID )
   throws Exception {
      // getting the range of available snapshots

      VdbStatement     findrun_stmt = null;
      // Runs the single snapshot ID statement twice on one statement, first with the start time
      // and then with the end time, each with the service ID; a side with no match stays 0.
      VdbAutoCommitSession autoCommitSession = cpSession.getAutoSession();
      int[] snap_id = new int[2];
      snap_id[0] = 0;
      snap_id[1] = 0;

      try {
         findrun_stmt = autoCommitSession.createStatement( snapID_sql );

         findrun_stmt.clearParameters();
         // Parameters bind in placeholder order: the timestamp first, then the service ID.
         findrun_stmt.bindParameter( new Timestamp( fromDate ) );
         findrun_stmt.bindParameter( serviceID );

         if ( Vtd.DEBUG ) {
            Vtd.TRACE( snapID_sql );
         }

         VdbResultSet run_rs   = autoCommitSession.executeQuery( findrun_stmt );

         // find those snapshots in range

         if ( run_rs.next() ) {
            snap_id[0] = run_rs.getInt( 1 );
         }

         // Clearing the parameters lets the same prepared statement be rebound with the end time
         // instead of being created again.
         findrun_stmt.clearParameters();
         findrun_stmt.bindParameter( new Timestamp( toDate ) );
         findrun_stmt.bindParameter( serviceID );

         run_rs   = autoCommitSession.executeQuery( findrun_stmt );

         if ( run_rs.next() ) {
            snap_id[1] = run_rs.getInt( 1 );
         }

         findrun_stmt.close();

      } catch ( VdbSQLException sqlEx ) {
         if ( Vtd.DEBUG ) {
            Vtd.TRACE( "VtpPerfStatsAnalysisClassDetailsPage.setDateRange : VdbSQLException generated" );
         }

         findrun_stmt.close();

         // Re-Throw
         throw sqlEx;
      } catch ( VdbLostConnectionException connEx ) {
         if ( Vtd.DEBUG ) {
            Vtd.TRACE( "VtpPerfStatsAnalysisClassDetailsPage.setDateRange : VdbLostConnectionException generated" );
         }

         findrun_stmt.close();

         // Re-Throw
         throw connEx;
      } finally {
         // cleanup allocated resources

         if ( findrun_stmt != null ) {
            findrun_stmt.close();
         }
      }

      // The trace text names setDateRange, but these values come from this method's two lookups.
      if ( Vtd.DEBUG ) {
         Vtd.TRACE( "VtpPerfStatsAnalysisClassDetailsPage.setDateRange : snap_begin_id = " + snap_id[0] );
         Vtd.TRACE( "VtpPerfStatsAnalysisClassDetailsPage.setDateRange : snap_end_id = " + snap_id[1] );
      }

      return snap_id;
   }

   /************************************************************************
   **  TabPanel Listener Methods
   ** */
   public void tabPanelSelectionChanging( TabPanelEvent e ) {}

   public void tabPanelSelectionChanged( TabPanelEvent e ) {}

   /**
    * Stubs for the details-page interface: each traces in debug builds and returns a fixed value,
    * so this page never reports changes and supplies no class or analysis container.
    */
   public boolean isChanged() {
      if ( Vtd.DEBUG ) Vtd.TRACE( "VtpPerfStatsClassDetailsPage.isChanged" );

      return false;
   }

   public void setAddToChart( boolean newval ) {
      if ( Vtd.DEBUG ) Vtd.TRACE( "VtpPerfStatsClassDetailsPage.setAddToChart" );

      return;
   }

   /**
    * Fixed at true, which keeps the key-release handler always active for the count field.
    */
   public boolean isAnalysisMode() {
      if ( Vtd.DEBUG ) Vtd.TRACE( "VtpPerfStatsClassDetailsPage.isAnalysisMode" );

      return true;
   }

   public int getAggregateIndex() {
      if ( Vtd.DEBUG ) Vtd.TRACE( "VtpPerfStatsClassDetailsPage.getAggregateIndex" );

      return 0;
   }

   public void setClassInfo( VtpClassItem owner, VtdCPSession cpSession, VtdClass cls, Vector instanceVect, Vector resourceNameVect, VtpAnalysisClass analysisClass )
         throws VtdException {
      if ( Vtd.DEBUG ) Vtd.TRACE( "VtpPerfStatsClassDetailsPage.setClassInfo" );

      return;
   }

   public boolean setInstances()
   throws VtdException {
      if ( Vtd.DEBUG ) Vtd.TRACE( "VtpPerfStatsClassDetailsPage.setInstances" );

      return true;
   }

   public VtdClass getClassV() {
      if ( Vtd.DEBUG ) Vtd.TRACE( "VtpPerfStatsClassDetailsPage.getAnalysisContainer" );

      return null;
   }

   public boolean setResources() {
      if ( Vtd.DEBUG ) Vtd.TRACE( "VtpPerfStatsClassDetailsPage.getAnalysisContainer" );

      return true;
   }

   public VtpAnalysisCntr getAnalysisContainer() {
      if ( Vtd.DEBUG ) Vtd.TRACE( "VtpPerfStatsClassDetailsPage.getAnalysisContainer" );

      return null;
   }

   public boolean selectCPData( boolean force ) {
      if ( Vtd.DEBUG ) Vtd.TRACE( "VtpPerfStatsClassDetailsPage.selectCPData" );

      return false;
   }

   public boolean selectCPData( boolean analyzeMode, boolean addData ) {
      if ( Vtd.DEBUG ) Vtd.TRACE( "VtpPerfStatsClassDetailsPage.selectCPData" );

      return false;
   }

   public void setupAggLevel( boolean val ) {
      if ( Vtd.DEBUG ) Vtd.TRACE( "VtpPerfStatsClassDetailsPage.setupAggLevel" );

      return;
   }

   /**
    * Has an empty body, and isChanged always returns false regardless of the flag passed here.
    */
   public void setChanged( boolean flag ) {
   }

}
