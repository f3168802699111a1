package oracle.sysman.vtd.guiUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;

/**
 * This is a listener that will automatically resize columns in a SpreadTable Component.
 * Automatically adds a margin of CELL_MARGIN pixels to columns.
 *
 */
public class VtdTableResizeListener extends ComponentAdapter
{
    /**
     * Margin in pixels added to every measured cell, column header and header item width, so text
     * does not touch the column edge.
     */
    protected static final int CELL_MARGIN = 10;

    /** Creates a new instance */
    public VtdTableResizeListener()
    {

    }

    /** Creates a new instance
     *  @param nMaxResizeColWidth maximum width a column is resized to, -1 for no limit */
    public VtdTableResizeListener(int nMaxResizeColWidth)
    {
        // A value of -1 turns the width cap in getMinimumColumnWidth off.
        m_nMaxResizeColWidth = nMaxResizeColWidth;
    }

    /** Creates a new instance
     *  @param nMaxResizeColWidth maximum width a column is resized to, -1 for no limit
     *  @param isHorizontal whether the table is laid out horizontally */
    public VtdTableResizeListener(int nMaxResizeColWidth, boolean isHorizontal)
    {
        m_nMaxResizeColWidth = nMaxResizeColWidth;
        m_isHorizontal = isHorizontal;
    }

    /**
     *  Sizes all the columns in the passed in table
     *
     *  @param table The SpreadTable to size the columns of
     *  @return False if the table reports a negative column count, otherwise true
     */
    public boolean sizeColumns(SpreadTable table)
    {
        return sizeColumns(table, false);
    }


    /**
     *  Sizes all the columns in the passed in table.
     *
     *  @param table The SpreadTable to size the columns of
     *  @param onlyIfWider true if a column should only be resized when it gets wider
     *  @return False if the table reports a negative column count, otherwise true
     */
    public boolean sizeColumns(SpreadTable table, boolean onlyIfWider)
    {
        int columnCount = table.getGrid().getColumnCount();

        // A table with zero columns still returns true and changes nothing.
        if (columnCount < 0)
        {
            return false;
        }

        int[] columnWidths = new int[columnCount];

        // get minimum size for each column
        for (int i = 0; i < columnCount; i++)
        {
            columnWidths[i] = getMinimumColumnWidth(table, i);

            // A column whose on-screen cells measure zero wide, for example when no rows are
            // visible, falls back to the table's default width.
            if (columnWidths[i] <= 0)
            {
                columnWidths[i] = table.getDefaultColumnWidth();
            }
        }

        // Spare width is spread across columns only in the vertical layout. A horizontal table
        // keeps its measured widths.
        if (!m_isHorizontal)
        {
            // allocate any extra space
            int minWidth = 10;

            for (int i = 0; i < columnCount; i++)
            {
                minWidth += columnWidths[i];
            }

            // minWidth starts at 10 pixels of slack. Example: a 500 pixel table with columns of
            // 100 and 150 gives minWidth 260 and extraWidth 240.
            int extraWidth = table.getSize().width - minWidth;

            if (extraWidth > 0)
            {
                boolean[] isStringColumn = findStringColumns(table);

                if (isStringColumn != null)
                {
                    // The divisor is the number of true entries. Example: 240 extra over 3
                    // columns, 2 of them string columns, gives 120 each.
                    int stringCount = 0;

                    for (int i = 0; i < isStringColumn.length; i++)
                    {
                        if (isStringColumn[i])
                        {
                            stringCount++;
                        }
                    }

                    if (stringCount > 0)
                    {
                        // Integer division drops the remainder. When the extra space is smaller
                        // than the string column count, nothing is added.
                        int extraPerColumn = extraWidth / stringCount;

                        if (extraPerColumn > 0)
                        {
                            for (int i = 0; i < columnCount; i++)
                            {
                                if (isStringColumn[i])
                                {
                                    columnWidths[i] += extraPerColumn;
                                }
                            }
                        }
                    }
                }
            }
        }

        // set the suggested minimum widths
        for (int i = 0; i < columnCount; i++)
        {
            // With onlyIfWider set, a column is never narrowed below its current width.
            if (!onlyIfWider || (columnWidths[i] > table.getColumnWidth(i)))
            {
                table.setColumnWidth(i, columnWidths[i]);
            }
        }

        return true;
    }


    /**
     * Calculates the minimum width for a column of a SpreadTable
     *
     * @param table The Spread table with the column to be sized.
     * @param column The column whose minimum size is to be determined.
     *
     * @return The minimum width for this column
     */
    protected int getMinimumColumnWidth(SpreadTable table, int column)
    {
        Object columnHeader = null;
        int showingItems = 0;
        int width = 0;
        Grid grid = table.getGrid();
        Painter painter = grid.getColumnPainter(column);
        TwoDDataSource dataSource = table.getGrid().getDataSource();

        // Holds the data source's lock while measuring, so cell contents stay stable across the
        // loop. Other code that locks the data source waits until measuring is done.
        synchronized (dataSource)
        {
            // calculate minimum size of each visible cell
            int startRow = table.getFirstRowOnScreen();
            // Only the rows currently on screen are measured. Scrolling can reveal wider cells
            // that this width does not cover.
            int stopRow = startRow + table.getOnScreenRowCount();

            for (int i = startRow; i < stopRow; i++)
            {
                PaintContext cellPaintContext =
                    grid.getCellPaintContext(column, i);

                Dimension dim = painter.getPreferredSize(cellPaintContext);
                width = Math.max(width, dim.width + CELL_MARGIN);
            }
        }

        // check column header
        FontMetrics fontMetrics = getFontMetrics(table);

        // The font metrics only gate the header check; the width itself comes from the header
        // painter. Headers are skipped in the horizontal layout.
        if ((fontMetrics != null) && !m_isHorizontal)
        {
            Header header = table.getColumnHeader();
            Painter headerPainter = header.getPainter(column);
            PaintContext context = header.getItemPaintContext(column);
            Dimension dim = headerPainter.getPreferredSize(context);
            int headerWidth = dim.width;
            width = Math.max(width, headerWidth + CELL_MARGIN); //add margin for header as well

        }

        // cap the width at the maximum if one is set
        if ((m_nMaxResizeColWidth != -1) && (width > m_nMaxResizeColWidth))
        {
            // A column that is already at or past the cap keeps its current width instead of being
            // cut back. Example: cap 200 and measured 300 gives 200 if the column is 150 wide, but
            // 250 if it is 250 wide.
            if (table.getGrid().getColumnWidth(column) < m_nMaxResizeColWidth)
            {
                width = m_nMaxResizeColWidth;
            }
            else
            {
                width = table.getGrid().getColumnWidth(column);
            }
        }

        return width;
    }


    /**
     * Obtains the FontMetrics for the table
     *
     * @param table The table whose font will be used
     *
     * @return The correct FontMetrics object
     */
    private FontMetrics getFontMetrics(SpreadTable table)
    {
        // check for null font
        if (m_font == null)
        {
            // The font and its metrics are cached on the first call that finds a non-null font.
            // Later font changes on the table, or other tables sharing this listener, reuse the
            // cached values.
            m_font = table.getFont();
        }

        if (m_font == null)
        {
            return null;
        }

        // get metrics if we haven't already
        if (m_fontMetrics == null)
        {
            m_fontMetrics = table.getFontMetrics(m_font);
        }

        return m_fontMetrics;
    }


    /**
     * Is called when the table is resized.  Resizes the columns if the
     * width of the table has changed.
     *
     * @param event ComponentEvent describing the resize
     */
    public void componentResized(ComponentEvent event)
    {
        try
        {
            switch (event.getID())
            {
            case ComponentEvent.COMPONENT_RESIZED:
                // Check if the user has changed the size of the table in any way.
                SpreadTable table = (SpreadTable) event.getSource();
                // m_lastWidth starts at 0, so the first resize to a non-zero width always sizes
                // the columns. A change in height alone is ignored.
                int previousWidth = m_lastWidth;
                m_lastWidth = table.getSize().width;

                // act only if the width changed
                if (previousWidth != m_lastWidth)
                {
                    sizeColumns(table);
                }

                break;

            } // end switch
        } // end try
        catch (Throwable e1)
        {
            // Any failure, including a source that is not a SpreadTable, is shown in an error box
            // rather than propagated from the event handler.
            VtdUtil.displayErrorBox(e1);
        }
    }


    /**
     * Find the columns that contain string or numeric data.
     *
     * @param table The table to search
     *
     * @return A boolean array corresponding to the columns of the table.
     *         true at the entry indicates that it is a string or number column,
     *         null if the table has no rows
     */
    private boolean[] findStringColumns(SpreadTable table)
    {
        TwoDDataSource dataSource = table.getGrid().getDataSource();

        if (dataSource.getRowCount() == 0)
        {
            return null;
        }

        int columnCount = dataSource.getColumnCount();
        boolean[] isStringColumn = new boolean[columnCount];

        for (int i = 0; i < columnCount; i++)
        {
            isStringColumn[i] = false;
        }

        for (int i = 0; i < columnCount; i++)
        {
            // Only row 0 is sampled for each column. A null value there marks the column as
            // non-string.
            Object data = dataSource.getData(i, 0);

            if ((data instanceof String) || (data instanceof Number))
            {
                isStringColumn[i] = true;
            }
        }

        return isStringColumn;
    }


    /**
     * Calculates the width needed for the header items.
     *
     * @param table    The table containing the data
     * @param dataSrc  The data source for the table's header rows
     *
     * @return The pixel width of the widest header item plus the cell margin
     */
    public int getHeaderItemSize(SpreadTable table, OneDDataSource dataSrc)
    {
        int size = 0;
        FontMetrics fontMetrics = getFontMetrics(table);

        if (fontMetrics != null)
        {
            int count = dataSrc.getItemCount();

            for (int i = 0; i < count; i++)
            {
                // check for largest item
                int width = fontMetrics.stringWidth(
                    (String) dataSrc.getData(i));

                if (width > size)
                {
                    size = width;
                }
            }
        } // end fontmetrics good

        // add padding
        size = size + CELL_MARGIN;

        return size;
    }


    // PROTECTED DATA
    protected int m_lastWidth = 0;

    // PRIVATE DATA
    private Font m_font = null;
    private FontMetrics m_fontMetrics = null;
    private int m_nMaxResizeColWidth = -1;
    private boolean m_isHorizontal = false; // whether the table is laid out horizontally

}
