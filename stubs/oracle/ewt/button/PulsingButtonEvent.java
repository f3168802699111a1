// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.button;

public class PulsingButtonEvent extends oracle.ewt.event.EwtEvent
{
  public PulsingButtonEvent(Object source, int id)
  {
    super(source, id);
  }
}
