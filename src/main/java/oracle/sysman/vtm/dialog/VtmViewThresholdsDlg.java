/*
 * Builds a modal dialog that shows threshold states as a grid of images, with one column per
 * resource, one row per instance, and each cell's image taken from a state menu's getImage. The
 * single-menu constructor uses one menu; the group constructor places the resource columns of
 * several menus side by side, left to right. Both build the table and then call init, which lays
 * out the window, preselects cell (0,0) and shows the dialog. Selecting a cell sets the menu
 * button's image. Pressing the button first maps the selected column to its owning menu, resources
 * and rows through setSelectedCellContext, then builds a popup whose actions call back into that
 * menu and redraw cells. The getSelected helpers read the context fields that
 * setSelectedCellContext writes, so that call must come first.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.WindowClosingAdapter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdTableResizeListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartPanelBorder;
import oracle.sysman.vtm.chart.VtmDiagStateMenu;
import oracle.sysman.vtm.chart.VtmGroupDiagStateMenu;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *
 * Create and display the Thresholds table.
 *
 * @see         VtmDiagStateMenu#s_menuXOffset
 */
public class VtmViewThresholdsDlg extends BufferedDialog implements ActionListener, TableCellSelectListener{

	/**  Constant for display window maximum height  */
	private static final int MAX_HEIGHT = 400;

	/**  Constant for display window max width  */
	private static final int MAX_WIDTH = 600;

	/**  Padding for display window  */
	private static final int PAD_WIDTH = 25 ;

	/**
	 *  Constructor used for a group state menu
	 *
	 * @param  frame             Parent BufferedFrame object
	 * @param  stateMenu         The DiagStateMenu object whose Thresholds is
	 *      to be displayed
	 * @param  stateMenuList     Array of VtmDiagStateMenus within this
	 *      collection of menus.
	 * @param  resourceList      Array of Vector objects. Each element i
	 *      represents the resources for that VtmDiagStateMenu in
	 *      <I>stateMenuList</I>
	 * @param  dataRowList       Array of Vector objects. Each element i
	 *      represents VtdDataRow objects for that VtmDiagStateMenu in
	 *      <I>stateMenuList</I>
	 */
	public VtmViewThresholdsDlg(BufferedFrame frame,
			VtmGroupDiagStateMenu stateMenu,
			VtmDiagStateMenu[] stateMenuList,
			Vector[] resourceList,
			Vector[] dataRowList){

		// The group fields are assigned before init because createButtonPanel, called from init,
		// reads m_dataRows and m_dataRowList to find the timestamp row.
		super(frame, VtmMessage.getMessage("6107"), true);
		m_groupStateMenu = stateMenu;
		m_stateMenuList = stateMenuList;
		m_resourceList = resourceList;
		m_dataRowList = dataRowList;

		// In group mode m_stateMenu, m_resources and m_dataRows stay null here; they are filled
		// only when setSelectedCellContext runs for a chosen cell.
		LWComponent chart = createStateTable(m_groupStateMenu,
				m_stateMenuList,
				m_resourceList,
				m_dataRowList);

		init(frame, chart);
	}

	/**
	 * Constructor used for a single state menu with its resources and dataRows.
	 */
	public VtmViewThresholdsDlg(BufferedFrame frame,
			VtmDiagStateMenu stateMenu,
			Vector  resources,
			Vector dataRows){
		// In single mode the group arrays stay null, and later code uses that null to tell the two
		// modes apart.
		super(frame, VtmMessage.getMessage("6107"), true);
		m_resources = resources;
		m_dataRows  = dataRows;
		m_stateMenu = stateMenu;

		LWComponent chart = createStateTable(m_stateMenu,
				m_resources,
				m_dataRows);
		init(frame, chart);
	}

	/**
	 * Shared setup for both constructors; it needs m_table already built by createStateTable,
	 * because initTable and the cell preselection both use it.
	 */
	private void init(BufferedFrame parent, LWComponent chart){
		setHelpTopic("vtmview_thresholds");
		m_parentFrame = parent;

		addWindowListener(WindowClosingAdapter.getWindowClosingAdapter());

		LWContainer panel = new LWContainer();
		panel.setLayout(new BorderLayout(0, 5));
		panel.setBorderPainter(new FixedBorderPainter(5,5,5,5));
		this.setLayout(new BorderLayout());
		this.add(BorderLayout.CENTER,panel);

		LWComponent buttons = createButtonPanel();
		panel.add(BorderLayout.SOUTH, buttons);

		m_menuButton = new PushButton();
		// The menu button starts disabled with the unknown-state image; setHasContext enables it
		// and changes its image when a cell is selected.
		m_menuButton.setImage(VtmDiagStateMenu.S_UNKNOWN_IMAGE);
		m_menuButton.setLeftmost(true);
		m_menuButton.setRightmost(true);
		m_menuButton.addActionListener(this);
		m_menuButton.setEnabled(false);
		// The border panel shows the parent frame's title above the table and hosts the menu
		// button.
		panel.add(BorderLayout.CENTER, new VtmChartPanelBorder(m_parentFrame.getTitle(), chart, true, m_menuButton, true));
		initTable();

		// Preselects the top-left cell so that getSelectedCell has a cell to return when the menu
		// button is pressed; this requires at least one row and one column.
		m_table.getGrid().getGridSelection().setCellSelected(0, 0, true);

		this.setVisible(true);
	}

	/**
	 * When shown, the dialog is packed and then sized to its preferred size plus PAD_WIDTH, capped
	 * at MAX_WIDTH by MAX_HEIGHT. For example, a preferred size of 700x300 becomes 725 wide, then
	 * 600x300. Hiding goes straight to the superclass.
	 */
	public void setVisible(boolean aFlag){
		if(aFlag == true){
			pack();
			final Dimension prefSize = getPreferredSize();
			prefSize.width += PAD_WIDTH ;
			if (prefSize.width > MAX_WIDTH)
				prefSize.width = MAX_WIDTH ;
			if (prefSize.height > MAX_HEIGHT)
				prefSize.height = MAX_HEIGHT;
			setSize(prefSize);
			WindowUtils.centerWindow(this, m_parentFrame);
		}
		super.setVisible(aFlag);
	}

	/**
	 * The close button and help button sit at the east of the outer panel, and a label with the
	 * data timestamp sits at the west.
	 */
	private LWComponent createButtonPanel(){
		m_close = new PushButton(VtmMessage.getMessage("5228"));
		m_close.addActionListener(this);
		m_close.setLeftmost(true);
		m_close.setRightmost(true);

		LWComponent buttons = new LWComponent();
		buttons.setLayout(new BorderLayout(5, 5));
		buttons.add(BorderLayout.WEST, m_close);

		PushButton help = new HelpButton();
		help.setLeftmost(true);
		help.setRightmost(true);
		buttons.add(BorderLayout.EAST,help);


		LWComponent panel = new LWComponent();
		panel.setLayout(new BorderLayout(5, 5));
		panel.add(BorderLayout.EAST, buttons);

		// In group mode the timestamp comes from the first non-null list in m_dataRowList; for
		// lists [null, A, B] it comes from A's first row.
		VtdDataRow dataRow = null;
		if (m_dataRows == null) {
			int index = 0;
			for (int i = 0; i < m_dataRowList.length; i++) {
				if (m_dataRowList[i] != null) {
					index = i;
					break;
				}
			}
			dataRow = (VtdDataRow)m_dataRowList[index].elementAt(0);

		} else
			dataRow = (VtdDataRow)m_dataRows.elementAt(0);
			// The formatted date is passed as the single argument of message 6401.
			long datetime = dataRow.getTimestamp();
			final Object [] data = new Object []{VtmTime.formatDateTime(datetime)};
			panel.add(BorderLayout.WEST, new LWLabel(VtmMessage.getMessage("6401", data)));
			return panel;
	}

	/**
	 * Each cell (col,row) gets the image for the item at position col of that row's resources.
	 * Each row's item vector must therefore be in resource order and hold at least numCols items.
	 */
	private LWComponent createStateTable(VtmDiagStateMenu stateMenu, Vector resources, Vector dataRows){
		int numCols = resources.size();
		ArrayOneDDataSource columnHeader = new ArrayOneDDataSource(numCols);
		for(int i = 0; i < numCols; i++)
			columnHeader.setData(i, ((VtdResource)resources.elementAt(i)).getLabel());

		int numRows = dataRows.size();
		ArrayOneDDataSource rowHeader = new ArrayOneDDataSource(numRows);
		for(int i = 0; i < numRows; i++)
			rowHeader.setData(i, ((VtdDataRow)dataRows.elementAt(i)).getInstance());

		// The two-dimensional source is indexed column first, matching setData(col,row,...).
		ArrayTwoDDataSource data = new ArrayTwoDDataSource(numCols, numRows);
		for(int row = 0; row < numRows; row++){
			VtdDataRow dataRow = (VtdDataRow)dataRows.elementAt(row);
			String instance = dataRow.getInstance();
			Vector dataItems = dataRow.getResources();
			for(int col = 0; col < numCols; col++){
				Image image = stateMenu.getImage((VtdDataItem)dataItems.elementAt(col), instance, (VtdResource)resources.elementAt(col));
				data.setData(col,row,image);
			}
		}
		m_table = new SpreadTable(data, columnHeader, rowHeader);

		LWComponent tableComponent = new TableScrollBox((Component) m_table, 0, 0);

		return tableComponent;
	}

   /**
	 *   Set up the SpreadTable.
	 */
	private LWComponent createStateTable(VtmGroupDiagStateMenu stateMenu,
			VtmDiagStateMenu[] stateMenuList,
			Vector[] resourceList,
			Vector[] dataRowList){

		// Column/Resource labels array
		int numCols = 0;
		// Columns are appended menu by menu, and numCols serves as both the running insert
		// position and the final count. For resource lists of sizes 2, null and 3, columns 0-1
		// come from the first menu and columns 2-4 from the third.
		int numStateMenus = stateMenuList.length ;
		ArrayOneDDataSource columnHeader = new ArrayOneDDataSource(0);

		for(int i = 0; i < numStateMenus; i++) {
			if(resourceList[i] != null) {
				int size = resourceList[i].size();
				columnHeader.addItems(numCols, size);
	            for(int j = 0; j < size; j++) {
				   VtdResource res = (VtdResource)resourceList[i].elementAt(j);
				   columnHeader.setData(numCols++, res.getLabel());
			    }
			}
		}
		// get first data row to be used to get the total number of rows
		int index = 0;
		// Row count and row labels come from the first non-null data row list; the other lists are
		// expected to cover the same instances.
		for (int i = 0; i < numStateMenus; i++) {
			if (dataRowList[i] != null) {
				index = i;
				break;
			}
		}
		int numRows = dataRowList[index].size();
		ArrayOneDDataSource rowHeader = new ArrayOneDDataSource(numRows);

		for(int i = 0; i < numRows; i++)
			rowHeader.setData(i, ((VtdDataRow)dataRowList[index].elementAt(i)).getInstance());

		//pull those metrics out into a single table group
		ArrayTwoDDataSource data = populateGroupFlagTable(rowHeader, numCols, numRows, stateMenuList,
				resourceList, dataRowList);

		m_table = new SpreadTable(data, columnHeader, rowHeader);

		return new TableScrollBox((Component) m_table, 0, 0);
	}


	/**
	 * Fills the group grid, resetting col at the start of each row and advancing it across the
	 * menus in the same order as the column header. Each menu's row is placed by instance through
	 * the map rather than by position, so if instance B is at header row 1 but first in a later
	 * menu's list, its images still go to row 1.
	 */
	private ArrayTwoDDataSource populateGroupFlagTable(ArrayOneDDataSource rowHeader, int numCols, int numRows,
			VtmDiagStateMenu[] stateMenuList, Vector[] resourceList, Vector[] dataRowList) {

		//make map instance -> integer to make sure all rows for each menu can be fetched
		Hashtable map = new Hashtable(numRows);
		for(int i = 0; i < numRows; i++)
			map.put(rowHeader.getData(i), new Integer(i));

		ArrayTwoDDataSource data = new ArrayTwoDDataSource(numCols, numRows);
		int numStateMenus = stateMenuList.length;
		for(int row = 0; row < numRows; row++){
			int col = 0;

			for(int i = 0; i < numStateMenus; i++) {
				if(dataRowList[i] == null)
					continue;
				// Every non-null list must have at least numRows rows, and every instance must
				// appear in the header map, or the lookup below fails.
				VtdDataRow dataRow = (VtdDataRow)dataRowList[i].elementAt(row);
				String instance = dataRow.getInstance();
				int rFlag = ((Integer)map.get(instance)).intValue();

				Vector dataItems = dataRow.getResources();
				// A menu with a non-null row list is expected to have a non-null resource list.
				int numColumns = resourceList[i].size();
				for(int col2 = 0; col2 < numColumns; col2++){
					VtdDataItem dataItem = (VtdDataItem)dataItems.elementAt(col2);
					VtdResource resource = (VtdResource)resourceList[i].elementAt(col2);
					Image image = stateMenuList[i].getImage(dataItem, instance, resource);
					data.setData(col++, rFlag, image);
				}
			}
		}
		return data;
	}

	/**
	 * Images are centred in their cells, and header selection is turned off. The row header is
	 * sized to fit its labels, and columns are sized once by the resize listener, which also stays
	 * attached for later resizes.
	 */
	private void initTable(){
		//Metrics and data are centered in the cells
		m_table.getGrid().setDefaultPainter(new FixedAlignmentPainter(new ImagePainter(0), 0.5f, 0.5f));

		m_table.getRowHeader().setHeaderSelection(NullItemSelection.getHeaderSelection());
		m_table.getColumnHeader().setHeaderSelection(NullItemSelection.getHeaderSelection());
		m_table.getRowHeader().setCanResizeItems(false);

		final VtdTableResizeListener resizeHandler = new VtdTableResizeListener();
		m_table.addComponentListener(resizeHandler);

		int borderSpace = resizeHandler.getHeaderItemSize(m_table, m_table.getRowHeader().getDataSource()) ;
		m_table.setRowHeaderWidth(borderSpace);

		m_table.addCellSelectListener(this);

		resizeHandler.sizeColumns(m_table, false);

	}

	/**
	 * Shows the busy cursor while the action runs and always restores it in finally. Set threshold
	 * redraws every cell, because one change can affect other cells, while reset and edit
	 * association redraw only the selected cell. Any other source is taken to be a drilldown item,
	 * which launches the drilldown and closes the dialog.
	 */
	public void actionPerformed(ActionEvent ev) {
		Object source = null;
		Cursor crsr = null;

		try{
			crsr = Vtd.setBusy(this);

			source = ev.getSource();
			if(source == m_menuButton)
				populatePopup();
			else if(source == m_adviceMI)
				m_stateMenu.showAdvice((BufferedFrame)getParent(), getSelectedResource(), getSelectedInstance());
			else if(source == m_setThresholdMI) {
				m_stateMenu.modifyThresholds(getSelectedResource(), getSelectedInstance(), false, m_popup);
				updateAllCells();
			}
			else if(source == m_resetThresholdMI){
				m_stateMenu.modifyThresholds(getSelectedResource(), getSelectedInstance(), true, m_popup);
				updateSelectedCell();
			}
			else if(source == m_editThresholdAssocMI)
				updateSelectedCell();
			else if(source == m_close)
				dispose();
			else {
				// Drilldown items were added by addDrilldowns with this dialog as their listener,
				// so they reach this branch and are matched by label against m_drilldowns.
				LWMenuItem mi = (LWMenuItem)source;
				m_stateMenu.launchDrilldown(m_drilldowns, mi.getLabel(), getSelectedResource(), getSelectedInstance());
				dispose();
			}
		}catch(Throwable e){

			// Reading the label is wrapped in its own try block so that a failure there cannot
			// replace the error being reported.
			String compLabel = "";
			try{
				if(source instanceof PushButton)
					compLabel = ((PushButton)source).getLabel();
				else if(source instanceof LWMenuItem)
					compLabel = ((LWMenuItem)source).getLabel();
			}catch(Exception silently){}

			VtdUtil.displayErrorBox(this,e, VtmMessage.formatMessage("0030", new Object[]{compLabel}));
		}finally{
			Vtd.resetBusy(this, crsr);
		}
	}

	/**
	 * Returns the first selected cell.
	 */
	private Cell getSelectedCell(){
		return m_table.getGrid().getGridSelection().getSelectedCells()[0];
	}

	private String getSelectedInstance(){
		int row = m_selectedCell.row;
		return (String)m_table.getRowHeader().getDataSource().getData(row);
	}

	/**
	 * m_resNum is a column within the current menu's own resources, not a grid column.
	 */
	private VtdResource getSelectedResource(){
		return (VtdResource)m_resources.elementAt(m_resNum);
	}

	/**
	 * Turns a grid column into a menu index and a local column. For resource sizes 2, null and 3,
	 * column 3 skips the first menu (start becomes 2) and the null entry, then falls into the
	 * third menu at local column 1. In single mode the grid column is used as it is.
	 */
	private void setSelectedCellContext(Cell currCell ) {
		int currColumn = currCell.column;
		  //if we are in the group flag state menu land determine the state menu
		 if (m_stateMenuList != null) {
			 int currentIndex = 0;
			 int startColumn = 0;
			for (int i = 0; i < m_stateMenuList.length; i++) {
				if (m_resourceList[i] != null) {
					if (currColumn < (startColumn+ (m_resourceList[i].size())) ) {
						currentIndex = i;
						currColumn = currColumn - startColumn;
						break;
					} else
						startColumn += m_resourceList[i].size();
				}
			}
			int [] indexes = new int[2];

			m_stateMenu = m_stateMenuList[currentIndex];
			m_resources = m_resourceList[currentIndex];
			m_dataRows = m_dataRowList[currentIndex];
		}

		m_selectedCell = currCell;
		m_resNum = currColumn;
	}

	/**
	 * Finds the row by matching the instance in m_dataRows, so the lists may be ordered
	 * differently from the grid. If nothing matches, the grid row is used; if several match, the
	 * last one wins.
	 */
	private VtdDataItem getSelectedDataItem(){
		VtdDataRow row = null;
		int dataRow = m_selectedCell.row;
		String instance = getSelectedInstance();
		for (int i = 0; i < m_dataRows.size(); i++)
			if (((VtdDataRow)m_dataRows.elementAt(i)).getInstance().equals(instance))
				dataRow = i;
		Vector dataItems = ((VtdDataRow)m_dataRows.elementAt(dataRow)).getResources();
		return (VtdDataItem)dataItems.elementAt(m_resNum);
	}

	/**
	 * Recomputes the image after a threshold change and resyncs the menu button image through
	 * setHasContext.
	 */
	private void updateSelectedCell(){
		Image image = m_stateMenu.getImage(getSelectedDataItem(), getSelectedInstance(), getSelectedResource());
		updateSelectedCell(image);
		setHasContext(true);
	}


	private void updateSelectedCell(Image image){
		m_table.getGrid().getDataSource().setData(m_selectedCell.column, m_selectedCell.row, image);
	}

	/**
	 * In group mode each menu's columns start at startColumn and its rows are placed through an
	 * instance-to-row map built from the row header. Rows whose instance is missing from the
	 * header are skipped. In single mode a row's position in the list is its grid row.
	 */
	private void updateAllCells() {
		ArrayTwoDDataSource data = (ArrayTwoDDataSource)m_table.getGrid().getDataSource();

		if (m_dataRowList !=null) {
			int len = m_dataRowList.length;
			int startColumn = 0;
			OneDDataSource rowHeader = m_table.getRowHeader().getDataSource();
			Hashtable map = new Hashtable();
			for (int i = 0; i < rowHeader.getItemCount(); i++)
				map.put(rowHeader.getData(i), new Integer(i));
			for (int x =0; x < len; x ++) {
				 Vector  dRows = m_dataRowList[x];
				 Vector currResources = m_resourceList[x];
				 VtmDiagStateMenu currDiag = m_stateMenuList[x];
				 // Menus with no resources contributed no header columns, so they are skipped
				 // without advancing startColumn.
				 if ( currResources == null || currResources.size() <= 0 )
					 continue;
				 // Rows are written through the instance map, so each list may be in any order.
				 for(int row = 0; row < dRows.size(); row++){
					 VtdDataRow dataRow = (VtdDataRow)dRows.elementAt(row);
					 Vector dataItems = dataRow.getResources();
					 String instance = dataRow.getInstance();
					 Integer rowIndex = (Integer)map.get(instance);
					 if (rowIndex == null)
						 continue;
					 for(int col = 0; col < currResources.size(); col++){
						 VtdResource resource = (VtdResource)currResources.elementAt(col);
						 Image image = currDiag.getImage((VtdDataItem)dataItems.elementAt(col), instance, resource);
						 data.setData(col + startColumn, rowIndex.intValue(), image);
					 }
				 }
				  startColumn += currResources.size();
			}
		} else {
			for(int row = 0; row < m_dataRows.size(); row++){
				VtdDataRow dataRow = (VtdDataRow)m_dataRows.elementAt(row);
				Vector dataItems = dataRow.getResources();
				String instance = dataRow.getInstance();
				for(int col = 0; col < dataItems.size(); col++){
					VtdResource resource = (VtdResource)m_resources.elementAt(col);
					VtdDataItem item = (VtdDataItem)dataItems.elementAt(col);
					Image image = m_stateMenu.getImage(item, instance, resource);
					data.setData(col, row, image);
				}
			}
		}
		// Refreshes the selected cell last, so the menu button image matches that cell's new
		// state.
		updateSelectedCell();
	}

	public void cellSelected(TableEvent ev){
		setHasContext(true);
	}

	public void cellDeselected(TableEvent ev){
		setHasContext(false);
	}

	public void cellSelecting(TableEvent ev){ }

	public void cellDeselecting(TableEvent ev){ }

	/**
	 * Matches the cell's image by identity against the three menu-state images and shows the
	 * matching button image; any other image, or no context, gives the unknown image.
	 */
	private void setHasContext(boolean context){
		m_menuButton.setEnabled(context);
		if(context == true){
			Cell[] cells = m_table.getGrid().getGridSelection().getSelectedCells();
			Image img = (Image)m_table.getGrid().getDataSource().getData(cells[0].column, cells[0].row);

				Image menuImg = VtmDiagStateMenu.S_UNKNOWN_IMAGE;
				if(img == VtmDiagStateMenu.S_ALERT_MENU)
					menuImg = VtmDiagStateMenu.S_ALERT_IMAGE;
				else if(img == VtmDiagStateMenu.S_WARNING_MENU)
					menuImg = VtmDiagStateMenu.S_WARNING_IMAGE;
				else if(img == VtmDiagStateMenu.S_NORMAL_MENU)
					menuImg = VtmDiagStateMenu.S_NORMAL_IMAGE;
				m_menuButton.setImage(menuImg);
		}else
			m_menuButton.setImage(VtmDiagStateMenu.S_UNKNOWN_IMAGE);
	}

	/**
	 * Menu items are created once and reused, while the popup is cleared and rebuilt for each
	 * press so that it reflects the current cell.
	 */
	private void populatePopup(){
		if(m_popup == null){
			m_popup = new LWPopupMenu();

			m_adviceMI = new LWMenuItem(VtmMessage.getMessage("6103"));
			m_adviceMI.addActionListener(this);

			m_setThresholdMI = new LWMenuItem(VtmMessage.getMessage("6104"));
			m_setThresholdMI.addActionListener(this);

			m_resetThresholdMI = new LWMenuItem(VtmMessage.getMessage("6105"));
			m_resetThresholdMI.addActionListener(this);

			m_editThresholdAssocMI = new LWMenuItem(VtmMessage.getMessage("6108"));
			m_editThresholdAssocMI.addActionListener(this);
		}

		m_popup.removeAll();

		m_popup.add(m_adviceMI);

		Cell all = getSelectedCell();

		/* context here for a grouped flag menu */
		setSelectedCellContext(all);

		// The returned drilldown list is kept so that actionPerformed can resolve a chosen
		// drilldown item.
		m_drilldowns = m_stateMenu.addDrilldowns(m_popup, getSelectedResource(), getSelectedInstance(), this);

		if(all != null){

			Image img = (Image)m_table.getGrid().getDataSource().getData(all.column, all.row);

				m_popup.add(new LWMenuSeparator());
				m_popup.add(m_setThresholdMI);

				// Reset and edit association are offered only when the cell shows one of the three
				// known state images.
				if(img == VtmDiagStateMenu.S_ALERT_MENU || img == VtmDiagStateMenu.S_WARNING_MENU || img == VtmDiagStateMenu.S_NORMAL_MENU){
					m_popup.add(m_resetThresholdMI);
					m_popup.add(m_editThresholdAssocMI);
				}
		}

		// The popup opens at the menu button, shifted by the shared menu x offset.
		m_popup.popup(m_menuButton, VtmDiagStateMenu.s_menuXOffset, 0);
	}


	private PushButton m_help = null;
	private PushButton m_close = null;
	private BufferedFrame m_parentFrame = null;
	private PushButton m_menuButton = null;
	private LWPopupMenu m_popup = null;

	private LWMenuItem m_adviceMI = null;
	private LWMenuItem m_setThresholdMI = null;
	private LWMenuItem m_resetThresholdMI = null;
	private LWMenuItem m_editThresholdAssocMI = null;

	private Vector m_drilldowns = null;
	/**
	 * The menu, resources and data rows for the current selection; in group mode
	 * setSelectedCellContext replaces them.
	 */
	private VtmDiagStateMenu m_stateMenu = null;
	private Vector m_resources = null;
	private Vector m_dataRows = null;
	private int m_resNum = 0;

	private SpreadTable m_table = null;
	/**
	 * The cell recorded by setSelectedCellContext; the helpers use it for row and column
	 * positions.
	 */
	private Cell m_selectedCell = null;
	private VtmGroupDiagStateMenu m_groupStateMenu = null;
	/**
	 * Parallel arrays in which index i refers to the same menu in all three; they are null in
	 * single mode, and updateAllCells and setSelectedCellContext test for that null.
	 */
	private VtmDiagStateMenu[] m_stateMenuList = null;
	private Vector [] m_resourceList = null;
	private Vector  [] m_dataRowList = null;
}
