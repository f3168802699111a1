package oracle.sysman.vto.verWkspc;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
* DetailsGridToolTipClient class implements GridToolTipClient to provide tool tips
* for the grids in the Evt.
*
*/
public class DetailsGridToolTipClient extends GridToolTipClient
{
  // The mode indicated the type of grid it implements tooltips for.
  private int m_mode;
  
  /**
  * The modes are DIFFS_MODE, CONFLICTS_MODE.
  */
  public static final int DIFFS_MODE = 0;
  /**
   * In conflicts mode the special tooltip is on column 2, not on the status column.
   */
  public static final int CONFLICTS_MODE = 1;

  /**
  * Constructor sets the m_mode as per the mode passed.
  *
  * @param mode mode to set for this grid
  */
  public DetailsGridToolTipClient(int mode)
  {
    // The mode is not checked. A value other than DIFFS_MODE or CONFLICTS_MODE leaves every cell
    // to the superclass behaviour.
    m_mode = mode;
  }

  /**
  * Obtains and returns the tooltip for the cell containing the cell renderer.
  * If the cell renderer implements the <code>CellToolTipClient</code>
  * interface polymorphically, this is utilized to obtain the tool tip value.
  * The cell renderer is also provided an opportunity to veto display of the tool tip.
  * If not, the <em>component</em> (if any) is queried as to display of the
  * tool tip; if not, the cell renderer component (if any) is used to obtain the
  * tool tip value. If that fails,  the cell data is returned. Note: subclasses may
  * override this method, and perform different/additional actions.
  *
  * @param grid  grid that is displaying the tool tip
  * @param col   column of the cell
  * @param row   row of the object
  * @return The tooltip.
  */
  protected Object getCellToolTipValue(Grid grid, int col, int row)
  {
    Object o = null;
    try
    {
      if (m_mode == DIFFS_MODE && col == DetailsGrid.STATUS_COLUMN)
      {
        // in this case, the tool tip is obtained directly from the DataSource
        // of the grid
        o = getDiffGridTooltip(grid, col, row);
      }
      else if (m_mode == CONFLICTS_MODE && col == 2)
      {
        o = getConflictsGridTooltip(grid, col, row);
      }
      else
      {
        o = super.getCellToolTipValue(grid, col, row);
      }
    }
    catch (Throwable e)
    {
      // Any failure is reported in a dialog, and o stays null, so no tooltip text is returned.
      VerWkspcUtilities.displayExceptionBox(e);
    }
    return o;
  }
  
  /**
  * This method decides if the tooltip needs to be displayed at all.
  * In case the cell falls into the group of cells that have to display the
  * tooltip, it returns true. Otherwise it proceeds to decide whether or not to display
  * the tooltip (by calling super.shouldDisplay()).
  *
  * @param grid the grid that is painting.
  * @param col column of the cell
  * @param row row of the cell
  * @return true if tool tip is to be displayed for the cell
  */
  protected boolean shouldDisplay(Grid grid, int col, int row)
  {
    boolean b = false;
    try
    {
      // Special cells always ask for display, even when their value maps to no message. In that
      // case getCellToolTipValue returns null.
      if (m_mode == DIFFS_MODE && col == DetailsGrid.STATUS_COLUMN)
      {
        b = true;
      }
      else if (m_mode == CONFLICTS_MODE && col == 2)
      {
        b = true;
      }
      else
      {
        b = super.shouldDisplay(grid, col, row);
      }
    }
    catch (Throwable e)
    {
      // On failure b stays false, so no tooltip is shown for the cell.
      VerWkspcUtilities.displayExceptionBox(e);
    }
    return b;
  }

  /**
  * This method is used to get the tooltip for the DiffsGrid.
  *
  * @param grid the grid that is painting.
  * @param col column of the cell
  * @param row row of the cell
  * @return tool tip value
  */
  private Object getDiffGridTooltip(Grid grid, int col, int row)
  {
    // The cell must hold a String. Any other type throws ClassCastException, which the caller
    // reports.
    String status_code = (String)grid.getDataSource().getData(col, row);
    if (status_code == null || status_code.equals(""))
    {
      // the workspace column will have a null value
      return null;
    }

    //set the message legend
    String str = null;
    // This is the same mapping as AccessibleDetailsGrid.getAccessibleName. Any code outside the
    // five listed gives null.
    if (status_code.equals("U"))
    {
      str = MessageHelper.getMessage("1108");
    }
    else if (status_code.equals("NC"))
    {
      str = MessageHelper.getMessage("1110");
    }
    else if (status_code.equals("NE"))
    {
      str = MessageHelper.getMessage("1109");
    }
    else if (status_code.equals("I"))
    {
      str = MessageHelper.getMessage("1107");
    }         
    else if (status_code.equals("D"))
    {
      str = MessageHelper.getMessage("1106");
    }    
    return str;
  }

  /**
  * This method is used to get the tooltip for the ConflictsGrid.
  *
  * @param grid the grid that is painting.
  * @param col column of the cell
  * @param row row of the cell
  * @return tool tip value
  */
  private Object getConflictsGridTooltip(Grid grid, int col, int row)
  {
    // Conflict cells hold an Integer. Values 2, 0 and 1 reuse the message keys of status codes D,
    // NC and U. Any other value gives null.
    Integer eventType = (Integer)grid.getDataSource().getData(col, row);
    if (eventType == null)
      return null;
      
    String str = null;
    if (eventType.intValue() == 2)
    {
      str = MessageHelper.getMessage("1106");
    }
    else if (eventType.intValue() == 0)
    {
      str = MessageHelper.getMessage("1110");
    }
    else if (eventType.intValue() == 1)
    {
      str = MessageHelper.getMessage("1108");
    }
    
    return str;
  }
}
