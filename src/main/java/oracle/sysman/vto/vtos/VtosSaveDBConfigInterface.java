/*
 * Contract for an object that holds and reports a boolean SQL pane state.
 */
package oracle.sysman.vto.vtos;

public interface VtosSaveDBConfigInterface {
  
  void               setSQLPaneState(boolean state);
  
  boolean            getSQLPaneState();
}
