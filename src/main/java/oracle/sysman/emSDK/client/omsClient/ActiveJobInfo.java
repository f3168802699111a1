package oracle.sysman.emSDK.client.omsClient;

/**
 * ActiveJobInfo - a job submitted on a target: the job and its target, its name and the status
 * of its execution there.
 */
public class ActiveJobInfo
{
  private InstanceID m_id;
  private String m_name;
  private int m_status;

  public ActiveJobInfo(InstanceID id, String name, int status)
  {
    m_id = id;
    m_name = name;
    m_status = status;
  }

  /**
   * Returns the job and the target it runs on.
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
