/*
 * Shows replication propagation statistics for one database in its own non-modal dialog with two
 * tabs. The Schedule tab lists one row per destination link, read from sys.defschedule through the
 * session. The Queue tab lists seven dispatcher values from the database object, loaded the first
 * time that tab is chosen. The constructor only stores the database object, parent frame and
 * session; init() must then be called to build the dialog, fill the statistics table and show it.
 * Reset clears statistics for the selected links and reloads. The two load methods fill the shared
 * data sources, which onSelect and onReset then read.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as listener on its buttons, both grids, both tables and the tab panel,
 * so each handler below first checks the event source to decide what to do.
 */
public class VtolDatabaseStatisticsPage extends VtolRMPropertyPage implements ActionListener,
                                                                              ComponentListener,
                                                                              GridRowSelectListener,
                                                                              TabPanelListener
{
    //statistics column definitions
    public static final int DATABASE_LINK = 0;
    /**
     * Each constant is a column index in _statsDataSource and also the position of the matching
     * value in each row of the loadStatistics query, so these indexes, the label order in
     * createStatsTable and the SELECT list must stay in the same order.
     */
    public static final int ROUNDTRIPS_PER_TXN = 1;
    public static final int BYTES_PER_TXN = 2;
    public static final int UNRESOLVED_CONFLICT_TXN = 3;
    public static final int RUNTIME_PARALLEL_PROP = 4;
    public static final int TOTAL_TXN_COUNT = 5;
    public static final int AVG_THROUGHPUT = 6;
    public static final int AVG_LATENCY = 7;
    public static final int TOTAL_BYTES_SENT = 8;
    public static final int TOTAL_BYTES_RECEIVED = 9;
    public static final int TOTAL_ROUND_TRIPS = 10;
    public static final int TOTAL_ADMIN_COUNT = 11;
    public static final int TOTAL_ERROR_COUNT = 12;
    public static final int TOTAL_SLEEP_TIME = 13;
    /**
     * Sizes the statistics data source and bounds the justification loop, so it must stay one more
     * than the last column index.
     */
    public static final int NUM_COLUMNS = 14;

    //queue column definitions
    public static final int QUEUE_NUM_COLUMNS = 2;

    //controls
    private LWButton _resetBtn;
    private LWButton _refreshBtn;

    private TabPanelPage _scheduleTab;
    private TabPanelPage _queueTab;
    private TabPanel _tabPanel;

    private EwtContainer _schedulePanel;
    private EwtContainer _queuePanel;

    private EwtContainer _mainPanel;
    private ButtonBar _buttonPanel;

    private VtolSortableTable _statsList; // definitions of the statistics list
    private MultiLineLabel _explainLabel;

    private VtxButtonPanel _bottomPanel;
    private HelpButton _helpButton;
    private PushButton _closeButton;

    protected MultipleItemSelection _statsRowHeaderSelection;   // selection on the row headers
    private SortableTwoDDataSource _statsDataSource;
    private ArrayOneDDataSource _statsColumnHeaderDS;           // data source of the column headers

    //queue table

    private boolean m_isQueueDataLoaded = false;
    private MultiLineLabel _queueLabel;
    private VtolSortableTable _queueTable;
    private SortableTwoDDataSource _queueDataSource;

    private ArrayOneDDataSource _queueColumnHeaderDS;   // data source of the column headers
    private ButtonBar _buttonQueuePanel;
    private LWButton _refreshQueueBtn;

    /**
     * Created only in init(); onWindowClosed and tabPanelSelectionChanged use it, so init() must
     * have run before either is reached.
     */
    BufferedDialog _dialog;
    /**
     * Owner of the dialog and the window it is centered over.
     */
    BufferedFrame _parentFrame;

    /**
     * Supplies reset and queue statistics; setObject replaces it.
     */
    private VbolDatabase m_obj;
    /**
     * Runs the schedule statistics query; setObject does not change it, so it keeps pointing at
     * the session given to the constructor.
     */
    private VdbIDLSession m_session = null;
    /**
     * One bundle shared by all instances; every visible string is looked up in it by message key.
     */
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    /**
     * Order matters: the dialog exists before the page is built, the page and bottom panel are
     * placed before the statistics load, and the dialog is shown only after the table is filled.
     */
    public void init()
    {
        _dialog = new BufferedDialog(_parentFrame, msgBundle.getMessage("5910", false), false);
        // Closing the window goes through the same onWindowClosed as the Close button.
        _dialog.addWindowListener(new Closer(this));
        _dialog.setHelpBook("master");
        _dialog.setHelpTopic("VtolDatabaseStatisticsPage_schedule");

        // Must run before initializePage, because loadStatistics and onSelect use the data source,
        // grid and buttons created here.
        onCreatePage();

        createButtonPanel();

        EwtContainer con = new EwtContainer();
        con.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        con.setLayout(new BorderLayout());
        con.setBorderPainter(new FixedBorderPainter(1, 1, 1, 1));
        con.add(BorderLayout.CENTER, this);
        con.add(BorderLayout.SOUTH, _bottomPanel);

        _dialog.add(con);
        // Fills the statistics table while the dialog is still hidden.
        initializePage();
        
        // Fixed 460 by 500 size, then centered over the parent frame.
        _dialog.setSize(460, 500);
        WindowUtils.centerWindow(_dialog, _parentFrame);
        _dialog.setVisible(true);
        _dialog.toFront();
    }

    /**
     * Builds no components; call init() to create and display the dialog.
     */
    public VtolDatabaseStatisticsPage(VbolDatabase obj, BufferedFrame parent, VdbIDLSession session)
    {
        super(msgBundle.getMessage("5910", false), obj);

        m_obj = obj;
        _parentFrame = parent;        
        m_session = session;
    }

    public void setObject(VboObject obj)
    {
        super.setObject(obj);
        // The super call keeps the base class in step, and narrow gives the database-typed view
        // used for reset and queue calls.
        m_obj = VbolDatabaseHelper.narrow(obj);
    }

    private void createButtonPanel()
    {
        _bottomPanel = new VtxButtonPanel();
        _bottomPanel.setShowSeparator(false);
        _closeButton = _bottomPanel.add(msgBundle.getMessage("9410", false));
        // The only push button in the bar, so it is marked as both leftmost and rightmost.
        _closeButton.setLeftmost(true);
        _closeButton.setDefault(true);
        _closeButton.setRightmost(true);

        _helpButton = new HelpButton();
        _bottomPanel.add(_helpButton);

        // Routed through actionPerformed to onWindowClosed.
        _closeButton.addActionListener(this);
    }

    /**
     * Creates the components of both tabs and wires their listeners; the queue table starts empty
     * and is not filled here.
     */
    protected void onCreatePage()
    {
        _schedulePanel = new EwtContainer();
        _queuePanel = new EwtContainer();
        _scheduleTab = new TabPanelPage(_schedulePanel, msgBundle.getMessage("3803", false));
        _queueTab = new TabPanelPage(_queuePanel, msgBundle.getMessage("5926", false));
        _tabPanel = new TabPanel();

        // schedule statistics tab
        _mainPanel = new EwtContainer();

        _statsList = createStatsTable();
        _resetBtn = new LWButton(msgBundle.getMessage("5925", false));
        _refreshBtn = new LWButton(msgBundle.getMessage("3301", false));
        _buttonPanel = new ButtonBar();
        _explainLabel = new MultiLineLabel(msgBundle.getMessage("5936", false));
        _explainLabel.setTextWrapper(WordWrapper.getTextWrapper());

        // queue dispatcher status tab
        _refreshQueueBtn = new LWButton(msgBundle.getMessage("3301", false));
        _buttonQueuePanel = new ButtonBar();
        _queueLabel = new MultiLineLabel(msgBundle.getMessage("5937", false));
        _queueLabel.setTextWrapper(WordWrapper.getTextWrapper());
        _queueTable = createQueueTable();

        _resetBtn.addActionListener(this);
        _refreshBtn.addActionListener(this);
        _refreshQueueBtn.addActionListener(this);
        // Resizing either table triggers componentResized, which refits its columns to the new
        // width.
        _statsList.addComponentListener(this);
        _queueTable.addComponentListener(this);

        layoutComponents();
        _tabPanel.addTabPanelListener(this); // when the queue tab is selected, then the table is loaded if not already loaded
    }


    private void layoutComponents()
    {
        setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        setLayout(new BorderLayout());

        _schedulePanel.setLayout(new GridBagLayout());
        _queuePanel.setLayout(new GridBagLayout());

        _buttonPanel.setAlignment(2);
        _buttonPanel.add(_resetBtn);
        _buttonPanel.add(_refreshBtn);

        _mainPanel.setLayout(new BorderLayout());
        _mainPanel.add(_explainLabel, BorderLayout.NORTH);
        _mainPanel.add(new ScrollBox(_statsList, 0, 0), BorderLayout.CENTER);
        // Gives the grid an accessible name taken from the explanatory label above it.
        AccessibleUtils.setLabeledBy(_statsList.getGrid(), _explainLabel);

        _addComponent(_schedulePanel,
                      _mainPanel,
                      11, 1,
                      1, 0, -1, -1,
                      new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
        _addComponent(_schedulePanel,
                      _buttonPanel,
                      11, 2,
                      1, 0, -1, -1,
                      new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

        // Queue Tab
        _buttonQueuePanel.setAlignment(2);
        _buttonQueuePanel.add(_refreshQueueBtn);

        // Uses BorderLayout with 10 pixel gaps: label on top, scrolling table in the middle,
        // refresh bar at the bottom.
        _queuePanel.setLayout(new BorderLayout(10, 10));

        _queuePanel.add(_queueLabel, BorderLayout.NORTH);
        _queuePanel.add(new ScrollBox(_queueTable, 0, 0),
                        BorderLayout.CENTER);
        AccessibleUtils.setLabeledBy(_queueTable.getGrid(), _queueLabel);
        _queuePanel.add(_buttonQueuePanel, BorderLayout.SOUTH);
        _queuePanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        // The schedule tab is added first, matching the schedule help topic that init sets.
        _tabPanel.addPage(_scheduleTab);
        _tabPanel.addPage(_queueTab);
        // A BorderLayout add without a constraint places the tab panel in the center.
        add(_tabPanel);
    }

    /**
     * Reset starts disabled unless rows are loaded and a row is selected.
     */
    protected void initializePage()
    {
        loadStatistics();
        onSelect();
    }

    // create the table of statistics
    //
    protected VtolSortableTable createStatsTable()
    {
        // Starts with NUM_COLUMNS columns and no rows; loadStatistics adds one row per
        // destination.
        _statsDataSource = new SortableTwoDDataSource( NUM_COLUMNS, 0 );
        // Header labels in column-constant order, from DATABASE_LINK through TOTAL_SLEEP_TIME.
        String[] labels = { msgBundle.getMessage("8027", false),
                            msgBundle.getMessage("5912", false),
                            msgBundle.getMessage("5913", false),
                            msgBundle.getMessage("5914", false),
                            msgBundle.getMessage("5915", false),
                            msgBundle.getMessage("5916", false),
                            msgBundle.getMessage("5917", false),
                            msgBundle.getMessage("5918", false),
                            msgBundle.getMessage("5919", false),
                            msgBundle.getMessage("5920", false),
                            msgBundle.getMessage("5921", false),
                            msgBundle.getMessage("5922", false),
                            msgBundle.getMessage("5923", false),
                            msgBundle.getMessage("5924", false) };

        _statsColumnHeaderDS = new ArrayOneDDataSource( labels );

        VtolSortableTable table = new VtolSortableTable( _statsDataSource, _statsColumnHeaderDS, null );
        Grid grid = table.getGrid();
        // Multi-row selection lets one Reset clear statistics for several links at once.
        MultipleRowSelection selection = new MultipleRowSelection();
        grid.setGridSelection( selection );
        // Selection changes reach rowSelected and rowDeselected, which update the Reset button.
        grid.addRowSelectListener( this );
        grid.setDefaultPainter( new TruncatingTextPainter());
        grid.setPreferredColumnsOnScreen( 1 );
        grid.setPreferredRowsOnScreen( 1 );
        ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
        grid.setAppearanceManager( appMgr );


        //right-justify the table columns except first one
        for (int i = 1; i < NUM_COLUMNS; ++i)
        {
            Appearance app = appMgr.getColumnAppearance(i);
            app.setHorizontalJustify(3);
            appMgr.setColumnAppearance(i, app);
        }

        // Every column except DATABASE_LINK sorts numerically, so 10 comes after 9 rather than
        // before it. This depends on loadStatistics storing Double, Integer or Long objects in those
        // cells, not strings.
        Comparator numberComparator = NumberComparator.getComparator();
        _statsDataSource.setColumnComparator(ROUNDTRIPS_PER_TXN,          numberComparator);
        _statsDataSource.setColumnComparator(BYTES_PER_TXN,               numberComparator);
        _statsDataSource.setColumnComparator(UNRESOLVED_CONFLICT_TXN,     numberComparator);
        _statsDataSource.setColumnComparator(RUNTIME_PARALLEL_PROP,       numberComparator);
        _statsDataSource.setColumnComparator(TOTAL_TXN_COUNT,             numberComparator);
        _statsDataSource.setColumnComparator(AVG_THROUGHPUT,              numberComparator);
        _statsDataSource.setColumnComparator(AVG_LATENCY,                 numberComparator);
        _statsDataSource.setColumnComparator(TOTAL_BYTES_SENT,            numberComparator);
        _statsDataSource.setColumnComparator(TOTAL_BYTES_RECEIVED,        numberComparator);
        _statsDataSource.setColumnComparator(TOTAL_ROUND_TRIPS,           numberComparator);
        _statsDataSource.setColumnComparator(TOTAL_ADMIN_COUNT,           numberComparator);
        _statsDataSource.setColumnComparator(TOTAL_ERROR_COUNT,           numberComparator);
        _statsDataSource.setColumnComparator(TOTAL_SLEEP_TIME,            numberComparator);

        // Lets VtxSTableUtil refit columns; componentResized and both load methods trigger the
        // refit.
        VtxSTableUtil.enableAutoResize( table );

        return table;
    }

    // create the table of queue stats
    protected VtolSortableTable createQueueTable()
    {
        // Two columns: 0 holds a label, 1 holds its value, as loadQueueData fills them.
        _queueDataSource = new SortableTwoDDataSource( QUEUE_NUM_COLUMNS, 0 );

        String[] labels = { msgBundle.getMessage("5928", false),
                            msgBundle.getMessage("8556", false) };

        _queueColumnHeaderDS = new ArrayOneDDataSource( labels );

        VtolSortableTable table = new VtolSortableTable( _queueDataSource, _queueColumnHeaderDS, null );
        Grid grid = table.getGrid();
        MultipleRowSelection selection = new MultipleRowSelection();
        grid.setGridSelection( selection );
        // Queue grid selection events reach this page too, but rowSelected and rowDeselected act
        // only on the statistics grid.
        grid.addRowSelectListener( this );
        grid.setDefaultPainter( new TruncatingTextPainter());
        grid.setPreferredColumnsOnScreen( 1 );
        grid.setPreferredRowsOnScreen( 1 );
        grid.setVerticalSeparatorsVisible( true );
        grid.setHorizontalSeparatorsVisible( true );
        ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
        grid.setAppearanceManager( appMgr );

        // Only the value column is justified like the numeric statistics columns; labels keep the
        // default.
        Appearance app = appMgr.getColumnAppearance(1);
        app.setHorizontalJustify(3);
        appMgr.setColumnAppearance(1, app);
        
        VtxSTableUtil.enableAutoResize( table );

        return table;
    }

    /**
     * Reset is enabled only when a selection exists, is non-empty and the table has rows; after a
     * refresh that returns no rows it is disabled even if a selection array is still reported.
     */
    private void onSelect()
    {
        int rowCount = _statsDataSource.getRowCount();
        int[] sel = _statsList.getGrid().getGridSelection().getSelectedRows();
        _resetBtn.setEnabled( (sel != null) && (sel.length > 0) && (rowCount > 0) );
    }

    // ComponentListener
    public void componentResized( ComponentEvent evt )
    {
        // One handler serves both tables; the source decides which table's columns are refitted,
        // and other components are ignored.
        if(evt.getSource() == _statsList)
        {
            VtxSTableUtil.autoResizeAllColumns( _statsList, true );
        }
        else if(evt.getSource() == _queueTable)
        {
            VtxSTableUtil.autoResizeAllColumns( _queueTable, true );
        }
    }

    /**
     * Empty bodies are required by ComponentListener; only resizing matters here.
     */
    public void componentMoved( ComponentEvent evt )
    {
    }
    public void componentShown( ComponentEvent evt )
    {
    }
    public void componentHidden( ComponentEvent evt )
    {
    }

    /**
     * Only completed selection changes are handled, not the in-progress events.
     */
    public void rowSelecting( GridEvent evt )
    {
    }
    public void rowDeselecting( GridEvent evt )
    {
    }
    public void rowSelected( GridEvent evt )
    {
        // Events from the queue grid fall through, since Reset concerns only the statistics table.
        if (evt.getSource() == _statsList.getGrid())
        {
            onSelect();
        }
    }
    public void rowDeselected( GridEvent evt )
    {
        if (evt.getSource() == _statsList.getGrid())
        {
            onSelect();
        }
    }

    public void actionPerformed(ActionEvent evt)
    {
        // Dispatches on the source button; actions from any other source do nothing.
        if (evt.getSource() == _resetBtn)
        {
            onReset();
        }
        else if (evt.getSource() == _refreshBtn)
        {
            loadStatistics();
        }
        else if (evt.getSource() == _closeButton)
        {
            onWindowClosed();
        }
        else if (evt.getSource() == _refreshQueueBtn)
        {
            loadQueueData();
        }
    }

    /**
     * Reads the link name of every selected row, asks the database object to clear those links'
     * propagation statistics, and then always reloads; with nothing selected it only reloads.
     */
    public void onReset()
    {
        String[] destList;
        int[] sel = _statsList.getGrid().getGridSelection().getSelectedRows();

        // if selection then get the selected dest. and reset its stats
        //
        if( (sel != null) && (sel.length > 0) )
        {
            destList = new String[sel.length];

            for( int i=0; i < sel.length; i++ )
            {
                // Works because loadStatistics stores the link name as a String in column
                // DATABASE_LINK; data-source calls take the column before the row.
                destList[i] = (String)_statsDataSource.getData( DATABASE_LINK, sel[i] );
            }

            try
            {
                m_obj.clearPropStatistics(destList);
            } catch (VdbSQLException e)
            {
                VxxtTRACE.out("Exception: VtolDatabaseStatisticsPage.onReset: " + e.reason);
                e.printStackTrace();
                // SQL errors show the failing statement as well; lost-connection errors below show
                // only the reason.
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
            } catch (VdbLostConnectionException e)
            {
                VxxtTRACE.out("Exception: VtolDatabaseStatisticsPage.onReset: " + e.reason);
                e.printStackTrace();
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
            }
        }
        // Runs after success, failure or an empty selection, so the table shows whatever the
        // server now holds.
        loadStatistics();
    }//onReset


    /**
     * Replaces the queue table contents with a fresh fetch; also bound to the queue tab's refresh
     * button.
     */
    protected void loadQueueData()
    {
        try
        {
            int rowCount = _queueDataSource.getRowCount();
            // Rows are cleared before the fetch, so an empty result or an error leaves the table
            // empty, not stale.
            _queueDataSource.removeRows( 0, rowCount );

            String statsList[] = m_obj.getQueueStats();

            // An empty array leaves the table with no rows, and columns are not refitted.
            if(statsList.length <= 0)
            {
                //NO queue stats data to display
                return;
            }
            else
            {
                //one row for each of the 7 queue statistics
                _queueDataSource.addRows( 0, 7 );

                //display the data
                _queueDataSource.setData( 0, 0, msgBundle.getMessage("5929", false));
                // Row r pairs a localized label in column 0 with statsList[r] in column 1, so the
                // array's element order decides which value sits beside which label; setData takes
                // column first, then row.
                _queueDataSource.setData( 1, 0, statsList[0]);

                _queueDataSource.setData( 0, 1, msgBundle.getMessage("5932", false));
                _queueDataSource.setData( 1, 1, statsList[1]);

                _queueDataSource.setData( 0, 2, msgBundle.getMessage("5930", false));
                _queueDataSource.setData( 1, 2, statsList[2]);

                _queueDataSource.setData( 0, 3, msgBundle.getMessage("5939", false));
                _queueDataSource.setData( 1, 3, statsList[3]);

                _queueDataSource.setData( 0, 4, msgBundle.getMessage("5940", false));
                _queueDataSource.setData( 1, 4, statsList[4]);

                _queueDataSource.setData( 0, 5, msgBundle.getMessage("5931", false));
                _queueDataSource.setData( 1, 5, statsList[5]);

                _queueDataSource.setData( 0, 6, msgBundle.getMessage("5933", false));
                _queueDataSource.setData( 1, 6, statsList[6]);

                // Refits column widths to the new values.
                VtxSTableUtil.autoResizeAllColumns( _queueTable, true );
            }
        } catch(VdbLostConnectionException vlce)
        {
            // A lost connection is traced and shown; an SQL error below is shown with its
            // statement but not traced.
            VxxtTRACE.out(vlce.getMessage());
            vlce.printStackTrace();
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vlce.reason);
        } catch(VdbSQLException vse)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vse.reason, vse.sqlStmt);
        }

    }//loadQueueData


    /**
     * load the statistics data
     */
    protected void loadStatistics()
    {
        try
        {
            // Old rows are dropped before the query, so a failed query leaves the table empty.
            int rowCount = _statsDataSource.getRowCount();
            _statsDataSource.removeRows( 0, rowCount );

            // Returns one row per enabled schedule, skipping the local database's own link and
            // treating a NULL disabled flag as enabled. Each ratio is guarded by decode so a zero
            // transaction count gives '0' rather than a division by zero, and NVL turns NULLs into
            // '0' so every numeric cell parses. For example 20 transactions, 50 round trips, 3000
            // bytes sent, 1000 received and 3 errors give 2.5 round trips per transaction, 200
            // bytes per transaction and 15 percent unresolved conflicts.
            String statsList[][] = m_session.executeQuery("SELECT dblink, " +
                                      "NVL(decode(total_txn_count, 0, '0', round(total_round_trips/total_txn_count,1)), '0'), " +
                                      "NVL(decode(total_txn_count, 0, '0', round((total_bytes_sent+total_bytes_received)/total_txn_count,1)), '0'), " +
                                      "NVL(decode(total_txn_count, 0, '0', round((total_error_count/total_txn_count)*100,1)), '0'), " +
                                      "NVL(decode(total_txn_count, 0, '0', round((total_sleep_time*avg_throughput/total_txn_count)*100,1)), '0'), " +
                                      "NVL(total_txn_count, '0'), " +
                                      "NVL(avg_throughput, '0'), " +
                                      "NVL(avg_latency, '0'),  " +
                                      "NVL(total_bytes_sent, '0'), " +
                                      "NVL(total_bytes_received, '0'), " +
                                      "NVL(total_round_trips, '0'), " +
                                      "NVL(total_admin_count, '0'), " +
                                      "NVL(total_error_count, '0'), " +
                                      "NVL(total_sleep_time, '0') " +
                                      "FROM sys.defschedule s WHERE s.dblink != (SELECT * FROM global_name) " +
                                      "AND ((s.disabled != 'T') OR (s.disabled is NULL))" );

            // Zero rows is allowed: addRows adds nothing and the loop does not run.
            int size = statsList.length;

            _statsDataSource.addRows(0, size);
            for( int i=0; i < size; i++)
            {
                _statsDataSource.setData( DATABASE_LINK,          i, statsList[i][0]);
                // Values arrive as strings and are parsed here so that the numeric comparators
                // sort them by value.
                _statsDataSource.setData( ROUNDTRIPS_PER_TXN,     i, new Double(statsList[i][1]));
                _statsDataSource.setData( BYTES_PER_TXN,          i, new Double(statsList[i][2]));
                _statsDataSource.setData( UNRESOLVED_CONFLICT_TXN,i, new Double(statsList[i][3]));
                _statsDataSource.setData( RUNTIME_PARALLEL_PROP,  i, new Double(statsList[i][4]));
                _statsDataSource.setData( TOTAL_TXN_COUNT,        i, new Integer(statsList[i][5]));
                _statsDataSource.setData( AVG_THROUGHPUT,         i, new Double(statsList[i][6]));
                _statsDataSource.setData( AVG_LATENCY,            i, new Double(statsList[i][7]));
                // Integer and Long columns take whole numbers only. A fractional value, or one
                // outside their range, throws NumberFormatException, which is caught by the final
                // catch below and only traced; rows already filled stay in the table.
                _statsDataSource.setData( TOTAL_BYTES_SENT,       i, new Long(statsList[i][8]));
                _statsDataSource.setData( TOTAL_BYTES_RECEIVED,   i, new Long(statsList[i][9]));
                _statsDataSource.setData( TOTAL_ROUND_TRIPS,      i, new Integer(statsList[i][10]));
                _statsDataSource.setData( TOTAL_ADMIN_COUNT,      i, new Integer(statsList[i][11]));
                _statsDataSource.setData( TOTAL_ERROR_COUNT,      i, new Integer(statsList[i][12]));
                _statsDataSource.setData( TOTAL_SLEEP_TIME,       i, new Integer(statsList[i][13]));
            }

            // Refits columns to the new content.
            VtxSTableUtil.autoResizeAllColumns( _statsList, true );
        } catch(VdbLostConnectionException vlce)
        {
            VxxtTRACE.out(vlce.getMessage());
            vlce.printStackTrace();
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vlce.reason);
        } catch(VdbSQLException vse)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vse.reason, vse.sqlStmt);
        } catch (Exception e)
        {
            // Errors other than the two database exceptions, such as a parse failure, are only
            // traced; no dialog is shown.
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }
        
        // Runs after success or failure so Reset reflects the new row count.
        onSelect();
    }//loadStatistics

    /**
     * Static nested listener holding an explicit page reference; a window close calls the page's
     * close handling.
     */
    private static class Closer extends WindowAdapter
    {
        private final VtolDatabaseStatisticsPage page;

        private Closer(final VtolDatabaseStatisticsPage page)
        {
            this.page = page;
        }

        public void windowClosing(WindowEvent evt)
        {
            page.onWindowClosed();
        }
    }

    /**
     * Reached from both the Close button and the window close; disposes only the dialog.
     */
    void onWindowClosed()
    {
        _dialog.dispose();
    }

    public void tabPanelSelectionChanging(TabPanelEvent event) {}

    /**
     * Switches the dialog's help topic to the chosen tab and loads queue data on the first visit
     * to the queue tab.
     */
    public void tabPanelSelectionChanged(TabPanelEvent event)
    {

        if (event.getPage() == _scheduleTab)
        {
            _dialog.setHelpTopic("VtolDatabaseStatisticsPage_schedule");
        }
        else if (event.getPage() == _queueTab)
        {
            _dialog.setHelpTopic("VtolDatabaseStatisticsPage_queue");

            //if queue data is not already loaded then load it
            if(m_isQueueDataLoaded==false)
            {
               loadQueueData();
               // Set even when the load failed, so later tab switches never retry; the queue
               // refresh button still reloads.
               m_isQueueDataLoaded=true;
            }
        }

    }// Page Changed
}//VtolDatabaseStatisticsPage
