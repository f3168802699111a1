/*
 * Describes a host fault task that carries no settings. Its constructor only assigns the task
 * name, validate returns null, writeExternal and readExternal move no data, and the V1 parameter
 * list is empty.
 */
package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class DGUpDown
  extends    Task
  implements V1TestTranslator
{

  /** Constructor */
  public DGUpDown()
  {
    try
    {
      setTaskName(new TaskName("oracle", "host", "fault", "dgupdown"));
    }
    catch (InvalidTaskNameException invalidTaskNameException)
    {
      // The exception is only printed, so a rejected name leaves the task built without this name
      // ever having been set.
      invalidTaskNameException.printStackTrace();
    }
  }

  /** {@inheritDoc} */
  public Object validate()
  {
    return null;
  }

  /** {@inheritDoc} */
  public void writeExternal(ObjectOutput objectOutput) throws IOException
  {
  }

  /** {@inheritDoc} */
  public void readExternal(ObjectInput objectInput) throws IOException,
    ClassNotFoundException
  {
  }

  /** {@inheritDoc} */
  public String[] getV1TestParameters()
  {
    // Nothing is serialized for this task, so the V1 parameter list is empty, length zero, and
    // never null.
    String[] params = new String[0];

    return params;
  }
}
