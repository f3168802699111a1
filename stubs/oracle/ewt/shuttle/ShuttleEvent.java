// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.shuttle;

public class ShuttleEvent extends oracle.ewt.event.EwtEvent
{
  public ShuttleEvent(Object source, int id)
  {
    super(source, id);
  }
}
