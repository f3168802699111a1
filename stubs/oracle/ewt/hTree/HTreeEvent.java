// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.hTree;

public class HTreeEvent extends oracle.ewt.event.EwtEvent
{
  public HTreeEvent(Object source, int id)
  {
    super(source, id);
  }
}
