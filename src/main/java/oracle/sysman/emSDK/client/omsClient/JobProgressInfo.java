package oracle.sysman.emSDK.client.omsClient;

/**
 * JobProgressInfo - a step of the progress of a job run: its status, time and output.
 */
public class JobProgressInfo
{
  private String m_status;
  private java.util.Date m_timeStamp;
  private String m_output;

  public JobProgressInfo(String status, java.util.Date timeStamp, String output)
  {
    m_status = status;
    m_timeStamp = timeStamp;
    m_output = output;
  }

  public String getStatus()
  {
    return m_status;
  }

  public java.util.Date getTimeStamp()
  {
    return m_timeStamp;
  }

  public String getOutput()
  {
    return m_output;
  }
}
