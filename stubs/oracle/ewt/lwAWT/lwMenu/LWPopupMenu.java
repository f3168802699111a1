// Stands in for the outside oracle.ewt toolkit: a menu of items popped up over a component.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;

public class LWPopupMenu extends LWContainer
{
  public LWPopupMenu()
  {
    super(null);
    setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.Y_AXIS));
  }

  /** The container the items are in. */
  public LWContainer getContent()
  {
    return this;
  }

  /** The items of the menu. */
  public Enumeration getEnumeration()
  {
    ArrayList<Component> items = new ArrayList<Component>();
    Collections.addAll(items, getComponents());
    return Collections.enumeration(items);
  }

  /** Shows the menu at (x, y) of the invoker. */
  public void popup(Component invoker, int x, int y)
  {
    if (m_window != null)
      return;
    m_invoker = invoker;
    _fire(LWPopupMenuEvent.MENU_POPPING_UP);
    Window owner = SwingUtilities.getWindowAncestor(invoker);
    m_window = new JWindow(owner);
    JPanel panel = new JPanel(new java.awt.BorderLayout());
    panel.setBorder(BorderFactory.createLineBorder(Color.gray));
    panel.add(this);
    m_window.setContentPane(panel);
    m_window.pack();
    Point p = new Point(x, y);
    SwingUtilities.convertPointToScreen(p, invoker);
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize(), size = m_window.getSize();
    m_window.setLocation(Math.max(0, Math.min(p.x, screen.width - size.width)),
                         Math.max(0, Math.min(p.y, screen.height - size.height)));
    s_open.add(this);
    _installCloser();
    m_window.setVisible(true);
    _fire(LWPopupMenuEvent.MENU_POPPED_UP);
  }

  boolean isPoppedUp()
  {
    return m_window != null;
  }

  /** Hides the menu and its open submenus. */
  public void popdown()
  {
    if (m_window == null)
      return;
    closeSubMenus();
    for (Component c : getComponents())
      if (c instanceof LWMenuItem)
        ((LWMenuItem)c).setArmed(false);
    JWindow w = m_window;
    m_window = null;
    s_open.remove(this);
    w.getContentPane().remove(this);
    w.dispose();
    _fire(LWPopupMenuEvent.MENU_POPPED_DOWN);
  }

  /** Hides the submenus open from this menu. */
  void closeSubMenus()
  {
    for (Component c : getComponents())
      if (c instanceof LWMenu && ((LWMenu)c).getSubMenu() != null)
        ((LWMenu)c).getSubMenu().popdown();
  }

  /** Hides all the open menus. */
  static void closeAll()
  {
    for (LWPopupMenu m : new ArrayList<LWPopupMenu>(s_open))
      m.popdown();
  }

  public void addPopupMenuListener(LWPopupMenuListener l)
  {
    m_listeners.addListener(l);
  }

  public void removePopupMenuListener(LWPopupMenuListener l)
  {
    m_listeners.removeListener(l);
  }

  private void _fire(int id)
  {
    LWPopupMenuEvent e = new LWPopupMenuEvent(this, id, m_invoker);
    Enumeration en = m_listeners.getListeners();
    while (en != null && en.hasMoreElements())
    {
      LWPopupMenuListener l = (LWPopupMenuListener)en.nextElement();
      if (id == LWPopupMenuEvent.MENU_POPPING_UP)
        l.menuPoppingUp(e);
      else if (id == LWPopupMenuEvent.MENU_POPPED_UP)
        l.menuPoppedUp(e);
      else
        l.menuPoppedDown(e);
    }
  }

  /** A press outside the open menus, or Escape, closes them. */
  private static synchronized void _installCloser()
  {
    if (s_closer != null)
      return;
    s_closer = e ->
    {
      if (s_open.isEmpty())
        return;
      if (e.getID() == KeyEvent.KEY_PRESSED && ((KeyEvent)e).getKeyCode() == KeyEvent.VK_ESCAPE)
      {
        closeAll();
        return;
      }
      if (e.getID() != MouseEvent.MOUSE_PRESSED || !(e.getSource() instanceof Component))
        return;
      Window w = SwingUtilities.getWindowAncestor((Component)e.getSource());
      for (LWPopupMenu m : s_open)
        if (m.m_window == w || m.m_window == e.getSource())
          return;
      if (e.getSource() instanceof LWMenu)
        return;
      closeAll();
    };
    Toolkit.getDefaultToolkit().addAWTEventListener(s_closer, AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
  }

  private static final ArrayList<LWPopupMenu> s_open = new ArrayList<LWPopupMenu>();
  private static AWTEventListener s_closer;

  private final ListenerManager m_listeners = new ListenerManager();
  private JWindow m_window;
  private Component m_invoker;
}
