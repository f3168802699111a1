/*
 * Extends a spread table so that chosen rows paint in a disabled state. The table overrides
 * createGrid to install DisableRowGrid. Its two public methods cast getGrid back to that class to
 * add or clear row indexes, and the grid checks those indexes each time it computes a cell's paint
 * state.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.table.SpreadTable;

public class SpecialSpreadTable extends SpreadTable
{
    static class DisableRowGrid extends Grid
    {
        /**
         * Holds the disabled row indexes as Integer objects. Duplicates are kept, and the indexes
         * are not shifted when rows are added or removed.
         */
        private Vector disabledRows;
        private final SpecialSpreadTable table;

        public DisableRowGrid(SpecialSpreadTable spreadtable, TwoDDataSource twodds)
        {
            super(twodds);
            table = spreadtable;
            disabledRows = new Vector();
        }

        public void setDisabledRow(int i)
        {
            disabledRows.addElement(new Integer(i));
        }

        public void removeAllDisabledRows()
        {
            disabledRows.removeAllElements();
        }

        protected int getCellPaintState(int i, int j, int k)
        {
            // k is the row here. A disabled row gets the lowest state bit set on top of the state
            // it already had, so a state of 4 on a disabled row becomes 5, while other rows keep
            // their state unchanged.
            if(isRowDisabled(k))
                i |= 1;
            return i;
        }

        /**
         * Scans the whole list, so the cost grows with the number of disabled rows. An empty list
         * returns false at once.
         */
        public boolean isRowDisabled(int i)
        {
            int j = disabledRows.size();
            if (j == 0)
                return false;

            for (int k = 0; k < j; k++)
                if(((Integer) disabledRows.elementAt(k)).intValue() == i)
                    return true;

            return false;
        }
    }

    public SpecialSpreadTable(TwoDDataSource dataSource, OneDDataSource left0, OneDDataSource top0)
    {
        super(dataSource, left0, top0);
    }

    public SpecialSpreadTable()
    {
    }

    protected Grid createGrid(TwoDDataSource twoddatasource)
    {
        return new DisableRowGrid(this, twoddatasource);
    }

    public void setRowDisabled(int i)
    {
        ((DisableRowGrid) getGrid()).setDisabledRow(i);
    }

    public void removeAllDisabledRows()
    {
        ((DisableRowGrid) getGrid()).removeAllDisabledRows();
    }

}
