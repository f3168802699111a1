package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtVerWkspcMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtVerWkspcMsg extends ListResourceBundle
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
    { "1000", "Workspace Manager" },
    { "1003", "Rollback..." },
    { "1004", "Refresh..." },
    { "1005", "Merge..." },
    { "1006", "Show Differences..." },
    { "1007", "Show Conflicts..." },
    { "1008", "Workspaces" },
    { "1009", "Version-Enabled Tables" },
  };
}
