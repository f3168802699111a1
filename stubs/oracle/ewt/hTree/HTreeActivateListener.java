// Stands in for the outside oracle.ewt toolkit: hears an item of an HTree activated (double click or Enter) (the -ing events can be cancelled).
package oracle.ewt.hTree;

import java.util.EventListener;

public interface HTreeActivateListener extends EventListener
{
  void hTreeItemActivate(HTreeEvent e);
}
