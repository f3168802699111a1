package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtogMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtogMsg extends ListResourceBundle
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
    { "3003", "KB" },
    { "3004", "MB" },
    { "3021", "Uniform allocation size:" },
  };
}
