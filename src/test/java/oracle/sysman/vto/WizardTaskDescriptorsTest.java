package oracle.sysman.vto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import oracle.sysman.emSDK.client.consoleIntegration.TaskDescriptor;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetBaseTestsDatasource;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;

import org.junit.jupiter.api.Test;

/**
 * The console's task list names the job tasks of the export, import, load, backup, recovery and
 * analyze wizards by their descriptors: each loads, gives the wizard's title and names the task
 * class the list registers.
 */
class WizardTaskDescriptorsTest
{
  @Test
  void theTaskListLoadsTheWizardTasks() throws Exception
  {
    int wizards = 0;
    for (TaskDefinition task : new VtcetBaseTestsDatasource().getRegisteredTasks())
    {
      if (!task.getDescriptorClass().startsWith("oracle.sysman.vto."))
      {
        continue;
      }
      wizards++;
      VtcxCommonTaskDefinitionObject listed = new VtcxCommonTaskDefinitionObject(task);
      listed.init();
      assertNotEquals("", listed.getNlsDisplayName());
      TaskDescriptor descriptor =
        (TaskDescriptor) Class.forName(task.getDescriptorClass()).getDeclaredConstructor().newInstance();
      assertEquals(task.getTaskClass(), descriptor.getTaskClassName());
      assertNotNull(Class.forName(descriptor.getTaskClassName()));
    }
    assertEquals(6, wizards);
  }
}
