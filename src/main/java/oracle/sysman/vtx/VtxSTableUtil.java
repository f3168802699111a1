package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.table.SpreadTable;

/**
 * VtxSTableUtil - sizes the columns of a spread table to their contents
 * (the header and the cells), and keeps them sized when the table is resized.
 */
public class VtxSTableUtil
{
  private static final int MARGIN = 12;
  private static final int MIN_WIDTH = 30;

  private VtxSTableUtil()
  {
  }

  public static void autoResizeAllColumns(SpreadTable table)
  {
    autoResizeAllColumns(table, false);
  }

  /**
   * Sizes every column; with fill set, the last column also takes what is
   * left of the table's width.
   */
  public static void autoResizeAllColumns(SpreadTable table, boolean fill)
  {
    TwoDDataSource data = table.getGrid().getDataSource();
    if (data == null)
      return;
    int n = data.getColumnCount();
    int total = 0;
    for (int c = 0; c < n; c++)
    {
      autoResizeColumn(table, c, false);
      total += table.getColumnWidth(c);
    }
    if (fill && n > 0)
    {
      int room = table.getSize().width - total;
      if (room > 0)
        table.setColumnWidth(n - 1, table.getColumnWidth(n - 1) + room);
    }
  }

  /**
   * Sizes a column to the widest of its header and cells; with fill set,
   * never narrower than it is.
   */
  public static void autoResizeColumn(SpreadTable table, int column, boolean fill)
  {
    FontMetrics fm = metrics(table);
    if (fm == null)
      return;
    int width = MIN_WIDTH;
    OneDDataSource header = table.getColumnHeader() == null ? null : table.getColumnHeader().getDataSource();
    if (header != null && column < header.getItemCount())
      width = Math.max(width, fm.stringWidth(String.valueOf(header.getData(column))) + MARGIN);
    TwoDDataSource data = table.getGrid().getDataSource();
    if (data != null)
      for (int r = 0; r < data.getRowCount(); r++)
      {
        Object v = data.getData(column, r);
        if (v != null)
          width = Math.max(width, fm.stringWidth(String.valueOf(v)) + MARGIN);
      }
    if (fill)
      width = Math.max(width, table.getColumnWidth(column));
    table.setColumnWidth(column, width);
  }

  /**
   * Sizes the row header to its widest item.
   */
  public static void autoResizeRowHeaders(SpreadTable table)
  {
    FontMetrics fm = metrics(table);
    if (fm == null || table.getRowHeader() == null)
      return;
    OneDDataSource header = table.getRowHeader().getDataSource();
    if (header == null)
      return;
    int width = MIN_WIDTH;
    for (int i = 0; i < header.getItemCount(); i++)
      width = Math.max(width, fm.stringWidth(String.valueOf(header.getData(i))) + MARGIN);
    table.setRowHeaderWidth(width);
  }

  /**
   * Sizes the columns again each time the table is resized.
   */
  public static void enableAutoResize(final SpreadTable table)
  {
    table.addComponentListener(new ComponentAdapter()
    {
      public void componentResized(ComponentEvent e)
      {
        autoResizeAllColumns(table, true);
      }
    });
  }

  private static FontMetrics metrics(Component c)
  {
    java.awt.Font f = c.getFont();
    if (f == null)
      f = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
    return c.getFontMetrics(f);
  }
}
