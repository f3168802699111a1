// Stands in for the outside oracle.ewt toolkit: hears a cell selected or deselected in a grid (the -ing events can be cancelled).
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridCellSelectListener extends EventListener
{
  void cellSelecting(GridEvent e);

  void cellSelected(GridEvent e);

  void cellDeselecting(GridEvent e);

  void cellDeselected(GridEvent e);
}
