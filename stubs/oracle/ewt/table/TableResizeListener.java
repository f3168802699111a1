// Stands in for the outside oracle.ewt toolkit: hears columns or rows resized of a spread table (the -ing events can be cancelled).
package oracle.ewt.table;

import java.util.EventListener;

public interface TableResizeListener extends EventListener
{
  void columnResizing(TableEvent e);

  void columnResized(TableEvent e);

  void rowResizing(TableEvent e);

  void rowResized(TableEvent e);
}
