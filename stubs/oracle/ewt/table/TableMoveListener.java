// Stands in for the outside oracle.ewt toolkit: hears columns or rows moved of a spread table (the -ing events can be cancelled).
package oracle.ewt.table;

import java.util.EventListener;

public interface TableMoveListener extends EventListener
{
  void columnMoving(TableEvent e);

  void columnMoved(TableEvent e);

  void rowMoving(TableEvent e);

  void rowMoved(TableEvent e);
}
