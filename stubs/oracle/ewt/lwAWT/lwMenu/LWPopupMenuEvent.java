// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.lwAWT.lwMenu;

public class LWPopupMenuEvent extends oracle.ewt.event.EwtEvent
{
  public LWPopupMenuEvent(Object source, int id)
  {
    super(source, id);
  }
}
