package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtolMenuMsg bundle, the base of its family. ResourceBundle.getBundle falls
 * back to this class when no locale-specific VtolMenuMsg class matches, and it is the parent of
 * those classes for the keys they lack.
 */
public class VtolMenuMsg extends ListResourceBundle implements VtolMenuMsgID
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
    { "3000", "Edit Destination..." },
    { "3001", "Asynchronous Propagation" },
    { "3002", "Synchronous Propagation" },
    { "3003", "Arrange Map" },
    { "3004", "Show All Masters" },
    { "3005", "Hide Master" },
    { "3006", "Not all nodes are shown." },
    { "3007", "Push Transactions" },
    { "3008", "Edit Master Group..." },
    { "3009", "Show Domain" },
    { "3010", "Hide Domain" },
    { "3011", "Create..." },
    { "3012", "Remove" },
    { "3013", "Creating destination map..." },
    { "3014", "Refresh Map" },
    { "3015", "Start Automatic Display Refresh" },
    { "3016", "Stop Automatic Display Refresh" },
    { "3017", "Template Script Generation..." },
    { "3018", "Setup Sites..." },
    { "3019", "Setup Master Sites..." },
    { "3020", "Setup Materialized View Sites..." },
    { "3021", "Create Using Wizard..." },
    { "3022", "Copy..." },
    { "3023", "Compare..." },
    { "3024", "Prepare for Export..." },
    { "3025", "Post Instantiation Cleanup..." },
    { "3026", "Refresh Now..." },
    { "3027", "Set Up Streams Using Wizard..." },
  };
}
