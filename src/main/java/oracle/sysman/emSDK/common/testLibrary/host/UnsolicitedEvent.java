package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * UnsolicitedEvent event test
 */
public class UnsolicitedEvent
  extends    Task
  implements V1TestTranslator
{
  /** Default value for all parameters */
  public static final String DEFAULT_VALUE = "%";

  /** Stores the event name */
  private String m_eventName;

  /** Stores the object name */
  private String m_objectName;

  /** Stores the severity */
  private String m_severity;

  /** Stores the message */
  private String m_message;

  /** Constructor */
  public UnsolicitedEvent()
  {
    // All four parameters start as DEFAULT_VALUE rather than empty, so an unconfigured instance
    // serializes and reports "%" for each.
    m_eventName  = DEFAULT_VALUE;
    m_objectName = DEFAULT_VALUE;
    m_severity   = DEFAULT_VALUE;
    m_message    = DEFAULT_VALUE;
    try
    {
      // Category and test name are the same string here. A rejected name is only printed.
      setTaskName(new TaskName("oracle", "host", "unsolicited_event", "unsolicited_event"));
    }
    catch (InvalidTaskNameException invalidTaskNameException)
    {
      invalidTaskNameException.printStackTrace();
    }
  }

  /** {@inheritDoc} */
  public Object validate()
  {
    return null;
  }

  /**
   * Set the event name
   * @param eventName Name of the event
   */
  public final void setEventName(String eventName)
  {
    // No check is made. Null or empty text replaces the default and is then written and reported
    // exactly as given.
    m_eventName = eventName;
  }

  /**
   * Return the eventName
   * @return Name of the event
   */
  public final String getEventName()
  {
    return m_eventName;
  }

  /**
   * Set the Object Name
   * @param objectName
   */
  public final void setObjectName(String objectName)
  {
    m_objectName = objectName;
  }

  /**
   * Return the object name
   * @return Object name
   */
  public final String getObjectName()
  {
    return m_objectName;
  }

  /**
   * Set the severity
   * @param severity severity
   */
  public final void setSeverity(String severity)
  {
    m_severity = severity;
  }

  /**
   * Return the severity
   * @return Severity
   */
  public final String getSeverity()
  {
    return m_severity;
  }

  /**
   * Set the message
   * @param message message
   */
  public final void setMessage(String message)
  {
    m_message = message;
  }

  /**
   * Return the message
   * @return message
   */
  public final String getMessage()
  {
    return m_message;
  }

  /** {@inheritDoc} */
  public void writeExternal(ObjectOutput objectOutput) throws IOException
  {
    // Order is event name, object name, severity, message. readExternal must read them back in
    // this order, since the four are not labelled.
    objectOutput.writeObject(getEventName());
    objectOutput.writeObject(getObjectName());
    objectOutput.writeObject(getSeverity());
    objectOutput.writeObject(getMessage());
  }

  /** {@inheritDoc} */
  public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException
  {
    setEventName((String)objectInput.readObject());
    setObjectName((String)objectInput.readObject());
    setSeverity((String)objectInput.readObject());
    setMessage((String)objectInput.readObject());
  }

  /** {@inheritDoc} */
  public String[] getV1TestParameters()
  {
    // Four entries in the same order as the stream: 0 event, 1 object, 2 severity, 3 message.
    String[] params = new String[4];
    int x=0;
    params[x++] = getEventName();
    params[x++] = getObjectName();
    params[x++] = getSeverity();
    params[x++] = getMessage();

    return params;
  }
}
