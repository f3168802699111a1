// Stands in for the outside oracle.ewt toolkit: a shuttle side showing its items in a list.
package oracle.ewt.shuttle;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import oracle.ewt.lwAWT.LWList;

public class ListPicker implements ToMultiItemPicker
{
  public ListPicker(LWList list)
  {
    m_list = list;
    list.addItemListener(e ->
    {
      ItemListener l = m_itemListener;
      if (l != null)
        l.itemStateChanged(new ItemEvent(this, e.getID(), e.getItem(), e.getStateChange()));
    });
  }

  public LWList getList()
  {
    return m_list;
  }

  /** Keeps the items in alphabetical order as they come. */
  public void setSortItems(boolean sort)
  {
    m_sort = sort;
    if (sort)
      _sort();
  }

  public Component getComponent()
  {
    return m_list;
  }

  public boolean isSelectableItemPresent()
  {
    return m_list.getItemCount() > 0;
  }

  public boolean isItemSelected()
  {
    return m_list.getSelectedIndexes().length > 0;
  }

  public void deselectAll()
  {
    m_list.deselectAll();
  }

  public Transferable[] getSelectedItems()
  {
    return _transferables(m_list.getSelectedItems());
  }

  public Transferable[] getAllSelectableItems()
  {
    return _transferables(m_list.getItems());
  }

  public Object[] getSelectedObjects()
  {
    return m_list.getSelectedItems();
  }

  public void removeSelectedItems()
  {
    int[] s = m_list.getSelectedIndexes();
    m_list.deselectAll();
    for (int i = s.length - 1; i >= 0; i--)
      m_list.delItem(s[i]);
  }

  public void removeAllSelectableItems()
  {
    m_list.removeAll();
  }

  public boolean addSelectedItems(Transferable[] items)
  {
    m_list.deselectAll();
    for (Transferable t : items)
    {
      try
      {
        m_list.addItem((String)t.getTransferData(DataFlavor.stringFlavor));
      }
      catch (UnsupportedFlavorException | IOException e)
      {
        return false;
      }
    }
    if (m_sort)
      _sort();
    return true;
  }

  public DataFlavor[] getSupportedDataFlavors()
  {
    return new DataFlavor[] { DataFlavor.stringFlavor };
  }

  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    for (DataFlavor f : flavors)
      if (DataFlavor.stringFlavor.equals(f))
        return true;
    return false;
  }

  public boolean isReorderable()
  {
    return !m_sort;
  }

  public boolean isSelectionUpwardlyMobile()
  {
    int[] s = m_list.getSelectedIndexes();
    return isReorderable() && s.length > 0 && s[0] > 0;
  }

  public boolean isSelectionDownwardlyMobile()
  {
    int[] s = m_list.getSelectedIndexes();
    return isReorderable() && s.length > 0 && s[s.length - 1] < m_list.getItemCount() - 1;
  }

  public void moveSelectionUp()
  {
    _move(-1);
  }

  public void moveSelectionDown()
  {
    _move(1);
  }

  public void addActionListener(ActionListener l)
  {
    m_list.addActionListener(l);
  }

  public void removeActionListener(ActionListener l)
  {
    m_list.removeActionListener(l);
  }

  /** The list's item events reach these listeners from the picker. */
  public synchronized void addItemListener(ItemListener l)
  {
    m_itemListener = AWTEventMulticaster.add(m_itemListener, l);
  }

  public synchronized void removeItemListener(ItemListener l)
  {
    m_itemListener = AWTEventMulticaster.remove(m_itemListener, l);
  }

  private void _move(int by)
  {
    int[] s = m_list.getSelectedIndexes();
    ArrayList<String> items = new ArrayList<String>();
    Collections.addAll(items, m_list.getItems());
    int[] order = (by < 0) ? s : _reverse(s);
    for (int i : order)
      Collections.swap(items, i, i + by);
    m_list.removeAll();
    for (String item : items)
      m_list.addItem(item);
    for (int i : s)
      m_list.select(i + by);
  }

  private static int[] _reverse(int[] a)
  {
    int[] r = new int[a.length];
    for (int i = 0; i < a.length; i++)
      r[i] = a[a.length - 1 - i];
    return r;
  }

  private void _sort()
  {
    ArrayList<String> items = new ArrayList<String>();
    Collections.addAll(items, m_list.getItems());
    items.sort(String.CASE_INSENSITIVE_ORDER);
    m_list.removeAll();
    for (String item : items)
      m_list.addItem(item);
  }

  /** The items as an array of string selections, as the pickers' readers cast it. */
  private static Transferable[] _transferables(String[] items)
  {
    Transferable[] t = new StringSelection[items.length];
    for (int i = 0; i < items.length; i++)
      t[i] = new StringSelection(items[i]);
    return t;
  }

  private final LWList m_list;
  private boolean m_sort;
  private ItemListener m_itemListener;
}
