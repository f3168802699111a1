package oracle.sysman.vtl.graph;

import java.util.EventListener;
import java.util.Vector;

/**
 * Listener asked for the items to place on a graph popup menu, given the triggering event.
 */
public interface GraphMenuSource extends EventListener
{
  /** This will be called to get a list of menu items to be placed on popup menu. */
  public Vector returnGraphMenuItems(GraphMenuEvent event);
}
