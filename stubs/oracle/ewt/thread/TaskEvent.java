// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.thread;

public class TaskEvent extends oracle.ewt.event.EwtEvent
{
  public TaskEvent(Object source, int id)
  {
    super(source, id);
  }
}
