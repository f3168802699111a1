// Stands in for the outside oracle.ewt toolkit: hears cells selected or deselected of a spread table (the -ing events can be cancelled).
package oracle.ewt.table;

import java.util.EventListener;

public interface TableCellSelectListener extends EventListener
{
  void cellSelected(TableEvent e);

  void cellDeselecting(TableEvent e);

  void cellDeselected(TableEvent e);
}
