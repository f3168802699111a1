// Stands in for the outside oracle.ewt toolkit: a row of buttons of equal width.
package oracle.ewt.button;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.lwAWT.LWContainer;

public class ButtonBar extends LWContainer
{
  public ButtonBar()
  {
    super(null);
    setLayout(new Layout());
  }

  /** 1 left, 2 right, 3 centre. */
  public void setAlignment(int alignment)
  {
    m_alignment = alignment;
    invalidate();
    validate();
  }

  public int getAlignment()
  {
    return m_alignment;
  }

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
      Dimension cell = _cell(parent);
      int n = _visible(parent);
      Insets in = parent.getInsets();
      return new Dimension(n * cell.width + Math.max(0, n - 1) * _GAP + in.left + in.right,
                           cell.height + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
      return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent)
    {
      Dimension cell = _cell(parent), pref = preferredLayoutSize(parent);
      Insets in = parent.getInsets();
      int free = parent.getWidth() - pref.width;
      int x = in.left + ((m_alignment == 2) ? free : (m_alignment == 1) ? 0 : free / 2);
      for (Component c : parent.getComponents())
      {
        if (!c.isVisible())
          continue;
        c.setBounds(x, in.top, cell.width, cell.height);
        x += cell.width + _GAP;
      }
    }

    private Dimension _cell(Container parent)
    {
      Dimension d = new Dimension(0, 0);
      for (Component c : parent.getComponents())
      {
        if (!c.isVisible())
          continue;
        Dimension p = c.getPreferredSize();
        d.width = Math.max(d.width, p.width);
        d.height = Math.max(d.height, p.height);
      }
      return d;
    }

    private int _visible(Container parent)
    {
      int n = 0;
      for (Component c : parent.getComponents())
        n += c.isVisible() ? 1 : 0;
      return n;
    }
  }

  private static final int _GAP = 5;

  private int m_alignment = 3;
}
