// Stands in for the outside oracle.ewt toolkit: hears a cell edited in a grid (the -ing events can be cancelled).
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridEditListener extends EventListener
{
  void cellEditing(GridEvent e);

  void cellEdited(GridEvent e);
}
