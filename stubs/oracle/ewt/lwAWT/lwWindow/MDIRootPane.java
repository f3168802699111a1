// Stands in for the outside oracle.ewt toolkit: the body of a window holding several lightweight
// windows: a menu bar above a desktop, a status bar below.
package oracle.ewt.lwAWT.lwWindow;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.Painter;

public class MDIRootPane extends LWContainer
{
  public MDIRootPane()
  {
    setLayout(new BorderLayout());
  }

  public void setDesktop(DesktopContainer desktop)
  {
    m_desktop = _replace(m_desktop, desktop, BorderLayout.CENTER);
    if (desktop != null)
      desktop.m_logoPainter = m_logoPainter;
  }

  public DesktopContainer getDesktop()
  {
    return m_desktop;
  }

  public void setMenuBar(Component menuBar)
  {
    m_menuBar = _replace(m_menuBar, menuBar, BorderLayout.NORTH);
  }

  public void setStatusBar(Component statusBar)
  {
    m_statusBar = _replace(m_statusBar, statusBar, BorderLayout.SOUTH);
  }

  /** The painter of the logo in the corner of the desktop; null for none. */
  public void setLogoPainter(Painter painter)
  {
    m_logoPainter = painter;
    if (m_desktop != null)
    {
      m_desktop.m_logoPainter = painter;
      m_desktop.repaint();
    }
  }

  private <T extends Component> T _replace(Component old, T c, String where)
  {
    if (old != null)
      remove(old);
    if (c != null)
      add(c, where);
    validate();
    return c;
  }

  private DesktopContainer m_desktop;
  private Component m_menuBar;
  private Component m_statusBar;
  private Painter m_logoPainter;
}
