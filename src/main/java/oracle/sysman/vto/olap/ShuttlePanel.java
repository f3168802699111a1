package oracle.sysman.vto.olap;

/**
 * A shuttle panel whose destination a picker checks before taking an item (SingleItemFromPicker
 * lets a single item in).
 */
public interface ShuttlePanel
{
  /**
   * @return the names of the items in the destination, or null
   */
  public String[] getDestinationItems();
}
