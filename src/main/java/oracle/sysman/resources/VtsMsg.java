package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtsMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtsMsg extends ListResourceBundle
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
    { "3000", "View by Object" },
    { "3001", "View by Schema" },
    { "3003", "Schema" },
  };
}
