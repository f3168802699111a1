package oracle.sysman.emSDK.client.omsClient;

/**
 * JobHistoryInfo - a run of a job in the history: its identifier and name.
 */
public class JobHistoryInfo
{
  private ObjectID m_id;
  private String m_name;

  public JobHistoryInfo(ObjectID id, String name)
  {
    m_id = id;
    m_name = name;
  }

  public ObjectID getID()
  {
    return m_id;
  }

  public String getJobName()
  {
    return m_name;
  }
}
