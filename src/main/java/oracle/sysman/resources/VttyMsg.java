package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VttyMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VttyMsg extends ListResourceBundle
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
    { "3000", "Add Privilege to Users..." },
    { "3001", "Add Privilege to Roles..." },
    { "3002", "Assign Profile to Users..." },
    { "3004", "Unlock User" },
    { "3005", "Lock User" },
    { "3006", "Expire Password" },
    { "3007", "Revoke" },
    { "3008", "Unlock user {0}" },
    { "3009", "Lock user {0}" },
    { "3010", "Expire the password of user {0}" },
    { "3011", "There is no connection to the database." },
    { "3012", "Security Manager" },
    { "3013", "Users" },
    { "3014", "Roles" },
    { "3015", "Profiles" },
    { "3016", "Revoke {0} {1} from {2} {3}" },
    { "3017", "user" },
    { "3018", "role" },
    { "3019", "system privilege" },
    { "3020", "object privilege" },
    { "3021", "Show Grantees" },
    { "3022", "Users Assigned" },
    { "3023", "Roles" },
    { "3024", "System Privileges" },
    { "3025", "Object Privileges" },
    { "3026", "Security" },
    { "3029", "Consumer Groups" },
  };
}
