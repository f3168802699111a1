// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.lwAWT.lwWindow;

public class DesktopEvent extends oracle.ewt.event.EwtEvent
{
  public DesktopEvent(Object source, int id)
  {
    super(source, id);
  }
}
