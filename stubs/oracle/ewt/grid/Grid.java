// Stands in for the outside oracle.ewt toolkit: a grid showing the cells of a two-dimensional data
// source, with painters, appearances, a selection, a focus cell, editing and events.
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.JViewport;
import javax.swing.Scrollable;

import oracle.ewt.UIDefaults;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.GraphicUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.plaf.GridUI;
import oracle.ewt.util.ImmInsets;

public class Grid extends LWComponent implements Scrollable, TwoDDataSource
{
  static final Object CELL_KEY = "Cell";
  static final Object GRID_KEY = "Grid";
  static final Object APPEARANCE_KEY = "Appearance";
  static final Object DATA_SOURCE_KEY = "DataSource";

  public Grid()
  {
    this(null);
  }

  public Grid(TwoDDataSource data)
  {
    setFocusable(true);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
                 | AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
    setLayout(null);
    setGridSelection(new SingleRowSelection());
    setDataSource(data);
  }

  public Object getUIClassID()
  {
    return "GridUI";
  }

  // Data

  public void setDataSource(TwoDDataSource data)
  {
    cancelCellEdit();
    if (m_data != null)
      m_data.removeDataSourceListener(m_dataListener);
    m_data = data;
    if (data != null)
      data.addDataSourceListener(m_dataListener);
    m_selection.deselectAll();
    m_focus = null;
    _reshape();
  }

  public TwoDDataSource getDataSource()
  {
    return m_data;
  }

  public int getRowCount()
  {
    return (m_data == null) ? 0 : m_data.getRowCount();
  }

  /** The grid's title: its accessible name. */
  public String getTitle()
  {
    return getAccessibleContext().getAccessibleName();
  }

  public int getColumnCount()
  {
    return (m_data == null) ? 0 : m_data.getColumnCount();
  }

  /** The value of the cell in the data source. */
  public Object getData(int column, int row)
  {
    return m_data.getData(column, row);
  }

  public void setData(int column, int row, Object value)
  {
    m_data.setData(column, row, value);
  }

  public void addDataSourceListener(TwoDDataSourceListener l)
  {
    m_data.addDataSourceListener(l);
  }

  public void removeDataSourceListener(TwoDDataSourceListener l)
  {
    m_data.removeDataSourceListener(l);
  }

  // Geometry

  public void setDefaultColumnWidth(int width)
  {
    m_defaultColumnWidth = width;
    _reshape();
  }

  public int getDefaultColumnWidth()
  {
    return m_defaultColumnWidth;
  }

  public void setColumnWidth(int column, int width)
  {
    m_columnWidths.put(Integer.valueOf(column), Integer.valueOf(width));
    _reshape();
  }

  /** The width of the column; 0 when it is hidden. */
  public int getColumnWidth(int column)
  {
    if (!isColumnVisible(column))
      return 0;
    Integer w = m_columnWidths.get(Integer.valueOf(column));
    return (w == null) ? m_defaultColumnWidth : w.intValue();
  }

  public void setDefaultRowHeight(int height)
  {
    m_defaultRowHeight = height;
    _reshape();
  }

  public int getDefaultRowHeight()
  {
    if (m_defaultRowHeight > 0)
      return m_defaultRowHeight;
    return new GridUI().getDefaultRowHeight(this);
  }

  public void setRowHeight(int row, int height)
  {
    m_rowHeights.put(Integer.valueOf(row), Integer.valueOf(height));
    _reshape();
  }

  /** The height of the row; 0 when it is hidden. */
  public int getRowHeight(int row)
  {
    if (!isRowVisible(row))
      return 0;
    Integer h = m_rowHeights.get(Integer.valueOf(row));
    return (h == null) ? getDefaultRowHeight() : h.intValue();
  }

  public void setColumnVisible(int column, boolean visible)
  {
    m_hiddenColumns.set(column, !visible);
    _reshape();
  }

  public boolean isColumnVisible(int column)
  {
    return column >= 0 && !m_hiddenColumns.get(column);
  }

  public void setRowVisible(int row, boolean visible)
  {
    m_hiddenRows.set(row, !visible);
    _reshape();
  }

  public boolean isRowVisible(int row)
  {
    return row >= 0 && !m_hiddenRows.get(row);
  }

  /** The x of the column's left edge in the canvas. */
  public int getColumnPosition(int column)
  {
    int x = 0;
    for (int c = 0; c < column; c++)
      x += getColumnWidth(c);
    return x;
  }

  /** The y of the row's top edge in the canvas. */
  public int getRowPosition(int row)
  {
    if (m_rowHeights.isEmpty() && m_hiddenRows.isEmpty())
      return row * getDefaultRowHeight();
    int y = 0;
    for (int r = 0; r < row; r++)
      y += getRowHeight(r);
    return y;
  }

  /** Where the canvas's (0, 0) is in this component. */
  public Point getCanvasOrigin()
  {
    Insets i = getInsets();
    return new Point(i.left, i.top);
  }

  /** The column at x of the canvas, or -1. */
  public int getColumnAt(int x)
  {
    int left = 0;
    for (int c = 0; c < getColumnCount(); c++)
    {
      int w = getColumnWidth(c);
      if (x >= left && x < left + w)
        return c;
      left += w;
    }
    return -1;
  }

  /** The row at y of the canvas, or -1. */
  public int getRowAt(int y)
  {
    if (y < 0)
      return -1;
    if (m_rowHeights.isEmpty() && m_hiddenRows.isEmpty())
    {
      int r = y / Math.max(1, getDefaultRowHeight());
      return (r < getRowCount()) ? r : -1;
    }
    int top = 0;
    for (int r = 0; r < getRowCount(); r++)
    {
      int h = getRowHeight(r);
      if (y >= top && y < top + h)
        return r;
      top += h;
    }
    return -1;
  }

  public int getNextVisibleColumn(int column)
  {
    for (int c = column + 1; c < getColumnCount(); c++)
      if (isColumnVisible(c))
        return c;
    return -1;
  }

  public int getPreviousVisibleColumn(int column)
  {
    for (int c = Math.min(column, getColumnCount()) - 1; c >= 0; c--)
      if (isColumnVisible(c))
        return c;
    return -1;
  }

  public int getNextVisibleRow(int row)
  {
    for (int r = row + 1; r < getRowCount(); r++)
      if (isRowVisible(r))
        return r;
    return -1;
  }

  public int getPreviousVisibleRow(int row)
  {
    for (int r = Math.min(row, getRowCount()) - 1; r >= 0; r--)
      if (isRowVisible(r))
        return r;
    return -1;
  }

  /** The column's index among the visible columns, or -1 when it is hidden. */
  public int getColumnVisibleIndex(int column)
  {
    if (!isColumnVisible(column))
      return -1;
    int n = 0;
    for (int c = 0; c < column; c++)
      n += isColumnVisible(c) ? 1 : 0;
    return n;
  }

  /** The row's index among the visible rows, or -1 when it is hidden. */
  public int getRowVisibleIndex(int row)
  {
    if (!isRowVisible(row))
      return -1;
    int n = 0;
    for (int r = 0; r < row; r++)
      n += isRowVisible(r) ? 1 : 0;
    return n;
  }

  public int getVisibleColumnCount()
  {
    int n = 0;
    for (int c = 0; c < getColumnCount(); c++)
      n += isColumnVisible(c) ? 1 : 0;
    return n;
  }

  /** The size of all the cells. */
  public Dimension getCanvasSize()
  {
    return new Dimension(getColumnPosition(getColumnCount()), getRowPosition(getRowCount()));
  }

  /**
   * The bounds of a grid on screen are the part of it shown, as for a grid that scrolls its own
   * cells: the view of a table's viewport is as big as its cells, but its callers spread their
   * column widths over what the table shows (else widths given from a grown grid grow it again,
   * without end).
   */
  public Rectangle getBounds()
  {
    Rectangle r = super.getBounds();
    JViewport vp = _viewport();
    if (isShowing() && vp != null)
      r.setSize(vp.getExtentSize());
    return r;
  }

  public void setPreferredRowsOnScreen(int rows)
  {
    m_rowsOnScreen = rows;
    invalidate();
  }

  public void setPreferredColumnsOnScreen(int columns)
  {
    m_columnsOnScreen = columns;
    invalidate();
  }

  /** Scrolls by whole columns; the cells here scroll by pixels either way. */
  public void setScrollByColumn(boolean byColumn)
  {
    m_scrollByColumn = byColumn;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Dimension d = getCanvasSize();
    Insets i = getInsets();
    return new Dimension(d.width + i.left + i.right, d.height + i.top + i.bottom);
  }

  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : new Dimension(20, getDefaultRowHeight());
  }

  // Scrolling in the viewport of a scroll box or table

  public Dimension getPreferredScrollableViewportSize()
  {
    Dimension all = getPreferredSize();
    int w = all.width, h = all.height;
    if (m_columnsOnScreen > 0)
      w = Math.min(w, m_columnsOnScreen * m_defaultColumnWidth);
    int rows = (m_rowsOnScreen > 0) ? m_rowsOnScreen : 10;
    h = Math.max(Math.min(h, rows * getDefaultRowHeight()), rows * getDefaultRowHeight());
    if (m_rowsOnScreen <= 0)
      h = Math.min(h, Math.max(all.height, 4 * getDefaultRowHeight()));
    return new Dimension(Math.max(w, 40), h);
  }

  public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction)
  {
    if (orientation == javax.swing.SwingConstants.VERTICAL)
      return getDefaultRowHeight();
    if (m_scrollByColumn)
    {
      int c = getColumnAt(visible.x);
      return Math.max(1, (c < 0) ? m_defaultColumnWidth : getColumnWidth(c));
    }
    return 16;
  }

  public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction)
  {
    return (orientation == javax.swing.SwingConstants.VERTICAL) ? visible.height : visible.width;
  }

  /** The grid fills a wider viewport, so its background paints there too. */
  public boolean getScrollableTracksViewportWidth()
  {
    return getParent() instanceof JViewport && getParent().getWidth() > getPreferredSize().width;
  }

  public boolean getScrollableTracksViewportHeight()
  {
    return getParent() instanceof JViewport && getParent().getHeight() > getPreferredSize().height;
  }

  public void setFirstRowOnScreen(int row)
  {
    JViewport vp = _viewport();
    if (vp == null)
      return;
    Point p = vp.getViewPosition();
    int max = Math.max(0, getHeight() - vp.getExtentSize().height);
    vp.setViewPosition(new Point(p.x, Math.min(max, getRowPosition(Math.max(0, row)))));
  }

  public int getFirstRowOnScreen()
  {
    JViewport vp = _viewport();
    int r = getRowAt((vp == null) ? 0 : vp.getViewPosition().y);
    return Math.max(0, r);
  }

  /** True when the row lies wholly inside the visible part of the grid. */
  public boolean isRowOnScreen(int row)
  {
    int first = getFirstRowOnScreen();
    return row >= first && row < first + getOnScreenRowCount();
  }

  public int getOnScreenRowCount()
  {
    JViewport vp = _viewport();
    int h = (vp == null) ? getHeight() : vp.getExtentSize().height;
    return Math.max(1, h / Math.max(1, getDefaultRowHeight()));
  }

  public int getOnScreenColumnCount()
  {
    JViewport vp = _viewport();
    int x = (vp == null) ? 0 : vp.getViewPosition().x;
    int w = (vp == null) ? getWidth() : vp.getExtentSize().width;
    int n = 0;
    for (int c = 0; c < getColumnCount(); c++)
    {
      int cx = getColumnPosition(c), cw = getColumnWidth(c);
      if (cw > 0 && cx + cw > x && cx < x + w)
        n++;
    }
    return n;
  }

  public void scrollRowIntoView(int row)
  {
    _scrollIntoView(new Rectangle(0, getRowPosition(row), 1, getRowHeight(row)), true);
  }

  public void scrollCellIntoView(int column, int row)
  {
    _scrollIntoView(new Rectangle(getColumnPosition(column), getRowPosition(row),
                                  getColumnWidth(column), getRowHeight(row)), false);
  }

  private void _scrollIntoView(Rectangle r, boolean rowOnly)
  {
    JViewport vp = _viewport();
    if (vp == null)
      return;
    Rectangle view = vp.getViewRect();
    int x = view.x, y = view.y;
    if (!rowOnly)
    {
      if (r.x < x)
        x = r.x;
      else if (r.x + r.width > x + view.width)
        x = Math.min(r.x, r.x + r.width - view.width);
    }
    if (r.y < y)
      y = r.y;
    else if (r.y + r.height > y + view.height)
      y = r.y + r.height - view.height;
    if (x != view.x || y != view.y)
      vp.setViewPosition(new Point(Math.max(0, x), Math.max(0, y)));
  }

  private JViewport _viewport()
  {
    return (getParent() instanceof JViewport) ? (JViewport)getParent() : null;
  }

  // Painting

  public void setDefaultPainter(Painter painter)
  {
    m_defaultPainter = painter;
    repaint();
  }

  public Painter getDefaultPainter()
  {
    return m_defaultPainter;
  }

  public void setColumnPainter(int column, Painter painter)
  {
    m_columnPainters.put(Integer.valueOf(column), painter);
    repaint();
  }

  /** The painter of the column, or the default painter. */
  public Painter getColumnPainter(int column)
  {
    Painter p = m_columnPainters.get(Integer.valueOf(column));
    return (p == null) ? m_defaultPainter : p;
  }

  /** Paints the column's cells with the cell painter instead of a painter. */
  public void setColumnCellPainter(int column, CellPainter painter)
  {
    m_cellPainters.put(Integer.valueOf(column), painter);
    repaint();
  }

  /** Paints every cell with the cell painter, unless its column has one. */
  public void setDefaultCellPainter(CellPainter painter)
  {
    m_defaultCellPainter = painter;
    repaint();
  }

  /** Paints all the cells again. */
  public void repaintCanvas()
  {
    repaint();
  }

  public void setAppearanceManager(AppearanceManager manager)
  {
    m_appearances = manager;
    if (manager instanceof SingleAppearanceManager)
      ((SingleAppearanceManager)manager).m_parent = this;
    repaint();
  }

  public AppearanceManager getAppearanceManager()
  {
    if (m_appearances == null)
      m_appearances = new ComplexAppearanceManager();
    return m_appearances;
  }

  public void setHorizontalSeparatorsVisible(boolean visible)
  {
    m_hSeparators = visible;
    repaint();
  }

  public void setVerticalSeparatorsVisible(boolean visible)
  {
    m_vSeparators = visible;
    repaint();
  }

  public boolean getVerticalSeparatorsVisible()
  {
    return m_vSeparators;
  }

  public void setHorizontalSeparatorPainter(Painter painter)
  {
    m_hSeparatorPainter = painter;
    repaint();
  }

  public Painter getHorizontalSeparatorPainter()
  {
    return m_hSeparatorPainter;
  }

  public void setVerticalSeparatorPainter(Painter painter)
  {
    m_vSeparatorPainter = painter;
    repaint();
  }

  public Painter getVerticalSeparatorPainter()
  {
    return m_vSeparatorPainter;
  }

  /** Draws a line around the cells. */
  public void setOverlayBorderVisible(boolean visible)
  {
    m_overlayBorder = visible;
    repaint();
  }

  public void setDrawFocusCellHighlite(boolean draw)
  {
    m_drawFocus = draw;
    repaint();
  }

  /** The paint context of the cell, as its painter gets it. */
  public PaintContext getCellPaintContext(int column, int row)
  {
    return new CellContext(column, row, _appearance(column, row));
  }

  /** The paint state of the cell: the state of the data, selected (0x80) and disabled (1) bits. */
  protected int getCellPaintState(int state, int column, int row)
  {
    return state;
  }

  public void paintCell(int column, int row)
  {
    Insets i = getInsets();
    repaint(i.left + getColumnPosition(column), i.top + getRowPosition(row), getColumnWidth(column),
            getRowHeight(row));
  }

  public void paintRow(int row)
  {
    Insets i = getInsets();
    repaint(0, i.top + getRowPosition(row), getWidth(), getRowHeight(row));
  }

  public void paintColumn(int column)
  {
    Insets i = getInsets();
    repaint(i.left + getColumnPosition(column), 0, getColumnWidth(column), getHeight());
  }

  /**
   * A frozen grid paints nothing. Its rows may be changed by another thread while it is frozen (a
   * console view reloads them in the background): freezing waits for a paint in progress, which
   * reads them. The lock is the component tree's, which Swing holds while it paints the children
   * of the grid's viewport: a grid painted at once by a worker (a wizard's progress table) takes it
   * first, as the event thread does.
   */
  public void paint(Graphics g)
  {
    synchronized (getTreeLock())
    {
      super.paint(g);
    }
  }

  public void freezeRepaints()
  {
    synchronized (getTreeLock())
    {
      super.freezeRepaints();
    }
  }

  public void unfreezeRepaints()
  {
    synchronized (getTreeLock())
    {
      super.unfreezeRepaints();
    }
  }

  public void paintInterior(Graphics g)
  {
    Rectangle clip = g.getClipBounds();
    Dimension inner = getInnerSize();
    if (clip == null)
      clip = new Rectangle(0, 0, inner.width, inner.height);
    Appearance base = new GridUI().getDefaultAppearance(this);
    g.setColor(base.getBackground());
    g.fillRect(clip.x, clip.y, clip.width, clip.height);
    int r0 = Math.max(0, getRowAt(clip.y)), rows = getRowCount(), cols = getColumnCount();
    int bottom = clip.y + clip.height, right = clip.x + clip.width;
    Color line = new Color(0xd0d0d0);
    for (int r = r0; r < rows; r++)
    {
      int h = getRowHeight(r);
      if (h == 0)
        continue;
      int y = getRowPosition(r);
      if (y >= bottom)
        break;
      int x = 0;
      for (int c = 0; c < cols && x < right; c++)
      {
        int w = getColumnWidth(c);
        if (w > 0 && x + w > clip.x)
          _paintCell(g, c, r, x, y, w, h, base);
        x += w;
      }
      if (m_hSeparators)
      {
        g.setColor(line);
        if (m_hSeparatorPainter != null)
          m_hSeparatorPainter.paint(this, g, 0, y + h - 1, x, 1);
        else
          g.drawLine(0, y + h - 1, x - 1, y + h - 1);
      }
    }
    if (m_vSeparators)
    {
      int x = 0, h = getRowPosition(rows);
      g.setColor(line);
      for (int c = 0; c < cols; c++)
      {
        x += getColumnWidth(c);
        if (getColumnWidth(c) == 0)
          continue;
        if (m_vSeparatorPainter != null)
          m_vSeparatorPainter.paint(this, g, x - 1, 0, 1, h);
        else
          g.drawLine(x - 1, 0, x - 1, h - 1);
      }
    }
    if (m_overlayBorder)
    {
      Dimension all = getCanvasSize();
      g.setColor(Color.gray);
      g.drawRect(0, 0, all.width - 1, all.height - 1);
    }
    Cell f = m_focus;
    if (m_drawFocus && f != null && hasFocus() && f.row < rows && f.column < cols)
    {
      g.setColor(Color.darkGray);
      GraphicUtils.drawFocusRect(g, getColumnPosition(f.column), getRowPosition(f.row),
                                 getColumnWidth(f.column), getRowHeight(f.row));
    }
  }

  private void _paintCell(Graphics g, int c, int r, int x, int y, int w, int h, Appearance base)
  {
    Appearance a = _appearance(c, r);
    boolean selected = m_selection.isCellSelected(c, r);
    Color bg = selected ? _pick(a.getSelectBackground(), base.getSelectBackground())
                        : _pick(a.getBackground(), base.getBackground());
    g.setColor(bg);
    g.fillRect(x, y, w, h);
    Object data = m_data.getData(c, r);
    CellPainter cp = m_cellPainters.get(Integer.valueOf(c));
    cp = (cp == null) ? m_defaultCellPainter : cp;
    Graphics cg = g.create(x, y, w, h);
    try
    {
      ImmInsets in = (a.getInsets() == null) ? base.getInsets() : a.getInsets();
      if (cp != null)
      {
        cp.paint(cg, 0, 0, w, h, data, a, selected);
        return;
      }
      CellContext ctx = new CellContext(c, r, a);
      ctx.m_selected = selected;
      BorderPainter border = a.getBorderPainter();
      int ix = in.left, iy = in.top, iw = w - in.left - in.right, ih = h - in.top - in.bottom;
      if (border != null)
      {
        border.paint(ctx, cg, 0, 0, w, h);
        ImmInsets b = border.getInsets(ctx);
        ix += b.left;
        iy += b.top;
        iw -= b.left + b.right;
        ih -= b.top + b.bottom;
      }
      Painter p = getColumnPainter(c);
      if (p == null)
        return;
      Dimension pref = p.getPreferredSize(ctx);
      int pw = Math.min(iw, pref.width);
      int hj = a.getHorizontalJustify();
      if (hj == 2)
        ix += iw - pw;
      else if (hj == 3)
        ix += (iw - pw) / 2;
      else
        pw = iw;
      p.paint(ctx, cg, ix, iy, pw, ih);
    }
    finally
    {
      cg.dispose();
    }
  }

  private Appearance _appearance(int column, int row)
  {
    Appearance a = (m_appearances == null) ? null : m_appearances.getCellPaintingAppearance(column, row);
    return (a == null) ? s_empty : a;
  }

  private static Color _pick(Color a, Color b)
  {
    return (a != null) ? a : b;
  }

  /** What a cell's painter paints: the cell's value, its cell, appearance and state. */
  private class CellContext implements PaintContext
  {
    CellContext(int column, int row, Appearance appearance)
    {
      m_column = column;
      m_row = row;
      m_appearance = appearance;
      m_selected = m_selection.isCellSelected(column, row);
    }

    public Object getPaintData(Object key)
    {
      if (key == CELL_KEY || CELL_KEY.equals(key))
        return new Cell(m_column, m_row);
      if (key == GRID_KEY || GRID_KEY.equals(key))
        return Grid.this;
      if (APPEARANCE_KEY.equals(key))
        return m_appearance;
      if (DATA_SOURCE_KEY.equals(key))
        return m_data;
      return (m_data == null || m_row >= m_data.getRowCount()) ? null : m_data.getData(m_column, m_row);
    }

    public int getPaintState()
    {
      int state = (m_selected ? STATE_SELECTED : 0) | (Grid.this.isEnabled() ? 0 : STATE_DISABLED);
      return getCellPaintState(state, m_column, m_row);
    }

    public Font getPaintFont()
    {
      return (m_appearance.getFont() != null) ? m_appearance.getFont() : Grid.this.getPaintFont();
    }

    public Color getPaintForeground()
    {
      Color c = m_selected ? m_appearance.getSelectForeground() : m_appearance.getForeground();
      if (c == null)
        c = m_selected ? SystemColor.textHighlightText : SystemColor.textText;
      return c;
    }

    public Color getPaintBackground()
    {
      Color c = m_selected ? m_appearance.getSelectBackground() : m_appearance.getBackground();
      return (c == null) ? (m_selected ? SystemColor.textHighlight : SystemColor.text) : c;
    }

    public FontMetrics getFontMetrics(Font font)
    {
      return Grid.this.getFontMetrics(font);
    }

    public UIDefaults getPaintUIDefaults()
    {
      return Grid.this.getUIDefaults();
    }

    public Locale getPaintLocale()
    {
      return Grid.this.getPaintLocale();
    }

    public int getReadingDirection()
    {
      return Grid.this.getReadingDirection();
    }

    private final int m_column;
    private final int m_row;
    private final Appearance m_appearance;
    boolean m_selected;
  }

  // Selection and focus

  public void setGridSelection(GridSelection selection)
  {
    if (m_selection != null)
      m_selection.deselectAll();
    m_selection = (selection == null) ? NullGridSelection.getGridSelection() : selection;
    m_selection.setParent(this);
    repaint();
  }

  public GridSelection getGridSelection()
  {
    return m_selection;
  }

  public Cell getFocusCell()
  {
    return (m_focus == null) ? null : new Cell(m_focus.column, m_focus.row);
  }

  /**
   * Moves the focus to the cell, committing an edit in progress; the cell's input handler hears
   * of it with the event that moved it, and the keyboard focus comes to the grid.
   */
  public void requestFocus(int column, int row, AWTEvent cause)
  {
    if (column < 0 || row < 0 || row >= getRowCount() || column >= getColumnCount())
      return;
    Cell old = m_focus;
    if (old == null || old.column != column || old.row != row)
    {
      if (m_editCell != null && !commitCellEdit())
        return;
      if (fireCancelableCellEvent(column, row, GridEvent.FOCUS_CHANGING))
        return;
      if (old != null && old.row < getRowCount() && old.column < getColumnCount())
      {
        getCellInputHandlerAt(old.column, old.row).focusLost(cause, this, old.column, old.row);
        paintCell(old.column, old.row);
      }
      m_focus = new Cell(column, row);
      fireCellEvent(column, row, GridEvent.FOCUS_CHANGED);
      getCellInputHandlerAt(column, row).focusGained(cause, this, column, row);
      paintCell(column, row);
    }
    scrollCellIntoView(column, row);
    if (m_editCell == null && !hasFocus())
      super.requestFocus();
  }

  public void requestFocus()
  {
    super.requestFocus();
  }

  // Input handlers and editing

  public void setDefaultInputHandler(CellInputHandler handler)
  {
    m_defaultHandler = (handler == null) ? NullInputHandler.getCellInputHandler() : handler;
  }

  public CellInputHandler getDefaultInputHandler()
  {
    return m_defaultHandler;
  }

  public void setColumnCellInputHandler(int column, CellInputHandler handler)
  {
    m_handlers.put(Integer.valueOf(column), handler);
  }

  public CellInputHandler getColumnCellInputHandler(int column)
  {
    return m_handlers.get(Integer.valueOf(column));
  }

  /** The handler of the cell: its column's, else the default one. */
  public CellInputHandler getCellInputHandlerAt(int column, int row)
  {
    CellInputHandler h = getColumnCellInputHandler(column);
    return (h == null) ? m_defaultHandler : h;
  }

  /**
   * Starts editing the cell in its handler's edit control, placed over the cell; false when the
   * cell cannot be edited or a listener cancelled it.
   */
  public boolean startCellEdit(int column, int row)
  {
    if (m_editCell != null)
    {
      if (m_editCell.column == column && m_editCell.row == row)
        return true;
      if (!commitCellEdit())
        return false;
    }
    if (!isEnabled() || row < 0 || column < 0 || row >= getRowCount() || column >= getColumnCount())
      return false;
    CellInputHandler h = getCellInputHandlerAt(column, row);
    if (fireCancelableCellEvent(column, row, GridEvent.CELL_EDITING))
      return false;
    if (m_focus == null || m_focus.column != column || m_focus.row != row)
      requestFocus(column, row, null);
    Component control = h.getEditControl(this, column, row);
    m_editCell = new Cell(column, row);
    m_editHandler = h;
    h.startEdit(this, column, row, m_data.getData(column, row));
    if (control != null)
    {
      m_editControl = control;
      Insets i = getInsets();
      add(control);
      control.setBounds(i.left + getColumnPosition(column), i.top + getRowPosition(row),
                        getColumnWidth(column), getRowHeight(row));
      control.validate();
      control.addKeyListener(m_editKeys);
      control.addFocusListener(m_editFocus);
      java.awt.Toolkit.getDefaultToolkit().addAWTEventListener(m_editPress, AWTEvent.MOUSE_EVENT_MASK);
      control.requestFocus();
    }
    return true;
  }

  /** True while a cell is being edited. */
  public boolean isEditing()
  {
    return m_editCell != null;
  }

  /** Ends the edit, storing the handler's value in the data source; false if there was none. */
  public boolean commitCellEdit()
  {
    Cell cell = m_editCell;
    if (cell == null)
      return false;
    CellInputHandler h = m_editHandler;
    Object value = h.commitEdit(this, cell.column, cell.row);
    _endEdit();
    if (cell.row < getRowCount() && cell.column < getColumnCount())
    {
      Object old = m_data.getData(cell.column, cell.row);
      if (value == null ? old != null : !value.equals(old))
        m_data.setData(cell.column, cell.row, value);
      fireCellEvent(cell.column, cell.row, GridEvent.CELL_EDITED);
      paintCell(cell.column, cell.row);
    }
    return true;
  }

  /** Ends the edit without storing it. */
  public void cancelCellEdit()
  {
    Cell cell = m_editCell;
    if (cell == null)
      return;
    m_editHandler.cancelEdit(this, cell.column, cell.row);
    _endEdit();
  }

  private void _endEdit()
  {
    Component control = m_editControl;
    m_editCell = null;
    m_editHandler = null;
    m_editControl = null;
    if (control != null)
    {
      boolean focused = control.isFocusOwner()
        || (control instanceof Container && ((Container)control).isAncestorOf(
              java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner()));
      control.removeKeyListener(m_editKeys);
      control.removeFocusListener(m_editFocus);
      java.awt.Toolkit.getDefaultToolkit().removeAWTEventListener(m_editPress);
      remove(control);
      if (focused)
        super.requestFocus();
      repaint();
    }
  }

  public void setGridKeyNavigator(GridKeyNavigator navigator)
  {
    m_navigator = (navigator == null) ? s_navigator : navigator;
  }

  public GridKeyNavigator getGridKeyNavigator()
  {
    return m_navigator;
  }

  // Events

  protected void processMouseEvent(MouseEvent e)
  {
    if (e.getID() == MouseEvent.MOUSE_PRESSED && !hasFocus() && m_editCell == null)
      super.requestFocus();
    super.processMouseEvent(e);
    if (e.getID() == MouseEvent.MOUSE_ENTERED || e.getID() == MouseEvent.MOUSE_EXITED)
      return;
    if (e.getID() == MouseEvent.MOUSE_PRESSED && m_editCell != null)
      commitCellEdit();
    _toHandler(e);
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);
    _toHandler(e);
  }

  /** Hands the mouse event to the handler of the cell under it, in the cell's coordinates. */
  private void _toHandler(MouseEvent e)
  {
    Point o = getCanvasOrigin();
    int x = e.getX() - o.x, y = e.getY() - o.y;
    int c = getColumnAt(x), r = getRowAt(y);
    if (e.getID() == MouseEvent.MOUSE_DRAGGED && m_pressed != null)
    {
      c = (c < 0) ? m_pressed.column : c;
      r = (r < 0) ? m_pressed.row : r;
    }
    if (c < 0 || r < 0 || !isEnabled())
      return;
    MouseEvent ce = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiersEx() | e.getModifiers(),
                                   x - getColumnPosition(c), y - getRowPosition(r), e.getClickCount(),
                                   e.isPopupTrigger(), e.getButton());
    CellInputHandler h = getCellInputHandlerAt(c, r);
    switch (e.getID())
    {
      case MouseEvent.MOUSE_PRESSED:
        m_pressed = new Cell(c, r);
        h.mousePressed(ce, this, c, r);
        break;
      case MouseEvent.MOUSE_RELEASED:
        h.mouseReleased(ce, this, c, r);
        m_pressed = null;
        break;
      case MouseEvent.MOUSE_CLICKED:
        h.mouseClicked(ce, this, c, r);
        break;
      case MouseEvent.MOUSE_DRAGGED:
        h.mouseDragged(ce, this, c, r);
        break;
      default:
        h.mouseMoved(ce, this, c, r);
    }
    if (ce.isConsumed())
      e.consume();
  }

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    if (e.isConsumed() || m_focus == null || !isEnabled())
    {
      if (m_focus == null && e.getID() == KeyEvent.KEY_PRESSED && getRowCount() > 0)
        _move(new Cell(Math.max(0, getNextVisibleColumn(-1)), Math.max(0, getNextVisibleRow(-1))), e);
      return;
    }
    Cell f = m_focus;
    CellInputHandler h = getCellInputHandlerAt(f.column, f.row);
    if (e.getID() == KeyEvent.KEY_TYPED)
    {
      h.keyTyped(e, this, f.column, f.row);
      return;
    }
    if (e.getID() == KeyEvent.KEY_RELEASED)
    {
      h.keyReleased(e, this, f.column, f.row);
      return;
    }
    h.keyPressed(e, this, f.column, f.row);
    if (!e.isConsumed())
      _navigate(e, f);
  }

  private void _navigate(KeyEvent e, Cell f)
  {
    GridKeyNavigator n = m_navigator;
    Cell to;
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_UP: to = n.up(this, f, e); break;
      case KeyEvent.VK_DOWN: to = n.down(this, f, e); break;
      case KeyEvent.VK_LEFT: to = n.left(this, f, e); break;
      case KeyEvent.VK_RIGHT: to = n.right(this, f, e); break;
      case KeyEvent.VK_HOME: to = n.home(this, f, e); break;
      case KeyEvent.VK_END: to = n.end(this, f, e); break;
      case KeyEvent.VK_PAGE_UP: to = n.pageUp(this, f, e); break;
      case KeyEvent.VK_PAGE_DOWN: to = n.pageDown(this, f, e); break;
      case KeyEvent.VK_TAB:
        to = n.tab(this, f, e, e.isShiftDown());
        if (to == null)
        {
          e.consume();
          if (e.isShiftDown())
            transferFocusBackward();
          else
            transferFocus();
          return;
        }
        break;
      case KeyEvent.VK_ENTER:
        to = n.enter(this, f, e, e.isShiftDown());
        if (to == null)
          return;
        break;
      default:
        return;
    }
    e.consume();
    if (to != null && !to.equals(f))
      _move(to, e);
  }

  /** Moves the focus to the cell by key and selects it (shift extends, control keeps). */
  private void _move(Cell to, KeyEvent e)
  {
    Cell anchor = m_focus;
    requestFocus(to.column, to.row, e);
    if (e.isControlDown())
      return;
    if (e.isShiftDown() && anchor != null)
      m_selection.selectCellRange(anchor.column, anchor.row, to.column, to.row);
    else if (!CellInputHandler.isSelectedAlone(m_selection, to.column, to.row))
    {
      m_selection.deselectAll();
      m_selection.setCellSelected(to.column, to.row, true);
    }
  }

  protected void processFocusEvent(FocusEvent e)
  {
    super.processFocusEvent(e);
    if (m_focus != null)
      paintCell(m_focus.column, m_focus.row);
  }

  /** Tab leaves the grid through the navigator, so the focus system does not take it. */
  public boolean getFocusTraversalKeysEnabled()
  {
    return false;
  }

  public void addRowSelectListener(GridRowSelectListener l)
  {
    m_rowListeners.addListener(l);
  }

  public void removeRowSelectListener(GridRowSelectListener l)
  {
    m_rowListeners.removeListener(l);
  }

  public void addCellSelectListener(GridCellSelectListener l)
  {
    m_cellListeners.addListener(l);
  }

  public void removeCellSelectListener(GridCellSelectListener l)
  {
    m_cellListeners.removeListener(l);
  }

  public void addEditListener(GridEditListener l)
  {
    m_editListeners.addListener(l);
  }

  public void removeEditListener(GridEditListener l)
  {
    m_editListeners.removeListener(l);
  }

  public void addFocusListener(GridFocusListener l)
  {
    m_focusListeners.addListener(l);
  }

  public void removeFocusListener(GridFocusListener l)
  {
    m_focusListeners.removeListener(l);
  }

  /** Tells the listeners of a row event; true when one of them cancelled it. */
  public boolean fireCancelableRowEvent(int row, int id)
  {
    GridEvent e = new GridEvent(this, id, -1, row);
    processGridEvent(e);
    return e.isCancelled();
  }

  public void fireRowEvent(int row, int id)
  {
    processGridEvent(new GridEvent(this, id, -1, row));
  }

  /** Tells the listeners of a cell event; true when one of them cancelled it. */
  public boolean fireCancelableCellEvent(int column, int row, int id)
  {
    GridEvent e = new GridEvent(this, id, column, row);
    processGridEvent(e);
    return e.isCancelled();
  }

  public void fireCellEvent(int column, int row, int id)
  {
    processGridEvent(new GridEvent(this, id, column, row));
  }

  /** Hands the event to the listeners of its kind. */
  protected void processGridEvent(GridEvent e)
  {
    int id = e.getID();
    ListenerManager m = (id >= GridEvent.ROW_SELECTING && id <= GridEvent.ROW_DESELECTED) ? m_rowListeners
                      : (id >= GridEvent.CELL_SELECTING && id <= GridEvent.CELL_DESELECTED) ? m_cellListeners
                      : (id == GridEvent.FOCUS_CHANGING || id == GridEvent.FOCUS_CHANGED) ? m_focusListeners
                      : m_editListeners;
    Enumeration en = m.getListeners();
    while (en != null && en.hasMoreElements())
    {
      Object l = en.nextElement();
      switch (id)
      {
        case GridEvent.CELL_SELECTING: ((GridCellSelectListener)l).cellSelecting(e); break;
        case GridEvent.CELL_SELECTED: ((GridCellSelectListener)l).cellSelected(e); break;
        case GridEvent.CELL_DESELECTING: ((GridCellSelectListener)l).cellDeselecting(e); break;
        case GridEvent.CELL_DESELECTED: ((GridCellSelectListener)l).cellDeselected(e); break;
        case GridEvent.ROW_SELECTING: ((GridRowSelectListener)l).rowSelecting(e); break;
        case GridEvent.ROW_SELECTED: ((GridRowSelectListener)l).rowSelected(e); break;
        case GridEvent.ROW_DESELECTING: ((GridRowSelectListener)l).rowDeselecting(e); break;
        case GridEvent.ROW_DESELECTED: ((GridRowSelectListener)l).rowDeselected(e); break;
        case GridEvent.FOCUS_CHANGING: ((GridFocusListener)l).focusCellChanging(e); break;
        case GridEvent.FOCUS_CHANGED: ((GridFocusListener)l).focusCellChanged(e); break;
        case GridEvent.CELL_EDITING: ((GridEditListener)l).cellEditing(e); break;
        default: ((GridEditListener)l).cellEdited(e); break;
      }
    }
  }

  // Accessibility

  void setAccessibleGrid(AccessibleGrid accessible)
  {
    m_accessible = accessible;
  }

  public AccessibleGrid getAccessibleGrid()
  {
    if (m_accessible == null)
      new AccessibleGrid(this);
    return m_accessible;
  }

  // Data changes

  private void _reshape()
  {
    invalidate();
    Container p = getParent();
    if (p != null)
    {
      p.invalidate();
      p.validate();
    }
    repaint();
  }

  private final TwoDDataSourceListener m_dataListener = new TwoDDataSourceListener()
  {
    public void columnsAdded(TwoDDataSourceEvent e)
    {
      int start = e.getColumnStartIndex(), n = e.getColumnCount();
      m_selection.columnsAdded(start, n);
      if (m_focus != null && m_focus.column >= start)
        m_focus.column += n;
      m_hiddenColumns = Selections.shift(m_hiddenColumns, start, n);
      Selections.shift(m_columnWidths, start, n);
      _reshape();
    }

    public void columnsRemoved(TwoDDataSourceEvent e)
    {
      cancelCellEdit();
      int start = e.getColumnStartIndex(), n = e.getColumnCount();
      m_selection.columnsRemoved(start, n);
      m_hiddenColumns = Selections.shift(m_hiddenColumns, start, -n);
      Selections.shift(m_columnWidths, start, -n);
      if (m_focus != null && m_focus.column >= start)
        m_focus = (m_focus.column >= start + n) ? new Cell(m_focus.column - n, m_focus.row)
                : (getColumnCount() > 0) ? new Cell(Math.min(start, getColumnCount() - 1), m_focus.row) : null;
      _reshape();
    }

    public void invalidateColumns(TwoDDataSourceEvent e)
    {
      repaint();
    }

    public void rowsAdded(TwoDDataSourceEvent e)
    {
      m_selection.rowsAdded(e.getRowStartIndex(), e.getRowCount());
      if (m_focus != null && m_focus.row >= e.getRowStartIndex())
        m_focus.row += e.getRowCount();
      m_hiddenRows = Selections.shift(m_hiddenRows, e.getRowStartIndex(), e.getRowCount());
      Selections.shift(m_rowHeights, e.getRowStartIndex(), e.getRowCount());
      _reshape();
    }

    public void rowsRemoved(TwoDDataSourceEvent e)
    {
      cancelCellEdit();
      int start = e.getRowStartIndex(), n = e.getRowCount();
      m_selection.rowsRemoved(start, n);
      m_hiddenRows = Selections.shift(m_hiddenRows, start, -n);
      Selections.shift(m_rowHeights, start, -n);
      if (m_focus != null && m_focus.row >= start)
        m_focus = (m_focus.row >= start + n) ? new Cell(m_focus.column, m_focus.row - n)
                : (getRowCount() > 0) ? new Cell(m_focus.column, Math.min(start, getRowCount() - 1)) : null;
      _reshape();
    }

    public void invalidateRows(TwoDDataSourceEvent e)
    {
      repaint();
    }

    public void invalidateCells(TwoDDataSourceEvent e)
    {
      repaint();
    }
  };

  private static final Appearance s_empty = new Appearance();
  private static final GridKeyNavigator s_navigator = new StandardNavigator();

  private TwoDDataSource m_data;
  private GridSelection m_selection;
  private AppearanceManager m_appearances;
  private Painter m_defaultPainter = new TextPainter();
  private final HashMap<Integer, Painter> m_columnPainters = new HashMap<Integer, Painter>();
  private CellPainter m_defaultCellPainter;
  private final HashMap<Integer, CellPainter> m_cellPainters = new HashMap<Integer, CellPainter>();
  private CellInputHandler m_defaultHandler = NullInputHandler.getCellInputHandler();
  private final HashMap<Integer, CellInputHandler> m_handlers = new HashMap<Integer, CellInputHandler>();
  private GridKeyNavigator m_navigator = s_navigator;
  private int m_defaultColumnWidth = 100;
  private int m_defaultRowHeight = -1;
  private final HashMap<Integer, Integer> m_columnWidths = new HashMap<Integer, Integer>();
  private final HashMap<Integer, Integer> m_rowHeights = new HashMap<Integer, Integer>();
  private BitSet m_hiddenColumns = new BitSet();
  private BitSet m_hiddenRows = new BitSet();
  private int m_rowsOnScreen = -1;
  private int m_columnsOnScreen = -1;
  private boolean m_scrollByColumn;
  private boolean m_hSeparators = true;
  private boolean m_vSeparators = true;
  private Painter m_hSeparatorPainter = new oracle.ewt.painter.LinePainter(true, false);
  private Painter m_vSeparatorPainter = new oracle.ewt.painter.LinePainter(false, false);
  private boolean m_overlayBorder;
  private boolean m_drawFocus = true;
  private Cell m_focus;
  private Cell m_pressed;
  private Cell m_editCell;
  private CellInputHandler m_editHandler;
  private Component m_editControl;
  private AccessibleGrid m_accessible;
  private final ListenerManager m_rowListeners = new ListenerManager();
  private final ListenerManager m_cellListeners = new ListenerManager();
  private final ListenerManager m_editListeners = new ListenerManager();
  private final ListenerManager m_focusListeners = new ListenerManager();

  /** Enter in the edit control commits the edit, Escape cancels it. */
  private final java.awt.event.KeyListener m_editKeys = new java.awt.event.KeyAdapter()
  {
    public void keyPressed(KeyEvent e)
    {
      if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_TAB)
      {
        e.consume();
        Cell f = m_focus;
        commitCellEdit();
        if (f != null)
          _navigate(e, f);
      }
      else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
      {
        e.consume();
        cancelCellEdit();
      }
    }
  };

  /** The edit is committed when the focus leaves the grid for another component (a dialog's OK). */
  private final java.awt.event.FocusListener m_editFocus = new java.awt.event.FocusAdapter()
  {
    public void focusLost(FocusEvent e)
    {
      Component to = e.getOppositeComponent();
      if (!e.isTemporary() && to != null && to != Grid.this && !isAncestorOf(to))
        commitCellEdit();
    }
  };

  /**
   * A press elsewhere in the grid's window commits the edit before the press is handled: the focus
   * leaves the grid only after it, when a button pushed at once (a dialog's OK) has read the cells.
   */
  private final java.awt.event.AWTEventListener m_editPress = new java.awt.event.AWTEventListener()
  {
    public void eventDispatched(AWTEvent e)
    {
      Object source = e.getSource();
      if (e.getID() == MouseEvent.MOUSE_PRESSED && source instanceof Component && source != Grid.this
          && !isAncestorOf((Component)source) && javax.swing.SwingUtilities.getWindowAncestor(
            (Component)source) == javax.swing.SwingUtilities.getWindowAncestor(Grid.this))
        commitCellEdit();
    }
  };
}
