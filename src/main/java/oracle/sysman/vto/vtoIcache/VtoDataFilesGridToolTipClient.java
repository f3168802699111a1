package oracle.sysman.vto.vtoIcache;

import java.text.DecimalFormat;
import java.util.StringTokenizer;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Tool tip for the data files grid.
 */
public class VtoDataFilesGridToolTipClient extends GridToolTipClient 
{

  //formats the percentage to 2 decimal places
  private DecimalFormat m_df = new DecimalFormat ("0.00");

  //Constructor
  public VtoDataFilesGridToolTipClient ()
  {
    super ();
  }

  /**
   * Override getCellToolTipValue () and specify the tool tip text for the
   * cell located at cell(column, row)
   *
   * @param grid DataFileDisplay grid
   * @param column column of the cell reported
   * @param row row of the cell reported
   *
   * @return the object to display in the tool tip
   */
  protected Object getCellToolTipValue (Grid grid, int column, int row)
  {
    Object rv = null;
    try
    {
      // Every column except USED uses the default tool tip.
      if (column != VtoDataFilesGrid.USED_COLUMN)
      {
        rv = super.getCellToolTipValue (grid, column, row);
      }
      else
      {
        Object o = grid.getDataSource ().getData (column, row);
        if (o != null)
        {
          // The cell text is "used/size" as written by VtoDataFilesGrid. The size part must parse
          // as a whole number; those writers append a long, so it does.
          StringTokenizer st = new StringTokenizer((String) o, "/", false);
          double dblUsed = Double.valueOf(st.nextToken ()).doubleValue ();
          double dblSize = Long.valueOf(st.nextToken()).longValue();
          // Example: "1.5/3" gives 0.5. That is scaled to 5000, rounded, divided back to 50.0, and
          // shown as 50.00.
          double used = dblUsed/dblSize;
          // round the % to multiples of 0.0001
          used = used * 100.0 * 100.0;
          used = Math.rint(used);
          // now it is correct to 2 places. divide by 100.0
          used /= 100.0;
          String usedStr = m_df.format (used);          
          rv = VtoMessage.getMessage("2804", 
                                            new Object[] {usedStr});
        }
      }// else column is the used column
    }
    catch (Throwable t)
    {
      // Any parse error is shown in a box, and no tool tip text is returned.
      VxxUtil.displayExceptionBox(t);
    }

    return rv;

  }

  /**
   * Override shouldDisplay (). We always allow display of tooltip for
   * the USED column cells.
   *
   * @param grid datafile grid
   * @param column column of the cell reported
   * @param row row of the cell reported
   *
   * @return boolean indicating if tool tip should be displayed
   */
  protected boolean shouldDisplay(Grid grid, int column, int row)
  {
    boolean rv = false;
    try
    {
      if (column == VtoDataFilesGrid.USED_COLUMN)
      {
        rv = true; // No point in doing any checks. If no data, then the cell
                   // will not show tool tip anyway.
      }
      else
        rv = super.shouldDisplay (grid, column, row);
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
    return rv;
  }
}
