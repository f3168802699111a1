// Stands in for the outside oracle.ewt toolkit: lays the children out in a row, all equally wide.
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class EqualColumnLayout implements LayoutManager
{
  public EqualColumnLayout()
  {
    this(true);
  }

  EqualColumnLayout(boolean inRow)
  {
    m_row = inRow;
  }

  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    Dimension cell = _cell(parent);
    int n = 0;
    for (Component c : parent.getComponents())
      n += c.isVisible() ? 1 : 0;
    Insets in = parent.getInsets();
    int gaps = Math.max(0, n - 1) * _GAP;
    return m_row ? new Dimension(n * cell.width + gaps + in.left + in.right, cell.height + in.top + in.bottom)
                 : new Dimension(cell.width + in.left + in.right, n * cell.height + gaps + in.top + in.bottom);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    Dimension cell = _cell(parent);
    Insets in = parent.getInsets();
    int x = in.left, y = in.top;
    for (Component c : parent.getComponents())
    {
      if (!c.isVisible())
        continue;
      c.setBounds(x, y, cell.width, cell.height);
      if (m_row)
        x += cell.width + _GAP;
      else
        y += cell.height + _GAP;
    }
  }

  private static Dimension _cell(Container parent)
  {
    Dimension d = new Dimension(0, 0);
    for (Component c : parent.getComponents())
      if (c.isVisible())
      {
        Dimension p = c.getPreferredSize();
        d.width = Math.max(d.width, p.width);
        d.height = Math.max(d.height, p.height);
      }
    return d;
  }

  private static final int _GAP = 5;

  private final boolean m_row;
}
