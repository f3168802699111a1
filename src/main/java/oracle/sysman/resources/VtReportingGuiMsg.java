/*
 * Provides English texts for the console side of reporting. These include menu items and labels
 * for configuring the reporting web site. They also include the confirmation questions and the
 * success or failure messages for configuring, changing and removing that site, plus the reporting
 * job's name and description. ListResourceBundle fills its lookup table from getContents the first
 * time a key is requested.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtReportingGuiMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtReportingGuiMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array, not a copy; its entries are copied into the bundle's lookup
    // table only once.
    return contents;
  }

  /**
   * None of these texts holds a {n} placeholder, so each can be shown as it stands. "5013" and
   * "3302" end in a space so a detail joined after them stays separated. Keys are exact strings
   * and need not be consecutive. A key absent here, and absent from any parent bundle, makes
   * getString throw MissingResourceException.
   */
  static final Object[][] contents =
  {
    { "1001", "Unable to connect to the reporting service." },
    { "3051", "Quick Edit..." },
    { "3054", "Cancel" },
    { "3059", "OK" },
    { "3090", "Configure Reporting Web Site" },
    { "3091", "Web server name:" },
    { "3097", "SSL port:" },
    { "3098", "Configure the reporting web site" },
    { "3099", "Configure the management console reporting web site. Reports can then be published to the web server and viewed from a browser." },
    { "3121", "Unable to connect to the database." },
    { "3140", "Web server port:" },
    { "3300", "Reporting Job" },
    { "3301", "Generates and publishes a report." },
    { "3302", "Report: " },
    { "3401", "Create Report..." },
    { "5000", "The user could not be validated." },
    { "5006", "The web server could not be configured." },
    { "5009", "The repository could not be configured for reporting." },
    { "5010", "The user is not a super administrator." },
    { "5011", "The reporting web site was configured successfully." },
    { "5013", "Operation failed: " },
    { "5014", "Are you sure you want to remove the reporting web site configuration?" },
    { "5015", "Are you sure you want to change the reporting web site configuration?" },
    { "5016", "The reporting web site configuration was removed successfully." },
    { "5017", "The reporting web site configuration was changed successfully." },
    { "5018", "The web server could not be reached. Remove the configuration from the repository anyway?" },
    { "5019", "The reporting web site configuration could not be removed." },
    { "5020", "The reporting web site configuration was removed from the repository only." },
    { "5021", "The web server could not be reached. Change the configuration in the repository anyway?" },
    { "5022", "The reporting web site configuration could not be changed." },
    { "5023", "The reporting web site configuration was changed in the repository only." },
    { "5024", "Configure Reporting Web Site..." },
    { "5025", "Changing the report type clears the report elements already defined." },
    { "5030", "View Report..." },
  };
}
