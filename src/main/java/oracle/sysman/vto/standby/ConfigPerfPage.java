/*
 * Shows a performance page for a standby-database configuration: a grid of live charts about
 * archived logs, a status strip with an icon and a scrolling message area, and an options dialog.
 * initializePage loads the configuration and its sites, opens a session to the primary when it is
 * online, builds one LogInfo per usable site in m_logInfo, then creates the chart panels named in
 * currCharts and lays them out in a grid. A StatusCollector thread refreshes m_logInfo and
 * m_sizeInfo each interval and the status icon about once a minute; each chart is built with a
 * reference to the page, which exposes that shared state through getLogInfo, getSessionList and
 * getTotalSize. An optional LogChecker thread, started from the dialog's popup menu and only with
 * SYSDBA, deletes archived logs that have already been applied. cleanup stops both threads,
 * destroys the charts and releases the configuration's session, and the dialog's OK button stores
 * new settings and calls initializePage again.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyApp;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtd.guiUtil.VtdIgnoreScrollChartPanel;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmExternalLaunch;
import oracle.sysman.vtm.VtmReportInfoInterface;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.ProcessCtrl;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements ActionListener for its pause and options buttons, VtmReportInfoInterface so each
 * chart panel can take the page as its summary report source, and ConfigCommandListener, whose
 * onConfigCommand tears the page down.
 */
public class ConfigPerfPage extends VtoDBPropertyPage implements ActionListener, VtmReportInfoInterface, ConfigCommandListener
{

    /**
     * Prefixed to currentSQL so that statement's text carries a fixed comment marker; the other
     * query strings here are sent without it.
     */
    public static final String SQL_COMMENT = "/* OracleOEM */ ";

    /**
     * Finds the file name of the newest archived log for destination 1; getStandbyArchiveDest cuts
     * the file part off to get the primary's archive directory.
     */
    private static String localDestination_sql = "select name from v$archived_log where dest_id=1 and sequence# = (select max(sequence#) from v$archived_log where dest_id=1)";
    /**
     * Only a prefix: setupLogInfo appends a parenthesised list of standby destination ids and then
     * groupBy_sql, giving one row per destination with its highest applied sequence and latest
     * next_time.
     */
    private static String applyBehind_sql = "select dest_id, max(sequence#),to_char(max(next_time),'MM/DD/YYYY HH24:MI:SS') from v$archived_log where applied='YES' and dest_Id in ";
    private static String groupBy_sql = " group by dest_id";

    /**
     * Run by updateLogInfo on each status pass; its row gives the sequence number and start time
     * of the log the primary is currently writing.
     */
    private static String currentSQL = SQL_COMMENT + "select max(sequence#), to_char(max(first_time),'MM/DD/YYYY HH24:MI:SS')  from v$Log where status='CURRENT'";

    /**
     * Built by setupLogInfo from applyBehind_sql, the standby destination list and groupBy_sql;
     * rebuilt on every initializePage.
     */
    private String logApplySQL;
    /**
     * Destination id of the primary site, set in setupLogInfo; updateLogInfo passes it to
     * getLogInfo to find the primary's entry, and it stays empty until a primary destination is
     * found.
     */
    private String m_primary_dest_id = "";
    private static final int MIN_STATUS_INTERVAL = 5; // 5 secs
    private static final int DEFAULT_DISK_USAGE = 600; //  10 mins
    private static final int DEFAULT_STATUS_INTERVAL = 60; // 60 secs
    private static final int DEFAULT_LOGCHECKER_INTERVAL = 30; // 30 mins

    /**
     * Chart labels currently shown, in display order; addConfigPanels walks it in this order and
     * the options dialog rewrites it from its right-hand list.
     */
    private Vector currCharts;
    /**
     * Chart labels the user moved out of the display; starts empty and only the options dialog
     * changes it.
     */
    private Vector availCharts;


    /**
     * Keyed by site name, one LogInfo per site that passed setupLogInfo's checks. Entries are
     * added or replaced but not cleared here, so data and error flags from an earlier pass stay
     * for sites not seen again.
     */
    private Hashtable m_logInfo = new Hashtable();
    /**
     * Maps a log sequence number, as a decimal string, to the size text parsed from a standby's
     * SbyLogInfo property; the first size seen for a sequence is kept, and getTotalSize sums these
     * values.
     */
    protected Hashtable m_sizeInfo = new Hashtable();
    /**
     * Counts standby sites whose database resource passed isDBResValid in the last setupLogInfo
     * pass.
     */
    private int m_numStbyInstances = 0;


    private VboConfigInfo vboConfigInfo;

    // individual chart panels for each chart
    private VtdIgnoreScrollChartPanel m_ignoreScrollPanel = null;
    /**
     * Created once, after the primary session exists, and reused across initializePage calls;
     * cleanup disposes it and sets it back to null. addChart needs its application context.
     */
    private VtmExternalLaunch m_vel = null;

    /**
     * Panel inside the scroll-ignoring wrapper that receives either the chart grid or the no-chart
     * message.
     */
    private LWComponent m_chartContainer = null;
    /**
     * Kept in a field so onSetActive can add it back after allowSelectionChange removed every
     * child.
     */
    private EwtContainer m_statusPanel = null;

    /**
     * Chart panels created by addChart in the current pass; cleanupPM sets it to null and
     * initializePage replaces it with a new Vector before charts are added.
     */
    private Vector m_chartPanels = null;

    private String configName;
    /**
     * Remote configuration object, queried for sites, status and per-resource properties such as
     * INTENDED_STATE, ENABLED, StandbyArchiveDest and SbyLogInfo.
     */
    private VboConfig obj;

    public StandbyContext ctx;
    public Config m_config;
    /**
     * Created lazily from the first config's session and server, then kept.
     */
    private ConfigManager m_configMgr = null;

    public ConfigInfo m_configInfo;
    private ConfigSessionManager m_configSessionManager= null;

	private LWButton pauseButton;
    private LWButton launchButton;
    private LWButton optionsButton;
    private LWButton redoButton;

    /**
     * Session to the primary used for the v$ queries; null when the primary is offline or no
     * session could be created.
     */
    public VdbIDLSession m_primarySession = null;
    /**
     * Set from the primary session's privilege check; gates the LogChecker and, in the options
     * dialog, the launch controls and popup menu.
     */
    private boolean m_bSYSDBA = false;
    /**
     * True while chart collection and the status thread are stopped by the pause button.
     */
    private boolean m_paused = false;
    private boolean m_primarySessionExists = false;
    private LaunchComponent m_launcher = null;
    public StandbyTree m_tree;
    public StandbyTargetService stbyTS;
    /**
     * Seconds between status passes. 0 means not loaded yet, so initializePage reads the stored
     * preference once; later passes keep whatever the options dialog set.
     */
    private int m_statusInterval = 0;
    /**
     * Minutes between LogChecker passes.
     */
    private int m_logCheckInterval = DEFAULT_LOGCHECKER_INTERVAL;


    /**
     * Chart labels come from the message bundle; addConfigPanels picks a chart class by comparing
     * currCharts entries to these strings, so the lists must hold exactly these values.
     */
    private final String LogFileSummary = VxxUtil.stbyVtoMsgBundle.getMessage("3913", false);
    private final String DiskUsage = VxxUtil.stbyVtoMsgBundle.getMessage("3914", false);
    private final String ArchiveRate = VxxUtil.stbyVtoMsgBundle.getMessage("3915", false);
    private final String ApplyRate = VxxUtil.stbyVtoMsgBundle.getMessage("3916", false);
    private final String CurrentLog = VxxUtil.stbyVtoMsgBundle.getMessage("3917", false);


    /**
     * The two ways to split the apply rate chart: one chart for all standbys or one chart per
     * standby site.
     */
    private final String PER_STANDBY = VxxUtil.stbyVtoMsgBundle.getMessage("3920", false);
    private final String COMBINED = VxxUtil.stbyVtoMsgBundle.getMessage("3921", false);


    /**
     * Unit choices for the archive and apply rate charts, offered in the options dialog.
     */
    public final String MB = VxxUtil.stbyVtoMsgBundle.getMessage("3918", false);
    public final String LOGS = VxxUtil.stbyVtoMsgBundle.getMessage("3919", false);
    private String archiveRateUnits = MB;
    private String applyRateUnits = MB;
    private String applyRateType = COMBINED;

	private LWTextArea statusText;
	private ScrollBox sb;
	ImageCanvas statusCanvas = new ImageCanvas();

	VtxButtonPanel buttonPanel ;

	// Status Thread
    private StatusCollector m_statusCollector = null;

    // Log Checker Thread
    private LogChecker m_logChecker = null;


    protected Shuttle m_shuttle;


    /**
     * Set true by cleanup and false at the start of initializePage; public so other code can tell
     * whether the page has been torn down.
     */
    public boolean bCleanup = false;

    /**
     * Last abnormal status reported by updateStatus; stays non-empty until a later pass posts the
     * recovery message.
     */
    private String m_prevError = "";

    /**
     * Architecture of the first discovered node seen in setupLogInfo; showDiskUsage hides the disk
     * usage chart when it names NT.
     */
    private String m_nodeArch;

    /**
    ** Constructor
    **/
    public ConfigPerfPage(VboConfig obj, String configName, StandbyContext ctx)
    {
        // Title comes from the message bundle; only references are stored, and no remote call
        // happens until initializePage.
        super(VxxUtil.stbyVtoMsgBundle.getMessage("4084", false));
        this.obj = obj;
        this.configName = configName;
        this.ctx = ctx;


    }


    /**
     * Builds the fixed layout once: the default chart list, the chart area in the centre and the
     * status strip at the bottom. The chart wrapper is given the nearest enclosing ScrollBox,
     * found by walking up the parent chain, or null when there is none.
     */
    protected void onCreatePage()
    {

        currCharts = new Vector();
        availCharts = new Vector();

        currCharts.addElement(LogFileSummary);
        currCharts.addElement(DiskUsage);
        currCharts.addElement(ArchiveRate);
        currCharts.addElement(ApplyRate);
        currCharts.addElement(CurrentLog);



        try {
			setLayout(new BorderLayout());

			// Local variable that shadows the field sb, which addStatusComponents sets to the
			// status message scroll box.
			ScrollBox sb = null;
			Container cont = this;

			while (cont != null) {
				if(cont instanceof ScrollBox) {
					sb = (ScrollBox)cont;
					break;
				}
				cont = cont.getParent();
			}


			m_ignoreScrollPanel = new VtdIgnoreScrollChartPanel(sb);
			m_chartContainer =  m_ignoreScrollPanel.getChartPanel();

			add(m_ignoreScrollPanel, BorderLayout.CENTER);

			m_statusPanel = new EwtContainer();
			// Must run before any addStatusText call, since that method needs the statusText and
			// sb created here.
			addStatusComponents(m_statusPanel);
            add(m_statusPanel, BorderLayout.SOUTH);
		} catch (Throwable e) {
			VxxUtil.displayExceptionBox(e);
		}
	}

   /**
    * Rebuilds the whole page from the current configuration; called on first display and again
    * after the options dialog's OK. The order is: destroy old charts, load config and sites, open
    * the primary session, build LogInfo data, start the status thread, create the launcher, add
    * charts and lay them out. Any throwable is shown in a dialog, and the finally block always
    * restores the cursor and repaints.
    */
   protected void initializePage()
    {


        try
        {
            bCleanup = false;
            m_prevError = "";

            // cursor pauses for collection!
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
             // first time in, look up interval value from preferences file
            if(m_statusInterval == 0)
                m_statusInterval = restoreIntervalValue();

            // Old panels are destroyed and the container emptied first, so repeated calls never
            // stack charts.
            cleanupPM();
            m_chartContainer.removeAll();
            m_paused = false;

            // The label is reset because m_paused was just cleared.
            pauseButton.setLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3923", false));

            m_config = (Config)getPS().getObject();

            if(m_configMgr == null) {
               // Created only on the first call; later calls reuse it even if getPS returns
               // another config object.
               m_configMgr = new ConfigManager(m_config.getSession(), m_config.getDBServer());
            }

            vboConfigInfo = obj.getConfigInfo();
            // Initialization comes before getSites; each site is then copied into m_configInfo in
            // turn.
            obj.init(2);
            m_configInfo = new ConfigInfo(vboConfigInfo);
            VboSiteInfo[] siteInfo = obj.getSites();

            if(siteInfo != null)
            {
               for(int i=0; i<siteInfo.length; i++)
               {
                  m_configInfo.addSite(siteInfo[i]);
               }
            }
            // are we missing connect point??  Get it from the repository
            if (m_configInfo.getConnectPoint() == null)
            {
               VxxtTRACE.out("ConfigPerfPage:initializePage - No connect point in config. Getting connect point from repository.");
               StandbyTree stree = StandbyUtil.getStandbyTree();
               ConfigInfo ci = stree.getRepository().getConfig(stree.getCurrentConfig());
               // Takes the connect point stored in the tree's repository for the current
               // configuration.
               m_configInfo.setConnectPoint(ci.getConnectPoint());
            }

            // Fetched once from the tree and then reused.
            if(m_configSessionManager == null)
               m_configSessionManager = StandbyUtil.getStandbyTree().getConfigSessionManager();

            // Fresh list for this pass, appended to by addChart; it exists even when the primary
            // is offline, so the size check below finds 0.
            m_chartPanels = new Vector();


           // With an offline primary nothing is queried and no charts are made, so the page ends
           // with the no-chart panel.
           if (!StandbyInfo.isOffline(m_configInfo.getPrimary().getState()))
           {
             // A null result disables the options and pause buttons and leaves the page without
             // charts.
             m_primarySession = m_configSessionManager.createSessionIfNeeded(m_config.getSession(), m_configInfo, null, getFrame(), true);

             if (m_primarySession == null)
             {
                VxxUtil.reportError(VxxUtil.stbyVtoMsgBundle.getMessage("3989", false));
                m_primarySessionExists = false;
                optionsButton.setEnabled(false);
                pauseButton.setEnabled(false);
                    addStatusText(VxxUtil.stbyMsgBundle.getMessage("13337", false));
             }
             else
             {
                m_primarySessionExists = true;
             }


             m_bSYSDBA = false;

             if (m_primarySessionExists)
             {
                // The privilege check returns an int; only 1 counts as SYSDBA.
                if(m_primarySession.userHasSYSDBAPrivilege() == 1)
                    m_bSYSDBA = true;

                // setupLogInfo must run before updateLogInfo, which finds the primary's LogInfo
                // through the m_primary_dest_id set here.
                setupLogInfo();
                updateLogInfo();


                VboConfigInfo vboConfigInfo = m_configInfo.getVboInfo();
                // Shows the icon for the status stored in the config info until the first
                // updateStatus pass replaces it; this local shadows the field of the same name.
                statusCanvas.setImage(StandbyUtil.getResolver().getStatusIcon(vboConfigInfo.status));

                // Started before the charts are added; startStatusCollector first ends any earlier
                // thread.
                startStatusCollector();
             }

             // CREATE VTM EXTERNAL LAUNCHER after sessions are setup
             if (m_primarySessionExists)
             {
                // Tracing at level 2 is recorded, tracing is turned off while the launcher is
                // built, and it is turned on again only if level 2 was on.
                if(m_vel == null)
                {

                   EMClient client = (EMClient)StandbyUtil.getStandbyTree().getClient();
                   StandbyApp webApp = StandbyUtil.getWebApp();

                   VxxtTRACE.out(">>>>>>>>>>> Creating VtmExternalLaunch...");
                   // tracing is switched off while the launcher is created
                   boolean kludgeTraceEnabled = VxxtTRACE.isLevelEnabled(2);
                   VxxtTRACE.traceEnabled(false);

                     m_vel = new VtmExternalLaunch(webApp, client);

                   if (kludgeTraceEnabled)
                      VxxtTRACE.traceEnabled(true);

                   VxxtTRACE.out("Done");
                }
             }

		     int chartNum = 0;
		     // Charts are added only with a live primary session; otherwise m_chartPanels stays
		     // empty.
		     if (m_primarySessionExists)
		        addConfigPanels();
           }
           else
           {
                addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3925", false));
           }


        // numPanels stays 0 after an offline primary or a failed session, which selects the
        // no-chart panel.
        int numPanels = 0;
        if(m_chartPanels != null)
           numPanels = m_chartPanels.size();


        // if there's no charts lets just go at this point
        if(numPanels == 0)
        {
           addNoChartPanel();
           addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("4026", false));
        }
        else
        {
		    addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3929", false));
		    // Each panel gets this page as its summary report source; the page's report getters
		    // are defined further down.
		    for ( int counter = 0; counter < numPanels; counter ++)
		    {
		        VtmChartPanel panel =(VtmChartPanel)m_chartPanels.elementAt(counter);
                // we want to use our custom dialog
                panel.setSummaryReportInfo(this);
            }

            // loading the charts into a grid layout
            int numRows;
            int numColoms;
		    numRows = numColoms = 1;
            // Picks a grid for the panel count; for example 6 panels give 3 rows by 2 columns and
            // 10 give 4 rows by 3 with two empty cells. Counts above 15 match no case and keep 1
            // by 1, and because AWT GridLayout derives the column count from the components when
            // rows is non-zero, those panels then sit in one row.
            switch(numPanels)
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
				  numColoms = 2;
				  break;
			   case 5:
			   case 6:
				  numColoms = 2;
				  numRows = 3;
				  break;
			   case 7:
			   case 8:
				  numColoms = 2;
				  numRows = 4;
				  break;
		       case 9:
			      numColoms = 3;
				  numRows = 3;
				  break;
			   case 10:
			   case 11:
			   case 12:
				  numColoms = 3;
				  numRows = 4;
				  break;
			   case 13:
			   case 14:
			   case 15:
				  numColoms = 3;
				  numRows = 5;
				  break;
            }
            GridLayout grid = new GridLayout(numRows, numColoms);
            m_chartContainer.setLayout(grid);

            // five charts: two rows of two charts and a last row with one chart
            if (numPanels == 5) {
                 // With three children in a 3-by-2 GridLayout, AWT computes one column, so each
                 // 1-by-2 container fills a row; the last container holds one chart, which by the
                 // same rule spans the full width.
                 LWContainer container1 = new LWContainer(new GridLayout(1,2));
                 LWContainer container2 = new LWContainer(new GridLayout(1,2));
                 LWContainer container3 = new LWContainer(new GridLayout(1,2));

                 VtmChartPanel cpc = (VtmChartPanel)m_chartPanels.elementAt(0);
                 container1.add(cpc);

                 cpc = (VtmChartPanel)m_chartPanels.elementAt(1);
                 container1.add(cpc);


                 cpc = (VtmChartPanel)m_chartPanels.elementAt(2);
                 container2.add(cpc);


                 cpc = (VtmChartPanel)m_chartPanels.elementAt(3);
                 container2.add(cpc);

                 cpc = (VtmChartPanel)m_chartPanels.elementAt(4);
                 container3.add(cpc);

                 m_chartContainer.add(container1);
                 m_chartContainer.add(container2);
                 m_chartContainer.add(container3);

            }
            else
            {
		        // Panels go in m_chartPanels order, which follows currCharts, filling the grid row
		        // by row.
		        for ( int counter = 0; counter < numPanels; counter ++)

		        {
		            VtmChartPanel panel =(VtmChartPanel)m_chartPanels.elementAt(counter);
                    m_chartContainer.add(panel);
                }

           }
        }


        setHelpBook("master");
        setHelpTopic("standby_performance_tab_data_guard_configuration");



        }catch(Throwable e){
			VxxUtil.displayExceptionBox(e);
        }
        finally
        {
           // Runs even after an exception, so the wait cursor never stays.
           VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
           VxxtTRACE.out("Invalidating...");
           invalidateCanvas();
        }
    } // initializePage()

    /**
     * Stores the status interval, in seconds, as text under PERF_COLLECTION_INTERVAL in the
     * application's preference registry; restoreIntervalValue reads it back.
     */
    public void saveIntervalValue(int iv)
    {

       String sInterval = Integer.toString(iv);
       StandbyUtil.getApp().getPrefRegistry().setPreference("PERF_COLLECTION_INTERVAL", sInterval);

       VxxtTRACE.out("ConfigPerfPage.saveIntervalValue: " + sInterval);
    }

    /**
     * Returns the stored interval, or 60 when nothing is stored: a missing entry yields "60" and
     * then 60. A stored value that is not a number makes Integer.parseInt throw
     * NumberFormatException to the caller.
     */
    public int restoreIntervalValue()
    {
       String sDefValue = Integer.toString(DEFAULT_STATUS_INTERVAL);
       String sInterval = StandbyUtil.getApp().getPrefRegistry().getPreference("PERF_COLLECTION_INTERVAL", sDefValue);
       VxxtTRACE.out("ConfigPerfPage.restoreIntervalValue: " + sInterval);
       return Integer.parseInt(sInterval);
    }


    /*******************************************************************************
    ***
    *** Add Stock Charts to Panel
    ***
    *******************************************************************************/

   private boolean addConfigPanels()
   {
       // Adds one chart per currCharts entry, in list order, and returns false if any chart could
       // not be added. Disk usage is skipped entirely on NT nodes and polls every
       // DEFAULT_DISK_USAGE seconds; every other chart uses m_statusInterval. With PER_STANDBY
       // chosen the apply rate entry yields one chart per non-primary site, so three standbys give
       // three apply charts.
       boolean result = true;

       VxxtTRACE.out("ConfigPerfPage: Loading Charts.... ");
       for(int i=0; i<currCharts.size(); i++)
       {
           String chart_label = (String)currCharts.elementAt(i);
           if(chart_label.equals(LogFileSummary)) {
              if(!addChart(new CPChartLogBehind(this), m_statusInterval))
                 result = false;
           }

           if(chart_label.equals(DiskUsage)  && showDiskUsage()) {
              if(!m_primarySessionExists || !addChart(new CPChartDiskUsage(this), DEFAULT_DISK_USAGE))
                 result = false;
           }
           if(chart_label.equals(ArchiveRate)) {
              if(!m_primarySessionExists || !addChart(new CPChartArchiveRate(this, archiveRateUnits), m_statusInterval))
                 result = false;
           }
           if(chart_label.equals(ApplyRate)) {
              // applyRateType holds the chosen option's text; COMBINED builds one chart with a
              // null site name, while the other choice passes each standby's name.
              if(applyRateType.equals(COMBINED)) {
                 if(!addChart(new CPChartApplyRate(this, applyRateUnits, null), m_statusInterval))
                    result = false;

              }
              else {
                 Enumeration e = m_configInfo.getSiteList();
                 while(e.hasMoreElements())
                 {
                    SiteInfo site = (SiteInfo)e.nextElement();
                    if(!site.isPrimary()) {
                       if(!addChart(new CPChartApplyRate(this, applyRateUnits, site.getName()), m_statusInterval))
                          result = false;
                    }
                 }
              }
           }
           if(chart_label.equals(CurrentLog)) {
              if(!addChart(new CPChartCurrentLog(this), m_statusInterval))
                 result = false;
           }
           VxxtTRACE.out("ConfigPerfPage: Done loading charts.");
       }

       return result;
   }


    // Add chart and initialize chart collection
	private boolean addChart(CPChart chart, int interval) {
	    // Returns true only when the chart has at least one instance, m_chartPanels exists and the
	    // panel lookup succeeds. Only the first panel returned for the chart is kept, and the
	    // chart's interval is set after the panel is registered. A throwable is shown in a dialog
	    // and yields false.
	    if ((chart != null) && chart.getNumInstances() > 0) {
		   if (m_chartPanels != null)
		   {
		     try
		     {
               Vector testPanels = VtmWinMan.getChartPanels(m_vel.getAppContext(), chart);
               VtmChartPanel cp = (VtmChartPanel)testPanels.elementAt(0);
		       m_chartPanels.addElement(cp);

		       chart.getRuntime().setChartInterval(interval);

		     }
		     catch(Throwable e)
		     {
			     VxxUtil.displayExceptionBox(e);
			     return false;
		     }
		     return true;
           } // if (m_chartPanels != null)
         } // if ((chart != null) && chart.getNumInstances() > 0)

		 return false;
	}

    /**
     * Returns true unless the node architecture is known and is NT; while m_nodeArch is still null
     * the disk chart is shown.
     */
    private boolean showDiskUsage()
    {
       boolean result = true;
       if((m_nodeArch != null) && VxxUtil.isArchNT(m_nodeArch))
       {
          result = false;
       }
       return result;
    }

/*******************************************************************************
***
*** Command Buttons
***
*******************************************************************************/

   private LWContainer addOptionsPanel()
   {
      // Stacks pause and options buttons in a grid bag, assigning the same fields that
      // addStatusComponents assigns.
      LWContainer p = new LWContainer(new GridBagLayout());

      pauseButton = new LWButton(VxxUtil.stbyVtoMsgBundle.getMessage("3922", false));
      pauseButton.addActionListener(this);
      VxxUtil.addComponent(p, pauseButton, 17,
                         1, 1, 0,
                         -1, -1,
                         new Insets(10, 50, 0, 50),
                         0, 0, 1.0, 1.0);

      optionsButton = new LWButton(VxxUtil.stbyVtoMsgBundle.getMessage("3926", false));
      optionsButton.addActionListener(this);
      VxxUtil.addComponent(p, optionsButton, 17,
                         1, 1, 0,
                         -1, -1,
                         new Insets(5, 50, 0, 50),
                         0, 0, 1.0, 1.0);


      return p;
   }

   /**
    * Pause toggles between stopping and restarting every chart's collection together with the
    * status thread; labels and messages follow the state before m_paused flips at the end. Options
    * opens the dialog only when a status thread exists, because the dialog's OK button writes the
    * interval through m_statusCollector.
    */
   public void actionPerformed(ActionEvent e) {

     Object source = e.getSource();

     if(source == pauseButton) {

			int size = m_chartPanels.size();
			if(m_paused)
				addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3927", false));
			else
				addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3928", false));
			for ( int counter = 0; counter < size; counter ++){
		      VtmChartPanel cpc = (VtmChartPanel)m_chartPanels.elementAt(counter);

			  if(m_paused)
			     cpc.startCollection();
			  else
			     cpc.stopCollection();

			}
			if(m_paused) {
               startStatusCollector();
			   addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3929", false));
			   pauseButton.setLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3922", false));
            }
			else {
               endStatusCollector();
			   addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3930", false));
			   pauseButton.setLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3931", false));
            }

			  // Flipped last, so every branch above reads the state from before the click.
			  m_paused = !m_paused;


      }
      else if(source == optionsButton) {
         // m_statusCollector stays null when no primary session was made, so the dialog is refused
         // with an error message.
         if(m_statusCollector == null) {
            String resp = VxxUtil.stbyMsgBundle.getMessage("4039", false);
            VxxUtil.reportError(this, resp, 0);
            return;
         }

         VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR,this.getFrame());
         OptionsDialog od = new OptionsDialog(this);
         od.setVisible(true);
         VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR,this.getFrame());
      }
   }

   /**
    * Stops every chart's collection and signals the status thread; the LogChecker is left running.
    */
   public void stopAllCharts() {

      if(m_chartPanels != null) {
         for(int i=0; i<m_chartPanels.size(); i++)
            ((VtmChartPanel)m_chartPanels.elementAt(i)).stopCollection();
      }

      endStatusCollector();
   }

/*******************************************************************************
***
*** Cleanup Methods
***
*******************************************************************************/

   private void addNoChartPanel() {

		// Puts a message label in a grid bag in the chart area, in a larger font built from
		// message bundle values. Any failure building the font is ignored and the default font
		// stays; s_bigFont is static, so it is built once and shared by every page.
		MultiLineLabel mlt = new MultiLineLabel(VtoMessage.getMessage("2303"));
		mlt.setAlignment(3);

		try {
			if (s_bigFont == null)
				s_bigFont = new Font(VtoMessage.getMessage("2304"),
									 Font.PLAIN,
									 Integer.parseInt(VtoMessage.getMessage("2305")));

			if(s_bigFont != null)
				mlt.setFont(s_bigFont);
		} catch(Throwable e) {}

		GridBagLayout gridbag = new GridBagLayout();
		m_chartContainer.setLayout(gridbag);

		GridBagConstraints c = new GridBagConstraints();

		c.gridwidth = GridBagConstraints.REMAINDER;

		gridbag.setConstraints(mlt, c);

		m_chartContainer.add(mlt);
	}

	/**
	 * Destroys each chart and drops the list; m_chartPanels is null afterwards, so addChart
	 * refuses charts until initializePage creates a new list.
	 */
	private void cleanupPM() {
		if(m_chartPanels != null) {
			int size = m_chartPanels.size();
			for(int i=0; i<size; i++)
			{
				VtmChartPanel vcp = (VtmChartPanel)m_chartPanels.elementAt(i);
                vcp.destroyChart(true);
			}
			m_chartPanels = null;
		}
	}

   /**
    * Teardown order: mark cleanup, destroy charts, dispose the launcher, signal both threads to
    * stop, post a message, then remove the configuration's session before the superclass cleanup.
    * The threads only exit once their current wait ends.
    */
   protected void cleanup()
   {
      bCleanup = true;
      cleanupPM();

      if (m_vel != null) {
         m_vel.dispose();
         m_vel = null;
      }

      endStatusCollector();
      stopLogChecker();

      VxxtTRACE.out("ConfigPerfPage::cleanup -- stopping charts, closing standby sessions...");
      addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3932", false));

      if(m_configSessionManager != null && m_configInfo != null)
      {
         // The guard tests m_configInfo but m_config is read; initializePage sets m_config first,
         // then m_configInfo.
         m_configSessionManager.removeSession(m_config.getSession().getService());
      }

      super.cleanup();
   }


  /**
   * Acts only after initializePage has set m_configInfo; tears the page down through cleanup and
   * then asks the manager to remove the same session again.
   */
  public void onConfigCommand()
   {
      if(m_configInfo != null) {
         VxxtTRACE.out("ConfigPerfPage::OnConfigCommand -- stopping charts, closing standby sessions...");
         addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3933", false));
         cleanup();
         m_configSessionManager.removeSession(m_config.getSession().getService());
      }
   }

   /**
    * Empties the page so that onSetActive can rebuild it; the change is always allowed.
    */
   protected boolean allowSelectionChange() {

      removeAll();
      return true;
   }

	/**
	 * Adds back the chart wrapper and the status strip when allowSelectionChange left the page
	 * empty.
	 */
	protected void onSetActive()
   {
		super.onSetActive();
		if(getComponentCount() == 0) {
			add(BorderLayout.CENTER, m_ignoreScrollPanel);
           	add(m_statusPanel, BorderLayout.SOUTH);
    	}

   }

   /**
    * Destroys the current charts before the new object reaches the superclass.
    */
   public void setObject(VtoObject obj)
	{
		cleanupPM();
		super.setObject(obj);
   	}

   public ConfigInfo getConfigInfo()
   {
   	return m_configInfo;
   }

   public VboConfig getVboConfig()
   {
   	return obj;
   }
   public ConfigSessionManager getConfigSessionManager()
   {
   	return m_configSessionManager;
   }

   /**
    * Appends one line and moves the status scroll box 15 units down from its current position so
    * recent text stays in view; the step is fixed, not measured from the font. Needs
    * addStatusComponents to have run.
    */
   public void addStatusText(String text) {
       Point p = sb.getScrollPosition();


       p.y+=15;
       statusText.append(text + "\n");
       sb.setScrollPosition(p);


   }

	/*******************************************************************************
	***
	*** Interface for Summary capability
	***
	*******************************************************************************/

	public Vector getChartList() {
		// Returns the live list, or null after cleanupPM.
		return m_chartPanels;
	}
	public String getReportTitle() {
		return VxxUtil.stbyVtoMsgBundle.getMessage("3934", false);
	}

	public String getChartDescription() {
		return VxxUtil.stbyVtoMsgBundle.getMessage("3935", false);
	}

	public String getTargetName() {
		// Configuration name followed by one space.
		return configName + " ";
	}

	public String getTargetType() {
		return VxxUtil.stbyVtoMsgBundle.getMessage("3936", false);
	}


	/////////////////////////////////////////////////
	//Set the big font for displaying error message
	/////////////////////////////////////////////////
    private static Font s_bigFont = null;

	/**
	 * Narrows the generic object to a VboConfig, replacing the object given to the constructor.
	 */
	public void setObject(VboObject object)
	{
		obj = VboConfigHelper.narrow(object);
	} // setObject




	protected VboObject getObject()
	{
		return obj;
	}



    /**
     * Builds the status strip: label and status icon on the left, a read-only message area in a
     * scroll box in the centre, pause and options buttons on the right. The icon starts as the
     * Unknown status until initializePage or the status thread sets it.
     */
    public void addStatusComponents(EwtContainer statusContainer)
    {
	    statusContainer.setBorderPainter(UIManager.createGroupBoxPainter(""));

        statusText = new LWTextArea();
		statusText.getAccessibleContext().setAccessibleName(VxxUtil.stbyVtoMsgBundle.getMessage("3940", false));
        statusText.setEditable(false);


    	// Set the default scrollbox for the text area
    	sb = new ScrollBox(statusText, 2, 1);
    	EwtContainer sbPanel = new EwtContainer();
    	sbPanel.setLayout(new GridBagLayout());
    	VxxUtil.addComponent(sbPanel, sb,
                         17, 2, 1, -1,
                         -1, -1,
                         new Insets(2,2,2,2),
                         0, 0,
                         1.0 , 0.0);


       // status notes

	   addStatusText(" ");

	 	buttonPanel = new VtxButtonPanel();
      pauseButton = new LWButton(VxxUtil.stbyVtoMsgBundle.getMessage("3931", false));

		buttonPanel.add(pauseButton);

		pauseButton.addActionListener(this);

      optionsButton = new LWButton(VxxUtil.stbyVtoMsgBundle.getMessage("3926", false));
      buttonPanel.add(optionsButton);
      optionsButton.addActionListener(this);

      EwtContainer statusCanvasCont = new EwtContainer();
      statusCanvasCont.setLayout(new GridBagLayout());

      statusCanvas.setImage(StandbyUtil.getResolver().getStatusIcon("Unknown"));
      LWLabel configNameLabel = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3940", false));
      VxxUtil.addComponent(statusCanvasCont, configNameLabel,
         17, 2, 1, -1,
         -1, -1,
         new Insets(0,5,0,0),
         0, 0,
         1.0 , 1.0);
      VxxUtil.addComponent(statusCanvasCont, statusCanvas,
                         17, 2, 1, -1,
                         -1, -1,
                         new Insets(0,1,0,10),
                         0, 0,
                         1.0 , 1.0);

      configNameLabel.setLabelFor(statusCanvas);
      statusContainer.setLayout(new BorderLayout());

      statusContainer.add(statusCanvasCont, BorderLayout.WEST);
      statusContainer.add(sbPanel, BorderLayout.CENTER);

      statusContainer.add(buttonPanel, BorderLayout.EAST);

   } // addStatusComponents

   /**
    * Returns the LogInfo map by site name itself, not a copy.
    */
   public Hashtable getSessionList() {
      return m_logInfo;
   }

/*******************************************************************************
***
*** Start/Stop Status Collection Thread
***
*******************************************************************************/

   private void startStatusCollector() {
      // The previous thread is only flagged, so it finishes its current wait before exiting; for a
      // short time two threads may exist, but only the new one keeps looping.
      endStatusCollector();

      m_statusCollector = new StatusCollector(this);
      m_statusCollector.start();

   }

   /**
    * Only clears the thread's flag; the thread exits after its current wait.
    */
   private void endStatusCollector() {
      if(m_statusCollector != null)
         m_statusCollector.done();
   }

/*******************************************************************************
***
*** Start/Stop Log Checker Thread
***    This needs to be able to collect logs for any of the sites...
***    definitely for all standbys, possibly for primary as well
*******************************************************************************/

   private void startLogChecker() {
      // Requires SYSDBA; without it no checker is created, and any earlier one has already been
      // told to stop.
      stopLogChecker();

      if(!m_bSYSDBA) {
         VxxtTRACE.out("No SYSDBA access to start log checker");
         return;
      }

      m_logChecker = new LogChecker(this);
      m_logChecker.start();
   }

   private void stopLogChecker() {
      if(m_logChecker != null)
         m_logChecker.done();
   }

/*******************************************************************************
***
*** Special Selected Objects for Status Thread
***
*******************************************************************************/

   private boolean setupLogInfo() {
      // Fills m_logInfo with one LogInfo per site that can be monitored and builds logApplySQL. A
      // site is skipped when its destination id is missing, when a standby's database resource is
      // not valid, or when no discovered target exists for it. Returns false only when there is no
      // primary session.
      if(! m_primarySessionExists) {
         String resp = VxxUtil.stbyVtoMsgBundle.getMessage("3990", false);
         addStatusText(resp);
         return false;
      }
      m_tree = StandbyUtil.getStandbyTree();

      stbyTS = new StandbyTargetService(m_tree.getEMKey());  // default context


      Enumeration e = m_configInfo.getSiteList();
      String destIdList = "";
      m_numStbyInstances = 0;
      while(e.hasMoreElements()) {
         LogInfo logInfo = null;
         String destid = null;
         boolean useSession = false;
         VdbIDLSession session = null;

         // Valid Dest ID for this Site??
         SiteInfo site = (SiteInfo)e.nextElement();
         String siteName = site.getName();
         if(site.isPrimary()) {
            // The primary's entry uses the primary session directly (useSession true), and its
            // destination id is kept for updateLogInfo.
            destid = VxxUtil.getPrimaryDestID(site, m_primarySession);
            m_primary_dest_id = destid;
            useSession = true;
            session = m_primarySession;
         }

         if(! site.isPrimary())
         {
                if (isDBResValid(site))
            {
               // Standby figures are also queried through the primary session, against its v$
               // views, hence useSession false.
               useSession = false;
               session = m_primarySession;  // we can use this to exec query to v$ table
               destid = VxxUtil.getSiteDestID(site, m_primarySession);
               // Builds the list for the apply query: standbys with ids 2 and 3 give "(2" and then
               // "(2,3", and the parenthesis added after the loop makes "(2,3)".
               destIdList = destIdList.equals("") ? destIdList + "(" :
                            destIdList + ",";
               destIdList = destIdList + destid;
               m_numStbyInstances++;
            }
            else {
               Object[] args = {siteName};
               String resp = VxxUtil.stbyVtoMsgBundle.getMessage("4203", false, args); // db resource invalid for site X
               VxxUtil.reportError(resp);

               // An invalid standby is reported and gets no new LogInfo in this pass; an entry
               // from an earlier pass stays in m_logInfo.
               continue;
            }
         } //   if(! site.isPrimary()) {

         if(destid == null || destid.equals("")) {
            VxxtTRACE.out("ConfigPerfPage.setup: skipping " + siteName + " : no destination");
            continue;
         }

         String siteHost = site.getHostName();
         String discTarget = m_configSessionManager.getDiscoveredTarget(site);
         // A standby with no discovered target is reported by name and skipped.
         if(discTarget == null){
            // Stby DB not monitored
            String resp = VxxUtil.stbyVtoMsgBundle.getMessage("4087", false);
            VxxUtil.reportError(resp + siteName, 0);
            continue;
         }
         // When the discovered target yields no home, the home is looked up from the site's TNS
         // address.
         String StbyOhome = stbyTS.getOracleHome(discTarget);
         if (StbyOhome == null)
            StbyOhome = stbyTS.getOHome(site.getTNSAddr());

         logInfo = new LogInfo();

         logInfo.site = site;
         logInfo.session = session;
         logInfo.useSession = useSession;
         logInfo.destID = destid;
         logInfo.host = siteHost;
         logInfo.ohome = StbyOhome;
         logInfo.lastLogApplied = "";
         logInfo.timelastLogApplied = "";

         Object[] args = {logInfo.host};

         String header = VxxUtil.stbyVtoMsgBundle.getMessage("4096", false, args);
         String desc  = VxxUtil.stbyVtoMsgBundle.getMessage("4095", false);
         String arch = stbyTS.getDiscoveredNode(logInfo.host);
         // Only the first site whose host has a discovered node sets m_nodeArch; later sites leave
         // it alone.
         if (m_nodeArch == null)
         {
            // look up the architecture of the discovered node for this host
            if (arch != null)
               m_nodeArch = stbyTS.getArchForDiscoveredNode(arch);
         }

         // check if we've already tried to verify creds on this host...
         if (!anyPreviousErrorsOnThisHost(logInfo.host))
         {
            // Credentials are only requested for hosts with no earlier failure; when skipped,
            // creds stays null and the next step marks this entry as a host error too, so one
            // failing host is prompted once.
            logInfo.creds = ProcessCtrl.verifyNodeCreds(m_tree, getFrame(),arch,
             true,desc,header);
         }

         if (logInfo.creds == null)
         {
            logInfo.bHostError = true;
         }

         // See getStandbyArchiveDest for how the primary and standby directories are derived; the
         // value may be null.
         logInfo.disk = getStandbyArchiveDest(logInfo, site);
         // save error info
         LogInfo oldLogInfo = (LogInfo)m_logInfo.get(siteName);
         // A disk usage error recorded for this site name in an earlier pass carries over to the
         // new entry.
         if (oldLogInfo != null)
         {
            if (oldLogInfo.bDiskUsageError)
            {
               VxxtTRACE.out("Found previous loginfo disk Usage error.");
               logInfo.bDiskUsageError = true;
            }
         }
         // Replaces any entry with the same site name.
         m_logInfo.put(siteName, logInfo);

      } // while(e.hasMoreElements())

      // get the destination id(s) that represent the standby(s)....
      destIdList = destIdList + ")";

      //  create apply behind sql using destIdList
      logApplySQL = applyBehind_sql + destIdList + groupBy_sql;
      VxxtTRACE.out("Primary SQL = " + logApplySQL);

      return true;
   }

   /**
    * Returns true when any LogInfo for the same host, compared ignoring case, has bHostError set.
    * m_logInfo is not cleared between passes, so failures from earlier passes count too.
    */
   public boolean anyPreviousErrorsOnThisHost(String host)
   {
      Enumeration e = m_logInfo.keys();
      while (e.hasMoreElements())
      {
         Object key = e.nextElement();
         LogInfo logInfo = (LogInfo)m_logInfo.get(key);
         if (logInfo.host.equalsIgnoreCase(host))
         {
            VxxtTRACE.out("Found a host match");
            if (logInfo.bHostError)
            {
               return true;
            }
         }
      } // while (e.hasMoreElements())
      return false;
   }


    /**
     * True only when the site's database resource has an INTENDED_STATE that DBResourceInfo reads
     * as a read-only physical standby. A missing resource, a missing property or an init exception
     * gives false, and the exception is also shown in a dialog. The options dialog uses this to
     * pick sites for the test launch.
     */
    private boolean isDBResReadOnly(SiteInfo site)
    {
       VboEnumInfo enumInfo = null;
       String pValue = null;

       try
       {
            String selectedPhysicalId = null;

            enumInfo = site.getDBResourceEnum();
            if (enumInfo != null)
            {
              selectedPhysicalId = enumInfo.id;
            }

            if (selectedPhysicalId == null)
            {
              return false;
            }
            pValue = obj.getPropertyUsingID("INTENDED_STATE", selectedPhysicalId);
            if (pValue == null)
            {
               return false;
            }

            return DBResourceInfo.isPhysStandbyReadonly(pValue);

        }
        catch (VboInitFailureException vife)
        {
            VxxUtil.displayExceptionBox(vife);
            return false;
        }
        catch (VboInsufficientInitException viie)
        {
            VxxUtil.displayExceptionBox(viie);
            return false;
        }
    }

    // checks if associated db resource is enabled and online
    private boolean isDBResValid(SiteInfo site)
    {
       // A standby counts as valid only if the site is enabled and not offline, it has a database
       // resource id, that resource's INTENDED_STATE is present and not offline, and its ENABLED
       // property is present and reads as enabled. Any missing value or init exception gives
       // false.
       VboEnumInfo enumInfo = null;
       String pValue = null;

       try
       {
            if (!site.isEnabled() || SiteInfo.isOffline(site.getState()))
                return false;

            String selectedPhysicalId = null;

            enumInfo = site.getDBResourceEnum();
            if (enumInfo != null)
            {
              selectedPhysicalId = enumInfo.id;
            }

            if (selectedPhysicalId == null)
            {
              return false;
            }

           // INTENDED_STATE of the DB resource must not be offline
           pValue = obj.getPropertyUsingID("INTENDED_STATE", selectedPhysicalId);
           if (pValue == null)
           {
              return false;
           }
           if (SiteInfo.isOffline(pValue))
           {
              return false;
           }


            pValue = obj.getPropertyUsingID("ENABLED", selectedPhysicalId);
            if (pValue == null)
            {
              return false;
            }
            boolean bEnabled = StandbyInfo.isEnabled(pValue);
            if(bEnabled)
               return true;
            else
               return false;

        }
        catch (VboInitFailureException vife)
        {
            VxxUtil.displayExceptionBox(vife);
            return false;
        }
        catch (VboInsufficientInitException viie)
        {
            VxxUtil.displayExceptionBox(viie);
            return false;
        }
    }




    /**
     * Primary: takes the newest archived log name for destination 1 and cuts from the last '/' on,
     * so "/u01/arch/1_57.arc" gives "/u01/arch", and a name without '/' falls back to the site's
     * home. Standby: reads StandbyArchiveDest and replaces a leading '?' with the home, so "?/dbs"
     * becomes home + "/dbs". No rows or an exception leaves null.
     */
    private String getStandbyArchiveDest(LogInfo logInfo, SiteInfo site)
    {
        String archiveDest = null;
        try {
              VboEnumInfo vboenum = null;
              String vboenumId = null;
            if(site.isPrimary())
            {
               String[][] results = VxxUtil.executeQuery(m_primarySession, localDestination_sql);
               if(results.length != 0)
               {
                  archiveDest = results[0][0];
                  int fwdSlash = archiveDest.lastIndexOf('/');
                  if(fwdSlash != -1)
                     archiveDest = archiveDest.substring(0, fwdSlash);
                  else
                     archiveDest = logInfo.ohome;
               }
            }
            else
            {
               // get standby resource archive destination  - StandbyArchiveDest
               vboenum = site.getDBResourceEnum();
               if(vboenum != null)
               {
                  vboenumId = vboenum.id;
               }
               if(vboenumId != null)
               {
                  archiveDest = obj.getPropertyUsingID("StandbyArchiveDest", vboenumId);
                  if(archiveDest != null && archiveDest.startsWith("?")) {
                     archiveDest = logInfo.ohome + archiveDest.substring(1);
                  }
               }
            }
       }
       catch(VxxStandbyException sce) {
          VxxUtil.displayExceptionBox(sce);
       }
       catch (VboInitFailureException vife)
       {
           VxxUtil.displayExceptionBox(vife);
       }
       catch (VboInsufficientInitException viie)
       {
           VxxUtil.displayExceptionBox(viie);
       }

       VxxtTRACE.out("archiveDestination for site " + site.getName() + " : " + archiveDest);
       return archiveDest;
    }

    /**
     * Returns the first LogInfo whose destination id matches, scanning in Hashtable order, or
     * null; stored entries always have a non-empty destID because setupLogInfo skips sites without
     * one.
     */
    public LogInfo getLogInfo(String destid) {
       Enumeration e = m_logInfo.keys();
       while(e.hasMoreElements()) {
          Object key = e.nextElement();
          LogInfo li = (LogInfo)m_logInfo.get(key);
          if(li.destID.equals(destid))
             return li;
       }
       return null;
    }

/*******************************************************************************
***
*** StatusCollector Thread to Update Site Hashtable and OEM Object Status
***
*******************************************************************************/


    public void updateLogInfo()
    {
       // primary session may not be available
       if (m_primarySession == null)
       {
          // Without a primary session no query runs and the stored values stay as they were.
          return;
       }

       // Each pass writes the primary's current log sequence and time into its LogInfo, then
       // refreshes every standby entry from its SbyLogInfo property. SQL and lost-connection
       // errors are only traced, so the next pass simply tries again.
       try {

          VdbStringResultSet rsStr =
                new VdbStringResultSet(
                  m_primarySession.executeQuery(currentSQL));

          int numRows = rsStr.getNumRows();

          // update last log current
          LogInfo pli = getLogInfo(m_primary_dest_id);
          // Returning here also skips the standby updates.
          if(pli == null) {
             VxxtTRACE.out("ConfigPerfPage.updateLogInfo: no primary found");
             return;
          }

          // updating last log; last log time
          if(numRows != 0) {
             pli.lastLogApplied = rsStr.getItem(0, 0);
             pli.timelastLogApplied = rsStr.getItem(0, 1);
             VxxtTRACE.out("ConfigPerfPage.updateLogInfo: results for site " + pli.site.getName() +
                        " : current Log =" + pli.lastLogApplied);
          } else {
              VxxtTRACE.out("ConfigPerfPage.updateLogInfo: no results for primary ");
          }

          Enumeration e = m_logInfo.keys();
          while(e.hasMoreElements()) {
             Object key = e.nextElement();
             LogInfo li = (LogInfo)m_logInfo.get(key);
             if (!li.site.isPrimary())
             {
                 getStandbyInfo(li);
             }
          }

       } catch (VdbSQLException ex) {
           VxxtTRACE.out("ConfigPerfPage.updateLogInfo: SQL Exception " + ex);
       } catch (VdbLostConnectionException lce) {
           VxxtTRACE.out("ConfigPerfPage.updateLogInfo: SQL Exception " + lce);
       }

     } // updateLogInfo()

   /**
    * Parses the standby resource's SbyLogInfo property: three fields separated by "###", the last
    * applied sequence, that log's size and the apply time. For "120###4096###1700" the first '#'
    * is at 3, giving "120"; start 6 and the next '#' at 10 give size "4096", stored under key
    * "120" if absent; start 13 gives "1700". A time of "0" becomes empty.
    */
   public void getStandbyInfo(LogInfo logInfo) {

      SiteInfo site = logInfo.site;

      try {
         // After one failed fetch this entry is never queried again.
         if(logInfo.bFetchError)
            return;
         String nameProperty = "SbyLogInfo";
         String value = null;
         VboEnumInfo vboenum = site.getDBResourceEnum();
         String vboenumId = null;

         if(vboenum != null) {
           vboenumId = vboenum.id;
         }
         if(vboenumId != null)
         {
            value = obj.getPropertyUsingID(nameProperty, vboenumId);
         }

         // Missing, empty or separator-less values are ignored and the entry keeps its previous
         // data.
         if(value == null || value.length() == 0 || value.indexOf("###") == -1) {
            return;
         }

         VxxtTRACE.out("ConfigPerfPage:getStandbyInfo: Last log applied for site " +
                       site.getName() + " : " + value);

         int start = 0;
         int end = value.indexOf('#', start);
         if(end == -1) {
            VxxtTRACE.out("ConfigPerfPage:getStandbyInfo: Invalid SbyLogInfo format : " + value);
            return;
         }

         String curr = value.substring(start, end);
         logInfo.lastLogApplied = curr;

         // Adding 3 skips the "###" separator; if nothing follows it, parsing stops with the
         // fields already stored.
         start = end + 3;
         if(start > value.length()-1) {
            VxxtTRACE.out("ConfigPerfPage:getStandbyInfo: Invalid SbyLogInfo format2 : " + value);
            return;
         }
         end = value.indexOf('#', start);
         // add size to hashtable
         String curr_size = value.substring(start, end);
         if(m_sizeInfo.get(logInfo.lastLogApplied) == null)
            m_sizeInfo.put(logInfo.lastLogApplied, curr_size);

         start = end + 3;
         if(start > value.length()-1) {
            VxxtTRACE.out("ConfigPerfPage:getStandbyInfo: Invalid SbyLogInfo format3 : " + value);
            return;
         }
         curr = value.substring(start, value.length());
         logInfo.timelastLogApplied = curr;
         if(logInfo.timelastLogApplied.equals("0"))
            logInfo.timelastLogApplied = "";

      }  catch (VboInitFailureException ex) {
              VxxtTRACE.out("ConfigPerfPage.getStandbyInfo: SQL Exception " + ex);
              String[] args = {logInfo.site.getName(), VxxUtil.fixupMsg(ex.reason)};
              String resp = VxxUtil.stbyVtoMsgBundle.getMessage("4197", false, args);
              VxxUtil.reportError(resp, false);
              logInfo.bFetchError = true;
      } catch (VboInsufficientInitException viie) {
              String[] args = {logInfo.site.getName(), VxxUtil.fixupMsg(viie.getMessage())};
              String resp = VxxUtil.stbyVtoMsgBundle.getMessage("4197", false, args);
              VxxUtil.reportError(resp, false);
              logInfo.bFetchError = true;
      }

    }

    /**
     * Sums the stored sizes of the sequences after endSeq up to and including startSeq;
     * getTotalSize(105, 102) adds 103, 104 and 105. Any missing sequence makes the result -1, a
     * size that is not a number is skipped, and startSeq <= endSeq gives 0.
     */
    protected int getTotalSize(int startSeq, int endSeq)
    {
      int total = 0;
      for (int i = endSeq + 1; i <= startSeq; i++) {
        try {
        String value = (String)m_sizeInfo.get(Integer.toString(i));
        if(value != null) {
        int ivalue = Integer.parseInt(value);
           VxxtTRACE.out("ConfigPerfPage:getTotalSize: " + i + " Size: " + ivalue);
           total+=ivalue;
        }
        else {
           VxxtTRACE.out("ConfigPerfPage:getTotalSize: didn't find a size for " + i);
           return -1;
        }
        } catch (java.lang.NumberFormatException ne) {
           VxxtTRACE.out("ConfigPerfPage:getTotalSize: NumberFormatException");
        }
      }
      VxxtTRACE.out("ConfigPerfPage:getTotalSize: " + total);
      return total;
    }

/*******************************************************************************
***
*** Data Collection Threads
***
*******************************************************************************/
   private static class StatusCollector extends Thread {
      /**
       * Cleared by done(); the loop checks it again after each wait.
       */
      private boolean collecting;       // status collection thread is running
      private final ConfigPerfPage configPage;

      public StatusCollector(ConfigPerfPage configpage) {
         configPage = configpage;
         collecting = false;
         setName("StatusCollector:");
      }

      public void done() {
         collecting = false;
      }

      public boolean isCollecting() {
         return collecting;
      }

      public void setInterval(int interval)
      {
         // Writes the page's interval directly, so the running thread's next wait already uses the
         // new value.
         configPage.m_statusInterval = interval;
      }

      public int getInterval()
      {
         return configPage.m_statusInterval;
      }

      /**
       * synchronized so the thread holds its own monitor, which wait requires. With an interval of
       * 0 it shows the Unknown icon and returns without looping.
       */
      public synchronized void run() {
         
         // don't start if interval not set...
         if(configPage.m_statusInterval ==  0) {
            VxxtTRACE.out("*** status thread not started... NO INTERVAL SET");
            configPage.statusCanvas.setImage(StandbyUtil.getResolver().getStatusIcon("Unknown"));
            return;
         }

         collecting = true;

         // Counts passes since the last status check, so the config status is checked about once a
         // minute even with short intervals. With 20 seconds, passes 1 and 2 give 20 and 40, below
         // 60, so iterations grows; pass 3 gives 60, updateStatus runs and the count resets. With
         // 60 or more every pass checks.
         int iterations = 1;
         VxxtTRACE.out("*** Running status thread every " + configPage.m_statusInterval + " seconds.");
         while(collecting) {



         configPage.updateLogInfo();

         if ((configPage.m_statusInterval >= 60) || (configPage.m_statusInterval * iterations >= 60))
         {
                    updateStatus();
                    iterations = 1;
         }
         else
         {
                  // status check only every minute though more frequent updates
                  iterations++;
         } // else

         try {
            // Seconds converted to milliseconds; done() does not wake the thread, so stopping
            // takes effect when this wait times out. An interrupt ends the loop.
            wait(configPage.m_statusInterval * 1000);
         } catch (InterruptedException e) {
            break;
         }

      } // while(collecting)
	      
        VxxtTRACE.out("*** Status thread done...");
        

      }

      /**
       * Compares the status reported by the config object with the status in its config info. A
       * mismatch posts a message for WARNING or FAILURE and records the reported value in
       * m_prevError; when the two later agree and differ from that record, a recovery message is
       * posted and the record cleared. The icon always follows the reported status.
       */
      public void updateStatus()
      {

         try {

                   String[] statusInfo = null;

                   statusInfo = configPage.obj.getStatusInfo();

                   // A null array or null first entry leaves the icon unchanged.
                   if ((statusInfo == null) || (statusInfo[0] == null))
                   {
                      VxxtTRACE.out("**** ConfigPerfpage: invalid status returned from obj.getStatusInfo() *****");
                      return;
                   }

                   String tmpStatus = statusInfo[0];

                   // before we set status as is - does status match config object status????
                   VboConfigInfo info = configPage.obj.getConfigInfo();
                   if (info.status.equals(tmpStatus) == false)
                   {
                      VxxtTRACE.out("ConfigPerfpage: reinitializing config");

                      if (tmpStatus.equals("WARNING"))
                        configPage.addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3937", false));

                      if (tmpStatus.equals("FAILURE"))
                        configPage.addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3938", false));
                      configPage.m_prevError = tmpStatus;
                   }
                   else if ((configPage.m_prevError.equals("") == false) &&
                            (configPage.m_prevError.equals(info.status) == false))
                   {
                        configPage.addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("4192", false));
                        configPage.m_prevError = "";
                   } //else

                   // use tmpStatus, as VboConfigInfo ret may be "not found" which isn't really
                   // a valid config status
                   VxxtTRACE.out("ConfigPerfPage::config status = " + tmpStatus);
                   configPage.statusCanvas.setImage(StandbyUtil.getResolver().getStatusIcon(tmpStatus));

                }catch (VboInitFailureException vife)
                {
                   VxxtTRACE.out("VboInitFailureException from ConfigPerfpage" + vife.reason);
                   VxxUtil.displayExceptionBox(vife);
                 }
                catch (VboInsufficientInitException viie)
                {
                   VxxtTRACE.out("VboInsufficientInitException from ConfigPerfPage");
                   VxxUtil.displayExceptionBox(viie);
                 }

      }
   }

/*******************************************************************************
***
*** Options Dialog
***
*******************************************************************************/

   private static class OptionsDialog extends BufferedDialog
                   implements ShuttleListener,
                              ActionListener,
                              WindowListener,
                              ComponentListener,
                              ItemListener
   {

      private final int PAD = 10;
      private PushButton m_OKButton;
      private PushButton m_cancelButton;
      private HelpButton m_helpButton;
      private LWCheckbox m_detectionCheck;
      private NumberTextField m_intervalValue;

      private LWList availList;
      private LWList currList;
      private LWChoice archiveRateUnitsChoice;
      private LWChoice applyRateUnitsChoice;
      private LWChoice showApplyRate;
      private LWChoice launchSite;


      // popup menu to start and stop the log checker
      private PopupMenu menu;
      /**
       * Prefix of action commands that launch the test application on a named site;
       * actionPerformed treats the rest of the command as the site name.
       */
      static final String launchCommand = "Launch Test on ";
      private final ConfigPerfPage configPage;

      /**
      **  Constructor
      **/
      public OptionsDialog(ConfigPerfPage configpage)
      {
         // Sized 510 by 540, resizable and centred on the page's frame; every control is built in
         // createPage before the caller shows the dialog.
         super(configpage.getFrame(),
               VxxUtil.stbyVtoMsgBundle.getMessage("3941", false));  // title


              configPage = configpage;

              m_detectionCheck = new LWCheckbox(VxxUtil.stbyVtoMsgBundle.getMessage("3939", false));
              m_intervalValue = new NumberTextField(5);
              setSize(410 + 100, 440 + 100);
              this.setResizable(true);

              addComponentListener(this);
              addWindowListener(this);
              WindowUtils.centerWindow(this, configpage.getFrame());
              createPage();
      }

      /**
      **  Create page
      **/
      private void createPage()
      {

	      // Lays out three areas: a shuttle moving chart names between the available and shown
	      // lists, chart options (units, apply split, interval), and the test-launch group. The
	      // shuttle is stored on the page. The shown list is not sorted because its order becomes
	      // the chart order.
	      EwtContainer box = new EwtContainer(new GridBagLayout());


               configPage.m_shuttle = new Shuttle();
               configPage.m_shuttle.addShuttleListener(this);

              availList = new LWList(6, true);
              for(int i=0; i<configPage.availCharts.size(); i++)
              {
                 availList.add((String)configPage.availCharts.elementAt(i));
              }
              LWLabel fromLabel = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3942", false));
              ListPicker fromPicker = new ListPicker(availList);
              fromLabel.setLabelFor(fromPicker.getComponent());
              fromPicker.setSortItems(true);
              configPage.m_shuttle.setFromPicker(fromPicker);
              configPage.m_shuttle.setFromHeader(fromLabel);

              currList = new LWList(6, true);
              for(int i=0; i<configPage.currCharts.size(); i++)
              {
                 currList.add((String)configPage.currCharts.elementAt(i));
              }
              LWLabel toLabel = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3943", false));
              ListPicker toPicker = new ListPicker(currList);
              toLabel.setLabelFor(toPicker.getComponent());
              toPicker.setSortItems(false);
              configPage.m_shuttle.setToPicker(toPicker);
              configPage.m_shuttle.setToHeader(toLabel);

	      EwtContainer shuttleContainer = new EwtContainer();
	      EwtContainer sc = new EwtContainer();
          sc.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("3944", false)));
		  shuttleContainer.setLayout(new GridBagLayout());
		  sc.setLayout(new GridBagLayout());
		  VxxUtil.addComponent(sc, new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3945", false)),
							   18, 2, 1, 0,
							   -1, -1,
							   new Insets(10,0,0,0),
							   0, 0,
							   0.0, 0.0);
		  VxxUtil.addComponent(sc, configPage.m_shuttle,
							   17, 0, 1, 0,
							   -1, -1,
							   new Insets(0,0,0,0),
							   0, 0,
							   0.0, 0.0);
		  VxxUtil.addComponent(shuttleContainer, sc,
							   17, 2, 1, 0,
							   -1, -1,
							   new Insets(10,10,0,10),
							   0, 0,
							   1.0, 1.0);


         // chart option components
		 EwtContainer sliderContainer1 = new EwtContainer();
		 sliderContainer1.setLayout(new GridBagLayout());
		 sliderContainer1.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("3946", false)));

		 LWLabel archiveUnitsLabel = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3947", false));
		 VxxUtil.addComponent(sliderContainer1, archiveUnitsLabel,
							  17, 0, 1, 1,
							  0, 0,
							  new Insets(10,10,0,10),
							  0, 0,
							  0.0, 0.0);
		 archiveRateUnitsChoice = new LWChoice();
		 archiveRateUnitsChoice.add(configPage.MB);
		 archiveRateUnitsChoice.add(configPage.LOGS);
		 // Selected by the stored label, so each choice opens on the page's current setting.
		 archiveRateUnitsChoice.select(configPage.archiveRateUnits);
		 VxxUtil.addComponent(sliderContainer1, archiveRateUnitsChoice,
							  17, 0, 1, 1,
							  1, 0,
							  new Insets(10,10,0,10),
							  0, 0,
							  0.0, 0.0);
		 archiveUnitsLabel.setLabelFor(archiveRateUnitsChoice);


		 LWLabel applyUnitsLabel = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4098", false));
		 VxxUtil.addComponent(sliderContainer1, applyUnitsLabel,
							  17, 0, 1, 1,
							  0, 1,
							  new Insets(10,10,10,10),
							  0, 0,
							  0.0, 0.0);
		 applyRateUnitsChoice = new LWChoice();
		 applyRateUnitsChoice.add(configPage.MB);
		 applyRateUnitsChoice.add(configPage.LOGS);
		 applyRateUnitsChoice.select(configPage.applyRateUnits);
		 VxxUtil.addComponent(sliderContainer1, applyRateUnitsChoice,
							17, 0, 1, 1,
							1, 1,
							new Insets(10,10,10,10),
							0, 0,
							0.0, 0.0);
		 applyUnitsLabel.setLabelFor(applyRateUnitsChoice);

		 LWLabel showApplyLabel = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3949", false));
		 VxxUtil.addComponent(sliderContainer1, showApplyLabel,
							  17, 0, 1, 1,
							  2, 0,
							  new Insets(10,10,0,10),
							  0, 0,
							  0.0, 0.0);
		 showApplyRate = new LWChoice();
		 showApplyRate.add(configPage.COMBINED);
		 showApplyRate.add(configPage.PER_STANDBY);
		 showApplyRate.select(configPage.applyRateType);
		 VxxUtil.addComponent(sliderContainer1, showApplyRate,
							  17, 0, 1, 1,
							  3, 0,
							  new Insets(10,10,0,10),
							  0, 0,
							  0.0, 0.0);
		 showApplyLabel.setLabelFor(showApplyRate);


		 // failure detection check box and interval value
	      EwtContainer sc1 = new EwtContainer();
	      sc1.setLayout(new GridBagLayout());
          m_detectionCheck.addItemListener(this);

		 // need notification label for check box
		 LWLabel intervalLabel = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3951", false));
		 VxxUtil.addComponent(sc1, intervalLabel,
							  17, 0, 0, 1,
							  -1, -1,
							  new Insets(0,10,10,0),
							  0, 0,
							  0.0, 0.0);
	      // put interval value in sc1
          m_intervalValue.setDataType(integerClass == null ?
				(integerClass = loadClass("java.lang.Integer")) :
				integerClass);
          // The field's type is java.lang.Integer, loaded once into integerClass, and only whole
          // unsigned numbers are allowed; getIntervalValue still rejects values below
          // MIN_STATUS_INTERVAL.
          m_intervalValue.setDecimal(false);
          m_intervalValue.setSigned(false);
	      VxxUtil.addComponent(sc1, m_intervalValue,
						  17, 2, 0, -1,
						  -1, -1,
						  new Insets(0,0,10,0),
						  0, 0,
						  0.0, 0.0);
		 // need notification label for intervalValue
		 intervalLabel.setLabelFor(m_intervalValue);
		 // put secondsLabel in sc1
	      VxxUtil.addComponent(sc1, new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3952", false)),
						  17, 0, 0, 0,
						  -1, -1,
						  new Insets(0,0,10,10),
						  0, 0,
						  1.0, 0.0);
      // add sc1 to sliderContainer1
		  VxxUtil.addComponent(sliderContainer1, sc1,
							  17, 1, 1, 4,
							  0, 2,
							  new Insets(0,0,0,0),
							  0, 0,
							  1.0, 1.0);


	      // combined panel for logchecker
	      EwtContainer combined = new EwtContainer();
		  combined.setLayout(new GridBagLayout());
		  combined.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("3954", false)));

          MultiLineLabel text = new MultiLineLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyVtoMsgBundle.getMessage("3955", false));

		  configPage.launchButton = new LWButton(VxxUtil.stbyVtoMsgBundle.getMessage("3953", false));
          configPage.launchButton.addActionListener(this);

          VxxUtil.addComponent(combined, text,
							   17, 1, -1, 0,
							   -1, -1,
							   new Insets(10,10,0,10),
							   0, 0,
							   1.0, 1.0);

          VxxUtil.addComponent(combined, configPage.launchButton,
							   17, 0, 0, 1,
							   -1, -1,
							   new Insets(10,10,10,0),
							   0, 0,
							   0.0, 0.0);

		 LWLabel siteLabel = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4099", false));
         VxxUtil.addComponent(combined, siteLabel,
							 17, 0, 0, -1,
							 -1, -1,
							 new Insets(10,0,10,0),
							 0, 0,
							 0.0, 0.0);
		 launchSite = new LWChoice();
        //loop thru standbys
        Enumeration e = configPage.m_configInfo.getSiteList();
        // Offers the primary, preselected, plus every logical standby and every site whose
        // resource is a read-only physical standby; with no primary in the configuration nothing
        // is preselected.
        String defaultSite = "";

        while(e.hasMoreElements())
        {
           boolean bAdd = false;
           SiteInfo site = (SiteInfo)e.nextElement();
           if(site.isPrimary()) {
              defaultSite = site.getName();
              bAdd = true;
           }
           if(site.isLogicalStandby() || configPage.isDBResReadOnly(site))
              bAdd = true;
		   if (bAdd)
		      launchSite.add(site.getName());
        } // while

        launchSite.select(defaultSite);
          VxxUtil.addComponent(combined, launchSite,
								17, 0, 0, 0,
								-1, -1,
								new Insets(10,0,10,10),
								0, 0,
								0.0, 0.0);

          siteLabel.setLabelFor(launchSite);

		  // add all containers//////////////////////////////////////////////////////////////////
		  VxxUtil.addComponent(box, sliderContainer1,
							   18, 2, -1, 0,
							   -1, -1,
							   new Insets(10, 10, 0, 10),
							   0, 0,
							   1.0, 0.3);

        // Without SYSDBA the launch choice, its label and the launch button are disabled.
        if(configPage.m_bSYSDBA == false) {
                launchSite.setEnabled(false);
                configPage.launchButton.setEnabled(false);
                siteLabel.setEnabled(false);
        }

        VxxUtil.addComponent(box, combined,
                    17, 1, -1, 0,
                    -1, -1,
                    new Insets(10, 10, 10, 10),
                    0, 0,
                    1.0, 1.0);

         // OK applies the settings; Cancel is the default button and only closes.
         m_OKButton = new PushButton(VxxUtil.stbyVtoMsgBundle.getMessage("3710", false));
         m_OKButton.addActionListener(this);
         String cancelLabel = VxxUtil.stbyVtoMsgBundle.getMessage("3711", false);
         m_cancelButton = new PushButton(cancelLabel);
         m_cancelButton.setDefault(true);
         m_cancelButton.addActionListener(this);
         m_helpButton = new HelpButton();
         m_helpButton.addActionListener(this);
         ButtonBar bbar = new ButtonBar();
         bbar.add(m_OKButton);
         bbar.add(m_cancelButton);
         EwtContainer buttonContainer = new EwtContainer();
         buttonContainer.add(bbar, BorderLayout.WEST);
         buttonContainer.add(m_helpButton, BorderLayout.EAST);

         setLayout(new BorderLayout());
         add(shuttleContainer, BorderLayout.NORTH);
         add(box, BorderLayout.CENTER);
         add(buttonContainer, BorderLayout.SOUTH);

         // the following line transfers the interval value from configpage to dialog
         setIntervalValue();

         // Create the popup menu.
         menu = new PopupMenu();

         // The popup menu exists only with SYSDBA and expert mode. Exactly one item is added,
         // start when no checker is collecting and stop when one is, since the two conditions
         // exclude each other; checkMenu later relabels that same item.
         if(configPage.m_bSYSDBA && StandbyUtil.getExpertMode()) {
            if(configPage.m_logChecker == null || (configPage.m_logChecker != null && configPage.m_logChecker.isCollecting() == false)) {
               MenuItem menuItem = new MenuItem(VxxUtil.stbyVtoMsgBundle.getMessage("4014", false));
               menuItem.addActionListener(this);
               menu.add(menuItem);
            }
            if(configPage.m_logChecker != null && configPage.m_logChecker.isCollecting()) {
               MenuItem menuItem = new MenuItem(VxxUtil.stbyVtoMsgBundle.getMessage("4015", false));
               menuItem.addActionListener(this);
               menu.add(menuItem);
            }

            add(menu);

		            // Add listener for the popup menu
            combined.addMouseListener(new PopupListener(this));
         }

     //add help file details
     String bookID = "master";
     String topicID = "standby_performance_OptionsDlg";
     setHelpBook(bookID);
     setHelpTopic(topicID);
    } // createPage

      /**
      **  setIntervalValue
      **/
      protected void setIntervalValue()
      {
          // Copies the running interval into the field; with no status thread the field and
          // checkbox are left as created. A positive interval ticks the checkbox and enables the
          // field, otherwise the field shows the default 60 and is disabled.
          if(configPage.m_statusCollector == null)
          {
             return;
          }

          int iValue = configPage.m_statusCollector.getInterval();
          if (iValue > 0)
          {
             m_detectionCheck.setState(true);
             enableControls(true);
          }
          else
          {
             iValue = DEFAULT_STATUS_INTERVAL;
             m_detectionCheck.setState(false);
             enableControls(false);
          } // else
          m_intervalValue.setNumber(new Integer(iValue));
      } // setIntervalValue

      /**
      ** getIntervalValue
      **/
      protected int getIntervalValue()
      {
         // Returns the field's value, or -1 after an error message when it is empty or below
         // MIN_STATUS_INTERVAL; 3 is refused and 5 accepted.
         Integer iNum = (Integer)m_intervalValue.getNumber();
         int iValue = -1;
         if(iNum != null) {
            iValue = iNum.intValue();
         }

         if (iValue < MIN_STATUS_INTERVAL)
         {
            Object[] args = {Integer.toString(MIN_STATUS_INTERVAL)};
            String resp = VxxUtil.stbyVtoMsgBundle.getMessage("4150", false, args);
            VxxUtil.reportError(resp, 0);
            return -1;
         } // if (iValue < MIN_STATUS_INTERVAL)

         return iValue;
      } // getIntervalValue


      /**
      ** shuttleItemsMoved
      **/
      public void shuttleItemsMoved(ShuttleEvent event)
      {}
      /**
      ** shuttleItemsRemoved
      **/
      public void shuttleItemsRemoved(ShuttleEvent event)
      {}
      /**
      ** shuttleItemsReordered
      **/
       public void shuttleItemsReordered(ShuttleEvent event)
       {}


      /**
      ** getFailureDetection
      **/
      protected boolean getFailureDetection()
      {
           return m_detectionCheck.getState();
      } //


       protected void enableControls(boolean bEnabled)
       {
           // Only the interval field follows the checkbox.
           m_intervalValue.setEnabled(bEnabled);
       } // enableControls

        public void itemStateChanged(ItemEvent e)
        {
            // Keeps the interval field's enabled state matched to the checkbox.
            if(e.getSource() == m_detectionCheck)
            {
                enableControls(getFailureDetection());
            }
        } //itemStateChanged

      /**
       * Relabels the first popup item to start or stop according to whether a LogChecker is
       * collecting now, so the menu reflects changes made since createPage.
       */
      public void checkMenu()
      {
         if(configPage.m_bSYSDBA && StandbyUtil.getExpertMode()) {
           if(configPage.m_bSYSDBA && (configPage.m_logChecker == null || (configPage.m_logChecker != null && configPage.m_logChecker.isCollecting() == false))) {
              MenuItem menuItem = menu.getItem(0);
              if(menuItem != null)
                 menuItem.setLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4014", false));
           }
           if(configPage.m_bSYSDBA && configPage.m_logChecker != null && configPage.m_logChecker.isCollecting()) {
              MenuItem menuItem = menu.getItem(0);
              if(menuItem != null)
                 menuItem.setLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4015", false));
           }
         }
      }

        /**
         * Shows the dialog's popup menu on the platform's popup trigger, tested on both press and
         * release because platforms differ in which event carries it.
         */
        static class PopupListener extends MouseAdapter {
           private final OptionsDialog optionsDialog;

           PopupListener(OptionsDialog optionsDialog) {
             this.optionsDialog = optionsDialog;
           }

           public void mousePressed(MouseEvent e) {
               maybeShowPopup(e);
           }

           public void mouseReleased(MouseEvent e) {
               maybeShowPopup(e);
           }

           private void maybeShowPopup(MouseEvent e) {
               if (e.isPopupTrigger()) {

                  optionsDialog.checkMenu();
                  optionsDialog.menu.show(e.getComponent(),
                                  e.getX(), e.getY());
               }
           }
       }

       /**
      ** actionPerformed
      *  Handles the log checker menu items and the dialog buttons.
      */
       public void actionPerformed(ActionEvent e)
       {
          // Menu commands are recognised by their label text, compared against the same message
          // bundle strings used to build the items.
          String actionCommand = e.getActionCommand();
          //////////////////////////////////////////////////////////////////////////////////////////////
          if(actionCommand != null && actionCommand.equals(VxxUtil.stbyVtoMsgBundle.getMessage("4014", false)))
          {
              VxxtTRACE.out("Start Log Checker...");
              configPage.startLogChecker();
          }
          if(actionCommand != null && actionCommand.equals(VxxUtil.stbyVtoMsgBundle.getMessage("4015", false)))
          {
              VxxtTRACE.out("Stop Log Checker...");
              configPage.stopLogChecker();
          }
          if(actionCommand != null && actionCommand.startsWith(launchCommand)) {
            // The command "Launch Test on site1" yields the site name "site1".
            String dest = actionCommand.substring(launchCommand.length(), actionCommand.length());
            VxxtTRACE.out("Launching standby " + dest);
            launch(dest);
         }
/////////////////////////////////////////////////////////////////////////////////////////////
           if(e.getSource() == m_OKButton)
           {
              // OK order: validate the interval, set it on the status thread, copy both chart
              // lists and the three choices to the page, store the interval, close, then rebuild
              // the page so the new lists and units take effect. An invalid interval keeps the
              // dialog open and changes nothing. m_statusCollector is non-null here because the
              // page checks it before opening the dialog.
              int iValue = getIntervalValue();
              if(iValue == -1)
              {
                 return;
              }
              configPage.m_statusCollector.setInterval(iValue);

              configPage.availCharts.removeAllElements();
              for(int i=0; i<availList.getItemCount(); i++) {
                configPage.availCharts.addElement(availList.getItem(i));
              }

              configPage.currCharts.removeAllElements();
              for(int i=0; i<currList.getItemCount(); i++)
                configPage.currCharts.addElement(currList.getItem(i));

              configPage.archiveRateUnits = archiveRateUnitsChoice.getSelectedItem();
              configPage.applyRateUnits = applyRateUnitsChoice.getSelectedItem();
              configPage.applyRateType = showApplyRate.getSelectedItem();

              configPage.saveIntervalValue(iValue);
              dispose();

		      // reinitialize charts
		      configPage.initializePage();
           }
           else if(e.getSource() == m_cancelButton)
           {
               dispose();
           }
           else if(e.getSource() == m_helpButton)
           {
           }
           else if (e.getSource() == configPage.redoButton) {
              new CPRedo(configPage.getFrame(), configPage.m_config.getSession());
           }
           else if (e.getSource() == configPage.launchButton) {
              launch(launchSite.getSelectedItem());
           }
       } // actionPerformed(ActionEvent e)

    /**
     * Launches the test application for the named site with a launch context holding the site
     * name, the configuration info and credentials taken from the primary session, addressed to
     * the primary's discovered target with the home removed from its TNS address. Nothing happens
     * without a primary session. The LaunchComponent is created once and kept on the page, and
     * class loading or instantiation failures are only traced.
     */
    public void launch(String siteName)
    {
        try {

        if (configPage.m_primarySessionExists == false)
        {
           VxxtTRACE.out("ConfigPerfPage.launch: no primary session -- cannot launch test app...");
           return;
        }


        LaunchContext lc = new LaunchContext();
        lc.frame = configPage.getFrame();
        lc.selectionType = "oracle_sysman_database";
        lc.targetIdentifier = siteName;
        lc.targetType = null;

        String discPrimary = configPage.m_configSessionManager.getPrimaryDiscoveredTarget(configPage.m_configInfo);
        Target tgt = new Target(discPrimary, "oracle_sysman_database");

        Locale locale = Locale.getDefault();

        PreferredCredential emCred = new PreferredCredential(tgt, configPage.m_primarySession.getCORBASession().getUsername(), configPage.m_primarySession.getCORBASession().getPassword(), configPage.m_primarySession.getCORBASession().getRole());

        // construct tnsAddr without the oracle home
        String tnsAddress = StandbyTargetService.rebuildTNSAddressNoOracleHome(discPrimary);
        lc.credentials = new VxxTargetCredentials(emCred.getUsername(), emCred.getPassword(), tnsAddress,emCred.getTargetData(),locale.toString());

           lc.data = configPage.m_configInfo;


        if (configPage.m_launcher == null) {
           configPage.m_launcher = LaunchComponent.getDefault();
           configPage.m_launcher.setContainer(StandbyUtil.getWebApp());
        }
        configPage.m_launcher.setLaunchContext(lc);
        configPage.m_launcher.launchApplication("oracle.sysman.vto.standby.DGTestApp");



        }
        catch (ClassNotFoundException e) {
                VxxtTRACE.out("ConfigPerfPage: ClassNotFoundException: " + e.getMessage());
        }
        catch (IllegalAccessException e1) {
                VxxtTRACE.out("ConfigPerfPage: IllegalAccessException: " + e1.getMessage());
        }
        catch (InstantiationException e2) {
            VxxtTRACE.out("ConfigPerfPage: InstantiationException: " + e2.getMessage());
        }




    }
    public void windowOpened(WindowEvent e)
    {}

    /**
    ** windowClosing
    **/
    public void windowClosing(WindowEvent e)
    {
      VxxtTRACE.out("CLOSING");
      // Closing the window disposes it, the same as Cancel.
      e.getWindow().dispose();

    }

    public void windowClosed(WindowEvent e)
    {}
    public void windowIconified(WindowEvent e)
    {}
    public void windowDeiconified(WindowEvent e)
    {}
    public void windowActivated(WindowEvent e)
    {}
    public void windowDeactivated(WindowEvent e)
    {}
    public void componentHidden(ComponentEvent e)
    {}
    public void componentMoved(ComponentEvent e)
    {}
    public void componentShown(ComponentEvent e)
    {}

    /**
    ** componentResized
    **/
    public void componentResized(ComponentEvent e)
    {
       VxxtTRACE.out("Size = " + getSize());
    }

    static Class classForName(String name)
			throws ClassNotFoundException {
		return Class.forName(name);
	}

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError.
     */
    static Class loadClass(String name)
	{
		try
		{
			return classForName(name);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    /**
     * Cached Class for java.lang.Integer, set on first use in createPage.
     */
    static Class integerClass;



   }

/*******************************************************************************
***
*** Class LogChecker - start/stop via the popup menu of the options dialog
***    This thread deletes applied archived logs every m_logCheckInterval minutes
***    only if SYSDBA
*******************************************************************************/
private static class LogChecker extends Thread {

      private String m_result;
      /**
       * Query pieces: primaryLogs, a dest id and primaryLogs2 list the primary's archived logs up
       * to the lowest of the highest applied sequences across physical standby destinations;
       * physicalLogs lists applied logs of one destination; logicalLogs lists logical standby log
       * files already read. checkLogs picks one per site.
       */
      private String primaryLogs;
      private String primaryLogs2;
      private String physicalLogs;
      private String logicalLogs;
      private boolean collecting;
      private final ConfigPerfPage configPage;

      public LogChecker(ConfigPerfPage configpage) {

         configPage = configpage;

         primaryLogs = "select name,sequence# from v$archived_log where dest_id=";
         // only logs that have been applied to all the physical standbys
         primaryLogs2 = " and sequence#<=(select min(max_values) from (select max(sequence#) max_values from v$archived_log where applied='YES' and dest_id in (select distinct(dest_id) from v$archive_dest_status where type='PHYSICAL') group by dest_id))";
         physicalLogs = "select name,sequence# from v$archived_log where applied='YES' and dest_id=";
         logicalLogs = "select file_name,sequence# from DBA_LOGSTDBY_LOG where (next_change#-1) <= (select read_scn from dba_logstdby_progress)";
         collecting = false;
         setName("LogChecker:");
      }

      public void done() {
         collecting = false;
      }

      public boolean isCollecting() {
         return collecting;
      }

      public void setInterval(int interval)
      {
         configPage.m_logCheckInterval = interval;
      }

      public int getInterval()
      {
         return configPage.m_logCheckInterval;
      }

      /**
       * Runs checkAllLogs at once and then every m_logCheckInterval minutes; an interval of 0 is
       * first replaced by 30, which waits 1,800,000 ms. As with the status thread, done() takes
       * effect after the current wait.
       */
      public synchronized void run() {

         // use default if interval not set...
         if(configPage.m_logCheckInterval ==  0) {
            configPage.m_logCheckInterval = DEFAULT_LOGCHECKER_INTERVAL;
         }
         collecting = true;
         VxxtTRACE.out("*** Running Log Checker every " + configPage.m_logCheckInterval + " minutes.");
         while(collecting) {

            checkAllLogs();
            try {
            wait(configPage.m_logCheckInterval * 60000);
            } catch (InterruptedException e) {
                    break;
            }
        }
        VxxtTRACE.out("*** Log Checker done...");
     }

     public void checkAllLogs() {

        // Checks every site in m_logInfo, primary included, one after another on this thread.
        Enumeration e = configPage.m_logInfo.keys();
        while(e.hasMoreElements()) {
           Object key = e.nextElement();
           LogInfo li = (LogInfo)configPage.m_logInfo.get((String)key);
           checkLogs(li);
        }
     }

     /**
      * For one site: choose the query, start a process control on the site's host, resume after
      * lastSeqNum, open a session for the site, delete each returned file and post a count. Once
      * the query step starts, the finally block closes the process control and removes the site's
      * session even on errors.
      */
     private void checkLogs(LogInfo logInfo) {

        VxxtTRACE.out("LogChecker:: checking logs for " + logInfo.site.getName());
        String SQL = physicalLogs + logInfo.destID;
        // Non-physical sites use the logical query; the primary check below then overrides both.
        if(!logInfo.site.isPhysicalStandby())
           SQL = logicalLogs;

        if(logInfo.site.isPrimary())
           SQL = primaryLogs + logInfo.destID + primaryLogs2;

        ProcessCtrl pc = null;
        try
        {
            pc = ProcessCtrl.startProcCtrl(configPage.getFrame(), "S", logInfo.host, null, configPage.m_tree, logInfo.ohome);
            // A null process control is reported for the host, and the site is skipped before any
            // session is opened.
            if (pc == null)
            {
                 Object[] args = {logInfo.host};
                 String resp = VxxUtil.stbyVtoMsgBundle.getMessage("4085", false, args);
                 VxxUtil.reportError(resp, 0);
                 return;
            }
        }
        catch (VxxStandbyException ex)
        {
           String resp = VxxUtil.stbyMsgBundle.getMessage("13039", false);
           VxxUtil.reportError(resp + ex.getMessage(), 0);
           return;
        }

        // lastSeqNum is the last sequence handled in an earlier pass, so only newer logs are
        // fetched; "57" appends " and sequence# > 57", after the closing subquery in the primary's
        // case.
        if(!logInfo.lastSeqNum.equals("")) {
           VxxtTRACE.out("Starting at sequence# " + logInfo.lastSeqNum);
           SQL = SQL + " and sequence# > " + logInfo.lastSeqNum;

        }

        try {
            VdbIDLSession session = configPage.m_configSessionManager.createSessionIfNeeded(configPage.m_config.getSession(), configPage.m_configInfo,
            logInfo.site, configPage.getFrame(), false);
           if(session == null) {
                   VxxUtil.reportError("Log File Delete; no session " + logInfo.site.getName());
                   return;
           }
           VdbStringResultSet rsStr =
           new VdbStringResultSet(
                                  session.executeQuery(SQL));

           int numRows = rsStr.getNumRows();

            if(numRows != 0) {
               for (int i = 0; i < numRows; i++) {
                  runCommand(pc, logInfo, rsStr.getItem(i, 0));

                  // Advances after each row, so the next pass starts after the last row returned
                  // here.
                  logInfo.lastSeqNum = rsStr.getItem(i, 1);
               }
                   // Status line: count, a singular or plural phrase, a fixed phrase, then the
                   // site name; one row takes the singular phrase.
                   String sLogString = VxxUtil.stbyVtoMsgBundle.getMessage("3975", false);
                   if (numRows == 1)
                      sLogString = VxxUtil.stbyVtoMsgBundle.getMessage("3974", false);

                   String sDeleted = VxxUtil.stbyVtoMsgBundle.getMessage("3976",false);
                   String finalText = sLogString + sDeleted;
                   String resp = numRows + finalText + logInfo.site.getName();
                   configPage.addStatusText(resp);

            } // if(numRows != 0)
        } catch (VdbLostConnectionException lce) {
                VxxtTRACE.out("CPChart:getStrValue: Lost Connection " + SQL + ": " + lce);
                return;
        } catch (VdbSQLException e) {
                VxxtTRACE.out("CPChart:getStrValue: SQL Exception " + SQL + ": " + e);
                return;
        } finally {
           if (pc != null) {
              pc.close();
           }
           configPage.m_configSessionManager.removeSession(configPage.m_configInfo.getName(), logInfo.site.getName());
        }
     }

		 /**
		  * Runs RM_FILE for one file through the process control; an exception is reported and
		  * counts as failure, and the result is only traced.
		  */
		 boolean runCommand(ProcessCtrl pc, LogInfo li, String file)
		 {
			 boolean bSuccess = true;
			 try
			 {
				 String param[] = { file };
				 bSuccess = pc.smartCmd("RM_FILE", param);
			 }
			 catch (VxxStandbyException ex)
			 {
				 String resp = VxxUtil.stbyMsgBundle.getMessage("13039", false);
				 VxxUtil.reportError(resp + ex.getMessage(), 0);
				 bSuccess = false;
			 }

			 if(bSuccess)
				 VxxtTRACE.out(file  + " deleted...");
			 else
				 VxxtTRACE.out(file  + " not deleted...");

			 return bSuccess;

		 } // runCommand
  }


    /**
     * Per-site data written by setupLogInfo and the status thread, read by the log checker and
     * handed out by getLogInfo and getSessionList: destination and host details, the last applied
     * log and its time, and flags that stop repeating failed work.
     */
    public class LogInfo {
       public SiteInfo site;
       public String destID;
       /**
        * Last sequence the LogChecker handled for this site; empty means start from the first log.
        */
       public String lastSeqNum = "";
       public String host;
       public String ohome;
       /**
        * Sequence text: the current log for the primary, the last applied log for a standby.
        */
       public String lastLogApplied = "";
       public String timelastLogApplied = "";
       /**
        * True only for the primary, whose queries go through session directly.
        */
       public boolean useSession = false;
       /**
        * Set when no credentials were obtained for the host; anyPreviousErrorsOnThisHost reads it.
        */
       public boolean bHostError = false;
       public boolean bDiskUsageError = false;
       /**
        * Set after a failed SbyLogInfo fetch; getStandbyInfo returns early from then on.
        */
       public boolean bFetchError = false;
       public VdbIDLSession session = null;
       /**
        * Archive directory from getStandbyArchiveDest; may be null.
        */
       public String disk;
       /**
        * Host credentials from ProcessCtrl.verifyNodeCreds; null when they were not obtained or
        * not asked for.
        */
       public String[] creds = null;

       public void LogInfo()
       {
        lastSeqNum = "";
       }
    }


}
