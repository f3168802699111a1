package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtReportingElementMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtReportingElementMsg extends ListResourceBundle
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
    { "2001", "Only a super administrator can render this element." },
    { "2012", "No rows selected" },
    { "4000", "Database: " },
    { "4010", "Database" },
    { "4011", "General" },
    { "4012", "Other" },
    { "4050", "Chart" },
    { "4051", "Displays the result of a SQL query as a chart" },
    { "4052", "SQL Statement:" },
    { "4053", "Chart Type:" },
    { "4054", "Bar Chart" },
    { "4055", "Pie Chart" },
    { "4056", "Line Chart" },
    { "4057", "Orientation:" },
    { "4059", "Horizontal" },
    { "4060", "Vertical" },
    { "4061", "Dimensions:" },
    { "4070", "Each Row" },
    { "4071", "Calls a JavaScript method for each row returned by a SQL query" },
    { "4072", "SQL Statement:" },
    { "4073", "JavaScript Method Name:" },
    { "4080", "GIF Image" },
    { "4081", "Inserts a GIF image into the report" },
    { "4082", "File Name:" },
    { "4090", "HTML" },
    { "4091", "Inserts HTML text into the report" },
    { "4092", "HTML:" },
    { "4100", "Table" },
    { "4101", "Displays the result of a SQL query as a table" },
    { "4102", "SQL Statement:" },
    { "4110", "Table of Contents" },
    { "4111", "Inserts a table of contents for the report" },
    { "4113", "Enter the SQL statement whose rows are passed one at a time to the JavaScript method." },
    { "4114", "Enter the HTML text to insert into the report." },
    { "4115", "Browse..." },
    { "4116", "Select the GIF file to insert into the report and enter its tag." },
    { "4117", "Tag:" },
    { "4118", "Advanced..." },
    { "4119", "Width:" },
    { "4120", "Enter the SQL statement whose result will be shown as a chart, and select the chart type." },
    { "4121", "OK" },
    { "4122", "Cancel" },
    { "4123", "Advanced Chart Options" },
    { "4124", "Enter the SQL statement whose result will be shown as a table." },
    { "4125", "Height:" },
    { "4126", "Cascade Level:" },
    { "4131", "Displays the result of a version-specific SQL query as a table" },
    { "4133", "Add Version" },
    { "4134", "SQL Statement" },
    { "4135", "Add" },
    { "4136", "Remove" },
    { "4139", "This information is not available for this database version." },
    { "4140", "The {0} option is not installed on this database." },
    { "4143", "Enter a version." },
    { "4144", "The version must be numbers separated by periods, for example 8.1.5." },
    { "4145", "Generic" },
    { "4146", "Advanced Replication" },
    { "4147", "OLAP" },
    { "6000", "The SQL statement cannot be empty." },
    { "6001", "The JavaScript method name cannot be empty." },
    { "6002", "The HTML text cannot be empty." },
    { "6003", "The GIF file name cannot be empty." },
    { "6004", "The GIF file does not exist: " },
    { "6005", "The tag for the GIF file cannot be empty." },
    { "6006", "The SQL statement cannot be empty." },
    { "6007", "The SQL statement cannot be empty." },
    { "6008", "Report Definition Errors" },
    { "6009", "The report definition has the following errors:" },
    { "6010", "The following pages have errors:" },
    { "6011", "has the following errors:" },
    { "7000", "Select GIF File" },
    { "7001", "Inserts a Capacity Planner analysis into the report" },
    { "7002", "Capacity Planner Analysis" },
    { "7010", "Versions" },
    { "7011", "Version Table" },
    { "7012", "Enter a SQL statement for each database version. The statement of the highest version that is not later than the version of the target database is run." },
    { "7013", "Requires an option" },
    { "7014", "Option" },
  };
}
