package oracle.sysman.vtl.graph;

import java.util.EventListener;

/**
 * Implemented by anything that reacts to graph commands sent as GraphCommandEvent.
 */
public interface GraphCommandListener
  extends EventListener
{
  /**
   * Handles the command  
   * 
   * @param event the command event
   */
  public void graphCommandIssued(GraphCommandEvent event);
}
