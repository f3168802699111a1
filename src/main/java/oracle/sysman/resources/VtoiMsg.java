package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtoiMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtoiMsg extends ListResourceBundle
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
    { "2008", "The XML Database configuration could not be updated." },
    { "6850", "XML Database Configuration" },
  };
}
