// Stands in for the outside oracle.ewt toolkit: a row of menus at the top of a window.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.SystemColor;

import oracle.ewt.lwAWT.LWContainer;

public class LWMenuBar extends LWContainer
{
  public LWMenuBar()
  {
    super(new FlowLayout(FlowLayout.LEFT, 2, 1));
  }

  /** The container the menus are added to. */
  public LWContainer getContent()
  {
    return this;
  }

  public void paintInterior(Graphics g)
  {
    g.setColor(SystemColor.controlShadow);
    g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
  }
}
