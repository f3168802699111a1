// Stands in for the outside oracle.ewt toolkit: what an item of a tree gives when it is dragged.
package oracle.ewt.dTree;

import java.awt.datatransfer.Transferable;

public interface DTreeDragSource
{
  /** The DnDConstants actions the item can be dragged with; none (0) to not drag it. */
  int getSourceActions(DTreeItem item);

  Transferable getTransferable(DTreeItem item);

  /** The drag ended with the action (0 when nothing was dropped). */
  void dragDropEnd(DTreeItem item, int action);
}
