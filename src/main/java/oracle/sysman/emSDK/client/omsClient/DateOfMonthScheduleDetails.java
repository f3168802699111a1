package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

/**
 * DateOfMonthScheduleDetails - runs at the time of day of its start time on the dates of the
 * month it lists.
 */
public class DateOfMonthScheduleDetails extends ScheduleDetails
{
  private int[] m_dates;

  public DateOfMonthScheduleDetails(Calendar startTime, int executions, int[] dates, int timeZone)
  {
    super(startTime, executions, timeZone);
    m_dates = (dates == null) ? new int[0] : dates.clone();
  }

  /**
   * Runs on the dates of the month until the end time (none for no end), at the times of the
   * GMT offset in minutes (the agent's times for 0).
   */
  public DateOfMonthScheduleDetails(Calendar startTime, Calendar endTime, int[] dates, int gmtOffset)
  {
    this(startTime, INDEFINATE_EXECUTION, dates, zoneOf(gmtOffset));
    endAt(endTime);
  }

  public int[] getDates()
  {
    return m_dates.clone();
  }

  protected Calendar nextRun(Calendar after)
  {
    if (m_dates.length == 0)
      return null;
    Calendar start = getStartTime();
    Calendar c = (Calendar)start.clone();
    if (c.before(after))
    {
      // begin on the day asked about, at the time of day of the start time
      c.setTimeInMillis(after.getTimeInMillis());
      c.set(Calendar.HOUR_OF_DAY, start.get(Calendar.HOUR_OF_DAY));
      c.set(Calendar.MINUTE, start.get(Calendar.MINUTE));
      c.set(Calendar.SECOND, start.get(Calendar.SECOND));
      c.set(Calendar.MILLISECOND, start.get(Calendar.MILLISECOND));
    }
    // at most four years of days, which covers every listed date of any month
    for (int i = 0; i < 4 * 366; i++)
    {
      if (!c.before(after) && listed(c.get(Calendar.DAY_OF_MONTH)))
        return c;
      c.add(Calendar.DAY_OF_MONTH, 1);
    }
    return null;
  }

  private boolean listed(int date)
  {
    for (int i = 0; i < m_dates.length; i++)
    {
      if (m_dates[i] == date)
        return true;
    }
    return false;
  }

  String getKind()
  {
    return "MONTHDATES";
  }

  String getParameters()
  {
    return ScheduleTokens.join(m_dates);
  }
}
