// Stands in for the outside oracle.ewt toolkit: window helpers.
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class WindowUtils
{
  /** Centres the window on the screen. */
  public static void centerWindow(Window window)
  {
    centerWindow(window, null);
  }

  /** Centres the window over the component, or on the screen when it is null or not showing. */
  public static void centerWindow(Window window, Component over)
  {
    Dimension size = window.getSize();
    Point origin;
    Dimension area;
    if (over != null && over.isShowing())
    {
      origin = over.getLocationOnScreen();
      area = over.getSize();
    }
    else
    {
      origin = new Point(0, 0);
      area = Toolkit.getDefaultToolkit().getScreenSize();
    }
    window.setLocation(Math.max(0, origin.x + (area.width - size.width) / 2),
                       Math.max(0, origin.y + (area.height - size.height) / 2));
  }

  /** The frame the component is in, or null. */
  public static Frame parentFrame(Component c)
  {
    for (Component p = c; p != null; p = p.getParent())
      if (p instanceof Frame)
        return (Frame)p;
      else if (p instanceof Window && ((Window)p).getOwner() != null)
        return parentFrame(((Window)p).getOwner());
    return null;
  }

  /** The window the component is in, or the component if it is a window. */
  public static Window getWindow(Component c)
  {
    for (Component p = c; p != null; p = p.getParent())
      if (p instanceof Window)
        return (Window)p;
    return null;
  }

  /** A listener that disposes of a window when its close box is clicked. */
  public static WindowListener getWindowCloser()
  {
    return s_closer;
  }

  /** An invisible frame that owns dialogs having no frame of their own. */
  public static synchronized Frame getSharedOwnerFrame()
  {
    if (s_owner == null)
      s_owner = new Frame();
    return s_owner;
  }

  private static final WindowListener s_closer = new WindowAdapter()
  {
    public void windowClosing(WindowEvent e)
    {
      e.getWindow().dispose();
    }
  };

  private static Frame s_owner;
}
