/*
 * English message table for the index tuning wizard, and the base bundle at the end of the lookup
 * chain for the locale-specific VdkbItwMsg_xx classes. ResourceBundle.getBundle returns it when no
 * localized class matches the requested locale, and a localized bundle that lacks a key resolves
 * it here. getContents exposes the static contents array, and ListResourceBundle turns that array
 * into a hash map on first lookup, so the order of the rows has no effect on results.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English messages for the Index Tuning Wizard.
 **/
public class VdkbItwMsg extends ListResourceBundle implements VdkbItwMsgID
{
  /**
   * ListResourceBundle calls this when its lookup table is first needed; the shared array is
   * returned without being copied.
   */
  public Object[][] getContents()
  {
    // Rows 1002 to 1005 come after 1013, which is harmless because lookup is by key. A repeated
    // key would let the later row overwrite the earlier one in the map.
    return contents;
  }

  /** Localizable Messages: */
  static final Object[][] contents =
  {
    { "1000", "Invalid ORACLE_HOME.\nThe current value of ORACLE_HOME is: {0}" },
    { "1001", "Invalid repository credentials."},
    { "1006", "Ensure an Oracle database with valid preferred credentials is\nselected before launching the Index Tuning Wizard.\n\nTo set preferred credentials, use Edit Local_Preferred Credentials... in the Console's Configuration menu."},
    { "1007", "Connection to the target database failed.\nThe username and password are not available."},
    { "1008", "Connection to the target database was lost."},
    { "1009", "Repository creation or upgrade cancelled."},
    { "1010", "The existing repository is incompatible and cannot be upgraded."},
    { "1011", "The repository credentials are invalid."},
    { "1012", "The repository manager is incorrectly configured."},
    { "1013", "The repository manager failed to validate the repository."},
    { "1002", "Invalid Oracle Management Server domain credentials."},
    { "1003", "The Index Tuning Wizard could not connect to the Oracle Management Server. Close the console (--or-- Close Expert) and reconnect with a working Oracle Management Server before starting the Index Tuning Wizard."},
    { "1004", "Error retrieving repository credentials from the Oracle Management Server."},
    { "1005", "The dynamic link library {0} or one of its dependent dynamic link libraries could not be found."},

    { "3000", "Stopping current operation.  Please wait..."},
    { "3001", "*** Current operation stopped ***"},
    { "3002", "Current operation stopped.  Cleaning up temporary data."},
    { "3003", "Cleanup complete."},

    { "3004", "Save Implementation Script"},
    { "3005", "Implement Recommendations"},
    { "3006", "Save Oracle Expert Tuning Session"},
  };
}
