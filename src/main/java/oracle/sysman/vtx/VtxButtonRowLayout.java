/*
 * Gives every visible button the largest preferred width and height found among them, and lays the
 * cells side by side with a fixed gap. The whole row is pushed against the right inset. Hidden
 * components are skipped and their bounds are left alone.
 */
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * VtxButtonRowLayout - lays out buttons in a row, all as wide and as high as
 * the largest, aligned to the right of the container.
 */
public class VtxButtonRowLayout implements LayoutManager
{
  private static final int GAP = 5;

  public VtxButtonRowLayout()
  {
  }

  public void addLayoutComponent(String name, Component c)
  {
  }

  public void removeLayoutComponent(Component c)
  {
  }

  private Dimension cell(Container parent)
  {
    Dimension cell = new Dimension(0, 0);
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Component c = parent.getComponent(i);
      if (!c.isVisible())
        continue;
      Dimension d = c.getPreferredSize();
      cell.width = Math.max(cell.width, d.width);
      cell.height = Math.max(cell.height, d.height);
    }
    return cell;
  }

  private int visible(Container parent)
  {
    int n = 0;
    for (int i = 0; i < parent.getComponentCount(); i++)
      if (parent.getComponent(i).isVisible())
        n++;
    return n;
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    Dimension cell = cell(parent);
    int n = visible(parent);
    Insets in = parent.getInsets();
    // Four buttons 80 wide need 4 × 80 + 3 × 5 = 335 pixels plus the side insets.
    return new Dimension(in.left + in.right + n * cell.width + Math.max(0, n - 1) * GAP,
                         in.top + in.bottom + cell.height);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    Dimension cell = cell(parent);
    int n = visible(parent);
    Insets in = parent.getInsets();
    int width = n * cell.width + Math.max(0, n - 1) * GAP;
    // The row is right-aligned: a 400-pixel parent without insets and a 335-pixel row start at x =
    // 65. When the row is wider than the space, it starts at the left inset and runs past the
    // right edge instead.
    int x = Math.max(in.left, parent.getSize().width - in.right - width);
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Component c = parent.getComponent(i);
      if (!c.isVisible())
        continue;
      c.setBounds(x, in.top, cell.width, cell.height);
      x += cell.width + GAP;
    }
  }
}
