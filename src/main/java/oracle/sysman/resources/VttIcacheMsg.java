package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VttIcacheMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VttIcacheMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "0001", "Cache Groups" },
    { "0002", "Add Tables..." },
    { "0003", "Remove Tables..." },
    { "0004", "Synchronize Tables..." },
    { "0005", "Start All" },
    { "0006", "Stop All" },
    { "0007", "Pause All" },
    { "0009", "Update All User Lists" },
    { "0100", "Start" },
    { "0101", "Stop" },
    { "0200", "Starting all caches" },
    { "0201", "Stopping all caches" },
    { "0202", "Pausing all caches" },
    { "0203", "Update the user list of cache {0} on {1}?" },
    { "0204", "Update the user lists of all caches on {0}?" },
  };
}
