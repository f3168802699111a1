// Stands in for the outside oracle.ewt toolkit: a drop on a drop target, with its data (AWT drag and drop underneath).
package oracle.ewt.dnd;

public class DropTargetDropEvent extends java.awt.dnd.DropTargetDropEvent
{
  DropTargetDropEvent(java.awt.dnd.DropTargetDropEvent e)
  {
    super(e.getDropTargetContext(), e.getLocation(), e.getDropAction(), e.getSourceActions(),
          e.isLocalTransfer());
  }
}
