package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VttlMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VttlMsg extends ListResourceBundle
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
    { "3000", "Multimaster Replication" },
    { "3001", "Materialized View Replication" },
    { "3002", "Master Groups" },
    { "3003", "Master Sites" },
    { "3004", "Materialized View Sites" },
    { "3005", "Materialized View Logs" },
    { "3006", "Deployment Templates" },
    { "3007", "Materialized View Groups" },
    { "3008", "Materialized Views" },
    { "3009", "Refresh Groups" },
    { "3011", "Administration" },
    { "3014", "Distributed" },
    { "3015", "Capture" },
    { "3016", "Propagation" },
    { "3017", "Apply" },
  };
}
