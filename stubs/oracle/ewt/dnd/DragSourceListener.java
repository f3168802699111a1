// Stands in for the outside oracle.ewt toolkit: told how a drag started from a component goes and ends.
package oracle.ewt.dnd;

import java.util.EventListener;

public interface DragSourceListener extends EventListener
{
  void dragEnter(DragSourceDragEvent e);

  void dragOver(DragSourceDragEvent e);

  void dropActionChanged(DragSourceDragEvent e);

  void dragExit(DragSourceEvent e);

  void dragDropEnd(DragSourceDropEvent e);
}
