// Stands in for the outside oracle.ewt toolkit: hears items moved to (or back from) the receiving
// side of a shuttle, or reordered there.
package oracle.ewt.shuttle;

import java.util.EventListener;

public interface ShuttleListener extends EventListener
{
  void shuttleItemsMoved(ShuttleEvent e);

  void shuttleItemsRemoved(ShuttleEvent e);

  void shuttleItemsReordered(ShuttleEvent e);
}
