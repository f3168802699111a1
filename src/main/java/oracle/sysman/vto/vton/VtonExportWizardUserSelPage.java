/*
 * Lets the user pick which database users' objects an export covers, as one page of a dynamic
 * wizard, using a shuttle panel with available users on one side and chosen users on the other.
 * When the page is built, the available list comes from the schema-list SQL query and the chosen
 * list is parsed from the export object's owner string; both are sorted before being shown. While
 * the page is open, this page listens to the destination list and updates the wizard object's
 * must-finish flag as rows are added or removed. On validation the chosen users are joined back
 * into a comma-separated owner string, or the page is rejected with an alert if none are chosen.
 */
package oracle.sysman.vto.vton;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.text.Collator;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as both the wizard page and the listener on the shuttle's destination data source, so its
 * row events reach setWizFinishState.
 */
public class VtonExportWizardUserSelPage extends VtoDBDynamicWizardPage implements TwoDDataSourceListener {
	/**
	 * Shared by all instances and built on the default-locale Collator, so both user lists sort in
	 * locale order rather than by raw character codes.
	 */
	private static StringComparator	sComparator = new StringComparator(Collator.getInstance());

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

	/**
	 * Export model read in onCreatePage for the initial owner list and written in
	 * wizardValidatePage with the final one; setObject can replace it.
	 */
	private VbonExport _obj = null;
	/**
	 * Wizard-level state holder; it stays null with the first constructor, so every use of it
	 * checks for null first.
	 */
	private VtonExportWizardObject vtoObj = null;

	private VtonExportSQLList sqlList = null;
	private oracle.sysman.emSDK.common.nls.ImageBundle m_imgBundle = null;

	private GridBagLayout gridbag = new GridBagLayout();

	private VtonUserSelPanel m_shuttlePanel = null;
	private boolean m_editable = true;

	/**
	 * Snapshot of the wizard's must-finish state taken in onSetActive, so removing and re-adding
	 * users does not clear a flag that was already set when the page was entered.
	 */
	private boolean m_mustWizFinish = false;

	/**
	 * Leaves vtoObj null and the page editable, so finish-state updates and page-index bookkeeping
	 * are skipped for pages made this way.
	 */
	public VtonExportWizardUserSelPage(String pageName, VbonExport obj) {
		super(m_msgBundle.getMessage("3269", false), obj);
		_obj = obj;
		sqlList = new VtonExportSQLList();
	}

	/**
	 * Editability follows the wizard object's read-only flag, so vdbObj must not be null here.
	 */
	public VtonExportWizardUserSelPage(VbonExport obj, VtonExportWizardObject vdbObj) {
		super(m_msgBundle.getMessage("3269", false), obj);
		vtoObj = vdbObj;
		_obj = obj;
		sqlList = new VtonExportSQLList();
		m_editable = !vtoObj.isWizardReadOnly();
	}

	/**
	 * This method constructs a new instance of page
	 * 
	 * @param obj
	 *            VbonExport Object
	 * @param vdbObj
	 *            VtonExportWizardObject Object
	 * @param m_isEDITABLE
	 *            boolean value stating whether the page is editable or not
	 */
	public VtonExportWizardUserSelPage(VbonExport obj, VtonExportWizardObject vdbObj, boolean m_isEDITABLE) {
		super(m_msgBundle.getMessage("3269", false), obj);
		vtoObj = vdbObj;
		_obj = obj;
		sqlList = new VtonExportSQLList();
		m_editable = m_isEDITABLE;
	}

	/**
	 * Creates the image bundle on first use and reuses it afterwards.
	 */
	protected oracle.sysman.emSDK.common.nls.ImageBundle getImgBundle() {
		if (m_imgBundle == null) {
			m_imgBundle = new oracle.sysman.emSDK.common.nls.ImageBundle(getImageLoader(), "Vton");
		}

		return m_imgBundle;
	}

	public Image getImage() {
		Image image = null;
		oracle.sysman.emSDK.common.nls.ImageBundle imgBundle = getImgBundle();
		if (imgBundle != null) {
			image = imgBundle.getImage("2003");
		}
		return image;
	}

	public Image getItemIcon() {
		Image image = null;
		oracle.sysman.emSDK.common.nls.ImageBundle imgBundle = getImgBundle();
		if (imgBundle != null) {
			image = imgBundle.getImage("1000");
		}
		return image;
	}

	/**
	 * This and the other text getters return an empty string rather than null when no message
	 * bundle is loaded.
	 */
	public String getTitle() {
		String title = "";
		if (m_msgBundle != null) {
			title = m_msgBundle.getMessage("3270", false);
		}
		return title;
	}

	public String getIntroText() {
		String intText = "";
		if (m_msgBundle != null) {
			intText = m_msgBundle.getMessage("3271", false);
		}
		return intText;
	}

	public String getSourceLabel() {
		String label = "";
		if (m_msgBundle != null) {
			label = m_msgBundle.getMessage("3272", false);
		}
		return label;
	}

	public String getDestinationLabel() {
		String label = "";
		if (m_msgBundle != null) {
			label = m_msgBundle.getMessage("3273", false);
		}
		return label;
	}

	/**
	 * This method sets the VboObject
	 * 
	 * @param vboObject
	 *            vboObject
	 */
	public void setObject(VboObject vboObject) {
		// Narrows the generic object to an export object.
		_obj = VbonExportHelper.narrow(vboObject);
	}

	/**
	 * Method to get the VboObject
	 * 
	 * @return VboObject
	 */
	protected VboObject getObject() {
		return _obj;
	}

	/**
	 * This method initialize all available user for owner and returns as a String array
	 * 
	 * @return String[]
	 */
	public String[] initAvailableUsers() {
		// Runs the schema-list query and copies column 0 of each row, so a query with 0 rows gives
		// an empty array; a lost connection or SQL error is only traced, and the method then
		// returns null.
		int i;
		String[] availableUsers = null;
		VdbStringResultSet result_set;

		try {
			result_set = doSQLQuery(sqlList.getSQLItem("SchemaList"));

			int numRows = result_set.getNumRows();

			availableUsers = new String[numRows];
			for (i = 0; i < numRows; i++) {
				availableUsers[i] = result_set.getItem(i, 0);
			}

		}
		catch (VdbLostConnectionException e) {
			_debug("Exception: VtosTableGenPage.initializePage: " + e.reason);
			e.printStackTrace();
		}
		catch (VdbSQLException e) {
			_debug("Exception: VtosTableGenPage.initializePage: " + e.reason);
			e.printStackTrace();
		}

		return availableUsers;
	}

	/**
	 * Builds a two-row grid bag: the intro label across the full width with no vertical weight,
	 * then the shuttle panel below it taking the remaining space.
	 */
	protected void onCreatePage() {
		EwtContainer panel = createTitledPanel();
		createPagePanel(getImage(), panel);
		EwtContainer internalPanel = new EwtContainer();
		internalPanel.setLayout(gridbag);
		panel.add(internalPanel, "Center");

		LWLabel label = new LWLabel(getIntroText());
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridx = -1;
		gbc.gridy = -1;
		gbc.insets = new Insets(0, 0, 0, 0); /* top, left, bottom, right */
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 1;
		gbc.weighty = 0;

		gridbag.setConstraints(label, gbc);
		internalPanel.add(label);

		Image itemImage = getItemIcon();

		m_shuttlePanel = new VtonUserSelPanel(itemImage);
		if (m_shuttlePanel != null) {
			try {
				// Registers this page for row events on the destination list before its contents
				// are set.
				m_shuttlePanel.addDestDataSourceListener(this);
				// The model is initialised before getOwner is read; getOwner can throw
				// VboInsufficientInitException, which is caught below.
				_obj.init(1);
				String src = _obj.getOwner();

				int i;

				// Spaces, tabs, line breaks, commas and parentheses all act as separators, so an
				// owner string such as "(SCOTT, HR)" yields the tokens SCOTT and HR.
				StringTokenizer tokens = new StringTokenizer(src, ", \t\n\r()");
				Vector userNames = new Vector();

				while (tokens.hasMoreTokens()) {
					String item = tokens.nextToken();

					if (item != null && !item.equals("")) {
						userNames.addElement(item);
					}
				}

				int numUsers = userNames.size();

				String[] availDst = new String[numUsers];
				for (i = 0; i < numUsers; i++) {
					availDst[i] = (String) userNames.elementAt(i);
				}

				// Both arrays are sorted with the shared collator before they are handed to the
				// panel, so the two lists appear in the same order.
				String[] availableUsers = initAvailableUsers();

				if (availableUsers != null)
				{
					Sort.qSort(availableUsers, availableUsers.length, sComparator);
				}
				if (availDst != null)
				{
					Sort.qSort(availDst, availDst.length, sComparator);
				}

				// The source list is computed by the panel from both the available and the
				// preselected names; the preselected names become the destination list.
				m_shuttlePanel.setSourceItems(m_shuttlePanel.getAvailableUserItems(availableUsers, availDst)); /* source target items */
				m_shuttlePanel.setDestinationItems(availDst); /* pre-selected items */
			}
			catch (VboInitFailureException e) {
				_debug("Exception: VtonExportWizardUserSelPage.onCreatePage: " + e.getMessage());
				e.printStackTrace();
			}
			catch (VboInsufficientInitException e) {
				_debug("Exception: VtonExportWizardUserSelPage.onCreatePage: " + e.getMessage());
				e.printStackTrace();
			}
		}

		// Reuses the label's constraints but lets the shuttle fill in both directions and take all
		// the extra height.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1;
		gridbag.setConstraints(m_shuttlePanel, gbc);
		internalPanel.add(m_shuttlePanel);
	}

	/**
	 * Initializes the model object and sets the initial focus
	 */
	protected void initializePage() {
		// Initialises the model again each time the page is initialised; a failure is only traced,
		// and focus and read-only mode are still applied.
		try
		{
			_obj.isCreating();
			_obj.init(1);
		} 
		catch (VboInitFailureException e) {
			_debug("Exception: VtoDBWizardDBSelPage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}

		setInitialFocus();
		// Setting the table disabled in read only mode
		if (!m_editable) {
			setEditable(m_editable);
		}
	}

	/**
	 * Method to set the shuttle panel editable or not
	 */
	public void setEditable(boolean isEditable) {
		if (m_shuttlePanel != null) {
			m_shuttlePanel.setEditable(isEditable);
		}
	}

	/**
	 * Called when a user navigates to this page from the previous page, or comes back to this page after navigating to a
	 * page later in the Wizard.
	 */
	public void onSetActive() {
		// Runs on every entry to the page, including returns from later pages, so the must-finish
		// snapshot is refreshed each time.
		super.onSetActive();
		setInitialFocus();

		// set the Finish button state on the go from one page to another
		if (((VtoDynamicWizard) getWizard()).getMustFinishPageIndex() != -1) {
			m_mustWizFinish = getWizard().getMustFinish();
		} else {
			m_mustWizFinish = false;
		}
	}

	/**
	 * Method to set the our shuttle Panel (VtonUserSelPanel) as the initial focus for the wizard
	 */
	public void setInitialFocus() {
		if (m_shuttlePanel != null) {
			m_shuttlePanel.requestFocus();
		}
	}

	public String[] getDestinationItems() {
		String[] dstItems = null;
		if (m_shuttlePanel != null) {
			dstItems = m_shuttlePanel.getDestinationItems();
		}
		return dstItems;
	}

	/* TwoDDataSourceListener */
	public void columnsAdded(TwoDDataSourceEvent tdse) {
	}

	public void columnsRemoved(TwoDDataSourceEvent tdse) {
	}

	public void invalidateCells(TwoDDataSourceEvent tdse) {
	}

	public void invalidateColumns(TwoDDataSourceEvent tdse) {
	}

	public void invalidateRows(TwoDDataSourceEvent tdse) {
	}

	/**
	 * Only destination-list events count; events from any other data source on the panel are
	 * ignored.
	 */
	public void rowsAdded(TwoDDataSourceEvent tdse) {
		if (m_shuttlePanel != null && m_shuttlePanel.isDestDataSourceEvent(tdse) == true) {
			setWizFinishState(tdse);
		}
	}

	public void rowsRemoved(TwoDDataSourceEvent tdse) {
		if (m_shuttlePanel != null && m_shuttlePanel.isDestDataSourceEvent(tdse) == true) {
			setWizFinishState(tdse);
		}
	}

	/**
	 * Counts the rows left in the destination source after the change. An empty list forces
	 * must-finish on. A non-empty list clears it only if it was off when the page was entered.
	 * Example: removing the last user sets the flag; adding one back clears it again only when the
	 * snapshot is false.
	 */
	private void setWizFinishState(TwoDDataSourceEvent tdse) {
		if (tdse != null) {
			int numDstItems = 0;
			ArrayTwoDDataSource ads = (ArrayTwoDDataSource) tdse.getTwoDDataSource();
			if (ads != null) {
				numDstItems = ads.getRowCount();
			}

			// Without a wizard object (the name-and-export constructor) there is no state to set.
			if (vtoObj == null)
				return;

			if (numDstItems == 0) {
				vtoObj.setMustFinish(true);
			}
			else if (m_mustWizFinish == false) {
				vtoObj.setMustFinish(false);
			}
		}
	}

	/* Wizard overrides */
	public void wizardValidatePage(WizardEvent evt) {
		if (_obj == null) {
			return;
		}

		try {
			String[] dstItems = getDestinationItems();

			if (dstItems == null || dstItems.length == 0) {
				BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
				AppAlert alert = new AppAlert(frame, 0, 4);
				alert.setMessage(m_msgBundle.getMessage("2000", false));
				WindowUtils.centerWindow(alert, frame);
				alert.runAlert();
				// Resets the frame's cursor to the default after the modal alert closes.
				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);

				((Cancelable) evt).cancel();
				// Returns straight after cancelling, so the owner is not overwritten with an empty
				// list.
				return;
			}
			else {
				int i;
				String dstStr = "";

				for (i = 0; i < dstItems.length; i++) {
					dstStr += dstItems[i];
					if (i < dstItems.length - 1) {
						dstStr += ",";
					}
				}
				_obj.setOwner(dstStr);
				_debug("--> Owner=" + dstStr);
			}
		}
		catch (VboInsufficientInitException e) {
			_debug("VtonExportWizardUserSelPage.wizardValidatePage exception: " + e.getMessage());
			e.printStackTrace();
			((Cancelable) evt).cancel();
		}
		catch (VboValidateException e) {
			_debug("VboValidateException VtonExportWizardUserSelPage.wizardValidatePage exception: " + e.getMessage());
			e.printStackTrace();
			((Cancelable) evt).cancel();
		}
	}

	/**
	 * Always returns 6 as the next page, after recording this page's index in the wizard object so
	 * that going back can find it.
	 */
	public int getNextPageIndex() {
		int currPageKey = getIndex();

		int wizPageKey = 6;

		if (vtoObj != null)
			vtoObj.saveCurrentPageIndex(currPageKey);

		return wizPageKey;
	}

	/**
	 * Always returns 2 as the previous page, and drops the last saved page index from the wizard
	 * object when there is one.
	 */
	public int getPreviousPageIndex() {
		if (vtoObj != null)
			vtoObj.getPreviousPageIndex();
		int wizPageKey = 2;
		if (vtoObj != null)
			vtoObj.removePreviousPageIndex();

		return wizPageKey;
	}

	/*
	 * Sets the help topics
	 */
	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtonExportWizardUserSelectionPage");
	}

	/**
	 * Sends trace output through the tracing utility, used by every error path in this page.
	 */
	private void _debug(String msg) {
		VxxtTRACE.out(msg);
	}
}
