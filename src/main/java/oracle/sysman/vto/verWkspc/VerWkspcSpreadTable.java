package oracle.sysman.vto.verWkspc;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.table.SpreadTable;

/**
 * Base class for the SpreadTable components of the version workspace UI.
 * This class specifies the look of the spread table and its headers.
 */
public abstract class VerWkspcSpreadTable extends SpreadTable
{
    private static final int MIN_HEADER_HEIGHT = 19;
    /**
     * Field initializers run after super() and before the constructor body, so m_grid is set when
     * setGenericSpreadTableProperties runs.
     */
    protected Grid           m_grid = getGrid();

    /**
     * Each subclass reports its own column count.
     */
    public abstract int getNumColumns();

    /**
	* Creates a new spread table that can be used within the class.
	*/
    public VerWkspcSpreadTable()
	{
		super();
	
		setGenericSpreadTableProperties();
	}
	
	/**
	* Retrieves the SpreadTable's row count.
	*/
	public int getRowCount()
	{
		return m_grid.getRowCount();
	}
    
    /**
	* Removes all of the data from the SpreadTable.
	*/
    public void clear()
    {
    	TwoDDataSource _ds = m_grid.getDataSource();
		int _rowCount      = _ds.getRowCount();
	
		// An empty table is left untouched.
		if ( _rowCount > 0 )
		{
			// Assumes the grid's data source is an ArrayTwoDDataSource and the row header's is a
			// NullOneDDataSource. Any other type throws ClassCastException.
			ArrayTwoDDataSource atds = (ArrayTwoDDataSource) _ds;
			atds.removeRows( 0, _rowCount );
			
			Header _rowHeader = getRowHeader();
			if (_rowHeader != null)
			{
				NullOneDDataSource nods = (NullOneDDataSource) _rowHeader.getDataSource();
				// The same number of header rows is removed, so the header and grid stay the same
				// length.
				nods.removeItems( 0, _rowCount );
			}
		}
    }	
	
	
	private void setGenericSpreadTableProperties()
	{
		int _rowHeaderWidth = 17;

		setDefaultColumnWidth( 80 );
		setRowHeaderWidth( _rowHeaderWidth );
		setVerticalSeparatorsVisible( true );
		setHorizontalSeparatorsVisible( true );
		
		Header _rowHeader = getRowHeader();
		if ( _rowHeader != null )
		{
			_rowHeader.setCanMoveItems( false );
			_rowHeader.setCanResizeItems( false );
		}
		
		Header _columnHeader = getColumnHeader();
		if ( _columnHeader != null )
		{
			_columnHeader.setCanMoveItems( false );
			_columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
		}

		m_grid.setPreferredColumnsOnScreen( 1 );
		m_grid.setPreferredRowsOnScreen( 1 );
	}
		
	/**
		* Sets the selection to the specified row.
		*
		* @param    row the row to select.
		*/
	public void selectRow(int row)
	{
	    // Selects the row, scrolls to it, then moves focus to it in the current focus column.
	    // When no cell has focus yet, the first column is used.
	    m_grid.getGridSelection().setRowSelected(row, true);
	    m_grid.scrollRowIntoView(row);
	
	    Cell focusCell = m_grid.getFocusCell();
	    int focusColumn = (focusCell != null) ? focusCell.column : 0;
	    m_grid.requestFocus(focusColumn, row, null);
	}
	
	/**
		* Gets the currently selected row.
		*
		*@return the row selected, or -1 if none.
		*/
	public int getSelectedRow()
	{
	    Cell cellSelection = m_grid.getFocusCell();
	    int row;
	
	    // This reports the focus row, not the selection. It is -1 only when there is no focus
	    // cell.
	    if (cellSelection != null)
	    	row = cellSelection.row;
	    else
	    	row = -1;
	
	    return row;
	}
}
