// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.header;

public class HeaderEvent extends oracle.ewt.event.EwtEvent
{
  public HeaderEvent(Object source, int id)
  {
    super(source, id);
  }
}
