// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.spinBox;

public class SpinBoxEvent extends oracle.ewt.event.EwtEvent
{
  public SpinBoxEvent(Object source, int id)
  {
    super(source, id);
  }
}
