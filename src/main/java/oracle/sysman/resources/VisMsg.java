package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VisMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VisMsg extends ListResourceBundle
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
    { "40", "Username:" },
    { "41", "Password:" },
    { "42", "Confirm Password:" },
    { "43", "Client:" },
    { "46", "SAP R/3" },
    { "47", "SAP R/3 Systems" },
    { "48", "Enter a username, a password that matches its confirmation, and a client." },
  };
}
