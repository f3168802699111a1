package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtxMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtxMsg extends ListResourceBundle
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
    { "2007", "Enter a number between {0} and {1}." },
    { "3002", "Management Console" },
    { "3003", "Version 10.2.0.0.0 Production" },
    { "3004", "All rights reserved." },
    { "3005", "All rights reserved." },
    { "3102", "OK" },
    { "3103", "Cancel" },
    { "3201", "Cancel" },
    { "3300", "Details" },
  };
}
