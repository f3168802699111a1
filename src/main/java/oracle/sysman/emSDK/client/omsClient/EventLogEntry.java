/*
 * Carries one log entry of an event occurrence, with its time, user and comment, fixed at
 * construction and only read afterwards.
 */
package oracle.sysman.emSDK.client.omsClient;

/**
 * EventLogEntry - an entry of the log of an event occurrence.
 */
public class EventLogEntry
{
  private java.util.Date m_timeStamp;
  private String m_user;
  private String m_comment;

  public EventLogEntry(java.util.Date timeStamp, String user, String comment)
  {
    m_timeStamp = timeStamp;
    m_user = user;
    m_comment = comment;
  }

  /**
   * Returns the stored Date itself, not a copy.
   */
  public java.util.Date getTimeStamp()
  {
    return m_timeStamp;
  }

  public String getUser()
  {
    return m_user;
  }

  public String getComment()
  {
    return m_comment;
  }
}
