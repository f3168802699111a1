/*
 * Holds English labels for the tablespace, data file and rollback segment property forms, each
 * stored under a numeric string key, and ListResourceBundle loads them from getContents on the
 * first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtogMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtogMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static table unchanged; ListResourceBundle builds its key map from it.
    return contents;
  }

  /**
   * Key 4026 places {1} before {0}. Formatted with java.text.MessageFormat and the arguments
   * ("-5", "Size (KB):"), it reads "Size (KB): -5 is not a whole number of zero or more." Labels
   * 4019, 4024 and 4025 tell the user that 0 means unlimited or none.
   */
  static final Object[][] contents =
  {
    { "3003", "KB" },
    { "3004", "MB" },
    { "3021", "Uniform allocation size:" },
    { "4000", "General" },
    { "4001", "Name:" },
    { "4002", "Status:" },
    { "4003", "Online" },
    { "4004", "Offline" },
    { "4005", "Read only" },
    { "4006", "Contents:" },
    { "4007", "Permanent" },
    { "4008", "Temporary" },
    { "4009", "Extent management:" },
    { "4010", "Dictionary managed" },
    { "4011", "Locally managed" },
    { "4012", "Data files:" },
    { "4013", "Total size (KB):" },
    { "4014", "Used (KB):" },
    { "4015", "Data file to add:" },
    { "4016", "Tablespace:" },
    { "4017", "Extend automatically" },
    { "4018", "Next increment (KB):" },
    { "4019", "Maximum size (KB, 0 for unlimited):" },
    { "4020", "Reuse an existing file" },
    { "4021", "Public" },
    { "4022", "Initial extent (KB):" },
    { "4023", "Minimum extents:" },
    { "4024", "Maximum extents (0 for unlimited):" },
    { "4025", "Optimal size (KB, 0 for none):" },
    { "4026", "{1} {0} is not a whole number of zero or more." },
    { "4027", "Tablespace" },
    { "4028", "Data File" },
    { "4029", "Rollback Segment" },
    { "4030", "File name:" },
    { "4031", "Default" },
    { "4032", "Size (KB):" },
  };
}
