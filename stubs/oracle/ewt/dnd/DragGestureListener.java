// Stands in for the outside oracle.ewt toolkit: told when the user starts dragging on a component.
package oracle.ewt.dnd;

import java.util.EventListener;

public interface DragGestureListener extends EventListener
{
  void dragGestureRecognized(DragGestureEvent e);
}
