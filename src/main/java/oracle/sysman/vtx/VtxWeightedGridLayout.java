/*
 * Lays out the components in index order across m_columns columns, which must be above zero
 * because it is a divisor. The row count is the larger of m_rows and the rows the components need.
 * Column widths come from integer shares of the inner width by weight. The preferred width is the
 * smallest total in which each component still gets its own preferred width. The add and remove
 * hooks are empty because a component's place comes only from its index.
 */
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * VtxWeightedGridLayout - a grid of rows and columns (filled row by row)
 * whose columns share the width in proportion to their weights; each row is
 * as high as its highest component.
 */
public class VtxWeightedGridLayout implements LayoutManager
{
  private int m_rows;
  private int m_columns;
  private int[] m_weights;
  private int m_hgap;
  private int m_vgap;

  public VtxWeightedGridLayout(int rows, int columns, int[] weights)
  {
    this(rows, columns, weights, 0, 0);
  }

  public VtxWeightedGridLayout(int rows, int columns, int[] weights, int hgap, int vgap)
  {
    m_rows = rows;
    m_columns = columns;
    m_weights = weights;
    m_hgap = hgap;
    m_vgap = vgap;
  }

  public void addLayoutComponent(String name, Component c)
  {
  }

  public void removeLayoutComponent(Component c)
  {
  }

  private int weight(int column)
  {
    // A null array, or a column past its end, weighs 1; for example, weights {2} with three
    // columns give 2, 1, 1, a total of 4.
    return (m_weights != null && column < m_weights.length) ? m_weights[column] : 1;
  }

  private int totalWeight()
  {
    int t = 0;
    for (int c = 0; c < m_columns; c++)
      t += weight(c);
    // At least 1, so the divisions by the total never divide by zero even when every weight is 0.
    return Math.max(1, t);
  }

  private int[] rowHeights(Container parent)
  {
    // Ceiling division: 7 components in 3 columns need (7 + 2) / 3 = 3 rows.
    int rows = Math.max(m_rows, (parent.getComponentCount() + m_columns - 1) / m_columns);
    int[] h = new int[rows];
    for (int i = 0; i < parent.getComponentCount(); i++)
      h[i / m_columns] = Math.max(h[i / m_columns], parent.getComponent(i).getPreferredSize().height);
    return h;
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    int width = 0;
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      int c = i % m_columns;
      int w = parent.getComponent(i).getPreferredSize().width;
      // Scales a component's width up to the whole width its column share needs; with weights
      // {2,1,1}, a 50-wide component in column 1 needs 50 * 4 / 1 = 200.
      width = Math.max(width, w * totalWeight() / Math.max(1, weight(c)));
    }
    int[] h = rowHeights(parent);
    int height = 0;
    for (int r = 0; r < h.length; r++)
      height += h[r];
    Insets in = parent.getInsets();
    return new Dimension(in.left + in.right + width + (m_columns - 1) * m_hgap,
                         in.top + in.bottom + height + Math.max(0, h.length - 1) * m_vgap);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    Insets in = parent.getInsets();
    // Gaps are taken off first, so the weights divide only the space left for components.
    int width = parent.getSize().width - in.left - in.right - (m_columns - 1) * m_hgap;
    int[] h = rowHeights(parent);
    int total = totalWeight();
    int y = in.top;
    for (int r = 0; r < h.length; r++)
    {
      int x = in.left;
      for (int c = 0; c < m_columns; c++)
      {
        int i = r * m_columns + c;
        // Integer division drops remainders, so the columns can fall short of the width; 100
        // pixels over weights {1,1,1} gives 33 each, leaving 1 unused.
        int w = width * weight(c) / total;
        if (i < parent.getComponentCount())
          parent.getComponent(i).setBounds(x, y, w, h[r]);
        // Empty cells at the end of the last row still move x along, keeping the columns aligned.
        x += w + m_hgap;
      }
      y += h[r] + m_vgap;
    }
  }
}
