package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the OutlineVboMsg bundle, the base of its family. ResourceBundle.getBundle falls
 * back to this class when no locale-specific OutlineVboMsg class matches, and it is the parent of
 * those classes for the keys they lack.
 */
public class OutlineVboMsg extends ListResourceBundle implements OutlineVboMsgID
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
    { "1000", "Are you sure you want to remove the outline \"{0}\"?" },
    { "1001", "The outline cannot be deleted." },
    { "1002", "Temporary outline tables cannot be created." },
    { "1003", "Error running the pre-generation SQL:\n" },
    { "1004", "Error generating execution statistics:\n" },
    { "1005", "An error occurred and the server object could not be initialized. Disconnect and try again." },
    { "1006", "Error determining the bind variables of the SQL statement." },
    { "1007", "A syntax error was found while parsing the bind variables. Check that the SQL statement has no syntax errors" },
    { "1008", "This outline was created in an earlier version of the database. Although it can still be used, it cannot be upgraded for editing." },
    { "1009", "Bind variables are not allowed for data definition operations." },
  };
}
