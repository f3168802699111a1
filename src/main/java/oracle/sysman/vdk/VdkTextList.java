package oracle.sysman.vdk;

import java.util.ListResourceBundle;

/**
 * English texts of the VdkTextList bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VdkTextList extends ListResourceBundle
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
    { "VDK-0002", "Unable to open file {0}." },
    { "VDK-0007", "Unable to close file {0}." },
    { "VDK-0008", "Style: " },
    { "VDK-0009", "Unable to read from file {0}." },
    { "VDK-0011", "Invalid character {0} at line {1}, column {2}." },
    { "VDK-0012", "Syntax error: unexpected {0} at line {1}, column {2}.{4}Expected one of:{4}{3}" },
    { "VDK-0014", "Syntax error in {5}: unexpected {0} at line {1}, column {2}.{4}Expected one of:{4}{3}" },
    { "VDK-0015", "Lexical error at line {0}, column {1}: {2}" },
    { "VDK-0018", "Internal parser error: {0}" },
    { "VDK-0019", "Unexpected end of input." },
    { "VDK-0022", "Duplicate or unknown definition: {0}" },
    { "VDK-0023", "Unable to create a temporary file in {0}." },
    { "VDK-0026", "Invalid number: {0}" },
    { "VDK-0031", "Unable to write the log file {0}." },
    { "VDK-1008", "Field: " },
    { "VDK-1009", "Table of Contents" },
    { "VDK-1010", "Page {0}" },
    { "VDK-1100", "Log" },
  };
}
