/*
 * Single-callback interface through which a GraphRMouseEdgeEvent is delivered.
 */
package oracle.sysman.vtl.graph;

import java.util.EventListener;

public interface GraphRMouseEdgeListener extends EventListener
{
  public void graphRMouseEdgeEventIssued(GraphRMouseEdgeEvent evt);
}
