package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * RawTaskOutput - the output of a task of a job run or event test, line by line as the agent
 * gave it.
 */
public class RawTaskOutput
{
  private TaskName m_taskName;
  private String[] m_taskOutput;

  public RawTaskOutput(TaskName taskName, String[] taskOutput)
  {
    m_taskName = taskName;
    m_taskOutput = (taskOutput == null) ? new String[0] : taskOutput;
  }

  public TaskName getTaskName()
  {
    return m_taskName;
  }

  public String[] getTaskOutput()
  {
    return m_taskOutput;
  }
}
