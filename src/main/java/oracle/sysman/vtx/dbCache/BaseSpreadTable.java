package oracle.sysman.vtx.dbCache;

import java.awt.SystemColor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.Sortable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;

/**
 * BaseSpreadTable - the table of the cache tools: a column can be shown as
 * fixed (in the colours of the window, not of the data), and a click on a
 * column's header (or Space on it) sorts the rows by the column, ascending
 * first and the other way on the next click (the data source must be
 * Sortable). A subclass hears aboutToSort before each sort. The table lays
 * itself out again when a column is resized.
 */
public class BaseSpreadTable extends SpreadTable implements TableResizeListener
{
  protected Grid m_grid;

  private int m_sortColumn = -1;
  private boolean m_ascending = true;

  public BaseSpreadTable()
  {
    m_grid = getGrid();
  }

  /**
   * Shows the column in the colours of the window.
   */
  protected void setFixedColumn(int column)
  {
    Appearance fixed = new Appearance();
    fixed.setBackground(SystemColor.control);
    fixed.setForeground(SystemColor.controlText);
    ((ComplexAppearanceManager)m_grid.getAppearanceManager()).setColumnAppearance(column, fixed);
  }

  /**
   * The order the next sort by the column will have: ascending, unless the
   * rows are sorted ascending by that column now.
   */
  protected boolean getNextSortOrder(int column)
  {
    return column != m_sortColumn || !m_ascending;
  }

  /**
   * Called before the rows are sorted by the column.
   */
  protected void aboutToSort(int column)
  {
  }

  /**
   * Sorts the rows by the column, in the order getNextSortOrder gives.
   */
  public void sortByColumn(int column)
  {
    if (!(m_grid.getDataSource() instanceof Sortable))
      return;
    aboutToSort(column);
    boolean ascending = getNextSortOrder(column);
    ((Sortable)m_grid.getDataSource()).sort(column, ascending);
    m_sortColumn = column;
    m_ascending = ascending;
    m_grid.repaint();
  }

  public void columnResizing(TableEvent e)
  {
  }

  public void columnResized(TableEvent e)
  {
    invalidate();
    validate();
  }

  public void rowResizing(TableEvent e)
  {
  }

  public void rowResized(TableEvent e)
  {
  }

  /**
   * Sorts a BaseSpreadTable by the column whose header item is clicked, or
   * has the focus when Space is pressed.
   */
  public static class ColSortHandler extends StandardHeaderKeyHandler implements HeaderItemInputHandler
  {
    private BaseSpreadTable m_table;

    public ColSortHandler(BaseSpreadTable table)
    {
      m_table = table;
    }

    public void mouseClicked(MouseEvent e, Header header, int item)
    {
      if (item >= 0)
        m_table.sortByColumn(item);
    }

    public void handleKeyEvent(Header header, KeyEvent e)
    {
      if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_SPACE && header.getFocusItem() >= 0)
      {
        m_table.sortByColumn(header.getFocusItem());
        e.consume();
        return;
      }
      super.handleKeyEvent(header, e);
    }

    public void mousePressed(MouseEvent e, Header header, int item)
    {
    }

    public void mouseReleased(MouseEvent e, Header header, int item)
    {
    }

    public void mouseEntered(MouseEvent e, Header header, int item)
    {
    }

    public void mouseExited(MouseEvent e, Header header, int item)
    {
    }

    public void mouseMoved(MouseEvent e, Header header, int item)
    {
    }

    public void mouseDragged(MouseEvent e, Header header, int item)
    {
    }
  }
}
