// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.table;

public class TableEvent extends oracle.ewt.event.EwtEvent
{
  public TableEvent(Object source, int id)
  {
    super(source, id);
  }
}
