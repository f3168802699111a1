// Stands in for the outside oracle.ewt toolkit: hears the selection of a tree changing (the -ing events can be cancelled).
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeSelectionListener extends EventListener
{
  void dTreeSelectionChanging(DTreeSelectionEvent e);

  void dTreeSelectionChanged(DTreeSelectionEvent e);
}
