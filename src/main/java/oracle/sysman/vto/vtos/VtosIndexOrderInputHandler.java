package oracle.sysman.vto.vtos;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.sysman.vtx.VtxIndexOrderDS;

/**
 * Cell input handler for the index order cells. A mouse click or the space key
 * on a cell that is not yet set makes the column the next index column.
 * 
 */

public class VtosIndexOrderInputHandler extends CellInputHandler
{
    /**
     * Shared handler; created on the first getCellInputHandler call and reused by every cell after
     * that.
     */
    private static VtosIndexOrderInputHandler _sInputHandler;

    /**
     * Character code of the space key, compared against the typed key character.
     */
    private static final int SPACE = 32;

    // Default constructor
    private VtosIndexOrderInputHandler()
    {
    }// VtosIndexOrderInputHandler

    public void mousePressed(MouseEvent me, Grid g, int row, int col)
    {
        // The base handling runs first; the value is then toggled for any mouse button.
        super.mousePressed(me, g, row, col);

        toggleValue(g, row, col);
    } // mouse pressed

    public void keyPressed(KeyEvent ke, Grid g, int row, int col)
    {
        // Only the space character toggles; every other key is ignored.
        if (ke.getKeyChar() == SPACE)
            toggleValue(g, row, col);

    } // keyPressed

    private void toggleValue(Grid g, int row, int col)
    {
        TwoDDataSource ds = g.getDataSource();

        Object val = ds.getData(row, col);

        // Empty cells cannot be toggled.
        if (val == null)
            return;

        if (!(ds instanceof VtxIndexOrderDS))
            return;

        String s = val.toString();

        // A cell already showing "1" is left unchanged; any other value makes this column the next
        // index column.
        if (!s.equals("1"))
        {
            ((VtosTabWizIndexColumnDataSource) ds).nextIndexColumn(col);
        } // if
    } // toggleValue

    /**
     * Get the single CellInputHandler instance.
     * @return 	the CellInputHandler
     */
    public static CellInputHandler getCellInputHandler()
    {
        if (_sInputHandler == null)
            _sInputHandler = new VtosIndexOrderInputHandler();

        return _sInputHandler;
    }//getCellInputHandler
}
