package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * TestsDataSource - gives the event tests, the job tasks and the folders they are shown in that a
 * part of the product registers (EMClientRegistry reads them). Any may be null for none.
 */
public interface TestsDataSource
{
  public TestDefinition[] getRegisteredTests();

  public TaskDefinition[] getRegisteredTasks();

  public Folder[] getRegisteredFolders();
}
