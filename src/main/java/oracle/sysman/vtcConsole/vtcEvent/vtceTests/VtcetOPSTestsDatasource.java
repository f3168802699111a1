/*
 * Supplies a fixed catalogue of metric tests, tasks and folders to its caller through the
 * TestsDataSource interface. getRegisteredTests builds one TestDefinition per test from three
 * shared class constants, a single target type, two positional string arrays and a slash-separated
 * folder path. getRegisteredTasks contributes nothing, and getRegisteredFolders declares two
 * folders. No method reads or writes instance state, so the three methods can be called in any
 * order and any number of times, and each call builds new arrays from the same literals. Changing
 * a test means editing its literal row in place.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * Holds no instance fields. Every value it returns is either written inline in a method body or
 * taken from the three static constants, so any two instances build identical arrays. To add a
 * test, append one more TestDefinition to the array in getRegisteredTests.
 */
public class VtcetOPSTestsDatasource implements TestsDataSource {
	/**
	 * Passed as the first constructor argument of every TestDefinition below, so all tests here
	 * share one four-part, slash-separated metric name and differ only in their other arguments.
	 * It is a public static final String initialised from a literal, so Java treats it as a
	 * compile-time constant and copies its value into any other class that reads it. Changing it
	 * therefore needs those classes recompiled as well.
	 */
	public static final String    dgMetricFourPartName   = "oracle/generic/metric/dgmetric";
	
	/**
	 * Fully qualified name of a class in this same package, given to every test as its second
	 * argument. It is held as plain text rather than a class literal, so the compiler cannot check
	 * it. Renaming or moving that class still compiles cleanly and leaves this value naming a
	 * class that no longer exists. The constant-inlining rule noted for the field above applies
	 * here too.
	 */
	public static final String    dgMetricDescriptor     = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor";
	
	/**
	 * Third argument of every test: the fully qualified name of a class in the emSDK common tasks
	 * package. Like the descriptor, it is held as text, so this file has no import of that class
	 * and no compile-time link to it. All tests here share this value; a test that needed a
	 * different task class would pass its own string in place of this constant.
	 */
	public static final String    dgMetricTask           = "oracle.sysman.emSDK.common.tasks.EMMetricTest";
	
	/**
	 * Builds and returns the full test catalogue. The array is created by an initializer inside
	 * the method body, so every call allocates a new array and new TestDefinition objects. A
	 * caller that sorts, nulls or replaces entries in its copy therefore does not affect later
	 * calls. Entries are grouped by folder path in this order: special ops, perf application, perf
	 * instance, perf transaction, perf wait, space, and special aq. No test name appears twice.
	 */
	public TestDefinition[] getRegisteredTests() {
		// Each TestDefinition takes the three constants, the single target type
		// oracle_sysman_opsinst, a ten-element array, a longer attribute array, a folder path,
		// null, and the test name; the name always equals attribute 0. The ten-element array
		// starts with the cartridge name (VtcetDBACartridgeOPS in the first five rows,
		// VtcetDBACartridge after that). It ends with a label and otherwise holds ids built from
		// the category and index codes at attributes 5 and 6. For DBA_C91R04, codes 91 and 04 give
		// 910401, 910402, 910405, 910406, 910407 and the label DBA_C91E4. For DBA_C00R06, codes 00
		// and 06 give 000601 and DBA_C0E6, with leading zeros dropped from the label.
		TestDefinition[] retTests = {
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridgeOPS","910401","910402","910404","910404","910405","10000000","910406","910407","DBA_C91E4" },
                                new String[]
{"DBA_C91R04","1","2","OPS_INSTANCE","DBA","91","04","","2","1","1","50","1","30","300","0.0","null","0.0","null","2","VtcetDBACartridgeOPS","1","10000191","null","10000001","null","10000002","null","1","10000003","null","0","null","198"},
				"folder_oracle_special/folder_oracle_special_ops",
				null,
				"DBA_C91R04" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridgeOPS","910601","910602","910604","910604","910605","10000000","910606","910607","DBA_C91E6" },
                                new String[]
{"DBA_C91R06","1","2","OPS_INSTANCE","DBA","91","06","","2","1","1","100","1","80","300","0.0","null","0.0","null","2","VtcetDBACartridgeOPS","1","10000191","null","10000001","null","10000002","null","1","10000003","null","0","null","200"},
				"folder_oracle_special/folder_oracle_special_ops",
				null,
				"DBA_C91R06" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridgeOPS","910701","910702","910704","910704","910705","10000000","910706","910707","DBA_C91E7" },
                                new String[]
{"DBA_C91R07","1","2","OPS_INSTANCE","DBA","91","07","","2","1","1","60","1","30","300","0.0","null","0.0","null","2","VtcetDBACartridgeOPS","1","10000191","null","10000001","null","10000002","null","1","10000003","null","0","null","200"},
				"folder_oracle_special/folder_oracle_special_ops",
				null,
				"DBA_C91R07" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridgeOPS","1510001","1510002","1510004","1510004","1510005","10000000","1510006","1510007","DBA_C151E0" },
                                new String[]
{"DBA_C151R00","1","2","OPS_INSTANCE","DBA","151","00","*","3","1","1","1","0","null","300","0.0","null","0.0","null","0","VtcetDBACartridgeOPS","0","100001151","null","10000001","null","10000002","null","0","10000003","null","0","null","null"},
				"folder_oracle_special/folder_oracle_special_ops",
				null,
				"DBA_C151R00" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridgeOPS","1510101","1510102","1510104","1510104","1510105","10000000","1510106","1510107","DBA_C151E1" },
                                new String[]
{"DBA_C151R01","1","2","OPS_INSTANCE","DBA","151","01","*","3","1","1","1","0","null","300","0.0","null","0.0","null","0","VtcetDBACartridgeOPS","0","100001151","null","10000001","null","10000002","null","0","10000003","null","0","null","null"},
				"folder_oracle_special/folder_oracle_special_ops",
				null,
				"DBA_C151R01" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","000601","000602","10000004","10000005","000605","10000000","000606","000607","DBA_C0E6" },
                                new String[]
{"DBA_C00R06","1","2","OPS_INSTANCE","DBA","00","06","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000100","null","10000001","null","10000002","null","1","10000003","null","0","null","98"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C00R06" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","060601","060602","10000004","10000005","060605","10000000","060606","060607","DBA_C6E6" },
                                new String[]
{"DBA_C06R06","1","2","OPS_INSTANCE","DBA","06","06","","3","3","1","null","1","null","300","0.0","null","0.0","null","3","VtcetDBACartridge","1","10000106","null","10000001","null","10000002","null","1","10000003","null","0","null","11"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C06R06" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","060701","060702","10000004","10000005","060705","10000000","060706","060707","DBA_C6E7" },
                                new String[]
{"DBA_C06R07","1","2","OPS_INSTANCE","DBA","06","07","","3","3","1","null","1","null","300","0.0","null","0.0","null","3","VtcetDBACartridge","1","10000106","null","10000001","null","10000002","null","1","10000003","null","0","null","11"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C06R07" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","080201","080202","10000004","10000005","080205","10000000","080206","080207","DBA_C8E2" },
                                new String[]
{"DBA_C08R02","1","2","OPS_INSTANCE","DBA","08","02","*","5","3","1","null","1","null","300","0.0","100.0","0.0","100.0","1","VtcetDBACartridge","0","10000108","null","10000001","null","10000002","null","1","10000003","null","0","null","26"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C08R02" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","080301","080302","10000004","10000005","080305","10000000","080306","080307","DBA_C8E3" },
                                new String[]
{"DBA_C08R03","1","2","OPS_INSTANCE","DBA","08","03","*","5","3","1","null","1","null","300","0.0","100.0","0.0","100.0","1","VtcetDBACartridge","0","10000108","null","10000001","null","10000002","null","1","10000003","null","0","null","136"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C08R03" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","080901","080902","10000004","10000005","080905","10000000","080906","080907","DBA_C8E9" },
                                new String[]
{"DBA_C08R09","1","2","OPS_INSTANCE","DBA","08","09","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000108","null","10000001","null","10000002","null","1","10000003","null","0","null","39"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C08R09" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","081401","081402","10000004","10000005","081405","10000000","081406","081407","DBA_C8E14" },
                                new String[]
{"DBA_C08R14","1","2","OPS_INSTANCE","DBA","08","14","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000108","null","10000001","null","10000002","null","1","10000003","null","0","null","215"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C08R14" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","081601","081602","10000004","10000005","081605","10000000","081606","081607","DBA_C8E16" },
                                new String[]
{"DBA_C08R16","1","2","OPS_INSTANCE","DBA","08","16","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000108","null","10000001","null","10000002","null","1","10000003","null","0","null","215"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C08R16" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","090001","090002","10000004","10000005","090005","10000000","090006","090007","DBA_C9E0" },
                                new String[]
{"DBA_C09R00","1","2","OPS_INSTANCE","DBA","09","00","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000109","null","10000001","null","10000002","null","1","10000003","null","0","null","27"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C09R00" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","090101","090102","10000004","10000005","090105","10000000","090106","090107","DBA_C9E1" },
                                new String[]
{"DBA_C09R01","1","2","OPS_INSTANCE","DBA","09","01","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000109","null","10000001","null","10000002","null","1","10000003","null","0","null","27"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C09R01" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","090201","090202","10000004","10000005","090205","10000000","090206","090207","DBA_C9E2" },
                                new String[]
{"DBA_C09R02","1","2","OPS_INSTANCE","DBA","09","02","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000109","null","10000001","null","10000002","null","1","10000003","null","0","null","27"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C09R02" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","091001","091002","10000004","10000005","091005","10000000","091006","091007","DBA_C9E10" },
                                new String[]
{"DBA_C09R10","1","2","OPS_INSTANCE","DBA","09","10","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000109","null","10000001","null","10000002","null","1","10000003","null","0","null","30"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C09R10" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","092801","092802","10000004","10000005","092805","10000000","092806","092807","DBA_C9E28" },
                                new String[]
{"DBA_C09R28","1","2","OPS_INSTANCE","DBA","09","28","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000109","null","10000001","null","10000002","null","1","10000003","null","0","null","151"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C09R28" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","093101","093102","10000004","10000005","093105","10000000","093106","093107","DBA_C9E31" },
                                new String[]
{"DBA_C09R31","1","2","OPS_INSTANCE","DBA","09","31","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000109","null","10000001","null","10000002","null","1","10000003","null","0","null","151"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C09R31" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","820301","820302","10000004","10000005","820305","10000000","820306","820307","DBA_C82E3" },
                                new String[]
{"DBA_C82R03","1","2","OPS_INSTANCE","DBA","82","03","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000182","null","10000001","null","10000002","null","1","10000003","null","0","null","20"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C82R03" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","820401","820402","10000004","10000005","820405","10000000","820406","820407","DBA_C82E4" },
                                new String[]
{"DBA_C82R04","1","2","OPS_INSTANCE","DBA","82","04","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000182","null","10000001","null","10000002","null","1","10000003","null","0","null","20"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C82R04" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","821101","821102","10000004","10000005","821105","10000000","821106","821107","DBA_C82E11" },
                                new String[]
{"DBA_C82R11","1","2","OPS_INSTANCE","DBA","82","11","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000182","null","10000001","null","10000002","null","1","10000003","null","0","null","25"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C82R11" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","821201","821202","10000004","10000005","821205","10000000","821206","821207","DBA_C82E12" },
                                new String[]
{"DBA_C82R12","1","2","OPS_INSTANCE","DBA","82","12","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000182","null","10000001","null","10000002","null","1","10000003","null","0","null","25"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C82R12" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","821301","821302","10000004","10000005","821305","10000000","821306","821307","DBA_C82E13" },
                                new String[]
{"DBA_C82R13","1","2","OPS_INSTANCE","DBA","82","13","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000182","null","10000001","null","10000002","null","1","10000003","null","0","null","170"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C82R13" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","821401","821402","10000004","10000005","821405","10000000","821406","821407","DBA_C82E14" },
                                new String[]
{"DBA_C82R14","1","2","OPS_INSTANCE","DBA","82","14","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000182","null","10000001","null","10000002","null","1","10000003","null","0","null","38"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C82R14" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","822101","822102","10000004","10000005","822105","10000000","822106","822107","DBA_C82E21" },
                                new String[]
{"DBA_C82R21","1","2","OPS_INSTANCE","DBA","82","21","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000182","null","10000001","null","10000002","null","1","10000003","null","0","null","170"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C82R21" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","822201","822202","10000004","10000005","822205","10000000","822206","822207","DBA_C82E22" },
                                new String[]
{"DBA_C82R22","1","2","OPS_INSTANCE","DBA","82","22","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000182","null","10000001","null","10000002","null","1","10000003","null","0","null","170"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C82R22" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","822301","822302","10000004","10000005","822305","10000000","822306","822307","DBA_C82E23" },
                                new String[]
{"DBA_C82R23","1","2","OPS_INSTANCE","DBA","82","23","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000182","null","10000001","null","10000002","null","1","10000003","null","0","null","38"},
				"folder_oracle_perf/folder_oracle_perf_application",
				null,
				"DBA_C82R23" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","000001","000002","10000004","10000005","000005","10000000","000006","000007","DBA_C0E0" },
                                new String[]
{"DBA_C00R00","1","2","OPS_INSTANCE","DBA","00","00","*","3","3","1","null","1","null","300","0.0","100.0","0.0","100.0","1","VtcetDBACartridge","0","10000100","null","10000001","null","10000002","null","1","10000003","null","0","null","100"},
				"folder_oracle_perf/folder_oracle_perf_instance",
				null,
				"DBA_C00R00" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","000101","000102","10000004","10000005","000105","10000000","000106","000107","DBA_C0E1" },
                                new String[]
{"DBA_C00R01","1","2","OPS_INSTANCE","DBA","00","01","*","3","3","1","null","1","null","300","0.0","100.0","0.0","100.0","1","VtcetDBACartridge","0","10000100","null","10000001","null","10000002","null","1","10000003","null","0","null","100"},
				"folder_oracle_perf/folder_oracle_perf_instance",
				null,
				"DBA_C00R01" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","080101","080102","10000004","10000005","080105","10000000","080106","080107","DBA_C8E1" },
                                new String[]
{"DBA_C08R01","1","2","OPS_INSTANCE","DBA","08","01","*","5","3","1","70.0","1","80.0","300","0.0","100.0","0.0","100.0","1","VtcetDBACartridge","0","10000108","null","10000001","null","10000002","null","1","10000003","null","0","null","24"},
				"folder_oracle_perf/folder_oracle_perf_instance",
				null,
				"DBA_C08R01" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","080701","080702","10000004","10000005","080705","10000000","080706","080707","DBA_C8E7" },
                                new String[]
{"DBA_C08R07","1","2","OPS_INSTANCE","DBA","08","07","*","5","3","1","99.0","1","99.5","300","0.0","100.0","0.0","100.0","1","VtcetDBACartridge","0","10000108","null","10000001","null","10000002","null","1","10000003","null","0","null","60"},
				"folder_oracle_perf/folder_oracle_perf_instance",
				null,
				"DBA_C08R07" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","080801","080802","10000004","10000005","080805","10000000","080806","080807","DBA_C8E8" },
                                new String[]
{"DBA_C08R08","1","2","OPS_INSTANCE","DBA","08","08","*","5","3","1","90.0","1","99.0","300","0.0","100.0","0.0","100.0","1","VtcetDBACartridge","0","10000108","null","10000001","null","10000002","null","1","10000003","null","0","null","35"},
				"folder_oracle_perf/folder_oracle_perf_instance",
				null,
				"DBA_C08R08" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","081101","081102","10000004","10000005","081105","10000000","081106","081107","DBA_C8E11" },
                                new String[]
{"DBA_C08R11","1","2","OPS_INSTANCE","DBA","08","11","*","5","3","1","null","1","null","300","0.0","100.0","0.0","100.0","1","VtcetDBACartridge","0","10000108","null","10000001","null","10000002","null","1","10000003","null","0","null","180"},
				"folder_oracle_perf/folder_oracle_perf_instance",
				null,
				"DBA_C08R11" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","081501","081502","10000004","10000005","081505","10000000","081506","081507","DBA_C8E15" },
                                new String[]
{"DBA_C08R15","1","2","OPS_INSTANCE","DBA","08","15","*","5","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000108","null","10000001","null","10000002","null","1","10000003","null","0","null","94"},
				"folder_oracle_perf/folder_oracle_perf_instance",
				null,
				"DBA_C08R15" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","081701","081702","10000004","10000005","081705","10000000","081706","081707","DBA_C8E17" },
                                new String[]
{"DBA_C08R17","1","2","OPS_INSTANCE","DBA","08","17","*","5","3","1","null","1","null","300","0.0","100.0","0.0","100.0","1","VtcetDBACartridge","0","10000108","null","10000001","null","10000002","null","1","10000003","null","0","null","175"},
				"folder_oracle_perf/folder_oracle_perf_instance",
				null,
				"DBA_C08R17" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","130501","130502","10000004","10000005","130505","10000000","130506","130507","DBA_C13E5" },
                                new String[]
{"DBA_C13R05","1","2","OPS_INSTANCE","DBA","13","05","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000113","null","10000001","null","10000002","null","1","10000003","null","0","null","43"},
				"folder_oracle_perf/folder_oracle_perf_instance",
				null,
				"DBA_C13R05" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","170001","170002","10000004","10000005","170005","10000000","170006","170007","DBA_C17E0" },
                                new String[]
{"DBA_C17R00","1","2","OPS_INSTANCE","DBA","17","00","*","5","3","1","null","1","null","300","0.0","100.0","0.0","100.0","1","VtcetDBACartridge","0","10000117","null","10000001","null","10000002","null","1","10000003","null","0","null","56"},
				"folder_oracle_perf/folder_oracle_perf_instance",
				null,
				"DBA_C17R00" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","822901","822902","10000004","10000005","822905","10000000","822906","822907","DBA_C82E29" },
                                new String[]
{"DBA_C82R29","1","2","OPS_INSTANCE","DBA","82","29","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000182","null","10000001","null","10000002","null","1","10000003","null","0","null","300"},
				"folder_oracle_perf/folder_oracle_perf_instance",
				null,
				"DBA_C82R29" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","000201","000202","10000004","10000005","000205","10000000","000206","000207","DBA_C0E2" },
                                new String[]
{"DBA_C00R02","1","2","OPS_INSTANCE","DBA","00","02","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000100","null","10000001","null","10000002","null","1","10000003","null","0","null","2"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C00R02" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","091701","091702","10000004","10000005","091705","10000000","091706","091707","DBA_C9E17" },
                                new String[]
{"DBA_C09R17","1","2","OPS_INSTANCE","DBA","09","17","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000109","null","10000001","null","10000002","null","1","10000003","null","0","null","164"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C09R17" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","091801","091802","10000004","10000005","091805","10000000","091806","091807","DBA_C9E18" },
                                new String[]
{"DBA_C09R18","1","2","OPS_INSTANCE","DBA","09","18","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000109","null","10000001","null","10000002","null","1","10000003","null","0","null","164"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C09R18" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","091901","091902","10000004","10000005","091905","10000000","091906","091907","DBA_C9E19" },
                                new String[]
{"DBA_C09R19","1","2","OPS_INSTANCE","DBA","09","19","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000109","null","10000001","null","10000002","null","1","10000003","null","0","null","164"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C09R19" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","092901","092902","10000004","10000005","092905","10000000","092906","092907","DBA_C9E29" },
                                new String[]
{"DBA_C09R29","1","2","OPS_INSTANCE","DBA","09","29","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000109","null","10000001","null","10000002","null","1","10000003","null","0","null","171"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C09R29" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","093301","093302","10000004","10000005","093305","10000000","093306","093307","DBA_C9E33" },
                                new String[]
{"DBA_C09R33","1","2","OPS_INSTANCE","DBA","09","33","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000109","null","10000001","null","10000002","null","1","10000003","null","0","null","171"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C09R33" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","830301","830302","10000004","10000005","830305","10000000","830306","830307","DBA_C83E3" },
                                new String[]
{"DBA_C83R03","1","2","OPS_INSTANCE","DBA","83","03","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000183","null","10000001","null","10000002","null","1","10000003","null","0","null","211"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C83R03" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","830401","830402","10000004","10000005","830405","10000000","830406","830407","DBA_C83E4" },
                                new String[]
{"DBA_C83R04","1","2","OPS_INSTANCE","DBA","83","04","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000183","null","10000001","null","10000002","null","1","10000003","null","0","null","211"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C83R04" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","831101","831102","10000004","10000005","831105","10000000","831106","831107","DBA_C83E11" },
                                new String[]
{"DBA_C83R11","1","2","OPS_INSTANCE","DBA","83","11","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000183","null","10000001","null","10000002","null","1","10000003","null","0","null","209"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C83R11" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","831201","831202","10000004","10000005","831205","10000000","831206","831207","DBA_C83E12" },
                                new String[]
{"DBA_C83R12","1","2","OPS_INSTANCE","DBA","83","12","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000183","null","10000001","null","10000002","null","1","10000003","null","0","null","209"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C83R12" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","831301","831302","10000004","10000005","831305","10000000","831306","831307","DBA_C83E13" },
                                new String[]
{"DBA_C83R13","1","2","OPS_INSTANCE","DBA","83","13","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000183","null","10000001","null","10000002","null","1","10000003","null","0","null","208"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C83R13" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","831401","831402","10000004","10000005","831405","10000000","831406","831407","DBA_C83E14" },
                                new String[]
{"DBA_C83R14","1","2","OPS_INSTANCE","DBA","83","14","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000183","null","10000001","null","10000002","null","1","10000003","null","0","null","206"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C83R14" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","832101","832102","10000004","10000005","832105","10000000","832106","832107","DBA_C83E21" },
                                new String[]
{"DBA_C83R21","1","2","OPS_INSTANCE","DBA","83","21","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000183","null","10000001","null","10000002","null","1","10000003","null","0","null","208"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C83R21" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","832201","832202","10000004","10000005","832205","10000000","832206","832207","DBA_C83E22" },
                                new String[]
{"DBA_C83R22","1","2","OPS_INSTANCE","DBA","83","22","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000183","null","10000001","null","10000002","null","1","10000003","null","0","null","208"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C83R22" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","832301","832302","10000004","10000005","832305","10000000","832306","832307","DBA_C83E23" },
                                new String[]
{"DBA_C83R23","1","2","OPS_INSTANCE","DBA","83","23","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000183","null","10000001","null","10000002","null","1","10000003","null","0","null","206"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C83R23" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","832901","832902","10000004","10000005","832905","10000000","832906","832907","DBA_C83E29" },
                                new String[]
{"DBA_C83R29","1","2","OPS_INSTANCE","DBA","83","29","*","3","3","1","null","1","null","300","0.0","null","0.0","null","1","VtcetDBACartridge","0","10000183","null","10000001","null","10000002","null","1","10000003","null","0","null","298"},
				"folder_oracle_perf/folder_oracle_perf_transaction",
				null,
				"DBA_C83R29" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","020001","020002","10000004","10000005","020005","10000000","020006","020007","DBA_C2E0" },
                                new String[]
{"DBA_C02R00","1","2","OPS_INSTANCE","DBA","02","00","","3","3","1","null","1","null","300","0.0","null","0.0","null","3","VtcetDBACartridge","1","10000102","null","10000001","null","10000002","null","1","10000003","null","0","null","6"},
				"folder_oracle_perf/folder_oracle_perf_wait",
				null,
				"DBA_C02R00" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","660001","660002","10000004","10000005","660005","10000000","660006","660007","DBA_C66E0" },
                                new String[]
{"DBA_C66R00","1","2","OPS_INSTANCE","DBA","66","00","","3","3","1","null","1","null","300","0.0","null","0.0","null","3","VtcetDBACartridge","1","10000166","null","10000001","null","10000002","null","1","10000003","null","0","null","118"},
				"folder_oracle_perf/folder_oracle_perf_wait",
				null,
				"DBA_C66R00" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","1420001","1420002","10000004","10000005","1420005","10000000","1420006","1420007","DBA_C142E0" },
                                new String[]
{"DBA_C142R00","0","0","OPS_INSTANCE","DBA","142","00","*","3","1","1","1","1","null","300","0.0","null","0.0","null","2","VtcetDBACartridge","0","10000008","null","10000001","null","10000002","null","0","10000003","null","0","null","316"},
				"folder_oracle_space",
				null,
				"DBA_C142R00" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","040101","040102","10000004","10000005","040105","10000000","040106","040107","DBA_C4E1" },
                                new String[]
{"DBA_C04R01","1","0","OPS_INSTANCE","DBA","04","01","","3","3","1","null","1","null","300","0","null","0","null","3","VtcetDBACartridge","1","10000104","null","10000001","null","10000002","null","1","10000003","null","0","null","182"},
				"folder_oracle_special/folder_oracle_special_aq",
				null,
				"DBA_C04R01" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","040201","040202","10000004","10000005","040205","10000000","040206","040207","DBA_C4E2" },
                                new String[]
{"DBA_C04R02","1","0","OPS_INSTANCE","DBA","04","02","","3","3","1","null","1","null","300","0","null","0","null","3","VtcetDBACartridge","1","10000104","null","10000001","null","10000002","null","1","10000003","null","0","null","182"},
				"folder_oracle_special/folder_oracle_special_aq",
				null,
				"DBA_C04R02" ),
														 
			new TestDefinition(
				dgMetricFourPartName,
				dgMetricDescriptor,
				dgMetricTask,
				new String[] { "oracle_sysman_opsinst" },
				new String[] { "VtcetDBACartridge","040301","040302","10000004","10000005","040305","10000000","040306","040307","DBA_C4E3" },
                                new String[]
{"DBA_C04R03","1","0","OPS_INSTANCE","DBA","04","03","","3","3","1","null","1","null","300","0","null","0","null","3","VtcetDBACartridge","1","10000104","null","10000001","null","10000002","null","1","10000003","null","0","null","182"},
				"folder_oracle_special/folder_oracle_special_aq",
				null,
				"DBA_C04R03" )};
		
		// Returns the freshly built array, which is never null and never empty. Every row in it
		// keeps these agreements: attribute 20 repeats the cartridge name from the ten-element
		// array, attribute 14 is 300, and slot six of the ten-element array is 10000000. Slots
		// three and four are built from the codes in the OPS rows and are fixed at 10000004 and
		// 10000005 elsewhere. Attribute 22 is 100001 followed by the category code (10000191 for
		// category 91), except in DBA_C142R00, which carries 10000008. A quoted null inside these
		// arrays is a four-letter string, not the Java null reference passed bare as the eighth
		// argument.
		return retTests;
	}
	
	/**
	 * Declares no tasks for this data source. The result has length zero rather than being null,
	 * so a caller can loop over it or read its length without a null check.
	 */
	public TaskDefinition[] getRegisteredTasks() {
		// A new empty array is allocated on each call. Because it has no elements, callers can
		// observe no difference between calls other than object identity.
		return new TaskDefinition[0];
	}
	
	/**
	 * Declares the folders this source contributes. Both entries use the same display-info class
	 * name from this package and differ only in their id. The first five tests in
	 * getRegisteredTests use the path folder_oracle_special/folder_oracle_special_ops, which joins
	 * these two ids with a slash in the order listed here. The perf, space and special aq ids that
	 * appear in the other test paths are not among the ids declared here.
	 */
	public Folder[] getRegisteredFolders() {
		// Like the test array, this initializer runs on every call and returns new Folder objects,
		// so callers may keep or alter their copy. The display-info class is named by a string, so
		// renaming it is not caught at compile time, and both entries would have to change
		// together to keep sharing one class.
		Folder[] ret = new Folder[] {
			new Folder(
				"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
				"folder_oracle_special" ),
		
			new Folder(
				"oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
				"folder_oracle_special_ops" )
		};
		
		// Returns exactly two folders in the order written: folder_oracle_special first, then
		// folder_oracle_special_ops.
		return ret;
	}
}
