package oracle.sysman.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emd.emdTests.EmdApacheTestsDatasource;
import oracle.sysman.vt.eCommerce.ApacheTestDataSource;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetDBATestsDatasource;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostDECTestsDatasource;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDescriptor;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetOPSTestsDatasource;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;

import org.junit.jupiter.api.Test;

/**
 * The metric event tests of the database, parallel server, host and web server targets as the
 * console's event test list defines them: the descriptor of each registered test names it and
 * words its results from its family's bundle, and its task shows its parameters with their labels.
 */
class MetricTestBundlesTest
{
  @Test
  void everyMetricTestIsListedWithItsTextsAndParameterLabels() throws Exception
  {
    List<String> problems = new ArrayList<String>();
    int checked = 0;
    for (TestsDataSource source : new TestsDataSource[] { new VtcetDBATestsDatasource(),
                                                          new VtcetOPSTestsDatasource(),
                                                          new VtcetHostDECTestsDatasource(),
                                                          new EmdApacheTestsDatasource(),
                                                          new ApacheTestDataSource() })
    for (TestDefinition definition : source.getRegisteredTests())
    {
      String[] ids = definition.getDescriptorData();
      if (ids == null || !ids[0].matches("Vtcet.*Cartridge.*|EmdApacheTests|ECM"))
        continue;
      String name = definition.getInternalName();
      VtcxCommonTaskDefinitionObject listed = new VtcxCommonTaskDefinitionObject(definition);
      listed.init();
      // a key the bundle lacks shows as the key itself
      check(problems, name, listed.getNlsDisplayName(), ids[1]);
      check(problems, name, listed.getNlsDisplayDescriptionText(), ids[2]);

      // the console's event test shows its parameters with their labels
      EventTestDescriptor descriptor = (EventTestDescriptor)Class.forName(
        definition.getDescriptorClass()).getDeclaredConstructor().newInstance();
      descriptor.init(ids);
      Task task = (Task)Class.forName(descriptor.getTaskClassName()).getDeclaredConstructor()
                             .newInstance();
      task.init(definition.getTaskData());
      EventTestParameterValidate[] parameters =
        ((EventTestParameterDescriptor)task).getParameterList();
      for (int i = 0; parameters != null && i < parameters.length; i++)
        check(problems, name, parameters[i].getDisplayName(), parameters[i].getID());

      // an alert found on one instance
      String alert = descriptor.getResultString(25, new String[] { "", "orcl", "80", "85" });
      check(problems, name, alert, ids[4]);
      if (descriptor instanceof VtcetMetricTestDescriptor)
        check(problems, name, ((VtcetMetricTestDescriptor)descriptor).getLongDisplayName(), ids[8]);
      checked++;
    }
    assertTrue(checked > 100, "metric tests: " + checked);
    assertEquals(List.of(), problems);
  }

  private static void check(List<String> problems, String test, String text, String id)
  {
    if (text == null || text.isEmpty() || text.equals(id))
      problems.add(test + ": " + id);
  }
}
