// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.grid;

public class GridEvent extends oracle.ewt.event.EwtEvent
{
  public GridEvent(Object source, int id)
  {
    super(source, id);
  }
}
