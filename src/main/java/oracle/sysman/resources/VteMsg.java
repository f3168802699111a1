package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VteMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VteMsg extends ListResourceBundle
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
    { "3005", "The repository was created with the following credentials:" },
    { "3006", "Keep these credentials; they are needed to log on to the repository." },
    { "3007", "Repository Credentials" },
    { "3100", "A response file is required in silent mode." },
    { "3101", "The response file {0} could not be read." },
    { "3102", "A response file can only be given in silent mode." },
    { "3103", "The repository operation failed." },
    { "3104", "The repository operation completed successfully." },
  };
}
