// Stands in for the outside oracle.ewt toolkit: a grid with a header of columns and one of rows,
// scrolling under fixed headers, with table events for what happens in them.
package oracle.ewt.table;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.SystemColor;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.separator.Separator;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridFocusListener;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.HeaderSelectListener;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.scrolling.scrollBox.ScrollBoxContent;

public class SpreadTable extends LWContainer implements ScrollBoxContent
{
  public SpreadTable()
  {
    this((TwoDDataSource)null, null, null);
  }

  /**
   * @param columnHeader the labels of the columns
   * @param rowHeader the labels of the rows; null shows no row header
   */
  public SpreadTable(TwoDDataSource data, OneDDataSource columnHeader, OneDDataSource rowHeader)
  {
    this(null, data, columnHeader, rowHeader);
  }

  /** A table of the grid, or of a new grid when it is null. */
  public SpreadTable(Grid grid, OneDDataSource columnHeader, OneDDataSource rowHeader)
  {
    this(grid, null, columnHeader, rowHeader);
  }

  private SpreadTable(Grid grid, TwoDDataSource data, OneDDataSource columnHeader,
                      OneDDataSource rowHeader)
  {
    m_grid = (grid != null) ? grid : createGrid(data);
    m_columnHeader = new Header(columnHeader, true)
    {
      // The grid keeps the widths, set on it or on the table: an item is as wide as its column.
      public int getItemSize(int item)
      {
        return (super.getItemSize(item) == 0) ? 0 : m_grid.getColumnWidth(item);
      }

      public void setItemSize(int item, int size)
      {
        m_grid.setColumnWidth(item, size);
        super.setItemSize(item, size);
      }
    };
    m_columnHeader.setHeaderSelection(new oracle.ewt.header.SingleItemSelection());
    m_rowHeader = createRowHeader(rowHeader);
    m_rowHeader.setHorizontal(false);
    m_columnHeader.setDefaultItemSize(m_grid.getDefaultColumnWidth());
    m_rowHeader.setDefaultItemSize(m_grid.getDefaultRowHeight());
    m_pane = new JScrollPane(m_grid);
    m_pane.getViewport().setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
    // The cells reach the table's edges: its whole width is theirs to share.
    m_pane.setBorder(javax.swing.BorderFactory.createEmptyBorder());
    m_pane.getViewport().setBackground(SystemColor.text);
    m_corner.setBackground(SystemColor.control);
    m_rowHeaderVisible = rowHeader != null;
    _showHeaders();
    // The headers are the table's own (their handlers take the table as their parent), beside the
    // grid's scroll pane and moved with its view; the corner above the row header covers them.
    setLayout(new java.awt.LayoutManager()
    {
      public void addLayoutComponent(String name, java.awt.Component c)
      {
      }

      public void removeLayoutComponent(java.awt.Component c)
      {
      }

      public java.awt.Dimension preferredLayoutSize(java.awt.Container c)
      {
        return _size(m_pane.getPreferredSize());
      }

      public java.awt.Dimension minimumLayoutSize(java.awt.Container c)
      {
        return _size(m_pane.getMinimumSize());
      }

      public void layoutContainer(java.awt.Container c)
      {
        _placeHeaders();
      }
    });
    add(m_corner);
    add(m_columnHeader);
    add(m_rowHeader);
    add(m_pane);
    enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
    _listen();
  }

  /** Creates the grid of the table. */
  protected Grid createGrid(TwoDDataSource data)
  {
    return new Grid(data);
  }

  /** Creates the header of the rows. */
  protected Header createRowHeader(OneDDataSource data)
  {
    return new Header(data, true);
  }

  public JScrollPane getScrollPane()
  {
    return m_pane;
  }

  public Grid getGrid()
  {
    return m_grid;
  }

  public Header getColumnHeader()
  {
    return m_columnHeader;
  }

  public Header getRowHeader()
  {
    return m_rowHeader;
  }

  public void setDataSources(TwoDDataSource data, OneDDataSource columnHeader, OneDDataSource rowHeader)
  {
    m_grid.setDataSource(data);
    m_columnHeader.setDataSource(columnHeader);
    m_rowHeader.setDataSource(rowHeader);
    m_rowHeaderVisible = rowHeader != null;
    _showHeaders();
  }

  public void requestFocus()
  {
    m_grid.requestFocus();
  }

  // Columns and rows

  public void setDefaultColumnWidth(int width)
  {
    m_grid.setDefaultColumnWidth(width);
    m_columnHeader.setDefaultItemSize(width);
  }

  public int getDefaultColumnWidth()
  {
    return m_grid.getDefaultColumnWidth();
  }

  public void setColumnWidth(int column, int width)
  {
    m_grid.setColumnWidth(column, width);
    m_columnHeader.setItemSize(column, width);
  }

  public int getColumnWidth(int column)
  {
    return m_grid.getColumnWidth(column);
  }

  public void setColumnVisible(int column, boolean visible)
  {
    m_grid.setColumnVisible(column, visible);
    m_columnHeader.setItemVisible(column, visible);
  }

  public boolean isColumnVisible(int column)
  {
    return m_grid.isColumnVisible(column);
  }

  public void setDefaultRowHeight(int height)
  {
    m_grid.setDefaultRowHeight(height);
    m_rowHeader.setDefaultItemSize(height);
  }

  public int getDefaultRowHeight()
  {
    return m_grid.getDefaultRowHeight();
  }

  public void setRowHeight(int row, int height)
  {
    m_grid.setRowHeight(row, height);
    m_rowHeader.setItemSize(row, height);
  }

  public int getRowHeight(int row)
  {
    return m_grid.getRowHeight(row);
  }

  public void setRowVisible(int row, boolean visible)
  {
    m_grid.setRowVisible(row, visible);
    m_rowHeader.setItemVisible(row, visible);
  }

  public boolean isRowVisible(int row)
  {
    return m_grid.isRowVisible(row);
  }

  public void setRowHeaderVisible(boolean visible)
  {
    m_rowHeaderVisible = visible;
    _showHeaders();
  }

  public void setColumnHeaderVisible(boolean visible)
  {
    m_columnHeaderVisible = visible;
    _showHeaders();
  }

  public void setRowHeaderWidth(int width)
  {
    m_rowHeader.setThickness(width);
  }

  public int getRowHeaderWidth()
  {
    return m_rowHeaderVisible ? m_rowHeader.getThickness() : 0;
  }

  public void setColumnHeaderHeight(int height)
  {
    m_columnHeader.setThickness(height);
  }

  public int getColumnHeaderHeight()
  {
    return m_columnHeaderVisible ? m_columnHeader.getThickness() : 0;
  }

  public void setHorizontalSeparatorsVisible(boolean visible)
  {
    m_grid.setHorizontalSeparatorsVisible(visible);
  }

  public void setVerticalSeparatorsVisible(boolean visible)
  {
    m_grid.setVerticalSeparatorsVisible(visible);
  }

  public boolean getVerticalSeparatorsVisible()
  {
    return m_grid.getVerticalSeparatorsVisible();
  }

  public void setHorizontalSeparatorPainter(Painter painter)
  {
    m_grid.setHorizontalSeparatorPainter(painter);
  }

  public void setVerticalSeparatorPainter(Painter painter)
  {
    m_grid.setVerticalSeparatorPainter(painter);
  }

  public Painter getVerticalSeparatorPainter()
  {
    return m_grid.getVerticalSeparatorPainter();
  }

  public void setHorizontalSeparator(Separator separator)
  {
    m_grid.setHorizontalSeparatorPainter(new SeparatorLine(separator, true));
  }

  public void setVerticalSeparator(Separator separator)
  {
    m_grid.setVerticalSeparatorPainter(new SeparatorLine(separator, false));
  }

  public void setScrollByColumn(boolean byColumn)
  {
    m_grid.setScrollByColumn(byColumn);
  }

  public void setFirstRowOnScreen(int row)
  {
    m_grid.setFirstRowOnScreen(row);
  }

  public int getFirstRowOnScreen()
  {
    return m_grid.getFirstRowOnScreen();
  }

  public void setFirstColumnOnScreen(int column)
  {
    JViewport vp = m_pane.getViewport();
    int max = Math.max(0, m_grid.getWidth() - vp.getExtentSize().width);
    vp.setViewPosition(new Point(Math.min(max, m_grid.getColumnPosition(Math.max(0, column))),
                                 vp.getViewPosition().y));
  }

  public int getOnScreenRowCount()
  {
    return m_grid.getOnScreenRowCount();
  }

  private void _showHeaders()
  {
    m_columnHeader.setVisible(m_columnHeaderVisible);
    m_rowHeader.setVisible(m_rowHeaderVisible);
    revalidate();
  }

  /** The size of the pane's size with the headers'. */
  private java.awt.Dimension _size(java.awt.Dimension pane)
  {
    java.awt.Insets i = getInsets();
    return new java.awt.Dimension(pane.width + _rowHeaderWidth() + i.left + i.right,
                                  pane.height + _columnHeaderHeight() + i.top + i.bottom);
  }

  private int _rowHeaderWidth()
  {
    return m_rowHeaderVisible ? m_rowHeader.getPreferredSize().width : 0;
  }

  private int _columnHeaderHeight()
  {
    return m_columnHeaderVisible ? m_columnHeader.getPreferredSize().height : 0;
  }

  /** Lays out the pane and the headers, these moved as far as the pane's view is scrolled. */
  private void _placeHeaders()
  {
    java.awt.Insets i = getInsets();
    int rw = _rowHeaderWidth(), ch = _columnHeaderHeight();
    int w = getWidth() - i.left - i.right - rw, h = getHeight() - i.top - i.bottom - ch;
    Point p = m_pane.getViewport().getViewPosition();
    m_corner.setBounds(i.left, i.top, rw, ch);
    m_columnHeader.setBounds(i.left + rw - p.x, i.top,
                             Math.max(w + p.x, m_columnHeader.getPreferredSize().width), ch);
    m_rowHeader.setBounds(i.left, i.top + ch - p.y, rw, Math.max(h + p.y, m_rowHeader.getPreferredSize().height));
    m_pane.setBounds(i.left + rw, i.top + ch, w, h);
    m_pane.validate();
  }

  /** Paints a separator of the table between cells. */
  private static class SeparatorLine extends AbstractPainter
  {
    SeparatorLine(Separator separator, boolean horizontal)
    {
      m_separator = separator;
      m_horizontal = horizontal;
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      m_separator.paint(g, x, y, m_horizontal ? width : height, m_horizontal);
    }

    private final Separator m_separator;
    private final boolean m_horizontal;
  }

  // Events

  public void addRowSelectListener(TableRowSelectListener l)
  {
    m_rowListeners.addListener(l);
  }

  public void removeRowSelectListener(TableRowSelectListener l)
  {
    m_rowListeners.removeListener(l);
  }

  public void addCellSelectListener(TableCellSelectListener l)
  {
    m_cellListeners.addListener(l);
  }

  public void removeCellSelectListener(TableCellSelectListener l)
  {
    m_cellListeners.removeListener(l);
  }

  public void addColSelectListener(TableColSelectListener l)
  {
    m_columnListeners.addListener(l);
  }

  public void removeColSelectListener(TableColSelectListener l)
  {
    m_columnListeners.removeListener(l);
  }

  public void addEditListener(TableEditListener l)
  {
    m_editListeners.addListener(l);
  }

  public void removeEditListener(TableEditListener l)
  {
    m_editListeners.removeListener(l);
  }

  public void addFocusListener(TableFocusListener l)
  {
    m_focusListeners.addListener(l);
  }

  public void removeFocusListener(TableFocusListener l)
  {
    m_focusListeners.removeListener(l);
  }

  public void addResizeListener(TableResizeListener l)
  {
    m_resizeListeners.addListener(l);
  }

  public void removeResizeListener(TableResizeListener l)
  {
    m_resizeListeners.removeListener(l);
  }

  public void addMoveListener(TableMoveListener l)
  {
    m_moveListeners.addListener(l);
  }

  public void removeMoveListener(TableMoveListener l)
  {
    m_moveListeners.removeListener(l);
  }

  public void addScrollListener(TableScrollListener l)
  {
    m_scrollListeners.addListener(l);
  }

  public void removeScrollListener(TableScrollListener l)
  {
    m_scrollListeners.removeListener(l);
  }

  /** Hands the event to the listeners of its kind; resizes go through processResizeEvent. */
  protected void processTableEvent(TableEvent e)
  {
    int id = e.getID();
    if (id >= TableEvent.COLUMN_RESIZING)
    {
      processResizeEvent(e);
      return;
    }
    if (id == TableEvent.CELL_SELECTING)
      return;
    ListenerManager m = (id <= 2004) ? m_cellListeners : (id <= 2008) ? m_columnListeners
                      : (id <= 2012) ? m_rowListeners : (id <= 2014) ? m_focusListeners
                      : (id <= 2018) ? m_editListeners : (id <= 2022) ? m_scrollListeners : m_moveListeners;
    Enumeration en = m.getListeners();
    while (en != null && en.hasMoreElements())
    {
      Object l = en.nextElement();
      switch (id)
      {
        case TableEvent.CELL_SELECTED: ((TableCellSelectListener)l).cellSelected(e); break;
        case TableEvent.CELL_DESELECTING: ((TableCellSelectListener)l).cellDeselecting(e); break;
        case TableEvent.CELL_DESELECTED: ((TableCellSelectListener)l).cellDeselected(e); break;
        case TableEvent.COLUMN_SELECTING: ((TableColSelectListener)l).columnSelecting(e); break;
        case TableEvent.COLUMN_SELECTED: ((TableColSelectListener)l).columnSelected(e); break;
        case TableEvent.COLUMN_DESELECTING: ((TableColSelectListener)l).columnDeselecting(e); break;
        case TableEvent.COLUMN_DESELECTED: ((TableColSelectListener)l).columnDeselected(e); break;
        case TableEvent.ROW_SELECTING: ((TableRowSelectListener)l).rowSelecting(e); break;
        case TableEvent.ROW_SELECTED: ((TableRowSelectListener)l).rowSelected(e); break;
        case TableEvent.ROW_DESELECTING: ((TableRowSelectListener)l).rowDeselecting(e); break;
        case TableEvent.ROW_DESELECTED: ((TableRowSelectListener)l).rowDeselected(e); break;
        case TableEvent.FOCUS_CELL_CHANGING: ((TableFocusListener)l).focusCellChanging(e); break;
        case TableEvent.FOCUS_CELL_CHANGED: ((TableFocusListener)l).focusCellChanged(e); break;
        case TableEvent.CELL_EDITING: ((TableEditListener)l).cellEditing(e); break;
        case TableEvent.CELL_EDITED: ((TableEditListener)l).cellEdited(e); break;
        case TableEvent.COLUMN_SCROLLING: ((TableScrollListener)l).columnScrolling(e); break;
        case TableEvent.COLUMN_SCROLLED: ((TableScrollListener)l).columnScrolled(e); break;
        case TableEvent.ROW_SCROLLING: ((TableScrollListener)l).rowScrolling(e); break;
        case TableEvent.ROW_SCROLLED: ((TableScrollListener)l).rowScrolled(e); break;
        case TableEvent.COLUMN_MOVING: ((TableMoveListener)l).columnMoving(e); break;
        case TableEvent.COLUMN_MOVED: ((TableMoveListener)l).columnMoved(e); break;
        case TableEvent.ROW_MOVING: ((TableMoveListener)l).rowMoving(e); break;
        default: ((TableMoveListener)l).rowMoved(e); break;
      }
    }
  }

  /** Hands a column or row resize event to the resize listeners. */
  protected void processResizeEvent(TableEvent e)
  {
    Enumeration en = m_resizeListeners.getListeners();
    while (en != null && en.hasMoreElements())
    {
      TableResizeListener l = (TableResizeListener)en.nextElement();
      switch (e.getID())
      {
        case TableEvent.COLUMN_RESIZING: l.columnResizing(e); break;
        case TableEvent.COLUMN_RESIZED: l.columnResized(e); break;
        case TableEvent.ROW_RESIZING: l.rowResizing(e); break;
        default: l.rowResized(e); break;
      }
    }
  }

  private boolean _fire(int id, int column, int row, Cancelable cause)
  {
    TableEvent e = new TableEvent(this, id, column, row);
    processTableEvent(e);
    if (e.isCancelled() && cause != null)
      cause.cancel();
    return e.isCancelled();
  }

  /**
   * A left press on an item of a header whose items can be selected selects its column (or row) of the
   * grid whole, in place of the selection (control adds or removes it), where the grid's selection
   * takes columns (or rows) whole.
   */
  private void _selectWhole(Header h, java.awt.event.MouseEvent e)
  {
    Point o = h.getCanvasOrigin();
    int i = h.getItemAt(e.getX() - o.x, e.getY() - o.y);
    if (i < 0 || !h.isEnabled() || !javax.swing.SwingUtilities.isLeftMouseButton(e)
        || h.getHeaderSelection() instanceof oracle.ewt.header.NullItemSelection)
      return;
    oracle.ewt.grid.GridSelection s = m_grid.getGridSelection();
    boolean column = h == m_columnHeader, selected = column ? s.isColumnSelected(i) : s.isRowSelected(i);
    m_selectingWhole = e.isControlDown();
    if (e.isControlDown() || !selected)
    {
      if (column)
        s.setColumnSelected(i, !selected);
      else
        s.setRowSelected(i, !selected);
    }
    if (!e.isControlDown() && (column ? s.isColumnSelected(i) : s.isRowSelected(i)))
    {
      s.deselectAll();
      if (column)
        s.setColumnSelected(i, true);
      else
        s.setRowSelected(i, true);
    }
    m_selectingWhole = false;
  }

  /**
   * A row the grid selects or deselects whole is so in the row header too, before the table's
   * listeners hear of it; but for a control press on the header, which toggles its own item.
   */
  private void _rowHeaderFollows(int row, boolean selected)
  {
    if (!m_selectingWhole)
      m_rowHeader.getHeaderSelection().setItemSelected(row, selected);
  }

  /** Turns the events of the grid and the headers into table events. */
  private void _listen()
  {
    GridListener g = new GridListener();
    m_grid.addRowSelectListener(g);
    m_grid.addCellSelectListener(g);
    m_grid.addEditListener(g);
    m_grid.addFocusListener(g);
    m_columnHeader.addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mousePressed(java.awt.event.MouseEvent e)
      {
        _selectWhole(m_columnHeader, e);
      }
    });
    m_rowHeader.addMouseListener(new java.awt.event.MouseAdapter()
    {
      public void mousePressed(java.awt.event.MouseEvent e)
      {
        _selectWhole(m_rowHeader, e);
      }
    });
    m_grid.addMouseListener(new java.awt.event.MouseAdapter()
    {
      // A press on a cell, but with control, leaves no column chosen whole: nor its header's item.
      public void mousePressed(java.awt.event.MouseEvent e)
      {
        Point o = m_grid.getCanvasOrigin();
        if (!e.isControlDown() && m_grid.isEnabled() && m_grid.getColumnAt(e.getX() - o.x) >= 0
            && m_grid.getRowAt(e.getY() - o.y) >= 0)
          m_columnHeader.getHeaderSelection().deselectAll();
      }
    });
    m_columnHeader.addResizeListener(new HeaderResizeListener()
    {
      public void itemResizing(HeaderEvent e)
      {
        int c = e.getHeaderItem();
        if (!_fire(TableEvent.COLUMN_RESIZING, c, -1, e))
          m_grid.setColumnWidth(c, m_columnHeader.getItemSize(c));
      }

      public void itemResized(HeaderEvent e)
      {
        int c = e.getHeaderItem();
        m_grid.setColumnWidth(c, m_columnHeader.getItemSize(c));
        _fire(TableEvent.COLUMN_RESIZED, c, -1, null);
      }
    });
    m_rowHeader.addResizeListener(new HeaderResizeListener()
    {
      public void itemResizing(HeaderEvent e)
      {
        int r = e.getHeaderItem();
        if (!_fire(TableEvent.ROW_RESIZING, -1, r, e))
          m_grid.setRowHeight(r, m_rowHeader.getItemSize(r));
      }

      public void itemResized(HeaderEvent e)
      {
        int r = e.getHeaderItem();
        m_grid.setRowHeight(r, m_rowHeader.getItemSize(r));
        _fire(TableEvent.ROW_RESIZED, -1, r, null);
      }
    });
    m_columnHeader.addSelectListener(new HeaderSelectListener()
    {
      public void itemSelecting(HeaderEvent e)
      {
        _fire(TableEvent.COLUMN_SELECTING, e.getHeaderItem(), -1, e);
      }

      public void itemSelected(HeaderEvent e)
      {
        _fire(TableEvent.COLUMN_SELECTED, e.getHeaderItem(), -1, null);
      }

      public void itemDeselecting(HeaderEvent e)
      {
        _fire(TableEvent.COLUMN_DESELECTING, e.getHeaderItem(), -1, e);
      }

      public void itemDeselected(HeaderEvent e)
      {
        _fire(TableEvent.COLUMN_DESELECTED, e.getHeaderItem(), -1, null);
      }
    });
    m_pane.getViewport().addChangeListener(e ->
    {
      Point p = m_pane.getViewport().getViewPosition();
      _placeHeaders();
      int column = m_grid.getColumnAt(p.x), row = m_grid.getRowAt(p.y);
      if (column != m_firstColumn)
      {
        m_firstColumn = column;
        _fire(TableEvent.COLUMN_SCROLLED, column, -1, null);
      }
      if (row != m_firstRow)
      {
        m_firstRow = row;
        _fire(TableEvent.ROW_SCROLLED, -1, row, null);
      }
    });
  }

  private class GridListener
    implements GridRowSelectListener, GridCellSelectListener, GridEditListener, GridFocusListener
  {
    public void rowSelecting(GridEvent e)
    {
      _fire(TableEvent.ROW_SELECTING, e.getColumn(), e.getRow(), e);
    }

    public void rowSelected(GridEvent e)
    {
      _rowHeaderFollows(e.getRow(), true);
      _fire(TableEvent.ROW_SELECTED, e.getColumn(), e.getRow(), null);
    }

    public void rowDeselecting(GridEvent e)
    {
      _fire(TableEvent.ROW_DESELECTING, e.getColumn(), e.getRow(), e);
    }

    public void rowDeselected(GridEvent e)
    {
      _rowHeaderFollows(e.getRow(), false);
      _fire(TableEvent.ROW_DESELECTED, e.getColumn(), e.getRow(), null);
    }

    public void cellSelecting(GridEvent e)
    {
      _fire(TableEvent.CELL_SELECTING, e.getColumn(), e.getRow(), e);
    }

    public void cellSelected(GridEvent e)
    {
      _fire(TableEvent.CELL_SELECTED, e.getColumn(), e.getRow(), null);
    }

    public void cellDeselecting(GridEvent e)
    {
      _fire(TableEvent.CELL_DESELECTING, e.getColumn(), e.getRow(), e);
    }

    public void cellDeselected(GridEvent e)
    {
      _fire(TableEvent.CELL_DESELECTED, e.getColumn(), e.getRow(), null);
    }

    public void cellEditing(GridEvent e)
    {
      _fire(TableEvent.CELL_EDITING, e.getColumn(), e.getRow(), e);
    }

    public void cellEdited(GridEvent e)
    {
      _fire(TableEvent.CELL_EDITED, e.getColumn(), e.getRow(), null);
    }

    public void focusCellChanging(GridEvent e)
    {
      _fire(TableEvent.FOCUS_CELL_CHANGING, e.getColumn(), e.getRow(), e);
    }

    public void focusCellChanged(GridEvent e)
    {
      _fire(TableEvent.FOCUS_CELL_CHANGED, e.getColumn(), e.getRow(), null);
    }
  }

  private final Grid m_grid;
  private final Header m_columnHeader;
  private final Header m_rowHeader;
  private final JScrollPane m_pane;
  private final JPanel m_corner = new JPanel();
  private boolean m_rowHeaderVisible;
  private boolean m_selectingWhole;
  private boolean m_columnHeaderVisible = true;
  private int m_firstColumn;
  private int m_firstRow;
  private final ListenerManager m_rowListeners = new ListenerManager();
  private final ListenerManager m_cellListeners = new ListenerManager();
  private final ListenerManager m_columnListeners = new ListenerManager();
  private final ListenerManager m_editListeners = new ListenerManager();
  private final ListenerManager m_focusListeners = new ListenerManager();
  private final ListenerManager m_resizeListeners = new ListenerManager();
  private final ListenerManager m_moveListeners = new ListenerManager();
  private final ListenerManager m_scrollListeners = new ListenerManager();
}
