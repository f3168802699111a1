/*
 * Supplies English user-interface texts for managing a web server, keyed by numeric strings:
 * names, actions, property labels, job descriptions, ping results and start or stop outcomes.
 * Callers look texts up by key through the ResourceBundle API. Texts containing {0} are
 * MessageFormat patterns that take one argument.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the WebServerMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class WebServerMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it to build its
    // key lookup, so a key repeated in the array would leave only one of its texts reachable.
    return contents;
  }

  /**
   * Each row is a key and text pair. Keys fall in hundreds by area, such as 3500 for ping and 3600
   * for stop. Several keys share a text, for example 3100, 3300 and 3550, but each is still looked
   * up separately.
   */
  static final Object[][] contents =
  {
    { "3000", "Web Server" },
    { "3001", "Web Servers" },
    { "3100", "Start Web Server" },
    { "3101", "Stop Web Server" },
    { "3103", "Properties" },
    { "3200", "General" },
    { "3205", "General" },
    { "3206", "Server name:" },
    { "3207", "Server port:" },
    { "3208", "Server version:" },
    { "3209", "Server root:" },
    { "3210", "Server status URL:" },
    { "3211", "You do not have the privileges to view the web server properties." },
    { "3212", "Server configuration file:" },
    { "3213", "Not available" },
    { "3215", "Server Information" },
    { "3216", "Status:" },
    { "3217", "Node:" },
    { "3300", "Start Web Server" },
    { "3301", "Starts the web server." },
    { "3302", "Stop Web Server" },
    { "3303", "Stops the web server." },
    { "3304", "Enter the credentials to run the job with." },
    { "3305", "Web Server Up/Down" },
    { "3306", "Checks whether the web server is up." },
    { "3307", "Credentials:" },
    { "3500", "Ping Web Server" },
    { "3501", "Checking the web server..." },
    { "3502", "The web server {0} is not running." },
    { "3503", "OK" },
    { "3504", "The web server {0} is running." },
    { "3507", "Checking the status of the web server " },
    { "3508", "Please wait." },
    { "3509", "Root Privileges" },
    { "3510", "Root password:" },
    { "3550", "Start Web Server" },
    { "3551", "A job to start the web server was submitted." },
    { "3552", "The web server cannot be started." },
    { "3600", "Stop Web Server" },
    { "3601", "A job to stop the web server was submitted." },
    { "3602", "The web server cannot be stopped." },
    { "3650", "The job could not be created." },
    { "3651", "The job could not be submitted." },
    { "3700", "Stopped" },
    { "3701", "Running" },
    { "3702", "Ping" },
    { "3703", "Always check the status" },
  };
}
