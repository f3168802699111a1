package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the TypesMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class TypesMsg extends ListResourceBundle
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
    { "3084", "Configuration" },
    { "3085", "Site" },
    { "3086", "Database Resource" },
  };
}
