package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

/**
 * This class implements the property page of the label level object.  The property
 * page can be used to 
 * <UL>
 * <LI> Display level names, long level names and level tags of the label client
 * object.
 * <LI> Create, modify and remove level names, long level names and level tags of 
 * the label client object.
 * <LI> Sort label level names, long level names and level tags in an ascending order 
 * starting from the smallest tags.
 * </UL>
 * <P/> The cell editor of the name columns is a TextField.
 */

public class LabelLevPropertyPage extends PropertyPage
	implements TableEditListener,	TableCellSelectListener,
		ActionListener, ComponentListener
{
    
    //
    // Private members
    //

    /**
     * Instance of the class DbSessionManager. Used to check whether OID is enabled.
     */
    private static DbSessionManager m_session = DbSessionManager.getInstance();

    /**
     *  LabelClientObject for this object.
     */
    private LabelClientObject m_obj;

    /**
     *  Row(0 based) of selected label from the table.
     */
    private int   m_removeRow;

    /**
     *  Button to remove one selected label from the table.
     */
    private LWButton m_removeButton;

    /**
     *  MessageBundle of this page.
     */
    private static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle("Lbac");

    /**
     *  Two dimensional data source for level names, long level names and level tags.
     */
    private SortableTwoDDataSource m_data = null;
    
    /**  
     *  SpreadTable for levels, long levels and label tags. 
     */
    private SpreadTable m_table = null;

    /**
     * Constructor.
     *
     * @param obj           label level client object
     */
    public LabelLevPropertyPage(ClientObject obj)
    {
	// The title is set below, after the resource package.
	super("");
	m_obj = (LabelClientObject)obj;
	// The static bundle is shared, so this setting applies to every instance; it must come before
	// any getMessage lookup.
	m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	setTitle(m_msgBundle.getMessage("1490", false));
    }

    /**
     * <P/>
     * Create the contents of the page. This page contains contents as follows,
     * <UL>
     * <LI>    1. A Description Text;
     * <LI>    2. A SpreadTable for label level names, long level names and label tags;
     * <LI>    3. TableScrollBox for the above SpreadTable;
     * <LI>    4. One button against selected label level name-and or tag.
     * </UL>
     */
    protected void onCreatePage()
    {
	// Set the page layout to GridBagLayout
	setLayout(new GridBagLayout());
	GridBagConstraints gbc = new GridBagConstraints();

	// 1.a Add the instruction text label
	MultiLineLabel label = new MultiLineLabel(
	    WordWrapper.getTextWrapper(),
	    m_msgBundle.getMessage("1860", false));
	gbc.fill = GridBagConstraints.BOTH;
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.weightx = 1.0;
	// The description and table split extra height 1:5; the button gets weight 0.
	gbc.weighty = 1.0;
	gbc.insets = new Insets(0, 0, 0, 0);
	
	((GridBagLayout) getLayout()).setConstraints(label, gbc);
	add(label);

	// 1.b Create a SpreadTable for the data
	m_data = new SortableTwoDDataSource(3, 1);
	// Three columns (name, long name, tag) and one starting row, which is the blank entry row kept
	// at the bottom.
	ArrayOneDDataSource arrayds = new ArrayOneDDataSource(3);
	arrayds.addItems(0, new String[]{ m_msgBundle.getMessage("1530", false),
             m_msgBundle.getMessage("1540", false),
             m_msgBundle.getMessage("2100", false)});
	m_table = new SpreadTable(m_data, arrayds, null);
	m_table.addEditListener(this);
	m_table.addCellSelectListener(this);
	// The two name columns get text field editors; the tag column 2 gets its handler from
	// attachHandler.
	Grid grid = m_table.getGrid();

	//set the default column input handler
	grid.setColumnCellInputHandler(0, TextFieldInputHandler.getCellInputHandler());

	//set the default column input handler
	grid.setColumnCellInputHandler(1, TextFieldInputHandler.getCellInputHandler());

	// 1.c Create a scrollbox for the table
	TableScrollBox tb = new TableScrollBox((Component) m_table, 0, 0);

	// 1.g Add the table to the layout
	gbc = new GridBagConstraints();
	gbc.fill = GridBagConstraints.BOTH;
	gbc.gridx = 0;
	gbc.gridy = 1;
	gbc.weightx = 1.0;
	gbc.weighty = 5.0;
	gbc.insets = new Insets(0, 0, 0, 0);
	((GridBagLayout) getLayout()).setConstraints(tb, gbc);
	add(tb);

	//Add the remove button
	m_removeButton = new LWButton(m_msgBundle.getMessage("1880", false));
	gbc = new GridBagConstraints();
	gbc.fill = GridBagConstraints.NONE;
	gbc.gridx = 0;
	gbc.gridy = 2;
	gbc.weightx = 0.0;
	gbc.weighty = 0.0;
	// The button keeps its preferred size and is shifted by a fixed 200-pixel left inset instead
	// of being stretched.
	gbc.insets = new Insets(0, 200, 0, 0);
	
	((GridBagLayout) getLayout()).setConstraints(m_removeButton, gbc);
	add(m_removeButton);
	m_removeButton.addActionListener(this);
	// The button is enabled only from cellSelected.
	m_removeButton.setEnabled(false); 
	addComponentListener(this);
    }

    
    /**
     * Displays the property page based on the levels of the client object.
     */
    protected void initializePage()
    {
	// Tags are compared as numbers, so 9 sorts before 10.
	m_data.setDefaultComparator(NumberComparator.getComparator());

	// Clean the level names, long level names and level tags in this
	// table if there are any.
	if (m_data.getRowCount() > 0)  
	{
	    // Removes every row but the last, which is the blank entry row.
	    m_data.removeRows(0, m_data.getRowCount() - 1);
	}
	// Store the level names, long level names and level tags of the
	// client object.
	for (int i = 0; i < m_obj.getLevelNames().length; i++)
	{
	    // Three client arrays are read by the same index, so they must be equally long.
	    Integer tag = new Integer(m_obj.getLevelTags()[i]);
	    m_data.setData(0, i, m_obj.getLevelNames()[i]);
	    m_data.setData(1, i, m_obj.getLongLevelNames()[i]);
	    m_data.setData(2, i, tag);
	    // The blank row is added after the sort, so it stays out of it and remains last.
	    m_data.sort(2, true);
	    m_data.addRows(i + 1 , 1);
	}
	// Assign a BlockNumericInputHandler to the table
	attachHandler(m_table, m_data.getRowCount() - 1);
    }

    /**
     * This method calculates the maximum possible width of the specified
     * column for the given grid.
     *
     * @param table the grid to be used
     * @param col the specified column whose width is to be calculated
     * @return int the maximum possible width of the given column
     */
    private int getMaxWidth(SpreadTable table, int col)
    {
	Grid grid = table.getGrid();

	// The width is the largest of the header and every cell: preferred width plus border and
	// appearance insets, plus 10 pixels. For example, 80 + 2+2 + 1+1 gives 96.
	int maxwidth = 0;
	int total = 0;
	Appearance appearance;
	Dimension pref;
	PaintContext pc;
     
	// 1.a Check the painting of column header of this given column
	appearance = table.getColumnHeader().getItemAppearance(col);
	pc = table.getColumnHeader().getItemPaintContext(col);
	pref = table.getColumnHeader().getPainter(col).getPreferredSize(pc);
	BorderPainter bp = appearance.getBorderPainter();
	if(bp!=null) {
	    ImmInsets bi = bp.getInsets(pc);
	    total+=bi.left+bi.right;
	}
	ImmInsets ii = appearance.getInsets();
	total+=ii.left+ii.right;
	pref.width+=total;
	if(pref.width>maxwidth) {
	    maxwidth = pref.width;
	}

	// Check the painting of cells of this given column
	//  Get the painter and appearance manager for the column
	Painter cp = grid.getColumnPainter(col);
	AppearanceManager apm = grid.getAppearanceManager();

	for(int row = 0; row<grid.getRowCount(); row++) {
	    // Reset for each cell so insets do not add up across rows.
	    total = 0;
	    pc = grid.getCellPaintContext(col, row);
	    pref = cp.getPreferredSize(pc);
	    appearance = apm.getCellPaintingAppearance(col, row);
	    bp = appearance.getBorderPainter();
	    if(bp!=null) {
		ImmInsets bi = bp.getInsets(pc);
		total+=bi.left + bi.right;
	    }
	    ii = appearance.getInsets();
	    total+=ii.left+ii.right;
	    pref.width+=total;
	    if(pref.width>maxwidth) {
		maxwidth = pref.width;
	    }
	}
	return maxwidth + 10;
    }

    /**
     * Establishes a BlockNumericInputHandler for the last row of the column 2.
     *
     * @param table        the table to attach to
     * @param lastRow      the last row index of the data set in the table
     */
    private void attachHandler(SpreadTable table, int lastRow)
    {
	//create a BlockNumericInputHandler
	table.getGrid().setColumnCellInputHandler(2, new BlockNumericInputHandler(lastRow));
    }

    /**
     * Creates a BlockNumericInputHandler for the last row of column 2.
     *
     * @param evt       event created when a cell has been edited
     */
    public void cellEdited(TableEvent evt)
    {
	//if user click at last row of the third column to add a level
	//we need to add a blank row
	if (evt.getColumn() == 0 && evt.getRow() == m_data.getRowCount() - 1)
	{
	    // Here a name edit in the entry row also becomes the Remove target.
	    m_removeRow = evt.getRow();
	}
	else if(evt.getColumn() == 2 && evt.getRow() == m_data.getRowCount() - 1
		&& m_data.getData(0, evt.getRow()) != null)
	{
	    // Only a tag entered in the entry row commits a new level: the columns are measured again,
	    // the rows are sorted by tag, and a new blank row is added.
	    for(int i = 0; i < 3; i++)
	    {
		m_table.setColumnWidth(i, getMaxWidth(m_table, i));
	    }
	    // Taken before the sort, which does not change the row count, so this is both where the
	    // blank row goes and the handler's new row.
	    int lastRow = evt.getRow() + 1;
	    // Always sort table on tag order
	    m_data.sort(evt.getColumn(), true);
	    m_data.addRows(lastRow, 1);

	    //create a BlockNumericInputHandler
	    attachHandler(m_table, lastRow);
	}
	// Every edit marks the page modified, including edits in data rows.
	setModified(true);
    }

    /**
     * Intentionally empty method.
     *
     * @param evt       event created when a cell is being edited
     */
    public void cellEditing(TableEvent evt) {}

    /**
     * Part of the TableCellSelectListener interface.
     *
     * @param evt	the event
     */
    public void cellSelected(TableEvent evt)
    {
	// Every selection becomes the Remove target, including the entry row and the tag column.
	m_removeRow = evt.getRow();

	// Remove is enabled only for a name cell of a data row, and only with OID disabled.
	if ((evt.getColumn() == 0 || evt.getColumn() == 1) && 
	    evt.getRow() < m_data.getRowCount() - 1 &&
	     !m_session.isOIDEnabled())
        {
	    m_removeButton.setEnabled(true);
	}
	else
	{
	    m_removeButton.setEnabled(false);
	}
	setModified(true);
    }

    /**
     * Intentionally empty method.
     *
     * @param evt	the event
     */
    public void cellSelecting(TableEvent evt) {}

    /**
     * Part of the TableCellSelectListener interface.
     *
     * @param evt	the event
     */
    public void cellDeselected(TableEvent evt)
    {
    }

    /**
     * Intentionally empty method.
     *
     * @param evt	the event
     */
    public void cellDeselecting(TableEvent evt) {}

    /**
     * Removes the selected row when the "Remove" button from this page is
     * clicked.
     *
     * @param evt   ActionEvent of this label level object
     */
    public void actionPerformed(ActionEvent evt)
    {
	// If this button-pushing is remove...
	if (evt.getSource() == m_removeButton)
	{
	    // Rows with no name are not removed; after a removal the handler is attached again at the
	    // new last row.
	    if (m_data.getData(0, m_removeRow) != null)
	    {
		m_data.removeRows(m_removeRow, 1);
		attachHandler(m_table, m_data.getRowCount() - 1);
		m_removeButton.setEnabled(false);
	    }
	}
    }

    /**
     * Calculates and sets the width of the columns.
     *
     * @param evt the component event
     */
    public void componentResized(ComponentEvent evt)
    {
	// All three columns are measured again on every resize.
	for(int i = 0 ; i < 3; i++)
	{
	    m_table.setColumnWidth(i, getMaxWidth(m_table, i));
	}
    }
  
    /**
     * Intentionally empty method.
     *
     * @param evt the component event
     */
    public void componentMoved(ComponentEvent evt) {}
  
    /**
     * Intentionally empty method.
     *
     * @param evt the component event
     */
    public void componentShown(ComponentEvent evt) {}
  
    /**
     * Intentionally empty method.
     *
     * @param evt the component event
     */
    public void componentHidden(ComponentEvent evt) {}

    /**
     * Update the clientobject with the current state of the propertypage. 
     */
    public void updateObject()
    {
	// Only a displayed page has filled the table; otherwise the object keeps its levels.
	if (isDisplayed())
	{
	    //set the level names and tags in the clientObject
	    int nSize = m_data.getRowCount() - 1;
	    // The blank entry row is left out, so 4 rows give 3 levels, in tag order.
	    String[] levels = new String[nSize];
	    String[] longLevels = new String[nSize];
	    int[] tags = new int[nSize];
	    for(int i = 0; i < m_data.getRowCount() - 1; i++)
	    {
		levels[i] = (String) m_data.getData(0, i);
		longLevels[i] = (String) m_data.getData(1, i);
		// A data row with no tag cell value would throw NullPointerException here.
		tags[i] = ((Integer) m_data.getData(2, i)).intValue();
	    }
	    m_obj.setLevels(levels, longLevels, tags);
	}
    }
}
