// Stands in for the outside oracle.ewt toolkit: hears the label of an item of a tree edited (the -ing events can be cancelled).
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeEditListener extends EventListener
{
  void dTreeItemEditing(DTreeItemEvent e);

  void dTreeItemEdited(DTreeItemEvent e);

  void dTreeItemEditCancelled(DTreeItemEvent e);
}
