/*
 * ActionEvent for graph commands; one constructor copies source, id and command from an existing
 * ActionEvent.
 */
package oracle.sysman.vtl.graph;

import java.awt.event.ActionEvent;

public class GraphCommandEvent extends ActionEvent 
{
  public GraphCommandEvent(ActionEvent event) {
    super( event.getSource(), event.getID(), event.getActionCommand() );
  }
  
  public GraphCommandEvent(Object src, int id, String cmd ) {
    super(src, id, cmd);
  }
}
