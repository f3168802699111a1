/*
 * Maps numeric string keys to the English texts of the web server event tests, their thresholds
 * and the log analysis report. ResourceBundle builds its key lookup from getContents on the first
 * lookup and then returns the stored text for a key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the ECMMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class ECMMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, so all instances share it. getString on a key absent here,
    // such as "3001", throws MissingResourceException.
    return contents;
  }

  /**
   * The keys 3100 to 3105, 3300 to 3305 and 3400 to 3405 follow one pattern: test name,
   * description, warning, alert, cleared and title. The braces are positional fields in
   * java.text.MessageFormat syntax. Formatting 3102 with "Web Server", "web1", "100" and "120"
   * would give "Warning for Web Server web1: threshold of 100 crossed.  Current value = 120."
   */
  static final Object[][] contents =
  {
    { "1002", "Specify an output directory." },
    { "3000", "Web Server" },
    { "3002", "Root Password" },
    { "3004", "Configuration Management" },
    { "3100", "Total Servers" },
    { "3101", "The event test is triggered if the total number of servers of the web server is greater than or equal to the threshold values given." },
    { "3102", "Warning for {0} {1}: threshold of {2} crossed.  Current value = {3}." },
    { "3103", "Alert for {0} {1}: threshold of {2} crossed.  Current value = {3}." },
    { "3104", "Total Servers Event cleared." },
    { "3105", "{0} {1} Total Servers" },
    { "3300", "Requests per Second" },
    { "3301", "The event test is triggered if the number of requests per second of the web server is greater than or equal to the threshold values given." },
    { "3302", "Warning for {0} {1}: threshold of {2} crossed.  Current value = {3}." },
    { "3303", "Alert for {0} {1}: threshold of {2} crossed.  Current value = {3}." },
    { "3304", "Requests per Second Event cleared." },
    { "3305", "{0} {1} Requests per Second" },
    { "3400", "Bytes per Second" },
    { "3401", "The event test is triggered if the number of bytes per second of the web server is greater than or equal to the threshold values given." },
    { "3402", "Warning for {0} {1}: threshold of {2} crossed.  Current value = {3}." },
    { "3403", "Alert for {0} {1}: threshold of {2} crossed.  Current value = {3}." },
    { "3404", "Bytes per Second Event cleared." },
    { "3405", "{0} {1} Bytes per Second" },
    { "4000", "Web Server" },
    { "4001", "Warning Threshold" },
    { "4002", "Alert Threshold" },
    { "4003", "Number of Occurrences" },
    { "4004", "Class 300" },
    { "4005", "Class 100" },
    { "5000", "Log Analysis Report" },
    { "5001", "Runs the log analysis report of the web server." },
    { "5002", "Input Files:" },
    { "5003", "Output Directory:" },
    { "5004", "Options:" },
    { "5005", "Specify input files" },
  };
}
