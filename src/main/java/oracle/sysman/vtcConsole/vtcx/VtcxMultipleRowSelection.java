package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;

/**
 * This class overrides a default MultipleRowSelection. When the grid sets on
 * this selection, it adds the last row(s), which is (are) a dummy row, to the selection.
 * This class provides methods to deselect those row.
*/
public class VtcxMultipleRowSelection extends MultipleRowSelection
{
    /**
     * Set only by setParent. The selection methods below dereference it, so they need the grid
     * attached first.
     */
    private Grid m_grid;

    /**
     * Selects all rows/columns/cells in the grid.
     * 
     */
    public void selectAll()
    {
            super.selectAll();
            // Deselects the dummy rows after super, so select-all leaves them unselected.
            deselectDummyRows();
    }

    /**
     * Selects a range of cells in the grid, then de-selects the dummy rows.
     * 
     * @param firstRowIndex Index of first row in range.
     * @param firstColumnIndex Index of first column in range.
     * @param lastRowIndex Index of last row in range.
     * @param lastColumnIndex Index of last column in range.
     */
    public void selectCellRange(int firstRowIndex, 
                                int firstColumnIndex, 
                                int lastRowIndex, 
                                int lastColumnIndex)
    {
            super.selectCellRange(firstRowIndex, firstColumnIndex, lastRowIndex, lastColumnIndex);
            deselectDummyRows();
    }

    /**
     * Selects or de-selects the row of the cell at the specified column and row.
     * 
     * @param columnIndex Index specifying the column in which the cell is selected or de-selected.
     * @param rowIndex Index specifying the row in which the cell is selected or de-selected.
     * @param selected True to select, false to de-select.
     */
    public void setCellSelected(int columnIndex, int rowIndex, boolean selected)
    {
        final int rowCount = m_grid.getRowCount();
        // Clicks on dummy rows are ignored. Otherwise the whole row is selected and the column is
        // not used.
        if (isRowDummy(m_grid, rowIndex))
        {
            return;
        }
        super.setRowSelected(rowIndex, selected);
    }

    /**
     * Selects or de-selects the row at the specified index.
     * 
     * @param rowIndex Index of the row to be selected or de-selected.
     * @param selected True to select, false to de-select.
     */
    public void setRowSelected(int rowIndex, boolean selected)
    {
        final int rowCount = m_grid.getRowCount();
        if (isRowDummy(m_grid, rowIndex))
        {
            return;
        }
        super.setRowSelected(rowIndex, selected);
    }

    /**
     * Adds the row of the cell at (columnIndex, rowIndex) to the selection. The rest of the selection remains unchanged.
     * 
     * @param columnIndex Index of the column to include in selection.
     * @param rowIndex Index of the row to include in selection.
     */
    public void addCellToSelection(int columnIndex, int rowIndex)
    {
        final int rowCount = m_grid.getRowCount();
        if (isRowDummy(m_grid, rowIndex))
        {
            return;
        }
        super.setRowSelected(rowIndex, true);
    }

    /**
     * Sets the parent grid of this grid selection and keeps a reference to it
     * for the dummy row checks.
     * 
     * @param grid The grid associated with this selection.
     */
    public void setParent(Grid grid)
    {
        m_grid = grid;
        super.setParent(grid);
    }

    /**
     * Utility method to determine if the very last row in this table represents
     * a row for "results truncated" or not. If the data source for the grid is null
     * then we are in a weird state, and False is returned since this means the
     * the grid hasn't been intialized.
     * @param grid grid to test
     * @return true if the last row in the grid represents the results truncated row
     */
    public static boolean isLastRowDummy(Grid grid)
    {
        final TwoDDataSource tds = grid.getDataSource();
        if(tds == null)
        {
            return false;
        }
        if(grid.getColumnCount() == 1)
        {
            return true;
        }
        // Reads column 1 of the last row and compares it with the truncation string. A
        // single-column grid always counts as having dummy rows.
        final Object obj = tds.getData(1, (grid.getRowCount()) - 1);
        return obj instanceof String && ((String)obj).equals(EMDataSource.outputTruncationString);
    }


    /**
     * Utility method to determine if the very last row or second to the row in this table represents
     * a row for "results truncated" or not. If the data source for the grid is null
     * then we are in a weird state, and False is returned since this means the
     * the grid hasn't been intialized.
     * @param grid grid to test
     * @return true if the last row in the grid represents the results truncated row
     * or the second to last row in the grid represents the results truncated row
     */
    public static boolean isRowDummy(Grid grid, int row)
    {
        final int rowCount = grid.getRowCount();
        // When the last row is the marker, the last two rows count as dummy. Example: with 12
        // rows, rows 10 and 11 are dummy.
        return isLastRowDummy(grid) && (row == (rowCount - 1) || row == (rowCount - 2));
    }


    /**
     * Private method to de-select the last two rows in the table, if there are rows.
     */
    private void deselectDummyRows()
    {
        if (isLastRowDummy(m_grid))
        {
            final int rowCount = m_grid.getRowCount();
			int rowIndex = rowCount - 1;
            // Calls super directly, since this class's setRowSelected refuses dummy rows and would
            // skip the deselect.
            super.setRowSelected(rowIndex, false);
            // With a single row, only that row is deselected.
            if (rowCount > 1)
            {
				rowIndex = m_grid.getRowCount() - 2;
                super.setRowSelected(rowIndex, false);
            }
        }
    }
}
