/*
 * Chooses, for each grid cell, the input handler a hierarchical grid uses. The cell's column is
 * mapped through the data source to its expanded index, and that index is looked up in a shared
 * table: listed indexes get a handler that takes no input, all others a boolean handler. Both
 * handlers are fetched once, from their classes' getCellInputHandler factories, when the object is
 * built.
 */
package oracle.sysman.vtcv;

import java.util.Hashtable;

import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;

class BooleanNullInputHandler extends ProxyInputHandler
{

    private HArrayTwoDDataSource m_HDS = null; // non-expanded tree model
    private BooleanInputHandler  m_boolHandler = null;
    private NullInputHandler     m_nullHandler = null;
    private Hashtable            m_hTable = null; // expanded column indexes whose cells get no input


    public BooleanNullInputHandler(Hashtable hTable, HArrayTwoDDataSource rootds)
    {
        m_HDS = rootds;
        m_hTable = hTable;
        initMembers();
    }

    private void initMembers()
    {
        m_nullHandler = (NullInputHandler) NullInputHandler.getCellInputHandler();
        m_boolHandler = (BooleanInputHandler) BooleanInputHandler.getCellInputHandler();

    }


    // Columns listed in the table get the null handler, all others the boolean handler.
    public CellInputHandler getCellInputHandler(Grid grid, int row, int column)
    {
        int index = m_HDS.getExpandedIndex(column);
        // Hashtable keys match by equals, so the index is boxed to Integer to find Integer keys.
        // The row and grid are never consulted, so every cell in a column gets the same handler.
        Integer well = new Integer(index);
        if (m_hTable.containsKey(well))
        {
            return m_nullHandler;

        }
        return m_boolHandler;
    }

}
