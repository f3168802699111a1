package oracle.sysman.vtd.guiUtil;

/**
 * Hears that the items moved across a shuttle (VtdShuttle) changed.
 */
public interface VtdShuttleListener
{
  /**
   * @param itemsAdded whether any item is on the chosen side
   */
  public void selectedItemsChanged(boolean itemsAdded);
}
