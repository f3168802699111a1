// Stands in for the outside oracle.ewt toolkit: a drop-down list to choose one item from.
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.graphics.ImageSet;

public class LWChoice extends LWComponent implements ItemSelectable
{
  public LWChoice()
  {
    m_combo = new JComboBox(new Items());
    m_combo.setRenderer(new Renderer());
    m_combo.addItemListener(e ->
    {
      if (e.getStateChange() == ItemEvent.SELECTED && m_quiet == 0)
        fireItemEvent(e.getItem().toString());
    });
    m_combo.addPopupMenuListener(new PopupMenuListener()
    {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e)
      {
        if (m_quiet == 0 && !allowDropDown())
          javax.swing.SwingUtilities.invokeLater(() -> m_combo.setPopupVisible(false));
        else if (m_quiet == 0)
          setDropDownVisible(true);
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
      {
        if (m_quiet == 0)
          setDropDownVisible(false);
      }

      public void popupMenuCanceled(PopupMenuEvent e)
      {
      }
    });
    setInnerComponent(m_combo);
  }

  public void addItem(String item)
  {
    insert(item, m_combo.getItemCount());
  }

  public void add(String item)
  {
    addItem(item);
  }

  /** Inserts the item; the first item added becomes the selected one. */
  public void insert(String item, int index)
  {
    m_quiet++;
    try
    {
      m_combo.insertItemAt(new Item(item), index);
      if (m_combo.getSelectedIndex() < 0)
        m_combo.setSelectedIndex(0);
    }
    finally
    {
      m_quiet--;
    }
    invalidate();
  }

  /** Removes the item at the index (not a child component). */
  public void remove(int index)
  {
    m_quiet++;
    try
    {
      m_combo.removeItemAt(index);
    }
    finally
    {
      m_quiet--;
    }
  }

  public void remove(String item)
  {
    int i = indexOf(item);
    if (i >= 0)
      remove(i);
  }

  /** Removes all the items. */
  public void removeAll()
  {
    m_quiet++;
    try
    {
      m_combo.removeAllItems();
    }
    finally
    {
      m_quiet--;
    }
  }

  public int getItemCount()
  {
    return m_combo.getItemCount();
  }

  /** The item at the index, which must be one of the list's, as with AWT's Choice. */
  public String getItem(int index)
  {
    if (index < 0 || index >= getItemCount())
      throw new ArrayIndexOutOfBoundsException(index);
    Object o = m_combo.getItemAt(index);
    return (o == null) ? null : o.toString();
  }

  public String[] getItems()
  {
    String[] items = new String[getItemCount()];
    for (int i = 0; i < items.length; i++)
      items[i] = getItem(i);
    return items;
  }

  /** Replaces all the items. */
  public void setItems(String[] items)
  {
    removeAll();
    if (items != null)
      for (String s : items)
        addItem(s);
  }

  public String getSelectedItem()
  {
    Object o = m_combo.getSelectedItem();
    return (o == null) ? null : o.toString();
  }

  public int getSelectedIndex()
  {
    return m_combo.getSelectedIndex();
  }

  /** Selects the item without firing an item event. */
  public void select(int index)
  {
    m_quiet++;
    try
    {
      m_combo.setSelectedIndex(index);
    }
    finally
    {
      m_quiet--;
    }
  }

  public void select(String item)
  {
    int i = indexOf(item);
    if (i >= 0)
      select(i);
  }

  public void setSelectedIndex(int index)
  {
    select(index);
  }

  /** Takes its items from the data source and follows its changes. */
  public void setDataSource(OneDDataSource source)
  {
    if (m_source != null)
      m_source.removeDataSourceListener(m_sourceListener);
    m_source = source;
    _reload();
    if (source != null)
      source.addDataSourceListener(m_sourceListener);
  }

  public OneDDataSource getDataSource()
  {
    return m_source;
  }

  /** The drop-down button. */
  public Component getButton()
  {
    for (Component c : m_combo.getComponents())
      if (c instanceof JButton)
        return c;
    return m_combo;
  }

  /** The height of a row of the drop-down list; 0 fits the text. */
  public int getRowHeight()
  {
    return 0;
  }

  /** The images shown with the item at the index, or null. */
  protected ImageSet getImageSet(int index)
  {
    return null;
  }

  /** Shows or hides the drop-down list. */
  protected void setDropDownVisible(boolean visible)
  {
    m_quiet++;
    try
    {
      m_combo.setPopupVisible(visible);
    }
    finally
    {
      m_quiet--;
    }
  }

  /** Whether the drop-down list may open. */
  protected boolean allowDropDown()
  {
    return getItemCount() > 0;
  }

  public Object[] getSelectedObjects()
  {
    String s = getSelectedItem();
    return (s == null) ? null : new Object[] { s };
  }

  public synchronized void addItemListener(ItemListener l)
  {
    m_listener = AWTEventMulticaster.add(m_listener, l);
  }

  public synchronized void removeItemListener(ItemListener l)
  {
    m_listener = AWTEventMulticaster.remove(m_listener, l);
  }

  void fireItemEvent(Object item)
  {
    ItemEvent e = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED);
    processItemEvent(e);
  }

  /** Hands the item event to the item listeners. */
  protected void processItemEvent(ItemEvent e)
  {
    ItemListener l = m_listener;
    if (l != null)
      l.itemStateChanged(e);
  }

  /** The position of the item, or -1 when it is not listed. */
  public int indexOf(String item)
  {
    for (int i = 0; i < getItemCount(); i++)
      if (item == null ? getItem(i) == null : item.equals(getItem(i)))
        return i;
    return -1;
  }

  private void _reload()
  {
    int selected = getSelectedIndex();
    removeAll();
    if (m_source == null)
      return;
    for (int i = 0; i < m_source.getItemCount(); i++)
    {
      Object o = m_source.getData(i);
      addItem((o == null) ? "" : o.toString());
    }
    if (selected >= 0 && selected < getItemCount())
      select(selected);
  }

  /**
   * An item of the list: its text, and itself alone among the list's items (items of the same text,
   * e.g. the empty ones shown by their images, stay apart by position, as in the toolkit), though
   * equal to its typed text.
   */
  private static class Item
  {
    Item(String text)
    {
      m_text = text;
    }

    public boolean equals(Object o)
    {
      return o == this || (o instanceof String && o.equals(m_text));
    }

    public String toString()
    {
      return m_text;
    }

    private final String m_text;
  }

  /**
   * Shows an item with its images, an empty one as high as a line of text, as a combo box's own
   * renderer does. The event thread draws with this one label; the list changed from another thread
   * (a data gatherer's refill) is measured there with a label of its own.
   */
  private class Renderer extends BasicComboBoxRenderer
  {
    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean selected, boolean focus)
    {
      JLabel l = (JLabel)(SwingUtilities.isEventDispatchThread()
        ? super.getListCellRendererComponent(list, value, index, selected, focus)
        : new BasicComboBoxRenderer().getListCellRendererComponent(list, value, index, selected, focus));
      int i = (index >= 0) ? index : m_combo.getSelectedIndex();
      ImageSet set = (i >= 0) ? getImageSet(i) : null;
      Image image = (set == null) ? null : set.getImage(isEnabled() ? 0 : 1);
      l.setIcon((image == null) ? null : new ImageIcon(image));
      int h = getRowHeight();
      if (h > 0)
        l.setPreferredSize(new Dimension(l.getPreferredSize().width, h));
      return l;
    }
  }

  /**
   * The items. One removed by another thread (a data gatherer's refill) while the event thread
   * draws the list is read as none, as an index past the end is, and not as an error.
   */
  private static class Items extends DefaultComboBoxModel
  {
    public Object getElementAt(int index)
    {
      try
      {
        return super.getElementAt(index);
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
        return null;
      }
    }
  }

  private final OneDDataSourceListener m_sourceListener = new OneDDataSourceListener()
  {
    public void itemsAdded(OneDDataSourceEvent e)
    {
      _reload();
    }

    public void itemsRemoved(OneDDataSourceEvent e)
    {
      _reload();
    }

    public void invalidateItems(OneDDataSourceEvent e)
    {
      _reload();
    }
  };

  private final JComboBox m_combo;
  private OneDDataSource m_source;
  private ItemListener m_listener;
  private int m_quiet;
}
