/*
 * Resizes a `SpreadTable`'s columns whenever its width changes. Each column's minimum width comes
 * from the preferred sizes of the on-screen cells and its header. Any spare width is then split
 * evenly across the columns whose first-row value is a `String` or `Number`. The last width seen
 * and the font metrics are kept in fields between calls.
 */
package oracle.sysman.vic;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VicMCWResizeListener
implements ComponentListener
{
	public VicMCWResizeListener()
	{
		
	}

  public boolean sizeColumns(SpreadTable table)
  {
    // The grid's column count is used here, while `findStringColumns` uses the data source's
    // count, so the two must match. A computed width of zero or less is replaced by the table's
    // default.
    int numColumns = table.getGrid().getColumnCount();
    int tableWidth = 0;
    int[] colWidths = new int[numColumns];
    for (int i = 0; i < numColumns; i++)
    {
      colWidths[i] = getMinimumColumnWidth(table, i);
      if (colWidths[i] <= 0)
      {
        colWidths[i] = table.getDefaultColumnWidth();
      }
    }

	// The total starts at `CELL_MARGIN`, so that much width always stays unassigned.
	tableWidth = CELL_MARGIN;
    for (int i = 0; i < numColumns; i++)
    {
		tableWidth += colWidths[i];
    }

    int excessWidth = table.getSize().width - tableWidth;

    // When the columns already fill or exceed the table width, they keep their minimum widths.
    if (excessWidth > 0)
    {
      boolean[] stringColumns = findStringColumns(table);
      if (stringColumns != null)
      {
        int numStrCols = 0;
        for (int i = 0; i < stringColumns.length; i++)
        {
          if (stringColumns[i])
          {
            numStrCols++;
          }
        }
        if (numStrCols > 0)
        {
          // Spare width is divided by the number of string columns, with integer division. At
          // width 500 with columns 100 and 150, the excess is 500-260=240 and each string column
          // gains 120. The remainder is left unused.
          int increment = excessWidth / numStrCols;
          if (increment > 0)
          {
            for (int i = 0; i < numColumns; i++)
            {
              if (stringColumns[i])
              {
                colWidths[i] += increment;
              }
            }
          }
        }
      }
    }

    for (int i = 0; i < numColumns; i++)
    {
      table.setColumnWidth(i, colWidths[i]);
    }

    return true;
  }

    protected int getMinimumColumnWidth(SpreadTable table, int col)
    {
		Painter painter = null;
		Grid grid = table.getGrid();

        painter = grid.getColumnPainter(col);

        TwoDDataSource data = table.getGrid().getDataSource();

		int width = 0;
		// The data source is locked while the visible rows are measured. Only on-screen rows
		// count, so scrolling can change the result.
		synchronized(data)
		{
			int row = table.getFirstRowOnScreen();
			int rows = row + table.getOnScreenRowCount();
			while (row < rows)
			{
				// Each cell contributes its preferred width plus `CELL_MARGIN`, so a preferred
				// width of 80 gives 90.
				width = Math.max(width, painter.getPreferredSize(grid.getCellPaintContext(col, row++)).width + CELL_MARGIN);
			}
		}

		//
		// Don't let the column get so narrow that the header is clipped
		//

		FontMetrics metrics = getFontMetrics(table);
		if (metrics != null)
		{
			int headerWidth = 0;
			// Only string and image headers are measured, and any other header adds nothing.
			// `getWidth(null)` returns -1 while an image's size is unknown.
			Object headerData = table.getColumnHeader().getDataSource().getData(col);
			if (headerData instanceof String)
			{
				headerWidth = metrics.stringWidth((String)headerData);
			}
			else if (headerData instanceof Image)
			{
				headerWidth = ((Image)headerData).getWidth(null);
			}
			width = Math.max(width, headerWidth + CELL_MARGIN);
		}

		return width;
	}

	private FontMetrics getFontMetrics(SpreadTable table)
	{
		// The font and metrics come from the first table measured and are reused for every later
		// call. A null font means headers are not measured at all.
		if (m_font == null)
		{
			m_font = table.getFont();
		}
		if (m_font == null)
		{
			return null;
		}
		if (m_fontMetrics == null)
		{
			m_fontMetrics = table.getFontMetrics(m_font);
		}
		return m_fontMetrics;
	}

	public void componentHidden(ComponentEvent event)
	{
	}

	public void componentMoved(ComponentEvent event)
	{
	}

	public void componentShown(ComponentEvent event)
	{
	}

	public void componentResized(ComponentEvent event)
	{
		try
		{
			if (event.getID() != ComponentEvent.COMPONENT_RESIZED)
			{
				return;
			}

			SpreadTable table = (SpreadTable)event.getSource();
			// `m_lastWidth` starts at 0, so the first resize to any nonzero width triggers sizing.
			// An unchanged width skips the work.
			int lastWidth = m_lastWidth;
			m_lastWidth = table.getSize().width;

			if (lastWidth != m_lastWidth)
			{
				sizeColumns(table);
			}
		}
		catch (Throwable t)
		{
			// Any `Throwable` is traced and swallowed, so a failed resize never reaches the
			// caller.
			VxxtTRACE.out("VicMultiColumnWidget: Error resizing component");
		}
	}

	private boolean[] findStringColumns(SpreadTable table)
	{
		TwoDDataSource dataSource = table.getGrid().getDataSource();
		// With no rows it returns null, and `sizeColumns` then leaves out the widening step.
		if (dataSource.getRowCount() == 0)
		{
			return null;
		}

		int numCols = dataSource.getColumnCount();
		boolean[] stringColumns = new boolean[numCols];
		for (int i = 0; i < numCols; i++)
		{
			stringColumns[i] = false;
		}

		// Only row 0 decides a column's type, and a `Number` counts the same as a `String`.
		for (int i=0; i < numCols; i++)
		{
			Object data = dataSource.getData(i, 0);
			if ( (data instanceof String) || (data instanceof Number) )
			{
				stringColumns[i] = true;
			}
		}

		return stringColumns;
	}

	protected int m_lastWidth = 0;
	private Font m_font = null;
	private FontMetrics m_fontMetrics = null;

  protected static final int CELL_MARGIN = 10;

}
