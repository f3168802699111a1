package oracle.sysman.vto.vtoIcache;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Base table that sizes column headers to their content, can keep one column from being resized,
 * and sorts through ColSortHandler when the data source is sortable.
 */
public abstract class VtoSpreadTable
  extends SpreadTable
  implements TableResizeListener
{
  /**
   * Floor for the header height in pixels. addNotify can only raise it.
   */
  private static final int MIN_HEADER_HEIGHT = 19;
  private int m_fixedColumn = -1; // Initialize to (-1) so we know the
                                  // 1st column is not fixed.
  private int m_sortColumn = -1; // Initialize to (-1) so we know no column
                                 // is sorted.
  private boolean m_sortAscending = true;
  /**
   * Field initializers run after the SpreadTable constructor, so m_grid is set before this class's
   * constructor body uses it.
   */
  protected Grid m_grid = getGrid();

  /**
   * @return The number of columns
   */
  public abstract int getNumColumns();

  public VtoSpreadTable()
  {
    m_grid.setAppearanceManager(new ComplexAppearanceManager());
    m_grid.setPreferredRowsOnScreen(1);
    m_grid.setPreferredColumnsOnScreen(1);
  }

  /**
   * Do column header calculations: widen columns and raise the header
   * height so that every header item fits.
   */
  public void addNotify()
  {
    // Called first so the header is realized before its item sizes are measured.
    super.addNotify();

    Header header = getColumnHeader();

    Painter painter = header.getDefaultPainter();
    BorderPainter bPainter = header.getHeaderItemBorderPainter();

    int maxHeight = MIN_HEADER_HEIGHT;
    PaintContext itemPaint;
    int minWidth;
    Dimension dim;
    int tmpHeight;
    int numCols= header.getItemCount();

    for (int i = 0; i < numCols; i++)
    {
      itemPaint = header.getItemPaintContext(i);

      dim = painter.getPreferredSize(itemPaint);
      ImmInsets b = bPainter.getInsets(itemPaint);
      ImmInsets fill = bPainter.getFillInsets(itemPaint);

      // Calculate tot height of this item & set as min height if bigger
      tmpHeight = dim.height + b.top + b.bottom + fill.top + fill.bottom;
      // Example: text height 13, border insets 2+2 and fill insets 1+1 give 19, which equals the
      // minimum, so the header height does not change.
      if (tmpHeight > maxHeight) {
        maxHeight = tmpHeight;
      }

      // Calculate tot width of this item. If column too small, make bigger.
      // Fudge factor of 5 gives a couple pixels of breathing space, in case
      // font width calculations didn't quite follow through properly.
      minWidth =
        dim.width + b.left + b.right + fill.left + fill.right + 5;
      // Example: text width 60, border 2+2, fill 1+1 and slack 5 give 71. A 50-pixel column is
      // widened to 71. Columns are never narrowed.
      if (getColumnWidth(i) < minWidth) {
        setColumnWidth(i, minWidth);
      }
    }
    setColumnHeaderHeight(maxHeight);

    // Set the vertical and horizontal justification of the headers.
    Appearance a = header.getAppearance();
    a.setVerticalJustify(1);
    a.setHorizontalJustify(3);
    header.setAppearance(a);
  }

  /**
   * Finds the grid row containing the specified object in the specified column.
   * @param value the value to look for
   * @param columnNum the column to look in
   * @return the row number (0-based), or -1 if not found
   */
  protected int findValue(Object value, int columnNum)
  {
    // Returns the first matching row. A null value returns -1 without scanning. equals is called
    // on value, so null cells are tolerated.
    int rowNum = -1;
    if (value != null)
    {
      int numRows = m_grid.getRowCount();
      TwoDDataSource dataSource = m_grid.getDataSource();
      for (int i = 0; i < numRows; i++)
      {
        if (value.equals(dataSource.getData(columnNum, i)))
        {
          rowNum = i;
          break;
        }
      }
    }

    return rowNum;
  }

  public int[] getSelectedRows()
  {
    return m_grid.getGridSelection().getSelectedRows();
  }

  /**
   * Removes the specified row from the spread table model.
   */
  public void removeRow(int row)
  {
    // Any data source that is not sortable is cast to ArrayTwoDDataSource, so other types throw
    // ClassCastException.
    TwoDDataSource m_dataSource = m_grid.getDataSource();
    if (m_dataSource instanceof SortableTwoDDataSource)
    {
      ((SortableTwoDDataSource)m_dataSource).removeRows(row, 1);
    }
    else
    {
      ((ArrayTwoDDataSource)m_dataSource).removeRows(row, 1);
    }

    // remove row header
    if (getRowHeader() != null)
    {
      // The row header is trimmed at the same index so its item count stays equal to the data row
      // count.
      NullOneDDataSource dataSource =
        (NullOneDDataSource)getRowHeader().getDataSource();
      dataSource.removeItems(row, 1);
    }
  }

  /**
   * Selects the specified row.
   */
  public void selectRow(int row, boolean requestFocusOnRow)
  {
    m_grid.getGridSelection().setRowSelected(row, true);
    m_grid.scrollRowIntoView(row);
    if (requestFocusOnRow)
    {
      m_grid.requestFocus();
      // Keeps the current focus column and falls back to column 0 when nothing has focus.
      int column = 0;
      Cell fCell = m_grid.getFocusCell();
      if (fCell != null)
      {
        column = fCell.column;
      }
      m_grid.requestFocus(column, row, null);
    }
  }

  /**
   * Called just before sorting takes place.
   * Subclasses may override this to prepare for sorting.
   * The default implementation does nothing.
   */
  protected void aboutToSort(int column)
  {
    // do nothing.
  }

  /**
   * Called after sorting. Subclasses may override this to
   * do some clean-up after sorting.
   * The default implementation does nothing.
   */
  protected void sortDone()
  {
    // do nothing.
  }

  private void sort(int columnNum)
  {
    SortableTwoDDataSource dataSource =
      (SortableTwoDDataSource)m_grid.getDataSource();

    // Compute our next sort order.
    m_sortAscending = getNextSortOrder(columnNum);
    m_sortColumn = columnNum;

    dataSource.sort(columnNum, m_sortAscending);

    // Allow subclasses to do any clean-up after sorting.
    sortDone();
  }

  /**
   * Gets the sort order used when ColSortHandler next performs
   * a sort on column 'col'.
   * <p>
   * This implementation just inverts the sort order used the
   * last time this column was sorted.  It can be overridden
   * as needed.
   */
  protected boolean getNextSortOrder(int col)
  {
    // Example: the first sort on column 2 is ascending and the next sort on column 2 is
    // descending. A later sort on column 0 starts ascending again.
    boolean result= true;

    if (m_sortColumn != col)
    {
      result = true;
    }
    else
    {
      result = !m_sortAscending;
    }
    return result;
  }

  /**
   * Returns the number of rows in the table.
   */
  public int getRowCount()
  {
    return m_grid.getRowCount();
  }

  /**
   * Removes all rows from the table.
   */
  public void clear()
  {
    TwoDDataSource m_dataSource =
      m_grid.getDataSource();

    int count = m_dataSource.getRowCount();
    // An empty table is left untouched, including its row header.
    if (count > 0)
    {
      if (m_dataSource instanceof SortableTwoDDataSource)
      {
        ((SortableTwoDDataSource)m_dataSource).removeRows(0, count);
      }
      else
      {
        ((ArrayTwoDDataSource)m_dataSource).removeRows(0, count);
      }

      Header rowHeader = getRowHeader();
      if (rowHeader != null)
      {
        NullOneDDataSource dataSource =
          (NullOneDDataSource)rowHeader.getDataSource();
        dataSource.removeItems(0, count);
      }
    }
  }

  /**
   * Sets the horizontal justification of the column of the table
   * with the specified columnNum.
   */
  protected void setHorizontalJustify(int columnNum)
  {
    ComplexAppearanceManager cam =
      (ComplexAppearanceManager)m_grid.getAppearanceManager();
    Appearance a = cam.getColumnAppearance(columnNum);
    a.setHorizontalJustify(2);
    cam.setColumnAppearance(columnNum, a);
  }

  /**
   * Set the column number that is not to be resized.
   */
  protected void setFixedColumn(int columnNum)
  {
    m_fixedColumn = columnNum;
  }

  //----- TABLE RESIZE EVENT HANDLER -----
  /**
   * This will be called BEFORE a column is resized.
   * Cancels the resize of the fixed column.
   */
  public void columnResizing(TableEvent e)
  {
    // Subclass may override this.
    if (m_fixedColumn >= 0 && e instanceof Cancelable)
    {
      // Only cancelable events can be vetoed. A non-cancelable resize of the fixed column still
      // goes through.
      if (e.getColumn() == m_fixedColumn)
      {
        ((Cancelable)e).cancel();
      }
    }
  }

  /**
   * This will be called AFTER a column is resized.
   */
  public void columnResized(TableEvent e)
  {
    // do nothing.
    // subclasses my override this.
  }

  /**
   * This will be called BEFORE a row is resized.
   */
  public void rowResizing(TableEvent e)
  {
    // Do nothing.
    // Subclass may override this.
  }

  /**
   * This will be called AFTER a row is resized.
   */
  public void rowResized(TableEvent e)
  {
    // do nothing.
    // subclasses my override this.
  }

  //----- COLUMN HEADER EVENT HANDLER -----
  /**
   * Sort the data source based on the column clicked
   * on the header. The data source has to be an
   * instance of SortableTwoDDataSource for sorting to work.
   */
  public static class ColSortHandler
    extends StandardHeaderKeyHandler
    implements HeaderItemInputHandler
  {
    private int m_col;
    private int m_altCol;
    /**
     * Reference to the owning table, passed in because this nested class is static.
     */
    private final VtoSpreadTable spreadTable;

    /**
     * Creates a column header sort handler.  If values can appear identically
     * in more than one column, use the alternative sort column specifier to
     * sort on another column instead.
     */
    public ColSortHandler(VtoSpreadTable vtoSpreadTable)
    {
      super();
      spreadTable= vtoSpreadTable;
      // -1 means no alternative column is configured.
      m_col= m_altCol= -1;
    }

    /**
     * Sets the column to sort on when the primary column is chosen.
     */
    protected void setAlternativeSortColumn(int primaryColNum, int altColNum)
    {
      m_col= primaryColNum;
      m_altCol= altColNum;
    }

    /**
     * Determines whether the grid data source is sortable and
     * the table has any rows.
     * @return boolean Whether to do the sort
     */
    private boolean shouldDoSort()
    {
      boolean result= false;

      // Only do the sort if the data source is a
      // SortableTwoDDataSource.
      result= spreadTable.m_grid.getDataSource() instanceof SortableTwoDDataSource &&
              spreadTable.getRowCount() > 0;
      return result;
    }

    private void performSort(int columnNum)
    {
      boolean doneSort = false;

      try
      {
        // doneSort also gates the finally block. Repaints are unfrozen and the cursor is reset
        // only when the sort was actually started, even if a later step throws.
        doneSort = shouldDoSort();
        if (!doneSort) {
          return;
        }

        // The clicked column is kept for aboutToSort and for the final focus, even when the sort
        // itself uses the alternative column.
        int origCol= columnNum;

        // Allow subclasses to do any preparation before sorting takes place.
        spreadTable.aboutToSort(columnNum);

        // Stop repaints from occurring until change is done.
        spreadTable.freezeRepaints();

        // Commit any pending cell edit before sorting.
        spreadTable.m_grid.commitCellEdit();

        // Set the wait cursor.
        VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, spreadTable );

        // Substitutes only when the clicked column is the configured primary and the alternative
        // is within the grid's column count.
        if (columnNum == m_col && m_col >= 0 && m_altCol >= 0 &&
            m_altCol < spreadTable.m_grid.getColumnCount())
        {
          columnNum= m_altCol;
        }

        // Sort the data source.
        spreadTable.sort(columnNum);

        // Deselect all - the only reasonable thing to do with this
        // thing sorting without warning.
        spreadTable.m_grid.getGridSelection().deselectAll();

        // Reset the start row as a sort is effectively an
        // arbitrary, unpredictable scroll.
        spreadTable.setFirstRowOnScreen(0);

        // Move focus to the first row of the clicked column.
        if (origCol < spreadTable.m_grid.getColumnCount())
          spreadTable.m_grid.requestFocus(origCol, 0, null);
      }
      catch (Throwable th)
      {
          VxxUtil.displayExceptionBox(th);
      }
      finally
      {
        if (doneSort)
        {
          // Start repainting again.
          spreadTable.unfreezeRepaints();

          // Repaint right away.
          spreadTable.paintImmediate();
          // Undoes the wait cursor set before sorting.
          VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR , spreadTable );
        }
      }
    }

    /**
     * Sorts on the pressed header column.
     */
    public void mousePressed(MouseEvent e, Header header, int column)
    {
      // Sorts on press, so click and release do nothing further.
      performSort(column);
    }

    public void mouseClicked( MouseEvent e, Header header, int column ) {}

    public void mouseDragged( MouseEvent e, Header header, int column ) {}

    public void mouseEntered( MouseEvent e, Header header, int column ) {}

    public void mouseExited( MouseEvent e, Header header, int column ) {}

    public void mouseMoved( MouseEvent e, Header header, int column ) {}

    public void mouseReleased( MouseEvent e, Header header, int column ) {}

    public void handleKeyEvent(Header header, KeyEvent e)
    {
      // Space on the focused header item sorts that column and is consumed so it is not handled
      // twice. All other keys go to the standard header handling.
      if (e.getKeyCode () == e.VK_SPACE &&
          e.getID () == e.KEY_PRESSED && !e.isConsumed ()) {
        performSort(header.getFocusItem ());
        e.consume ();
      }
      else {
        super.handleKeyEvent(header, e);
      }
    }
  }
}
