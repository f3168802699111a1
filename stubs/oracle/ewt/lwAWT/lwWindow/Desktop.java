// Stands in for the outside oracle.ewt toolkit: a place holding lightweight windows.
package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.util.Enumeration;

public interface Desktop
{
  Component getDesktopComponent();

  int getWindowCount();

  LWWindow getWindow(int index);

  Enumeration getWindows();
}
