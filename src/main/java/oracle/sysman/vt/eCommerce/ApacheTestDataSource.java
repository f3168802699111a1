/*
 * Registers with the console three tests, one task and two folders for the web server target type.
 * Each test is a TestDefinition that shares the four-part name, descriptor class and task class
 * defined below; they differ only in id, property values and folder. The task entry points at
 * ReportTaskDescriptor and ReportTask, and each folder pairs an ECMConst folder id with a
 * display-info class. Every getter builds new arrays on each call, so these method bodies are the
 * only place the settings live.
 */
package oracle.sysman.vt.eCommerce;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

public class ApacheTestDataSource implements TestsDataSource 
{
        /**
         * All three tests are registered under this name, descriptor and task class, so only their
         * property arrays, folder and id set them apart.
         */
        public static final String     dgMetricFourPartName = "oracle/generic/metric/dgmetric";
        public static final String     dgMetricDescriptor =
			"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor";
                
        public static final String     dgMetricTask =
			"oracle.sysman.emSDK.common.tasks.EMMetricTest";


        /**
         * Each call creates three new definitions, returned in this order.
         */
        public TestDefinition[] getRegisteredTests()        
        {
                return new TestDefinition[] {
                                    getTotalSrvTestDefinition(),
                                    getRequestsPerSecond(),
                                    getBytesPerSecond()
                                    };
        }

        public TaskDefinition[] getRegisteredTasks()
        {
                // The four-part name has the same parts that ReportTask sets as its task name, the
                // class names match ReportTaskDescriptor, and the task is limited to
                // ECMConst.WEBSERVER_TARGET_TYPE.
                return new TaskDefinition[]
                        {
                                new TaskDefinition( "oracle/ecom/reports/report",
                                                    "oracle.sysman.vt.eCommerce.tasks.ReportTaskDescriptor",
                                                    "oracle.sysman.vt.eCommerce.tasks.ReportTask",
                                                    new String[] { ECMConst.WEBSERVER_TARGET_TYPE },
                                                    "oracle_ecom_reports_report")
                        };
        }
        
         public Folder[] getRegisteredFolders()
         {
                 // The traffic folder uses this package's FolderDisplayInfo, whose getLabel
                 // localizes only that folder id. The perf folder uses a different display-info
                 // class.
                 return new Folder[]
                         {
                                 new Folder(   "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                                               ECMConst.FOLDER_ORACLE_PERF ),

                                 new Folder(   "oracle.sysman.vt.eCommerce.FolderDisplayInfo",
                                               ECMConst.FOLDER_ORACLE_TRAFFIC )
                         };
        }        

        private TestDefinition getTotalSrvTestDefinition()
        {
                // testID is both the first property value and the last constructor argument, so
                // the two must stay equal.
                final String   testID = "oracle_webserver_traffic_totalsrv";

                // The last entry equals ECMConst.TOTAL_SERVERS_TEST_HELPID; the other two tests
                // keep the same shape with their own entries.
                final String[]      propertyNames = {
                                            "ECM",
                                            "3100",
                                            "3101",
                                            "3102",
                                            "3103",
                                            "3104",
                                            "4000",
                                            "4004",
                                            "3105",
                                            "ApacheTestDataSource_total_servers"
                                            };

                // Values are positional and passed to TestDefinition unchanged. Apart from testID,
                // the three tests differ only at the second, third, sixth, seventh, twelfth,
                // fourteenth and last values. The fourth and fifth values are always the target
                // type and cartridge id from ECMConst.
                final String[]      propertyValues = {
                                            testID,
                                            "0",
                                            "0",
                                            ECMConst.WEBSERVER_TARGET_TYPE,
                                            ECMConst.APACHE_CARTRIDGE_ID,
                                            "300",
                                            "3",
                                            "*",
                                            "3",
                                            "3",
                                            "1",
                                            "80",
                                            "1",
                                            "30",
                                            "60",
                                            "0",
                                            null,
                                            "0",
                                            null,
                                            "1",
                                            "ECM",
                                            "0",
                                            null,
                                            null,
                                            "4002",
                                            null,
                                            "4001",
                                            null,
                                            "1",
                                            "4003",
                                            null,
                                            "0",
                                            null,
                                            "404"
                                            };
                                            
                // This test is filed under FOLDER_ORACLE_PERF, while the two per-second tests use
                // FOLDER_ORACLE_TRAFFIC.
                return new TestDefinition(  dgMetricFourPartName,
		                            dgMetricDescriptor,
					    dgMetricTask,
		                            new String[] { ECMConst.WEBSERVER_TARGET_TYPE },
		                            propertyNames,
		                            propertyValues,
		                            ECMConst.FOLDER_ORACLE_PERF,
		                            null,
					    testID );
	}
        
        private TestDefinition getRequestsPerSecond()
	{
                final String     testID = "oracle_webserver_perf_reqpsec";
                        
                // The last entry equals ECMConst.REQUESTS_PER_SECOND_TEST_HELPID.
                final String[]	propertyNames = {
                                        "ECM",
                                        "3300",
                                        "3301",
                                        "3302",
                                        "3303",
                                        "3304",
                                        "4000",
                                        "4005",
                                        "3305",
                                        "ApacheTestDataSource_requests_second"
                                        };

                // Compared with the total-servers test, this changes the second, third, sixth,
                // seventh, twelfth, fourteenth and last values.
                final String[]	propertyValues = {
                                        testID,
                                        "1",
                                        "2",
                                        ECMConst.WEBSERVER_TARGET_TYPE,
					ECMConst.APACHE_CARTRIDGE_ID,
                                        "100",
					"2",
					"*",
					"3",
					"3",
					"1",
					"50",
					"1",
					"20",
					"60",
					"0",
					null,
					"0",
					null,
					"1",
					"ECM",
					"0",
					null,
					null,
					"4002",
					null,
					"4001",
					null,
                                        "1",
                                        "4003",
                                        null,
                                        "0",
                                        null,
                                        "204"
                                        };

                return new TestDefinition(  dgMetricFourPartName,
		                            dgMetricDescriptor,
					    dgMetricTask,
		                            new String[] { ECMConst.WEBSERVER_TARGET_TYPE },
		                            propertyNames,
		                            propertyValues,
		                            ECMConst.FOLDER_ORACLE_TRAFFIC,
		                            null,
		                            testID);
	}
        
        private TestDefinition getBytesPerSecond()
	{
                final String     testID = "oracle_webserver_perf_bytespsec";
                        
                // The last entry equals ECMConst.BYTES_PER_SECOND_TEST_HELPID.
                final String[]	propertyNames = {
                                        "ECM",
                                        "3400",
                                        "3401",
                                        "3402",
                                        "3403",
                                        "3404",
                                        "4000",
                                        "4005",
                                        "3405",
                                        "ApacheTestDataSource_bytes_second"
                                        };

                // These match the requests-per-second values except the seventh, twelfth,
                // fourteenth and last.
                final String[]	propertyValues = {
                                        testID,
                                        "1",
                                        "2",
                                        ECMConst.WEBSERVER_TARGET_TYPE,
					ECMConst.APACHE_CARTRIDGE_ID,
                                        "100",
					"1",
					"*",
					"3",
					"3",
					"1",
					"10000",
					"1",
					"2000",
					"60",
					"0",
					null,
					"0",
					null,
					"1",
					"ECM",
					"0",
					null,
					null,
					"4002",
					null,
					"4001",
					null,
                                        "1",
                                        "4003",
                                        null,
                                        "0",
                                        null,
                                        "202"
                                        };

                return new TestDefinition( dgMetricFourPartName,
		                           dgMetricDescriptor,
					   dgMetricTask,
		                           new String[] { ECMConst.WEBSERVER_TARGET_TYPE },
		                           propertyNames,
		                           propertyValues,
		                           ECMConst.FOLDER_ORACLE_TRAFFIC,
		                           null,
                                           testID);
	}    
}
