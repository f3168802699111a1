package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtwMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtwMsg extends ListResourceBundle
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
    { "2000", "SQL*Plus could not be started: " },
    { "2001", "SQL*Plus has exited. The application will close." },
    { "2002", "Another operation is still running. Wait until it has finished." },
    { "2003", "The file {0} was not found." },
    { "2006", "The credentials have no username. Set the preferred credentials of the database first." },
    { "2007", "The credentials have no password. Set the preferred credentials of the database first." },
    { "3002", "Edit" },
    { "3003", "Worksheet" },
    { "3004", "Cut" },
    { "3005", "Copy" },
    { "3006", "Paste" },
    { "3007", "Select All" },
    { "3008", "Clear All" },
    { "3009", "Execute" },
    { "3010", "Reset Executed SQL" },
    { "3012", "SQL*Plus Worksheet" },
    { "3017", "Command History..." },
    { "3018", "Save Output As..." },
    { "3019", "Open..." },
    { "3020", "Save Output As" },
    { "3021", "Save Input As" },
    { "3022", "Run Script" },
    { "3023", "Save Input As..." },
    { "3024", "Open" },
    { "3025", "Command History" },
    { "3026", "Execute" },
    { "3027", "Previous Command" },
    { "3028", "Next Command" },
  };
}
