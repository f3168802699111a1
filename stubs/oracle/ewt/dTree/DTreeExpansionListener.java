// Stands in for the outside oracle.ewt toolkit: hears items of a tree opened or closed (the -ing events can be cancelled).
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeExpansionListener extends EventListener
{
  void dTreeItemExpanding(DTreeItemEvent e);

  void dTreeItemExpanded(DTreeItemEvent e);

  void dTreeItemCollapsing(DTreeItemEvent e);

  void dTreeItemCollapsed(DTreeItemEvent e);
}
