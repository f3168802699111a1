package oracle.sysman.vt.webServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import oracle.sysman.emSDK.client.consoleIntegration.TaskDescriptor;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vni.VniTaskName;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetBaseTestsDatasource;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;

import org.junit.jupiter.api.Test;

/**
 * The console's list of event tests names the web server's up/down test by its descriptor: the
 * list loads it, and it names the test class the list registers and the display of the test. The
 * web server's task displays carry their own tasks.
 */
class WebServerUpdownEventTestTest
{
  @Test
  void theEventListLoadsTheWebServerUpdownTest() throws Exception
  {
    TestDefinition updown = null;
    for (TestDefinition test : new VtcetBaseTestsDatasource().getRegisteredTests())
      if (test.getTaskClass().equals("oracle.sysman.vt.webServer.WebServerUpdownTask"))
        updown = test;
    assertNotNull(updown);
    new VtcxCommonTaskDefinitionObject(updown).init();
    TaskDescriptor descriptor =
      (TaskDescriptor)Class.forName(updown.getDescriptorClass()).getDeclaredConstructor().newInstance();
    assertEquals(updown.getTaskClass(), descriptor.getTaskClassName());
    assertEquals(WebServerUpdownDisplay.class.getName(), descriptor.getClassName());
  }

  @Test
  void theUpdownDisplayCarriesTheUpdownTest()
  {
    VniTaskName name = new WebServerUpdownDisplay().getTaskInfo().taskName;
    assertEquals("fault", name.product);
    assertEquals("updown", name.fileName);
  }

  @Test
  void theShutdownDisplayCarriesTheShutdownTask()
  {
    VniTaskName name = new WebServerShutdownDisplay().getTaskInfo().taskName;
    assertEquals("general", name.product);
    assertEquals("shutdown", name.fileName);
  }
}
