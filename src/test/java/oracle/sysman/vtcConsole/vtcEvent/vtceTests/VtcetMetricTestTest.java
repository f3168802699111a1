package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vt.eCommerce.ApacheTestDataSource;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;

import org.junit.jupiter.api.Test;

/**
 * A metric event test as the console defines it from its registry definition and the
 * management server and the console's event client read it back.
 */
class VtcetMetricTestTest
{
  private static String[] totalServersTest()
  {
    TestDefinition definition = new ApacheTestDataSource().getRegisteredTests()[0];
    assertEquals("oracle_webserver_traffic_totalsrv", definition.getInternalName());
    return definition.getTaskData();
  }

  @Test
  void aMetricTestIsDefinedWithThresholdsAndReadBackByTheServerAndTheConsole()
    throws Exception
  {
    VtcetMetricTest test = new VtcetMetricTest();
    test.init(totalServersTest());
    // the definition shows both thresholds and the occurrences, not the instance nor the operator
    assertEquals(3, test.getNumParams());
    assertEquals(-1, test.getInstanceParamIndex());
    assertEquals("80", test.getInputAlertThreshold());
    assertEquals("3", test.getInputOperator());
    test.setInputAlertThreshold("85");
    test.setInputWarningThreshold("40");
    Object problem = test.validate();
    assertTrue(problem == null || "".equals(problem), String.valueOf(problem));

    VniTaskInfo info = test.getTaskInfo();
    assertEquals("dgmetric", info.taskName.fileName);

    // the event service reads the thresholds of the event's task
    EMMetricTest metric = new EMMetricTest();
    metric.readExternal(new ObjectInputStream(new ByteArrayInputStream(info.parameter)));
    assertEquals("oracle_webserver_traffic_totalsrv", metric.getEventId());
    assertEquals("85", metric.getAlertThreshold());
    assertEquals("40", metric.getWarningThreshold());
    assertEquals(3, Integer.parseInt(metric.getOperator(false)));
    assertEquals("*", metric.getInstance());
    assertEquals("404", metric.getChartId());

    // the console's event client finds the test's definition by its internal name, and a
    // new test shows the values the event was given
    EMMetricTest found = new EMMetricTest();
    found.setTaskInfo(info);
    assertEquals("oracle_webserver_traffic_totalsrv", found.getInternalName());
    VtcetMetricTest shown = new VtcetMetricTest();
    shown.setTaskInfo(info);
    assertEquals("85", shown.getInputAlertThreshold());
    assertEquals("40", shown.getInputWarningThreshold());
    assertEquals("3", shown.getInputNumOccurrences());
  }

  @Test
  void valuesTheConsoleDoesNotShowAndThresholdsOutOfRange()
    throws Exception
  {
    String[] data = totalServersTest();
    data[13] = "null";          // no warning threshold
    data[28] = "0";             // nor the occurrences
    VtcetMetricTest test = new VtcetMetricTest();
    test.init(data);
    assertEquals(2, test.getNumParams());
    assertEquals("", test.getInputWarningThreshold());
    assertEquals("3", test.getInputOperator());
    assertEquals("1", test.getInputNumOccurrences());

    test.setInputAlertThreshold("85");
    test.setInputWarningThreshold("");
    EMMetricTest metric = new EMMetricTest();
    metric.setTaskInfo(test.getTaskInfo());
    assertEquals("null", metric.getWarningThreshold());
    assertEquals("3", metric.getOperator(false));
    // occurrences the console does not show are one
    assertEquals("1", metric.getNumOccurrences(false));

    data[15] = "100";           // the alert threshold's minimum
    VtcetMetricTest bounded = new VtcetMetricTest();
    bounded.init(data);
    bounded.setInputWarningThreshold("40");
    bounded.setInputAlertThreshold("85");
    String problem = (String)bounded.validate();
    assertTrue(problem.indexOf("100.0") >= 0, problem);
    bounded.setInputAlertThreshold("120");
    assertNull(bounded.validate());
  }

  @Test
  void theOperatorShownOnTheEventPageIsKeptInTheTask()
  {
    String[] data = totalServersTest();
    data[31] = "1";             // the operator is shown, and required
    VtcetMetricTest test = new VtcetMetricTest();
    test.init(data);
    VtcetMetricTestDisplay display = new VtcetMetricTestDisplay();
    display.setTaskDescriptor(new VtcxCommonTaskDefinitionObject(null));
    display.initTask(test);
    display.getState();
    // the event keeps it
    EMMetricTest metric = new EMMetricTest();
    metric.setTaskInfo(test.getTaskInfo());
    assertEquals("3", metric.getOperator(false));
  }
}
