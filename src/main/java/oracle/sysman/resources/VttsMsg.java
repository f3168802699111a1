/*
 * Provides English menu commands and folder names for schema objects, each under a numeric string
 * key. ListResourceBundle pulls the table through getContents when the bundle first resolves a key
 * and answers later lookups from its map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VttsMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VttsMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Hands back the static array from which the bundle's lookup map is built.
    return contents;
  }

  /**
   * Keys 3030 and 3048 both hold "Compile". Texts may repeat because lookup goes by key only,
   * whereas a repeated key would leave only the later row in the map. Text 3057 ends in a space,
   * so a name added after it stays separate.
   */
  static final Object[][] contents =
  {
    { "3000", "Grant Privileges On..." },
    { "3001", "Create Synonym For..." },
    { "3002", "Create Index On..." },
    { "3003", "Start Queue" },
    { "3004", "Stop Queue" },
    { "3005", "Remove" },
    { "3007", "Clusters" },
    { "3010", "Indexes" },
    { "3015", "Queue Tables" },
    { "3018", "Materialized View Logs" },
    { "3022", "Tables" },
    { "3023", "Triggers" },
    { "3025", "Schema Manager" },
    { "3026", "Create Like..." },
    { "3027", "View/Edit Contents" },
    { "3028", "Administration" },
    { "3030", "Compile" },
    { "3033", "Show Errors" },
    { "3034", "View Contents..." },
    { "3036", "Display Contents..." },
    { "3037", "Schema" },
    { "3039", "Enable" },
    { "3040", "Disable" },
    { "3042", "Enable Row Movement" },
    { "3043", "Disable Row Movement" },
    { "3044", "Reorganize..." },
    { "3046", "Partitions" },
    { "3047", "Display Messages..." },
    { "3048", "Compile" },
    { "3050", "Enable Constraints" },
    { "3051", "Disable Constraints" },
    { "3052", "Compile All" },
    { "3053", "Transformations" },
    { "3056", "Show I/O Topology" },
    { "3057", "I/O Topology: " },
    { "3058", "Shrink..." },
    { "3059", "Show Space Usage" },
    { "3060", "Generate XML Schema..." },
    { "3100", "Grant XDB Privileges..." },
    { "3101", "Show Resources" },
    { "3339", "Analyze Spatial Index..." },
    { "3340", "Spatial Index Advisor..." },
  };
}
