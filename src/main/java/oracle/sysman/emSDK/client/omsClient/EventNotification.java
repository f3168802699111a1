package oracle.sysman.emSDK.client.omsClient;

import java.util.Date;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.target.Target;

/**
 * EventNotification - an occurrence, or a change of status, of an event on a target: its
 * severity, the values its tests found, and the output of its tests.
 */
public class EventNotification extends Notification
{
  private ObjectID m_id;
  private String m_name;
  private String m_owner;
  private int m_status;
  private int m_severity;
  private String m_node;
  private Target m_target;
  private Date m_timeStamp;
  private int m_occurrenceNumber;
  private boolean m_statusNotification;
  private boolean m_targetDown;
  private RawTaskOutput[] m_rawOutput;
  private Hashtable m_values = new Hashtable();

  public EventNotification(ObjectID id, String name, String owner, int status, int severity,
                           String node, Target target, Date timeStamp, int occurrenceNumber,
                           boolean statusNotification, boolean targetDown,
                           RawTaskOutput[] rawOutput)
  {
    m_id = id;
    m_name = name;
    m_owner = owner;
    m_status = status;
    m_severity = severity;
    m_node = node;
    m_target = target;
    m_timeStamp = timeStamp;
    m_occurrenceNumber = occurrenceNumber;
    m_statusNotification = statusNotification;
    m_targetDown = targetDown;
    m_rawOutput = (rawOutput == null) ? new RawTaskOutput[0] : rawOutput;
  }

  public int getNotificationType()
  {
    return EVENT;
  }

  public ObjectID getID()
  {
    return m_id;
  }

  public String getName() throws InternalException
  {
    return m_name;
  }

  public String getOwner() throws InternalException
  {
    return m_owner;
  }

  public int getStatus()
  {
    return m_status;
  }

  public int getSeverity()
  {
    return m_severity;
  }

  public String getNode()
  {
    return m_node;
  }

  public Target getTarget()
  {
    return m_target;
  }

  public Date getTimeStamp()
  {
    return m_timeStamp;
  }

  public int getOccurrenceNumber() throws InternalException
  {
    return m_occurrenceNumber;
  }

  /**
   * Tells whether the notification is of a change of status rather than an occurrence.
   */
  public boolean isStatusNotification()
  {
    return m_statusNotification;
  }

  /**
   * Tells whether the occurrence is that the target went down.
   */
  public boolean isNotificationTargetDown() throws InternalException
  {
    return m_targetDown;
  }

  public RawTaskOutput[] getRawOutput() throws InternalException
  {
    return m_rawOutput;
  }

  /**
   * Returns the output of each test, its lines as one text.
   */
  public DisplayTaskOutput[] getDisplayOutput() throws InternalException
  {
    DisplayTaskOutput[] output = new DisplayTaskOutput[m_rawOutput.length];
    for (int i = 0; i < m_rawOutput.length; i++)
    {
      StringBuffer sb = new StringBuffer();
      String[] lines = m_rawOutput[i].getTaskOutput();
      for (int j = 0; j < lines.length; j++)
        sb.append((j == 0) ? "" : "\n").append(lines[j]);
      output[i] = new DisplayTaskOutput(String.valueOf(m_rawOutput[i].getTaskName()), sb.toString());
    }
    return output;
  }

  public void setValue(String name, String value)
  {
    if (value == null)
      m_values.remove(name);
    else
      m_values.put(name, value);
  }

  /**
   * Returns the value of the name the tests of the event found, or null.
   *
   * @exception InternalException the value can't be read
   */
  public String getValue(String name)
    throws InternalException
  {
    return (String)m_values.get(name);
  }
}
