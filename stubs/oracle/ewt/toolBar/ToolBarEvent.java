// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.toolBar;

public class ToolBarEvent extends oracle.ewt.event.EwtEvent
{
  public ToolBarEvent(Object source, int id)
  {
    super(source, id);
  }
}
