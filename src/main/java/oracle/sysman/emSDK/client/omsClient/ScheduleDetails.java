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
   * The most runs counted to an end time.
   */
  private static final int MAX_RUNS = 100000;

  /**
   * Runs the schedule up to the end time (at most MAX_RUNS times); no end runs it until it is
   * removed.
   */
  void endAt(Calendar end)
  {
    if (end == null)
    {
      m_executions = INDEFINATE_EXECUTION;
      return;
    }
    int runs = 0;
    Calendar run = nextRun(getStartTime());
    while (run != null && !run.after(end) && runs < MAX_RUNS)
    {
      runs++;
      run = nextRun(after(run));
    }
    m_executions = runs;
  }

  /**
   * The time a second after the run, from which the next run is looked for.
   */
  static Calendar after(Calendar run)
  {
    Calendar c = (Calendar)run.clone();
    c.add(Calendar.SECOND, 1);
    return c;
  }

  /**
   * The time zone mode of a GMT offset in minutes: the agent's time for none.
   */
  static int zoneOf(int gmtOffset)
  {
    return (gmtOffset == 0) ? AGENT_TIME_ZONE : SERVER_TIME_ZONE;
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
