// Stands in for the outside oracle.ewt toolkit: makes a component take drops, telling its listener (AWT drag and drop underneath).
package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.dnd.DnDConstants;

/**
 * Accepts copy or move drops only, rewrapping each AWT event as the toolkit's type for the
 * listener.
 */
public class DropTarget extends java.awt.dnd.DropTarget
{
  public DropTarget(Component component, DropTargetListener listener)
  {
    super(component, DnDConstants.ACTION_COPY_OR_MOVE, new java.awt.dnd.DropTargetListener()
    {
      public void dragEnter(java.awt.dnd.DropTargetDragEvent e)
      {
        listener.dragEnter(new DropTargetDragEvent(e));
      }

      public void dragOver(java.awt.dnd.DropTargetDragEvent e)
      {
        listener.dragOver(new DropTargetDragEvent(e));
      }

      public void dropActionChanged(java.awt.dnd.DropTargetDragEvent e)
      {
        listener.dropActionChanged(new DropTargetDragEvent(e));
      }

      public void dragExit(java.awt.dnd.DropTargetEvent e)
      {
        listener.dragExit(new DropTargetEvent(e));
      }

      public void drop(java.awt.dnd.DropTargetDropEvent e)
      {
        listener.drop(new DropTargetDropEvent(e));
      }
    });
  }
}
