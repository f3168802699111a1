package oracle.sysman.emSDK.client.omsClient;

/**
 * EventOccurrenceInfo - an occurrence of an event on a target, outstanding or in the history:
 * its id (event, target and occurrence number), the event's name, the severity, time and
 * assignee.
 */
public class EventOccurrenceInfo
{
  private ExecutionID m_id;
  private String m_name;
  private int m_severity;
  private String m_timeStamp;
  private String m_assignee;

  public EventOccurrenceInfo(ExecutionID id, String name, int severity, String timeStamp, String assignee)
  {
    m_id = id;
    m_name = name;
    m_severity = severity;
    m_timeStamp = timeStamp;
    m_assignee = assignee;
  }

  public ExecutionID getID()
  {
    return m_id;
  }

  public String getEventName()
  {
    return m_name;
  }

  public int getSeverity()
  {
    return m_severity;
  }

  public String getTimeStamp()
  {
    return m_timeStamp;
  }

  public String getAssignee()
  {
    return m_assignee;
  }
}
