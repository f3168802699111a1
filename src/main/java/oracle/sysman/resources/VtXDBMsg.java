package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtXDBMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtXDBMsg extends ListResourceBundle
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
    { "3000", "XML Database" },
    { "3001", "Configuration" },
    { "3002", "Resources" },
    { "3003", "XML Schema" },
  };
}
