/*
 * Supplies grid cell tool-tips from one fixed data-source column, so every cell in a row shows
 * that row's value from that column whatever column the pointer is over. An index of -1 falls back
 * to the grid's default tool-tip.
 */
package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

public class VtcxMCWToolTip extends GridToolTipClient {

    int m_DescriptionIndex = -1;
    // Vtc Description corresponding to this object.
    String        m_Description     = null ;
    public VtcxMCWToolTip(int nDescriptionIndex)
    {
        m_DescriptionIndex = nDescriptionIndex;
    }

    protected boolean shouldDisplay(Grid grid, int columnIndex, int rowIndex)
    {
        return true;
    }

    protected Object getCellToolTipValue(Grid grid, 
                                         int columnIndex, 
                                         int rowIndex)
    {
        if (m_DescriptionIndex == -1)
        {
            return super.getCellToolTipValue(grid, columnIndex, rowIndex);
        }

        m_Description = (String)(grid.getDataSource().
                                 getData(m_DescriptionIndex, rowIndex));

        // A null, empty or single-space value returns null, so no tool-tip appears for that row.
        if (m_Description == null || 
            m_Description.equals("") ||
            m_Description.equals(" ")) 
        {
            return null;
        }

        return m_Description ;
    }
}
