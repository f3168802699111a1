package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the PrvtcMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class PrvtcMsg extends ListResourceBundle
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
    { "4001", "Cluster Databases" },
    { "4002", "Cluster Database Instances" },
    { "4003", "Cluster Database" },
    { "4004", "Cluster Database Instance" },
    { "4011", "Startup..." },
    { "4012", "Shutdown..." },
    { "5000", "Start Up Parallel Server" },
    { "5001", "Starts the instances of the parallel server." },
    { "5002", "Shut Down Parallel Server" },
    { "5003", "Shuts down the instances of the parallel server." },
    { "5004", "Run DBA Script" },
    { "5005", "Runs a DBA script on the target." },
  };
}
