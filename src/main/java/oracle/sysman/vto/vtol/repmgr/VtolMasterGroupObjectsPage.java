/*
 * Shows the replicated objects of a master replication group in a sortable grid and lets the user
 * add, remove and edit their DDL, change the two per-object choice columns, and generate
 * replication support. onCreatePage builds the widgets once, and initializePage then reloads the
 * rows from the group object. Add, remove and edit keep three local lists: objects loaded from the
 * group, objects newly added, and loaded objects marked for removal. updateBackend pushes the
 * merged result and the removal list back to the group after every change. Generation runs through
 * a StatusDialog that is given this page as its WorkExecutioner, and execute forwards to
 * onGenerateSupport.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;

/**
 * Implements all of its listener interfaces itself, so button, grid, resize, choice and mouse
 * events all arrive here and are told apart by comparing the event source with this page's own
 * fields.
 */
public class VtolMasterGroupObjectsPage extends VtolRMPropertyPage implements ActionListener, 
										      GridRowSelectListener,
										      WorkExecutioner,
										      TableResizeListener,
										      ComponentListener,
										      ItemListener,
										      GridEditListener,
										      MouseListener {
	private EwtContainer _objectsPanel;
	private LWButton _generateBtn;
	private LWButton _addButton;
	private LWButton _editButton;
	private LWButton _removeButton;
	private ButtonBar _buttonPanel;
	private VtolSortableTable    _objList;

	/**
	 * Holds one row per VbolRepObject; grid selection indices are passed to getObjectAtRow to get
	 * back the object for a row.
	 */
	private VtolRepObjectDataSource _objDataSource;
	private ArrayOneDDataSource _objColumnHeaderDS;
	private String _generateText;
	private String _addText;
	private String _editText;
	private String _removeText;
	private String _showText;
	private String _schemaText;
	private String _typeText;
	private boolean _bDB80OrAbove    = false;
	/**
	 * Read from the group once in onCreatePage; it chooses the button layout and hidden columns,
	 * and initializePage uses it to decide whether to load existing objects.
	 */
	private boolean	isCreating       = true;
	/**
	 * True in creation mode; otherwise taken from the group in initializePage, and it gates the
	 * add, edit, remove and generate buttons.
	 */
	private boolean	_isMasterDef;
	private String  _groupname;
	/**
	 * Shared choice editor controls for grid columns 6 and 7; itemStateChanged tells them apart by
	 * event source.
	 */
	private LWChoice m_useExistingObjChoice;
	private LWChoice m_copyRowsChoice;
	/**
	 * Set by onAdd so the next initializePage calls obj.reinit before reloading; it is cleared
	 * before that call so the reload happens only once.
	 */
	private boolean  m_bReinit       = false;

	
	/**
	 * Objects loaded from the group in initializePage; a selected object found here is a removal
	 * candidate rather than an unsaved addition.
	 */
	private VxxlRepObjectList existing_repobjs 	= new VxxlRepObjectList();
	/**
	 * Objects added in this session that were not already in existing_repobjs.
	 */
	private VxxlRepObjectList objects_adding 	= new VxxlRepObjectList();
	/**
	 * Loaded objects the user removed; updateBackend leaves them out of the object list and sends
	 * them separately.
	 */
	private VxxlRepObjectList objects_removing 	= new VxxlRepObjectList();
	private VbolRepGroup obj;
	/**
	 * Schema last chosen in the add dialog, passed back in the next time the dialog opens; null
	 * until the first add.
	 */
	private String _schema = null;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle(
			"Vtol");
	/**
	 * Supplies the CheckPrimaryKey query used by setAlternateKey.
	 */
	private VtolRepObjectsSQLList		_sqlList;
	
	public VtolMasterGroupObjectsPage(VbolRepGroup obj) {
		super(msgBundle.getMessage("9026", false), obj);
		this.obj = obj;
		_sqlList = new VtolRepObjectsSQLList();
		// The page asks to be reinitialised after apply, so initializePage runs again and rebuilds
		// the three lists from the group.
		setReinitOnApply(true);
	}
	
	public void setObject(VboObject obj) {
		super.setObject(obj);
		// Keeps the field as a master group, so later VbolMasterGroupHelper.narrow calls work on
		// the same object.
		this.obj = VbolMasterGroupHelper.narrow(obj);
	}

	protected void onCreatePage() {
		_bDB80OrAbove = isOracleVersion("8.0");
		// Must be set before createObjectTable runs, because that method hides columns 4 and 5
		// based on it.
		isCreating = obj.isCreating();

		// Load and cache translated strings
		LoadTranslatedStrings();
		_objectsPanel = new EwtContainer();
		_objList = createObjectTable();
		_buttonPanel = new ButtonBar();
		_generateBtn = new LWButton(_generateText);
		_generateBtn.setLeftmost(true);
		_generateBtn.setRightmost(true);
		_addButton = new LWButton(_addText);
		_editButton = new LWButton(_editText);
		_removeButton = new LWButton(_removeText);
		_generateBtn.addActionListener(this);
		_addButton.addActionListener(this);
		_editButton.addActionListener(this);
		_removeButton.addActionListener(this);
		_objList.addComponentListener(this);
		setLayout(new GridBagLayout());
		_objectsPanel.setLayout(new GridBagLayout());
		_buttonPanel.add(_addButton);
		_buttonPanel.add(_editButton);
		_buttonPanel.add(_removeButton);
		_addComponent(_objectsPanel,
                                new ScrollBox(_objList, 0, 0),
				17,
				1,
				10,
				10,
				0,
				0,
				new Insets(5, 5, 0, 5),
				0, 0, 1.0, 1.0);
		// In creation mode the generate button is never added to the panel; only the
		// add/edit/remove bar is placed.
		if (isCreating) {
			_addComponent(_objectsPanel,
					_buttonPanel,
					13,
					0,
					1,
					2,
					8,
					10,
					new Insets(5, 5, 5, 5),
					0, 0, 1.0, 0.0);
		}
		else {
			_addComponent(_objectsPanel, _buttonPanel,
					18, 2, 1, 3, 0,
					10,
					new Insets(5, 0, 5, 0),
					0, 0, 1.0, 0.0);
			_addComponent(_objectsPanel, _generateBtn,
					13, 2, 1, 2, 5,
					10,
					new Insets(5, 5, 5, 5),
					0, 0, 1.0, 0.0);
		}
		_addComponent(this, _objectsPanel,
				17, 
				1, 1,
				1,
				0, 0,
				new Insets(5, 5, 5, 5),
				0, 0, 1.0, 0.5);
	}

	/**
	 * Clears every list and table row first, so repeated calls after apply, add or generation
	 * never duplicate rows. In creation mode the table starts empty. Otherwise the group is
	 * initialised at level 13 to read the master definition flag, and at level 2 to load its
	 * objects. Errors are shown to the user, and the help topic is set either way.
	 */
	protected void initializePage() {
		//Clear lists
		existing_repobjs.removeAllObjects();	objects_adding.removeAllObjects();
		objects_removing.removeAllObjects();	
		//Clear data and populate data source
		_objDataSource.removeAllRows();
		try {
			if(m_bReinit)
			{
				m_bReinit = false;
				obj.reinit();
			}
			_isMasterDef = true;
			// These stay disabled until a row selection calls onSelect.
			_editButton.setEnabled(false);
			_removeButton.setEnabled(false);
			_generateBtn.setEnabled(false);
			if (isCreating) {
				_editButton.setVisible(false);
				_generateBtn.setVisible(false);
			}
			else {
                                obj.init(13);

				VbolMasterGroup masterGroup = VbolMasterGroupHelper.narrow(obj);
				_isMasterDef = masterGroup.getIsMasterDef();
				// Adding is only possible when the group reports it is the master definition site.
				_addButton.setEnabled(_isMasterDef);
				_groupname = obj.getObjectName();
				obj.init(2);
				VbolRepObject[] repObjects = obj.getRepObjects();
				// Each object goes into both the table and existing_repobjs, so a later remove can
				// tell loaded objects from ones added in this session.
				for (int i = 0; i < repObjects.length; i++) {
					_objDataSource.addObject(repObjects[i]);
					existing_repobjs.addObject(repObjects[i]);
				}
			}
			VtxSTableUtil.autoResizeAllColumns(_objList, true);
		} catch (VboInitFailureException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), 
					exception.reason);
			exception.printStackTrace();
		} catch (VboInsufficientInitException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), 
					msgBundle.getMessage("2003", false));
		} 
		// Runs even when loading failed, so help stays available on an error.
		setHelpBook("master");
		if (obj.isCreating())
			setHelpTopic("VtolMasterGroupObjectsPage_create");
		else
			setHelpTopic("VtolMasterGroupObjectsPage");
	}
	private void LoadTranslatedStrings() {
		_generateText 	= msgBundle.getMessage("3550", false);
		// Add and edit open dialogs, so their labels get a trailing ellipsis.
		_addText 		= msgBundle.getMessage("9003", false)+"...";
		_editText 		= msgBundle.getMessage("9032", false)+"...";
		_removeText 	= msgBundle.getMessage("9019", false);
		_schemaText 	= msgBundle.getMessage("9004", false)+":";
		_typeText 		= msgBundle.getMessage("9027", false);
		_showText 		= msgBundle.getMessage("9025", false);
	}

	/**
	 * Returns false with a message when the group has unapplied object, site or master definition
	 * changes, and returns false silently when the group holds no table, package, package body or
	 * procedure. It also returns false after showing any initialisation or database error. Only
	 * when all checks pass does it return true.
	 */
	private boolean isOKToGenerate() {
		boolean ok = true;
		VbolMasterGroup group = VbolMasterGroupHelper.narrow(obj);
		try {
			obj.init(4);
			if (group.objectsChanged() || group.sitesChanged() || group.hasMasterDefSiteChanged()) {
				showUserMessage(msgBundle.getMessage("3005", false), 
						2);
				ok = false;
				return ok;
			}
			VbolRepObject[] repObjects = obj.getRepObjects();
			int found = 0;
			for (int j = 0; j < repObjects.length; j++) {
				if (repObjects[j].type == RepObjType.TABLE || 
						repObjects[j].type == RepObjType.PACKAGE ||
						repObjects[j].type == RepObjType.PACKAGE_BODY ||
						repObjects[j].type == RepObjType.PROCEDURE) {
					// One eligible object is enough, so the scan stops at the first match.
					found = 1;
					break;
				}
			}
			if (found == 0) {
				ok = false;
				return ok;
			}
		} catch (VboInitFailureException exception) {
			ok = false;
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), 
					exception.reason);
		} catch (VboInsufficientInitException exception) {
			ok = false;
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), 
					msgBundle.getMessage("2003", false));
		} catch (VdbSQLException exception) {
			ok = false;
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					exception.reason, exception.sqlStmt);
		} catch (VdbLostConnectionException exception) {
			ok = false;
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), 
					exception.reason);
		}
		return ok;
	}


	/**
	 * Uses fixed generation settings and walks the selected rows only; selected objects of any
	 * type outside table, package, package body and procedure are skipped without a message. For
	 * each eligible object the dialog text names it as schema.name before generating. The group is
	 * reinitialised and the page reloaded only when at least one object was processed.
	 */
	private void onGenerateSupport(StatusDialog dialog) {
		VbolMasterGroup group = VbolMasterGroupHelper.narrow(obj);
		try {
			obj.getRepObjects();
			VbolGenSupportInfo genInfo = new VbolGenSupportInfo();
			genInfo.distributed = true;
			genInfo.genObjsOwner = " ";
			genInfo.genRep2Trigger = true;
			genInfo.packagePrefix = "DEFER_";
			genInfo.procedurePrefix = "DEFER_";
			genInfo.minCommunication = true;
			Object[] args = new Object[1];

			//Generate support for selected rows only
			boolean bGen = false;
			VbolRepObject repObj = null;
			int[] selRows = _objList.getGrid().getGridSelection().getSelectedRows();
			if(   (selRows != null)
					&&(selRows.length > 0) )
			{
				for(int i=0; i<selRows.length; i++)
				{
					repObj = _objDataSource.getObjectAtRow(selRows[i]);
					if(   (repObj != null)
							&&(   (repObj.type == RepObjType.TABLE) 
									|| (repObj.type == RepObjType.PACKAGE)
									|| (repObj.type == RepObjType.PACKAGE_BODY)
									|| (repObj.type == RepObjType.PROCEDURE) ) )
					{
						args[0] = repObj.schema + "." + repObj.name;
						dialog.setText(msgBundle.getMessage("9030", 
								false,
								args));
						group.generateReplicationSupport(repObj, genInfo);
						bGen = true;
					}
				}
			}

			// If the selection held no eligible type, nothing was generated and the table is left
			// as it is.
			if(bGen)
			{
				obj.reinit();
				initializePage();
			}
		} catch (VboInsufficientInitException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), 
					msgBundle.getMessage("2003", false));
		} catch (VboInitFailureException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), 
					exception.reason);
		} catch (VdbSQLException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					exception.reason, exception.sqlStmt);
		} catch (VdbLostConnectionException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), 
					exception.reason);
		}
	}

	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == _generateBtn) {
			// Because of short-circuit evaluation, the user is only asked to suspend replication
			// after the generate checks pass.
			if (isOKToGenerate() && isRepSuspended(true)) {
				StatusDialog dialog = new StatusDialog(
						VtxWindowsUtil.getFrame(this),
						this, getImageLoader(), 1);
				dialog.doModal();
			}
		} else if (ae.getSource() == _addButton) {
			onAdd();
		} else if (ae.getSource() == _removeButton) {
			onRemove();
		} else if (ae.getSource() == _editButton) {
			onEdit();
		}
	}

	/**
	 * Stops unless replication is suspended or quiesce is not required. A nonzero modal result
	 * returns without changing anything. Otherwise the chosen objects are added, and m_bReinit
	 * makes the next initializePage reload the group from its source.
	 */
	private void onAdd() {
		if (!isRepSuspended(true))
			return;
		VtolAddObjsDialog dlg = new VtolAddObjsDialog(VtxWindowsUtil.getFrame(this),
				VbolRMBaseObjectHelper.narrow(getObject()), objects_adding, 
				getImageLoader(), _schema);
		if (dlg.doModal() != 0) {
			return;
		}
		_schema = dlg.getSchema();
		addRepObjects(dlg.getObjectsToAdd());
		m_bReinit = true;

                // Re-size the columns to the display
                VtxSTableUtil.autoResizeAllColumns(_objList, true);
	}

	/**
	 * A selected loaded object is queued in objects_removing with bDropObject cleared. An object
	 * added in this session is just taken out of objects_adding. Afterwards the rows leave the
	 * table, the group is updated, and the buttons are refreshed for the new selection state.
	 */
	private void onRemove() {
		VbolRepObject obj = null;
		int[] selRows = _objList.getGrid().getGridSelection().getSelectedRows();
		if(   (selRows != null)
				&&(selRows.length > 0) )
		{
			for(int i=0; i<selRows.length; i++)
			{
				String bodyTxt;
				Object[] args = new Object[1];
				obj = _objDataSource.getObjectAtRow(selRows[i]);
				if (obj != null) {
					if (inExistingObjects(obj)) {
						args[0] = obj.schema + "." + obj.name;
						bodyTxt = msgBundle.getMessage("9454", 
								false,
								args);
						obj.bDropObject = false;
						objects_removing.addObject(obj);
					} else {
						objects_adding.removeObject(obj);
					}
				}
			}
		}

		if(   (selRows != null)
				&&(selRows.length > 0) )
		{
			// Deleting from the highest index down keeps lower indices valid when the selection is
			// ascending; for rows 2 and 5, removing 5 first leaves row 2 where it was.
			for(int i=selRows.length-1; i>=0; i--)
			{
				_objDataSource.removeRowAt(selRows[i]);
			}
		}

		updateBackend();
		setModified (true, true);
		onSelect();
		return;
	}

	/**
	 * Passes false, so the active-replication prompt is shown even when the group does not require
	 * quiesce. Only the first selected row is edited. An empty or null DDL from the editor leaves
	 * the object and the modified flag unchanged.
	 */
	private void onEdit() {
		if (!isRepSuspended(false))
			return;

		int[] selRows = _objList.getGrid().getGridSelection().getSelectedRows();
		if(   (selRows != null)
				&&(selRows.length > 0) )
		{
			VbolRepObject obj = _objDataSource.getObjectAtRow(selRows[0]);
			if(obj != null)
			{
				VtolEditRepObjectPage editPage;

				editPage = new VtolEditRepObjectPage(
						VtxWindowsUtil.getFrame(this), 
						obj.schema, 
						obj.name, 
						VxxlRepObjectList.getTranslatedStringType(obj.type), 
						obj.ddlText);
				editPage.init();
				// The new DDL is read back from the edit page after init returns.
				String newDDLText = editPage.getDDL();
				if (newDDLText != null && !newDDLText.equals("")) {
					obj.ddlText = newDDLText;
					updateBackend();
					setModified(true, true);
				}
			}
		}

	}

	/**
	 * With bCheckQuiesceFlg set and no quiesce required, it returns true at once without a status
	 * message. Otherwise, for an existing group with active replication, it asks the user; an
	 * answer of 1 turns replication off and keeps true, and any other answer gives false. In
	 * creation mode, and after a displayed error, the result stays true.
	 */
	private boolean isRepSuspended(boolean bCheckQuiesceFlg) {
		boolean bRetVal = true;


		try {
                        VbolMasterGroup group = VbolMasterGroupHelper.narrow(obj);

			if (bCheckQuiesceFlg && !group.isQuiesceRequired()) {
				return true;
			}

			showStatusMsg(msgBundle.getMessage("9088", false));
			if (!obj.isCreating()) {
				if (obj.getIsReplicationActive()) {
					String bodyTxt = msgBundle.getMessage("5938", false);
					String promptTxt = msgBundle.getMessage("9551", false);
					if (showUserQuestion(bodyTxt, promptTxt, 0) == 1) {
						showStatusMsg(msgBundle.getMessage("9029", false));
						obj.setReplicationActive (false);
						showReady();
					} else {
						bRetVal = false;
					}
				}
			}
		} catch (VboInsufficientInitException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), 
					msgBundle.getMessage("2003", false));
		} catch (VdbSQLException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					exception.reason, exception.sqlStmt);
		} catch (VdbLostConnectionException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), 
					exception.reason);
		}
		// Clears the status message set above on every path except the early return, which never
		// set one.
		showReady();
		return bRetVal;
	}

	/**
	 * Falls back to 1 when the count cannot be read, after showing the error.
	 */
	private int getNumSites() {
		int retVal = 1;
		try {
			retVal = obj.getCountRepSites();
		} catch (VboInsufficientInitException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		} catch (VdbSQLException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					exception.reason, exception.sqlStmt);
		} catch (VdbLostConnectionException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), exception.reason);
		}
		return retVal;
	}

	/**
	 * Null or empty input is ignored. A new object is flagged bNewObject, and a table must pass
	 * the key check; if it fails, a message is shown and the object gets no row. An object that
	 * was loaded and then removed is taken back out of objects_removing. For example, if A was
	 * loaded and then removed, re-adding A skips objects_adding, drops A from objects_removing and
	 * gives it a row again.
	 */
	public void addRepObjects(VxxlRepObjectList toBeAdded) {
		boolean bNeedPromptAK = false;
		if (toBeAdded == null || toBeAdded.getSize() < 1) {
			return;
		}
		if (getNumSites() > 1) {
			bNeedPromptAK = true;
		}
		boolean bDeferrable = true;
		boolean bGenTrigger = true;

		for (Enumeration enum1 = toBeAdded.elements(); enum1.hasMoreElements();) { 
			VbolRepObject obj = (VbolRepObject)enum1.nextElement();
			if (!inExistingObjects(obj)) {

				obj.bNewObject = true;

				if (obj.type == RepObjType.TABLE) {
					if (!setAlternateKey(obj)) {
						//The user couldn't provide 
						//alternate key column list and didn't cancel
						String message = msgBundle.getMessage("9382", false);
						showUserMessage(message, 2);
						continue;
					}
				}
				// Both per-object choices start out true for new objects.
				obj.useExisting = bDeferrable;
				obj.copyRows = bGenTrigger;
				objects_adding.addObject(obj);
			}
			if (inObjectsRemoving(obj)) {
				int index = objects_removing.findObject(obj);
				objects_removing.removeObject(index);
			}
			_objDataSource.addObject(obj);
		}
		updateBackend();
		setModified(true, true);
	}

	/**
	 * Sends existing objects minus removed ones plus added ones; for example, existing {A,B},
	 * removing {B} and adding {C} gives {A,C}. An empty result clears the group's objects instead
	 * of setting an empty array.
	 */
	private void updateBackend() {
		VxxlRepObjectList	all_objects = new VxxlRepObjectList();
		Enumeration enumeration = existing_repobjs.elements();
		while (enumeration.hasMoreElements()) {
			VbolRepObject obj = (VbolRepObject)enumeration.nextElement();
			if (!objects_removing.isObjectInList(obj)) {
				all_objects.addObject(obj);
			}
		}
		for (Enumeration enumeration1 = objects_adding.elements(); 
				enumeration1.hasMoreElements();) {
			all_objects.addObject((VbolRepObject)enumeration1.nextElement());
		}

		try {
			if (all_objects.getSize()== 0)
				obj.removeAllObjects();
			else {
				VbolRepObject[] objects = new VbolRepObject[all_objects.size()];
				all_objects.copyInto(objects);
				obj.setRepObjects(objects);
			}

			// The removal list is always sent, so an emptied list replaces earlier entries.
			{
				VbolRepObject[] objects = new VbolRepObject[objects_removing.size()];
				objects_removing.copyInto(objects);
				obj.setObjectsRemoving(objects);
			}
		} catch (VboInsufficientInitException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}

	/**
	 * Both lookups treat a findObject result of -1 as absent.
	 */
	private boolean inExistingObjects(VbolRepObject obj) {
		return existing_repobjs.findObject(obj) != -1;
	}
	private boolean inObjectsRemoving(VbolRepObject obj) {
		return objects_removing.findObject(obj) != -1;
	}

	/**
	 * Runs CheckPrimaryKey with the table name then schema as parameters. A table with a primary
	 * key passes without a prompt. Otherwise the user is prompted, and the result is false only
	 * when they chose alternate key columns but supplied none.
	 */
	private boolean setAlternateKey(VbolRepObject obj) {
		boolean bSuccess = true;
		VdbParamList sqlParams = new VdbParamList();
		sqlParams.addItem(obj.name);
		sqlParams.addItem(obj.schema);
		if (doSQLQuery(_sqlList.getSQLItem("CheckPrimaryKey"), sqlParams).getNumRows() == 0) {
			promptForAlternateKey(obj);
			if (obj.useAltKeyColumns) {
				if (obj.altKeyColumns == null || obj.altKeyColumns.length == 0) {
					bSuccess = false;
				}
			}
		}
		return bSuccess;
	}

	/**
	 * The dialog is built with the object itself, and setAlternateKey reads the outcome back from
	 * the object's useAltKeyColumns and altKeyColumns fields.
	 */
	private void promptForAlternateKey(VbolRepObject obj) {
		VtolSetAltKeyDialog dlg = new VtolSetAltKeyDialog(
				VtxWindowsUtil.getFrame(this),
				VbolRMBaseObjectHelper.narrow(getObject()), obj);
	}


	/**
	 * Also creates _objDataSource and _objColumnHeaderDS as side effects. Columns 4 and 5 are
	 * hidden in creation mode, and column 5 is hidden before version 8.0. Columns 6 and 7 get
	 * two-item choice editors, where the first item means true in itemStateChanged. Column 8 is
	 * hidden but read by cellEditing to decide whether a row may be edited.
	 */
	protected VtolSortableTable createObjectTable() {
		_objDataSource = new VtolRepObjectDataSource(getImageLoader());
		String[] columnHeaderStrings = _objDataSource.getColumnHeaderStrings();
		_objColumnHeaderDS = new ArrayOneDDataSource(
				columnHeaderStrings);

	        VtolSortableTable table = new VtolSortableTable(_objDataSource,
                                _objColumnHeaderDS,
                                null);

                Grid grid = table.getGrid();

		// Multiple-row selection is what lets remove and generate act on several objects at once.
		grid.setGridSelection(new MultipleRowSelection());
		grid.addRowSelectListener(this);
		grid.setPreferredRowsOnScreen(15);
		grid.setPreferredColumnsOnScreen(1);
		grid.setDefaultPainter(new TruncatingTextPainter());
		grid.setVerticalSeparatorsVisible(true);
		grid.setHorizontalSeparatorsVisible(true);
		grid.addEditListener(this);
		grid.addMouseListener(this);

		if (isCreating) {
			table.setColumnVisible(4, false);
			table.setColumnVisible(5, false);
		}
		if (!isOracleVersion("8.0")) {
			table.setColumnVisible(5,false);
		}

		grid.setColumnPainter(0,
				new FixedAlignmentPainter(
						new ImagePainter(null, 0)));
		// Never let the 1st column be too wide or too narrow
		ComplexAppearanceManager am = new ComplexAppearanceManager();
		grid.setAppearanceManager(am);
		am.getColumnAppearance(0).setHorizontalJustify(3);
		table.setColumnWidth(0, 25);
		table.addResizeListener(this); 

		VtxChoiceInputHandler inputHandler = new VtxChoiceInputHandler();
		String[] columnStrs = new String[2];
		columnStrs[0] = msgBundle.getMessage("9450",false);
		columnStrs[1] = msgBundle.getMessage("9451",false);
		inputHandler.setItems(columnStrs);
		
		grid.setColumnCellInputHandler(6, inputHandler);
		// The edit control for row 0 is kept and listened to as the choice editor for the whole
		// column.
		m_useExistingObjChoice = (LWChoice)inputHandler.getEditControl(grid, 6, 0);
		m_useExistingObjChoice.addItemListener(this);
		VtxChoiceInputHandler inputHandler1 = new VtxChoiceInputHandler();
		
		inputHandler1.setItems(columnStrs);
		
		grid.setColumnCellInputHandler(7, inputHandler1);
		m_copyRowsChoice = (LWChoice)inputHandler1.getEditControl(grid, 7, 0);
		m_copyRowsChoice.addItemListener(this);

		table.setColumnVisible(8, false);

		VtxSTableUtil.enableAutoResize(table);

		return table;
	}

	public void execute(WorkExecutionEvent ev) {
		// The status dialog from the event receives the per-object progress text during
		// generation.
		onGenerateSupport(ev.getStatusDialog());
	}

	/**
	 * Any resize attempt on column 0 of this table is cancelled, so it keeps the width set in
	 * createObjectTable.
	 */
	public void columnResizing(TableEvent e) {
		if (e.getSource() == _objList) {
			if (e.getColumn() == 0) {
				if (e instanceof Cancelable) {
					((Cancelable)e).cancel();
				}
			}
		}
	}

	public void columnResized(TableEvent e) {
	}

	public void rowResizing(TableEvent e) {
	}

	public void rowResized(TableEvent e) {
	}

	public void rowSelecting(GridEvent e) {
	}

	/**
	 * Selection and deselection both refresh the button states.
	 */
	public void rowSelected(GridEvent e) {
		if (e.getSource() == _objList.getGrid()) {
			onSelect();
		}
	}

	public void rowDeselecting(GridEvent e) {
	}

	public void rowDeselected(GridEvent e) {
		if (e.getSource() == _objList.getGrid()) {
			onSelect();
		}
	}

	/**
	 * Edit needs exactly one selected row, while remove and generate need at least one; all three
	 * also need the master definition flag. For example, with three rows selected, remove and
	 * generate are enabled but edit is not.
	 */
	private void onSelect() {
		boolean bSelection = false;
		int[] selRows = _objList.getGrid().getGridSelection().getSelectedRows();
		if(   (selRows != null)
				&&(selRows.length > 0) )
		{
			bSelection = true;
		}

		_editButton.setEnabled(    (selRows != null)
				&&(selRows.length == 1)
				&&(_isMasterDef) );
		_removeButton.setEnabled(bSelection && _isMasterDef);
		_generateBtn.setEnabled(bSelection && _isMasterDef);
	}

	/**
	 * Refits the columns whenever the table's size changes.
	 */
	public void componentResized(ComponentEvent e) {
		VtxSTableUtil.autoResizeAllColumns(_objList, true);
	}
	public void componentMoved(ComponentEvent e) {}
	public void componentShown(ComponentEvent e) {}
	public void componentHidden(ComponentEvent e) {}

	/**
	 * Both branches follow the same path for their own choice: commit the edit, write the chosen
	 * text into the focused cell, set the object's flag to true only when the text equals the
	 * first choice string, pass it to the group, and mark the page modified. Deselection events
	 * are ignored.
	 */
	public void itemStateChanged(ItemEvent ie) {
		String choiceStr = msgBundle.getMessage("9450",false);
		try {
			if ((ie.getStateChange() == ItemEvent.SELECTED) && ie.getSource() == m_useExistingObjChoice) {
				Grid grid = _objList.getGrid();
				grid.commitCellEdit();
				Cell selCell = grid.getFocusCell();

				String selectedItem = m_useExistingObjChoice.getSelectedItem();
				grid.getDataSource().setData(selCell.column, selCell.row,selectedItem);

				VbolRepObject selObj = _objDataSource.getObjectAtRow(selCell.row);
				String schema = selObj.schema;
				String objName = selObj.name;
				RepObjType objType = selObj.type;
				
				boolean bChecked = false;
				if(selectedItem.equals(choiceStr)) bChecked = true;
				selObj.useExisting = bChecked;
				obj.setUseExistingObject(schema, objName,objType, bChecked);
				setModified(true,true);
			}

			else if ((ie.getStateChange() == ItemEvent.SELECTED) && ie.getSource() == m_copyRowsChoice)
			{
				Grid grid = _objList.getGrid();
				grid.commitCellEdit();
				Cell selCell = grid.getFocusCell();

				String selectedItem = m_copyRowsChoice.getSelectedItem();
				grid.getDataSource().setData(selCell.column, selCell.row,selectedItem);

				VbolRepObject selObj = _objDataSource.getObjectAtRow(selCell.row);
				String schema = selObj.schema;
				String objName = selObj.name;
				RepObjType objType = selObj.type;
				
				boolean bChecked = false;
				if(selectedItem.equals(choiceStr)) bChecked = true;
				selObj.copyRows = bChecked;
				obj.setCopyRows(schema, objName,objType, bChecked);
				setModified(true,true);
			}
		} catch (VboInsufficientInitException exception) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), 
					msgBundle.getMessage("2003", false));
		}
	}

	public void cellEdited(GridEvent e) {
	}

	/**
	 * Reads the hidden column 8 of the focused row as a Boolean, and a false value cancels the
	 * edit, so only rows flagged true there can be edited.
	 */
	public void cellEditing(GridEvent e) {
		int column = e.getColumn();
		int row = e.getRow();
		Grid grid = _objList.getGrid();

		Cell selCell = grid.getFocusCell();
		boolean isLog = ((Boolean) grid.getDataSource().getData(8, selCell.row)).booleanValue();
		if (isLog == false) {
			((Cancelable)e).cancel();
		}
	}


	public void mouseClicked(MouseEvent e) {
		// Double-click goes through onEdit, so the suspension check and the selection requirement
		// still apply.
		if (e.getClickCount() == 2) {
			onEdit();
		}
	}

	public void mousePressed(MouseEvent e) {
	}
	public void mouseReleased(MouseEvent e) {
	}
	public void mouseEntered(MouseEvent e) {
	}
	public void mouseExited(MouseEvent e) {
	}
}
