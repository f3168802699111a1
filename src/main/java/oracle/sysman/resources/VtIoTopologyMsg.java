/*
 * Supplies English labels, prompts and status texts for creating, refreshing and viewing an I/O
 * topology map of files, with their elements, dependents and sizes. ListResourceBundle loads the
 * pairs from getContents on first lookup and then serves each getString by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtIoTopologyMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtIoTopologyMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself; it is read only when ListResourceBundle builds its lookup
    // table.
    return contents;
  }

  /**
   * Some keys share a text, such as "3028" and "3031", and they stay separate entries. "3006" and
   * "3025" end in a space, so a value joined after them stays apart from the colon. With
   * MessageFormat, "3046" given 250 yields "250 files will be mapped. ...".
   */
  static final Object[][] contents =
  {
    { "3002", "Refresh I/O Topology Map" },
    { "3003", "Create I/O Topology Map" },
    { "3004", "refresh the map" },
    { "3005", "map the files" },
    { "3006", "A job was submitted to {0}. Job name: " },
    { "3007", "Mapping the files may take a long time. " },
    { "3008", "Do you want to continue?" },
    { "3009", "Do you want to run it now or submit it as a job?" },
    { "3010", "The request to {0} completed successfully." },
    { "3011", "The request to {0} failed." },
    { "3012", "File Mapping" },
    { "3013", "File name:" },
    { "3014", "Last refreshed:" },
    { "3015", "File size:" },
    { "3017", "Map File" },
    { "3018", "Drop File Map" },
    { "3019", "Name" },
    { "3020", "Type" },
    { "3021", "Description" },
    { "3022", "Subelements" },
    { "3023", "Size" },
    { "3024", "Stripe Size" },
    { "3025", "Details: " },
    { "3027", "View Dependents" },
    { "3028", "Dependents" },
    { "3029", "Dependents of " },
    { "3030", "Retrieving" },
    { "3031", "Dependents" },
    { "3032", "Name:" },
    { "3034", "Type:" },
    { "3035", "Description:" },
    { "3036", "Number of elements:" },
    { "3037", "Element size:" },
    { "3038", "Stripe size:" },
    { "3039", "Size:" },
    { "3040", "Cancel" },
    { "3042", "Dependents of " },
    { "3043", "Element" },
    { "3044", "Size" },
    { "3045", "Never" },
    { "3046", "{0} files will be mapped. Mapping this many files may take a long time. Do you want to continue?" },
    { "3047", "Mapping status:" },
  };
}
