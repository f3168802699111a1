package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VxxVerWkspcMsg bundle: the messages of the workspace utilities
 * (oracle.sysman.vxx.verWkspc). It is the only class of its family, so ResourceBundle.getBundle
 * returns it for every locale.
 */
public class VxxVerWkspcMsg extends ListResourceBundle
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
    { "1000", "{0}: {1}" },
  };
}
