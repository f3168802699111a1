package oracle.sysman.vtl.graph;

import java.awt.event.ActionEvent;

/**
 * Asks listeners to show an edge's execute menu. It carries the menu and the edge, and its id is
 * always ACTION_PERFORMED.
 */
public class ExecuteMenuDisplayEvent extends ActionEvent
{
  /**
   * @param source  the event source
   * @param command the action command
   * @param popup   the execute menu to display
   * @param edge    the edge the menu belongs to
   */
  public ExecuteMenuDisplayEvent(Object source, String command, GraphExecuteMenu popup,
                                 GraphEdge edge)
  {
    super(source, ActionEvent.ACTION_PERFORMED, command);
    this._menu = popup;
    this._edge = edge;
  }
  
  public GraphExecuteMenu getMenu()
  {
    return _menu;
  }
  
  public GraphEdge getEdge()
  {
    return _edge;
  }
  
  private GraphExecuteMenu _menu;
  private GraphEdge        _edge;
}
