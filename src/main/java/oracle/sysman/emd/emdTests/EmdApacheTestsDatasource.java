/*
 * Supplies a fixed catalogue of threshold-based metric event tests for Apache, JServ, OC4J, Web
 * Cache and Forms targets through the three getters of TestsDataSource. getRegisteredTests builds
 * nine TestDefinition objects on each call. They all share the same four-part task name,
 * descriptor class name and task class name, and differ in target type, message keys and a
 * positional string parameter array. getRegisteredTasks and getRegisteredFolders contribute
 * nothing and return empty arrays. The class keeps no instance state, so its getters can be called
 * in any order and any number of times, and only the static constants below are shared with the
 * rest of the program.
 */
package oracle.sysman.emd.emdTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * This class is used to register several performance tests for the Apache and related targets
 */

public class EmdApacheTestsDatasource implements TestsDataSource
{

  /**
   * Task name in four slash-separated parts, passed first to every definition. EmdMetricTest.init
   * sets its own TaskName from the same four parts (oracle, generic, metric, emdmetric), so the
   * two have to be changed together or the registered definitions and the test object will carry
   * different names.
   */
  public static final String emdMetricFourPartName = "oracle/generic/metric/emdmetric";
  /**
   * Descriptor class named only as a fully qualified string in this package, so the compiler does
   * not check it. Renaming or moving that class needs this text edited by hand, and all nine
   * definitions receive the same descriptor.
   */
  public static final String emdMetricDescriptor = "oracle.sysman.emd.emdTests.EmdMetricTestDescriptor";
  /**
   * Task class, again named as text. EmdMetricTest in this package extends this class and calls
   * its decodeParameters, writeExternal and readExternal, so the name here and that superclass
   * must stay the same class.
   */
  public static final String emdMetricTask = "oracle.sysman.emSDK.common.tasks.EMDMetricTest";
  /**
   * Message facility that opens every string-id array at index 0 and also fills the
   * CriticalMessageId slot of every parameter array. The other string-id entries are the test's
   * own keys: indexes 1 to 3 end in _00, _01 and _02, index 4 repeats the _02 key, index 5 is a
   * clear-message key and index 6 an event key. The two Forms tests leave that event key as the
   * text "null".
   */
  public static final String msgFacility = "EmdApacheTests";

// message id attribute for critical and warning prompt.
  private static final String default_critical_msg  = "APACHE_critical_message";
  private static final String default_warning_msg   = "APACHE_warning_message";
  /**
   * Clear-message key placed at index 5 of the string-id array by five definitions: Apache error
   * percentage, connection time, processing time, Forms CPU and Forms memory. The four Response
   * Status definitions put their own *_Response_Status_04 key in that slot instead, so editing
   * this constant does not change them.
   */
  private static final String default_clear_msg     = "APACHE_clear_message";
  private static final String default_instance_msg  = "APACHE_instance";
  /**
   * Fills the InitialCriticalPromptId slot of all nine parameter arrays, so every test registered
   * here shows the same critical prompt key. A test that needs its own prompt has to replace this
   * reference in its own array rather than change the constant.
   */
  private static final String default_critical_prompt           = "APACHE_critical_prompt";
  /**
   * Fills the InitialWarningPromptId slot of all nine parameter arrays, including the four status
   * tests whose warning bounds are given as "null".
   */
  private static final String default_warning_prompt            = "APACHE_warning_prompt";
  /**
   * Fills the NumOccurrencesPromptId slot of all nine parameter arrays. It is the last message key
   * in each array; after it come only the two flags, the lower limit and the four bounds, all as
   * numeric text.
   */
  private static final String default_num_occur                 = "APACHE_num_occurrences";

// target type
  public static final String[] target_apache  = {"oracle_apache"};
  /**
   * Same type as plain text, used in the objectType slot of those four parameter arrays. It has to
   * equal the element of target_apache so the target list and objectType describe the same type.
   */
  public static final String targetType_apache  = "oracle_apache";
  /**
   * Target list for the one JServ Response Status definition, at index 4 of the returned array.
   * Like target_apache, its element can be reassigned, and the change would show in definitions
   * built on later calls.
   */
  public static final String[] target_jserv   = {"oracle_jserv"};
  /**
   * objectType text for the JServ status definition. It must stay equal to the element of
   * target_jserv.
   */
  public static final String targetType_jserv   = "oracle_jserv";
  /**
   * Target list for the one OC4J Response Status definition, at index 5 of the returned array.
   * Unlike the others, its value carries no oracle_ prefix.
   */
  public static final String[] target_oc4j    = {"oc4j"};
  /**
   * objectType text for the OC4J status definition. It keeps the same unprefixed value as the
   * element of target_oc4j.
   */
  public static final String targetType_oc4j    = "oc4j";
  /**
   * Target list for the one Web Cache Response Status definition, at index 6 of the returned
   * array.
   */
  public static final String[] target_webcache  = {"oracle_webcache"};
  /**
   * objectType text for the Web Cache status definition. It must stay equal to the element of
   * target_webcache.
   */
  public static final String targetType_webcache  = "oracle_webcache";
  /**
   * Target list shared by the Forms CPU and memory definitions at indexes 7 and 8. These are the
   * only tests here whose event key at string-id index 6 is the text "null".
   */
  public static final String[] target_forms  = {"oracle_forms6"};
  /**
   * objectType text for both Forms definitions. It must match target_forms in the same way as the
   * other pairs.
   */
  public static final String targetType_forms  = "oracle_forms6";


  /**
   * @return TestDefinition[] - returns a list of TestDefinitions
   */
  public TestDefinition[] getRegisteredTests()
  {
    // Nine definitions are built in a fixed order on every call. Each receives the shared task
    // name, descriptor and task class, a target list, a seven-entry string-id array and a 25-entry
    // parameter array, then two nulls and a final name that repeats the metricName. The parameter
    // array carries no keys, so its meaning lies only in position, as labelled by the trailing
    // comments; inserting or dropping an entry shifts every later value. Absent values are written
    // as the four-letter string "null", not a Java null, and every number is text, for example
    // "75" and "50" in the Forms CPU test.
    TestDefinition[] tests =
    {
// Apache Error percentage
      new TestDefinition(
                     emdMetricFourPartName,
                     emdMetricDescriptor,
                     emdMetricTask,
                     target_apache,
                     new String[]{msgFacility, "ApacheServer_Error_Percentage_00", "ApacheServer_Error_Percentage_01", "ApacheServer_Error_Percentage_02", "ApacheServer_Error_Percentage_02", default_clear_msg, "evt_emd_apache_error_percentage"},  // string ids
                     new String[]{"emd_apache_error_percentage",        // metricName
                                  targetType_apache,                    // objectType
                                  "ApacheServer",                       // collectionName
                                  "error.currentPercentage",            // columnName
                                  "null",                               // InputInstance
                                  "2",                                  // InputOperator
                                  "*",                                  // InputCriticalThreshold
                                  "2",                                  // CriticalOperator
                                  "1",                                  // InputCriticalHostBadOptionFlag
                                  "5",                                  // InputCriticalNumOccurrences
                                  "1",                                  // InputWarningOptionFlag
                                  "1",                                  // InputWarningHostBadOptionFlag
                                  "1",                                  // InputWarningNumOccurrences
                                  msgFacility,                          // CriticalMessageId  (TODO)
                                  "null",                               // WarningMessageId
                                  default_critical_prompt,              // InitialCriticalPromptId
                                  default_warning_prompt,               // InitialWarningPromptId
                                  default_num_occur,                    // NumOccurrencesPromptId
                                  "0",                                  // IntegerFlag   = 0 (float), = 1 (integer)
                                  "0",                                  // MetricDataTypeFlag  0 = percentage, 1 = integer, 2 = float
                                  "0",                                  // InputLowerLimitValue
                                  "0.0",                                // CriticalMinimum
                                  "100.0",                                // CriticalMaximum
                                  "0.0",                                // WarningMinimum
                                  "100.0"                                // WarningMaximum
                     },                                    
                     null, 
                     null,
                     "emd_apache_error_percentage"
                   ),
// Apache connection time
      new TestDefinition(
                     emdMetricFourPartName,
                     emdMetricDescriptor,
                     emdMetricTask,
                     target_apache,
                     new String[]{msgFacility, "ApacheServer_Connection_Time_00", "ApacheServer_Connection_Time_01", "ApacheServer_Connection_Time_02", "ApacheServer_Connection_Time_02", default_clear_msg, "evt_emd_apache_connection_time"},  // string ids
                     new String[]{"emd_apache_connection_time",        // metricName
                                  targetType_apache,                    // objectType
                                  "ApacheServer",                       // collectionName
                                  "connection.currentTime",            // columnName
                                  "null",                               // InputInstance
                                  "2",                                  // InputOperator
                                  "*",                                  // InputCriticalThreshold
                                  "2",                                  // CriticalOperator
                                  "1",                                  // InputCriticalHostBadOptionFlag
                                  "50",                                  // InputCriticalNumOccurrences
                                  "1",                                  // InputWarningOptionFlag
                                  "10",                                  // InputWarningHostBadOptionFlag
                                  "1",                                  // InputWarningNumOccurrences
                                  msgFacility,                          // CriticalMessageId  (TODO)
                                  "null",                               // WarningMessageId
                                  default_critical_prompt,              // InitialCriticalPromptId
                                  default_warning_prompt,               // InitialWarningPromptId
                                  default_num_occur,                    // NumOccurrencesPromptId
                                  "0",                                  // IntegerFlag   = 0 (float), = 1 (integer)
                                  "0",                                  // MetricDataTypeFlag  0 = percentage, 1 = integer, 2 = float
                                  "0",                                  // InputLowerLimitValue
                                  "0.0",                                // CriticalMinimum
                                  "null",                                // CriticalMaximum
                                  "0.0",                                // WarningMinimum
                                  "null"                                // WarningMaximum
                     },                                    
                     null, 
                     null,
                     "emd_apache_connection_time"
                   ),
// Apache processing time
      new TestDefinition(
                     emdMetricFourPartName,
                     emdMetricDescriptor,
                     emdMetricTask,
                     target_apache,
                     new String[]{msgFacility, "ApacheServer_Processing_Time_00", "ApacheServer_Processing_Time_01", "ApacheServer_Processing_Time_02", "ApacheServer_Processing_Time_02", default_clear_msg, "evt_emd_apache_processing_time"},  // string ids
                     new String[]{"emd_apache_processing_time",        // metricName
                                  targetType_apache,                    // objectType
                                  "ApacheServer",                       // collectionName
                                  "request.currentProcessingTime",            // columnName
                                  "null",                               // InputInstance
                                  "2",                                  // InputOperator
                                  "*",                                  // InputCriticalThreshold
                                  "2",                                  // CriticalOperator
                                  "1",                                  // InputCriticalHostBadOptionFlag
                                  "5",                                  // InputCriticalNumOccurrences
                                  "1",                                  // InputWarningOptionFlag
                                  "2",                                  // InputWarningHostBadOptionFlag
                                  "1",                                  // InputWarningNumOccurrences
                                  msgFacility,                          // CriticalMessageId  (TODO)
                                  "null",                               // WarningMessageId
                                  default_critical_prompt,              // InitialCriticalPromptId
                                  default_warning_prompt,               // InitialWarningPromptId
                                  default_num_occur,                    // NumOccurrencesPromptId
                                  "0",                                  // IntegerFlag   = 0 (float), = 1 (integer)
                                  "0",                                  // MetricDataTypeFlag  0 = percentage, 1 = integer, 2 = float
                                  "0",                                  // InputLowerLimitValue
                                  "0.0",                                // CriticalMinimum
                                  "null",                                // CriticalMaximum
                                  "0.0",                                // WarningMinimum
                                  "null"                                // WarningMaximum
                     },                                    
                     null, 
                     null,
                     "emd_apache_processing_time"
                   ),
// Apache HTTP Respond Status
      new TestDefinition(
                     emdMetricFourPartName,
                     emdMetricDescriptor,
                     emdMetricTask,
                     target_apache,
                     new String[]{msgFacility, "Apache_Response_Status_00", "Apache_Response_Status_01", "Apache_Response_Status_02", "Apache_Response_Status_02", "Apache_Response_Status_04", "evt_emd_apache_status"},  // string ids
                     new String[]{"emd_apache_status",        // metricName
                                  targetType_apache,                    // objectType
                                  "Response",                       // collectionName
                                  "Status",            // columnName
                                  "null",                               // InputInstance
                                  "0",                                  // InputOperator
                                  "*",                                  // InputCriticalThreshold
                                  "0",                                  // CriticalOperator
                                  "2",                                  // InputCriticalHostBadOptionFlag
                                  "0",                                  // InputCriticalNumOccurrences
                                  "0",                                  // InputWarningOptionFlag
                                  "null",                                  // InputWarningHostBadOptionFlag
                                  "1",                                  // InputWarningNumOccurrences
                                  msgFacility,                          // CriticalMessageId  (TODO)
                                  "null",                               // WarningMessageId
                                  default_critical_prompt,              // InitialCriticalPromptId
                                  default_warning_prompt,               // InitialWarningPromptId
                                  default_num_occur,                    // NumOccurrencesPromptId
                                  "0",                                  // IntegerFlag   = 0 (float), = 1 (integer)
                                  "0",                                  // MetricDataTypeFlag  0 = percentage, 1 = integer, 2 = float
                                  "0",                                  // InputLowerLimitValue
                                  "0",                                // CriticalMinimum
                                  "0",                                // CriticalMaximum
                                  "null",                                // WarningMinimum
                                  "null"                                // WarningMaximum
                     },                                    
                     null, 
                     null,
                     "emd_apache_status"
                   ),
// Jserv HTTP Respond Status
      new TestDefinition(
                     emdMetricFourPartName,
                     emdMetricDescriptor,
                     emdMetricTask,
                     target_jserv,
                     new String[]{msgFacility, "Jserv_Response_Status_00", "Jserv_Response_Status_01", "Jserv_Response_Status_02", "Jserv_Response_Status_02", "Jserv_Response_Status_04", "evt_emd_jserv_status"},  // string ids
                     new String[]{"emd_jserv_status",        // metricName
                                  targetType_jserv,                    // objectType
                                  "Response",                       // collectionName
                                  "Status",            // columnName
                                  "null",                               // InputInstance
                                  "0",                                  // InputOperator
                                  "*",                                  // InputCriticalThreshold
                                  "0",                                  // CriticalOperator
                                  "2",                                  // InputCriticalHostBadOptionFlag
                                  "0",                                  // InputCriticalNumOccurrences
                                  "0",                                  // InputWarningOptionFlag
                                  "null",                                  // InputWarningHostBadOptionFlag
                                  "1",                                  // InputWarningNumOccurrences
                                  msgFacility,                          // CriticalMessageId  (TODO)
                                  "null",                               // WarningMessageId
                                  default_critical_prompt,              // InitialCriticalPromptId
                                  default_warning_prompt,               // InitialWarningPromptId
                                  default_num_occur,                    // NumOccurrencesPromptId
                                  "0",                                  // IntegerFlag   = 0 (float), = 1 (integer)
                                  "0",                                  // MetricDataTypeFlag  0 = percentage, 1 = integer, 2 = float
                                  "0",                                  // InputLowerLimitValue
                                  "0",                                // CriticalMinimum
                                  "0",                                // CriticalMaximum
                                  "null",                                // WarningMinimum
                                  "null"                                // WarningMaximum
                     },                                    
                     null, 
                     null,
                     "emd_jserv_status"
                   ),
// OC4J HTTP Respond Status
      new TestDefinition(
                     emdMetricFourPartName,
                     emdMetricDescriptor,
                     emdMetricTask,
                     target_oc4j,
                     new String[]{msgFacility, "OC4J_Response_Status_00", "OC4J_Response_Status_01", "OC4J_Response_Status_02", "OC4J_Response_Status_02", "OC4J_Response_Status_04", "evt_emd_oc4j_status"},  // string ids
                     new String[]{"emd_oc4j_status",        // metricName
                                  targetType_oc4j,                    // objectType
                                  "Response",                       // collectionName
                                  "Status",            // columnName
                                  "null",                               // InputInstance
                                  "0",                                  // InputOperator
                                  "*",                                  // InputCriticalThreshold
                                  "0",                                  // CriticalOperator
                                  "2",                                  // InputCriticalHostBadOptionFlag
                                  "0",                                  // InputCriticalNumOccurrences
                                  "0",                                  // InputWarningOptionFlag
                                  "null",                                  // InputWarningHostBadOptionFlag
                                  "1",                                  // InputWarningNumOccurrences
                                  msgFacility,                          // CriticalMessageId  (TODO)
                                  "null",                               // WarningMessageId
                                  default_critical_prompt,              // InitialCriticalPromptId
                                  default_warning_prompt,               // InitialWarningPromptId
                                  default_num_occur,                    // NumOccurrencesPromptId
                                  "0",                                  // IntegerFlag   = 0 (float), = 1 (integer)
                                  "0",                                  // MetricDataTypeFlag  0 = percentage, 1 = integer, 2 = float
                                  "0",                                  // InputLowerLimitValue
                                  "0",                                // CriticalMinimum
                                  "0",                                // CriticalMaximum
                                  "null",                                // WarningMinimum
                                  "null"                                // WarningMaximum
                     },                                    
                     null, 
                     null,
                     "emd_oc4j_status"
                   ),
// WebCache HTTP Respond Status
      new TestDefinition(
                     emdMetricFourPartName,
                     emdMetricDescriptor,
                     emdMetricTask,
                     target_webcache,
                     new String[]{msgFacility, "WebCache_Response_Status_00", "WebCache_Response_Status_01", "WebCache_Response_Status_02", "WebCache_Response_Status_02", "WebCache_Response_Status_04", "evt_emd_webcache_status"},  // string ids
                     new String[]{"emd_webcache_status",        // metricName
                                  targetType_webcache,                    // objectType
                                  "Response",                       // collectionName
                                  "Status",            // columnName
                                  "null",                               // InputInstance
                                  "0",                                  // InputOperator
                                  "*",                                  // InputCriticalThreshold
                                  "0",                                  // CriticalOperator
                                  "2",                                  // InputCriticalHostBadOptionFlag
                                  "0",                                  // InputCriticalNumOccurrences
                                  "0",                                  // InputWarningOptionFlag
                                  "null",                                  // InputWarningHostBadOptionFlag
                                  "1",                                  // InputWarningNumOccurrences
                                  msgFacility,                          // CriticalMessageId  (TODO)
                                  "null",                               // WarningMessageId
                                  default_critical_prompt,              // InitialCriticalPromptId
                                  default_warning_prompt,               // InitialWarningPromptId
                                  default_num_occur,                    // NumOccurrencesPromptId
                                  "0",                                  // IntegerFlag   = 0 (float), = 1 (integer)
                                  "0",                                  // MetricDataTypeFlag  0 = percentage, 1 = integer, 2 = float
                                  "0",                                  // InputLowerLimitValue
                                  "0",                                // CriticalMinimum
                                  "0",                                // CriticalMaximum
                                  "null",                                // WarningMinimum
                                  "null"                                // WarningMaximum
                     },                                    
                     null, 
                     null,
                     "emd_webcache_status"
                   ),
// OracleForms Load totalcpu
      new TestDefinition(
                     emdMetricFourPartName,
                     emdMetricDescriptor,
                     emdMetricTask,
                     target_forms,
                     new String[]{msgFacility, "Forms_Load_totalCPU_00", "Forms_Load_totalCPU_01", "Forms_Load_totalCPU_02", "Forms_Load_totalCPU_02", default_clear_msg, "null"},  // string ids
                     new String[]{"emd_forms_load_totalcpu",        // metricName
                                  targetType_forms,                    // objectType
                                  "Load",                       // collectionName
                                  "totalCPU",            // columnName
                                  "null",                               // InputInstance
                                  "2",                                  // InputOperator
                                  "*",                                  // InputCriticalThreshold
                                  "2",                                  // CriticalOperator
                                  "1",                                  // InputCriticalHostBadOptionFlag
                                  "75",                                  // InputCriticalNumOccurrences
                                  "1",                                  // InputWarningOptionFlag
                                  "50",                                  // InputWarningHostBadOptionFlag
                                  "1",                                  // InputWarningNumOccurrences
                                  msgFacility,                          // CriticalMessageId  (TODO)
                                  "null",                               // WarningMessageId
                                  default_critical_prompt,              // InitialCriticalPromptId
                                  default_warning_prompt,               // InitialWarningPromptId
                                  default_num_occur,                    // NumOccurrencesPromptId
                                  "0",                                  // IntegerFlag   = 0 (float), = 1 (integer)
                                  "0",                                  // MetricDataTypeFlag  0 = percentage, 1 = integer, 2 = float
                                  "0",                                  // InputLowerLimitValue
                                  "0.0",                                // CriticalMinimum
                                  "100.0",                                // CriticalMaximum
                                  "0.0",                                // WarningMinimum
                                  "100.0"                                // WarningMaximum
                     },                                    
                     null, 
                     null,
                     "emd_forms_load_totalcpu"
                   ),
// OracleForms Load totalMem
      new TestDefinition(
                     emdMetricFourPartName,
                     emdMetricDescriptor,
                     emdMetricTask,
                     target_forms,
                     new String[]{msgFacility, "Forms_Load_totalMem_00", "Forms_Load_totalMem_01", "Forms_Load_totalMem_02", "Forms_Load_totalMem_02", default_clear_msg, "null"},  // string ids
                     new String[]{"emd_forms_load_totalmem",        // metricName
                                  targetType_forms,                    // objectType
                                  "Load",                       // collectionName
                                  "totalMem",            // columnName
                                  "null",                               // InputInstance
                                  "2",                                  // InputOperator
                                  "*",                                  // InputCriticalThreshold
                                  "2",                                  // CriticalOperator
                                  "1",                                  // InputCriticalHostBadOptionFlag
                                  "90",                                  // InputCriticalNumOccurrences
                                  "1",                                  // InputWarningOptionFlag
                                  "75",                                  // InputWarningHostBadOptionFlag
                                  "1",                                  // InputWarningNumOccurrences
                                  msgFacility,                          // CriticalMessageId  (TODO)
                                  "null",                               // WarningMessageId
                                  default_critical_prompt,              // InitialCriticalPromptId
                                  default_warning_prompt,               // InitialWarningPromptId
                                  default_num_occur,                    // NumOccurrencesPromptId
                                  "0",                                  // IntegerFlag   = 0 (float), = 1 (integer)
                                  "0",                                  // MetricDataTypeFlag  0 = percentage, 1 = integer, 2 = float
                                  "0",                                  // InputLowerLimitValue
                                  "0.0",                                // CriticalMinimum
                                  "100.0",                                // CriticalMaximum
                                  "0.0",                                // WarningMinimum
                                  "100.0"                                // WarningMaximum
                     },                                    
                     null, 
                     null,
                     "emd_forms_load_totalmem"
                   )
    };

     // The returned array always holds nine entries in this order: indexes 0 to 2 are the Apache
     // error percentage, connection time and processing time tests, and 3 to 6 are the Response
     // Status tests for Apache, JServ, OC4J and Web Cache. Indexes 7 and 8 are the Forms CPU and
     // memory tests. Error percentage and Forms bound critical and warning by 0.0 and 100.0. The
     // time tests give only a 0.0 minimum with "null" maxima. The status tests give 0 and 0 for
     // critical and "null" for warning. Each call returns a new array.
     return tests;
  }

  /**
   * @return TaskDefinition[] - returns a list of TaskDefinitions
   */
  public TaskDefinition[] getRegisteredTasks()
  {
    // No tasks are registered here. A new empty array rather than null is returned, so a caller
    // can loop over the result with no null check.
    return new TaskDefinition[] {};
  }

  /**
   * @return Folder[] - returns a list of Folders
   */
  public Folder[] getRegisteredFolders()
  {
     // No folders are registered either. As with tasks, an empty array lets callers iterate
     // without a null check.
     return new Folder[] {};
  }
}
