/*
 * Supplies grid tooltips for the layout table through one shared instance. For the name column it
 * looks up the cell's tree node and, when that node's shown name was shortened, offers the full
 * item name. shouldDisplay allows a tooltip only for a String value in the name column and only on
 * a row that exists.
 */
package oracle.sysman.vt.ioTopology;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;

public class LayoutTabularGridToolTipClient extends GridToolTipClient
{
    public static ToolTipClient getToolTipClient()
    {
        return _sToolTipClient;
    }

    //-------------------------------------------------------------------------------------------
    //  Override the needed methods of GridToolTipClient
    //-------------------------------------------------------------------------------------------

    /**
     *  Gets the value of the ToolTip. For a truncated name in the name
     *  column this is the full name.
     */
    protected Object getCellToolTipValue(Grid grid, int col, int row)
    {
        // Requires the grid's data source to be a LayoutTabularDataSource.
        Object  cellValue = ((LayoutTabularDataSource)grid.getDataSource()).getData(col,row);
       
       if(col==0)
       {
           LayoutTabularHItem nodeVal = (LayoutTabularHItem)cellValue;
           // The flag is set when the node's display text is built, so it reflects the label as
           // last rendered.
           if(nodeVal.getNameTruncated())
                return nodeVal.getDataItem().getName();
       }
      return super.getCellToolTipValue(grid,col,row);
    }
        protected boolean shouldDisplay(Grid grid, int col, int row)
   {
       // Rows past the data source's row count are rejected before any value lookup.
       if(row>=grid.getDataSource().getRowCount())
            return false;
       Object value = getCellToolTipValue(grid,col,row);
       if(!(value instanceof String))
            return false;
       if(col == LayoutTabularDataSource.COL_NAME)
        return true;
        return false;
    }

    protected LayoutTabularGridToolTipClient() {}

    /**
     * The shared instance returned by getToolTipClient.
     */
    private static ToolTipClient _sToolTipClient = new LayoutTabularGridToolTipClient();
}
