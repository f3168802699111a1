package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

/**
 * DayOfWeekScheduleDetails - runs at the time of day of its start time on the days of the
 * week it lists (Calendar.SUNDAY is 1).
 */
public class DayOfWeekScheduleDetails extends ScheduleDetails
{
  private int[] m_daysOfWeek;

  public DayOfWeekScheduleDetails(Calendar startTime, int executions, int[] daysOfWeek, int timeZone)
  {
    super(startTime, executions, timeZone);
    m_daysOfWeek = (daysOfWeek == null) ? new int[0] : daysOfWeek.clone();
  }

  /**
   * Runs on the days of the week until the end time (none for no end), at the times of the GMT
   * offset in minutes (the agent's times for 0).
   */
  public DayOfWeekScheduleDetails(Calendar startTime, Calendar endTime, int[] daysOfWeek, int gmtOffset)
  {
    this(startTime, INDEFINATE_EXECUTION, daysOfWeek, zoneOf(gmtOffset));
    endAt(endTime);
  }

  public int[] getDaysOfWeek()
  {
    return m_daysOfWeek.clone();
  }

  protected Calendar nextRun(Calendar after)
  {
    if (m_daysOfWeek.length == 0)
      return null;
    Calendar c = (Calendar)getStartTime().clone();
    while (c.before(after) || !listed(c.get(Calendar.DAY_OF_WEEK)))
      c.add(Calendar.DAY_OF_MONTH, 1);
    return c;
  }

  private boolean listed(int day)
  {
    for (int i = 0; i < m_daysOfWeek.length; i++)
    {
      if (m_daysOfWeek[i] == day)
        return true;
    }
    return false;
  }

  String getKind()
  {
    return "WEEKDAYS";
  }

  String getParameters()
  {
    return ScheduleTokens.join(m_daysOfWeek);
  }
}
