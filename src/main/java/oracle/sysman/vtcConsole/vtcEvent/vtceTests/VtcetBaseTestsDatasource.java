package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 *
 * The BaseTestsDataSource is a default implementation of the TestsDataSource
 * interface. It constructs the registration info for the base tests,
 * tasks and folders.
 */
 
public class VtcetBaseTestsDatasource implements TestsDataSource
{

  /**
   * Returns ten event tests. Each uid is a slash path, and uids and techTaskSet names are all
   * distinct within the array. Each parentFolder is either null or a folder id from
   * getRegisteredFolders, with "/" nesting one folder inside another.
   */
  public TestDefinition[] getRegisteredTests()
  {
    // The size must equal the number of slots filled below. An eleventh entry without a larger
    // size throws ArrayIndexOutOfBoundsException, and a size larger than the entries filled leaves
    // null slots in the returned array.
    TestDefinition[] elements = new TestDefinition[10];

    // Host tests use the path "folder_oracle_node_common/folder_oracle_fault". This places them in
    // the fault folder nested inside the node-common folder, not the top-level fault folder used
    // by the database, connection manager and web server tests.
    elements[0] = new TestDefinition(
    /*uid*/ "oracle/host/fault/updown",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostUpdownDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.testLibrary.host.Updown",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_node"},
    /*specificLangs*/ null,
    /*deviceClass*/ null, 
    /*parentFolder*/ "folder_oracle_node_common/folder_oracle_fault", 
    /*techFamily*/ null,
    /*techTaskSet*/ "oracle_host_fault_updown");
    
    
    elements[1] = new TestDefinition(
    /*uid*/ "oracle/host/fault/dgupdown",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDGUpDownDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.testLibrary.host.DGUpDown",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_node"},
    /*specificLangs*/ null,
    /*deviceClass*/ null, 
    /*parentFolder*/ "folder_oracle_node_common/folder_oracle_fault", 
    /*techFamily*/ null,
    /*techTaskSet*/ "oracle_host_fault_dgupdown");

    // This is the only test listing two target types.
    elements[2] = new TestDefinition(
    /*uid*/ "oracle/rdbms/fault/updown",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetRdbmsUpdownDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.testLibrary.database.Updown",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_database","oracle_sysman_opsinst"},
    /*specificLangs*/ null,
    /*deviceClass*/ null, 
    /*parentFolder*/ "folder_oracle_fault", 
    /*techFamily*/ null,
    /*techTaskSet*/ "oracle_rdbms_fault_updown");
    
    // parentFolder is null here, as it is for the unsolicited-event and SQL Server tests.
    elements[3] = new TestDefinition(
    /*uid*/ "oracle/sqlnet/fault/updown",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetSqlnetUpdownDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.testLibrary.listener.SqlnetUpdown",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_listener"},
    /*specificLangs*/ null,
    /*deviceClass*/ null, 
    /*parentFolder*/ null, 
    /*techFamily*/ null,
    /*techTaskSet*/ "oracle_sqlnet_fault_updown");

    elements[4] = new TestDefinition(
    /*uid*/ "oracle/cmanager/fault/updownn",
    /*displayInfoClass*/ "oracle.sysman.vic.VicEventUpdownNDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.testLibrary.cmanager.UpdownN",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_cmanager"},
    /*specificLangs*/ null,
    /*deviceClass*/ null, 
    /*parentFolder*/ "folder_oracle_fault", 
    /*techFamily*/ null,
    /*techTaskSet*/ "oracle_cmanager_fault_updownn");

    elements[5] = new TestDefinition(
    /*uid*/ "oracle/cmanager/fault/updown",
    /*displayInfoClass*/ "oracle.sysman.vic.VicEventUpdownDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.testLibrary.cmanager.Updown",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_cmanager"},
    /*specificLangs*/ null,
    /*deviceClass*/ null, 
    /*parentFolder*/ "folder_oracle_back_compatible_event/folder_oracle_fault", 
    /*techFamily*/ null,
    /*techTaskSet*/ "oracle_cmanager_fault_updown");

    elements[6] = new TestDefinition(
    /*uid*/ "oracle/host/unsolicited_event/unsolicited_event",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetUnsolicitedEventDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.testLibrary.host.UnsolicitedEvent",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_node"},
    /*specificLangs*/ null,
    /*deviceClass*/ null, 
    /*parentFolder*/ null, 
    /*techFamily*/ null,
    /*techTaskSet*/ "oracle_host_unsolicitedevent_unsolicitedevent");
    
    elements[7] = new TestDefinition(
    /*uid*/ "oracle/webserver/fault/updown",
    /*displayInfoClass*/ "oracle.sysman.vt.webServer.WebServerUpdownDescriptor",
    /*testClass*/ "oracle.sysman.vt.webServer.WebServerUpdownTask",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_webserver"},
    /*specificLangs*/ null,
    /*deviceClass*/ null, 
    /*parentFolder*/ "folder_oracle_fault", 
    /*techFamily*/ null,
    /*techTaskSet*/ "oracle_webserver_fault_updown");
    
    // Unlike the other entries, this one uses the generic DefaultTest class from
    // emSDK.common.tasks. Its uid path and techTaskSet also do not follow the oracle/<type>/fault
    // pattern.
    elements[8] = new TestDefinition(
    /*uid*/ "oracle/sqlserver/sql_srv/sqlsrvupdown",
  	/*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetSqlServerUpDownDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.tasks.DefaultTest",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_sqlserver"}, 
    /*specificLangs*/ null,
    /*deviceClass*/ null, 
    /*parentFolder*/ null, 
    /*techFamily*/ null,
    /*techTaskSet*/ "oracle_sysman_sqlserver");
    
    elements[9] = new TestDefinition(
    /*uid*/ "oracle/host/fault/emdupdn",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetEMDUpDownDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.testLibrary.host.EMDUpDown",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_node"},
    /*specificLangs*/ null,
    /*deviceClass*/ null, 
    /*parentFolder*/ "folder_oracle_node_common/folder_oracle_fault", 
    /*techFamily*/ null,
    /*techTaskSet*/ "oracle_host_fault_emdupdn");
    // A new array is built on each call, so a caller changing it does not affect later calls.
    return elements;
  }

  /**
   * Returns twenty-three job tasks. All but entries 18 and 19 use the five-argument TaskDefinition
   * constructor, which has no parentFolder. Those two connection manager tasks add
   * "folder_oracle_back_compatible_job" as a sixth argument.
   */
  public TaskDefinition[] getRegisteredTasks()
  {
    // Same sizing rule as for the tests: the highest index filled below is 22, so the size is 23.
    TaskDefinition[] elements = new TaskDefinition[23];
 
    // broadcast message 
    elements[0] = new TaskDefinition(
    /*uid*/ "oracle/host/general/brdcast",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtBroadcastMessageDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.taskLibrary.host.BroadcastMessage",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_node"},
    /*techTaskSet*/ "oracle_sysman_host_brdcast"); 
    
    // unix exec script
    elements[1] = new TaskDefinition(
    /*uid*/ "oracle/host/general/osexec",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunOSCommandDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_node"},
    /*techTaskSet*/ "oracle_sysman_host_osexec"); 
        
    // halt job
    elements[2] = new TaskDefinition(
    /*uid*/ "oracle/host/general/tclscript",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtHaltJobDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.taskLibrary.host.HaltJob",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_node"},
    /*techTaskSet*/ "oracle_sysman_host_execscript");
        
    // exec tcl script
    elements[3] = new TaskDefinition(
    /*uid*/ "oracle/host/general/tclexec",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunTCLDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.taskLibrary.host.RunTCL",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_node"},
    /*techTaskSet*/ "oracle_sysman_host_exectcl");
        
    // FullBackup job type
    elements[4] = new TaskDefinition(
    /*uid*/ "oracle/host/backup/fullbackup",
    /*displayInfoClass*/ "oracle.sysman.vto.vtor.VtorBackupWizardDescriptor",
    /*testClass*/ "oracle.sysman.vto.vtor.VtorBackupWizardTask",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_database","oracle_sysman_ops","oracle_sysman_opsinst"},
    /*techTaskSet*/ "oracle_sysman_host_execbackup");
        
        
    // Entries 4 to 9 point to wizard classes outside vtcConsole. They apply to the three database
    // target types, including oracle_sysman_ops, which the database shutdown and startup tasks
    // leave out.
    elements[5] = new TaskDefinition(
    /*uid*/ "oracle/host/recovery/fullrecover",
    /*displayInfoClass*/ "oracle.sysman.vto.vtor.VtorRecoverWizardDescriptor",
    /*testClass*/ "oracle.sysman.vto.vtor.VtorRecoverWizardTask",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_database","oracle_sysman_ops","oracle_sysman_opsinst"},
    /*techTaskSet*/ "oracle_sysman_host_execrecover");
        
        
    elements[6] = new TaskDefinition(
    /*uid*/ "oracle/host/export/fullexport",
    /*displayInfoClass*/ "oracle.sysman.vto.vton.VtonExportWizardDescriptor",
    /*testClass*/ "oracle.sysman.vto.vton.VtonExportWizardTask",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_database","oracle_sysman_ops","oracle_sysman_opsinst"},
    /*techTaskSet*/ "oracle_sysman_host_execexport");
        
        
    elements[7] = new TaskDefinition(
    /*uid*/ "oracle/host/import/fullimport",
    /*displayInfoClass*/ "oracle.sysman.vto.vton.VtonImportWizardDescriptor",
    /*testClass*/ "oracle.sysman.vto.vton.VtonImportWizardTask",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_database","oracle_sysman_ops","oracle_sysman_opsinst"},
    /*techTaskSet*/ "oracle_sysman_host_execimport");
        
    elements[8] = new TaskDefinition(
    /*uid*/ "oracle/host/load/fullload",
    /*displayInfoClass*/ "oracle.sysman.vto.vton.VtonLoadWizardDescriptor",
    /*testClass*/ "oracle.sysman.vto.vton.VtonLoadWizardTask",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_database","oracle_sysman_ops","oracle_sysman_opsinst"},
    /*techTaskSet*/ "oracle_sysman_host_execload");
    
    elements[9] = new TaskDefinition(
    /*uid*/ "oracle/host/analyze/fullanalyze",
    /*displayInfoClass*/ "oracle.sysman.vto.vtos.VtosAnalyzeWizardDescriptor",
    /*testClass*/ "oracle.sysman.vto.vtos.VtosAnalyzeWizardTask",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_database","oracle_sysman_ops","oracle_sysman_opsinst"},
    /*techTaskSet*/ "oracle_sysman_host_execanalyze");

    // execute sqldba script
    elements[10] = new TaskDefinition(
    /*uid*/ "oracle/rdbms/general/sqldba",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunDBAScriptDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_database","oracle_sysman_ops","oracle_sysman_opsinst"},
    /*techTaskSet*/ "oracle_sysman_database_sqldba"
    /* no shutdown/startup task */ );

    // execute sqlplus script
    elements[11] = new TaskDefinition(
    /*uid*/ "oracle/rdbms/general/sqlplus",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunSQLPlusDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_database","oracle_sysman_ops","oracle_sysman_opsinst"},
    /*techTaskSet*/ "oracle_sysman_database_sqlplus"
    /* no shutdown/startup task */ );

    // shutdown database
    elements[12] = new TaskDefinition(
    /*uid*/ "oracle/rdbms/general/shutdown",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtShutdownDatabaseDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.taskLibrary.database.Shutdown",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_database","oracle_sysman_opsinst"},
    /*techTaskSet*/ "oracle_sysman_database_shutdown"
    /* no startup/shutdown task */ );
  
    // startup database  
    elements[13] = new TaskDefinition(
    /*uid*/ "oracle/rdbms/general/startup",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtStartupDatabaseDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.taskLibrary.database.Startup",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_database","oracle_sysman_opsinst"},
    /*techTaskSet*/ "oracle_sysman_database_startup"
    /* no startup/shutdown task */ );
    
    // shutdown listener
    elements[14] = new TaskDefinition(
    /*uid*/ "oracle/sqlnet/general/shutdown",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtShutdownListenerDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_listener"},
    /*techTaskSet*/ "oracle_sysman_listener_shutdown"
    /* no startup/shutdown task */ );
    
    // startup listener
    elements[15] = new TaskDefinition(
    /*uid*/ "oracle/sqlnet/general/startup",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtStartupListenerDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.taskLibrary.listener.Startup",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_listener"},
    /*techTaskSet*/ "oracle_sysman_listener_startup"
    /* no startup/shutdown task */ );
      
    // startup connection manager
    elements[16] = new TaskDefinition(
    /*uid*/ "oracle/cmanager/general/startupn",
    /*displayInfoClass*/ "oracle.sysman.vic.VicTaskStartCManagerNDescriptor",
    /*testClass*/ "oracle.sysman.vic.VicTaskStartCManagerN",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_cmanager"},
    /*techTaskSet*/ "oracle_sysman_cmanager_startupn"
    /* no startup/shutdown task */ );
      
    // shutdown connection manager
    elements[17] = new TaskDefinition(
    /*uid*/ "oracle/cmanager/general/shutdownn",
    /*displayInfoClass*/ "oracle.sysman.vic.VicTaskStopCManagerNDescriptor",
    /*testClass*/ "oracle.sysman.vic.VicTaskStopCManagerN",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_cmanager"},
    /*techTaskSet*/ "oracle_sysman_cmanager_shutdownn"
    /* no startup/shutdown task */ );
      
    // shutdown connection manager
    elements[18] = new TaskDefinition(
    /*uid*/ "oracle/cmanager/general/shutdown",
    /*displayInfoClass*/ "oracle.sysman.vic.VicTaskStopCManagerDescriptor",
    /*testClass*/ "oracle.sysman.vic.VicTaskStopCManager",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_cmanager"},
    /*techTaskSet*/ "oracle_sysman_cmanager_shutdown",
    /*parentFolder*/ "folder_oracle_back_compatible_job");
      
    // startup connection manager
    elements[19] = new TaskDefinition(
    /*uid*/ "oracle/cmanager/general/startup",
    /*displayInfoClass*/ "oracle.sysman.vic.VicTaskStartCManagerDescriptor",
    /*testClass*/ "oracle.sysman.vic.VicTaskStartCManager",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_cmanager"},
    /*techTaskSet*/ "oracle_sysman_cmanager_startup",
    /*parentFolder*/ "folder_oracle_back_compatible_job");

    // startup web server
    elements[20] = new TaskDefinition(
    /*uid*/ "oracle/webserver/general/startup",
    /*displayInfoClass*/ "oracle.sysman.vt.webServer.WebServerStartupDescriptor",
    /*testClass*/ "oracle.sysman.vt.webServer.WebServerStartupTask",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_webserver"},
    /*techTaskSet*/ "oracle_sysman_webserver_startup"
    /* no startup/shutdown task */ );
   
    // shutdown web server
    elements[21] = new TaskDefinition(
    /*uid*/ "oracle/webserver/general/shutdown",
    /*displayInfoClass*/ "oracle.sysman.vt.webServer.WebServerShutdownDescriptor",
    /*testClass*/ "oracle.sysman.vt.webServer.WebServerShutdownTask",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_webserver"},
    /*techTaskSet*/ "oracle_sysman_webserver_shutdown"
    /* no startup/shutdown task */ );

    // execute rman script
    elements[22] = new TaskDefinition(
    /*uid*/ "oracle/rdbms/general/rman",
    /*displayInfoClass*/ "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunRmanDescriptor",
    /*testClass*/ "oracle.sysman.emSDK.common.taskLibrary.database.RunRman",
    /*supportedTgtTypes*/ new String[] {"oracle_sysman_database","oracle_sysman_ops","oracle_sysman_opsinst"},
    /*techTaskSet*/ "oracle_sysman_database_rman"
    /* no shutdown/startup task */ );


    return elements;
  }

  /**
   * Registers five folders that share VtcetFolderDisplayInfo, so only the id string tells them
   * apart. These ids are the names used in the parentFolder paths of the tests and of tasks 18 and
   * 19.
   */
  public Folder[] getRegisteredFolders() {
    // Five slots, indices 0 to 4, all filled below.
    Folder[] elements = new Folder[5];
    elements[0] = new Folder(
      "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
      "folder_oracle_fault");
    elements[1] = new Folder(
      "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
      "folder_oracle_node_common");
    elements[2] = new Folder(
      "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
      "folder_oracle_additional");
    elements[3] = new Folder(
      "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
      "folder_oracle_back_compatible_event");      
    elements[4] = new Folder(
      "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetFolderDisplayInfo",
      "folder_oracle_back_compatible_job");            
    return elements;
  }

}
