// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.wizard;

public class WizardEvent extends oracle.ewt.event.EwtEvent
{
  public WizardEvent(Object source, int id)
  {
    super(source, id);
  }
}
