/*
 * Gives the English texts, keyed by numeric strings, for the standby database event tests and
 * their threshold prompts.
 */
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
    // Returns the static table as it is, and ListResourceBundle builds its lookup map from it on
    // the first search.
    return contents;
  }

  /**
   * From 1040 to 1051 the rows come in pairs: an even key names a test and the next odd key
   * describes it, so 1044 and 1045 name and explain Logs Not Applied. The units are part of each
   * prompt text, minutes in 1006 and 1007 and KB in 1008 and 1009.
   */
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
    { "1040", "Actual Apply Delay" },
    { "1041", "Checks how long the standby database lags in applying the redo it received." },
    { "1042", "Data Not Applied" },
    { "1043", "Checks how much redo data the standby database has received but not applied." },
    { "1044", "Logs Not Applied" },
    { "1045", "Checks the number of archived logs the standby database has received but not applied." },
    { "1046", "Logs Not Shipped" },
    { "1047", "Checks the number of archived logs not yet shipped to the standby database." },
    { "1048", "Potential Data Loss" },
    { "1049", "Checks how much redo data would be lost if the primary database failed now." },
    { "1050", "Data Guard Status" },
    { "1051", "Checks the status of the Data Guard configuration." },
    { "1082", "The standby target information could not be set for {0}." },
  };
}
