/*
 * Keeps a single-row grid selection off dummy rows. Every path that selects a row first asks
 * VtcxMultipleRowSelection whether that row is dummy and does nothing if it is. Range selection
 * instead runs the inherited logic and then clears the trailing dummy rows.
 */
package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;

/**
 * Single row selection model that never selects the dummy rows of the grid.
 */

public class VtcxSingleRowSelection extends SingleRowSelection
{
    /**
     * Set only by setParent, and every override reads it, so the grid must be attached before any
     * selection call is made.
     */
    private Grid m_grid;

    public void selectCellRange(int startColumn, int startRow, int endColumn, int endRow)
    {
        super.selectCellRange(startColumn, startRow, endColumn, endRow);
        deselectDummyRows();
    }

    /**
     * Selects or clears the whole row and ignores the column.
     */
    public void setCellSelected(int column, int row, boolean selected)
    {
        int rowCount = m_grid.getRowCount();
        if (VtcxMultipleRowSelection.isRowDummy(m_grid, row))
            return;
        super.setRowSelected(row, selected);
    }

    public void setRowSelected(int row, boolean selected)
    {
        int rowCount = m_grid.getRowCount();
        if (VtcxMultipleRowSelection.isRowDummy(m_grid, row))
            return;
        super.setRowSelected(row, selected);
    }

    /**
     * Adds the whole row rather than a single cell, again skipping dummy rows.
     */
    public void addCellToSelection(int column, int row)
    {
        int rowCount = m_grid.getRowCount();
        if (VtcxMultipleRowSelection.isRowDummy(m_grid, row))
            return;
        super.setRowSelected(row, true);
    }

    public void setParent(Grid grid)
    {
        m_grid = grid;
        super.setParent(grid);
    }

    private void deselectDummyRows()
    {
        if (VtcxMultipleRowSelection.isLastRowDummy(m_grid))
        {
            // Clears the last row and, when the grid has at least two rows, the row before it.
            int lastRow = m_grid.getRowCount();
            super.setRowSelected(lastRow - 1, false);
            if (lastRow > 1)
                super.setRowSelected(m_grid.getRowCount() - 2, false);
        }
    }

}
