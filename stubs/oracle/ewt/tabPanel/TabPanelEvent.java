// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.tabPanel;

public class TabPanelEvent extends oracle.ewt.event.EwtEvent
{
  public TabPanelEvent(Object source, int id)
  {
    super(source, id);
  }
}
