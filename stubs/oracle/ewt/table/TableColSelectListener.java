// Stands in for the outside oracle.ewt toolkit: hears columns selected or deselected of a spread table (the -ing events can be cancelled).
package oracle.ewt.table;

import java.util.EventListener;

public interface TableColSelectListener extends EventListener
{
  void columnSelecting(TableEvent e);

  void columnSelected(TableEvent e);

  void columnDeselecting(TableEvent e);

  void columnDeselected(TableEvent e);
}
