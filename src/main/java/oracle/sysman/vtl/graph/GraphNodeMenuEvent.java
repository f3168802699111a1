/*
 * An ActionEvent with ID ACTION_PERFORMED and the given command string that also carries the
 * GraphNode passed in.
 */
package oracle.sysman.vtl.graph;

import java.awt.event.ActionEvent;

public class GraphNodeMenuEvent extends ActionEvent
{
  private GraphNode _node = null;

  public GraphNodeMenuEvent(Object source, String command, GraphNode node)
  {
    super(source, ActionEvent.ACTION_PERFORMED, command);
    _node = node;
  }

  public GraphNode getNode()
  {
    return _node;
  }
}
