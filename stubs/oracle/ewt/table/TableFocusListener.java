// Stands in for the outside oracle.ewt toolkit: hears the focus moving to another cell of a spread table (the -ing events can be cancelled).
package oracle.ewt.table;

import java.util.EventListener;

public interface TableFocusListener extends EventListener
{
  void focusCellChanging(TableEvent e);

  void focusCellChanged(TableEvent e);
}
