/*
 * Supplies the console with a fixed set of event tests, tasks and test folders, all for the target
 * type oracle_sysman_cmanager. Each of the three getters builds and returns a new array of
 * definitions on every call, so the class keeps no state and its methods can be called in any
 * order. Most tests come in pairs: eight entries filed under back-compatible folder paths, and
 * eight matching entries with an n suffix filed directly in the fault or perf folder. One space
 * test and one extra fault test make up the rest. The three plain folder names used by tests are
 * the ones getRegisteredFolders returns.
 */
package oracle.sysman.vic;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * Implements TestsDataSource only through the three getters; the explicit constructor does
 * nothing.
 */
public class VicAppsTestsDatasource implements TestsDataSource {

    /**
     * Returns eighteen TestDefinition entries. Each passes a slash-separated test path, a
     * descriptor class name in this package, a test class name in the testLibrary.cmanager
     * package, the target-type array, a folder path, and a key equal to the path with slashes
     * turned into underscores. The other three arguments are null for every entry.
     */
    public TestDefinition[] getRegisteredTests() {
        // The length is fixed at 18 and every slot from 0 to 17 is filled below. A new test needs
        // both a larger length and a new assignment; a slot left unassigned would be returned as
        // null, and an index past the length throws ArrayIndexOutOfBoundsException.
        TestDefinition[] vector = new TestDefinition[18];               
        // Slots 0 to 3 are fault tests filed under the back-compatible fault folder, and each has
        // an n-suffixed twin in slots 9 to 12.
        vector[0] = new TestDefinition(
                                    "oracle/cmanager/fault/crmwait",
                                    "oracle.sysman.vic.VicEventCRMWaitDescriptor",
                                    "oracle.sysman.emSDK.common.testLibrary.cmanager.CRMWait",
                                    new String[] {"oracle_sysman_cmanager"}, null, null,
                                    "folder_oracle_back_compatible_event/folder_oracle_fault", null,
                                    "oracle_cmanager_fault_crmwait");

        vector[1] = new TestDefinition(
                                    "oracle/cmanager/fault/icmwait",
                                    "oracle.sysman.vic.VicEventICMWaitDescriptor",
                                    "oracle.sysman.emSDK.common.testLibrary.cmanager.ICMWait",
                                    new String[] {"oracle_sysman_cmanager"}, null, null,
                                    "folder_oracle_back_compatible_event/folder_oracle_fault", null,
                                    "oracle_cmanager_fault_icmwait");

        // The reqerrs and reqwarns entries pair with reqerrsn and reqwarnsn in slots 11 and 12.
        vector[2] = new TestDefinition(
                                    "oracle/cmanager/fault/reqerrs",
                                    "oracle.sysman.vic.VicEventReqERateDescriptor",
                                    "oracle.sysman.emSDK.common.testLibrary.cmanager.ReqERate",
                                    new String[] {"oracle_sysman_cmanager"}, null, null,
                                    "folder_oracle_back_compatible_event/folder_oracle_fault", null,
                                    "oracle_cmanager_fault_reqerrs");

        vector[3] = new TestDefinition(
                                    "oracle/cmanager/fault/reqwarns",
                                    "oracle.sysman.vic.VicEventReqWRateDescriptor",
                                    "oracle.sysman.emSDK.common.testLibrary.cmanager.ReqWRate",
                                    new String[] {"oracle_sysman_cmanager"}, null, null,
                                    "folder_oracle_back_compatible_event/folder_oracle_fault", null,
                                    "oracle_cmanager_fault_reqwarns");

        // Slots 4 to 7 are perf tests under the back-compatible perf folder, and each has a twin
        // in slots 13 to 16.
        vector[4] = new TestDefinition(
                                    "oracle/cmanager/perf/inactive",
                                    "oracle.sysman.vic.VicEventIJobDescriptor",
                                    "oracle.sysman.emSDK.common.testLibrary.cmanager.IJob",
                                    new String[] {"oracle_sysman_cmanager"}, null, null,
                                    "folder_oracle_back_compatible_event/folder_oracle_perf",
                                    null, "oracle_cmanager_perf_inactive");

        vector[5] = new TestDefinition(
                                    "oracle/cmanager/perf/pendingq",
                                    "oracle.sysman.vic.VicEventRequestQDescriptor",
                                    "oracle.sysman.emSDK.common.testLibrary.cmanager.RequestQ",
                                    new String[] {"oracle_sysman_cmanager"}, null, null,
                                    "folder_oracle_back_compatible_event/folder_oracle_perf",
                                    null, "oracle_cmanager_perf_pendingq");

        vector[6] = new TestDefinition(
                                    "oracle/cmanager/perf/reqpending",
                                    "oracle.sysman.vic.VicEventPRequestsDescriptor",
                                    "oracle.sysman.emSDK.common.testLibrary.cmanager.PRequests",
                                    new String[] {"oracle_sysman_cmanager"}, null, null,
                                    "folder_oracle_back_compatible_event/folder_oracle_perf",
                                    null, "oracle_cmanager_perf_reqpending");

        vector[7] = new TestDefinition(
                                    "oracle/cmanager/perf/runalone",
                                    "oracle.sysman.vic.VicEventRunAloneDescriptor",
                                    "oracle.sysman.emSDK.common.testLibrary.cmanager.RunAlone",
                                    new String[] {"oracle_sysman_cmanager"}, null, null,
                                    "folder_oracle_back_compatible_event/folder_oracle_perf",
                                    null, "oracle_cmanager_perf_runalone");

        // This is the only test in folder_oracle_space, and it has no n-suffixed twin.
        vector[8] = new TestDefinition(
                                    "oracle/cmanager/space/diskfull",
                                    "oracle.sysman.vic.VicEventCmDiskFullDescriptor",
                                    "oracle.sysman.emSDK.common.testLibrary.cmanager.CmDiskFull",
                                    new String[] {"oracle_sysman_cmanager"}, null, null,
                                    "folder_oracle_space", null,
                                    "oracle_cmanager_space_diskfull");

        // Slots 9 to 16 repeat slots 0 to 7 with an n added to the path and key and an N added to
        // the descriptor and test class names. They are filed in the plain fault or perf folder
        // rather than under the back-compatible path; for example, crmwait becomes crmwaitn in
        // folder_oracle_fault.
        vector[9] = new TestDefinition(
                                    "oracle/cmanager/fault/crmwaitn",
                                    "oracle.sysman.vic.VicEventCRMWaitNDescriptor",
                                    "oracle.sysman.emSDK.common.testLibrary.cmanager.CRMWaitN",
                                    new String[] {"oracle_sysman_cmanager"}, null, null,
                                    "folder_oracle_fault", null,
                                    "oracle_cmanager_fault_crmwaitn");

        vector[10] = new TestDefinition(
                                   "oracle/cmanager/fault/icmwaitn",
                                   "oracle.sysman.vic.VicEventICMWaitNDescriptor",
                                   "oracle.sysman.emSDK.common.testLibrary.cmanager.ICMWaitN",
                                   new String[] {"oracle_sysman_cmanager"}, null, null,
                                   "folder_oracle_fault", null,
                                   "oracle_cmanager_fault_icmwaitn");

        vector[11] = new TestDefinition(
                                   "oracle/cmanager/fault/reqerrsn",
                                   "oracle.sysman.vic.VicEventReqERateNDescriptor",
                                   "oracle.sysman.emSDK.common.testLibrary.cmanager.ReqERateN",
                                   new String[] {"oracle_sysman_cmanager"}, null, null,
                                   "folder_oracle_fault", null,
                                   "oracle_cmanager_fault_reqerrsn");

        vector[12] = new TestDefinition(
                                   "oracle/cmanager/fault/reqwarnsn",
                                   "oracle.sysman.vic.VicEventReqWRateNDescriptor",
                                   "oracle.sysman.emSDK.common.testLibrary.cmanager.ReqWRateN",
                                   new String[] {"oracle_sysman_cmanager"}, null, null,
                                   "folder_oracle_fault", null,
                                   "oracle_cmanager_fault_reqwarnsn");

        vector[13] = new TestDefinition(
                                   "oracle/cmanager/perf/inactiven",
                                   "oracle.sysman.vic.VicEventIJobNDescriptor",
                                   "oracle.sysman.emSDK.common.testLibrary.cmanager.IJobN",
                                   new String[] {"oracle_sysman_cmanager"}, null, null,
                                   "folder_oracle_perf", null,
                                   "oracle_cmanager_perf_inactiven");

        vector[14] = new TestDefinition(
                                   "oracle/cmanager/perf/pendingqn",
                                   "oracle.sysman.vic.VicEventRequestQNDescriptor",
                                   "oracle.sysman.emSDK.common.testLibrary.cmanager.RequestQN",
                                   new String[] {"oracle_sysman_cmanager"}, null, null,
                                   "folder_oracle_perf", null,
                                   "oracle_cmanager_perf_pendingqn");

        vector[15] = new TestDefinition(
                                   "oracle/cmanager/perf/reqpendingn",
                                   "oracle.sysman.vic.VicEventPRequestsNDescriptor",
                                   "oracle.sysman.emSDK.common.testLibrary.cmanager.PRequestsN",
                                   new String[] {"oracle_sysman_cmanager"}, null, null,
                                   "folder_oracle_perf", null,
                                   "oracle_cmanager_perf_reqpendingn");

        vector[16] = new TestDefinition(
                                   "oracle/cmanager/perf/runalonen",
                                   "oracle.sysman.vic.VicEventRunAloneNDescriptor",
                                   "oracle.sysman.emSDK.common.testLibrary.cmanager.RunAloneN",
                                   new String[] {"oracle_sysman_cmanager"}, null, null,
                                   "folder_oracle_perf", null,
                                   "oracle_cmanager_perf_runalonen");

        // This last slot is a fault test with no counterpart among slots 0 to 7, and it is filed
        // directly in folder_oracle_fault.
        vector[17] = new TestDefinition(
                                   "oracle/cmanager/fault/deadmanager",
                                   "oracle.sysman.vic.VicEventDeadManagerDescriptor",
                                   "oracle.sysman.emSDK.common.testLibrary.cmanager.DeadManager",
                                   new String[] {"oracle_sysman_cmanager"}, null, null,
                                   "folder_oracle_fault", null,
                                   "oracle_cmanager_fault_deadmanager");

        // A new array is built on every call, so a caller may change it without affecting later
        // calls.
        return vector;

    }

    /**
     * Returns three task definitions for the same target type. Each passes a path, a descriptor
     * class name, a task class name in this package, the target-type array and a key. Only the
     * first also passes a folder path, so the last two go through a shorter TaskDefinition
     * constructor.
     */
    public TaskDefinition[] getRegisteredTasks() {
        // The length must match the three slots filled below.
        TaskDefinition[] vector = new TaskDefinition[3];

        // This is the only task placed in a folder, the back-compatible job folder; its n-suffixed
        // twin follows.
        vector[0] = new TaskDefinition(
                                    "oracle/cmanager/general/killsess",
                                    "oracle.sysman.vic.VicTaskKillSessionDescriptor",
                                    "oracle.sysman.vic.VicTaskKillSession",
                                    new String[] {"oracle_sysman_cmanager"},
                                    "oracle_sysman_cmanager_killsess",
                                    "folder_oracle_back_compatible_job");
        
        // The twin of killsess uses n-suffixed names and is created without a folder argument.
        vector[1] = new TaskDefinition(
                                     "oracle/cmanager/general/killsessn",
                                     "oracle.sysman.vic.VicTaskKillSessionNDescriptor",
                                     "oracle.sysman.vic.VicTaskKillSessionN",
                                     new String[] {"oracle_sysman_cmanager"},
                                     "oracle_sysman_cmanager_killsessn");
        
        // This task uses the task class VicTaskLoadCPTARep and, like killsessn, is built without a
        // folder argument.
        vector[2] = new TaskDefinition(
                                     "oracle/cmanager/general/cptarep",
                                     "oracle.sysman.vic.VicTaskLoadCPTARepDescriptor",
                                     "oracle.sysman.vic.VicTaskLoadCPTARep",
                                     new String[] {"oracle_sysman_cmanager"},
                                     "oracle_sysman_cmanager_cptarep");

        return vector;
    }

    /**
     * Returns the three folders named by the plain fault, perf and space test entries. Every
     * folder uses the same display-info class and differs only in its name.
     */
    public Folder[] getRegisteredFolders() {
        /*
         * List all folders where tests for Applications target will be stored.
         */
        Folder[] vector = new Folder[3];

        // The folder name is the same string the test definitions pass as their folder path, such
        // as folder_oracle_fault for slots 9 to 12 and 17.
        vector[0] = new Folder(
                     "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                     "folder_oracle_fault");
        
        vector[1] = new Folder(
                     "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                     "folder_oracle_perf");
             
        vector[2] = new Folder(
                     "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
                     "folder_oracle_space");

        return vector;
    }

    /**
     * The class holds no fields, so construction sets nothing up and the getters need no prior
     * call.
     */
    public VicAppsTestsDatasource() {
    }
}
