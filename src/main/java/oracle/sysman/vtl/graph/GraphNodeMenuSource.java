package oracle.sysman.vtl.graph;

import java.util.EventListener;
import java.util.Vector;

/**
 * Listener asked for popup menu items for the node carried by the event.
 */
public interface GraphNodeMenuSource extends EventListener
{
  /** This will be called to get a list of menu items to be placed on popup menu. */
  public Vector returnNodeMenuItems(GraphNodeMenuEvent evt);
}
