// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.dTree;

public class DTreeSelectionEvent extends oracle.ewt.event.EwtEvent
{
  public DTreeSelectionEvent(Object source, int id)
  {
    super(source, id);
  }
}
