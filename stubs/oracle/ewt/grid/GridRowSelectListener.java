// Stands in for the outside oracle.ewt toolkit: hears a row selected or deselected in a grid (the -ing events can be cancelled).
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridRowSelectListener extends EventListener
{
  void rowSelecting(GridEvent e);

  void rowSelected(GridEvent e);

  void rowDeselecting(GridEvent e);

  void rowDeselected(GridEvent e);
}
