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
 * Shutdown - the library task that stops a listener. With override "true" the task gives the
 * listener's password; else the listener needs none.
 */
public class Shutdown extends Task implements V1TaskTranslator
{
  private String m_override = "false";
  private String m_password = "";

  public Shutdown()
  {
    try
    {
      setTaskName(new TaskName("oracle", "sqlnet", "general", "shutdown"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
    super.requestSystemParameter("TARGETNAME");
  }

  public Object validate()
  {
    return null;
  }

  public final void setOverride(String override)
  {
    m_override = override;
  }

  public final String getOverride()
  {
    return m_override;
  }

  public final void setPassword(String password)
  {
    m_password = password;
  }

  public final String getPassword()
  {
    return m_password;
  }

  /**
   * The override flag and the password, in the order readExternal reads them.
   */
  public void writeExternal(ObjectOutput out) throws IOException
  {
    out.writeObject(getOverride());
    out.writeObject(getPassword());
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    setOverride((String)in.readObject());
    setPassword((String)in.readObject());
  }

  public String getV1TaskScript()
  {
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }

  /**
   * The listener's name, then its password when the task gives one.
   */
  public String[] getV1TaskParameters()
  {
    String target = new String(getSystemParameter("TARGETNAME"));
    if (getOverride().equals("true"))
      return new String[] {target, getPassword()};
    return new String[] {target};
  }

  /**
   * The task needs no input files.
   */
  public TaskInputFile[] getV1TaskInputFiles()
  {
    return null;
  }
}
