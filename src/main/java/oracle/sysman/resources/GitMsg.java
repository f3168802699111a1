package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the GitMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class GitMsg extends ListResourceBundle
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
    { "3000", "Generic Services" },
    { "3001", "Exchange Servers" },
    { "3002", "Forms Servers" },
    { "3003", "Context Servers" },
    { "3004", "TCF Servers" },
    { "3005", "RPC Servers" },
    { "3006", "Net Servers" },
    { "3007", "Web Listeners" },
    { "3008", "Application Servers" },
    { "3009", "Express Servers" },
    { "3010", "Discoverer Servers" },
    { "3011", "Exchange Server" },
    { "3012", "Forms Server" },
    { "3013", "Context Server" },
    { "3014", "TCF Server" },
    { "3015", "RPC Server" },
    { "3016", "Net Server" },
    { "3017", "Web Listener" },
    { "3018", "Application Server" },
    { "3019", "Express Server" },
    { "3020", "Discoverer Server" },
    { "3021", "Exchange" },
    { "3022", "Forms" },
    { "3023", "Context" },
    { "3024", "TCF" },
    { "3025", "RPC" },
    { "3026", "Net" },
    { "3027", "Web Listener" },
    { "3028", "OAS" },
    { "3029", "Express" },
    { "3030", "Discoverer" },
    { "3100", "{0} {1}" },
  };
}
