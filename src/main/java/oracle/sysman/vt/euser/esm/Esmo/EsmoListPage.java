/*
 * Abstract base for a property page that shows items in a multi-column grid, with an optional row
 * of add, edit, report and remove buttons beneath it. Subclasses supply the headers, button
 * labels, item data source and the actual fill and clear logic. This class builds the layout,
 * registers itself as action, key and row-select listener, and routes events to overridable hooks.
 * onCreateHorizButtonsPage calls addPanels, which calls createSelectedGridPanel; that step assigns
 * m_selectedDataSource and m_selectionList, which reporting, cleanup and isItemExist later read,
 * so the panel must be built before those run.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Property page showing a list of selected items in a multi column widget,
 * with an optional add / edit / report / remove button panel below it.
 */
public abstract class EsmoListPage extends EsmoPropertyPage implements
		ActionListener, ComponentListener, GridRowSelectListener, KeyListener
{
	protected int																IMAGE_COL_WIDTH					= 22;

	/**
	 * Cached by getImageLoader after the first ancestor search that finds a property sheet.
	 */
	protected EsmoPropertySheet									_ps											= null;

	protected LWLabel														availableLabel;

	protected EwtContainer											m_topPanel									= null;

	protected EwtContainer											m_selectedPanel								= null;

	protected EwtContainer											m_middlePanel								= null;

	protected EwtContainer											m_emptyPanel								= null;

	protected ImageLoader												m_imgContainer;

	private EsmoPageControl											m_pageControl								= null;

	protected DataSource												m_selectedDataSource						= null;

	protected MultiColumnWidget									m_selectionList								= null;

	protected PushButton												baseAddButton;

	protected PushButton												baseReportButton;

	protected PushButton												baseRemoveButton;

	private PushButton													baseEditButton;

	/**
	 * The four button flags are read once, by createBaseButtonPanel, so they must be set before
	 * the grid panel is built; later changes do not add or remove buttons.
	 */
	boolean															m_fEditButton								= true;

	boolean															m_fReport									= true;

	boolean															m_fAddButton								= true;

	boolean															m_fRemoveButton								= true;

	protected Vector													m_originalSelectedList						= null;

	protected GridBagLayout											m_gbl;

	protected String												m_sPackage									= "oracle.sysman.resources";

	private MessageBundle											m_msgBundle									= null;

	public static final int											VERT_BUTTON_PANEL							= 0;

	public static final int											HORZ_BUTTON_PANEL							= 1;

	/**
	 * Default matches the two columns that getMCWHeaders returns; alignMCW passes these indexes
	 * on.
	 */
	private int[]													m_expandingColumns							= { 0, 1 };

	/**
	 * The page control is kept because the report action needs its application frame, and the
	 * bundle supplies the report title.
	 */
	public EsmoListPage(EsmoPageControl itemPageControl, String title,
			boolean showAlternateTextButtons)
	{
		super(itemPageControl, title, showAlternateTextButtons);
		m_pageControl = itemPageControl;

		m_gbl = new GridBagLayout();

		// for MessageBundle
		m_msgBundle = new MessageBundle("Esmt");
		m_msgBundle.setPackage(m_sPackage);
	}

	public EsmoListPage(EsmoPageControl itemPageController, String title)
	{
		this(itemPageController, title, false);
	}

	/**
	 * For the images- to get it from the ImageLoader service. The parents are
	 * traversed till we get to the property sheet with the option of loading
	 * and then its loader is returned.
	 */
	protected ImageLoader getImageLoader()
	{
		// The search runs only while nothing is cached; if no ancestor is a property sheet, for
		// example before the page is placed in one, _ps stays null, null is returned and the next
		// call searches again.
		if (_ps == null)
		{
			Component comp = this;

			while ((comp = comp.getParent()) != null)
			{
				if (comp instanceof EsmoPropertySheet)
				{
					_ps = (EsmoPropertySheet) comp;
					break;
				}
			}
		}

		if (_ps != null)
			return _ps.getLoaderForImage();

		return null;
	}

	public void initializePage()
	{
		// Fills the grid first, then hides the empty panel and shows the data panels.
		populateMCW();
		showDataSourcePanels();
	}

	public void refreshMCW()
	{
		// cleanup blanks the rows, then populateMCW refills them; populateMCW also calls the
		// subclass clear hook.
		cleanup();
		populateMCW();
	}

	/**
	 * wrapper method to clear MCW.
	 */
	protected abstract void dePopulateMultiColumnWidget();

	/**
	 * wrapper method to populate MCW. Calls the abstract
	 * populateMultiColumnWidget.
	 */
	protected void populateMCW()
	{
		// Clearing happens before the lookup, so a failed lookup or an empty source leaves an
		// empty grid rather than stale rows.
		dePopulateMultiColumnWidget();

		debug("populateMCW :: enter");

		String temp[] = null;
		String temp1[][] = null;

		DataSource itemSource = null;

		boolean itemStatus = true;

		try
		{
			itemSource = getSelectedDataSourceItems();
		}
		catch (Exception ae)
		{
			// A failing lookup is only traced; itemSource stays null and nothing is populated.
			debug(
			   "Caught Exception in populateMCW..");
		}

		// The subclass hook runs only when the source has at least one item.
		if ((itemSource != null) && (itemSource.getItemCount() > 0))
		{
			populateMultiColumnWidget(itemSource);
		}
	}

	/**
	 * Populate method for the MCW. Calls the populate methods for the list
	 * pages at lower hierarchy.
	 */
	protected abstract void populateMultiColumnWidget(DataSource itemSource);

	/**
	 * get data source item for the list to use to populate MCW. Protected, for
	 * handle across the package and sub classes, still hide from outside world.
	 */
	protected abstract DataSource getSelectedDataSourceItems()
			throws EsmcEdClientException;

	/**
	 * this method will cleanup the MCW.
	 */
	public void cleanup()
	{
		// list may be empty to start with
		if (m_selectionList != null)
		{
			DataSource dSource = m_selectionList.getDataSource();
			if (dSource != null)
			{
				// Replacing with the current headers and null rows keeps the columns but drops
				// every row.
				dSource.replaceDataSet(getMCWHeaders(), (String[][]) null);
			}
		}
	}

	protected void cleanupList()
	{
		cleanup();
	}

	protected void showDataSourcePanels()
	{
		// Each panel is null-checked because this class creates only m_selectedPanel; the others
		// exist only if a subclass creates them.
		if (m_emptyPanel != null)
			m_emptyPanel.setVisible(false);
		if (m_topPanel != null)
			m_topPanel.setVisible(true);
		if (m_selectedPanel != null)
			m_selectedPanel.setVisible(true);
		if (m_middlePanel != null)
			m_middlePanel.setVisible(true);
	}

	protected void showMissingSelectedPanels()
	{
	}

	protected void showMissingDataPanel()
	{
	}

	protected void onCreateHorizButtonsPage()
	{
		debug("onCreateHorizButtonsPage: enter..");
		// The page's layout must be set before addPanels adds the grid panel to this page.
		setLayout(m_gbl);

		addPanels();
	}

	/**
	 * Everything will be added into the this from here.
	 */
	protected void addPanels()
	{
		m_selectedPanel = createSelectedGridPanel();

		addComponent(this, m_selectedPanel, GridBagConstraints.CENTER,
			GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE,
			new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
	}

	protected EwtContainer createSelectedGridPanel()
	{
		EwtContainer selectionPanel = new EwtContainer();
		GridBagLayout gbl;

		gbl = new GridBagLayout();
		selectionPanel.setLayout(gbl);

		// The data source starts with one blank row, as wide as the header list.
		m_selectedDataSource = getDataSource(); // create a DataSource
												// object.

		// populate the UserSelected GridWithHeading .
		m_selectionList = getMultiColumnWidget(m_selectedDataSource,
			selectionPanel);
		m_selectionList.setVDisplayPolicy(0);

		// drop the blank placeholder row
		m_selectedDataSource.removeDataAt(0);

		new GridBagConstraints();

		// add the table constraints
		GridBagConstraints gbc1 = new GridBagConstraints();
		// The grid takes all spare space in both directions, and REMAINDER ends its row, so the
		// button panel goes below it.
		gbc1.weightx = 1.0;
		gbc1.weighty = 1.0;
		gbc1.anchor = GridBagConstraints.NORTHWEST;
		gbc1.fill = GridBagConstraints.BOTH;
		gbc1.gridwidth = GridBagConstraints.REMAINDER;
		gbc1.insets = new Insets(0, 0, 0, 0);

		gbl.setConstraints(m_selectionList, gbc1);
		selectionPanel.add(m_selectionList);

		// Zero vertical weight and no fill keep the button panel at its preferred size on its own
		// row.
		EwtContainer buttonContainer = createBaseButtonPanel();
		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.weightx = 0.5;
		gbc2.weighty = 0.0;
		gbc2.anchor = GridBagConstraints.NORTHWEST;
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.insets = new Insets(0, 0, 0, 0);

		gbl.setConstraints(buttonContainer, gbc2);
		selectionPanel.add(buttonContainer);

		// just to take up the room.
		EwtContainer notifyContainer = new EwtContainer();
		GridBagConstraints gbc3 = new GridBagConstraints();
		gbc3.weightx = 0.5;
		gbc3.weighty = 0.0;
		gbc3.anchor = GridBagConstraints.NORTHWEST;

		gbc3.fill = GridBagConstraints.NONE;
		gbc3.gridwidth = GridBagConstraints.REMAINDER;
		gbc3.insets = new Insets(0, 0, 0, 0);

		gbl.setConstraints(notifyContainer, gbc3);
		selectionPanel.add(notifyContainer);

		return selectionPanel;
	}

	protected MultiColumnWidget getMultiColumnWidget(DataSource itemSource,
			EwtContainer selectionContainer)
	{
		MultiColumnWidget multiColumnWidget = new MultiColumnWidget(itemSource,
			selectionContainer);
		Grid table = multiColumnWidget.getGrid();
		// Registering this page means rowSelected and keyReleased receive the grid's events.
		table.addRowSelectListener(this);
		table.addKeyListener(this);
		return multiColumnWidget;
	}
	
	public void keyReleased(KeyEvent e)
	{
		// Releasing Delete in the grid acts like the remove button; the base remove only disables
		// buttons.
		if (e.getKeyCode() == KeyEvent.VK_DELETE)
		{
			onPressedRemoveButton();
		}
	}

	public void keyPressed(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void rowDeselected(GridEvent e)
	{
	}

	public void rowDeselecting(GridEvent e)
	{
	}

	public void rowSelected(GridEvent e)
	{
		// Selecting any row enables remove and edit; the null checks cover buttons turned off by
		// their flags.
		if (baseRemoveButton != null)
			baseRemoveButton.setEnabled(true);
		if (baseEditButton != null)
			baseEditButton.setEnabled(true);
	}

	public void rowSelecting(GridEvent e)
	{
	}

	/**
	 * Constructs the button panel for the add, edit, report and remove
	 * buttons.
	 */
	private EwtContainer createBaseButtonPanel()
	{
		EwtContainer myButtonPanel = new EwtContainer();
		GridBagLayout gbl = new GridBagLayout();
		// One constraints object is shared, so each branch sets every field it uses; with default
		// grid positions each button is placed after the previous one, giving add, edit, report,
		// remove from left to right.
		GridBagConstraints gbc = new GridBagConstraints();

		myButtonPanel.setLayout(gbl);

		if (m_fAddButton)
		{
			String label = getAddMessage();
			baseAddButton = new PushButton(label);
			baseAddButton.addActionListener(this);
			baseAddButton.setLeftmost(true);
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = new Insets(5, 2, 5, 0);
			gbc.weighty = 0.0;
			gbc.weightx = 0.0;

			gbl.setConstraints(baseAddButton, gbc);
			myButtonPanel.add(baseAddButton);

		}

		if (m_fEditButton)
		{
			String label = getEditMessage();
			baseEditButton = new PushButton(label);
			baseEditButton.addActionListener(this);
			// Edit takes the leftmost style only when there is no add button.
			if( !m_fAddButton )
			{
				baseEditButton.setLeftmost(true);
			}
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = new Insets(5, 0, 5, 0);
			gbc.weighty = 0.0;
			gbc.weightx = 0.0;

			gbl.setConstraints(baseEditButton, gbc);
			// Edit starts disabled and is enabled by rowSelected.
			baseEditButton.setEnabled(false);
			myButtonPanel.add(baseEditButton);
		}

		if (m_fReport)
		{
			String label = getReportMessage();
			baseReportButton = new PushButton(label);
			baseReportButton.addActionListener(this);
			// Report takes the rightmost style only when there is no remove button.
			if( !m_fRemoveButton )
			{
			    baseReportButton.setRightmost(true);
			}
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = new Insets(5, 0, 5, 0);
			gbc.weighty = 0.0;
			gbc.weightx = 0.0;

			gbl.setConstraints(baseReportButton, gbc);
			myButtonPanel.add(baseReportButton);

		}
		if (m_fRemoveButton)
		{
			String label = getRemoveMessage();
			baseRemoveButton = new PushButton(label);
			baseRemoveButton.addActionListener(this);
			baseRemoveButton.setRightmost(true);
			gbc.anchor = GridBagConstraints.NORTHEAST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = new Insets(5, 0, 5, 5);
			gbc.weighty = 0.0;
			gbc.weightx = 0.0;

			gbl.setConstraints(baseRemoveButton, gbc);
			// Remove starts disabled and is enabled by rowSelected.
			baseRemoveButton.setEnabled(false);
			myButtonPanel.add(baseRemoveButton);
		}
		return myButtonPanel;
	}

	/**
	 * Button labels default to empty strings; subclasses return the real text.
	 */
	protected String getRemoveMessage()
	{
		return "";
	}

	protected String getAddMessage()
	{
		return "";
	}

	protected String getReportMessage()
	{
		return "";
	}

	protected String getEditMessage()
	{
		return "";
	}

	protected void setDataSourceFirstImage(
			AdminGridAndColHeadDataSource colLabelsDataSource, int colNo)
	{
	}

	/**
	 * Create a data source holding a single blank row.
	 */
	private DataSource getDataSource()
	{
		// With the two default headers this yields a single row {"", ""}, which
		// createSelectedGridPanel removes right after building the widget.
		String[] headers = getMCWHeaders();
		int len = headers.length;
		String[] itemArray = new String[len];
		for (int i = 0; i < len; i++)
			itemArray[i] = "";

		String[][] data = new String[1][];
		data[0] = itemArray;
		return new DataSource(headers, data);
	}

	/**
	 * Return the current data source
	 */
	protected DataSource getSelectedDataSource()
	{
		return m_selectedDataSource;
	}

	protected String[] getMCWHeaders()
	{
		// The length of this array fixes the column count of both the blank data source and the
		// cleared data set.
		debug("getMCWHeaders:enter");
		String name = getNameText();
		String fullName = getFullNameText();
		String[] headers = { name, fullName };
		return headers;
	}

	protected String getNameText()
	{
		return "";
	}

	protected String getFullNameText()
	{
		return "";
	}

	protected String getAdministratorTypeText(int adminType)
	{
		return "";
	}

	public void actionPerformed(ActionEvent ae)
	{
		// Dispatch compares the event source by identity; any other source goes to
		// onPopMenuAction.
		if (ae.getSource() == baseRemoveButton)
		{
			onPressedRemoveButton();
		}
		else if (ae.getSource() == baseReportButton)
		{
			onPressedReportButton();
		}
		else if (ae.getSource() == baseAddButton)
		{
			onPressedAddButton();
		}
		else if (ae.getSource() == baseEditButton)
		{
			// Edit goes through invokeEdit, so the edit hook is skipped when no row is reported as
			// selected.
			invokeEdit();
		}
		else
		{
			onPopMenuAction(ae);
		}
	}

	protected void onPopMenuAction(ActionEvent e)
	{
		debug("onPopMenuAction: enter ["
				+ e.getActionCommand() + "]");
	}

	protected void onPressedAddButton()
	{
		debug("onPressedAddButton");
	}

	protected void onPressedEditButton()
	{
		debug("onPressedEditButton in EsmoListPage");
	}

	protected void onPressedReportButton()
	{
		// The titled grid is exported with the application frame; both the widget and the page
		// control must already be set, so the grid panel must be built first.
		String reportTitle = m_msgBundle.getMessage("1002", false);
		m_selectionList.getTable().setHTMLTitle(reportTitle);
		m_selectionList.doExtract(m_pageControl.getAppComponent().getFrame());
	}

	protected void setClientApply()
	{
		debug("setClientApply: enter. default no operation");
	}

	protected void setClientRevoke()
	{
		debug("setClientRevoke: enter. default no operation");
	}

	protected void onPressedRemoveButton()
	{
		// A subclass override skips this button reset unless it calls super.
		if (baseRemoveButton != null)
			baseRemoveButton.setEnabled(false);
		if (baseEditButton != null)
			baseEditButton.setEnabled(false);

	}

	protected boolean verifyLegalRevoke()
	{
		return true;
	}

	public boolean verifyApplyData()
	{
		debug("verifyApplyData:: enter EsmoListPage");
		return true;
	}

	protected void handleIllegalRevoke()
	{
	}

	// implement the component listener.
	public void componentResized(ComponentEvent ce)
	{
	}

	public void componentMoved(ComponentEvent ce)
	{
	}

	public void componentShown(ComponentEvent ce)
	{
	}

	public void componentHidden(ComponentEvent ce)
	{
	}

	protected boolean isItemExist(String[] itemArray)
	{
		// Only the first getColumnCount entries of itemArray are compared, so it needs at least
		// that many entries; extra ones are ignored. With two columns, the array {"A","Alice"}
		// matches a row holding "A" and "Alice". With zero rows the result is false.
		Vector _guiData = new Vector();
		for (int i = 0; i < itemArray.length; i++)
			_guiData.addElement(itemArray[i]);
		int columnNo = m_selectedDataSource.getColumnCount();
		int rowNo = m_selectedDataSource.getRowCount();

		int index_row;
		for (index_row = 0; index_row < rowNo; index_row++)
		{
			if (isAllColumnEqual(index_row, columnNo, _guiData))
				return true;
		}

		return false;
	}

	protected boolean isAllColumnEqual(int index_row, int columnNo,
			Vector _guiData)
	{
		int index_col;
		for (index_col = 0; index_col < columnNo; index_col++)
		{
			// getData takes the column first, then the row.
			String v1 = (String) m_selectedDataSource
					.getData(index_col, index_row);
			String v2 = (String) _guiData.elementAt(index_col);
			// Uses case-sensitive equals and stops at the first differing column; a stored cell
			// must be non-null.
			if (!v1.equals(v2))
				return false;
		}

		return true;
	}

	protected void setEditButton(boolean flag)
	{
		// Like the other flag setters, this must run before the grid panel is built.
		m_fEditButton = flag;
	}

	protected void setAddButton(boolean flag)
	{
		m_fAddButton = flag;
	}

	protected void setRemoveButton(boolean flag)
	{
		m_fRemoveButton = flag;
	}

	/**
	 * Edits the selection, if any rows are selected.
	 */
	protected void invokeEdit()
	{
		// The base updateUserBySelection returns null, so the edit hook runs only when a subclass
		// reports at least one selected row.
		int[] selectedRow = updateUserBySelection();
		debug("selectedRow = "
				+ selectedRow);
		if (selectedRow != null && selectedRow.length > 0)
		{
			try
			{
				onPressedEditButton();
			}
			catch (Exception e)
			{
				// Exceptions from the edit hook are printed and not passed on.
				e.printStackTrace();
			}
		}
	}

	/*
	 * Returns the selected rows; subclasses override this to report their
	 * current selection.
	 */
	protected int[] updateUserBySelection()
	{
		// nothing to do here for generic list page
		return null;
	}

	protected void setReportButton(boolean flag)
	{
		m_fReport = flag;
	}

	protected void alignMCW()
	{
		debug("alignMCW: enter.. (EsmoListPage)");
		// Uses whatever array setExpandingColumn last stored, or the default {0, 1}.
		alignMCW(m_selectionList, m_expandingColumns);
	}

	public void setExpandingColumn(int[] expandingColumns)
	{
		// The array is stored as given and takes effect at the next alignMCW call.
		m_expandingColumns = expandingColumns;
	}

	public void notifyDataSourceChange()
	{
		debug("notifyDataSourceChange :: enter EsmoListPage");
	}

	protected void debug(String msg)
	{
		// The class-name prefix marks trace lines from this class.
		AdminTRACE.out("EsmoListPage: " + msg);
	}

} // end class
