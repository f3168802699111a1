package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VboMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VboMsg extends ListResourceBundle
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
    { "1500", "The index was not found in the data dictionary." },
    { "1506", "The backup configuration is not valid." },
    { "1508", "Unable to initialize the object: " },
    { "4505", "Are you sure you want to remove the index {0}?" },
    { "4529", "<Default>" },
    { "4545", "Unable to remove the object: " },
    { "4600", "Analyze" },
    { "4603", "Job Summary" },
    { "4604", "Job name:" },
    { "4605", "Description:" },
    { "4606", "Operation:" },
    { "4607", "Objects:" },
    { "4608", "Compute statistics" },
    { "4609", "Estimate statistics" },
    { "4610", "Delete statistics" },
    { "8001", "Are you sure you want to remove dimension {0}?" },
    { "8020", "Day" },
    { "8021", "Month" },
    { "8022", "Quarter" },
    { "8023", "Year" },
    { "8024", "Calendar" },
    { "8025", "Fiscal" },
    { "8026", "End Date" },
    { "8027", "Time Span" },
    { "8029", "Short Description" },
    { "8030", "Long Description" },
    { "8038", "An index must have at least one column." },
  };
}
