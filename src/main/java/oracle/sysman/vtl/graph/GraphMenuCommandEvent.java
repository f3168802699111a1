/*
 * ActionEvent for menu commands. getCommandID reads the id from the source when the source is a
 * GraphMenuItem and returns -1 for any other source. An event copied from a plain ActionEvent
 * keeps that event's source.
 */
package oracle.sysman.vtl.graph;

import java.awt.event.ActionEvent;

public class GraphMenuCommandEvent extends ActionEvent 
{

  public GraphMenuCommandEvent(ActionEvent event) {
    super( event.getSource(), event.getID(), event.getActionCommand() );
  }
  
  public GraphMenuCommandEvent(Object src,  int id, String cmd ) {
    super(src, id, cmd);
  }
  
  public int getCommandID() {
    int id = -1;
    GraphMenuItem item = getGraphMenuItem();
    if ( item != null ) 
    {
      id = item.getCommandID();
    }
    return id;
  }

  private GraphMenuItem getGraphMenuItem() {
    GraphMenuItem item = null;
    Object src = super.getSource();
    if ( src instanceof GraphMenuItem ) 
    {
      item = (GraphMenuItem)src;
    }
    return item;
  }
  

}
