// Stands in for the outside oracle.ewt toolkit: a tree of HTreeItems that opens, closes, selects
// and activates them.
package oracle.ewt.hTree;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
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

public class HTree extends LWComponent implements Scrollable
{
  public HTree()
  {
    setFocusable(true);
    setBackground(SystemColor.text);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
  }

  // Items

  /** Adds the item as the last child of the parent; a null parent adds a root item. */
  public void addItem(HTreeItem parent, HTreeItem item)
  {
    addItem(parent, item, null);
  }

  /** Adds the item under the parent before the sibling (last when the sibling is null). */
  public void addItem(HTreeItem parent, HTreeItem item, HTreeItem before)
  {
    ArrayList<HTreeItem> list = (parent == null) ? m_roots : parent.children();
    int i = (before == null) ? -1 : list.indexOf(before);
    list.add((i < 0) ? list.size() : i, item);
    item.attach(this, parent);
    itemsChanged();
  }

  public void removeItem(HTreeItem item)
  {
    ArrayList<HTreeItem> list = (item.getParent() == null) ? m_roots : item.getParent().children();
    list.remove(item);
    item.attach(null, null);
    for (HTreeItem i : new ArrayList<HTreeItem>(m_selected))
      if (!_inTree(i))
        m_selected.remove(i);
    itemsChanged();
  }

  /** Moves the item under the new parent, before the sibling (last when null). */
  public void reparentItem(HTreeItem item, HTreeItem parent, HTreeItem before)
  {
    ArrayList<HTreeItem> list = (item.getParent() == null) ? m_roots : item.getParent().children();
    list.remove(item);
    addItem(parent, item, before);
  }

  /** All the items. */
  public int getItemCount()
  {
    int n = 0;
    for (Enumeration e = getEnumeration(null); e.hasMoreElements(); e.nextElement())
      n++;
    return n;
  }

  /** The items under the item (all items when null), parents before their children. */
  public Enumeration getEnumeration(HTreeItem item)
  {
    ArrayList<HTreeItem> all = new ArrayList<HTreeItem>();
    for (HTreeItem i : (item == null) ? m_roots : item.children())
      _collect(i, all, false);
    return Collections.enumeration(all);
  }

  public HTreeItem[] getRootChildren()
  {
    return m_roots.toArray(new HTreeItem[m_roots.size()]);
  }

  public HTreeItem getFirstRootChild()
  {
    return m_roots.isEmpty() ? null : m_roots.get(0);
  }

  ArrayList<HTreeItem> roots()
  {
    return m_roots;
  }

  public HTreeItem getFirstVisibleItem()
  {
    ArrayList<HTreeItem> rows = _rows();
    return rows.isEmpty() ? null : rows.get(0);
  }

  public HTreeItem getNextVisibleItem(HTreeItem item)
  {
    ArrayList<HTreeItem> rows = _rows();
    int i = rows.indexOf(item);
    return (i >= 0 && i + 1 < rows.size()) ? rows.get(i + 1) : null;
  }

  public HTreeItem getPreviousVisibleItem(HTreeItem item)
  {
    ArrayList<HTreeItem> rows = _rows();
    int i = rows.indexOf(item);
    return (i > 0) ? rows.get(i - 1) : null;
  }

  // Selection

  public void setMultipleMode(boolean multiple)
  {
    m_multiple = multiple;
  }

  public HTreeItem[] getSelectedItems()
  {
    return m_selected.toArray(new HTreeItem[m_selected.size()]);
  }

  public int getSelectedItemCount()
  {
    return m_selected.size();
  }

  /**
   * Selects the first count items instead of those selected; with notify the selection
   * listeners hear of it (and can refuse it).
   */
  public void setSelectedItems(HTreeItem[] items, int count, boolean notify)
  {
    ArrayList<HTreeItem> now = new ArrayList<HTreeItem>();
    for (int i = 0; i < count && i < items.length; i++)
      if (items[i] != null && (m_multiple || now.isEmpty()))
        now.add(items[i]);
    _select(now, notify);
    if (!now.isEmpty())
      m_focus = now.get(0);
  }

  private void _select(ArrayList<HTreeItem> items, boolean notify)
  {
    if (items.equals(m_selected))
      return;
    HTreeItem first = items.isEmpty() ? null : items.get(0);
    if (notify && fire(HTreeEvent.SELECTION_CHANGING, first))
      return;
    m_selected = items;
    if (notify)
      fire(HTreeEvent.SELECTION_CHANGED, first);
    repaint();
  }

  // Looks

  /** 0 no lines, else dotted lines join the items. */
  public void setLineStyle(int style)
  {
    m_lines = style != 0;
    repaint();
  }

  /** 0 no open/close buttons, else buttons. */
  public void setButtonStyle(int style)
  {
    m_buttons = style != 0;
    repaint();
  }

  /**
   * Opens the item's closed ancestors and scrolls the item's row into view.
   */
  public void makeVisible(HTreeItem item)
  {
    for (HTreeItem p = item.getParent(); p != null; p = p.getParent())
      if (!p.isExpanded())
        p.setExpanded(true);
    int row = _rows().indexOf(item);
    if (row >= 0 && getParent() instanceof JViewport)
      ((JViewport)getParent()).scrollRectToVisible(new Rectangle(0, row * _rowHeight(), 1, _rowHeight()));
  }

  public void setPreferredItemsOnScreen(int items)
  {
    m_itemsOnScreen = items;
    invalidate();
  }

  void itemsChanged()
  {
    m_rows = null;
    invalidate();
    if (getParent() != null)
      getParent().validate();
    repaint();
  }

  private ArrayList<HTreeItem> _rows()
  {
    if (m_rows == null)
    {
      ArrayList<HTreeItem> rows = new ArrayList<HTreeItem>();
      for (HTreeItem i : m_roots)
        _collect(i, rows, true);
      m_rows = rows;
    }
    return m_rows;
  }

  private void _collect(HTreeItem item, ArrayList<HTreeItem> out, boolean openOnly)
  {
    out.add(item);
    if (!openOnly || item.isExpanded())
      for (HTreeItem c : item.children())
        _collect(c, out, openOnly);
  }

  private boolean _inTree(HTreeItem item)
  {
    HTreeItem i = item;
    while (i.getParent() != null)
      i = i.getParent();
    return m_roots.contains(i);
  }

  private int _depth(HTreeItem item)
  {
    int d = 0;
    for (HTreeItem p = item.getParent(); p != null; p = p.getParent())
      d++;
    return d;
  }

  private int _rowHeight()
  {
    return Math.max(18, getFontMetrics(getPaintFont()).getHeight() + 2);
  }

  private int _width(HTreeItem item, FontMetrics fm)
  {
    int w = fm.stringWidth((item.getLabel() == null) ? "" : item.getLabel()) + 4;
    for (Image im : new Image[] { item.getStateIcon(), item.getIcon() })
      if (im != null)
        w += im.getWidth(null) + 2;
    return w;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getPaintFont());
    int w = 0;
    for (HTreeItem i : _rows())
      w = Math.max(w, (_depth(i) + 1) * _INDENT + _width(i, fm) + 4);
    return convertInnerToOuterSize(w, _rows().size() * _rowHeight());
  }

  public Dimension getPreferredScrollableViewportSize()
  {
    int rows = (m_itemsOnScreen > 0) ? m_itemsOnScreen : 10;
    return new Dimension(Math.max(getPreferredSize().width, 120), rows * _rowHeight());
  }

  public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction)
  {
    return (orientation == SwingConstants.VERTICAL) ? _rowHeight() : 16;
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

  public void paintInterior(Graphics g)
  {
    FontMetrics fm = getFontMetrics(getPaintFont());
    g.setFont(getPaintFont());
    int h = _rowHeight(), y = 0;
    for (HTreeItem item : _rows())
    {
      int x = (_depth(item) + 1) * _INDENT, cy = y + h / 2;
      if (m_lines)
      {
        g.setColor(Color.gray);
        for (int i = x - _INDENT / 2; i < x - 2; i += 2)
          g.drawLine(i, cy, i, cy);
      }
      if (m_buttons && item.isExpandable())
      {
        int bx = x - _INDENT + 2;
        g.setColor(Color.white);
        g.fillRect(bx, cy - 4, 8, 8);
        g.setColor(Color.gray);
        g.drawRect(bx, cy - 4, 8, 8);
        g.setColor(Color.black);
        g.drawLine(bx + 2, cy, bx + 6, cy);
        if (!item.isExpanded())
          g.drawLine(bx + 4, cy - 2, bx + 4, cy + 2);
      }
      boolean selected = m_selected.contains(item);
      int w = _width(item, fm);
      if (selected)
      {
        g.setColor(SystemColor.textHighlight);
        g.fillRect(x, y + 1, w, h - 2);
      }
      int ix = x + 2;
      for (Image im : new Image[] { item.getStateIcon(), item.getIcon() })
        if (im != null)
        {
          g.drawImage(im, ix, cy - im.getHeight(null) / 2, null);
          ix += im.getWidth(null) + 2;
        }
      g.setColor(selected ? SystemColor.textHighlightText : isEnabled() ? getForeground() : Color.gray);
      if (item.getLabel() != null)
        g.drawString(item.getLabel(), ix, cy - fm.getHeight() / 2 + fm.getAscent());
      if (item == m_focus && hasFocus())
      {
        g.setColor(Color.darkGray);
        GraphicUtils.drawFocusRect(g, x, y + 1, w, h - 2);
      }
      y += h;
    }
  }

  // Input

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    if (!isEnabled() || e.isConsumed())
      return;
    Point p = convertOuterToCanvas(e.getX(), e.getY());
    ArrayList<HTreeItem> rows = _rows();
    int row = p.y / _rowHeight();
    if (row < 0 || row >= rows.size())
      return;
    HTreeItem item = rows.get(row);
    int x = (_depth(item) + 1) * _INDENT;
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
    {
      requestFocus();
      if (item.isExpandable() && p.x >= x - _INDENT && p.x < x)
      {
        _toggle(item);
        return;
      }
      m_focus = item;
      ArrayList<HTreeItem> now = new ArrayList<HTreeItem>(m_multiple && e.isControlDown() ? m_selected : new ArrayList<HTreeItem>());
      if (m_multiple && e.isControlDown() && now.contains(item))
        now.remove(item);
      else if (!now.contains(item))
        now.add(item);
      _select(now, true);
    }
    else if (e.getID() == MouseEvent.MOUSE_CLICKED && e.getClickCount() == 2 && p.x >= x)
    {
      fire(HTreeEvent.ITEM_ACTIVATE, item);
      if (item.isExpandable())
        _toggle(item);
    }
  }

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    if (e.isConsumed() || e.getID() != KeyEvent.KEY_PRESSED || !isEnabled())
      return;
    ArrayList<HTreeItem> rows = _rows();
    if (rows.isEmpty())
      return;
    int row = Math.max(0, rows.indexOf(m_focus));
    HTreeItem item = rows.get(row), to = null;
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_UP: to = rows.get(Math.max(0, row - 1)); break;
      case KeyEvent.VK_DOWN: to = rows.get(Math.min(rows.size() - 1, row + 1)); break;
      case KeyEvent.VK_RIGHT:
        if (item.isExpandable() && !item.isExpanded())
          _toggle(item);
        break;
      case KeyEvent.VK_LEFT:
        if (item.isExpanded())
          _toggle(item);
        else
          to = item.getParent();
        break;
      case KeyEvent.VK_ENTER: fire(HTreeEvent.ITEM_ACTIVATE, item); break;
      default: return;
    }
    e.consume();
    if (to != null)
      setSelectedItems(new HTreeItem[] { to }, 1, true);
  }

  private void _toggle(HTreeItem item)
  {
    boolean open = !item.isExpanded();
    if (item instanceof HTreeExtendedItem)
    {
      ((HTreeExtendedItem)item).setExpanded(open, false, true);
      return;
    }
    if (fire(open ? HTreeEvent.ITEM_EXPANDING : HTreeEvent.ITEM_COLLAPSING, item))
      return;
    item.setExpanded(open);
    fire(open ? HTreeEvent.ITEM_EXPANDED : HTreeEvent.ITEM_COLLAPSED, item);
  }

  // Events

  public void addSelectionListener(HTreeSelectionListener l)
  {
    m_selectionListeners.addListener(l);
  }

  public void removeSelectionListener(HTreeSelectionListener l)
  {
    m_selectionListeners.removeListener(l);
  }

  public void addActivateListener(HTreeActivateListener l)
  {
    m_activateListeners.addListener(l);
  }

  public void removeActivateListener(HTreeActivateListener l)
  {
    m_activateListeners.removeListener(l);
  }

  public void addExpansionListener(HTreeExpansionListener l)
  {
    m_expansionListeners.addListener(l);
  }

  public void removeExpansionListener(HTreeExpansionListener l)
  {
    m_expansionListeners.removeListener(l);
  }

  /** Tells the listeners of the event; true when one of them cancelled it. */
  boolean fire(int id, HTreeItem item)
  {
    HTreeEvent e = new HTreeEvent(this, id, item);
    ListenerManager m = (id <= HTreeEvent.SELECTION_CHANGED) ? m_selectionListeners
                      : (id == HTreeEvent.ITEM_ACTIVATE) ? m_activateListeners : m_expansionListeners;
    Enumeration en = m.getListeners();
    while (en != null && en.hasMoreElements())
    {
      Object l = en.nextElement();
      switch (id)
      {
        case HTreeEvent.SELECTION_CHANGING: ((HTreeSelectionListener)l).hTreeSelectionChanging(e); break;
        case HTreeEvent.SELECTION_CHANGED: ((HTreeSelectionListener)l).hTreeSelectionChanged(e); break;
        case HTreeEvent.ITEM_ACTIVATE: ((HTreeActivateListener)l).hTreeItemActivate(e); break;
        case HTreeEvent.ITEM_EXPANDING: ((HTreeExpansionListener)l).hTreeItemExpanding(e); break;
        case HTreeEvent.ITEM_EXPANDED: ((HTreeExpansionListener)l).hTreeItemExpanded(e); break;
        case HTreeEvent.ITEM_COLLAPSING: ((HTreeExpansionListener)l).hTreeItemCollapsing(e); break;
        default: ((HTreeExpansionListener)l).hTreeItemCollapsed(e); break;
      }
    }
    return e.isCancelled();
  }

  private static final int _INDENT = 16;

  private final ArrayList<HTreeItem> m_roots = new ArrayList<HTreeItem>();
  private ArrayList<HTreeItem> m_rows;
  private ArrayList<HTreeItem> m_selected = new ArrayList<HTreeItem>();
  private HTreeItem m_focus;
  private boolean m_multiple;
  private boolean m_lines = true;
  private boolean m_buttons = true;
  private int m_itemsOnScreen;
  private final ListenerManager m_selectionListeners = new ListenerManager();
  private final ListenerManager m_activateListeners = new ListenerManager();
  private final ListenerManager m_expansionListeners = new ListenerManager();
}
