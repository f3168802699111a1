// Stands in for the outside oracle.ewt toolkit: recognizes drags started on components (AWT drag and drop underneath).
package oracle.ewt.dnd;

import java.awt.Component;

public class DragSource
{
  public static DragSource getDefaultDragSource()
  {
    return s_default;
  }

  /** Tells the listener when the user starts a drag, for the given actions, on the component. */
  public void createDefaultDragGestureRecognizer(Component c, int actions, DragGestureListener l)
  {
    java.awt.dnd.DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(
      c, actions, e -> l.dragGestureRecognized(new DragGestureEvent(e)));
  }

  private static final DragSource s_default = new DragSource();
}
