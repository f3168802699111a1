/*
 * Single-callback interface through which a GraphRMouseNodeEvent is delivered.
 */
package oracle.sysman.vtl.graph;

import java.util.EventListener;

public interface GraphRMouseNodeListener extends EventListener
{
  public void graphRMouseNodeEventIssued(GraphRMouseNodeEvent evt);
}
