package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtSqlPerfMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtSqlPerfMsg extends ListResourceBundle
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
    { "3000", "Execution Statistics" },
    { "3001", "Executions" },
    { "3002", "Disk Reads" },
    { "3003", "Buffer Gets" },
    { "3004", "Rows Processed" },
    { "3005", "Sorts" },
    { "3006", "Parse Calls" },
  };
}
