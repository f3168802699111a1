// Stands in for the outside oracle.ewt toolkit: hears an item of a header selected or deselected (the -ing events can be cancelled).
package oracle.ewt.header;

import java.util.EventListener;

public interface HeaderSelectListener extends EventListener
{
  void itemSelecting(HeaderEvent e);

  void itemSelected(HeaderEvent e);

  void itemDeselecting(HeaderEvent e);

  void itemDeselected(HeaderEvent e);
}
