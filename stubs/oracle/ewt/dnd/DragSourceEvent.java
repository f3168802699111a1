// Stands in for the outside oracle.ewt toolkit: a drag leaving a target, seen from its source (AWT drag and drop underneath).
package oracle.ewt.dnd;

public class DragSourceEvent extends java.awt.dnd.DragSourceEvent
{
  DragSourceEvent(java.awt.dnd.DragSourceEvent e)
  {
    super(e.getDragSourceContext(), e.getX(), e.getY());
  }
}
