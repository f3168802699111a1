package oracle.sysman.emSDK.client.omsClient;

/**
 * JobProgressInfo - a step of the progress of a job run: its status, time and output.
 */
public class JobProgressInfo
{
  private int m_status;
  private String m_timeStamp;
  private String m_output;

  /**
   * @param timeStamp the time of the step as the management server gives it
   */
  public JobProgressInfo(int status, String timeStamp, String output)
  {
    m_status = status;
    m_timeStamp = timeStamp;
    m_output = output;
  }

  public int getStatus()
  {
    return m_status;
  }

  public String getTimeStamp()
  {
    return m_timeStamp;
  }

  public String getOutput()
  {
    return m_output;
  }
}
