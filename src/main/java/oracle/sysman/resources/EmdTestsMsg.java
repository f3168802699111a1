/*
 * Holds the English texts, keyed by numeric strings, from which event tests build prompts, data
 * type names, validation errors and descriptions. Several rows are pieces meant to be combined: an
 * operator phrase from 3308 to 3313 fills the {0} slot of 3303, 3307 or 3323. Rows 3303 to 3306
 * open and close the parentheses around the warning and critical flags of a chart description.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the EmdTestsMsg bundle, the base of its family. ResourceBundle.getBundle falls
 * back to this class when no locale-specific EmdTestsMsg class matches, and it is the parent of
 * those classes for the keys they lack.
 */
public class EmdTestsMsg extends ListResourceBundle implements EmdTestsMsgID
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Keys are strings, so a lookup must pass "1000" and not the number 1000. getString throws
    // MissingResourceException for a key that no bundle in the chain holds.
    return contents;
  }

  /**
   * For example, 3310 placed in the slot of 3307 gives "The event test will be triggered if the
   * metric is greater than the threshold values given.". In 3318 to 3320 the slot sits between two
   * words with no spaces around it, so the value passed in supplies the spacing.
   */
  static final Object[][] contents =
  {
    { "1000", "Instance(s)" },
    { "1001", "Critical Threshold" },
    { "1002", "Warning Threshold" },
    { "1003", "Number of Occurrences" },
    { "1004", "Operator" },
    { "3004", "Unsigned Integer" },
    { "3005", "Invalid unsigned integer: {0}" },
    { "3006", "Unsigned Number" },
    { "3007", "Invalid unsigned number: {0}" },
    { "3008", "String" },
    { "3010", "Boolean" },
    { "3015", "Unknown data type: {0}" },
    { "3030", "The value must be between 1 and 100: {0}" },
    { "3031", "The value cannot be 0: {0}" },
    { "3040", "The value must be between 0 and 100: {0}" },
    { "3050", "The parameter cannot be NULL: {0}" },
    { "3060", "Event test \"{0}\" cleared" },
    { "3070", "Event test \"{0}\" failed: {1}" },
    { "3080", "No parameters are required for this test." },
    { "3090", "Set the preferred credentials for the {0} targets in the preferences before registering this event." },
    { "3200", "The threshold value must be greater than the minimum value {0}." },
    { "3201", "The threshold value must be less than the maximum value {0}." },
    { "3300", "Diagnostic Metric Parameters" },
    { "3301", "{0}:" },
    { "3302", "Description:" },
    { "3303", "If the metric {0} the threshold values given, the warning flag (" },
    { "3304", ")" },
    { "3305", "or the critical flag (" },
    { "3306", ") will appear in the Performance Manager chart." },
    { "3307", "The event test will be triggered if the metric {0} the threshold values given." },
    { "3308", "is equal to" },
    { "3309", "is not equal to" },
    { "3310", "is greater than" },
    { "3311", "is greater than or equal to" },
    { "3312", "is less than" },
    { "3313", "is less than or equal to" },
    { "3318", "Monitored{0}Target:" },
    { "3319", "Target{0}Type:" },
    { "3320", "Metric{0}Test:" },
    { "3323", "The event test will be triggered if the metric {0} the threshold values for the number of occurrences given." },
  };
}
