// Stands in for the outside oracle.ewt toolkit: a menu item that opens a submenu (or a menu of a
// menu bar).
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

public class LWMenu extends LWMenuItem
{
  public LWMenu()
  {
    this(null);
  }

  public LWMenu(String label)
  {
    this(label, new LWPopupMenu());
  }

  public LWMenu(String label, LWPopupMenu subMenu)
  {
    super(label);
    m_subMenu = subMenu;
  }

  public LWPopupMenu getSubMenu()
  {
    return m_subMenu;
  }

  public void setSubMenu(LWPopupMenu subMenu)
  {
    m_subMenu = subMenu;
  }

  /** Opens the submenu: below the item in a menu bar, else to its right. */
  public void activate()
  {
    if (m_subMenu == null || m_subMenu.isPoppedUp())
      return;
    if (getParent() instanceof LWMenuBar)
    {
      LWPopupMenu.closeAll();
      m_subMenu.popup(this, 0, getHeight());
    }
    else
    {
      if (getParent() instanceof LWPopupMenu)
        ((LWPopupMenu)getParent()).closeSubMenus();
      m_subMenu.popup(this, getWidth(), 0);
    }
  }

  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    if (getParent() instanceof LWMenuBar)
      d.width -= _ICON;
    return d;
  }

  public void paintInterior(Graphics g)
  {
    if (getParent() instanceof LWMenuBar)
      g.translate(-_ICON + 4, 0);
    super.paintInterior(g);
    if (getParent() instanceof LWMenuBar)
      return;
    int h = getHeight(), x = getWidth() - 10;
    for (int i = 0; i < 4; i++)
      g.drawLine(x + i, h / 2 - 3 + i, x + i, h / 2 + 3 - i);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    if (isEnabled() && (e.getID() == MouseEvent.MOUSE_PRESSED
        || (e.getID() == MouseEvent.MOUSE_ENTERED && getParent() instanceof LWPopupMenu)))
      activate();
    if (e.getID() != MouseEvent.MOUSE_RELEASED)
      super.processMouseEvent(e);
  }

  private LWPopupMenu m_subMenu;
}
