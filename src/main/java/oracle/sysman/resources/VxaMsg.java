/*
 * Gives the English texts for Management Server connection errors, server states and command-line
 * usage, each under a numeric string key. ListResourceBundle gets them from getContents on the
 * first lookup, and getString on a key that is not in the table throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VxaMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VxaMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static table without copying it; ListResourceBundle reads it once for each
    // bundle instance.
    return contents;
  }

  /**
   * Texts 2004, 2008-2010, 2033, 2034, 3005 and 3006 take one argument in MessageFormat's {0}
   * form. For example, 2010 with "dbhost" gives "Unable to connect to the Management Server on
   * host dbhost." Texts 3021 and 3024 end in a newline, so output written after them starts on a
   * new line. MessageFormat treats the square brackets in 3004 as literal text.
   */
  static final Object[][] contents =
  {
    { "1003", "The user name or password is invalid, or this client does not match the version of the Management Server." },
    { "1004", "Unable to communicate with the Management Server." },
    { "1005", "A secure communication error occurred." },
    { "2003", "Invalid arguments." },
    { "2004", "The Management Server on {0} is not running properly." },
    { "2005", "Invalid parameter." },
    { "2008", "No management domain: {0}" },
    { "2009", "The Management Server could not be found: {0}" },
    { "2010", "Unable to connect to the Management Server on host {0}." },
    { "2012", "The request could not be completed." },
    { "2014", "The session key is invalid." },
    { "2030", "An error occurred while checking the Management Server." },
    { "2031", "The Management Server could not be contacted during bootstrap." },
    { "2032", "The Management Server is not running." },
    { "2033", "The Management Server did not respond in time. See {0} for details." },
    { "2034", "The connection to the Management Server was lost. See {0} for details." },
    { "2035", "The connection to the Management Server was lost." },
    { "2036", "The Management Server is starting." },
    { "2037", "Another Management Server is starting." },
    { "2038", "The Management Server is running." },
    { "2039", "Another Management Server is running." },
    { "2040", "The Management Server is stopping." },
    { "2041", "Another Management Server is stopping." },
    { "3004", "Usage: oemctl status oms [user/password[@host]]" },
    { "3005", "Unknown host: {0}" },
    { "3006", "The Management Server on {0} is running." },
    { "3010", "The requested Management Server is running." },
    { "3011", "Usage: oemctl stop oms [user/password]" },
    { "3020", "A user name and a password are required." },
    { "3021", "Checking the requested Management Server instance.\n" },
    { "3023", "Stopping the Management Server..." },
    { "3024", "All rights reserved.\n" },
  };
}
