/*
 * Listener that returns a Vector for a given edge menu event.
 */
package oracle.sysman.vtl.graph;

import java.util.EventListener;
import java.util.Vector;

public interface GraphEdgeMenuSource
extends EventListener
{
  public Vector returnEdgeMenuItems( GraphEdgeMenuEvent event );
}
