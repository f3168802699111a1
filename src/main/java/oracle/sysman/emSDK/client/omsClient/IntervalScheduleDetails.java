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
