package oracle.sysman.vtl.graph;

import java.util.EventListener;

/****************************************************************
 * ExecuteMenuDisplayListener defines an interface for
 * capturing the execute menu display.
 */
public interface ExecuteMenuDisplayListener
  extends EventListener
{
  /**
   * Handles the menu display
   * @param event the menu display event
   */
  public void executeMenuDisplayIssued(ExecuteMenuDisplayEvent event);
}
