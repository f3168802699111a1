package oracle.sysman.emSDK.client.omsClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import org.omg.CORBA.SystemException;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vde.VdeEventOccurrence;

/**
 * EventOccurrence - an occurrence of an event on a target: its severity, time, assignee and
 * log, as the server's event service read them when it was opened. The assignee, new comments
 * and a move to the history are kept here until commit() sends them.
 */
public class EventOccurrence
{
  /** The form of the times the management server keeps. */
  private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

  private Client m_client;
  private VdeEventOccurrence m_occurrence;
  private int m_id;
  private boolean m_outstanding;
  private EventLogEntry[] m_log;
  private boolean m_toHistory = false;

  EventOccurrence(Client client, VdeEventOccurrence occurrence, int id)
    throws InternalException
  {
    m_client = client;
    m_occurrence = occurrence;
    m_id = id;
    try
    {
      // event name, severity, date, details, owner, target, target type, assignee, in the
      // history, acknowledged
      VdbCachedResultSet rs = occurrence.getEventOccurrenceDetails();
      String[][] details = rs.getRows(0, rs.getNumRows());
      occurrence.releaseEventOccurrenceDetails(rs);
      m_outstanding = details.length > 0 && "0".equals(details[0][8]);
      // text, administrator, time
      rs = occurrence.getLogEntriesCRS();
      String[][] log = rs.getRows(0, rs.getNumRows());
      occurrence.releaseEventLogEntries(rs);
      m_log = new EventLogEntry[log.length];
      for (int i = 0; i < log.length; i++)
        m_log[i] = new EventLogEntry(time(log[i][2]).getTime(), log[i][1], log[i][0]);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  public int getSeverity()
  {
    return m_occurrence.getSeverity();
  }

  /**
   * Tells whether the occurrence is outstanding (not in the history).
   */
  public boolean isOutstanding()
  {
    return m_outstanding;
  }

  /**
   * Returns the log of the occurrence (acknowledgements, comments, notifications), oldest first.
   */
  public EventLogEntry[] getLogEntries()
  {
    return m_log;
  }

  /**
   * Returns the time the event occurred.
   */
  public Calendar getTimeStamp()
  {
    return time(m_occurrence.getOccurDateString());
  }

  public String getAssignee()
  {
    return m_occurrence.getAssignee();
  }

  public void setAssignee(String assignee)
  {
    m_occurrence.setAssignee(assignee);
  }

  /**
   * Adds a comment to the log (at commit).
   */
  public void addComment(String comment)
  {
    m_occurrence.addComment(comment);
  }

  /**
   * Moves the occurrence to the history (at commit).
   */
  public void moveToHistory()
  {
    m_toHistory = true;
  }

  /**
   * Sends the assignee and the comments, then moves the occurrence to the history if it was
   * asked to.
   *
   * @exception AuthorizationException the session may not change the occurrence
   * @exception InternalException the server can't keep the changes
   */
  public void commit()
    throws AuthorizationException, InternalException
  {
    try
    {
      if (!m_occurrence.isEditable())
        throw new AuthorizationException("The session may not change the occurrence " + m_id);
      m_occurrence.updateDataSource(false);
      if (m_toHistory)
      {
        m_client.getEventManager().moveOccurrencesToHistory(
          new ExecutionID[] {new ExecutionID(null, null, m_id)});
        m_toHistory = false;
        m_outstanding = false;
      }
    }
    catch (oracle.sysman.vbo.VboDataSourceUpdateException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vbo.VboValidateException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vbo.VboInsufficientInitException e)
    {
      throw new InternalException("The occurrence is not read yet");
    }
    catch (InitException e)
    {
      throw new InternalException(e.getMessage());
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  /**
   * Lets the server drop its object.
   */
  public void release()
  {
    try
    {
      EMClient.getBackendEventManager().getEventOccurrenceServer().release(m_occurrence);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
    }
  }

  static Calendar time(String text)
  {
    Calendar calendar = Calendar.getInstance();
    if (text != null)
    {
      try
      {
        calendar.setTime(new SimpleDateFormat(TIME_FORMAT).parse(text));
      }
      catch (ParseException e)
      {
        oracle.sysman.vxx.vxxt.VxxtTRACE.out("Not a time of the management server: " + text);
      }
    }
    return calendar;
  }
}
