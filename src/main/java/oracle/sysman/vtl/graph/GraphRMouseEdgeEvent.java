/*
 * An ActionEvent that carries a GraphEdge. The first constructor fixes the ID at ACTION_PERFORMED,
 * the second takes both ID and command, and the third uses the ID's decimal text as the command,
 * so ID 6002 gives "6002".
 */
package oracle.sysman.vtl.graph;

import java.awt.event.ActionEvent;

public class GraphRMouseEdgeEvent extends ActionEvent
{
  private GraphEdge _edge = null;

  public GraphRMouseEdgeEvent(Object source, String command, GraphEdge edge)
  {
    super(source, ActionEvent.ACTION_PERFORMED, command);
    _edge = edge;
  }

  public GraphRMouseEdgeEvent(Object source, int id, String command, GraphEdge edge)
  {
    super(source, id, command);
    _edge = edge;
  }

  public GraphRMouseEdgeEvent(Object source, int id, GraphEdge edge)
  {
    super(source, id, Integer.toString(id));
    _edge = edge;
  }

  public GraphEdge getEdge()
  {
    return _edge;
  }
}
