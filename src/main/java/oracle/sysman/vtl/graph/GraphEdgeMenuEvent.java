/*
 * ActionEvent with id ACTION_PERFORMED that also carries the GraphEdge the menu request concerns.
 */
package oracle.sysman.vtl.graph;

import java.awt.event.ActionEvent;

public class GraphEdgeMenuEvent extends ActionEvent
{
  public GraphEdgeMenuEvent(Object source, String command, GraphEdge e)
  {
    super( source, ActionEvent.ACTION_PERFORMED, command );
    this._edge = e;
  }

  public GraphEdge getEdge()
  {
    return _edge;
  }

  private GraphEdge _edge;
}
