package oracle.sysman.vtm.table;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdTableResizeListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Wraps SpreadTable so callers always work in logical rows and columns. When m_isHorizontal is
 * set, each logical row is a physical column and each logical column is a physical row, and the
 * Vtm accessors swap the axes.
 */
public class VtmSpreadTable extends SpreadTable implements TableColSelectListener
{

    /**
     * Constructs a VtmSpreadTable object.
     */

    public VtmSpreadTable(TwoDDataSource dataSource,
			  OneDDataSource columnHeaderSource,
			  boolean allowVerticalResize,
			  VtdAppContext context)
    {
	// Uses resizeKey -1, shows grid separators, keeps selection enabled and takes the font from
	// the parent.
	this(dataSource, columnHeaderSource, allowVerticalResize, -1, false,
	     false, null, context);
    }


    /**
     * Constructs a VtmSpreadTable object.  The default font for the grid
     * can be specified in this call.  If not specified, then the default
     * font of the parent frame will be taken.
     */

    public VtmSpreadTable(TwoDDataSource dataSource,
			  OneDDataSource columnHeaderSource,
			  boolean allowVerticalResize,
			  int resizeKey,
			  boolean isHorizontal,
			  boolean hideGridSeparators,
			  Font defaultFont,
			  VtdAppContext context)
    {
	this(dataSource, columnHeaderSource, allowVerticalResize, resizeKey,
	     isHorizontal, hideGridSeparators, false, defaultFont, context);
    }

    /**
     * Constructs a VtmSpreadTable object.  The default font for the grid
     * can be specified in this call.  If not specified, then the default
     * font of the parent frame will be taken.
     */

    public VtmSpreadTable(TwoDDataSource dataSource,
			  OneDDataSource columnHeaderSource,
			  boolean allowVerticalResize,
			  int resizeKey,
			  boolean isHorizontal,
			  boolean hideGridSeparators,
			  boolean hideHeaderGridSeparators,
			  Font defaultFont,
			  VtdAppContext context)
    {
	this(dataSource, columnHeaderSource, allowVerticalResize, resizeKey,
	     isHorizontal, hideGridSeparators, hideHeaderGridSeparators,
	     false, defaultFont, context);
    }


    /**
     * Main constructor; every other constructor delegates here. The order matters: the font and
     * the separator flags are set before setDataSources, because the row-header width and
     * hideSeparators() read them.
     */
    public VtmSpreadTable(TwoDDataSource dataSource,
			  OneDDataSource columnHeaderSource,
			  boolean allowVerticalResize,
			  int resizeKey,
			  boolean isHorizontal,
                          boolean hideGridSeparators,
			  boolean hideHeaderGridSeparators,
                          boolean noSelection,
                          Font defaultFont,
                          VtdAppContext context)
    {
	// clear allow vertical resize flag if needed

	if ( isHorizontal || hideGridSeparators )
	    allowVerticalResize = false;
	// Vertical resizing is never kept for horizontal tables or tables without separators.
	m_allowVerticalResize = allowVerticalResize;

	// set data source

	m_dataSource = dataSource;

	// set variables related to settings

	m_isHorizontal = isHorizontal;
	// Both hide flags are assigned before setDataSources, so the header factories below already
	// see them.
	m_hideGridSeparators = hideGridSeparators;
	m_hideHeaderGridSeparators = hideHeaderGridSeparators;

	// set default font, if any

	if ( defaultFont != null )
	    setFont(defaultFont);

	// set data sources

	if ( isHorizontal )
	    super.setDataSources(dataSource,
		(allowVerticalResize) ? 
			new NullOneDDataSource(getVtmRowCount()) : null,
		columnHeaderSource);
	else
	    super.setDataSources(dataSource,
		 columnHeaderSource,
		(allowVerticalResize) ? 
			new NullOneDDataSource(getVtmRowCount()) : null);

	// set default column width

	this.setDefaultColumnWidth(125);

        // set row header width

	if ( getIsHorizontal() ) {
            //
            // In horizontal spread table, the longest string should get
            // enough room for display so we need set the row header width
            // to the width of the longest string plus some margin space.
            //
	    this.setRowHeaderWidth(getLongestRowHeaderWidth());
        }
	else if ( allowVerticalResize )
            // keep a 15 pixel row header width
	    this.setRowHeaderWidth(15);

	// Unselect the VtmHeader selection

	getVtmColumnHeader().setDrawSelected(false);

	// When selection is disabled no column-select listener is registered, and setNoSelection()
	// later installs the null grid selection.
	m_noSelection = noSelection;
	if (!m_noSelection)
	    addColSelectListener(this);

	m_resizeListener = new VtdTableResizeListener(resizeKey, isHorizontal);
	addComponentListener(m_resizeListener);

	if ( m_noSelection )
	    setNoSelection();

        // Runs last because it measures the font and changes the headers that setDataSources
        // created.
        if ( hideGridSeparators ) hideSeparators();
    }

    /**
     * Constructor taking the column header items as strings.
     */

    public VtmSpreadTable(TwoDDataSource dataSource,
			  String[] columnHeaderItems,
			  boolean allowVerticalResize,
			  int resizeKey,
			  boolean isHorizontal,
			  boolean hideGridSeparators,
			  Font defaultFont,
			  VtdAppContext context)
    {
	this(dataSource, new ArrayOneDDataSource(columnHeaderItems),
	     allowVerticalResize, resizeKey,
	     isHorizontal, hideGridSeparators, defaultFont, context);

    }

    /**
     * Constructor taking the column header items as strings.
     */

    public VtmSpreadTable(TwoDDataSource dataSource,
			  String[] columnHeaderItems,
			  boolean allowVerticalResize,
			  int resizeKey,
			  boolean isHorizontal,
			  boolean hideGridSeparators,
			  boolean hideHeaderGridSeparators,
			  Font defaultFont,
			  VtdAppContext context)
    {
	this(dataSource, new ArrayOneDDataSource(columnHeaderItems),
	     allowVerticalResize, resizeKey,
	     isHorizontal, hideGridSeparators, hideHeaderGridSeparators,
	     defaultFont, context);

    }

    /**
     * Constructor.  Does not allow row count to be changed by resizing.
     */

    public VtmSpreadTable(TwoDDataSource dataSource,
			  OneDDataSource columnHeaderSource,
			  VtdAppContext context)
    {
	// Vertical resizing is off here, so the row count changes only through configureTableRows.
	this(dataSource, columnHeaderSource, false, -1, false, false, false, false, null, context);
    }

    /**
     * Constructor.  Does not allow row count to be changed by resizing.
     */

    public VtmSpreadTable(TwoDDataSource dataSource,
			  String[] columnHeaderItems,
			  VtdAppContext context)
    {
	this(dataSource, new ArrayOneDDataSource(columnHeaderItems),
	     false, -1, false, false, false, false, null, context);
    }

    public void setNoSelection()
    {
	m_noSelection = true;
	getGrid().setGridSelection(NullGridSelection.getGridSelection());
    }

    public void setSingleSelection()
    {
	getGrid().setGridSelection(new SingleRowSelection());
    }

    public void setMultiSelection()
    {
	getGrid().setGridSelection(new MultipleRowSelection());
    }

    public void columnDeselected(TableEvent event)
    {
    }

    public void columnDeselecting(TableEvent event)
    {
    }

    public void columnSelected(TableEvent event)
    {
    }

    /**
     * Cancels every column selection attempt. The cast assumes the table event is Cancelable.
     */
    public void columnSelecting(TableEvent event)
    {
	((Cancelable)event).cancel();
    }

    /**
     * Grows or shrinks the logical row count by adding or removing rows at the end. The data
     * source must be a SortableTwoDDataSource. When vertical resizing is allowed, the row header
     * count follows the new row count.
     */
    public void configureTableRows(int rowCount)
    {
	// If no change in size, return

	if ( getVtmRowCount() == rowCount )
	    return;

	// If something is selected, make sure none of selected rows are
	// exceeding the table

	GridSelection selection = getGrid().getGridSelection();
	if ( selection.isSomethingSelected() )
	{
	    int rows[] = selection.getSelectedRows();
	    // Only the first selected row is checked. With rowCount 0 the selection is cleared;
	    // otherwise the last remaining row is selected.
	    if ( rows != null && rows[0] >= rowCount )
	    {
		if ( rowCount > 0 )
		    selection.setRowSelected(rowCount-1, true);
		else
		    selection.deselectAll();
	    }
	}

	// Get the data source

	SortableTwoDDataSource data = (SortableTwoDDataSource)m_dataSource;

	// Synchronize

	synchronized(m_dataSource) {
		
        	// The count is read again under the data-source lock, so the add or remove uses the
        	// current size. For example, going from 10 to 6 rows calls removeVtmRows(6, 4).
        	int oldCount = getVtmRowCount();

		// remove or add rows to reach the requested count

		if ( rowCount != oldCount )
		{
		    if ( rowCount < oldCount )
			removeVtmRows(rowCount, oldCount-rowCount);
		    else
			addVtmRows(oldCount, rowCount-oldCount);
		}

        }

	// Change the item count of the row header to match the row count

	if ( m_allowVerticalResize )
	{
	    // This cast holds only when vertical resizing was allowed at construction, because only
	    // then does the constructor install a NullOneDDataSource as the row header.
	    NullOneDDataSource source =
		    (NullOneDDataSource)getVtmRowHeader().getDataSource();
	    int oldCount = source.getItemCount();
	    int newCount = getVtmRowCount();

	    if ( oldCount > newCount )
		source.removeItems(0, oldCount-newCount);
	    else if ( oldCount < newCount )
		source.addItems(0, newCount-oldCount);
	}
    }

    /**
     * Overwrites only the first min(old, new) labels. The header item count never changes: extra
     * items are ignored and missing ones keep their old text. Items must be Strings.
     */
    public void updateColumnHeader(Vector items)
    {
 	OneDDataSource columnHeaderSource = getVtmColumnHeader().getDataSource();
	int oldCount = columnHeaderSource.getItemCount();
	int newCount = items.size();
	int min = (oldCount<newCount) ? oldCount : newCount;
	for(int i=0; i<min; i++)
	{
	    columnHeaderSource.setData(i, (String)items.elementAt(i));
	}
    }

    /**
     * local member method to set mouse click event handler
     * @Access: Public
     */
    public void setMouseClickHandler(VtmGridMouseHandler clickHandler)
    {
        // The listener is created and installed as the grid's default input handler only once.
        // Later calls just swap the handler it forwards to.
        if (m_mouseClickListener == null)
        {
            m_mouseClickListener =  new VtmGridMouseListener(clickHandler);
            this.getGrid().setDefaultInputHandler(this.m_mouseClickListener);
        }
        else
            m_mouseClickListener.setMouseClickHandler(clickHandler);
    }

    public boolean getIsHorizontal()
    {
	return m_isHorizontal;
    }

    public boolean getHideGridSeparators()
    {
	return m_hideGridSeparators;
    }

    public boolean getHideHeaderGridSeparators()
    {
	return m_hideHeaderGridSeparators;
    }

    /**
     * Removes all separators and borders and sizes rows to the font. Both hide flags must already
     * be set when this runs.
     */
    public void hideSeparators()
    {
	// Initialize no border painter

	BorderPainter nullPainter = NullPainter.getPainter();
	Grid grid = getGrid();

	// Hide grid separators

	grid.setVerticalSeparatorsVisible(false);
	grid.setHorizontalSeparatorsVisible(false);

	// Set separator painters to null

	grid.setHorizontalSeparatorPainter(nullPainter);
	grid.setVerticalSeparatorPainter(nullPainter);

        // Set border painter to null
	
	grid.setOverlayBorderVisible(false);
	grid.setBorderPainter(nullPainter);

	// Get column header

	Header columnHeader = getVtmColumnHeader();

	// Header items cannot be resized once their separators are hidden.
	if (m_hideHeaderGridSeparators)
	    columnHeader.setCanResizeItems(false);

	Font f = getFont();

	// Without a font, row and header heights are left unchanged. With a 13 pixel font, rows are 13
	// and the column header is 21, or 13 when header separators are hidden.
	if ( f != null )
	{
	    // Set row height to font height

	    FontMetrics fm = getFontMetrics(f);
	    this.setDefaultRowHeight(fm.getHeight());

	    // Add 8 pixels for padding

	    if ( m_hideHeaderGridSeparators == false )
	    	this.setColumnHeaderHeight(fm.getHeight()+8);
	    else
	    	this.setColumnHeaderHeight(fm.getHeight());
	    this.setDefaultRowHeight(fm.getHeight());
	}

	// Set insets of cells to 0

	Appearance appear = (Appearance)
		grid.getCellPaintContext(1,1).getPaintData("Appearance");
	// The Appearance taken from cell (1,1)'s paint context is changed in place.
	appear.setInsets(new ImmInsets(0,0,0,0));
	Appearance appear2 = columnHeader.getAppearance();
	appear2.setInsets(new ImmInsets(0,0,0,0));

	// Set background color to grid background color

	appear.setBackground(VtdUtil.CHART_BACKGROUND_COLOR);

	if (m_hideHeaderGridSeparators)
	{
	    appear2.setBackground(VtdUtil.CHART_BACKGROUND_COLOR);
	    // The cast to VtmHeader holds because both createColumnHeader and createRowHeader return
	    // VtmHeader.
	    columnHeader.setAppearance(appear2);
	    ((VtmHeader)columnHeader).setNonGridHeaderProperty();
	}
	else
	    ((VtmHeader)columnHeader).setGridHeaderProperty();

	// Set grid background color

	grid.setBackground(VtdUtil.CHART_BACKGROUND_COLOR);

	// Set the column header border to null painter

	if (m_hideHeaderGridSeparators)
	{
	    columnHeader.setFirstItemBorderPainter(nullPainter);
	    columnHeader.setLastItemBorderPainter(nullPainter);

	    // Horizontal tables keep a fixed item border in the header; vertical ones get none.
	    if ( m_isHorizontal )
		columnHeader.setHeaderItemBorderPainter(new FixedBorderPainter(3, 0, 0, 3));
	    else
	    	columnHeader.setHeaderItemBorderPainter(nullPainter);
	}

	// Set alignment to upper left

	columnHeader.setDefaultPainter(
		new FixedAlignmentPainter(
			columnHeader.getDefaultPainter(), 0.0f, 0.0f));
    }

    /**
     * We provide this method to avoid the invocation of SpreadTable's
     * setRowVisible/setColumnVisible methods in the case that this instance is
     * a HORIZONTAL table!!
     */
    public void setVtmColumnVisible(int column, boolean visible)
    {
	// Calls super directly. Calling this.setRowVisible would swap the axis back and recurse
	// between the two overrides.
	if (this.getIsHorizontal())
	    super.setRowVisible(column, visible);
	else
	    super.setColumnVisible(column, visible);
    }

    /**
     * Callers using the plain SpreadTable API also get the logical axis.
     */
    public void setColumnVisible(int column, boolean visible)
    {
        setVtmColumnVisible(column, visible);
    }

    /**
     * We provide this method to avoid the invocation of SpreadTable's
     * isRowVisible/isColumnVisible methods in the case that this instance is
     * a HORIZONTAL table!!
     */
    public boolean isVtmColumnVisible(int column)
    {
	boolean visible;
	if (this.getIsHorizontal())
	    visible = super.isRowVisible(column);
	else
	    visible = super.isColumnVisible(column);
	return visible;
    }

    /**
     * We provide this method to avoid the invocation of SpreadTable's
     * setColumnVisible/setRowVisible methods in the case that this instance is
     * a HORIZONTAL table!!
     */
    public void setVtmRowVisible(int row, boolean visible)
    {
	if (this.getIsHorizontal())
	    super.setColumnVisible(row, visible);
	else
	    super.setRowVisible(row, visible);
    }

    /**
     * Same mapping as setColumnVisible; the super call in setVtmRowVisible prevents recursion.
     */
    public void setRowVisible(int row, boolean visible)
    {
        setVtmRowVisible(row, visible);
    }

    /**
     * Adds logical rows, which are physical columns in a horizontal table. The data source must be
     * a SortableTwoDDataSource.
     */
    public void addVtmRows(int firstRow, int numRows)
    {
	SortableTwoDDataSource data = (SortableTwoDDataSource)m_dataSource;
	if (getIsHorizontal())
	    data.addColumns(firstRow, numRows);
	else
	    data.addRows(firstRow, numRows);
    }

    public void removeVtmRows(int firstRow, int numRows)
    {
	SortableTwoDDataSource data = (SortableTwoDDataSource)m_dataSource;
	if (getIsHorizontal())
	    data.removeColumns(firstRow, numRows);
	else
	    data.removeRows(firstRow, numRows);
    }

    /**
     * Returns the header for the data in the non-fixed (non-row-header)
     * portion of the table.
     */

    public Header getVtmColumnHeader()
    {
	// In a horizontal table the logical column header is the physical row header.
	return (getIsHorizontal()) ? super.getRowHeader() : super.getColumnHeader();
    }

    public Header getVtmRowHeader()
    {
	return (getIsHorizontal()) ? super.getColumnHeader() : super.getRowHeader();
    }

    /**
     * In a horizontal table the logical header "height" is the physical row-header width.
     */
    public int getVtmColumnHeaderHeight()
    {
	return (getIsHorizontal()) ?
		super.getRowHeaderWidth() : super.getColumnHeaderHeight();
    }

    public int getVtmRowHeaderWidth()
    {
	return (getIsHorizontal()) ?
		super.getColumnHeaderHeight() : super.getRowHeaderWidth();
    }

    /**
     * The column and row arguments are logical; they are swapped before reaching the data source
     * when horizontal.
     */
    public void setVtmData(int column, int row, Object data)
    {
	if (getIsHorizontal())
	    m_dataSource.setData(row, column, data);
	else
	    m_dataSource.setData(column, row, data);
    }

    public Object getVtmData(int column, int row)
    {
	if (getIsHorizontal())
	    return m_dataSource.getData(row, column);
	else
	    return m_dataSource.getData(column, row);
    }

    public int getVtmRowCount()
    {
	if (getIsHorizontal())
	    return m_dataSource.getColumnCount();
	else
	    return m_dataSource.getRowCount();
    }

    public int getVtmColumnCount()
    {
	if (getIsHorizontal())
	    return m_dataSource.getRowCount();
	else
	    return m_dataSource.getColumnCount();
    }

    /**
     * Overrides to create a VtmHeader for the column header.
     */

    public Header createColumnHeader(OneDDataSource dataSource)
    {
	// Get cell painter data

	Appearance appear = (Appearance)
		getGrid().getCellPaintContext(1,1).getPaintData("Appearance");
	VtmHeader vtmHeader =
		new VtmHeader(dataSource, true,
			getHideGridSeparators(), appear.getBackground());
	// The column header switches to the non-grid look only when both hide flags are set.
	if (m_hideHeaderGridSeparators && getHideGridSeparators())
	    vtmHeader.setNonGridHeaderProperty();
	return vtmHeader;
    }

    public Header createRowHeader(OneDDataSource dataSource)
    {
	// Get cell painter data

	Appearance appear = (Appearance)
		getGrid().getCellPaintContext(1,1).getPaintData("Appearance");
	VtmHeader vtmHeader =
		new VtmHeader(dataSource, false,
			getHideGridSeparators(), appear.getBackground());
	// The row header switches to the non-grid look whenever grid separators are hidden.
	if (getHideGridSeparators())
	    vtmHeader.setNonGridHeaderProperty();
	return vtmHeader;
    }

    /**
     * Returns longest row header width in pixels plus a margin.
     */

    public int getLongestRowHeaderWidth()
    {
        //  Get the max string or image width from the row header data
        //  source and add a cell margin of 10.

    	int numRows = m_dataSource.getRowCount();
	// Measures every physical row-header item. Strings use the font width and images their pixel
	// width; any other item counts as 0, so it still contributes the 10 pixel margin. An empty
	// source gives 0.
	int max_len = 0;
        FontMetrics fm = null;
        Font font = getFont();

	if ( font != null )
	    fm = getFontMetrics(font);

        // Without a font, falls back to the default column width plus 10, e.g. 125 + 10 = 135
        // after the constructor's setting.
        if ( fm == null )
            return (getDefaultColumnWidth() + 10);
	
        Object objRowHeader;
	for ( int row=0; row<numRows; row++ ) {
	    objRowHeader = getRowHeader().getDataSource().getData(row);
            int len = 0;
	    if (objRowHeader instanceof String) {
 		len = fm.stringWidth((String)objRowHeader);
	    }
	    else if (objRowHeader instanceof Image) {
 		// AWT returns -1 while the image width is not yet known, which yields 9 here.
 		len = ((Image)objRowHeader).getWidth(null);
	    }
	    max_len = Math.max(max_len, len + CELL_MARGIN);
	}

	return max_len;
    }


    /**
     * Detaches listeners and data sources. Afterwards every method that reads m_dataSource throws
     * NullPointerException, so the table must not be used again.
     */
    public void dispose()
    {
	removeColSelectListener(this);
	removeComponentListener(m_resizeListener);
	if (m_mouseClickListener != null)
	    this.getGrid().setDefaultInputHandler(null);
	setDataSources(null, null, null);
	m_dataSource = null;
    }

    /**
     * Does nothing if the resize listener is absent; otherwise delegates with the force flag.
     */
    public void sizeColumns(boolean force)
    {
	if (m_resizeListener != null)
	    m_resizeListener.sizeColumns(this, force);
    }


    // data items

    protected TwoDDataSource m_dataSource = null;

    // class variables

    private boolean m_allowVerticalResize = false;
    private boolean m_isHorizontal = false;
    private boolean m_hideGridSeparators = false;
    private boolean m_hideHeaderGridSeparators = false;
    VtmGridMouseListener m_mouseClickListener = null;

    // constants

    protected static final int CELL_MARGIN = 10;

    private VtdTableResizeListener m_resizeListener = null;
    protected boolean m_noSelection = false;
}
