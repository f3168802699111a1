/*
 * Starts a listener as the library task oracle/sqlnet/general/startup. The constructor names the
 * task and requests the TARGETNAME system parameter, which getV1TaskParameters later reads as the
 * only argument to the backend script that getV1TaskScript looks up from the task name.
 */
package oracle.sysman.emSDK.common.taskLibrary.listener;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * Startup - the library task that starts a listener; it has no parameters.
 */
public class Startup extends Task implements V1TaskTranslator
{
  public Startup()
  {
    try
    {
      setTaskName(new TaskName("oracle", "sqlnet", "general", "startup"));
    }
    catch (InvalidTaskNameException e)
    {
      // An invalid name is only printed, and construction goes on to request the parameter.
      e.printStackTrace();
    }
    super.requestSystemParameter("TARGETNAME");
  }

  public Object validate()
  {
    return null;
  }

  /**
   * The class has no fields, so nothing is written, and readExternal reads nothing to match.
   */
  public void writeExternal(ObjectOutput out) throws IOException
  {
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
  }

  public String getV1TaskScript()
  {
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }

  /**
   * The listener's name.
   */
  public String[] getV1TaskParameters()
  {
    return new String[] {new String(getSystemParameter("TARGETNAME"))};
  }

  /**
   * The task needs no input files.
   */
  public TaskInputFile[] getV1TaskInputFiles()
  {
    return null;
  }
}
