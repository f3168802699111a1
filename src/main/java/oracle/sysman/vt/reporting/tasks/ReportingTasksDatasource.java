/*
 * Supplies the console with the registrations for this reporting package: exactly one task
 * definition and no tests or folders.
 */
package oracle.sysman.vt.reporting.tasks;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

public class ReportingTasksDatasource implements TestsDataSource
{
  // Constructor
  public ReportingTasksDatasource()
  {
  }

  /**
   * @return array of TestDefinition
   */
  public TestDefinition[] getRegisteredTests()
  {
    // Null here means no tests are registered.
    return null;
  }

  /**
   * @return array of TaskDefinition
   */
  public TaskDefinition[] getRegisteredTasks()
  {
    TaskDefinition[] taskDefs = new TaskDefinition[1]; 
    // Ties the trigger-report task path to its descriptor and task classes by fully qualified
    // name, for node targets only; the names are resolved at run time, so renaming either class
    // without changing these strings breaks the lookup.
    taskDefs[0] = new TaskDefinition( "oracle/host/general/triggerReport",
						  "oracle.sysman.vt.reporting.tasks.TriggerReportDescriptor",
    					  "oracle.sysman.vt.reporting.tasks.TriggerReportTask",
    					  new String[]{"oracle_sysman_node"},
    					  "oracle_sysman_node_triggerReport");
    
    return(taskDefs);
    
  }

  /**
   * @return array of Folder
   */
  public Folder[] getRegisteredFolders()
  {
    return null;
  }
}
