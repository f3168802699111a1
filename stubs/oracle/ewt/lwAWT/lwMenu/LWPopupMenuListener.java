// Stands in for the outside oracle.ewt toolkit: hears a popup menu show and hide.
package oracle.ewt.lwAWT.lwMenu;

import java.util.EventListener;

public interface LWPopupMenuListener extends EventListener
{
  void menuPoppingUp(LWPopupMenuEvent e);

  void menuPoppedUp(LWPopupMenuEvent e);

  void menuPoppedDown(LWPopupMenuEvent e);
}
