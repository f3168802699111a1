/*
 * Wraps SpreadTable so its column header cannot be selected or reordered, and exposes the grid's
 * data source as a ReportDataSource.
 */
package oracle.sysman.vt.slr.wizard;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.table.SpreadTable;

public class ReportSpreadTable extends SpreadTable
{
    public void setDataSources(TwoDDataSource grid, OneDDataSource column)
    {
        // The third data source is always null here; afterwards header selection is switched off
        // and header items are fixed in place.
        super.setDataSources(grid, column, null);

        Header columnHeader = getColumnHeader();
        columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
        columnHeader.setCanMoveItems(false);
    }

    /**
     * Returns the datasource used in this table
     *@return  The DataSource used in this table
     */
    public ReportDataSource getDataSource()
    {
        // The cast fails if the grid was given any other kind of data source.
        return (ReportDataSource) (getGrid().getDataSource());
    }

    protected void finalize() throws Throwable
    {
        super.finalize();
    }

}
