/*
 * Shared string constants for the eCommerce classes. They hold the target type and cartridge id
 * used in test and task definitions, the folder ids matched by FolderDisplayInfo, and help ids
 * equal to the last propertyNames entry of each test.
 */
package oracle.sysman.vt.eCommerce;

public class ECMConst
{
	public static final String   APACHE_CARTRIDGE_ID     = "EAPACHECART";
	public static final String   WEBSERVER_TARGET_TYPE   = "oracle_sysman_webserver";
	public static final String   FOLDER_ORACLE_TRAFFIC   = "folder_oracle_traffic";
	public static final String   FOLDER_ORACLE_PERF      = "folder_oracle_perf";
        public static final String   REPORT_TASK_HELPID      = "ApacheTestDataSource_log_analysis_report";

       	/*
       	 * test helpid's
       	 */
       	public static final String   TOTAL_SERVERS_TEST_HELPID		          = "ApacheTestDataSource_total_servers";
       	public static final String   BYTES_PER_SECOND_TEST_HELPID        = "ApacheTestDataSource_bytes_second";
       	public static final String   REQUESTS_PER_SECOND_TEST_HELPID     = "ApacheTestDataSource_requests_second";
}
