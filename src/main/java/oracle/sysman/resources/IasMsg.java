package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the IasMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class IasMsg extends ListResourceBundle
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
    { "0", "Application Server" },
    { "1", "Application Servers" },
    { "4", "Monitor" },
    { "7", "HTTP Server" },
    { "8", "HTTP Servers" },
    { "9", "OC4J" },
    { "10", "OC4J Instances" },
    { "11", "JServ" },
    { "12", "JServ Instances" },
    { "13", "Web Cache" },
    { "14", "Web Caches" },
    { "15", "Forms Server" },
    { "16", "Forms Servers" },
  };
}
