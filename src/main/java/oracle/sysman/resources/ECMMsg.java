package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the ECMMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class ECMMsg extends ListResourceBundle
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
    { "1002", "Specify an output directory." },
    { "3000", "Web Server" },
    { "3002", "Root Password" },
    { "3004", "Configuration Management" },
    { "5002", "Input Files:" },
    { "5003", "Output Directory:" },
    { "5004", "Options:" },
    { "5005", "Specify input files" },
  };
}
