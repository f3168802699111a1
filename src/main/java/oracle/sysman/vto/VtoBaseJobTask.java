package oracle.sysman.vto;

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
 * VtoBaseJobTask is the job task of a tool: a Tcl script that the agent runs with a parameter
 * string and input files. A wizard that submits its work as a job fills it from its back-end job
 * object; the serialized state of that object travels with the task as its attributes, and the
 * task may run with credentials that override the preferred ones.
 */
public abstract class VtoBaseJobTask extends Task implements V1TaskTranslator
{
  private String m_script = "";
  private String m_parameters = "";
  private String[] m_inputFiles = new String[0];
  private byte[] m_attributes = new byte[0];
  private String m_override = "false";
  private String m_username = "";
  private String m_password = "";
  private String m_role = "";

  /**
   * @param category the category of the task name
   * @param name     the name of the task
   */
  public VtoBaseJobTask(String category, String name)
  {
    try
    {
      setTaskName(new TaskName("oracle", "sysman", category, name));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
  }

  public String getTCLScript()
  {
    return m_script;
  }

  public void setTCLScript(String script)
  {
    m_script = (script == null) ? "" : script;
  }

  public String getParameters()
  {
    return m_parameters;
  }

  public void setParameters(String parameters)
  {
    m_parameters = (parameters == null) ? "" : parameters;
  }

  /**
   * The texts of the input files of the script.
   */
  public String[] getInputFiles()
  {
    return m_inputFiles;
  }

  public void setInputFiles(String[] inputFiles)
  {
    m_inputFiles = (inputFiles == null) ? new String[0] : inputFiles;
  }

  /**
   * The serialized back-end job object.
   */
  public byte[] getAttributes()
  {
    return m_attributes;
  }

  public void setAttributes(byte[] attributes)
  {
    m_attributes = (attributes == null) ? new byte[0] : attributes;
  }

  /**
   * "true" when the task runs with the credentials set here, "false" for the preferred ones.
   */
  public String getOverride()
  {
    return m_override;
  }

  public void setOverride(String override)
  {
    m_override = override;
  }

  public String getUsername()
  {
    return m_username;
  }

  public void setUsername(String username)
  {
    m_username = username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  public String getRole()
  {
    return m_role;
  }

  public void setRole(String role)
  {
    m_role = role;
  }

  /**
   * Writes the task; the fields must stay in the order readExternal reads them.
   */
  public void writeExternal(ObjectOutput out) throws IOException
  {
    if ("false".equals(m_override))
    {
      requestSystemParameter("CREDENTIALS");
    }
    else
    {
      removeSystemParameter("CREDENTIALS");
    }
    out.writeObject(m_parameters);
    out.writeObject(m_script.getBytes("UTF8"));
    out.writeObject(m_inputFiles);
    out.writeObject(m_attributes);
    out.writeObject(m_override);
    out.writeObject(m_username);
    out.writeObject(m_password);
    out.writeObject(m_role);
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    m_parameters = (String) in.readObject();
    m_script = new String((byte[]) in.readObject(), "UTF8");
    m_inputFiles = (String[]) in.readObject();
    m_attributes = (byte[]) in.readObject();
    m_override = (String) in.readObject();
    m_username = (String) in.readObject();
    m_password = (String) in.readObject();
    m_role = (String) in.readObject();
  }

  // V1TaskTranslator: the agent runs the Tcl script with the parameter string as its argument.

  public String getV1TaskScript()
  {
    return getTCLScript();
  }

  public String[] getV1TaskParameters()
  {
    return new String[] { V1TranslatorHelper.protectParameter(getParameters()) };
  }

  public TaskInputFile[] getV1TaskInputFiles()
  {
    TaskInputFile[] files = new TaskInputFile[m_inputFiles.length];
    for (int i = 0; i < files.length; i++)
    {
      files[i] = new TaskInputFile(m_inputFiles[i].getBytes());
    }
    return files;
  }
}
