/*
 * Defines the event test with task name oracle, rdbsw, fault, monupdwn as a Task with no
 * parameters. The constructor names the task and makes an empty array, validate returns null, and
 * serialization writes and reads nothing.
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

public class VtcetRdbswMonUpdwn extends Task implements EventTestParameterDescriptor
{

  private EventTestParameterValidate[] params;
  /**
   * Zero, so the array is empty until setParameterList replaces it.
   */
  private int num_params = 0;

  public VtcetRdbswMonUpdwn()
  {
    try
    {
      // A rejected task name is only printed, and construction still completes.
      setTaskName(new TaskName("oracle", "rdbsw", "fault", "monupdwn"));
    }
    catch (InvalidTaskNameException taskex)
    {
      taskex.printStackTrace();
    }

    params = new EventTestParameterValidate[num_params];

  }

  public EventTestParameterValidate[] getParameterList()
  {
    return params;
  }

  public void setParameterList(EventTestParameterValidate[] paramList)
  {
    // No other method here reads the array, so a replacement only changes what getParameterList
    // returns.
    params = paramList;
  }

  /**
   *This event test has no parameters, so there is nothing to validate
   */
  public Object validate()
  {
    return null;
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {

    // Writes nothing, so readExternal must also read nothing to keep the stream aligned.
    return;
  }

  public void readExternal(ObjectInput in) throws IOException,
                                                  ClassNotFoundException
  {
    return;
  }

}
