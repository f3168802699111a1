package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.grid.Grid;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * The objects page of an IAS template object
 */
public class VtolIasTemplateObjectsPage extends VtolRMPropertyPage implements
		ActionListener, KeyListener {
	private VtolIasTemplateObjectsTable m_objectsTable;

	private LWButton m_addBtn;

	private LWButton m_removeBtn;

	private LWContainer m_readOnlyPanel;

	private VbolIasTemplate m_obj;

	private ImageBundle m_imgBundle;

	private boolean m_isReadOnly;

	private static final int PAD = 10; // padding for dialog

	private static final MessageBundle s_msgBundle = MessageBundle
			.getMessageBundle("Vtol");

	/**
	 * Keyed by type text. Because types 1 and 2 share one text, a row added as type 1 reads back
	 * as type 2 through getRow.
	 */
	public static Hashtable s_objectTypeMap = new Hashtable();

	/**
	 * Indexed by type number 0..8. The entries must line up with m_imageList in the table and with
	 * the 0..8 range addRow accepts.
	 */
	public static final String[] s_objectTypeStrMap;

	public static final int NUM_TYPES = 9;

	// Maps object type text to object type numbers.
	// Type 1 is not mapped; its text is shared with type 2.
	static {
		s_objectTypeMap.put(VtolIasDBObjectType.USER_TEXT, new Integer(0));
		// This entry also serves type 1 rows, so removing or re-adding such a row uses type 2.
		s_objectTypeMap.put(VtolIasDBObjectType.TABLE_RO_TEXT, new Integer(2));
		s_objectTypeMap.put(VtolIasDBObjectType.PACKAGE_TEXT, new Integer(3));
		s_objectTypeMap.put(VtolIasDBObjectType.PROCEDURE_TEXT, new Integer(4));
		s_objectTypeMap.put(VtolIasDBObjectType.FUNCTION_TEXT, new Integer(5));
		s_objectTypeMap.put(VtolIasDBObjectType.SEQUENCE_TEXT, new Integer(6));
		s_objectTypeMap.put(VtolIasDBObjectType.VIEW_TEXT, new Integer(7));
		s_objectTypeMap.put(VtolIasDBObjectType.TABLE_TEMP_TEXT, new Integer(8));
	}

	// Maps object type numbers to strings
	static {
		s_objectTypeStrMap = new String[NUM_TYPES];
		s_objectTypeStrMap[0] = VtolIasDBObjectType.USER_TEXT;
		s_objectTypeStrMap[1] = VtolIasDBObjectType.TABLE_RO_TEXT;
		s_objectTypeStrMap[2] = VtolIasDBObjectType.TABLE_RO_TEXT;
		s_objectTypeStrMap[3] = VtolIasDBObjectType.PACKAGE_TEXT;
		s_objectTypeStrMap[4] = VtolIasDBObjectType.PROCEDURE_TEXT;
		s_objectTypeStrMap[5] = VtolIasDBObjectType.FUNCTION_TEXT;
		s_objectTypeStrMap[6] = VtolIasDBObjectType.SEQUENCE_TEXT;
		s_objectTypeStrMap[7] = VtolIasDBObjectType.VIEW_TEXT;
		s_objectTypeStrMap[8] = VtolIasDBObjectType.TABLE_TEMP_TEXT;
	}

	public VtolIasTemplateObjectsPage(VbolIasTemplate obj) {
		super(s_msgBundle.getMessage("9026"), obj);
		m_obj = obj;
		setReinitOnApply(true);
		m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
	}

	public void setObject(VboObject obj) {
		super.setObject(obj);

		// Keeps m_obj pointing at the same object the superclass now holds; later calls go through
		// m_obj.
		m_obj = VbolIasTemplateHelper.narrow(obj);
	}

	protected void onSetActive() {
		// Call superclass
		super.onSetActive();

		// Set page's help topic for online help
		setHelpBook("master");
		setHelpTopic("VtolIasTemplateObjectsPage");
	}

	protected void onCreatePage() {
		m_objectsTable = new VtolIasTemplateObjectsTable(false, getImageLoader());
		m_addBtn = new LWButton(s_msgBundle.getMessage("5610"));
		m_removeBtn = new LWButton(s_msgBundle.getMessage("5611"));

		MnemonicUtils.processMnemonic(m_addBtn);
		MnemonicUtils.processMnemonic(m_removeBtn);

		m_readOnlyPanel = new LWContainer(new BorderLayout(PAD, PAD));

		// Add listeners
		m_addBtn.addActionListener(this);
		m_removeBtn.addActionListener(this);

		// The grid gets the key listener so that Delete and Insert act on the table while it has
		// focus.
		m_objectsTable.getGrid().addKeyListener(this);

		// Add table row select adapter
		m_objectsTable.addRowSelectListener(new ObjectSelectionHandler(this));

		// Layout components
		layoutComponents();
	}

	private void layoutComponents() {
		// For laying out the container
		setLayout(new GridBagLayout());

		// The label above the table
		String title = s_msgBundle.getMessage("5612");
		LWLabel objectsLabel = new LWLabel(title);
		// Lets the label's mnemonic move focus to the table grid.
		objectsLabel.setLabelFor(m_objectsTable.getGrid());
		MnemonicUtils.processMnemonic(objectsLabel);

		// Add label to page
		_addComponent(this, objectsLabel,
				17,
				0,
				1,
				-1,
				0,
				0,
				new Insets(PAD, PAD, PAD, PAD), // insets
				0,
				0,
				0.0,
				0.0);

		// Objects table
		_addComponent(this, new TableScrollBox(m_objectsTable, 0, 0),
				17,
				1,
				1,
				0,
				0,
				1,
				new Insets(0, PAD, PAD, PAD), // insets
				0,
				0,
				1.0,
				1.0);

		// Button bar with Add and Remove buttons
		ButtonBar btnBar = new ButtonBar();
		btnBar.add(m_addBtn);
		btnBar.add(m_removeBtn);

		// Add button bar
		_addComponent(this, btnBar,
				17,
				0,
				1,
				0,
				0,
				2,
				new Insets(0, PAD, PAD, PAD), // insets
				0,
				0,
				0.0,
				0.0);

		// Message label displayed when the template is read-only
		MultiLineLabel noObjectAddsWarningLabel = new MultiLineLabel(
				WordWrapper.getTextWrapper(), s_msgBundle.getMessage("5613"));
		ImageCanvas infoImage = new ImageCanvas(
				m_imgBundle.getImage("3065"));

		m_readOnlyPanel.add(infoImage, BorderLayout.WEST);
		m_readOnlyPanel.add(noObjectAddsWarningLabel, BorderLayout.CENTER);

		// Add the readOnly panel
		_addComponent(this, m_readOnlyPanel,
				17,
				1,
				1,
				0,
				0,
				3,
				new Insets(0, PAD, PAD, PAD), // insets
				0,
				0,
				0.0,
				0.0);
	}

	/**
	 * Adds the template's object list to the table
	 * 
	 * @throws VbolTemplateMethodFailedException			
	 * @throws VboInsufficientInitException			
	 */
	private void populateObjectsTable()
			throws VbolTemplateMethodFailedException,
			VboInsufficientInitException {
		// The finally block resets the scroll position and unfreezes repaints even when
		// getObjectList throws, so the page is never left frozen.
		try {
			freezeRepaints();

			// Clear contents of table
			m_objectsTable.clear();

			// Retrieve the object array from the template object
			IasTemplateObjectInfo[] objects = m_obj.getObjectList();

			// Add all the objects to the table
			for (int i = 0; i < objects.length; i++) {
				m_objectsTable.addRow(objects[i].objectType, objects[i].name,
						objects[i].schema);
			}
		} finally {
			// Scrolling to row 0 is only done when there is at least one row.
			if (m_objectsTable.getRowCount() > 0) {
				m_objectsTable.setFirstRowOnScreen(0);
			}
			m_objectsTable.setFirstColumnOnScreen(0);

			unfreezeRepaints();
		}
	}

	protected void initializePage() {
		try {
			// Must succeed before the object list and instantiation state are read; on failure the
			// catches below leave the controls as they were.
			m_obj.init(3);

			// populate objects table with objects already in the template object
			populateObjectsTable();

			// If object is being created, enable its controls.
			// Otherwise, check whether the template has been instantiated.
			if (isObjectBeingCreated()) {
				m_isReadOnly = false;
			} else {
				// An existing template is read-only once instantiated or while it needs cleanup; a
				// template being created is always editable.
				m_isReadOnly = m_obj.isInstantiated()
						|| m_obj.needsCleanup();
			}
			m_readOnlyPanel.setVisible(m_isReadOnly);
			m_addBtn.setEnabled(!m_isReadOnly);
			// Remove starts disabled because the table was just repopulated with nothing selected;
			// ObjectSelectionHandler enables it.
			m_removeBtn.setEnabled(false);
		} catch (VboInsufficientInitException e) {
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
					s_msgBundle.getMessage("2003", false));
		} catch (VbolTemplateMethodFailedException e) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
		} catch (VboInitFailureException e) {
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
		} catch (Throwable t) {
			// Anything other than the three known failures goes to the generic error reporter.
			VxxUtil.reportError(t);
		}
	}

	/**
	 * Returns the current object table into an array
	 */
	private VtolIasTreeDBObject[] getCurrentObjects() {
		// Each entry from getRow is ordered name, schema, type number, not in table column order.
		int numObj = m_objectsTable.getRowCount();
		VtolIasTreeDBObject[] objArray = new VtolIasTreeDBObject[numObj];
		for (int i = 0; i < numObj; i++) {
			Object[] row = m_objectsTable.getRow(i);

			// Create VtolIasTreeDBObject from Row
			String name = (String) row[0];
			String schema = (String) row[1];
			// addRow stores only texts from s_objectTypeStrMap, all of which are keys of
			// s_objectTypeMap, so this lookup has a value for every row.
			int type = ((Integer) row[2]).intValue();

			// Create an object and add it to the array
			objArray[i] = new VtolIasTreeDBObject(schema, type, name);
		}
		return objArray;
	}

	/**
	 * Refreshes the table with an object array
	 * 
	 * @param objArray
	 *            the objects to be added to the table
	 */
	private void refreshObjects(VtolIasTreeDBObject[] objArray) {
		// Replaces every row in the table. The template object is not changed here.
		try {
			freezeRepaints();

			// Clear contents of the table
			m_objectsTable.clear();

			for (int i = 0; i < objArray.length; i++) {
				m_objectsTable.addRow(objArray[i].getTypeAsInt(),
						objArray[i].getName(), objArray[i].getSchema());
			}
		} finally {
			unfreezeRepaints();
		}
	}

	/**
	 * Implements the add operation
	 * @throws VbolTemplateMethodFailedException			
	 * @throws VboInitFailureException			
	 * @throws VboInsufficientInitException			
	 */
	private void doAdd() throws VbolTemplateMethodFailedException,
			VboInitFailureException, VboInsufficientInitException {
		// Add is disabled while the dialog is open so it cannot be started twice. The finally
		// block re-enables it; doAdd is only reached while Add was enabled.
		try {
			// Set cursor to be the wait cursor
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

			// Disable Add button
			m_addBtn.setEnabled(false);

			// Fire up the Object Select Dialog
			VtolIasSelectObjectsDialog selectDialog = 
				new VtolIasSelectObjectsDialog(
					VtxWindowsUtil.getFrame(this), m_obj);
			// The dialog starts from the rows currently in the table. Its result replaces the
			// whole table.
			VtolIasTreeDBObject[] newObjArray = selectDialog.selectObjects(getCurrentObjects());

			// If the user did not hit cancel, overwrite old table
			if (!selectDialog.userCancelled()) {
				// Refresh the table
				refreshObjects(newObjArray);

				// Check if a new user has been added. If so, refresh
				// the users page.
				if (selectDialog.wasNewUserAdded()) {
					VtoPropertySheet ps = getPS();
					if (ps != null) {
						// Tab index 2 must hold a VtolIasTemplateUsersPage; any other content
						// makes the cast below throw.
						TabPanelPage usersPage = ps.getTabPanel().getPage(2);
						if (usersPage != null) {
							((VtolIasTemplateUsersPage) usersPage.getContent())
									.updateUsersList();
						}
					}
				}
				// Set the modified flag for the dialog
				setModified(true, true);
			}
		} finally {
			// Re-enable the 'Add' button
			m_addBtn.setEnabled(true);

			// Set cursor back to be the default cursor
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
		}
	}

	/**
	 * Implements the remove operation
	 * @throws VbolTemplateMethodFailedException			
	 * @throws VboInsufficientInitException			
	 */
	private void doRemove() throws VbolTemplateMethodFailedException,
			VboInsufficientInitException, VbolObjectNotFound,
			VbolUnknownObjectType {
		int[] selectedRows = m_objectsTable.getSelectedObjects();
		// A null or empty selection does nothing.
		if (selectedRows != null && selectedRows.length != 0) {
			try {
				// Freeze the table
				freezeRepaints();

				// Remove the selected objects from the table and the template object
				int nSelectedRows = selectedRows.length;

				// Walks the selection from the end so each removal does not shift rows still to be
				// processed, given the selection is in ascending order.
				for (int selectedRow = nSelectedRows - 1; selectedRow >= 0; selectedRow--) {
					// Remove i'th row from table
					int currentRow = selectedRows[selectedRow];
					Object[] row = m_objectsTable.getRow(currentRow);

					// Read the object's name, schema and type out of the row
					String objectName = (String) row[0];
					String objectSchema = (String) row[1];
					int objType = ((Integer) row[2]).intValue();

					// Remove the object from the template object
					m_obj.removeObjectFromList(objType,
							objectSchema, objectName);

					// Remove the object from the table
					m_objectsTable.removeObject(currentRow);
				}

				// Select the next row
				// Compute row to be selected post-removal
				int nRemainingRows = m_objectsTable.getRowCount();
				// This picks the row that followed the last removed one. With 7 rows and rows 2, 3
				// and 5 selected: 5 - 3 + 1 = 3, which is the old row 6.
				int rowPostRemove = selectedRows[nSelectedRows - 1]
						- nSelectedRows + 1;

				// If its past the max row number, choose the last row
				if (rowPostRemove >= nRemainingRows) {
					// If the last selected row was at the end, the new last row is selected
					// instead.
					rowPostRemove = nRemainingRows - 1;
				}

				// Set selected row in table
				if(rowPostRemove >= 0) {
					Grid tableGrid = m_objectsTable.getGrid();
					tableGrid.getGridSelection().setRowSelected(rowPostRemove,
							true);
					tableGrid.scrollRowIntoView(rowPostRemove);
				} else {
					// A negative index only happens when the table is now empty, so there is
					// nothing left to remove.
					m_removeBtn.setEnabled(false);
				}

				// Mark the page as modified
				setModified(true, true);

				// Reset first column on screen
				m_objectsTable.setFirstColumnOnScreen(0);
			} finally {
				unfreezeRepaints();
			}
		}
	}

	/**
	 * Handles button presses
	 */
	public void actionPerformed(ActionEvent e) {
		try {
			// Only the Add and Remove buttons register this listener, so any other source is
			// Remove.
			if (e.getSource() == m_addBtn) {
				doAdd();
			} else
			// Remove button
			{
				doRemove();
			}
		} catch (VboInsufficientInitException exc) {
			exc.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
		} catch (VbolTemplateMethodFailedException exc) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), exc.reason);
		} catch (VboInitFailureException exc) {
			exc.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), exc.reason);
		} catch (Throwable t) {
			VxxUtil.reportError(t);
		}
	}

	/**
	 * Key listener interface for Table: respond to Delete and Insert keys
	 */
	public void keyPressed(KeyEvent evt) {
		try {
			if (evt.getKeyCode() == KeyEvent.VK_DELETE) {
				// Consume KeyEvent, as we do our own processing for Delete key
				evt.consume();

				// Remove the selected row
				if (m_removeBtn.isEnabled()) {
					// simulatePush goes through actionPerformed. The enabled check means read-only
					// mode and an empty selection also block the keys.
					m_removeBtn.simulatePush();
				}
			} else if (evt.getKeyCode() == KeyEvent.VK_INSERT) {
				// Add button's action
				if (m_addBtn.isEnabled()) {
					m_addBtn.simulatePush();
				}
			}
		} catch (Throwable t) {
			VxxUtil.reportError(t);
		}
	}

	public void keyTyped(KeyEvent evt) {
	}

	public void keyReleased(KeyEvent evt) {
	}

	/**
	 * A static nested class with an explicit page reference, so it reads the page's fields
	 * directly.
	 */
	private static class ObjectSelectionHandler extends TableRowSelectAdapter {
		private final VtolIasTemplateObjectsPage page;

		private ObjectSelectionHandler(VtolIasTemplateObjectsPage page)
		{
			this.page = page;
		}

		public void rowDeselected(TableEvent event) {
			// Remove stays enabled while another row is still selected.
			page.m_removeBtn.setEnabled(!page.m_isReadOnly
					&& page.m_objectsTable.getSelectedObjects() != null);
		}

		/**
		 * Handles object selection in the table
		 */
		public void rowSelected(TableEvent event) {
			page.m_removeBtn.setEnabled(!page.m_isReadOnly);
		}
	}
}
