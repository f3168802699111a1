/*
 * Supplies the console's test registry with nine metric event tests for oracle_sysman_node
 * targets, with the three folders they sit in, and with no tasks. Every test shares the one
 * four-part name, descriptor class and task class given by the constants below. The tests differ
 * only in their two string arrays, their folder path and their final id. Each getter builds new
 * objects on every call and the class keeps no state, so the getters may be called in any order.
 * Each test's folder path joins two folder ids that getRegisteredFolders also returns.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * Holds only constant strings. Each method builds its data afresh, so two calls never hand back
 * the same array object.
 */
public class VtcetHostDECTestsDatasource implements TestsDataSource
{
  /**
   * Four parts joined by "/", the same four-part shape this package's task classes pass to
   * TaskName. Every test below uses this one name, so changing it changes all nine registrations.
   */
  public static final String dgMetricFourPartName = "oracle/generic/metric/dgmetric";
  /**
   * A fully qualified class name held as a plain string, so the compiler does not check it. A
   * rename or move of that class must be matched here by hand.
   */
  public static final String dgMetricDescriptor = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor";
  /**
   * Also a plain string, naming a class in the SDK's tasks package, where the Task base class
   * extended by this package's test classes also lives.
   */
  public static final String dgMetricTask = "oracle.sysman.emSDK.common.tasks.EMMetricTest";

  /**
   * Needs no setup; the getters can be called at once.
   */
  public VtcetHostDECTestsDatasource(){
  }

  /**
   * Arguments of each TestDefinition, in order: the four-part name, the descriptor and task class
   * names, the target types, a 10-string array, a 34-string array, a folder path, null and an id.
   * Every entry passes the same one-element target array { "oracle_sysman_node" }. The id always
   * equals the first string of the 34-string array. The folder path always ends in
   * "folder_oracle_DEC_C" plus the group code at index 5 of that array, so "05" gives
   * folder_oracle_DEC_C05.
   */
  public TestDefinition[] getRegisteredTests()
  {
    // The strings follow from each entry's group code (long array index 5) and row code (index 6).
    // The long array's id is "DEC_C" + group + "R" + row. The short array holds group + row +
    // "01", "02", "05", "06" and "07", and its last string drops the leading zeros. For group
    // "07", row "10" this gives 071001, 071002, 071005, 071006, 071007 and "DEC_C7E10".
    // "10000004", "10000005" and "10000000" repeat unchanged. "VtcetDECCartridge" opens the short
    // array and sits at long index 20 in all nine entries.
    TestDefinition[] allTests = {
/*0*/               new TestDefinition(dgMetricFourPartName, dgMetricDescriptor, dgMetricTask,
                                       new String[] { "oracle_sysman_node" },
                                       new String[] {
                                           "VtcetDECCartridge",
                                           "050101", "050102",
                                           "10000004","10000005",
                                           "050105",
                                           "10000000",
                                           "050106", "050107",
                                           "DEC_C5E1"
                                       },
                                       new String[] {
                                           "DEC_C05R01",
                                           "0",
                                           "2",
                                           "ORACLE_NODE",
                                           "DEC",
                                           "05",
                                           "01",
                                           "/",
                                           "3",
                                           "5",
                                           "1",
                                           "null",
                                           "1",
                                           "null",
                                           "300",
                                           "0.0",
                                           "null",
                                           "0.0",
                                           "null",
                                           "2",
                                           "VtcetDECCartridge",
                                           "1",
                                           "10000105",
                                           "null",
                                           "10000001",
                                           "null",
                                           "10000002",
                                           "null",
                                           "1",
                                           "10000003",
                                           "null",
                                           "0",
                                           "null",
                                           "50"
                                       },
                                       "folder_oracle_DEC/folder_oracle_DEC_C05",
                                       null,"DEC_C05R01"),
/*1*/               new TestDefinition(dgMetricFourPartName, dgMetricDescriptor,
                                       dgMetricTask,
                                       new String[] { "oracle_sysman_node" },
                                       new String[] {
                                           "VtcetDECCartridge",
                                           "050201", "050202",
                                           "10000004","10000005",
                                           "050205",
                                           "10000000",
                                           "050206", "050207",
                                           "DEC_C5E2"
                                       },
                                       new String[] {
                                           "DEC_C05R02",
                                           "0",
                                           "2",
                                           "ORACLE_NODE",
                                           "DEC",
                                           "05",
                                           "02",
                                           "/",
                                           "5",
                                           "5",
                                           "1",
                                           "null",
                                           "1",
                                           "null",
                                           "300",
                                           "0.0",
                                           "null",
                                           "0.0",
                                           "null",
                                           "2",
                                           "VtcetDECCartridge",
                                           "1",
                                           "10000105",
                                           "null",
                                           "10000001",
                                           "null",
                                           "10000002",
                                           "null",
                                           "1",
                                           "10000003",
                                           "null",
                                           "0",
                                           "null",
                                           "50"
                                       },
                                       "folder_oracle_DEC/folder_oracle_DEC_C05",
                                       null, "DEC_C05R02"),
/*2*/               new TestDefinition(dgMetricFourPartName, dgMetricDescriptor,
                                       dgMetricTask,
                                       new String[] { "oracle_sysman_node" },
                                       new String[] {
                                           "VtcetDECCartridge",
                                           "050301", "050302",
                                           "10000004","10000005",
                                           "050305",
                                           "10000000",
                                           "050306", "050307",
                                           "DEC_C5E3"
                                       },
                                       new String[] {
                                           "DEC_C05R03",
                                           "0",
                                           "2",
                                           "ORACLE_NODE",
                                           "DEC",
                                           "05",
                                           "03",
                                           "/",
                                           "3",
                                           "5",
                                           "1",
                                           "null",
                                           "1",
                                           "null",
                                           "300",
                                           "0.0",
                                           "100.0",
                                           "0.0",
                                           "100.0",
                                           "2",
                                           "VtcetDECCartridge",
                                           "1",
                                           "10000105",
                                           "null",
                                           "10000001",
                                           "null",
                                           "10000002",
                                           "null",
                                           "1",
                                           "10000003",
                                           "null",
                                           "0",
                                           "null",
                                           "51"
                                       },
                                       "folder_oracle_DEC/folder_oracle_DEC_C05",
                                       null, "DEC_C05R03"),
/*3*/               new TestDefinition(dgMetricFourPartName, dgMetricDescriptor,
                                       dgMetricTask,
                                       new String[] { "oracle_sysman_node" },
                                       new String[] {
                                           "VtcetDECCartridge",
                                           "070401", "070402",
                                           "10000004","10000005",
                                           "070405",
                                           "10000000",
                                           "070406", "070407",
                                           "DEC_C7E4"
                                       },
                                       new String[]  {
                                           "DEC_C07R04",
                                           "0",
                                           "2",
                                           "ORACLE_NODE",
                                           "DEC",
                                           "07",
                                           "04",
                                           "",
                                           "3",
                                           "5",
                                           "1",
                                           "null",
                                           "1",
                                           "null",
                                           "300",
                                           "0.0", "null",
                                           "0.0", "null",
                                           "0",
                                           "VtcetDECCartridge",
                                           "1",
                                           "10000107",
                                           "null",
                                           "10000001",
                                           "null",
                                           "10000002",
                                           "null",
                                           "1",
                                           "10000003",
                                           "null",
                                           "0",
                                           "0",
                                           "70"
                                       },
                                       "folder_oracle_DEC/folder_oracle_DEC_C07",
                                       null, "DEC_C07R04"),
/*4*/               new TestDefinition(dgMetricFourPartName, dgMetricDescriptor,
                                       dgMetricTask,
                                       new String[] { "oracle_sysman_node" },
                                       new String[] {
                                           "VtcetDECCartridge",
                                           "070501", "070502",
                                           "10000004","10000005",
                                           "070505",
                                           "10000000",
                                           "070506", "070507",
                                           "DEC_C7E5"
                                       },
                                       new String[] {
                                           "DEC_C07R05",
                                           "1",
                                           "2",
                                           "ORACLE_NODE",
                                           "DEC",
                                           "07",
                                           "05",
                                           "",
                                           "3",
                                           "5",
                                           "1",
                                           "null",
                                           "1",
                                           "null",
                                           "300",
                                           "0.0",
                                           "null",
                                           "0.0",
                                           "null",
                                           "0",
                                           "VtcetDECCartridge",
                                           "1",
                                           "10000107",
                                           "null",
                                           "10000001",
                                           "null",
                                           "10000002",
                                           "null",
                                           "1",
                                           "10000003",
                                           "null",
                                           "0",
                                           "0",
                                           "70"
                                       },
                                       "folder_oracle_DEC/folder_oracle_DEC_C07",
                                       null, "DEC_C07R05"),
/*5*/               new TestDefinition(dgMetricFourPartName, dgMetricDescriptor,
                                       dgMetricTask,
                                       new String[] { "oracle_sysman_node" },
                                       new String[] {
                                           "VtcetDECCartridge",
                                           "070601", "070602",
                                           "10000004","10000005",
                                           "070605",
                                           "10000000",
                                           "070606", "070607",
                                           "DEC_C7E6"
                                       },
                                       new String[] {
                                           "DEC_C07R06",
                                           "1",
                                           "2",
                                           "ORACLE_NODE",
                                           "DEC",
                                           "07",
                                           "06",
                                           "",
                                           "3",
                                           "5",
                                           "1",
                                           "null",
                                           "1",
                                           "null",
                                           "300",
                                           "0.0",
                                           "null",
                                           "0.0",
                                           "null",
                                           "0",
                                           "VtcetDECCartridge",
                                           "1",
                                           "10000107",
                                           "null",
                                           "10000001",
                                           "null",
                                           "10000002",
                                           "null",
                                           "1",
                                           "10000003",
                                           "null",
                                           "0",
                                           "0",
                                           "70"
                                       },
                                       "folder_oracle_DEC/folder_oracle_DEC_C07",
                                       null,"DEC_C07R06"),
/*6*/               new TestDefinition(dgMetricFourPartName, dgMetricDescriptor,
                                       dgMetricTask,
                                       new String[] { "oracle_sysman_node" },
                                       new String[] {
                                           "VtcetDECCartridge",
                                           "070801", "070802",
                                           "10000004","10000005",
                                           "070805",
                                           "10000000",
                                           "070806", "070807",
                                           "DEC_C7E8"
                                       },
                                       new String[] {
                                           "DEC_C07R08",
                                           "0",
                                           "2",
                                           "ORACLE_NODE",
                                           "DEC",
                                           "07",
                                           "08",
                                           "",
                                           "3",
                                           "5",
                                           "1",
                                           "null",
                                           "1",
                                           "null",
                                           "300",
                                           "0.0",
                                           "null",
                                           "0.0",
                                           "null",
                                           "0",
                                           "VtcetDECCartridge",
                                           "1",
                                           "10000107",
                                           "null",
                                           "10000001",
                                           "null",
                                           "10000002",
                                           "null",
                                           "1",
                                           "10000003",
                                           "null",
                                           "0",
                                           "0",
                                           "70"
                                       },
                                       "folder_oracle_DEC/folder_oracle_DEC_C07",
                                       null,"DEC_C07R08"),
/*7*/               new TestDefinition(dgMetricFourPartName, dgMetricDescriptor,
                                       dgMetricTask,
                                       new String[] { "oracle_sysman_node" },
                                       new String[] {
                                           "VtcetDECCartridge",
                                           "070901", "070902",
                                           "10000004", "10000005",
                                           "070905",
                                           "10000000",
                                           "070906", "070907",
                                           "DEC_C7E9"
                                       },
                                       new String[] {
                                           "DEC_C07R09",
                                           "0",
                                           "2",
                                           "ORACLE_NODE",
                                           "DEC",
                                           "07",
                                           "09",
                                           "",
                                           "3",
                                           "5",
                                           "1",
                                           "null",
                                           "1",
                                           "null",
                                           "300",
                                           "0.0",
                                           "null",
                                           "0.0",
                                           "null",
                                           "0",
                                           "VtcetDECCartridge",
                                           "1",
                                           "10000107",
                                           "null",
                                           "10000001", "null",
                                           "10000002", "null",
                                           "1", "10000003", "null",
                                           "0",
                                           "0",
                                           "70"
                                       },
                                       "folder_oracle_DEC/folder_oracle_DEC_C07",
                                       null,
                                       "DEC_C07R09"),
/*8*/               new TestDefinition(dgMetricFourPartName, dgMetricDescriptor,
                                       dgMetricTask,
                                       new String[] { "oracle_sysman_node" },
                                       new String[] {
                                           "VtcetDECCartridge",
                                           "071001", "071002",
                                           "10000004","10000005",
                                           "071005",
                                           "10000000",
                                           "071006", "071007",
                                           "DEC_C7E10"
                                       },
                                       new String[] {
                                           "DEC_C07R10",
                                           "0",
                                           "2",
                                           "ORACLE_NODE",
                                           "DEC",
                                           "07",
                                           "10",
                                           "",
                                           "3",
                                           "5",
                                           "1",
                                           "null",
                                           "1",
                                           "null",
                                           "300",
                                           "0.0",
                                           "100.0",
                                           "0.0",
                                           "100.0",
                                           "0",
                                           "VtcetDECCartridge",
                                           "1",
                                           "10000107",
                                           "null",
                                           "10000001",  "null",
                                           "10000002",  "null",
                                           "1",   "10000003",  "null",
                                           "0",
                                           "0",
                                           "70"
                                       },
                                       "folder_oracle_DEC/folder_oracle_DEC_C07",
                                       null,
                                       "DEC_C07R10")
        };

      // Apart from id, group and row, the long arrays differ in these places. Index 1 is "1" only
      // in entries 4 and 5. Index 7 is "/" for group 05 and empty for 07. Index 8 is "5" only in
      // entry 1. Indices 16 and 18 hold "100.0" only in entries 2 and 8. Index 19 is "2" for 05
      // and "0" for 07. Index 22 is "10000105" for 05 and "10000107" for 07. Index 32 is "null"
      // for 05 and "0" for 07. The last string is "50", "50", "51" for 05 and "70" for 07. Each
      // "null" is a four-letter string, not a null reference.
      return allTests;
  }

  /**
   * Returns an empty array rather than null, so callers can loop over it without a null check.
   * This source registers tests and folders only.
   */
  public TaskDefinition[] getRegisteredTasks()
  {
      return new TaskDefinition[0];
  }

  /**
   * The three ids are the two leaf ids used in the tests' folder paths plus their common parent
   * "folder_oracle_DEC". All three name VtcetFolderDisplayInfo, whose getLabel looks up whatever
   * id it receives in the VtcetFolder bundle.
   */
  public Folder[] getRegisteredFolders()
  {
      // Each test path, such as folder_oracle_DEC/folder_oracle_DEC_C05, is built from two ids
      // listed here, so renaming a folder means changing every path that uses it. The leaf folders
      // come before their parent.
      Folder[] allFolders = {
/*0*/       new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                       "folder_oracle_DEC_C05"),
                      new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                      "folder_oracle_DEC_C07"),
                      new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                                 "folder_oracle_DEC")
      };

      // A new array on each call, as in getRegisteredTests.
      return allFolders;
  }

}
