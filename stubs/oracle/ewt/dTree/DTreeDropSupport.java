// Stands in for the outside oracle.ewt toolkit: shows the item of a tree a drag is over by focusing
// it; the tree's items take no drops themselves, so drops are refused.
package oracle.ewt.dTree;

import java.awt.Point;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

public class DTreeDropSupport
{
  public DTreeDropSupport(DTree tree)
  {
    new DropTarget(tree, new DropTargetAdapter()
    {
      public void dragOver(DropTargetDragEvent e)
      {
        Point p = tree.convertOuterToCanvas(e.getLocation().x, e.getLocation().y);
        DTreeItem item = tree.getItemAt(p.x, p.y);
        if (item != null && item != tree.getFocusedItem())
          tree.setFocusedItem(item);
        e.rejectDrag();
      }

      public void drop(DropTargetDropEvent e)
      {
        e.rejectDrop();
      }
    });
  }
}
