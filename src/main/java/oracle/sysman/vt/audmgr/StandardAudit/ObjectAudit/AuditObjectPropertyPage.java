/*
 * Edits the standard audit settings of one database object in a tabbed property page and applies
 * them through DataAccessMethods. The General tab holds a grid in which row k stands for
 * auditStmtList[k], with columns for the enabled flag, the success choice and the failure choice.
 * populateData fills the grid from the object's current audit rows in currentEnabled. applyAudit
 * diffs the grid against currentEnabled to decide which AUDIT and NOAUDIT commands to run. A
 * shuttle tab picks other objects of the same schema and type that receive the same grid settings;
 * while they are applied, name and currentEnabled are switched to each of them and restored
 * afterwards.
 */
package oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.AMPropertyPage;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.FineGrainedAudit.PolicyAudit.PolicyAuditMCW;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vtx.VtxWindowsUtil;

public class AuditObjectPropertyPage extends AMPropertyPage implements ActionListener,
		ShuttleListener
{
	MyData md;
	String schema;
	String name; // this is the object_name.

	String objectType;

	String auditTypeList[] = new String[]
	{
		"SUCCESS", "NOT SUCCESS"
	};
	/**
	 * Choices offered in both option columns; runAuditCommand maps ACCESS to 'A', SESSION to 'S'
	 * and anything else to 'X', and checkAndRunAudit skips a column set to NOT SET.
	 */
	String auditOptionList[] = new String[]
	{
		"ACCESS",
		"SESSION", "NOT SET",

	};

	/**
	 * Audit statements valid for objectType, loaded once in onCreatePage; their order fixes the
	 * grid's row order, so row k of ds and of the row header both mean auditStmtList[k].
	 */
	String [] auditStmtList;
	/**
	 * Audit rows currently in effect for the object in name: column 1 is the statement, 2 the
	 * success setting and 3 the failure setting (the CURR_ indexes); every grid row is diffed
	 * against this baseline.
	 */
	String[][] currentEnabled;
	AuditObjectTableDataSource ds;
	Shuttle objectShuttle;

	private PushButton applyButton;
	private PushButton resetButton;
	private PushButton disableAllButton;

	EwtComponent base;
	protected TabPanel tabPanel;
	EwtComponent generalPanel;
	EwtComponent objectPanel;
	EwtComponent policyPanel;

	private AuditObjectTableAdapter _adapter;

	private TwoDDataSource AuditOptionTDS;

	private OneDDataSource AuditOptionCDS;
	private Grid grid;

	/**
	 * Column indexes into ds; SUCCESS and NOT_SUCCESS also serve as the mode values 1 and 2 that
	 * runAuditCommand tests, and BOTH (3) falls into its remaining case.
	 */
	private int ENABLED = 0;
	private int SUCCESS = 1;
	private int NOT_SUCCESS = 2;
	private int BOTH = 3;
	/**
	 * Column indexes into one row of currentEnabled.
	 */
	private int CURR_AUDIT_OPTION = 1;

	private int CURR_SUCCESS = 2;
	private int CURR_NOT_SUCCESS = 3;

	protected FixedBorderPainter sharedTenPixel = new FixedBorderPainter(10, 10, 10, 10);
	GridBagConstraints gbc;

	/**
	 * Object the page was opened for, saved at the start of applyAudit() so that name can be put
	 * back after the shuttle objects have been applied.
	 */
	private String current_real_name = "";
	private Conn conn;

	/**
	 * shuttle_changed marks edits to the shuttle's target list; require_save marks pending changes
	 * and is cleared by populateData; changed stays true once an apply or disable-all has
	 * succeeded; error_flag records a failed command for the object being applied; counter counts
	 * the commands issued for that object.
	 */
	private boolean shuttle_changed = false;
	private boolean changed = false;
	private boolean require_save = false;
	private boolean error_flag = false;
	private int counter = 0;


	protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
	protected String m_sPackage = "oracle.sysman.resources";


	/**
	 * conn and md must be stored before onCreatePage runs, because it reads both to build every
	 * tab at once.
	 */
	public AuditObjectPropertyPage(Conn conn, MyData md) {
		this.conn = conn;
		this.md = md;
		m_msgBundle.setPackage(m_sPackage);
		this.conn.setPropertyPage(this);
		setLayout(new GridBagLayout());
		setBackground(new Color(122, 157, 145));
		setSize(500, 500);
		onCreatePage();
	}


	protected void onCreatePage() {
		this.name = md.getObjectName();
		this.schema = md.getSchemaName();
		this.objectType = md.getObjectType();

		// Must be loaded before createConditionPage, which sizes the grid and its row header from
		// this list.
		this.auditStmtList = DataAccessMethods.getAuditOptionsForType(this.conn, this.objectType);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = 2;
		gbc.gridheight = 3;
		gbc.weightx = 1.0;
		// A weight of 40 against the button row's 1 gives the tab panel nearly all spare vertical
		// space.
		gbc.weighty = 40.0;

		tabPanel = new TabPanel();
		tabPanel.setOrientation(0);

		add(tabPanel, gbc);
		generalPanel = new EwtComponent();
		generalPanel.setLayout(new BorderLayout());
		tabPanel.addPage(m_msgBundle.getMessage("1024", false), generalPanel);

		createNameFields();
		createConditionPage();
		createDialogButtons();

		// Runs after createConditionPage because it writes into the data source that createTable
		// builds.
		populateData();

		// The DEFAULT entry gets no shuttle; applyAudit checks the same name before it reads the
		// shuttle's list.
		if (!this.name.equals("DEFAULT"))
		{
			createOtherObjectPanel();
		}
		if (this.objectType.equals("TABLE") && this.conn.getDbVersion() > 90000)
		{
			createPolicyPanel();
		}
	}


	/**
	 * Shows name, schema and type in disabled text fields as a three-row label/value grid at the
	 * top of the General tab.
	 */
	private void createNameFields() {
		EwtComponent nameComp = new EwtComponent();
		nameComp.setLayout(new GridLayout(3, 2, 0, 0));
		nameComp.setBorderPainter(sharedTenPixel);
		this.generalPanel.add(nameComp, "North");

		nameComp.add(new LWLabel(this.m_msgBundle.getMessage("1097", false)));
		LWTextField nameField = new LWTextField();
		nameField.setEnabled(false);
		nameField.setText(this.name);
		nameComp.add(nameField);

		nameComp.add(new LWLabel(this.m_msgBundle.getMessage("1056", false)));
		LWTextField schemaField = new LWTextField();
		schemaField.setEnabled(false);
		schemaField.setText(this.schema);
		nameComp.add(schemaField);

		nameComp.add(new LWLabel(this.m_msgBundle.getMessage("1098", false)));
		LWTextField objectTypeField = new LWTextField();
		objectTypeField.setEnabled(false);
		objectTypeField.setText(this.objectType);
		nameComp.add(objectTypeField);



	}

	private void createPolicyPanel() {
		this.policyPanel = new EwtComponent();
		this.policyPanel.setLayout(new BorderLayout());
		this.tabPanel.addPage(this.m_msgBundle.getMessage("1127", false), this.policyPanel);

		String objName = this.md.getObjectName();
		String authId = this.md.getSchemaName();

		String[] headings =
		{
			"POLICY_NAME", "POLICY_ENABLE", "OBJECT_ENABLE"
		};
		// Rows for the policy table come straight from the query, with one cell per heading.
		String[][] data = DataAccessMethods.getAuditedPolicyForObject(this.conn, authId, objName);

		PolicyAuditMCW mcw = new PolicyAuditMCW(headings, data, this.conn, null);
		ExtractableSpreadTable table = mcw.getTable();

		for (int i = 0; i < headings.length; i++)
		{
			// Width grows with the heading length: POLICY_NAME has 11 characters, giving 3 + 110 =
			// 113 pixels.
			table.setColumnWidth(i, 3 + headings[i].length() * 10); // for the column header
		}
		this.policyPanel.add(mcw);
	}


	private void createOtherObjectPanel() {
		this.objectPanel = new EwtComponent();
		this.objectPanel.setLayout(new BorderLayout());
		this.tabPanel.addPage(this.m_msgBundle.getMessage("1099", false), this.objectPanel);

		createObjectShuttle();
	}


	private void createObjectShuttle() {
		this.objectShuttle = new Shuttle();
		String[] objectList = getObjectList();
		// get all the objects
		LWList objectLWList = new LWList(objectList.length, true);
		for (int i = 0; i < objectList.length; i++)
		{
			objectLWList.add(objectList[i]);
		}

		// The source list is sorted and holds every other auditable object; the target list starts
		// empty, and its items are the objects applyAudit() applies to.
		ListPicker objectPicker = new ListPicker(objectLWList);
		objectPicker.setSortItems(true);
		this.objectShuttle.setFromPicker(objectPicker);
		LWLabel labelFrom = new LWLabel(this.m_msgBundle.getMessage("1057", false));
		this.objectShuttle.setFromHeader(labelFrom);
		// Registered so that moving or removing items sets shuttle_changed and require_save.
		this.objectShuttle.addShuttleListener(this);


		LWList objectLWList1 = new LWList(objectList.length, true);
		ListPicker objectPicker1 = new ListPicker(objectLWList1);
		objectPicker1.setSortItems(false);
		this.objectShuttle.setToPicker(objectPicker1);
		LWLabel labelTo = new LWLabel(this.m_msgBundle.getMessage("1058", false));
		this.objectShuttle.setToHeader(labelTo);

		this.objectShuttle.setReorderingAllowed(false);
		this.objectShuttle.setHorizontalLayout(false);
		this.objectPanel.add(this.objectShuttle);


	}


	public void createConditionPage() {
		SpreadTable table = createTable();
		EwtComponent auditOptionPanel = this.createAuditOptionPanel(table);
		auditOptionPanel.setBorderPainter(sharedTenPixel);
		// The grid fills the centre of the General tab, below the name fields.
		this.generalPanel.add(auditOptionPanel, "Center");
	}


	/**
	 * Each button reports to actionPerformed; the bar is anchored at the bottom right below the
	 * tab panel.
	 */
	private void createDialogButtons() {
		EwtComponent buttonComp = new EwtComponent();
		buttonComp.setLayout(new FlowLayout(FlowLayout.RIGHT));
		ButtonBar bb = new ButtonBar();

		this.disableAllButton = new PushButton(m_msgBundle.getMessage("1101", false));
		this.disableAllButton.addActionListener(this);
		bb.add(this.disableAllButton);

		this.applyButton = new PushButton(m_msgBundle.getMessage("1085", false));
		this.applyButton.addActionListener(this);
		bb.add(this.applyButton);

		this.resetButton = new PushButton(m_msgBundle.getMessage("1086", false));
		this.resetButton.addActionListener(this);
		bb.add(this.resetButton);

		buttonComp.add(bb);

		this.gbc = new GridBagConstraints();
		this.gbc.gridx = 0;
		this.gbc.anchor = GridBagConstraints.SOUTHEAST;
		this.gbc.weighty = 1.0;
		this.gbc.weightx = 1.0;

		this.add(buttonComp, gbc);


	}


	private void renewCurrentEnabled(String obj) {
		// Reloads only the baseline, not the grid, so the grid's values can be diffed against
		// another object's audits.
		this.currentEnabled = DataAccessMethods.getAuditedObjectsNamesDetailsList(this.conn, this.schema, this.objectType, obj);
	}


	private void renewObjectName(String name) {
		this.name = name;
	}


	private String[] getOtherObjectList() {
		// Items of the shuttle's target list; applyAudit skips empty entries.
		return ((ListPicker) this.objectShuttle.getToPicker()).getList().getItems();
	}


	private String[] getObjectList() {
		// names must contain this.name exactly once, since the result is one shorter: for {EMP,
		// DEPT, BONUS} with name EMP it yields {DEPT, BONUS}.
		String[] names = DataAccessMethods.getAuditableNamesForObjectList(this.conn, this.schema, this.objectType);

		String[] otherList = new String[names.length - 1];

		// must not contain itself
		int k = 0;
		for (int i = 0; i < names.length; i++)
		{
			if (!names[i].equals(this.name))
			{
				otherList[k++] = names[i];
			}
		}
		return otherList;
	}


	/**
	 * Reloads currentEnabled for name and copies each audited statement into its grid row,
	 * discarding edits; error_flag and require_save are cleared because the grid then matches the
	 * database.
	 */
	private void populateData() {
		// SPIN THE CURSOR
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
		this.ds.setQueryingData(true);
		clearData();

		this.error_flag = false;

		this.currentEnabled = DataAccessMethods.getAuditedObjectsNamesDetailsList(this.conn, this.schema, this.objectType, this.name);


		for (int i = 0; i < this.currentEnabled.length; i++)
		{
			for (int k = 0; k < this.auditStmtList.length; k++)
			{
				if (this.currentEnabled[i][CURR_AUDIT_OPTION].equals(this.auditStmtList[k]))
				{
					// A baseline row for statement SELECT with ACCESS and SESSION marks SELECT's
					// grid row enabled, with ACCESS and SESSION in the two choice columns.
					setDataSourceRow(k, Boolean.TRUE, this.currentEnabled[i][CURR_SUCCESS], this.currentEnabled[i][CURR_NOT_SUCCESS]);

				}
			}
		}


		this.ds.setQueryingData(false);
		this.require_save = false;
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
	}


	private void clearData() {

		this.ds.ClearAllData();
	}


	/**
	 * Compares with surrounding blanks trimmed, whereas getRowInCurrentEnabled compares exactly.
	 */
	private boolean isInCurrentEnabled(String name) {
		for (int i = 0; i < this.currentEnabled.length; i++)
		{
			if (this.currentEnabled[i][CURR_AUDIT_OPTION].trim().equals(name.trim()))
				return true;
		}
		return false;
	}


	/**
	 * True only for a row ticked in the grid whose statement has no baseline row, i.e. a new
	 * audit.
	 */
	private boolean rowIsNew(int row_no) {

		if (this.ds.getData(ENABLED, row_no) == Boolean.TRUE)
		{
			// the row is enabled; is it new or altered.

			if (!isInCurrentEnabled(this.auditStmtList[row_no]))
				return true;
			else
				return false;


		}
		else
			return false;
	}


	/**
	 * Returns the index of the baseline row for the statement, or -1 when it is not audited.
	 */
	private int getRowInCurrentEnabled(String name) {
		for (int i = 0; i < this.currentEnabled.length; i++)
		{
			if (this.currentEnabled[i][CURR_AUDIT_OPTION].equals(name))
				return i;
		}
		return -1;
	}


	/**
	 * Only already-audited statements can count as changed; a row differs when either choice
	 * string differs from its baseline.
	 */
	private boolean rowHasChanged(int row_no) {
		int curr_row = getRowInCurrentEnabled(this.auditStmtList[row_no]);
		if (curr_row > -1)
		{
			if (!((String) this.ds.getData(SUCCESS, row_no)).equals(this.currentEnabled[curr_row][CURR_SUCCESS]))
				return true;

			else if (!((String) this.ds.getData(NOT_SUCCESS, row_no)).equals(this.currentEnabled[curr_row][CURR_NOT_SUCCESS]))
				return true;

			else
				return false;
		}
		else
			return false;
	}


	private boolean bothOptionIsSame(int row_no) {
		if (this.ds.getData(SUCCESS, row_no).equals(this.ds.getData(NOT_SUCCESS, row_no)))
			return true;
		else
			return false;
	}


	/**
	 * A cleared row issues NOAUDIT; an enabled row issues one AUDIT when both choices agree,
	 * otherwise up to two, for example ACCESS/SESSION gives a success-only ACCESS command and a
	 * failure-only SESSION command.
	 */
	private void checkAndRunAudit(int row_no) {
		if (this.ds.getData(ENABLED, row_no) == Boolean.FALSE)
		{

			runNoAuditCommand(this.auditStmtList[row_no], 'X');

		}
		else
		{
			if (bothOptionIsSame(row_no))
			{
				// An enabled row with NOT SET in both columns runs no command.
				if (!"NOT SET".equals(this.ds.getData(SUCCESS, row_no)))
					runAuditCommand(this.auditStmtList[row_no], BOTH, (String) this.ds.getData(SUCCESS, row_no));
			}
			else
			{
				// up to 2 audit statements will be fired.

				// =========================
				// SUCCESS
				// =========================
				if (!"NOT SET".equals(this.ds.getData(SUCCESS, row_no)))
					runAuditCommand(this.auditStmtList[row_no], SUCCESS, (String) this.ds.getData(SUCCESS, row_no));

				// =========================
				// NOT SUCCESS
				// =========================
				if (!"NOT SET".equals(this.ds.getData(NOT_SUCCESS, row_no)))
					runAuditCommand(this.auditStmtList[row_no], NOT_SUCCESS, (String) this.ds.getData(NOT_SUCCESS, row_no));

			}
		}
	}


	/**
	 * Applies the grid to the page's own object when require_save is set, then to each shuttle
	 * target, collecting the applied names in s and any error in anyError.
	 */
	public void applyAudit() {
		String s = "";
		boolean anyError = false;
		this.current_real_name = this.name;
		// Save Changes to Column Header button or Shuttle to themselves.
		if (this.require_save)
		{
			s = this.name;
			applyAudit(this.name);
			anyError = this.error_flag;
		}

		if (!this.current_real_name.equals("DEFAULT"))
		{
			String[] otherObj = getOtherObjectList();
			if (this.shuttle_changed || this.require_save)
			{
				// Shuttle changes affect other objects only.
				for (int k = 0; k < otherObj.length; k++)
				{
					if (otherObj[k].length() > 0)
					{

						applyAudit(otherObj[k]);
						anyError = anyError || this.error_flag;
						// Builds a comma-separated list such as "EMP, DEPT" for the success
						// message.
						if (s.length() > 0)
							s = s + ", " + otherObj[k];
						else
							s = s + otherObj[k];
					}
				}
				this.shuttle_changed = false;
			}
		}

		// error_flag is set here if any applied object failed.
		this.error_flag = anyError;
		// Success reports the applied objects; when nothing was applied, or after an error,
		// message 1081 is shown instead.
		if ((s.length() > 0) && !this.error_flag)
		{
			AlertUtil.msgBox(this.m_msgBundle.getMessage("1102", false) + s);

			// applyAudit(String) moved name onto each other object in turn, so name and baseline
			// are restored before reloading; when s equals the page's own object, name never
			// moved.
			if (!s.equals(this.current_real_name))
			{
				renewCurrentEnabled(this.current_real_name);
				renewObjectName(this.current_real_name);
			}
			populateData();
		}
		else
			AlertUtil.msgBox(this.m_msgBundle.getMessage("1081", false));

		// After an error the grid is reloaded so that it shows what actually took effect.
		if (this.error_flag)
		{
			if (!s.equals(this.current_real_name))
			{
				renewCurrentEnabled(this.current_real_name);
				renewObjectName(this.current_real_name);

			}
			populateData();
		}

		this.conn.setDialogState("NONE");
	}


	/**
	 * Diffs every grid row against the baseline of nameParam and runs the needed commands against
	 * that object; afterwards name and currentEnabled stay pointed at nameParam.
	 */
	private void applyAudit(String nameParam) {
		String str = "";
		// Reset for every object; applyAudit() collects the errors of all objects.
		this.error_flag = false;
		this.counter = 0;
		if (!nameParam.equals(this.current_real_name))
		{
			// The page's own object keeps the baseline that populateData loaded; any other object
			// needs its own baseline.
			renewCurrentEnabled(nameParam);
			renewObjectName(nameParam);
		}

		// check if stray rows exists in the current grid.
		for (int row_no = 0; row_no < this.ds.getRowCount(); row_no++)
		{
			// New rows are audited; rows that changed, or were unticked while still audited, are
			// altered; rows matching the baseline run nothing.
			if (rowIsNew(row_no))
				// New row
				checkAndRunAudit(row_no);

			else if (rowHasChanged(row_no)
					|| (this.ds.getData(ENABLED, row_no) == Boolean.FALSE && isInCurrentEnabled(this.auditStmtList[row_no])))
			{
				// A ticked row with changed choices is first removed with NOAUDIT, so the new
				// settings replace the old ones instead of being added on top of them.
				if (this.ds.getData(ENABLED, row_no) == Boolean.TRUE)
				{
					// Disable it first.
					runNoAuditCommand(this.auditStmtList[row_no], 'X');
					// Now alter it.
					checkAndRunAudit(row_no);
				}
				else
					// Just alter it. Changed row
					checkAndRunAudit(row_no);
			}
		}


		// changed is set only when at least one command ran and none failed.
		if (!this.error_flag && this.counter > 0)
		{
			this.changed = true;
			this.error_flag = false;
		}

	}


	public boolean getChangeState() {
		return this.changed;
	}


	public void setRequireSave(boolean b) {
		this.require_save = b;
	}


	public boolean getRequireSave() {
		return this.require_save;
	}


	private void runNoAuditCommand(String priv, char bNot)
	{
		String err_str = "";

		// Targets schema and name as they stand, which applyAudit may have switched to a shuttle
		// object; unlike runAuditCommand it runs even after an error.
		err_str = DataAccessMethods.runNoAuditForObject(this.conn, priv, this.schema, this.name, bNot);
		this.counter++;
		parseError(err_str);
	}


	private void runAuditCommand(String priv, int mode, String optionMode)
	{
		// For the DEFAULT entry, schema and name are both DEFAULT, and the object text sent is
		// empty.
		String schemaAndName = schema + "." + name;
		char b_By = 'X';
		char b_Not_Success = 'X';
		char b_Option = 'X';

		if (schemaAndName.equals("DEFAULT.DEFAULT"))
		{
			schemaAndName = "";
		}

		// Example: mode SUCCESS (1) with ACCESS yields 'S' and 'A'; BOTH (3) yields 'X' for the
		// success/failure flag.
		if (mode == 1)
		{
			b_Not_Success = 'S';
		}
		else if (mode == 2)
		{
			b_Not_Success = 'N';
		}
		else
		{
			b_Not_Success = 'X';
		}

		if (optionMode.equals("SESSION"))
		{
			b_Option = 'S';
		}
		else if (optionMode.equals("ACCESS"))
		{
			b_Option = 'A';
		}
		else
		{
			b_Option = 'X';
		}

		// Once one command for this object has failed, later AUDIT commands for it are skipped.
		if (!this.error_flag)
		{
			String[] err_str = DataAccessMethods.runAuditForObject(this.conn, priv, schemaAndName, b_Option, b_Not_Success, true);
			this.counter++;
			parseError(err_str);
		}
	}


	private void parseError(String[] err_str)
	{

		String s = "";
		// Joins all returned messages; any non-empty text counts as an error, which is shown and
		// recorded in error_flag.
		for (int i = 0; i < err_str.length; i++)
		{
			s = s + err_str[i];
		}

		if (s.length() > 0)
		{
			AlertUtil.msgBox(this.m_msgBundle.getMessage("1084", false) + s);
			this.error_flag = true;

		}
	}


	private void parseError(String err_str)
	{
		// A null message is appended as the text "null" and therefore counts as an error.
		parseError(new String[]
		{
			err_str
		});
	}


	private void disableAll()
	{
		// Asks for confirmation only when the object has audits; a response of 1 is taken as yes.
		if (this.currentEnabled.length > 0)
		{
			int iResp = AlertUtil.Y_N(this.m_msgBundle.getMessage("1103", false));
			if (iResp == 1)
			{
				yesDisableAll();
			}
			this.conn.setAskState(false);

		}
		else
		{
			AlertUtil.msgBox(this.m_msgBundle.getMessage("1088", false));
		}
	}


	private void yesDisableAll()
	{
		// Disable all
		String err_str = "";
		// A single NOAUDIT for ALL removes every statement audit of the object, and on success the
		// grid is reloaded.
		String r = DataAccessMethods.runNoAuditForObject(this.conn, "ALL", this.schema, this.name, 'X');
		parseError(r);

		if (!this.error_flag)
		{
			this.changed = true;
			// Show the msg box
			AlertUtil.msgBox(this.m_msgBundle.getMessage("1091", false));
			populateData();
		}
	}


	// =========================================================================================
	// TABLE AND TABLE CELL STUFF
	// ==========================================================================================

	private void setDataSourceRow(int row, Boolean enabled,
			String success_option,
			String non_sucess_options)
	{
		// Writes one grid row, using the ENABLED, SUCCESS and NOT_SUCCESS column indexes.
		this.ds.setData(ENABLED, row, enabled);
		this.ds.setData(SUCCESS, row, success_option);
		this.ds.setData(NOT_SUCCESS, row, non_sucess_options);
	}


	private SpreadTable createTable() {
		OneDDataSource columnHeader = getColumnHeaderDataSource();
		OneDDataSource rowHeader = getRowHeaderDataSource(this.auditStmtList.length);

		// One row per audit statement, so the grid and its row header line up with auditStmtList.
		this.ds = new AuditObjectTableDataSource(this.auditStmtList.length, true, true, this.conn, this);

		SpreadTable table = new SpreadTable(this.ds, columnHeader, rowHeader);
		table.setRowHeaderVisible(true);
		table.setDefaultColumnWidth(100);
		table.setColumnWidth(ENABLED, 70);
		table.setColumnWidth(SUCCESS, 140);
		table.setColumnWidth(NOT_SUCCESS, 100);

		table.setHorizontalSeparatorsVisible(true);
		table.setVerticalSeparatorsVisible(true);

		Grid g = table.getGrid();
		g.setDrawFocusCellHighlite(true);

		g.setGridSelection(new SingleRowSelection());

		g.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());

		// ENABLED is drawn as a check box and toggled as a Boolean; the two option columns take a
		// drop-down choice, and other cells use a text field.
		g.setColumnPainter(ENABLED, CheckPainter.getPainter());

		g.setColumnCellInputHandler(ENABLED, BooleanInputHandler.getCellInputHandler());
		g.setColumnCellInputHandler(SUCCESS, getChoiceHandler(SUCCESS));
		g.setColumnCellInputHandler(NOT_SUCCESS, getChoiceHandler(NOT_SUCCESS));

		g.setDrawFocusCellHighlite(true);

		Header rowHeaderItem = table.getRowHeader();
		rowHeaderItem.setCanMoveItems(false);
		// Fixing row header items keeps row k tied to auditStmtList[k].
		rowHeaderItem.setCanResizeItems(false);

		Header columnHeaderItem = table.getColumnHeader();

		return table;
	}


	private CellInputHandler getChoiceHandler(int column)
	{
		// Each call builds a new drop-down offering the three auditOptionList values.
		ChoiceInputHandler aChoiceHandler = new ChoiceInputHandler();
		aChoiceHandler.setItems(this.auditOptionList);

		return aChoiceHandler;
	}


	private EwtComponent createAuditOptionPanel(SpreadTable table)
	{
		// Registers _adapter for each table event type before the table is wrapped in a scroll box
		// inside the panel.
		table.addCellSelectListener(this._adapter);
		table.addColSelectListener(this._adapter);
		table.addRowSelectListener(this._adapter);
		table.addEditListener(this._adapter);
		table.addFocusListener(this._adapter);
		table.addScrollListener(this._adapter);
		table.addResizeListener(this._adapter);
		table.addMoveListener(this._adapter);
		TableScrollBox tsb = new TableScrollBox((Component) table, 0, 0);

		EwtComponent panel = new EwtComponent();

		panel.setLayout(new BorderLayout());
		panel.add(BorderLayout.CENTER, tsb);

		panel.setBackground(UIManager.getColor("control"));

		return panel;
	}


	private OneDDataSource getColumnHeaderDataSource() {
		// Labels follow the ENABLED, SUCCESS, NOT_SUCCESS column indexes.
		String[] columnHeaders =
		{
			"ENABLED", "SUCCESS", "NOT SUCCESS"
		};
		return new ArrayOneDDataSource(columnHeaders);
	}


	private OneDDataSource getRowHeaderDataSource(int numRows)
	{
		// Row labels are the audit statements themselves, in auditStmtList order.
		return new ArrayOneDDataSource(this.auditStmtList);
	}

	/*********************************************************************
	 * Listener Methods
	 *********************************************************************/

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == this.applyButton)
		{
			applyAudit();
		}
		else
			if (e.getSource() == this.disableAllButton)
			{
				disableAll();
			}
			else
				if (e.getSource() == this.resetButton)
				{
					// Reset reloads from the database, discarding unapplied grid edits.
					populateData();
				}

	}


	public void shuttleItemsMoved(ShuttleEvent e) {

		// Both moves and removals mark the page changed and tell the connection, so the next apply
		// covers the shuttle targets.
		this.shuttle_changed = true;
		this.require_save = true;
		this.conn.setDialogState("CHANGED");
	}


	public void shuttleItemsRemoved(ShuttleEvent e) {
		this.shuttle_changed = true;
		this.require_save = true;
		this.conn.setDialogState("CHANGED");
	}


	/**
	 * Nothing to record, since createObjectShuttle turns reordering off.
	 */
	public void shuttleItemsReordered(ShuttleEvent e) {
	}


}
