package oracle.sysman.vto.vtos;

import java.util.EventListener;

/**
 * A listener to listen to changes in the list of tables
 *
 * @see TableShuttleEvent
 */

public interface TableShuttleListener extends EventListener
{
  /**
   * Called when a table is in the process of being removed
   * from the list of available tables
   */

  public void tableShuttleTableRemoving(TableShuttleEvent tableShuttleEvent);
}
