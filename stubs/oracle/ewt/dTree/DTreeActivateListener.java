// Stands in for the outside oracle.ewt toolkit: hears an item of a tree activated (double click or Enter) (the -ing events can be cancelled).
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeActivateListener extends EventListener
{
  void dTreeItemActivate(DTreeItemEvent e);
}
