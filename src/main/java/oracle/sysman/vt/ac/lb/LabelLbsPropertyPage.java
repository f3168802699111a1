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
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedFrame;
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
 * This class implements the property page of the label LBS object.  The property
 * page can be used to 
 * <UL>
 * <LI>Display label names and their tags of the label client object.
 * <LI>Add, modify and remove label names of the label client object.
 * <LI>Sort label names in an ascending order starting from the smallest tags.
 * </UL>
 */

public class LabelLbsPropertyPage extends PropertyPage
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
     *  Name of the selected label.
     */
    private String m_name;

    /**
     *  Row(0 based) of selected label from the table.
     */
    private int   m_removeRow;

    /**
     *  PushButton to modify selected label from the table.
     */
    private PushButton m_modifyButton;

    /**
     *  PushButton to remove selected label from the table.
     */
    private PushButton m_removeButton;

    /**
     *  MessageBundle
     */
    private static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle("Lbac");

    /**
     *  Two dimensional data source for label names and label tags.
     */
    private SortableTwoDDataSource m_data = null;
    
    /**  
     *  SpreadTable for labels and their tags. 
     */
    private SpreadTable m_table = null;

    /**
     * Constructor.
     *
     * @param obj           label client object
     */
    public LabelLbsPropertyPage(ClientObject obj)
    {
	// The title is left empty here and set below, once the bundle knows its resource package.
	super("");
	m_obj = (LabelClientObject)obj;
	// The bundle is static and shared by every instance, so this package setting applies to all of
	// them; it must come before any getMessage lookup.
	m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	setTitle(m_msgBundle.getMessage("1640", false));
    }

    /**
     * <P/>
     * Create the contents of the page. This page contains contents as follows,
     * <UL>
     * <LI>    1. A Description Text;
     * <LI>    2. A SpreadTable for label names and label tags;
     * <LI>    3. TableScrollBox for the above SpreadTable;
     * <LI>    4. Two PushButtons against the label names and tags.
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
	    m_msgBundle.getMessage("1910", false));
	gbc.fill = GridBagConstraints.BOTH;
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.weightx = 1.0;
	// The description gets weight 1 and the table weight 5, so extra height is split 1:5 between
	// them; the button row has weight 0 and keeps its preferred height.
	gbc.weighty = 1.0;
	gbc.insets = new Insets(0, 0, 0, 0);
	
	((GridBagLayout) getLayout()).setConstraints(label, gbc);
	add(label);

	// 1.b Create a SpreadTable for the data
	m_data = new SortableTwoDDataSource(2, 1);
	// Two columns (name, tag) and one starting row; that row is the blank entry row, and every
	// later step keeps exactly one such row at the bottom.
	ArrayOneDDataSource arrayds = new ArrayOneDDataSource(2);
	arrayds.addItems(0, new String[] {
	    m_msgBundle.getMessage("1040", false),
	    m_msgBundle.getMessage("1870", false)});
	// This page sets no input handler for column 0; names are filled in from the LabelShuttle
	// dialog, and column 1 gets its handler from attachHandler.
	m_table = new SpreadTable(m_data, arrayds, null);
	m_table.addEditListener(this);
	m_table.addCellSelectListener(this);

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

	// 1.h Add the button container to the layout
	gbc = new GridBagConstraints();
	gbc.fill = GridBagConstraints.BOTH;
	gbc.gridx = 0;
	gbc.gridy = 2;
	gbc.weightx = 1.0;
	gbc.weighty = 0.0;
	gbc.insets = new Insets(0, 0, 0, 0);
	EwtContainer buttonContainer = createButtons();
	((GridBagLayout) getLayout()).setConstraints(buttonContainer, gbc);
	add(buttonContainer);

	// 1.i Listen for resizes of this page
	addComponentListener(this);
    }

    /**
     * Create the individual buttons.
     *
     * @return  buttonContainer   containter of all buttons defined here
     */
    private EwtContainer createButtons()
    {
	// 1. Begin by creating a container for the buttons.
	EwtContainer buttonContainer = new EwtContainer();
  	GridBagConstraints gbc = new GridBagConstraints();

	buttonContainer.setLayout(new GridBagLayout());

	// 1.a Add a "Modify" button  at top left of this button container
	m_modifyButton = new PushButton(m_msgBundle.getMessage("2090", false));
	m_modifyButton.setLeftmost(true);
	gbc = new GridBagConstraints();
	gbc.fill = GridBagConstraints.NONE;
	gbc.gridx = 0;
	gbc.gridy = 0;
	// Both buttons have weightx 1.0 and fill NONE, so each takes half the row and keeps its
	// preferred size inside it.
	gbc.weightx = 1.0;
	gbc.weighty = 0.0;
	gbc.insets = new Insets(0, 0, 0, 0);
	
	((GridBagLayout) buttonContainer.getLayout()).setConstraints(m_modifyButton, gbc);
	buttonContainer.add(m_modifyButton);
	m_modifyButton.addActionListener(this);
	// Both buttons stay disabled until a name in a data row is selected.
	m_modifyButton.setEnabled(false); 

	// 1.b Add a "Remove" button at top right of this button container
	m_removeButton = new PushButton(m_msgBundle.getMessage("1880", false));
	m_removeButton.setRightmost(true);
	gbc = new GridBagConstraints();
	gbc.fill = GridBagConstraints.NONE;
	gbc.gridx = 1;
	gbc.gridy = 0;
	gbc.weightx = 1.0;
	gbc.weighty = 0.0;
	gbc.insets = new Insets(0, 0, 0, 0);
	
	((GridBagLayout) buttonContainer.getLayout()).setConstraints(m_removeButton, gbc);
	buttonContainer.add(m_removeButton);
	m_removeButton.addActionListener(this);
	m_removeButton.setEnabled(false); 

	return buttonContainer;
    }

    /**
     * Displays the property page based on the labels of the client object.
     */
    protected void initializePage()
    {
	// Tags are compared as numbers, so 9 sorts before 10.
	m_data.setDefaultComparator(NumberComparator.getComparator());

	// Clean the label names and label tags in this table if there
	// are any.
	if (m_data.getRowCount() > 0) 
	{
	    // Removes every row but the last, which is the blank entry row; with 4 rows, 3 rows are
	    // removed from index 0.
	    m_data.removeRows(0, m_data.getRowCount() - 1);
	}
	// Store the label names and label tags of the client object.
	for (int i = 0; i < m_obj.getLabelNames().length; i++)
	{
	    // Names and tags are read by the same index, so the client object's name and tag arrays
	    // must be equally long.
	    Integer tag = new Integer(m_obj.getLabelTags()[i]);
	    m_data.setData(0, i, m_obj.getLabelNames()[i]);
	    m_data.setData(1, i, tag);
	    // Row i is the last row while it is sorted, and the blank row is added only afterwards, so
	    // the blank row never takes part in the sort and stays at the bottom.
	    m_data.sort(1, true);
	    m_data.addRows(i + 1, 1);
	}
	// Assign a BlockNumericInputHandler2 to the table
	attachHandler(m_table, m_data.getRowCount() - 1);
    }

    /**
     * This method calculates the maximum possible width of the given column.
     *
     * @param table the table to measure
     * @param col the specified column whose width is to be calculated
     *
     * @return         the maximum possible width of the given column
     */
    private int getMaxWidth(SpreadTable table, int col)
    {
	Grid grid = table.getGrid();

	// The width is the widest of the header and every cell. Each one counts its preferred width
	// plus the left and right insets of its border painter and of its appearance, and 10 pixels
	// are added at the end. Example: a header of 60 with border insets 2+2 and insets 1+1 gives
	// 66; a widest cell of 80+6 gives 86; the result is 96.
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
	// There may be no border painter; then only the appearance insets count.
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

	// 1.b Check the painting of cells of this given column
	Painter cp = grid.getColumnPainter(col);
	AppearanceManager apm = grid.getAppearanceManager();
	// The blank entry row is measured too. With no rows, the header alone sets the width.
	for(int row = 0; row<grid.getRowCount(); row++)
	{
	    // Reset for each cell so insets do not add up across rows.
	    total = 0;
	    pc = grid.getCellPaintContext(col, row);
	    pref = cp.getPreferredSize(pc);
	    appearance = apm.getCellPaintingAppearance(col, row);
	    bp = appearance.getBorderPainter();
	    if(bp!=null)
	    {
		ImmInsets bi = bp.getInsets(pc);
		total+=bi.left + bi.right;
	    }
	    ii = appearance.getInsets();
	    total+=ii.left+ii.right;
	    pref.width+=total;
	    if(pref.width>maxwidth)
	    {
		maxwidth = pref.width;
	    }
	}
	return maxwidth + 10;
    }

    /**
     * Establishes a BlockNumericInputHandler2 for the last row of the column 1.
     * 
     */
    private void attachHandler(SpreadTable table, int lastRow)
    {
	//set the column input handler to a BlockNumericInputHandler2
	table.getGrid().setColumnCellInputHandler(1, 
	    new BlockNumericInputHandler2(lastRow));
    }

    /**
     * Creates a BlockNumericInputHandler2 for the last row of column 1.
     *
     * @param evt       event created when a cell has been edited
     */
    public void cellEdited(TableEvent evt)
    {
	//if user click at last row of the second column to add a label
	//we need to add a blank row
	if (evt.getColumn() == 0 && evt.getRow() < m_data.getRowCount() - 1)
	{
	    // A name edit in a data row makes that row the target of Modify and Remove.
	    m_removeRow = evt.getRow();
	}
	else if(evt.getColumn() == 1 && evt.getRow() == m_data.getRowCount() - 1
		&& m_data.getData(0, evt.getRow()) != null)
	{
	    // Only a tag entered in the blank entry row commits a new label. The columns are measured
	    // again, the rows are sorted by tag while the new row is still last, a new blank row is
	    // added, and the handler moves to it.
	    m_table.setColumnWidth(0, getMaxWidth(m_table, 0));
	    m_table.setColumnWidth(1, getMaxWidth(m_table, 1));
	    // Always sort table on tag order
	    m_data.sort(evt.getColumn(), true);

	    // Here getRow()+1 equals the row count, so the new blank row goes at the end, after the
	    // sort.
	    m_data.addRows((evt.getRow() + 1), 1);

	    //create a BlockNumericInputHandler2
	    attachHandler(m_table, m_data.getRowCount() - 1);
	  
	}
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
     * Part of the TableCellSelectListener interface. Nothing is done when
     * oid enable option is true. Otherwise:
     * <UL>
     * <LI>I. When column 0 and row < table's row counts - 1 have been selected,
     *        "Modify"-button and "Remove"-button will be enabled;
     * <LI>II. If column 0 and row == table's row counts - 1 are selected, another 
     *        BufferedFrame will pop out for selecting a label;
     * <LI>III. Property page will be set to modified.
     * </UL>
     *
     * @param evt	the event
     */
    public void cellSelected(TableEvent evt)
    {
	// With OID enabled, a selection does nothing: the buttons stay disabled and the page is not
	// marked modified.
	if (m_session.isOIDEnabled())
	{
	    return;
	} 
	// 1.a Rule I.
	if(evt.getColumn() == 0 && evt.getRow() < m_data.getRowCount() - 1)
	{
	    // m_removeRow holds the selected row for the Modify and Remove buttons, which act on it
	    // later.
	    m_modifyButton.setEnabled(true);
	    m_removeButton.setEnabled(true);
	    m_removeRow = evt.getRow();
	    m_name = (String)m_data.getData(0, evt.getRow());
	} 
	// 1.b Rule II.
	else if(evt.getColumn() == 0 && evt.getRow() == m_data.getRowCount() - 1)
	{
	    // Create a bufferedFrame with LabelShuttle
	    BufferedFrame dlg = new BufferedFrame(m_msgBundle.getMessage("1940", false));
	    dlg.setHelpProvider(getHelpProvider());
	    dlg.setHelpBook(getHelpBook());
	    dlg.setHelpTopic("data_prop");
	    // A null label means nothing was chosen and the cell is left as it was. The row is
	    // committed only once a tag is entered in column 1.
	    LabelShuttle lms = new LabelShuttle(dlg, m_obj, null);
	    // Store the label chosen in the shuttle.
	    if(lms.getLabel() != null)
	    {
		m_data.setData(evt.getColumn(), evt.getRow(), lms.getLabel());
	    }
	    m_removeRow = evt.getRow();
	}
	// Rule III.
	setModified(true);
    }

    /**
     * Calculates and sets the width of the columns.
     *
     * @param evt the component event
     */
    public void componentResized(ComponentEvent evt)
    {
	// Both columns are measured again on every resize.
	for(int i = 0 ; i < 2; i++)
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
     * Pops up another BufferedFrame for label shuttling when the "Modify"
     * button has been clicked, or removes the selected row when the "Remove"
     * button has been clicked.
     *
     * @param evt   ActionEvent of this label LBS objet
     */
    public void actionPerformed(ActionEvent evt)
    {
	// Modify
	if (evt.getSource() == m_modifyButton)
	{
	    //create a bufferedFrame with LabelShuttle
	    BufferedFrame dlg = new BufferedFrame(m_msgBundle.getMessage("1940", false));
	    dlg.setHelpProvider(getHelpProvider());
	    dlg.setHelpBook(getHelpBook());
	    dlg.setHelpTopic("modify_lab_dbx");
	    // The dialog starts from the name in the remembered row.
	    LabelShuttle lms = new LabelShuttle(dlg, m_obj,
		    (String)m_data.getData(0, m_removeRow)); 
	    // Store the label chosen in the shuttle.
	    if(lms.getLabel() != null)
	    {
		// Only a non-null choice replaces the name. Widths are measured again because the new name
		// may be wider.
		m_data.setData(0, m_removeRow, lms.getLabel());
		m_table.setColumnWidth(0, getMaxWidth(m_table, 0));
		m_table.setColumnWidth(1, getMaxWidth(m_table, 1));
	    }
	} 
	// Remove
	else if (evt.getSource() == m_removeButton)
	{
	    // Rows with no name are not removed. After a removal the blank entry row moves up by one,
	    // so the handler is attached again at the new last index.
	    if (m_removeRow < m_data.getRowCount() - 1
		&& m_data.getData(0, m_removeRow) != null)
	    {
		m_data.removeRows(m_removeRow, 1);
		attachHandler(m_table, m_data.getRowCount() - 1);
		m_modifyButton.setEnabled(false);
		m_removeButton.setEnabled(false);
	    }
	}
    }

    /**
     * Update the clientobject with the current state of the propertypage. 
     */
    public void updateObject()
    {
	// Only a displayed page has filled the table from the client object; otherwise the object
	// keeps its labels.
	if (isDisplayed())
	{
	    //set the label and tag names in the clientObject
	    int nSize = m_data.getRowCount() - 1;
	    // The blank entry row is left out, so 4 table rows give 3 labels, in table (tag) order.
	    String[] labels = new String[nSize];
	    int[] tags = new int[nSize];
	    for (int i = 0; i < m_data.getRowCount() - 1; i++)
	    {
		labels[i] = (String)m_data.getData(0, i);
		// A data row with no tag cell value would throw NullPointerException here.
		tags[i] = ((Integer)m_data.getData(1, i)).intValue();
	    }
	    m_obj.setLabels(labels, tags);
	}
    }
}
