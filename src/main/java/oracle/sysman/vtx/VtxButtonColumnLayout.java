/*
 * Sizes every visible button to one common cell: the largest preferred width and height, but at
 * least the minimum height and at most the maximum width and height. The cells are then stacked
 * from the top inset with a fixed gap. Hidden components are skipped and keep their old bounds.
 */
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * VtxButtonColumnLayout - lays out buttons one under the other at the top of
 * the container, all as wide as the widest, within the set bounds.
 */
public class VtxButtonColumnLayout implements LayoutManager
{
  private static final int GAP = 5;
  private int m_minHeight = 0;
  private int m_maxHeight = Integer.MAX_VALUE;
  private int m_maxWidth = Integer.MAX_VALUE;

  public VtxButtonColumnLayout()
  {
  }

  public void setMinButtonHeight(int height)
  {
    m_minHeight = height;
  }

  public void setMaxButtonHeight(int height)
  {
    m_maxHeight = height;
  }

  public void setMaxButtonWidth(int width)
  {
    m_maxWidth = width;
  }

  public void addLayoutComponent(String name, Component c)
  {
  }

  public void removeLayoutComponent(Component c)
  {
  }

  private Dimension cell(Container parent)
  {
    // The height starts at the minimum and the maximum limits are applied after it, so a maximum
    // below the minimum wins.
    Dimension cell = new Dimension(0, m_minHeight);
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Component c = parent.getComponent(i);
      if (!c.isVisible())
        continue;
      Dimension d = c.getPreferredSize();
      cell.width = Math.max(cell.width, d.width);
      cell.height = Math.max(cell.height, d.height);
    }
    cell.width = Math.min(cell.width, m_maxWidth);
    cell.height = Math.min(cell.height, m_maxHeight);
    return cell;
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    Dimension cell = cell(parent);
    int n = 0;
    for (int i = 0; i < parent.getComponentCount(); i++)
      if (parent.getComponent(i).isVisible())
        n++;
    Insets in = parent.getInsets();
    // Three visible buttons 20 high need 3 × 20 + 2 × 5 = 70 pixels plus the insets; with none
    // visible, only the insets remain.
    return new Dimension(in.left + in.right + cell.width,
                         in.top + in.bottom + n * cell.height + Math.max(0, n - 1) * GAP);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    Dimension cell = cell(parent);
    Insets in = parent.getInsets();
    int y = in.top;
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Component c = parent.getComponent(i);
      if (!c.isVisible())
        continue;
      // The container's height is not consulted: buttons that don't fit are placed anyway, and
      // spare space stays below the last one.
      c.setBounds(in.left, y, cell.width, cell.height);
      y += cell.height + GAP;
    }
  }
}
