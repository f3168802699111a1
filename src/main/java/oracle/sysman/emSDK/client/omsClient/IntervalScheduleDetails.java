package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

/**
 * IntervalScheduleDetails - runs every interval of minutes from its start time.
 */
public class IntervalScheduleDetails extends ScheduleDetails
{
  private int m_interval;

  /**
   * @param interval minutes between runs
   */
  public IntervalScheduleDetails(Calendar startTime, int executions, int interval, int timeZone)
  {
    super(startTime, executions, timeZone);
    m_interval = interval;
  }

  /**
   * Runs every days, hours, minutes and seconds (rounded up to whole minutes).
   *
   * @exception BadParameterException a part of the interval is negative
   */
  public IntervalScheduleDetails(Calendar startTime, int executions, int days, int hours, int minutes,
                                 int seconds)
    throws BadParameterException
  {
    super(startTime, executions, AGENT_TIME_ZONE);
    if (days < 0 || hours < 0 || minutes < 0 || seconds < 0)
      throw new BadParameterException("A negative interval");
    m_interval = days * 24 * 60 + hours * 60 + minutes + (seconds + 59) / 60;
  }

  /**
   * Runs every hours, minutes and seconds (rounded up to whole minutes) until the end time (none
   * for no end), at the times of the GMT offset in minutes (the agent's times for 0).
   */
  public IntervalScheduleDetails(Calendar startTime, Calendar endTime, int hours, int minutes, int seconds,
                                 int gmtOffset)
  {
    super(startTime, INDEFINATE_EXECUTION, zoneOf(gmtOffset));
    m_interval = hours * 60 + minutes + (seconds + 59) / 60;
    endAt(endTime);
  }

  public int getInterval()
  {
    return m_interval;
  }

  protected Calendar nextRun(Calendar after)
  {
    Calendar c = (Calendar)getStartTime().clone();
    if (m_interval <= 0)
      return c.before(after) ? null : c;
    while (c.before(after))
      c.add(Calendar.MINUTE, m_interval);
    return c;
  }

  String getKind()
  {
    return "INTERVAL";
  }

  String getParameters()
  {
    return String.valueOf(m_interval);
  }
}
