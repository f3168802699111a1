package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtaDBMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtaDBMsg extends ListResourceBundle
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
    { "1001", "The system privileges of this user could not be checked. Some operations may fail." },
    { "1002", "This user lacks the system privileges (SELECT ANY DICTIONARY) needed for some operations. Some operations may fail." },
    { "1003", "This user lacks the system privileges (SELECT ANY TABLE) needed for some operations. Some operations may fail." },
    { "3003", "The user string could not be parsed. Enter it in the form username/password@service." },
    { "3004", "The role given in the user string is invalid. Use SYSDBA or SYSOPER." },
    { "3005", "Oracle Enterprise Manager Help" },
    { "3007", "Database Session" },
    { "3011", "Connect..." },
    { "3029", "The view was created successfully." },
  };
}
