/*
 * A spread table over a two-dimensional data source, with column headers from a one-dimensional
 * source. The header does not draw selection, and columns default to 125 wide. The table listens
 * to its own column selection and cancels every attempt, so columns can never be selected. Row
 * selection is switched between none, single and multiple by the three set methods.
 * configureTableRows grows or shrinks the data source to a requested row count, first moving any
 * selection that would fall past the new end.
 */
package oracle.sysman.vtp;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vtd.guiUtil.VtdTableResizeListener;

////////////////////////////////////////////////////////////////////
// Override the column Header properties
////////////////////////////////////////////////////////////////////

public class VtpSpreadTable extends SpreadTable implements TableColSelectListener
{
	public VtpSpreadTable (TwoDDataSource dataSource, OneDDataSource colHeaderDataSource)
	{
	    super (dataSource, colHeaderDataSource, null);

	    m_dataSource = dataSource;

		m_colHeaders = getColumnHeader();

	    int nrows = colHeaderDataSource.getItemCount();
		m_colHeaders.setDrawSelected (false);

		setDefaultColumnWidth (125);

		// Registering itself is what lets columnSelecting veto column selection.
		this.addColSelectListener (this);
        this.addComponentListener(new VtdTableResizeListener());
	}

	public VtpSpreadTable (TwoDDataSource dataSource, String[] colHeaderData)
	{
		// Each array element becomes one column header.
		this (dataSource, new ArrayOneDDataSource (colHeaderData));
	}

	public void setNoSelection ()
	{
	    this.getGrid().setGridSelection (NullGridSelection.getGridSelection());
	}

	public void setSingleSelection ()
	{
	    this.getGrid().setGridSelection (new SingleRowSelection());
	}

	public void setMultiSelection ()
	{
	    this.getGrid().setGridSelection (new MultipleRowSelection());
	}

	///////////////////////////////////////////////////////////////
	// TableColSelectListener

	public void columnDeselected(TableEvent te)
	{
	}

	public void columnDeselecting(TableEvent te)
	{
	}

	public void columnSelected(TableEvent te)
	{
	}

	/**
	 * Cancelling here stops every column selection before it happens; the cast assumes each
	 * selecting event is Cancelable.
	 */
	public void columnSelecting(TableEvent te)
	{
		((Cancelable)te).cancel();
	}

	protected TwoDDataSource m_dataSource = null;
	protected Header m_colHeaders = null;

	protected final static int CELL_MARGIN = 10;

	//////////////////////////////////////////////////////////
	// Configure Row Contents
	//////////////////////////////////////////////////////////
	public void configureTableRows (int newSize)
	{
		// With an unchanged count, neither the selection nor the data source is touched.
		if (m_dataSource.getRowCount() == newSize)
		    return;

	    // move a selection that would fall outside the new size before resizing
	    GridSelection selection = this.getGrid().getGridSelection();
	    // Only the first selected row is checked. For example, with newSize 3 and row 5 selected,
	    // row 2 is selected; with newSize 0, everything is deselected.
	    if (selection.isSomethingSelected() && selection.getSelectedRows()[0] >= newSize) {
	        if (newSize > 0)
	        	selection.setRowSelected (newSize - 1, true);
	        else
	        	selection.deselectAll();

	    }

	    // The cast requires the data source to be a SortableTwoDDataSource; any other kind throws
	    // ClassCastException here.
	    SortableTwoDDataSource ds = (SortableTwoDDataSource) m_dataSource;
	    synchronized (m_dataSource)
	    {
            // The count is read again while holding the data source's monitor, so the resize works
            // from the count seen under the lock. For example, old 10 and new 4 remove 6 rows from
            // index 4, while old 2 and new 5 add 3 rows at index 2.
            int oldSize = m_dataSource.getRowCount ();
            if (newSize != oldSize)
            {
            	if (newSize < oldSize)
            	    ds.removeRows (newSize, oldSize - newSize);
            	else
            	    ds.addRows (oldSize, newSize - oldSize);
        	}
	    }
	}

    protected int m_lastWidth = 0;
}
