package oracle.sysman.emSDK.client.omsClient;

/**
 * DisplayTaskOutput - the output of a task of a job run, ready to show.
 */
public class DisplayTaskOutput
{
  private String m_taskName;
  private String m_taskOutput;

  public DisplayTaskOutput(String taskName, String taskOutput)
  {
    m_taskName = taskName;
    m_taskOutput = taskOutput;
  }

  public String getTaskName()
  {
    return m_taskName;
  }

  public String getTaskOutput()
  {
    return m_taskOutput;
  }
}
