/*
 * Follows an Apache threshold test's data two ways. The first runs from the registered definition
 * through EmdMetricTestDisplay into the task's serialized parameter. The second runs through
 * EmdMetricTest's own writeExternal and readExternal. The first test wires the descriptor, then
 * the task, into the display before getState, whose return value is not used. The written
 * parameter is then read back with EMDMetricTest.
 */
package oracle.sysman.emd.emdTests;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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
    // Pins index 1 of the registered tests by name, so a change in their order fails here.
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
    // The task's parameter bytes are an object stream that readExternal decodes.
    written.readExternal(new ObjectInputStream(new ByteArrayInputStream(task.getTaskInfo().parameter)));
    assertEquals("2", written.getOperator(false));
    assertEquals("50", written.getCriticalThreshold());
    assertEquals("emd_apache_connection_time", written.getInternalName());
  }

  @Test
  void aTestThatShowsNoParameterIsWrittenAndReadBack() throws Exception
  {
    String[] data = new EmdApacheTestsDatasource().getRegisteredTests()[1].getTaskData().clone();
    // The clone keeps these edits out of the array the definition returned.
    data[4] = data[5] = data[8] = data[10] = data[18] = "0";
    EmdMetricTest task = new EmdMetricTest();
    task.init(data);

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The stream is closed before toByteArray, so the bytes are complete.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes))
    {
      task.writeExternal(out);
    }
    EmdMetricTest read = new EmdMetricTest();
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
    {
      read.readExternal(in);
    }

    assertEquals("50", read.getCriticalThreshold());
    assertEquals("10", read.getWarningThreshold());
  }
}
