package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtcetFolderMsg bundle: the labels of the folders of the event tests and job
 * tasks, keyed by folder id (VtcetFolderDisplayInfo). It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtcetFolderMsg extends ListResourceBundle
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
    { "folder_oracle_additional", "Additional" },
    { "folder_oracle_audit", "Audit" },
    { "folder_oracle_back_compatible_event", "Earlier Version Events" },
    { "folder_oracle_back_compatible_job", "Earlier Version Jobs" },
    { "folder_oracle_fault", "Fault Management" },
    { "folder_oracle_node_common", "Node" },
    { "folder_oracle_perf", "Performance Management" },
    { "folder_oracle_perf_application", "Application Activity" },
    { "folder_oracle_perf_instance", "Instance Activity" },
    { "folder_oracle_perf_transaction", "Transactions" },
    { "folder_oracle_perf_wait", "Waits" },
    { "folder_oracle_resource", "Resource Management" },
    { "folder_oracle_slr", "Service Level Reporting" },
    { "folder_oracle_space", "Space Management" },
    { "folder_oracle_special", "Specialized" },
    { "folder_oracle_special_aq", "Advanced Queuing" },
    { "folder_oracle_special_ops", "Parallel Server" },
    { "folder_oracle_special_standby", "Standby Database" },
    { "folder_oracle_traffic", "Network Traffic" },
  };
}
