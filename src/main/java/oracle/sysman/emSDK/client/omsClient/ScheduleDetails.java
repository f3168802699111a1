package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * ScheduleDetails - when a job or event runs: from a start time, a number of times or
 * indefinitely, in a time zone. Each kind knows its next run after a time.
 */
public abstract class ScheduleDetails
{
  /** The number of runs of a schedule that runs until it is removed. */
  public static final int INDEFINATE_EXECUTION = -1;

  /** The times are the agent's local times. */
  public static final int AGENT_TIME_ZONE = 0;
  /** The times are those of the management server. */
  public static final int SERVER_TIME_ZONE = 1;

  private GregorianCalendar m_startTime;
  private int m_executions;
  private int m_timeZone;

  protected ScheduleDetails(Calendar startTime, int executions, int timeZone)
  {
    setStartTime(startTime);
    m_executions = executions;
    m_timeZone = timeZone;
  }

  public GregorianCalendar getStartTime()
  {
    return m_startTime;
  }

  public void setStartTime(GregorianCalendar startTime)
  {
    setStartTime((Calendar)startTime);
  }

  private void setStartTime(Calendar startTime)
  {
    GregorianCalendar c = new GregorianCalendar();
    c.setTimeZone((startTime != null) ? startTime.getTimeZone() : TimeZone.getDefault());
    c.setTimeInMillis((startTime != null) ? startTime.getTimeInMillis() : System.currentTimeMillis());
    m_startTime = c;
  }

  /**
   * Returns the number of runs, or INDEFINATE_EXECUTION.
   */
  public int getNumberOfExecutions()
  {
    return m_executions;
  }

  public int getTimeZone()
  {
    return m_timeZone;
  }

  /**
   * Returns the first run of the kind of schedule at or after the time, not counting the
   * number of runs.
   */
  protected abstract Calendar nextRun(Calendar after);

  /**
   * Returns the kind of the schedule in its token.
   */
  abstract String getKind();

  /**
   * Returns the parameters of the kind in its token.
   */
  abstract String getParameters();
}
