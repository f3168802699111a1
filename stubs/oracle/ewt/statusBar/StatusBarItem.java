// Stands in for the outside oracle.ewt toolkit: an item of a status bar, sunk into the bar.
package oracle.ewt.statusBar;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.LWContainer;

public class StatusBarItem extends LWContainer
{
  StatusBarItem(Component content, int width, boolean stretchable)
  {
    super(new BorderLayout());
    m_width = width;
    m_stretchable = stretchable;
    setBorderPainter(new FrameBorder(1, InsetFramePainter.getFramePainter()));
    if (content != null)
      add(content);
  }

  /** Whether the item widens to fill the bar. */
  public boolean isStretchable()
  {
    return m_stretchable;
  }

  public java.awt.Dimension getPreferredSize()
  {
    java.awt.Dimension d = super.getPreferredSize();
    if (m_width > 0)
      d.width = m_width;
    return d;
  }

  private final int m_width;
  private final boolean m_stretchable;
}
