// Stands in for the outside oracle.ewt toolkit: a row (or column) of tool bar items.
package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;

public class ToolBar extends LWContainer
{
  public ToolBar()
  {
    super(null);
  }

  /**
   * @param gap the space between items
   */
  public ToolBar(int gap)
  {
    this();
    m_gap = gap;
  }

  public void addItem(ToolBarItem item)
  {
    add(item);
    invalidate();
  }

  /** Adds the item just before another one of the bar, or at the end if that is not on it. */
  public void addItem(ToolBarItem item, ToolBarItem before)
  {
    if (item.getParent() == this)
      remove(item);
    int i = java.util.Arrays.asList(getComponents()).indexOf(before);
    add(item, i);
    invalidate();
  }

  /** The item's place on the bar; IndexOutOfBoundsException when it is not on it. */
  public int getItemIndex(ToolBarItem item)
  {
    int i = java.util.Arrays.asList(getComponents()).indexOf(item);
    if (i < 0)
      throw new IndexOutOfBoundsException();
    return i;
  }

  public void removeItem(ToolBarItem item)
  {
    remove(item);
    invalidate();
  }

  public int getItemCount()
  {
    return getComponentCount();
  }

  public ToolBarItem getItem(int index)
  {
    return (ToolBarItem)getComponent(index);
  }

  public ToolBarItem[] getItems()
  {
    ToolBarItem[] items = new ToolBarItem[getItemCount()];
    for (int i = 0; i < items.length; i++)
      items[i] = getItem(i);
    return items;
  }

  /** The item of the id, or null. */
  public ToolBarItem getItemById(int id)
  {
    for (ToolBarItem i : getItems())
      if (i.getID() == id)
        return i;
    return null;
  }

  public void setHorizontal(boolean horizontal)
  {
    m_horizontal = horizontal;
    invalidate();
  }

  public boolean isHorizontal()
  {
    return m_horizontal;
  }

  /** Lays out the items (and other components added); a bar with no visible one has nothing to lay out. */
  public void doLayout()
  {
    for (java.awt.Component i : getComponents())
    {
      if (i.isVisible())
      {
        layoutCanvas();
        return;
      }
    }
  }

  /** Places the visible items at their preferred sizes, in a row or a column. */
  protected Dimension layoutCanvas()
  {
    Insets in = getInsets();
    int x = in.left, y = in.top, across = 0;
    for (java.awt.Component i : getComponents())
    {
      if (!i.isVisible())
        continue;
      Dimension d = i.getPreferredSize();
      i.setBounds(x, y, d.width, d.height);
      if (m_horizontal)
      {
        x += d.width + m_gap;
        across = Math.max(across, d.height);
      }
      else
      {
        y += d.height + m_gap;
        across = Math.max(across, d.width);
      }
    }
    return m_horizontal ? new Dimension(x - in.left, across) : new Dimension(across, y - in.top);
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    int length = 0, across = 0;
    for (java.awt.Component i : getComponents())
      if (i.isVisible())
      {
        Dimension d = i.getPreferredSize();
        length += (m_horizontal ? d.width : d.height) + m_gap;
        across = Math.max(across, m_horizontal ? d.height : d.width);
      }
    return m_horizontal ? convertInnerToOuterSize(length, across) : convertInnerToOuterSize(across, length);
  }

  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : getPreferredSize();
  }

  public void addToolBarActionListener(ToolBarActionListener l)
  {
    m_listeners.addListener(l);
  }

  public void removeToolBarActionListener(ToolBarActionListener l)
  {
    m_listeners.removeListener(l);
  }

  void fireAction(ToolBarItem item)
  {
    processToolBarEvent(new ToolBarEvent(this, ToolBarEvent.ITEM_ACTION, item));
  }

  /**
   * Hands the event to the tool bar's listeners; subclasses see each event here first.
   */
  protected void processToolBarEvent(ToolBarEvent e)
  {
    Enumeration en = m_listeners.getListeners();
    while (en != null && en.hasMoreElements())
      ((ToolBarActionListener)en.nextElement()).toolBarItemActionPerformed(e);
  }

  private final ListenerManager m_listeners = new ListenerManager();
  private boolean m_horizontal = true;
  private int m_gap = 2;
}
