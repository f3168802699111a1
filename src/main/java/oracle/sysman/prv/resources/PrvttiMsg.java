package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the PrvttiMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class PrvttiMsg extends ListResourceBundle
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
    { "1001", "Startup" },
    { "1002", "Shutdown" },
    { "1003", "Operations Status" },
    { "1004", "Operations Status" },
  };
}
