// Stand-in for the layout engine's selection tool: a press selects the selectable item under the
// mouse, a double click activates the selection, a secondary click is reported.
package oracle.bali.jle.tool;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.item.BaseContainer;
import oracle.bali.jle.item.BaseItem;

public class SelectionTool extends BaseTool
{
  private static final Map s_selectable = new WeakHashMap();
  private static final Map s_selected = new WeakHashMap();

  private Vector m_selectionListeners = new Vector();
  private Vector m_activationListeners = new Vector();
  private boolean m_multiple = true;

  /** Items are selectable unless set otherwise. */
  public static void setSelectable(LayoutItem item, boolean selectable)
  {
    s_selectable.put(item, Boolean.valueOf(selectable));
  }

  public static boolean isSelectable(LayoutItem item)
  {
    return !Boolean.FALSE.equals(s_selectable.get(item));
  }

  public void setMultipleSelectAllowed(boolean allowed)
  {
    m_multiple = allowed;
  }

  public boolean isMultipleSelectAllowed()
  {
    return m_multiple;
  }

  public void addSelectionListener(SelectionListener l)
  {
    m_selectionListeners.addElement(l);
  }

  public void removeSelectionListener(SelectionListener l)
  {
    m_selectionListeners.removeElement(l);
  }

  public void addActivationListener(ActivationListener l)
  {
    m_activationListeners.addElement(l);
  }

  public void removeActivationListener(ActivationListener l)
  {
    m_activationListeners.removeElement(l);
  }

  public int getSelectedItemCount()
  {
    return getSelectedItems().length;
  }

  /** The selected items of the canvas holding the tool, in content order. */
  public LayoutItem[] getSelectedItems()
  {
    Vector found = new Vector();
    if (getCanvas() != null)
      collect(getCanvas().getContentItem(), found);
    LayoutItem[] items = new LayoutItem[found.size()];
    found.copyInto(items);
    return items;
  }

  private static void collect(LayoutItem item, Vector found)
  {
    if (isSelected(item))
      found.addElement(item);
    if (item instanceof BaseContainer)
      for (int i = 0; i < ((BaseContainer)item).getItemCount(); i++)
        collect(((BaseContainer)item).getItem(i), found);
  }

  public static boolean isSelected(LayoutItem item)
  {
    synchronized (s_selected)
    {
      return Boolean.TRUE.equals(s_selected.get(item));
    }
  }

  /**
   * Marks the item selected or not, without telling the listeners.
   */
  public static void setSelected(LayoutItem item, boolean selected)
  {
    synchronized (s_selected)
    {
      if (selected)
        s_selected.put(item, Boolean.TRUE);
      else
        s_selected.remove(item);
    }
    if (item instanceof BaseItem)
      ((BaseItem)item).repaintItem();
  }

  /**
   * Selects the item, after the listeners let it; the others are deselected unless multiple
   * selection is allowed.
   */
  public void processSelect(LayoutItem item)
  {
    processSelect(item, false);
  }

  private void processSelect(LayoutItem item, boolean add)
  {
    if (item == null || isSelected(item))
      return;
    SelectionEvent e = new SelectionEvent(this, item);
    for (int i = 0; i < m_selectionListeners.size(); i++)
      ((SelectionListener)m_selectionListeners.elementAt(i)).itemSelecting(e);
    if (e.isCancelled())
      return;
    if (!(add && m_multiple))
      processDeselectAll();
    setSelected(item, true);
    for (int i = 0; i < m_selectionListeners.size(); i++)
      ((SelectionListener)m_selectionListeners.elementAt(i)).itemSelected(e);
    repaint();
  }

  /** Deselects every item the listeners let go. */
  public void processDeselectAll()
  {
    LayoutItem[] items = getSelectedItems();
    for (int i = 0; i < items.length; i++)
      deselect(items[i]);
  }

  private void deselect(LayoutItem item)
  {
    SelectionEvent e = new SelectionEvent(this, item);
    for (int i = 0; i < m_selectionListeners.size(); i++)
      ((SelectionListener)m_selectionListeners.elementAt(i)).itemDeselecting(e);
    if (e.isCancelled())
      return;
    setSelected(item, false);
    for (int i = 0; i < m_selectionListeners.size(); i++)
      ((SelectionListener)m_selectionListeners.elementAt(i)).itemDeselected(e);
    repaint();
  }

  protected void repaint()
  {
    if (getCanvas() != null)
      getCanvas().repaintInterior();
  }

  /** The selectable item at the point, or one of its parents. */
  protected LayoutItem selectableAt(double x, double y)
  {
    if (getCanvas() == null)
      return null;
    LayoutItem item = getCanvas().getHitItem(x, y);
    while (item != null && !(isSelectable(item) && item != getCanvas().getContentItem()))
      item = item.getItemParent();
    return item;
  }

  public void mousePressed(JLEEvent e)
  {
    if (getCanvas() == null)
      return;
    getCanvas().requestFocus();
    boolean secondary = (e.getModifiers() & (InputEvent.BUTTON3_MASK | InputEvent.META_MASK)) != 0;
    if (secondary)
    {
      fireActivation(ActivationEvent.SECONDARY_CLICK, e);
      return;
    }
    LayoutItem item = selectableAt(e.getX(), e.getY());
    if (item == null)
      processDeselectAll();
    else
      processSelect(item, (e.getModifiers() & (InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK)) != 0);
    if (e.getClickCount() == 2 && item != null)
      fireActivation(ActivationEvent.SELECTION_ACTIVATED, e);
  }

  private void fireActivation(int id, JLEEvent trigger)
  {
    ActivationEvent a = new ActivationEvent(this, id, trigger);
    Object[] ls = m_activationListeners.toArray();
    for (int i = 0; i < ls.length; i++)
    {
      if (id == ActivationEvent.SELECTION_ACTIVATED)
        ((ActivationListener)ls[i]).selectionActivated(a);
      else
        ((ActivationListener)ls[i]).secondaryMouseClicked(a);
    }
  }

  /** Marks each selected item with a rectangle. */
  public void paintTool(Graphics g)
  {
    LayoutItem[] selected = getSelectedItems();
    for (int i = 0; i < selected.length; i++)
    {
      Object item = selected[i];
      if (item instanceof BaseItem)
      {
        Rectangle r = ((BaseItem)item).getDeviceRect(((BaseItem)item).getDeviceTransform());
        paintSelection(g, (LayoutItem)item, r);
      }
    }
  }

  protected void paintSelection(Graphics g, LayoutItem item, Rectangle r)
  {
    g.setColor(Color.blue);
    g.drawRect(r.x - 1, r.y - 1, r.width + 1, r.height + 1);
  }
}
