// Stands in for the outside oracle.ewt toolkit: a gap with an etched line between tool bar items.
package oracle.ewt.toolBar;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;

public class ToolBarSeparator extends ToolBarItem
{
  public ToolBarSeparator()
  {
    super(-1);
  }

  /** The width of the gap. */
  public void setSize(int size)
  {
    m_size = size;
    invalidate();
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(m_size, 16);
  }

  public void paintInterior(Graphics g)
  {
    int x = getWidth() / 2;
    g.setColor(SystemColor.controlShadow);
    g.drawLine(x - 1, 2, x - 1, getHeight() - 3);
    g.setColor(SystemColor.controlLtHighlight);
    g.drawLine(x, 2, x, getHeight() - 3);
  }

  private int m_size = 8;
}
