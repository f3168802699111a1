/*
 * Supplies fixed English texts, looked up by string key, for the event tests of several server
 * targets. The single static table is handed back unchanged by getContents, and ListResourceBundle
 * builds its key map from it on the first lookup, so every later getString reads that map rather
 * than the array. Keys that begin with APACHE_ are shared prompts and messages, while the rest are
 * grouped per test under one stem followed by a numeric suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the EmdApacheTestsMsg bundle: the metric event tests of the web server,
 * servlet, web cache and forms targets of the monitoring agent (EmdApacheTestsDatasource). It
 * is the only class of its family, so ResourceBundle.getBundle returns it for every locale.
 * <p>
 * The test definitions give each message by id only: the names are made from those ids, and the
 * descriptions from the metric's collection, column, target type and operator that the definition
 * names.
 */
public class EmdApacheTestsMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy. ListResourceBundle reads it only once into its
    // lookup map, so a change made to the array after the first lookup is not seen by getString or
    // getObject. A key that is absent from the table and from any parent bundle makes getString
    // throw MissingResourceException.
    return contents;
  }

  /**
   * Each row is a key and its text. A null in either slot makes the first lookup throw
   * NullPointerException, and a repeated key keeps only the text of the later row. Within a test
   * the suffix picks the role: _00 is the test name, _01 its description, _02 the message when it
   * fires, and _04, present only for the Response Status tests, the message when it clears. For
   * example, stem ApacheServer_Error_Percentage with suffix _02 yields "Apache Server Error
   * Percentage has crossed its threshold.". Row order has no effect on lookup.
   */
  static final Object[][] contents =
  {
    { "APACHE_clear_message", "The value is back within its thresholds." },
    { "APACHE_critical_message", "Critical threshold crossed." },
    { "APACHE_critical_prompt", "Critical Threshold" },
    { "APACHE_instance", "Instance(s)" },
    { "APACHE_num_occurrences", "Number of Occurrences" },
    { "APACHE_warning_message", "Warning threshold crossed." },
    { "APACHE_warning_prompt", "Warning Threshold" },
    { "ApacheServer_Connection_Time_00", "Apache Server Connection Time" },
    { "ApacheServer_Connection_Time_01", "The event test is triggered if the connection.currentTime value of the ApacheServer metric of the oracle_apache target is greater than the threshold values given." },
    { "ApacheServer_Connection_Time_02", "Apache Server Connection Time has crossed its threshold." },
    { "ApacheServer_Error_Percentage_00", "Apache Server Error Percentage" },
    { "ApacheServer_Error_Percentage_01", "The event test is triggered if the error.currentPercentage value of the ApacheServer metric of the oracle_apache target is greater than the threshold values given." },
    { "ApacheServer_Error_Percentage_02", "Apache Server Error Percentage has crossed its threshold." },
    { "ApacheServer_Processing_Time_00", "Apache Server Processing Time" },
    { "ApacheServer_Processing_Time_01", "The event test is triggered if the request.currentProcessingTime value of the ApacheServer metric of the oracle_apache target is greater than the threshold values given." },
    { "ApacheServer_Processing_Time_02", "Apache Server Processing Time has crossed its threshold." },
    { "Apache_Response_Status_00", "Apache Response Status" },
    { "Apache_Response_Status_01", "The event test is triggered if the Response Status of the oracle_apache target is equal to the critical threshold (0)." },
    { "Apache_Response_Status_02", "Apache Response Status is equal to its critical threshold." },
    { "Apache_Response_Status_04", "Apache Response Status cleared." },
    { "Forms_Load_totalCPU_00", "Forms Load Total CPU" },
    { "Forms_Load_totalCPU_01", "The event test is triggered if the totalCPU value of the Load metric of the oracle_forms6 target is greater than the threshold values given." },
    { "Forms_Load_totalCPU_02", "Forms Load Total CPU has crossed its threshold." },
    { "Forms_Load_totalMem_00", "Forms Load Total Memory" },
    { "Forms_Load_totalMem_01", "The event test is triggered if the totalMem value of the Load metric of the oracle_forms6 target is greater than the threshold values given." },
    { "Forms_Load_totalMem_02", "Forms Load Total Memory has crossed its threshold." },
    { "Jserv_Response_Status_00", "Jserv Response Status" },
    { "Jserv_Response_Status_01", "The event test is triggered if the Response Status of the oracle_jserv target is equal to the critical threshold (0)." },
    { "Jserv_Response_Status_02", "Jserv Response Status is equal to its critical threshold." },
    { "Jserv_Response_Status_04", "Jserv Response Status cleared." },
    { "OC4J_Response_Status_00", "OC4J Response Status" },
    { "OC4J_Response_Status_01", "The event test is triggered if the Response Status of the oc4j target is equal to the critical threshold (0)." },
    { "OC4J_Response_Status_02", "OC4J Response Status is equal to its critical threshold." },
    { "OC4J_Response_Status_04", "OC4J Response Status cleared." },
    { "WebCache_Response_Status_00", "Web Cache Response Status" },
    { "WebCache_Response_Status_01", "The event test is triggered if the Response Status of the oracle_webcache target is equal to the critical threshold (0)." },
    { "WebCache_Response_Status_02", "Web Cache Response Status is equal to its critical threshold." },
    { "WebCache_Response_Status_04", "Web Cache Response Status cleared." },
  };
}
