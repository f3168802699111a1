// Stands in for the outside oracle.ewt toolkit: shows one child at a time, picked by the child itself.
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class NamelessCardLayout implements LayoutManager
{
  private NamelessCardLayout()
  {
  }

  public static LayoutManager getLayoutManager()
  {
    return s_layout;
  }

  /** Shows the child and hides its siblings. */
  public static void flipToComponent(Component child)
  {
    Container parent = child.getParent();
    if (parent == null)
      return;
    for (Component c : parent.getComponents())
      c.setVisible(c == child);
    parent.validate();
    parent.repaint();
  }

  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    Dimension d = new Dimension(0, 0);
    for (Component c : parent.getComponents())
    {
      Dimension p = c.getPreferredSize();
      d.width = Math.max(d.width, p.width);
      d.height = Math.max(d.height, p.height);
    }
    Insets in = parent.getInsets();
    d.width += in.left + in.right;
    d.height += in.top + in.bottom;
    return d;
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  /** Every child gets the whole interior; only one child is visible: the first, unless flipped. */
  public void layoutContainer(Container parent)
  {
    Insets in = parent.getInsets();
    boolean shown = false;
    for (Component c : parent.getComponents())
    {
      c.setBounds(in.left, in.top, parent.getWidth() - in.left - in.right,
                  parent.getHeight() - in.top - in.bottom);
      if (c.isVisible() && shown)
        c.setVisible(false);
      shown |= c.isVisible();
    }
    if (!shown && parent.getComponentCount() > 0)
      parent.getComponent(0).setVisible(true);
  }

  private static final NamelessCardLayout s_layout = new NamelessCardLayout();
}
