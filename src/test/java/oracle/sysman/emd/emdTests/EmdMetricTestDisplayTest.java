package oracle.sysman.emd.emdTests;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.emSDK.common.tasks.EMDMetricTest;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;

import org.junit.jupiter.api.Test;

/**
 * An Apache threshold test as Create Event's Register takes it from the test's display: its
 * definition shows the operator read-only, and the task written holds the values shown.
 */
class EmdMetricTestDisplayTest
{
  @Test
  void anApacheThresholdTestIsTakenFromItsDisplay() throws Exception
  {
    TestDefinition definition = new EmdApacheTestsDatasource().getRegisteredTests()[1];
    assertEquals("emd_apache_connection_time", definition.getInternalName());
    VtcxCommonTaskDefinitionObject definitionObj = new VtcxCommonTaskDefinitionObject(definition);
    definitionObj.init();
    EmdMetricTest task = new EmdMetricTest();
    task.init(definition.getTaskData());
    EmdMetricTestDisplay display = new EmdMetricTestDisplay();
    display.setTaskDescriptor(definitionObj);
    display.initTask(task);

    display.getState();

    EMDMetricTest written = new EMDMetricTest();
    written.readExternal(new ObjectInputStream(new ByteArrayInputStream(task.getTaskInfo().parameter)));
    assertEquals("2", written.getOperator(false));
    assertEquals("50", written.getCriticalThreshold());
    assertEquals("emd_apache_connection_time", written.getInternalName());
  }
}
