/*
 * Implements a database data browser window over one object, or a bare SQL executor when built
 * without one, with three modes. In graphical mode a column property editor and a constraint
 * builder generate a SELECT. In free SQL mode the user edits SQL text directly. In update table
 * mode edits typed into the grid become pending DML. Every query goes through runQuery, which
 * wraps the session in a VtosDBDataSource, puts a new ExtractableSpreadTable into a card panel
 * below the SQL pane, and records the card so cleanupAndRemoveDataTable can remove it before the
 * next run. Flags shared across the class (m_mode, m_bFreeSQL, m_bDisplayDataOnly,
 * m_bDataTableEdited, sqlPaneEdited, taipanPaneEdited) decide which SQL updateSQL shows, what
 * onApply executes and when a mode switch or close prompts. init or initForFreeSQLModeOnly must
 * run first, since they create the frame, panes, toolbar and button panel the rest of the class
 * uses.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.SQLException;
import java.util.Date;
import java.util.Locale;

import javax.accessibility.AccessibleContext;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapperFactory;
import oracle.bali.dbUI.columnPropertyEditor.VisualColumn;
import oracle.bali.dbUI.constraint.Constrainable;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.db.impl.DataDescProviderImpl;
import oracle.bali.dbUI.header.CBHeaderItemPainter;
import oracle.bali.dbUI.header.ConstraintSortHandler;
import oracle.bali.dbUI.propertyTable.PropertyTable;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.RowGroupingAppearance;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarImageItem;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableEditAdapter;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.EMACHelp;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxRingBuffer;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A single instance is registered as listener on the SQL text area, the grid's cell edit fields
 * and headers, the result data source, table edits, the constraint header handler and the activity
 * dialog, so most events funnel back into the shared mode and edit flags below.
 */
public class VtosDataBrowser extends Object
   implements FocusListener, KeyListener, ItemListener, TextListener, TabPanelListener, ActionListener, HeaderItemInputHandler,
              HeaderResizeListener, TwoDDataSourceListener, TableEditListener, VtosDBPreSortListener, VtxActivityDialogListener, Constrainable

{


  /**
   * Looked up once per class. The "Vtos" bundle supplies this window's texts and the "Vto" bundle
   * supplies the shared Apply, Revert, Show SQL and Cancel labels.
   */
  protected static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
  protected static MessageBundle m_VtoMsgBundle = MessageBundle.getMessageBundle("Vto");
  /**
   * Supplies the status bar images. runQuery switches to one image when a query starts, and the
   * idle image "8022" comes back when fetching completes, fails or is cancelled.
   */
  static ImageBundle imgBundle = new ImageBundle("Vtc");
  /**
   * These bundles are static but are reassigned by every constructor call from the caller's
   * ImageLoader, so all instances use the loader of the most recently constructed browser.
   */
  protected static ImageBundle m_vtwImgBundle;
  protected static ImageBundle m_vtosImgBundle;

  /**
   * Becomes true once a result grid has been placed in _boxPanel. cleanupAndRemoveDataTable does
   * nothing until then, and cleanup sets it back to false.
   */
  boolean _contentsOn = false;
  /**
   * The browser's own window, created by init, initForFreeSQLModeOnly or onRunLongQuery. It
   * differs from m_frame, the parent window that supplies the font, help provider and centering
   * reference.
   */
  protected BufferedFrame _frame;
  protected VdbIDLSession m_sessionInfo = null;

  /**
   * Data source behind the grid now shown. runQuery and runDescribe replace it, and
   * cleanupAndRemoveDataTable and cleanup release it. Several methods (updateStatusPanel with -1,
   * rowsAdded, setDataConstraint) dereference it without a null check.
   */
  VtosDBDataSource ds = null;
  /**
   * _splitter holds compTop (the tab panel) above _secondSplitter, and _secondSplitter holds the
   * SQL pane above the result card panel.
   */
  Splitter _splitter, _secondSplitter;
  /**
   * Holds the SQL editor and is component 0 of _secondSplitter. Hiding it hides the SQL pane,
   * which is what toggleSQL and getSQLPaneState rely on.
   */
  ScrollBox _textAreaScrollBox;
  protected CodeEditor _sqlTextArea;
  /**
   * The card last added to _boxPanel. cleanupAndRemoveDataTable removes exactly this component, so
   * it must be updated whenever a new TableScrollBox is added.
   */
  TableScrollBox oldBox;
  /**
   * One edit control per result column, indexed by grid column and sized from m_numColumns.
   * Listeners are attached to them, and lostFocusResultTableField reads their text back into the
   * grid.
   */
  LWTextField[] columnNameField;
  ExtractableSpreadTable dataTable;

  /**
   * The double-quoted object name that is pasted into every generated statement, for example
   * "SCOTT"."EMP".
   */
  String  m_ObjectName = null;
  /**
   * m_numColumns is the column count reported by the current data source. m_oldNumColumns keeps
   * the count whose cell fields still carry listeners, for cleanupAndRemoveDataTable to detach.
   */
  int m_numColumns = 0, m_oldNumColumns = 0;

  // variables for the ConstraintBuilder tab
  ConstraintBuilder _queryConstraintBuilder;
  GridBagLayout gridbag;
  GridBagConstraints c;

  // DB-related variables
  VtosDBUITable dbuiTable = null;
  /**
   * m_bFreeSQL means the SQL text drives queries. m_bDataTableEdited means grid cells have changed
   * since the last commit or revert, and it makes updateSQL show the pending DML instead of a
   * SELECT.
   */
  boolean m_bFreeSQL = false, m_bDataTableEdited = false;

  // variables for tool bar components
  protected ToolBar m_toolbar;
  protected ImageLoader m_imgContainer;

  ToolBarCommandButton freeSQLHistory;
  /**
   * Only one of these toggles is shown pressed at a time. setMode sets all three states together.
   */
  ToolBarCommandToggleButton toggleGraphicalTaipan, toggleFreeSQL, toggleUpdateTable;
  ToolBarCommandButton extractTable;
  /**
   * Created only by addExecuteButton. enableApply enables and disables it together with the Apply
   * button.
   */
  ToolBarCommandButton executeButton;

  /**
   * Enabled by runQuery and disabled by cleanupAndRemoveDataTable, so Refresh is clickable only
   * while a grid is shown.
   */
  ToolBarCommandButton refreshButton;
  
  // variables for button panel buttons
  PushButton cancelButton, applyButton, revertButton, showSQLButton;

  LWContainer comp;
  /**
   * The TableScrollBox most recently built by runQuery or runDescribe. It is copied into oldBox
   * right after being shown.
   */
  TableScrollBox box;

  /**
   * Parent window passed by the caller. It provides the font, help provider, UI defaults and the
   * position used for centering and cursor changes.
   */
  BufferedFrame m_frame;
  /**
   * True when rows are shown through the fixed column list query built by displayTableContentsOnly
   * instead of the graphical builder. init sets it for small objects or when the large-object
   * warning is accepted, and graphical edits clear it.
   */
  boolean m_bDisplayDataOnly = false;

  /**
   * The object being browsed. It stays null when only the three-argument constructor ran, and
   * runQuery and cellEditing test for that.
   */
  VtosBrowsableObject m_obj;

  /**
   * The free or display-only SQL currently in effect. The SQL pane is reset to it, the history
   * dialog writes into it, and revertTable reruns it in free SQL mode.
   */
  String m_freeSQLText = "";

  // additional cmd menu items
  CheckboxMenuCommandItem taipanItem, sqlItem, graphicalItem;

  // variables for SQL tracking and optimization
  String m_listOfAllColumnNames = "";
  /**
   * m_currGraphicalSelectSQL is the formatted text last put into the SQL pane by updateSQL.
   * m_graphicalSelectSQL and m_freeSelectSQL keep the last graphical and free queries that were
   * run.
   */
  String m_currGraphicalSelectSQL = "", m_graphicalSelectSQL = "", m_freeSelectSQL = "";

  /**
   * Null until addPages builds the Columns and constraint tabs. showTaipanPane, revertTable and
   * CBPageSelected use that null to detect that the graphical pages don't exist yet.
   */
  TabPanel tabPanel = null;
  /**
   * _panel0 hosts the column property editor and _panel1 hosts the constraint builder with its
   * button row.
   */
  EwtComponent _panel0, _panel1;
  EwtComponent _whereButtonPanel;

  // This value lets us save the panel divider position so that it can be restored as it was
  int secondSplitterPosition = -1, mainSplitterPosition = -1;

  // object used to track free-form SQL history
  protected VxxRingBuffer m_freeSQLHistory = null;
  /**
   * Read only by the constructor, which sizes the history ring buffer from it, so changing it
   * later has no effect on an existing browser.
   */
  int m_historySize = 30;

  /**
   * Set once cell edit fields have this browser as key and text listener.
   * cleanupAndRemoveDataTable then detaches them before dropping the grid.
   */
  boolean m_bPrevFocusListenerOn = false;

  // add columns of object
  Column[] _columns;
  /**
   * Gives the constraint builder one descriptor per object column, taken from _columns.
   */
  DataBrowserConstraintCompFactory _factory;


  // new button
  PushButton _new;
  // and button
  PushButton _and;
  // or button
  PushButton _or;
  // not button
  PushButton _not;
  // delete button
  PushButton _delete;
  // undo button
  PushButton _undoItem;

  /**
   * Command ids carried by toolbar CommandEvents. commandIssued switches on them, and the toolbar
   * buttons are created with them.
   */
  public static final int COMMAND_EXECUTE = 0;
  public static final int COMMAND_REVERT = 1;
  public static final int COMMAND_TOGGLE_SQL = 2;
  public static final int COMMAND_VIEW_BUILDER = 3;
  public static final int COMMAND_TOGGLE_GRAPHICAL = 4;

  public static final int COMMAND_TAIPAN_MODE = 5;
  public static final int COMMAND_FREESQL_MODE = 6;
  public static final int COMMAND_UPDATE_TABLE_MODE = 7;
  public static final int COMMAND_FREE_SQL_HISTORY = 8;

  public static final int COMMAND_WINDOW_CLOSE = 9;
  public static final int COMMAND_EXTRACT_TABLE = 10;
  public static final int COMMAND_REFRESH = 11;

public static final int SAVE_COMMAND = 20;
public static final int LOAD_COMMAND = 21;
public static final int SHOW_EXPLAIN_PLAN_COMMAND = 22;
public static final int LOGON_COMMAND = 23;
public static final int AUTOCOMMIT_COMMAND = 24;


  /**
   * True while a column header is being dragged to a new width. mousePressed checks it so the
   * press that ends a resize doesn't also sort.
   */
  boolean _resizing = false;
  /**
   * Sort state for sortDataForColumn. -1 means no column has been sorted yet, so the first press
   * on any column sorts ascending.
   */
  int sortColumn = -1;
  boolean sortAscending = true;

  // The column property editor
  ColumnPropertyEditor _columnComponent = null;
  /**
   * The query that produced the grid now shown, or the baseline SQL after a revert. enableWindows
   * compares the pending SQL with it, ignoring case, to decide whether Apply is needed.
   */
  String m_lastSelectSQL = "";
  /**
   * Java types of the supported columns in select-list order, filled by displayTableContentsOnly
   * and handed to VtosDBDataSource. It stays null until a display-only view has been built.
   */
  Class[] typeArray = null;
  /**
   * Edit markers per pane. canChangeMode and onRevertTable use them to decide whether a mode
   * switch must prompt and which pane a revert restores.
   */
  boolean sqlPaneEdited = false, taipanPaneEdited = false;

  // variables for data browser components
  EwtContainer compTop;

  // variables for data browser mode
  int m_mode = _GRAPHICAL_MODE;
  /**
   * Values of m_mode. Apart from initForFreeSQLModeOnly, m_mode changes only through setMode,
   * which also sets the three toolbar toggle states to match.
   */
  private static final int _GRAPHICAL_MODE = 0;
  private static final int _FREESQL_MODE = 1;
  private static final int _UPDATETABLE_MODE = 2;

  // variables to determine whether data table is updateable
  boolean m_bTableReadOnly = false;

  /**
   * Positions of the visible, displayName and width properties inside the column property table,
   * found by name in addPages. MyEditListener needs them, and they stay -1 before addPages runs.
   */
  int widthIndex = -1, displayNameIndex = -1, visibleIndex = -1;
  /**
   * Row header data source for the grid. runQuery and runDescribe create it with zero items, and
   * rowsRemoved and runDescribe keep its item count in step with the result rows.
   */
  NullOneDDataSource rDS = null;

  // create the button panel
  protected VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();

  /**
   * True after the last free statement was a DESCRIBE or DML. enableWindows then keeps Apply
   * enabled even though the SQL text has not changed, so the same statement can be run again.
   */
  boolean m_bLastFreeUpdateSQL = false;
  /**
   * The Show SQL state the user last chose with the button. Mode switches hide the SQL pane again
   * when this is false.
   */
  boolean m_showSQLWindowState = false;

  protected ImageBundle m_vtaImgBundle;

  // max number of rows displayed in resultset table
  private static final int _sMAX_ROWS = 2000;

  /**
   * Card panel below the SQL pane. It first shows _noPrivLabel, and runQuery or runDescribe flips
   * it to each new grid.
   */
  private EwtContainer _boxPanel;
  /**
   * Placeholder shown instead of a grid. It carries the row count error text, or a default
   * message.
   */
  private LWLabel _noPrivLabel;
  private EMACHelp m_vtaHelp = null;
  private static MessageBundle m_vtaMsgBundle;
  /**
   * Once set by a subclass, every result grid is built read-only and the update table toggle stays
   * disabled.
   */
  private boolean m_bAlwaysReadOnly = false;
  /**
   * Per-position widths for the first columns. They override the editor defaults in addPages and
   * the grid widths in display-only mode.
   */
  private int[] m_tableColumnWidth = null;

  /**
   * Must be replaced through setColumnWrapperFactory before init, because setupTaipanComponents
   * hands it to the column property editor only once.
   */
  private ColumnWrapperFactory m_columnWrapperFactory = VtosDBCustomVisualDBUIColumnFactory.getColumnWrapperFactory();

  // Variables for WHERE clause
  private String schemaName, objectName;
  /**
   * m_initWhereClause is appended when generated SQL has no WHERE. m_initAndClause follows a
   * constraint or an existing WHERE. Both are concatenated verbatim.
   */
  private String m_initWhereClause = "";
  private String m_initAndClause = "";
  /**
   * The component this browser was added to as key listener (the frame), kept so cleanup can
   * remove the listener exactly once.
   */
  private Component m_keyLstnrComp = null;
  /**
   * Cleared when the row-limit warning is dismissed without OK or Cancel. init then uses the bare
   * error text, which may be empty, instead of the default message.
   */
  private boolean b_ErrorMsg = true;
  /**
   * Duration of the last execution in seconds. The status bar shows it and each history entry
   * stores it.
   */
  private double m_queryDuration;

  //statusbar textitems
  private StatusBarTextItem m_timeTakenText;
  private StatusBarTextItem m_numRowsText;
  /**
   * Set by initForFreeSQLModeOnly. It adds extra hints to error messages through
   * specialErrorMessage and is passed to each VtosDBDataSource.
   */
  private boolean m_bSQLExecutor = false;
  /**
   * m_currentIndex is a running sequence number stamped on each history entry.
   * m_currentHistoryIndex is the ring buffer slot of the newest entry, which later gets its row
   * count filled in.
   */
  protected int m_currentIndex = 0;
  protected int m_currentHistoryIndex = 0;

  // variables for onRunLongQuery and closing VtxActivityDialog if needed
  protected VtxActivityDialog m_activityDialog = null;
  /**
   * Hand-off to onExecute while the activity dialog runs. m_query is the statement, m_isQuery
   * selects runQuery or commitSQL, and m_bQueryFailed reports a SQLException back to onApply.
   */
  private String m_query = "";
  private boolean m_isQuery = true;
  private boolean m_bQueryFailed = false;

  // Estimate of object row count
  private int m_estimatedRowCount = -1;

  // Status bar image to indicate warning
  private StatusBarImageItem m_statusImg;
  // data constraint
  private DataConstraint _constraint;

  // allows us to remember the initial SQL that was generated by databrowser
  // before column filtering was applied
  private String m_initialSQLBeforeColFilter;

  /**
   * Builds m_ObjectName, the quoted name used in all generated SQL. SCOTT.EMP becomes
   * "SCOTT"."EMP" with schemaName SCOTT and objectName EMP. EMP becomes "EMP" with no schema. A
   * name that already contains a double quote is kept as given and leaves schemaName and
   * objectName null.
   */
  public VtosDataBrowser (VtosBrowsableObject obj, VdbIDLSession sessionInfo, String selectedObject, ImageLoader container, BufferedFrame frame) {
    this(sessionInfo, container, frame);
    m_obj = obj;

    // quote schema and object name unless the caller already quoted them
    int dot;
    if( selectedObject.indexOf("\"") == -1 ){
      // Only the first dot splits the name, so A.B.C gives schema A and object B.C, quoted as
      // "A"."B.C".
      dot = selectedObject.indexOf(".");
        if (dot != -1)
        {
          schemaName = selectedObject.substring(0, dot);
          objectName = selectedObject.substring(dot+1);
          m_ObjectName = "\""+schemaName +"\".\""+objectName+"\"";
        }
      else
      { m_ObjectName = "\""+selectedObject+"\"";
        objectName = selectedObject;
      }
    } else {
      m_ObjectName = selectedObject;
    }
  }


  /**
   * When this constructor is used alone, m_obj stays null and runQuery builds its data source with
   * no object name or type array.
   */
  public VtosDataBrowser (VdbIDLSession sessionInfo, ImageLoader container, BufferedFrame frame) {

	  m_vtaImgBundle = new ImageBundle (container, "Vta");
	  m_vtwImgBundle = new ImageBundle (container, "Vtw");
      m_vtosImgBundle = new ImageBundle (container, "Vtos");

	  m_sessionInfo = sessionInfo;
	  m_imgContainer = container;
      m_frame = frame;
      // The history ring buffer keeps the last m_historySize (30) statements. addToSQLHistory
      // fills it and the history dialog reads from it.
      m_freeSQLHistory = new VxxRingBuffer(m_historySize);
   }


   // Setter routines for vtos ONLY to use

   protected void setAlwaysReadOnly() {
      m_bAlwaysReadOnly = true;
   }

   protected void overrideTableColumnWidths(int[] colWidths) {
     // Widths apply by position. addPages copies only the entries that fit the column count into
     // the editor, while setResultsTableColumnWidths applies every entry to the grid in
     // display-only mode.
     m_tableColumnWidth = colWidths;
   }

   protected void setColumnWrapperFactory(ColumnWrapperFactory fact) {
     // Takes effect only before init, since setupTaipanComponents gives the factory to the editor
     // once.
     m_columnWrapperFactory = fact;
   }

   protected ExtractableSpreadTable getDataTable() {
    return dataTable;
   }

   protected BufferedFrame getFrame() {
     return _frame;
   }

   protected VtosDBDataSource getDataSource() {
     return ds;
   }

   protected void setInitWhereClause(String initWhereClause) {
     // getQueryString and updateSQL append this text with no separator after the generated SELECT,
     // while the display-only SQL puts a space before it. It therefore needs its own leading WHERE
     // keyword.
     m_initWhereClause = initWhereClause;
   }

   protected String getInitWhereClause() {
     return m_initWhereClause;
   }


   protected void setInitAndClause(String initAndClause) {
     // This text follows a builder constraint, either inside the AND parentheses or right after a
     // WHERE already in the SELECT, so it must begin with its own connective.
     m_initAndClause = initAndClause;
   }


   // Determines the number of rows of the object. For tables the row count is read
   // from sys.dba_all_tables; if it cannot be determined that way, a count(*) query
   // limited to just above the display limit is run. For other objects all rows are counted.

   protected int getNumRowsInfo() throws VdbSQLException, VdbLostConnectionException {

      // 0 is the result for non-table objects only until the count runs. The table branch switches
      // to -1 below so that its fallbacks can tell whether a value was found.
      int rowCount = 0;

      if (m_obj.isTable()) {

         String schema = "";
         String tbl = m_ObjectName;
         // A name without a dot leaves schema empty and uses the whole name as the table.
         int tmp = m_ObjectName.indexOf(".");

         if (tmp != -1) {
            schema = m_ObjectName.substring(0, tmp);
            tbl = m_ObjectName.substring(tmp+1);
         }

         tmp = schema.length();
         // Quotes are stripped by dropping the first and last character. For example "SCOTT" gives
         // SCOTT, which is how dba_all_tables stores the name to compare.
         if ((tmp > 0) && (schema.startsWith("\""))) {
            schema = schema.substring(1, tmp-1);
         }

         tmp = tbl.length();
         if ((tmp > 0) && (tbl.startsWith("\""))) {
            tbl = tbl.substring(1, tmp-1);
         }

         // -1 marks an unknown count, so both the fallback count and the final default can test
         // for it.
         rowCount = -1;
         String sqlRows = "SELECT num_rows from sys.dba_all_tables where owner = '" + schema + "' and table_name = '" + tbl + "'";
         VdbStringResultSet rsRows = new VdbStringResultSet(m_sessionInfo.executeQuery(sqlRows));
         if ((rsRows != null) && rsRows.getNumRows() > 0) {
            String s = rsRows.getItem(0,0);
            // A missing or non-numeric num_rows value makes parseInt throw NumberFormatException,
            // which leaves -1 and triggers the bounded count.
            try { rowCount = Integer.parseInt(s); } catch(NumberFormatException nfe) {}
         }

         if (rowCount == -1) {
            // rownum < _sMAX_ROWS+2 limits the count to at most 2001 rows, one more than the
            // 2000-row display limit. That is enough for init to see that the limit is exceeded
            // without counting every row.
            sqlRows = "SELECT count(*) from " + m_ObjectName + " where rownum < " + (_sMAX_ROWS+2);
            rsRows = new VdbStringResultSet(m_sessionInfo.executeQuery(sqlRows));
            String s = rsRows.getItem(0,0);
            try { rowCount = Integer.parseInt(s); } catch(NumberFormatException nfe) {}
         }

         // If the count still fails, the object is treated as empty, and init then shows it
         // directly as a small object.
         if (rowCount == -1) {
            rowCount = 0;
         }
      } else {
         // Other objects are counted in full, so the warning dialog can report their exact row
         // count. For tables the dialog reports the limit instead.
         String sqlRows = "SELECT count(*) from " + m_ObjectName;

         VdbStringResultSet rsRows = new VdbStringResultSet(m_sessionInfo.executeQuery(sqlRows));
         String s = rsRows.getItem(0,0);
         rowCount = Integer.parseInt(s);

      }

    return rowCount;
  }


   // Method to add buttons to toolbar based on interface with mode specifics set according
   // to controller

  protected void addToolBarButtons() {

      Image image = null;

      // Toolbar items appear in the order added. The update table toggle starts disabled until
      // enableDataTableUI allows it, and the extract button until a grid exists.
      addUpdateTableToggleButton();
      enableUpdateTableMode(false);

      addGraphicalTaipanToggleButton();

      addFreeSQLToggleButton();

      ToolBarSeparator sep = new ToolBarSeparator();
      sep.setSize(10);
      m_toolbar.addItem(sep);

      addFreeSQLHistoryButton();

      sep = new ToolBarSeparator();
      sep.setSize(10);
      m_toolbar.addItem(sep);

      addExtractTableButton();
      enableExtractTableButton(false);

      addRefreshButton();

    }


     //  method to add buttons to cmd/button panel; each button shown just gets
   //  added to the button panel

   protected void buildButtonPanel() {

      // The status bar goes into the option area first, then the buttons in this order. Each
      // button has this browser as action listener, and actionPerformed tells them apart by
      // identity.
      addStatusComponent();
      addApplyButton();
      addRevertButton();
      addShowSQLButton();
      addCancelButton(m_VtoMsgBundle.getMessage ("3002", false));
      addHelpButton();
   }

   // method to delete all rows from object and query the object again

   protected boolean deleteAllRows() {
      // Deletes every row through commitSQL, which also commits when doExplicitCommit allows and
      // logs the statement in history, then reloads the grid. Display-only mode rebuilds the fixed
      // column query with rowid, and any other mode passes "" so runQuery regenerates the SQL.
      try {
         commitSQL("delete from " + m_ObjectName);
         if (m_bDisplayDataOnly) {
            runQuery("select " + m_listOfAllColumnNames + " , rowid,0 from " + m_ObjectName + " " + getInitWhereClause());
         }
         else {
            runQuery ("");
         }
      } catch (SQLException e) {
         AppAlert alert = new AppAlert (_frame, 1, 1);
         alert.setMessage (e.getMessage());
         alert.runAlert();
         return false;
      }
      catch (VdbSQLException vdbe) {
         AppAlert alert = new AppAlert (_frame, 1, 1);
         alert.setMessage (vdbe.reason);
         alert.runAlert();
      }
      catch (VdbLostConnectionException vdblce) {
         AppAlert alert = new AppAlert (_frame, 1, 1);
         alert.setMessage (vdblce.reason);
         alert.runAlert();
      }
      return true;
   }


   protected void addUpdateTableToggleButton() {

      Image image = null;

      // The help text differs for tables because cellEditing vetoes edits on any other object.
      image = m_vtosImgBundle.getImage("1201");
      toggleUpdateTable = new ToolBarCommandToggleButton(COMMAND_UPDATE_TABLE_MODE, image);
      m_toolbar.addItem(toggleUpdateTable);
      if (m_obj.isTable()) {
        toggleUpdateTable.setHelpText (m_msgBundle.getMessage ("4841", false));
      } else {
        toggleUpdateTable.setHelpText (m_msgBundle.getMessage ("4847", false));
      }
   }


   protected void addGraphicalTaipanToggleButton() {

     Image image = null;

     image = m_vtosImgBundle.getImage("1200");
     toggleGraphicalTaipan = new ToolBarCommandToggleButton(COMMAND_TAIPAN_MODE, image);
     m_toolbar.addItem(toggleGraphicalTaipan);
     toggleGraphicalTaipan.setHelpText (m_msgBundle.getMessage ("4839", false));

   }


   protected void addFreeSQLToggleButton() {

     Image image = null;

     image = m_vtosImgBundle.getImage("1202");
     toggleFreeSQL = new ToolBarCommandToggleButton(COMMAND_FREESQL_MODE, image);
     m_toolbar.addItem(toggleFreeSQL);
     toggleFreeSQL.setHelpText (m_msgBundle.getMessage ("4840", false));
   }


   protected void addFreeSQLHistoryButton() {

	  Image image = m_vtaImgBundle.getImage("3009");
	  // The image is split into 17-pixel wide cells for the button states. The button starts
	  // disabled until addToSQLHistory records a statement.
	  ImageStrip is = new ImageStrip (image, 17);
	  freeSQLHistory = new ToolBarCommandButton (COMMAND_FREE_SQL_HISTORY, is);
	  m_toolbar.addItem(freeSQLHistory);
	  freeSQLHistory.setHelpText (m_msgBundle.getMessage ("4807", false));
	  freeSQLHistory.setEnabled(false);
   }

   /**
    * Same as the no-argument version but with caller-supplied help text.
    */
   protected void addFreeSQLHistoryButton(String helpText) {

     Image image = m_vtaImgBundle.getImage("3009");
     ImageStrip is = new ImageStrip (image, 17);
     freeSQLHistory = new ToolBarCommandButton (COMMAND_FREE_SQL_HISTORY, is);
     m_toolbar.addItem(freeSQLHistory);
     freeSQLHistory.setHelpText (helpText);
     freeSQLHistory.setEnabled(false);
   }



   protected void addExtractTableButton() {

	// Uses the shared "Vta" help text. A grid must exist before the button is enabled, because
	// onExtractTable reads dataTable.
	addExtractTableButton(getVtaMsg().getMessage("3070", false));
   }

   protected void addExtractTableButton(String helpText) {
	 Image image = m_vtaImgBundle.getImage("3010");
     ImageStrip is = new ImageStrip (image, 17);
     extractTable = new ToolBarCommandButton (COMMAND_EXTRACT_TABLE, is);
     m_toolbar.addItem(extractTable);
     extractTable.setHelpText (helpText);
   }


   protected void addRefreshButton() {

	 // Starts disabled. runQuery enables it and cleanupAndRemoveDataTable disables it again.
	 Image image = ImageBundle.getImageBundle("Vta").getImage("3011");
	 ImageStrip is = new ImageStrip (image, 17);
	 refreshButton = new ToolBarCommandButton (COMMAND_REFRESH, is);
	 m_toolbar.addItem(refreshButton);
	 refreshButton.setHelpText (getVtaMsg().getMessage("3009"));
     enableRefresh(false);

   }


   protected void addExecuteButton() {

	  // This image strip uses 16-pixel cells. COMMAND_EXECUTE clears the header filter baseline
	  // and then calls onApply.
	  Image image = m_vtwImgBundle.getImage("1001");
	  ImageStrip is = new ImageStrip (image, 16);
      executeButton = new ToolBarCommandButton (COMMAND_EXECUTE, is);
      m_toolbar.addItem(executeButton);
      executeButton.setHelpText (m_msgBundle.getMessage ("4862", false));
   }


   protected void enableUpdateTableMode(boolean newState) {
      // Null guards keep these helpers usable before the toolbar exists, or when a subclass
      // skipped a button.
      if (toggleUpdateTable != null) {
         toggleUpdateTable.setEnabled(newState);
      }
   }


   protected void enableGraphicalTaipanMode(boolean newState) {
      if (toggleGraphicalTaipan != null) {
         toggleGraphicalTaipan.setEnabled(newState);
      }
   }

  /**
   * The set* helpers change a toggle's pressed state, while the enable* helpers change whether it
   * can be clicked.
   */
  protected void setGraphicalTaipanMode(boolean newState) {
     if (toggleGraphicalTaipan != null) {
        toggleGraphicalTaipan.setState(newState);
     }
  }

  protected void setFreeSQLMode(boolean newState) {
     if (toggleFreeSQL != null) {
        toggleFreeSQL.setState(newState);
     }
  }

  protected void setUpdateTableMode(boolean newState) {
     if (toggleUpdateTable != null) {
        toggleUpdateTable.setState(newState);
     }
  }

  protected void enableFreeSQLMode(boolean newState) {
     if (toggleFreeSQL != null) {
        toggleFreeSQL.setEnabled(newState);
     }
  }


  protected void enableFreeSQLHistoryButton(boolean newState) {
      if (freeSQLHistory != null) {
         freeSQLHistory.setEnabled(newState);
      }
  }

  protected void enableExtractTableButton (boolean newState) {
      if (extractTable != null) {
         extractTable.setEnabled(newState);
      }
  }

  protected void enableShowSQLButton(boolean newState) {
      if (showSQLButton != null) {
        showSQLButton.setEnabled(newState);
      }
  }


  protected PushButton addApplyButton() {

         applyButton = addOneButton(m_VtoMsgBundle.getMessage("3005", false));

         return applyButton;
  }

  protected PushButton addApplyButton(String label) {

         applyButton = addOneButton(label);

         return applyButton;
  }

  protected PushButton addRevertButton() {

         revertButton = addOneButton (m_VtoMsgBundle.getMessage("3006", false));

         return revertButton;
  }

  protected PushButton addCancelButton() {

         cancelButton = addOneButton (m_VtoMsgBundle.getMessage("3004", false));

         return cancelButton;
  }

  protected PushButton addCancelButton(String label) {
         cancelButton = addOneButton(label);
         return cancelButton;
  }

  protected PushButton addShowSQLButton() {

         showSQLButton = addOneButton(m_VtoMsgBundle.getMessage("3007", false));

         return showSQLButton;
  }

  protected PushButton addOneButton(String label) {

         // processMnemonic is applied to each label, and this browser becomes the listener that
         // actionPerformed uses to dispatch by source.
         PushButton button;
         button = buttonPanel.addButton(label);
         button.addActionListener(this);
         MnemonicUtils.processMnemonic(button);

         return button;
  }

  // method to add help button to button panel

  protected void addHelpButton() {
         // The help button is added without this browser as listener, so actionPerformed never
         // sees it.
         HelpButton help = new HelpButton();
         buttonPanel.addHelpButton(help);
  }

   // Builds and shows the data browser window. If none of the object's columns has a
   // supported data type an error is shown and nothing else happens. If the object has
   // more rows than the display limit, the user is warned first and may cancel. Small
   // objects are shown directly in update table mode, otherwise the graphical mode is used.
   // If the row count query fails, its error message is shown in place of the data table.

   public void init () {

      // exception keeps the row count error text. It stays empty when counting succeeded.
      int numRows = 0;
      String exception = "";

      try {
         // Stops before any window is built when no column has a supported data type.
         if (!canDisplayContents()) {
   	       AppAlert alert = new AppAlert (m_frame, 1, 1);
	       alert.setMessage(m_msgBundle.getMessage("2011", true));
	       alert.runAlert();
	       return;
         }

         // The wait cursor goes on the parent window, since this browser's own frame may not exist
         // yet.
         VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), m_frame);
         numRows = getNumRowsInfo();
         // For tables numRows is at most 2001 here, so the test only means "over the limit" and
         // not an exact size.
         if (numRows > _sMAX_ROWS) {
            if (!displayNumResultsWarningDialog(numRows)) { // user pressed cancel
               return;
            }
            // Only a display-only table view passes the estimate on, and runQuery forwards it to
            // the next VtosDBDataSource.
            if (m_bDisplayDataOnly && m_obj.isTable()) {
              m_estimatedRowCount = numRows;
            }

         }
         else {
            // Objects within the limit go straight to the fixed column list view in update table
            // mode.
            m_bDisplayDataOnly = true;
         }
      }
      catch (VdbLostConnectionException vdbLCe) {
         // On either failure numRows stays 0 and m_bDisplayDataOnly stays false. The window then
         // opens in graphical mode with the error text shown in place of a grid.
         exception = vdbLCe.reason;
         VxxtTRACE.out("getNumRowsInfo VdbLostConnectionException:"+exception);
      }
      catch (VdbSQLException vdbse) {
         numRows = 0;
         exception = vdbse.reason;
         VxxtTRACE.out("getNumRowsInfo VdbSQLException:"+exception);
      }

      // addComponent uses these two as shared state, and buildWherePageButtonPanel replaces
      // gridbag again.
      gridbag = new GridBagLayout();
      c = new GridBagConstraints();

      // The window is built only on the first call. A second init reuses it and goes straight to
      // loading data.
      if (_frame == null) {

         setupDataBrowserWindow();
         setupTaipanComponents();
         _splitter = new Splitter (true);

         compTop = new EwtContainer();
         _splitter.add(compTop);

         _boxPanel = new EwtContainer();
         _boxPanel.setLayout(NamelessCardLayout.getLayoutManager());

         String msg = exception;
         // With no error text the default message fills the label, unless the warning dialog was
         // dismissed without a choice.
         if (b_ErrorMsg && (msg == null || msg.equals(""))) {
        	 msg = m_msgBundle.getMessage ("4851", false);
         }

         _noPrivLabel = new LWLabel(msg, 3);

         _boxPanel.add(_noPrivLabel);
         // The card panel shows this label until runQuery or runDescribe flips it to a grid.
         NamelessCardLayout.flipToComponent(_noPrivLabel);

         setupSQLTextBox();
         // The SQL pane starts hidden, because setupSQLTextBox hides its scroll box. toggleSQL
         // later shows it.
         _secondSplitter = new Splitter (_textAreaScrollBox, _boxPanel, true);

         _splitter.add(_secondSplitter);
         LWComponent _contents = new LWComponent();
         _contents.setLayout (new BorderLayout());
         DesktopContainer desktop = new DesktopContainer();
         // ContentLayout makes the splitter fill the desktop on every resize.
         desktop.setLayout(new ContentLayout());
         desktop.add (_splitter, "content");
         _contents.add("Center", desktop);

         createToolBar();
         addToolBarButtons();

         _contents.add("West", m_toolbar);

         buildButtonPanel();

         _contents.add ("South", buttonPanel);
         _frame.add("Center", _contents);
      }

      // The display-only path runs its query right away. The graphical path builds the tabs and
      // waits for Apply, and it needs _columnComponent, which exists only if this call created the
      // window.
      if (m_bDisplayDataOnly) {
        displayTableContentsOnly();
      }
      else {
        addPages();
      }

      if (true)
      {
        if (m_bDisplayDataOnly)
        {
          setMode(_UPDATETABLE_MODE);
        }
        else
        {
          setMode(_GRAPHICAL_MODE);
        }
      }

      // The SQL pane is filled with generated text and then made read-only, because outside free
      // SQL mode it only mirrors the builder or the pending DML.
      updateSQL();
      enableSQLTextArea (false);
      enableRevert(false);

      setupHelpForFrame();

      // The window is packed, grown to at least 800x500, and then clipped to the screen size.
      int MIN_FRAME_WIDTH  = 800;
      int MIN_FRAME_HEIGHT = 500;
      _ensureFrameSize(_frame,MIN_FRAME_WIDTH,MIN_FRAME_HEIGHT);
      WindowUtils.centerWindow (_frame, m_frame);
      _frame.setVisible(true);
      _frame.toFront();
      setIconForFrame(_frame);
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), m_frame);

      // Shortcut keys work through the frame's key listener, which is registered only once.
      addAccelListener();
   }



   // This method is used to initialize the databrowser frame when it
   // is only going to be displayed in free sql box only (Execute SQL functionality).
   protected void initForFreeSQLModeOnly() {
       // Builds the executor layout: an SQL pane over an empty card panel, with no tabs or
       // builder.
       VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), m_frame);
       gridbag = new GridBagLayout();
       c = new GridBagConstraints();
       if (_frame == null) {
           // The window starts untitled. setupTaipanComponents is never called on this path, so
           // the graphical code that reads _queryConstraintBuilder or _columnComponent can't run
           // here.
           _frame = new BufferedFrame("");
           _frame.setFont(m_frame.getFont());
           _frame.addWindowListener(new Closer(this));
           _splitter = new Splitter (true);

           _boxPanel = new EwtContainer();
           _boxPanel.setLayout(NamelessCardLayout.getLayoutManager());

           setupSQLTextBox();
           _secondSplitter = new Splitter (_textAreaScrollBox, _boxPanel, true);

           _splitter.add(_secondSplitter);
           LWComponent _contents = new LWComponent();
           _contents.setLayout (new BorderLayout());
           DesktopContainer desktop = new DesktopContainer();
           desktop.setLayout(new ContentLayout());
           desktop.add (_splitter, "content");
           _contents.add("Center", desktop);

           createToolBar();
           addToolBarButtons();

           _contents.add("West", m_toolbar);

           buildButtonPanel();

           _contents.add ("South", buttonPanel);
           _frame.add("Center", _contents);
        }

       // set the actual help topic, book, etc.
       setupHelpForFrame();

       _ensureFrameSize(_frame,650,500);
       WindowUtils.centerWindow (_frame, m_frame);
       _frame.setVisible(true);
       _frame.toFront();

       setIconForFrame(_frame);
       VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), m_frame);
       addAccelListener();
       // m_mode is set directly rather than through setMode, and setFreeSQLMode then shows the SQL
       // pane and makes it editable.
       m_mode = _FREESQL_MODE;
       setFreeSQLMode();

       // From here on, error alerts get extra hints and data sources are created in executor mode.
       m_bSQLExecutor = true;
   }

  private void _ensureFrameSize(Frame frame,int minWidth,int minHeight){
    //verify that frame dimensions will fit on the current screen
    frame.pack();
    Dimension frameDim = frame.getSize();
    Toolkit tk = Toolkit.getDefaultToolkit();
    Dimension screenSize = tk.getScreenSize();
    frameDim.width  = Math.max(minWidth ,frameDim.width );
    frameDim.height = Math.max(minHeight,frameDim.height);
    //DO NOT EXCEED SCREEN SIZE
    frameDim.width = Math.min(screenSize.width,frameDim.width);
    frameDim.height = Math.min(screenSize.height,frameDim.height);
    frame.setSize(frameDim.width,frameDim.height);
  }

  /**
   * Reacts to edits in the column property table. Width edits resize the grid in place, and any
   * other property change turns into a new graphical SQL.
   */
  private static class MyEditListener extends TableEditAdapter {
    
    private final VtosDataBrowser owner;
    private MyEditListener (VtosDataBrowser owner) {
      super();
      this.owner = owner;
    }
    
    public void cellEdited (TableEvent event) {

         PropertyTable ApropertyTable = owner._columnComponent.getPropertyTable();
         int column = event.getColumn();
         int row = event.getRow();
         // If width cell has been modified we have to change the data table width
         if (column == owner.widthIndex) {
           // Widths are applied only while a grid is enabled and the edited column is visible.
           // Hidden columns have no grid column to resize.
           if (owner.dataTable != null && owner.dataTable.isEnabled()) {
             Boolean b = (Boolean)ApropertyTable.getGrid().getDataSource().getData(owner.visibleIndex,row);
             // only modify width if column is actually visible
             if (b.booleanValue()) {
               Integer newwidth = (Integer)ApropertyTable.getGrid().getDataSource().getData(column,row);
               int width = newwidth.intValue();
               // Converts the property row into a grid column by counting the visible rows before
               // it. With visibility T,F,T,T, a width edit on row 3 counts 2 visible rows and
               // resizes grid column 2.
               int c = 0;
               for (int i = 0 ; i < row; i++) {
                 b = (Boolean)ApropertyTable.getGrid().getDataSource().getData(owner.visibleIndex,i);
                 if (b.booleanValue())
                   c++;
               }
               owner.dataTable.setColumnWidth(c,width);
             }
           }
         } else {

            // Visibility, name or order changes leave the display-only view, redraw the SQL and
            // let enableWindows turn on Apply.
            owner.taipanPaneEdited = true;
            owner.m_bDisplayDataOnly = false;

            owner.updateSQL();
            owner.enableWindows();
         }
     }
  }

  /**
   * Builds and shows a new grid for selectQuery, or for the generated SQL when it is "". It
   * returns false on an empty statement or a database error. Callers normally run
   * cleanupAndRemoveDataTable first, since this method only adds a new card and overwrites oldBox.
   */
  boolean runQuery(String selectQuery) throws SQLException {

            System.gc();

            try {

	      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), _frame);
		  //   start the status panel icon animating
		  if (m_statusImg != null) {
			m_statusImg.setImage (imgBundle.getImage("8023"));
		  }
		  // columns stay null for free SQL and display-only runs. Null tells the grid setup
		  // helpers to take headers from the data source, and for free SQL results it makes the
		  // grid read-only.
		  ColumnWrapper[] columns = null;
		  if (!m_bFreeSQL && !m_bDisplayDataOnly) {
			  columns = setupUIColumns();
		  }

                  if (selectQuery.equals("")) {
                    selectQuery = getQueryString();
                  }

                  // Whitespace-only SQL shows an alert before any data source is created.
                  if (selectQuery.trim().equals("")) {
                    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);

                    AppAlert alert = new AppAlert (_frame, 1, 1);
                    alert.setMessage(m_msgBundle.getMessage ("4817", true));
                    alert.runAlert();

                    return false;
                  }

                  rDS = new NullOneDDataSource(0);
                  VtosDBDataSource tmp;

	      // The boolean after this is true only for table objects. Views and other objects get a
	      // non-updatable data source.
	      if (m_obj == null) {

	    	  tmp = new VtosDBDataSource(selectQuery, m_sessionInfo, rDS, columns, "", m_bDisplayDataOnly, null, this, false, m_bAlwaysReadOnly,
	    			      m_bSQLExecutor, m_estimatedRowCount);

	      } else {

		    if (m_obj.isTable()) {
		        tmp = new VtosDBDataSource(selectQuery, m_sessionInfo, rDS, columns, m_ObjectName, m_bDisplayDataOnly, typeArray, this, true,
		                                   m_bAlwaysReadOnly, m_bSQLExecutor, m_estimatedRowCount);
		    } else {
			    tmp = new VtosDBDataSource(selectQuery, m_sessionInfo, rDS, columns, m_ObjectName, m_bDisplayDataOnly, typeArray, this, false,
                                           m_bAlwaysReadOnly, m_bSQLExecutor, m_estimatedRowCount);
	      }

	    }

                // The estimate is cleared so that only this first query after init receives it.
                m_estimatedRowCount = -1;
                ds = tmp;


                m_numColumns = ds.getNumColumns();
                m_oldNumColumns = m_numColumns;

                ds.addDataSourceListener(this);

                // The data source reports milliseconds, so 1500 becomes 1.5 seconds.
                m_queryDuration = (double) (ds.getQueryDuration())/1000;

                // In graphical mode the header names come from the visible column wrappers. In
                // every other mode ds supplies both data and headers.
                if (!m_bFreeSQL && !m_bDisplayDataOnly) {

                   OneDDataSource d = _createDataSource(columns);
                   dataTable = new ExtractableSpreadTable(ds, d, rDS);

                } else {
                   dataTable = new ExtractableSpreadTable(ds, ds, rDS);
                }

                // Free, display-only and executor grids get their grid title as accessible name
                // each time they are shown.
                if (m_bSQLExecutor || m_bFreeSQL || m_bDisplayDataOnly) {
                   //Make sure the title of the data table shows grid title
                   dataTable.addComponentListener(new ComponentAdapter() {

                       public void componentShown(ComponentEvent e) {
                         AccessibleContext acc = dataTable.getAccessibleContext();
                         acc.setAccessibleName(dataTable.getGrid().getTitle());
                         }
                     });
                }

                enableExtractTableButton(true);
                enableRefresh(true);

                dataTable.setScrollByColumn(false);
                VtoPropertyPage.setGenericSpreadTableProperties(dataTable);

                // Widths, then cell handlers, then headers. The last two read m_numColumns, which
                // was set just above from ds.
                setResultsTableColumnWidths(columns);

                setupRowHeaderAndCellsForUpdate(columns);

                setupColumnHeaders(columns);

                box = new TableScrollBox(dataTable, 0, 0);
                _boxPanel.add(box);
                NamelessCardLayout.flipToComponent(box);
                // This also decides whether the update table toggle is allowed, using
                // m_bTableReadOnly, which setupRowHeaderAndCellsForUpdate has just set.
                enableDataTableUI(true);

                if (!_contentsOn) {
                  _contentsOn = true;
                }

                // oldBox lets cleanupAndRemoveDataTable remove this exact card before the next
                // run.
                oldBox = box;

                if (secondSplitterPosition != -1) {
                   _secondSplitter.setSplitterPosition(secondSplitterPosition);
                }
                // With fewer than 50 rows the idle image is restored here rather than waiting for
                // rowsAdded to report a finished fetch.
                if (ds!=null && ds.getRowCount() < 50 && m_statusImg != null) {
                  m_statusImg.setImage(imgBundle.getImage("8022"));
                }

                VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);
                m_bLastFreeUpdateSQL = false;
                updateStatusPanel();
	            // A free SQL run is logged with row count -1. For small results the count is
	            // filled in at once, and otherwise updateStatusPanel fills it in when fetching
	            // finishes.
	            if (m_bFreeSQL) addToSQLHistory(selectQuery, true);
                if (m_bFreeSQL && ds!=null && ds.getRowCount() < 50) {
                	VtosDBHistoryElement historyElement = (VtosDBHistoryElement)m_freeSQLHistory.elementAt(m_currentHistoryIndex);
                		if (historyElement != null) {
                			historyElement.setNumRows(getDataSource().getRowCount());
                	}
                }
                return true;
            }
            catch (VdbSQLException vdbe) {
               // On a database error the activity dialog closes, the partial data source is
               // released and the status bar is cleared before any alert.
               closeActivityDialog();
               VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);
               if (ds != null) ds.doCleanup();

               updateStatusPanel(false, false, -1);

               // if the user has cancelled the query from "Execute SQL", ignore the error
               if (vdbe.reason.indexOf("ORA-01013") != -1) return false;

               VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);

               AppAlert alert = new AppAlert (_frame, 1, 1);
               alert.setMessage(vdbe.reason);
               alert.runAlert();
               return false;
            }
  }


  // helper method to return a OneDDataSource object to be used by the table

  private OneDDataSource _createDataSource(ColumnWrapper[] columns) {
         // columns holds only visible wrappers here, so cols has the same length. With 3 columns
         // the array has 5 entries, and the last two only fill the hidden columns.
         String[] headers = new String[columns.length+2];// two extra hidden columns
         Column[] cols = _getColumns(columns);
         for (int i = 0 ; i < cols.length; i++) {
           Column c = cols[i];
           headers[i] = c.getDisplayName(Locale.getDefault());
         }
         headers[columns.length] = "Name"; // does not matter what these values are
         headers[columns.length+1] = "Name"; // at this level.
         return(new ArrayOneDDataSource(headers));
  }


  // Closes the data browser when its window is closed

  private static class Closer extends WindowAdapter {
     private final VtosDataBrowser owner;
     private Closer(VtosDataBrowser owner) {
       super();
       this.owner = owner;
     }

     /**
      * Closing the window goes through the same unsaved-changes prompt as Cancel and Escape.
      */
     public void windowClosing (WindowEvent e) {
       owner.onWindowClosed();
     }

  }

   protected boolean onApply() {

      // When grid edits are pending, Apply commits them and reruns the view. Display-only mode
      // rebuilds the rowid query and then resets m_freeSQLText to the formatted display SQL, which
      // setFreeSQLMode later compares against.
      if (m_bDataTableEdited) {

         try {
            if (!commitTable()) {
               return false;
            } else {

               cleanupAndRemoveDataTable();
               if (m_bDisplayDataOnly) {
                 setSQLForDisplayDataOnly();
                 runQuery(m_freeSQLText);
                 m_freeSQLText = getInitialDisplaySQL();
                 m_freeSQLText = VxxString.SQLStringTokenizer(m_freeSQLText);
               } else {
                 runQuery("");
               }
            }
         }
         catch (SQLException e) {
            AppAlert alert = new AppAlert (_frame, 1, 1);
            alert.setMessage(e.getMessage());
            alert.runAlert();
            return false;
         }

                 return true;
      }
      else {

      // The old grid is removed before any free statement runs, so a DML or failed statement
      // leaves no stale grid.
      cleanupAndRemoveDataTable();

      if (m_bFreeSQL) {

	  	try {
              // A trailing semicolon is removed, and the text is classified by its upper-cased
              // start: SELECT, DESC or DESCRIBE followed by a space, or anything else.
              String selectSql = removeLastSemicolon(getSQLAreaText());
		    	String sql2 = selectSql.toUpperCase();
		    	if (sql2.trim().startsWith("SELECT")) {
                      m_query = selectSql;
                      m_isQuery = true;
		    	      m_bQueryFailed = false;
		    	      // The query runs while the modal activity dialog is up. onExecute sets
		    	      // m_bQueryFailed only when a SQLException escapes.
		    	      onRunLongQuery();
		    	      if (m_bQueryFailed) return false;

                      // A successful SELECT becomes the new baseline, so enableWindows turns Apply
                      // off until the text changes.
                      m_lastSelectSQL = selectSql;
                      m_graphicalSelectSQL = "";
                      m_freeSelectSQL = selectSql;
                      m_bDataTableEdited = false;
                      enableRevert(false);
                      enableApply(false);

			} else if (sql2.trim().startsWith("DESC ") || sql2.trim().startsWith("DESCRIBE ")) {
			    // DESCRIBE runs directly, without the activity dialog, and is logged in history
			    // here.
			    if (!runDescribe(selectSql)) {
				  return false;
			    }
                        // Marking the statement as a non-query keeps Apply available in
                        // enableWindows, so it can be run again.
                        m_bLastFreeUpdateSQL = true;
                        m_bDataTableEdited = false;
                        addToSQLHistory(selectSql);
                        enableRevert(false);
                        enableApply(false);
                        updateStatusPanel(true, false, -1);
			}
			else {
			  m_query = selectSql;
			  m_isQuery = false;

			  // Any other statement is executed as DML through onExecute and commitSQL, which log
			  // it in history.
			  onRunLongQuery();

			  enableRevert(false);
			  enableApply(false);

                          m_bLastFreeUpdateSQL = true;
                          m_bDataTableEdited = false;
			}
                        sqlPaneEdited = false;

            m_bDataTableEdited = false;
            taipanPaneEdited = false;

            m_freeSQLText = selectSql;
         }           catch (SQLException e) {
            AppAlert alert = new AppAlert (_frame, 1, 1);
            String err = e.getMessage();
            // In executor mode, known syntax error codes get a hint line appended.
            if (m_bSQLExecutor) err = specialErrorMessage(err);
            alert.setMessage(err);
            alert.runAlert();
            return false;
         }

      }

      else {
        try {
           // In graphical mode an empty argument makes runQuery regenerate SQL from the builder.
           runQuery("");
           m_lastSelectSQL = m_graphicalSelectSQL;
           enableApply(false);
           taipanPaneEdited = false;
        } catch (SQLException e) {
             AppAlert alert = new AppAlert (_frame, 1, 1);
             alert.setMessage(e.getMessage());
             alert.runAlert();
             return false;
        }

      }
      }
    return true;
  }

   protected void onFreeSQLHistory() {

	  String freeSQLDialogMessage = m_msgBundle.getMessage ("4828", false);


	  // The dialog reads the same ring buffer that addToSQLHistory fills, and uses the session to
	  // re-run entries.
	  VtosShowHistoryDialog dialog = new VtosShowHistoryDialog(freeSQLDialogMessage, _frame, m_freeSQLHistory);
	  dialog.setSession(m_sessionInfo);

         WindowUtils.centerWindow (dialog, _frame);
        dialog.setShowHistoryLabel(m_msgBundle.getMessage ("4829", false));

        dialog.setHelpBook("master");
        dialog.setHelpTopic("VtosDBSQLHistoryDialog");

        dialog.show();

        if (dialog.wasOKPressed()) {
           String historySQL = (String) dialog.getSelectedItem();

           // The chosen statement is not run. It is placed in the SQL pane and marked edited, so
           // enableWindows turns on Apply.
           if (historySQL != null && !historySQL.equals("")) {
	  	   m_freeSQLText = historySQL;
               _sqlTextArea.setText(historySQL);
  	       enableSQLTextArea(true);
  	       sqlPaneEdited = true;
  	       enableWindows();
           }
        }
   }


   public boolean commitTable() {

   try {

      // In free SQL mode there are no pending grid edits in ds, so only the flags and buttons are
      // reset.
      if (!m_bFreeSQL) {
	    ds.commitTable(false);
      }
      m_bDataTableEdited = false;
      enableApply(false);
      enableRevert(false);
      // With the edit flag now cleared, updateSQL goes back to showing the SELECT instead of the
      // DML.
      updateSQL();
      return true;

   } catch (VdbSQLException vdbe) {
         AppAlert alert = new AppAlert (_frame, 1, 1);
         alert.setMessage(vdbe.reason);
         alert.runAlert();
   }
   catch (VdbLostConnectionException vdblce) {
         AppAlert alert = new AppAlert (_frame, 1, 1);
         alert.setMessage(vdblce.reason);
         alert.runAlert();

    }
      // On failure the edit flag stays set, so updateSQL refills the SQL pane from
      // ds.commitTable(true).
      updateSQL();
      return false;
   }


    public boolean revertTable() {

        // An empty query makes runQuery regenerate SQL. That is the case in graphical mode with
        // the tabs shown.
        String newQuery = "";
        if (m_bFreeSQL) {
            newQuery = m_freeSQLText;
        } else if (tabPanel==null || !tabPanel.isVisible()) {
          if (m_obj.isTable()) {
            // The extra rowid,0 columns, or 0,0 for non-tables, fill the two hidden grid columns
            // that setResultsTableColumnWidths hides.
            newQuery = "select " + m_listOfAllColumnNames + " , rowid,0 from " + m_ObjectName + " " + getInitWhereClause();
          } else {
            newQuery = "select " + m_listOfAllColumnNames + " , 0, 0 from " + m_ObjectName + " " + getInitWhereClause();
          }
        }

        try {
           cleanupAndRemoveDataTable();
           runQuery(newQuery);
        } catch (SQLException e){
            AppAlert alert = new AppAlert (_frame, 1, 1);
            alert.setMessage(e.getMessage());
            alert.runAlert();
            return false;
        }
        m_bDataTableEdited = false;
        enableApply(false);
        enableRevert(false);
        return true;
    }

    public void updateSQL() {

      // In free SQL mode the pane holds the user's own text. After a header filter,
      // setDataConstraint's SQL stays in the pane until an edit or a command clears
      // m_initialSQLBeforeColFilter.
      if (m_bFreeSQL || (!m_bDataTableEdited && m_initialSQLBeforeColFilter != null)) {
        return;
      }

      String query = "";
      String unparenQuery= "";
      if (!m_bDataTableEdited) {

        unparenQuery = "";

		if (!m_bFreeSQL && !m_bDisplayDataOnly) {
			// Graphical SQL comes from the visible columns and the builder constraint.
			// Display-only mode shows the fixed text instead.
			unparenQuery = getSelectSQL();
			query = unparenQuery;

			String constraintString = SQLGenerator.getSQLGenerator().getSQLString(null, _queryConstraintBuilder.getDataConstraint(), null, null);

			// The WHERE test is upper-case only. For example, SELECT A FROM T with constraint A >
			// 1 and an empty AND clause gives SELECT A FROM T WHERE A > 1. If the SELECT already
			// has a WHERE, the constraint is added as AND (A > 1).
			if ( constraintString == null || constraintString.equals("") ) {
			   if (unparenQuery.indexOf("WHERE") == -1) {
		          query += m_initWhereClause;
		       } else {
		          query += m_initAndClause;
		       }
			} else {
 		       if (unparenQuery.indexOf("WHERE") == -1) {
		          query = query + " WHERE "+constraintString + m_initAndClause;
		       } else {
		          query = query + " AND (" + constraintString + m_initAndClause + ")";
		       }
		    }
    	} else {
        query = m_freeSQLText;
    	}
      }
      else {
        try {

            // With grid edits pending, the pane shows the statement text that ds returns for them.
            query = ds.commitTable(true);

	}
        catch (VdbSQLException vdbe) {
         AppAlert alert = new AppAlert (_frame, 1, 1);
         alert.setMessage(vdbe.reason);
         alert.runAlert();
         }
        catch (VdbLostConnectionException vdblce) {
         AppAlert alert = new AppAlert (_frame, 1, 1);
         alert.setMessage(vdblce.reason);
         alert.runAlert();
         }
      }

      if (query == null) query = "";
      // The SQL is formatted before display, and m_currGraphicalSelectSQL holds the formatted text
      // that enableWindows compares with m_lastSelectSQL.
      query = VxxString.SQLStringTokenizer(query);
      if (_sqlTextArea != null) {
         _sqlTextArea.setText(query);
      }
      m_currGraphicalSelectSQL = query;
   }


   private void lostFocusResultTableField()
   {
      // Copies the focused column's edit field text into the grid cell, so typed text reaches the
      // data source even without an explicit commit.
      Grid grid = dataTable.getGrid();
        if (grid != null){
          Cell focusCell = grid.getFocusCell();
          if (focusCell != null) {
            grid.getDataSource().setData(focusCell.column, focusCell.row, columnNameField[focusCell.column].getText());
          }
        }
   }

   private void lostFocusSQLField()
   {
     // Only the free SQL pane is synced on focus loss. Outside free SQL mode the pane is
     // read-only.
     if (!m_bFreeSQL || _sqlTextArea == null) {
       return;
     }
     m_freeSQLText = _sqlTextArea.getText();
     enableWindows();
     // A read-only result must not re-enable update mode after enableWindows enabled the grid.
     if (m_bTableReadOnly)
        enableUpdateTableMode(false);
   }


   public void focusGained(FocusEvent e) {}


   public void focusLost(FocusEvent e) {
      if (e.getComponent() == _sqlTextArea) {
         lostFocusSQLField();
      } else {
         lostFocusResultTableField();
      }
   }


   // in update table mode, typing in the last row of the grid appends a new empty row

   private boolean keyPressedInGrid() {

      // In update mode, a key in the last row appends a blank row. With m_numColumns 3 the new row
      // has "" at indices 0 to 3 and "1" at index 4, the last hidden column.
      if (getMode()==_UPDATETABLE_MODE) {
         Cell c = dataTable.getGrid().getFocusCell();
         if (c.row == ds.getRowCount()-1) {
           String data[] = new String[m_numColumns+2];
           for (int i = 0; i < m_numColumns+1; i++) {
             data[i] = "";
           }
           data[m_numColumns+1] = "1";
           ds.addData(data);
         }
         // Returns true in update mode whether or not a row was added. False makes keyTyped
         // discard the key.
         return true;
      }

      return false;
   }


   public void keyPressed(KeyEvent keyEvent)
   {
      int modifier = KeyEvent.CTRL_MASK;
      int keyCode = keyEvent.getKeyCode();

      if (keyCode == KeyEvent.VK_ESCAPE) {
        // Escape goes through the same unsaved-changes prompt as Cancel.
        onWindowClosed();
        keyEvent.consume();
      }


      // ctrl-v has to be ignored only on the datatable when not in edit mode,
      // so we put it in the second if statement
      if (keyEvent.getComponent() != _sqlTextArea && keyEvent.getComponent() != _frame && !(getMode() == _UPDATETABLE_MODE)) {
         // The mask test allows extra modifiers, so Ctrl+Shift+V is blocked as well.
         if (((keyEvent.getModifiers() & modifier) == modifier) && (keyEvent.getKeyCode() == KeyEvent.VK_V))
            keyEvent.consume();
      }


      // F5 and F4 work from any component with this listener. The Ctrl shortcuts mirror the
      // toolbar commands.
      if (keyCode == KeyEvent.VK_F5) { // apply
        onApply();
        keyEvent.consume();
      }
      else if (keyCode == KeyEvent.VK_F4) { // refresh
        onRefresh();
        keyEvent.consume();
      }
      else if ((keyEvent.getModifiers() & modifier) == modifier) {
        if (keyCode == KeyEvent.VK_T) { // graphical
          onCommandTaipanMode();
          keyEvent.consume();
        }
        else if (keyCode == KeyEvent.VK_U) { // update table
          onCommandUpdateTableMode();
          keyEvent.consume();
        }
        else if (keyCode == KeyEvent.VK_F) { // free SQL
          onCommandFreeSQLMode();
          keyEvent.consume();
        }
        else if (keyCode == KeyEvent.VK_H) { // h for history
          onFreeSQLHistory();
          keyEvent.consume();
        }
        else if (keyCode == KeyEvent.VK_R) { // r for extract
          // Extract needs a grid, so Ctrl+R is swallowed silently when none is shown.
          if (dataTable != null) onExtractTable();
          keyEvent.consume();
        }
      }
   }


   public void keyReleased(KeyEvent keyEvent) {
      if (keyEvent.getComponent() == _sqlTextArea) {
         int modifiers = 1;

         // Case 1 is _FREESQL_MODE. Each key release there records the text, marks the pane edited
         // on the first key so Revert is enabled, and recomputes Apply.
         switch(getMode()) {
         case 1:
           if (!sqlPaneEdited) {
              sqlPaneEdited = true;
              enableRevert(true);
           }
           m_freeSQLText = _sqlTextArea.getText();
           enableWindows();
           m_bDisplayDataOnly = false;
           break;
         default:
           break;
         }
      }
   }


   public void keyTyped(KeyEvent keyEvent) {
   int modifier = KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK;

      // Ctrl+Shift combinations are passed through untouched.
      if ((keyEvent.getModifiers() & modifier) == modifier) return;

     // Typing into grid cells outside update mode is swallowed. Inside update mode it marks the
     // grid edited, leaves free SQL, shows the pending DML and locks the builder.
     if (keyEvent.getComponent() != _sqlTextArea && keyEvent.getComponent() != _frame) {
       if (!keyPressedInGrid()) {
          keyEvent.consume();
          return;
       }
       else {
          m_bDataTableEdited = true;
          m_bFreeSQL = false;
          enableRevert(true);
          enableApply(true);
          updateSQL();
          enableTaipanComponents(false);
       }
     }
   }


   //invoked when the data in a cell is updated (typed) as opposed to committed

   public void textValueChanged(TextEvent e) {

      // The field text goes into the grid at once, so the DML preview from updateSQL already
      // includes the change.
      m_bDataTableEdited = true;
      lostFocusResultTableField();
      updateSQL();
   }

   private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy,
                             Insets insets, int ipadx, int ipady, double weightx, double weighty) {

      // The shared constraints object is filled and registered with the shared gridbag. The
      // container must use that gridbag for the settings to take effect.
      c.anchor = anchor;
      c.fill = fill;
      c.gridheight = gridheight;
      c.gridwidth = gridwidth;
      c.gridx = gridx;
      c.gridy = gridy;
      c.insets = insets;
      c.ipadx = ipadx;
      c.ipady = ipady;
      c.weightx = weightx;
      c.weighty = weighty;

      gridbag.setConstraints(component, c);
      container.add(component);

   }

   public void itemStateChanged(ItemEvent e) {
   }


   void createToolBar() {

   // Vertical toolbar. Each item press becomes a CommandEvent and is sent to commandIssued.
   m_toolbar = new ToolBar();
   m_toolbar.addToolBarActionListener (new ToolBarListener());
   m_toolbar.setHorizontal(false);
   m_toolbar.setToolTipValue(new ToolBarToolTip(m_toolbar));

   }

   // from Where Page

   void buildWherePageButtonPanel() {

      // allocate the button panel container
      _whereButtonPanel = new EwtComponent();
      // allocate the layout   for the components being added
      gridbag = new GridBagLayout();
      // set the container layout to the selected layout manager
      _whereButtonPanel.setLayout(gridbag);
      // allocate the action class for the different buttons to have

      Action action = new Action();

      // allocate the new push button
      _new = new PushButton(m_msgBundle.getMessage ("4844", false) );
      // add action listener for this button
      _new.addActionListener(action);
      // add the component to the container
      _whereButtonPanel.add(  _new );

      // allocate the and push button
      _and = new PushButton(m_msgBundle.getMessage ("4812", false) );
      // add action listener for this button
      _and.addActionListener(action);
      // add the component to the container
      _whereButtonPanel.add(  _and );

      // allocate the or push button
      _or = new PushButton(m_msgBundle.getMessage ("4813", false) );
      // add action listener for this button
      _or.addActionListener(action);
      // add the component to the container
      _whereButtonPanel.add(  _or );

      // allocate the not push button
      _not = new PushButton(m_msgBundle.getMessage ("4814", false) );
      // add action listener for this button
      _not.addActionListener(action);
      // add the component to the container
      _whereButtonPanel.add(  _not );

      // allocate the delete push button
      _delete = new PushButton(m_msgBundle.getMessage ("4815", false) );
      // add action listener for this button
      _delete.addActionListener(action);
      // add the component to the container
      _whereButtonPanel.add(  _delete );
   }


   /**
    * Routes the constraint builder buttons by source identity to the builder operations below.
    */
   private class Action implements ActionListener {
      public void actionPerformed(java.awt.event.ActionEvent e) {
         if (e.getSource() == _new) {
            newCondition();
         }
         else if (e.getSource() == _and) {
           and();
         }
         else if (e.getSource() == _or) {
           or();
         }
         else if (e.getSource() == _not) {
           not();
         }
         else if (e.getSource() == _delete) {
           delete();
         }
       }
    }


   void updateToolBar() {

     // And, Or and Delete need at least one selected condition, and Not needs exactly one. With
     // two selected, And, Or and Delete are enabled and Not is disabled.
     int numberOfSelectedRows = _queryConstraintBuilder.getSelectionCount();

     enableConstraintBuilderButtons (numberOfSelectedRows != 0, numberOfSelectedRows == 1);
   }

   void enableConstraintBuilderButtons(boolean enableAnd, boolean enableNot) {

     // The buttons don't exist until the constraint page has been built.
     if (_and == null) {
       return;
     }

     _and.setEnabled(enableAnd);
     _or.setEnabled(enableAnd);
     _delete.setEnabled(enableAnd);
     _not.setEnabled(enableNot);
   }


   class ToolBarListener implements ToolBarActionListener {
     public void toolBarItemActionPerformed (ToolBarEvent event) {
     CommandEvent commandEvent = new CommandEvent (event);
         commandIssued(commandEvent);
    }


   }

   void newCondition() {

     // A component with no fixed descriptor lets the user pick the column inside the condition.
     VtosMultiDescriptorComponent component = new VtosMultiDescriptorComponent(_factory);
     _queryConstraintBuilder.addConstraintComponent(component);
   }


   void and() {
     // true builds an AND group over the selection, and or() passes false for an OR group.
     _queryConstraintBuilder.createAndOrOnSelection(true);
   }


   void or() {
     _queryConstraintBuilder.createAndOrOnSelection(false);
   }


   void not() {
     _queryConstraintBuilder.createNotOnSelection();
   }


   void delete() {
     _queryConstraintBuilder.deleteSelectedComponents();
   }


   public void commitSQL(String query) throws VdbSQLException, VdbLostConnectionException {

      // The time covers the statement and the optional COMMIT. It is stored in seconds and then
      // logged in the status bar and the history.
      long start = new Date().getTime();

      m_sessionInfo.executeCancellableJavaDML (query, true);

      // Subclasses can turn off the explicit COMMIT through doExplicitCommit.
      if (doExplicitCommit()) {
        m_sessionInfo.executeDML("COMMIT");
      }

      long end = new Date().getTime();
      m_queryDuration = (double) (end-start)/1000;
      updateStatusPanel(true, false, -1);
      addToSQLHistory(query);

   }


  /**
   * Controls whether data browser will issue an explicit commit to the DB
   * after modifying an object. Subclasses may override.
  */
  protected boolean doExplicitCommit() {
    return true;
  }

   protected void enableApply(boolean newState) {

    // Apply and the optional execute toolbar button are always enabled and disabled together.
    if (applyButton != null) {
           applyButton.setEnabled(newState);
    }

    if (executeButton != null ) {
      executeButton.setEnabled (newState);
    }
   }


   void enableRevert(boolean newState) {

    if (revertButton != null) {
           revertButton.setEnabled(newState);
    }
   }

   private void enableRefresh(boolean newState) {
     if (refreshButton!=null) {
       refreshButton.setEnabled(newState);
     }
   }


   void toggleSQL(int forceOn, boolean toggleText) {

    // Component 0 is the SQL pane. forceOn -1 toggles it, 1 shows it and 0 hides it.
    Component sql = _secondSplitter.getComponent(0);

    if (forceOn == -1) sql.setVisible(!sql.isVisible());
    else {
      sql.setVisible(forceOn==1);
    }

    // The divider position is saved when the pane hides and restored when it shows again. A value
    // of -1 means nothing has been saved yet.
    if (!sql.isVisible()) {
      secondSplitterPosition = _secondSplitter.getSplitterPosition();

    } else if (secondSplitterPosition != -1) {
      _secondSplitter.setSplitterPosition(secondSplitterPosition);
    }

    // Only the Show SQL button passes true. The label and m_showSQLWindowState therefore follow
    // the user's own choice, and automatic hides leave them alone.
    if (toggleText) setShowSQLButtonLabel(sql.isVisible());
   }

   void setShowSQLButtonLabel(boolean isVisible) {
       if (showSQLButton == null) {
           return;
       }

       if (isVisible) {
           // The label names the action the next press performs: one text while the pane is
           // visible, the other while it is hidden.
           showSQLButton.setLabel(m_VtoMsgBundle.getMessage("3012", false));
       } else {
           showSQLButton.setLabel(m_VtoMsgBundle.getMessage("3007", false));
       }

       m_showSQLWindowState = isVisible;
   }

   // method that is called when a DB Datatable is edited for update because
   // table is read/writable

   void dataTableModified() {

      // Grid edits force update mode, freeze the builder and show the pending DML, so Apply
      // commits and Revert discards.
      m_bFreeSQL = false;
      setMode(_UPDATETABLE_MODE);
      enableTaipanComponents(false);
      m_bDataTableEdited = true;
      enableRevert(true);
      enableApply(true);

      updateSQL();
   }


   /**
    * With SQL pending that differs from the last run (ignoring case), or after a free DML, the
    * grid is disabled but its data is kept, and Apply is enabled. For example, SELECT * FROM T
    * typed as select * from t counts as unchanged.
    */
   protected void enableWindows() {

      // disables the datatable WITHOUT losing data
      if ((!m_bFreeSQL && !m_currGraphicalSelectSQL.equalsIgnoreCase(m_lastSelectSQL)) ||
          (m_bFreeSQL && !m_freeSQLText.equalsIgnoreCase(m_lastSelectSQL)) || m_bLastFreeUpdateSQL) {
          enableDataTableUI(false);
          enableApply(true);
        if (m_bFreeSQL && sqlPaneEdited) {
          enableRevert(true);
        }
      }
      else {
        enableDataTableUI(true);
        enableApply(false);
        sqlPaneEdited = false;
        enableRevert(false);
      }
   }

   // adds all the pages needed for DB functionality

   private void addPages() {

      // Tab 0 holds the column property editor and tab 1 holds the constraint builder.
      // CBPageSelected relies on that order.
      tabPanel = new TabPanel();
      tabPanel.addTabPanelListener(this);

      _panel0 = new EwtComponent();
      _createBuilder();
      tabPanel.addPage(m_msgBundle.getMessage ("4824", false),_panel0);

      // setup all first-level information for DBUITable
      if (dbuiTable == null) {
         // The object's column model is built once and reused later by setupColumnHeaders in
         // display-only mode.
         dbuiTable = new VtosDBUITable(m_obj, m_ObjectName);
      }

      _panel1 = new EwtComponent();
      _createBuilder();
      tabPanel.addPage(m_msgBundle.getMessage ("4825", false),_panel1);

      buildConstraintBuilder();

      if (m_bFreeSQL && !m_bDisplayDataOnly) {
         enableTaipanComponents(false);
      }

      _columns = dbuiTable.getColumns();
      // The column wrappers must exist here, because getSelectSQL and the width logic read them.
      _columnComponent.setColumns(dbuiTable.getColumns());

      compTop.setLayout(new BorderLayout());
      compTop.add("Center",tabPanel);
      PropertyTable ApropertyTable = _columnComponent.getPropertyTable();
      // The property columns are located by name so MyEditListener can find visibility and width,
      // whatever order the editor uses.
      for (int i = 0 ; i < ApropertyTable.getGrid().getColumnCount(); i++) {
        String s = ApropertyTable.getPropertyAt(i).getName();
        if (s.equalsIgnoreCase("visible"))
          visibleIndex = i;
        else if (s.equalsIgnoreCase("displayName"))
          displayNameIndex = i;
        else if (s.equalsIgnoreCase("width"))
          widthIndex = i;
      }

      // Following code applies overridden default column widths
      ColumnWrapper[] colWrappers;
      // Override widths are written to both the wrapper and the property table cell, so the editor
      // shows them and runQuery's width setup uses them.
      if (m_tableColumnWidth != null) {
         VisualColumn vColWrapper = null;
         colWrappers = _columnComponent.getColumnWrappers();
         for (int i=0; i<m_tableColumnWidth.length; i++) {
           if (i<colWrappers.length) {
             vColWrapper = (VisualColumn)colWrappers[i];
             vColWrapper.setWidth(m_tableColumnWidth[i]);
             _columnComponent.getPropertyTable().getGrid().getDataSource().setData(widthIndex,i,new Integer(m_tableColumnWidth[i]));
           }
         }
      }

   }


   private void _createBuilder() {

   _panel0.setLayout(new BorderLayout());
   _panel0.add("Center",_columnComponent);

   }

   void addPage(PropertyPage page) {
      tabPanel.addPage(page.getTitle(),page);
   }

   void buildConstraintBuilder() {

   // The builder fills the page and the condition buttons sit below it with 10-pixel gaps.
   BorderLayout layout = new BorderLayout();
   layout.setHgap(10);
   layout.setVgap(10);
   _panel1.setLayout(layout);
   _panel1.add("Center",_queryConstraintBuilder);
   buildWherePageButtonPanel();
   _panel1.add("South",_whereButtonPanel);

   }

   void enableTaipanComponents (boolean newState) {

      // Re-enabling also resets the builder buttons for the selected tab through CBPageSelected.
      if (_queryConstraintBuilder != null) {
         _queryConstraintBuilder.setEnabled(newState);
      }
      if (_columnComponent != null) {
         _columnComponent.setEnabled(newState);
      }
      if (newState) CBPageSelected();
   }


   boolean onRevertTable() {

      // A SQL pane revert only restores the last run text. A graphical revert only resets the
      // pending SQL. Both return before the shared reset below.
      if (sqlPaneEdited) {
         m_freeSQLText = m_lastSelectSQL;
         if (_sqlTextArea != null) {
           _sqlTextArea.setText(m_freeSQLText);
         }
         m_bLastFreeUpdateSQL = false;
         enableWindows();
         enableRevert(false);
         return true;
      } else if (taipanPaneEdited) {
         m_currGraphicalSelectSQL = m_lastSelectSQL;
         return true;
      } else {
         // With only grid edits pending, the grid is re-queried.
         if (!revertTable())
            return false;
      }

      updateSQL();
      enableTaipanComponents(true);
      sqlPaneEdited = false;
      m_bDataTableEdited = false;

      return true;
   }


  /**
   * Lets the constraint builder list the object's columns as descriptors. A request without a
   * descriptor gets a multi-descriptor component in which the user picks the column.
   */
  private static class DataBrowserConstraintCompFactory
    extends VtosDBConstraintCompFactory
    implements DataDescriptorProvider {
    
    private final VtosDataBrowser owner;
    private DataBrowserConstraintCompFactory (VtosDataBrowser owner) {
      super();
      this.owner = owner;
    }

    public ConstraintComponent createConstraintComponent(DataDescriptorProvider provider, DataDescriptor descriptor, DataConstraint constraint) {

      if (descriptor == null) {
        return new VtosMultiDescriptorComponent (this);
      }
      return super.createConstraintComponent(provider, descriptor, constraint);

    }


    public int getDescriptorCount() {
      // Reads _columns, which addPages sets, so descriptors are available only after the graphical
      // pages exist.
      return owner._columns.length;
    }


    public DataDescriptor getDescriptor(int index) {
      return owner._columns[index];
    }


    /**
     * The descriptor list never changes after addPages, so listener registration is ignored.
     */
    public void addPropertyChangeListener (PropertyChangeListener newListener) {

    }


    public void removePropertyChangeListener(PropertyChangeListener listener) {

    }
    }

    /**
     * One listener serves both the constraint builder and the column editor.
     */
    private class DataBrowserPropertyChangeListener implements PropertyChangeListener {
        public void propertyChange (PropertyChangeEvent event) {

            String name = event.getPropertyName();
            // Constraint or column order changes leave the display-only view, refresh the SQL pane
            // and the Apply state, and update the builder buttons.
            if ("dataConstraint".equals(name)) {
                taipanPaneEdited = true;
                  m_bDisplayDataOnly = false;
                updateSQL();
                enableWindows();
                updateToolBar();
            }
            else if ("selectionCount".equals(name)) {
                updateToolBar();
            }
            else if ("_VISUAL_ORDER_CHANGED".equals(name)) {
                taipanPaneEdited = true;
                  m_bDisplayDataOnly = false;
                updateSQL();
                enableWindows();
                updateToolBar();
            }
        }
      }

   void showTaipanPane(boolean newState) {

      // The graphical pages are built on first use. The top pane gets half of the frame height and
      // the SQL pane a quarter: 400 and 200 for an 800-pixel frame.
      if (tabPanel == null) {
         if (!newState) return;
         addPages();
         _splitter.setSplitterPosition(_frame.getSize().height / 2);
         _secondSplitter.setSplitterPosition(_frame.getSize().height / 4);
         _splitter.getComponent(0).setVisible(true);

         updateSQL();
      } else {
         // Splitter positions are saved only while the top pane is visible, since a hidden pane
         // reports meaningless positions.
         if (_splitter.getComponent(0).isVisible()) {
            mainSplitterPosition = _splitter.getSplitterPosition();
            secondSplitterPosition = _secondSplitter.getSplitterPosition();
         }
         _splitter.getComponent(0).setVisible(newState);

         if (secondSplitterPosition != -1) {
                _secondSplitter.setSplitterPosition(secondSplitterPosition);
         }
         if (mainSplitterPosition != -1) {
                _splitter.setSplitterPosition(mainSplitterPosition);
         }
      }
   }

   boolean getSQLPaneState() {
     // _secondSplitter.getComponent(0) gives the SQL box
     return _secondSplitter.getComponent(0).isVisible();
   }

   public void tabPanelSelectionChanging(TabPanelEvent event) {
   }

   public void tabPanelSelectionChanged(TabPanelEvent event) {
      CBPageSelected();
   }

   /**
    * The Columns page never needs the builder buttons. The condition page enables them by
    * selection unless grid edits are pending.
    */
   void CBPageSelected() {
      if (tabPanel != null) {

        TabPanelPage selectedpage = tabPanel.getSelectedPage();

        if (selectedpage != null) {

        int pageValue = selectedpage.getIndex();
        switch (pageValue) {
        case 0: enableConstraintBuilderButtons(false, false);
                break;
        case 1: if (!m_bDataTableEdited) {
                  updateToolBar();
                }
                else
                  enableConstraintBuilderButtons(false, false);
                break;
        default: if (m_bDataTableEdited)
                  enableConstraintBuilderButtons(false, false);
                break;
        }
        }
      }
   }

   /**
    * Buttons are matched by identity. The null checks stop a missing Apply or Revert from matching
    * a null source.
    */
   public void actionPerformed(ActionEvent e) {

      if (applyButton!=null && e.getSource() == applyButton) {
         onApply();
      } else if (revertButton!=null && e.getSource() == revertButton) {
           onRevertTable();
      }
      else if (e.getSource() == showSQLButton) {
           toggleSQL(-1, true);
      }
      else if (e.getSource() == cancelButton) {
           onWindowClosed();
      }
      else if (e.getSource() == freeSQLHistory) {
        onFreeSQLHistory();
      }

   }


   public void commandIssued (CommandEvent e) {

       switch (e.getCommandId()) {

          case COMMAND_EXECUTE:
            // Run, revert and mode commands clear the header filter baseline, so updateSQL
            // regenerates again and a later setDataConstraint captures a fresh baseline.
            m_initialSQLBeforeColFilter = null;
            onApply();
            break;
         case COMMAND_REVERT:
            m_initialSQLBeforeColFilter = null;
            onRevertTable();
            break;

         case COMMAND_TAIPAN_MODE:
            m_initialSQLBeforeColFilter = null;
            onCommandTaipanMode();
            break;

         case COMMAND_FREESQL_MODE:
            m_initialSQLBeforeColFilter = null;
            onCommandFreeSQLMode();
            break;

         case COMMAND_UPDATE_TABLE_MODE:
            m_initialSQLBeforeColFilter = null;
            onCommandUpdateTableMode();
            break;

         case COMMAND_FREE_SQL_HISTORY:
            onFreeSQLHistory();
            break;

         case COMMAND_WINDOW_CLOSE:
            onWindowClosed();
            break;

         case COMMAND_EXTRACT_TABLE:
        	 onExtractTable();
        	 break;

		 case COMMAND_REFRESH:
			onRefresh();
		    break;
      }
   }


   protected void onExtractTable() {

       // The extract title and default file name come from the object. SCOTT and EMP give
       // SCOTT_EMP followed by the bundle suffix, and a pre-quoted name gives only the suffix.
       String htmlTitle = getVtaMsg().getMessage("3064", false);
       dataTable.setHTMLTitle(htmlTitle +m_ObjectName);

	 String defaultFileName ="";
	 if(schemaName != null ){
		 defaultFileName = defaultFileName + schemaName+"_";
	 }

	 if (objectName != null) {
         defaultFileName = defaultFileName + objectName;
	 }
       defaultFileName = defaultFileName +m_VtoMsgBundle.getMessage("8057", false);
       dataTable.setFileNameDefault(defaultFileName);

       dataTable.setExtractDiboxTitle(m_msgBundle.getMessage("4853", false));
       dataTable.setDetailsHeader(
          m_VtoMsgBundle.getMessage("8056", false) + m_sessionInfo.getService());
       dataTable.doExtract(_frame, ReportGenerator.getWebApplicationContext());

   }

   protected void onRefresh() {

	 // Refresh re-runs the current view's query and discards unsaved grid edits without prompting.
	 revertTable();
	 
   }


   void updateToolBar(CommandEvent commandEvent) {

     switch (commandEvent.getCommandId()) {
       default:
     }

   }

   void updateMenuBar(CommandEvent commandEvent) {
     switch (commandEvent.getCommandId()) {
       default:
     }
   }


   public void mouseClicked(MouseEvent e, Header header, int item) {}


   public void mousePressed (MouseEvent e, Header header, int column) {

       // Only a plain press sorts. Shift or Ctrl presses and the press that ends a column resize
       // are ignored.
       if (!e.isShiftDown() && !e.isControlDown() && !_resizing) {
         sortDataForColumn(column);
       }
   }


   public void mouseDragged(MouseEvent e, Header header, int item) {}
   public void mouseReleased(MouseEvent e, Header header, int item) {}
   public void mouseEntered(MouseEvent e, Header header, int item) {}
   public void mouseExited(MouseEvent e, Header header, int item) {}
   public void mouseMoved(MouseEvent e, Header header, int item) {}


  public void itemResizing(HeaderEvent event) {
      _resizing = true;
  }


  public void itemResized(HeaderEvent event) {
      _resizing = false;
  }

  void sortDataForColumn (int column) {
    Grid grid = dataTable.getGrid();
    // Any cell edit in progress is cancelled before rows move, and an empty grid is never sorted.
    handlePreSort();
    if (dataTable.getGrid().getRowCount() == 0) {
       return;  //dont sort if 0 rows (paranoia)
    }

    // A new column sorts ascending and each further press on the same column flips the order.
    // Pressing column 2, 2, then 3 gives ascending, descending, ascending.
    if (sortColumn != column) {
      sortAscending = true;
      sortColumn = column;
    } else {
      sortAscending = !sortAscending;
    }

    ((Sortable)ds).sort(column, sortAscending);
    dataTable.getGrid().getGridSelection().deselectAll();
    dataTable.setFirstRowOnScreen(0);
  }


   private Column[] _getColumns(ColumnWrapper[] columns) {

      // Returns null for no wrappers. Otherwise it makes two passes, first counting the visible
      // wrappers to size the array and then copying them in editor order.
      if (columns == null || columns.length == 0) return null;


      int count = 0;
      for (int i = 0; i < columns.length; i++) {
        VisualColumn vColn = (VisualColumn) columns[i];
        if (vColn.isVisible()) {
         count++;
        }
      }
      Column[] colns = new Column[count];

      int p = 0;
      for (int i = 0; i < columns.length; i++) {
         VisualColumn vColn = (VisualColumn) columns[i];
         if (vColn.isVisible()) {
           Column col = vColn.getColumn();
           // Each copy takes the editor's current name and display name but keeps the underlying
           // data type and table.
           colns[p++] = new ColumnImpl(vColn.getName(), vColn.getDisplayName(), col.getDataType(), col.getTable());
         }
      }

      return colns;
   }

   String getSelectSQL () {

      String unparenQuery = "";
      // Generates only the SELECT column list part. Constraints and the initial clauses are added
      // by the callers.
      Column[] cols = _getColumns(_columnComponent.getColumnWrappers());

      if (cols != null) {
        unparenQuery = SQLGenerator.getSQLGenerator().getSQLString(cols, null, null, null);
      }
      if (unparenQuery == null) unparenQuery = "";
      return unparenQuery;
   }

  private boolean canDisplayContents() {

    // Requires names and types for the object and at least one browsable type. Three columns of
    // which one is supported still return true.
    VtosDBUITable dbuiTable2 = null;
    String[] names;
    String[] types;

    names = m_obj.getColumnNames();
    types = m_obj.getColumnDatatypes();

    if (names == null || types == null) {
      return false;
    }

    int length = names.length;
    int cnt = 0;
    for (int i = 0; i < length; i++) {
      String datatype = types[i];
      if (VtosDBUITable.isDataBrowserSupportedType(datatype)) cnt++;
    }

    if (cnt == 0) return false;
    return true;
  }

  void setTaipanMode() {

      // Entering graphical mode drops the free SQL and display-only state, so the builder
      // generates the next query.
      taipanPaneEdited = false;
      sqlPaneEdited = false;
      m_bFreeSQL = false;
      m_bDisplayDataOnly = false;

      // This sets the comparison text before updateSQL and enableWindows run.
      m_currGraphicalSelectSQL = getSelectSQLStatement();

      enableRevert(false);
      enableSQLTextArea(false);
      showTaipanPane(true);
      enableTaipanComponents(true);
      updateSQL();
      enableWindows();
      updateToolBar();
      // The update toggle is offered only if a grid exists and is enabled.
      if (dataTable == null) {
        enableUpdateTableMode(false);
      } else if (dataTable.isEnabled()) {
        enableUpdateTableMode(true);
      }
   }

   void setFreeSQLMode() {

        // The SQL pane is always shown and editable in free SQL mode. Any graphical SQL seeds the
        // text.
        sqlPaneEdited = false;
        taipanPaneEdited = false;
        toggleSQL(1, false);
        enableSQLTextArea(true);
        m_bFreeSQL = true;

        if (_sqlTextArea != null) {
          _sqlTextArea.requestFocus();

          String values = _sqlTextArea.getText();
          if (!m_currGraphicalSelectSQL.equals("")) {
            m_freeSQLText = m_currGraphicalSelectSQL;
          }
          // recreate the selectblock string
          _sqlTextArea.setText(m_freeSQLText);

          // Apply stays off only when the text matches the last run. Empty text also turns it on.
          if (m_freeSQLText.equals("") || !m_freeSQLText.equalsIgnoreCase(m_lastSelectSQL)) {
            enableDataTableUI(false);
            enableApply(true);
          } else {
            enableDataTableUI(true);
            enableApply(false);
          }
        }
        // Text still equal to the initial display SQL re-marks the view as display-only.
        if (m_freeSQLText.equalsIgnoreCase(getInitialDisplaySQL()))
          m_bDisplayDataOnly = true;
   }


   void setUpdateTableMode() {

      // Update mode locks both the SQL pane and the builder, since edits come from the grid.
      enableRevert(false);
      sqlPaneEdited = false;
      taipanPaneEdited = false;
      m_bFreeSQL = false;
      enableSQLTextArea(false);
      enableTaipanComponents(false);
   }


   boolean changeModeAlert() {

      // Choice 1 applies and choice 2 reverts, each returning its success. Any other choice
      // returns false and keeps the current mode.
      AppAlert alert = new AppAlert (_frame, 1, 7);
      alert.setMessage(m_msgBundle.getMessage ("4843", false));
      int retValue = alert.runAlert();

      if (retValue == 1) {
          return onApply();
      }
      else if (retValue == 2) {
         return onRevertTable();
      }

      return false;
  }


  void setMode(int mode) {

    // All three toggle states are set each time so the toolbar shows exactly the chosen mode.
    switch (mode) {
      case _GRAPHICAL_MODE:

        int oldMode = getMode();
        m_mode = _GRAPHICAL_MODE;

        setGraphicalTaipanMode(true);
        setFreeSQLMode(false);
        setUpdateTableMode(false);

        enableFreeSQLHistoryButton(false);
        // Leaving update mode for graphical mode enables Apply so the builder query can be run.
        if (oldMode == _UPDATETABLE_MODE)
          enableApply(true);
       break;
      case _FREESQL_MODE:
        m_mode = _FREESQL_MODE;
        setGraphicalTaipanMode(false);
        setFreeSQLMode(true);
        setUpdateTableMode(false);
        // The history button is offered only in free SQL mode and only once history has entries.
        enableFreeSQLHistoryButton(m_freeSQLHistory.size() > 0);
        break;

      case _UPDATETABLE_MODE:
        m_mode = _UPDATETABLE_MODE;
        setGraphicalTaipanMode(false);
        setFreeSQLMode(false);
        setUpdateTableMode(true);
        enableFreeSQLHistoryButton(false);
        break;
    }
   }

   public int getMode() {

      return m_mode;
    }


  protected void onWindowClosed() {

   boolean canExit = true;

   // The prompt appears for grid edits or for SQL pane text that freeSQLForCommit treats as DML.
   // Button 1 commits and stays open if the commit fails, button 4 keeps the window, and any other
   // choice discards and closes.
   if ( (m_bDataTableEdited) || (sqlPaneEdited && freeSQLForCommit())) {

   AppAlert alert = new AppAlert (_frame, 1, 7);
     alert.setMessage(m_msgBundle.getMessage ("4843", false));
     int buttonPushed = alert.runAlert();
     if (buttonPushed == 1) {
       canExit = commitToDB();
     }
     else if (buttonPushed == 4) return;
  }

  if (!canExit ) return;

  cleanup();

  }

  // release resources and remove listeners
    protected void cleanup() {
      // Releases the data source, removes the shortcut listener and disposes the window. Nulling
      // _frame and _secondSplitter makes later calls that need them unusable.
      if (dataTable != null && ds != null) {
          ds.doCleanup();
      }
      if (m_keyLstnrComp != null) {
        m_keyLstnrComp.removeKeyListener(this);
      }

      if (_frame != null) {
        _frame.dispose();
      }

      _sqlTextArea = null;
      _contentsOn = false;
      _secondSplitter = null;
      _frame = null;
      System.gc();

  }

  protected void enableDataTableUI(boolean newState) {

      if(dataTable != null) {
         dataTable.setEnabled(newState);
         // Update mode is offered only for an enabled, writable grid outside free SQL mode.
         if (newState && !m_bFreeSQL && !m_bTableReadOnly && !m_bAlwaysReadOnly) {
           enableUpdateTableMode(true);
         } else {
           enableUpdateTableMode(false);
         }

      }

  }

  boolean freeSQLForCommit() {
    String sql;
    boolean retValue = false;
    // False when there is no SQL area, the text is blank or it contains SELECT anywhere. "delete
    // from t" gives true and "select * from t" gives false.
    if ((_sqlTextArea == null) || (sql = _sqlTextArea.getText().toUpperCase()).trim().equals("") || (sql.indexOf("SELECT") != -1)) return retValue;

    retValue = true;
    return retValue;
  }

  boolean commitToDB()
  {
    // Grid edits are committed through ds. Free SQL text is run as DML only when it contains no
    // SELECT.
    if (m_bDataTableEdited && !m_bFreeSQL) {
        if (!commitTable()) return false;
        return true;
    } else if (m_bFreeSQL) {
       try {
          String sql = _sqlTextArea.getText();
          if (sql.toUpperCase().indexOf("SELECT") == -1) commitSQL(sql);
          return true;
       }
       catch(VdbSQLException e) {
         updateStatusPanel(false, false, -1);
         AppAlert alert = new AppAlert (_frame, 1, 1);
         alert.setMessage(e.reason);
         alert.runAlert();
       }
       catch(VdbLostConnectionException vdblce) {
         updateStatusPanel(false, false, -1);
         AppAlert alert = new AppAlert (_frame, 1, 1);
         alert.setMessage(vdblce.reason);
         alert.runAlert();
       }
       return false;
    }
    return true;
  }


  protected void cleanupAndRemoveDataTable() {

   // cleanup listeners and remove data table from splitter

       if (_contentsOn) {

         // Listeners are detached from as many cell fields as the previous grid had
         // (m_oldNumColumns).
         if(m_bPrevFocusListenerOn) {

           for (int i = 0; i < m_oldNumColumns; i++) {

             // remove the key and text listeners from all columns
             columnNameField[i].removeKeyListener(this);
             columnNameField[i].removeTextListener(this);
           }
         }

         if (ds != null) ds.removeDataSourceListener(this);

           if (dataTable != null && ds != null) {
              ds.doCleanup();
           }

           // The divider is saved so the next grid can restore it.
           secondSplitterPosition = _secondSplitter.getSplitterPosition();
           _boxPanel.remove(oldBox);
           enableRefresh(false);
           // After this dataTable and ds are null, and only the next runQuery or runDescribe sets
           // them again.
           dataTable = null;
           ds = null;
       }
   }

   boolean canChangeMode() {

     int origMode = getMode();
     // A switch prompts only when the current mode's own pane has unsaved edits.
     if ((origMode == _GRAPHICAL_MODE  && taipanPaneEdited) ||
         (origMode == _FREESQL_MODE    && sqlPaneEdited) ||
         (origMode == _UPDATETABLE_MODE    && m_bDataTableEdited)) {
         return changeModeAlert();
     }
     else {
       return true;
     }
   }

   public void columnsAdded(TwoDDataSourceEvent e) {
   }

   public void columnsRemoved(TwoDDataSourceEvent e) {
   }

   public void invalidateCells(TwoDDataSourceEvent e) {
   }

   public void invalidateRows(TwoDDataSourceEvent e) {
   }

   public void invalidateColumns(TwoDDataSourceEvent e) {
   }

  public void rowsAdded(TwoDDataSourceEvent e) {
    // As rows stream in, the row count is updated. Once ds reports finished, the idle image and
    // the history row count are set.
    updateStatusPanel(true, ds.getRealRowCount(), ds.isFinished());
  }

  public void rowsRemoved(TwoDDataSourceEvent e) {
    // The row header must lose the same rows so the header and grid stay aligned.
    if (rDS != null) rDS.removeItems(e.getRowStartIndex(), e.getRowCount());
  }


  public void cellEditing(TableEvent e) {
   // Edits are vetoed unless the object is a table and the mode is update mode. Without an
   // object every edit is vetoed.
   if((m_obj == null || !m_obj.isTable()) || getMode()!=_UPDATETABLE_MODE) {
     // Only cancelable events can be vetoed.
     if (e instanceof Cancelable) {
      Cancelable  c = (Cancelable) e;
      c.cancel();
     }
    }
  }


  public void cellEdited(TableEvent e) {}

  public void handlePreSort() {
    // An edit in progress is cancelled so the pending value doesn't land in a different row after
    // sorting.
    dataTable.getGrid().cancelCellEdit();
  }



   void addToSQLHistory(String selectSql) {
        // The entry's row count is taken from the current grid, unless ignoreRows asks for -1.
        addToSQLHistory(selectSql,false);
   }

  void addToSQLHistory(String selectSql,boolean ignoreRows) {

        VtosDBHistoryElement historyElement;
		// The first entry enables the history button.
		if (m_freeSQLHistory.size() == 0) {
			enableFreeSQLHistoryButton(true);
		}
		int numRows = -1;
		if (!ignoreRows && dataTable != null && ds != null) {
		  numRows = ds.getRowCount();
		}
		historyElement = new VtosDBHistoryElement(m_currentIndex, selectSql, m_queryDuration, numRows);
		// The slot returned by the ring buffer is remembered so the row count can be filled in
		// once fetching ends.
		m_currentHistoryIndex = m_freeSQLHistory.addElement(historyElement);
		m_currentIndex++;
		freeSQLHistory.setEnabled(true);
   }

   protected void setIconForFrame(Frame frame) {
    // The image is skipped when the bundle has no icon.
    Image img = m_vtosImgBundle.getImage ("1203");
    if (img != null) {
      frame.setIconImage(img);
    }
  }

  protected String removeLastSemicolon(String stmt) {
     // "select * from t ;" becomes "select * from t". Text ending in END; is returned unchanged so
     // a block keeps its final semicolon, and text with no semicolon is returned untrimmed.
     if (stmt == null) return stmt;
     String trimmed = stmt.trim();
     if (trimmed.toUpperCase().endsWith("END;")) return stmt;
     if (trimmed.endsWith(";")) return trimmed.substring(0, trimmed.length()-1);
     return stmt;
  }



  public void addHelpBook(Class cl, String book, String filePath, String title)
  {
                // Books are added only when setupHelpForFrame found a help provider.
                if (m_vtaHelp != null)
                        m_vtaHelp.addBook(cl, book, filePath, title);
  }

  public void addHelpBook(String className, String resourcePath, String bookId, String title)
  {
                if (m_vtaHelp != null)
                        m_vtaHelp.addBook(className, resourcePath, bookId, title);
  }

  protected static final MessageBundle getVtaMsg() {
        // Loaded on first use and then shared by all instances.
        if(m_vtaMsgBundle == null)
                m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
        return m_vtaMsgBundle;
  }


protected String getObjectName() {
  return m_ObjectName;
}


/* The ContentLayout is used by the desktop container so that the splitter follows
 * resizes. The component added as "content" is resized so that it covers the
 * parent's full height and width.  Nothing fancy.
 */
class ContentLayout implements LayoutManager {

  /**
   * The only component this layout places. Any other added component keeps its own bounds.
   */
  private Component _content;

  public void addLayoutComponent(String name, Component comp) {
    if ("content".equals(name)) {
        _content = comp;
    }
  }


  public void removeLayoutComponent(Component comp) {
    if (_content == comp) {
      _content = null;
    }
  }

  public Dimension preferredLayoutSize(Container parent) {
    return ((_content == null) ? new Dimension(0,0) : _content.getPreferredSize());
  }

  public Dimension minimumLayoutSize(Container parent) {
    return ((_content == null) ? new Dimension(0,0) : _content.getMinimumSize());
  }

  public void layoutContainer(Container parent) {
   if (_content != null) {
      Dimension d = parent.getSize();
      // The content always covers the parent, so a 640x480 parent gives bounds 0,0,640,480.
      _content.setBounds(0,0,d.width, d.height);
    }
  }
}

   /**
    * Return the select SQL statement that includes any constraints applied
    * in the Taipan pane.
    */
   public String getSelectSQLStatement() {

       // Same SQL as updateSQL's graphical branch but without the initial WHERE and AND clauses.
       // It returns "" while grid edits are pending.
       String selectStatement = "";
       if (!m_bDataTableEdited) {
          selectStatement = "";
          if (m_bFreeSQL || m_bDisplayDataOnly) {
             selectStatement = m_freeSQLText;
          } else {
             selectStatement = getSelectSQL();
             String statement = selectStatement;
             String constraintString = SQLGenerator.getSQLGenerator().getSQLString(null,
                                                                                   _queryConstraintBuilder.getDataConstraint(),
                                                                                   null, null);
             if (constraintString == null || constraintString.equals("") || constraintString == null) {
                //nothing
             } else {
                if (selectStatement.indexOf("WHERE") == -1) {
                   selectStatement = selectStatement +" WHERE "+constraintString;
                } else {
                   selectStatement = selectStatement +" AND (" + constraintString+ ")";
                }
             }
          }
       }
       return selectStatement;
   }

   public String getWhereClause (String statement) {
      String whereClause = "";
      // Returns the text from the first upper-case WHERE to the end: "SELECT A FROM T WHERE A>1"
      // gives "WHERE A>1", and a statement without WHERE gives "".
      int index = statement.indexOf("WHERE");
      if (index != -1) {
         whereClause = statement.substring(index);
      }
      return whereClause;
   }

   private void addAccelListener() {

     // Registered once, so repeated init calls don't duplicate shortcuts.
     if (m_keyLstnrComp == null) {
       _frame.addKeyListener(this);
       m_keyLstnrComp = _frame;
     }
   }


  void onCommandTaipanMode () {
    // Pressing the active mode's toggle does nothing.
    if (getMode() == _GRAPHICAL_MODE)
      return;

    if (canChangeMode()) {

      // coming from Free SQL with the initial display query means only the data is displayed
      if (m_mode == _FREESQL_MODE) {
        // Returning from free SQL with the untouched display text keeps the display-only view.
        if (m_freeSQLText.equalsIgnoreCase(getInitialDisplaySQL()))
           m_bDisplayDataOnly = true;
      }

      setMode(_GRAPHICAL_MODE);

      setTaipanMode();
      enableShowSQLButton(true);

      // The SQL pane is hidden again unless the user had shown it with the button.
      if (!m_showSQLWindowState)
        toggleSQL (0, false);
    }
    else {
       // A refused switch reapplies the old mode so the pressed toggle pops back.
       setMode(getMode());
    }
   }


   void onCommandUpdateTableMode() {

     // Update mode hides the top pane and offers Show SQL for the pending DML preview.
     if (getMode() == _UPDATETABLE_MODE)
       return;

  if (canChangeMode()) {

      setMode(_UPDATETABLE_MODE);

       setUpdateTableMode();
       showTaipanPane(false);
       enableShowSQLButton(true);

       if (!m_showSQLWindowState)
             toggleSQL (0, false);
      }
     else {
            setMode(getMode());
          }
   }


   void onCommandFreeSQLMode() {

     // Free SQL always shows the SQL pane, so the Show SQL button is disabled.
     if (getMode() == _FREESQL_MODE)
       return;

         if (canChangeMode()) {
            setMode(_FREESQL_MODE);

            setFreeSQLMode();
            showTaipanPane(false);
            enableShowSQLButton(false);
         }
      else {
               setMode(getMode());
           }
   }


  private ColumnWrapper[] setupUIColumns() {

      String textValues[] = null;
      Component components[] = null;

      // The result columns are the visible wrappers in editor order. Visibility T,F,T,T gives 3
      // columns from wrappers 0, 2 and 3.
      ColumnWrapper[] allColumns = _columnComponent.getColumnWrappers();

      // use allColumns, and create new array with the
      // actual sequence and which columns are visible

      int count =0;
      for (int i = 0; i < allColumns.length; i++) {
        VisualColumn vColn = (VisualColumn) allColumns[i];
        if (vColn.isVisible()) {
         count++;
        }
      }

      ColumnWrapper[] columns = new ColumnWrapper[count];

      // Traverse through the attribute list adding those that are visible.
      int pos = 0;
      for (int i = 0; i < allColumns.length; i++) {
        if (((VisualColumn) allColumns[i]).isVisible()) {
          columns[pos] = allColumns[i];
          pos++;
        }
      }

      // runQuery overwrites this later with the data source's own count.
      m_numColumns = columns.length;
      return columns;
  }

  private String getQueryString() {

      // Free SQL uses the editor text, or the stored text when no editor exists. Otherwise the SQL
      // is generated like in updateSQL.
      String query = "";
      if (m_bFreeSQL) {
          // Perform a free-form query
          if (_sqlTextArea != null) {
            // Obtain the query then generate the SQL
            query = _sqlTextArea.getText();
          } else {
              if (m_freeSQLText != null) {
                query = m_freeSQLText;
              }
          }
      } else {

          query = "";

          String unParenQuery= "";
          unParenQuery= getSelectSQL();
          query = unParenQuery;

          String constraintString = SQLGenerator.getSQLGenerator().getSQLString(null, _queryConstraintBuilder.getDataConstraint(),
                                                                                null, null);

          if (constraintString == null || constraintString.equals("")) {
              // no constraint
              if (unParenQuery.indexOf("WHERE") == -1) {
                // No constraint and no WHERE in the SELECT, so the initial WHERE clause is
                // appended.
                query = unParenQuery + m_initWhereClause;
              }
              else {
                query += m_initAndClause;
              }

           } else {
              // if there is a where clause, then put in parens
              if (unParenQuery.indexOf("WHERE") == -1) {
                query = unParenQuery + " WHERE "+constraintString + m_initAndClause;
              }
              else {
                query += " AND (" + constraintString + m_initAndClause + ")";
              }
          }

          // The generated query is recorded, and a builder edit ends the display-only view.
          m_graphicalSelectSQL = query;
          m_freeSelectSQL = "";
          if (taipanPaneEdited) m_bDisplayDataOnly = false;
      }

      return query;
  }

  private void setResultsTableColumnWidths(ColumnWrapper[] columns) {

    // Display-only grids use the override widths or 100 pixels each. Builder grids use each
    // wrapper's width. Free results use 100 pixels with no hidden columns.
    if (m_bDisplayDataOnly) {
      if (m_tableColumnWidth == null) {
        dataTable.setDefaultColumnWidth(100);
      } else {
        for (int i=0; i<m_tableColumnWidth.length; i++)
          dataTable.setColumnWidth(i,m_tableColumnWidth[i]);
      }
      // For example, with m_numColumns 5, grid columns 5 and 6 (rowid and the marker) are hidden.
      dataTable.setColumnVisible(m_numColumns, false);
      dataTable.setColumnVisible(m_numColumns+1, false);

    }
    else if (!m_bFreeSQL) {
       for(int i = 0; i < columns.length; i++) {
          VisualColumn col = (VisualColumn) columns[i];
          dataTable.setColumnWidth(i, col.getWidth());
       }
      dataTable.setColumnVisible(columns.length, false);
      dataTable.setColumnVisible(columns.length+1, false);
    }
    else {
        dataTable.setDefaultColumnWidth(100);
    }
  }

  private void setupRowHeaderAndCellsForUpdate(ColumnWrapper[] columns) {

      Grid grid = dataTable.getGrid();
      // Rows can be selected in groups for row operations.
      grid.setGridSelection(new VtxMultipleRowSelection());

      Header rowHeader = dataTable.getRowHeader();
      rowHeader.setHeaderSelection(new MultipleItemSelection());

      boolean addCellListener = false;

      // Free SQL results (no columns and not display-only) and always-read-only browsers get no
      // edit listener, no text listeners and no update toggle.
      if (((columns == null) && !m_bDisplayDataOnly) || m_bAlwaysReadOnly) {
          // read-only: no edit listener and no text listeners on the cells
          m_bTableReadOnly = true;
          enableUpdateTableMode(false);
      }
      else {
          // The row header handler gets m_numColumns+1, the hidden marker column that
          // keyPressedInGrid fills with "1".
          rowHeader.setItemInputHandler(new VtosDBInputHandler(this, ds, m_numColumns+1));

          m_bTableReadOnly = false;
          dataTable.addEditListener(this);
          addCellListener = true;
      }

      // setup the cells
      columnNameField = new LWTextField[m_numColumns];

      for (int i=0; i < m_numColumns; i++) {

        VtxTextFieldInputHandler h = new VtxTextFieldInputHandler();
        // Each column gets its own handler, and its edit control is kept so listeners can be
        // attached and its text read back.
        columnNameField[i] = (LWTextField) h.getEditControl(grid,i,0);
        columnNameField[i].addKeyListener(this);

        // text listeners only for editable tables
        if (addCellListener) columnNameField[i].addTextListener(this);

        grid.setColumnCellInputHandler(i, h);
      }

      // This tells cleanupAndRemoveDataTable to detach these listeners next time.
      m_bPrevFocusListenerOn = true;
      grid.setAppearanceManager(new RowGroupingAppearance());

  }

  private void setupColumnHeaders(ColumnWrapper[] columns) {

     Header topHeader = dataTable.getColumnHeader();
     // Free SQL headers are handled by this browser: a press sorts and resizing sets _resizing.
     if ((columns == null) && (!m_bDisplayDataOnly)) {
       topHeader.setItemInputHandler(this);
       topHeader.addResizeListener(this);
     }
     else {
        for (int i = 0; i < topHeader.getItemCount(); i++) {
          topHeader.setPainter(i, new CBHeaderItemPainter());
        }
          DataDescProviderImpl descProvImpl = null;
        Column[] cols = null;
          if (columns != null) {
            // Builder runs describe the visible editor columns, and display-only runs describe the
            // object's visible columns.
            cols = _getColumns(_columnComponent.getColumnWrappers());
                
          }
          else if (m_bDisplayDataOnly) {
            if (dbuiTable == null) {
               dbuiTable = new VtosDBUITable(m_obj, m_ObjectName);
            }
            cols = dbuiTable.getVisibleColumns(); // obtain all the columns
          }
          descProvImpl = new DataDescProviderImpl (cols);
         // This browser is passed to the header handler, and its setDataConstraint applies a
         // header constraint to the data source and the SQL pane.
         ConstraintSortHandler h = new ConstraintSortHandler(topHeader, this, null, descProvImpl, ds);
           h.setComponentFactory(VtosDBConstraintCompFactory.getConstraintCompFactory());
          topHeader.setItemInputHandler(h);
          topHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
       }
  }

  // Code that displays warning dialog for when someone browses very large tables or display
  // results of free sql box with too many rows.

  private boolean displayNumResultsWarningDialog(int numRows) {
           String displayText = "";
    		   // Tables report the 2000-row limit because their count is capped. Other objects
    		   // report their full count.
    		   if (m_obj.isTable()) {
        	displayText = m_msgBundle.getMessage ("4800", false) + m_ObjectName + m_msgBundle.getMessage ("4801", false) + _sMAX_ROWS  + m_msgBundle.getMessage ("4802", false);
                }
    		   else {
        	displayText = m_msgBundle.getMessage("4849", false) + m_ObjectName + m_msgBundle.getMessage("4850", false) + numRows  + m_msgBundle.getMessage("4802", false);
                }

           VtosDBInfoDialog  infoDialog = new VtosDBInfoDialog (m_frame, m_msgBundle.getMessage ("4803", false), displayText);
           infoDialog.setModal(true);
           infoDialog.show();

           // OK shows the data-only view and Cancel stops init. Closing any other way continues in
           // graphical mode with an empty placeholder.
           if (infoDialog.isOkPressed()) {
                 m_bDisplayDataOnly = true;
           } else if (infoDialog.isCancelPressed()) {
        	   VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), m_frame);
              return false;
           } else {
              b_ErrorMsg = false;
           }
           return true;
  }

  private void setupDataBrowserWindow() {

    if (m_obj.isTable()) {
    	// The title shows the object and user@service, with a different prefix for tables and
    	// other objects.
    	_frame = new BufferedFrame (m_msgBundle.getMessage ("4804", false) + m_ObjectName + " - " + m_sessionInfo.getUsername () +
    			                    "@" + m_sessionInfo.getService());
    } else {
    	_frame = new BufferedFrame (m_msgBundle.getMessage ("4848", false) + m_ObjectName + " - " + m_sessionInfo.getUsername () +
    			                    "@" + m_sessionInfo.getService());
    }

    _frame.setFont(m_frame.getFont());
    // Window closing runs onWindowClosed through Closer.
    _frame.addWindowListener(new Closer(this));
  }

  // Adds constraint builder tab
  private void setupTaipanComponents() {

      // Wires the builder and the column editor to one change listener, and the property table to
      // MyEditListener for width edits.
      _queryConstraintBuilder = new ConstraintBuilder();
      _factory = new DataBrowserConstraintCompFactory(this);
      _queryConstraintBuilder.setConstraintCompFactory(_factory);

      DataBrowserPropertyChangeListener listenerObj = new DataBrowserPropertyChangeListener();
      _queryConstraintBuilder.addPropertyChangeListener(listenerObj);

      // Create the column property editor
      _columnComponent = new ColumnPropertyEditor();
      _columnComponent.setColumnFactory(m_columnWrapperFactory);
      _columnComponent.addPropertyChangeListener(listenerObj);

      PropertyTable ApropertyTable = _columnComponent.getPropertyTable();
      ApropertyTable.addEditListener(new MyEditListener(this));

      _columnComponent.setCustomizer(new VtosDBPropertyTableCustomizer());
  }

  // add SQL text box to view

  private void setupSQLTextBox() {

      // Uses the SQL language for the editor and the user's preferred monospaced font from the
      // preference registry.
      _sqlTextArea = new CodeEditor("", SQL.getLanguage(), 15, 20);
      _sqlTextArea.addKeyListener(this);
      _sqlTextArea.addFocusListener(this);

      VtaPrefRegistry rgstry = (VtaPrefRegistry)
               ClientRuntime.getDefault().getResource(
                  "EMSDK_PREF_RGSTRY_RSC");
      Font pMonoFont = VtaFontPrefCmd.getPreferredMonoFont(rgstry);
      _sqlTextArea.setFont(pMonoFont);

      _textAreaScrollBox = new ScrollBox (_sqlTextArea, 0, 0);
      // Hidden until toggleSQL shows it.
      _textAreaScrollBox.setVisible(false);

      // show quoted text in dark gray
      TextStyleMap tsm = TextStyleMap.getDefault();
      TextStyle ts1 = tsm.get(TextStyleMap.QUOTE_STYLEKEY);
      // Quoted strings are drawn in dark gray.
      ts1 = ts1.derive(Color.darkGray);
      tsm.put(TextStyleMap.QUOTE_STYLEKEY, ts1);

      _sqlTextArea.setTextStyleMap(tsm);
  }

  // just show table contents only

  private void displayTableContentsOnly() {

      // Hides the top pane, since display-only mode has no builder tabs.
      _splitter.getComponent(0).setVisible(false);
      try {
         m_listOfAllColumnNames = "";

         String columnNames[] = null;
         String dataTypes[] = null;
         columnNames = m_obj.getColumnNames();
         dataTypes = m_obj.getColumnDatatypes();


         if (columnNames == null || dataTypes == null) return;

         int length = columnNames.length;
         int p = 0;

         typeArray = new Class[length];

         String columnDisplayNames[] = null;
         String columnName = "";

         columnDisplayNames = m_obj.getDisplayNames();


         // Supported columns only, each qualified by the object name, quoted unless already
         // quoted, and aliased to its display name. ENAME with display name Name on "S"."T" gives
         // "S"."T"."ENAME" "Name".
         for (short i=0; i < length; i++) {

   	   String colType = dataTypes[i];

           boolean isSupportedType = false;

          isSupportedType = VtosDBUITable.isDataBrowserSupportedType (colType) ;

          if (isSupportedType) {
            columnName = columnNames[(int)i];
            if( columnName.indexOf("\"") == -1 ){
              columnName ="\"" + columnName + "\"";
            }
            if (p != 0) m_listOfAllColumnNames += ", ";
            m_listOfAllColumnNames = m_listOfAllColumnNames+m_ObjectName+"."+columnName;

            if(columnDisplayNames != null && columnDisplayNames.length > i) {
            m_listOfAllColumnNames = m_listOfAllColumnNames +" \""+ columnDisplayNames[i]+"\" ";
            }
            // p counts only supported columns, so typeArray follows select-list positions and its
            // trailing slots stay null when types are skipped.
            typeArray[p] = VtosDBUITable._getColumnDataType(colType);
            p++;
          }
        }

      setSQLForDisplayDataOnly();

      // The rowid query runs, then the pane text becomes the formatted display SQL without the
      // hidden columns, which is also the baseline, so Apply stays off.
      runQuery(m_freeSQLText);
      m_freeSQLText = getInitialDisplaySQL();

      m_freeSelectSQL = m_freeSQLText;
      m_lastSelectSQL = m_freeSelectSQL;

      }
      catch(SQLException e) {
         AppAlert alert = new AppAlert (_frame, 1, 1);
         alert.setMessage(e.getMessage());
         alert.runAlert();
      }

      enableApply(false);
  }

  private void setSQLForDisplayDataOnly() {
    // Tables add rowid and 0, and other objects add 0 and 0, filling the two hidden grid columns.
    if (m_obj.isTable()) {
        m_freeSQLText = "select " + m_listOfAllColumnNames + " , rowid,0 from " + m_ObjectName + " " + getInitWhereClause();
    }
    else {
      m_freeSQLText = "select " + m_listOfAllColumnNames + " , 0, 0 from " + m_ObjectName + " " + getInitWhereClause();
    }
  }

  private void setupHelpForFrame() {

    // first retrieve help provider from the container
        m_vtaHelp = (EMACHelp)m_frame.getHelpProvider();
        if (m_vtaHelp!=null) {
            _frame.setHelpProvider(m_vtaHelp);
        }

        // add master book
        try {
          String epTitle = "Oracle Enterprise Manager";

          // only add book if VTC has been added
          Class.forName("oracle.sysman.help.vtc.VtcDoc");
          addHelpBook("oracle.sysman.help.vtc.VtcDoc","/oracle/sysman/help/master{0}", "master", epTitle);
        }
        catch (ClassNotFoundException cnfe) {
            VxxtTRACE.stackTrace(cnfe);
        }

        // set the actual help topic, book, etc.
        _frame.setHelpBook("master");
        _frame.setHelpTopic("VtosDataBrowser");

  }


  private String getInitialDisplaySQL() {

    // The same query as the display-only SQL without the two hidden columns, formatted. It is
    // compared with free SQL text to detect the untouched initial view.
    return VxxString.SQLStringTokenizer("select "+m_listOfAllColumnNames+" from " + m_ObjectName + " " + getInitWhereClause());
  }


  private void enableSQLTextArea(boolean newState) {
    if (_sqlTextArea!=null) {
      // Read-only panes take the look-and-feel light background, and editable ones are white.
      if (!newState) {
        _sqlTextArea.setEditable(false);
        _sqlTextArea.setBackground(
          m_frame.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
      } else {
        _sqlTextArea.setEditable(true);
        _sqlTextArea.setBackground(Color.white);
         }
      }
   }


   protected String getSQLAreaText() {
           return _sqlTextArea.getText();
   }

    // Status Bar features
    protected void addStatusComponent() {

      // The auto-commit hook comes first, then the time label and value, the rows label and value,
      // and the activity image.
      Image image = imgBundle.getImage("8022");

      StatusBar statusBar = new StatusBar();
      addAutoCommitStatus(statusBar);

      StatusBarTextItem sDuration = new StatusBarTextItem(m_msgBundle.getMessage ("4865"));
      statusBar.addItem(sDuration);
      m_timeTakenText = new StatusBarTextItem("", "000000", true);
      statusBar.addItem(m_timeTakenText);

      StatusBarTextItem rowsText = new StatusBarTextItem(m_msgBundle.getMessage ("4866"));
      statusBar.addItem(rowsText);
      m_numRowsText = new StatusBarTextItem("", "000000", true);
      statusBar.addItem(m_numRowsText);

      m_statusImg = new StatusBarImageItem(image);
      statusBar.addItem(m_statusImg);

      buttonPanel.fillOptionPanel();
      buttonPanel.addOption(statusBar);
    }

    // Hook for subclasses to add an auto-commit indicator; does nothing here
    protected void addAutoCommitStatus(StatusBar sb) {}

    protected void updateStatusPanel() {
      // The no-argument form shows both the time and the row count taken from ds.
      updateStatusPanel(true, true, -1);
    }

    protected void updateStatusPanel(boolean show) {
     updateStatusPanel(show, false, -1);
    }

    protected void updateStatusPanel(boolean show, int realRowCount) {
      // Does nothing before addStatusComponent has run. A count of -1 asks ds for the real row
      // count, so ds must exist when show is true.
      if (m_numRowsText==null || m_statusImg==null) return;

        if (show) {
        int numRows = 0;
        if (realRowCount != -1) numRows = realRowCount;
        else  numRows = ds.getRealRowCount();
        m_numRowsText.setText(numRows+"");
      } else {
        // Hiding clears the row count and restores the idle image.
        m_numRowsText.setText("");
        m_statusImg.setImage(
          imgBundle.getImage("8022"));
      }
      buttonPanel.invalidate();
      buttonPanel.repaint();
    }

    protected void updateStatusPanel(boolean show, int realRowCount, boolean done) {
      if (m_numRowsText==null || m_statusImg==null) return;

      // The (boolean, int, boolean) form is for fetch progress. When done it sets the idle image
      // and the newest free SQL history entry's row count.
      if (done) {
        m_statusImg.setImage(imgBundle.getImage("8022"));

        if (m_bFreeSQL) {
          VtosDBHistoryElement historyElement = (VtosDBHistoryElement)m_freeSQLHistory.elementAt(m_currentHistoryIndex);
          if (historyElement != null && getDataSource() != null) {
            historyElement.setNumRows(getDataSource().getRowCount());
          }
        }
      }
      updateStatusPanel(show, realRowCount);
    }

    protected void updateStatusPanel(boolean duration, boolean show, int realRowCount) {
       if (m_numRowsText==null || m_statusImg==null) return;

       // The (boolean, boolean, int) form sets or clears the duration text before the row count.
       if (duration) {
          m_timeTakenText.setText(""+m_queryDuration);
       } else {
         m_timeTakenText.setText("");
       }

       updateStatusPanel(show, realRowCount);
    }

    protected void updateStatusPanel(boolean time, boolean show, int numRows, boolean done) {
    	            if (m_numRowsText==null || m_statusImg==null) return;
    	            // Combines both: completion handling, then the duration and rows.
    	            if (done) {
    	            	m_statusImg.setImage(imgBundle.getImage("8022"));

    	            	if(m_bFreeSQL) {
    	            		VtosDBHistoryElement historyElement = (VtosDBHistoryElement)m_freeSQLHistory.elementAt(m_currentHistoryIndex);
    	            		   if (historyElement != null && getDataSource() != null) {
    	            			   historyElement.setNumRows(getDataSource().getRowCount());
    	            		   }
    	                    }
    	            }
    	            updateStatusPanel(time, show, numRows);
    }


  // Returns the preference registry, which holds the user's choice of font.
  protected VtaPrefRegistry getRegistry() {
     return (VtaPrefRegistry)ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC");
  }

  boolean runDescribe(String selectQuery) throws SQLException {

        // The original text is kept so that a DESC with no object can fall back to runQuery.
        String orig = selectQuery;

        VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), _frame);

          ColumnWrapper[] columns = null;

	      try {
                  if (selectQuery.trim().equals("")) {
                    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);

                    AppAlert alert = new AppAlert (_frame, 1, 1);
                    alert.setMessage(m_msgBundle.getMessage ("4817", true));
                    alert.runAlert();
                    return false;
                  }

                  String object = null;
                  // "DESC emp" becomes "ESC emp", and the text after the first space gives the
                  // object emp. "DESCRIBE scott.emp" gives scott.emp.
                  int idx = selectQuery.toUpperCase().indexOf("DESC");
                  if (idx != -1) {
                    selectQuery = selectQuery.substring(idx+1);
                  }
                  idx = selectQuery.indexOf(" ");
                  if (idx != -1) {
                    object = selectQuery.substring(idx+1);
                  }

                  if (object == null) {
                   return runQuery(orig);
                  }


                  rDS = new NullOneDDataSource(0);
                  VtosDBDataSource tmp;

                  String[] labels;
                  String[][] values = null;
                  String creationDate = "";
                  String modificationDate = "";

                  try {
                    // Only the metadata is needed, so one row is enough. Each column becomes a row
                    // of name, type name and NOT NULL or "".
                    VdbCachedResultSet rs = m_sessionInfo.executeCachedQueryDFGetMetaData("select * from " + object + " where rownum=1", true);
                    labels = rs.getColumnHeaders();
                    values = new String[labels.length][3];
                    for(int i = 0; i < labels.length; i++) {
                      values[i][0] = labels[i];
                      String n = rs.getColumnTypeName(i);
                      values[i][1] = n;
                      if (rs.columnIsNotNull(i)) values[i][2] = "NOT NULL";
                      else values[i][2] = "";
                    }


                  }
                  catch (VdbLostConnectionException vdblce) {
                    VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);

                    AppAlert alert = new AppAlert (_frame, 1, 1);
                    alert.setMessage(vdblce.reason);
                    alert.runAlert();
                    return false;
                   }
                   catch (VdbSQLException vdbse) {
                        VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);

                        AppAlert alert = new AppAlert (_frame, 1, 1);
                        alert.setMessage(vdbse.reason);
                        alert.runAlert();
                        return false;
                   }

                  String[]   stringHeader = new String[3];
                  stringHeader[0] = m_msgBundle.getMessage ("4872", false);
                  stringHeader[1] = m_msgBundle.getMessage ("4873", false);
                  stringHeader[2] = m_msgBundle.getMessage ("4874", false) ;

                  // The result is built from the arrays, and the row header gets one item per
                  // column row.
                  ds = new VtosDBDataSource(stringHeader, values, this);
                  rDS.addItems(0, values.length);

                  dataTable = new ExtractableSpreadTable(ds, ds, rDS);
                  dataTable.addComponentListener(new ComponentAdapter() {
                
                    public void componentShown(ComponentEvent e) {
                      AccessibleContext acc = dataTable.getAccessibleContext();
                      acc.setAccessibleName(dataTable.getGrid().getTitle());
                      }
                  }); 

                  m_numColumns = ds.getNumColumns();
                  m_oldNumColumns = m_numColumns;

                  dataTable.setScrollByColumn(false);
                  VtoPropertyPage.setGenericSpreadTableProperties(dataTable);

                  // columns is null here, so the grid is set up like a free SQL result.
                  setResultsTableColumnWidths(columns);

                  setupRowHeaderAndCellsForUpdate(columns);

                  setupColumnHeaders(columns);

                  enableExtractTableButton(true);

                  box = new TableScrollBox(dataTable, 0, 0);
                  _boxPanel.add(box);
                  NamelessCardLayout.flipToComponent(box);

                  if (!_contentsOn) {
                    _contentsOn = true;
                  }

                  oldBox = box;

                  if (secondSplitterPosition != -1) {
                         _secondSplitter.setSplitterPosition(secondSplitterPosition);
                  }

                  VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);
                  m_bLastFreeUpdateSQL = false;
                  // Only the duration is shown, with no row count.
                  updateStatusPanel(true, false, -1);
                  return true;
        } catch (VdbSQLException e) {
            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);
            AppAlert alert = new AppAlert (_frame, 1, 1);
            alert.setMessage(e.reason);
            alert.runAlert();
            return false;
        }
     }

  static String specialErrorMessage(String err) {
     // Blank messages are returned unchanged. Otherwise a hint line is appended when one of the
     // checked codes appears anywhere in the text.
     if (err == null || err.equals("")) return err;

     if (err.indexOf("00900") != -1) {
       err += "\n " + m_msgBundle.getMessage ("4875", false);
     } else if (err.indexOf("00911") != -1  || err.indexOf("00933") != -1) {
       err += "\n "+ m_msgBundle.getMessage ("4876", false);
     }

     return err;
  }


  /**
   * Method that begins the process of running a long query.
   */

  public void onRunLongQuery() {

      // The executor path may reach this before any frame exists.
      if (_frame == null) {
      	_frame = new BufferedFrame();
      }

      MessageBundle mb1 = MessageBundle.getMessageBundle("Vtol");
      String message = mb1.getMessage("6047", false);
      String title = message+"...";

      // This browser listens to the dialog. Because the dialog is modal, onApply reads
      // m_bQueryFailed right after show returns.
      m_activityDialog = new VtxActivityDialog (this, _frame, title, null, true);
      setActivityDialogModal();

      m_activityDialog.show();
  }

  /**
   * Makes the activity dialog modal.  Sub-classes may override.
   */
  protected void setActivityDialogModal() {

    // Subclasses can override this to keep the dialog non-modal.
    if (m_activityDialog != null) {
      m_activityDialog.setModal(true);
    }
  }


  /**
   * Attempt to execute the query.
   */

  public void onExecute() {

     try {
       // Queries go to runQuery, and anything else to commitSQL followed by a success alert shown
       // after the dialog closes.
       if (m_isQuery) {
         runQuery(m_query);
       } else {
         commitSQL(m_query);
         closeActivityDialog();
         AppAlert alert = new AppAlert (_frame, 2, 1);
         alert.setMessage(m_msgBundle.getMessage ("4846", false));
         alert.runAlert();
       }
     }
     catch (SQLException e) {
         // Only this catch sets m_bQueryFailed. runQuery handles its own database errors and
         // returns false.
         m_bQueryFailed = true;
         VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), _frame);
         updateStatusPanel(false, false, -1);
         closeActivityDialog();
         AppAlert alert = new AppAlert (_frame, 1, 1);
         String err = e.getMessage();
         if (m_bSQLExecutor) err = specialErrorMessage(err);
         alert.setMessage(err);
         alert.runAlert();
     }
     catch (VdbSQLException vdbe) {
         updateStatusPanel(false, false, -1);
         closeActivityDialog();

         // if the user has cancelled the query from "Execute SQL", ignore the error
         if (vdbe.reason.indexOf("ORA-01013") != -1) return;

         AppAlert alert = new AppAlert (_frame, 1, 1);
         String err = vdbe.reason;
         if (m_bSQLExecutor) err = specialErrorMessage(err);
         alert.setMessage(err);
         alert.runAlert();
     }
     catch (VdbLostConnectionException vdblce) {
           updateStatusPanel(false, false, -1);
           closeActivityDialog();
           AppAlert alert = new AppAlert (_frame, 1, 1);
           alert.setMessage(vdblce.reason);
           alert.runAlert();
     } finally {
       // closeActivityDialog nulls the dialog, so running it again here after a catch is harmless.
       closeActivityDialog();
     }

  }


  /**
   * Attempt to cancel executing a query.
   */

  public void onCancelExecute() {

    try {
      // Errors from the cancel request are ignored. The status is then reset as a finished fetch.
      m_sessionInfo.cancel();
     } catch (Exception e) {}

    updateStatusPanel(false, -1, true);

  }

  /**
   * Close the VtxActivityDialog
   */

  private void closeActivityDialog() {

   if (m_activityDialog != null) {

     // A 10 ms pause is made before closing only when os.name is one of the two checked values.
     String OS_NAME = System.getProperty("os.name");

     if (OS_NAME.equals("Solaris") || OS_NAME.equals("SunOS")) {
       try {
         Thread.sleep(10);
       }
       catch (InterruptedException ie){
         VxxtTRACE.out (ie.getMessage());
      }
     }

     m_activityDialog.closeWindow();
     m_activityDialog = null;
   }
   
  }
  
  public DataConstraint getDataConstraint () {
    return _constraint;
  }
  
  public void setDataConstraint (DataConstraint dc) {
    // Header filters are pushed into the data source and added to the SQL captured before the
    // first filter, so each filter replaces the last one. With baseline SELECT A FROM T, filter A
    // = 1 gives SELECT A FROM T WHERE A = 1, and a later B = 2 gives WHERE B = 2.
    this.ds.setDataConstraint(dc);
    if (this.m_initialSQLBeforeColFilter == null) {
      this.m_initialSQLBeforeColFilter = this.m_lastSelectSQL;
    }
    String unparenQuery= this.m_initialSQLBeforeColFilter;
    String query = unparenQuery;
    String constraintString = SQLGenerator.getSQLGenerator().getSQLString(null, dc, null, null);
    if ( constraintString == null || constraintString.equals("") ) {
    } else {
        // Unlike the other builders, this test upper-cases the SQL first, so a lower-case where
        // also counts.
        if (unparenQuery.toUpperCase().indexOf("WHERE") == -1) {
           query += " WHERE "+constraintString;
        } else {
           query += " AND (" + constraintString + ")";
        }
    }
    m_graphicalSelectSQL = query;
    m_currGraphicalSelectSQL = m_graphicalSelectSQL;
    // Setting the baseline too makes enableWindows treat the filtered SQL as already run.
    m_lastSelectSQL = m_graphicalSelectSQL;
    
    if (_sqlTextArea!=null) {
      _sqlTextArea.setText(query);
    }
  }   
}
