// Stands in for the outside oracle.ewt toolkit: hears cells edited of a spread table (the -ing events can be cancelled).
package oracle.ewt.table;

import java.util.EventListener;

public interface TableEditListener extends EventListener
{
  void cellEditing(TableEvent e);

  void cellEdited(TableEvent e);
}
