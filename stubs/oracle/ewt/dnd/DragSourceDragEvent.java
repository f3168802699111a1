// Stands in for the outside oracle.ewt toolkit: a drag going on, seen from its source (AWT drag and drop underneath).
package oracle.ewt.dnd;

public class DragSourceDragEvent extends java.awt.dnd.DragSourceDragEvent
{
  DragSourceDragEvent(java.awt.dnd.DragSourceDragEvent e)
  {
    super(e.getDragSourceContext(), e.getUserAction(), e.getTargetActions(),
          e.getGestureModifiersEx(), e.getX(), e.getY());
  }
}
