package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the StandbyTestsMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class StandbyTestsMsg extends ListResourceBundle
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
    { "1000", "Standby Configuration" },
    { "1001", "Standby Configurations" },
    { "1002", "Standby Site" },
    { "1003", "Standby Sites" },
    { "1005", "Number of Occurrences" },
    { "1006", "Warning Threshold (minutes)" },
    { "1007", "Critical Threshold (minutes)" },
    { "1008", "Warning Threshold (KB)" },
    { "1009", "Critical Threshold (KB)" },
    { "1082", "The standby target information could not be set for {0}." },
  };
}
