/*
 * Describes the oracle/rdbms/fault/alert event test, which takes no parameters. Its list is an
 * empty array, validate always returns null, and externalization writes and reads nothing.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetRdbmsAlert extends Task implements EventTestParameterDescriptor {

  private EventTestParameterValidate[] params;
  private int num_params = 0;

  public VtcetRdbmsAlert() {
    try {
      this.setTaskName(new TaskName("oracle","rdbms","fault","alert"));
    } catch (InvalidTaskNameException e) { 
      e.printStackTrace();
    }
    // The array has zero length rather than being null, so callers can iterate it safely.
    params = new EventTestParameterValidate[num_params];
  }

  public EventTestParameterValidate[] getParameterList() {
    return params;
  }

  public void setParameterList(EventTestParameterValidate[] ps) {
    params = ps;
  }

  /**
   * There is nothing to check, so null is returned instead of a message.
   */
  public Object validate() {
    return null;
  }

  public void writeExternal(ObjectOutput out) throws IOException {
  }
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
  }
}
