// Stands in for the outside oracle.ewt toolkit: hears the focus moved to another cell in a grid (the -ing events can be cancelled).
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridFocusListener extends EventListener
{
  void focusCellChanging(GridEvent e);

  void focusCellChanged(GridEvent e);
}
