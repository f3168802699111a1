// Stands in for the outside oracle.ewt toolkit: the start of a drag on a component, from which the drag is begun (AWT drag and drop underneath).
package oracle.ewt.dnd;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;

public class DragGestureEvent
{
  DragGestureEvent(java.awt.dnd.DragGestureEvent e)
  {
    m_event = e;
  }

  public Point getDragOrigin()
  {
    return m_event.getDragOrigin();
  }

  /** Begins the drag of the data, showing the image (where the platform can) at the offset. */
  public void startDrag(Cursor cursor, Image image, Point offset, Transferable data,
                        DragSourceListener listener)
  {
    java.awt.dnd.DragSourceListener l = new java.awt.dnd.DragSourceListener()
    {
      public void dragEnter(java.awt.dnd.DragSourceDragEvent e)
      {
        listener.dragEnter(new DragSourceDragEvent(e));
      }

      public void dragOver(java.awt.dnd.DragSourceDragEvent e)
      {
        listener.dragOver(new DragSourceDragEvent(e));
      }

      public void dropActionChanged(java.awt.dnd.DragSourceDragEvent e)
      {
        listener.dropActionChanged(new DragSourceDragEvent(e));
      }

      public void dragExit(java.awt.dnd.DragSourceEvent e)
      {
        listener.dragExit(new DragSourceEvent(e));
      }

      public void dragDropEnd(java.awt.dnd.DragSourceDropEvent e)
      {
        listener.dragDropEnd(new DragSourceDropEvent(e));
      }
    };
    if (image != null && java.awt.dnd.DragSource.isDragImageSupported())
      m_event.startDrag(cursor, image, (offset != null) ? offset : new Point(), data, l);
    else
      m_event.startDrag(cursor, data, l);
  }

  private final java.awt.dnd.DragGestureEvent m_event;
}
