// Stands in for the outside oracle.ewt toolkit: a drag over a drop target, which it accepts or rejects (AWT drag and drop underneath).
package oracle.ewt.dnd;

public class DropTargetDragEvent extends java.awt.dnd.DropTargetDragEvent
{
  DropTargetDragEvent(java.awt.dnd.DropTargetDragEvent e)
  {
    super(e.getDropTargetContext(), e.getLocation(), e.getDropAction(), e.getSourceActions());
  }
}
