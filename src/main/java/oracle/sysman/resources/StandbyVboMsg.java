package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the StandbyVboMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class StandbyVboMsg extends ListResourceBundle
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
    { "0106", "Error executing the command: " },
    { "0117", "Unable to connect to the target: " },
    { "0200", "Running" },
    { "0201", "Not running" },
    { "0202", "The standby site could not be initialized." },
    { "0203", "The standby configuration is not valid." },
    { "0204", "Unable to open instance {0}." },
    { "0205", "Unable to set the lock name space of instance {0}." },
    { "0206", "Unable to initialize the standby object: " },
    { "0207", "Unable to write to the file {0}." },
    { "0208", "Unable to read the file {0}. " },
    { "0209", "Unable to shut down instance {0}." },
    { "0210", "Unable to start instance {0}." },
  };
}
