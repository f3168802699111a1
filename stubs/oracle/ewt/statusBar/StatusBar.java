// Stands in for the outside oracle.ewt toolkit: a row of items at the bottom of a window.
package oracle.ewt.statusBar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.lwAWT.LWContainer;

public class StatusBar extends LWContainer
{
  public StatusBar()
  {
    this(2);
  }

  /**
   * @param gap the space between items
   */
  public StatusBar(int gap)
  {
    super(null);
    m_gap = gap;
    setLayout(new Layout());
  }

  public void addItem(StatusBarItem item)
  {
    add(item);
  }

  public void addItem(StatusBarItem item, int index)
  {
    add(item, index);
  }

  public void removeItem(StatusBarItem item)
  {
    remove(item);
  }

  public int getItemCount()
  {
    return getComponentCount();
  }

  public StatusBarItem getItem(int index)
  {
    return (StatusBarItem)getComponent(index);
  }

  /** Shows the text in the bar's first text item, adding a stretching one if it has none. */
  public void setText(String text)
  {
    for (Component c : getComponents())
      if (c instanceof StatusBarTextItem)
      {
        ((StatusBarTextItem)c).setText(text);
        return;
      }
    addItem(new StatusBarTextItem(text, 0, true));
    validate();
  }

  /** The items at their preferred widths; stretching items share what is left. */
  private class Layout implements LayoutManager
  {
    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    public Dimension preferredLayoutSize(Container parent)
    {
      int w = 0, h = 0;
      for (Component c : getComponents())
        if (c.isVisible())
        {
          Dimension d = c.getPreferredSize();
          w += d.width + m_gap;
          h = Math.max(h, d.height);
        }
      return convertInnerToOuterSize(w, h);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
      return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent)
    {
      Insets in = getInsets();
      int free = getWidth() - preferredLayoutSize(parent).width, stretchers = 0;
      for (Component c : getComponents())
        if (c.isVisible() && ((StatusBarItem)c).isStretchable())
          stretchers++;
      int x = in.left, h = getHeight() - in.top - in.bottom;
      for (Component c : getComponents())
      {
        if (!c.isVisible())
          continue;
        int w = c.getPreferredSize().width;
        if (((StatusBarItem)c).isStretchable() && free > 0)
          w += free / stretchers;
        c.setBounds(x, in.top, w, h);
        x += w + m_gap;
      }
    }
  }

  private final int m_gap;
}
