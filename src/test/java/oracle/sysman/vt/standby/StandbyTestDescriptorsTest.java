package oracle.sysman.vt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.TaskDescriptor;
import oracle.sysman.emSDK.client.omsClient.VtkTaskDisplay;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;

import org.junit.jupiter.api.Test;

/**
 * The standby event tests can be defined in the console: each descriptor loads, names the
 * registered test class, whose task name is the registered name and which gives its
 * parameters, and the credential display of the standby tests.
 */
class StandbyTestDescriptorsTest
{
  @Test
  void everyRegisteredStandbyTestCanBeDefined() throws Exception
  {
    TestDefinition[] tests = new StandbyTestsDatasource().getRegisteredTests();
    assertEquals(6, tests.length);
    for (TestDefinition def : tests)
    {
      VtcxCommonTaskDefinitionObject listed = new VtcxCommonTaskDefinitionObject(def);
      listed.init();
      assertNotEquals("", listed.getNlsDisplayName());
      TaskDescriptor descriptor =
        (TaskDescriptor) Class.forName(def.getDescriptorClass()).getDeclaredConstructor().newInstance();
      assertEquals(def.getTaskClass(), descriptor.getTaskClassName());
      assertEquals("oracle.sysman.vt.standby.events.StandbyPrefCredTaskDisplay", descriptor.getClassName());
      Task test = (Task) Class.forName(descriptor.getTaskClassName()).getDeclaredConstructor().newInstance();
      assertEquals(def.getName(), test.getTaskName().toString());
      assertTrue(((EventTestParameterDescriptor) test).getParameterList().length >= 3);
      // The console hands a fresh test to the display and shows it.
      VtkTaskDisplay display =
        (VtkTaskDisplay) Class.forName(descriptor.getClassName()).getDeclaredConstructor().newInstance();
      display.initTask(test);
      display.init();
      assertNotNull(display.getDisplay());
    }
  }
}
