/*
 * Supplies English menu labels and short headings for the instance, session and resource plan
 * views, each under a numeric string key, and ListResourceBundle loads them from getContents the
 * first time a key is requested.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VttiMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VttiMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static table; a null key or value in it would make ListResourceBundle throw
    // NullPointerException while building its map.
    return contents;
  }

  /**
   * Labels ending in "..." (3002, 3003) sit beside plain ones (3001) under their own keys, so
   * callers must ask for each form by its own number. Keys 3050-3064 hold short headings such as
   * SID and Username.
   */
  static final Object[][] contents =
  {
    { "3001", "Startup" },
    { "3002", "Startup..." },
    { "3003", "Shutdown..." },
    { "3004", "Archive Log..." },
    { "3005", "Switch Log File" },
    { "3007", "Configuration" },
    { "3011", "Restricted Session" },
    { "3013", "Kill Session" },
    { "3014", "Show SQL" },
    { "3015", "Session Details..." },
    { "3019", "Show Advanced Properties" },
    { "3020", "Resource Plan" },
    { "3021", "Activate..." },
    { "3022", "Deactivate" },
    { "3023", "Create Plan..." },
    { "3026", "Instance Manager" },
    { "3028", "Stored Configurations" },
    { "3029", "Sessions" },
    { "3034", "Instance" },
    { "3035", "Disconnect Session" },
    { "3039", "Resource Consumer Groups" },
    { "3040", "Resource Plans" },
    { "3041", "Session Statistics..." },
    { "3042", "Resource Monitor..." },
    { "3044", "Resource Plan Schedule" },
    { "3047", "Locks" },
    { "3050", "Type" },
    { "3051", "Mode Held" },
    { "3052", "Mode Requested" },
    { "3053", "Plan" },
    { "3054", "Comments" },
    { "3055", "Consumer Group" },
    { "3056", "Local ID" },
    { "3057", "Global ID" },
    { "3058", "Failed" },
    { "3060", "Program" },
    { "3061", "SID" },
    { "3062", "Username" },
    { "3063", "Status" },
    { "3064", "Terminal" },
  };
}
