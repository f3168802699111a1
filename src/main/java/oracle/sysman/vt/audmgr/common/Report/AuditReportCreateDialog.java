/*
 * Abstract modal dialog that collects report settings over an audit-trail table and turns them
 * into SQL and a saved XML description. A subclass first calls initialize, then the page and
 * choice builders it needs, then createDialogButtons. Each builder fills its shuttle from a
 * `select distinct` over the connection, so setAuditTrail has to run before the builders. When a
 * report runs, parseProperty and setSuccessFailure rebuild the shared clause vectors (selects,
 * header, froms, wheres, groupBys), and getQuery joins them through parseStatement. Conditions
 * live in a 15-row table; Save and Open go through ProcessPropertyDialog, and saveProperty builds
 * the XML in xmlBuffer before commitXMLData writes it.
 */
package oracle.sysman.vt.audmgr.common.Report;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedWriter;
import java.io.IOException;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComboBoxInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.common.AlertUtil;

/**
 * Listens to its own window, its buttons, its checkboxes and its shuttles. Button clicks go to
 * process_* methods, and the other events set report_changed.
 */
public abstract class AuditReportCreateDialog extends BufferedDialog implements WindowListener, ActionListener, ItemListener, ShuttleListener {
	
	/**
	 * Returned by getReportType and stays "NONE" unless a subclass reassigns it.
	 */
	protected String REPORT_TYPE = "NONE";
	/**
	 * One indent level in the saved XML. savePropertyTagBegin and savePropertyTagEnd repeat it
	 * tabs_to_insert times.
	 */
	protected final String sp = "     ";
	public static final String nl = "\n";
	private boolean execute;
	/**
	 * When true, getBaseColumnFromList appends the duration entry to the column list. The
	 * createColumnPage overloads that take a boolean set it first, and the value then carries over
	 * to later calls.
	 */
	private boolean show_duration = true;
	/**
	 * Set by every shuttle event, every item-state change, removeCondition and undoLastCondition.
	 * Only a save through ProcessProperty clears it. process_reset and process_open read it to
	 * decide whether to offer a save first.
	 */
	protected boolean report_changed = false;
	/**
	 * Becomes true after ShowReport has queried and displayed data once. It picks which of the
	 * three display paths ShowReport takes.
	 */
	private boolean report_ran;
	/**
	 * Copy of the group_by_applicable flag from the last parsePropertyAll call. addHeaderSelect
	 * reads it to decide whether plain columns also go into groupBys.
	 */
	private boolean groupBy;
	/**
	 * Holds the XML being saved. savePropertyHeader resets it, each savePropertyTag* method
	 * appends to it, and commitXMLData writes it out.
	 */
	protected String xmlBuffer;
	private TableAdapter _adapter;
	/**
	 * Data behind the condition grid: 15 rows, where column 0 holds the column expression, column
	 * 1 the operator and column 2 the value. A row counts as free when its cells are empty
	 * strings.
	 */
	private TwoDDataSource ConditionTDS;
	private OneDDataSource ConditionCDS;
	private Grid grid;
	private String last_drilldown_column_name = "";
	private String last_drilldown_data = "";
	/**
	 * Clause pieces and chosen items. addVector keeps each one free of duplicates, and
	 * parseStatement joins them into SQL. orderBys is not created in initialize; parseStatement
	 * treats a null vector as empty.
	 */
	protected Vector header, selects, froms, groupBys, wheres, orderBys, users, objects, columns, actions, policies;
	private Conn conn;
	protected String selectClause = "";
	protected String whereClause = "";
	protected String fromClause = "";
	protected String groupByClause = "";
	protected String query = "";
	protected String orderByClause = "";
	/**
	 * baseColumns holds only the real table columns, captured before the extra entries are
	 * appended; parsePropertyAll accepts a plain column only if it appears here. possibleColumns
	 * holds the whole list that was offered.
	 */
	private String[] baseColumns, possibleColumns;
	protected String[] actionInclude;
	/**
	 * Operators offered in the CONDITION column of the grid. The same array is also returned by
	 * getColumnCondition.
	 */
	private String[] columnCondition =  {"=", "!=", "<", ">", "<=", ">=", "BETWEEN", "IN", "NOT IN", "IS NULL", "IS NOT NULL", "LIKE", "NOT LIKE"};
	/**
	 * Column indexes into ConditionTDS. They match the header order that getColumnHeaderDataSource
	 * builds.
	 */
	private int COLUMN_NAME = 0;
	private int CONDITION = 1;
	private int VALUE = 2;
	private PushButton removeConditionButton;
	/**
	 * Schema passed to createObjectPage; empty until that page is built.
	 */
	protected String focused_schema = "";
	/**
	 * Default target is SYS.DBA_AUDIT_TRAIL. dba_audit_trail is computed once from these defaults
	 * at construction, and setAuditTrail recomputes it from the new values.
	 */
	protected String audit_trail = "DBA_AUDIT_TRAIL";
	protected String owner = "SYS";
	protected String dba_audit_trail = owner + "." + audit_trail;
	public int times_shown;
	private TreeDetailAppComponent repComponent;
	protected EwtComponent base;
	protected FixedBorderPainter sharedTenPixel;
	protected TabPanel tabPanel;
	/**
	 * The six granularity options share one LWCheckboxGroup made in createSummarizedBy, so at most
	 * one is on.
	 */
	private LWCheckbox yearChoice, monthChoice, weekChoice, dayChoice, hourChoice, noneChoice;
	protected LWCheckbox successChoice, failureChoice, bothSuccessFailureChoice,
			avgSuccessChoice, avgFailureChoice, avgBothSuccessFailureChoice;
	private LWCheckbox showPctChoice, dateRangeChoice;
	protected LWCheckbox SchemaTypeLocalChoice;
	/**
	 * Date bounds in "MM/dd/yyyy h:mm a" form. They are enabled only while dateRangeChoice is
	 * checked.
	 */
	private DateEditor deFrom, deTo;
    /**
     * Within-days filter. Its items are "", "All", "1", then "10" up to "100" in steps of ten.
     */
    private ComboBox numDays;
    /**
     * One shared bar that createDialogButtons fills and places at the bottom of base.
     */
    ButtonBar buttonBar = new ButtonBar();

    protected PushButton resetButton, graphButton, executeButton;
	protected PushButton cancelButton, saveButton, openButton, showSQLButton, helpButton, logminerButton;
	protected Shuttle privShuttle, userShuttle, weekdayShuttle, actionShuttle, columnShuttle, objectShuttle, privUsedShuttle, policyShuttle;
	protected LWList toPrivList, toUserList, toWeekdayList, toActionList, toColumnList, toSchemaList, toObjectList, toPrivUsedList;
	protected LWList ownerFromList, objectSelectedList, toPolicyList;
	/**
	 * Parent frame for the file dialogs opened by openDialog and ProcessPropertyDialog.
	 */
	protected BufferedFrame frame = new BufferedFrame();
	/**
	 * Last file name used; it is handed to ProcessPropertyDialog and then replaced with the name
	 * that dialog returns.
	 */
	private String m_fileName = "";
	protected EwtComponent generalPanel;
	protected SAMultiColumnWidget widget;
	protected String[][] currentColumnSetting;
	/**
	 * One bundle shared by all instances. Every constructor call sets its resource package again.
	 */
	protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
	protected String m_sPackage = "oracle.sysman.resources";

	/**
	 * Opens the dialog modally over f. It registers itself as window listener so that closing the
	 * window disposes it. No widgets are built here.
	 */
	public AuditReportCreateDialog(BufferedFrame f,  TreeDetailAppComponent rep, Conn conn) {
		super(f, true);
		m_msgBundle.setPackage(m_sPackage);
		this.conn = conn;
		repComponent = rep;
		addWindowListener(this);
		this.setBackground(new Color(122, 157, 145));
	}

	/**
	 * Builds the padded base container with the tab panel in its centre and creates the clause
	 * vectors. It must run before any create*Page or createDialogButtons call, because those add
	 * to tabPanel or base and reuse sharedTenPixel.
	 */
	protected void initialize() {
	    sharedTenPixel = new FixedBorderPainter(10, 10, 10, 10);
	    base = new EwtComponent();
	    base.setBorderPainter(sharedTenPixel);
	    base.setLayout(new BorderLayout());
	    add(base);
	    tabPanel = new TabPanel();
	    tabPanel.setOrientation(0);
	    base.add("Center", tabPanel);
	    execute = false;
	    times_shown = 0;
		header = new Vector(1);
		users = new Vector(1);
		columns = new Vector(1);
		objects = new Vector(1);
		actions = new Vector(1);
		selects = new Vector(1);
		wheres = new Vector(1);
		groupBys = new Vector(1);
		froms = new Vector(1);
	}

	public Conn getConn() {
		return conn;
	}

	/**
	 * An empty owner means the schema of the connected user, read from the JDBC metadata. If that
	 * lookup fails, a message is shown and the previous owner stays. Example: owner "" with
	 * audit_trail "T", connected as user U, gives dba_audit_trail "U.T".
	 */
	public void setAuditTrail(String owner, String audit_trail) {
		if (owner.equals("")) {
			try {
				this.owner = conn.getConnection().getMetaData().getUserName();
			} catch (SQLException e) {
				AlertUtil.msgBox(e.getMessage());
			}
		} else {
			this.owner = owner;
		}
		// Page builders read dba_audit_trail when they run, so only pages built after this call
		// query the new table.
		this.audit_trail = audit_trail;
		this.dba_audit_trail = this.owner + "." + this.audit_trail;
	}

	/**
	 * When bool is true, enables both editors and loads the strings. A ParseException is ignored,
	 * which leaves the editors showing their earlier text.
	 */
	protected void setDateRange(boolean bool, String dateFrom, String dateTo) {
		dateRangeChoice.setState(bool);
		if (bool == true) {
			deFrom.setEnabled(true);
			deTo.setEnabled(true);
			try {
				deFrom.setDateString(dateFrom);
				deTo.setDateString(dateTo);
			} catch (ParseException e) {}
		} else {
		    deFrom.setEnabled(false);
			deTo.setEnabled(false);
		}
	}

	protected boolean getShowPercentage() {
		return showPctChoice.getState();
	}

	protected void setShowPercentage(boolean b) {
		showPctChoice.setState(b);	
	}

	/**
	 * Any value not listed, including "DAY", selects the day option.
	 */
	protected void setSummarized(String summarized) {
		if (summarized.equals("YEAR")) {
			yearChoice.setState(true);
		} else if (summarized.equals("MONTH")) {
			monthChoice.setState(true);
		} else if (summarized.equals("WEEK")) {
			weekChoice.setState(true);
		} else if (summarized.equals("NONE")) {
			noneChoice.setState(true);
		} else if (summarized.equals("HOUR")) {
			hourChoice.setState(true);
		} else {
			dayChoice.setState(true);
		}

	}

	/**
	 * Anything other than "SUCCESS" or "FAILURE" selects the combined option. The matching
	 * checkbox must have been created by createOperationStatusChoices.
	 */
	protected void setOperation(String operation) {
		if (operation.equals("SUCCESS")) {
			successChoice.setState(true);
		}
		else if (operation.equals("FAILURE")) {
			failureChoice.setState(true);
		}
		else {
			bothSuccessFailureChoice.setState(true);
		}
	}

	/**
	 * "ANY" maps to the blank item, which getDialogTimeRangeClause treats as no time filter.
	 */
	protected void setWithinDay(String withinDay) {
		if (withinDay.equals("ANY")) {
			numDays.select("");
		} else {
			numDays.select(withinDay);
		}
	}

	/**
	 * Moves the first matching item from the chosen list back to the available list. It does
	 * nothing for a null shuttle or an item that is not chosen.
	 */
	protected void removeFromShuttle(Shuttle shuttle, String data) {
		if (shuttle != null) {
			LWList to_List = ((ListPicker)shuttle.getToPicker()).getList();
			LWList from_List = ((ListPicker)shuttle.getFromPicker()).getList();
			for (int i = 0; i < to_List.getItemCount(); i++) {
				if (to_List.getItem(i).equals(data)) {
					to_List.remove(data);
					from_List.add(data);
					// Stops at the first match, since removing an item shifts the list indexes.
					break;
				}
			}
		}
	}

	/**
	 * Maps a key to its shuttle. It returns null for an unknown key or a page that was never
	 * built, and the shuttle helpers accept null.
	 */
	public Shuttle getShuttle(String shuttleType) {
		if (shuttleType.equals("USERS")) {
			return userShuttle;
		} else if (shuttleType.equals("OBJECTS")) {
			return objectShuttle;
		} else if (shuttleType.equals("COLUMNS")) {
			return columnShuttle;
		} else if (shuttleType.equals("ACTIONS")) {
			return actionShuttle;
		} else if (shuttleType.equals("POLICIES")) {
			return policyShuttle;
		} else if (shuttleType.equals("PRIV_USED")) {
			return privUsedShuttle;
		} else {
			return null;
		}
	}

	/**
	 * With from true, the item is moved only if it is found in the available list. With from
	 * false, it is appended to the chosen list without looking at the available list.
	 */
	public void addDataToShuttle(Shuttle shuttle, String data, boolean from) {
		if (shuttle != null) {
			LWList to_List = ((ListPicker)shuttle.getToPicker()).getList();
			LWList from_List = ((ListPicker)shuttle.getFromPicker()).getList();
			if (from) {
				for (int i = 0; i < from_List.getItemCount(); i++) {
					if (from_List.getItem(i).equals(data)) {
						to_List.add(data);
						from_List.remove(data);
						break;
					}
				}
			} else {
				to_List.add(data);
			}
		}
	}

	protected void addToShuttle(Shuttle shuttle, String data, boolean from) {
		addDataToShuttle(shuttle, data, from);
	}

	protected void addToShuttle(Shuttle shuttle, String data) {
		addDataToShuttle(shuttle, data, true);
	}

	/**
	 * Copies every chosen item back to the available list, then empties the chosen list.
	 */
	public void clearShuttle(Shuttle shuttle) {
		if (shuttle != null) {
			LWList to_List = ((ListPicker)shuttle.getToPicker()).getList();
			LWList from_List = ((ListPicker)shuttle.getFromPicker()).getList();

			for (int i = 0; i < to_List.getItemCount(); i++) {
				from_List.add(to_List.getItem(i));
			}
			to_List.removeAll();			
		}
	}

	protected void ClearProperty() {
		ClearAllShuttle();
		ClearAllCondition();
	}
	    
	/**
	 * Only the user and column shuttles are cleared; the other shuttles keep their selections.
	 */
	public void ClearAllShuttle() {
		clearShuttle(userShuttle);
		clearShuttle(columnShuttle);
	}

	/**
	 * Blanks every cell of every row. The rows themselves stay, so the grid keeps its 15 rows.
	 */
	public void ClearAllCondition() {
		for (int i = 0; i < ConditionTDS.getRowCount(); i++) {
			deleteConditionRow(i);
		}
	}

	public String[] getPossibleColumns() {
		return possibleColumns;
	}

	/**
	 * Copies the header vector into an array. When no header has been collected, it returns a
	 * one-element array holding a bundle message instead of an empty array.
	 */
	public String[] getHeader() {
		String[] headers;
		if (header.size() > 0) {
			headers = new String[header.size()];
			for (int i = 0; i < header.size(); i++) {
				headers[i] = header.elementAt(i).toString();
			}
		} else {
			headers = new String[1];
			headers[0] = m_msgBundle.getMessage("1224", false);
		}
		return headers;
	}

	public String getReportType() {
		return REPORT_TYPE;
	}

	public TreeDetailAppComponent getView() {
		return repComponent;
	}

	public void ShowDialog() {
		show(0,0);
	}

	protected void ShowDialog(int x, int y) {
		show(x,y);
	}

	private void show(int x, int y) {}

	protected void createGeneralPage() {
	    generalPanel = new EwtComponent();
	    generalPanel.setBorderPainter(sharedTenPixel);
	    // Five rows with 8-pixel gaps. The choice builders add their group boxes to this panel.
	    generalPanel.setLayout(new GridLayout(5, 1, 0, 8));
	    tabPanel.addPage(m_msgBundle.getMessage("1243", false), generalPanel);
	}

	/**
	 * Each checkbox is created only when its flag is set; the others stay null. Code that reads
	 * one, such as setOperation, getSuccessState or readAndSetSuccessFailure, needs the matching
	 * flag. All start checked and are not grouped, so several can be on at once.
	 */
	protected void createOperationStatusChoices(EwtComponent panel, boolean createSuccess, boolean createFailed, boolean createBoth, boolean showPercentage) {
		LWContainer container = new LWContainer();
        container.setBorderPainter(getLookAndFeel().createGroupBoxPainter(m_msgBundle.getMessage("1244", false)));
	    panel.add(container);
		if (createSuccess) {
    	    successChoice = new LWCheckbox(m_msgBundle.getMessage("1245", false), true);
    		successChoice.addItemListener(this);
    		container.add(successChoice);        		
		}

		if (createFailed) {
    	    failureChoice = new LWCheckbox(m_msgBundle.getMessage("1246", false), true);
    		failureChoice.addItemListener(this);
    		container.add(failureChoice);        		
		}
		
		if (createBoth) {
    	    bothSuccessFailureChoice = new LWCheckbox(m_msgBundle.getMessage("1247", false), true);
    		bothSuccessFailureChoice.addItemListener(this);
    		container.add(bothSuccessFailureChoice);        		
		}
		
		// showPctChoice exists only when showPercentage is true. readAndSetSuccessFailure checks
		// for null, but savePropertyOperation and resetParticularGeneralPanel do not.
		if (showPercentage) {
			container.add(new LWLabel("    "));
		    showPctChoice = new LWCheckbox(m_msgBundle.getMessage("1230", false), true);
		    container.add(showPctChoice);        		
		}
	}

	/**
	 * Three independent average checkboxes, all unchecked at first. readAndSetAverage adds one
	 * select column for each checked box.
	 */
	protected void createAverageChoices(EwtComponent panel) {
		LWContainer container = new LWContainer();
        container.setBorderPainter(getLookAndFeel().createGroupBoxPainter(m_msgBundle.getMessage("1248", false)));
	    panel.add(container);
	    avgSuccessChoice = new LWCheckbox(m_msgBundle.getMessage("1245", false), false);
		avgSuccessChoice.addItemListener(this);
		container.add(avgSuccessChoice);
		avgFailureChoice = new LWCheckbox(m_msgBundle.getMessage("1246", false), false);
		avgFailureChoice.addItemListener(this);
		container.add(avgFailureChoice);
		avgBothSuccessFailureChoice = new LWCheckbox(m_msgBundle.getMessage("1247", false), false);
		avgBothSuccessFailureChoice.addItemListener(this);
		container.add(avgBothSuccessFailureChoice);
	}

	protected void createDateRangeChoices(EwtComponent panel) {
		LWContainer container = new LWContainer();
        container.setBorderPainter(getLookAndFeel().createGroupBoxPainter(m_msgBundle.getMessage("1249", false)));
	    panel.add(container);		
	    // Items are "", "All", "1" and "10" to "100"; select(1) shows "All", so by default no day
	    // limit is applied.
	    numDays  = new ComboBox();  
        int max = 10;
        numDays.addItem("");
        numDays.addItem("All");
        numDays.addItem("1");
        for (int i = 1; i <= max; i++) {
        	String tmp = i*10 + "";
        	numDays.addItem(tmp);
        }
        numDays.select(1);
        container.add(numDays);  
	    container.add(new LWLabel(m_msgBundle.getMessage("1250", false)));
	    container.add(new LWLabel(m_msgBundle.getMessage("1251", false)));
	    dateRangeChoice = new LWCheckbox( m_msgBundle.getMessage("1252", false), false);
		dateRangeChoice.addItemListener(this);
		container.add(dateRangeChoice);
		// The pattern matches the 'MM/DD/YYYY HH:MI AM' mask that getDialogTimeRangeClause passes
		// to to_date, so the editor text can go into SQL unchanged.
		SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy h:mm a");
		deFrom = new DateEditor();
		deFrom.setDateFormat(format);
		// The start editor is seeded with a fixed value, and a parse failure is ignored. The end
		// editor is left blank.
		try {
			deFrom.setDateString("01/01/2000 12:00 AM");
		} catch (ParseException e) {
		}
		deFrom.setEnabled(false);
		deTo = new DateEditor();
		deTo.setDateFormat(format);
		deTo.setEnabled(false);
		container.add(deFrom);
		container.add(new LWLabel(m_msgBundle.getMessage("1217", false)));
		container.add(deTo);
	}

	/**
	 * Week is the preselected granularity.
	 */
	protected void createSummarizedBy(EwtComponent panel) {
		LWContainer container = new LWContainer();
        container.setBorderPainter(getLookAndFeel().createGroupBoxPainter(m_msgBundle.getMessage("1231", false)));
	    panel.add(container);
    	LWCheckboxGroup group = new LWCheckboxGroup();
		yearChoice = new LWCheckbox(m_msgBundle.getMessage("1255", false), false, group);
		yearChoice.addItemListener(this);
		container.add(yearChoice);
		monthChoice = new LWCheckbox(m_msgBundle.getMessage("1256", false), false, group);
		monthChoice.addItemListener(this);
		container.add(monthChoice);
		weekChoice = new LWCheckbox(m_msgBundle.getMessage("1257", false), true, group);
		weekChoice.addItemListener(this);
		container.add(weekChoice);
		dayChoice = new LWCheckbox(m_msgBundle.getMessage("1258", false), false, group);
		dayChoice.addItemListener(this);
		container.add(dayChoice);
		hourChoice = new LWCheckbox(m_msgBundle.getMessage("1259", false), false, group);
		hourChoice.addItemListener(this);
		container.add(hourChoice);
		noneChoice = new LWCheckbox(m_msgBundle.getMessage("1260", false), false, group);
		noneChoice.addItemListener(this);
		container.add(noneChoice);		
	}

	protected void createSchemaTypeChoices(EwtComponent panel) {
	    SchemaTypeLocalChoice = new LWCheckbox(m_msgBundle.getMessage("1232", false), false);
		SchemaTypeLocalChoice.addItemListener(this);
		panel.add(SchemaTypeLocalChoice);
	}

	/**
	 * True only after createSchemaTypeChoices has run. Callers check this before reading
	 * SchemaTypeLocalChoice.
	 */
	protected boolean doesDialogHaveSchemaTypeChoice() {
		if (SchemaTypeLocalChoice == null) {
			return false;
		} else {
			return true;
		}
	}

	public boolean getSchemaTypeChoices() {
		return SchemaTypeLocalChoice.getState();
	}

	/**
	 * Fills the available list from audit_actions names, restricted to actionInclude and minus
	 * actionExclude. Example: include {"A"} and exclude null give "where name in ('A')", and
	 * getFromList then adds " and  name is not null".
	 */
	public void createActionPage(String[] actionInclude, String[] actionExclude) {
		EwtComponent actionPanel = new EwtComponent();
		actionPanel.setBorderPainter(sharedTenPixel);
		actionPanel.setLayout(new BorderLayout());
		tabPanel.addPage(m_msgBundle.getMessage("1261", false), actionPanel);
		actionShuttle = new Shuttle();
		actionShuttle.addShuttleListener(this);
		actionShuttle.setHorizontalLayout(false);
		actionPanel.add(actionShuttle);

		// getWhere returns "" for a null array, and andWhere then passes the other part through
		// unchanged.
		String where = "";
		where = where + getWhere("in", "name", actionInclude);
		where = andWhere(where, getWhere("not in", "name", actionExclude));
		LWList fromActionList = getFromList("name", "audit_actions", where);
		ListPicker fromPicker = new ListPicker(fromActionList);
		fromPicker.setSortItems(true);
		actionShuttle.setFromPicker(fromPicker);
		actionShuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1057", false)));
		// Multi-select list with 8 visible rows. It is unsorted so items stay in the order they
		// were moved.
		toActionList = new LWList(8, true);
		ListPicker toPicker = new ListPicker(toActionList);
		toPicker.setSortItems(false);
		actionShuttle.setToPicker(toPicker);
		actionShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1058", false)));
		actionShuttle.setReorderingAllowed(false);
	}
	
	/**
	 * Same layout as the action page, but the values come from column_name of the current audit
	 * trail, restricted to column_being_audited and minus POLICYInclude.
	 */
	public void createPolicyPage(String column_name, String[] column_being_audited, String[] POLICYInclude) {
		EwtComponent policyPanel = new EwtComponent();
		policyPanel.setBorderPainter(sharedTenPixel);
		policyPanel.setLayout(new BorderLayout());
		tabPanel.addPage(m_msgBundle.getMessage("1152", false), policyPanel);
		policyShuttle = new Shuttle();
		policyShuttle.addShuttleListener(this);
		policyShuttle.setHorizontalLayout(false);
		policyPanel.add(policyShuttle);

		String where = "";
		where = where + getWhere("in", column_name, column_being_audited);
		where = andWhere(where, getWhere("not in", column_name, POLICYInclude));
		LWList fromPolicyList = getFromList(column_name, dba_audit_trail, where);
		ListPicker fromPicker = new ListPicker(fromPolicyList);
		fromPicker.setSortItems(true);
		policyShuttle.setFromPicker(fromPicker);
		policyShuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1057", false)));
		toPolicyList = new LWList(8, true);
		ListPicker toPicker = new ListPicker(toPolicyList);
		toPicker.setSortItems(false);
		policyShuttle.setToPicker(toPicker);
		policyShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1058", false)));
		policyShuttle.setReorderingAllowed(false);
	}

	/**
	 * Builds "where <column> <equality> ('v1','v2',...)". Example: ("not in", "username",
	 * {"A","B"}) gives "where username not in ('A','B')". A null array gives "".
	 */
	private String getWhere(String equality, String column_name, String[] userInclude) {
		String where = "";
		if (userInclude != null) {
			for (int i = 0; i < userInclude.length; i++) {
				if (where == "") {
					where = "'" + userInclude[i] + "'";
				} else {
					where = where + ",'" + userInclude[i] + "'";	
				}
			}
			where = "where " + column_name + " " + equality + " (" + where + ")";
		}
		return where;
	}

	/**
	 * Joins two where clauses by dropping the leading "where " of the second. Example: "where c in
	 * ('X')" and "where c not in ('Y')" give "where c in ('X') and c not in ('Y')". If either is
	 * empty, it returns plain concatenation.
	 */
	private String andWhere(String where, String clause) {
		if (where.length() == 0 || clause.length() == 0) {
			return where + clause;
		}
		return where + " and " + clause.substring("where ".length());
	}
	    
	/**
	 * User shuttle with its lists side by side. The available list holds distinct non-null
	 * column_name values from the audit trail, filtered by the include and exclude arrays.
	 */
	public void createUserPage(String column_name, String[] userInclude, String[] userExclude) {
		EwtComponent userPanel = new EwtComponent();
	    userPanel.setBorderPainter(sharedTenPixel);
	    userPanel.setLayout(new BorderLayout());
	    tabPanel.addPage(m_msgBundle.getMessage("1125", false), userPanel);
	    userShuttle = new Shuttle();
		userShuttle.addShuttleListener(this);
		userShuttle.setHorizontalLayout(true);
	    userPanel.add(userShuttle);

	    String where = "";
	    where = where + getWhere("in", column_name, userInclude);
	    where = andWhere(where, getWhere("not in", column_name, userExclude));
	    LWList fromUserList = getFromList(column_name, dba_audit_trail, where);
		ListPicker fromPicker = new ListPicker(fromUserList);
		fromPicker.setSortItems(true);
		userShuttle.setFromPicker(fromPicker);
		userShuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1057", false)));
		toUserList = new LWList(8, true);
		ListPicker toPicker = new ListPicker(toUserList);
		toPicker.setSortItems(false);
		userShuttle.setToPicker(toPicker);
		userShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1058", false)));
	    userShuttle.setReorderingAllowed(false);
	}

	public void createWeekdayPage() {
		EwtComponent weekdayPanel = new EwtComponent();
		weekdayPanel.setBorderPainter(sharedTenPixel);
		weekdayPanel.setLayout(new BorderLayout());
		tabPanel.addPage(m_msgBundle.getMessage("1262", false), weekdayPanel);
		weekdayShuttle = new Shuttle();
		weekdayShuttle.addShuttleListener(this);
		weekdayShuttle.setHorizontalLayout(true);
		weekdayPanel.add(weekdayShuttle);
		
		// Seven fixed entries from the bundle, with no query. The available side sorts them.
		LWList weekdayList = new LWList();
		weekdayList.add(m_msgBundle.getMessage("1265", false));
		weekdayList.add(m_msgBundle.getMessage("1266", false));
		weekdayList.add(m_msgBundle.getMessage("1267", false));
		weekdayList.add(m_msgBundle.getMessage("1268", false));
		weekdayList.add(m_msgBundle.getMessage("1269", false));
		weekdayList.add(m_msgBundle.getMessage("1270", false));
		weekdayList.add(m_msgBundle.getMessage("1271", false));
		
		ListPicker fromPicker = new ListPicker(weekdayList);
		fromPicker.setSortItems(true);
		weekdayShuttle.setFromPicker(fromPicker);
		weekdayShuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1057", false)));
		toWeekdayList = new LWList(8, true);
		ListPicker toPicker = new ListPicker(toWeekdayList);
		toPicker.setSortItems(false);
		weekdayShuttle.setToPicker(toPicker);
		weekdayShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1058", false)));
		weekdayShuttle.setReorderingAllowed(false);
	}

	/**
	 * Selects the first item equal to item and leaves the selection alone when there is none.
	 * ownerFromList must already exist, so createObjectPage builds it before calling PopulateList.
	 */
	protected void selectItemOwnerFromList(String item) {
		String tmp;
		for (int i = 0; i < ownerFromList.getItemCount(); i++) {
			tmp = ownerFromList.getItem(i);
			if (tmp.equals(item)) {
				ownerFromList.select(i);
				break;
			}
		}
	}

	/**
	 * Left side: distinct filter_column values in a group box. Right side: a shuttle of
	 * column_name values. With a focus schema, the shuttle source is filtered to that schema and
	 * its entries are prefixed with it.
	 */
	public void createObjectPage(String focus_schema, String column_name, String filter_column) {
		EwtComponent objectPanel = new EwtComponent();
		objectPanel.setBorderPainter(sharedTenPixel);
		objectPanel.setLayout(new GridBagLayout());
		EwtComponent ownerFromPanel = new EwtComponent();
		ownerFromPanel.setLayout(new BorderLayout());
		ownerFromPanel.setBorderPainter(getLookAndFeel().createGroupBoxPainter(m_msgBundle.getMessage("1056", false)));
		tabPanel.addPage(m_msgBundle.getMessage("1124", false), objectPanel);
		objectShuttle = new Shuttle();
		objectShuttle.addShuttleListener(this);
		ownerFromList = getFromList(filter_column, dba_audit_trail, null);
		ownerFromList.addItemListener(this);
		ownerFromPanel.add(ownerFromList);
		toSchemaList = new LWList(8, true);
		String filter = "";
		// Example: focus_schema "S" and filter_column "owner" give the filter "where owner = 'S'".
		// PopulateList then lists "S" followed by "S.<name>" entries and selects "S" in the owner
		// list.
		if (focus_schema.equals("")) {
			PopulateList(toSchemaList, column_name, dba_audit_trail, null, focus_schema);			
		} else {
			filter_column = "where " + filter_column;
			filter = filter_column + " = '" + focus_schema +"'";
			PopulateList(toSchemaList, column_name, dba_audit_trail, filter, focus_schema);
		}
		this.focused_schema = focus_schema;
		// The shuttle's available side wraps toSchemaList, the list PopulateList just filled.
		ListPicker fromPicker = new ListPicker(toSchemaList);
	    fromPicker.setSortItems(true);
	    objectShuttle.setFromPicker(fromPicker);
	    objectShuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1272", false)));
	    toObjectList = new LWList(8, true);
	    ListPicker toPicker = new ListPicker(toObjectList);
	    toPicker.setSortItems(false);
	    objectShuttle.setToPicker(toPicker);
	    objectShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1058", false)));
	    objectShuttle.setReorderingAllowed(false);
	    objectShuttle.setHorizontalLayout(true);
	    GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		objectPanel.add(ownerFromPanel, gbc);
		gbc = new GridBagConstraints();
		gbc.gridx = 1; gbc.gridy = 0; gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.fill = GridBagConstraints.BOTH;
	    // Weight 5 against 1 gives the shuttle five times the extra width of the owner box.
	    gbc.weightx = 5.0; gbc.weighty = 1.0;
	    objectPanel.add(objectShuttle, gbc);
	}

	private boolean checkIfSelected(String data) {
		boolean exist = false;
		for (int i = 0; i < toObjectList.getItemCount(); i++) {
			if (toObjectList.getItem(i) == data) {
				exist = true;
				break;
			}
		}
		return exist;
	}

	public String[] getColumnCondition() {
		return columnCondition;
	}

	/**
	 * Reads the column names of the audit-trail table from ALL_TAB_COLUMNS. It also overwrites the
	 * shared query field. getComboHandler calls it every time it runs.
	 */
	private String[] getColumnList() {
		query = "select distinct column_name from SYS.ALL_TAB_COLUMNS where table_name = '" + audit_trail + "' and owner = '" + owner + "'";
		return DataAccessMethods.arrayExecuteSql(query, conn);
	}

	public String[] getUserList() {
		return toUserList.getItems();
	}

	public String[] getWeekdayList() {
		return toWeekdayList.getItems();
	}

	/**
	 * Lists the audit-trail table's columns from ALL_TAB_COLUMNS, optionally restricted, then
	 * appends the duration entry (when show_duration is true) and two more bundle entries.
	 */
	protected LWList getBaseColumnFromList(String column_name, String[] column_being_audited, String[] columnExclude) {
		String owner_name = "";
		LWList fromColumnList;
		String where = "";
		if (column_being_audited != null && column_being_audited.length > 0) {
			where = where + getWhere("in", column_name, column_being_audited);
		}
		if (columnExclude != null && columnExclude.length > 0) {
			where = andWhere(where, getWhere("not in", column_name, columnExclude));
		}
		// The trailing " and" lets the table and owner test follow the filters. Example: in {"A"}
		// gives "where c in ('A') and table_name = '...' and OWNER = '...'". With no filters the
		// string starts with " table_name", and getFromList adds " where " itself.
		if (where.length() > 0) {
			where = where + " and";
		}
		try {
			// An empty owner falls back to the connected user. If that lookup fails, owner_name
			// stays "" and the query matches no owner.
			if (owner.equals("")) {
				owner_name = conn.getConnection().getMetaData().getUserName();
			} else {
				owner_name = owner;
			}
		} catch (SQLException e) {

		}
		fromColumnList = getFromList(column_name, "SYS.ALL_TAB_COLUMNS", where + " table_name = '" + audit_trail+ "' and OWNER = '" + owner_name +"'");
		// Captured before the extra entries are added, so baseColumns holds only real columns.
		baseColumns = fromColumnList.getItems();
		if (show_duration == true) {
			fromColumnList.add(m_msgBundle.getMessage("1273", false));
		}
		fromColumnList.add(m_msgBundle.getMessage("1263", false));
		fromColumnList.add(m_msgBundle.getMessage("1264", false));
		return fromColumnList;
	}

	/**
	 * Offers the table's columns plus the standard extra entries, using whatever show_duration
	 * currently holds.
	 */
	public void createColumnPage(String column_name, String[] column_being_audited, String[] fromExclusive)
	{
		LWList fromList = getBaseColumnFromList(column_name, column_being_audited, fromExclusive);
		possibleColumns = fromList.getItems();
		showColumnPage(fromList);
	}

	public void createColumnPage(String column_name,
			String[] column_being_audited, String[] fromExclusive,
			String[] include, boolean duration) {
		show_duration = duration;
		createColumnPage(column_name, column_being_audited, fromExclusive, include);
	}

	public void createColumnPage(String column_name,
			String[] column_being_audited, String[] fromExclusive,
			boolean duration) {
		show_duration = duration;
		createColumnPage(column_name, column_being_audited, fromExclusive, null);
	}

	/**
	 * Like the base overload, but also appends each entry of include; a null include adds nothing.
	 */
	public void createColumnPage(String column_name,
			String[] column_being_audited, String[] fromExclusive,
			String[] include) {
		
		LWList fromList = getBaseColumnFromList(column_name, column_being_audited, fromExclusive);
		
		if (include instanceof String[]) {
			for (int i = 0; i < include.length; i++) {
				fromList.add(include[i]);				
			}
		}
		possibleColumns = fromList.getItems();
		showColumnPage(fromList);
	}

	/**
	 * Puts the condition grid above a remove button. Weight 15 against 1 gives the grid most of
	 * the vertical space.
	 */
	public void createConditionPage() {
		SpreadTable table = createTable();
		EwtComponent conditionPanel = createConditionPanel(table);
		EwtComponent conditionDialogPanel = new EwtComponent();
		conditionDialogPanel.setLayout(new GridBagLayout());
		conditionDialogPanel.setBorderPainter(sharedTenPixel);
		tabPanel.addPage(m_msgBundle.getMessage("1274", false), conditionDialogPanel);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = 2;
		gbc.gridheight = 3;
		gbc.weightx = 1.0;
		gbc.weighty = 15;
		conditionDialogPanel.add(conditionPanel, gbc);
		removeConditionButton = new PushButton(m_msgBundle.getMessage("1275", false));
		removeConditionButton.addActionListener(this);

		gbc = new GridBagConstraints();
		gbc.gridx = 0; gbc.anchor = GridBagConstraints.SOUTHEAST;
		gbc.weighty = 1; gbc.weightx = 1;
		conditionDialogPanel.add(removeConditionButton, gbc);
	}

	/**
	 * Routes every table event to _adapter and wraps the table in a scroll box.
	 */
	private EwtComponent createConditionPanel(SpreadTable table) {
		table.addCellSelectListener(_adapter);
		table.addColSelectListener(_adapter);
		table.addRowSelectListener(_adapter);
		table.addEditListener(_adapter);
		table.addFocusListener(_adapter);
		table.addScrollListener(_adapter);
		table.addResizeListener(_adapter);
		table.addMoveListener(_adapter);
		TableScrollBox scrollBox = new TableScrollBox((Component)table, 0, 0);
		EwtComponent Panel = new EwtComponent();
		Panel.setLayout(new BorderLayout());
		Panel.add("Center", scrollBox);
		Panel.setBackground(UIManager.getColor("control"));
		return Panel;
	}

	/**
	 * Only the CONDITION column gets the operator list; any other index gets an empty choice
	 * handler.
	 */
	private CellInputHandler getChoiceHandler(int column) {
		ChoiceInputHandler choiceHandler = new ChoiceInputHandler();
		if (column == CONDITION) {
			choiceHandler.setItems(columnCondition);
		}
		return choiceHandler;
	}

	/**
	 * Runs the column query on every call, but only the COLUMN_NAME column gets its result as
	 * combo items.
	 */
	private CellInputHandler getComboHandler(int column) {
		ComboBoxInputHandler comboHandler = new ComboBoxInputHandler();
		String[] columnList = getColumnList();
		if (column == COLUMN_NAME) {
			comboHandler.setItems(columnList);
		}
		return comboHandler;
	}

	/**
	 * Fills only the first three headers; createTable asks for 4, so the fourth entry stays null.
	 */
	private OneDDataSource getColumnHeaderDataSource(int columns) {
		String[] data = new String[columns];
		data[0] = "COLUMN_NAME";
		data[1] = "CONDITION";
		data[2] = "VALUE(i.e (\'A\',\'a\',\'B\',\'b\') or \'A\')";
		return new ArrayOneDDataSource(data);
	}

	/**
	 * Creates a fresh 15-row ConditionTDS and ConditionCDS each time. The column-name cells use a
	 * combo of table columns, the operator cells a fixed choice list, and the value cells free
	 * text.
	 */
	private SpreadTable createTable() {
		ConditionTDS = new TableDataSource(15, true, true);
		ConditionCDS = getColumnHeaderDataSource(4);
		SpreadTable table = new SpreadTable(ConditionTDS, ConditionCDS, null);
		table.setDefaultColumnWidth(80);
		table.setColumnWidth(COLUMN_NAME, 120);
		table.setColumnWidth(CONDITION, 100);
		table.setColumnWidth(VALUE, 300);
		table.setHorizontalSeparatorsVisible(true);
		table.setVerticalSeparatorsVisible(true);
		grid = table.getGrid();
		grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());
		grid.setColumnCellInputHandler(COLUMN_NAME, getComboHandler(COLUMN_NAME));
		grid.setColumnCellInputHandler(CONDITION, getChoiceHandler(CONDITION));
		grid.setColumnCellInputHandler(VALUE, TextFieldInputHandler.getCellInputHandler());
		grid.setDrawFocusCellHighlite(true);
		Header colHeader = table.getColumnHeader();
		Appearance appearance = colHeader.getItemAppearance(1);
		appearance.setHorizontalJustify(2);
		colHeader.setItemAppearance(1, appearance);
		return table;
	}

	/**
	 * Column shuttle that allows reordering, unlike the other shuttles, so the order of chosen
	 * columns can be changed.
	 */
	protected void showColumnPage(LWList columnList) {
		EwtComponent columnPanel = new EwtComponent();
		columnPanel.setBorderPainter(sharedTenPixel);
		columnPanel.setLayout(new BorderLayout());
		tabPanel.addPage(m_msgBundle.getMessage("1276", false), columnPanel);
		columnShuttle = new Shuttle();
	    ListPicker fromPicker = new ListPicker(columnList);
	    fromPicker.setSortItems(true);
	    columnShuttle.setFromPicker(fromPicker);
	    columnShuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("1057", false)));
	    toColumnList = new LWList(8, true);
	    ListPicker toPicker = new ListPicker(toColumnList);
	    toPicker.setSortItems(false);
	    columnShuttle.setToPicker(toPicker);
	    columnShuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("1058", false)));
	    columnShuttle.setReorderingAllowed(true);
	    columnShuttle.setHorizontalLayout(true);
	    columnPanel.add(columnShuttle);
	}

	/**
	 * Builds "select distinct <col> from <table>" and always adds "<col> is not null". A filter
	 * without the word "where" (checked case-insensitively) gets " where " in front of it; a
	 * filter that has it is appended as is.
	 */
	public LWList getFromList(String column_name, String tableName, String column_being_audited) {
		int i;
		LWList list = new LWList(8, true);
		String[] array;
		String item;
		String query = "select distinct " + column_name + " from " + tableName;
		if (column_being_audited != null && column_being_audited.length() >=1) {
			if (column_being_audited.toLowerCase().indexOf("where") == -1) {
				query = query + " where " + column_being_audited + " and " + column_name + " is not null";				
			} else {
				query = query + " " + column_being_audited + " and  " + column_name + " is not null";
			}
		} else {
			query = query + " where " + column_name + " is not null";
		}
		// From the code: element 0 of the result is an error text and element 2 the rows. A
		// non-empty error text is shown, and the list is returned empty.
		Vector v = DataAccessMethods.executeSql(query, conn);
		String text = (String)v.elementAt(0);
		String[][] result = (String[][]) v.elementAt(2);
		if (text.length() > 0) {
			AlertUtil.msgBox(text);
			array = new String[1];
			array[0] = "";
		} else {
			array = new String[result.length]; 
			for (i = 0; i < result.length; i++) {
				array[i] = result[i][0];
			}	
		}
		// Skips null entries, and the "" placeholder from the error path, so no blank item
		// appears.
		for (i = 0; i < array.length; i++) {
			item = array[i];
			if (item != null && item != ""){
				list.add(item);
			}
		}
		return list;
	}

	/**
	 * Unlike getFromList, a non-empty filter is appended verbatim, so it must already begin with
	 * "where".
	 */
	protected void PopulateList(LWList list, String column_name, String tableName, String column_being_audited, String owner) {
		int i;
		String[] array;
		String item;       
		String query = "select distinct " + column_name + " from " + tableName;
		if (column_being_audited != null && column_being_audited != "") {
			query = query + " " + column_being_audited + " and  " + column_name + " is not null";
	    } else {
	    	query = query + " where " + column_name + " is not null";
	    }
	    array = DataAccessMethods.arrayExecuteSql(query, conn);
	    // When rows exist and an owner is given, the owner itself comes first and every row is
	    // added as "owner.item". Example: owner "S" and rows {"T1"} give "S", "S.T1".
	    if (array.length > 0 && owner != null && owner != "") {
	    	list.add(owner);
	    }
	    for (i = 0; i < array.length; i++) {
	    	item = array[i].trim();
	    	if (item != "" && item != null) {
	    		if (owner != "" && owner != null) {
	    			list.add(owner + "." + item);
	    		} else {
	    			list.add(item);
	    		}
	    	}
	    }
	    // Highlights the owner in ownerFromList, so that list must exist before this runs.
	    selectItemOwnerFromList(owner);
	}

	/**
	 * Adds Execute, an optional Graph, Cancel, Save, Open, Reset and Show SQL in that order,
	 * aligned right in the south of base. It needs initialize to have run first.
	 */
	public void createDialogButtons(boolean graph_applicable) {
		EwtComponent buttonPanel = new EwtComponent();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		executeButton = new PushButton(m_msgBundle.getMessage("1277", false));
		executeButton.setDefault(true);
	    executeButton.addActionListener(this);
	    buttonBar.add(executeButton);
	    if (graph_applicable) {
			graphButton = new PushButton(m_msgBundle.getMessage("1278", false));
			graphButton.setDefault(true);
		    graphButton.addActionListener(this);
		    buttonBar.add(graphButton);
	    }
	    cancelButton = new PushButton(m_msgBundle.getMessage("1036", false));
	    cancelButton.addActionListener(this);  
	    buttonBar.add(cancelButton);
	    saveButton = new PushButton(m_msgBundle.getMessage("1279", false));
	    saveButton.addActionListener(this);  
	    buttonBar.add(saveButton);
	    openButton = new PushButton(m_msgBundle.getMessage("1280", false));
	    openButton.addActionListener(this);  
	    buttonBar.add(openButton);	    
	    resetButton = new PushButton(m_msgBundle.getMessage("1086", false));
	    resetButton.addActionListener(this);  
	    buttonBar.add(resetButton);
	    showSQLButton = new PushButton(m_msgBundle.getMessage("1063", false));
	    showSQLButton.addActionListener(this);  
	    buttonBar.add(showSQLButton);	    
	    buttonPanel.add(buttonBar);
	    base.add("South", buttonPanel);
	}	
	
	public void createDialogButtons() {
		createDialogButtons(false);
	}

	/**
	 * Handles the actions of the dialog buttons.
	 */	
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == executeButton) {
			process_execute();
	    } else if (e.getSource() == showSQLButton) {
			AuditReportUtil.showSQL(showSQL());
	    } else if (e.getSource() == cancelButton) {
	    	dispose();
	    } else if (e.getSource() == executeButton) {
	        process_execute();
	    } else if (e.getSource() == resetButton) {
	        process_reset();
	    } else if (e.getSource() == openButton) {
	        process_open();
	    } else if (e.getSource() == saveButton) {
	        process_save();
	    } else if (e.getSource() == showSQLButton){
	    	AuditReportUtil.showSQL(getQuery());
	    } else if (e.getSource() == removeConditionButton) {
	    	removeCondition();
	    }
	}

	public void shuttleItemsMoved(ShuttleEvent evt) {
		report_changed = true;
	}
	public void shuttleItemsRemoved(ShuttleEvent evt) {
		report_changed = true;
	}
	public void shuttleItemsReordered(ShuttleEvent evt){
		report_changed = true;
	}

	/**
	 * Any checkbox or owner-list change marks the report changed. The date-range checkbox also
	 * enables or disables both date editors.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object obj = e.getSource();
		report_changed = true;
		if (obj == dateRangeChoice) {
			if (dateRangeChoice.getState() == true) {
				deFrom.setEnabled(true);
				deTo.setEnabled(true);
			} else {
				deFrom.setEnabled(false);
				deTo.setEnabled(false);
			} 
		}
	}

	/**
	 * Changing the local-schema choice reloads the user shuttle from db_user when the trail is
	 * DBA_FGA_AUDIT_TRAIL (compared in upper case), and from username otherwise.
	 */
	protected void setSchemaTypeLocalChoice(boolean b) {
		SchemaTypeLocalChoice.setState(b);
		if (audit_trail.toUpperCase().equals("DBA_FGA_AUDIT_TRAIL")) {
			reload_list("db_user");
		} else {
			reload_list("username");	
		}		
	}
	    
	protected boolean getSchemaTypeLocalChoice() {
		return SchemaTypeLocalChoice.getState();
	}

	/**
	 * Replaces the from-list of the given shuttle with a freshly queried list.
	 */
	private void ReloadShuttle(Shuttle shuttle, String column_name, String filter_column) {
		LWList dest = ((ListPicker)shuttle.getFromPicker()).getList();
		if (dest.getItemCount() > 0) {
			dest.removeAll();
		}
		LWList fromUserList = getFromList(column_name, dba_audit_trail, filter_column);
		ListPicker fromPicker = new ListPicker(fromUserList);
		fromPicker.setSortItems(true);
		shuttle.setFromPicker(fromPicker);
	}

	/**
	 * The filter is always null here, so the reload lists every distinct non-null value.
	 */
	protected void reload_list(String filterType) {
		String filter_column = null;
		ReloadShuttle(userShuttle, filterType, filter_column);
	}

	/**
	 * Returns a new Vector of the list items without duplicates, keeping their first order.
	 * Example: {"A","B","A"} gives [A, B].
	 */
	public Vector getArray(LWList list){
		String[] array = new String[list.getItemCount()];
		Vector users = new Vector();
		if (!(users instanceof Vector)) {
			users = new Vector(1);
		} else {
			users.removeAllElements();
		}
		if (list instanceof LWList && (list.getItemCount() > 0)) {
			array = list.getItems();
			for (int i = 0; i < array.length; i++) {
				addVector(array[i], users);
			}
		}
		return users;
	}

	/**
	 * Hook for the Execute button; it does nothing in this class.
	 */
	public void process_execute() {};

    /**
     * Needs both bothSuccessFailureChoice and showPctChoice to exist.
     */
    protected void resetParticularGeneralPanel() {
    	bothSuccessFailureChoice.setState(true);
    	showPctChoice.setState(true);    	
    }
    
	/**
	 * If the report changed, asks whether to save, and a reply of 1 saves first. Then resets the
	 * day filter, date range, granularity, user and column shuttles and conditions. Operation and
	 * average checkboxes are left as they are.
	 */
	protected void process_reset() {
		if (report_changed == true) {
			if (AlertUtil.Y_N(m_msgBundle.getMessage("1281", false)) == 1) {
				process_save();				
			}
		}
		numDays.select("All");
		try {
			// A parse failure is ignored, so either editor may keep its old text.
			deFrom.setDateString("01/01/2000 12:30 AM");
			deTo.setDateString("");
		} catch (ParseException e) {}
		deFrom.setEnabled(false);
		deTo.setEnabled(false);
		dayChoice.setState(true);
		dateRangeChoice.setState(false);
		ClearAllShuttle();
		ClearAllCondition();
	}

	/**
	 * Builds the from, where, group by and order by clauses from the collected vectors.
	 */
	public void getBaseQuery() {
		this.fromClause = parseStatement(froms, "from");
		this.whereClause = parseStatement(wheres, "where");
		this.groupByClause = parseStatement(groupBys, "group by");
		this.orderByClause = parseStatement(orderBys, "order by");
	}

	/**
	 * Joins the clauses with single spaces. Example: selects [X], froms [SYS.DBA_AUDIT_TRAIL] and
	 * wheres ["1 = 1", "and Timestamp >= sysdate - 10"] give "select X from SYS.DBA_AUDIT_TRAIL
	 * where 1 = 1 and Timestamp >= sysdate - 10 ".
	 */
	protected String getQueryString() {
		getBaseQuery();
	    return this.selectClause + " " + this.fromClause + " " + this.whereClause + " " + this.groupByClause;		
	}

    public String showSQL() {
        return null;
    }
    
    /**
     * Same as getQuery() but with "select distinct". It also stores the result in query.
     */
    public String getQuery(boolean m) {
    	selectClause = parseStatement(selects, "select distinct");
        query = getQueryString();
    	return query;
    }

	public String getQuery() {
		selectClause = parseStatement(selects, "select");
		query = getQueryString();
        return query;
	}

    /**
     * Before any run, a false argument only opens a new report widget. After a run, a false
     * argument redisplays the existing widget. A true argument queries with the current header and
     * SQL, shows the data and marks the report as run.
     */
    public void ShowReport(boolean show_report) {
    	String[][] data;
        if (report_ran == false && show_report == false) {
        	widget = AuditReportUtil.ShowNewReport(this,widget);
        } else if (show_report == false) {
        	AuditReportUtil.DisplayReport(this, widget);
        } else {
        	data = AuditReportUtil.getData(getHeader(), getQuery(), conn);   
        	widget = AuditReportUtil.ShowReport(getHeader(), data, this, widget, show_report);
	        report_ran = true;
        }
    }

	/**
	 * Linear search by equals. includeItems must not be null, so a column page has to be built
	 * before parsePropertyAll reaches this.
	 */
	private boolean checkIfExists(String[] includeItems, String item) {
		boolean bool = false;
		for (int i = 0 ; i < includeItems.length; i++) {
			if (item.equals(includeItems[i])) {
				bool = true;
				break;
			}
		}
		return bool;
	}

	/**
	 * Copies every cell of from_Index into to_Index, then blanks the source row.
	 */
	private void moveConditionRow(int from_Index, int to_Index) {
		for (int i = 0; i < ConditionTDS.getColumnCount(); i++) {
			ConditionTDS.setData(i, to_Index, ConditionTDS.getData(i, from_Index));	
		}
		deleteConditionRow(from_Index);
	}

	private void deleteConditionRow(int index) {
		for (int j = 0; j < ConditionTDS.getColumnCount(); j++) {
			ConditionTDS.setData(j, index, "");
		}		
	}

	/**
	 * Closes the gap at the focused row by shifting each later row up one. Example: with focus on
	 * row 2 of 15, rows 3..14 move to 2..13, and row 14 ends up blank.
	 */
	private void removeCondition() {
		int y = grid.getFocusCell().row;
		report_changed = true;
		for (int i = y; i < ConditionTDS.getRowCount() - 1; i++) {
			moveConditionRow(i + 1, i);
		}		
	}

	/**
	 * Counts filled rows from the top and stops at the first row whose column-name cell is empty.
	 * Rows after that gap are not counted.
	 */
	protected int getConditionCount() {
		int last_index = - 1;
		for (int i = 0; i < ConditionTDS.getRowCount(); i++) {
			String last = (String)ConditionTDS.getData(0, i);
			if (last == "") {
				break;
			} else {
				last_index = i;
			}
		}
		if (last_index == -1) {
			return 0;
		} else {
			return last_index + 1;
		}
	}

	/**
	 * Drops the last filled row by shifting the rows after it up one. Example: with 3 filled rows,
	 * row 3 (blank) moves into row 2. It returns false when nothing is filled.
	 */
	protected boolean undoLastCondition() {
		int cond_count = getConditionCount();
		if (cond_count > 0) {
			int i;
			for (i = cond_count - 1; i < ConditionTDS.getRowCount() - 1; i++) {
				moveConditionRow(i + 1, i);
			}
			report_changed = true;
			return true;
		} else {
			return false;
		}
	}

	 /**
	  * Writes the raw values into the first row whose three cells are all "" or all null, without
	  * any SQL translation. Setting i to the row count ends the loop after one row.
	  */
	 protected void populateCondition(String columnName, String condition, String value) {
		 for (int i = 0; i < ConditionTDS.getRowCount(); i++) {
				String element = (String) ConditionTDS.getData(0, i);
				String oper = (String) ConditionTDS.getData(1, i);
				String val = (String) ConditionTDS.getData(2, i);
				if ((element == "" && oper=="" && val=="") || (element == null && oper==null && val ==null)) {
					ConditionTDS.setData(COLUMN_NAME, i, columnName);
					ConditionTDS.setData(CONDITION, i, condition); 
					ConditionTDS.setData(VALUE, i, value);
					i = ConditionTDS.getRowCount();
				}
		 }		 
	 }

	 /**
	  * Turns a drill-down value into a condition row with an SQL column expression and value.
	  * Example: ("WEEKDAY", "=", "MONDAY") gives the column LTRIM(RTRIM(TO_CHAR(TIMESTAMP,
	  * 'DAY'))) and the data 'MONDAY'.
	  */
	 protected void addCondition(String column_name, String condition, String value) {
		 String myData, equality, data ="";
		 equality = condition;
	
		 // Doubles embedded quotes before the value is wrapped in SQL quotes.
		 myData = escapeLiteral(value);
		 if (myData != "" && myData != null) {
			 data = "'" + myData + "'";
		 }
		 String column = column_name;
		 if (column_name.equals("TIME")) {
			 column = "TO_DATE(TO_CHAR(TIMESTAMP, 'HH24:MI:SS'), 'HH24:MI:SS')";
			 data =	"TO_DATE('" + myData + "', 'HH24:MI:SS')";
		 } else if (column_name.equals("TIMESTAMP")) {
			 column = "TIMESTAMP";
			 data =	"TO_DATE('" + myData + "', 'YYYY-MM-DD HH24:MI:SS')";
		 } else if (column_name.equals("WEEKDAY")) {
			 column = "LTRIM(RTRIM(TO_CHAR(TIMESTAMP, 'DAY')))";
			 data =	"'" + myData + "'";
			} else if ((column_name.equals("DAY") ||
		              column_name.equals("HOUR") ||
		              column_name.equals("WEEK") ||
		              column_name.equals("MONTH") ||
		              column_name.equals("YEAR"))) {
			    column = AuditReportUtil.getDateTimeColumn(column_name);
			    data = "'" + myData + "'";
			} else if (column_name.equals(m_msgBundle.getMessage("1273", false))) {
				 if (myData != "" && myData != null) {
					String init = "TRUNC((LOGOFF_TIME - TIMESTAMP)*24*60*60)"; 
					String minuteSection = "TRUNC((" + init + ")/60)";
					String decimals = "LPAD(MOD(" + init + ", 60),2,'0')";
					String min = minuteSection + "||'.'||" + decimals; 
					String blank_min = "DECODE((" + min + "), '.', '', " + min + ")";
					column = "TO_NUMBER(" + blank_min + ")"; 
					data = myData;
				 } else {
					column = "ROUND((LOGOFF_TIME - TIMESTAMP)*24*60, 2)";
					equality = "IS NULL"; 
				 }
			} else if (column_name.equals("LOGOFF_TIME")) {
				 column = "LOGOFF_TIME";
				 data =	"TO_DATE('" + myData + "', 'YYYY-MM-DD HH24:MI:SS')";
			} 
	
		// The operator overrides the earlier data form. Example: LIKE with "AB" gives ('AB%'), and
		// IN with "A" gives ('A').
		if (equality.equals("LIKE") || equality.equals("NOT LIKE")) {
			data = "('" + myData + "%')";
		} else if (equality.equals("IN") || equality.equals("NOT IN")) {
			data = "('" + myData + "')";
		} else if (equality.equals("IS NULL") || equality.equals("IS NOT NULL")) {
			data= "";
		}
		// An empty value with "=" becomes IS NULL with no data, since an equality test against an
		// empty literal would not match NULL cells.
		if ((value == "" || value == null) && equality.equals("=")) {
				equality= "IS NULL";
				data = "";
		}
		 
		 // Remembered so that drillDown can ignore the same drill-down a second time.
		 this.last_drilldown_column_name = column_name;
		 this.last_drilldown_data = value;
		 // Fills the first row whose column and operator cells are empty. When no such row is left
		 // among the 15, the condition is silently dropped.
		 for (int i = 0; i < ConditionTDS.getRowCount(); i++) {
			String element = (String) ConditionTDS.getData(0, i);
			String oper = (String) ConditionTDS.getData(1, i);
			if ((element == "" && oper=="")) {
				ConditionTDS.setData(COLUMN_NAME, i, column);
				ConditionTDS.setData(CONDITION, i, equality); 
				ConditionTDS.setData(VALUE, i, data);
				i = ConditionTDS.getRowCount();
			}
		}
	}

	/**
	 * Doubles single quotes; text without a quote, or null, is returned as it is. Example: "O'B"
	 * becomes "O''B".
	 */
	private String escapeLiteral(String text) {
		if (text == null || text.indexOf('\'') < 0) {
			return text;
		}
		return text.replace("'", "''");
	}

	/**
	 * Joins the usable rows as " and <col> <op> <value>". Example: (USERNAME, =, 'A') gives "and
	 * USERNAME = 'A' ". It skips rows that lack a column or operator, and rows whose operator
	 * needs a value but have none.
	 */
	public String getParsedCondition() {
		int i = 0;
		String element, oper, data;
		String statement = "";
		for (i = 0; i < ConditionTDS.getRowCount(); i++) {
			element = (String) ConditionTDS.getData(COLUMN_NAME, i);
			oper = (String) ConditionTDS.getData(CONDITION, i);
			data = (String) ConditionTDS.getData(VALUE, i);
			if (!(element == "" || oper == "")) {
				if (oper == "IS NULL" || oper == "IS NOT NULL") {
					statement = statement + "and " + element + " " + oper + " ";					
				} else if (data != "") {
					statement = statement + "and " + element + " " + oper + " " + data + " ";
				}
			}
		}
		return statement;
	}

	/**
	 * Each fragment starts with "and", which relies on the "1 = 1" that parsePropertyAll puts
	 * first in wheres.
	 */
	public void parseCondition() {
		String condition = getParsedCondition();
		addVector(condition, wheres);
	}
	
	/**
	 * Adds the expression with a quoted alias, the untrimmed display name and, if requested, a
	 * group-by entry. Example: ("X", " DAY  ", true) gives the select X"DAY", the header " DAY  "
	 * and the group by X.
	 */
	private void addStatement(String columnName, String intendedName, boolean isGroupBy) {
		addVector(columnName + "\"" + intendedName.trim() + "\"", selects);
		addVector(intendedName, header);
		if (isGroupBy) {
		    addVector(columnName, groupBys);
		}
	}

	/**
	 * A checked date range takes priority and uses both editor strings. Otherwise a day count
	 * gives "and Timestamp >= sysdate - N" (for example "30"), and "All" or blank gives "".
	 */
	public String getDialogTimeRangeClause() {
        String timeClause = "";
		if (dateRangeChoice.getState() == true) {
			    timeClause = timeClause + "and Timestamp >= to_date('" + deFrom.getDateString() + "', 'MM/DD/YYYY HH:MI AM')"; 
                timeClause = timeClause + " and Timestamp <= to_date('" + deTo.getDateString() + "', 'MM/DD/YYYY HH:MI AM')"; 
		} else {
			if (numDays.getSelectedItem() != "All" && !"".equals(numDays.getSelectedItem())) {
                timeClause = timeClause + "and Timestamp >= sysdate - " + numDays.getSelectedItem();
			}
		}
        return timeClause;
	}

	/**
	 * Rebuilds the select pieces from scratch: it clears the vectors, sets the from table, seeds
	 * "1 = 1" so every later fragment can start with "and", then adds the granularity, the chosen
	 * columns and the grid conditions.
	 */
	private void parsePropertyAll(boolean group_by_applicable, boolean textview_applicable) {
	    int j = 0;
		String columnName;
		clearVector(header);
		clearVector(selects);
		clearVector(froms); 
		clearVector(wheres);
		clearVector(groupBys);
		addVector(dba_audit_trail, froms);
		addVector("1 = 1", wheres);
		addVector(getDialogTimeRangeClause(), wheres);
		groupBy = group_by_applicable;
		// When the none option is on, no time bucket column is added.
		if (dayChoice.getState() == true) {
			addStatement(AuditReportUtil.getDateTimeColumn("DAY"), " DAY  ", groupBy);
		} else if (hourChoice.getState() == true) {
			addStatement(AuditReportUtil.getDateTimeColumn("HOUR"), "  HOUR   ", groupBy);
		} else if (weekChoice.getState() == true) {
			addStatement(AuditReportUtil.getDateTimeColumn("WEEK"), " WEEK ", groupBy);
		} else if (monthChoice.getState() == true) {
			addStatement(AuditReportUtil.getDateTimeColumn("MONTH"), "MONTH", groupBy);				
	    } else if (yearChoice.getState() == true) {
	    	addStatement(AuditReportUtil.getDateTimeColumn("YEAR"), "YEAR", groupBy);				
	    }
		// Reads the columns vector. Special names map to formatted expressions, and any other name
		// is added only if baseColumns holds it.
		for (j = 0; j < columns.size(); j++) {
			columnName = columns.elementAt(j).toString();
			if (columnName != "") {
				if (columnName.equals("DURATION")) {
					String init = "TRUNC((LOGOFF_TIME - TIMESTAMP)*24*60*60)"; 
					String minuteSection = "TRUNC((" + init + ")/60)";
					String decimals = "LPAD(MOD(" + init + ", 60),2,'0')";
					String min = minuteSection + "||'.'||" + decimals; 
					String blank_min = "DECODE((" + min + "), '.', '', " + min + ")";
					addStatement(blank_min, columnName + "(MIN)", groupBy);
				} else if (columnName.equals("TIMESTAMP")) {
					addStatement("TO_CHAR(TIMESTAMP, 'YYYY-MM-DD HH24:MI:SS')", columnName, groupBy);
				} else if (columnName.equals("LOGOFF_TIME")) {
					addStatement("TO_CHAR(LOGOFF_TIME, 'YYYY-MM-DD HH24:MI:SS')", columnName, groupBy);
				} else if (columnName.equals("WEEKDAY")) {
					addStatement("ltrim(rtrim(to_char(timestamp, \'DAY\')))", " " + columnName +" ", groupBy);
				} else if (columnName.equals("TIME")) {
					addStatement("to_char(timestamp, \'HH24:MI:SS\')", " " + columnName +" ", groupBy);
				} else {
					if (checkIfExists(baseColumns, columnName)) {
						addHeaderSelect(columnName);
					}
				}
			}
		}
		parseCondition();
	}
	
	protected void parseProperty(boolean group_by_applicable) {
		parsePropertyAll(group_by_applicable, true);
	}

	protected void parseProperty(boolean group_by_applicable, boolean textview_applicable) {
		parsePropertyAll(group_by_applicable, textview_applicable);
	}

    /**
     * Adds aggregate counts only when grouping applies. DECODE on returncode counts 0 as a success
     * and any other code as a failure, and the total is their sum.
     */
    protected void setSuccessFailure(boolean group_by_applicable) {
		if (group_by_applicable) {
    	    String success = "count(decode(returncode,0,1,null))", 
		           failure = "count(decode(returncode,0,null,1))", 
		           both = "(" + success + "+" + failure + ")";
			readAndSetSuccessFailure(success, failure, both);
		}
    }

    /**
     * Adds average columns built by AuditReportUtil, again only when grouping applies.
     */
    protected void setAverage(boolean group_by_applicable) {
    	if (group_by_applicable) {
		   String success = AuditReportUtil.getSuccessFailSelect("SUCCESS_AVG");
		   String failure = AuditReportUtil.getSuccessFailSelect("FAILURE_AVG");
		   String both = success + "+" + failure;
	       readAndSetAverage(success, failure, both);
		}
	}

    /**
     * A null expression skips that kind. Percentages are added only when showPctChoice exists and
     * is checked. successChoice, failureChoice and bothSuccessFailureChoice must exist for each
     * non-null expression.
     */
    protected void readAndSetSuccessFailure(String success, String failure, String both) {
		String success_percent = AuditReportUtil.getSuccessFailSelect("SUCCESS_PCT");
		String failure_percent = AuditReportUtil.getSuccessFailSelect("FAILURE_PCT");
	    if (success != null) {
        	if (successChoice.getState() == true) {
        		addStatement(success, "SUCCESS", false);
        		if ((showPctChoice instanceof LWCheckbox) && showPctChoice.getState() == true) {
        			addStatement(success_percent, "SUCCESS%", false);
        		}
            }
         }
        if (failure != null) {
            if (failureChoice.getState() == true) {
            	addStatement(failure, "FAILURE", false);
        		if ((showPctChoice instanceof LWCheckbox) && showPctChoice.getState() == true) {
        			addStatement(failure_percent, "FAILURE%", false);
        		}
             }
        }
        if (both != null) {
    	    if (bothSuccessFailureChoice.getState() == true) {
    	    	addStatement(both, "TOTAL", false);
    	    }
        }
	}

    /**
     * Needs createAverageChoices to have run; each checked box adds one non-grouped column.
     */
    protected void readAndSetAverage(String success, String failure, String both) {
        if (avgSuccessChoice.getState() == true) {
        	addStatement(success, "SUCCESS_AVG", false);
     	}
        if (avgFailureChoice.getState() == true) {
        	addStatement(failure, "FAILURE_AVG", false);
        }
        if (avgBothSuccessFailureChoice.getState() == true) {
        	addStatement(both, "TOTAL_AVG", false);
    	}		
    }

	/**
	 * Returns false, and adds nothing, for a repeat of the last drill-down or for aggregate
	 * columns, which show a message. Otherwise it adds an "=" condition and returns true.
	 */
	protected boolean drillDown(String drilldown_column_name, String value) {
		if (last_drilldown_column_name.equals(drilldown_column_name) && last_drilldown_data.equals(value)) {
			return false;
		} else if ((drilldown_column_name).equals("FAILURE") || (drilldown_column_name).equals("FAILURE%") || (drilldown_column_name).equals("SUCCESS") || (drilldown_column_name).equals("SUCCESS%")) {
			AlertUtil.msgBox(drilldown_column_name  + m_msgBundle.getMessage("1282", false));
			return false;
		} else {
			String condition = "=";
			String data = value;
			addCondition(drilldown_column_name, condition, data);
			return true;
		}
	}

	/**
	 * Joins the elements of a vector into a clause that starts with the given keyword.
	 * Select, from and group by lists are comma separated, the others space separated.
	 */
	private String parseStatement(Vector list, String query) {
		int j = 0;
		String clause = "";
		if (!(list instanceof Vector)) {
			list = new Vector(1);
		}
		for (j = 0; j < list.size(); j++) {
			if (query == "select" || query == "select distinct" || query == "from" || query == "group by") {
				if (j == 0) {
					clause = clause + query + " " + list.elementAt(j).toString();
				} else {
					clause = clause + "," + list.elementAt(j).toString();
				}
			} else {
				if (j == 0) {
					clause = clause + query + " " + list.elementAt(j).toString();
				} else {
					clause = clause + " " + list.elementAt(j).toString();
				}
			}
		}
		return clause;
	}

	/**
	 * Appends parsedData to a comma list unless it already occurs as a substring. Example: "'A'"
	 * then "'B'" give "'A','B'", and a second "'A'" is ignored.
	 */
	private String parseClause(String clause, String parsedData) {
		String temp = clause;
		int i = 0;
		i = temp.indexOf(parsedData);
	    if (i < 0) {
	    	if (temp == "") {
		        temp = temp + parsedData;
		    } else {
		        temp = temp + "," + parsedData;
		    }
	    }
		return temp;		
	}

	/**
	 * Empties the vector in place. With a null argument, the field that was passed stays null.
	 */
	private void clearVector(Vector name) {
		if (!(name instanceof Vector)) {
			name = new Vector(1);
			name.removeAllElements();
		} else {
			name.removeAllElements();
		}		
	}

	/**
	 * Set-like append: the data is added only if no element has an equal string form. Order is
	 * kept, and data must not be null.
	 */
	protected void addVector(String data, Vector name) {
		for (int i=0; i<name.size(); i++) {
			if (data.equals(name.elementAt(i).toString())) {
				return;
			}
		}
		name.addElement(data);		
	}

	/**
	 * Functions that build the XML used to save a report.
	 */

	public String convertContent(String input) {
		String output = "";
		for (int i = 0; i < input.length(); i++) {
			char temp = input.charAt(i);
			if (temp == '<') {
				output = output + "&lt;";
			} else if (temp == '&') {
				output = output + "&amp;";
			} else if (temp > 127) {
				output = output + "&#" + Integer.toString(temp) + ";";
			} else {
				output = output + temp;
			}
		}
		return output;
	}

	/**
	 * False if any character code is below 32, for example a tab or newline. The parse of the
	 * int's string form just yields the character code.
	 */
	public boolean isStringValid(String data) {
		boolean flag = true;
		for (int i = 0; i < data.length(); i++) {
			int num = Integer.parseInt(Integer.toString(data.charAt(i)));
			if (num < 32) {
		        flag = false;
		        break;
			}
	    }
	    return flag;
	}

	/**
	 * Writes nothing for a null or empty list. Otherwise it writes one CHOSE element per valid
	 * item, escaped and indented two levels, inside the tag.
	 */
	protected void saveXMLList(LWList list, String tag) {
		String chose = "CHOSE";
		String[] array;
		if (list != null) {
		    array = list.getItems();
		    if (array.length > 0) {
		        savePropertyTagBegin(tag, 1, true);
			    for (int i = 0; i < array.length; i++) {
			        if (isStringValid(array[i])) {
				    	savePropertyTag(chose, convertContent(array[i]), 2);
			        }
			    }
			savePropertyTagEnd(tag, 1);			
	    }
	  }
	}

	/**
	 * Starts a fresh buffer with the XML declaration and an open REPORT element carrying the type.
	 * savePropertyFooter closes that element.
	 */
	protected void savePropertyHeader(String report_type) {
		xmlBuffer = new String("<?xml version='1.0' encoding='ISO-8859-1'?>");
		xmlBuffer = xmlBuffer + nl;
		xmlBuffer = xmlBuffer + "<" + "REPORT" + " report_type='" + report_type + "'>";
		xmlBuffer = xmlBuffer + nl;
	}

	protected void savePropertyFooter() {
		xmlBuffer = xmlBuffer + "</REPORT>";
	}

	/**
	 * Indents by tabs_to_insert copies of sp; newLine controls whether content follows on the same
	 * line.
	 */
	public void savePropertyTagBegin(String tag, int tabs_to_insert, boolean newLine) {
		for (int i = 0; i < tabs_to_insert; i++) {
			xmlBuffer = xmlBuffer + sp;
		}
		xmlBuffer = xmlBuffer + "<" + tag + ">";
		if (newLine == true) {
		    xmlBuffer = xmlBuffer + nl;	    	
		}
	}
	
	public void savePropertyTagValue(String value) {
		xmlBuffer = xmlBuffer + value.trim();
	}

	public void savePropertyTagEnd(String tag, int tabs_to_insert) {
		for (int i = 0; i < tabs_to_insert; i++) {
			xmlBuffer = xmlBuffer + sp;
		}
		xmlBuffer = xmlBuffer + "</" + tag + ">";
		xmlBuffer = xmlBuffer + nl;
	}

	/**
	 * Writes an inline element. Example: ("SUMMARIZED", "DAY", 1) appends "
	 * <SUMMARIZED>DAY</SUMMARIZED>" and a newline.
	 */
	public void savePropertyTag(String tag, String content, int tabs_to_insert) {
		savePropertyTagBegin(tag, tabs_to_insert, false);
		savePropertyTagValue(content);
		savePropertyTagEnd(tag, 0);
	}

	/**
	 * Records the percentage flag as an attribute and the first checked operation as the text. It
	 * needs showPctChoice, successChoice, failureChoice and bothSuccessFailureChoice to exist.
	 */
	protected void savePropertyOperation() {
		String tag = "OPERATION";
		String bool;
		if (showPctChoice.getState() == true) {
			bool = "true";
		} else {
			bool = "false";
		}
	    xmlBuffer = xmlBuffer + "     " + "<" + tag + " show_percentage=" + "\'" + bool + "\'>";
		if (successChoice.getState() == true) 
	        bool = "SUCCESS";
		else if (failureChoice.getState() == true) 
    	    bool = "FAILURE";
		else if (bothSuccessFailureChoice.getState() == true)
    			bool = "BOTH";	    	
		savePropertyTagValue(bool);
		savePropertyTagEnd(tag, 0);
	}	

	/**
	 * Saves the selected item text as is, so "All" and "" are stored literally; setWithinDay reads
	 * "ANY" as the blank item.
	 */
	private void savePropertyWithinDay() {
		String tag = "WITHIN_DAY";
		String content = numDays.getSelectedItem();
		savePropertyTag(tag, content, 1);
	}

	/**
	 * The specify attribute records whether the range is on. START_DATE and END_DATE are nested
	 * only when it is on.
	 */
	private void savePropertyDateRange() {
		String bool = "", from = "", to = "";
	    String tag = "DATE_RANGE";
	    if (dateRangeChoice.getState() == true) {
	    	bool = "true";
	    } else {
	    	bool = "false";
	    }
	    xmlBuffer = xmlBuffer + sp + "<" + tag + " specify=" + "\'" + bool + "\'>";
	    xmlBuffer = xmlBuffer + nl;
	    if (dateRangeChoice.getState() == true) {
	        from = deFrom.getDateString();
	        to = deTo.getDateString();
	        savePropertyTag("START_DATE", from, 2);
	        savePropertyTag("END_DATE", to, 2);		
	    }
	    savePropertyTagEnd(tag, 0);
	}

	private void savePropertySummarized() {
	    String bool = "";
	    if (dayChoice.getState() == true) {
	    	bool = "DAY";
	    } else if (weekChoice.getState() == true) {
	    	bool = "WEEK";
	    } else if (monthChoice.getState() == true) {
	    	bool = "MONTH";
	    } else if (yearChoice.getState() == true) {
	    	bool = "YEAR";
	    } else if (hourChoice.getState() == true) {
	    	bool = "HOUR";
	    } else if (noneChoice.getState() == true) {
	    	bool = "NONE";
	    }
	    savePropertyTag("SUMMARIZED", bool, 1);
	}

	/**
	 * Saves only the first checked average option. If none is checked, no AVERAGE element is
	 * written.
	 */
	protected void savePropertyAverage() {
	    String bool = "";
	    if (avgSuccessChoice.getState() == true) {
	        bool = "SUCCESS";
	    } else if (avgFailureChoice.getState() == true) {
	    	bool = "FAILURE";
	    } else if (avgBothSuccessFailureChoice.getState() == true) {
	    	bool = "BOTH";
	    }
	    if (!(bool.equals(""))) {
	        savePropertyTag("AVERAGE", bool, 1);
	    }
	}

	/**
	 * Every cell read here must be a non-null string, since length() is called on it. Each filled
	 * row writes COLUMN_NAME, EQUALITY and VALUE as siblings inside one CONDITION element.
	 */
	private void savePropertyCondition() {
		String tag = "CONDITION";
		String data = "";
		int i;
		String column_name;
		String equality;
		// only written when the first row holds a column and a condition
		if ((((String)ConditionTDS.getData(0, 0)).length() >  0 && ((String)ConditionTDS.getData(1, 0)).length() >  0)) {
			savePropertyTagBegin(tag, 1, false);		
			for (i = 0; i < ConditionTDS.getRowCount(); i++) {
				if (((String)ConditionTDS.getData(0, i)).length() >  0 && ((String)ConditionTDS.getData(1, i)).length() >  0) {
					column_name = (String)ConditionTDS.getData(0, i);
					equality = (String)ConditionTDS.getData(1, i);
					data = (String)ConditionTDS.getData(2, i);
					savePropertyTag("COLUMN_NAME", convertContent(column_name), 2);
					savePropertyTag("EQUALITY", convertContent(equality), 2);
					savePropertyTag("VALUE", convertContent(data), 2);
				}
			}
			savePropertyTagEnd(tag, 0);
		}
	}

	/**
	 * Writes the shared parts in a fixed order and shows a confirmation. The REPORT element stays
	 * open; savePropertyFooter closes it and commitXMLData writes the buffer.
	 */
	protected void saveProperty(BufferedWriter out, String report_type) throws IOException {
		savePropertyHeader(report_type);
		savePropertyWithinDay();
		savePropertyDateRange();
		savePropertySummarized();
		savePropertyCondition();
		saveXMLList(toUserList, "USERS");
		saveXMLList(toColumnList, "COLUMNS");
		AlertUtil.msgBox(m_msgBundle.getMessage("1190", false));		
	}

	protected void commitXMLData(BufferedWriter out) throws IOException {
		out.write(xmlBuffer);
	}

	/**
	 * Adds a plain column to the select and header. It also adds it to the group by when the last
	 * parse asked for grouping.
	 */
	protected void addHeaderSelect(String columnName) {
		addVector(columnName, selects);
		addVector(columnName, header);
		if (groupBy) {
		    addVector(columnName, groupBys);
		}		
	}

	/**
	 * Builds a quoted comma list with repeats removed. Example: [A, B, A] gives "'A','B'". A null
	 * vector gives "".
	 */
	protected String ParseGroup(Vector list) {
		String values, str = "";
		int i = 0;
		if (list instanceof Vector) {
			for (i = 0; i < list.size(); i++) {
				values = list.elementAt(i).toString();
				if (values != null && values != "") {
				    str = parseClause(str, "'" + values + "'");
				}		
			}
			return str;
		}
		return "";
	}

	/**
	 * Keeps the part before the first dot. Example: "S.T" gives 'S'; an item without a dot, or one
	 * starting with a dot, is kept whole.
	 */
	protected String ParseOwner(Vector list) {
		String values, str = "";
		int i = 0;
		if (list instanceof Vector) {
		    for (i = 0; i < list.size(); i++) {
				values = list.elementAt(i).toString();
				int index = values.indexOf(".");
				if (index > 0) {
					values = values.substring(0, index);
				} 
				if (values != null && values != "") {
				    str = parseClause(str, "'" + values + "'");
				}		
			}
			return str;
		}	
		return "";
	}

	/**
	 * Keeps the part after the first dot. Example: "S.T" gives 'T'; items without a dot, or
	 * starting with one, are skipped.
	 */
	protected String ParseObj(Vector list) {
		String values, str = "";
		int i = 0;
		if (list instanceof Vector) {
			for (i = 0; i < list.size(); i++) {
				values = list.elementAt(i).toString();
				int index = values.indexOf(".");
				if (index + 1 > 1) {
					values = values.substring(index + 1);
					if (values != null && values != "") {
					    str = parseClause(str, "'" + values + "'");
					}	
				} 
			}
			return str;
		}
		return "";
	}

	/**
	 * 
	 * saving and opening files
	 * 
	 */

    private String openDialog(String filename, String mode) {
	    FileDialog file = new FileDialog(frame);
	    file.setFile(filename);
	    if (mode.equals("SAVE")) {
	    	file.setMode(FileDialog.SAVE);
	    } else {
	    	file.setMode(FileDialog.LOAD);
	    }
	    file.show();
	    if (file.getFile() == null)
	    	return null;
	    else
	    	return (file.getDirectory() + file.getFile());			
	}

    /**
     * Hands saving or opening to ProcessPropertyDialog and keeps the file name it ends with. Only
     * a save clears report_changed.
     */
    private void ProcessProperty(String action) {
    	ProcessPropertyDialog filedialog = new ProcessPropertyDialog(frame, this, m_fileName);
    	filedialog.show(action);
    	m_fileName = filedialog.getFileName();
    	if (action == "SAVE") {
		    report_changed = false;        		
    	}
    }

    private void process_save() {
    	ProcessProperty("SAVE");
	}
	
	/**
	 * Offers to save pending changes before opening another report; a reply of 1 saves first.
	 */
	protected void process_open() {
		if (report_changed == true) {
			if (AlertUtil.Y_N(m_msgBundle.getMessage("1281", false)) == 1) {
				process_save();
			}
		}
	    ProcessProperty("OPEN");
	}

	/**
	 * These getters need the matching checkbox to have been created by
	 * createOperationStatusChoices or createAverageChoices.
	 */
	public boolean getSuccessState() {
		return successChoice.getState();
	}

	public boolean getFailureState() {
		return failureChoice.getState();
	}

	public boolean getBothState() {
		return bothSuccessFailureChoice.getState();
	}

	public boolean getAvgSuccessState() {
		return avgSuccessChoice.getState();
	}

	public boolean getAvgFailureState() {
		return avgFailureChoice.getState();
	}

	public boolean getAvgTotalState() {
		return avgBothSuccessFailureChoice.getState();
	}

	public String getDBAAuditTrail() {
		return dba_audit_trail;
	}
	
	/**
	 * Names of the audit-trail and aggregate columns treated as numbers.
	 */
	public String[] getDBAAuditTrailNumberColumns() {
		return new String[]{"ENTRYID", "LOGOFF_LREAD", "LOGOFF_PREAD", "LOGOFF_LWRITE", "ACTION", "SESSIONID", "ENTRYID", "STATEMENTID", 
				"RETURNCODE", "SUCCESS_AVG", "FAILURE_AVG", "TOTAL_AVG", "TOTAL", 
				"SUCCESS%", "FAILURE%", "SUCCESS"};
	}

	public String[] getFGAAuditLogNumberColumns() {
		return new String[]{"SESSION_ID", "SCN"};
	}
	
	public String[] getLogMinerNumberColumns() {
		return new String[]{"SCN", "CSCN", "ABS_FILE#", "DATA_BLK#", "DATA_OBJ#", "DATA_OBJD#", "LOG_ID", "OPERATION_CODE", "RBABLK", "RBABYTE", "RBASQN", "REDO_LENGTH", "REDO_OFFSET", "REL_FILE#", "ROLLBACK", "SEQUENCE#", "SERIAL#", "SESSION#", "SSN", "STATUS", "THREAD#", "UBABLK", "UBAFIL", "UBAREC", "UBASQN", "UNDO_LENGTH", "UNDO_OFFSET", "XIDSLT", "XIDSQN", "XIDUSN"};
	}

	/**
	 * The base dialog lists no numeric columns.
	 */
	public String[] getNumberColumns() {
		return new String[]{};		
	}

	public String[] getActionInclude() {
		return actionInclude;
	}

	public String[] getSelectedUsername() {
		return toUserList.getItems();
	}

	public String[] getSelectedWeekday() {
		return toWeekdayList.getItems();
	}

	public String[] getSelectedAction() {
		return toActionList.getItems();
	}

	public String[] getSelectedObject() {
		return toObjectList.getItems();
	}

	public String[] getSelectedColumms() {
		return toColumnList.getItems();
	}

	/**
	 * Same priority order as the checkbox group. It returns "" when the none option is selected.
	 */
	public String getTimeFrameSelected() {
		if (yearChoice.getState()) {
			return "YEAR";
		} else if (monthChoice.getState()) {
			return "MONTH";
		} else if (weekChoice.getState()) {
			return "WEEK";
		} else if (dayChoice.getState()) {
			return "DAY";
		} else if (hourChoice.getState()) {
			return "HOUR";
		} else {
			return "";
		}
	}

	public void graphReport() {
	}
	
	public void showSQLCapture(SAMultiColumnWidget widget) {}

	public void addToLogfile(String text) {
	}

	public void setDictionaryFile(String dictionaryFile) {
	}
	
	public void windowOpened(WindowEvent windowEvent) {}

    /**
     * Closing the window disposes the dialog, just as Cancel does.
     */
    public void windowClosing(WindowEvent windowEvent) {
    	    dispose();
    }

	public void windowClosed(WindowEvent windowEvent) {}

	public void windowIconified(WindowEvent windowEvent) {}

	public void windowDeiconified(WindowEvent windowEvent) {}

	public void windowActivated(WindowEvent windowEvent) {}

	public void windowDeactivated(WindowEvent windowEvent) {}

}
