// Stands in for the outside oracle.ewt toolkit: a drag leaving a drop target (AWT drag and drop underneath).
package oracle.ewt.dnd;

public class DropTargetEvent extends java.awt.dnd.DropTargetEvent
{
  DropTargetEvent(java.awt.dnd.DropTargetEvent e)
  {
    super(e.getDropTargetContext());
  }
}
