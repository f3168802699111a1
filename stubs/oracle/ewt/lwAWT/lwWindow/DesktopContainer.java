// Stands in for the outside oracle.ewt toolkit: a container on which lightweight windows are
// placed, moved and stacked; other children follow its layout, if any.
package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.awt.Graphics;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.Painter;

public class DesktopContainer extends LWContainer implements Desktop
{
  public DesktopContainer()
  {
    setLayout(null);
  }

  public Component getDesktopComponent()
  {
    return this;
  }

  public int getWindowCount()
  {
    return m_windows.size();
  }

  public LWWindow getWindow(int index)
  {
    return (LWWindow)m_windows.elementAt(index);
  }

  public Enumeration getWindows()
  {
    return ((Vector)m_windows.clone()).elements();
  }

  /** Puts the window on top of the others, and makes it the active one if asked. */
  public void addWindow(LWWindow window, boolean activate)
  {
    add(window, 0);
    m_windows.addElement(window);
    _fire(DesktopEvent.WINDOW_ADDED, window);
    if (activate)
      window.setActive(true);
  }

  public void removeWindow(LWWindow window)
  {
    if (!m_windows.removeElement(window))
      return;
    remove(window);
    repaint();
    _fire(DesktopEvent.WINDOW_REMOVED, window);
  }

  public void addDesktopListener(DesktopListener l)
  {
    m_listeners.addElement(l);
  }

  public void addNotify()
  {
    super.addNotify();
    _fire(DesktopEvent.DESKTOP_ADDED, null);
  }

  public void removeNotify()
  {
    _fire(DesktopEvent.DESKTOP_REMOVED, null);
    super.removeNotify();
  }

  public void doLayout()
  {
    // The windows keep the bounds they are given; only the other children are laid out.
    if (getLayout() != null)
      super.doLayout();
  }

  public void paintInterior(Graphics g)
  {
    super.paintInterior(g);
    if (m_logoPainter != null)
    {
      java.awt.Dimension d = m_logoPainter.getPreferredSize(this);
      m_logoPainter.paint(this, g, getWidth() - d.width, getHeight() - d.height, d.width, d.height);
    }
  }

  /** Brings the window to the front and makes it the only active one. */
  void activate(LWWindow window)
  {
    if (window.getParent() == this && getComponentZOrder(window) != 0)
      setComponentZOrder(window, 0);
    for (Object w : m_windows)
      if (w != window && ((LWWindow)w).isActive())
        ((LWWindow)w).setActive(false);
    repaint();
  }

  private void _fire(int id, LWWindow window)
  {
    DesktopEvent e = new DesktopEvent(this, id, window);
    for (Object o : m_listeners.toArray())
    {
      DesktopListener l = (DesktopListener)o;
      switch (id)
      {
        case DesktopEvent.DESKTOP_ADDED:
          l.desktopAdded(e);
          break;
        case DesktopEvent.DESKTOP_REMOVED:
          l.desktopRemoved(e);
          break;
        case DesktopEvent.WINDOW_ADDED:
          l.windowAdded(e);
          break;
        default:
          l.windowRemoved(e);
      }
    }
  }

  Painter m_logoPainter;
  private final Vector m_windows = new Vector();
  private final Vector m_listeners = new Vector();
}
