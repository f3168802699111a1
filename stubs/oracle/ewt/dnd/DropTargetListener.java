// Stands in for the outside oracle.ewt toolkit: told of drags over, and drops on, a component.
package oracle.ewt.dnd;

import java.util.EventListener;

public interface DropTargetListener extends EventListener
{
  void dragEnter(DropTargetDragEvent e);

  void dragOver(DropTargetDragEvent e);

  void dropActionChanged(DropTargetDragEvent e);

  void dragExit(DropTargetEvent e);

  void drop(DropTargetDropEvent e);
}
