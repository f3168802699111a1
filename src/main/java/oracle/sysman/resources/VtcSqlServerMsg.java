package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtcSqlServerMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtcSqlServerMsg extends ListResourceBundle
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
    { "0", "SQL Server" },
    { "1", "SQL Servers" },
    { "6", "TNS Address:" },
    { "7", "{0}" },
    { "8", "General" },
    { "9", "(not available)" },
    { "10", "SQL Server UpDown" },
    { "11", "The SQL Server is up or down." },
    { "12", "The SQL Server is down." },
  };
}
