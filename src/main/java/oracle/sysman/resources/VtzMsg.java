package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtzMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtzMsg extends ListResourceBundle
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
    { "1000", "Find" },
    { "1001", "Schema:" },
    { "1002", "Database" },
  };
}
