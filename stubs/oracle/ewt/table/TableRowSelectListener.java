// Stands in for the outside oracle.ewt toolkit: hears rows selected or deselected of a spread table (the -ing events can be cancelled).
package oracle.ewt.table;

import java.util.EventListener;

public interface TableRowSelectListener extends EventListener
{
  void rowSelecting(TableEvent e);

  void rowSelected(TableEvent e);

  void rowDeselecting(TableEvent e);

  void rowDeselected(TableEvent e);
}
