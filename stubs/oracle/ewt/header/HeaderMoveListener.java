// Stands in for the outside oracle.ewt toolkit: hears an item of a header moved (the -ing events can be cancelled).
package oracle.ewt.header;

import java.util.EventListener;

public interface HeaderMoveListener extends EventListener
{
  void itemMoving(HeaderEvent e);

  void itemMoved(HeaderEvent e);
}
