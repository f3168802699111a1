package oracle.sysman.emSDK.client.omsClient;

/**
 * RawTaskOutput - the output of a task of a job run, as the agent gave it.
 */
public class RawTaskOutput
{
  private String m_taskName;
  private byte[] m_taskOutput;

  public RawTaskOutput(String taskName, byte[] taskOutput)
  {
    m_taskName = taskName;
    m_taskOutput = taskOutput;
  }

  public String getTaskName()
  {
    return m_taskName;
  }

  public byte[] getTaskOutput()
  {
    return m_taskOutput;
  }
}
