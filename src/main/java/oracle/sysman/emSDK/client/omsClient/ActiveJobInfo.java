package oracle.sysman.emSDK.client.omsClient;

/**
 * ActiveJobInfo - a job that runs now: its identifier, name and status.
 */
public class ActiveJobInfo
{
  private ObjectID m_id;
  private String m_name;
  private String m_status;

  public ActiveJobInfo(ObjectID id, String name, String status)
  {
    m_id = id;
    m_name = name;
    m_status = status;
  }

  public ObjectID getID()
  {
    return m_id;
  }

  public String getJobName()
  {
    return m_name;
  }

  public String getStatus()
  {
    return m_status;
  }
}
