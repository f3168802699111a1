/*
 * Supplies one shared grid key navigator whose tab handling keeps the current cell when no visible
 * column lies in the tab direction, so tabbing stops at the row's first or last visible column.
 * Every other case is handed to the standard navigator's tab.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.event.KeyEvent;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridKeyNavigator;
import oracle.ewt.grid.StandardNavigator;

/**
 * Moves the selection using 1-D navigation keys.
 * Horizontal tabbing.
 */

public class HGridNavigator extends StandardNavigator
{
    static private GridKeyNavigator _sInstance;
    private HGridNavigator()
    {
        super(true);
    }

    /**
     * The first call creates the instance and later calls return that same object.
     */
    public final static GridKeyNavigator getGridKeyNavigator()
    {
        if (_sInstance == null)
        {
            _sInstance = new HGridNavigator();
        }
        return ( _sInstance );
    }

    /**
     * @see oracle.ewt.grid.GridKeyNavigator#tab
     */
    
    public Cell tab(Grid grid, Cell cell, KeyEvent ev, boolean bBack)
    {
        // A null cell skips the edge check and goes straight to the standard tab.
        if (cell != null)
        {
            // If can't proceed along current row, return unchanged position.
            if (bBack)
            {
                // A result of -1 means no visible column in that direction, so the cell is
                // returned unchanged.
                if (grid.getPreviousVisibleColumn(cell.column) == -1)
                {
                        return cell;
                }
            }
            else 
            {
                if (grid.getNextVisibleColumn(cell.column) == -1)
                {
                    return cell;
                }        
            }
        }
        return super.tab(grid, cell, ev, bBack);
    }
}
