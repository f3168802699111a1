/*
 * Runs a wizard page where the user picks which objects of a master replication group, reached
 * over the wizard's database link, go into a snapshot group. loadData queries the master's group
 * objects and splits them between an available table and an added table, using the objects already
 * in the group when an existing group is being edited. The add and remove buttons move rows
 * between the two RepObjectDataSource tables; a TABLE becomes a SNAPSHOT when added and turns back
 * into a TABLE when removed. On validation, updateBackend writes the added rows back to the wizard
 * object as plain replication objects plus snapshot entries with default or previously customized
 * settings. onCreatePage must run first, because the create methods build the data sources that
 * every later method uses.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own listener: it handles the add and remove buttons, row selection in the added
 * grid, and column resizing in both tables.
 */
public class VtolSGObjectsPage

	extends VtolRMWizardPage

    implements TableResizeListener, GridRowSelectListener, ActionListener

{
	//
	// Instance fields
	//
	private PushButton		   _addBtn;
	private PushButton		   _removeBtn;
	private LWLabel 		   _statusLabel;

	private MultiLineLabel	   _header;

	private SpreadTable 	   _availList;
	/**
	 * Row-header selection of the available table; onAdd reads its selected indices as row
	 * positions in _availDataSource.
	 */
	private MultipleItemSelection   _availRowHeaderSelection;
	private RepObjectDataSource	   _availDataSource;
	private ArrayOneDDataSource    _availColumnHeaderDS;

	private SpreadTable 	   _addedList;
	private MultipleItemSelection   _addedRowHeaderSelection;
    /**
     * Grid selection of the added table, which rowSelected reads and edits; onRemove reads the
     * row-header selection instead.
     */
    private MultipleRowSelection   _addedRowSelection;
	private RepObjectDataSource 	   _addedDataSource;
	private ArrayOneDDataSource    _addedColumnHeaderDS;

	private EwtContainer 	   _controlPanel;


	private static ImageBundle m_imgBundle;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	private VbolSnapGroupWizObj 	obj;
	private VtolSGWizSQLList 	sqlList;
	/**
	 * Objects already in the group when an existing group is edited; it is null when creating or
	 * when init failed, and then inExisting returns false for every object.
	 */
	private RepObject[]	  		m_objsExisting = null;

	private EwtContainer 			_imagePanel;
	/**
	 * The link and group name used by the last load; loadData returns early while both are
	 * unchanged, and a failed query resets prevLink so that the next activation tries the load
	 * again.
	 */
	private String 				prevLink = "";
	private String 				prevMasterGroup = "";
	/**
	 * Both default to true until initializePage queries the versions; updateBackend uses them to
	 * choose bNoPrimaryKey.
	 */
	private boolean				m_isV8 = true;
	private boolean				m_isMasterV8 = true;
	private VtolSnapshotGroupWizard		m_vtoObj;

	//
	// Constructor
	//
	public VtolSGObjectsPage(VbolSnapGroupWizObj _obj, VtolSnapshotGroupWizard vtoObj) {
		super(msgBundle.getMessage("8050", false), _obj);
		// The image bundle is a static field, so each construction replaces the bundle shared by
		// all instances.
		m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");

		setPreviousDependent(true);

		obj = _obj;
		m_vtoObj = vtoObj;
		sqlList = new VtolSGWizSQLList();
	}

	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtolSGObjectsPage");
	}

	public void setObject(VboObject object) {
		// Narrows the generic business object to the snapshot-group wizard interface that the rest
		// of the page calls.
		obj = VbolSnapGroupWizObjHelper.narrow(object);
	}

	protected VboObject getObject() {
		return obj;
	}


	//
	// onCreatePage
	//
	protected void onCreatePage() {
		
		// createAvailList and createAddedList also build the data sources and row selections, so
		// these lines must come before any loadData or button action.
		_controlPanel = new EwtContainer();
		_availList  = createAvailList();
		_addedList  = createAddedList();
		_addBtn 	= new PushButton(m_imgBundle.getImage("3008"));
		_removeBtn 	= new PushButton(m_imgBundle.getImage("3009"));
		_statusLabel = new LWLabel(" ");
		_header = new MultiLineLabel(msgBundle.getMessage("6021", false));

		_header.setTextWrapper(WordWrapper.getTextWrapper());

		_addBtn.addActionListener(this);
		_removeBtn.addActionListener(this);

		_imagePanel = createImagePanel(getImgBundle().getImage("2022"));
		
		layoutComponents();	// pack them into the content of the page.
	}


	// layoutComponents()
	//
	private void layoutComponents() {
		
		EwtContainer content = (EwtContainer)getContent();
		content.setLayout(new GridBagLayout());
		_controlPanel.setLayout(new GridBagLayout());

		// place the Header label on the top of the page
		//
		_addComponent(_controlPanel, _header, GridBagConstraints.WEST, 1, 3, 5, 0, 0,
				new Insets(5, 5, 0, 5), 0, 0, 1.0, 1.0);

		// Place a label for the available items list
		//
		LWLabel temp = new LWLabel(msgBundle.getMessage("6022", false));
		temp.setLabelFor(_availList.getGrid());
		_addComponent(_controlPanel, temp, GridBagConstraints.WEST, 2, 1, 2, 0, 3,
				new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0);

		// Place a label for the added items list
		//
		LWLabel temp1 = new LWLabel(msgBundle.getMessage("6023", false));
		temp1.setLabelFor(_addedList.getGrid());
		_addComponent(_controlPanel, temp1, GridBagConstraints.WEST, 2, 1, 2, 3, 3,
				new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0);

		// Place the available items list
		//
		_addComponent(_controlPanel, new ScrollBox(_availList, 0, 0),
				GridBagConstraints.WEST, 1, 2, 2, 0, 4,
				new Insets(2, 5, 5, 5), 0, 0, 1.0, 0.5);

		// Place the add button
		//
		_addComponent(_controlPanel, _addBtn,
				GridBagConstraints.CENTER, 0, 1, 1, 2, 4,
                new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);

		// Place the remove button
		//
		_addComponent(_controlPanel, _removeBtn,
				GridBagConstraints.CENTER, 0, 1, 1, 2, 5,
                new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);

		// Place the added list
		//
		_addComponent(_controlPanel, new ScrollBox(_addedList, 0, 0),
				GridBagConstraints.WEST, 1, 2, 2, 3, 4,
				new Insets(2, 5, 5, 5), 0, 0, 1.0, 0.5);

		// place the status label at the bottom
		//
		_addComponent(_controlPanel, _statusLabel, GridBagConstraints.NORTHWEST, 2, 1, 5, 0, 6,
				new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		// place the control panel in the content
		//
		_addComponent(content, _controlPanel, GridBagConstraints.WEST, 1, 1, 1, 0, 0,
				new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);


		// Wraps the image panel, page title and control panel in the standard wizard page layout
		// inherited from the superclass.
		setStandardLayout(_imagePanel, msgBundle.getMessage("8050", false), _controlPanel);

	}


	// onSetActive()
	//
	protected void onSetActive() {
		super.onSetActive();
		// Reloads on every activation, but loadData does nothing unless an earlier page changed
		// the master link or the group name.
		loadData();
	}


	// onShow()
	//
	protected void onShow() {
		super.onShow();
	}


	// initializePage()
	//
	protected void initializePage() {
		// The versions are queried once at initialization and cached for later updateBackend
		// calls.
		m_isV8 = isOracle8();
		m_isMasterV8 = isMasterOracle8OrAbove();
		loadData();
	}


	// next page
	//
	public int getNextPageIndex() {
		// getIndex yields -1 when the page has no index, and then it is not incremented.
		int idx = getIndex();
		if (idx != -1)
			 idx += 1;
		if (m_vtoObj.getNumberOfSnapshots() == 0) {
		   // With no snapshots the two pages that follow are skipped; for example, index 3 gives
		   // 4, then 6.
		   idx += 2; // skip the snapshot pages
		}

		return idx;
	}


	// wizardValidatePage()
	//
	public void wizardValidatePage(WizardEvent we) {
		// Leaving the page commits the added table to the wizard object, replacing its replication
		// objects and snapshots.
		updateBackend();
	}


	// updateBackend()
	//
	// transfer the "Added" table to the back
	//
	private void updateBackend() {

		setWaitCursor();

		Vector tempObj = new Vector();
		Vector tempSnaps = new Vector();

		int cnt = _addedDataSource.getRowCount();
		for (int i = 0; i < cnt; ++i) {
			RepObject ro = _addedDataSource.getObjectAtRow(i);
			// SNAPSHOT rows become VbolWizSnapshot entries; rows of every other type are collected
			// as plain replication objects.
			if (ro.type == ObjectType.SNAPSHOT) {

				boolean bNoPrimaryKey;
				// Rules: if the local database is before version 8 the flag is false; if only the
				// master is before version 8 it is true; otherwise the master is queried for a
				// primary key on schema.name.
				if (!m_isV8)
					bNoPrimaryKey = false;
				else if (!m_isMasterV8)
					bNoPrimaryKey = true;
				else
					bNoPrimaryKey = !bHasPrimaryKey(ro.schema, ro.name);

				// Default settings, with the computed bNoPrimaryKey as the last argument; whether
				// the snapshot and its log exist is then filled in from queries.
				SnapshotSettings settings = new SnapshotSettings("c", "", "", "", false, true, true, false, false,
								false, false, bNoPrimaryKey);

				settings.bExists = doesSnapshotExist(ro);
				settings.bHasLog = doesSnapshotLogExists(ro);

				// find the settings of a previous customized snapshot
				VbolWizSnapshot[] snaps = obj.getSnapshots();
				for (int j = 0; j < snaps.length; ++j) {
					if (ro.schema.equals(snaps[j].schema) &&
						ro.name.equals(snaps[j].name)) {
						if (snaps[j].settings.bCustomized) {
							settings.baseTableAlias = snaps[j].settings.baseTableAlias;
							settings.refreshGroup = snaps[j].settings.refreshGroup;
							settings.whereClause = snaps[j].settings.whereClause;
							settings.tabSpaceClause = snaps[j].settings.tabSpaceClause;
							settings.bIsUpdatable = snaps[j].settings.bIsUpdatable;
							settings.bFastRefresh = snaps[j].settings.bFastRefresh;
							settings.bMinComm = snaps[j].settings.bMinComm;
							settings.bLogTypePrimaryKey = snaps[j].settings.bLogTypePrimaryKey;
							settings.bCustomized = snaps[j].settings.bCustomized;
							settings.bRowID = snaps[j].settings.bRowID;
							break;
						}
					}
				}

				tempSnaps.addElement( new VbolWizSnapshot(ro.schema, ro.name, settings));
			}
			else {
				tempObj.addElement(ro);
			}
		}
 
		// The new arrays replace the wizard object's lists completely, so rows removed from the
		// added table disappear from the backend as well.
		RepObject[] temp = new RepObject[tempObj.size()];
		tempObj.copyInto(temp);
		obj.setRepObjects(temp);

		VbolWizSnapshot[] temp1 = new VbolWizSnapshot[tempSnaps.size()];
		tempSnaps.copyInto(temp1);
		obj.setSnapshots(temp1);

		setDefaultCursor();

	}


	// onAdd()
	//
	// add the selected items to the "Added" list
	//
	private void onAdd() {

		int[] selections = _availRowHeaderSelection.getSelectedItems();
		// A null selection means nothing is selected, and the method leaves both tables untouched.
		if (selections == null)
			return;

		setWaitCursor();

		// Holds the available-table indices of the rows that were actually moved, in the order
		// they were selected.
		int[] removedRows = new int[selections.length];
		int nCnt = 0;

		// Do validation, for the source objects' schemas
		//
		Vector badSchemas = new Vector();
		Vector goodSchemas = new Vector();
		// Each distinct schema is checked against the database only once; for example, objects in
		// schemas A, A and B cause two queries.
		for (int i = 0; i < selections.length; ++i) {

			// get the object at the selected row
			//
			RepObject ro = _availDataSource.getObjectAtRow(selections[i]);

			if (!goodSchemas.contains(ro.schema) &&
				!badSchemas.contains(ro.schema)) {

				if (!schemaExists(ro.schema))
					badSchemas.addElement(ro.schema);
				else
					goodSchemas.addElement(ro.schema);
			}
		}

		// Report missing schemas; objects in them are not added.
		//
		if (badSchemas.size() > 0) {

			// Joins the missing schemas with newlines, for example "A\nB", and appends them to one
			// message.
			int count = 0;
			String temp = "";
			Enumeration e = badSchemas.elements();
			while (e.hasMoreElements()) {
				String schema = (String)e.nextElement();

				if (count++ > 0)

					temp += "\n";

				temp += schema;
			}

			// display the error msg
			//
			showUserMessage(msgBundle.getMessage("6024", false) + temp);
		}

		// Do add, for /non/existing table|view|snapshot|schema
		//
		for (int i = 0; i < selections.length; ++i) {

			// get the object at the selected row
			//
			RepObject ro = _availDataSource.getObjectAtRow(selections[i]);

			// An object is skipped if its schema is missing, or if it is a table with no existing
			// snapshot but with a view of the same schema.name; doesTabViewExist shows its own
			// message in that case.
			boolean bAdd = true;

			// if added a bad schema,
			//	don't add, there was an error message displayed
			//
			if (badSchemas.contains(ro.schema))
				bAdd = false;
			// If a "Table" type without a related "Snapshot",
			// 	check existence of a related "View"
			//
			else if (ro.type == ObjectType.TABLE && !doesSnapshotExist(ro)) {

				if (doesTabViewExist(ro))
					bAdd = false;
			}

			if (bAdd) {

				// Tables are added as snapshots; onRemove turns them back into tables.
				if (ro.type == ObjectType.TABLE)
					ro.type = ObjectType.SNAPSHOT;

				_addedDataSource.addObject(ro);
				removedRows[nCnt++] = selections[i];
			}
		}

		// Remove the added objects
		//
		if (nCnt > 0) {
			// Rows are removed from the last recorded index back to the first, so with ascending
			// indices no removal shifts a row still waiting to be removed.
			for (int i = nCnt - 1; i >= 0; --i)
				_availDataSource.removeRowAt(removedRows[i]);
		}
		// Each button is enabled only while its source table has rows.
		_addBtn.setEnabled(_availDataSource.getRowCount() > 0);
		_removeBtn.setEnabled(_addedDataSource.getRowCount() > 0);

		setDefaultCursor();
	}


	// onRemove()
	//
	// move the selected items back to the available list
	//
	private void onRemove() {

		// Removal runs no database checks; each selected row goes straight back to the available
		// table.
		int[] selections = _addedRowHeaderSelection.getSelectedItems();
		if (selections == null)
			return;

		for (int i = 0; i < selections.length; ++i) {

			// get the name|schema|type at the selected row
			//
			RepObject ro = _addedDataSource.getObjectAtRow(selections[i]);
			// Every SNAPSHOT row returns as TABLE, including objects that the master listed as
			// snapshots.
			if (ro.type == ObjectType.SNAPSHOT)
				ro.type = ObjectType.TABLE;

			_availDataSource.addObject(ro);
		}

		int nCnt = selections.length;
		// Rows are removed in reverse selection order, for the same index-shift reason as in
		// onAdd.
		if (nCnt > 0) {
			for (int i = nCnt - 1; i >= 0; --i)
				_addedDataSource.removeRowAt(selections[i]);
		}

		_removeBtn.setEnabled(_addedDataSource.getRowCount() > 0);
		_addBtn.setEnabled(_availDataSource.getRowCount() > 0);
	}

	// doesTabViewExist()
	//
	// returns true if View exists
	// returns false otherwise
	//
	private boolean doesTabViewExist(RepObject ro) {

		Object[] args = new Object[1];
		// The qualified schema.name fills the status text and the possible error message.
		args[0] = ro.schema + "." + ro.name;
		showStatus(msgBundle.getMessage("6025", false, args));

		boolean bRet = false;

		VdbParamList binds = new VdbParamList();
		// Binds go in the order name, then schema, and must match the placeholder order of the
		// TableViewExists statement.
		binds.addItem(ro.name);
		binds.addItem(ro.schema);
		VdbStringResultSet result = doSQL(sqlList.getSQLItem("TableViewExists"), binds);
		if (result != null )
			bRet = result.getNumRows() > 0 ? true : false;

		if (bRet) {
			showUserMessage(msgBundle.getMessage("6027", false, args));
		}

		showReady();

		return bRet;
	}


	// doesSnapshotExist()
	//
	// returns true if snapshot exists
	// returns false otherwise
	//
	boolean doesSnapshotExist(RepObject ro) {

		Object[] args = new Object[1];
		args[0] = ro.schema + "." + ro.name;
		showStatus(msgBundle.getMessage("6029", false, args));

		boolean bRet = false;

		VdbParamList binds = new VdbParamList();
		binds.addItem(ro.name);
		binds.addItem(ro.schema);
		// As in doesTabViewExist, binds go as name then schema, and a null result reports that no
		// snapshot exists.
		VdbStringResultSet result = doSQL(sqlList.getSQLItem("SnapshotExists"), binds);
		if (result != null )
			bRet = result.getNumRows() > 0 ? true : false;

		showReady();

		return bRet;
	}

	// doesSnapshotLogExists()
	//
	// returns true if snapshot log exists
	// returns false otherwise
	//
	private boolean doesSnapshotLogExists(RepObject ro) {

		Object[] args = new Object[1];
		args[0] = ro.schema + "." + ro.name;
		showStatus(msgBundle.getMessage("6030", false, args));

		// The result defaults to true, so a null result reports that a log is present.
		boolean bRet = true;
		String link = obj.getLinkToMaster();

		VdbParamList binds = new VdbParamList();
		// Binds go in the order link, name, schema for the SnapshotLog statement.
		binds.addItem(link);
		binds.addItem(ro.name);
		binds.addItem(ro.schema);
		VdbStringResultSet result = null;
		result = doSQL(sqlList.getSQLItem("SnapshotLog"), binds);
		if (result != null )
			bRet = result.getNumRows() > 0 ? true : false;

		showReady();

		return bRet;
	}


	// schemaExists
	//
	// returns true if specified schema exists
	// returns false otherwise
	//
	boolean schemaExists(String schema) {

		Object[] args = new Object[1];
		args[0] = schema;
		showStatus(msgBundle.getMessage("6031", false, args));

		// Defaults to true when the query returns null, so the schema is then treated as existing
		// and the object can be added.
		boolean bRet = true;

		VdbParamList binds = new VdbParamList();
		binds.addItem(schema);
		VdbStringResultSet result = doSQL(sqlList.getSQLItem("SchemaExists"), binds);
		if (result != null) {
			// Reads a count from the first cell; a cell that is not numeric makes the Integer
			// constructor throw NumberFormatException.
			Integer theInt = new Integer( result.getItem(0, 0) );
			bRet = (theInt.intValue() > 0) ? true : false;
		}

		showReady();

		return bRet;
	}


	// showStatus()
	//
	public void showStatus(String msg) {
		_statusLabel.setText(msg);
		// Repaints at once so the text shows while the synchronous queries that follow block the
		// UI thread.
		_statusLabel.paintImmediate();
	}


	// showReady()
	//
	public void showReady() {
		_statusLabel.setText(" ");
		_statusLabel.paintImmediate();
	}


	// createAvailList()
	//
	protected SpreadTable createAvailList() {

		// The data source supplies both the cells and the row header of the table.
		_availDataSource = new RepObjectDataSource(getImageLoader());
		String[] columns = _availDataSource.getColumnHeaderStrings();

		_availColumnHeaderDS = new ArrayOneDDataSource(columns);

		// Spread the cells display over four columns wide
		SpreadTable temp = new SpreadTable(_availDataSource, _availColumnHeaderDS, _availDataSource);
		setRMSpreadTableProperties(temp);
		temp.setColumnWidth(1, 100);
		temp.setColumnWidth(2, 100);
		temp.setColumnWidth(3, 100);

		// Header catches row selections
		Header rowHeader = temp.getRowHeader();
		_availRowHeaderSelection = new MultipleItemSelection();
		rowHeader.setHeaderSelection(_availRowHeaderSelection);

		// Grid catches column painting
		Grid grid = temp.getGrid();
		MultipleRowSelection multipleRowSelection = new MultipleRowSelection();
		grid.setGridSelection(multipleRowSelection);
		// Column 0 is painted as an image; it is fixed at width 25, and columnResizing cancels any
		// attempt to resize it.
		grid.setColumnPainter(0,
			new FixedAlignmentPainter(new ImagePainter(null, 0)));

		ComplexAppearanceManager temp3 = new ComplexAppearanceManager();
		grid.setAppearanceManager(temp3);
		temp3.getColumnAppearance(0).setHorizontalJustify(3);
		temp.setColumnWidth(0, 25);

		temp.addResizeListener(this);

		return temp;
	}


	// setObjectsAlreadyInGroup()
	//
	// call into the business object to load the array of already existing objects
	//
	private void setObjectsAlreadyInGroup() {

		// Cleared first so the previous group's objects never carry over; when a group is being
		// created there is nothing to load.
		m_objsExisting = null;
		if (obj.isCreating()) return;

		try {
			obj.init(1);
			m_objsExisting = obj.getObjectsAlreadyInGroup();
		}
		catch (VboInsufficientInitException e) {
			// On either init exception the failure is only traced, and m_objsExisting stays null.
			VxxtTRACE.out("getObjectsAlreadyInGroup VboInsufficientInitException");
		}
		catch (VboInitFailureException e) {
			VxxtTRACE.out("getObjectsAlreadyInGroup VboInitFailureException");
		}
	}



	// loadData()
	//
	// Populate the Avail[able] list with group objects that are on the master,
	// but not in the snapshot group, or the wizard's "add" ds list.
	//
	public void loadData() {

		// Steps: check for a change, clear both tables and the wizard's snapshots, reload the
		// existing objects, query the master group, then place each object in one of the tables.
		String linkToMaster = obj.getLinkToMaster();
		String masterGroupName = obj.getGroupName();
		if ( prevLink.equals(linkToMaster) &&
			 prevMasterGroup.equals(masterGroupName) ) {
			return;
		}

		prevLink = linkToMaster;
		prevMasterGroup = masterGroupName;

		setWaitCursor();

		// the wizard has been toggled; empty the lists & snapshots
		//
		_availDataSource.removeAllRows();
		_addedDataSource.removeAllRows();
		// The added table is rebuilt from the query, so earlier snapshot choices are dropped when
		// the link or group changes.
		obj.clearSnapshots();

		setObjectsAlreadyInGroup();

		String dbGroup = "";
		try {

			// get details of the master's group's objects
			//
			VdbStringResultSet	result = null;
			VdbParamList binds = new VdbParamList();
			// Binds go in the order link, group, link, matching the placeholders of both
			// GroupObjects statements.
			binds.addItem(linkToMaster);
			binds.addItem(masterGroupName);
			binds.addItem(linkToMaster);
			// The database version chooses between the version 8 and version 7 statements.
			if (compareDBVersionTo("8.0") >= 0) {
				result = doSQL(sqlList.getSQLItem("GroupObjects8"), binds);
			}
			else {
				result = doSQL(sqlList.getSQLItem("GroupObjects7"), binds);
			}

			if (result != null)
			{
				for (int i = 0; i < result.getNumRows(); i++) {

					// Result columns are read by position as name, type and schema.
					String name = result.getItem(i, 0);
					String type = result.getItem(i, 1);
					String schema = result.getItem(i, 2);

					ObjectType eType = getObjectType(type);
					RepObject ro = new RepObject(schema, name, eType);

					// add this object to either of the tables
					//
					if ( !inExisting(ro) )
						_availDataSource.addObject( ro );
					else {
						if (eType == ObjectType.TABLE)
							ro.type = ObjectType.SNAPSHOT;
						_addedDataSource.addObject( ro );
					}
				}

			}
		}

		catch (VdbSQLException ex) {
			// Only prevLink is reset, so the next activation reloads, while the tables stay as
			// emptied above.
			prevLink = "";
			VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), ex.reason, ex.sqlStmt);
		}
		catch (VdbLostConnectionException ex) {
			prevLink = "";
			VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), ex.reason);
		}

		_addBtn.setEnabled(_availDataSource.getRowCount() > 0);
		_removeBtn.setEnabled(_addedDataSource.getRowCount() > 0);

		setDefaultCursor();
	}


	// inExisting returns
	//	true if the ro is a member of the existing repObjects array
	//	false otherwise
	//
	private boolean inExisting(RepObject ro) {

		// Objects match on name and schema; an existing SNAPSHOT also matches a TABLE of the same
		// name, and otherwise the types must be equal.
		if (m_objsExisting == null || ro == null)
			return false;

		for (int i = 0; i < m_objsExisting.length; ++i) {
			RepObject temp = m_objsExisting[i];
			if ( temp.name.equals(ro.name) &&
				 temp.schema.equals(ro.schema) ) {

				// a table matches an existing snapshot of the same name
				if (temp.type == ObjectType.SNAPSHOT && ro.type == ObjectType.TABLE)
					return true;

				if (temp.type == ro.type)
					return true;
			}
		}

		return false;
	}


	// getObjectType
	//
	//  return object type based on string passed in
	//
	public ObjectType getObjectType(String strType) {

		// Upper-casing makes the match case-insensitive; a null argument throws
		// NullPointerException, and unmatched text returns UNKNOWN.
		String _str = strType.toUpperCase();

		if ( _str.equals("TABLE")) {
			return ObjectType.TABLE;
		}

		if ( _str.equals("INDEX")) {
			return ObjectType.INDEX;
		}

		if ( _str.equals("SYNONYM")) {
			return ObjectType.SYNONYM;
		}

		if ( _str.equals("TRIGGER")) {
			return ObjectType.TRIGGER;
		}

		if ( _str.equals("VIEW")) {
			return ObjectType.VIEW;
		}

		if ( _str.equals("PROCEDURE")) {
			return ObjectType.PROCEDURE;
		}

		if ( _str.equals("FUNCTION")) {
			return ObjectType.FUNCTION;
		}

		if ( _str.equals("PACKAGE")) {
			return ObjectType.PACKAGE;
		}

		// Both the underscore spelling and the space spelling map to PACKAGE_BODY.
		if ( _str.equals("PACKAGE_BODY")) {
			return ObjectType.PACKAGE_BODY;
		}

		if ( _str.equals("PACKAGE BODY")) {
			return ObjectType.PACKAGE_BODY;
		}

		if ( _str.equals("SNAPSHOT")) {
			return ObjectType.SNAPSHOT;
		}

		return ObjectType.UNKNOWN;
	}


	// createAddedList()
	//
	protected SpreadTable createAddedList() {

		// Built like the available table, except that its grid selection is kept in a field and
		// row selections are listened to.
		_addedDataSource = new RepObjectDataSource(getImageLoader());

		String[] columns = _addedDataSource.getColumnHeaderStrings();

		_addedColumnHeaderDS = new ArrayOneDDataSource(columns);

		// Spread the cells display over four columns wide
		SpreadTable temp = new SpreadTable(_addedDataSource, _addedColumnHeaderDS, _addedDataSource);
		setRMSpreadTableProperties(temp);
		temp.setColumnWidth(1, 100);
		temp.setColumnWidth(2, 100);
		temp.setColumnWidth(3, 100);

		// Header catches row selections
		Header rowHeader = temp.getRowHeader();
		_addedRowHeaderSelection = new MultipleItemSelection();
		rowHeader.setHeaderSelection(_addedRowHeaderSelection);

		// Grid catches column painting
		Grid grid = temp.getGrid();
		_addedRowSelection = new MultipleRowSelection();
		grid.setGridSelection(_addedRowSelection);

		// listen to row selections
		grid.addRowSelectListener(this);
		grid.setColumnPainter(0,
			new FixedAlignmentPainter(new ImagePainter(null, 0)));

		ComplexAppearanceManager temp3 = new ComplexAppearanceManager();
		grid.setAppearanceManager(temp3);
		temp3.getColumnAppearance(0).setHorizontalJustify(3);
		temp.setColumnWidth(0, 25);

		temp.addResizeListener(this);

		return temp;
	}

	//
	// ActionListener
	//
	public void actionPerformed(ActionEvent ae) {
		// Events from anything other than the two buttons are ignored.
		if (ae.getSource() == _addBtn)
			onAdd();
		else if(ae.getSource() == _removeBtn)
			onRemove();
	}

	
	//
	// GridRowSelectListener
	//
	public void rowSelecting(GridEvent e)
	{
	}
	public void rowDeselecting(GridEvent e)
	{
	}
	public void rowDeselected(GridEvent e)
	{
	}
	public void rowSelected(GridEvent e)
	{
		// If the source was on the Added list, disallow selection of existing objects
		//
		if (e.getSource() == _addedList.getGrid()) {
			// Clears the grid selection on rows whose objects were already in the group, so only
			// newly added objects stay selected.
			int[] rows = _addedRowSelection.getSelectedRows();
			if (rows != null && rows.length > 0) {
				for (int i = 0; i < rows.length; ++i) {
					RepObject ro = _addedDataSource.getObjectAtRow(rows[i]);
					if (inExisting(ro))
						_addedRowSelection.setRowSelected(rows[i], false);
				}
			}
		}
	}

	//
	// TableResizeListener
	//
	public void columnResizing(TableEvent te) {
		// Cancel the event only if the resize was on the first (icon) column
		if (te.getSource() == _availList)
			if (te.getColumn() == 0)
				if (te instanceof Cancelable)
					((Cancelable)te).cancel();
		// Cancels resizing of column 0, the icon column, in either table; every other column can
		// be resized.
		if (te.getSource() == _addedList)
			if (te.getColumn() == 0)
				if (te instanceof Cancelable)
					((Cancelable)te).cancel();
	}
	public void columnResized(TableEvent te) {
	}
	public void rowResizing(TableEvent te) {
	}
	public void rowResized(TableEvent te) {
	}


	//
	// Private methods
	//

	// isMasterOracle8OrAbove()
	//
	// returns true if the master database is Oracle8 or above
	// false otherwise
	//
	private boolean isMasterOracle8OrAbove() {

		String temp = null;
		VdbStringResultSet result = null;

		boolean bRet = true;

		// Queries the master's product version string over the link.
		VdbParamList binds = new VdbParamList();
		binds.addItem(obj.getLinkToMaster() );
		result = doSQL(sqlList.getSQLItem("GetDBProductVersion"), binds);

		if (result != null && result.getNumRows() > 0) {

			String productVersion = result.getItem(0, 0);

			// the first substring which begins with a digit and contains
			//  a period after its first character is the version needed
			//
			StringTokenizer st = new StringTokenizer(productVersion, " \t\n\r,");
			while (st.hasMoreTokens()) {
				temp = st.nextToken();
				if (Character.isDigit(temp.charAt(0)) && temp.indexOf(".") > 0)
					break;
			}

			// use VDB's VdbSession::compareVersion() to compare versions...
			//
			if (VdbSession.compareVersion(temp, "8.0") >= 0)
				bRet = true;
			else
				bRet = false;
		}

		// Returns true when the query returns nothing, so pre-8 behaviour applies only when a
		// version below 8.0 is actually read.
		return bRet;
	}


	// bHasPrimaryKey returns true if the specified "schema"."name" has a
	// primary_key, false otherwise
	//
	private boolean bHasPrimaryKey(String schema, String name) {

		boolean bRet = false;
		VdbStringResultSet result = null;

		VdbParamList binds = new VdbParamList();
		// Binds go in the order link, schema, name, which differs from the other existence
		// queries.
		binds.addItem(obj.getLinkToMaster());
		binds.addItem(schema);
		binds.addItem(name);

		result = doSQL(sqlList.getSQLItem("PrimaryKeyExists"), binds);

		// Any row counts as a primary key; a null result returns false, which makes updateBackend
		// set bNoPrimaryKey.
		if (result != null)
			bRet = result.getNumRows() > 0 ? true : false;

		return bRet;
	}
}
