// Stands in for the outside oracle.ewt toolkit: hears the selection of an HTree changing (the -ing events can be cancelled).
package oracle.ewt.hTree;

import java.util.EventListener;

public interface HTreeSelectionListener extends EventListener
{
  void hTreeSelectionChanging(HTreeEvent e);

  void hTreeSelectionChanged(HTreeEvent e);
}
