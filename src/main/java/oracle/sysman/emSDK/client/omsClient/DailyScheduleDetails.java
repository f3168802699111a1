package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

/**
 * DailyScheduleDetails - runs at the time of day of its start time, every number of days.
 */
public class DailyScheduleDetails extends ScheduleDetails
{
  private int m_days;

  /**
   * @param days days between runs
   */
  public DailyScheduleDetails(Calendar startTime, int executions, int days, int timeZone)
  {
    super(startTime, executions, timeZone);
    m_days = days;
  }

  /**
   * Runs every number of days until the end time (none for no end), at the times of the GMT
   * offset in minutes (the agent's times for 0).
   */
  public DailyScheduleDetails(Calendar startTime, Calendar endTime, int days, int gmtOffset)
  {
    super(startTime, INDEFINATE_EXECUTION, zoneOf(gmtOffset));
    m_days = days;
    endAt(endTime);
  }

  public int getDays()
  {
    return m_days;
  }

  protected Calendar nextRun(Calendar after)
  {
    Calendar c = (Calendar)getStartTime().clone();
    int step = Math.max(1, m_days);
    while (c.before(after))
      c.add(Calendar.DAY_OF_MONTH, step);
    return c;
  }

  String getKind()
  {
    return "DAILY";
  }

  String getParameters()
  {
    return String.valueOf(m_days);
  }
}
