// Stands in for the outside oracle.ewt toolkit: the end of a drag, seen from its source (AWT drag and drop underneath).
package oracle.ewt.dnd;

public class DragSourceDropEvent extends java.awt.dnd.DragSourceDropEvent
{
  DragSourceDropEvent(java.awt.dnd.DragSourceDropEvent e)
  {
    super(e.getDragSourceContext(), e.getDropAction(), e.getDropSuccess(), e.getX(), e.getY());
  }
}
