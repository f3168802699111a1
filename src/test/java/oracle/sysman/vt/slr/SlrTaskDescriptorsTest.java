package oracle.sysman.vt.slr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import oracle.sysman.emSDK.client.consoleIntegration.TaskDescriptor;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vt.slr.tasks.RTBaseDisplay;
import oracle.sysman.vt.slr.tasks.SLRTestsDatasource;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;

import org.junit.jupiter.api.Test;

/**
 * The response time tasks the service level plug-in registers can be defined in the console:
 * each descriptor loads, names the registered task class, whose task name is the registered
 * name, and a display that edits a task of that class.
 */
class SlrTaskDescriptorsTest
{
  @Test
  void everyRegisteredResponseTimeTaskCanBeDefined() throws Exception
  {
    TaskDefinition[] tasks = new SLRTestsDatasource().getRegisteredTasks();
    assertEquals(5, tasks.length);
    for (TaskDefinition def : tasks)
    {
      VtcxCommonTaskDefinitionObject listed = new VtcxCommonTaskDefinitionObject(def);
      listed.init();
      assertNotEquals("", listed.getNlsDisplayName());
      TaskDescriptor descriptor =
        (TaskDescriptor) Class.forName(def.getDescriptorClass()).getDeclaredConstructor().newInstance();
      assertEquals(def.getTaskClass(), descriptor.getTaskClassName());
      Task task = (Task) Class.forName(descriptor.getTaskClassName()).getDeclaredConstructor().newInstance();
      assertEquals(def.getName(), task.getTaskName().toString());
      // The display the console opens edits a task of the same class, shown from its values.
      RTBaseDisplay display =
        (RTBaseDisplay) Class.forName(descriptor.getClassName()).getDeclaredConstructor().newInstance();
      display.init();
      assertEquals(task.getClass(), display.getTask().getClass());
    }
  }
}
