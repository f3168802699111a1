/*
 * An ActionEvent that carries a GraphNode. The first constructor fixes the ID at ACTION_PERFORMED,
 * the second takes both ID and command, and the third uses the ID's decimal text as the command,
 * so ID 6002 gives "6002".
 */
package oracle.sysman.vtl.graph;

import java.awt.event.ActionEvent;

public class GraphRMouseNodeEvent extends ActionEvent
{
  private GraphNode _node = null;

  public GraphRMouseNodeEvent(Object source, String command, GraphNode node)
  {
    super(source, ActionEvent.ACTION_PERFORMED, command);
    _node = node;
  }

  public GraphRMouseNodeEvent(Object source, int id, String command, GraphNode node)
  {
    super(source, id, command);
    _node = node;
  }

  public GraphRMouseNodeEvent(Object source, int id, GraphNode node)
  {
    super(source, id, Integer.toString(id));
    _node = node;
  }

  public GraphNode getNode()
  {
    return _node;
  }
}
