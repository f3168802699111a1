package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page for choosing what to restore or recover: the whole database, tablespaces, datafiles
 * or archived logs. The choice decides the next page, whether the wizard must finish, and the
 * default job description.
 */
public class VtorRecoverWizardObjectChoice extends VtoDBDynamicWizardPage
	implements FocusListener, ItemListener, KeyListener, ActionListener
{
	// object selection panel has 4 mutually exclusive items,
	// exactly one of them is checked.
	private LWCheckbox _databaseChkbox = null;
	private LWCheckbox _tablespacesChkbox = null;
	private LWCheckbox _datafilesChkbox = null;
	private LWCheckbox _archiveChkbox = null;
	private GridBagLayout gbl = new GridBagLayout();
	private ImageCanvas _image;
	private VborRecoverObject _obj;
	private VtorRecoverWizardObject clientObj;

	private String OPEN = "OPEN";
	private String MOUNT = "MOUNT";
	private String dbState = OPEN;
	private boolean bRestore;
	private boolean bRecover;
	private String objectType;    // database, tablespaces, datafiles, archivelogs
	private String[] selectedDatafiles;
	private String[] selectedTablespaces;
	private String DATABASE = "database";
	private String TABLESPACES = "tablespaces";
	private String DATAFILES = "datafiles";
	private String ARCHIVELOGS = "archivelogs";

	private EwtContainer introPanel;
	private String RECOVER_OPEN = "Recover at Open";
	private String RECOVER_MOUNT = "Recover at Mount";
	private String RESTORE_OPEN = "Restore at Open";
	private String RESTORE_MOUNT = "Restore at Mount";
	private boolean bReadonly = false;

	private static MessageBundle m_msgBundle = 
		new MessageBundle("Vtor");

	private ImageBundle m_imgBundle;

	public VtorRecoverWizardObjectChoice(VborRecoverObject object) {
		super(m_msgBundle.getMessage("4000", false), object);
		_obj = object;
	}

	public VtorRecoverWizardObjectChoice(
		VborRecoverObject object,
		VtorRecoverWizardObject clientObj) {
		this(object);
		this.clientObj = clientObj;
	}

	/**
	 * Created on first call and reused afterwards.
	 */
	private ImageBundle getImgBundle() {
		if (m_imgBundle == null)
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
		return m_imgBundle;
	}

	public void setObject(VboObject object) {
		_obj = VborRecoverObjectHelper.narrow(object);
	}

	protected VboObject getObject() {
		return _obj;
	}

	public void onSetActive() {
		super.onSetActive();
		try {
			bRestore = clientObj.isRestoreObject();
			bRecover = clientObj.isRecoverObject();
			selectedTablespaces = _obj.getSelectedTablespaces();
			selectedDatafiles = _obj.getSelectedDatafiles();
		} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardObjectChoice.onSetActive: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		// Archived logs can only be chosen for a restore on a writable wizard. This is evaluated
		// again on every activation because the restore or recover flags are reloaded above.
		_archiveChkbox.setEnabled(!bReadonly && !bRecover);

		// recovery intro line for db being recovered
		CardLayout card = (CardLayout) introPanel.getLayout();
		// The card names shown here must match the names used in introPanel.add in onCreatePage.
		if (bRecover) 
			// recovering open or mounted dbs
			if (dbState.equals(OPEN))
				card.show(introPanel, RECOVER_OPEN);
			else 
				card.show(introPanel, RECOVER_MOUNT);
		else
			// restoring open or mounted dbs
			if (dbState.equals(OPEN))
				card.show(introPanel, RESTORE_OPEN);
			else
				card.show(introPanel, RESTORE_MOUNT);

		// must finish when there is nothing selected for the chosen object type
		if (objectType.equals(TABLESPACES))
			if (selectedTablespaces.length == 0)
				clientObj.setMustFinish(true);	
			else
				clientObj.setMustFinish(false);	
		else if (objectType.equals(DATAFILES))
			if (selectedDatafiles.length == 0)
				clientObj.setMustFinish(true);	
			else
				clientObj.setMustFinish(false);	
		else if (objectType.equals(ARCHIVELOGS))
		{
			// When recovering, the archived logs item is disabled, so an earlier archived logs
			// choice is moved to tablespaces. This relies on objectType having been set by
			// initializePage.
			if (bRecover)
			{
				objectType=TABLESPACES;
				_tablespacesChkbox.setState(true);
				clientObj.setMustFinish(selectedTablespaces.length == 0);
			}
			else
			// Archived logs never force the wizard to finish, because no selection page follows
			// them.
			clientObj.setMustFinish(false);	
		}
	}

	/**
		* onCreatePage() is invoked for us to create the
		* components on the assigned page. This is where
		* we create the GUI components and add them to the page.
		*/
	protected void onCreatePage() {
		EwtContainer mainPanel = createTitledPanel();
		ImageBundle imgBun = new ImageBundle(getImageLoader(), "Vtor");

		// create the main page panel 
		createPagePanel(imgBun.getImage("1008"), mainPanel);

		// center panel holds the intro line and the check boxes
		EwtContainer centerPanel = new EwtContainer();
		// One GridBagLayout instance serves several containers. This works because constraints are
		// stored per component and each component is registered once.
		centerPanel.setLayout(gbl);
		mainPanel.add(centerPanel, BorderLayout.CENTER);

		// border panel contains the intro line and the check boxes
		EwtContainer borderPanel = new EwtContainer();
		borderPanel.setLayout(gbl);

		String introString = "";

		// intro line is a card panel, this is cause recover has its own
		// string and that differs from restore.
		introPanel = new EwtContainer();

		// CardLayout shows the first card added until show is called. onSetActive picks the card
		// for the current mode and database state.
		introPanel.setLayout(new CardLayout());

		// RECOVER panels
		// recover open panel
		EwtContainer recoverOpenPanel = new EwtContainer();
		recoverOpenPanel.setLayout(gbl);
		String msg = m_msgBundle.getMessage("4160", false);
		VtxConstrainedMLLabel recoverOpen = new VtxConstrainedMLLabel(
			WordWrapper.getTextWrapper(),
			msg);

		recoverOpen.setMinimumPreferred(true);
		recoverOpen.setFullJustification(false);
		recoverOpen.setAlignment(1);
		_addComponent(
			recoverOpenPanel, 
			recoverOpen, 
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL, 
			1, 
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(10, 10, 10, 10),
			0,
			0, 1.0, 1.0);
		introPanel.add(RECOVER_OPEN, recoverOpenPanel);

		// recover mounted
		EwtContainer recoverMountPanel = new EwtContainer();
		recoverMountPanel.setLayout(gbl);
		msg = m_msgBundle.getMessage("4161", false);
		VtxConstrainedMLLabel recoverMount = new VtxConstrainedMLLabel(
			WordWrapper.getTextWrapper(),
			msg);
		recoverMount.setMinimumPreferred(true);
		recoverMount.setFullJustification(false);
		recoverMount.setAlignment(1);
		_addComponent(
			recoverMountPanel, 
			recoverMount, 
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL, 
			1, 
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(10, 10, 10, 10),
			0,
			0, 1.0, 1.0);
		introPanel.add(RECOVER_MOUNT, recoverMountPanel);

		// RESTORE panels
		// restore open panel
		EwtContainer restoreOpenPanel = new EwtContainer();
		restoreOpenPanel.setLayout(gbl);
		msg = m_msgBundle.getMessage("4173", false);

		VtxConstrainedMLLabel restoreOpen = new VtxConstrainedMLLabel(
			WordWrapper.getTextWrapper(),
			msg);
		restoreOpen.setMinimumPreferred(true);
		restoreOpen.setFullJustification(false);
		restoreOpen.setAlignment(1);
		_addComponent(
			restoreOpenPanel, 
			restoreOpen, 
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL, 
			1, 
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(10, 10, 10, 10),
			0,
			0, 1.0, 1.0);
		introPanel.add(RESTORE_OPEN, restoreOpenPanel);

		// restore mount panel
		EwtContainer restoreMountPanel = new EwtContainer();
		restoreMountPanel.setLayout(gbl);
		msg = m_msgBundle.getMessage("4174", false);

		VtxConstrainedMLLabel restoreMount = new VtxConstrainedMLLabel(
			WordWrapper.getTextWrapper(),
			msg);
		restoreMount.setMinimumPreferred(true);
		restoreMount.setFullJustification(false);
		restoreMount.setAlignment(1);
		_addComponent(
			restoreMountPanel,
			restoreMount, 
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL, 
			1, 
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(10, 10, 10, 10),
			0,
			0, 1.0, 0.0);
		introPanel.add(RESTORE_MOUNT, restoreMountPanel);
		
		_addComponent(
			borderPanel,
			introPanel,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 0, 0),
			0,
			0,
			1.0,
			0.0);

		// create four mutually exclusive lwcheckbox items
		LWCheckboxGroup rg = new LWCheckboxGroup();

		// Starts checked. The group keeps exactly one item checked, so checking another item
		// unchecks this one.
		_databaseChkbox = 
			new LWCheckbox(m_msgBundle.getMessage("4002", false), rg, true);
		_databaseChkbox.addItemListener(this);
		_addComponent(
			borderPanel,
			_databaseChkbox,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(10, 20, 0, 20),
			0,
			0,
			0.0,
			0.0);

		_tablespacesChkbox = 
			new LWCheckbox(m_msgBundle.getMessage("4004", false), rg, false);
		_tablespacesChkbox.addItemListener(this);
		_addComponent(
			borderPanel,
			_tablespacesChkbox,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(10, 20, 0, 20),
			0,
			0,                 
			0.0,
			0.0);

		_datafilesChkbox = 
			new LWCheckbox(m_msgBundle.getMessage("4005", false), rg, false);
		_datafilesChkbox.addItemListener(this);
		_addComponent(
			borderPanel,
			_datafilesChkbox,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(10, 20, 0, 20),
			0,
			0,
			0.0,
			0.0);

		_archiveChkbox = 
			new LWCheckbox(m_msgBundle.getMessage("4006", false), rg, false);
		_archiveChkbox.addItemListener(this);
		// Only this last item has a vertical weight of 1.0. It takes the leftover height, which
		// keeps the items packed at the top.
		_addComponent(
			borderPanel,
			_archiveChkbox,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(10, 20, 0, 20),
			0,
			0,
			0.0,
			1.0);
		_addComponent(
			centerPanel,
			borderPanel,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			0,
			GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 0, 0),
			0,
			0,
			1.0,
			1.0);
	}

	/**
	 * Adds a component with GridBagConstraints. Note the parameter order: gridheight comes before
	 * gridwidth. Callers pass a gridwidth of 0 (REMAINDER), so each component ends its row and the
	 * items stack vertically. The container's layout must be a GridBagLayout.
	 */
	private void _addComponent(
		Container container,
		Component component,
		int anchor,
		int fill,
		int gridheight,
		int gridwidth,
		int gridx,
		int gridy,
		Insets inset,
		int ipadx,
		int ipady,
		double wx,
		double wy) {
			GridBagLayout grid = (GridBagLayout) container.getLayout();
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = anchor;
			gbc.fill = fill;
			gbc.gridheight = gridheight;
			gbc.gridwidth = gridwidth;
			gbc.gridx = gridx;
			gbc.gridy = gridy;
			gbc.insets = inset;
			gbc.ipadx = ipadx;
			gbc.ipady = ipady;
			gbc.weightx = wx;
			gbc.weighty = wy;
			grid.setConstraints(component, gbc);
			container.add(component);
	}

	/**
		* initializePage() reads the selection type and database state
		* from the client object and checks the matching item.
		*/
	protected void initializePage() {
		try {
			boolean newType = _obj.isCreating();
			// Must run before the client object is queried below. On failure the catch traces
			// and falls back to the database type.
			_obj.init(1);

			objectType = clientObj.getObjectSelectionType();

			if(clientObj.isDatabaseOpen()) 
				dbState = OPEN;
			else 
				dbState = MOUNT;

			// if db open, then cannot take all of db at once.
			if (dbState.equals(OPEN) && objectType.equals(DATABASE)) 
			{
				// default to tablespaces.
				objectType = TABLESPACES;
				// Nothing shown here enables this item again while the database is open.
				_databaseChkbox.setEnabled(false);
				_tablespacesChkbox.setState(true);
			}	
			else if (objectType.equals(TABLESPACES))
				_tablespacesChkbox.setState(true);
			else if (objectType.equals(DATAFILES))
				_datafilesChkbox.setState(true);
			else if (objectType.equals(ARCHIVELOGS))
				_archiveChkbox.setState(true);
		} catch (oracle.sysman.vbo.VboInitFailureException e) {
			VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardObjectChoice.initializePage: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
			// keep the type in step with the item that is checked by default
			objectType = DATABASE;
		}     

		// if the wizard is read only (eg console) then all disabled.
		if(clientObj.isWizardReadOnly())
		{
			// onSetActive reads this flag to keep the archived logs item disabled.
			bReadonly=true;
			// This has an effect only when the database is in archivelog mode (see
			// enableControlsForConsole).
			enableControlsForConsole(false);
		}
		setInitialFocus();
	}

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * Only SELECTED events are acted on. The matching deselect event from the group is ignored.
	 * The selection arrays come from onSetActive, and the must-finish rule is the same as there.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object target = e.getSource();

		if (e.getStateChange() == ItemEvent.SELECTED) {
			if (target == _databaseChkbox) {
				objectType = DATABASE;
				clientObj.setMustFinish(false);			
			} else if (target == _tablespacesChkbox) {
				objectType = TABLESPACES;
				if (selectedTablespaces.length == 0)
					clientObj.setMustFinish(true);			
				else
					clientObj.setMustFinish(false);			
			} else if (target == _datafilesChkbox) {
				objectType = DATAFILES;
				if (selectedDatafiles.length == 0)
					clientObj.setMustFinish(true);
				else
					clientObj.setMustFinish(false);			
			} else if (target == _archiveChkbox) {
				objectType = ARCHIVELOGS;
				clientObj.setMustFinish(false);			
			}
		}	
	}

	/**
		* This method is called when the page is first made
		* visible and should set the focus on an appropriate
		* component on the page.
		*/
	public void setInitialFocus() {
		if (_obj.isCreating()) {
		}
	}

	/**
		* This method sets the help topic. The help topic must be
		* in the current help book.
		*/
	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtorRecoverWizardObjectChoice");
	}

	/*
		* Handle tab traversal for ctrl-tab and shift-tab 
		*/
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_TAB) {
			// Both ctrl-tab and shift-tab consume the key and move the focus forward or back.
			if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0) {
				// move on to the next component with ctrl-tab
				e.consume();
				e.getComponent().transferFocus();
			} else if ((e.getModifiers() & InputEvent.SHIFT_MASK) > 0) {
				e.consume();
				e.getComponent().transferFocusBackward();
			}
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	public void actionPerformed(ActionEvent e) {
	}

	private void _debug(String str) {
	}
	
	/**
	* returns the next logical wizard page
	* The four combinations of next pages
	* db = do nothing, goto result page
	* tablespace = go to ts selection page
	* datafile = go to df selection page
	* archivelog = do nothing, goto result page
	* This function returns the next page number, based on current selection.
	* @return int next page number 
	*/
	public int getNextPageIndex() {
		// Stays -1 if objectType matches none of the four types.
		int nxt = -1;
		// used as previous index we may have to go to.
		int currentIdx = getIndex();
		// Saves this page's index so that the page reached next can come back here through
		// getPreviousPageIndex.
		clientObj.saveCurrentPageIndex(currentIdx);

		// Database and archived logs have no selection page, so they go straight to the last page.
		if (objectType.equals(DATABASE) || objectType.equals(ARCHIVELOGS)) 
			// next then will be last page: 5
			nxt = 5; 
		else if (objectType.equals(TABLESPACES)) 
			// next page will be for tablespace selection: 4
			nxt = 4;
		else if (objectType.equals(DATAFILES)) 
			// next page will be for datafile selection: 3
			nxt = 3;

		return nxt;
	}

	/** 
	* returns the previous wizard page index
	* @return int previous page number
	*/
	public int getPreviousPageIndex() {
		// find out which page we came from.
		int idx = clientObj.getPreviousPageIndex();
		// The saved index is removed after it is read, so each Back step uses up one saved entry.
		clientObj.removePreviousPageIndex();

		return idx;
	}

	/**
	 * Changes the items only when the database is in archivelog mode; otherwise it leaves them as
	 * they are.
	 */
	private void enableControlsForConsole(boolean bEnable) {
		if (clientObj.isDatabaseArchivelog()) {
			_datafilesChkbox.setEnabled(bEnable);
			_tablespacesChkbox.setEnabled(bEnable);
			_databaseChkbox.setEnabled(bEnable);
			_archiveChkbox.setEnabled(bEnable);
		}

	}

	public void onPreviousPage() {
		// Returns before the page has an object, so no description is set then.
		if (_obj == null) return;
		setDescription();
	}

	public void wizardValidatePage(WizardEvent e) {
		if (_obj == null) return;
		setDescription();
	}

	private void setDescription() {
		try {
			// Stores the choice on the client object before setting the description. This also
			// happens when the description itself is left unchanged.
			clientObj.setObjectSelectionType(objectType);
			// only set a default description if the user has not changed it
			if (!_obj.isDescriptionFieldChanged() && !clientObj.isLaunchedFromConsole()) {
				if (objectType.equals(DATABASE)) 
					_obj.setJobDescription(m_msgBundle.getMessage("5046", false));
				else if (objectType.equals(TABLESPACES)) 
					_obj.setJobDescription(m_msgBundle.getMessage("5047", false));
				else if (objectType.equals(DATAFILES)) 
					_obj.setJobDescription(m_msgBundle.getMessage("5048", false));
				else if (objectType.equals(ARCHIVELOGS)) 
					_obj.setJobDescription("Restore of archived logs.");
			}	
		} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardObjectChoice.setDescription: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
	}
}
