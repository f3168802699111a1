package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * WindowClosingAdapter - closes the window its user closes.
 */
public class WindowClosingAdapter extends WindowAdapter
{
  private static WindowClosingAdapter s_adapter = new WindowClosingAdapter();

  /**
   * Returns the adapter all windows share.
   */
  public static WindowClosingAdapter getWindowClosingAdapter()
  {
    return s_adapter;
  }

  public void windowClosing(WindowEvent e)
  {
    Window window = e.getWindow();
    window.setVisible(false);
    window.dispose();
  }
}
