// Stands in for the outside oracle.ewt toolkit: moves items between two pickers with buttons
// (selected or all, either way) and puts the receiving side in order.
package oracle.ewt.shuttle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.button.PushButton;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.plaf.ShuttleUI;

public class Shuttle extends LWContainer
{
  public Shuttle()
  {
    this(null, null);
  }

  public Shuttle(MultiItemPicker from, ToMultiItemPicker to)
  {
    super(new GridBagLayout());
    ShuttleUI ui = new ShuttleUI();
    m_moveRight = _button(ui, 0, e -> _move(false));
    m_moveAllRight = _button(ui, 1, e -> _move(true));
    m_moveLeft = _button(ui, 2, e -> _remove(false));
    m_moveAllLeft = _button(ui, 3, e -> _remove(true));
    m_up = _button(ui, 4, e -> _reorder(true));
    m_down = _button(ui, 5, e -> _reorder(false));
    setFromPicker(from);
    setToPicker(to);
  }

  public Object getUIClassID()
  {
    return "ShuttleUI";
  }

  public void setFromPicker(MultiItemPicker picker)
  {
    if (m_from != null)
      _unlisten(m_from);
    m_from = picker;
    if (picker != null)
      _listen(picker, e -> _move(false));
    _layout();
  }

  public MultiItemPicker getFromPicker()
  {
    return m_from;
  }

  public void setToPicker(ToMultiItemPicker picker)
  {
    if (m_to != null)
      _unlisten(m_to);
    m_to = picker;
    if (picker != null)
      _listen(picker, e -> _remove(false));
    _layout();
  }

  public ToMultiItemPicker getToPicker()
  {
    return m_to;
  }

  public void setFromHeader(Component header)
  {
    m_fromHeader = header;
    _layout();
  }

  public Component getFromHeader()
  {
    return m_fromHeader;
  }

  public void setToHeader(Component header)
  {
    m_toHeader = header;
    _layout();
  }

  public Component getToHeader()
  {
    return m_toHeader;
  }

  public void setFromFooter(Component footer)
  {
    m_fromFooter = footer;
    _layout();
  }

  public void setToFooter(Component footer)
  {
    m_toFooter = footer;
    _layout();
  }

  /** Whether the up and down buttons order the receiving side. */
  public void setReorderingAllowed(boolean allowed)
  {
    m_reorder = allowed;
    _layout();
  }

  /** Whether the move-all buttons are shown. */
  public void setMoveAllAllowed(boolean allowed)
  {
    m_moveAll = allowed;
    _layout();
  }

  /** Whether the move-selected buttons are shown. */
  public void setMoveAllowed(boolean allowed)
  {
    m_moveOne = allowed;
    _layout();
  }

  /** Side by side (true) or one above the other. */
  public void setHorizontalLayout(boolean horizontal)
  {
    m_horizontal = horizontal;
    _layout();
  }

  /** Enables the buttons for the items and selections of the pickers. */
  public void forceButtonRefresh()
  {
    boolean on = isEnabled() && m_from != null && m_to != null;
    m_moveRight.setEnabled(on && m_from.isItemSelected());
    m_moveAllRight.setEnabled(on && m_from.isSelectableItemPresent());
    m_moveLeft.setEnabled(on && m_to.isItemSelected());
    m_moveAllLeft.setEnabled(on && m_to.isSelectableItemPresent());
    m_up.setEnabled(on && m_to.isReorderable() && m_to.isSelectionUpwardlyMobile());
    m_down.setEnabled(on && m_to.isReorderable() && m_to.isSelectionDownwardlyMobile());
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    if (m_from != null)
      m_from.getComponent().setEnabled(enabled);
    if (m_to != null)
      m_to.getComponent().setEnabled(enabled);
    forceButtonRefresh();
  }

  public void addShuttleListener(ShuttleListener l)
  {
    m_listeners.addListener(l);
  }

  public void removeShuttleListener(ShuttleListener l)
  {
    m_listeners.removeListener(l);
  }

  private void _move(boolean all)
  {
    if (m_from == null || m_to == null)
      return;
    Transferable[] items = all ? m_from.getAllSelectableItems() : m_from.getSelectedItems();
    if (items.length == 0 || !m_to.addSelectedItems(items))
      return;
    if (all)
      m_from.removeAllSelectableItems();
    else
      m_from.removeSelectedItems();
    _fire(all ? ShuttleEvent.ALL_ITEMS_MOVED : ShuttleEvent.ITEMS_MOVED, items);
  }

  private void _remove(boolean all)
  {
    if (m_from == null || m_to == null)
      return;
    Transferable[] items = all ? m_to.getAllSelectableItems() : m_to.getSelectedItems();
    if (items.length == 0 || !m_from.addSelectedItems(items))
      return;
    if (all)
      m_to.removeAllSelectableItems();
    else
      m_to.removeSelectedItems();
    _fire(all ? ShuttleEvent.ALL_ITEMS_REMOVED : ShuttleEvent.ITEMS_REMOVED, items);
  }

  private void _reorder(boolean up)
  {
    if (up)
      m_to.moveSelectionUp();
    else
      m_to.moveSelectionDown();
    _fire(up ? ShuttleEvent.ITEMS_MOVED_UP : ShuttleEvent.ITEMS_MOVED_DOWN, m_to.getSelectedItems());
  }

  private void _fire(int id, Transferable[] items)
  {
    ShuttleEvent e = new ShuttleEvent(this, id, items);
    Enumeration en = m_listeners.getListeners();
    while (en != null && en.hasMoreElements())
    {
      ShuttleListener l = (ShuttleListener)en.nextElement();
      if (id == ShuttleEvent.ITEMS_MOVED || id == ShuttleEvent.ALL_ITEMS_MOVED)
        l.shuttleItemsMoved(e);
      else if (id == ShuttleEvent.ITEMS_REMOVED || id == ShuttleEvent.ALL_ITEMS_REMOVED)
        l.shuttleItemsRemoved(e);
      else
        l.shuttleItemsReordered(e);
    }
    forceButtonRefresh();
  }

  private void _listen(MultiItemPicker picker, ActionListener action)
  {
    picker.addActionListener(action);
    picker.addItemListener(m_refresh);
    m_actions.put(picker, action);
  }

  private void _unlisten(MultiItemPicker picker)
  {
    picker.removeActionListener(m_actions.remove(picker));
    picker.removeItemListener(m_refresh);
  }

  private PushButton _button(ShuttleUI ui, int type, ActionListener action)
  {
    PushButton b = new PushButton(ui.createButtonImage(this, type));
    b.addActionListener(action);
    return b;
  }

  /** The pickers with their headers and footers, and the buttons between them. */
  private void _layout()
  {
    removeAll();
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(2, 2, 2, 2);
    add(_side(m_fromHeader, m_from, m_fromFooter), _at(c, 0, 0, 1.0));
    LWContainer buttons = new LWContainer(new GridBagLayout());
    GridBagConstraints b = new GridBagConstraints();
    b.insets = new Insets(2, 2, 2, 2);
    b.gridx = m_horizontal ? 0 : GridBagConstraints.RELATIVE;
    b.gridy = m_horizontal ? GridBagConstraints.RELATIVE : 0;
    for (PushButton p : new PushButton[] { m_moveRight, m_moveAllRight, m_moveLeft, m_moveAllLeft })
    {
      boolean all = p == m_moveAllRight || p == m_moveAllLeft;
      if (all ? m_moveAll : m_moveOne)
        buttons.add(p, b);
    }
    add(buttons, _at(c, m_horizontal ? 1 : 0, m_horizontal ? 0 : 1, 0.0));
    add(_side(m_toHeader, m_to, m_toFooter), _at(c, m_horizontal ? 2 : 0, m_horizontal ? 0 : 2, 1.0));
    if (m_reorder)
    {
      LWContainer order = new LWContainer(new GridBagLayout());
      b.gridx = 0;
      b.gridy = GridBagConstraints.RELATIVE;
      order.add(m_up, b);
      order.add(m_down, b);
      add(order, _at(c, m_horizontal ? 3 : 1, m_horizontal ? 0 : 2, 0.0));
    }
    forceButtonRefresh();
    revalidate();
    repaint();
  }

  private static GridBagConstraints _at(GridBagConstraints c, int x, int y, double weight)
  {
    c.gridx = x;
    c.gridy = y;
    c.weightx = weight;
    c.weighty = weight;
    c.fill = (weight > 0) ? GridBagConstraints.BOTH : GridBagConstraints.NONE;
    return c;
  }

  private static Container _side(Component header, MultiItemPicker picker, Component footer)
  {
    LWContainer side = new LWContainer(new BorderLayout(0, 2));
    if (header != null)
      side.add(header, BorderLayout.NORTH);
    if (picker != null)
      side.add(picker.getComponent(), BorderLayout.CENTER);
    if (footer != null)
      side.add(footer, BorderLayout.SOUTH);
    return side;
  }

  private final ItemListener m_refresh = e -> forceButtonRefresh();
  private final java.util.HashMap<MultiItemPicker, ActionListener> m_actions =
    new java.util.HashMap<MultiItemPicker, ActionListener>();
  private final ListenerManager m_listeners = new ListenerManager();
  private final PushButton m_moveRight;
  private final PushButton m_moveAllRight;
  private final PushButton m_moveLeft;
  private final PushButton m_moveAllLeft;
  private final PushButton m_up;
  private final PushButton m_down;
  private MultiItemPicker m_from;
  private ToMultiItemPicker m_to;
  private Component m_fromHeader;
  private Component m_toHeader;
  private Component m_fromFooter;
  private Component m_toFooter;
  private boolean m_reorder = true;
  private boolean m_moveAll = true;
  private boolean m_moveOne = true;
  private boolean m_horizontal = true;
}
