package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtoxMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtoxMsg extends ListResourceBundle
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
    { "2000", "The dependencies of this object are shown below. Select an object and click Edit to view or change it." },
    { "3001", "View as List" },
    { "3002", "View as Tree" },
    { "3003", "Dependencies" },
    { "3004", "Dependents" },
    { "3005", "Name" },
    { "3006", "Type" },
    { "3008", "object" },
    { "3009", "Edit" },
    { "30010", "Getting the dependents of" },
    { "30011", "Cancelling. " },
    { "30012", "Please wait..." },
    { "30013", "Generate Report..." },
    { "30015", "Dependencies Report" },
    { "30016", "Dependencies of" },
    { "30017", "Getting the dependencies of" },
    { "30018", "Number of dependencies: " },
    { "30019", "Number of dependents: " },
  };
}
