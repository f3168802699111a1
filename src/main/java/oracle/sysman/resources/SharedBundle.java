package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the SharedBundle bundle, the base of its family. ResourceBundle.getBundle falls
 * back to this class when no locale-specific SharedBundle class matches, and it is the parent of
 * those classes for the keys they lack.
 */
public class SharedBundle extends ListResourceBundle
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
    { "ADD...", "Add..." },
    { "AVAILABLE_COLUMNS", "Available Columns" },
    { "AVAILABLE_TABLES", "Available Tables" },
    { "DELETE", "Delete" },
    { "EDIT", "Edit" },
    { "NEW", "New" },
    { "OK", "OK" },
    { "REMOVE", "Remove" },
    { "SELECTED_COLUMNS", "Selected Columns" },
    { "SELECTED_TABLES", "Selected Tables" },
    { "UNTITLED", "Untitled" },
  };
}
