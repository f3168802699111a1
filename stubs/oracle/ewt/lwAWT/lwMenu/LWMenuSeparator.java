// Stands in for the outside oracle.ewt toolkit: a line between the items of a menu.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;

public class LWMenuSeparator extends LWMenuItem
{
  public LWMenuSeparator()
  {
    setEnabled(false);
  }

  public Dimension getPreferredSize()
  {
    return new Dimension(10, 6);
  }

  public void paintInterior(Graphics g)
  {
    g.setColor(SystemColor.controlShadow);
    g.drawLine(2, 2, getWidth() - 3, 2);
    g.setColor(SystemColor.controlLtHighlight);
    g.drawLine(2, 3, getWidth() - 3, 3);
  }

  public void activate()
  {
  }
}
