// Stands in for the outside oracle.ewt toolkit: a row (or column) of items naming the columns (or
// rows) of a table; items can be selected, resized and, where the header allows it, moved.
package oracle.ewt.header;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;

import oracle.ewt.UIDefaults;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.frame.RaisedFramePainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.util.ImmInsets;

public class Header extends LWComponent
{
  public Header()
  {
    this(null, true);
  }

  public Header(OneDDataSource data)
  {
    this(data, true);
  }

  /**
   * @param selectable whether clicking an item selects it
   */
  public Header(OneDDataSource data, boolean selectable)
  {
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
    setFocusable(false);
    m_appearance.setHorizontalJustify(3);
    setHeaderSelection(selectable ? new SingleItemSelection() : NullItemSelection.getHeaderSelection());
    setDataSource(data);
  }

  public void setDataSource(OneDDataSource data)
  {
    if (m_data != null)
      m_data.removeDataSourceListener(m_listener);
    m_data = data;
    if (data != null)
      data.addDataSourceListener(m_listener);
    _reshape();
  }

  public OneDDataSource getDataSource()
  {
    return m_data;
  }

  public int getItemCount()
  {
    return (m_data == null) ? 0 : m_data.getItemCount();
  }

  /** A header of columns runs left to right; one of rows top to bottom. */
  public void setHorizontal(boolean horizontal)
  {
    m_horizontal = horizontal;
    _reshape();
  }

  public boolean isHorizontal()
  {
    return m_horizontal;
  }

  // Sizes

  public void setDefaultItemSize(int size)
  {
    m_defaultSize = size;
    _reshape();
  }

  public int getDefaultItemSize()
  {
    return (m_defaultSize > 0) ? m_defaultSize : (m_horizontal ? 100 : _lineHeight());
  }

  public void setItemSize(int item, int size)
  {
    m_sizes.put(Integer.valueOf(item), Integer.valueOf(size));
    _reshape();
  }

  /** The width (height for rows) of the item; 0 when hidden. */
  public int getItemSize(int item)
  {
    if (m_hidden.get(item))
      return 0;
    Integer s = m_sizes.get(Integer.valueOf(item));
    return (s == null) ? getDefaultItemSize() : s.intValue();
  }

  public void setItemVisible(int item, boolean visible)
  {
    m_hidden.set(item, !visible);
    _reshape();
  }

  public boolean isItemVisible(int item)
  {
    return !m_hidden.get(item);
  }

  /** The height of a header of columns (width of one of rows). */
  public void setThickness(int thickness)
  {
    m_thickness = thickness;
    _reshape();
  }

  public int getThickness()
  {
    if (m_thickness > 0)
      return m_thickness;
    return m_horizontal ? _lineHeight() + 6 : 40;
  }

  public void setCanResizeItems(boolean canResize)
  {
    m_canResize = canResize;
  }

  public void setCanMoveItems(boolean canMove)
  {
    m_canMove = canMove;
  }

  public void setItemResizable(int item, boolean resizable)
  {
    m_fixed.set(item, !resizable);
  }

  public void setItemMovable(int item, boolean movable)
  {
    m_unmovable.set(item, !movable);
  }

  /** Where the item starts along the header, in the canvas. */
  public int getItemPosition(int item)
  {
    int p = 0;
    for (int i = 0; i < item; i++)
      p += getItemSize(i);
    return p;
  }

  /** Where the canvas's (0, 0) is in this component. */
  public Point getCanvasOrigin()
  {
    Insets i = getInsets();
    return new Point(i.left, i.top);
  }

  /** The item at the point of the canvas, or -1. */
  public int getItemAt(int x, int y)
  {
    int pos = m_horizontal ? x : y, p = 0;
    for (int i = 0; i < getItemCount(); i++)
    {
      int s = getItemSize(i);
      if (pos >= p && pos < p + s)
        return i;
      p += s;
    }
    return -1;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    int length = getItemPosition(getItemCount());
    Insets i = getInsets();
    return m_horizontal ? new Dimension(length + i.left + i.right, getThickness() + i.top + i.bottom)
                        : new Dimension(getThickness() + i.left + i.right, length + i.top + i.bottom);
  }

  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : getPreferredSize();
  }

  // Painting

  public void setAppearance(Appearance appearance)
  {
    m_appearance = appearance;
    repaint();
  }

  /** A copy of the appearance of the items, to change and set back. */
  public Appearance getAppearance()
  {
    return (Appearance)m_appearance.clone();
  }

  public void setItemAppearance(int item, Appearance appearance)
  {
    m_itemAppearances.put(Integer.valueOf(item), appearance);
    paintItem(item);
  }

  public Appearance getItemAppearance(int item)
  {
    Appearance a = m_itemAppearances.get(Integer.valueOf(item));
    return (Appearance)((a == null) ? m_appearance : a).clone();
  }

  public void setDefaultPainter(Painter painter)
  {
    m_defaultPainter = painter;
    repaint();
  }

  public Painter getDefaultPainter()
  {
    return m_defaultPainter;
  }

  public void setPainter(int item, Painter painter)
  {
    m_painters.put(Integer.valueOf(item), painter);
    paintItem(item);
  }

  /** The painter of the item, or the default painter. */
  public Painter getPainter(int item)
  {
    Painter p = m_painters.get(Integer.valueOf(item));
    return (p == null) ? m_defaultPainter : p;
  }

  /** The border of each item; null for a raised frame. */
  public void setHeaderItemBorderPainter(BorderPainter border)
  {
    m_itemBorder = border;
    repaint();
  }

  public BorderPainter getHeaderItemBorderPainter()
  {
    return m_itemBorder;
  }

  public void setFirstItemBorderPainter(BorderPainter border)
  {
    m_firstBorder = border;
    repaint();
  }

  public void setLastItemBorderPainter(BorderPainter border)
  {
    m_lastBorder = border;
    repaint();
  }

  /** Whether the items are painted raised, as buttons. */
  public void setDrawRaised(boolean raised)
  {
    m_raised = raised;
    repaint();
  }

  /** Whether the first item draws its leading edge. */
  public void setFirstEdge(boolean edge)
  {
    m_firstEdge = edge;
    repaint();
  }

  /** Whether selected items are painted pressed. */
  public void setDrawSelected(boolean draw)
  {
    m_drawSelected = draw;
    repaint();
  }

  public PaintContext getItemPaintContext(int item)
  {
    return new ItemContext(item);
  }

  public void paintItem(int item)
  {
    Insets i = getInsets();
    int p = getItemPosition(item), s = getItemSize(item);
    if (m_horizontal)
      repaint(i.left + p, 0, s, getHeight());
    else
      repaint(0, i.top + p, getWidth(), s);
  }

  public void paintInterior(Graphics g)
  {
    Dimension inner = getInnerSize();
    int p = 0, n = getItemCount();
    for (int item = 0; item < n; item++)
    {
      int s = getItemSize(item);
      if (s == 0)
        continue;
      Rectangle r = m_horizontal ? new Rectangle(p, 0, s, inner.height) : new Rectangle(0, p, inner.width, s);
      _paintItem(g, item, r, n);
      p += s;
    }
    int length = m_horizontal ? inner.width : inner.height;
    if (p < length)
      paintExtraCanvas(g, this, m_horizontal ? p : 0, m_horizontal ? 0 : p,
                       m_horizontal ? length - p : inner.width, m_horizontal ? inner.height : length - p);
  }

  /** Paints the part of the header past its last item. */
  protected void paintExtraCanvas(Graphics g, PaintContext context, int x, int y, int width,
                                  int height)
  {
    g.setColor(SystemColor.control);
    g.fillRect(x, y, width, height);
    RaisedFramePainter.getFramePainter().paintFrame(g, x, y, width, height, 1);
  }

  private void _paintItem(Graphics g, int item, Rectangle r, int count)
  {
    Appearance a = m_itemAppearances.get(Integer.valueOf(item));
    a = (a == null) ? m_appearance : a;
    ItemContext ctx = new ItemContext(item);
    Graphics ig = g.create(r.x, r.y, r.width, r.height);
    try
    {
      ig.setColor(ctx.getPaintBackground());
      ig.fillRect(0, 0, r.width, r.height);
      BorderPainter border = (item == 0 && m_firstBorder != null) ? m_firstBorder
                           : (item == count - 1 && m_lastBorder != null) ? m_lastBorder : m_itemBorder;
      ImmInsets in = s_frameInsets;
      if (border != null)
      {
        border.paint(ctx, ig, 0, 0, r.width, r.height);
        in = border.getInsets(ctx);
      }
      else if (m_raised)
        RaisedFramePainter.getFramePainter().paintFrame(ig, (item == 0 && !m_firstEdge) ? -1 : 0, 0,
                                                        r.width, r.height, 1);
      else
      {
        ig.setColor(SystemColor.controlShadow);
        ig.drawLine(r.width - 1, 0, r.width - 1, r.height - 1);
        ig.drawLine(0, r.height - 1, r.width - 1, r.height - 1);
      }
      Painter p = getPainter(item);
      if (p == null)
        return;
      ImmInsets pad = (a.getInsets() == null) ? s_frameInsets : a.getInsets();
      int x = in.left + pad.left, y = in.top, w = r.width - in.left - in.right - pad.left - pad.right;
      int h = r.height - in.top - in.bottom;
      Dimension pref = p.getPreferredSize(ctx);
      int pw = Math.min(w, pref.width), ph = Math.min(h, pref.height);
      int hj = a.getHorizontalJustify(), vj = a.getVerticalJustify();
      int px = (hj == 3) ? x + (w - pw) / 2 : (hj == 2) ? x + w - pw : x;
      int py = (vj == 1) ? y : (vj == 2) ? y + h - ph : y + (h - ph) / 2;
      p.paint(ctx, ig, px, py, pw, ph);
    }
    finally
    {
      ig.dispose();
    }
  }

  private int _lineHeight()
  {
    Font f = getPaintFont();
    return getFontMetrics(f).getHeight();
  }

  /** What an item's painter paints: the item's label and its state. */
  private class ItemContext implements PaintContext
  {
    ItemContext(int item)
    {
      m_item = item;
    }

    public Object getPaintData(Object key)
    {
      if (m_data == null || m_item >= m_data.getItemCount())
        return null;
      return m_data.getData(m_item);
    }

    public int getPaintState()
    {
      boolean selected = m_drawSelected && m_selection.isItemSelected(m_item);
      return (selected ? STATE_SELECTED : 0) | (Header.this.isEnabled() ? 0 : STATE_DISABLED);
    }

    public Font getPaintFont()
    {
      Appearance a = _appearance();
      return (a.getFont() != null) ? a.getFont() : Header.this.getPaintFont();
    }

    public Color getPaintForeground()
    {
      Appearance a = _appearance();
      return (a.getForeground() != null) ? a.getForeground() : SystemColor.controlText;
    }

    public Color getPaintBackground()
    {
      Appearance a = _appearance();
      Color c = (a.getBackground() != null) ? a.getBackground() : SystemColor.control;
      return ((getPaintState() & STATE_SELECTED) != 0) ? c.darker() : c;
    }

    public FontMetrics getFontMetrics(Font font)
    {
      return Header.this.getFontMetrics(font);
    }

    public UIDefaults getPaintUIDefaults()
    {
      return Header.this.getUIDefaults();
    }

    public Locale getPaintLocale()
    {
      return Header.this.getPaintLocale();
    }

    public int getReadingDirection()
    {
      return Header.this.getReadingDirection();
    }

    private Appearance _appearance()
    {
      Appearance a = m_itemAppearances.get(Integer.valueOf(m_item));
      return (a == null) ? m_appearance : a;
    }

    private final int m_item;
  }

  // Selection, focus and input

  public void setHeaderSelection(HeaderSelection selection)
  {
    if (m_selection != null)
      m_selection.deselectAll();
    m_selection = (selection == null) ? NullItemSelection.getHeaderSelection() : selection;
    m_selection.setParent(this);
    repaint();
  }

  public HeaderSelection getHeaderSelection()
  {
    return m_selection;
  }

  public int getFocusItem()
  {
    return m_focus;
  }

  public void setFocusItem(int item)
  {
    int old = m_focus;
    m_focus = item;
    if (old >= 0)
      paintItem(old);
    if (item >= 0)
      paintItem(item);
  }

  public void setItemInputHandler(HeaderItemInputHandler handler)
  {
    m_handler = (handler == null) ? NullInputHandler.getHeaderItemInputHandler() : handler;
  }

  public HeaderItemInputHandler getItemInputHandler()
  {
    return m_handler;
  }

  /** The keys of the header go to the key handler; the header then takes the focus. */
  public void setHeaderKeyHandler(StandardHeaderKeyHandler handler)
  {
    m_keyHandler = handler;
    setFocusable(handler != null);
  }

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    if (!e.isConsumed() && m_keyHandler != null)
      m_keyHandler.handleKeyEvent(this, e);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    if (!isEnabled())
      return;
    Point o = getCanvasOrigin();
    int pos = (m_horizontal ? e.getX() - o.x : e.getY() - o.y);
    switch (e.getID())
    {
      case MouseEvent.MOUSE_PRESSED:
        m_pressed = -1;
        m_moving = -1;
        int edge = _edgeAt(pos);
        if (edge >= 0)
        {
          m_resizing = edge;
          m_resizeFrom = pos - getItemSize(edge);
          return;
        }
        if (isFocusable())
          requestFocus();
        break;
      case MouseEvent.MOUSE_RELEASED:
        if (m_resizing >= 0)
        {
          int item = m_resizing;
          m_resizing = -1;
          fire(item, HeaderEvent.ITEM_RESIZED);
          return;
        }
        if (m_moving >= 0)
        {
          int from = m_moving, to = getItemAt(e.getX() - o.x, e.getY() - o.y);
          m_moving = -1;
          to = (to >= 0) ? to : (pos < 0) ? 0 : getItemCount() - 1;
          if (to != from)
            moveItem(from, to);
          fire(to, HeaderEvent.ITEM_MOVED);
          return;
        }
        break;
      case MouseEvent.MOUSE_EXITED:
        setCursor(Cursor.getDefaultCursor());
        _track(e, -1);
        return;
      default:
        break;
    }
    int item = getItemAt(e.getX() - o.x, e.getY() - o.y);
    _track(e, item);
    if (item < 0)
      return;
    MouseEvent ie = _itemEvent(e, item);
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
    {
      setFocusItem(item);
      m_pressed = item;
      m_handler.mousePressed(ie, this, item);
      m_default.mousePressed(ie, this, item);
    }
    else if (e.getID() == MouseEvent.MOUSE_RELEASED)
      m_handler.mouseReleased(ie, this, item);
    else if (e.getID() == MouseEvent.MOUSE_CLICKED)
      m_handler.mouseClicked(ie, this, item);
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);
    Point o = getCanvasOrigin();
    int pos = (m_horizontal ? e.getX() - o.x : e.getY() - o.y);
    if (m_resizing >= 0)
    {
      int size = Math.max(4, pos - m_resizeFrom);
      if (!fireCancelable(m_resizing, HeaderEvent.ITEM_RESIZING))
        setItemSize(m_resizing, size);
      return;
    }
    // Dragging a movable item moves it (ITEM_MOVING, which can be cancelled, then ITEM_MOVED where
    // it is dropped).
    if (e.getID() == MouseEvent.MOUSE_DRAGGED && m_pressed >= 0 && m_moving == -1 && m_canMove
        && !m_unmovable.get(m_pressed))
      m_moving = fireCancelable(m_pressed, HeaderEvent.ITEM_MOVING) ? -2 : m_pressed;
    setCursor((m_moving >= 0) ? Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR)
              : (_edgeAt(pos) >= 0) ? Cursor.getPredefinedCursor(m_horizontal ? Cursor.E_RESIZE_CURSOR
                                                                               : Cursor.S_RESIZE_CURSOR)
                                    : Cursor.getDefaultCursor());
    int item = getItemAt(e.getX() - o.x, e.getY() - o.y);
    _track(e, item);
    if (e.getID() == MouseEvent.MOUSE_DRAGGED && m_pressed >= 0)
      m_handler.mouseDragged(_itemEvent(e, m_pressed), this, m_pressed);
    else if (item >= 0)
      m_handler.mouseMoved(_itemEvent(e, item), this, item);
  }

  /** Tells the handler when the pointer enters or leaves an item. */
  private void _track(MouseEvent e, int item)
  {
    if (item == m_inside)
      return;
    if (m_inside >= 0 && m_inside < getItemCount())
      m_handler.mouseExited(_itemEvent(e, m_inside), this, m_inside);
    m_inside = item;
    if (item >= 0)
      m_handler.mouseEntered(_itemEvent(e, item), this, item);
  }

  private MouseEvent _itemEvent(MouseEvent e, int item)
  {
    Point o = getCanvasOrigin();
    int p = getItemPosition(item);
    int x = e.getX() - o.x - (m_horizontal ? p : 0), y = e.getY() - o.y - (m_horizontal ? 0 : p);
    return new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiersEx() | e.getModifiers(), x, y,
                          e.getClickCount(), e.isPopupTrigger(), e.getButton());
  }

  /** The item whose trailing edge is at pos and may be resized, or -1. */
  private int _edgeAt(int pos)
  {
    if (!m_canResize)
      return -1;
    int p = 0;
    for (int i = 0; i < getItemCount(); i++)
    {
      int s = getItemSize(i);
      p += s;
      if (s > 0 && Math.abs(pos - p) <= 3 && !m_fixed.get(i))
        return i;
    }
    return -1;
  }

  /**
   * Moves the item dragged to the index it is dropped at. The header keeps no order of its own: a
   * table whose rows (or columns) can be moved overrides this to move them with their data.
   */
  protected void moveItem(int from, int to)
  {
  }

  /** Selects the pressed item: control toggles it, otherwise it becomes the only one selected. */
  private final HeaderItemInputHandler m_default = new NullInputHandler()
  {
    public void mousePressed(MouseEvent e, Header header, int item)
    {
      if (e.isConsumed())
        return;
      HeaderSelection s = m_selection;
      if (e.isControlDown())
        s.setItemSelected(item, !s.isItemSelected(item));
      else if (!s.isItemSelected(item))
      {
        s.deselectAll();
        s.setItemSelected(item, true);
      }
    }
  };

  // Listeners

  public void addSelectListener(HeaderSelectListener l)
  {
    m_selectListeners.addListener(l);
  }

  public void removeSelectListener(HeaderSelectListener l)
  {
    m_selectListeners.removeListener(l);
  }

  public void addResizeListener(HeaderResizeListener l)
  {
    m_resizeListeners.addListener(l);
  }

  public void removeResizeListener(HeaderResizeListener l)
  {
    m_resizeListeners.removeListener(l);
  }

  public void addMoveListener(HeaderMoveListener l)
  {
    m_moveListeners.addListener(l);
  }

  public void removeMoveListener(HeaderMoveListener l)
  {
    m_moveListeners.removeListener(l);
  }

  /** Tells the listeners of an item event; true when one of them cancelled it. */
  boolean fireCancelable(int item, int id)
  {
    HeaderEvent e = new HeaderEvent(this, id, item);
    processHeaderEvent(e);
    return e.isCancelled();
  }

  void fire(int item, int id)
  {
    processHeaderEvent(new HeaderEvent(this, id, item));
  }

  protected void processHeaderEvent(HeaderEvent e)
  {
    int id = e.getID();
    ListenerManager m = (id <= 2004) ? m_selectListeners : (id <= 2006) ? m_resizeListeners : m_moveListeners;
    Enumeration en = m.getListeners();
    while (en != null && en.hasMoreElements())
    {
      Object l = en.nextElement();
      switch (id)
      {
        case HeaderEvent.ITEM_SELECTING: ((HeaderSelectListener)l).itemSelecting(e); break;
        case HeaderEvent.ITEM_SELECTED: ((HeaderSelectListener)l).itemSelected(e); break;
        case HeaderEvent.ITEM_DESELECTING: ((HeaderSelectListener)l).itemDeselecting(e); break;
        case HeaderEvent.ITEM_DESELECTED: ((HeaderSelectListener)l).itemDeselected(e); break;
        case HeaderEvent.ITEM_RESIZING: ((HeaderResizeListener)l).itemResizing(e); break;
        case HeaderEvent.ITEM_RESIZED: ((HeaderResizeListener)l).itemResized(e); break;
        case HeaderEvent.ITEM_MOVING: ((HeaderMoveListener)l).itemMoving(e); break;
        default: ((HeaderMoveListener)l).itemMoved(e); break;
      }
    }
  }

  private void _reshape()
  {
    invalidate();
    if (getParent() != null)
      getParent().validate();
    repaint();
  }

  private final OneDDataSourceListener m_listener = new OneDDataSourceListener()
  {
    public void itemsAdded(OneDDataSourceEvent e)
    {
      m_selection.itemsAdded(e.getStartIndex(), e.getCount());
      _shift(e.getStartIndex(), e.getCount());
      _reshape();
    }

    public void itemsRemoved(OneDDataSourceEvent e)
    {
      m_selection.itemsRemoved(e.getStartIndex(), e.getCount());
      _shift(e.getStartIndex(), -e.getCount());
      _reshape();
    }

    public void invalidateItems(OneDDataSourceEvent e)
    {
      repaint();
    }
  };

  private static final ImmInsets s_frameInsets = new ImmInsets(1, 3, 1, 3);

  private OneDDataSource m_data;
  private boolean m_horizontal = true;
  private int m_defaultSize = -1;
  private int m_thickness = -1;
  /**
   * Moves the sizes and the hidden and fixed flags of the items from start on by delta, as the
   * grid does with its rows and columns; with a negative delta those of the items removed go.
   */
  private void _shift(int start, int delta)
  {
    HashMap<Integer, Integer> sizes = new HashMap<Integer, Integer>();
    for (java.util.Map.Entry<Integer, Integer> e : m_sizes.entrySet())
    {
      int i = e.getKey().intValue();
      if (i < start || delta > 0 || i >= start - delta)
        sizes.put(Integer.valueOf(i < start ? i : i + delta), e.getValue());
    }
    m_sizes.clear();
    m_sizes.putAll(sizes);
    for (BitSet set : new BitSet[] { m_hidden, m_fixed })
    {
      BitSet moved = new BitSet();
      for (int i = set.nextSetBit(0); i >= 0; i = set.nextSetBit(i + 1))
        if (i < start || delta > 0 || i >= start - delta)
          moved.set(i < start ? i : i + delta);
      set.clear();
      set.or(moved);
    }
  }

  private final HashMap<Integer, Integer> m_sizes = new HashMap<Integer, Integer>();
  private final BitSet m_hidden = new BitSet();
  private final BitSet m_fixed = new BitSet();
  private final BitSet m_unmovable = new BitSet();
  private boolean m_canResize = true;
  private boolean m_canMove;
  private Appearance m_appearance = new Appearance();
  private final HashMap<Integer, Appearance> m_itemAppearances = new HashMap<Integer, Appearance>();
  private Painter m_defaultPainter = new TruncatingTextPainter();
  private final HashMap<Integer, Painter> m_painters = new HashMap<Integer, Painter>();
  private BorderPainter m_itemBorder;
  private BorderPainter m_firstBorder;
  private BorderPainter m_lastBorder;
  private boolean m_drawSelected = true;
  private boolean m_raised = true;
  private boolean m_firstEdge = true;
  private HeaderSelection m_selection;
  private HeaderItemInputHandler m_handler = NullInputHandler.getHeaderItemInputHandler();
  private StandardHeaderKeyHandler m_keyHandler;
  private int m_focus = -1;
  private int m_pressed = -1;
  /** The item being moved; -1 when none, -2 when its move was cancelled. */
  private int m_moving = -1;
  private int m_inside = -1;
  private int m_resizing = -1;
  private int m_resizeFrom;
  private final ListenerManager m_selectListeners = new ListenerManager();
  private final ListenerManager m_resizeListeners = new ListenerManager();
  private final ListenerManager m_moveListeners = new ListenerManager();
}
