// Stands in for the outside oracle.ewt toolkit: a scrolling list of items to select from.
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.BitSet;

import javax.swing.AbstractListModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.ewt.graphics.ImageSet;

public class LWList extends LWComponent implements ItemSelectable
{
  public LWList()
  {
    this(4, false);
  }

  public LWList(int rows)
  {
    this(rows, false);
  }

  public LWList(int rows, boolean multipleMode)
  {
    m_list = new JList(m_model);
    m_list.setVisibleRowCount((rows > 0) ? rows : 4);
    m_list.setCellRenderer(new Renderer());
    m_list.addListSelectionListener(e ->
    {
      if (!e.getValueIsAdjusting())
        _selectionChanged();
    });
    m_list.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2 && m_list.getSelectedIndex() >= 0)
          _fireAction(e.getModifiers());
      }
    });
    m_list.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_ENTER && m_list.getSelectedIndex() >= 0)
          _fireAction(e.getModifiers());
      }
    });
    setMultipleMode(multipleMode);
    JScrollPane pane = new JScrollPane(m_list);
    setInnerComponent(pane);
  }

  public int getItemCount()
  {
    return m_items.size();
  }

  public String getItem(int index)
  {
    return m_items.get(index);
  }

  public String[] getItems()
  {
    String[] items = new String[getItemCount()];
    for (int i = 0; i < items.length; i++)
      items[i] = getItem(i);
    return items;
  }

  public void addItem(String item)
  {
    addItem(item, -1);
  }

  public void add(String item)
  {
    addItem(item, -1);
  }

  /** Inserts the item at the index; -1 or past the end appends it. */
  public void addItem(String item, int index)
  {
    if (index < 0 || index > m_items.size())
      index = m_items.size();
    m_items.add(index, item);
    itemsChanged();
  }

  public void add(String item, int index)
  {
    addItem(item, index);
  }

  public void replaceItem(String item, int index)
  {
    m_items.set(index, item);
    itemsChanged();
  }

  public void delItem(int index)
  {
    m_items.remove(index);
    itemsChanged();
  }

  /** Removes the item at the index (not a child component). */
  public void remove(int index)
  {
    delItem(index);
  }

  public void remove(String item)
  {
    int i = m_items.indexOf(item);
    if (i >= 0)
      delItem(i);
  }

  /** Removes all the items. */
  public void removeAll()
  {
    m_items.clear();
    itemsChanged();
  }

  public void setMultipleMode(boolean multiple)
  {
    m_list.setSelectionMode(multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                                     : ListSelectionModel.SINGLE_SELECTION);
  }

  public boolean isMultipleMode()
  {
    return m_list.getSelectionMode() != ListSelectionModel.SINGLE_SELECTION;
  }

  /** Selects the item without firing an item event. */
  public void select(int index)
  {
    m_quiet++;
    try
    {
      if (isMultipleMode())
        m_list.addSelectionInterval(index, index);
      else
        m_list.setSelectedIndex(index);
      _remember();
    }
    finally
    {
      m_quiet--;
    }
  }

  public void deselect(int index)
  {
    m_quiet++;
    try
    {
      m_list.removeSelectionInterval(index, index);
      _remember();
    }
    finally
    {
      m_quiet--;
    }
  }

  public void deselectAll()
  {
    m_quiet++;
    try
    {
      m_list.clearSelection();
      _remember();
    }
    finally
    {
      m_quiet--;
    }
  }

  public boolean isIndexSelected(int index)
  {
    return m_list.isSelectedIndex(index);
  }

  /** The first selected item's index, also of several; -1 when none is selected. */
  public int getSelectedIndex()
  {
    int[] s = m_list.getSelectedIndices();
    return (s.length > 0) ? s[0] : -1;
  }

  public int[] getSelectedIndexes()
  {
    return m_list.getSelectedIndices();
  }

  public String getSelectedItem()
  {
    int i = getSelectedIndex();
    return (i < 0) ? null : getItem(i);
  }

  public String[] getSelectedItems()
  {
    int[] s = getSelectedIndexes();
    String[] items = new String[s.length];
    for (int i = 0; i < s.length; i++)
      items[i] = getItem(s[i]);
    return items;
  }

  public Object[] getSelectedObjects()
  {
    return getSelectedItems();
  }

  public void makeVisible(int index)
  {
    m_list.ensureIndexIsVisible(index);
  }

  /** The images shown with the item at the index, or null. */
  protected ImageSet getImageSet(int index)
  {
    return null;
  }

  /** Tells the list its items changed; no index past the last item stays selected. */
  protected void itemsChanged()
  {
    m_quiet++;
    try
    {
      m_model.changed();
      if (m_list.getMaxSelectionIndex() >= m_items.size())
        m_list.removeSelectionInterval(m_items.size(), m_list.getMaxSelectionIndex());
      _remember();
    }
    finally
    {
      m_quiet--;
    }
    invalidate();
  }

  public synchronized void addItemListener(ItemListener l)
  {
    m_itemListener = AWTEventMulticaster.add(m_itemListener, l);
  }

  public synchronized void removeItemListener(ItemListener l)
  {
    m_itemListener = AWTEventMulticaster.remove(m_itemListener, l);
  }

  public synchronized void addActionListener(ActionListener l)
  {
    m_actionListener = AWTEventMulticaster.add(m_actionListener, l);
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    m_actionListener = AWTEventMulticaster.remove(m_actionListener, l);
  }

  /** Hands the item event to the item listeners. */
  protected void processItemEvent(ItemEvent e)
  {
    ItemListener l = m_itemListener;
    if (l != null)
      l.itemStateChanged(e);
  }

  private void _fireAction(int modifiers)
  {
    ActionListener l = m_actionListener;
    int i = m_list.getSelectedIndex();
    if (l != null)
      l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getItem(i), modifiers));
  }

  /** Fires an item event, whose item is the item's text, for each item the user selected or deselected. */
  private void _selectionChanged()
  {
    BitSet old = m_selected;
    _remember();
    if (m_quiet > 0)
      return;
    BitSet changed = (BitSet)old.clone();
    changed.xor(m_selected);
    for (int i = changed.nextSetBit(0); i >= 0; i = changed.nextSetBit(i + 1))
      processItemEvent(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                                     (i < getItemCount()) ? getItem(i) : null,
                                     m_selected.get(i) ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
  }

  private void _remember()
  {
    m_selected = new BitSet();
    for (int i : m_list.getSelectedIndices())
      m_selected.set(i);
  }

  private class Model extends AbstractListModel
  {
    public int getSize()
    {
      return getItemCount();
    }

    public Object getElementAt(int index)
    {
      return getItem(index);
    }

    void changed()
    {
      fireContentsChanged(this, 0, Integer.MAX_VALUE);
    }
  }

  private class Renderer extends DefaultListCellRenderer
  {
    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean selected, boolean focus)
    {
      JLabel l = (JLabel)super.getListCellRendererComponent(list, value, index, selected, focus);
      ImageSet set = getImageSet(index);
      Image image = (set == null) ? null : set.getImage(isEnabled() ? 0 : 1);
      l.setIcon((image == null) ? null : new ImageIcon(image));
      return l;
    }
  }

  private final Model m_model = new Model();
  private final ArrayList<String> m_items = new ArrayList<String>();
  private final JList m_list;
  private BitSet m_selected = new BitSet();
  private ItemListener m_itemListener;
  private ActionListener m_actionListener;
  private int m_quiet;
}
