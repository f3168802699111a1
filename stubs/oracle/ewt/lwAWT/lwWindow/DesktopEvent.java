// Stands in for the outside oracle.ewt toolkit: a desktop shown or taken away, or a window
// joining or leaving it.
package oracle.ewt.lwAWT.lwWindow;

import oracle.ewt.event.EwtEvent;

public class DesktopEvent extends EwtEvent
{
  public static final int DESKTOP_ADDED = 2001;
  public static final int DESKTOP_REMOVED = 2002;
  public static final int WINDOW_ADDED = 2003;
  public static final int WINDOW_REMOVED = 2004;

  public DesktopEvent(DesktopContainer source, int id, LWWindow window)
  {
    super(source, id);
    m_window = window;
  }

  public DesktopContainer getDesktop()
  {
    return (DesktopContainer)getSource();
  }

  public LWWindow getWindow()
  {
    return m_window;
  }

  private final LWWindow m_window;
}
