// Stands in for the outside oracle.ewt toolkit: hears items of an HTree opened or closed (the -ing events can be cancelled).
package oracle.ewt.hTree;

import java.util.EventListener;

public interface HTreeExpansionListener extends EventListener
{
  void hTreeItemExpanding(HTreeEvent e);

  void hTreeItemExpanded(HTreeEvent e);

  void hTreeItemCollapsing(HTreeEvent e);

  void hTreeItemCollapsed(HTreeEvent e);
}
