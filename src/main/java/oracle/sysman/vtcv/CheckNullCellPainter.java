/*
 * Chooses, for each grid cell, the painter a hierarchical grid uses. The cell's column is mapped
 * through the data source to its expanded index and looked up in a shared table: listed indexes
 * paint nothing, and all others get the check painter. Both painters are fetched once, when the
 * object is built.
 */
package oracle.sysman.vtcv;

import java.util.Hashtable;

import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyPainter;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;

class CheckNullCellPainter extends ProxyPainter
{
   
    private HArrayTwoDDataSource m_HDS = null; // non-expanded tree model
    private Painter              m_checkPainter = null;
    private NullPainter          m_nullPainter = null;
    private Hashtable            m_hTable = null; // expanded column indexes whose cells paint nothing
   

    public CheckNullCellPainter(Hashtable hTable, HArrayTwoDDataSource rootds)
    {
        m_HDS = rootds;  
        m_hTable = hTable;
        initMembers();
    }

    private void initMembers()
    {
        m_nullPainter = NullPainter.getPainter();
        m_checkPainter = CheckPainter.getPainter();
        
    }
  
    
    // Columns listed in the table get the null painter, all others the check painter.
    public Painter getPainter(Grid grid, int row, int column)
    {
        int index = m_HDS.getExpandedIndex(column);
        // Boxed to Integer so the equals-based lookup matches Integer keys. The row is ignored, so
        // every cell in a column paints the same way.
        Integer well = new Integer(index);
        if (m_hTable.containsKey(well))
        {
            return m_nullPainter;
    
        } 
        return m_checkPainter;
    }

}
