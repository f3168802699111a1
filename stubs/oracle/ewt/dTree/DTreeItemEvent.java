// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.dTree;

public class DTreeItemEvent extends oracle.ewt.event.EwtEvent
{
  public DTreeItemEvent(Object source, int id)
  {
    super(source, id);
  }
}
