/*
 * Maps numeric string keys to the English labels, options, result messages and mode descriptions
 * of the cluster database startup, shutdown and status screens. ResourceBundle asks getContents
 * for the pairs the first time a key is looked up. After that, getString returns the text stored
 * under the key it is given.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the PrvtoiMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class PrvtoiMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself rather than a copy, so every instance of the bundle reads
    // the same pairs. A key absent from it, such as "3012", makes getString throw
    // MissingResourceException, because the family has no other bundle to fall back on.
    return contents;
  }

  /**
   * Each row is a key and its text, and the keys must stay distinct strings. Some texts repeat
   * under separate keys: "Startup" under 3002 and 3021, "Status Details" under 3001 and 3049, and
   * "Close" under 3043 and 3078. Editing one of these leaves the other unchanged. Keys rise in
   * order with gaps, such as 3012, 3018, 3020 and 3027. None of the texts holds a {n} placeholder,
   * so 3055 carries no count, and 3047 and 3060 end with an ellipsis.
   */
  static final Object[][] contents =
  {
    { "2000", "The status output of the operation could not be parsed." },
    { "3000", "Status" },
    { "3001", "Status Details" },
    { "3002", "Startup" },
    { "3003", "Shutdown" },
    { "3004", "OK" },
    { "3005", "Cancel" },
    { "3006", "Available instances:" },
    { "3007", "Selected instances:" },
    { "3008", "View Results" },
    { "3009", "Status details:" },
    { "3010", "Refresh" },
    { "3011", "Output:" },
    { "3013", "Force startup" },
    { "3014", "Restrict access to the database" },
    { "3015", "Start the instances without mounting the database" },
    { "3016", "Start the instances and mount the database" },
    { "3017", "Start the instances, mount and open the database" },
    { "3019", "Select Instances..." },
    { "3021", "Startup" },
    { "3022", "Startup Succeeded" },
    { "3023", "Startup Failed" },
    { "3024", "The cluster database instances were started successfully." },
    { "3025", "The cluster database instances could not be started. View the results for details." },
    { "3026", "Select Instances to Start" },
    { "3028", "Normal" },
    { "3029", "Immediate" },
    { "3030", "Abort" },
    { "3031", "Shut down the database only" },
    { "3032", "Shut down the database and the other services" },
    { "3033", "Shutdown" },
    { "3034", "Shutdown Succeeded" },
    { "3035", "Shutdown Failed" },
    { "3036", "The cluster database instances were shut down successfully." },
    { "3037", "The cluster database instances could not be shut down. View the results for details." },
    { "3038", "Select Instances to Shut Down" },
    { "3040", "Operation:" },
    { "3043", "Close" },
    { "3045", "Details:" },
    { "3046", "The operation completed successfully." },
    { "3047", "The operation is in progress..." },
    { "3048", "The operation failed." },
    { "3049", "Status Details" },
    { "3050", "Output" },
    { "3051", "Instance Number" },
    { "3052", "Instance" },
    { "3053", "Cluster Database" },
    { "3054", "All instances selected" },
    { "3055", "instances selected" },
    { "3056", "No instances selected" },
    { "3057", "Node" },
    { "3058", "Node Name" },
    { "3059", "Status" },
    { "3060", "Waiting for the operation status..." },
    { "3061", "The operation was cancelled." },
    { "3062", "Operation started." },
    { "3063", "Stage completed." },
    { "3064", "Node processed." },
    { "3065", "Running instances:" },
    { "3066", "Startup Options" },
    { "3067", "Shutdown Mode" },
    { "3068", "Options" },
    { "3069", "Transactional" },
    { "3070", "Waits for the connected users to disconnect. No new connections are allowed." },
    { "3071", "Rolls back active transactions and disconnects all users." },
    { "3072", "Stops the instances at once, without waiting for calls to complete. Instance recovery is needed on the next startup." },
    { "3073", "Waits for active transactions to complete, then disconnects all users." },
    { "3074", "Startup Completed" },
    { "3075", "Startup in Progress" },
    { "3076", "Shutdown Completed" },
    { "3077", "Shutdown in Progress" },
    { "3078", "Close" },
    { "3079", "Instances of this cluster database:" },
  };
}
