package oracle.sysman.vtcConsole.vtcd;

import java.awt.event.KeyEvent;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.WrappingNavigator;

/**
 * This class establishes a table navigator capable of mapping the TAB and
 * SHIFT TAB keys to right and left moves, stopping at the first and last
 * cell of the grid.
 */
class TabWrapOutNavigator extends WrappingNavigator
{
    /**
     * Created lazily and shared by all grids, since the navigator keeps no per-grid state.
     */
    static TabWrapOutNavigator  m_singleton = null;

    /**
     * Protected, so instances come from getGridTabOutNavigator() or from subclasses.
     */
    protected TabWrapOutNavigator()
    {
    }

    /**
     * An accessor to establish the single instance of driving object.
     */
    public static synchronized TabWrapOutNavigator getGridTabOutNavigator()
    {
        if (m_singleton == null)
        {
            m_singleton = new TabWrapOutNavigator();
        }

        return m_singleton;
    }

    /**
     * Audits the tab forward and backward operations to ensure they
     * are mapped into a consistent left and right operation.
     *
     * This will "trap" at the first and last cell within the grid.
     *
     */
    public Cell tab(Grid grid, Cell start, KeyEvent event, boolean reverse)
    {
        if (reverse) {
            // At the first cell SHIFT TAB returns the start cell, and at the last cell TAB does
            // the same. Focus stays put instead of wrapping around.
            return (atTopLeft(grid, start)? start : left(grid, start, event));
        }
        else {
            return (atBottomRight(grid, start)? start : right(grid, start, event));
        }
    }

    /**
     * Determines if the selected cell is in the upper left hand corner.
     */
    private boolean atTopLeft(Grid grid, Cell cell)
    {
        int c = grid.getPreviousVisibleColumn(cell.column);
        int r = grid.getPreviousVisibleRow(cell.row);

        // Both lookups must return -1, meaning there is no visible column to the left and no
        // visible row above. A cell in the first row but not the first column still moves left.
        return (c == -1 && r == -1);
    }

    /**
     * Determines if the selected cell is in the lower right hand corner.
     */
    private boolean atBottomRight(Grid grid, Cell cell)
    {
        int c = grid.getNextVisibleColumn(cell.column);
        int r = grid.getNextVisibleRow(cell.row);

        // Mirrors atTopLeft: -1 from both lookups means there is no visible column to the right
        // and no visible row below.
        return (c == -1 && r == -1);
    }
}
