/*
 * Supplies tooltips for the cached-tables grid: start-time cells show the full date in the given
 * time zone, the icon cell shows fixed text, and a table name is shown only when it is wider than
 * its column. Every other column falls back to the base class. Font metrics and the appearance
 * manager are read on first need and then reused.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoCachedTablesGridToolTipClient
  extends GridToolTipClient
{
  // for the start time tooltip
  private DateFormat m_df =
    DateFormat.getDateTimeInstance(DateFormat.FULL,
                                   DateFormat.LONG);

  // for the object name tooltip
  private FontMetrics m_metrics;
  private AppearanceManager m_appMgr;

  public static final String TABLE_TOOLTIP =
    VtoMessage.getMessage("0108");

  public VtoCachedTablesGridToolTipClient(String timezone)
  {
    super();
    if (timezone != null)
    {
      TimeZone tz = TimeZone.getTimeZone(timezone);
      m_df.setTimeZone(tz);
    }
  }

  /**
   * Start-time cells give text only when the cell holds a Date, so empty schedule cells give null;
   * errors are shown in a dialog and the method returns null.
   */
  protected Object getCellToolTipValue(Grid grid, int col, int row)
  {
    Object ret = null;

    try
    {
      switch (col)
      {
      case VtoCachedTablesGrid.TIME_COLUMN:
        Object value =
          ((SortableTwoDDataSource) grid.getDataSource()).getData(col, row);
        if (value instanceof Date)
        {
          ret = m_df.format(value);
        }
        break;
      case VtoCachedTablesGrid.TYPE_COLUMN:
        ret = TABLE_TOOLTIP;
        break;
      // all other columns
      default:
        ret = super.getCellToolTipValue(grid, col, row);
        break;
      }
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }

    return ret;
  }

  /**
   * Decides per column whether a tooltip appears; start-time and icon cells always return true.
   */
  protected boolean shouldDisplay(Grid grid, int col, int row)
  {
    boolean ret = false;

    try
    {
      switch (col)
      {
      // only display the tooltip if the text doesn't fit
      // inside the cell
      case VtoCachedTablesGrid.TABLENAME_COLUMN:
        // Metrics come from the grid's Graphics, which is disposed right after use.
        if (m_metrics == null)
        {
          Graphics g = grid.getGraphics();
          if (g != null)
          {
            try
            {
              m_metrics = g.getFontMetrics();
              m_appMgr = grid.getAppearanceManager();
            }
            finally
            {
              if (g != null)
                g.dispose();
            }
          }
        }
        ImmInsets ii =
          m_appMgr.getCellPaintingAppearance(col,row).getInsets();
        // For a 120-pixel column with insets of 2 and 2, a name wider than 116 pixels gets a
        // tooltip.
        int availWidth = grid.getColumnWidth(col) - ii.left - ii.right;
        Object value =
          ((SortableTwoDDataSource) grid.getDataSource()).getData(col, row);
        if (m_metrics.stringWidth(value.toString()) > availWidth)
        {
          ret = true;
        }
        break;
      case VtoCachedTablesGrid.TIME_COLUMN:
      case VtoCachedTablesGrid.TYPE_COLUMN:
        ret = true;
        break;
      default:
        ret = super.shouldDisplay(grid, col, row);
        break;
      }
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }

    return ret;
  }

}
