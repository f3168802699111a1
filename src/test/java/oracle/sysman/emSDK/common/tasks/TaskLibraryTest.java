/*
 * Checks that RunOSCommand names its task, names its script for the first agent version, and
 * escapes its command and parameters for that script. A serialized copy keeps the command and
 * parameters unescaped. A second test covers an empty command, newline protection, and a task name
 * with an empty part, which is rejected.
 */
package oracle.sysman.emSDK.common.tasks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;

import org.junit.jupiter.api.Test;

/**
 * A job task of the task library: its name, its form for the first agent version, and its
 * serialized form.
 */
class TaskLibraryTest
{
  @Test
  void anOSCommandJobTranslatesForTheAgentAndSurvivesSerialization()
    throws Exception
  {
    RunOSCommand task = new RunOSCommand();
    task.setCommand("ls $HOME");
    task.setParameters("a b;c");
    assertEquals("oracle/host/general/osexec", task.getTaskName().toString());
    assertEquals("oracle/host/general/osexec.tcl", task.getV1TaskScript());
    // Each space, $ and ; gets a backslash before it, so ls $HOME becomes ls\ \$HOME, and a b;c
    // becomes a\ b\;c.
    assertArrayEquals(new String[] {"ls\\ \\$HOME", "a\\ b\\;c"}, task.getV1TaskParameters());

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(task);
    out.close();
    // The copy read back from the bytes is a separate object, so its getters show what
    // serialization kept.
    RunOSCommand copy = (RunOSCommand)new ObjectInputStream(
      new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertEquals("ls $HOME", copy.getCommand());
    assertEquals("a b;c", copy.getParameters());
  }

  @Test
  void missingParametersAndBadTaskNames()
  {
    RunOSCommand task = new RunOSCommand();
    task.setCommand("");
    // An empty command is sent as {}, and parameters never set give an empty parameter.
    assertArrayEquals(new String[] {"{}", ""}, task.getV1TaskParameters());
    // A newline becomes a backslash followed by n.
    assertEquals("line\\nnext", V1TranslatorHelper.protectParameter("line\nnext"));
    assertThrows(InvalidTaskNameException.class, () -> new TaskName("oracle", "", "general", "x"));
  }
}
