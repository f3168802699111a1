package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VxxIcacheMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VxxIcacheMsg extends ListResourceBundle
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
    { "0105", "The value entered is not valid." },
    { "0401", "Unable to display the charts of {0}." },
    { "0402", "Unable to connect to the service of {0}." },
    { "0710", "This file is already in the list." },
    { "1000", "The operation could not be completed because the connection to the cache was lost." },
    { "1001", "The tables could not be copied: {0}" },
    { "1100", "Incremental, On Demand" },
    { "1101", "Incremental, Scheduled" },
    { "1102", "Complete, On Demand" },
    { "1103", "Complete, Scheduled" },
    { "1104", "Different synchronization policies" },
    { "1209", "Minutes" },
    { "1210", "Hours" },
    { "1211", "Days" },
    { "1212", "Weeks" },
    { "1400", "{0}\n{1}" },
  };
}
