// Stands in for the outside oracle.ewt toolkit: lets the items of a tree that have a drag source be
// dragged with the mouse.
package oracle.ewt.dTree;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.InvalidDnDOperationException;

public class DTreeDragSupport
{
  public DTreeDragSupport(DTree tree)
  {
    DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(tree, DnDConstants.ACTION_COPY_OR_MOVE,
                                                                         e -> _start(tree, e));
  }

  private static void _start(DTree tree, DragGestureEvent e)
  {
    Point p = tree.convertOuterToCanvas(e.getDragOrigin().x, e.getDragOrigin().y);
    DTreeItem item = tree.getItemAt(p.x, p.y);
    DTreeDragSource source = (item instanceof BaseItem) ? ((BaseItem)item).getDragSource() : null;
    if (source == null || source.getSourceActions(item) == 0)
      return;
    Transferable t = source.getTransferable(item);
    try
    {
      e.startDrag(null, t, new DragSourceAdapter()
      {
        public void dragDropEnd(DragSourceDropEvent d)
        {
          source.dragDropEnd(item, d.getDropSuccess() ? d.getDropAction() : DnDConstants.ACTION_NONE);
        }
      });
    }
    catch (InvalidDnDOperationException ex)
    {
      source.dragDropEnd(item, DnDConstants.ACTION_NONE);
    }
  }
}
