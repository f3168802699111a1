/*
 * ActionEvent with id ACTION_PERFORMED whose action command is the given menu string.
 */
package oracle.sysman.vtl.graph;

import java.awt.event.ActionEvent;

public class GraphMenuEvent extends ActionEvent
{
  public GraphMenuEvent(Object src, String pMenu) {
    super( src, ActionEvent.ACTION_PERFORMED, pMenu );
  }
}
