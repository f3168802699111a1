package oracle.sysman.emSDK.common.tasks;

import java.io.Externalizable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Task - a job task or event test as the console defines it and the management server runs
 * it: its name, its parameters (written and read by writeExternal and readExternal), and the
 * system parameters it asks the server for, such as TARGETNAME or CREDENTIALS, which the
 * server sets before it runs the task.
 */
public abstract class Task implements Externalizable
{
  private TaskName m_taskName;
  private Vector m_requested = new Vector();
  private Hashtable m_systemParameters = new Hashtable();
  private int m_taskId = 0;

  public Task()
  {
  }

  public TaskName getTaskName()
  {
    return m_taskName;
  }

  public void setTaskName(TaskName name)
  {
    m_taskName = name;
  }

  /**
   * Reads the task from the arguments of its definition in the registry; by default there
   * are none to read.
   */
  public void init(String[] args)
  {
  }

  /**
   * Checks the parameters of the task.
   *
   * @return null when they are valid, else what is wrong with them
   */
  public abstract Object validate();

  /**
   * Asks the server for the system parameter when it runs the task.
   */
  public void requestSystemParameter(String name)
  {
    if (!m_requested.contains(name))
      m_requested.addElement(name);
  }

  /**
   * Asks the server no more for the system parameter.
   */
  public void removeSystemParameter(String name)
  {
    m_requested.removeElement(name);
    m_systemParameters.remove(name);
  }

  /**
   * Returns the names of the system parameters the task asks for.
   */
  public String[] getRequestedSystemParameters()
  {
    String[] names = new String[m_requested.size()];
    m_requested.copyInto(names);
    return names;
  }

  /**
   * Sets the value of a system parameter the task asked for, as the server does before it
   * runs the task; a parameter it did not ask for is not set.
   */
  public void setSystemParameter(String name, byte[] value)
  {
    if (!m_requested.contains(name))
      return;
    if (value == null)
      m_systemParameters.remove(name);
    else
      m_systemParameters.put(name, value);
  }

  /**
   * Returns the value of the system parameter, or null when it was not set.
   */
  public byte[] getSystemParameter(String name)
  {
    return (byte[])m_systemParameters.get(name);
  }

  /**
   * Returns the names of the system parameters that were set.
   */
  public Enumeration getSystemParameterNames()
  {
    return m_systemParameters.keys();
  }

  /**
   * Returns the task as the management server and its agents carry it: its name, the system
   * parameters it requests and its parameters in the form of writeExternal.
   */
  public oracle.sysman.vni.VniTaskInfo getTaskInfo()
  {
    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    try
    {
      java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes);
      writeExternal(out);
      out.flush();
    }
    catch (java.io.IOException e)
    {
      throw new IllegalStateException("the task can't be written: " + e);
    }
    TaskName name = getTaskName();
    oracle.sysman.vni.VniTaskName vniName = (name == null)
      ? new oracle.sysman.vni.VniTaskName("", "", "", getClass().getName())
      : new oracle.sysman.vni.VniTaskName(name.getCompany(), name.getOrganization(),
                                          name.getProduct(), name.getFileName());
    return new oracle.sysman.vni.VniTaskInfo(vniName, getRequestedSystemParameters(),
                                             bytes.toByteArray(), m_taskId);
  }

  /**
   * Takes the parameters and the id of the task as the management server carried them.
   */
  public void setTaskInfo(oracle.sysman.vni.VniTaskInfo info)
  {
    m_taskId = info.taskId;
    if (info.taskName != null)
    {
      try
      {
        setTaskName(new TaskName(info.taskName.company, info.taskName.organization,
                                 info.taskName.product, info.taskName.fileName));
      }
      catch (InvalidTaskNameException e)
      {
        // a task of no valid name keeps the name it has
      }
    }
    if (info.parameter == null || info.parameter.length == 0)
      return;
    try
    {
      readExternal(new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(info.parameter)));
    }
    catch (java.io.IOException e)
    {
      throw new IllegalArgumentException("the parameters of the task can't be read: " + e);
    }
    catch (ClassNotFoundException e)
    {
      throw new IllegalArgumentException("the parameters of the task can't be read: " + e);
    }
  }
}
