/*
 * Maps numeric string keys to the English texts of the console's login, connection errors, common
 * dialogs, platform names and blackout messages. ResourceBundle reads these through getContents on
 * the first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the EmSDKMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class EmSDKMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array, not a copy. Keys absent from it make getString throw
    // MissingResourceException.
    return contents;
  }

  /**
   * Key 2041 is just {0}, so formatting it yields its first argument alone. Key 2042 holds a line
   * break that puts the message on a second line. 3065 ends with a space, so text added after it
   * stays separated by one space. 3059 and 3063 take the row count as {0}, so a count of 5 gives
   * "5 rows selected".
   */
  static final Object[][] contents =
  {
    { "1100", "Unable to launch the application." },
    { "2005", "Unable to connect to the Management Server {0}." },
    { "2009", "The login failed." },
    { "2016", "The administrator name or password is wrong, or the administrator name, password or Management Server is missing." },
    { "2041", "{0}" },
    { "2042", "Exception: {0}\nMessage: {1}" },
    { "2043", "Details >>" },
    { "2054", "The connection to the Management Server was lost." },
    { "2055", "The Management Server is not available." },
    { "2056", "The connection to the Management Server was lost. Some functions are unavailable until it is restored." },
    { "3002", "OK" },
    { "3003", "Cancel" },
    { "3035", "Quick Tour" },
    { "3042", "Login" },
    { "3045", "AIX" },
    { "3046", "Digital UNIX" },
    { "3047", "HP-UX" },
    { "3048", "Solaris" },
    { "3049", "Windows NT" },
    { "3050", "List Objects Report" },
    { "3057", "View..." },
    { "3059", "{0} rows" },
    { "3060", "OK" },
    { "3061", "Cancel" },
    { "3062", "No rows selected" },
    { "3063", "{0} rows selected" },
    { "3065", "Unable to write to the file " },
    { "3100", "Management Console" },
    { "3104", "Management Server" },
    { "3105", "All rights reserved." },
    { "3200", "Blackout of {0}" },
    { "3201", "Schedules in force:" },
    { "3202", "The blackout of {0} can't be read: {1}" },
  };
}
