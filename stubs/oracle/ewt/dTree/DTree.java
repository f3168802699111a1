// Stands in for the outside oracle.ewt toolkit: a tree of items that opens and closes, with a
// selection, a focused item and events.
package oracle.ewt.dTree;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.graphics.GraphicUtils;
import oracle.ewt.lwAWT.LWComponent;

public class DTree extends LWComponent implements Scrollable
{
  public DTree()
  {
    setFocusable(true);
    setBackground(SystemColor.text);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
    setSelection(new DTreeSingleSelection());
  }

  public Object getUIClassID()
  {
    return "TreeUI";
  }

  /** Shows the root item (a DTreeRootItem) and its children. */
  public void setRoot(DTreeItem root)
  {
    m_root = (DTreeRootItem)root;
    if (root != null)
      m_root.setTree(this);
    m_focus = null;
    m_selection.selectItem(null);
    itemsChanged();
  }

  public DTreeRootItem getRoot()
  {
    return m_root;
  }

  public void setSelection(DTreeSelection selection)
  {
    m_selection = (selection == null) ? new DTreeSingleSelection() : selection;
    m_selection.setTree(this);
    repaint();
  }

  public DTreeSelection getSelection()
  {
    return m_selection;
  }

  public DTreeItem getFocusedItem()
  {
    return m_focus;
  }

  public void setFocusedItem(DTreeItem item)
  {
    m_focus = item;
    if (item != null)
      makeVisible(item);
    repaint();
  }

  /** Opens the item's parents and scrolls the item into view. */
  public void makeVisible(DTreeItem item)
  {
    for (DTreeItem p = item.getParent(); p != null; p = p.getParent())
      if (!p.isExpanded())
        p.setExpanded(true);
    int row = _rows().indexOf(item);
    if (row < 0 || !(getParent() instanceof JViewport))
      return;
    JViewport vp = (JViewport)getParent();
    Rectangle view = vp.getViewRect();
    int y = m_tops.get(row), h = m_heights.get(row);
    if (y < view.y)
      vp.setViewPosition(new Point(view.x, y));
    else if (y + h > view.y + view.height)
      vp.setViewPosition(new Point(view.x, y + h - view.height));
  }

  /** The item painted at (x, y), or null. */
  public DTreeItem getItemAt(int x, int y)
  {
    int row = _rowAt(y);
    return (row < 0) ? null : _rows().get(row);
  }

  /** The open items shown in the tree. */
  public Enumeration getExpandedEnumeration()
  {
    ArrayList<DTreeItem> open = new ArrayList<DTreeItem>();
    for (DTreeItem i : _rows())
      if (i.isExpanded())
        open.add(i);
    return Collections.enumeration(open);
  }

  public void setPreferredItemsOnScreen(int items)
  {
    m_itemsOnScreen = items;
    invalidate();
  }

  public void setPreferredLevelsOnScreen(int levels)
  {
    m_levelsOnScreen = levels;
    invalidate();
  }

  /** Whether lines join the items and buttons open and close them (a stacking decoration). */
  public void setDecoration(DTreeStackingDecoration decoration)
  {
    m_lines = decoration == null || decoration.hasLines();
    m_buttons = decoration == null || decoration.hasButtons();
    repaint();
  }

  /** Stops laying the tree out on each change, until unfreezeLayouts. */
  public void freezeLayouts()
  {
    m_layoutsFrozen++;
  }

  public void unfreezeLayouts()
  {
    if (m_layoutsFrozen > 0 && --m_layoutsFrozen == 0)
      itemsChanged();
  }

  /** Tells the tree that count children of the parent from start look different now. */
  public void itemsInvalidated(DTreeItem parent, int start, int count)
  {
    itemsChanged();
  }

  /**
   * The items changed or opened or closed: lay the tree out again, on the event dispatch thread
   * (an item may open on a thread of its own), and once more when the task that told it ends, as
   * that task may still change the data sources (a page invalidates its tree, then fills them): an
   * event of the event dispatch thread, or a task of the toolkit's scheduler (which fills a sheet's
   * pages in the database tools), whose next task runs after it.
   */
  void itemsChanged()
  {
    if (!java.awt.EventQueue.isDispatchThread())
    {
      java.awt.EventQueue.invokeLater(this::itemsChanged);
      oracle.ewt.thread.TaskScheduler.getDefaultTaskScheduler().schedule(
        e -> java.awt.EventQueue.invokeLater(this::itemsChanged), 0);
      return;
    }
    if (!m_layOutAgain)
    {
      m_layOutAgain = true;
      java.awt.EventQueue.invokeLater(() -> { itemsChanged(); m_layOutAgain = false; });
    }
    m_rows = null;
    if (m_layoutsFrozen > 0)
      return;
    invalidate();
    if (getParent() != null)
      getParent().validate();
    repaint();
  }

  // Layout

  private boolean _rootShown()
  {
    if (m_root instanceof BaseItem)
      return ((BaseItem)m_root).getLabel() != null;
    return m_root != null;
  }

  private ArrayList<DTreeItem> _rows()
  {
    if (m_rows != null)
      return m_rows;
    ArrayList<DTreeItem> rows = new ArrayList<DTreeItem>();
    ArrayList<Integer> depths = new ArrayList<Integer>();
    if (m_root != null)
    {
      if (_rootShown())
        _add(m_root, 0, rows, depths);
      else if (m_root.isExpanded())
        for (int i = 0; i < m_root.getItemCount(); i++)
          _add(m_root.getItem(i), 0, rows, depths);
    }
    m_depths = depths;
    m_tops = new ArrayList<Integer>();
    m_heights = new ArrayList<Integer>();
    int y = 0, w = 0;
    for (int r = 0; r < rows.size(); r++)
    {
      Dimension d = rows.get(r).getSize();
      int h = Math.max(_MIN_ROW, d.height + 2);
      m_tops.add(y);
      m_heights.add(h);
      y += h;
      w = Math.max(w, _x(depths.get(r)) + d.width + 4);
    }
    m_canvas = new Dimension(w, y);
    m_rows = rows;
    return rows;
  }

  private void _add(DTreeItem item, int depth, ArrayList<DTreeItem> rows, ArrayList<Integer> depths)
  {
    rows.add(item);
    depths.add(depth);
    if (item.isExpanded())
      for (int i = 0; i < item.getItemCount(); i++)
        _add(item.getItem(i), depth + 1, rows, depths);
  }

  private int _x(int depth)
  {
    return depth * _INDENT + _INDENT + 2;
  }

  private int _rowAt(int y)
  {
    ArrayList<DTreeItem> rows = _rows();
    for (int r = 0; r < rows.size(); r++)
      if (y >= m_tops.get(r) && y < m_tops.get(r) + m_heights.get(r))
        return r;
    return -1;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    _rows();
    return convertInnerToOuterSize(m_canvas.width, m_canvas.height);
  }

  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : new Dimension(40, _MIN_ROW);
  }

  public Dimension getPreferredScrollableViewportSize()
  {
    Dimension all = getPreferredSize();
    int rows = (m_itemsOnScreen > 0) ? m_itemsOnScreen : 10;
    int w = (m_levelsOnScreen > 0) ? Math.max(all.width, m_levelsOnScreen * _INDENT + 120) : all.width;
    return new Dimension(Math.max(w, 100), rows * _MIN_ROW);
  }

  public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction)
  {
    return (orientation == SwingConstants.VERTICAL) ? _MIN_ROW : 16;
  }

  public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction)
  {
    return (orientation == SwingConstants.VERTICAL) ? visible.height : visible.width;
  }

  public boolean getScrollableTracksViewportWidth()
  {
    return getParent() instanceof JViewport && getParent().getWidth() > getPreferredSize().width;
  }

  public boolean getScrollableTracksViewportHeight()
  {
    return getParent() instanceof JViewport && getParent().getHeight() > getPreferredSize().height;
  }

  // Painting

  public void paintInterior(Graphics g)
  {
    ArrayList<DTreeItem> rows = _rows();
    Rectangle clip = g.getClipBounds();
    for (int r = 0; r < rows.size(); r++)
    {
      int y = m_tops.get(r), h = m_heights.get(r);
      if (clip != null && (y + h < clip.y || y > clip.y + clip.height))
        continue;
      DTreeItem item = rows.get(r);
      int depth = m_depths.get(r), x = _x(depth), cy = y + h / 2;
      if (m_lines)
      {
        g.setColor(Color.gray);
        int lx = x - _INDENT / 2 - 2;
        for (int i = lx - 2; i < x - 2; i += 2)
          g.drawLine(i, cy, i, cy);
      }
      if (m_buttons && item.isExpandable())
      {
        int bx = x - _INDENT / 2 - 6;
        g.setColor(Color.white);
        g.fillRect(bx, cy - 4, 8, 8);
        g.setColor(Color.gray);
        g.drawRect(bx, cy - 4, 8, 8);
        g.setColor(Color.black);
        g.drawLine(bx + 2, cy, bx + 6, cy);
        if (!item.isExpanded())
          g.drawLine(bx + 4, cy - 2, bx + 4, cy + 2);
      }
      boolean selected = m_selection.isSelected(item), focused = item == m_focus && hasFocus();
      Dimension d = item.getSize();
      int iy = y + (h - d.height) / 2;
      if (selected)
      {
        g.setColor(SystemColor.textHighlight);
        g.fillRect(x, iy, d.width, d.height);
      }
      g.setColor(getForeground());
      item.paint(g, focused, selected, x, iy);
      if (focused)
      {
        g.setColor(Color.darkGray);
        GraphicUtils.drawFocusRect(g, x, iy, d.width, d.height);
      }
    }
  }

  // Input

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    if (!isEnabled() || e.isConsumed())
      return;
    Point p = convertOuterToCanvas(e.getX(), e.getY());
    int row = _rowAt(p.y);
    if (row < 0)
      return;
    DTreeItem item = _rows().get(row);
    int x = _x(m_depths.get(row));
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
    {
      requestFocus();
      if (item.isExpandable() && p.x >= x - _INDENT - 2 && p.x < x)
      {
        toggleExpanded(item);
        return;
      }
      m_focus = item;
      if (e.isControlDown())
        m_selection.toggleItem(item);
      else if (!m_selection.isSelected(item) || !e.isMetaDown())
        m_selection.selectItem(item);
      repaint();
    }
    else if (e.getID() == MouseEvent.MOUSE_CLICKED && e.getClickCount() == 2 && p.x >= x)
    {
      fireItemEvent(DTreeItemEvent.ITEM_ACTIVATE, item);
      if (item.isExpandable())
        toggleExpanded(item);
    }
    if (item instanceof BaseItem)
    {
      // The item gets the event in its own coordinates.
      BaseItem b = (BaseItem)item;
      MouseEvent ie = new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiers(), p.x - b.getX(),
                                     p.y - b.getY(), e.getClickCount(), e.isPopupTrigger(), e.getButton());
      b.processMouseEvent(ie);
      if (ie.isConsumed())
        e.consume();
    }
  }

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    if (e.isConsumed() || e.getID() != KeyEvent.KEY_PRESSED || !isEnabled())
      return;
    ArrayList<DTreeItem> rows = _rows();
    if (rows.isEmpty())
      return;
    int row = Math.max(0, rows.indexOf(m_focus));
    DTreeItem item = rows.get(row);
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_UP:
        _move(Math.max(0, row - 1), e);
        break;
      case KeyEvent.VK_DOWN:
        _move(Math.min(rows.size() - 1, row + 1), e);
        break;
      case KeyEvent.VK_HOME:
        _move(0, e);
        break;
      case KeyEvent.VK_END:
        _move(rows.size() - 1, e);
        break;
      case KeyEvent.VK_RIGHT:
        if (item.isExpandable() && !item.isExpanded())
          toggleExpanded(item);
        break;
      case KeyEvent.VK_LEFT:
        if (item.isExpanded())
          toggleExpanded(item);
        else if (rows.contains(item.getParent()))
          _move(rows.indexOf(item.getParent()), e);
        break;
      case KeyEvent.VK_ENTER:
        fireItemEvent(DTreeItemEvent.ITEM_ACTIVATE, item);
        break;
      case KeyEvent.VK_SPACE:
        m_selection.toggleItem(item);
        break;
      default:
        if (item instanceof BaseItem)
          ((BaseItem)item).processKeyEvent(e);
        return;
    }
    e.consume();
  }

  private void _move(int row, KeyEvent e)
  {
    DTreeItem item = _rows().get(row);
    m_focus = item;
    if (!e.isControlDown())
      m_selection.selectItem(item);
    makeVisible(item);
    repaint();
  }

  /** Opens or closes the item, if the expansion listeners let it. */
  public void toggleExpanded(DTreeItem item)
  {
    item.setExpanded(!item.isExpanded());
  }

  // Events

  public void addSelectionListener(DTreeSelectionListener l)
  {
    m_selectionListeners.addListener(l);
  }

  public void removeSelectionListener(DTreeSelectionListener l)
  {
    m_selectionListeners.removeListener(l);
  }

  public void addActivateListener(DTreeActivateListener l)
  {
    m_activateListeners.addListener(l);
  }

  public void removeActivateListener(DTreeActivateListener l)
  {
    m_activateListeners.removeListener(l);
  }

  public void addExpansionListener(DTreeExpansionListener l)
  {
    m_expansionListeners.addListener(l);
  }

  public void removeExpansionListener(DTreeExpansionListener l)
  {
    m_expansionListeners.removeListener(l);
  }

  /** Labels are not edited in place here, so edit listeners hear nothing. */
  public void addEditListener(DTreeEditListener l)
  {
    m_editListeners.addListener(l);
  }

  public void removeEditListener(DTreeEditListener l)
  {
    m_editListeners.removeListener(l);
  }

  /** Tells the selection listeners; true when one of them cancelled the change. */
  boolean fireSelectionEvent(int id, DTreeRangeSet oldRanges, DTreeRangeSet newRanges)
  {
    DTreeSelectionEvent e = new DTreeSelectionEvent(this, id, oldRanges, newRanges);
    processSelectionEvent(e);
    return e.isCancelled();
  }

  /**
   * Hands a selection event to the selection listeners; subclasses see each event here first.
   */
  protected void processSelectionEvent(DTreeSelectionEvent e)
  {
    int id = e.getID();
    Enumeration en = m_selectionListeners.getListeners();
    while (en != null && en.hasMoreElements())
    {
      DTreeSelectionListener l = (DTreeSelectionListener)en.nextElement();
      if (id == DTreeSelectionEvent.SELECTION_CHANGING)
        l.dTreeSelectionChanging(e);
      else
        l.dTreeSelectionChanged(e);
    }
  }

  /** Tells the activate or expansion listeners; true when one of them cancelled it. */
  boolean fireItemEvent(int id, DTreeItem item)
  {
    DTreeItemEvent e = new DTreeItemEvent(this, id, item);
    Enumeration en = ((id == DTreeItemEvent.ITEM_ACTIVATE) ? m_activateListeners : m_expansionListeners).getListeners();
    while (en != null && en.hasMoreElements())
    {
      Object l = en.nextElement();
      switch (id)
      {
        case DTreeItemEvent.ITEM_ACTIVATE: ((DTreeActivateListener)l).dTreeItemActivate(e); break;
        case DTreeItemEvent.ITEM_EXPANDING: ((DTreeExpansionListener)l).dTreeItemExpanding(e); break;
        case DTreeItemEvent.ITEM_EXPANDED: ((DTreeExpansionListener)l).dTreeItemExpanded(e); break;
        case DTreeItemEvent.ITEM_COLLAPSING: ((DTreeExpansionListener)l).dTreeItemCollapsing(e); break;
        default: ((DTreeExpansionListener)l).dTreeItemCollapsed(e); break;
      }
    }
    return e.isCancelled();
  }

  private static final int _INDENT = 16;
  private static final int _MIN_ROW = 18;

  private DTreeRootItem m_root;
  private DTreeSelection m_selection;
  private DTreeItem m_focus;
  private ArrayList<DTreeItem> m_rows;
  private ArrayList<Integer> m_depths;
  private ArrayList<Integer> m_tops;
  private ArrayList<Integer> m_heights;
  private Dimension m_canvas = new Dimension();
  private int m_itemsOnScreen;
  private int m_levelsOnScreen;
  private boolean m_lines = true;
  private boolean m_buttons = true;
  private final ListenerManager m_selectionListeners = new ListenerManager();
  private final ListenerManager m_activateListeners = new ListenerManager();
  private final ListenerManager m_expansionListeners = new ListenerManager();
  private final ListenerManager m_editListeners = new ListenerManager();
  private int m_layoutsFrozen;
  private boolean m_layOutAgain;
}
