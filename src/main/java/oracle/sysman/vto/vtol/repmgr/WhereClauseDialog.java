/*
 * Lets the user edit a snapshot's base table alias and where clause, either by typing or by
 * pasting column names, operators and SQL function names into a text area. The constructor builds
 * the layout, which also creates the columns table and its data source. It then fills the
 * controls: a query through the master link supplies the columns, fixed lists supply the
 * operators, and a choice picks the function category. Each paste button appends to the end of the
 * current clause text. OK copies the alias and clause into both snapshots, Cancel leaves them
 * untouched, and Show SQL swaps the edited values into m_snap only for as long as the create SQL
 * is shown.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Displays the "where clause" dialog of the Snapshot Group/Snapshot Wizards
 */

public class WhereClauseDialog extends VtolRMBaseDialog implements ActionListener,
	TableResizeListener, ItemListener
{
/**
 * Result codes returned by doModal, taken from _retVal.
 */
public static final int OK = 0;
public static final int CANCEL = 1;
	
/**
 * Positions in _funcChoice. loadFunctionChoice inserts each label at its own constant, and
 * onFunctionChange switches on the selected index, so these values, the insert order and the
 * switch cases must stay in step.
 */
private static final int STRING_FUNCTIONS = 0;
private static final int NUMERIC_FUNCTIONS = 1;
private static final int DATE_FUNCTIONS = 2;
private static final int CONVERSION_FUNCTIONS = 3;
private static final int OTHER_FUNCTIONS = 4;

private EwtContainer _buttonPanel;
private EwtContainer _controlPanel;
private EwtContainer _aliasPanel;
private EwtContainer _funcPanel;
private EwtContainer _opsPanel;
private EwtContainer _columnsPanel;
private PushButton _okBtn;
private PushButton _cancelBtn;
private PushButton _showSQLBtn;
private HelpButton _helpBtn;
private LWTextField _aliasField;
private LWTextArea _clauseArea;
private PushButton _colsPasteBtn;
private PushButton _opsPasteBtn;
private PushButton _funcPasteBtn;
private LWList _opsList;
private LWList _funcList;
private LWChoice _funcChoice;
private SpreadTable _columnsTable;
private SingleItemSelection _columnsRowHeaderSelection;
private VtolColumnDataSource _columnsDataSource;
private ArrayOneDDataSource _columnsColumnHeaderDS;
private SingleRowSelection _columnsRowSelection;
/**
 * Supplies the "TableColumns" query template used by loadTableColumns.
 */
private VtolSGWizSQLList sqlList;
/**
 * Source of the master link, used in the column query and to generate the snapshot create SQL.
 */
private VbolSnapGroupWizObj m_obj;
/**
 * Snapshot whose settings seed the dialog and that Show SQL renders; it is updated only on OK.
 */
private VbolWizSnapshot m_snap;
/**
 * Second snapshot that receives the same alias and clause as m_snap on OK; nothing else in the
 * dialog reads it.
 */
private VbolWizSnapshot m_snapshot;
/**
 * Scratch copy of the clause. Every paste handler reloads it from _clauseArea before appending, so
 * text the user typed by hand is kept.
 */
private String m_whereClause = "";
private ImageLoader m_imgLoader = null;
/**
 * Only onOK and onCancel change this. Any other way of closing the dialog leaves the initial OK,
 * and doModal reports that.
 */
private int _retVal = OK;

private static MessageBundle msgBundle = new MessageBundle("Vtol");

/**
 * Constructor
 * @param parent      - parent of dialog
 * @param title       - title for dialog
 * @param obj         - VbolObject reference
 * @param modal       - modal flag (the dialog is always modal)
 * @param imgLoader   - image loader
 * @param snap        - snapshot to be updated
 * @param snapshot    - second snapshot that receives the same settings on OK
 */
public WhereClauseDialog(BufferedFrame parent, String title,
                         VbolSnapGroupWizObj obj, boolean modal, ImageLoader imgLoader,
                         VbolWizSnapshot snap, VbolWizSnapshot snapshot)
{
    // The modal argument is ignored and true is always passed to the base dialog.
    super(parent, title, obj, true);
    m_obj = obj;
    m_snap = snap;
    m_snapshot = snapshot;
    m_imgLoader = imgLoader;
    // Must exist before loadControls, because loadTableColumns takes its query from it.
    sqlList = new VtolSGWizSQLList();
    // layoutComponents has to run before loadControls: it creates the text fields, the lists and
    // _columnsDataSource, which loadControls fills.
    layoutComponents();
    loadControls();
    setHelpBook("master");
    setHelpTopic("WhereClauseDialog");
}

/**
 * Depends on setVisible blocking while the modal dialog is up. The value is read only after onOK
 * or onCancel has called dispose.
 */
public int doModal()
{
    setVisible(true);
    return _retVal;
}

private void loadControls()
{
    _aliasField.setText(m_snap.settings.baseTableAlias);
    loadTableColumns();
    loadOperators();
    // The function list stays empty until an item event on _funcChoice runs onFunctionChange.
    loadFunctionChoice();		
    // The initial clause comes from m_snap, not m_snapshot.
    m_whereClause = m_snap.settings.whereClause;
    _clauseArea.setText(m_whereClause);
}

private void layoutComponents()
{
    // create components
    _buttonPanel = new VtxButtonPanel();
    _controlPanel = new EwtContainer();
    _funcPanel = new EwtContainer();
    _opsPanel = new EwtContainer();
    _columnsPanel = new EwtContainer();
    _aliasPanel = new EwtContainer();
    _okBtn = new PushButton(msgBundle.getMessage("9021", false));
    _cancelBtn = new PushButton(msgBundle.getMessage("9020", false));
    _helpBtn = new HelpButton();
    _aliasField = new LWTextField();
    _columnsTable = createColumnsTable();
    _clauseArea = new LWTextArea();
    _clauseArea.setTextWrapper(WordWrapper.getTextWrapper());
    _showSQLBtn = new PushButton(msgBundle.getMessage("6039", false));
    _colsPasteBtn = new PushButton(msgBundle.getMessage("6063", false));
    // All three paste buttons share one label. actionPerformed tells them apart by object
    // identity, not by text.
    _opsPasteBtn = new PushButton(msgBundle.getMessage("6063", false));
    _funcPasteBtn = new PushButton(msgBundle.getMessage("6063", false));
    _opsList = new LWList();
    _funcList = new LWList();
    _funcChoice = new LWChoice();

    // customize space on buttons
    _okBtn.setLeftmost(true);
    _okBtn.setRightmost(true);
    _cancelBtn.setLeftmost(true);
    _cancelBtn.setRightmost(true);
    _helpBtn.setLeftmost(true);
    _helpBtn.setRightmost(true);
    _colsPasteBtn.setLeftmost(true);
    _colsPasteBtn.setRightmost(true);
    _opsPasteBtn.setLeftmost(true);
    _opsPasteBtn.setRightmost(true);
    _funcPasteBtn.setLeftmost(true);
    _funcPasteBtn.setRightmost(true);

    // register action listeners
    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);
    _colsPasteBtn.addActionListener(this);
    _opsPasteBtn.addActionListener(this);
    _funcPasteBtn.addActionListener(this);
    _showSQLBtn.addActionListener(this);

    // register for item events
    _funcChoice.addItemListener(this);

    // set layouts
    setLayout(new BorderLayout());
    _controlPanel.setLayout(new GridBagLayout());
    _aliasPanel.setLayout(new GridBagLayout());
    _funcPanel.setLayout(new GridBagLayout());
    _opsPanel.setLayout(new GridBagLayout());
    _columnsPanel.setLayout(new GridBagLayout());

    // assemble the individual sub-panels and the controlPanel
    _buttonPanel.add(_okBtn);
    _buttonPanel.add(_cancelBtn);
    _buttonPanel.add(_showSQLBtn);
    _buttonPanel.add(_helpBtn);
    this.add(_buttonPanel, BorderLayout.SOUTH);

    // The columns table is wrapped in a ScrollBox so that a long list of columns can scroll inside
    // its group box.
    _addComponent(_columnsPanel, new ScrollBox(_columnsTable, 0, 0),
		  17,
		  1,
		  1,
		  1,
		  0,
		  0,
		  new Insets(5, 5, 5, 5),
		  0,
		  0,
		  1.0,
		  1.0);
    _addComponent(_columnsPanel, _colsPasteBtn, 17, 2, 1, 1, 0, 1,
                  new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
    _columnsPanel.setBorder(new GroupBoxBorder(msgBundle.getMessage("6054", false),
                            InsetFramePainter.getFramePainter(), 2));
    _addComponent(_opsPanel, _opsList,
		  17,
		  1,
		  1,
		  1,
		  0,
		  0,
		  new Insets(5, 5, 5, 5),
		  0,
		  0,
		  1.0,
		  1.0);
    _addComponent(_opsPanel, _opsPasteBtn, 17, 2, 1, 1, 0, 1,
                  new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
    _opsPanel.setBorder(new GroupBoxBorder(msgBundle.getMessage("6053", false),
                        InsetFramePainter.getFramePainter(), 2));
    _addComponent(_funcPanel, _funcChoice,
		  17,
		  2,
		  1,
		  1,
		  0,
		  0,
		  new Insets(5, 5, 5, 5),
		  0,
		  0,
		  1.0,
		  0.0);
    _addComponent(_funcPanel, _funcList,
		  17,
		  1,
		  1,
		  1,
		  0,
		  1,
		  new Insets(5, 5, 5, 5),
		  0,
		  0,
		  1.0,
		  1.0);
    _addComponent(_funcPanel, _funcPasteBtn, 17, 2, 1, 1, 0, 2,
                  new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
    _funcPanel.setBorder(new GroupBoxBorder(msgBundle.getMessage("6055", false),
                         InsetFramePainter.getFramePainter(), 2));
    _addComponent(_aliasPanel, _aliasField, 17,
2, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
    _aliasPanel.setBorder(new GroupBoxBorder(msgBundle.getMessage(
                          "6056", false), InsetFramePainter.getFramePainter(), 2));
    LWLabel lbl = new LWLabel(msgBundle.getMessage("6057", false));
    lbl.setAlignment(3);
    _addComponent(_controlPanel, lbl, 17,
		  2,
		  1,
		  4,
		  0,
		  0,
		  new Insets(5, 5, 5, 5),
		  0,
		  0,
		  1.0,
		  0.0);
    lbl = new LWLabel(msgBundle.getMessage("6056", false) + ":");
    lbl.setLabelFor(_aliasField);
    _addComponent(_controlPanel, lbl, 17,
		  2,
		  1,
		  1,
		  0,
		  1,
		  new Insets(5, 5, 0, 5),
		  0,
		  0,
		  1.0,
                  0.0);
    _addComponent(_controlPanel, _aliasField, 17,
		  2,
		  1,
		  1,
		  1,
		  1,
		  new Insets(5, 5, 0, 5),
		  0,
		  0,
		  1.0,
		  0.0);
    _addComponent(_controlPanel, _columnsPanel, 17,
		  1,
		  1,
		  2,
		  0,
		  2,
		  new Insets(5, 5, 5, 5),
		  0,
		  0,
		  1.0,
		  0.0);
    _addComponent(_controlPanel, _opsPanel, 17,
		  1,
		  1,
		  1,
		  2,
		  2,
		  new Insets(5, 5, 5, 5),
		  0,
		  0,
		  1.0,
		  0.4);
    _addComponent(_controlPanel, _funcPanel, 17,
		  1,
		  1,
		  1,
		  3,
		  2,
		  new Insets(5, 5, 5, 5),
		  0,
		  0,
		  1.0,
		  0.2);
    lbl = new LWLabel(msgBundle.getMessage("6041", false) + ":");
    lbl.setLabelFor(_clauseArea);
    _addComponent(_controlPanel, lbl, 16,
		  2,
		  1,
		  1,
		  0,
		  3,
		  new Insets(5, 5, 0, 5),
		  0,
		  0,
		  1.0,
                  0.0);
    _addComponent(_controlPanel, new ScrollBox(_clauseArea, 0, 0),
		  18,
		  1,
		  3,
		  4,
		  0,
		  4,
		  new Insets(5, 5, 5, 5),
		  0,
		  0,
		  1.0,
                  1.0);

    this.setSize(500, 450);
    this.add(_controlPanel, BorderLayout.CENTER);

    VtolWindowsUtil.centerOverParent(this);
}

/**
 * "OK" button has been pressed
 */
private void onOK()
{
    _retVal = OK;

    // A chained assignment: m_snap gets the field text first, then m_snapshot gets the same
    // string. The text is stored as typed, so an empty alias or clause is saved as empty.
    m_snapshot.settings.baseTableAlias = m_snap.settings.baseTableAlias = _aliasField.getText();
    m_snapshot.settings.whereClause = m_snap.settings.whereClause = _clauseArea.getText();
    dispose();
}

/**
 * "Cancel" button has been pressed
 */
private void onCancel()
{
    // The snapshots are not touched, so every edit made in the dialog is discarded.
    _retVal = CANCEL;
    dispose();
}

private void loadOperators()
{
    // Entries are pasted verbatim. For example, "()" goes in as an empty pair and "is not null" as
    // one phrase, with no spacing added.
    _opsList.add("=");
    _opsList.add("!=");
    _opsList.add(">");
    _opsList.add(">=");
    _opsList.add("<");
    _opsList.add("<=");
    _opsList.add("and");
    _opsList.add("or");
    _opsList.add("not");
    _opsList.add("like");
    _opsList.add("between");
    _opsList.add("()");
    _opsList.add("+");
    _opsList.add("-");
    _opsList.add("*");
    _opsList.add("/");
    _opsList.add("||");
    _opsList.add("in");
    _opsList.add("any");
    _opsList.add("some");
    _opsList.add("is null");
    _opsList.add("is not null");
}

private void loadFunctionChoice()
{
    // Each label is inserted at the index named by its constant, so the choice positions line up
    // with the cases in onFunctionChange.
    _funcChoice.insert(msgBundle.getMessage("6058", false), STRING_FUNCTIONS);
    _funcChoice.insert(msgBundle.getMessage("6059", false), NUMERIC_FUNCTIONS );
    _funcChoice.insert(msgBundle.getMessage("6060", false), DATE_FUNCTIONS );
    _funcChoice.insert(msgBundle.getMessage("6062", false), CONVERSION_FUNCTIONS );
    _funcChoice.insert(msgBundle.getMessage("6061", false), OTHER_FUNCTIONS );
}

private void loadTableColumns()
{			
    // The parameters go in the order link, schema, name, which must match the placeholder order in
    // the "TableColumns" template that doSubs fills.
    VdbParamList params = new VdbParamList();
    params.addItem(m_obj.getLinkToMaster());
    params.addItem(m_snap.schema);
    params.addItem(m_snap.name);	

    VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("TableColumns").doSubs(params));
    // A null result set leaves the columns table empty; no error is shown here.
    if (rs != null)
    {
        int rows = rs.getNumRows();
        for (int i = 0; i < rows; ++i)
        {
            // Result columns 0 and 1 become the first two VbolColumn arguments, and the rest are
            // fixed values. The column paste later reads the name field of these objects.
            _columnsDataSource.addObject(new VbolColumn(rs.getItem(i, 0),
				    			        rs.getItem(i, 1),
							        " ",
							        "Y",
							        "Y",
							        false,
							        false));
        }
    }
}

private void onFunctionChange()
{
    // Any index outside the five categories, such as when nothing is selected, falls to the
    // default case and just clears the list.
    switch (_funcChoice.getSelectedIndex())
    {
        case STRING_FUNCTIONS:
        	loadStringFunctions();
        break;

        case NUMERIC_FUNCTIONS:
        	loadNumericFunctions();
        break;

        case DATE_FUNCTIONS:
        	loadDateFunctions();
        break;

        case CONVERSION_FUNCTIONS:
        	loadConversionFunctions();
        break;

        case OTHER_FUNCTIONS:
        	loadOtherFunctions();
        break;

        default:
        	_funcList.removeAll();
        break;
    }
}

private void loadStringFunctions()
{
    // Each category loader clears the list first, so switching categories replaces the entries
    // instead of adding to them.
    _funcList.removeAll();
    _funcList.add("chr()");
    _funcList.add("concat()");
    _funcList.add("initcap()");
    _funcList.add("lower()");
    _funcList.add("lpad()");
    _funcList.add("ltrim()");
    _funcList.add("nls_initcap()");
    _funcList.add("nls_lower()");
    _funcList.add("nls_upper()");
    _funcList.add("replace()");
    _funcList.add("rpad()");
    _funcList.add("rtrim()");
    _funcList.add("soundex()");
    _funcList.add("substr()");
    _funcList.add("substrb()");
    _funcList.add("translate()");
    _funcList.add("upper()");
    _funcList.add("instr()");
    _funcList.add("instrb()");
    _funcList.add("length()");
    _funcList.add("lengthb()");
    _funcList.add("nlssort()");
}

private void loadNumericFunctions()
{
    _funcList.removeAll();
    _funcList.add("abs()");
    _funcList.add("acos()");
    _funcList.add("asin()");
    _funcList.add("atan()");
    _funcList.add("atan2()");
    _funcList.add("ceil()");
    _funcList.add("exp()");
    _funcList.add("floor()");
    _funcList.add("ln()");
    _funcList.add("log()");
    _funcList.add("mod()");
    _funcList.add("power()");
    _funcList.add("round()");
    _funcList.add("sign()");
    _funcList.add("sin()");
    _funcList.add("sinh()");
    _funcList.add("sqrt()");
    _funcList.add("tan()");
    _funcList.add("tanh()");
    _funcList.add("trunc()");
}

private void loadDateFunctions()
{
    _funcList.removeAll();
    _funcList.add("add_months()");
    _funcList.add("last_day()");
    _funcList.add("months_between()");
    _funcList.add("new_time()");
    _funcList.add("next_day()");
    _funcList.add("round()");
    // sysdate has no parentheses because the entry is pasted exactly as listed.
    _funcList.add("sysdate");
    _funcList.add("trunc()");
}

private void loadConversionFunctions()
{
    _funcList.removeAll();
    _funcList.add("chartorowid()");
    _funcList.add("convert()");
    _funcList.add("hextorowid()");
    _funcList.add("rawtohex()");
    _funcList.add("rowidtochar()");
    _funcList.add("to_char()");
    _funcList.add("to_date()");
    _funcList.add("to_label()");
    _funcList.add("to_multi_byte()");
    _funcList.add("to_number()");
    _funcList.add("to_single_byte()");
}

private void loadOtherFunctions()
{
    _funcList.removeAll();
    _funcList.add("decode()");
    _funcList.add("dump()");
    _funcList.add("greatest()");
    _funcList.add("greatest_lb()");
    _funcList.add("least()");
    _funcList.add("least_ub()");
    _funcList.add("nvl()");
    _funcList.add("uid");
    _funcList.add("user");
    _funcList.add("userenv()");
    _funcList.add("vsize()");
}

/**
 * "Show SQL" button has been pressed
 */

private void onShowSQL()
{
    try 
    {
        // The current settings are saved so the finally block can restore them. Between the two
        // points m_snap briefly holds the unconfirmed alias and clause, because
        // getSnapshotCreateSQL reads them from the snapshot.
        String oldAlias = m_snap.settings.baseTableAlias;
        String oldWhereClause = m_snap.settings.whereClause;
        m_snap.settings.baseTableAlias = _aliasField.getText();
        m_snap.settings.whereClause = _clauseArea.getText();
        
        Object[] params = new Object[1];
        // This builds the qualified name shown in the title. For example, schema HR and name
        // ORDERS give "HR.ORDERS".
        params[0] = m_snap.schema + "." + m_snap.name; 

        String title = msgBundle.getMessage("6044", false, params);
        try
        {
	 new ShowSQLDialog(getFrame(), title, 
                           m_obj.getSnapshotCreateSQL(m_snap)).doModal();
        }
        finally
        {
        // The restore runs even if building the SQL or showing the dialog throws, so Show SQL
        // never leaves the edits in m_snap.
        m_snap.settings.baseTableAlias = oldAlias;
        m_snap.settings.whereClause = oldWhereClause;
        }
    }
    catch (VdbSQLException e)
    {
        // The catch blocks sit outside the finally, so the settings are already restored when the
        // error is shown. A SQL error also shows the failing statement.
        VtolUtility.displayError(getFrame(),e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException e)
    {
        // A lost connection is reported with its reason only.
        VtolUtility.displayError(getFrame(),e.reason);
    }
}

/** 
 * Returns SpreadTable containing columns on the selected table
 */
protected SpreadTable createColumnsTable()
{
    // create the spread's data source
    _columnsDataSource = new VtolColumnDataSource(m_imgLoader);

    // create the column header data source from our own header strings
    String[] strID = _columnsDataSource.getColumnHeaderStrings();
    // The header labels come from the column data source itself, so headers and data stay in step.
    _columnsColumnHeaderDS = new ArrayOneDDataSource(strID);

    // create the actual spread table
    SpreadTable spread = new SpreadTable(_columnsDataSource,
                                         _columnsColumnHeaderDS,
	                                 _columnsDataSource);

    // Applies the shared spread table settings from the base dialog before this table's own column
    // setup.
    setRMSpreadTableProperties(spread);

    spread.setColumnWidth(0, 100);
    spread.setColumnWidth(1, 100);

    // make the selection policy a single item selection
   Header rowHeader = spread.getRowHeader();
   // The column paste reads the selected row from this row-header selection, not from the grid's
   // _columnsRowSelection.
   _columnsRowHeaderSelection = new SingleItemSelection(); 

   rowHeader.setHeaderSelection(_columnsRowHeaderSelection);

    // set up the first column with an image painter
   Grid grid = spread.getGrid();
   _columnsRowSelection = new SingleRowSelection();
   grid.setGridSelection(_columnsRowSelection);
   // Column 0 is drawn with an image painter, so its cells show a picture instead of text.
   grid.setColumnPainter(0, new FixedAlignmentPainter(
                                new ImagePainter(null, 0)));
   ComplexAppearanceManager manager = new ComplexAppearanceManager();
    
   grid.setAppearanceManager(manager);
   manager.getColumnAppearance(0).setHorizontalJustify(3);

    // fix the width of the first column
    spread.setColumnWidth(0, 25);
    // Registers this dialog so columnResizing can veto resizes of the image column.
    spread.addResizeListener(this);
    return spread;
}

/**
 * ActionListener
 */
public void actionPerformed(ActionEvent evt)
{
    if (evt.getSource() == _okBtn)
    {
	onOK();
    }
    else if (evt.getSource() == _cancelBtn)
    {
	onCancel();
    }
    else if (evt.getSource() == _opsPasteBtn)
    {
	String opText = _opsList.getSelectedItem();
	if (opText != null)
	{
        // The text is re-read first, so manual edits survive. The operator is appended at the end
        // with no space and regardless of the caret: "SAL" plus ">" gives "SAL>".
        m_whereClause = _clauseArea.getText();
        m_whereClause += opText;
        _clauseArea.setText(m_whereClause);
        }
    }
    else if (evt.getSource() == _funcPasteBtn)
    {
	String funcText = _funcList.getSelectedItem();
	if (funcText != null)
	{
        m_whereClause = _clauseArea.getText();
        m_whereClause += funcText;
        _clauseArea.setText(m_whereClause);
        }
    }
    else if (evt.getSource() == _colsPasteBtn)
    {
	// A null result means no row is selected, and the paste is skipped. Only the first selected
	// index is used.
	int[] rowsSelected = _columnsRowHeaderSelection.getSelectedItems();
	if (((rowsSelected == null)))
        return;

        VbolColumn SrcColumnObject = (VbolColumn)
	_columnsDataSource.getObjectAtRow(rowsSelected[0]);
        m_whereClause = _clauseArea.getText();
        // The column name is wrapped in double quotes, making it a quoted SQL identifier that
        // keeps its exact case. For example, EMPNO is pasted as "EMPNO".
        m_whereClause += "\"";
        m_whereClause += SrcColumnObject.name;
        m_whereClause += "\"";
        _clauseArea.setText(m_whereClause);
    }
    else if (evt.getSource() == _showSQLBtn)
	onShowSQL();
}

/**
 * ItemListener
 */
public void itemStateChanged(ItemEvent evt)
{
    // _funcChoice is the only component this dialog registers for item events.
    if (evt.getSource() == _funcChoice)
        onFunctionChange();
}

/**
 * TableResizeListener
 */

public void columnResized(TableEvent event)
{
}

public void columnResizing(TableEvent event)
{
    // Only column 0 of this dialog's own table is locked. The veto applies only when the event can
    // be cancelled.
    if (event.getSource() == _columnsTable)
    {	
        if (event.getColumn() == 0 && event instanceof Cancelable)
            ((Cancelable)event).cancel();
    }
}

public void rowResized(TableEvent event)
{
}

public void rowResizing(TableEvent event)
{
}
}
