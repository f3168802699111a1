package oracle.sysman.emSDK.client.omsClient;

/**
 * JobHistoryInfo - an execution of a job that ended: the job and its target, its name and its
 * final status.
 */
public class JobHistoryInfo
{
  private InstanceID m_id;
  private String m_name;
  private int m_status;

  public JobHistoryInfo(InstanceID id, String name, int status)
  {
    m_id = id;
    m_name = name;
    m_status = status;
  }

  /**
   * Returns the job and the target it ran on.
   */
  public InstanceID getID()
  {
    return m_id;
  }

  public String getJobName()
  {
    return m_name;
  }

  public int getStatus()
  {
    return m_status;
  }
}
