/*
 * Holds English texts for the reporting web server: configuration results and errors, report
 * generation and authorization errors, page labels of the reports site, and the prompts of an
 * interactive command-line configuration. ListResourceBundle builds its lookup table from the
 * pairs getContents returns the first time a key is asked for. Each getString call then reads from
 * that table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtReportingWebMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtReportingWebMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array on each call. Because the lookup table is built once, the
    // array is read only at that point for a given bundle instance.
    return contents;
  }

  /**
   * Keys are exact strings, and several texts repeat under different keys, such as "1000" and
   * "1210", or "1213" and "1220". Prompts such as "1201" show a default in brackets: with
   * MessageFormat and "web1", it becomes "Enter the name of this web server [web1]: ". "1209"
   * takes four arguments, the old host and port and then the new ones, so "a", "80", "b" and "81"
   * give "The web server was a:80 and is now b:81." A port passed as the Number 8080 would be
   * grouped as "8,080" in English.
   */
  static final Object[][] contents =
  {
    { "1000", "Configuration failed: " },
    { "1001", "Configuration succeeded." },
    { "1002", "The web server is already configured for the Management Server on {0} with repository user {1}. Deconfigure it before configuring it again." },
    { "1003", "Cannot read the configuration information sent by the Management Server." },
    { "1004", "Cannot write the configuration information to the configuration file." },
    { "1005", "The web server is not configured." },
    { "1006", "Cannot remove the configuration information from the configuration file." },
    { "1020", "The credentials message has an invalid format." },
    { "1021", "Cannot initialize the report navigation: {0}" },
    { "1030", "Report Generation" },
    { "1032", "The report could not be generated: {0}" },
    { "1033", "An unexpected error occurred while generating the report: {0}" },
    { "1060", "No target was specified for this report." },
    { "1061", "Reports cannot be generated on demand while the web server is in job-triggered mode." },
    { "1062", "The report has not been generated yet." },
    { "1063", "Cannot get a session to the repository. {0}" },
    { "1064", "Cannot connect to database {0} with the preferred credentials of {1}." },
    { "1066", "You are not authorized to view this report: {0}" },
    { "1070", "Only a super administrator can configure the reporting web server. Log in as {0}." },
    { "1071", "The Management Server host is not set in the configuration file." },
    { "1100", "All rights reserved." },
    { "1101", "Report" },
    { "1102", "Description" },
    { "1105", "{0} Reports for {1}" },
    { "1106", "{0} Reports" },
    { "1107", "Privacy Statement" },
    { "1108", "Reports Home" },
    { "1110", "Error" },
    { "1111", "An unexpected error occurred while processing the request." },
    { "1112", "The management console Reports" },
    { "1113", "Cannot connect to target " },
    { "1114", "Error getting the target connection: " },
    { "1115", "An input/output error occurred while getting the target connection." },
    { "1116", "An error occurred while generating the report." },
    { "1200", "Configuration of the reporting web server. Press Enter to take the value in brackets." },
    { "1201", "Enter the name of this web server [{0}]: " },
    { "1202", "Enter the port number of the web server [{0}]: " },
    { "1203", "Enter the Management Server host name [{0}]: " },
    { "1204", "Enter the password of the REPORTS_USER administrator: " },
    { "1205", "Do you want to save this configuration? [Y/N]: " },
    { "1206", "The reporting web server configuration has changed. " },
    { "1207", "Configuration completed. " },
    { "1208", "The reports of the management console are available at {0}" },
    { "1209", "The web server was {0}:{1} and is now {2}:{3}." },
    { "1210", "Configuration failed: " },
    { "1212", "The user name or password is not valid." },
    { "1213", "Cannot connect to the Management Server on {0}." },
    { "1214", "The Management Server on {0} is configured to use the reporting web server {1}, not {2}. Use {3} to view the reports." },
    { "1220", "Cannot connect to the Management Server on {0}." },
    { "1221", "Make sure that the Management Server is running and that the reporting web server is configured." },
    { "1223", " The REPORTS_USER credentials are not valid." },
    { "1224", "Cannot connect to database {0}: the preferred credentials of {1} are not valid." },
    { "1225", "The request has no Category parameter." },
    { "1230", "Report: " },
    { "1231", "{0} is available for the following targets:" },
    { "1232", "Do you want to use an alternate database for the report history? [Y/N]: " },
    { "1233", "Enter the user name: " },
    { "1234", "Enter the password: " },
    { "1235", "Enter the service name: " },
    { "1500", "The report {0} does not exist." },
  };
}
