package oracle.sysman.vtl.graph;

import java.util.EventListener;

/****************************************************************
 * GraphExecuteListener defines an interface for
 * capturing the execute menu selection.
 */
public interface GraphExecuteListener
  extends EventListener
{
  /**
   * Handles the menu selection
   * @param event the menu event
   */
  public void executeIssued(GraphExecuteEvent event);
}
