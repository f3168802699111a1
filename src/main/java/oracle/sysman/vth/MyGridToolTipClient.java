/*
 * Supplies grid cell tooltips in which Boolean values in row 1 show one of two localized status
 * messages, with true picking the first and false the second. Other cells fall back to the
 * standard grid behaviour. shouldDisplay reuses that lookup and suppresses any tooltip whose value
 * is not a String. One shared instance is built at class load and handed out by getToolTipClient.
 */
package oracle.sysman.vth;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

class MyGridToolTipClient extends GridToolTipClient
{
    public static ToolTipClient getToolTipClient()
    {
         return _sToolTipClient;
    }

    protected Object getCellToolTipValue(Grid grid, int row, int column)
    {
        if (row == 1)
        {
            // Assumes the grid's data source is an ArrayTwoDDataSource, since the cast is
            // unconditional.
            Object obj = ((ArrayTwoDDataSource)grid.getDataSource()).getData(row, column);
            if (obj instanceof Boolean)
            {             
                Boolean flag=(Boolean)obj;
                return flag.booleanValue() ? (statusToolTips[0]) : 
                                             (statusToolTips[1]);
            }    
        }
        return super.getCellToolTipValue(grid,row,column);
    }
    
    protected boolean shouldDisplay(Grid grid, int row, int column)
    {
        // Any non-String value, including null, hides the tooltip before the row or superclass
        // checks run.
        Object cellToolTip = getCellToolTipValue(grid, row, column);
        if (!(cellToolTip instanceof String))
            return false;
        if (row == 1)
            return true;
        return super.shouldDisplay(grid, row, column);
    }        
    
    /**
     * Protected, so code outside the class's package and subclasses obtains the shared instance
     * rather than constructing its own.
     */
    protected MyGridToolTipClient() 
    {
    }

    // Nls Strings    
    private static MessageBundle m_msgBundle     = new MessageBundle("Vth");
    
    // private data members

    private static final String[]statusToolTips =  new String[] {
                                   m_msgBundle.getMessage("3128",false),
                                   m_msgBundle.getMessage("3129",false)  };
    /**
     * Static fields initialise in textual order, so the bundle and status messages exist before
     * this single instance is created.
     */
    private static ToolTipClient _sToolTipClient = new MyGridToolTipClient();

            
}
