// Stands in for the outside oracle.ewt toolkit: a menu item that is on or off, one of a group.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Graphics;
import java.awt.SystemColor;

public class LWRadioButtonMenuItem extends LWMenuItem
{
  public LWRadioButtonMenuItem()
  {
    this("");
  }

  public LWRadioButtonMenuItem(String label)
  {
    super(label);
  }

  public void setMenuItemGroup(LWMenuItemGroup group)
  {
    m_group = group;
    if (m_state && group != null)
      group.select(this);
  }

  public boolean getState()
  {
    return m_state;
  }

  public void setState(boolean state)
  {
    m_state = state;
    if (state && m_group != null)
      m_group.select(this);
    repaint();
  }

  /** Turns the item on, then fires the action event. */
  public void activate()
  {
    setState(true);
    super.activate();
  }

  void paintMark(Graphics g, int height)
  {
    if (!m_state)
      return;
    g.setColor(isArmed() ? SystemColor.textHighlightText : SystemColor.menuText);
    g.fillOval(7, height / 2 - 3, 6, 6);
  }

  private LWMenuItemGroup m_group;
  private boolean m_state;
}
