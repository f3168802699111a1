// Stands in for the outside oracle.ewt toolkit: told when a desktop is shown or taken away, and
// when windows join or leave it.
package oracle.ewt.lwAWT.lwWindow;

import java.util.EventListener;

public interface DesktopListener extends EventListener
{
  void desktopAdded(DesktopEvent e);

  void desktopRemoved(DesktopEvent e);

  void windowAdded(DesktopEvent e);

  void windowRemoved(DesktopEvent e);
}
