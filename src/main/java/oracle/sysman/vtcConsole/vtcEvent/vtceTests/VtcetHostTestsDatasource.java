/*
 * Lists for the console the host event tests this package offers, with no tasks and two folders.
 * getRegisteredTests builds a fixed array of seven TestDefinition entries. Each entry ties a
 * slash-separated test path to a descriptor class and a test library class, both named as strings,
 * along with the node target type, a folder path and a key string. getRegisteredFolders registers
 * the perf and space folders that several of those folder paths end in.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

public class VtcetHostTestsDatasource implements TestsDataSource
{

public VtcetHostTestsDatasource()
{
    super();
}

public TestDefinition [] getRegisteredTests()
{
     TestDefinition [] td;

     // The size must match the entries filled in below, so an added test needs both a larger size
     // and the next free index.
     td = new TestDefinition [7];

     // Class names are plain strings, so the compiler does not catch a renamed or moved class. The
     // path segments match the TaskName parts set in the Task classes, such as oracle, host,
     // space, swapfull for VtcetHostSwapFull.
     td[0] = new TestDefinition("oracle/host/fault/dgalert", 
                                "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDGAlertDescriptor",
                                "oracle.sysman.emSDK.common.testLibrary.host.DGAlert",                  
                                new String[] {"oracle_sysman_node"}, null, null, "folder_oracle_node_common/folder_oracle_fault", null, 
                                "oracle_host_fault_dgalert"); 

     td[1] = new TestDefinition("oracle/host/perf/cpuutil", 
                                "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostCpuUtilDescriptor",
                                "oracle.sysman.emSDK.common.testLibrary.host.CpuUtil",                  
                                new String[] {"oracle_sysman_node"}, null, null, "folder_oracle_node_common/folder_oracle_perf", null, 
                                "oracle_host_perf_cpuutil"); 

     td[2] = new TestDefinition("oracle/host/perf/paging", 
                                "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostPagingDescriptor",
                                "oracle.sysman.emSDK.common.testLibrary.host.Paging",                  
                                new String[] {"oracle_sysman_node"}, null, null, "folder_oracle_node_common/folder_oracle_perf", null, 
                                "oracle_host_perf_paging"); 

     td[3] = new TestDefinition("oracle/host/space/diskfull", 
                                "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDiskFullDescriptor",
                                "oracle.sysman.emSDK.common.testLibrary.host.DiskFull",                  
                                new String[] {"oracle_sysman_node"}, null, null, "folder_oracle_node_common/folder_oracle_space", null, 
                                "oracle_host_space_diskfull"); 

     // The path uses dskfulpct, as in the TaskName of VtcetHostDiskFullPct, while the last
     // argument spells diskfullpct.
     td[4] = new TestDefinition("oracle/host/space/dskfulpct", 
                                "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDiskFullPctDescriptor",
                                "oracle.sysman.emSDK.common.testLibrary.host.DiskFullPct",                  
                                new String[] {"oracle_sysman_node"}, null, null, "folder_oracle_node_common/folder_oracle_space", null, 
                                "oracle_host_space_diskfullpct"); 

     td[5] = new TestDefinition("oracle/host/space/swapfull", 
                                "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostSwapFullDescriptor",
                                "oracle.sysman.emSDK.common.testLibrary.host.SwapFull",                  
                                new String[] {"oracle_sysman_node"}, null, null, "folder_oracle_node_common/folder_oracle_space", null, 
                                "oracle_host_space_swapfull"); 

     // The user-defined event test is the only entry with a null folder path.
     td[6] = new TestDefinition("oracle/host/generic/ude", 
                                "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetUserDefEventDescriptor",
                                "oracle.sysman.emSDK.common.testLibrary.host.UserDefEvent",                  
                                new String[] {"oracle_sysman_node"}, null, null, null, null, 
                                "oracle_host_generic_ude"); 

     return td;

}

public TaskDefinition [] getRegisteredTasks()
{

     TaskDefinition []  td;

     // This is an empty array rather than null, so a loop over the result runs zero times without
     // a null check.
     td = new TaskDefinition [0];

     return td;

}


public Folder [] getRegisteredFolders()
{

    Folder[]   fd;

    // Only folder_oracle_perf and folder_oracle_space are registered here, both with the same
    // display class; folder_oracle_node_common and folder_oracle_fault, which appear in the test
    // folder paths, are not.
    fd = new Folder [2];

    fd[0] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", "folder_oracle_perf");
    
    fd[1] = new Folder("oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo", "folder_oracle_space");
     
    
    return fd;

}

}
